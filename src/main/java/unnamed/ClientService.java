package unnamed;

import java.io.IOException;
import java.net.Socket;

// A service of the service host: serves one connected client on its socket.
public interface ClientService {
    String getName();

    void handleClient(Socket socket) throws IOException;
}
