// Shim: Kotlin's Function2 as Modifier.foldIn's operation (Combiner.apply).
package unnamed;

public interface BinaryOperation extends kotlin.jvm.functions.Function2<Object, Object, Object> {
}
