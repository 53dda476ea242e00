// Stand-in name: kotlinx.serialization's KSerializer under the renamed name the files use.
package unnamed;

import kotlinx.serialization.KSerializer;

public interface KSerializerArray<T> extends KSerializer<T> {
}
