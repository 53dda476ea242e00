// Shim: kotlinx.serialization's Json as its element-name lookup reads it: the format, its settings and a descriptor schema cache.
package unnamed;

public class JsonFormat extends SerialFormat {
    public final SerialSettings settings;
    public final SchemaCache schemaCache = new SchemaCache();

    public JsonFormat(SerialSettings settings) {
        super(settings);
        this.settings = settings;
    }
}
