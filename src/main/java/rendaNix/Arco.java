package rendaNix;

import java.io.Serializable;

/**
 * Directed edge from origen to destino that carries infoArco.
 */
public class Arco <K extends Comparable<K>, V, A > implements Serializable
{
	/**
	 * El UID del arco..
	 */
	private static final long serialVersionUID = 1L;

	/**
	 * La info del arco.
	 */
	private A infoArco;
	
	/**
	 * El vertice origen del arco.
	 */
	@SuppressWarnings("rawtypes")
	private Vertices origen;
	
	/**
	 * El vertice destino del arco.
	 */
	@SuppressWarnings("rawtypes")
	private Vertices destino;
	
	/**
	 * El constructor por parametros del arco.
	 * @param pOrigen el vertice origen del arco.
	 * @param pDestino el vertice destino del arco.
	 * @param informacion la info del arco.
	 */
	
 	public Arco(Vertices<K,V,A> pOrigen, Vertices<K,V,A> pDestino,  A informacion) 
	{
		infoArco = informacion;
		origen = pOrigen;
		destino = pDestino;
	}
	
 	/**
 	 * Metodo que da el vertice origen del arco.
 	 * @return el origen del arco.
 	 */
	@SuppressWarnings("rawtypes")
	public Vertices darOrigen()
	{
		return origen;
	}
	
	/**
	 * Metodo que da el vertice destino.
	 * @return el destino del arco.
	 */
	@SuppressWarnings("rawtypes")
	public Vertices darDestino()
	{
		return destino;
	}
	
	/**
	 * @return La info del arco.
	 */
	public A darInformacion()
	{
		return infoArco;
	}
	
	/**
	 * Metodo que calcula el costo del arco.
	 * @return el costo del arco.
	 */
	public float darCosto()
	{
		// An info that implements IInfoArco gives its own cost.
		if(infoArco instanceof IInfoArco)
			return ((IInfoArco) infoArco).darCosto();
		// Any other info gives the cube root of its hash. For example, a hash of -27
		// gives cbrt(27) = 3.0. Null info throws. Math.abs(Integer.MIN_VALUE) stays negative and
		// yields a negative cost.
		return (float)Math.cbrt(Math.abs(infoArco.hashCode()));
	}

}
