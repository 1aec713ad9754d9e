package rendaNix;

/**
 * Arc info that can report its own cost. Arco.darCosto returns it.
 */
public interface IInfoArco
{
	/**
	 * Metodo que calcula el costo del arco.
	 * @return el costo del arco.
	 */
	public abstract float darCosto();
}
