// Stand-in: Compose's Composer.Empty marker, the value of a slot never written.
package unnamed;

public class EmptyValue {
    @Override
    public String toString() {
        return "Empty";
    }
}
