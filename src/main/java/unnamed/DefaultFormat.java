/*
 * Builds one shared SerialFormat from SerialSettings.DEFAULT when the class is first loaded.
 */
package unnamed;

public abstract class DefaultFormat {
    public static final SerialFormat DEFAULT_FORMAT;

    static {
        SerialSettings settings = SerialSettings.DEFAULT;
        DEFAULT_FORMAT = new SerialFormat(settings);
    }
}
