// Shim: Kotlin's Function1 under another R8 name (a choice dialog's onChoice(index)); a VL.
package unnamed;

public interface aM extends VL {
}
