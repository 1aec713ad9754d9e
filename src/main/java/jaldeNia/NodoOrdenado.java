package jaldeNia;

import java.io.Serializable;

/**
 * Node with links both ways. The relinking methods keep each neighbour's anterior and siguiente
 * consistent with this node.
 */
public class NodoOrdenado<T extends Comparable> implements Serializable {
	/**
	 * siguiente es el siguiente nodoOrdenado
	 * anterior es el anterior nodoOrdenado
	 */
	public NodoOrdenado<T> siguiente;
	public NodoOrdenado<T> anterior;
	/**
	 * determinante = nombre del el objeto contenido
	 */
	private String determinante;
	/**
	 * El objeto generico en el nodo
	 */
	private T elemento;

	/**
	 * Método constructor del nodo.
	 * @param elem El objeto generico a poner en el nodo.
	 */
	public NodoOrdenado(T elem) {
		anterior = null;
		siguiente = null;
		elemento = elem;
		determinante = elemento.toString();
	}
	/**
	 * Método que retorna el siguiente nodo.
	 * @return El siguiente nodo.
	 */
	public NodoOrdenado darSiguiente(){
		return siguiente;
	}
	/**
	 * Método que retorna el anterior nodo.
	 * @return El anterior nodo.
	 */
	public NodoOrdenado darAnterior(){
		return anterior;
	}

	/**
	 * Método que cambia el siguiente del nodo por otro dado como parámetro.
	 * @param pSiguiente El siguiente que se quiere poner.
	 */
	public void cambiarSiguiente(NodoOrdenado pSiguiente){//Change the "next" of the node and set the previous field to the node when this one is the previous node of the next
		// Splices pSiguiente between this node and its old successor. pSiguiente's own links are
		// overwritten. It takes the old successor before siguiente is replaced.
		pSiguiente.siguiente = siguiente;
		pSiguiente.anterior = this;
		if (siguiente != null) {
			siguiente.anterior = pSiguiente;
		}
		siguiente = pSiguiente;
	}
	/**
	 * Método que cambia el anterior del nodo por otro dado como parámetro.
	 * @param pAnterior El anterior que se quiere poner.
	 */
	public void cambiarAnterior(NodoOrdenado pAnterior){//change the previous node to the object and set the new object to point to this one as the previous node
		// Mirror of cambiarSiguiente: splices pAnterior between the old predecessor and this node.
		pAnterior.siguiente = this;
		pAnterior.anterior = anterior;
		if(anterior != null){
			anterior.siguiente = pAnterior;
		}
		anterior = pAnterior;
		
	}
	/**
	 * Método que borra el primer elemento.
	 * @return El nuevo primer nodo.
	 */
	public NodoOrdenado borrarPrimero(){
		// Meant for the head, so anterior is not touched. The successor's back link is cleared so
		// it can act as the new head.
		NodoOrdenado nuevoPrimero = siguiente;	 
		siguiente = null;
		if(nuevoPrimero != null) nuevoPrimero.anterior = null;
		return nuevoPrimero;
	}
	/**
	 * Método que sirve para retornar el elemento del nodo.
	 * @return El elemento del nodo.
	 */
	public T darElemento(){
		return elemento;
	}
	/**
	 * Metodo que sirve para dar el nombre del objeto guardado en el nodo.
	 */
	public String toString()
	{
		return determinante;
	}
	/**
	 * Método que desconecta el nodo y une a su anterior con su siguiente.
	 */
	public void borrarCoso() {

		// Both neighbours are saved before this node's links are cleared, then joined. Null
		// neighbours at either end are skipped. Any head pointer held elsewhere must be updated by
		// the caller.
		NodoOrdenado ant = anterior;
		NodoOrdenado sig = siguiente;
		anterior = null;
		siguiente = null;
		if(ant != null) ant.siguiente = sig;
		if(sig != null) sig.anterior = ant;
	}

}
