// Shim: androidx.collection's SimpleArrayMap under its renamed name (indexOf = indexOfValue).
package unnamed;

import androidx.collection.SimpleArrayMap;

public class ArrayStore extends SimpleArrayMap {
    public int indexOf(Object value) {
        return __restricted$indexOfValue(value);
    }
}
