// Stand-in: another name of Compose's state factories (see StateFactory).
package unnamed;

public final class Gd1 extends StateFactory {
}
