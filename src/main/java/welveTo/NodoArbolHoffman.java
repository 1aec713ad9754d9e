package welveTo;

import java.io.Serializable;

/**
 * Tree node whose ordering is by frequency. Leaves have no children.
 */
public class NodoArbolHoffman implements Comparable, Serializable{

    private char caracter;
 
    private int frecuencia;
    
    private NodoArbolHoffman der;
 
    private NodoArbolHoffman izq;
    
    public NodoArbolHoffman(char cosa, int f, NodoArbolHoffman primero, NodoArbolHoffman segundo ) {
    	izq =  primero;
    	der = segundo;
    	frecuencia=f;
    	caracter=cosa;
    }


	public NodoArbolHoffman darDerecho() {
		return der;
	}
	
	public NodoArbolHoffman darIzquierdo() {
		return izq;
	}


	public boolean esHoja() {
		return izq == null && der == null;
		
	}
	
	public String toString()
	{
		return Character.toString(caracter);
	}
	
	/**
	 * This is an overload, not the Comparable method. Ordering through Comparable uses
	 * compareTo(Object) below.
	 */
	public int compareTo(NodoArbolHoffman x)
	{
		return this.frecuencia-x.frecuencia;
	}
	
		/**
		 * Gives the code of caracter c in this subtree: codigoParcial followed by a 0 for each step to
		 * the left and a 1 for each step to the right, or null when no leaf holds c.
		 */
		public String calcularCompresion(String codigoParcial, char c) {
	
	        if(esHoja())
	        {
	            return caracter == c ? codigoParcial : null;
	        }
	        String codigo = null;
	        if(izq!=null){
	            codigo = izq.calcularCompresion(codigoParcial+"0", c);
	        }
	        if(codigo == null && der!=null){
	            codigo = der.calcularCompresion(codigoParcial+"1", c);
	        }
	        return codigo;
	    }
		
		@Override
		public int compareTo(Object otro)
		{
			NodoArbolHoffman x = (NodoArbolHoffman)otro;
			// Lower frequency sorts first. For example, 2 against 5 gives -3.
			return frecuencia-x.frecuencia;
		}
		
		
	
	public int darFrecuencia() {
		return frecuencia;
	}
    
}
