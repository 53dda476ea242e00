package unnamed;

import java.io.File;
import java.io.IOException;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.util.List;
import java.util.stream.Collectors;
import kotlin.jvm.functions.Function0;
import kotlinx.serialization.json.Json;

/**
 * The sports choices as a state (a ChannelQuery: followed leagues, reminded events, the leagues or teams each
 * channel holds, by channel id), saved as SportsPrefs in its file at each change and read back at start;
 * onLeagues runs when the followed leagues change.
 */
public final class SportsStore extends MutableState {
    private final File file;
    private final Function0 onLeagues;

    public SportsStore(File file, Function0 onLeagues) {
        super(read(file));
        this.file = file;
        this.onLeagues = onLeagues;
    }

    private static ChannelQuery read(File file) {
        try {
            return file.exists() ? SportsEdits.query(Json.Default.decodeFromString(SportsPrefs.Default.serializer(),
                    Files.readString(file.toPath()))) : new ChannelQuery();
        } catch (IOException e) {
            throw new IllegalStateException(e);
        }
    }

    @Override
    public void setValue(Object value) {
        List<String> was = ids(getQuery());
        super.setValue(value);
        try {
            Files.writeString(file.toPath(), Json.Default.encodeToString(SportsPrefs.Default.serializer(),
                    SportsEdits.stored((ChannelQuery) value)), StandardCharsets.UTF_8);
        } catch (IOException e) {
            throw new IllegalStateException(e);
        }
        if (!ids((ChannelQuery) value).equals(was)) {
            onLeagues.invoke();
        }
    }

    /** Applies a ChannelQuery transform (CopyTransform 11, 15, 17, or one of SportsEdits). */
    public void update(Mapper transform) {
        setValue(transform.invoke(getValue()));
    }

    public ChannelQuery getQuery() {
        return (ChannelQuery) getValue();
    }

    private static List<String> ids(ChannelQuery q) {
        return q.leagues.stream().map(l -> l.id).collect(Collectors.toList());
    }
}
