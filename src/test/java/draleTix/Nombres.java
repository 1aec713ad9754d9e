package draleTix;

import java.util.ArrayList;
import java.util.List;

/**
 * Ayuda de las pruebas: los nombres de los elementos que quedan en un iterador, en orden.
 */
public class Nombres
{
	public static List<String> de(IteratorArbol x)
	{
		List<String> nombres = new ArrayList<>();
		while (x != null && x.hasNext())
		{
			nombres.add(x.next().darElemento().toString());
		}
		return nombres;
	}
}
