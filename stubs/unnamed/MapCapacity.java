// Shim: Kotlin's MapsKt.mapCapacity under a renamed name; a MapUtils.
package unnamed;

public final class MapCapacity extends MapUtils {
    private MapCapacity() {
    }
}
