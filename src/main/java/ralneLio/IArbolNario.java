package ralneLio;

import draleTix.IteratorArbol;

/**
 * Interfaz arbol n-ario.
 * @param <T>
 */
public interface IArbolNario<T> {

	/**
	 * Agrega un elemento al árbol.
	 * @param nuevo. elemento a agregar. != null.
	 * @param padre que contiene el nuevo elemento.
	 * @return booeano, true si lo inserta, false si no está en la lista de padres.
	 */
	public boolean agregar(T nuevo, T padre) throws Exception;

	/**
	 * método que busca un elemento del arbol.
	 * @param abuscar - el identificador del elemento.
	 * @return El Objeto T
	 */
	public T buscar(String abuscar);

    /**
     * método que recolecta todos los elementos del árbol de acuerdo con el orden preOrder.
     *
     * @return el objeto IteratorArbol
     */
	public IteratorArbol preOrden( ) throws Exception;

	/**
	 * método que recolecta todos los elementos del árbol de acuerdo con el orden posOrder.
	 * @return el objeto IteratorArbol
	 */
	public IteratorArbol posOrden( )  throws Exception;

	/**
	 * método que retorna el peso del árbol.
	 * @return el peso del árbol.
	 */
	public int darPeso();

	/**
	 * método que recolecta todos los elementos del árbol de acuerdo con el orden porNiveles.
	 * @return el objeto IteratorArbol
	 */
	public IteratorArbol porNiveles()throws Exception;

	/**
	 * método que elimina un elemento del arbol.
	 * @param nom con el nombre o identificador del objeto a eliminar.
	 * @return elemento a eliminar o una excepcion - de verificar que el elemento a eliminar no sea la raiz del arbol.
	 * @check llamar metodo de eliminar en la raiz para los hijos.
	 */
	public T eliminarDeArbol(String nom)throws Exception;

	/**
	 * Metodo que retorna la altura del arbol.
	 * @return entero altura del arbol.
	 */
	public int darAltura();
}
