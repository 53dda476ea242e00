// Stand-in: firebase-encoders' @Protobuf value (AtProtobuf's ProtobufImpl): a field's tag.
package unnamed;

public class TagValue {
    public final int tag;

    public TagValue(int tag) {
        this.tag = tag;
    }
}
