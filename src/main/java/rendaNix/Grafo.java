package rendaNix;

import evleTro.BigEvleTro;
import evleTro.Nodo;

import cyveNor.CupiTablaDinamica;

import java.io.Serializable;

/**
 * Directed graph whose vertices live in a hash table keyed by id. Searches rely on each vertex's
 * mark, so every search clears all marks first.
 */
public class Grafo <K extends Comparable<K>, V, A> implements IGrafo<K, V, A>, Serializable
{

	/**
	 * El UID del grafo.
	 */
	private static final long serialVersionUID = 1L;

	/**
	 * EL numero inicial de vertices de la tabla.
	 */
	private int numVerticesInicial = 50;

	/**
	 * Las tabla.
	 */
	private CupiTablaDinamica vertices;

	/**
	 * El constructor del grafo.
	 */
	public Grafo()
	{
		// 50 is only the table's starting size.
		vertices = new CupiTablaDinamica(numVerticesInicial);
	}

	/**
	 * Darle todos los vertices que tiene el grafo en forma de {@link BigEvleTro}
	 * 
	 * @return Una lista con los vertices.
	 */
	@SuppressWarnings({ "null", "unchecked" })
	public BigEvleTro darVertices()
	{
		// Walks every bucket of the table, so the order follows the table layout. Each slot must
		// be a list.
		BigEvleTro retorno = new BigEvleTro() {};
		BigEvleTro[] x = (BigEvleTro[]) vertices.darTabla();
		for (int i = 0; i < x.length; i++)
		{
			BigEvleTro bolsillo = x[i];
			for (Nodo nodoVertice = bolsillo.darPrimero(); nodoVertice != null; nodoVertice = nodoVertice.darSiguiente())
			{
				Vertices objeto = (Vertices) nodoVertice.darElemento();
				retorno.agregar(objeto);
			}
		}
		return retorno;
	}

	/**
	 * Metodo que agrega un vertice al grafo.
	 * @param idVert el id del vertice.
	 * @param info el contenido del vertice.
	 * @return si logro o no agregarse.
	 */
	@SuppressWarnings("unchecked")
	public boolean agregarVertice(K idVert, V info)
	{
		// A duplicate id is rejected without replacing the stored vertex.
		if ( darVertice(idVert)!= null)
		{
			return false;
		}
		Vertices x = new Vertices (idVert, info);
		return vertices.agregarATabla(x, idVert );
	}

	/** 
	 * Metodo que elimina el vertice con el id pasado por parametro.
	 * @param id el id del vertice a eliminar.
	 * @return el vertice eliminado.
	 */
	public Vertices eliminarVertice(K id)
	{
		// The table entry goes, and so do the arcs that other vertices keep to or from it.
		Vertices x = (Vertices) vertices.eliminar(id);
		if (x != null)
		{
			for (Nodo z = x.darArcosSucesores().darPrimero(); z != null; z = z.darSiguiente())
			{
				((Arco) z.darElemento()).darDestino().eliminarArcoPredecesor(x);
			}
			for (Nodo z = x.darArcosPredecesores().darPrimero(); z != null; z = z.darSiguiente())
			{
				((Arco) z.darElemento()).darOrigen().eliminarArcoSucesor(x);
			}
		}
		return x;
	}

	/**
	 * Metodo que busca el vertice con el id pasado por parametro.
	 * @param id el id del vertice a buscar.
	 * @return el vertice buscado.
	 */
	public Vertices darVertice(K id)
	{
		return (Vertices) vertices.darObjeto(id);
	}

	/**
	 * Metodo que agrega un arco desde el vertice de id origen al 
	 * vertice de id destino.
	 * @param origen El id del vertice origen.
	 * @param destino El id del vertice destino.
	 * @param info El contenido del arco.
	 * @return Si logro o no ser agregado el arco.
	 */
	@SuppressWarnings("unchecked")
	public boolean agregarArco(K origen, K destino, A info) 
	{
		Vertices nuevo = darVertice(origen);
		Vertices nuevo2 = darVertice(destino);
		boolean arcoAgregado = false;
		Arco x;
		// When either id is missing, nothing is added and the result is false. Otherwise the
		// result is the predecessor add's result.
		if (nuevo != null && nuevo2 !=null)
		{
			
			x = new Arco(nuevo, nuevo2, info);
			arcoAgregado = nuevo.agregarArcoSucesor(x);
			arcoAgregado = nuevo2.agregarArcoPredesesor(x);
		}
		return arcoAgregado;
	}

	/**
	 * Metodo que me da el arco que une al vertice origen con el destino.
	 * @param origen El id del vertice origen.
	 * @param destino El id del vertice destino.
	 * @return El arco entre los vertices.
	 */
	public Arco darArco(K origen, K destino) 
	{
		// Throws NullPointerException when origen has no vertex. Returns the first arc whose
		// destination's toString equals destino.toString().
		Vertices x = (Vertices) vertices.darObjeto(origen);
		BigEvleTro<Arco> arcosOrigen = x.darArcosSucesores();
		if (arcosOrigen != null)
		{
			for (Nodo z = arcosOrigen.darPrimero(); z != null; z = z.darSiguiente())
			{
				Arco arco = (Arco) z.darElemento();
				if (arco.darDestino().toString().equals(destino.toString()))
				{
					return arco;
				}
			}
		}
		return null;
	}

	/**
	 * Metodo que me da el camino simple entre los vertices de id origen y 
	 * destino. Si no hay retorna null. Se debe llamar al metodo 
	 * {@link Grafo#HayCaminoSimple}.
	 * @param origen El id del  vertice origen del camino.
	 * @param destino El id del vertice destino del camino.
	 * @return El camino entre los dos vertices.
	 */
	public Camino darCaminoSimple(K origen, K destino) 
	{
		// Marks left by an earlier search would make vertices be skipped, so they are cleared
		// first. An unknown origen throws NullPointerException.
		this.desmarcarTodos();
		Vertices inicial = darVertice(origen);
		Camino caminoSimple = inicial.darCaminoSimpleA(destino);
		return caminoSimple;
	}


	/**
	 * Metodo que retorna el camino con menor costo para ir desde
	 * el vertice origen hasta el destino, o null si no lo hay.
	 * El costo es la sumatoria de los costos del conjunto de arcos
	 * que conforman el camino.
	 * @param origen El id del  vertice origen del camino.
	 * @param destino El id del vertice destino del camino
	 * @return El camino mas barato.
	 */
	public Camino darCaminoMasBarato(K origen, K destino) 
	{
		// Clears marks first. An unknown origen throws NullPointerException.
		this.desmarcarTodos();
		Vertices inicial = darVertice(origen);
		Camino x = inicial.darCaminoMasBarato(destino);
		return x;
	}


	/**
	 * Metodo que retorna el camino mas corto para ir desde un
	 * vertice v origen hasta otro destino, o null si no lo hay.
	 * El camino mas corto es el que tiene menor el numero de arcos.
	 * @param origen El id del  vertice origen del camino.
	 * @param destino El id del vertice destino del camino
	 * @return El camino mas corto.
	 */
	@Override
	public Camino darCaminoMasCorto(K origen, K destino) 
	{
		// Clears marks first. An unknown origen throws NullPointerException.
		this.desmarcarTodos();
		Vertices inicial = darVertice(origen);
		Camino x = inicial.darCaminoMasCorto(destino);
		return x;
	}

	/**
	 * Metodo que retorna el camino simple mas largo posible en el grafo,
	 * o null si no lo hay.
	 * El camino mas largo es aquel que tiene mayor numero de arcos.
	 * @return El camino simple mas largo.
	 */
	@SuppressWarnings("null")
	public Camino darCaminoSimpleMasLargo()
	{
		// Searches from every vertex to every other one. Four vertices give 12 searches. Marks are
		// cleared after each one. On ties, the first longest path found is kept.
		BigEvleTro x = this.darVertices();
		Nodo nodoDestino = x.darPrimero();
		Camino rta = null;
		this.desmarcarTodos();
		while ( nodoDestino != null)
		{
			Vertices verticeDestino = (Vertices) nodoDestino.darElemento();
			Nodo otro = x.darPrimero();
			while (otro != null )
			{
				Vertices verticeOrigen = (Vertices)otro.darElemento();
				Camino candidato = verticeOrigen == verticeDestino ? null : verticeOrigen.darCaminoSimpleMasLargo(verticeDestino.darK());
				if (candidato!= null && rta== null)
				{
					rta = candidato;
				}
				else if (candidato != null && rta.darLongitud()< candidato.darLongitud())
				{
					rta = candidato;
				}
				this.desmarcarTodos();
				otro = otro.darSiguiente();
			}
			this.desmarcarTodos();
			nodoDestino = nodoDestino.darSiguiente();
		}
		return rta;
	}
	


	/**
	 * El dar el numero de vertices en el grafo.
	 * @return el orden del grafo (numero de vertices).
	 */
	@Override
	public int darOrden()
	{
		return vertices.darNumeroElementos(); 
	}

	/**
	 * Metodo que elimina el arco que une al vertice origen con el destino.
	 * @param origen El id del vertice origen.
	 * @param destino El id del vertice destino. 
	 * @return El arco eliminado.
	 */
	@Override
	public Arco eliminarArco(K origen, K destino) {
		Vertices nuevo = darVertice(origen);
		Vertices nuevo2 = darVertice(destino);
		if(nuevo!= null && nuevo2!=null)
		{
			// Removes the destination's predecessor entry first, then returns the origin's removed
			// arc, or null when no arc joins the vertices.
			nuevo2.eliminarArcoPredecesor(nuevo);
			return nuevo.eliminarArcoSucesor(nuevo2);
		}
		return null;
	}

	/**
	 * Metodo que hace preguntar si hay un camino entre 
	 * el vertice origen y el destino.
	 * @param origen El id del  vertice origen del camino.
	 * @param destino El id del vertice destino del camino.
	 * @return Si el camino entre esos dos vertices.
	 */
	@Override
	public boolean HayCaminoSimple(K origen, K destino)
	{
		// Clears marks first. An unknown origen throws NullPointerException.
		this.desmarcarTodos();
		Vertices inicial = darVertice(origen);
		return inicial.hayCaminoSimple(destino);
	}


	@SuppressWarnings({ "unchecked", "rawtypes" })
	private void desmarcarTodos()
	{
		BigEvleTro[] x = (BigEvleTro[]) vertices.darTabla();
		for (int i = 0; i < x.length; i++)
		{
			BigEvleTro bolsillo = x[i];
			for (Nodo nodoVertice = bolsillo.darPrimero() ; nodoVertice != null; nodoVertice = nodoVertice.darSiguiente())
			{
				Vertices objeto = (Vertices) nodoVertice.darElemento();
				objeto.desmarcar();
			}
		}
	}

	/**
	 * Metodo que me dice si el nodo origen es adyacente al destino o no.
	 * @param origen el id del vertice origen.
	 * @param destino el id del vertice destino.
	 * @return si uno es adyacente al otro.
	 */
	public boolean somosAdyacentes(K origen, K destino)
	{
		// True when an arc exists in either direction.
		Vertices nuevo = darVertice(origen);
		Vertices nuevo2 = darVertice(destino);
		if (nuevo!= null && nuevo2!= null)
		{
			return nuevo.somosAdyacentes(nuevo2);
		}
		return false; 
	}
}
