package evleTro;

/**
 * Lookup and removal go by the element's name string, not by the element itself. Adding takes the
 * element.
 */
public interface IEvleTro<T> {
	/**
	 * Método que busca el objeto dado como par,ametro
	 * @param pObjeto Objeto a buscar
	 * @return Objeto buscado si encuentra, si no null.
	 */
    public Object buscar(String pObjeto);
    /**
     * Método que elimina objeto de la lista.
     * @param pObjeto Objeto a borrar.
     */
    public void eliminar(String pObjeto);
    /**
     * Método que calcula longitud de la lista.
     * @return longitud.
     */
    public int calcularLongitud();
    /**
     * Método que agrega un elemento genérico a la lista.
     * @param pElemento elemento a agregar.
     */
    public void agregar(T pElemento);
}
