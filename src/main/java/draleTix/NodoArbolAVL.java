package draleTix;

import evleTro.BigEvleTro;
import evleTro.Nodo;

import java.io.Serializable;

/**
 * Nodo del arbol binario AVL.
 * @param <T>
 */
public class NodoArbolAVL<T extends Comparable<? super T>> implements Serializable{

    /**
     * referene al hijo izquierdo del arbol
     */
    private NodoArbolAVL<T> izquierdo = null;
    
    /**
     * referene al hijo derecho del arbol
     */
    private NodoArbolAVL<T> derecho = null;
    
    /**
     * nombre del elemento
     */
    private String aComparar;

    /**
     * contenido del nodo
     */
    private T contenido;

    /**
     * indice de balanceo del nodo
     */
    int indiceBalanceo;


    /**
     * constructor.
     * lleva a cabo la inicialización de un nuevo nodo dado su contenido.
     * @param objeto el elemento que guarda el nodo.
     */
    public NodoArbolAVL(T objeto){

        contenido = objeto;
        // The name is set here, and again when removal moves another element into the node.
        aComparar = objeto.toString();
        indiceBalanceo = 0;

    }

    /**
     * retorna el hijo derecho.
     * @return el hijo derecho.
     */
    public NodoArbolAVL darDerecho(){
        return derecho;
    }

    /**
     * retorna el hijo izquierdo
     * @return el hijo izquierdo.
     */
    public NodoArbolAVL darIzquierdo(){
        return izquierdo;
    }

    public T buscar(String x){
        // The name is compared with String.compareTo: larger names go right, smaller go left.
        int comparacion = contenido.toString().compareTo(x);

        if (comparacion == 0) {
            return contenido;
        } else if (comparacion > 0) {
            if (izquierdo != null) {
                return izquierdo.buscar(x);
            }
        } else {
            if (derecho != null) {
                return derecho.buscar(x);
            }
        }
        return null;
    }

    public NodoArbolAVL eliminar(String nom) throws Exception {

        int comparacion = (contenido.toString()).compareTo(nom);
        if (comparacion == 0) {

            // Removal cases: a leaf is replaced by null, and a node with only a right child by
            // that child. Otherwise the node takes the largest element of its left subtree.
            if (izquierdo == null & derecho == null) {
                return null;
            } else if (izquierdo == null){
                return derecho;
            } else {
                NodoArbolAVL mayor = izquierdo.darMayorEnRaiz();
                contenido = ((NodoArbolAVL<T>) mayor).contenido;
                aComparar = contenido.toString();
                // The copied element is then removed from the left subtree. Being the largest
                // there keeps the left side smaller. Example: removing 5 with left subtree {2,4}
                // moves 4 up and removes 4 on the left.
                izquierdo = izquierdo.eliminar(contenido.toString());
                return this;
            }

        }else if(comparacion < 0){
            if(derecho == null){
                // If the name belongs to the right side but there is no right child, the name is
                // not in the tree.
                throw new Exception("No deberia ser nulo");
            }else{
                derecho = derecho.eliminar(nom);
                return this;
            }
        }else{
            if(izquierdo == null){
                throw new Exception("No deberia ser nulo");
            }
            izquierdo = izquierdo.eliminar(nom);
            return this;
        }
    }

    public NodoArbolAVL darMayorEnRaiz(){
        // Follows right children to the largest node of this subtree.
        NodoArbolAVL x=this;
        if(x.derecho !=null){
            x=x.derecho.darMayorEnRaiz();
        }
        return x;
    }

    /**
     * agrega un nuevo elemento al arbol.
     * @param objeto objeto a agregar - objeto != null - objeto == no repetido.
     * @throws Exception en caso de que el objeto ya se encuentre inscrito
     */
    public void agregarAArbol(T objeto) throws Exception {
        // Insertion orders by compareTo. An equal element throws and leaves the tree unchanged. No
        // rebalancing happens here; the tree calls balanceo afterwards.
        int comparacion = ((contenido).compareTo(objeto));
        if (comparacion == 0) {
            throw new Exception("Ya existe un elemento con el mismo nombre");
        } else if (comparacion > 0) {
            if (izquierdo == null) {
                izquierdo = new NodoArbolAVL<T>(objeto);
            } else {
                izquierdo.agregarAArbol(objeto);
            }
        } else {
            if (derecho == null) {
                derecho = new NodoArbolAVL<T>(objeto);
            } else {
                derecho.agregarAArbol(objeto);
            }
        }
    }

    /**
     * metodo que determina si el nodo es hoja
     * @return true si es hoja; false en caso contrario.
     */
    public boolean esHoja(){
        if(derecho==null && izquierdo ==null){
            return true;
        }else{
            return false;
        }
    }

	 /**
	 * llena el iterador con los elementos en el arbol con un recorrido inOrder
     *
     * @param x
     *            donde se guardan todos los elementos de acuerdo al recorrido
     *            realizado.
     */
    public void inorden (IteratorArbol x) {
        if (izquierdo != null) {
            izquierdo.inorden(x);
        }
        // Null contents are skipped, so the iterator never receives a null element.
        if(contenido!=null){
        	x.agregarAIterador(contenido);
        }
        if (derecho != null) {
            derecho.inorden(x);
        }
    }

	 /**
	 * llena el iterador con los elementos en el arbol con un recorrido preOrder
     *
     * @param x
     *            donde se guardan todos los elementos de acuerdo al recorrido
     *            realizado.
     */
    public void preOrden (IteratorArbol x) {

        if(contenido!=null){
            x.agregarAIterador(contenido);
        }
        if (izquierdo != null) {
            izquierdo.preOrden(x);
        }

        if (derecho != null) {
            derecho.preOrden(x);
        }

    }

	 /**
	 * llena el iterador con los elementos en el arbol con un recorrido postOrder
     *
     * @param x
     *            donde se guardan todos los elementos de acuerdo al recorrido
     *            realizado.
     */
    public void postOrden (IteratorArbol x) {

        if (izquierdo != null) {
            izquierdo.postOrden(x);
        }
        if (derecho != null) {
            derecho.postOrden(x);
        }
        if (contenido != null) {
            x.agregarAIterador(contenido);
        }
    }

	 /**
	 * llena el iteratorArbol con los elementos en el arbol con un recorrido por niveles
     *
     * @param x donde se guardan todos los elementos de acuerdo al recorrido
     *            realizado.
     * @param esRaiz indica si es raiz
     * @return el iterador x
     */
    public IteratorArbol porNiveles (IteratorArbol x, boolean esRaiz) {


    	// Breadth first: cola holds the nodes still to list, and each node listed appends its
    	// children to it, so a whole level comes before the next one.
    	BigEvleTro cola = new BigEvleTro();
    	cola.agregar(this);
    	for(Nodo actual = cola.darPrimero(); actual != null; actual = actual.darSiguiente())
    	{
    		NodoArbolAVL nodo = (NodoArbolAVL) actual.darElemento();
    		x.agregarAIterador(nodo.contenido);
    		if(nodo.izquierdo != null)
    		{
    			cola.agregar(nodo.izquierdo);
    		}
    		if(nodo.derecho != null)
    		{
    			cola.agregar(nodo.derecho);
    		}
    	}

        return x;

    }

    /**
     * metodo que calcula la altura del arbol apartir del nodo.
     * @return la altura del arbol
     */
    public int darAltura(){
        // Height counts nodes, so a leaf is 1. A node whose only child is a leaf is 2.
        int a1 = izquierdo==null?0:izquierdo.darAltura();
        int a2 = derecho==null?0: derecho.darAltura();
        return a1 >= a2 ? a1+1 : a2 +1;

    }

    /**
     * metodo que comprueba si el arbol necesita balanceo
     * @return el nodo con el balanceo hecho.
     */
    public NodoArbolAVL necesitaBalanceo(){

        // Children are visited before this node's index is computed, so indices are filled
        // bottom-up.
        if(izquierdo != null)
        {
            izquierdo = izquierdo.necesitaBalanceo();
        }
        if(derecho != null)
        {
            derecho = derecho.necesitaBalanceo();
        }
        calcularIndiceBalanceo();

        // An index from -1 to 1 is within AVL limits, and the node is kept as is.
        if(- 1 <= indiceBalanceo && indiceBalanceo <= 1 )
        {
            return this;
        }
        if(this.indiceBalanceo==2)
        {
            izquierdo.calcularIndiceBalanceo();
            if(izquierdo.indiceBalanceo==1)
            {
                return rotarDerecha();
            }
            else if(izquierdo.indiceBalanceo==-1)
            {

                return rotarIzquierdaDerecha();
            }
            else
            {
                return rotarDerecha();

            }
        }
        else if(this.indiceBalanceo==-2)
        {
            derecho.calcularIndiceBalanceo();
            if(derecho.indiceBalanceo==-1)
            {

                return rotarIzquierda();

            }
            else if(derecho.indiceBalanceo==1)
            {

                return rotarDerechaIzquierda();
            }
            else
            {

                return rotarIzquierda();
            }
        }
        return this;

    }

    /**
     * metodo que rota el arbol a la derecha.
     * @return el nodo rotado a la derecha.
     */
    private NodoArbolAVL rotarDerecha()
    {
        // The left child becomes the subtree root, and its right subtree moves to this node's
        // left. Example: 3 with left 2 with left 1 becomes 2 with children 1 and 3.
        NodoArbolAVL nodoRotado = izquierdo;
        this.izquierdo = nodoRotado.derecho;
        nodoRotado.derecho = this ;

        return nodoRotado;

    }

    /**
     * metodo que rota el arbol izquierda.
     * @return el nodo rotado a la izquierda.
     */
    private NodoArbolAVL rotarIzquierda()
    {
        // Mirror of rotarDerecha: the right child moves up and its left subtree becomes this
        // node's right.
        NodoArbolAVL nodoRotado = this.derecho;
        this.derecho = nodoRotado.izquierdo;
        nodoRotado.izquierdo=this;

        return nodoRotado;
    }

    /**
     * metodo que rota el nodo a la izquierdaDerecha
     * @return el nodo rotado izquierdaDerecha
     */
    private NodoArbolAVL rotarIzquierdaDerecha()
    {
        // Double rotation: the left child is rotated first, then this node rotates right.
        NodoArbolAVL nodoRotado = this.izquierdo;
        this.izquierdo = nodoRotado.rotarIzquierda();
        return rotarDerecha();
    }

    /**
     * metodo que rota el nodo derechaIzquierda
     * @return nodo rotado derechaIzquierda
     */
    private NodoArbolAVL rotarDerechaIzquierda()
    {
        // Double rotation: the right child is rotated right first, then this node rotates left.
        NodoArbolAVL nodoRotado = this.derecho;
        this.derecho = nodoRotado.rotarDerecha();
        return rotarIzquierda();
    }


    /**
     * metodo que calcula el indice de balanceo del nodo.
     */
    public void calcularIndiceBalanceo()
    {
        // The index is left height minus right height, a missing child counting 0. Example: left
        // 2, right 1 gives 1, and +2 calls for a right rotation.
        int a1 = izquierdo==null?0:izquierdo.darAltura();
        int a2 = derecho==null?0: derecho.darAltura();
        indiceBalanceo= a1-a2;

    }

    /**
     * metodo toString del nodo
     * @return el nombre del nodo.
     */
    public String toString(){
        // Returns the name in aComparar, set at construction and on removal.
        return aComparar;
    }




}
