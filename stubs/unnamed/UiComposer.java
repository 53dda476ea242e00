// Stand-in: another name of the composer (see Composer).
package unnamed;

public interface UiComposer extends Ap {
}
