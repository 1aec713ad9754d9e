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
	 * @param rage.
	 */
	
	public void borrarrHermano (String rage)
	{
		hermano.eliminar(rage);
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
		IteratorArbol chuck = null;
		int longitudPalabra = abuscar.length();
		// Each level strips the letter it matched, so one remaining character means this node must
		// be the word's last letter.
		if(longitudPalabra != 1)
		{
			if(hijo != null && caracter == abuscar.charAt(0))
			{
				// replaceFirst removes the first occurrence of the leading character, and that
				// occurrence is at index 0. For example, "sol" becomes "ol".
				String nuevaPalabra = abuscar.replaceFirst(String.valueOf(abuscar.charAt(0)), "");
				chuck = hijo.buscar(nuevaPalabra);
			}
			else 
				if(chuck == null)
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
							String nuevaPalabra = abuscar.replaceFirst(String.valueOf(abuscar.charAt(0)), "");
							chuck = x.hijo.buscar(nuevaPalabra);
							return chuck;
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
			// Only this node is checked at the last letter. On a mismatch the result stays null.
			char norris = abuscar.charAt(0);
			if(norris == caracter)
			{
				chuck = elementos;
				return chuck;

			}
		}
		return chuck;
	}

	/**
	 * Busca los nodos con elementos cuya palabra comienza con el prefijo dado.
	 * @param abuscar.
	 * @return Iterador a los elementos del Arbol.
	 */

	public IteratorArbol buscarConPrefijo(String abuscar)
	{
		IteratorArbol chuck = null;
		int longitudPalabra = abuscar.length();
		if(longitudPalabra != 1)
		{
			if(hijo != null && caracter == abuscar.charAt(0))
			{
				String nuevaPalabra = abuscar.replaceFirst(String.valueOf(abuscar.charAt(0)), "");
				chuck = hijo.buscarConPrefijo(nuevaPalabra);
			}
			else 
				if(chuck == null && hermano != null)
				{
					NodoOrdenado enCuestion = hermano.darPrimero();
					NodoTriee x = null;
					while(enCuestion != null)	
					{
						x = (NodoTriee) enCuestion.darElemento();
						if(x.darCaracter() == abuscar.charAt(0))
						{
							String nuevaPalabra = abuscar.replaceFirst(String.valueOf(abuscar.charAt(0)), "");
							chuck = x.hijo.buscarConPrefijo(nuevaPalabra);
							return chuck;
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
				// The prefix's last letter has been reached. Collect nodes along the child chain,
				// and inside the sibling lists met on the way, that carry an element.
				chuck = new IteratorArbol<T>();
				NodoTriee papitas = hijo;
				while(papitas != null)
				{
					if(papitas.hermano != null)
					{
						NodoOrdenado enCuestion = papitas.hermano.darPrimero();
						NodoTriee x = null;
						while(enCuestion != null)
						{
							x= (NodoTriee) enCuestion.darElemento();
							while(x!= null)
							{
								if(x.darElemento() != null)
								{
									chuck.agregarAIterador(papitas);
									x = x.hijo;
								}
								else
								{
									x = x.hijo;
								}
								
							}
							enCuestion = enCuestion.darSiguiente();
						
						}
					}
					if(papitas.darElemento() != null)
					{
						chuck.agregarAIterador(papitas);
						papitas= papitas.hijo;
					}
					else
					{
						papitas = papitas.hijo;
					}
				}
		}
		return chuck;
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
		// A node with no child and no siblings counts as height 1.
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
				return x+1;
			}

			else if(hijo != null && hermano == null)
			{
				return hijo.darAltura()+1;
			}
			else
			{
				// The child is one level deeper, but siblings share this level, so they are
				// compared without the extra 1.
				int asd = hijo.darAltura();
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
					return (asd+1 > x)? asd+1:x;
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
	 * Elimina un numero de elementos segun el sufijo pedido, de todos los elementos del Arbol
	 * @param palabra.
	 * @param x iterador donde se agregan los elementos eliminados.
	 */

	public void eliminaSegunSufijo(String palabra, IteratorArbol x)
	{
		// Descends while more than two letters remain. The last two letters are handled together:
		// this node is the next-to-last letter and hijo is the last one.
		int longitudPalabra = palabra.length();
		if(longitudPalabra>2)
		{
			if(caracter == palabra.charAt(0))
			{
				String nuevaPalabra = palabra.replaceFirst(String.valueOf(palabra.charAt(0)), "");
				if(hijo != null)
				{
					hijo.eliminarDeArbol(nuevaPalabra,x);
				}
			}
			else
			{
				boolean exito = false;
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
							exito = true;
						}
						enCuestion = enCuestion.darSiguiente();
					}
					
				}
			}
		}
		else
		{
			if(caracter == palabra.charAt(0))
			{
				// The last letter is a leaf. Its elements go to x and the link to it is dropped.
				if(hijo.esHoja())
				{
					if(hijo.elementos != null)
					{
						Nodo asd = hijo.elementos.darPrimero();
						int contador = hijo.elementos.darNumeroElemento();
						String xx = null;
						// The counter limits next() to as many calls as the collection has
						// elements.
						while(contador != 0)
						{
							asd = hijo.elementos.next();
							contador --;
							if(asd != null)
							{
								x.agregarAIterador(asd);
								xx = asd.toString();
							}
						}	
						hijo = null;
						
						
					}
					else
					{
						hijo = null;
						
					}
				}
				else
				{
					// The last letter has siblings but no child. Its elements go to x and its
					// first sibling takes its place as hijo.
					if(hijo.noHijo() && hijo.hermano!=null )
					{
						NodoOrdenado enCuestion = hijo.hermano.darPrimero();
						// Sibling lists remove by toString, which is the element text when one is
						// set, otherwise the character.
						hijo.hermano.eliminar(enCuestion.toString());
						NodoTriee nuevoHijo = (NodoTriee) enCuestion.darElemento();
						Nodo asd = hijo.elementos.darPrimero();
						int contador = hijo.elementos.darNumeroElemento();
						while(contador != 0)
						{
							asd = hijo.elementos.next();
							contador --;
							if(asd != null)
							{
								x.agregarAIterador(asd);
							}
						}
						hijo = nuevoHijo;
						
					}
					else
					{
						if(hijo.elementos != null)
						{
							Nodo asd = hijo.elementos.darPrimero();
							int contador = hijo.elementos.darNumeroElemento();
							while(contador != 0)
							{
								asd = hijo.elementos.next();
								contador --;
								if(asd!= null)
								{
									x.agregarAIterador(asd.darElemento());
								}
							}
							
						}
						else
						{
							hijo = null;
						}
						
					}
				}
			}
		}
	}
	
	/**m
	 * Elimina un elemento de dos letras, por completo.
	 * @param palabra.
	 * @param x iterador donde se agregan los elementos eliminados.
	 */

	public void eliminarDeArbol(String palabra, IteratorArbol x)
	{
		// Same descent as eliminaSegunSufijo. The caller shortens the word by one letter per call,
		// so deeper letters are removed first.
		int longitudPalabra = palabra.length();
		if(longitudPalabra>2)
		{
			if(caracter == palabra.charAt(0))
			{
				String nuevaPalabra = palabra.replaceFirst(String.valueOf(palabra.charAt(0)), "");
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
			if(caracter == palabra.charAt(0))
			{
				if(hijo.esHoja())
				{
					if(hijo.elementos != null)
					{
						Nodo asd = hijo.elementos.darPrimero();
						int contador = hijo.elementos.darNumeroElemento();
						String xx = null;
						while(contador != 0)
						{
							asd = hijo.elementos.next();
							contador --;
							if(asd != null)
							{
								x.agregarAIterador(asd);
								xx = asd.toString();
							}
						}	
						hijo = null;
						
						
					}
					else
					{
						hijo = null;
						
					}
				}
				else
				{
					if(hijo.noHijo() && hijo.hermano!=null )
					{
						NodoOrdenado enCuestion = hijo.hermano.darPrimero();
						hijo.hermano.eliminar(enCuestion.toString());
						NodoTriee nuevoHijo = (NodoTriee) enCuestion.darElemento();
						// Here the first sibling is promoted only when the removed letter had
						// elements.
						if(hijo.elementos != null)
						{
							Nodo asd = hijo.elementos.darPrimero();
							int contador = hijo.elementos.darNumeroElemento();
							while(contador != 0)
							{
								asd = hijo.elementos.next();
								contador --;
								if(asd != null)
								{
									x.agregarAIterador(asd);
								}
							}
							hijo = nuevoHijo;
						}
						
					}
					else
					{
						if(hijo.elementos != null)
						{
							Nodo asd = hijo.elementos.darPrimero();
							int contador = hijo.elementos.darNumeroElemento();
							while(contador != 0)
							{
								asd = hijo.elementos.next();
								contador --;
								if(asd!= null)
								{
									x.agregarAIterador(asd.darElemento());
								}
							}
							
						}
						else
						{
							hijo = null;
						}
						
					}
				}
			}
		}
	}


	/**
	 * Visits in pre-order: this node's elements, then the child subtree, then each sibling
	 * subtree.
	 */
	public void darTodosLosElementos(IteratorArbol x)
	{
		Nodo asd = null;
		if(darElementos() != null)
		{
			IteratorArbol dead = darElementos();
			int contador = dead.darNumeroElemento();
			while(contador  != 0)
			{
				asd = dead.next();
				contador --;
				if(asd != null)
				{
					x.agregarAIterador(asd.darElemento());
				}
			}
		}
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
		// makes a new node the head.
		int longitudPalabra = palabra.length();
		NodoTriee nuevaRaiz = null;
		if(longitudPalabra != 1)
		{
			if(caracter == palabra.charAt(0))
			{
				nuevaRaiz = this;
				String nuevaPalabra = palabra.replaceFirst(String.valueOf(palabra.charAt(0)), "");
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
							NodoTriee herman = empezarTrie(palabra, nuevo);
							hermano.agregar(herman);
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
						NodoTriee herman = empezarTrie(palabra, nuevo);
						hermano = new BigJaldeNia<NodoTriee>();
						hermano.agregar(herman);
						nuevaRaiz = this;
					}
				}
				else if(caracter > palabra.charAt(0))
				{
					// The new head takes the smaller letter. This node and all its former siblings
					// become the head's siblings.
					nuevaRaiz = new NodoTriee <>(palabra.charAt(0), null);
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
						String nuevaPalabra = palabra.replaceFirst(String.valueOf(palabra.charAt(0)), "");
						nuevaRaiz.hijo = empezarTrie(nuevaPalabra,nuevo);
						
					}
					else
					{
						nuevaRaiz = new NodoTriee <>(palabra.charAt(0), null);
						nuevaRaiz.hermano = new BigJaldeNia<NodoTriee>();
						nuevaRaiz.hermano.agregar(this);
						String nuevaPalabra = palabra.replaceFirst(String.valueOf(palabra.charAt(0)), "");
						nuevaRaiz.hijo = empezarTrie(nuevaPalabra,nuevo);
					}
				}
			}
		}
		else
		{
			char descipcion = palabra.charAt(0);
			if(caracter == descipcion)
			{
				// The word ends at an existing node, so the element joins that node's collection.
				elementos.agregarAIterador(nuevo);
				nuevaRaiz = this;
			}
			else
			{
				if(caracter < descipcion)
				{
					hermano = new BigJaldeNia<NodoTriee>();
					nuevaRaiz = new NodoTriee	<>(palabra.charAt(0), nuevo);
					hermano.agregar(nuevaRaiz);
					nuevaRaiz = this;
				}
				else if(caracter > descipcion)
				{
					// A one-letter word with a smaller letter becomes the new head. That head
					// carries the element directly.
					nuevaRaiz = new NodoTriee	<>(palabra.charAt(0), nuevo);
					nuevaRaiz.hermano = new BigJaldeNia<NodoTriee>();
					if(hermano == null)
					{
						nuevaRaiz.hermano.agregar(this);
					}
					else
					{	
						NodoOrdenado enCuestion = hermano.darPrimero();
						NodoTriee x = null;
						while(enCuestion != null)
						{
							x = (NodoTriee) enCuestion.darElemento();
							nuevaRaiz.hermano.agregar(x);
							enCuestion = enCuestion.darSiguiente();
							hermano.eliminar(x.toString());
						}
						nuevaRaiz.hermano.agregar(this);
					}
				}
			}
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
			String nuevaPalabra = palabra.replaceFirst(String.valueOf(palabra.charAt(0)), "");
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
	public int compareTo(Object arg0) 
	{
		NodoTriee nine = (NodoTriee) arg0;
		if(caracter > nine.darCaracter())
		{
			return 1;
		}
		else if(caracter < nine.darCaracter())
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
	 * Walks the whole subtree. Each node's count is compared with the largest count passed down
	 * along its path from the root.
	 */
	public void darPalabraConMasElementos(String x, int palabraMayor)
	{
		if(elementos == null)
		{
			
		}
		else if(elementos.darNumeroElemento() > palabraMayor)
		{
			palabraMayor = elementos.darNumeroElemento();
			x = this.toString();
		}
		if(hijo != null)
		{
			hijo.darPalabraConMasElementos(x, palabraMayor );
		}
		if(hermano != null)
		{
			NodoOrdenado enCuestion = hermano.darPrimero();
			while(enCuestion != null)
			{
				NodoTriee hermanote = (NodoTriee) enCuestion.darElemento();
				hermanote.darPalabraConMasElementos(x, palabraMayor);
				enCuestion= enCuestion.darSiguiente();
			}
		}
	}
}
