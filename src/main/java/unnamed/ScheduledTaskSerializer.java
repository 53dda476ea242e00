package unnamed;

import com.garvifen.app.data.Task;

/** The generated kotlinx serializer of ScheduledTask (Task), under the name ScheduledTask$Companion hands out. */
public final class ScheduledTaskSerializer {
    public static final KSerializerArray<Task> INSTANCE = new EnumSerializers.Delegate<>(Task.Default.serializer());

    private ScheduledTaskSerializer() {
    }
}
