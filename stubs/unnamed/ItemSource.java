// Stand-in: an array-backed map (parallel key and value arrays) that indexed accessors read.
package unnamed;

public interface ItemSource {
    Object[] getKeys();

    Object[] getValues();

    int size();
}
