package evleTro;

import java.io.Serializable;

/**
 * Singly linked list. While it holds one element only primero is set and ultimo stays null; the
 * second add, at either end, is the first to set ultimo.
 */
public class BigEvleTro<T> implements IEvleTro<T>, Serializable{
	
	/**
	 * SerialVersionUID.
	 */
	private static final long serialVersionUID = -5438669316942841470L;
	/**
	 * Primer elemento de la lista.
	 */
	private Nodo primero;
	/**
	 * Ultimo elemento de la lista.
	 */
	private Nodo ultimo;
	
	public BigEvleTro() {
		primero = null;
		ultimo = null;
	}
	
	/**
	 * Método que retorna el primer nodo de la lista.
	 * @return El primer nodo de la lista.
	 */
	public Nodo darPrimero(){
		return primero;
	}
	
	/**
	 * Método que agrega un elemento dado como parámetro al final de la lista.
	 * @param pElemento El elemento que se agregará.
	 */
	public void agregar(T pElemento) {
		Nodo nuevo = new Nodo(pElemento);
		if(primero == null){//Si no hay ningun elemento se convierte en el primero
			primero = nuevo;
		}
		else if(ultimo == null){//Si hay un elemento, el nuevo objeto se convierte en el ultimo
			ultimo = nuevo;
			primero.cambiarSiguiente(nuevo);
		}
		else{//Si hay mas de un elemento, el nuevo se agrega como ultimo
			ultimo.cambiarSiguiente(nuevo);
			ultimo = nuevo;
		}
	}
	
	/**
	 * Método que agrega el nodo al comienzo de la lista.
	 * @param pElemento El elemento que se agregara.
	 */
	public void agregarComienzo(T pElemento){
		Nodo nuevo = new Nodo(pElemento);
		if(primero == null) //Asignar el puntero al primer objeto
			primero = nuevo;
		else{
			// The old head is saved before primero is overwritten, or the rest of the list would
			// be lost. When the list held one element, that element becomes ultimo.
			Nodo aux = primero;//Cambiar la referencia de "adelante" del objeto nuevo al primer.
			primero = nuevo;
			nuevo.cambiarSiguiente(aux);
			if(ultimo == null)
				ultimo = aux;
		}
	}
	
	/**
	 * Método que sirve para buscar un objeto de la lista por nombre.
	 * @param objeto El nombre del objeto que se quiere buscar.
	 * @return El objeto que se quiere encontrar.
	 */
	public T buscar(String objeto){
		Nodo buscado = primero;
		while(buscado != null){
			// Matches on the name each node took from its element's toString() when it was
			// created. The first match is returned, or null if none.
			if(buscado.toString().equals(objeto))
				return (T)buscado.darElemento();
			buscado = buscado.darSiguiente();
		}
		return null;
	}
	
	/**
	 * Método que sirve para calcular la longitud actual de la lista.
	 * @return Tamaño actual de la lista.
	 */
	public int calcularLongitud(){
		Nodo buscado = primero;
		int x = 0;
		while(buscado != null){
			x = x+1;
			buscado = buscado.darSiguiente();
		}
		return x;
	}
	
	/**
	 * Método que elimina un elemento determinado de la lista por nombre.
	 * @param objeto El nombre del objeto que se quiere eliminar.
	 */
	public void eliminar(String objeto){
		
		// The list must not be empty, because primero is dereferenced before anything else. Only
		// the first node with that name is removed.
		if(!primero.toString().equals(objeto)){//CASO GENERAL
			Nodo anterior = primero;
			Nodo actual = anterior.darSiguiente();
			while(actual != null){
				if(actual.toString().equals(objeto)){
					// When the tail is removed, ultimo moves back to its predecessor so later
					// appends attach there.
					if(actual == ultimo)
						ultimo = anterior;
					anterior.cambiarSiguiente(actual.darSiguiente());
					break;
				}
				anterior = actual;
				actual = actual.darSiguiente();
			}
		}
		else{//Si el nodo es el primero
			primero = primero.darSiguiente();
			// Removing the only node also clears ultimo.
			if(primero == null)
				ultimo = null;
		}
	}
}
