// Shim: Kotlin's SpreadBuilder (kotlin.jvm.internal) under its renamed name: the elements gathered for a vararg call.
package unnamed;

import java.util.ArrayList;
import java.util.Collections;

public class SettingsItems {
    public final ArrayList items;

    public SettingsItems(int size) {
        items = new ArrayList(size);
    }

    public void add(Object element) {
        items.add(element);
    }

    public void addAll(Object[] elements) {
        Collections.addAll(items, elements);
    }
}
