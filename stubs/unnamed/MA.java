// Stand-in: R8's name of Compose's DisposableEffectScope (see DisposableEffectResult).
package unnamed;

public interface MA {
}
