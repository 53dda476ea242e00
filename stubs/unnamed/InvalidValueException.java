// Shim: Kotlin's NoWhenBranchMatchedException under its renamed name.
package unnamed;

public class InvalidValueException extends kotlin.NoWhenBranchMatchedException {
}
