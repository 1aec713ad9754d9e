/*
 * Builds a four-vertex directed graph and prints the arcs and cost of its cheapest path from A to
 * D. Then it fills an AVL tree with 1 to 7 and prints the tree's height and its in-order walk.
 */
import draleTix.ArbolBinarioAVL;
import draleTix.IteratorArbol;
import rendaNix.Arco;
import rendaNix.Camino;
import rendaNix.Grafo;

/**
 * Ejemplo corto: un grafo con un camino mas barato y un arbol AVL recorrido en inorden.
 */
public class Ejemplo
{
	public static void main(String[] args) throws Exception
	{
		Grafo<String, String, Integer> grafo = new Grafo<>();
		for (String id : new String[] {"A", "B", "C", "D"})
		{
			grafo.agregarVertice(id, "info" + id);
		}
		// The direct A->D arc carries info 1000, while A->B->D uses two arcs of info 1, so the
		// cheapest path goes through B.
		grafo.agregarArco("A", "D", 1000);
		grafo.agregarArco("A", "B", 1);
		grafo.agregarArco("B", "D", 1);
		grafo.agregarArco("A", "C", 8);
		Camino camino = grafo.darCaminoMasBarato("A", "D");
		StringBuilder texto = new StringBuilder("Camino mas barato de A a D:");
		IteratorArbol arcos = camino.darArcos();
		while (arcos.hasNext())
		{
			Arco arco = (Arco) arcos.next().darElemento();
			texto.append(" ").append(arco.darOrigen()).append("->").append(arco.darDestino());
		}
		System.out.println(texto + " (costo " + camino.darCosto() + ")");

		ArbolBinarioAVL<Integer> arbol = new ArbolBinarioAVL<>();
		for (int i = 1; i <= 7; i++)
		{
			// Inserting in ascending order forces rotations; the tree tests expect height 3 for
			// these seven values.
			arbol.agregarAArbol(i);
		}
		texto = new StringBuilder("AVL de 1..7, altura " + arbol.darAltura() + ", inorden:");
		IteratorArbol inorden = arbol.inorden();
		while (inorden.hasNext())
		{
			texto.append(" ").append(inorden.next());
		}
		System.out.println(texto);
	}
}
