/*
 * Tests a sorted doubly linked list: elements inserted in any order come out ascending forwards
 * and descending backwards. Removals by value at the head, middle and tail must keep both
 * directions of links consistent.
 */
package jaldeNia;

import static org.junit.Assert.*;

import java.util.ArrayList;
import java.util.List;

import org.junit.Test;

public class BigJaldeNiaTest
{
	@Test
	public void ordenaEnAmbosSentidosYEliminaPorNombre()
	{
		BigJaldeNia<String> lista = new BigJaldeNia<>();
		for (String s : new String[] {"m", "c", "x", "a", "p"})
		{
			lista.agregar(s);
		}
		assertEquals(List.of("a", "c", "m", "p", "x"), adelante(lista));
		assertEquals(List.of("x", "p", "m", "c", "a"), atras(lista));
		lista.eliminar("a");
		lista.eliminar("m");
		lista.eliminar("x");
		assertEquals(List.of("c", "p"), adelante(lista));
		assertEquals(List.of("p", "c"), atras(lista));
		assertEquals("p", lista.buscar("p"));
		assertNull(lista.buscar("z"));
	}

	private static List<String> adelante(BigJaldeNia<String> lista)
	{
		List<String> r = new ArrayList<>();
		for (NodoOrdenado n = lista.darPrimero(); n != null; n = n.darSiguiente())
		{
			r.add(n.toString());
		}
		return r;
	}

	private static List<String> atras(BigJaldeNia<String> lista)
	{
		NodoOrdenado n = lista.darPrimero();
		// Finds the last node through forward links, then walks back with darAnterior to check the
		// backward links.
		while (n.darSiguiente() != null)
		{
			n = n.darSiguiente();
		}
		List<String> r = new ArrayList<>();
		for (; n != null; n = n.darAnterior())
		{
			r.add(n.toString());
		}
		return r;
	}
}
