package rendaNix;

import evleTro.BigEvleTro;
import evleTro.Nodo;

import java.io.Serializable;

/**
 * Graph vertex with an id, content, a visit mark and two arc lists. Searches are depth-first and
 * skip marked vertices, so callers clear the marks first. The path searches unmark a vertex on
 * the way back, so marks hold only the vertices of the current path.
 */
@SuppressWarnings("unchecked")
public class Vertices <K extends Comparable<K>, V, A> implements Serializable, Comparable
{
	/**
	 * El UID del vertice.
	 */
	private static final long serialVersionUID = 1L;

	/**
	 * El K (el id) del vertice.
	 */
	public K id;

	/**
	 * El busqueda (si ha sido visitado o no).
	 */
	public boolean marcado;

	/**
	 * El contenido/info del vertice.
	 */
	public V contenido;

	/**
	 * Outgoing arcs, whose origin is this vertex.
	 */
	private BigEvleTro<Arco> sucesores;

	/**
	 * Incoming arcs, whose destination is this vertex.
	 */
	private BigEvleTro<Arco> anteriores;



	/**
	 * El constructor por parametros.
	 * @param pId El id (k) del vertice.
	 * @param informacion El contenido (v) del vertice.
	 */
	public Vertices(K pId, V informacion)
	{
		id = pId;
		marcado = false;
		contenido = informacion;
		sucesores = new BigEvleTro<Arco>(){};
		anteriores = new BigEvleTro<Arco>(){};
	}

	/**
	 * Metodo que da la info del vertice.
	 * @return la info del vertice.
	 */
	public V darContenido() 
	{
		return contenido;
	}

	/** 
	 * Metodo que da el id (la k) del vertice.
	 * @return el id del vertice.
	 */
	public K darK()
	{
		return id;
	}

	/**
	 * Metodo que da la lista de arcos sucesores del vertice. Sucesores son los arcos que parten del vertice mismo.
	 * @return los arcos sucesores.
	 */
	public BigEvleTro<Arco> darArcosSucesores()
	{
		return sucesores;
	}

	/** 
	 * Metodo que da los arcos predecesores del vertice. Los predecesores son los arcos que llevan al vertice mismo.
	 * @return los arcos predecesores.
	 */
	public BigEvleTro<Arco> darArcosPredecesores()
	{
		return anteriores;
	}

	/** 
	 * Metodo toString.
	 * @return el id en forma de String.
	 */
	public String toString()
	{
		return id.toString();	
	}

	/** 
	 * Metodo que marca el vertices (que lo visito cuando este buscando entre vertices).  
	 */
	public void marcar() 
	{
		marcado = true;
	}

	/**
	 * Metodo que desmarca el vertices (que aun no lo visito cuando este buscando entre vertices).  
	 */
	public void desmarcar() 
	{
		marcado = false;
	}

	/**
	 * Metodo que agrega un arco sucesor (uno que parta del vertice mismo).  
	 * @param x el arco a agregar.
	 * @return si logro o no agregarse el arco.
	 */
	public boolean agregarArcoSucesor(Arco x)
	{
		sucesores.agregar(x);

		// Always true right after an add.
		if (sucesores.calcularLongitud() != 0 ) 
		{
			return true;
		}
		return false;		
	}

	/**
	 * Metodo que agrega un arco Predecesor (uno que lleve al vertice mismo).
	 * @param x el arco a agregar.
	 * @return si logro o no agregarse el arco.
	 */

	public boolean agregarArcoPredesesor(Arco x)
	{
		anteriores.agregar(x);

		if (anteriores.calcularLongitud() != 0 ) 
		{
			return true;
		}
		return false;
	}

	/**
	 * Metodo que me elimina un arco sucesor, ya se con un vertice especifico.
	 * Busca si existe un arco que llegue al vertice aborrar (que se especifica por parametros).
	 * @param aborrar el vertice especifico.
	 * @return el arco eliminado.
	 */
	public Arco eliminarArcoSucesor(Vertices aborrar)
	{
		// Matches ids as strings and stops at the first match. With no match, enCuestion stays
		// null and is returned. The list removes by the arc's toString, which Arco inherits
		// from Object.
		Nodo x = sucesores.darPrimero();
		Arco arcoActual, enCuestion = null;
		while(x!= null)
		{
			arcoActual = (Arco) x.darElemento();
			if (arcoActual.darOrigen().toString().equals(toString()) && arcoActual.darDestino().toString().equals(aborrar.toString()))
			{
				enCuestion = arcoActual;
				break;
			}
			x = x.darSiguiente();
		}

		if(enCuestion != null)
			sucesores.eliminar(enCuestion.toString());
		return enCuestion;
	}

	/**
	 * Metodo que me elimina un arco predecesor, ya se con un vertice especifico.
	 * Busca si existe un arco que parta del vertice aborrar (que se especifica por parametros).
	 * @param aborrar el vertice especifico.
	 * @return el arco eliminado.
	 */
	public Arco eliminarArcoPredecesor(Vertices aborrar) 
	{
		// Same as eliminarArcoSucesor, but for incoming arcs from aborrar.
		Nodo x = anteriores.darPrimero();
		Arco arcoActual, enCuestion = null;
		while(x!= null)
		{
			arcoActual = (Arco) x.darElemento();
			if (arcoActual.darOrigen().toString().equals(aborrar.toString()) && arcoActual.darDestino().toString().equals(toString()))
			{
				enCuestion = arcoActual;
				break;
			}
			x = x.darSiguiente();
		}
		if(enCuestion != null)
			anteriores.eliminar(enCuestion.toString());
		return enCuestion;
	}

	/**
	 * Metodo que me dice si somos adyacentes o no.
	 * @param nuevo2 el vertice a revisar.
	 * @return si serlo o no..
	 */
	public boolean somosAdyacentes(Vertices nuevo2)
	{
		// Checks both directions. equals is not overridden, so vertices are compared by identity.
		Nodo x = sucesores.darPrimero();
		Arco arcoActual;
		while (x!= null)
		{
			arcoActual = (Arco) x.darElemento();
			if (arcoActual.darDestino().equals(nuevo2))
			{
				return true;
			}
			x = x.darSiguiente();
		}

		Nodo z = anteriores.darPrimero();

		while (z!= null)
		{
			arcoActual = (Arco) z.darElemento();
			if (arcoActual.darOrigen().equals(nuevo2))
			{
				return true;
			}
			z = z.darSiguiente();
		}

		return false;
	}

	/**
	 * Metodo que me dice si hay cmamino simple hasta el vertice que se recibe por parametros.
	 * @param nuevo el nodo final del camino.
	 * @return si hay camino o no.
	 */
	public boolean hayCaminoSimple(K nuevo)
	{
		// A marked vertex returns false at once. Marks stay set, so a vertex already reached by
		// one branch is not retried by another.
		boolean resp = false;
		if(marcado != false)
		{

		}
		else
		{
			marcar();
			if(id.compareTo(nuevo) == 0)
			{
				return true;
			}
			Nodo z = sucesores.darPrimero();
			while (z != null && resp != true)
			{
				Arco arcoActual = (Arco) z.darElemento();
				Vertices d = arcoActual.darDestino();
				resp = d.hayCaminoSimple(nuevo);
				z = z.darSiguiente();
			}
		}
		return resp;
	}

	/**
	 * El el camino mas barato hasta el vertice final que se ingresa por parametros.
	 * @param terminal el nodo final del camino.
	 * @return el camino mas barato.
	 */
	public Camino darCaminoMasBarato(K terminal) 
	{
		// Every branch is tried, and the cheapest branch path, with its own arc prepended, is kept.
		// For A->B->C, C returns an empty path, then B and A each prepend their arc.
		Camino caminoHallado = null;
		Vertices d;
		Arco x = null;
		if(marcado != false)
		{

		}
		else
		{
			marcar();
			if(id.compareTo(terminal) == 0)
			{
				// The target starts an empty path with itself as origen.
				caminoHallado = new Camino(this);
			}
			else
			{
				Nodo z = sucesores.darPrimero();
				while (z != null)
				{
					x = (Arco) z.darElemento();
					d = x.darDestino();
					Camino rama = d.darCaminoMasBarato(terminal);
					if(rama != null)
					{
						rama.agregarAlComienzo(x);
						if(caminoHallado==null)
						{
							caminoHallado = rama;
						}
						else if(rama.darCosto()<caminoHallado.darCosto())
						{
							caminoHallado = rama;
						}
					}
					z = z.darSiguiente();
				}
			}
			desmarcar();
		}
		return caminoHallado;
	}

	/**
	 * Metodo que me da el camino simple hasta el vertice destino que se recibe por parametros.
	 * @param objetivo el nodo final del camino.
	 * @return el camino simple hasta el vertice.
	 */
	public Camino darCaminoSimpleA(K objetivo)
	{
		Camino caminoHallado = null;
		Vertices d;
		Arco x = null;
		if(marcado != false)
		{

		}
		else
		{
			marcar();
			if(id.compareTo(objetivo) == 0)
			{
				caminoHallado = new Camino(this);
			}
			else
			{
				Nodo z = sucesores.darPrimero();
				while (z != null && caminoHallado == null)
				{
					x = (Arco) z.darElemento();
					d = x.darDestino();
					caminoHallado = d.darCaminoSimpleA(objetivo);
					z = z.darSiguiente();
				}
				// The loop ends right after the successful call, so x is the arc that led to that
				// branch.
				if (caminoHallado!=null)
				{
					caminoHallado.agregarAlComienzo(x);
				}
			}
		}
		return caminoHallado; 
	}

	/**
	 * Metodo que me da el mas corto hasta el vertice destino que se recibe por parametros.
	 * @param objetivo el nodo final del camino.
	 * @return el camino mas corto.
	 */
	public Camino darCaminoMasCorto(K objetivo)
	{
		// Visits every successor and keeps the branch path with fewest arcs, its own arc prepended.
		Camino caminoHallado = null;
		Vertices d;
		Arco x = null;
		if(marcado != false)
		{

		}
		else
		{
			marcar();
			if(id.compareTo(objetivo) == 0)
			{
				caminoHallado = new Camino(this);
			}
			else
			{
				Nodo z = sucesores.darPrimero();
				while (z != null)
				{
					x = (Arco) z.darElemento();
					d = x.darDestino();
					Camino rama = d.darCaminoMasCorto(objetivo);
					if(rama != null)
					{
						rama.agregarAlComienzo(x);
						if(caminoHallado==null)
						{
							caminoHallado = rama;
						}
						else if(rama.darLongitud()<caminoHallado.darLongitud())
						{
							caminoHallado = rama;
						}
					}
					z = z.darSiguiente();
				}
			}
			desmarcar();
		}
		return caminoHallado;
	}

	/**
	 * Metodo que me devuelve el camino simple mas largo hasta el vertice destino que se recibe por parametros.
	 * @param objetivo el nodo final del camino.
	 * @return el camino simple mas largo.
	 */
	public Camino darCaminoSimpleMasLargo(K objetivo)
	{
		// Visits every successor and keeps the branch path with most arcs, its own arc prepended.
		Camino caminoHallado = null;
		Vertices d;
		Arco x = null;
		if(marcado != false)
		{

		}
		else
		{
			marcar();
			if(id.compareTo(objetivo) == 0)
			{
				caminoHallado = new Camino(this);
			}
			else
			{
				Nodo z = sucesores.darPrimero();
				while (z != null)
				{
					x = (Arco) z.darElemento();
					d = x.darDestino();
					Camino rama = d.darCaminoSimpleMasLargo(objetivo);
					if(rama != null)
					{
						rama.agregarAlComienzo(x);
						if(caminoHallado==null)
						{
							caminoHallado = rama;
						}
						else if(rama.darLongitud()>caminoHallado.darLongitud())
						{
							caminoHallado = rama;
						}
					}
					z = z.darSiguiente();
				}
			}
			desmarcar();
		}
		return caminoHallado;
	}

	/**
	 * Metodo que me compara los vertices, pos sus ids. En este caso en Strings, ya que los K son de varios tipos pero todos implementan toString.
	 * @param otro con quien estoy comparando el vertice.
	 * @return el resultado de comparar los ids como Strings.
	 */
	public int compareTo(Object otro)
	{
		// Compares ids as strings, so ids 10 and 9 give "10" before "9".
		Vertices x = (Vertices) otro;
		return toString().compareTo(otro.toString());
	}
}
