package unnamed;

/** Another name of Localizer (RecordingScheduleLambda's messages). */
public final class I18n {
    private I18n() {
    }

    public static String tr(String text, Object... args) {
        return Localizer.tr(text, args);
    }
}
