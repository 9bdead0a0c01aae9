package normefen.dtc;

import java.io.BufferedReader;
import java.io.InputStreamReader;

/**
 * Runs the JTAG diagnostic program from the working directory, as DbgJtagTask does, and hands
 * each line of its output, standard error included, to the reporter.
 */
public class DbgJtag_Wrapper {

    private IDbgJtag_Reporter reporter;

    public DbgJtag_Wrapper(IDbgJtag_Reporter reporter) {
        this.reporter = reporter;
    }

    /**
     * Returns once the program has ended; false when it could not be run.
     */
    public boolean runDbgJtag(String commandLine) {
        // The command is run relative to the working directory, e.g. "dbgjtag sd560v2u 1" becomes
        // "<user.dir>/dbgjtag sd560v2u 1".
        String tmpStr = System.getProperty("user.dir");
        tmpStr += System.getProperty("file.separator");
        tmpStr += commandLine;
        try {
            // Each run of whitespace separates arguments, and quotes are not honoured. Merging
            // standard error leaves one stream to drain, so the program cannot stall on a full
            // error pipe.
            Process process = new ProcessBuilder(tmpStr.trim().split("\\s+")).redirectErrorStream(true).start();
            BufferedReader reader = new BufferedReader(new InputStreamReader(process.getInputStream()));
            String zLine;
            while ((zLine = reader.readLine()) != null) {
                reporter.reportStr(zLine);
            }
            // Reached only after the output has ended; the exit status is not looked at.
            process.waitFor();
            return true;
        } catch (Exception e) {
            // Any failure in starting or reading gives false, and lines already reported stay
            // reported.
            return false;
        }
    }
}
