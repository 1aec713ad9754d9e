package draleTix;

import java.io.Serializable;

/**
 * Arbol binario AVL.
 * @param <T>
 */
public class ArbolBinarioAVL<T extends Comparable<? super T>> implements IArbolBinarioAVL<T>,Serializable{

	
	/**
	 * identificador de versiones
	 */
	private static final long serialVersionUID = 1L;
	
	
	/**
	 * constante que identifica el recorrido preorden en el arbol.
	 */
	public static final String PREORDEN = "Preorden";

	/**
	 * constante que identifica el recorrido posorden en el arbol.
	 */
	public static final String POSORDEN = "Posorden";
	
	/**
	 * constante que identifica un arbol vacio.
	 */
	public static final int ARBOL_VACIO = 0;

	/**
	 * referencia al nodo raiz.
	 */
	private NodoArbolAVL raiz = null;

	/**
	 * peso del arbol.
	 */
	private int peso = 0;

	/**
	 * altura del arbol
	 */
	private int altura;
	
	
	/**
	 * retorna la raiz del arbol.
	 * @return raiz del arbol.
	 */
	public NodoArbolAVL darRaiz(){
		return raiz;
	}

	/**
	 * agrega un nuevo elemento al arbol.
	 * <b>Post: </b>el arbol contiene el nuevo elemento. <br>
	 * @param objeto El objeto a agregar - objeto != null referencia no vacia.
	 * @return booelano -true- si la raiz del arbol es el elemento agregado - false- en caso contrario.
	 * @throws Exception si el elemento ya se encuentra en el arbol.
	 */
	public boolean agregarAArbol( T objeto ) throws Exception
	{
		// The first element becomes the root without balancing. This is the only case that returns
		// true.
		if( raiz == null )
		{
			
			raiz = new NodoArbolAVL<T>( objeto );
			peso++;
			return true;
		}
		else
		{
			// A duplicate makes the node insertion throw before balancing and before peso changes,
			// so peso counts only stored elements.
			raiz.agregarAArbol( objeto );
			
			//se balancea
			balanceo();
			peso ++;
			return false;
		}
	}

	/**
	 * metodo que retorna un objeto de tipo T según una cadena de caracteres
	 * @param x - objeto a buscar.
	 * @return nodo encontrado
	 */
	public T buscar(String x){
		if(raiz==null){
			return null;
		}
		// The search goes by the elements' toString names, not by compareTo.
		return (T) raiz.buscar(x);


	}

	/**
	 * metodo que elimina un nodo en un arbol.
	 * @param nom - nombre del objeto a eliminar.
	 * @return -booleano: true- si el arbol no estaba vacio- false- en caso contrario.
	 */
	public boolean eliminarDeArbol(String nom) throws Exception {
		if(raiz!=null){
			// raiz is replaced with the subtree root that removal returns. It becomes null when
			// the only node is removed. A name that is not in the tree throws before peso drops.
			raiz = raiz.eliminar(nom);
			peso--;
			//se balancea
			balanceo();
			return true;
		}else{
			return false;
		}
	}
	
	/**
	 * retorna el recorrido inorden del arbol.
	 *@return iterador con los objetos del árbol.
	 */
	public IteratorArbol inorden( ) throws Exception{

		// All traversals throw on an empty tree instead of returning an empty iterator.
		IteratorArbol x = new IteratorArbol <T>();
		if(raiz!=null){
			raiz.inorden(x);
			return x;
		}else{
			throw new Exception("No ha sido posible realizar el recorrido");
		}
	}
	
	/**
	 * retorna el recorrido porNiveles del arbol.
	 * @return iterador con los objetos del árbol.
	 */
	public IteratorArbol porNiveles( ) throws Exception{
		IteratorArbol x = new IteratorArbol<T> ();
		if(raiz!=null){
			x=raiz.porNiveles(x, true);
			return x;
		}else{
			throw new Exception("No ha sido posible realizar el recorrido");
		}

	}
	
	/**
	 * retorna el recorrido posOrden del arbol.
	 * 
	 * @return iterador con los objetos del árbol.
	 */
	public IteratorArbol posOrden( ) throws Exception{
		IteratorArbol x = new IteratorArbol <T>();
		if(raiz!=null){
			raiz.postOrden(x);
			return x;
		}else{
			throw new Exception("No ha sido posible realizar el recorrido");
		}
	}
    
    /**
     * retorna el recorrido preOrden del arbol.
     * @return iterador con los objetos del árbol.
     */
    public IteratorArbol preOrden( ) throws Exception{
    	IteratorArbol x = new IteratorArbol <T>();
    	if(raiz!=null){
    		raiz.preOrden(x);
    		return x;
    	}else{
			throw new Exception("No ha sido posible realizar el recorrido");
		}
    }


    /**
	 * Retorna el peso del arbol
	 */
	public int darPeso()
	{
		return peso;
	}
	
	/**
	 * Metodo que retorna la altura del arbol.
	 * @return entero altura del arbol.
	 */
	public int darAltura(){
		// Height counts nodes, so a lone root gives 1 and an empty tree gives ARBOL_VACIO (0).
		return raiz!=null?raiz.darAltura():ARBOL_VACIO;
	}

	/**
	 * metodo que verifica si necesita balanceo y realiza la accion necesaria
	 */
	public void balanceo(){
		if(raiz != null){
			// The root is reassigned because necesitaBalanceo returns whichever node ends up on
			// top after a rotation.
			raiz = raiz.necesitaBalanceo();
		}

	}

}
