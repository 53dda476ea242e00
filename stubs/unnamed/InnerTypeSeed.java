// Stand-in: TagValue (firebase-encoders' @Protobuf value) under another copy's name.
package unnamed;

public class InnerTypeSeed extends TagValue {
    public InnerTypeSeed(int tag) {
        super(tag);
    }
}
