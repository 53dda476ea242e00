package unnamed;

import com.garvifen.app.data.EpgRepository;

/** The view model's data stores (vm.repository): the guide's (getEpg). */
public final class AppRepository {
    private final MainViewModel vm;
    private EpgRepository epg;

    public AppRepository(MainViewModel vm) {
        this.vm = vm;
    }

    public synchronized EpgRepository getEpg() {
        if (epg == null) {
            epg = new EpgRepository(vm.appContext(), "epg.db");
        }
        return epg;
    }
}
