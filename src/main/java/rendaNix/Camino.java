package rendaNix;

import draleTix.IteratorArbol;

import evleTro.BigEvleTro;
import evleTro.Nodo;

import java.io.Serializable;

/**
 * Ordered list of arcs. longitud and costo are updated on each add and never recomputed.
 */
@SuppressWarnings("unused")
public class Camino <K extends Comparable<K>, V, A extends IInfoArco> implements Serializable
{

	/**
	 * EL UID del camino.
	 */
	private static final long serialVersionUID = -5516233796766692718L;
	
	/**
	 * El costo del camino.
	 */
	private float costo;
	
	/**
	 * La longitud del camino.
	 */
	private int longitud;
	
	/**
	 * La lista de arcos del camino.
	 */
	@SuppressWarnings("rawtypes")
	private BigEvleTro<Arco> arcos;
	
	/**
	 * El vertice origen.
	 */
	@SuppressWarnings("rawtypes")
	private Vertices origen;
	
	/**
	 * el vertice destino
	 */
	@SuppressWarnings("rawtypes")
	private Vertices destino;
	
	/**
	 * El constructor sin parametros del camino. Pone en 0 el costo y la longitud e inicializa una lista de los arcos.
	 */
	@SuppressWarnings("serial")
	public Camino()
	{
		costo = 0;
		longitud = 0;
		arcos = new BigEvleTro<Arco>(){};
	}
	
	/**
	 * El constructor por parametros. Toma el vertice inicial como origen y pone el costo y al longitud en 0.
	 * @param x vertice de inicio del camino.
	 */
	@SuppressWarnings("serial")
	public Camino(Vertices<K, V, A> x)
	{
		costo = 0;
		longitud = 0;
		arcos = new BigEvleTro<Arco>(){};
		origen = x;
	}

	/**
	 * Metodo que da el costo del camino.
	 * @return el costo
	 */
	public float darCosto() 
	{
		return costo;
	}

	/**
	 * Metodo que da la longitud del camino, la cantidad de arcos.
	 * @return el numero de arcos del camino.
	 */
	public int darLongitud()
	{
		return longitud;
	}

	/**
	 * Metodo que da los vertices del camino.
	 * @return los vertices del camino.
	 */
	@SuppressWarnings({ "rawtypes", "unchecked" })
	public IteratorArbol darVertices() 
	{
		// The first arc adds its origin, and every arc its destination. For example, A->B and
		// B->C give A, B, C.
		IteratorArbol resp = new IteratorArbol();
		Nodo x = arcos.darPrimero();
		Arco aAgregar;
		
		while(x!= null)
		{
			aAgregar = (Arco)x.darElemento();
			if(x==arcos.darPrimero())
			{
				resp.agregarAIterador(aAgregar.darOrigen());
			}
			resp.agregarAIterador(aAgregar.darDestino());
			x = x.darSiguiente();
		}
		return resp;
	}
	
	/**
	 * Metodo que da los arcos del camino.
	 * @return los arcos del camino.
	 */
	@SuppressWarnings({ "rawtypes", "unchecked" })
	public IteratorArbol darArcos()
	{
		IteratorArbol resp = new IteratorArbol();
		Nodo x = arcos.darPrimero();
		Arco aAgregar;
		
		while(x!= null)
		{
			aAgregar = (Arco)x.darElemento();
			if(x!=null)
			{
				resp.agregarAIterador(aAgregar);
			}
			x = x.darSiguiente();
		}
		return resp;
	}
	
	/**
	 * Metodo que agrega un nuevo arco al camino. Lo agrega al final del camino.
	 * @param x el arco a agregar.
	 * @return si logro ser agregado (True)
	 */
	@SuppressWarnings("unchecked")
	public boolean agregarAlFinal(Arco x)
	{
		// Only this method updates destino. agregarAlComienzo leaves origen and destino as they
		// were.
		arcos.agregar(x);
		destino = x.darDestino();
		longitud++;
		costo += x.darCosto();

		// True whenever the list is non-empty after the add.
		if (arcos.calcularLongitud() != 0 ) 
		{
			return true;
		}
		return false;		
	}
	
	/**
	 * Metodo que agrega un nuevo arco al camino. Lo agrega al comienzo del camino.
	 * @param x el arco a agregar.
	 * @return si logro ser agregado (True)
	 */
	@SuppressWarnings("unchecked")
	public boolean agregarAlComienzo(Arco x)
	{
		// The cost comes from Arco.darCosto, the same as in agregarAlFinal.
		arcos.agregarComienzo(x);
		longitud++;
		costo += x.darCosto();

		if (arcos.calcularLongitud() != 0) 
		{
			return true;
		}
		return false;		
	}
}
