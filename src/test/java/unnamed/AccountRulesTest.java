/*
 * Checks the account tools on an EmptyLists built on the Robolectric application, with suspending
 * loaders bridged through block's runBlocking. The profile test switches profiles with
 * ProfileLoader and checks which settings follow a profile; the speed test runs one BandwidthProbe
 * on a single URL; the photo test fills a MutableState from PresetImageLoader; the grain test
 * catches the NoiseDrawer that drawNoise remembers, through a Composer subclass.
 */
package unnamed;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import com.garvifen.app.ArchipelApp;
import com.garvifen.app.data.AppSettings;
import com.garvifen.app.data.ThemePreset;
import java.io.File;
import java.util.List;
import java.util.concurrent.atomic.AtomicLong;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineScopeKt;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/** The rules the account tools rest on: the profile round trip, the speed test's failure limit, the photos' cap, the grain. */
@RunWith(RobolectricTestRunner.class)
public class AccountRulesTest {
    private final standin.StandInServer server = standin.StandInServer.start();

    private static Object block(kotlin.jvm.functions.Function2<Object, Object, Object> body) throws InterruptedException {
        return BuildersKt.runBlocking(EmptyCoroutineContext.INSTANCE, (scope, cont) -> body.invoke(scope, cont));
    }

    /** The settings with another place and number of guide days. */
    private static AppSettings at(AppSettings s, String place, double latitude, int guideDays) {
        // Edits the encoded JSON with regexes: each replaces the first value of its key, up to the
        // closing quote, or for numbers up to the next comma or brace.
        String json = SettingsStoreKt.appJson.encodeToString(com.garvifen.app.data.PlayerSettings.serializer(), s)
                .replaceFirst("\"locationName\":\"[^\"]*\"", "\"locationName\":\"" + place + "\"")
                .replaceFirst("\"latitude\":[^,}]*", "\"latitude\":" + latitude)
                .replaceFirst("\"guideDays\":[^,}]*", "\"guideDays\":" + guideDays);
        return SettingsStoreKt.appJson.decodeFromString(com.garvifen.app.data.PlayerSettings.serializer(), json);
    }

    /** A profile's own keys (its place) go with it and come back; a key no profile keeps (the guide days) stays. */
    @Test
    public void profileRoundTripKeepsEachProfilesPlace() throws Exception {
        EmptyLists vm = new EmptyLists((ArchipelApp) RuntimeEnvironment.getApplication());
        // Profile 0 is the one loaded back later in the test.
        UserProfile home = vm.getProfileSession().getProfiles().getValue().get(0);
        UserProfile other = vm.getProfileSession().add("Bureau");
        vm.settingsStore.update(s -> at(s, "Paris", 48.85, 5));
        block((scope, cont) -> ProfileLoaderKt.run(new ProfileLoader(vm, other), (kotlin.coroutines.Continuation) cont));
        // Trace: Paris and 5 days while home is active; after loading other, Lyon and 7; loading
        // home back must give Paris yet keep 7, since guide days go with no profile.
        vm.settingsStore.update(s -> at(s, "Lyon", 45.76, 7));
        block((scope, cont) -> ProfileLoaderKt.run(new ProfileLoader(vm, home), (kotlin.coroutines.Continuation) cont));
        AppSettings back = vm.settingsStore.getSettings().getValue();
        assertEquals("Paris", back.locationName);
        assertEquals(48.85, back.latitude, 0);
        assertEquals(7, back.guideDays);
        assertEquals(home.id, vm.getProfileSession().getActiveProfileId().getValue());
        // Two switches so far, each counted once.
        assertEquals(2, vm.profileSwitchCount);
        block((scope, cont) -> ProfileLoaderKt.run(new ProfileLoader(vm, other), (kotlin.coroutines.Continuation) cont));
        // Lyon was kept as other's place when home was loaded back.
        assertEquals("Lyon", vm.settingsStore.getSettings().getValue().locationName);
    }

    /** A download worker gives up after three failed requests, long before its deadline, with nothing counted. */
    @Test
    public void speedTestWorkerStopsAfterThreeFailures() {
        SpeedTest test = new SpeedTest(new Dp0(), new File(RuntimeEnvironment.getApplication().getFilesDir(), "speed.json"));
        AtomicLong received = new AtomicLong();
        long start = System.nanoTime();
        // The deadline is 30 s after start in System.nanoTime terms, and the one URL given is
        // expected to fail on every request.
        BandwidthProbe worker = new BandwidthProbe(start + 30_000_000_000L, test, List.of(server.baseUrl() + "/sound/missing"),
                0, received, null);
        worker.i(ScopeAdapter.of(CoroutineScopeKt.MainScope()), null);
        // Ending well within 10 s of a 30 s deadline shows the worker stopped on its failures, not
        // on time.
        assertTrue((System.nanoTime() - start) < 10_000_000_000L);
        // Failed requests add nothing to the received byte count.
        assertEquals(0, received.get());
    }

    /** Each keyword of the night theme gives at most six photos, none narrower than 1920 px. */
    @Test
    public void presetPhotosAreCappedPerKeyword() throws Exception {
        EmptyLists vm = new EmptyLists((ArchipelApp) RuntimeEnvironment.getApplication());
        MutableState images = new MutableState(List.of());
        // The MutableState is cast to the Compose interface for the call; the loader puts its list
        // into it.
        block((scope, cont) -> PresetImageLoaderKt.run(new PresetImageLoader(vm, ThemePreset.NIGHT), (androidx.compose.runtime.MutableState) images,
                (kotlin.coroutines.Continuation) cont));
        List<WallpaperImage> found = (List<WallpaperImage>) images.getValue();
        // 18 = 6 × 3: the test expects the night theme's keywords to fill the six-photo cap three
        // times.
        assertEquals(18, found.size());
        // Every URL must ask for the 1920-pixel width, and every reported width be at least that.
        assertTrue(found.stream().allMatch(i -> i.width >= 1920 && i.url.endsWith("?w=1920")));
    }

    /** The grain's alpha: the setting (0..100, clamped) over 0..0.16. */
    @Test
    public void grainAlphaFollowsTheSetting() {
        float[] alpha = new float[1];
        // When drawNoise remembers a NoiseDrawer, this override copies its alpha out before
        // passing the value on.
        Composer composer = new Composer(null) {
            @Override
            public void updateRememberedValue(Object value) {
                if (value instanceof NoiseDrawer drawer) {
                    alpha[0] = drawer.alpha;
                }
                super.updateRememberedValue(value);
            }
        };
        // Setting and expected alpha in hundredths: 50 gives 0.08 (50/100 × 0.16), 150 clamps to
        // 100 and gives 0.16, -20 clamps to 0 and gives 0.
        int[][] cases = {{50, 8}, {150, 16}, {-20, 0}};
        for (int[] c : cases) {
            // Each case is composed in its own frame on a new LayoutNode under the root.
            composer.beginFrame(new LayoutNode(null, composer.root));
            Backgrounds.drawNoise(c[0], 0, composer, EmptyModifier.INSTANCE);
            composer.endFrame();
            // Compared within 1e-6 because the alpha is a float product.
            assertEquals(c[1] / 100f, alpha[0], 1e-6);
        }
    }
}
