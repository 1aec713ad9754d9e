/*
 * Tests a singly linked list: appending after a prepend, removing the head, a middle node and the
 * tail, and walking the nodes with CupiIterador.
 */
package evleTro;

import static org.junit.Assert.*;

import java.util.ArrayList;
import java.util.List;
import java.util.NoSuchElementException;

import org.junit.Test;

public class BigEvleTroTest
{
	private static List<String> nombres(BigEvleTro<String> lista)
	{
		List<String> r = new ArrayList<>();
		// Walks the darSiguiente links from darPrimero to see the list as stored.
		for (Nodo n = lista.darPrimero(); n != null; n = n.darSiguiente())
		{
			r.add(n.toString());
		}
		return r;
	}

	@Test
	public void agregarDespuesDeAgregarComienzoConservaElMedio()
	{
		BigEvleTro<String> lista = new BigEvleTro<>();
		lista.agregar("b");
		lista.agregarComienzo("a");
		// Appending after agregarComienzo must still land after "b", so "b" stays in the middle.
		lista.agregar("c");
		assertEquals(List.of("a", "b", "c"), nombres(lista));
		assertEquals(3, lista.calcularLongitud());
		assertEquals("b", lista.buscar("b"));
		assertNull(lista.buscar("z"));
	}

	@Test
	public void eliminarCabezaMedioYColaYLuegoAgregar()
	{
		BigEvleTro<String> lista = new BigEvleTro<>();
		for (String s : new String[] {"b", "c", "d", "e"})
		{
			lista.agregar(s);
		}
		lista.agregarComienzo("a");
		lista.eliminar("a");
		lista.eliminar("c");
		lista.eliminar("e");
		// After the tail "e" is removed, the append must follow "d", giving b, d, f.
		lista.agregar("f");
		assertEquals(List.of("b", "d", "f"), nombres(lista));
	}

	@Test
	public void cupiIteradorDaCadaNodoUnaVez()
	{
		BigEvleTro<String> lista = new BigEvleTro<>();
		lista.agregar("a");
		lista.agregar("b");
		lista.agregar("c");
		CupiIterador it = new CupiIterador(lista.darPrimero());
		List<String> vistos = new ArrayList<>();
		while (it.hasNext())
		{
			vistos.add(it.next().toString());
		}
		assertEquals(List.of("a", "b", "c"), vistos);
		assertFalse(it.hasNext());
		// Unlike IteratorArbol, this iterator throws NoSuchElementException once exhausted.
		assertThrows(NoSuchElementException.class, it::next);
	}
}
