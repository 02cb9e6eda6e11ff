/*
 * Runs an external analysis host executable on one input file and sample. The result is written
 * first to a temporary file beside the output and renamed to the output only when the process
 * exits with 0. The plugin directory and host executable paths are resolved once, when the class
 * loads, for the current architecture. Each run passes the plugin path and the network file
 * locations through environment variables. Failures surface as AnalysisException.
 */
package unnamed;

import com.drarovan.base.io.ProcessException;
import com.drarovan.base.io.ProcessResult;
import com.drarovan.base.io.ProcessRunner;
import com.drarovan.samplefile.FileSample;

import java.io.File;
import java.util.Arrays;
import java.util.HashMap;
import java.util.Map;

public class VampPluginRunner {

   static private final String pluginPath = resolvePluginPath();
   static private final String hostExecutablePath = resolveHostExecutablePath();

   static public void runAnalysis(final FileSample desc, final File input, final File output) throws AnalysisException {
      final Map<String, String> envp = new HashMap<String, String>();

      // On Linux, a DRAROVAN_VAMP_HOST_LIBRARY_PATH value takes precedence and becomes
      // LD_LIBRARY_PATH, and VAMP_PATH is then not set. Without it, VAMP_PATH comes from a
      // non-empty plugin path. Other platforms set VAMP_PATH whenever the plugin path is
      // non-empty.
      if (Platform.isLinux()) {
         final String libPath = System.getenv("DRAROVAN_VAMP_HOST_LIBRARY_PATH");
         if (libPath != null) {
            envp.put("LD_LIBRARY_PATH", libPath);
         } else if (pluginPath == null || pluginPath.isEmpty()) {
            AnalysisLog.LOGGER.warn("DRAROVAN_VAMP_HOST_LIBRARY_PATH not specified");
         } else {
            envp.put("VAMP_PATH", pluginPath);
         }
      } else if (pluginPath != null && !pluginPath.isEmpty()) {
         envp.put("VAMP_PATH", pluginPath);
      }

      // For an output named result.csv, the process writes result.csv-tmp in the same directory,
      // so the output name appears only after a successful run.
      final File tmpResult = new File(output.getParentFile(), output.getName() + "-tmp");

      // The directory must exist before the process writes the temporary file into it.
      output.getParentFile().mkdirs();

      envp.put("ONSET_DETECTOR_NETWORK_PATH", Resources.get().getOnsetDetectorNetwork().getAbsolutePath());
      envp.put("DRUM_CLASSIFIER_NETWORK_PATH", Resources.get().getDrumClassifierNetwork().getAbsolutePath());
      envp.put("BEAT_DETECTOR_NETWORK_PATH", Resources.get().getBeatDetectorNetwork().getAbsolutePath());

      // The host executable receives, in order: the input path, the sample file path, the channel,
      // the format name and the temporary result path.
      final String[] cmd = new String[] {
         hostExecutablePath,
         input.getAbsolutePath(),
         desc.getFile().getAbsolutePath(),
         String.valueOf(desc.getChannel()),
         desc.getFormat().getName(),
         tmpResult.getAbsolutePath()
      };

      System.out.println(String.join(" ", cmd));

      // Setting DRAROVAN_VAMP_HOST_DEBUG to exactly "true" passes 0 as the timeout instead of 30
      // 000 milliseconds.
      final long vampPluginTimeout = "true".equals(System.getenv("DRAROVAN_VAMP_HOST_DEBUG")) ? 0 : 30 * 1000;

      try {
         final ProcessResult result = ProcessRunner.run(cmd, null, vampPluginTimeout, null, envp);

         final int exit = result.getExitCode();
         if (exit == 0) {
            // A failed rename throws and leaves the temporary file in place.
            if (!tmpResult.renameTo(output)) {
               throw new AnalysisException("Could not rename analysis file");
            }
         } else {
            tmpResult.delete();
            // The message carries the plugin path, the exit code, the process output and the full
            // command line.
            throw new AnalysisException("vamp plugin path: \"" + pluginPath + "\"\n" +
                  "exit code: " + exit + "\n" +
                  result.getOutput() + "\n" +
                  "Command line was" + Arrays.toString(cmd) + "\n");
         }
      } catch (final ProcessException e) {
         // Only the ProcessException's localized message is kept; the exception itself is not
         // attached as a cause.
         tmpResult.delete();
         throw new AnalysisException(e.getLocalizedMessage());
      }
   }

   private static String resolvePluginPath() {
      return Resources.get().getVampPluginDirectory(Architecture.current()).getAbsolutePath();
   }

   private static String resolveHostExecutablePath() {
      return Resources.get().getVampHostExecutable(Architecture.current()).getAbsolutePath();
   }
}
