/*
 * Runs a script, whose output is discarded, and polls until it exits, ticking the progress value
 * meanwhile, then returns the ARP entries that NetworkTools.getArpTable selects using the start
 * and end MAC values and the arpTable argument. Cancelling kills the script and yields a null
 * result.
 */
package normefen.tasks;

import java.util.Vector;

import org.jdesktop.swingworker.SwingWorker;

import normefen.tools.NetworkTools;
import normefen.tools.ProcessTools;

public class FindIPAddrTask extends SwingWorker<Vector<Vector>,Object> {

    private String scriptName;
    private String arpTable;
    private String startMac;
    private String endMac;

    public FindIPAddrTask(String scriptName, String arpTable, String startMac, String endMac) {
        this.scriptName = scriptName;
        this.arpTable = arpTable;
        this.startMac = startMac;
        this.endMac = endMac;
    }

    @Override
    protected Vector<Vector> doInBackground() throws Exception {
        // The script's own output is not read, so it is discarded rather than left to fill a pipe.
        Process process = new ProcessBuilder(this.scriptName.trim().split("\\s+")).redirectErrorStream(true)
                .redirectOutput(ProcessBuilder.Redirect.DISCARD).start();
        int cnt = 0;
        ProcessTools pTools = new ProcessTools();

        firePropertyChange("state_status", "SCANNING IN PROGRESS.....", "");
        while (true) {
            // The loop leaves only when waitForExit reports that the script has exited or when the
            // task is cancelled.
            if (pTools.waitForExit(process, 100)) { break; }
            cnt++;
            if (cnt > 100) { cnt = 0; }
            synchronized (this) {
                 try {
                     // Pauses up to 5000 ms per pass on the task's own monitor; an interrupt or
                     // any other exception from wait is ignored.
                     wait(5000);
                 }
                 catch (Exception e) { }
            }

            setProgress(cnt);
            if (isCancelled()) {
                // On cancel the progress is cleared and the script destroyed before returning
                // null.
                setProgress(0);
                process.destroy();
                return null;
            }
        }

        setProgress(0);
        return NetworkTools.getArpTable(this.startMac, this.endMac, this.arpTable);
    }

}
