package ralneLio;

import draleTix.IteratorArbol;

import java.io.Serializable;

/**
 * N-ary tree where each new element hangs under a parent found by its toString name.
 */
public class ArbolNario <T> implements Serializable, IArbolNario<T> {

    /**
     * serial version UID
     */
    private static final long serialVersionUID = 1L;

    /**
     * raiz del arbol
     */
    public NodoArbolNArio raiz;

    /**
     * peso del arbol
     */
    private int peso;

    /**
     * altura del arbol
     */
    private int altura;

    /**
     * metodo que deja el arbol vacio
     */
    public void arbolNario()
    {
        // This is an ordinary method, not a constructor, so it must be called to reset the tree. A
        // new instance already starts with a null root and zero weight from field defaults.
        peso = 0;
        raiz = null;
        altura=0;
    }

    /**
     * dar raiz del arbol nario
     * @return raiz
     */
    public NodoArbolNArio darRaiz() {
        return raiz;
    }

    /**
     * Agrega un elemento al arbol
     * @check raiz != null, en caso instanciar el arbol al elemento agregado como raiz.
	 * @check si existe raiz, ir a raiz, realizar recusrividad a lo largo 
     * de los hijos, hasta que el padre sea igual al contenido del nodoarbol,
     * en este se debe agregar el nodo.
     */
    public boolean agregar(T nuevo, T padre) throws Exception {
    	
        // A root is created only when the tree is empty and no parent is given.
        if (raiz == null && padre == null) 
        {
            raiz = new NodoArbolNArio<T>(nuevo);
            peso++;
            return true;
        } 
        else 
        {
            // peso grows only when some node's name matched the parent and the child was attached.
            boolean agregado = raiz != null && raiz.agregar(nuevo,padre);
            if(agregado) 
            {
                peso++;
                return true;
            } 
            else 
            {
                return false;
            }
           
        }
    }

    /**
     * método que busca un elemento en el árbol.
     * @param abuscar nombre de lo que se quiere buscar.
     * @return el elemento buscado
     */
    public T buscar(String abuscar){
    	
    	// Needs a non-empty tree, because the root is read without a null check.
    	if(raiz.darContenido().toString().equals(abuscar))
    	{
    		return (T) raiz.darContenido();
    	}
       
        return (T) raiz.buscar(abuscar);
    }

    /**
     * metodo que elimina un elemento del arbol, nodo hoja.
     * de verificar que el elemento a eliminar no sea la raiz del arbol.
     * llamar metodo de eliminar en la raiz para los hijos.
     * @param nom nombre del objeto a eliminar.
     * @return elemento (T) si lo elimina
     * @throws Exception si el elemento a eliminar es la raiz
     */
    public T eliminarDeArbol(String nom) throws Exception
    {

        // The root can be removed only while it is a leaf. Removing it leaves the tree empty.
        if ((raiz.darContenido()).toString().equals(nom)){
            if(raiz.eshoja()){
                NodoArbolNArio eliminado =raiz;
                raiz = null;
                peso--;
                return (T) eliminado.darContenido();
            }else{
                throw new Exception("No se puede eliminar, ya que es la raiz");
            }
        }else{
            // Node removal throws if the named node has children, and gives null if it is not found.
            T eliminado = (T) raiz.eliminar(nom);
            if(eliminado == null){
                throw new Exception("No se ha eliminado nada");
            }
            peso--;
            return eliminado;
        }
    }

    /**
     * metodo que elimina un elemento del arbol, nodo hoja.
     * de verificar que el elemento a eliminar no sea la raiz del arbol.
     * llamar metodo de eliminar en la raiz para los hijos.
     * @param t objeto a eliminar.
     * @return elemento (T) si lo elimina
     * @throws Exception si el elemento a eliminar es la raiz
     */
    public T eliminarConObjeto(T t) throws Exception
    {

        // The match is by the names of both objects, not by equals.
        if ((raiz.darContenido()).toString().equals(t.toString())){
            if(raiz.eshoja()){
                NodoArbolNArio eliminado =raiz;
                raiz = null;
                peso--;
                return (T) eliminado.darContenido();
            }else{
                throw new Exception("No se ha eliminado nada");
            }
        }else{
            T eliminado = (T) raiz.eliminarObjeto(t);
            if(eliminado == null){
                throw new Exception("No se ha eliminado nada");
            }
            peso--;
            return eliminado;
        }
    }

    /**
     * metodo que retorna un iterador con el recorrido por niveles del arbol nario.
     * @return eror si el arbol es vacio.
     * @throws Exception si el arbol es vacio.
     */
    public IteratorArbol porNiveles( ) throws Exception{

        IteratorArbol x = new IteratorArbol <T>();
        if(raiz!=null){
            x = raiz.porNiveles(x);
            return x;
        }else{
            throw new Exception("No ha sido posible realizar el recorrido");
        }
    }

    /**
     * método que retorna un iterador con el recorrido postOrden del árbol.
     * @return error si el arbol es vacio.
     * @throws Exception si el arbol es vacio.
     */
    public IteratorArbol posOrden( ) throws Exception{

        // Traversals throw on an empty tree instead of returning an empty iterator.
        IteratorArbol x = new IteratorArbol <T>();
        if(raiz!=null){
            raiz.postOrden(x);
            return x;
        }else{
            throw new Exception("No ha sido posible realizar el recorrido");
        }
    }

    /**
     * método que retorna un iterador con el recorrido preOrden del árbol.
     * @return error si el arbol es vacio.
     * @throws Exception si el arbol es vacio.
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
	 * Metodo que retorna el peso del arbol
     * @return el peso del arbol.
	 */
    public int darPeso() {
        return peso;

    }


    /**
     * Metodo que retorna la altura del arbol.
	 * @return entero altura del arbol.
     */
    public int darAltura(){
        // Height counts nodes: 0 for an empty tree, 1 for a lone root.
        return raiz!=null?raiz.darAltura():0;
    }


}
