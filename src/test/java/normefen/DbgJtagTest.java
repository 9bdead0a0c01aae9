/*
 * Drives the Debug JTAG tab of the main view: it ticks the test checkboxes, presses Start, and
 * reads the text added to txtaDbg_Jtag until the run's @END marker appears. It also runs
 * DbgJtagTask directly, collecting the lines it fires as state_status events. The checks cover
 * ticked tests, a typed command and an unknown option. They also cover stopping a frequency test
 * midway, and a working directory with a space whose program floods standard error.
 */
package normefen;

import static normefen.ViewTestSupport.*;
import static org.junit.Assert.*;

import java.io.File;
import java.nio.file.Files;
import java.util.List;
import java.util.Vector;
import java.util.concurrent.TimeUnit;

import javax.swing.JButton;
import javax.swing.JCheckBox;
import javax.swing.JSpinner;
import javax.swing.JTextField;

import org.junit.Test;

import normefen.tasks.DbgJtagTask;

/**
 * The Debug JTAG tab: DbgJtagTask_Linux through DbgJtag_Wrapper as the view starts it, and
 * DbgJtagTask, against the stand-in dbgjtag.
 */
public class DbgJtagTest {

    /**
     * Clears all six test checkboxes before ticking the named ones, so a run carries only the
     * tests asked for and nothing left from an earlier call.
     */
    private void tick(NormefenView view, String... boxes) throws Exception {
        onEdt(() -> {
            for (String box : new String[] { "chbDbg_Reset", "chbDbg_PLenth", "chbDbg_Intgr", "chbDbgJtag_Frq", "chbDbgJtag_BrdFl", "chbDbgJtag_Cmd" })
                ((JCheckBox) field(view, box)).setSelected(false);
            for (String box : boxes) ((JCheckBox) field(view, box)).setSelected(true);
            return null;
        });
    }

    private String runTests(NormefenView view) throws Exception {
        int from = text(view, "txtaDbg_Jtag").length();
        call(view, "btnStartDbgActionPerformed");
        int run = field(view, "DJTestCount");
        waitFor(() -> text(view, "txtaDbg_Jtag").substring(from).contains("@END-" + run + "\n"));
        JButton start = field(view, "btnStartDbg");
        // Waiting for Start to be enabled again as well makes sure the run is over before the
        // caller starts another.
        waitFor(() -> start.isEnabled());
        return text(view, "txtaDbg_Jtag").substring(from);
    }

    @Test
    public void tickedTestsRunWithABoardFileAndATypedCommand() throws Exception {
        NormefenView view = mainView();
        File board = File.createTempFile("board", ".dat");
        // The board file is written to a temporary file whose path is typed into the board-file
        // field for the board-file test.
        Files.writeString(board.toPath(), "cpu0 38\nicepick 6\n");
        onEdt(() -> {
            ((JTextField) field(view, "txtfDbgJtag_BrdFl")).setText(board.getPath());
            ((JSpinner) field(view, "spnDbgJtag_lFrq")).setValue(1);
            ((JSpinner) field(view, "spnDbgJtag_hFrq")).setValue(50);
            return null;
        });
        // Every test but the typed command is ticked here; the command is tried alone afterwards.
        tick(view, "chbDbg_Reset", "chbDbg_PLenth", "chbDbg_Intgr", "chbDbgJtag_Frq", "chbDbgJtag_BrdFl");
        String out = runTests(view);
        assertFalse(out, out.contains("ERR"));
        assertTrue(out, out.contains("The JTAG controller was reset."));
        assertTrue(out, out.contains("The JTAG IR instruction path-length is 44 bits."));
        assertTrue(out, out.contains("The JTAG DR Integrity scan-test has succeeded."));
        assertTrue(out, out.contains("50.000 MHz: the scan and frequency test succeeded"));
        assertTrue(out, out.contains("The scan and frequency double test has finished."));

        // The typed command must be echoed with a CMD: prefix, exactly as written.
        onEdt(() -> { ((JTextField) field(view, "txtfDbgJtag_Cmd")).setText("dbgjtag sd560v2u 1 -S pathlength"); return null; });
        tick(view, "chbDbgJtag_Cmd");
        out = runTests(view);
        assertTrue(out, out.contains("CMD: dbgjtag sd560v2u 1 -S pathlength"));
        assertTrue(out, out.contains("The JTAG IR instruction path-length is 6 bits."));

        // Only the text changes: chbDbgJtag_Cmd stays ticked from the previous run, so this run
        // tries the bad option alone.
        onEdt(() -> { ((JTextField) field(view, "txtfDbgJtag_Cmd")).setText("dbgjtag sd560v2u 1 -X"); return null; });
        assertTrue(runTests(view).contains("ERROR: unknown option -X"));
    }

    @Test
    public void stopEndsTheFrequencyTest() throws Exception {
        NormefenView view = mainView();
        onEdt(() -> {
            ((JSpinner) field(view, "spnDbgJtag_lFrq")).setValue(1);
            ((JSpinner) field(view, "spnDbgJtag_hFrq")).setValue(50);
            return null;
        });
        tick(view, "chbDbgJtag_Frq");
        int from = text(view, "txtaDbg_Jtag").length();
        call(view, "btnStartDbgActionPerformed");
        // Stop is pressed only once the frequency test has reached 3.000 MHz, so the test is
        // stopped while running rather than before it starts.
        waitFor(() -> text(view, "txtaDbg_Jtag").substring(from).contains("Scanning at 3.000 MHz"));
        call(view, "btnStopDbgActionPerformed");
        JButton start = field(view, "btnStartDbg");
        waitFor(() -> start.isEnabled());
        // pgrep exits with 1 when no process matches, so this waits until no dbgjtag process is
        // left and its lock file is gone, leaving the next test free to run the program.
        waitFor(() -> new ProcessBuilder("pgrep", "-x", "dbgjtag").start().waitFor() == 1 && !new File("dbgjtag.lock").exists());
        // A stopped test must not print its finishing line.
        assertFalse(text(view, "txtaDbg_Jtag").substring(from).contains("has finished"));
    }

    @Test
    public void dbgJtagTaskRunsTheProgramFromTheWorkingDirectory() throws Exception {
        // Column 0 of a row names a test and column 1 holds the options added to the base command;
        // rows 0, 2 and 4 stay null and only the pathlength and frequency rows are filled.
        String[][] commands = new String[5][2];
        commands[1][0] = "pathlength";
        commands[1][1] = " -S pathlength";
        commands[3][0] = "frequency";
        commands[3][1] = " -G range, lowest=1,highest=3";
        String out = runTask(new DbgJtagTask("dbgjtag sd560v2u 2", commands));
        assertTrue(out, out.contains("CMD: dbgjtag sd560v2u 2 -S pathlength"));
        assertTrue(out, out.contains("The JTAG DR bypass path-length is 1 bits."));
        assertTrue(out, out.contains("The scan and frequency double test has finished."));

        // a working directory with a space in its path, and a program that writes more errors than
        // a pipe holds before its last line
        File dir = Files.createTempDirectory("dbg jtag").toFile();
        File program = new File(dir, "chatty");
        // Each loop pass writes 40000 x's and a newline to standard error, so 80002 bytes go there
        // before the single line on standard output.
        Files.writeString(program.toPath(), "#!/bin/sh\nfor i in 1 2; do head -c 40000 /dev/zero | tr '\\0' x >&2; echo >&2; done\necho \"done $1\"\n");
        program.setExecutable(true);
        String[][] generic = new String[5][2];
        generic[4][0] = "genericCommand";
        // With an empty base command the generic row is the whole command line, so "now" reaches
        // the script as $1 and gives the line done now.
        generic[4][1] = "chatty now ";
        String workingDirectory = System.getProperty("user.dir");
        // user.dir is swapped only around this run and restored in finally, so later tests still
        // find dbgjtag in the real working directory.
        System.setProperty("user.dir", dir.getPath());
        try {
            out = runTask(new DbgJtagTask("", generic));
        } finally {
            System.setProperty("user.dir", workingDirectory);
        }
        // endsWith checks that the standard output line comes last, after both error lines.
        assertTrue(out, out.endsWith("\ndone now\n"));
    }

    /**
     * Collects the old values of state_status events, which hold the task's text lines, and joins
     * them once the task ends; get fails after 30 seconds.
     */
    private String runTask(DbgJtagTask task) throws Exception {
        List<String> lines = new Vector<String>();
        task.addPropertyChangeListener(evt -> {
            if ("state_status".equals(evt.getPropertyName())) lines.add(evt.getOldValue().toString());
        });
        task.execute();
        task.get(30, TimeUnit.SECONDS);
        onEdt(() -> null); // the events still on their way to the event thread
        return String.join("", lines);
    }
}
