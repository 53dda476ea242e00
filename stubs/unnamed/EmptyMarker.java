// Stand-in: R8's merged singleton class whose instance 14 is Compose's Composer.Empty (see ConstantHolder).
package unnamed;

public class EmptyMarker extends EmptyValue {
    public final int variant;

    public EmptyMarker(int variant) {
        this.variant = variant;
    }
}
