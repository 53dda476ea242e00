// Stand-in: another name of Compose's Text (see Texts).
package unnamed;

public final class TextComponents extends Texts {
}
