package com.drarovan.base.io;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.IOException;
import java.io.OutputStream;
import java.nio.charset.StandardCharsets;
import java.util.Map;
import java.util.concurrent.TimeUnit;

// Runs an outside program to its end.
public class ProcessRunner {

    // Runs the command in the folder (null: the working folder) with the variables added to the environment,
    // writes the input (null: none) to it and waits for it to end, at most timeoutMillis (0: no limit).
    public static ProcessResult run(final String[] cmd, final File dir, final long timeoutMillis, final String input,
            final Map<String, String> env) throws ProcessException {
        final ProcessBuilder builder = new ProcessBuilder(cmd).directory(dir).redirectErrorStream(true);
        if (env != null) {
            builder.environment().putAll(env);
        }
        final Process process;
        try {
            process = builder.start();
        } catch (IOException e) {
            throw new ProcessException("Could not start " + cmd[0] + ": " + e.getMessage(), e);
        }
        final ByteArrayOutputStream output = new ByteArrayOutputStream();
        final Thread reader = new Thread(() -> {
            try {
                process.getInputStream().transferTo(output);
            } catch (IOException e) {
                // the process is gone; what was read stays
            }
        }, "process output");
        reader.start();
        try (OutputStream stdin = process.getOutputStream()) {
            if (input != null) {
                stdin.write(input.getBytes(StandardCharsets.UTF_8));
            }
        } catch (IOException e) {
            // the process does not read its input
        }
        try {
            if (timeoutMillis > 0 && !process.waitFor(timeoutMillis, TimeUnit.MILLISECONDS)) {
                process.destroyForcibly();
                throw new ProcessException(cmd[0] + " did not end within " + timeoutMillis + " ms", null);
            }
            final int exitCode = process.waitFor();
            reader.join();
            return new ProcessResult(exitCode, output.toString(StandardCharsets.UTF_8));
        } catch (InterruptedException e) {
            process.destroyForcibly();
            Thread.currentThread().interrupt();
            throw new ProcessException(cmd[0] + " was interrupted", e);
        }
    }
}
