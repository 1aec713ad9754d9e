package ralneLio;

import draleTix.IteratorArbol;

import evleTro.BigEvleTro;
import evleTro.Nodo;

import java.io.Serializable;

/**
 * Nodo arbol n-ario
 * @param <T>
 */
public class NodoArbolNArio<T>implements Serializable{

    /**
     * id - serial version UID
     */
    private static final long serialVersionUID = 1L;

    /**
     * elemento guardado en el nodo
     */
    public T elemento;
    
    /**
     * lista de los hijos que existen en este nodo.
     */
    public BigEvleTro listaHijos;


    /**
     * metodo que retorna el contenido del nodo
     * @return el contenido del nodo
     */
    public T darContenido(){
        return elemento;
    }

    /**
     * metodo constructor
     * @param nuevo - el nuevo elemento que entra
     */
    public NodoArbolNArio(T nuevo){
        elemento = nuevo;
        // Every element placed in listaHijos is a NodoArbolNArio, and the loops below cast to it.
        listaHijos = new BigEvleTro(){};
    }

    /**
     * metodo que retorna la lista de hijos del nodo.
     * @return la lista de hijos del nodo
     */
    public BigEvleTro darHijos(){
        return listaHijos;
    }

    /**
     * Método que recolecta todos los elementos del árbol de acuerdo con el orden posOrder.
     * @param x - iterador a llenar.
     */
    public void postOrden (IteratorArbol x) {

        // Children are visited in list order, which is the order they were added. The node's own
        // element comes last.
        for(Nodo nodoHijo = listaHijos.darPrimero(); nodoHijo!=null;nodoHijo = nodoHijo.darSiguiente())
        {
        	NodoArbolNArio hijo = (NodoArbolNArio) nodoHijo.darElemento();
        	hijo.postOrden(x);
        }
       x.agregarAIterador(elemento);

    }

    /**
     * Método que recolecta todos los elementos del árbol de acuerdo con el orden preOrder.
     * @param x - iterador a llenar.
     */
    public void preOrden (IteratorArbol x) {
        // The node's own element goes first, then each child subtree in list order.
        x.agregarAIterador(elemento);

        for(Nodo nodoHijo = listaHijos.darPrimero(); nodoHijo!=null;nodoHijo = nodoHijo.darSiguiente())
        {
        	NodoArbolNArio hijo = (NodoArbolNArio) nodoHijo.darElemento();
        	hijo.preOrden(x);
        }

    }

    /**
     * metodo que calcula la altura del arbol.
     * @return la altura del arbol.
     */
    public int darAltura(){
        // A leaf is 1, and otherwise the value is 1 plus the tallest child. Example: a root whose
        // only child is a leaf gives 2.
        if(eshoja()){
            return 1;
        }else {
        	int alturaMaxima =0;
        	for(Nodo x = listaHijos.darPrimero();x !=  null; x= x.darSiguiente())
        	{
        		NodoArbolNArio hijo = (NodoArbolNArio) x.darElemento();
        		if(hijo.darAltura()+1>alturaMaxima)
        		{
        			alturaMaxima = hijo.darAltura()+1;
        		}
        	
        	}
        	return alturaMaxima;
        }
    }

    /**
     * metodo que determina si el nodo es hoja
     * @return - true si es hoja ; false en contrario
     */
    public boolean eshoja(){
        // A node is a leaf exactly when its children list is empty.
        return listaHijos.calcularLongitud()==0;
    }


    /**
     * metodo que agrega los elementos de este nodo y de sus descendientes al iteradorArbol x, nivel por nivel.
     * @param x - iteratorArbol a llenar.
     * @return el iterador x.
     */
    public IteratorArbol porNiveles (IteratorArbol x) {

        BigEvleTro cola = new BigEvleTro<T>(){};
        cola.agregar(this);

        // cola is walked from the front while each node appends its children at the back.
        for(Nodo actual = cola.darPrimero(); actual != null; actual = actual.darSiguiente())
        {

        	NodoArbolNArio primero = (NodoArbolNArio) actual.darElemento();

            x.agregarAIterador(primero.elemento);
            for(Nodo hijo = primero.listaHijos.darPrimero(); hijo != null; hijo = hijo.darSiguiente())
            {
                cola.agregar(hijo.darElemento());
            }
        }

        return x;
    }

    /**
     * Agrega un elemento al arbol
     * @param nuevo el nuevo elemento.
     * @param padre nombre del elemento padre.
     * @return booelan, true -si lo agrega al padre<br>
     * false - en caso contrario.
     */
    public boolean agregar(T nuevo, T padre){


        // padre must not be null. Parents match by name, and the first match in pre-order gets the
        // child, so other nodes with the same name never receive it.
        if(elemento.toString().equals(padre.toString()))
        {
            NodoArbolNArio nuevoHijo = new NodoArbolNArio<T>(nuevo);
            listaHijos.agregar(nuevoHijo);
            return true;
        }
        else
        {
            for(Nodo hijo = listaHijos.darPrimero(); hijo != null; hijo = hijo.darSiguiente())
            {
                NodoArbolNArio nodo = (NodoArbolNArio) hijo.darElemento();
                // The search stops at the first subtree that accepted the new element.
                boolean agregado = nodo.agregar(nuevo,padre);

                if(agregado)
                {
                    return true;
                }
            }
        }
        return false;
    }

    /**
     * calcula el peso de un nodo apartir del padre.
     * @return un entero que indica el peso.
     */
    public int calcularPeso(){
        // Counts this node plus all its descendants, so a leaf weighs 1.
        int contador = 0;
        for(Nodo hijo = listaHijos.darPrimero(); hijo != null; hijo = hijo.darSiguiente())
        {
            NodoArbolNArio nodo = (NodoArbolNArio) hijo.darElemento();
            contador = contador + nodo.calcularPeso();
        }
        return contador+1;

    }

    /**
     * metodo que retorna el elemento buscado.
     * @param nombreBuscado objeto a buscar.
     * @return T objeto buscado, null si no existe.
     */
    public T buscar(String nombreBuscado) {
        // Matching is by name equality. The search runs depth-first in list order and returns the
        // first match, or null if there is none.
        int posicion = elemento.toString().compareTo(nombreBuscado);

        if(posicion ==0)
        {
            return elemento;
        }
        else
        {
            for(Nodo hijo = listaHijos.darPrimero(); hijo != null; hijo = hijo.darSiguiente())
            {
                NodoArbolNArio nodo = (NodoArbolNArio) hijo.darElemento();
                T buscado = (T) nodo.buscar(nombreBuscado);
                if(buscado != null)
                {
                    return buscado;
                }
            }
        }
        return null;
    }

    /**
     * metodo que elimina el objeto apartir del padre.
     * @param nombre nombre o identificador del objeto para que sea eliminado.
     * @return el objeto eliminado, null si no se encuentra.
     * @throws Exception si no es hoja el elemento a eliminar
     */
    public T eliminar(String nombre) throws Exception {
        T objeto = elemento;
        int posicion = objeto.toString().compareTo(nombre);

        if(posicion ==0)
        {
            if(eshoja())
            {
                // The element is cleared and returned; the parent then drops this leaf from its list.
                elemento = null;
                return objeto;
            }
            else
            {
                throw new Exception("No es posible eliminar el objeto ya que no es hoja");
            }
        }
        else
        {
            for(Nodo hijo = listaHijos.darPrimero(); hijo != null; hijo = hijo.darSiguiente())
            {
                NodoArbolNArio nodo = (NodoArbolNArio) hijo.darElemento();
                T buscado = (T) nodo.eliminar(nombre);
                if(buscado != null)
                {
                    if(nodo.darContenido() == null)
                    {
                        listaHijos.eliminar(hijo.toString());
                    }
                    return buscado;
                }
            }

        }
        return null;
    }

    public T eliminarObjeto(T aEliminar) throws Exception {

        // The match is by the names of both objects, not by equals, so this is eliminar by name.
        return eliminar(aEliminar.toString());
    }

}
