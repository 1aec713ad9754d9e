package torroTia;

import draleTix.IteratorArbol;

import evleTro.Nodo;

import jaldeNia.BigJaldeNia;
import jaldeNia.NodoOrdenado;

import java.io.Serializable;

/**
 * Trie node in child/sibling form: hijo holds the next letter of the word, and hermano holds the
 * other letters at this same level, kept sorted by compareTo. Nodes are compared only by
 * character.
 */
public class NodoTriee <T extends Comparable <? super T>> implements Serializable, Comparable
{

	//---------------------------------------------------
	//ATRIBUTOS
	//---------------------------------------------------


	/**
	 * SUID
	 */
	private static final long serialVersionUID = 1L;

	/**
	 * Caracter del Nodo para crear una palabra
	 */

	private char caracter;

	/**
	 * un Nodo hijo con una letra que sigue a la letra del caracter 
	 */

	private NodoTriee hijo;

	/**
	 * una lista con la letras cuyo predecesor comparten el mismo caracter del nodo
	 */

	private BigJaldeNia hermano;

	/**
	 * elemento asociado al caracter
	 */
	private T elemento;
	
	/**
	 * Collection for the word that ends at this node. It stays null on nodes built with a null
	 * object, which are the letters in the middle of a word.
	 */
	private IteratorArbol elementos;

	//---------------------------------------------------
	//CONSTRUCTORES
	//---------------------------------------------------
	/**
	 * Constructor
	 * @param nuevo
	 * @param objeto
	 */
	public NodoTriee(char nuevo, T objeto)
	{
		caracter = nuevo;
		// A null object leaves both elemento and elementos null, so this node marks no word end.
		if(objeto == null)
		{
				elemento = objeto;
		}
		else
		{
			if( elementos == null)
			{
				elementos = new IteratorArbol<T>();
				elemento = objeto;
				elementos.agregarAIterador(objeto);
				
			}
		}
		hijo = null;
		hermano = null;
	}
	
	
	//---------------------------------------------------
	//METODOS
	//---------------------------------------------------
	
	/**
	 * Borra uno de los Nodos Hermanos.
	 * @param nombreHermano.
	 */
	
	public void borrarrHermano (String nombreHermano)
	{
		hermano.eliminar(nombreHermano);
	}



	/**.
	 * Devuelve el caracter del nodo .
	 * @return el caracter.
	 */

	public char darCaracter()
	{
		return caracter;
	}
	
	public IteratorArbol darElementos()
	{
		return elementos;
	}
    
	/**m
	 * Devuelve si es una Hoja, y por ende no tiene Hermanos hijos.
	 * @return una hoja.
	 */

	public boolean esHoja()
	{
		if(hijo == null && hermano == null)
		{
			return true;
		}
		return false;
	}

	/**
	 * Devuelve si es un nodo sin hijos.
	 * @return
	 */
	public boolean noHijo()
	{
		if(hijo == null)
		{
			return true;
		}
		else
		{
			return false;
		}
	}

	/**
	 * Busca una palabra en el Trie.
	 * @param abuscar.
	 * @return Iterador a los elementos asociados a la palabra.
	 */

	public IteratorArbol buscar(String abuscar)
	{
		IteratorArbol encontrados = null;
		int longitudPalabra = abuscar.length();
		// Each level strips the letter it matched, so one remaining character means this node must
		// be the word's last letter.
		if(longitudPalabra != 1)
		{
			if(hijo != null && caracter == abuscar.charAt(0))
			{
				// substring drops the leading character, which this level matched. For example,
				// "sol" becomes "ol".
				String nuevaPalabra = abuscar.substring(1);
				encontrados = hijo.buscar(nuevaPalabra);
			}
			else 
				if(encontrados == null && hermano != null)
				{
					// This node's letter does not match, so look for a sibling with that letter
					// and continue in that sibling's child.
					NodoOrdenado enCuestion = hermano.darPrimero();
					NodoTriee x = null;
					while(enCuestion != null)	
					{
						x = (NodoTriee) enCuestion.darElemento();
						if(x.darCaracter() == abuscar.charAt(0))
						{
							String nuevaPalabra = abuscar.substring(1);
							if(x.hijo != null)
							{
								encontrados = x.hijo.buscar(nuevaPalabra);
							}
							return encontrados;
						}
						else
						{
							enCuestion= enCuestion.darSiguiente();
						}
					}				
				}
		}
		else
		{
			// At the last letter the node with it is looked for among the siblings too. A copy of
			// its elements is returned, so reading the result consumes nothing in the trie.
			NodoTriee nodoLetra = darNodoNivel(abuscar.charAt(0));
			if(nodoLetra != null && nodoLetra.elementos != null)
			{
				encontrados = new IteratorArbol<T>();
				nodoLetra.agregarElementos(encontrados);
			}
		}
		return encontrados;
	}

	/**
	 * Busca los nodos con elementos cuya palabra comienza con el prefijo dado.
	 * @param abuscar.
	 * @return Iterador a los elementos del Arbol.
	 */

	public IteratorArbol buscarConPrefijo(String abuscar)
	{
		IteratorArbol encontrados = null;
		int longitudPalabra = abuscar.length();
		if(longitudPalabra != 1)
		{
			if(hijo != null && caracter == abuscar.charAt(0))
			{
				String nuevaPalabra = abuscar.substring(1);
				encontrados = hijo.buscarConPrefijo(nuevaPalabra);
			}
			else 
				if(encontrados == null && hermano != null)
				{
					NodoOrdenado enCuestion = hermano.darPrimero();
					NodoTriee x = null;
					while(enCuestion != null)	
					{
						x = (NodoTriee) enCuestion.darElemento();
						if(x.darCaracter() == abuscar.charAt(0))
						{
							String nuevaPalabra = abuscar.substring(1);
							if(x.hijo != null)
							{
								encontrados = x.hijo.buscarConPrefijo(nuevaPalabra);
							}
							return encontrados;
						}
						else
						{
							enCuestion= enCuestion.darSiguiente();
						}
					}				
				}
		}
		else
		{
				// The prefix's last letter has been reached. Its node, found among the siblings too,
				// gives its own elements and those of every word below it.
				encontrados = new IteratorArbol<T>();
				NodoTriee nodoPrefijo = darNodoNivel(abuscar.charAt(0));
				if(nodoPrefijo != null)
				{
					nodoPrefijo.agregarElementos(encontrados);
					if(nodoPrefijo.hijo != null)
					{
						nodoPrefijo.hijo.darTodosLosElementos(encontrados);
					}
				}
		}
		return encontrados;
	}

	/**

        Devuelve el elemento en el nodo.
        @return el elemento en el nodo.
	 */
	public Object darElemento()
	{
		return elemento;
	}

	/**
        Devuelve el Altura del nodo.
        @return altura del arbol.
	 */
	public int darAltura()
	{
		// A node with no child counts as height 1, and siblings share its level.
		if(this.esHoja())
		{
			return 1;
		}
		else
		{
			if(hijo == null && hermano != null)
			{
				NodoOrdenado enCuestion = hermano.darPrimero();
				int x = 0;
				while(enCuestion != null)
				{
					NodoTriee hermanote =(NodoTriee) enCuestion.darElemento();
					x= Math.max(x, hermanote.darAltura());
					enCuestion = enCuestion.darSiguiente();
				}
				return Math.max(x, 1);
			}

			else if(hijo != null && hermano == null)
			{
				return hijo.darAltura()+1;
			}
			else
			{
				// The child is one level deeper, but siblings share this level, so they are
				// compared without the extra 1.
				int alturaHijo = hijo.darAltura();
				if(hermano!=null)
				{
					int x= 0;
					NodoOrdenado enCuestion = hermano.darPrimero();
					while(enCuestion != null)
					{
						NodoTriee hermanote = (NodoTriee) enCuestion.darElemento();
						x= Math.max(x, hermanote.darAltura());
						enCuestion = enCuestion.darSiguiente();
					}

					// For example, a child height of 2 and a tallest sibling of 4 give max(3, 4) =
					// 4.
					return (alturaHijo+1 > x)? alturaHijo+1:x;
				}
			}
		}
		return 0;
	}

	/**
        Devuelve el peso del nodo.
        @return el peso del arbol.
	 */
	public int darPeso()
	{
		// Counts this node, the whole child subtree and every sibling subtree. For example, a node
		// with a two-node child chain and one leaf sibling weighs 1 + 2 + 1 = 4.
		int contador = 1;

		if(hijo!=null)
		{
			contador = contador + hijo.darPeso();
		}

		if(hermano != null)
		{
			NodoOrdenado enCuestion = hermano.darPrimero();
			while(enCuestion != null)
			{
				NodoTriee x = (NodoTriee) enCuestion.darElemento();
				contador = contador + x.darPeso();
				enCuestion= enCuestion.darSiguiente();
			}
		}
		return  contador;
	}
	/**m
	 * Elimina un numero de elementos segun el sufijo pedido, de todos los elementos del Arbol: los de
	 * la palabra, y su ultima letra si ninguna palabra mas larga pasa por ella.
	 * @param palabra.
	 * @param x iterador donde se agregan los elementos eliminados.
	 */

	public void eliminaSegunSufijo(String palabra, IteratorArbol x)
	{
		// Descends while more than two letters remain. The last two letters are handled together:
		// this node is the next-to-last letter and hijo is the last one.
		int longitudPalabra = palabra.length();
		if(longitudPalabra>2 || caracter != palabra.charAt(0))
		{
			if(caracter == palabra.charAt(0))
			{
				String nuevaPalabra = palabra.substring(1);
				if(hijo != null)
				{
					hijo.eliminarDeArbol(nuevaPalabra,x);
				}
			}
			else
			{
				if(hermano !=null)
				{
					NodoOrdenado enCuestion = hermano.darPrimero();
					while(enCuestion != null)
					{
						NodoTriee hermanote = (NodoTriee) enCuestion.darElemento();
						if(hermanote.darCaracter() == palabra.charAt(0))
						{
							// The sibling holds the first letter, so it receives the whole word,
							// not the shortened one.
							hermanote.eliminarDeArbol(palabra, x);
						}
						enCuestion = enCuestion.darSiguiente();
					}
					
				}
			}
		}
		else
		{
			if(caracter == palabra.charAt(0) && hijo != null)
			{
				// The last letter is looked for at the child's level, among its siblings too.
				hijo = hijo.quitarLetra(palabra.charAt(1), x);
			}
		}
	}
	
	/**m
	 * Quita los elementos de la palabra y su ultima letra si ninguna otra palabra la usa. Trie lo
	 * llama con la palabra cada vez mas corta, y x null, para quitar las demas letras sin uso.
	 * @param palabra.
	 * @param x iterador donde se agregan los elementos eliminados.
	 */

	public void eliminarDeArbol(String palabra, IteratorArbol x)
	{
		// Same descent as eliminaSegunSufijo. The caller shortens the word by one letter per call,
		// so deeper letters are removed first.
		int longitudPalabra = palabra.length();
		if(longitudPalabra>2 || caracter != palabra.charAt(0))
		{
			if(caracter == palabra.charAt(0))
			{
				String nuevaPalabra = palabra.substring(1);
				if(hijo != null)
				{
					hijo.eliminarDeArbol(nuevaPalabra,x);
				}
			}
			else
			{
				if(hermano !=null)
				{
					NodoOrdenado enCuestion = hermano.darPrimero();
					while(enCuestion != null)
					{
						NodoTriee hermanote = (NodoTriee) enCuestion.darElemento();
						if(hermanote.darCaracter() == palabra.charAt(0))
						{
							hermanote.eliminarDeArbol(palabra, x);
						}
						enCuestion = enCuestion.darSiguiente();
					}
				}
			}
		}
		else
		{
			if(caracter == palabra.charAt(0) && hijo != null)
			{
				// The last letter is looked for at the child's level, among its siblings too.
				hijo = hijo.quitarLetra(palabra.charAt(1), x);
			}
		}
	}
	
	/**
	 * Quita de este nivel, del que este nodo es cabeza, el nodo de la letra dada: primero pasa sus
	 * elementos a x, si x no es null, y luego lo saca si ya no tiene elementos ni hijo. Si sale la
	 * cabeza, su primer hermano toma su lugar.
	 * @param letra la letra a quitar.
	 * @param x iterador donde se agregan los elementos eliminados, o null para no tomarlos.
	 * @return la nueva cabeza del nivel, null si queda vacio.
	 */
	public NodoTriee quitarLetra(char letra, IteratorArbol x)
	{
		NodoTriee nodo = darNodoNivel(letra);
		if(nodo == null)
		{
			return this;
		}
		if(x != null)
		{
			nodo.agregarElementos(x);
			nodo.elementos = null;
			nodo.elemento = null;
		}
		if(nodo.hijo != null || nodo.elementos != null)
		{
			return this;
		}
		NodoOrdenado enCuestion = hermano == null ? null : hermano.darPrimero();
		if(nodo == this)
		{
			// The head goes: its first sibling takes its place, with the other siblings.
			if(enCuestion == null)
			{
				return null;
			}
			NodoTriee nuevaRaiz = (NodoTriee) enCuestion.darElemento();
			hermano.eliminar(nuevaRaiz.toString());
			nuevaRaiz.hermano = hermano;
			hermano = null;
			return nuevaRaiz;
		}
		while(enCuestion.darElemento() != nodo)
		{
			enCuestion = enCuestion.darSiguiente();
		}
		// The head of the list is removed by name, which is its own; any other entry is unlinked.
		if(enCuestion == hermano.darPrimero())
		{
			hermano.eliminar(nodo.toString());
		}
		else
		{
			enCuestion.borrarCoso();
		}
		return this;
	}

	/**
	 * Da el nodo de la letra dada en el nivel de este nodo: este mismo o uno de sus hermanos.
	 * @param letra la letra buscada.
	 * @return el nodo, null si no esta.
	 */
	private NodoTriee darNodoNivel(char letra)
	{
		if(caracter == letra)
		{
			return this;
		}
		if(hermano != null)
		{
			for(NodoOrdenado enCuestion = hermano.darPrimero(); enCuestion != null; enCuestion = enCuestion.darSiguiente())
			{
				NodoTriee hermanote = (NodoTriee) enCuestion.darElemento();
				if(hermanote.darCaracter() == letra)
				{
					return hermanote;
				}
			}
		}
		return null;
	}

	/**
	 * Agrega a x los elementos de la palabra que termina en este nodo, sin consumirlos.
	 * @param x iterador donde se agregan los elementos.
	 */
	private void agregarElementos(IteratorArbol x)
	{
		if(elementos != null)
		{
			for(Nodo nodoElemento = elementos.darPrimero(); nodoElemento != null; nodoElemento = nodoElemento.darSiguiente())
			{
				x.agregarAIterador(nodoElemento.darElemento());
			}
		}
	}

	/**
	 * Visits in pre-order: this node's elements, then the child subtree, then each sibling
	 * subtree.
	 */
	public void darTodosLosElementos(IteratorArbol x)
	{
		agregarElementos(x);
		if(hijo != null)
		{
			hijo.darTodosLosElementos(x);
		}
		if(hermano!= null)
		{
			NodoOrdenado enCuestion = hermano.darPrimero();
			while(enCuestion != null)
			{
				NodoTriee  hermanote = (NodoTriee) enCuestion.darElemento();
				hermanote.darTodosLosElementos(x);
				enCuestion = enCuestion.darSiguiente();
			}
		}
	}

	/**m
	 * Permitir agregar una palabra al Trie.(y una posible palabra ya asociada al caracter de una letra, por lo cual se anade al iterador de elementos)
	 * @param palabra.
	 * @return la nueva raiz del subarbol.
	 */

	public NodoTriee agregarALTrie(String palabra, T nuevo) throws Exception
	{
		// Returns the head of this level. The caller must store it, because a smaller first letter
		// makes a new node the head. Only a word that ends at this very letter skips this branch.
		int longitudPalabra = palabra.length();
		NodoTriee nuevaRaiz = null;
		if(longitudPalabra != 1 || caracter != palabra.charAt(0))
		{
			if(caracter == palabra.charAt(0))
			{
				nuevaRaiz = this;
				String nuevaPalabra = palabra.substring(1);
				if(hijo == null)
				{
					hijo = empezarTrie(nuevaPalabra, nuevo);
				}
				else
				{
					hijo = hijo.agregarALTrie(nuevaPalabra, nuevo);
				}
			}
			else
			{
				// A larger letter belongs in this node's sorted sibling list. If a sibling already
				// has that letter, insertion continues inside it.
				if(caracter < palabra.charAt(0))
				{
					if(hermano != null)
					{
						NodoOrdenado enCuestion = hermano.darPrimero();
						NodoTriee x = null;
						while(enCuestion != null)	
						{
							x = (NodoTriee) enCuestion.darElemento();
							if(x.darCaracter() == palabra.charAt(0))
							{
								// A sibling with a matching letter returns itself, so nothing in
								// the list needs replacing.
								x = x.agregarALTrie(palabra,nuevo);
								break;
							}
							else
							{
								// Reset so that x is null after the loop only when no sibling
								// matched.
								x = null;
							}
							enCuestion= enCuestion.darSiguiente();
						}
						if(x == null)
						{
							NodoTriee nuevoHermano = empezarTrie(palabra, nuevo);
							hermano.agregar(nuevoHermano);
							nuevaRaiz = this;
							return nuevaRaiz;
						}
						else
						{
							nuevaRaiz = this;
							return nuevaRaiz;
						}
					}
					else
					{
						NodoTriee nuevoHermano = empezarTrie(palabra, nuevo);
						hermano = new BigJaldeNia<NodoTriee>();
						hermano.agregar(nuevoHermano);
						nuevaRaiz = this;
					}
				}
				else if(caracter > palabra.charAt(0))
				{
					// The new head takes the smaller letter, with the rest of the word below it. This
					// node and all its former siblings become the head's siblings.
					nuevaRaiz = empezarTrie(palabra, nuevo);
					nuevaRaiz.hermano = new BigJaldeNia<NodoTriee>();
					if(hermano != null )
					{
						NodoOrdenado enCuestion = hermano.darPrimero();
						NodoTriee x = null;
						while(enCuestion != null)
						{
							x = (NodoTriee) enCuestion.darElemento();
							nuevaRaiz.hermano.agregar(x);
							// Advance before removing, so the walk does not lose its place when
							// the current entry leaves the list.
							enCuestion = enCuestion.darSiguiente();
							hermano.eliminar(x.toString());
						}
						nuevaRaiz.hermano.agregar(this);
						
					}
					else
					{
						nuevaRaiz.hermano.agregar(this);
					}
				}
			}
		}
		else
		{
			// The word ends at an existing node, so the element joins that node's collection, which
			// is started here when the node was only an inner letter.
			if(elementos == null)
			{
				elementos = new IteratorArbol<T>();
				elemento = nuevo;
			}
			elementos.agregarAIterador(nuevo);
			nuevaRaiz = this;
		}
		return nuevaRaiz;
	}	

	/** 
	 * Crea la cadena de nodos del Trie para una palabra.
	 * @param palabra.
	 * @return el nodo de la primera letra de la palabra.
	 */
	public NodoTriee empezarTrie(String palabra, T nuevo)
	{
		// Builds a fresh chain with one node per letter. Only the last node carries the element;
		// for example, "sol" gives s → o → l with the element on l. An empty word throws from
		// charAt.
		int longitudPalabra = palabra.length();
		NodoTriee nuevaRaiz = null;
		if(longitudPalabra != 1)
		{
			nuevaRaiz = new NodoTriee<>(palabra.charAt(0), null);
			nuevaRaiz.hijo = new NodoTriee<>(palabra.charAt(1), null);
			String nuevaPalabra = palabra.substring(1);
			nuevaRaiz.hijo = empezarTrie(nuevaPalabra,nuevo);
		}
		else
		{
			nuevaRaiz = new NodoTriee<>(palabra.charAt(0), nuevo);
		}
		return nuevaRaiz;
		
	}

	/**
	 * Orders by character alone, so two nodes with the same letter compare equal whatever their
	 * elements.
	 */
	@Override
	public int compareTo(Object comparado) 
	{
		NodoTriee otroNodo = (NodoTriee) comparado;
		if(caracter > otroNodo.darCaracter())
		{
			return 1;
		}
		else if(caracter < otroNodo.darCaracter())
		{
			return -1;
		}
		return 0;
	}
	
	@Override
	public String toString()
	{
		// This text is also the key used to remove a node from a sibling list.
		if(elemento != null)
		{
			return elemento.toString();
		}
		return String.valueOf(caracter);
	}
	
	/**
	 * Da el mayor numero de elementos de una palabra que termina en este nivel o debajo de el.
	 * @return el mayor numero de elementos, 0 si no hay palabras.
	 */
	public int darMayorNumeroElementos()
	{
		int mayor = elementos == null ? 0 : elementos.darNumeroElemento();
		if(hijo != null)
		{
			mayor = Math.max(mayor, hijo.darMayorNumeroElementos());
		}
		if(hermano != null)
		{
			for(NodoOrdenado enCuestion = hermano.darPrimero(); enCuestion != null; enCuestion = enCuestion.darSiguiente())
			{
				mayor = Math.max(mayor, ((NodoTriee) enCuestion.darElemento()).darMayorNumeroElementos());
			}
		}
		return mayor;
	}

	/**
	 * Walks the whole subtree in pre-order and gives the first word that has palabraMayor
	 * elements. x is the part of the word above this level.
	 * @return la palabra, null si ninguna tiene ese numero de elementos.
	 */
	public String darPalabraConMasElementos(String x, int palabraMayor)
	{
		String palabra = null;
		if(elementos == null)
		{
			
		}
		else if(elementos.darNumeroElemento() == palabraMayor)
		{
			palabra = x + caracter;
		}
		if(palabra == null && hijo != null)
		{
			palabra = hijo.darPalabraConMasElementos(x + caracter, palabraMayor);
		}
		if(hermano != null)
		{
			NodoOrdenado enCuestion = hermano.darPrimero();
			while(palabra == null && enCuestion != null)
			{
				NodoTriee hermanote = (NodoTriee) enCuestion.darElemento();
				palabra = hermanote.darPalabraConMasElementos(x, palabraMayor);
				enCuestion= enCuestion.darSiguiente();
			}
		}
		return palabra;
	}
}
