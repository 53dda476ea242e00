// Shim: another renamed name of Kotlin's Intrinsics; hands on to Checks.
package unnamed;

public final class NullChecks extends Checks {
}
