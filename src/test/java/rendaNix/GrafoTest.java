/*
 * Tests a directed graph whose vertices carry an id and info, and whose arcs carry info from which
 * a cost is derived. It covers adding and removing vertices and arcs, adjacency, and simple,
 * cheapest, shortest and longest simple paths. The shared fixture has A->D with info 1000, A->B
 * and B->D with 1, A->C with 8, and C->B with 1.
 */
package rendaNix;

import static org.junit.Assert.*;

import java.util.ArrayList;
import java.util.HashSet;
import java.util.List;
import java.util.Set;

import org.junit.Test;

import draleTix.IteratorArbol;
import draleTix.Nombres;

public class GrafoTest
{
	private static Grafo<String, String, Integer> grafo()
	{
		Grafo<String, String, Integer> g = new Grafo<>();
		for (String id : new String[] {"A", "B", "C", "D"})
		{
			g.agregarVertice(id, "info" + id);
		}
		g.agregarArco("A", "D", 1000);
		g.agregarArco("A", "B", 1);
		g.agregarArco("B", "D", 1);
		g.agregarArco("A", "C", 8);
		g.agregarArco("C", "B", 1);
		return g;
	}

	/**
	 * Ids are one character, so each "X->Y" string holds the origin at index 0 and the destination
	 * from index 3.
	 */
	private static List<String> arcos(Camino camino)
	{
		List<String> r = new ArrayList<>();
		IteratorArbol it = camino.darArcos();
		while (it.hasNext())
		{
			Arco arco = (Arco) it.next().darElemento();
			r.add(arco.darOrigen() + "->" + arco.darDestino());
		}
		return r;
	}

	@Test
	public void verticesYArcos()
	{
		Grafo<String, String, Integer> g = grafo();
		assertFalse(g.agregarVertice("A", "otra"));
		// An arc to the absent vertex E is refused.
		assertFalse(g.agregarArco("A", "E", 1));
		// The cost is not the raw Integer: info 8 gives 2.0 here, and info 1000 gives 10.0 in the
		// last test.
		assertEquals(2.0f, g.darArco("A", "C").darCosto(), 0.001f);
		// Only A->B exists, yet B and A count as adjacent, so adjacency ignores direction.
		assertTrue(g.somosAdyacentes("B", "A"));
		assertFalse(g.somosAdyacentes("A", "E"));
		Arco quitado = g.eliminarArco("A", "C");
		assertEquals("A->C", quitado.darOrigen() + "->" + quitado.darDestino());
		assertFalse(g.somosAdyacentes("A", "C"));
		assertNull(g.eliminarArco("A", "C"));
		Grafo<String, String, IInfoArco> conCostos = new Grafo<>();
		conCostos.agregarVertice("A", "a");
		conCostos.agregarVertice("B", "b");
		// An IInfoArco info supplies its own cost, here 4.
		conCostos.agregarArco("A", "B", () -> 4f);
		assertEquals(4f, conCostos.darArco("A", "B").darCosto(), 0.001f);
	}

	@Test
	public void caminoSimple()
	{
		Grafo<String, String, Integer> g = grafo();
		assertTrue(g.HayCaminoSimple("A", "D"));
		assertFalse(g.HayCaminoSimple("D", "A"));
		List<String> camino = arcos(g.darCaminoSimple("A", "D"));
		assertTrue(camino.get(0).startsWith("A->"));
		assertTrue(camino.get(camino.size() - 1).endsWith("->D"));
		for (int i = 1; i < camino.size(); i++)
		{
			// Each arc must start where the previous one ends.
			assertEquals(camino.get(i - 1).substring(3), camino.get(i).substring(0, 1));
		}
		assertNull(g.darCaminoSimple("D", "A"));
	}

	@Test
	public void caminoMasBarato()
	{
		Camino c = grafo().darCaminoMasBarato("A", "D");
		// The direct A->D arc costs 10 against 1 + 1 = 2 through B, so the cheapest path takes two
		// arcs.
		assertEquals(List.of("A->B", "B->D"), arcos(c));
		assertEquals(2.0f, c.darCosto(), 0.001f);
		assertEquals(List.of("A", "B", "D"), Nombres.de(c.darVertices()));
	}

	@Test
	public void caminoMasCorto()
	{
		Camino c = grafo().darCaminoMasCorto("A", "D");
		// Fewest arcs wins regardless of cost, so the single A->D arc is chosen.
		assertEquals(List.of("A->D"), arcos(c));
		assertEquals(1, c.darLongitud());
	}

	@Test
	public void caminoSimpleMasLargoYCaminosInexistentes()
	{
		Grafo<String, String, Integer> g = grafo();
		Camino c = g.darCaminoSimpleMasLargo();
		// A->C->B->D is the only three-arc simple path in the fixture.
		assertEquals(List.of("A->C", "C->B", "B->D"), arcos(c));
		assertEquals(3, c.darLongitud());
		assertNull(g.darCaminoMasBarato("D", "A"));
		assertNull(g.darCaminoMasCorto("D", "A"));
		// D has no outgoing arcs, so no path from it reaches A.
		assertNull(g.darVertice("D").darCaminoSimpleMasLargo("A"));
	}

	@Test
	public void unVerticeApareceUnaVezPorCamino()
	{
		Grafo<String, String, Integer> g = new Grafo<>();
		for (String id : new String[] {"A", "B", "C"})
		{
			g.agregarVertice(id, id);
		}
		g.agregarArco("A", "B", 1);
		g.agregarArco("B", "A", 1);
		g.agregarArco("B", "C", 1);
		g.agregarArco("C", "A", 1);
		Camino c = g.darCaminoSimpleMasLargo();
		// With the cycles A->B->A and A->B->C->A, the longest simple path has two arcs over three
		// distinct vertices.
		assertEquals(2, c.darLongitud());
		Set<String> vertices = new HashSet<>();
		for (String arco : arcos(c))
		{
			vertices.add(arco.substring(0, 1));
			vertices.add(arco.substring(3));
		}
		assertEquals(3, vertices.size());
	}

	@Test
	public void eliminarVerticeQuitaSusArcos()
	{
		Grafo<String, String, Integer> g = grafo();
		assertEquals("B", g.eliminarVertice("B").toString());
		assertEquals(3, g.darOrden());
		assertNull(g.darVertice("B"));
		assertFalse(g.HayCaminoSimple("C", "B"));
		assertFalse(g.somosAdyacentes("C", "B"));
		Camino c = g.darCaminoMasBarato("A", "D");
		assertEquals(List.of("A->D"), arcos(c));
		// Removing B takes its arcs with it, leaving only the direct arc of cost 10.
		assertEquals(10.0f, c.darCosto(), 0.001f);
	}
}
