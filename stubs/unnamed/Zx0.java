// Stand-in: Compose ui PointerEventPass.
package unnamed;

public enum Zx0 {
    Initial, Main, Final
}
