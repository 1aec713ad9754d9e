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
		 * Descends one branch per level, checking the right child before the left.
		 */
		public void calcularCompresion(String contandor) {
	
	        NodoArbolHoffman x = der;
	        NodoArbolHoffman y = izq;
	
	        if(x!=null && x.esHoja())
	        {
	            contandor = contandor+"1";
	        }
	        else if( y!=null && y.esHoja())
	        {
	            contandor = contandor +"0";
	        }
	        else if(x!=null){
	            der.calcularCompresion(contandor);
	        }
	      
	        else if(y!=null){
	            izq.calcularCompresion(contandor);
	        }
	        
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
