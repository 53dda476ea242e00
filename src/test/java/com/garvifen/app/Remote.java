package com.garvifen.app;

import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.os.SystemClock;
import android.view.KeyEvent;
import java.time.Duration;
import org.robolectric.Robolectric;
import org.robolectric.android.controller.ActivityController;

/**
 * Drives MainActivity under Robolectric like a remote: steps "key NAME", "long NAME",
 * "text \"...\"", "wait SECONDS" and "restart" (the app is closed and started again, its files kept);
 * screen() is the host's dump.
 */
public final class Remote {
    static {
        // The activity gets an activity context, as on a device (Activity.getDisplay works).
        System.setProperty("robolectric.createActivityContexts", "true");
    }

    /** The stand-in server, started before the app (see stubs/standin). */
    public final standin.StandInServer server = standin.StandInServer.start();
    {
        // A new app's process (the tests share one JVM): the hub's focus memory, kept while the app runs, starts empty.
        unnamed.FocusMemory.LAST.clear();
    }
    ActivityController<MainActivity> controller = Robolectric.buildActivity(MainActivity.class).setup();
    MainActivity activity = controller.get();

    public Remote() {
        devices();
        // The device's place (Paris), which the app may read.
        android.location.Location here = new android.location.Location(android.location.LocationManager.NETWORK_PROVIDER);
        here.setLatitude(48.8566);
        here.setLongitude(2.3522);
        shadowOf(activity.getApplication()).grantPermissions(android.Manifest.permission.ACCESS_COARSE_LOCATION);
        // The user allowed the media library to read the device's media.
        shadowOf(activity.getApplication()).grantPermissions("android.permission.READ_MEDIA_VIDEO",
                "android.permission.READ_MEDIA_AUDIO", "android.permission.READ_MEDIA_IMAGES");
        shadowOf(activity.getApplication().getSystemService(android.location.LocationManager.class))
                .setLastKnownLocation(android.location.LocationManager.NETWORK_PROVIDER, here);
        shadowOf(activity.getApplication().getSystemService(android.location.LocationManager.class))
                .setProviderEnabled(android.location.LocationManager.NETWORK_PROVIDER, true);
        settle();
    }

    /** The devices the player needs: stand-in decoders (ShadowMediaCodec) and a few display modes. */
    static void devices() {
        for (String mime : new String[] {"video/avc", "audio/mp4a-latm"}) {
            android.media.MediaFormat format = new android.media.MediaFormat();
            format.setString(android.media.MediaFormat.KEY_MIME, mime);
            org.robolectric.shadows.ShadowMediaCodecList.addCodec(org.robolectric.shadows.MediaCodecInfoBuilder.newBuilder()
                    .setName("standin." + mime).setCapabilities(org.robolectric.shadows.MediaCodecInfoBuilder
                            .CodecCapabilitiesBuilder.newBuilder().setMediaFormat(format).setColorFormats(mime.startsWith("video") ? new int[] {
                            android.media.MediaCodecInfo.CodecCapabilities.COLOR_FormatYUV420Flexible} : null).build()).build());
            org.robolectric.shadows.ShadowMediaCodec.addDecoder("standin." + mime,
                    new org.robolectric.shadows.ShadowMediaCodec.CodecConfig(1 << 16, 1 << 16, (in, out) -> {
                        // A frame in gives a frame out: silence for sound (1024 16-bit stereo samples).
                        in.position(in.limit());
                        out.put(new byte[mime.startsWith("audio") ? 4096 : 16]);
                    }));
        }
        org.robolectric.shadows.ShadowDisplayManager.changeDisplay(android.view.Display.DEFAULT_DISPLAY, "w1920dp-h1080dp-mdpi");
        int id = 1;
        java.util.List<android.view.Display.Mode> modes = new java.util.ArrayList<>();
        for (int[] size : new int[][] {{1920, 1080}, {3840, 2160}}) {
            for (float rate : new float[] {50f, 60f}) {
                modes.add(org.robolectric.shadows.ShadowDisplayManager.ModeBuilder.modeBuilder(id++)
                        .setWidth(size[0]).setHeight(size[1]).setRefreshRate(rate).build());
            }
        }
        org.robolectric.shadows.ShadowDisplayManager.setSupportedModes(android.view.Display.DEFAULT_DISPLAY,
                modes.toArray(new android.view.Display.Mode[0]));
        // The video frame MediaMetadataRetriever decodes from a MediaDataSource (thumbnails: 2 s, within 320 × 320).
        android.graphics.Bitmap frame = android.graphics.Bitmap.createBitmap(320, 180, android.graphics.Bitmap.Config.ARGB_8888);
        frame.eraseColor(0xFF336699);
        org.robolectric.shadows.ShadowMediaMetadataRetriever.addScaledFrame(org.robolectric.shadows.util.DataSource.toDataSource(
                (android.media.MediaDataSource) null), 2_000_000L, 320, 320, frame);
    }

    public String screen() {
        return activity.host().dump();
    }

    /** Moves the focus (D-pad, forward then back) to the focusable whose text starts with label; true when it got there. */
    public boolean focus(String label) {
        for (String key : new String[] {"key DPAD_DOWN", "key DPAD_UP"}) {
            for (int i = 0; i < 200 && !screen().contains("> [" + label); i++) {
                String was = screen();
                step(key);
                if (screen().equals(was)) {
                    break;
                }
            }
        }
        return screen().contains("> [" + label);
    }

    /** Runs one step; false when the line is not a step. */
    public boolean step(String line) {
        String[] words = line.trim().split("\\s+", 2);
        String arg = words.length > 1 ? words[1].trim() : "";
        switch (words[0]) {
            case "key" -> key(arg, false);
            case "long" -> key(arg, true);
            case "text" -> activity.host().typeText(arg.replaceAll("^\"|\"$", "").replace("$SERVER", server.baseUrl())
                    .replace("$HOST", server.baseUrl().substring(7)).replace("$NAS", server.nasWeb.baseUrl().substring(8))
                    .replace("$SMB", arg.contains("$SMB") ? standin.Samba.start().baseUrl().substring(6) : "$SMB"));
            case "restart" -> {
                controller.pause().stop().destroy();
                controller = Robolectric.buildActivity(MainActivity.class).setup();
                activity = controller.get();
            }
            case "wait" -> {
                long millis = (long) (Double.parseDouble(arg) * 1000);
                long began = System.currentTimeMillis();
                // The main looper idles in fake time, slice by slice; between slices the background
                // threads (loads over the network) run for real, half the time, 3 s at most a wait.
                for (long done = 0; done < millis; done += 100) {
                    shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(Math.min(100, millis - done)));
                    background(done + Math.min(100, millis - done) - (System.currentTimeMillis() - began));
                    if (done < 6000) {
                        try {
                            Thread.sleep(50);
                        } catch (InterruptedException e) {
                            Thread.currentThread().interrupt();
                        }
                    }
                }
                ahead += Math.max(0, millis - (System.currentTimeMillis() - began));
            }
            default -> {
                return false;
            }
        }
        settle();
        return true;
    }

    /** The services the app started, kept running as the system would. */
    final java.util.List<org.robolectric.android.controller.ServiceController<?>> services = new java.util.ArrayList<>();

    /**
     * How far the waits have run ahead of the wall clock. The app's System.currentTimeMillis is the
     * real one (its classes are not instrumented), so a wait moves the looper's clock only; alarms
     * fall due by the wall clock plus this.
     */
    long ahead;

    /**
     * Fires the alarms that fell due (ShadowAlarmManager) by the wall clock, ahead by the waits and
     * by the part of this one already waited (late: how much), and starts the services the app asked for.
     */
    void background(long late) {
        android.app.Application app = activity.getApplication();
        org.robolectric.shadows.ShadowAlarmManager alarms = shadowOf(app.getSystemService(android.app.AlarmManager.class));
        for (org.robolectric.shadows.ShadowAlarmManager.ScheduledAlarm alarm : new java.util.ArrayList<>(alarms.getScheduledAlarms())) {
            if (alarm.triggerAtTime <= System.currentTimeMillis() + ahead + Math.max(0, late)) {
                // The system hands an alarm's broadcast to the receiver it names (its manifest entry).
                app.getSystemService(android.app.AlarmManager.class).cancel(alarm.operation);
                android.content.Intent intent = shadowOf(alarm.operation).getSavedIntent();
                try {
                    ((android.content.BroadcastReceiver) Class.forName(intent.getComponent().getClassName())
                            .getDeclaredConstructor().newInstance()).onReceive(app, intent);
                } catch (ReflectiveOperationException e) {
                    throw new IllegalStateException(e);
                }
            }
        }
        shadowOf(Looper.getMainLooper()).idle();
        for (android.content.Intent intent; (intent = shadowOf(app).getNextStartedService()) != null; ) {
            try {
                Class<? extends android.app.Service> type = Class.forName(intent.getComponent().getClassName())
                        .asSubclass(android.app.Service.class);
                services.add(Robolectric.buildService(type, intent).create().startCommand(0, services.size() + 1));
            } catch (ClassNotFoundException e) {
                throw new IllegalStateException(e);
            }
        }
    }

    void key(String name, boolean longPress) {
        int code;
        try {
            code = KeyEvent.class.getField("KEYCODE_" + name.toUpperCase()).getInt(null);
        } catch (ReflectiveOperationException e) {
            throw new IllegalArgumentException("no key " + name);
        }
        long now = SystemClock.uptimeMillis();
        activity.dispatchKeyEvent(new KeyEvent(now, now, KeyEvent.ACTION_DOWN, code, 0));
        if (longPress) {
            settle();
            activity.dispatchKeyEvent(new KeyEvent(now, now + 600, KeyEvent.ACTION_DOWN, code, 1, 0, -1, 0,
                    KeyEvent.FLAG_LONG_PRESS));
        }
        settle();
        activity.dispatchKeyEvent(new KeyEvent(now, now, KeyEvent.ACTION_UP, code, 0));
    }

    /** Lets the main looper run what is due, recompositions included; the LAN answers the app's NSD requests. */
    public void settle() {
        for (int i = 0; i < 3; i++) {
            shadowOf(Looper.getMainLooper()).idle();
            lan();
        }
    }

    /** Whether the stand-ins answer the app's discovery (NSD, SSDP) as servers on the LAN would; ./start turns it on. */
    public boolean lan;

    /** The NSD listeners already told of the Samba stand-in (Robolectric's NsdManager only records them). */
    final java.util.Set<Object> answered = java.util.Collections.newSetFromMap(new java.util.IdentityHashMap<>());

    /** The LAN as NSD sees it: the Samba stand-in is found (as _smb._tcp) and resolved to 127.0.0.1 and its port. */
    void lan() {
        server.ssdp.answering = lan;
        if (!lan) {
            return;
        }
        org.robolectric.shadows.ShadowNsdManager nsd = shadowOf(activity.getApplication().getSystemService(android.net.nsd.NsdManager.class));
        android.net.nsd.NsdServiceInfo samba = new android.net.nsd.NsdServiceInfo();
        samba.setServiceName("STANDIN");
        samba.setServiceType("_smb._tcp.");
        for (android.net.nsd.NsdManager.DiscoveryListener listener : java.util.Objects.requireNonNullElse(
                nsd.getDiscoveryListeners("_smb._tcp."), java.util.List.<android.net.nsd.NsdManager.DiscoveryListener>of())) {
            if (standin.Samba.smbd() != null && answered.add(listener)) {
                listener.onServiceFound(samba);
            }
        }
        for (android.net.nsd.NsdManager.ResolveListener listener : java.util.Objects.requireNonNullElse(
                nsd.getResolveListeners(samba), java.util.List.<android.net.nsd.NsdManager.ResolveListener>of())) {
            if (answered.add(listener)) {
                android.net.nsd.NsdServiceInfo resolved = new android.net.nsd.NsdServiceInfo();
                resolved.setServiceName("STANDIN");
                resolved.setServiceType("_smb._tcp.");
                resolved.setHost(java.net.InetAddress.getLoopbackAddress());
                resolved.setPort(standin.Samba.start().port);
                listener.onServiceResolved(resolved);
            }
        }
    }
}
