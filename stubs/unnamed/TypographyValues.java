// Stand-in: another name of the Material Typography (see TypeScale).
package unnamed;

public interface TypographyValues {
    TextStyleSpec title();

    TextStyleSpec caption();
}
