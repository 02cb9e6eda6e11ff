/*
 * Starts the program's service host after setting its service port preference, then talks to it
 * over a loopback socket. Each line sent is a file path. Each reply is either the onsets the given
 * analyser returns, joined by a space, or a line starting with "error:".
 */
package com.drarovan.flt.app;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.io.BufferedReader;
import java.io.File;
import java.io.IOException;
import java.io.InputStreamReader;
import java.io.PrintWriter;
import java.io.UncheckedIOException;
import java.net.InetAddress;
import java.net.Socket;
import java.nio.file.Files;
import java.nio.file.Path;

import org.junit.jupiter.api.Test;
import org.junit.jupiter.api.io.TempDir;

import com.drarovan.flt.prefs.ServicePreferences;
import com.drarovan.flt.prefs.ServiceSettings;

import unnamed.ServiceHost;
import unnamed.SettingsRegistry;

class MainServicesTest {
    @Test
    void theServiceHostServesAClientTheOnsetsOfASampleOnThePortOfItsSetting(@TempDir Path dir) throws Exception {
        SettingsRegistry settings = Main.registerSettings(Main.createTypeLibrary());
        // The port setting is written before the host starts, so the host reads it at start-up.
        ServicePreferences.INSTANCE.setIntValue((ServiceSettings) settings.getInstance(ServicePreferences.INSTANCE), 14548, 0);
        File sample = Files.write(dir.resolve("clicks.wav"), new byte[] {1}).toFile();
        // The analyser returns two fixed onsets for a one-byte file and throws an unchecked
        // IOException for any longer file, which lets the test reach the host's error reply.
        ServiceHost host = Main.startServiceHost(settings, file -> {
            if (file.length() > 1) {
                throw new UncheckedIOException(new IOException("not audio"));
            }
            return new double[] {0.5, 1.25};
        });
        try (Socket socket = new Socket(InetAddress.getLoopbackAddress(), host.getPort())) {
            BufferedReader in = new BufferedReader(new InputStreamReader(socket.getInputStream()));
            // Auto-flush on println sends each path to the host without an explicit flush.
            PrintWriter out = new PrintWriter(socket.getOutputStream(), true);
            out.println(sample.getPath());
            assertEquals("0.5 1.25", in.readLine());
            out.println(dir.resolve("missing.wav"));
            // A path that doesn't exist gets an error line and leaves the connection open, so the
            // same socket serves the next request.
            assertTrue(in.readLine().startsWith("error: no such file"));
            Files.write(sample.toPath(), new byte[] {1, 2});
            out.println(sample.getPath());
            // The IOException wrapped by the analyser shows up in the reply as its class name and
            // message.
            assertEquals("error: java.io.IOException: not audio", in.readLine());
        } finally {
            // Closing in finally releases the port even when an assertion fails.
            host.close();
        }
    }
}
