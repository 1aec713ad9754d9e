/*
 * Builds a bit code for the text formed by the preorder strings of an AVL tree's nodes. The
 * constructor gathers that text, then realizarCompresion counts each character, turns each count
 * into a leaf in ordenada, joins the first two entries until one tree remains, takes it as raiz
 * and writes every character as its 0/1 path. Counts live in two records, the chain from nodo and
 * transicion, which must hold the same characters.
 */
package welveTo;

import draleTix.ArbolBinarioAVL;
import draleTix.IteratorArbol;

import evleTro.Nodo;

import jaldeNia.BigJaldeNia;
import jaldeNia.NodoOrdenado;

import java.io.Serializable;

public class Hoffman implements Serializable{ 
	
	/**
	 * Text to encode; transient, so it is null after deserialization, while raiz, longitud and
	 * compresion are serialized.
	 */
	private transient String codigoComprimido;
	
	private transient IteratorArbol elementos1;

    /**
     * Root of the code tree; null until realizarCompresion sets it.
     */
    private NodoArbolHoffman raiz;

    /**
     * Head of the count chain, one node per distinct character in first-seen order; ultimo is its
     * tail from the second node on.
     */
    public transient NodoHoffman nodo;

    private transient NodoHoffman ultimo;

    /**
     * Second count record, searched by the character as a string; its entries, not the chain's,
     * become the leaves.
     */
    public transient BigJaldeNia transicion = new BigJaldeNia();

    public transient BigJaldeNia ordenada = new BigJaldeNia();

    private int longitud;

    private String compresion;

	
	/**
	 * Concatenates the toString of every node visited in preorder, then builds the tree from that
	 * text. Any exception, such as the one from an empty tree, is thrown to the caller.
	 */
	public Hoffman(ArbolBinarioAVL x) throws Exception {
		raiz = null;
		nodo = null;
		codigoComprimido ="";
		try{
			elementos1 = x.preOrden();
		

		while(elementos1.hasNext()) {
			
			Nodo nodoPreorden = elementos1.next();
			
			codigoComprimido = codigoComprimido + nodoPreorden.toString();
			
		}
		realizarCompresion();}
		catch (Exception e) {
			throw e;
		}
	}
	
	/**
	 * Order matters: counting fills ordenada, fusion leaves one tree, and encoding needs raiz.
	 */
	private void realizarCompresion()  {
		contarOcurrencia();
		hacerFusion();
		raiz = (NodoArbolHoffman) ordenada.darPrimero().darElemento();
		caclularCompresion();
	}

	 /**
	  * Writes the text in the codes of the tree: each character becomes its path from raiz.
	  */
	 public void caclularCompresion() {
	        String contador = "";
	        if(raiz != null) {
	            for(char c : codigoComprimido.toCharArray()) {
	                contador = contador + raiz.calcularCompresion("", c);
	            }
	        }
	        compresion =contador;
	  }
	 
	 /**
	  * Fusiona los dos nodos de menor frecuencia hasta que quede una sola raiz.
	  */
	 private void hacerFusion()
	    {
	        // For "aab", leaves a:2 and b:1 merge once into a root of frequency 3. With one
	        // distinct character no merge runs, raiz is that leaf, and compresion is "".
	        while(ordenada.calcularLongitud()!=1)
	        {
	            NodoOrdenado x = ordenada.darPrimero();
	            NodoOrdenado y = x.darSiguiente();
	            ordenada.eliminar(x.toString());
	            ordenada.eliminar(y.toString());
	            NodoArbolHoffman primero = (NodoArbolHoffman)x.darElemento();
	            NodoArbolHoffman segundo = (NodoArbolHoffman)y.darElemento();
	            int f= primero.darFrecuencia() + segundo.darFrecuencia();
	            char cosa = 63;
	            // The first entry taken becomes the left child, reached by 0, the second the right
	            // child, reached by 1.
	            NodoArbolHoffman nraiz = new NodoArbolHoffman(cosa, f,  primero, segundo);
	            ordenada.agregar(nraiz);
	        }
	    }

	/**
	 * Makes a leaf from the entry and puts it, with the tree z on its right, under a new raiz with
	 * the summed frequency.
	 */
	 public NodoArbolHoffman armarArbolGrande(NodoOrdenado entrada , NodoArbolHoffman z) {
		
	       
	        
	        NodoHoffman primero = (NodoHoffman)entrada.darElemento();
	        NodoArbolHoffman segundo = z;
	            int f= primero.darFrecuencia() + segundo.darFrecuencia();
	            char cosa = 63;
	        NodoArbolHoffman hoja = new NodoArbolHoffman(primero.darInterior(), primero.darFrecuencia(), null, null);
	        // Replaces the raiz field as well as returning it.
	        raiz = new NodoArbolHoffman(cosa, f, hoja, segundo);
	        return raiz;
	        }
		
	
	
	/**
	 * Makes a leaf from each entry and joins them under a new raiz, first on the left; counts 2
	 * and 1 give a root of 3.
	 */
	public NodoArbolHoffman armarArbol(NodoOrdenado primeraEntrada, NodoOrdenado segundaEntrada)
    {
        NodoHoffman primerNodo = (NodoHoffman)primeraEntrada.darElemento();
        NodoArbolHoffman primero = new NodoArbolHoffman(primerNodo.darInterior(), primerNodo.darFrecuencia(),null, null);
        NodoHoffman segundoNodo = (NodoHoffman)segundaEntrada.darElemento();
        NodoArbolHoffman segundo = new NodoArbolHoffman(segundoNodo.darInterior(), segundoNodo.darFrecuencia(), null, null);
        int f= primero.darFrecuencia() + segundo.darFrecuencia();
        char cosa = 63;
        raiz = new NodoArbolHoffman(cosa, f, primero, segundo);
        return raiz;

    }
	
	/**
	 * For "aba", the first a and b each add a count-1 node to transicion and the chain; the second
	 * a raises both a counts to 2.
	 */
	public void contarOcurrencia()
    {
        char[] caracteresTexto = codigoComprimido.toCharArray(); 
        for (int i = 0; i < caracteresTexto.length; i++)
        {
            NodoHoffman encontrado = buscar(caracteresTexto[i]); 
            if (encontrado == null)
            { 
                encontrado =  new NodoHoffman(caracteresTexto[i]); 
                transicion.agregar(encontrado); 
                agregar(caracteresTexto[i]); 
            } 
            else
            {
            	// The chain says the character was seen, so this lookup relies on transicion
            	// holding it too.
            	NodoHoffman enTransicion = (NodoHoffman) transicion.buscar(Character.toString(caracteresTexto[i])); 
                enTransicion.aumentarFrecuencia(); 
                encontrado.aumentarFrecuencia(); 
            } 
        }
        NodoOrdenado x = transicion.darPrimero(); 
        // A fresh list replaces what ordenada held, so only this call's leaves are merged.
        ordenada = new BigJaldeNia(); 
        while(x!=null)
        {
            NodoHoffman conteo = (NodoHoffman)x.darElemento();
            NodoArbolHoffman agregador = new NodoArbolHoffman(conteo.darInterior(), conteo.darFrecuencia(), null, null);
            ordenada.agregar(agregador); 
            x = x.darSiguiente(); 
        }
    } 
	
	/**
	 * Walks the chain from nodo with a copy, so nodo stays in place. Returns 0 for an empty chain.
	 */
	public int darMayoresOcurrencias() 
	{
		int ocurrencias =  0;
		
		NodoHoffman buscado = nodo;
		while(buscado != null)
		{ 
			if(buscado.darFrecuencia() > ocurrencias )
			{ 
				ocurrencias = buscado.darFrecuencia( ); 
			} 
			buscado = buscado.darSiguiente( );
		}
		return ocurrencias;
	}
	

	
	public String darCodigoComprimidom() 
	{
		return codigoComprimido;
	}
	
	public String darCompresion() 
	{
		return compresion;
	}
	
	
	
	
	
	/**
	 * Linear scan of the chain by string equality; null when absent or the chain is empty.
	 */
	public NodoHoffman buscar(char caracter)
	{
		NodoHoffman buscado = nodo;
		while(buscado!= null)
		{
			if(buscado.toString().equals(Character.toString(caracter))) 
			{ 
				return buscado; 
			} 
			buscado = buscado.darSiguiente( );
		}
		return null;
	}
	
	/**
	 * Appends a count-1 node: the first becomes nodo, the second is linked from nodo and becomes
	 * ultimo, later ones go after ultimo.
	 */
	public void agregar(char caracter)
	{ 
		NodoHoffman nuevo = new NodoHoffman(caracter); 
		if(nodo == null)
		{ 
			nodo = nuevo;
			longitud +=1; 
		} 
		else if(ultimo == null)
		{ 
			longitud +=1; 
			ultimo = nuevo;  
			nodo.cambiarSiguiente(nuevo); 
		} 
		else 
		{ 
			longitud += 1; 
			ultimo.cambiarSiguiente(nuevo); ultimo = nuevo; 
		} 
	}

}
