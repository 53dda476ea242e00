// Stand-in: what LongReader reads a long from (unidentified: no other file names it).
package unnamed;

public interface ReadSource {
}
