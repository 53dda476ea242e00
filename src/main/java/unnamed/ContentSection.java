package unnamed;

/** A titled section of items in a content list (Channels is one). */
public interface ContentSection {
}
