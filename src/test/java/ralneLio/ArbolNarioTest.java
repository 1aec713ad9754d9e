/*
 * Tests an n-ary tree built by naming each element's parent: lookup, weight, height, depth-first
 * and level-order walks, and removal. The tests show removal rejecting nodes with children.
 */
package ralneLio;

import static org.junit.Assert.*;

import java.util.List;

import org.junit.Test;

import draleTix.Nombres;

public class ArbolNarioTest
{
	private static ArbolNario<String> arbol() throws Exception
	{
		ArbolNario<String> a = new ArbolNario<>();
		// A null parent makes the element the root; children keep their insertion order in the
		// walks.
		a.agregar("root", null);
		a.agregar("a", "root");
		a.agregar("b", "root");
		a.agregar("a1", "a");
		a.agregar("a2", "a");
		a.agregar("b1", "b");
		return a;
	}

	@Test
	public void construirBuscarYRecorrerEnProfundidad() throws Exception
	{
		ArbolNario<String> a = arbol();
		// An unknown parent makes agregar return false and add nothing, so the weight stays 6.
		assertFalse(a.agregar("x", "zzz"));
		assertEquals(6, a.darPeso());
		// Height counts levels with the root as 1, so root, a, a1 gives 3.
		assertEquals(3, a.darAltura());
		assertEquals(List.of("root", "a", "a1", "a2", "b", "b1"), Nombres.de(a.preOrden()));
		assertEquals(List.of("a1", "a2", "a", "b1", "b", "root"), Nombres.de(a.posOrden()));
		assertEquals("a2", a.buscar("a2"));
		assertNull(a.buscar("zz"));
	}

	@Test
	public void porNiveles() throws Exception
	{
		assertEquals(List.of("root", "a", "b", "a1", "a2", "b1"), Nombres.de(arbol().porNiveles()));
		// Level order on an empty tree throws instead of returning an empty walk.
		assertThrows(Exception.class, () -> new ArbolNario<String>().porNiveles());
	}

	@Test
	public void eliminarHojasDeCualquierRama() throws Exception
	{
		ArbolNario<String> a = arbol();
		assertEquals("a2", a.eliminarDeArbol("a2"));
		assertEquals(List.of("root", "a", "a1", "b", "b1"), Nombres.de(a.preOrden()));
		assertEquals(5, a.darPeso());
		assertNull(a.buscar("a2"));
		assertEquals("b1", a.eliminarDeArbol("b1"));
		assertEquals(List.of("root", "a", "a1", "b"), Nombres.de(a.preOrden()));
	}

	@Test
	public void eliminarConObjeto() throws Exception
	{
		ArbolNario<String> a = arbol();
		assertEquals("b1", a.eliminarConObjeto("b1"));
		assertEquals(List.of("root", "a", "a1", "a2", "b"), Nombres.de(a.preOrden()));
		assertEquals(5, a.darPeso());
	}

	@Test
	public void erroresAlEliminar() throws Exception
	{
		ArbolNario<String> a = arbol();
		// "a" and "root" still have children and "zz" is absent, so each of these removals throws
		// and the tree stays as built.
		assertThrows(Exception.class, () -> a.eliminarDeArbol("a"));
		assertThrows(Exception.class, () -> a.eliminarConObjeto("a"));
		assertThrows(Exception.class, () -> a.eliminarDeArbol("zz"));
		assertThrows(Exception.class, () -> a.eliminarConObjeto("zz"));
		assertThrows(Exception.class, () -> a.eliminarDeArbol("root"));
		assertEquals(6, a.darPeso());
		assertEquals(List.of("root", "a", "a1", "a2", "b", "b1"), Nombres.de(a.preOrden()));
		ArbolNario<String> solo = new ArbolNario<>();
		solo.agregar("root", null);
		// A lone root is a leaf and can be removed, leaving an empty tree whose traversals throw.
		assertEquals("root", solo.eliminarDeArbol("root"));
		assertEquals(0, solo.darPeso());
		assertThrows(Exception.class, solo::preOrden);
	}
}
