/*
 * List contract in which buscar and eliminar find elements by their name string.
 */
package jaldeNia;

public interface IEvleTro<T> {
    public Object buscar(String pObjeto);
    public void eliminar(String pObjeto);
    public int calcularLongitud();
    public void agregar(T pElemento);
}
