// Stand-in: TagValue (firebase-encoders' @Protobuf value) under another copy's name.
package unnamed;

public class IndexedFactory extends TagValue {
    public IndexedFactory(int tag) {
        super(tag);
    }
}
