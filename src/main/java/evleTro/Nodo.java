package evleTro;

import java.io.Serializable;

public class Nodo<T> implements Serializable{

	private static final long serialVersionUID = 1L;
	/**
	 * siguiente es el siguiente nodo
	 */
	public Nodo siguiente;
	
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
	public Nodo(T elem) {
		siguiente = null;
		elemento = elem;
		// The name is taken once, when the node is built. Later changes to the element's
		// toString() are not seen by searches. A null element throws NullPointerException here.
		determinante = elemento.toString();
	}
	
	/**
	 * Método que retorna el siguiente nodo.
	 * @return El siguiente nodo.
	 */
	public Nodo darSiguiente(){
		return siguiente;
	}
	
	/**
	 * Método que cambia el siguiente del nodo por otro dado como parámetro.
	 * @param pSiguiente El siguiente que se quiere poner.
	 */
	public void cambiarSiguiente(Nodo pSiguiente){
		siguiente = pSiguiente;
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
	public String toString(){
		// Returns the cached name that the lists compare against.
		return determinante;
	}
}
