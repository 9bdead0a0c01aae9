/*
 * Waits for a process with a time limit: a daemon Timer interrupts the waiting thread after the
 * timeout in milliseconds, and the interrupted wait returns false.
 */
package normefen.tools;

import java.util.Timer;
import java.util.TimerTask;

public class ProcessTools {
    
    private Thread curThread;
    private Timer timer;
    
    public ProcessTools() {
        // A daemon timer does not keep the JVM running.
        timer = new Timer(true);
    }
    
    /**
     * Returns true if p exits first. The Timer is cancelled on success, so a second call on the
     * same instance fails in schedule with IllegalStateException.
     */
    public boolean waitForExit(Process p, int timeout) {
        curThread = Thread.currentThread();
        timer.schedule(new pTimerTask(curThread), timeout);
        try {
            p.waitFor();
            timer.cancel();
        } catch (InterruptedException ex) {
            return false;
        }
        return true;
    }
    
    private class pTimerTask extends TimerTask {
        
        private Thread parent;
        
        public pTimerTask(Thread parent) {
            this.parent = parent;
        }
        
        @Override
        public void run() {
            parent.interrupt();
        }
    }
}
