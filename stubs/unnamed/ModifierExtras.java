// Stand-in: Compose's focusGroup() modifier (the focus moves in tree order here): the modifier as it is.
package unnamed;

public final class ModifierExtras {
    private ModifierExtras() {
    }

    public static Object decorate(Object modifier) {
        return modifier;
    }
}
