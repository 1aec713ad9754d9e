/*
 * Tests a case-insensitive trie that maps words to lists of elements. It covers exact and prefix
 * search, listing all elements, the word with most elements, node count and height, and removal of
 * whole words or by suffix. The fixture stores two elements under "sol", one capitalized word, and
 * prefixes that are words themselves, such as "so" under "sol" under "solar".
 */
package torroTia;

import static org.junit.Assert.*;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import org.junit.Test;

import draleTix.IteratorArbol;
import draleTix.Nombres;

public class TrieTest
{
	/**
	 * Nine distinct lowercase words span 23 letter nodes, not counting the root; the longest word,
	 * "sombra", sets the height at 6.
	 */
	private static final String[][] PALABRAS = {{"sol", "e1"}, {"so", "e3"}, {"sal", "e2"}, {"sol", "e6"},
		{"casa", "e4"}, {"cosa", "e5"}, {"Sombra", "e7"}, {"a", "e8"}, {"zeta", "e9"}, {"solar", "e10"}};

	private static Trie<String> trie() throws Exception
	{
		Trie<String> t = new Trie<>();
		for (String[] p : PALABRAS)
		{
			assertTrue(t.agregarALTrie(p[0], p[1]));
		}
		return t;
	}

	private static List<String> ordenados(IteratorArbol x)
	{
		List<String> r = Nombres.de(x);
		Collections.sort(r);
		return r;
	}

	@Test
	public void agregarYBuscar() throws Exception
	{
		Trie<String> t = trie();
		assertEquals(List.of("e1", "e6"), Nombres.de(t.buscar("sol")));
		assertEquals(List.of("e1", "e6"), Nombres.de(t.buscar("sol")));
		// Case is ignored on search as on insertion: "SAL" finds e2, and "sombra" finds the word
		// added as "Sombra".
		assertEquals(List.of("e2"), Nombres.de(t.buscar("SAL")));
		assertEquals(List.of("e3"), Nombres.de(t.buscar("so")));
		assertEquals(List.of("e4"), Nombres.de(t.buscar("casa")));
		assertEquals(List.of("e5"), Nombres.de(t.buscar("cosa")));
		assertEquals(List.of("e7"), Nombres.de(t.buscar("sombra")));
		assertEquals(List.of("e8"), Nombres.de(t.buscar("a")));
		assertEquals(List.of("e9"), Nombres.de(t.buscar("zeta")));
		assertEquals(List.of("e10"), Nombres.de(t.buscar("solar")));
		// These are bare prefixes or absent words with no elements of their own, so each gives an
		// empty walk.
		for (String ausente : new String[] {"s", "ca", "sola", "xyz", "b"})
		{
			assertEquals(List.of(), Nombres.de(t.buscar(ausente)));
		}
		Trie<String> dos = new Trie<>();
		dos.agregarALTrie("sol", "e1");
		dos.agregarALTrie("sal", "e2");
		assertEquals(List.of(), Nombres.de(dos.buscar("xyz")));
		// Input such as "**" throws rather than returning false.
		assertThrows(Exception.class, () -> t.agregarALTrie("**", "x"));
	}

	@Test
	public void buscarConPrefijo() throws Exception
	{
		Trie<String> t = trie();
		// "so" collects its own e3 plus everything below it: sol, solar and sombra.
		assertEquals(List.of("e1", "e10", "e3", "e6", "e7"), ordenados(t.buscarConPrefijo("so")));
		assertEquals(List.of("e1", "e10", "e6"), ordenados(t.buscarConPrefijo("sol")));
		assertEquals(List.of("e4", "e5"), ordenados(t.buscarConPrefijo("c")));
		assertEquals(List.of("e9"), ordenados(t.buscarConPrefijo("z")));
		assertEquals(List.of(), ordenados(t.buscarConPrefijo("x")));
	}

	@Test
	public void todosLosElementosDosVeces() throws Exception
	{
		Trie<String> t = trie();
		List<String> todos = new ArrayList<>();
		for (String[] p : PALABRAS)
		{
			todos.add(p[1]);
		}
		Collections.sort(todos);
		assertEquals(todos, ordenados(t.darTodosLosElementos()));
		// A second call must give the same elements, so listing leaves the trie as it was.
		assertEquals(todos, ordenados(t.darTodosLosElementos()));
	}

	@Test
	public void palabraConMasElementos() throws Exception
	{
		assertEquals("sol", trie().darPalabraConMasElementosAsociados());
		// An empty trie yields the empty string.
		assertEquals("", new Trie<String>().darPalabraConMasElementosAsociados());
	}

	@Test
	public void pesoYAltura() throws Exception
	{
		Trie<String> t = trie();
		assertEquals(23, t.darPeso());
		assertEquals(6, t.darAltura());
	}

	private static void siguenIguales(Trie<String> t, String... quitadas)
	{
		List<String> fuera = List.of(quitadas);
		for (String[] p : PALABRAS)
		{
			// Lowercasing matches the removed names, given in lowercase, against fixture words
			// such as "Sombra".
			if (!fuera.contains(p[0].toLowerCase()))
			{
				assertTrue(p[0], Nombres.de(t.buscar(p[0])).contains(p[1]));
			}
		}
	}

	@Test
	public void eliminarPalabras() throws Exception
	{
		Trie<String> t = trie();
		assertEquals(List.of("e2"), Nombres.de(t.eliminarDeArbol("sal")));
		assertEquals(List.of(), Nombres.de(t.buscar("sal")));
		// Both nodes of "sal" below "s" belong to no other word, so the weight drops from 23 to
		// 21.
		assertEquals(21, t.darPeso());
		siguenIguales(t, "sal");
		// "sol" loses both of its elements, while "solar" still resolves through it.
		assertEquals(List.of("e1", "e6"), Nombres.de(t.eliminarDeArbol("sol")));
		assertEquals(List.of(), Nombres.de(t.buscar("sol")));
		siguenIguales(t, "sal", "sol");
		assertEquals(List.of("e8"), Nombres.de(t.eliminarDeArbol("a")));
		assertEquals(List.of(), Nombres.de(t.buscar("a")));
		siguenIguales(t, "sal", "sol", "a");
		assertThrows(Exception.class, () -> new Trie<String>().eliminarDeArbol("a"));
	}

	@Test
	public void eliminarSegunSufijo() throws Exception
	{
		Trie<String> t = trie();
		assertEquals(List.of("e4"), Nombres.de(t.eliminarSegunSufijo("casa")));
		assertEquals(List.of(), Nombres.de(t.buscar("casa")));
		// Only one node goes, although "a", "s", "a" below "c" belong to no other word.
		assertEquals(22, t.darPeso());
		siguenIguales(t, "casa");
		// Removing "so" by suffix must leave "sol", "solar" and "sombra", which pass through it,
		// still searchable.
		assertEquals(List.of("e3"), Nombres.de(t.eliminarSegunSufijo("so")));
		assertEquals(List.of(), Nombres.de(t.buscar("so")));
		siguenIguales(t, "casa", "so");
		assertThrows(Exception.class, () -> new Trie<String>().eliminarSegunSufijo("a"));
	}
}
