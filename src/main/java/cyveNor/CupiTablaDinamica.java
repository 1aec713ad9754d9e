package cyveNor;

import evleTro.BigEvleTro;
import evleTro.CupiIterador;
import evleTro.Nodo;

import java.io.Serializable;

/**
 * Separate chaining: each slot holds an unordered BigEvleTro of objects, matched by the object's
 * toString(). The slot comes from the hashCode of the key's string, which equals that name.
 */
public class CupiTablaDinamica<K, T> implements ICupiTabla<K, T> ,Serializable{
	
	/**
	 * SerialVersionUID
	 */
	private static final long serialVersionUID = 1L;
	
	/**
	 * Factor de carga de la tabla.
	 */
	private double factorDeCarga;
	/**
	 * Número de elementos.
	 */
	private int numElementos;
	/**
	 * Número máximo.
	 */
	static final int NUMEROMAXIMO = 1000;
	/**
	 * El arreglo donde se guardarán los elementos.
	 */
	private BigEvleTro[] arr;
	/**
	 * El tamaño de la tabla.
	 */
	private int tamañoTabla;
	/**
	 * Nodo de las llaves.
	 */
	private Nodo nodosLlave;
	/**
	 * Lista de llaves.
	 */
	private BigEvleTro llaves;
	
	/**
	 * Método constructor de la tabla.
	 * @param tamañoPedido El número al cual se le calculará el primo específico para inicializar la tabla.
	 */
	public CupiTablaDinamica(int tamañoPedido){
		// The requested size is rounded up to a prime, e.g. 10 gives 11.
		tamañoTabla = darPrimo(tamañoPedido);
		inicializarLista();
	}
	
	/**
	 * Método que inicializa las listas de la tabla.
	 */
	public void inicializarLista(){
		// Replaces every chain, so callers that still need the old contents must keep the old
		// array first, as rehash does.
		arr = new BigEvleTro[tamañoTabla];
		for(int i = 0; i < arr.length; i++){
			arr[i] = new BigEvleTro(){
				
			};
		}
	}
	
	/**
	 * Método que calcula el factor de carga de la tabla.
	 */
	public void calcularFactorCarga(){
		factorDeCarga = (double) numElementos / tamañoTabla;
	}
	
	/**
	 * Metodo que da el primo siguiente para el número dado como parámetro.
	 * @param numero El número dado como parámetro.
	 * @return numero el primo.
	 */
	public int darPrimo(int numero){
		// Returns numero itself if it is prime. If no prime is found below 1000000000, numero is
		// returned unchanged.
		int primo = numero;
		for(int i = numero; i < 1000000000; i++){
			if(esPrimo(i)){
				primo = i;
				break;
			}
		}
		return primo;
	}
	
	/**
	 * Método que verifica si un número es primo.
	 * @param numero El número dado como parámetro.
	 * @return true si el número es primo, false si no.
	 */
	public boolean esPrimo(int numero){
		// Trial division by every integer from 2 to numero-1, so the cost grows linearly with
		// numero. For 2 the loop does not run and the result is true.
		boolean sinDivisores = true;
		int divisor = 2;
		while(sinDivisores && divisor != numero){
			if(numero % divisor == 0)
				sinDivisores = false;
			divisor++;
		}
		return sinDivisores;
	}
	
	/**
	 * Método que devuelve el tamaño de la tabla.
	 * @return El tamaño de la tabla.
	 */
	public int darTamaño(){
		return tamañoTabla;
	}
	
	/**
	 * Método que retorna el número de elementos de la tabla.
	 * @return El número de elementos.
	 */
	public int darNumeroElementos(){
		return numElementos;
	}

	/**
	 * Método que agrega un objeto a la tabla.
	 * @param objeto El objeto que se agregará a la tabla.
	 * @param llave La llave del objeto.
	 * @return true.
	 */
	public boolean agregarATabla(T objeto, K llave) {
		// The slot comes from the hashCode of the key's string, and only the object is stored.
		// Later lookups match on the object's toString(), so that name must equal the key's
		// string. Duplicates are not checked, and the result is always true.
		int z = llave.toString().hashCode();
		int indiceBolsillo = obtenerHash(z);
		arr[indiceBolsillo].agregar(objeto);
			numElementos++;
			// The load factor is recomputed before the check so the check sees the new count.
			calcularFactorCarga();
			revisarFactorCarga();
		
		return true;
	}
	
	/**
	 * Método que revisa el factor de carga de la tabla.
	 */
	public void revisarFactorCarga(){
		// Grows when the load exceeds 0.7 or when the longest chain passes 1000 entries. Example:
		// with 11 slots, the 8th element gives 8/11 ≈ 0.73 and triggers rehash.
		if(darTasadeCarga()>0.7)
			rehash();
	    else if(numElementosBosillo()> NUMEROMAXIMO)
	    	rehash();
	}
	
	/**
	 * Método que revisa el número máximo de elementos en un bosillo.
	 * @return El número de elementos.
	 */
	public int numElementosBosillo(){
		// Returns the length of the longest chain.
		BigEvleTro x = null;
		for(int j = 0;j < arr.length; j++){
			if(arr[j] != null && x == null){
				x = arr[j];
			}
			else if(x.calcularLongitud() < arr[j].calcularLongitud()){
				x = arr[j];
			}
		}
		return x.calcularLongitud();
			
		
	}
	
	/**
	 * Método que dá el hash de un objeto específico.
	 * @param z El hash del objeto.
	 * @return La posición en la tabla.
	 */
	public int obtenerHash(int z) {
		// The remainder is taken before abs, so negative hash codes still land in
		// 0..tamañoTabla-1. Example: -25 % 11 is -3, which gives slot 3.
		return Math.abs(z % tamañoTabla);
	}

	/**
	 * Método que elimina un elemento de la tabla.
	 * @param llave La llave del objeto a eliminar.
	 * @return El objeto eliminado, o null si la llave sigue en la tabla.
	 */
	public T eliminar(K llave) {
		// The hash of the key's string picks the chain, and key.toString() finds the element by
		// name.
		BigEvleTro bolsillo = arr[obtenerHash(llave.toString().hashCode())];
		T objeto = (T) bolsillo.buscar(llave.toString());
		if(objeto != null){
			bolsillo.eliminar(llave.toString());
			numElementos--;
		}
		// The removed object is returned only when no element with that name remains in the chain.
		if(bolsillo.buscar(llave.toString()) == null)
			return objeto;
		return null;
	}
	
	/**
	 * Método que obtiene un objeto dada su llave.
	 * @param llave La llave del objeto a buscar.
	 * @return El objeto a buscar.
	 */
	public T darObjeto(K llave) {
		BigEvleTro bolsillo = arr[obtenerHash(llave.toString().hashCode())];
		// An empty chain returns null without searching.
		if(bolsillo == null || bolsillo.calcularLongitud() == 0)
			return null;
		return (T) bolsillo.buscar(llave.toString());
	}
	
	/**
	 * Método que retorna la tasa de carga
	 */
	public double darTasadeCarga() {
		return factorDeCarga;
	}

	/**
	 * Método que retorna la tabla.
	 * @return El arreglo de listas de la tabla.
	 */
	public T darTabla() {
		return (T) arr;
	}
	
	/**
	 * Método que hace un rehash manual
	 */
	public void rehash(){
		// The new size is the next prime from 2n+1, e.g. 11 becomes 23. The old array is saved
		// before inicializarLista replaces it.
		tamañoTabla = darPrimo(tamañoTabla*2 + 1);
		BigEvleTro[] listasViejas = arr;
		inicializarLista();
		numElementos = 0;
		for(int j = 0; j<listasViejas.length; j++){
			if(listasViejas[j] != null){
				Nodo nodoViejo = listasViejas[j].darPrimero();
				while(nodoViejo != null){
					// Re-hashes by the stored name, which equals the key's string, so lookups by
					// key find the node in its new slot.
					int hashNombre = nodoViejo.toString().hashCode();
					int indice = obtenerHash(hashNombre);
					arr[indice].agregar(nodoViejo.darElemento());
					// The element count is rebuilt by counting the nodes as they are moved.
					numElementos++;	
					nodoViejo = nodoViejo.darSiguiente();
				}
			}
		}
		calcularFactorCarga();
	}
	
	/**
	 * Método que da el objeto dada una misma llave
	 * @param llave La llave del objeto.
	 * @return Retorna el objeto buscado.
	 */
	public Object[] darObjetosConmismaLlave(K llave)
	{
		BigEvleTro bolsillo = arr[obtenerHash(llave.toString().hashCode())];
		Nodo objeto= bolsillo.darPrimero();
		// Holds at least 20 slots, or one per node of the chain when it is longer. Every node of the
		// chain named llave is collected, and unused slots stay null.
		Object[] objetosLlave = new Object[Math.max(20, bolsillo.calcularLongitud())];

		int i = 0;
		while(objeto != null)
		{
			if(objeto.toString().equals(llave.toString()))
			{
				objetosLlave[i] = objeto.darElemento();
				i++;
			}
			objeto = objeto.siguiente;
		}
		return objetosLlave;
	}
	
	/**
	 * Método que saca todos los objetos almacenados en la tabla.
	 * @return Un arreglo con todos los objetos guardados.
	 */
	public Object[] darTodosLosObjetos(){
		// One entry per slot. Each entry holds the chain list itself, not its elements.
		Object[] todosLosObjetos = new Object[arr.length];
		for(int j = 0;j < arr.length; j++){
			if(arr[j] != null){
				todosLosObjetos[j] = arr[j];
			}

		}
		return todosLosObjetos;
	}
	
	/**
	 * Método que reúne los nodos de los bolsillos con más elementos.
	 * @return Un iterador sobre los nodos reunidos.
	 */
	public CupiIterador darLlavesConMasElementos(){
		// Five times over, the longest slot not yet chosen gives its nodes to a new llaves list.
		llaves = new BigEvleTro();
		boolean[] elegidos = new boolean[arr.length];
		for(int k = 0; k < 5 && k < arr.length; k++){
			int llave = -1;
			for(int i = 0; i < arr.length; i++){
				if(!elegidos[i] && (llave == -1 || arr[i].calcularLongitud()>arr[llave].calcularLongitud())){
					llave = i;
				}
			}
			elegidos[llave] = true;
			  Nodo nodoActual = arr[llave].darPrimero();
			  while(nodoActual != null){
				  llaves.agregar(nodoActual);
				  nodoActual = nodoActual.darSiguiente();
			  }
		}
		  return new CupiIterador(llaves.darPrimero());
	}
}
