package jaldeNia;

import java.io.Serializable;

/**
 * Doubly linked list kept in ascending compareTo order. Only the head is stored; there is no tail
 * reference.
 */
public class BigJaldeNia<T extends Comparable> implements IEvleTro<T>, Serializable {
	
	/**
	 * Primer nodo de la lista.
	 */
	private NodoOrdenado<T> primero;
	
	/**
	 * Método constructor de la lista.
	 */
	public BigJaldeNia(){
		primero = null;
	}
	
	/**
	 * Método que dará  el primer elemento de la lista.
	 * @return El primer elemento de la lista.
	 */
	public NodoOrdenado darPrimero(){
		return primero;
	}
	
	/**
	 * Método que agrega un nodo en su posición en orden alfabético.
	 * @param ee El objeto a agregar.
	 */
	public void agregar(T ee) {
		NodoOrdenado nuevo = new NodoOrdenado(ee);
		if(primero== null){//Si no hay ningun elemento se convierte en el primero
			primero = nuevo;
		}
		else if(ee.compareTo(primero.darElemento())<0){//el primer objeto de la lista es mayor que el nuevo
			primero.cambiarAnterior(nuevo);
			primero = nuevo;
		}
		else{//Se va pasando por toda la lista hasta encontrar un objeto mayor al que se quiere ingresar
			NodoOrdenado<T> p;
			// Stops at the node whose successor is not smaller than ee, so ee goes just before it.
			// Example: in 1,3,5, adding 4 stops at 3 and links 4 between 3 and 5.
			for(p = primero; p.darSiguiente() != null && p.darSiguiente().darElemento().compareTo(ee)<0; p = p.darSiguiente())
			;
			p.cambiarSiguiente(nuevo);
		}
	}
	
	/**
	 * Método que calcula la longitud de la lista.
	 * @return La cantidad de elementos en la lista.
	 */
	public int calcularLongitud(){
		NodoOrdenado buscado = primero;
		int x = 0;
		while(buscado != null){
			x = x+1;
			buscado = buscado.darSiguiente();
		}
		return x;
	}

	/**
	 * Método que sirve para buscar un elemento determinado.
	 * @param objeto El objeto que se busca
	 * @return El objeto buscado. Si no lo encuentra devuelve null.
	 */
	public T buscar(String objeto) {
		NodoOrdenado buscado = primero;
		while(buscado != null){
			if(buscado.darElemento().toString().equals(objeto))
				return (T)buscado.darElemento();
			buscado = buscado.darSiguiente();
		}
		return null;
	}

	/**
	 * Método que sirve para eliminar un objeto determinado.
	 * @param nombreObjeto El nombre del objeto que se quiere eliminar.
	 */
	public void eliminar(String nombreObjeto) {
		// The list must not be empty, because primero is dereferenced first. Matching is by name.
		if(!primero.darElemento().toString().equals(nombreObjeto)){
			NodoOrdenado actual = primero.darSiguiente();
			while(actual != null){
				if(actual.toString().equals(nombreObjeto)){
					// actual is never the head here, so relinking its neighbours is enough.
					actual.borrarCoso();
					break;
				}
				actual = actual.darSiguiente();
			}
		}
		else//Si el nodo es el primero.
			primero = primero.borrarPrimero();
	}
}
