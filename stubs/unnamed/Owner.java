// Stand-in: coil3's FileSystem as an ImageSource names it: opens a path as a Resource.
package unnamed;

public interface Owner {
    Resource open(Object path);
}
