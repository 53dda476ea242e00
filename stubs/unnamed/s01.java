// Stand-in: R8's name of Compose's TextStyle (see TextStyleSpec).
package unnamed;

public interface s01 {
}
