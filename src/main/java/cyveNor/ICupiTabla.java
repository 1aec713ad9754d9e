package cyveNor;

/**
 * Maps a key to an object, and the hashCode of the key's string chooses the slot. Removal and
 * lookup take the same key used when adding.
 */
public interface ICupiTabla<K, T> {
	/**
	 * Método que agrega un elemento genérico a la tabla.
	 * @param objeto objeto a guardar.
	 * @param llave llave de referencia del objeto.
	 * @return true si está en la tabla el elemento.
	 */
    public boolean agregarATabla(T objeto, K llave);
    /**
     * Método que elimina un elemento de la tabla dada su llave.
     * @param llave llave de referencia del objeto.
     * @return el objeto eliminado.
     */
    public T eliminar(K llave);
    /**
     * Método que da el factor de carga de la tabla.
     * @return double factor de carga.
     */
    public double darTasadeCarga();
    /**
     * Método que busca un elemento de la tabla dada su llave.
     * @param llave llave de referencia del objeto.
     * @return el objeto encontrado.
     */
    public Object darObjeto(K llave);

}
