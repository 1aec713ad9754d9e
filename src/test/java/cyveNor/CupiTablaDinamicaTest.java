/*
 * Exercises a hash table that grows as it fills: insertion, lookup, removal, absent keys,
 * non-String keys, several objects under one key, and the keys of its fullest buckets. It also
 * round-trips a Grafo through Java serialization. The helper tabla stores each name as both object
 * and key, and key lists are sorted before comparing because bucket order is not asserted.
 */
package cyveNor;

import static org.junit.Assert.*;

import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.ObjectInputStream;
import java.io.ObjectOutputStream;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import org.junit.Test;

import evleTro.CupiIterador;
import rendaNix.Grafo;

public class CupiTablaDinamicaTest
{
	/**
	 * agregarATabla takes the object first and the key second, as the Integer-keyed test shows.
	 */
	private static CupiTablaDinamica<String, String> tabla(int tamaño, String... nombres)
	{
		CupiTablaDinamica<String, String> t = new CupiTablaDinamica<>(tamaño);
		for (String s : nombres)
		{
			t.agregarATabla(s, s);
		}
		return t;
	}

	@Test
	public void agregarBuscarEliminarYCrecer()
	{
		CupiTablaDinamica<String, String> t = new CupiTablaDinamica<>(10);
		assertEquals(11, t.darTamaño());
		for (int i = 0; i < 30; i++)
		{
			t.agregarATabla("k" + i, "k" + i);
			// The requested size 10 starts as 11; the 8th insertion (i = 7) grows it to 23, and
			// the 17th (i = 16) grows it to 47.
			assertEquals(i < 7 ? 11 : i < 16 ? 23 : 47, t.darTamaño());
		}
		for (int i = 0; i < 30; i++)
		{
			assertEquals("k" + i, t.darObjeto("k" + i));
		}
		assertEquals("k7", t.eliminar("k7"));
		assertNull(t.darObjeto("k7"));
		assertEquals(29, t.darNumeroElementos());
	}

	@Test
	public void llaveAusente()
	{
		CupiTablaDinamica<String, String> t = tabla(10, "a");
		assertNull(t.darObjeto("k99"));
		assertNull(t.darObjeto("l"));
		// Removing an absent key returns null and leaves the count at 1.
		assertNull(t.eliminar("l"));
		assertEquals(1, t.darNumeroElementos());
	}

	@Test
	public void llavesQueNoSonString()
	{
		CupiTablaDinamica<Integer, String> t = new CupiTablaDinamica<>(10);
		Grafo<Integer, String, Integer> g = new Grafo<>();
		for (int i = 0; i < 40; i++)
		{
			// Here the key is the Integer i and the stored object is its String form.
			t.agregarATabla(String.valueOf(i), i);
			g.agregarVertice(i, "v" + i);
		}
		assertEquals("7", t.darObjeto(7));
		assertEquals("39", t.darObjeto(39));
		assertEquals("7", t.eliminar(7));
		g.agregarArco(1, 2, 1);
		g.agregarArco(2, 3, 1);
		assertEquals(Integer.valueOf(39), g.darVertice(39).darK());
		assertTrue(g.HayCaminoSimple(1, 3));
	}

	@Test
	public void objetosConMismaLlaveEnUnBolsilloCompartido()
	{
		// Both objects stored under "a" come first; the returned array is longer than the match
		// count and pads with null, and "l" is not included.
		Object[] mismos = tabla(10, "l", "a", "a").darObjetosConmismaLlave("a");
		assertEquals("a", mismos[0]);
		assertEquals("a", mismos[1]);
		assertNull(mismos[2]);
	}

	private static List<String> llaves(CupiIterador it)
	{
		List<String> r = new ArrayList<>();
		while (it.hasNext())
		{
			r.add(it.next().toString());
		}
		Collections.sort(r);
		return r;
	}

	@Test
	public void llavesDeLosCincoBolsillosMasLlenos()
	{
		CupiTablaDinamica<String, String> t = tabla(100, "ee", "hm", "ku", "ef", "hn", "eg", "ho", "eh", "hp", "ba", "ei", "bb");
		List<String> esperadas = List.of("ba", "ee", "ef", "eg", "eh", "ei", "hm", "hn", "ho", "hp", "ku");
		// Twelve keys go in but "bb" is not expected, so its bucket is not among the five fullest;
		// the second call checks that the query returns the same keys again.
		assertEquals(esperadas, llaves(t.darLlavesConMasElementos()));
		assertEquals(esperadas, llaves(t.darLlavesConMasElementos()));
	}

	@Test
	public void grafoSerializado() throws Exception
	{
		Grafo<String, String, Integer> g = new Grafo<>();
		g.agregarVertice("A", "infoA");
		g.agregarVertice("B", "infoB");
		g.agregarArco("A", "B", 1);
		ByteArrayOutputStream bytes = new ByteArrayOutputStream();
		try (ObjectOutputStream out = new ObjectOutputStream(bytes))
		{
			out.writeObject(g);
		}
		Grafo<String, String, Integer> leido;
		try (ObjectInputStream in = new ObjectInputStream(new ByteArrayInputStream(bytes.toByteArray())))
		{
			leido = (Grafo<String, String, Integer>) in.readObject();
		}
		assertEquals("A", leido.darVertice("A").toString());
		assertEquals(2, leido.darOrden());
		assertTrue(leido.HayCaminoSimple("A", "B"));
		// Adding a vertex after reading shows that the restored graph still accepts changes, not
		// only reads.
		assertTrue(leido.agregarVertice("C", "infoC"));
		assertEquals(3, leido.darOrden());
	}
}
