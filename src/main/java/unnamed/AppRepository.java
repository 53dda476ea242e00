package unnamed;

import com.garvifen.app.data.EpgRepository;

/** The view model's data stores (vm.repository): the guide's (getEpg) and the tasks' (getTaskDao). */
public final class AppRepository {
    private final MainViewModel vm;
    private EpgRepository epg;

    public AppRepository(MainViewModel vm) {
        this.vm = vm;
    }

    /** The task store (container.scheduledTasks). */
    public TaskRepository getTaskDao() {
        return vm.container.taskDao;
    }

    public synchronized EpgRepository getEpg() {
        if (epg == null) {
            epg = new EpgRepository(vm.appContext(), "epg.db");
        }
        return epg;
    }

    /** What a catalogue title is taken for: its title and year. */
    public TitleMatcher getMatcher() {
        return new TitleMatcher();
    }
}
