package com.garvifen.app;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class QrAddJobTest {
    static final java.util.regex.Pattern ADDRESS = java.util.regex.Pattern.compile("http://[\\d.]+:(\\d+)/");

    /** Sources › « Ajouter un NAS ou un serveur » › « Depuis le téléphone (QR) »: the panel, its address and QR code. */
    static int openPanel(Remote remote) throws Exception {
        SourcesJobTest.steps(remote, "key ENTER");
        assertTrue(remote.screen(), remote.focus("\ud83d\udcf1  Depuis le t\u00e9l\u00e9phone (QR)"));
        SourcesJobTest.steps(remote, "key ENTER");
        java.util.regex.Matcher shown = ADDRESS.matcher(remote.screen());
        assertTrue(remote.screen(), remote.screen().contains("Depuis le t\u00e9l\u00e9phone") && shown.find()
                && remote.screen().contains("(image bitmap "));
        // The QR code reads as the address shown (read as the plain code it is: the finder search alone misses a few).
        android.graphics.Bitmap qr = ((unnamed.PhoneAddPanel) remote.activity.viewModel().phoneAdd.getValue()).qr;
        int[] pixels = new int[qr.getWidth() * qr.getHeight()];
        qr.getPixels(pixels, 0, qr.getWidth(), 0, 0, qr.getWidth(), qr.getHeight());
        assertEquals(shown.group(), new com.google.zxing.qrcode.QRCodeReader().decode(new com.google.zxing.BinaryBitmap(
                new com.google.zxing.common.HybridBinarizer(new com.google.zxing.RGBLuminanceSource(qr.getWidth(), qr.getHeight(),
                        pixels))), java.util.Map.of(com.google.zxing.DecodeHintType.PURE_BARCODE, Boolean.TRUE)).getText());
        return Integer.parseInt(shown.group(1));
    }

    /** The phone gets the form and posts the guest share: the Sources list shows it and ENTER lists its folders; BACK stops the server. */
    @Test
    public void phoneAddsTheGuestShare() throws Exception {
        Remote remote = new Remote();
        SourcesJobTest.steps(remote, "key DPAD_RIGHT", "key DPAD_RIGHT", "key DPAD_RIGHT", "key DPAD_RIGHT", "key DPAD_RIGHT",
                "key DPAD_RIGHT", "key ENTER");
        openPanel(remote);
        // Its socket, not its port: once closed, the port is free for any other server of the machine.
        java.net.ServerSocket served = ((unnamed.PhoneAddPanel) remote.activity.viewModel().phoneAdd.getValue()).server.socket;
        SourcesJobTest.steps(remote, "key BACK");
        assertTrue(remote.screen(), !ADDRESS.matcher(remote.screen()).find() && served.isClosed());

        OtherDevice phone = new OtherDevice(openPanel(remote));
        OtherDevice.Answer form = phone.get("/");
        assertTrue(form.body(), form.status() == 200 && form.body().contains("<form") && form.body().contains("name=\"address\""));
        assertEquals(400, phone.post("/", "type=smb&address=&user=&password=&name=Films").status());
        SourcesJobTest.steps(remote, "wait 0.5");
        assertTrue(remote.screen(), ADDRESS.matcher(remote.screen()).find());
        String share = standin.Samba.start().baseUrl().substring(6) + "/films";
        assertEquals(200, phone.post("/", "type=smb&address=" + java.net.URLEncoder.encode(share, "UTF-8")
                + "&user=&password=&name=Films").status());
        SourcesJobTest.until(remote, "Serveur ajout\u00e9 : Films");
        assertTrue(remote.screen(), remote.screen().contains("Serveur ajout\u00e9 : Films") && !ADDRESS.matcher(remote.screen()).find());
        assertTrue(remote.screen(), remote.focus("\ud83d\uddc4  Films"));
        SourcesJobTest.steps(remote, "key ENTER", "wait 3");
        assertTrue(remote.screen(), remote.screen().contains("[\ud83d\udcc1 Saison 1]"));
    }
}
