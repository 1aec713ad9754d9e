/*
 * Declares graph operations keyed by vertex id: counting vertices, looking up, adding and removing
 * vertices and arcs, testing for a simple path, and finding simple, cheapest and shortest paths
 * between two ids.
 */
package rendaNix;

public interface IGrafo<K, V, A> 
{
	
	public int darOrden();
	
 	public Vertices darVertice(K id);
 	
	public Arco darArco(K origen, K destino);

	
	public boolean agregarVertice(K id, V info);
	
	public Vertices eliminarVertice(K id);

	public boolean agregarArco(K origen, K destino, A info);

	
	public Arco eliminarArco(K origen, K destino);
	
	public boolean HayCaminoSimple(K origen, K destino) ;

	
	public Camino darCaminoSimple(K origen, K destino);

	public Camino darCaminoMasBarato(K origen, K destino) ;

	public Camino darCaminoMasCorto(K origen, K destino) ;
}
