package unnamed;

import java.io.BufferedReader;
import java.io.File;
import java.io.IOException;
import java.io.InputStreamReader;
import java.io.PrintWriter;
import java.io.UncheckedIOException;
import java.net.Socket;
import java.nio.charset.StandardCharsets;
import java.util.function.Function;

// The analysis service in its plainest form: a client sends a sample file's path, one a line, and gets back a
// line of the file's onset times in seconds (or "error: " and why), until it closes the connection.
public class AnalysisClientService implements ClientService, AnalysisService {
    private final Function<File, double[]> onsets;

    public AnalysisClientService(final Function<File, double[]> onsets) {
        this.onsets = onsets;
    }

    @Override
    public String getName() {
        return "analysis";
    }

    @Override
    public void handleClient(final Socket socket) throws IOException {
        try (socket) {
            final BufferedReader in = new BufferedReader(new InputStreamReader(socket.getInputStream(), StandardCharsets.UTF_8));
            final PrintWriter out = new PrintWriter(socket.getOutputStream(), true, StandardCharsets.UTF_8);
            for (String path; (path = in.readLine()) != null; ) {
                out.println(answer(new File(path)));
            }
        }
    }

    private String answer(final File file) {
        if (!file.isFile()) {
            return "error: no such file " + file;
        }
        try {
            final StringBuilder line = new StringBuilder();
            for (final double time : onsets.apply(file)) {
                line.append(line.length() == 0 ? "" : " ").append(time);
            }
            return line.toString();
        }
        catch (UncheckedIOException | IllegalArgumentException e) {
            return "error: " + e.getMessage();
        }
    }
}
