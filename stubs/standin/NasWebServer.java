// Stand-in for a NAS's web interface (DSM-like API) over HTTPS with a self-signed certificate made at
// start (BouncyCastle's ASN.1 classes): the login with its code step (data/nas-accounts.tsv: user, password, code),
// the shares and folders (the libraries of data/media-library.tsv) and a file's download.
package standin;

import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpHandler;
import com.sun.net.httpserver.HttpsConfigurator;
import com.sun.net.httpserver.HttpsServer;
import java.io.IOException;
import java.math.BigInteger;
import java.net.InetSocketAddress;
import java.nio.file.Files;
import java.security.KeyPair;
import java.security.KeyPairGenerator;
import java.security.KeyStore;
import java.security.cert.X509Certificate;
import java.util.Date;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.Executors;
import javax.net.ssl.KeyManagerFactory;
import javax.net.ssl.SSLContext;
import org.bouncycastle.asn1.ASN1Encodable;
import org.bouncycastle.asn1.ASN1Integer;
import org.bouncycastle.asn1.DERBitString;
import org.bouncycastle.asn1.DERNull;
import org.bouncycastle.asn1.DERSequence;
import org.bouncycastle.asn1.pkcs.PKCSObjectIdentifiers;
import org.bouncycastle.asn1.x500.X500Name;
import org.bouncycastle.asn1.x509.AlgorithmIdentifier;
import org.bouncycastle.asn1.x509.SubjectPublicKeyInfo;
import org.bouncycastle.asn1.x509.TBSCertificate;
import org.bouncycastle.asn1.x509.Time;
import org.bouncycastle.asn1.x509.V3TBSCertificateGenerator;

public final class NasWebServer implements HttpHandler {
    private final HttpsServer server;
    private final Set<String> sessions = ConcurrentHashMap.newKeySet();

    NasWebServer() {
        try {
            KeyPairGenerator generator = KeyPairGenerator.getInstance("RSA");
            generator.initialize(2048);
            KeyPair pair = generator.generateKeyPair();
            X500Name name = new X500Name("CN=NAS stand-in");
            long now = System.currentTimeMillis();
            V3TBSCertificateGenerator tbs = new V3TBSCertificateGenerator();
            AlgorithmIdentifier algorithm = new AlgorithmIdentifier(PKCSObjectIdentifiers.sha256WithRSAEncryption, DERNull.INSTANCE);
            tbs.setSerialNumber(new ASN1Integer(now));
            tbs.setSignature(algorithm);
            tbs.setIssuer(name);
            tbs.setSubject(name);
            tbs.setStartDate(new Time(new Date(now - 86_400_000L)));
            tbs.setEndDate(new Time(new Date(now + 365 * 86_400_000L)));
            tbs.setSubjectPublicKeyInfo(SubjectPublicKeyInfo.getInstance(pair.getPublic().getEncoded()));
            TBSCertificate body = tbs.generateTBSCertificate();
            java.security.Signature signer = java.security.Signature.getInstance("SHA256withRSA");
            signer.initSign(pair.getPrivate());
            signer.update(body.getEncoded("DER"));
            byte[] der = new DERSequence(new ASN1Encodable[] {body, algorithm, new DERBitString(signer.sign())}).getEncoded("DER");
            X509Certificate certificate = (X509Certificate) java.security.cert.CertificateFactory.getInstance("X.509")
                    .generateCertificate(new java.io.ByteArrayInputStream(der));
            KeyStore keys = KeyStore.getInstance("PKCS12");
            keys.load(null, null);
            keys.setKeyEntry("nas", pair.getPrivate(), new char[0], new java.security.cert.Certificate[] {certificate});
            KeyManagerFactory factory = KeyManagerFactory.getInstance(KeyManagerFactory.getDefaultAlgorithm());
            factory.init(keys, new char[0]);
            SSLContext tls = SSLContext.getInstance("TLS");
            tls.init(factory.getKeyManagers(), null, null);
            server = HttpsServer.create(new InetSocketAddress("127.0.0.1", 0), 0);
            server.setHttpsConfigurator(new HttpsConfigurator(tls));
            server.createContext("/webapi/", this);
            server.setExecutor(Executors.newCachedThreadPool(r -> {
                Thread t = new Thread(r, "stand-in-nas");
                t.setDaemon(true);
                return t;
            }));
            server.start();
        } catch (Exception e) {
            throw new IllegalStateException(e);
        }
    }

    /** Like https://127.0.0.1:PORT. */
    public String baseUrl() {
        return "https://127.0.0.1:" + server.getAddress().getPort();
    }

    @Override
    public void handle(HttpExchange exchange) throws IOException {
        Map<String, String> q = StandInServer.query(exchange);
        String api = q.getOrDefault("api", "");
        // Every SYNO.API.Auth call is handled as a login, whatever its method, so a logout, which
        // carries no account, gets error 400 and its session stays open; on the real NAS, logout
        // ends the session.
        if (api.equals("SYNO.API.Auth")) {
            String[] account = null;
            for (String line : StandInServer.readData("nas-accounts.tsv").split("\n")) {
                String[] fields = line.split("\t", -1);
                if (fields[0].equals(q.get("account"))) {
                    account = fields;
                }
            }
            if (account == null || !account[1].equals(q.get("passwd"))) {
                answer(exchange, "false", "{\"code\":400}");
            } else if (!account[2].isEmpty() && !q.containsKey("otp_code")) {
                answer(exchange, "false", "{\"code\":403}");
            } else if (!account[2].isEmpty() && !account[2].equals(q.get("otp_code"))) {
                answer(exchange, "false", "{\"code\":404}");
            } else {
                // Session ids count up in order (sid1, sid2, ...), where the real NAS gives random
                // ones.
                String sid = "sid" + (sessions.size() + 1);
                sessions.add(sid);
                answer(exchange, "true", "{\"sid\":\"" + sid + "\"}");
            }
            return;
        }
        if (!sessions.contains(q.get("_sid"))) {
            answer(exchange, "false", "{\"code\":119}");
            return;
        }
        List<String[]> rows = MediaServerHandler.items();
        StringBuilder json = new StringBuilder();
        if (api.equals("SYNO.FileStation.Download")) {
            for (String[] row : rows) {
                if (q.getOrDefault("path", "").equals("/" + row[0] + "/" + file(row))) {
                    StandInServer.send(exchange, 200, "application/octet-stream", Files.readAllBytes(StandInServer.data(row[2])));
                    return;
                }
            }
            StandInServer.send(exchange, 404, "text/plain", "");
        } else if ("list_share".equals(q.get("method"))) {
            rows.stream().map(r -> r[0]).distinct().forEach(share -> json.append(json.length() == 0 ? "" : ",")
                    .append("{\"name\":\"").append(share).append("\",\"path\":\"/").append(share).append("\",\"isdir\":true}"));
            answer(exchange, "true", "{\"shares\":[" + json + "]}");
        } else {
            for (String[] row : rows) {
                if (q.getOrDefault("folder_path", "").equals("/" + row[0])) {
                    json.append(json.length() == 0 ? "" : ",").append("{\"name\":\"").append(file(row)).append("\",\"path\":\"/")
                            .append(row[0]).append('/').append(file(row)).append("\",\"isdir\":false,\"additional\":{\"size\":")
                            .append(Files.size(StandInServer.data(row[2]))).append("}}");
                }
            }
            answer(exchange, "true", "{\"files\":[" + json + "]}");
        }
    }

    private static String file(String[] row) {
        return row[1] + row[2].substring(row[2].lastIndexOf('.'));
    }

    private static void answer(HttpExchange exchange, String success, String part) throws IOException {
        StandInServer.send(exchange, 200, "application/json", "{\"success\":" + success + ",\""
                + (success.equals("true") ? "data" : "error") + "\":" + part + "}");
    }
}
