// Shim: another renamed name of Kotlin's Intrinsics (kotlin.jvm.internal); the letters of VW.
package unnamed;

public final class Intrinsics extends VW {
}
