/*
 * Declares four operations over an SSLSocket: a boolean test, a string query, a flag, and a call
 * taking a name and a list.
 */
package unnamed;

import java.io.IOException;
import java.util.List;

import javax.net.ssl.SSLSocket;

public interface fR0 {
    boolean a(SSLSocket sslSocket);

    String b(SSLSocket sslSocket) throws NoSuchMethodException;

    boolean c();

    void d(SSLSocket sslSocket, String name, List values) throws IOException, NoSuchMethodException;
}
