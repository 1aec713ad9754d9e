/*
 * Walks a chain of Nodo from the given node and returns each node itself, not its element. next
 * follows darSiguiente and throws NoSuchElementException once it passes the last node.
 */
package evleTro;

import java.io.Serializable;
import java.util.Iterator;
import java.util.NoSuchElementException;

public class CupiIterador implements Iterator, Serializable {
	private Nodo iterador;
	private Nodo siguiente;

	public CupiIterador(Nodo pNodo) {
		iterador = pNodo;
		siguiente = pNodo.darSiguiente();
	}

	public boolean hasNext() {
		return iterador != null;
	}

	@SuppressWarnings("unchecked")
	public Nodo next() {
		if (iterador == null)
			throw new NoSuchElementException();
		Nodo t = iterador;
		iterador = iterador.darSiguiente();
		return t;
	}

	public void remove() {
		throw new UnsupportedOperationException();
	}
}
