/*
 * Declares a trie keyed by words that holds T elements, with adding, exact and prefix lookups that
 * return element iterators, two kinds of removal, and node count and height.
 */
package torroTia;

import draleTix.IteratorArbol;

public interface ITrie<T> 
{
	public boolean agregarALTrie(String palabra, T nuevo)throws Exception;
	
	public IteratorArbol buscar(String palabra);
	
	public IteratorArbol buscarConPrefijo(String palabra);
		
	public int darPeso();
	
	public IteratorArbol eliminarDeArbol(String palabra) throws Exception;
	
	public IteratorArbol eliminarSegunSufijo(String palabra) throws Exception;	

	public int darAltura();
}
