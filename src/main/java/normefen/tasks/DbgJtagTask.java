/*
 * Runs a list of external command lines one after another on a background thread and relays their
 * console output to listeners as "state_status" property-change events. Each row of commands is
 * turned into a command line, launched from the working directory, then polled until it exits,
 * which ends the row. While the process runs, its output is read a line at a time. Rows of kind
 * "frequency" switch, after a prompt line, to reading fixed-size character blocks. Cancelling
 * kills the current process and stops the whole list, and progress cycles through 0..100 while
 * output arrives.
 */
package normefen.tasks;

import java.io.BufferedReader;
import java.io.InputStreamReader;

import org.jdesktop.swingworker.SwingWorker;

import normefen.dtc.IDbgJtag_Reporter;
import normefen.tools.ProcessTools;

/**
 * The worker's result is always null; everything useful leaves as events whose message is the old
 * value and whose new value is "", so the two differ and the event is always delivered.
 */
public class DbgJtagTask extends SwingWorker<Object,Object> implements IDbgJtag_Reporter {

    private String cmdLine;
    private String[][] commands;

    public DbgJtagTask(String cmdLine, String[][] commands) {
        this.cmdLine = cmdLine;
        this.commands = commands;
    }

    @Override
    protected Object doInBackground() throws Exception
    {
        // Declared outside the command loop, so once a frequency run switches it to "Read" it
        // stays that way for every later frequency row in the same task.
        String nextCmd = "ReadLine";

        // Each row holds a kind in cmd[0] and the command text in cmd[1]; rows whose text is null
        // are skipped without launching anything.
        for (String cmd[] : commands)
        {
            String cmdName = "";
            if (cmd[1] !=null)
            {
                String commandLine;
                if ( cmd[0].equals("genericCommand") )
                {
                   commandLine = cmd[1];
                }
                else
                {
                    // Plain concatenation with no separator, e.g. cmdLine "tool -a " and cmd[1]
                    // "-b" give "tool -a -b", so cmdLine must carry its own trailing space.
                    commandLine = cmdLine + cmd[1];
                }

                if (isCancelled()) return null;
                String ilogStr = "";
                Process process = null;
                firePropertyChange("state_status", "CMD: " + commandLine + "\n", "");

                try {
                    // The command is resolved against the working directory, so the executable
                    // must sit in user.dir. Its arguments are split on whitespace, and stderr is
                    // merged into stdout so that neither pipe can fill up unread.
                    String tmpStr = System.getProperty("user.dir");
                    tmpStr += System.getProperty("file.separator");
                    String[] tmpArgs = commandLine.trim().split("\\s+");
                    // Example: user.dir "/opt/app" and tokens ["tool", "-x"] give the argument
                    // list ["/opt/app/tool", "-x"].
                    tmpArgs[0] = tmpStr + tmpArgs[0];

                    process = new ProcessBuilder(tmpArgs).redirectErrorStream(true).start();
                } catch (Exception e) {
                    // failed to execute dbgjtag - bail out
                    firePropertyChange("state_status", "ERR: Can't execute dbgjtag", "");
                // A failed launch ends the whole task; the remaining rows are not run.
                return null;
                }

                BufferedReader ibrnormal = new BufferedReader(new InputStreamReader(process.getInputStream()));
                BufferedReader ibrerror = new BufferedReader(new InputStreamReader(process.getErrorStream()));
                // Progress counter that climbs 1..100 and wraps: at 100 the next pass makes it
                // 101, which is reset to 0.
                int cnt = 0;

                // Each pass first asks whether the process has exited; if so, the leftover output
                // is drained and the loop ends for this row, otherwise one line or block is read
                // according to the row's kind.
                while(true) {
                    if (new ProcessTools().waitForExit(process, 100)) {
                        String zLine;
                         // process has exited - drain remaining "stdout" output
                        while ((zLine = ibrnormal.readLine()) != null)
                        {
                            if (zLine != null && zLine.length() != 0)
                            {
                                if (cmd[0].equals("frequency"))
                                {
                                    // Removes every |, backspace, -, \ and / character and then
                                    // trims, so only the remaining text is shown.
                                    zLine = zLine.replace("|", "").replace("\b", "").replace("-", "").replace("\\", "").replace("/", "").replace(" +", " ").trim();
                                }

                                // Fragments shorter than 3 characters are sent with two trailing
                                // spaces and no newline; longer lines are wrapped in newlines.
                                if (zLine.length() < 3)
                                {
                                    firePropertyChange("state_status", zLine+"  ", "");
                                }
                                else
                                {
                                    firePropertyChange("state_status", "\n"+zLine+"\n", "");
                                }
                            }
                        } // while

                        // stderr is merged into stdout at launch, so nothing is left here.
                        while ((zLine = ibrerror.readLine()) != null)
                        {
                            if (zLine != null && zLine.length() != 0)
                            {
                                if (cmd[0].equals("frequency"))
                                {
                                    zLine = zLine.replace("|", "").replace("\b", "").replace("-", "").replace("\\", "").replace("/", "").replace(" +", " ").trim();
                                }

                                if (zLine.length() < 3)
                                {
                                    firePropertyChange("state_status", zLine+"  ", "");
                                }
                                else
                                {
                                    firePropertyChange("state_status", "\n"+zLine+"\n", "");
                                }
                            }
                        } // while

                        // The process has already exited here; destroy releases it before moving
                        // on to the next row.
                        if (process != null) process.destroy();
                        break;
                    }

                    cnt++;
                    if (cnt > 100) cnt = 0;

                    // Frequency rows run in two phases: line-by-line reading until the prompt line
                    // appears, then block reads of up to 300 characters.
                    if (cmd[0].equals("frequency"))
                    {
                        if (nextCmd.equals("ReadLine"))
                        {
                            // readLine blocks until a full line or end of stream; null skips this
                            // branch and the loop goes back to the exit check.
                            String zLine = ibrnormal.readLine();
                            if (zLine != null)
                            {
                                if(zLine.length() == 0)
                                {
                                     // An empty line restarts the loop at once, skipping both the
                                     // progress update and the cancel check for this pass.
                                     continue;
                                }
                                if (zLine.indexOf("press any key to finish early") != -1)
                                {
                                    // The prompt line is sent without a newline, and every read
                                    // after it for frequency rows uses the block phase.
                                    nextCmd = "Read";
                                    firePropertyChange("state_status", zLine, "");
                                }
                                else
                                {
                                    firePropertyChange("state_status", zLine+"\n", "");
                                }
                                setProgress(cnt);
                            }
                        }
                        else
                        {
                            // read blocks until at least one character is available and fills at
                            // most 300 of them.
                            char []cBuff = new char[300];
                            ibrnormal.read(cBuff);
                            String zLine = new String(cBuff);
                            if (zLine.length() == 0) { continue; }
                            // On top of the per-line cleanup, runs of seven spaces are removed and
                            // runs of three spaces become two.
                            zLine = zLine.replace("|", "").replace("\b", "").replace("-", "").replace("\\", "").replace("/", "").replace(" +", " ").replace("       ", "").replace("   ", "  ").trim();
                            setProgress(cnt);

                            // Only the block containing the completion message ends with a
                            // newline; other blocks end with two spaces so successive chunks stay
                            // on one line.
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
                        // For other kinds, progress moves on every pass, before reading, and empty
                        // or null lines are dropped.
                        setProgress(cnt);
                        String zLine = ibrnormal.readLine();
                        if(zLine == null || zLine.length() == 0)
                        {
                                continue;
                        }

                        firePropertyChange("state_status", zLine+"\n", "");
                    }

                    // Cancellation is noticed only between reads, so a read that is blocked on
                    // output delays it.
                    if (isCancelled()) {
                        if (process != null) process.destroy();
                        return null;
                    }
                }
            }
        }
        // Progress is cleared only after every row has finished normally.
        setProgress(0);

        return null;
    }

    /**
     * Output reaches listeners by reading the process streams directly, so reports passed here are
     * ignored.
     */
    public void reportStr(String st) {
    }
}
