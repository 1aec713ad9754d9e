/*
 * Tests a frequency-based prefix coder built from an AVL tree of words. It checks the text the
 * coder assembles, the character frequencies, the merging of nodes into one tree, and the
 * resulting bit string.
 */
package welveTo;

import static org.junit.Assert.*;

import org.junit.Test;

import draleTix.ArbolBinarioAVL;
import jaldeNia.NodoOrdenado;

public class HoffmanTest
{
	private static Hoffman hoffman(String... nombres) throws Exception
	{
		ArbolBinarioAVL<String> arbol = new ArbolBinarioAVL<>();
		for (String s : nombres)
		{
			arbol.agregarAArbol(s);
		}
		return new Hoffman(arbol);
	}

	@Test
	public void textoCompleto() throws Exception
	{
		// The text joins the words in preorder: banana, then ana, then nab; "mfcht" is likewise
		// the preorder of its tree.
		assertEquals("bananaananab", hoffman("banana", "ana", "nab").darCodigoComprimidom());
		assertEquals("mfcht", hoffman("m", "f", "t", "c", "h").darCodigoComprimidom());
	}

	@Test
	public void conteosLegiblesDespuesDeConstruir() throws Exception
	{
		Hoffman h = hoffman("banana", "ana", "nab");
		for (int vez = 0; vez < 2; vez++)
		{
			// Counts in "bananaananab" are a 3+2+1 = 6, n 2+1+1 = 4 and b 1+1 = 2; they are
			// checked twice so that reading cannot change them.
			assertEquals(6, h.buscar('a').darFrecuencia());
			assertEquals(4, h.buscar('n').darFrecuencia());
			assertEquals(2, h.buscar('b').darFrecuencia());
			assertNull(h.buscar('x'));
			assertEquals(6, h.darMayoresOcurrencias());
		}
	}

	@Test
	public void arbolYCompresion() throws Exception
	{
		Hoffman h = hoffman("banana", "ana", "nab");
		assertEquals(1, h.ordenada.calcularLongitud());
		// Merging ends with a single tree whose root frequency equals the 12 characters of the
		// text.
		assertEquals(12, ((NodoArbolHoffman) h.ordenada.darPrimero().darElemento()).darFrecuencia());
		// Traced, a is 0, b is 10 and n is 11, giving 6·1 + 2·2 + 4·2 = 18 bits.
		assertEquals("100110110011011010", h.darCompresion());
	}

	@Test
	public void armarArboles() throws Exception
	{
		Hoffman h = hoffman("ab");
		NodoHoffman a = new NodoHoffman('a');
		a.aumentarFrecuencia();
		NodoHoffman b = new NodoHoffman('b');
		for (int i = 1; i < 5; i++)
		{
			b.aumentarFrecuencia();
		}
		// a starts at 1 and one increment makes 2, b reaches 5, so the root holds 7, with the
		// first argument on the left.
		NodoArbolHoffman raiz = h.armarArbol(new NodoOrdenado(a), new NodoOrdenado(b));
		assertEquals(7, raiz.darFrecuencia());
		assertEquals("a", raiz.darIzquierdo().toString());
		assertEquals(5, raiz.darDerecho().darFrecuencia());
		NodoArbolHoffman grande = h.armarArbolGrande(new NodoOrdenado(new NodoHoffman('c')), raiz);
		assertEquals(8, grande.darFrecuencia());
		assertEquals("c", grande.darIzquierdo().toString());
		assertTrue(grande.darIzquierdo().esHoja());
		// The second argument is linked in as the same instance, not copied.
		assertSame(raiz, grande.darDerecho());
	}

	@Test
	public void textosPequeños() throws Exception
	{
		for (Hoffman h : new Hoffman[] {hoffman("ab"), hoffman("a", "b")})
		{
			assertEquals(1, h.buscar('a').darFrecuencia());
			assertEquals(1, h.buscar('b').darFrecuencia());
			assertEquals(2, ((NodoArbolHoffman) h.ordenada.darPrimero().darElemento()).darFrecuencia());
			String compresion = h.darCompresion();
			// Two equal frequencies leave open which bit each character gets, so either order
			// passes.
			assertTrue(compresion.equals("01") || compresion.equals("10"));
		}
	}
}
