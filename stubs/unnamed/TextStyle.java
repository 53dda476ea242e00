// Stand-in: another name of Compose's TextStyle (see TextStyleSpec).
package unnamed;

public interface TextStyle {
}
