/*
 * Accepts local TCP connections and serves each client on its own daemon thread.
 */
package unnamed;

import java.io.IOException;
import java.net.InetAddress;
import java.net.ServerSocket;
import java.net.Socket;

// Accepts connections on a port of the loopback address and hands each client to its service on a
// ServiceClientThread of its own.
public class ServiceHost {
    private final ServerSocket server;
    private final ClientService service;

    public ServiceHost(final int port, final ClientService service) throws IOException {
        // A backlog of 50 pending connections; binding to loopback admits only local processes.
        this.server = new ServerSocket(port, 50, InetAddress.getLoopbackAddress());
        this.service = service;
        // Accepting starts before the constructor returns; the daemon flag lets the JVM exit while
        // it runs.
        final Thread acceptor = new Thread(this::acceptClients, service.getName() + " host");
        acceptor.setDaemon(true);
        acceptor.start();
    }

    public int getPort() {
        // Reports the port actually bound, which matters when the given port was 0.
        return server.getLocalPort();
    }

    public void close() throws IOException {
        server.close();
    }

    private void acceptClients() {
        int count = 0;
        while (!server.isClosed()) {
            try {
                final Socket socket = server.accept();
                // Clients are numbered from 1 in their thread names.
                final ServiceClientThread client = new ServiceClientThread(this, service.getName() + " client " + ++count, service, socket);
                client.setDaemon(true);
                client.start();
            }
            catch (IOException e) {
                // close() makes accept throw; this check keeps that shutdown quiet and ends the
                // loop.
                if (!server.isClosed()) {
                    ServiceLog.LOGGER.error("Error accepting a client of service " + service.getName(), e);
                }
            }
        }
    }
}
