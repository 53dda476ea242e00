/*
 * Walks the array source.b from index 0 to its end, returning one element per nextElement call and
 * throwing NoSuchElementException once counter reaches the array length.
 */
package unnamed;

import java.util.Enumeration;
import java.util.NoSuchElementException;

public final class ArrayEnumeration implements Enumeration
{
	public int counter;
	public final F source;
	
	public ArrayEnumeration(F source)
	{
		this.source = source;
		counter = 0;
	}

	@Override
	public final boolean hasMoreElements()
	{
		return counter < source.b.length;
	}

	@Override
	public final Object nextElement()
	{
		if (counter >= source.b.length)
		{
			throw new NoSuchElementException();
		}
		
		return source.b[counter++];
	}	    
}
