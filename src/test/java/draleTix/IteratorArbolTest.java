/*
 * Checks that the tree iterator still reports the last element as pending, and returns null rather
 * than throwing once exhausted.
 */
package draleTix;

import static org.junit.Assert.*;

import org.junit.Test;

public class IteratorArbolTest
{
	@Test
	public void hasNextCuentaElUltimoElemento()
	{
		assertFalse(new IteratorArbol<String>().hasNext());
		IteratorArbol<String> it = new IteratorArbol<>();
		it.agregarAIterador("x");
		it.agregarAIterador("y");
		assertTrue(it.hasNext());
		assertEquals("x", it.next().darElemento());
		assertTrue(it.hasNext());
		assertEquals("y", it.next().darElemento());
		assertFalse(it.hasNext());
		assertNull(it.next());
	}
}
