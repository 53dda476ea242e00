// Stand-in: Material/tv-material3 Typography under all the names the files give it (TextStyles, TypographyValues), and its composition local.
package unnamed;

public class TypeScale implements TypographyValues, i41 {
    public static final OU0 LOCAL = new OU0(TextStyles::new);

    /**
     * These use Material 3's font sizes, but line heights are 1.3 times the size and no weight is
     * set, unlike Material's styles.
     */
    public final TextStyleSpec headline = TextStyleSpec.ofSize(28);
    public final TextStyleSpec title = TextStyleSpec.ofSize(22);
    public final TextStyleSpec titleSmall = TextStyleSpec.ofSize(14);
    public final TextStyleSpec body = TextStyleSpec.ofSize(16);
    public final TextStyleSpec bodyText = body;
    public final TextStyleSpec label = TextStyleSpec.ofSize(14);
    public final TextStyleSpec labelMedium = TextStyleSpec.ofSize(12);
    public final TextStyleSpec labelSmall = TextStyleSpec.ofSize(11);
    public final TextStyleSpec caption = TextStyleSpec.ofSize(12);

    public TextStyleSpec getTitle() { return title; }
    public TextStyleSpec getBody() { return body; }
    @Override public TextStyleSpec title() { return title; }
    @Override public TextStyleSpec caption() { return caption; }
    @Override public TextStyleSpec c() { return headline; }
    @Override public TextStyleSpec e() { return labelMedium; }
    @Override public TextStyleSpec f() { return body; }
}
