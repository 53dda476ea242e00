// Stand-in: firebase-encoders' @Protobuf annotation type (a repackaged copy).
package unnamed;

public @interface InnerType {
}
