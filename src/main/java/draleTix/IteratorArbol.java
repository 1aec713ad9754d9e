package draleTix;

import evleTro.Nodo;

import java.io.Serializable;

/**
 * A singly linked list of collected elements. anterior is the read position and starts at the
 * head; siguiente is the tail where appends go.
 */
public class IteratorArbol<T> implements Serializable{
    
    /**
	 * serialVersionUID
	 */
	private static final long serialVersionUID = 1L;

    /**
     * nodo anterior del iterador
     */
    private Nodo anterior;
    /**
     * nodo siguiente del iterador
     */
   private Nodo siguiente;

   /**
    * Counts appends only. Reading with next() does not lower it.
    */
   private int numElemento = 0;

    /**
     * crea el iterador sin elementos
     */
    public IteratorArbol(){
        anterior = null;
        siguiente = null;
    }

    /**
     * metodo que agrega un objeto al iterador
     * @param agregar - objeto a agregar
     */
    public void agregarAIterador( T agregar){
        Nodo<T> nuevo =  new Nodo<T>(agregar);
        // The first append makes the new node both the read position and the tail.
        if(anterior==null){
            anterior = nuevo ;
            siguiente = nuevo;
            numElemento = numElemento+1;
        }else{
            siguiente.cambiarSiguiente(nuevo);
            siguiente = nuevo;
           numElemento = numElemento+1;
        }
        
    }

    /**
     * metodo que determina si hay siguiente
     * @return  - boolenaso: true si hay más elementos - false si no hay más elementos.
     */
    public boolean hasNext(){
        // True while the read position still holds a node that next() has not returned.
        return anterior != null;
    }

    /**
     * metodo que retorna el siguiente elemento del iterador si hay.
     * @return - null si no hay, el nodo siguiente en otro caso
     */
     public Nodo next(){
        Nodo aretornar = null;
    	// Returns the current node and advances. Once the list is passed, it returns null.
    	if(anterior!=null){
            aretornar = anterior;
            anterior = anterior.darSiguiente();
            
        }
        return aretornar;
    }

    /**
     * metodo que retorna el primer elemnto del iterador.
     * @return - anterior nodo que retorna.
     */
    public Nodo darPrimero(){
        // Returns the current read position, which moves forward as next() is called.
        return anterior;
    }

    /**
     * metodo que retorna el número de elementos que hay en el iterador
     * @return - entero numero de elementos.
     */
    public int darNumeroElemento(){
        return numElemento;
    }

}
