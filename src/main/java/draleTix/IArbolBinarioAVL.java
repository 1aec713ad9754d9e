package draleTix;

/**
 * This is the contract for a tree that inserts by Comparable order but searches and removes by
 * String name. For lookups to follow the same path as insertion, toString order must match
 * compareTo order.
 */
public interface IArbolBinarioAVL <T>{
	
    
	
	/**
	 * metodo que agrega un nuevo elemento al arbol segun su comparable.
	 * @param objeto el elemento a agregar.
	 * @return true si el elemento quedo como raiz del arbol.
	 */
	 public boolean agregarAArbol( T objeto ) throws Exception;
	
	/**
	 * metodo que elimina un elemento del arbol.
	 * @param nom el nombre del elemento a eliminar
	 * @return true si se intento eliminar el elemento, false si el arbol estaba vacio
	 */
	 public boolean eliminarDeArbol(String nom) throws Exception;
	
	/**
	 * método que busca un elemento del arbol.
	 * @param x el identificador del arbol.
	 * @return el elemento del arbol.
	 */
	 public T buscar(String x);
    
    
    /**
     * método que recolecta todos los elementos del árbol de acuerdo con el orden preOrder.
     * @return el objeto IteratorArbol
     */
     public IteratorArbol preOrden( )throws Exception;
     
    /**
     * método que recolecta todos los elementos del árbol de acuerdo con el orden inOrder.
     * @return el objeto IteratorArbol
     */
     public IteratorArbol inorden( ) throws Exception;
     
    /**
     * método que recolecta todos los elementos del árbol de acuerdo con el orden posOrder.
     * @return el objeto IteratorArbol
     */
     public IteratorArbol posOrden( ) throws Exception;  
    
    /**
     * método que retorna el peso del árbol.
     * @return el peso del árbol.
     */
    public int darPeso();

    /**
     * Collects the elements level by level. The shown implementation throws when the tree is
     * empty.
     */
    public IteratorArbol porNiveles()throws Exception;
    
}
