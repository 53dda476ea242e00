/*
 * Read-only Map with exactly one entry: the key is at keysAndValues[0] and the value at
 * keysAndValues[1]. Lookups compare against that slot directly. Entry, key and value views are
 * built on first use and cached in transient fields. kind only chooses which family of view
 * classes backs those views; each method's own code is otherwise the same for both kinds. equals,
 * hashCode and toString all work through the cached entry set.
 */
package unnamed;

import java.io.Serializable;
import java.util.AbstractCollection;
import java.util.Collection;
import java.util.Iterator;
import java.util.Map;
import java.util.Set;

public final class SingletonImmutableMap implements Map, Serializable {

    /**
     * The constructor stores this array as given, without copying it. It is written by default
     * serialization, unlike the transient cached views below.
     */
    public final Object[] keysAndValues;
    /**
     * The cached views start as null, are created on first request and are then reused. Because
     * they are transient, they are null again after deserialization and are rebuilt on demand.
     */
    public transient AbstractCollection entrySetView;
    public transient AbstractCollection keySetView;
    public transient AbstractCollection valuesView;
    /**
     * 0 selects ImmutableEntrySet, KeySetView over ArrayKeyValueCollection, and
     * ArrayKeyValueCollection for values. Any other number selects EntrySetView, KeySetAdapter
     * over ArrayValueCollection, and ArrayValueCollection. Because kind is final, a cached view
     * always has the class its cast expects.
     */
    public final int kind;

    /**
     * keysAndValues needs at least two slots and a non-null key at index 0. get calls equals on
     * that key for every non-null argument and reads index 1 as the value.
     */
    public SingletonImmutableMap(int kind, Object[] keysAndValues) {
        this.kind = kind;
        this.keysAndValues = keysAndValues;
    }

    @Override
    public final void clear() {
        // Every mutator (clear, put, putAll, remove) rejects changes for both kinds, so the single
        // entry can never be altered.
        switch (kind) {
            case 0:
                throw new UnsupportedOperationException();
            default:
                throw new UnsupportedOperationException();
        }
    }

    @Override
    public final boolean containsKey(Object key) {
        switch (kind) {
            case 0:
                // get returns null for both a missing key and a null key, so both report false
                // here.
                return get(key) != null;
            default:
                return get(key) != null;
        }
    }

    @Override
    public final boolean containsValue(Object value) {
        switch (kind) {
            case 0:
                // This uses the same cached valuesView that values() returns, built with selector
                // 1 on first use, so both methods share one instance.
                AbstractArrayCollection arr = (ArrayKeyValueCollection) valuesView;
                if (arr == null) {
                    arr = new ArrayKeyValueCollection(1, keysAndValues);
                    valuesView = arr;
                }
                return arr.contains(value);
            default:
                AbstractSequenceCollection entryview = (ArrayValueCollection) valuesView;
                if (entryview == null) {
                    entryview = new ArrayValueCollection(1, keysAndValues);
                    valuesView = entryview;
                }
                return entryview.contains(value);
        }
    }

    @Override
    public final Set entrySet() {
        switch (kind) {
            case 0:
                ImmutableEntrySet entry = (ImmutableEntrySet) entrySetView;
                if (entry == null) {
                    entry = new ImmutableEntrySet(this, keysAndValues);
                    entrySetView = entry;
                }
                return entry;
            default:
                EntrySetView entrysetview = (EntrySetView) entrySetView;
                if (entrysetview == null) {
                    entrysetview = new EntrySetView(this, keysAndValues);
                    entrySetView = entrysetview;
                }
                return entrysetview;
        }
    }

    @Override
    public final boolean equals(Object obj) {
        switch (kind) {
            case 0: {
                boolean equal;
                // Identity is checked before any view is built, and a non-Map argument is never
                // equal.
                if (this == obj) {
                    equal = true;
                } else if (!(obj instanceof Map)) {
                    equal = false;
                } else {
                    Map map = (Map) obj;
                    equal = entrySet().equals(map.entrySet());
                }
                return equal;
            }
            default: {
                boolean equal;
                if (this == obj) {
                    equal = true;
                } else if (!(obj instanceof Map)) {
                    equal = false;
                } else {
                    Map map = (Map) obj;
                    equal = entrySet().equals(map.entrySet());
                }
                return equal;
            }
        }
    }

    @Override
    public final Object get(Object key) {
        switch (kind) {
            case 0: {
                Object fallback = null;
                Object value;
                if (key != null) {
                    Object[] entries = keysAndValues;
                    // The stored key's equals is called with the argument. For example, a map
                    // built from "a" and 1 returns 1 for get("a") and null for get("b").
                    if (entries[0].equals(key)) {
                        value = entries[1];
                        if (value == null) {
                            // A null in the value slot makes the lookup throw NullPointerException
                            // instead of returning null, so the map is expected to hold a non-null
                            // value.
                            throw null;
                        }
                    } else {
                        value = null;
                    }
                } else {
                    value = null;
                }
                return value == null ? fallback : value;
            }
            default: {
                Object fallback = null;
                Object value;
                if (key != null) {
                    Object[] entries = keysAndValues;
                    if (entries[0].equals(key)) {
                        value = entries[1];
                        if (value == null) {
                            throw null;
                        }
                    } else {
                        value = null;
                    }
                } else {
                    value = null;
                }
                return value == null ? fallback : value;
            }
        }
    }

    @Override
    public final Object getOrDefault(Object key, Object defaultValue) {
        switch (kind) {
            case 0: {
                Object value = get(key);
                // get yields null for both a missing key and a null key, so either case returns
                // defaultValue.
                return value != null ? value : defaultValue;
            }
            default: {
                Object value = get(key);
                return value != null ? value : defaultValue;
            }
        }
    }

    @Override
    public final int hashCode() {
        switch (kind) {
            case 0: {
                ImmutableEntrySet entry = (ImmutableEntrySet) entrySetView;
                if (entry == null) {
                    entry = new ImmutableEntrySet(this, keysAndValues);
                    entrySetView = entry;
                }
                Iterator iterator = entry.iterator();
                // The hash starts from 0 and adds each entry's hash code. With one entry, the
                // result equals that entry's hash code.
                int hash = 0;
                while (iterator.hasNext()) {
                    Object element = iterator.next();
                    hash += element != null ? element.hashCode() : 0;
                }
                return hash;
            }
            default: {
                EntrySetView entrysetview = (EntrySetView) entrySetView;
                if (entrysetview == null) {
                    entrysetview = new EntrySetView(this, keysAndValues);
                    entrySetView = entrysetview;
                }
                Iterator iterator = entrysetview.iterator();
                int hash = 0;
                while (iterator.hasNext()) {
                    Object element = iterator.next();
                    hash += element != null ? element.hashCode() : 0;
                }
                return hash;
            }
        }
    }

    @Override
    public final boolean isEmpty() {
        switch (kind) {
            case 0:
                // The map is never empty, which matches size() always returning 1.
                return false;
            default:
                return false;
        }
    }

    @Override
    public final Set keySet() {
        switch (kind) {
            case 0:
                KeySetView keysetview = (KeySetView) keySetView;
                if (keysetview == null) {
                    // The key set wraps a collection built with selector 0 over the same array,
                    // while values use 1. Only the wrapping set is cached in keySetView.
                    ArrayKeyValueCollection arraykeyvaluecollection = new ArrayKeyValueCollection(0, keysAndValues);
                    keysetview = new KeySetView(this, arraykeyvaluecollection);
                    keySetView = keysetview;
                }
                return keysetview;
            default:
                KeySetAdapter keysetadapter = (KeySetAdapter) keySetView;
                if (keysetadapter == null) {
                    ArrayValueCollection arrayvaluecollection = new ArrayValueCollection(0, keysAndValues);
                    keysetadapter = new KeySetAdapter(this, arrayvaluecollection);
                    keySetView = keysetadapter;
                }
                return keysetadapter;
        }
    }

    @Override
    public final Object put(Object key, Object value) {
        switch (kind) {
            case 0:
                throw new UnsupportedOperationException();
            default:
                throw new UnsupportedOperationException();
        }
    }

    @Override
    public final void putAll(Map map) {
        switch (kind) {
            case 0:
                throw new UnsupportedOperationException();
            default:
                throw new UnsupportedOperationException();
        }
    }

    @Override
    public final Object remove(Object key) {
        switch (kind) {
            case 0:
                throw new UnsupportedOperationException();
            default:
                throw new UnsupportedOperationException();
        }
    }

    @Override
    public final int size() {
        switch (kind) {
            case 0:
                // The size is fixed at 1 for both kinds, matching the single key and value slot
                // pair.
                return 1;
            default:
                return 1;
        }
    }

    @Override
    public final String toString() {
        switch (kind) {
            case 0: {
                boolean first = true;
                // The initial capacity is the size times 8, capped at 0x40000000, which gives 8
                // here. The builder grows as needed, and the output looks like {a=1}.
                StringBuilder builder = new StringBuilder((int) Math.min((long) 1 * 8, 0x40000000));
                builder.append('{');
                Iterator iterator = ((ImmutableEntrySet) entrySet()).iterator();
                while (iterator.hasNext()) {
                    Map.Entry entry = (Map.Entry) iterator.next();
                    if (!first) {
                        builder.append(", ");
                    }
                    builder.append(entry.getKey());
                    builder.append('=');
                    builder.append(entry.getValue());
                    first = false;
                }
                builder.append('}');
                return builder.toString();
            }
            default: {
                boolean first = true;
                StringBuilder builder = new StringBuilder((int) Math.min((long) 1 * 8, 0x40000000));
                builder.append('{');
                Iterator iterator = ((EntrySetView) entrySet()).iterator();
                while (iterator.hasNext()) {
                    Map.Entry entry = (Map.Entry) iterator.next();
                    if (!first) {
                        builder.append(", ");
                    }
                    builder.append(entry.getKey());
                    builder.append('=');
                    builder.append(entry.getValue());
                    first = false;
                }
                builder.append('}');
                return builder.toString();
            }
        }
    }

    @Override
    public final Collection values() {
        switch (kind) {
            case 0: {
                // This is shared with containsValue through valuesView, so repeated calls return
                // the same collection instance.
                ArrayKeyValueCollection values = (ArrayKeyValueCollection) valuesView;
                if (values == null) {
                    values = new ArrayKeyValueCollection(1, keysAndValues);
                    valuesView = values;
                }
                return values;
            }
            default: {
                ArrayValueCollection values = (ArrayValueCollection) valuesView;
                if (values == null) {
                    values = new ArrayValueCollection(1, keysAndValues);
                    valuesView = values;
                }
                return values;
            }
        }
    }
}
