/*
 * Counts one character and links to the next node, forming the chain Hoffman searches; ordering
 * puts lower counts first and, on equal counts, the higher character first.
 */
package welveTo;

import java.io.Serializable;

public class NodoHoffman implements Serializable, Comparable {
	
	private NodoHoffman siguiente;
	
	private char caracter;
	
	private int frecuencia;
	
	
	public NodoHoffman(char nuevo)
	{
		caracter = nuevo;
		siguiente = null;
		// Starts the count at 1, since the int field begins at 0.
		frecuencia++;
	}
	
	public void aumentarFrecuencia() 
	{
		frecuencia++;	
	}
	
	public NodoHoffman darSiguiente() 
	{
		return siguiente;
	}
	
	public char darInterior() 
	{
		return caracter;
	}
	
	public void cambiarSiguiente(NodoHoffman siguienteNuevo)
	{
		siguiente = siguienteNuevo;
	}
	
	public int darFrecuencia() 
	{
		return frecuencia;
	}
	
	public String toString()
	{
		return Character.toString(caracter);
	}

	@Override
	public int compareTo(Object otro)
	{
		NodoHoffman  x = (NodoHoffman)otro;
		if(frecuencia == x.darFrecuencia())
		{
			if(caracter<x.darInterior() )
			{
				return 1;
			}
			else if(caracter>x.darInterior())
			{
				return -1;
			}
			else {
				return 0;
			}
		}
		else {
			return frecuencia - x.darFrecuencia();
			
		}
	}
	
	

}
