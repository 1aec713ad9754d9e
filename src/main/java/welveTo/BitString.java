/*
 * Holds two empty void methods named after the class, one taking an int.
 */
package welveTo;

public class BitString 
{
	public void BitString()
	{
		
	}
	public void BitString( int x)
	{
		
	}
}
