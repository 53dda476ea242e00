/*
 * Anything that can report a single integer size.
 */
package unnamed;

public interface SizedItem {
    int getSize();
}
