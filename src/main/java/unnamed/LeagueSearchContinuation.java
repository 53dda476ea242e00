/*
 * Fetches the leagues for one country and sport from the client's base URL and turns the JSON
 * reply into LeagueItem objects. i() starts a fresh copy through l() and runs its n(). n() builds
 * the request URL, sends it through the client's fetchJson and parses the reply. The country and
 * sport captured at construction are its only inputs. A reply without a usable league array yields
 * FD.b instead of a list.
 */
package unnamed;

import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.Unit;
import java.net.URLEncoder;
import java.util.ArrayList;
import java.util.List;

public final class LeagueSearchContinuation extends lX0 implements ZL {
    public final SportsDbClient client;
    public final String country;
    public final String sport;

    public LeagueSearchContinuation(SportsDbClient sportsDbClient, String str, String str2, Or or) {
        super(2, or);
        this.client = sportsDbClient;
        this.country = str;
        this.sport = str2;
    }

    @Override
    public final Object i(Object obj, Object obj2) {
        Bs scope = (Bs) obj;
        // Each invocation builds a fresh continuation through l and runs its body with Unit.INSTANCE.
        return ((LeagueSearchContinuation) l((Or) obj2, scope)).n(Unit.INSTANCE);
    }

    @Override
    public final Or l(Or or, Object obj) {
        return new LeagueSearchContinuation(this.client, this.country, this.sport, or);
    }

    @Override
    public final Object n(Object obj) {
        try {
            Object suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
            Id1.h(obj);
            SportsDbClient sportsDbClient = this.client;
            String str = sportsDbClient.baseUrl();
            // URLEncoder applies form encoding, so country "United States" with sport "Soccer"
            // gives ".../search_all_leagues.php?c=United+States&s=Soccer".
            String encode = URLEncoder.encode(this.country, "UTF-8");
            String str2 = this.sport;
            Object response = sportsDbClient.fetchJson(str + "/search_all_leagues.php?c=" + encode + "&s=" + URLEncoder.encode(str2, "UTF-8"));
            uY root = response instanceof uY ? (uY) response : null;
            FD empty = FD.b;
            if (root != null) {
                // The array is looked up under "countries", then "countrys", then "leagues", and
                // the first non-null value wins; if that value is not a QX, the result is FD.b.
                eY leagues = (eY) root.get("countries");
                if (leagues == null) {
                    leagues = (eY) root.get("countrys");
                    if (leagues == null) {
                        leagues = (eY) root.get("leagues");
                    }
                }
                QX array = leagues instanceof QX ? (QX) leagues : null;
                if (array != null) {
                    ArrayList arrayList = new ArrayList();
                    // An array with no usable entries still returns an empty ArrayList, not FD.b.
                    for (eY element : (List<eY>) array.b) {
                        uY entry = element instanceof uY ? (uY) element : null;
                        LeagueItem item = null;
                        if (entry != null) {
                            String id = SportsDbClient.stringField(entry, "idLeague");
                            // Elements that are not objects or that lack idLeague are dropped. A
                            // missing strLeague falls back to the id, and a missing strSport falls
                            // back to the requested sport.
                            if (id != null) {
                                String name = SportsDbClient.stringField(entry, "strLeague");
                                if (name == null) {
                                    name = id;
                                }
                                String sportName = SportsDbClient.stringField(entry, "strSport");
                                item = new LeagueItem(id, 24, name, sportName == null ? str2 : sportName);
                            }
                        }
                        if (item != null) {
                            arrayList.add(item);
                        }
                    }
                    return arrayList;
                }
            }
            return empty;
        } catch (Throwable thrown) {
            throw sneakyThrow(thrown);
        }
    }

    // Rethrows a checked exception without declaring it.
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
