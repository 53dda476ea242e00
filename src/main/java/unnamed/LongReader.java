/*
 * Reads a long from a ReadSource, given an int argument.
 */
package unnamed;

public interface LongReader {
    long readLong(ReadSource r, int i);
}
