/*
 * Checks that a ServiceHost on a port picked by the system (port 0) closes the client's socket
 * when the service's handleClient throws an IOException.
 */
package unnamed;

import static org.junit.jupiter.api.Assertions.assertNull;

import java.io.BufferedReader;
import java.io.IOException;
import java.io.InputStreamReader;
import java.net.InetAddress;
import java.net.Socket;

import org.junit.jupiter.api.Test;

class ServiceHostTest {
    @Test
    void anIOExceptionOfTheServiceClosesTheSocket() throws Exception {
        ServiceHost host = new ServiceHost(0, new ClientService() {
            public String getName() { return "failing"; }
            public void handleClient(Socket socket) throws IOException { throw new IOException("broken"); }
        });
        try (Socket socket = new Socket(InetAddress.getLoopbackAddress(), host.getPort())) {
            socket.setSoTimeout(5000);
            // readLine returns null only at end of stream, so the host must have closed the
            // connection. The 5 second read timeout makes a socket that stays open fail with a
            // timeout instead of hanging.
            assertNull(new BufferedReader(new InputStreamReader(socket.getInputStream())).readLine());
        } finally {
            host.close();
        }
    }
}
