package torroTia;

import draleTix.IteratorArbol;

import java.io.Serializable;

public class Trie <T extends Comparable<? super T>> implements ITrie<T>, Serializable
{

	//---------------------------------------------------
	//ATRIBUTOS
	//---------------------------------------------------

	/**
	 * SUID
	 */
	private static final long serialVersionUID = 1L;

	/**
	 * Raiz del Arbol.
	 */

	private NodoTriee raiz;

	/**
	 * Peso del Arbol.
	 */

	private int peso;

	/**
	 * Altura del Arbol.
	 */

	private int altura;

	/**
	 * Reinicia los atributos del Arbol.
	 */

	public void Trie()
	{
		raiz = null;
		peso= 0;
		altura = 0;
	}


	//---------------------------------------------------
	//METODOS
	//---------------------------------------------------	

	/** 
	 * Devuelve un iterador con los elementos buscados de la palabra seleccionado.
	 * El Metodo trabajara exclusivamente con caracteres en minuscula por facilidad del trabajo con el Arbol.
	 * @param palabra.
	 * @return Iterador a los elementos del Arbol solicitados por la palabara enviada como parametro.
	 */
	public IteratorArbol buscar(String abuscar) 
	{
		// Lowercased to match how agregarALTrie stores words, so "Sol" and "sol" reach the same
		// nodes.
		abuscar = abuscar.toLowerCase();
		if(raiz == null )
		{
			return null;
		}
		else			
		{
			return raiz.buscar(abuscar);
		}

	}

	/** 
	 * Devuelve un iterador con los elementos buscados que contengan cierto prefijo dentro de la palabra
	 * seleccionado.
	 * El Metodo trabajara exclusivamente con caracteres en minuscula por facilidad del trabajo con el Arbol.
	 * @param palabra.
	 * @return Iterador a los elementos del Arbol solicitados por la palabara enviada como parametro.
	 */

	public IteratorArbol buscarConPrefijo(String abuscar)
	{
		abuscar = abuscar.toLowerCase();
		if(raiz == null)
		{
			return null;
		}
		else
		{
			return raiz.buscarConPrefijo(abuscar);
		}

	}

	/** 
	 * Devuelve la altura del Arbol invocado.
	 * @return altura del Arbol.
	 */
	public int darAltura() 
	{
		if(raiz == null)
		{
			return 0;
		}
		else
		{
			return raiz.darAltura();
		}
	}

	/** 
	 * Devuelve el peso del Arbol invocado.
	 * @return peso del arbol.
	 */
	public int darPeso() 
	{
		if(raiz == null) 
		{
			return 0;
		}
		else
		{
			peso = raiz.darPeso();
		}
		return peso;
	}

	/**
	 * Elimina un elemento pedido, introsuciendo toda la palabra.
	 * El Arbol esta disenado para trabajar caracteres minusculas.
	 * La palabra no debe contener caracteres repetidos.
	 * Eliminar una palabra, implica eliminar desde su letra de mayor peso hacia al nodo 
	 * de un caracter de menor peso.
	 * @param nombre.
	 * @return Iterator con los cambios realizados en el arbol.
	 * @throws Exception 
	 */

	public IteratorArbol eliminarDeArbol(String nom) throws Exception
	{
		IteratorArbol x = new IteratorArbol<>();
		nom = nom.toLowerCase();
		if(raiz== null)
		{
			throw new Exception("No existe ningun elemento en el arbol");
		}
		else
		{
			// An empty name throws StringIndexOutOfBoundsException from charAt.
			int longitudPalabra = nom.length();
			IteratorArbol tomados = x;
			// Removes from the last letter back toward the root. For example, "sol" is passed
			// as "sol", then "so", and the loop stops at "s", whose level is raiz's. Only the
			// first pass takes elements; later ones remove only letters left with no use.
			while(longitudPalabra!=1)
			{
				raiz.eliminarDeArbol(nom, tomados);
				tomados = null;
				// Refreshes the cached peso after each removal.
				darPeso();
				nom = nom.substring(0, nom.length()-1);
				longitudPalabra = nom.length();
			}
			raiz = raiz.quitarLetra(nom.charAt(0), tomados);
		}
		return x;
	}


	public boolean agregarALTrie(String palabra, T nuevo) throws Exception
	{	
		palabra = palabra.toLowerCase();
		// Stars are removed before storing. A word made only of stars ends up empty and is
		// rejected below.
		if(palabra.contains("*"))
		{
			palabra = palabra.replace("*", "");
		}
		if(palabra.length()==0)
		{
			throw new Exception("La plabara no tiene la longitud esperada");
		}
		else
		{
			if(raiz == null)
			{
				// The placeholder root exists only to call empezarTrie and is replaced by the
				// chain it returns.
				raiz = new NodoTriee<T> ('a', null);
				raiz = raiz.empezarTrie(palabra,nuevo);
				return true;
			}
			else if ( raiz != null)
			{
				// The insertion may return a new head when the word starts with a smaller letter
				// than the root.
				raiz =  raiz.agregarALTrie(palabra, nuevo);
				return true;
			}	
			else
			{
				return false;
			}

		}	
	}

	public IteratorArbol darTodosLosElementos()
	{
		IteratorArbol x = new IteratorArbol<>();
		if(raiz != null)
		{
			raiz.darTodosLosElementos(x);
		}
		return x;
	}

	public String darPalabraConMasElementosAsociados()
	{
		String x = "";
		int mayor = raiz == null ? 0 : raiz.darMayorNumeroElementos();
		if(mayor > 0)
		{
			x = raiz.darPalabraConMasElementos(x, mayor);
		}
		return x;
	}
	
	public IteratorArbol eliminarSegunSufijo(String nom) throws Exception
	{
		IteratorArbol x = new IteratorArbol<>();
		nom = nom.toLowerCase();
		if(raiz== null)
		{
			throw new Exception("No existe ningun elemento en el arbol");
		}
		else
		{
			if(nom.length() == 1)
			{
				raiz = raiz.quitarLetra(nom.charAt(0), x);
			}
			else
			{
				// One pass only, unlike eliminarDeArbol, which repeats with the word shortened
				// each time.
				raiz.eliminaSegunSufijo(nom, x);
			}
		}
		return x;
	}

}
