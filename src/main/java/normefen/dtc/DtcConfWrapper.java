package normefen.dtc;

import org.jdesktop.swingworker.SwingWorker;

/**
 * Runs one configuration command (get, set, restore, boot or update) on the adapter at the address
 * through the driver library, and fires each line of its reply as a "state_status" property
 * change, with the text in the old value and "" as the new one.
 */
public class DtcConfWrapper extends SwingWorker<Object, Object> {

    static {
        // Loaded when the class is first used, before any instance exists; a missing library fails
        // this class's initialisation.
        System.load(System.getProperty("user.dir") + "//" + "sd560v2j_io.so");
    }

    private String command;
    private String address;
    private String adapter;
    private String args;

    private static native String jRunCommand(String command, String address, String adapter, String args);

    public DtcConfWrapper(String command, String address, String adapter, String args) {
        this.command = command;
        this.address = address;
        this.adapter = adapter;
        this.args = args;
    }

    /**
     * Runs the command at once and returns its reply.
     */
    public String DCPopulateArgs() {
        // Runs on the calling thread, so when called from the event thread the window waits for
        // the reply.
        return jRunCommand(command, address, adapter, args).trim();
    }

    @Override
    protected Object doInBackground() throws Exception {
        // The whole reply arrives at once, and the split only paces the events. Cancelling stops
        // further lines, not the command, which has already run.
        for (String line : jRunCommand(command, address, adapter, args).split("\n")) {
            if (isCancelled()) {
                return null;
            }
            // The old value always differs from the new "", so every line fires an event, with its
            // newline put back.
            firePropertyChange("state_status", line + "\n", "");
        }
        return null;
    }
}
