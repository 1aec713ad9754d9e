/*
 * Tests an AVL tree of comparable elements: the rotations chosen on insertion, and balance and
 * order kept through 100 shuffled inserts and 50 removals. It also checks which value replaces a
 * removed node and the four traversals. Errors are expected for duplicates, absent elements and an
 * empty tree.
 */
package draleTix;

import static org.junit.Assert.*;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.Random;

import org.junit.Test;

public class ArbolBinarioAVLTest
{
	private static <T extends Comparable<? super T>> ArbolBinarioAVL<T> arbol(T... elementos) throws Exception
	{
		ArbolBinarioAVL<T> a = new ArbolBinarioAVL<>();
		for (T e : elementos)
		{
			a.agregarAArbol(e);
		}
		return a;
	}

	@Test
	public void rotacionesAlAgregar() throws Exception
	{
		// Ascending 1..7 rotates into the complete tree rooted at 4, height 3; the descending
		// order below must reach the same shape.
		ArbolBinarioAVL<Integer> asc = arbol(1, 2, 3, 4, 5, 6, 7);
		assertEquals(3, asc.darAltura());
		assertEquals(7, asc.darPeso());
		assertEquals(List.of("4", "2", "1", "3", "6", "5", "7"), Nombres.de(asc.preOrden()));
		assertEquals(List.of("1", "2", "3", "4", "5", "6", "7"), Nombres.de(asc.inorden()));
		assertEquals(List.of("4", "2", "1", "3", "6", "5", "7"), Nombres.de(arbol(7, 6, 5, 4, 3, 2, 1).preOrden()));
		// c, a, b needs a left-right double rotation and a, c, b a right-left one; both end with b
		// at the root.
		assertEquals(List.of("b", "a", "c"), Nombres.de(arbol("c", "a", "b").preOrden()));
		assertEquals(List.of("b", "a", "c"), Nombres.de(arbol("a", "c", "b").preOrden()));
	}

	/** Altura del subarbol, o -1 si algun nodo queda desbalanceado. */
	private static int alturaBalanceada(NodoArbolAVL nodo)
	{
		// An empty subtree counts 0, so a leaf has height 1, matching darAltura; a -1 from either
		// side propagates up to the root.
		if (nodo == null)
		{
			return 0;
		}
		int i = alturaBalanceada(nodo.darIzquierdo());
		int d = alturaBalanceada(nodo.darDerecho());
		return i < 0 || d < 0 || Math.abs(i - d) > 1 ? -1 : Math.max(i, d) + 1;
	}

	private static void revisar(ArbolBinarioAVL<String> a, List<String> dentro, List<String> fuera) throws Exception
	{
		assertTrue(alturaBalanceada(a.darRaiz()) >= 0);
		assertEquals(dentro.size(), a.darPeso());
		List<String> ordenados = new ArrayList<>(dentro);
		Collections.sort(ordenados);
		// The empty case skips inorden because traversals of an empty tree throw, as recorridos
		// asserts.
		assertEquals(ordenados, dentro.isEmpty() ? List.of() : Nombres.de(a.inorden()));
		for (String s : dentro)
		{
			assertEquals(s, a.buscar(s));
		}
		for (String s : fuera)
		{
			assertNull(a.buscar(s));
		}
	}

	@Test
	public void quedaBalanceadoAlAgregarYEliminar() throws Exception
	{
		List<String> todos = new ArrayList<>();
		for (int i = 1; i <= 100; i++)
		{
			// Zero padding makes string order match numeric order.
			todos.add(String.format("%03d", i));
		}
		// The fixed seed keeps the insertion order, and so every rotation, the same on each run.
		Collections.shuffle(todos, new Random(7));
		ArbolBinarioAVL<String> a = new ArbolBinarioAVL<>();
		List<String> dentro = new ArrayList<>();
		List<String> fuera = new ArrayList<>();
		for (String s : todos)
		{
			a.agregarAArbol(s);
			dentro.add(s);
			revisar(a, dentro, fuera);
		}
		// Removes every second element of the shuffled order, checking balance and lookups after
		// each removal.
		for (int i = 0; i < todos.size(); i += 2)
		{
			a.eliminarDeArbol(todos.get(i));
			dentro.remove(todos.get(i));
			fuera.add(todos.get(i));
			revisar(a, dentro, fuera);
		}
	}

	@Test
	public void eliminarRenombraElNodoYRechazaLoAusente() throws Exception
	{
		ArbolBinarioAVL<String> a = arbol("m", "f", "t", "c", "h", "p", "w", "a", "d");
		a.eliminarDeArbol("f");
		assertEquals(List.of("a", "c", "d", "h", "m", "p", "t", "w"), Nombres.de(a.inorden()));
		assertEquals(8, a.darPeso());
		// "f" has children "c" and "h"; it is replaced by its in-order predecessor "d", the
		// largest value in its left subtree.
		assertEquals("d", a.darRaiz().darIzquierdo().toString());
		a.eliminarDeArbol("m");
		// Likewise the root "m" gives way to "h", the largest value to its left.
		assertEquals("h", a.darRaiz().toString());
		assertEquals(List.of("a", "c", "d", "h", "p", "t", "w"), Nombres.de(a.inorden()));
		assertThrows(Exception.class, () -> a.eliminarDeArbol("zz"));
		assertThrows(Exception.class, () -> a.eliminarDeArbol("0"));
		assertEquals(7, a.darPeso());
	}

	@Test
	public void recorridos() throws Exception
	{
		ArbolBinarioAVL<String> a = arbol("m", "f", "t", "c", "h", "p", "w", "a", "d");
		assertEquals(List.of("a", "c", "d", "f", "h", "m", "p", "t", "w"), Nombres.de(a.inorden()));
		assertEquals(List.of("m", "f", "c", "a", "d", "h", "t", "p", "w"), Nombres.de(a.preOrden()));
		assertEquals(List.of("a", "d", "c", "h", "f", "p", "w", "t", "m"), Nombres.de(a.posOrden()));
		// These nine inserts trigger no rotation, so the level order equals the insertion order.
		assertEquals(List.of("m", "f", "t", "c", "h", "p", "w", "a", "d"), Nombres.de(a.porNiveles()));
		// A duplicate throws, and the weight stays 9.
		assertThrows(Exception.class, () -> a.agregarAArbol("h"));
		assertEquals(9, a.darPeso());
		ArbolBinarioAVL<String> vacio = new ArbolBinarioAVL<>();
		assertThrows(Exception.class, vacio::inorden);
		assertThrows(Exception.class, vacio::preOrden);
		assertThrows(Exception.class, vacio::posOrden);
		assertThrows(Exception.class, vacio::porNiveles);
	}
}
