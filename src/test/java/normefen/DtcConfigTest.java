/*
 * Drives the DTC Config tab through run(). It picks a command, types its arguments and presses Run
 * while a helper thread answers the dialogs that appear and records their messages. It then waits
 * for the run's @END marker in txtaDtc_Conf. The tests cover get, set, restore and boot, and
 * update with its firmware suggestion and downgrade warning, on USB and Ethernet adapters. restore
 * is run first so each test starts from the emulator's default settings.
 */
package normefen;

import static normefen.ViewTestSupport.*;
import static org.junit.Assert.*;

import java.io.File;
import java.util.List;
import java.util.Vector;

import javax.swing.JComboBox;
import javax.swing.JOptionPane;
import javax.swing.JTextField;

import org.junit.Test;

/**
 * The DTC Config tab, through the view's handlers and DtcConfWrapper, against the stand-in
 * library's emulators and their settings.
 */
public class DtcConfigTest {

    private void choose(NormefenView view, String combo, Object item) throws Exception {
        onEdt(() -> { ((JComboBox<?>) field(view, combo)).setSelectedItem(item); return null; });
    }

    /** Runs the chosen command with the arguments, answering the dialogs it shows. */
    private String run(NormefenView view, String command, String args, List<String> dialogs, int... answers) throws Exception {
        if (command != null) choose(view, "cmbDtc_Cnf_Comm", command);
        if (args != null) onEdt(() -> { ((JTextField) field(view, "txtfDtc_Cnf_args")).setText(args); return null; });
        int from = text(view, "txtaDtc_Conf").length();
        // A run that really starts raises DCTestCount, so this is the number its output must begin
        // with and end on.
        int run = (Integer) field(view, "DCTestCount") + 1;
        Thread dialog = answerDialogs(dialogs, answers);
        call(view, "btnRunDtc_ConfActionPerformed");
        // With no answers expected the join waits just 1 ms, while join(0) waits until the
        // answering thread has handled them all; it is then interrupted so it stops waiting for
        // dialogs that never came.
        dialog.join(answers.length == 0 ? 1 : 0);
        dialog.interrupt();
        // If the counter did not move, the handler stopped at a dialog before running, and the
        // empty string tells the caller that nothing ran.
        if ((Integer) field(view, "DCTestCount") < run) return "";
        waitFor(() -> text(view, "txtaDtc_Conf").contains("@END-" + run + "\n"));
        String out = text(view, "txtaDtc_Conf").substring(from);
        // The run's text must start with its number and end with its @END line.
        assertTrue(out, out.startsWith(run + "\n") && out.endsWith("@END-" + run + "\n"));
        return out;
    }

    @Test
    public void commandsGetSetRestoreAndBoot() throws Exception {
        NormefenView view = mainView();
        List<String> dialogs = new Vector<String>();
        choose(view, "cmbDtc_Cnf_Adapt", "sd560v2u");
        choose(view, "cmbDtc_Cnf_Addr", "2");
        run(view, "restore", null, dialogs);
        assertTrue(run(view, "get", null, dialogs).contains("\nfirmware=2.2.0.5\nsafemode=false\nproduct=XDS560V2 STM\n"));

        assertTrue(run(view, "set", "hostname=bench1", dialogs).contains("hostname set to bench1"));
        assertTrue(run(view, "get", null, dialogs).contains("\nhostname=bench1\n"));
        assertTrue(run(view, "set", "colour=blue", dialogs).contains("ERROR: unknown setting colour"));
        // An empty set argument shows one message, answered with OK, and runs nothing.
        assertEquals("", run(view, "set", "", dialogs, JOptionPane.OK_OPTION));
        assertEquals("[Please enter valid arguments to set]", dialogs.toString());

        run(view, "restore", null, dialogs);
        assertTrue(run(view, "get", null, dialogs).contains("\nhostname=sd560v2-004B10\n"));

        dialogs.clear();
        // boot asks first, and a no answer runs nothing.
        assertEquals("", run(view, "boot", null, dialogs, JOptionPane.NO_OPTION));
        // closing the warning is no yes either
        assertEquals("", run(view, "boot", null, dialogs, JOptionPane.CLOSED_OPTION));
        assertTrue(run(view, "boot", null, dialogs, JOptionPane.YES_OPTION).contains("reboot complete"));
        // The list was cleared before the three boots, so index 2 is the warning shown before the
        // boot answered with yes.
        assertTrue(dialogs.get(2).startsWith("This command cannot be stopped once started."));

        // the Ethernet adapter reaches the emulator at the address that the emulators file gives it
        choose(view, "cmbDtc_Cnf_Adapt", "sd560v2e");
        choose(view, "cmbDtc_Cnf_Addr", "198.51.100.7");
        assertTrue(run(view, "get", null, dialogs).contains("\nproduct=XDS560V2 PRO\n"));
        choose(view, "cmbDtc_Cnf_Addr", "198.51.100.99");
        assertTrue(run(view, "get", null, dialogs).contains("ERROR: no emulator at address 198.51.100.99"));
        choose(view, "cmbDtc_Cnf_Adapt", "sd560v2u");

        // The run is expected to report ERR: Can't load in its output when the wrapper library
        // cannot be loaded.
        assertTrue(withoutWrapperLibrary(() -> run(view, "get", null, dialogs)).contains("ERR: Can't load"));
    }

    @Test
    public void updateSuggestsTheNewestFirmwareAndAsksBeforeADowngrade() throws Exception {
        NormefenView view = mainView();
        List<String> dialogs = new Vector<String>();
        choose(view, "cmbDtc_Cnf_Adapt", "sd560v2u");
        choose(view, "cmbDtc_Cnf_Addr", "0");
        run(view, "restore", null, dialogs);

        choose(view, "cmbDtc_Cnf_Comm", "update");
        JTextField args = field(view, "txtfDtc_Cnf_args");
        // Choosing update alone fills the arguments with the newest firmware file name, before
        // anything runs.
        assertEquals("sd_xds560v2_2.3.0.1", args.getText());
        // Passing null for both keeps the chosen command and the suggested file; the one dialog is
        // answered with yes.
        assertTrue(run(view, null, null, dialogs, JOptionPane.YES_OPTION).contains("firmware updated from 2.2.0.5 to 2.3.0.1"));
        assertTrue(run(view, "get", null, dialogs).contains("\nfirmware=2.3.0.1\n"));

        // nothing newer is left: the installed version is suggested again
        choose(view, "cmbDtc_Cnf_Comm", "update");
        assertEquals("sd_xds560v2_2.3.0.1", args.getText());
        // an older file, as Browse gives it
        String older = new File("sd560v2_updates/sd_xds560v2_2.2.0.4").getAbsolutePath();
        dialogs.clear();
        // Two dialogs are answered, yes then no; the second is the downgrade warning, so no stops
        // the update and the firmware stays 2.3.0.1.
        assertEquals("", run(view, null, older, dialogs, JOptionPane.YES_OPTION, JOptionPane.NO_OPTION));
        assertTrue(dialogs.toString(), dialogs.get(1).startsWith("You are about to downgrade your firmware"));
        assertTrue(run(view, "get", null, dialogs).contains("\nfirmware=2.3.0.1\n"));

        // the Ethernet adapter needs an IP address before the emulator is queried
        choose(view, "cmbDtc_Cnf_Adapt", "sd560v2e");
        choose(view, "cmbDtc_Cnf_Addr", "bench");
        dialogs.clear();
        // The dialog appears as soon as update is chosen, so its answering thread is started
        // before choose and joined after it.
        Thread dialog = answerDialogs(dialogs, JOptionPane.OK_OPTION);
        choose(view, "cmbDtc_Cnf_Comm", "update");
        dialog.join();
        assertEquals("[Please enter a valid IP address for ethernet adapter]", dialogs.toString());
        choose(view, "cmbDtc_Cnf_Adapt", "sd560v2u");
        // Back on USB, restore is run so the firmware and settings are the defaults again for
        // other tests.
        run(view, "restore", null, dialogs);
    }
}
