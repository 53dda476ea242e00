// Stand-in: another name of Compose's state factories (see StateFactory).
package unnamed;

public final class Yj1 extends StateFactory {
}
