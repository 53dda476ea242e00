/*
 * Prepares the shared "common" module when it is constructed. It registers the context, creates
 * the shared registry once, and queues an InitializerTask and a ProviderTask on
 * BackgroundExecutor. When the static optional-module map has a "common" entry, it also requests
 * that optional module. The map is built in the static initializer, so it exists before any
 * constructor reads it.
 */
package unnamed;

import android.content.Context;

import java.util.HashMap;

public final class CommonModuleInitializer {
    public static final ModuleMap optionalModules;
    public final String moduleName;

    public CommonModuleInitializer(final Context context, final ComponentProvider provider) {
        new HashMap<>();
        new HashMap<>();
        context.getPackageName();
        ContextHolder.init(context);
        // Locking on the registry class makes the null check and the creation one step, so
        // constructors running at the same time create at most one SharedRegistry.
        synchronized (SharedRegistry.class) {
            if (SharedRegistry.instance == null) {
                SharedRegistry.instance = new SharedRegistry(0);
            }
        }
        // Assigned before `this` is handed to InitializerTask, so the task sees the name set.
        this.moduleName = "common";
        final BackgroundExecutor executor = BackgroundExecutor.getInstance();
        final InitializerTask task = new InitializerTask(1, this);
        executor.getClass();
        BackgroundExecutor.submit(task);
        BackgroundExecutor.getInstance();
        BackgroundExecutor.submit(new ProviderTask(provider, 1));
        final ModuleMap modules = CommonModuleInitializer.optionalModules;
        // Only an entry stored under "common" triggers the optional module request.
        if (modules.containsKey("common")) {
            OptionalModules.request(context, (String) modules.get("common"), false);
        }
    }

    static {
        optionalModules = ModuleMap.of(1, new Object[]{"optional-module-barcode", "com.google.android.gms.vision.barcode"}, null);
    }
}
