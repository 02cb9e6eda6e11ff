/*
 * Serves one client connection on its own named thread by passing the socket to the service's
 * handleClient. If that throws IOException, the error is logged with the service name and the
 * socket is closed here. A failed close is also logged and is not rethrown.
 */
package unnamed;

import java.io.IOException;
import java.net.Socket;

class ServiceClientThread extends Thread {

	final ClientService service;
	final Socket socket;
	final ServiceHost owner;

	ServiceClientThread(final ServiceHost owner, final String name, final ClientService service, final Socket socket) {
		super(name);
		this.owner = owner;
		this.service = service;
		this.socket = socket;
	}

	@Override
	public void run() {
		try {
			this.service.handleClient(this.socket);
		} catch (final IOException e) {
			ServiceLog.LOGGER.error("Error connecting client to service " + this.service.getName(),
				e);

			try {
				this.socket.close();
			} catch (final IOException closeError) {
				ServiceLog.LOGGER.error("Error closing socket when connecting client to service " + this.service.getName(), closeError);
			}
		}

	}

}
