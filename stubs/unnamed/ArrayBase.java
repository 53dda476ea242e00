// Shim: androidx.collection's ArrayMap under its renamed name, as far as its value view needs it.
package unnamed;

public class ArrayBase extends ArrayStore {
}
