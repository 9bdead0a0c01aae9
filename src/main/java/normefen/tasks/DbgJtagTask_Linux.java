/*
 * Runs each command row through a DbgJtag_Wrapper, which is given this task as its reporter, and
 * formats every string passed to reportStr into "state_status" events and progress updates. The
 * gcmd, nextCmd and progress fields are the state shared between doInBackground and reportStr:
 * gcmd tells reportStr which kind of row is running. When the worker is cancelled, done kills the
 * tool processes by name and runs a cleanup script from the working directory.
 */
package normefen.tasks;

import java.io.IOException;
import java.util.logging.Level;
import java.util.logging.Logger;

import org.jdesktop.swingworker.SwingWorker;

import normefen.dtc.DbgJtag_Wrapper;
import normefen.dtc.IDbgJtag_Reporter;

public class DbgJtagTask_Linux extends SwingWorker<Object, Object> implements IDbgJtag_Reporter {

    private String cmdLine;
    private String[][] commands;
    private String[] gcmd;
    /**
     * Lives as long as the task, so after the prompt line switches it to "Read", later frequency
     * rows start in the block phase too.
     */
    private String nextCmd = "ReadLine";
    /**
     * A single wrapper, built once when the field is initialised, serves every row of the task.
     */
    private DbgJtag_Wrapper dbgJtag_Wrapper = new DbgJtag_Wrapper(this);
    private int progress = 0;

    public DbgJtagTask_Linux(String cmdLine, String[][] commands) {
        this.cmdLine = cmdLine;
        this.commands = commands;
    }

    @Override
    protected Object doInBackground() throws Exception {
        for (String cmd[] : commands) {
            // Must be set before runDbgJtag so that reportStr formats the output by the kind of
            // the row that is running.
            gcmd = cmd;
            if (cmd[1] != null) {
                String commandLine;

                if (cmd[0].equals("genericCommand") ) {
                    commandLine = cmd[1];
                }
                else {
                    // No separator is added; cmdLine must end with whatever spacing cmd[1] needs.
                    commandLine = cmdLine + cmd[1];
                }

                if (isCancelled()) {
                    return null;
                }

                firePropertyChange("state_status", "CMD: " + commandLine + "\n", "");

                try {
                    // A false result and a thrown exception end the task the same way, and the
                    // remaining rows are skipped.
                    if ( !dbgJtag_Wrapper.runDbgJtag(commandLine) ) {
                        // failed to execute dbgjtag - bail out
                        firePropertyChange("state_status", "ERR: Can't execute dbgjtag", "");
                        return null;
                    }
                }
                catch (Exception e) {
                    // failed to execute dbgjtag - bail out
                    firePropertyChange("state_status", "ERR: Can't execute dbgjtag", "");
                    return null;
                }
            }
        }
        setProgress(0);
        return null;
    }

    @Override
    protected void done()  {
    // done runs once doInBackground returns or is cancelled; only a cancelled run triggers the
    // cleanup.
    if (isCancelled()) // cleanup
        {
            try {
                // Both process names are sent signal 9; an IOException from any of the three exec
                // calls skips the remaining calls and is logged.
                Runtime.getRuntime().exec("killall -s 9 sd560v2_dbgjtag");
                Runtime.getRuntime().exec("killall -s 9 dbgjtag");

                String curdir = System.getProperty("user.dir");
                String cmd = curdir;
                cmd += System.getProperty("file.separator");
                // Runtime.exec splits this string on whitespace, so the script path is the first
                // token and -s is its argument.
                cmd += "sd560v2u_linux_cleanup.sh -s";

                Runtime.getRuntime().exec(cmd);

            }
            catch (IOException ex) {
                Logger.getLogger(DbgJtagTask_Linux.class.getName()).log(Level.SEVERE, null, ex);
            }
        }

    }

    public void reportStr(String st) {
        // Trimming first means whitespace-only reports become empty and are dropped below.
        st = st.trim();

      if (gcmd[0].equals("frequency"))
      {
          if (nextCmd.equals("ReadLine"))
          {
              String zLine = st;

              if (zLine != null)
              {
                  if(zLine.length() == 0)
                  {
                       return;
                  }
                  // Only the first line containing the prompt switches the phase; the prompt is
                  // sent without a trailing newline.
                  if (zLine.indexOf("press any key to finish early") != -1)
                  {
                      nextCmd = "Read";
                      firePropertyChange("state_status", zLine, "");
                  }
                  else
                  {
                      firePropertyChange("state_status", zLine+"\n", "");
                  }
                  // Post-increment passes the old value; progress cycles 0..100, as DbgJtagTask's
                  // cnt does, since setProgress rejects values outside that range.
                  if (progress > 100) progress = 0;
                  setProgress(progress++);
              }
          }
          else
          {
              String zLine = st;

              if (zLine.length() == 0) { return; }

              // Removes |, backspace, -, \ and /, drops seven-space runs and turns three-space
              // runs into two before trimming.
              zLine = zLine.replace("|", "").replace("\b", "").replace("-", "").replace("\\", "").
                      replace("/", "").replace(" +", " ").replace("       ", "").replace("   ", "  ").trim();
              if (progress > 100) progress = 0;
              setProgress(progress++);

              // The completion message ends with a newline; other chunks end with two spaces so
              // they run on within one line.
              if (zLine.indexOf("The scan and frequency double test has finished.") == -1)
              {
                  if (zLine.length() < 3)
                  {
                      firePropertyChange("state_status", zLine+"  ", "");
                  }
                  else
                  {
                      firePropertyChange("state_status", "\n"+zLine+"  ", "");
                  }
              }
              else
              {
                  firePropertyChange("state_status", "\n"+zLine+"\n", "");
              }
          }
      }
      else {
          // Unlike the frequency branch, progress advances before the empty check, so even blank
          // reports move it.
          if (progress > 100) progress = 0;
          setProgress(progress++);
          String zLine = st;

        if(zLine == null || zLine.length() == 0) {
          return;
        }

        firePropertyChange("state_status", zLine+"\n", "");
      }
    }
}
