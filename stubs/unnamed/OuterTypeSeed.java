// Stand-in: TagValue (firebase-encoders' @Protobuf value) under another copy's name.
package unnamed;

public class OuterTypeSeed extends TagValue {
    public OuterTypeSeed(int tag) {
        super(tag);
    }
}
