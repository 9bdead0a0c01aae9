/*
 * Opens a DtcWrapper connection to one address and runs up to three optional steps in order: a
 * loopback test repeated loopCnt times, a statistics dump over every server/client slot, and an
 * EEOS status call. Each non-null client statistics record is sent to listeners as a
 * "client_stats" event. Cancellation is checked between steps. done then reports one completion
 * message, unless the run was cancelled or aborted.
 */
package normefen.tasks;

import org.jdesktop.swingworker.SwingWorker;

import normefen.dtc.DtcWrapper;
import normefen.dtc.XDS560_CLIENT_STATS;
import normefen.tools.InfoException;

public class UsbStatusTask extends SwingWorker<Object, Object> {

    /**
     * Bounds of the slot grid queried for client statistics: servers 0..1, clients 0..9.
     */
    private static int MAX_SERVERS = 2;
    private static int MAX_CLIENTS = 10;
    
    private boolean isUSBTestLB;
    private boolean isUSBPrintStatus;
    private boolean isUSBStatusEEOS;
    private String address;
    private int loopCnt;
    /**
     * Set only when a non-InfoException error occurs; done reads it to suppress the success
     * message.
     */
    private boolean aborted;

    public UsbStatusTask(boolean isUSBTestLB, boolean isUSBPrintStatus, boolean isUSBStatusEEOS, String address, int loopCnt)
    {
        this.address = address;
        this.isUSBPrintStatus = isUSBPrintStatus;
        this.isUSBStatusEEOS = isUSBStatusEEOS;
        this.isUSBTestLB = isUSBTestLB;
        this.loopCnt = loopCnt;
    }

    @Override
    protected Object doInBackground() throws Exception {

        // Checked before the connection is opened, so a task cancelled early never touches the
        // device.
        if (isCancelled()) {
            firePropertyChange("state_status", "MSG: USB LOOPBACK TEST CANCELLED", null);
            return null;
        }
        DtcWrapper dtcw = new DtcWrapper();

        try {
            dtcw.open(this.address, "dtc_io");
            if (this.isUSBTestLB)
            {
                int perCnt = 0;
                for (int i=1; i<=loopCnt; i++)
                {
                    // Under 100 loops progress is a percentage, e.g. loopCnt 4 gives 25, 50, 75,
                    // 100; otherwise it ticks 1..100 and wraps to 0. With loopCnt 0 the loop never
                    // runs.
                    if (loopCnt < 100)
                    {
                        perCnt = i*100/loopCnt;
                    }
                    else
                    {
                        perCnt++;
                        if (perCnt >100) perCnt=0;
                    }

                    setProgress(perCnt);

                    dtcw.testLoopBack();

                    if (isCancelled()) {
                        firePropertyChange("state_status", "MSG: USB LOOPBACK TEST CANCELLED", null);
                        dtcw.close();
                        return null;
                    }
                }
            }

            if (this.isUSBPrintStatus || this.isUSBStatusEEOS)
            {
                // rebound runs once before either status step and is not needed by the loopback
                // test.
                dtcw.rebound();
            }

            if (this.isUSBPrintStatus)
            {
                if (isCancelled()) { dtcw.close(); return null; }
                for (int i=0; i<MAX_SERVERS; i++)
                {
                    for (int j=0; j<MAX_CLIENTS; j++)
                    {
                        // Slots that return null are skipped; each record found is stamped with
                        // its server and client indices before it is sent.
                        XDS560_CLIENT_STATS st = dtcw.getClientStats(i,j);
                        if (st!=null)
                        {
                            st.Server = i;
                            st.Client = j;

                            if (st != null) {
                                // Old value is the record and new value null, so the event is
                                // always delivered.
                                firePropertyChange("client_stats", st, null);
                            }
                            if (isCancelled()) {
                                firePropertyChange("state_status", "MSG: USB LOOPBACK TEST CANCELLED", null);
                                dtcw.close();
                                return null;
                            }
                        }
                    }
                }
            }

            if (this.isUSBStatusEEOS)
            {
                dtcw.statusEEOS();
            }

        } catch (InfoException e) {
        } catch (Exception e) {
            firePropertyChange("error_status", e.getMessage(), null);
            aborted = true;
        }

        // Reached on normal completion and after a caught exception; the cancel paths close the
        // connection themselves before returning.
        dtcw.close();

        return null;

    }

@Override
    protected void done() {
        // Progress is cleared in every case, including cancel and abort.
        setProgress(0);
        if (isCancelled() || aborted) {
            return;
        }
        // Only one message is sent, chosen by priority: EEOS first, then print statistics, then
        // loopback.
        if ( this.isUSBStatusEEOS )
        {
            firePropertyChange("state_status", "MSG: EEOS ON USB SUCCESSFULLY COMPLETED", "");
        }
        else if ( this.isUSBPrintStatus )
        {
            firePropertyChange("state_status", "MSG: USB PRINT STATISTICS COMPLETED", "");
        }
        else if ( this.isUSBTestLB )
        {
            firePropertyChange("state_status", "MSG: USB LOOPBACK TEST PASSED", "");
        }
    }

};
