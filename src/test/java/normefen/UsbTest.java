/*
 * Drives the USB and USB Status tabs of the main view: each run selects a radio button, calls a
 * Start handler on the event thread and keeps only the output text that the run appended. runUsb
 * reads the pane as soon as the handler returns. runStatus instead waits for the @END- marker and
 * for Start to be enabled again. Tests that change shared files or fields (the emulators file, the
 * server path, the wrapper library) put them back in finally blocks, so later tests still see the
 * original setup.
 */
package normefen;

import static normefen.ViewTestSupport.*;
import static org.junit.Assert.*;

import java.awt.Color;
import java.io.File;
import java.nio.file.Files;
import java.nio.file.Path;
import java.nio.file.Paths;
import java.util.List;
import java.util.Vector;

import javax.swing.JButton;
import javax.swing.JComboBox;
import javax.swing.JOptionPane;
import javax.swing.JRadioButton;
import javax.swing.JTextField;
import javax.swing.JTextPane;
import javax.swing.text.StyleConstants;

import org.junit.Test;

import normefen.tools.ui.IntegerRangeDocument;

/**
 * The USB and USB Status tabs, through the view's handlers, Pipe and the tasks, against the
 * stand-in driver library and its emulators file.
 */
public class UsbTest {

    /**
     * Resolved against the working directory; the find test empties this file and restores its
     * bytes afterwards.
     */
    private static final Path EMULATORS = Paths.get("emulators.txt");

    /**
     * The view is shared by all tests, so the pane length is taken before the call and only the
     * text past that offset is returned.
     */
    private String runUsb(NormefenView view, String radio) throws Exception {
        onEdt(() -> { ((JRadioButton) field(view, radio)).setSelected(true); return null; });
        int from = text(view, "txtaUSBOutput").length();
        call(view, "btnStartUSBActionPerformed");
        return text(view, "txtaUSBOutput").substring(from);
    }

    @Test
    public void findAllEmulatorsListsTheAttachedOnes() throws Exception {
        NormefenView view = mainView();
        String out = runUsb(view, "rdBtn_FindAllEmu");
        // The backreference \1 makes the @END number equal the @BEGIN number, and (?s) lets the
        // dot span the lines in between.
        assertTrue(out, out.matches("(?s)\\s*@BEGIN-(\\d+)\n.*@END-\\1\n"));
        assertTrue(out, out.contains("NUMBER OF EMULATORS CONNECTED : 3"));
        assertTrue(out, out.contains("XDS560V2 TRAVELER\tS560V2U000100012A\t29800\n"));
        assertTrue(out, out.contains("XDS560V2 PRO\tS560V2U0002000C31\t312100\n"));
        assertTrue(out, out.contains("XDS560V2 STM\tS560V2U0003004B10\t1921600\n"));

        // The saved bytes are written back in finally, so the three emulators are listed again for
        // later runs even if the assertion fails.
        byte[] attached = Files.readAllBytes(EMULATORS);
        try {
            Files.write(EMULATORS, new byte[0]);
            assertTrue(runUsb(view, "rdBtn_FindAllEmu").contains("MSG: NO EMULATORS CONNECTED"));
        } finally {
            Files.write(EMULATORS, attached);
        }
    }

    @Test
    public void killServerEndsTheServerOnThatPort() throws Exception {
        NormefenView view = mainView();
        // The server is started on port 3 and the combo is set to the same port, so the kill
        // targets this process.
        Process server = new ProcessBuilder("./sd560v2u_server", "-n3").start();
        onEdt(() -> { ((JComboBox<?>) field(view, "cmbEmuPortN")).setSelectedItem("3"); return null; });
        assertTrue(runUsb(view, "rdBtn_KillServer").contains("MSG: KILLED SERVER ON PORT NUMBER 3\n"));
        // The second kill must find no server, so it waits until the process has really exited.
        waitFor(() -> !server.isAlive());
        assertTrue(runUsb(view, "rdBtn_KillServer").contains("MSG: NO SERVER RUNNING ON PORT NUMBER  3\n"));
    }

    @Test
    public void editOptionsOpensTheOptionsFileAndChecksThePaths() throws Exception {
        NormefenView view = mainView();
        JTextField editor = field(view, "txtfConf_Editor");
        JTextField serverPath = field(view, "txtfSrvAppPath");
        // The script writes its first argument into the temp file, which shows which file the
        // handler opened; waitFor is needed because the editor runs as a separate process.
        File opened = File.createTempFile("opened", ".txt");
        File fakeEditor = File.createTempFile("editor", ".sh");
        Files.writeString(fakeEditor.toPath(), "#!/bin/sh\necho \"$1\" > " + opened + "\n");
        fakeEditor.setExecutable(true);
        onEdt(() -> { editor.setText(fakeEditor.getPath()); return null; });
        runUsb(view, "rdBtn_EditOptsConf");
        waitFor(() -> Files.readString(opened.toPath()).trim().equals(new File("sd560v2opts.cfg").getAbsolutePath()));

        String path = serverPath.getText();
        List<String> messages = new Vector<String>();
        try {
            // Pointing the server path at the temporary directory makes the handler show a dialog
            // instead of opening the editor.
            onEdt(() -> { serverPath.setText(System.getProperty("java.io.tmpdir")); return null; });
            // Started before the call so the pane is caught; joined before the messages are read.
            Thread dialog = answerDialogs(messages, JOptionPane.OK_OPTION);
            runUsb(view, "rdBtn_EditOptsConf");
            dialog.join();
            assertEquals("[Please enter a valid Server Application Path]", messages.toString());
        } finally {
            onEdt(() -> { serverPath.setText(path); return null; });
        }

        // The library is moved aside only for this call, so the load error shows up in the output.
        assertTrue(withoutWrapperLibrary(() -> runUsb(view, "rdBtn_EditOptsConf")).contains("ERR: Can't load"));
    }

    /** The loop count field refuses to be emptied, so a count is typed into a fresh one. */
    private void setLoopCount(NormefenView view, String loops) throws Exception {
        JTextField field = field(view, "txtfLoopCnt");
        // The assertion confirms the range document accepted the count, e.g. "20" or "1000", both
        // within 1 to 1000.
        field.setDocument(new IntegerRangeDocument(1, 1000));
        field.setText(loops);
        assertEquals(loops, field.getText());
    }

    /**
     * All three settings are applied in one event-thread call, before the start offset is taken.
     */
    private String runStatus(NormefenView view, String radio, String port, String loops) throws Exception {
        onEdt(() -> {
            ((JRadioButton) field(view, radio)).setSelected(true);
            ((JComboBox<?>) field(view, "cmbEmuPortNum_USBs")).setSelectedItem(port);
            setLoopCount(view, loops);
            return null;
        });
        int from = text(view, "txtaUSBStOutput").length();
        call(view, "btnStartUSBStActionPerformed");
        waitFor(() -> text(view, "txtaUSBStOutput").substring(from).contains("@END-"));
        JButton start = field(view, "btnStartUSBSt");
        // Waiting for Start to be enabled keeps the next run from starting while this one is still
        // finishing.
        waitFor(() -> start.isEnabled());
        return text(view, "txtaUSBStOutput").substring(from);
    }

    @Test
    public void statusLoopbackStatisticsAndEEOS() throws Exception {
        NormefenView view = mainView();
        assertTrue(runStatus(view, "rbUSBStatus1", "1", "20").contains("MSG: USB LOOPBACK TEST PASSED"));
        String stats = runStatus(view, "rbUSBStatus2", "1", "20");
        assertTrue(stats, stats.contains("SERVER: dtc_io:0\tCLIENT: 0"));
        // [1-9]\d* requires a positive count: it rules out 0 and leading zeros.
        assertTrue(stats, stats.matches("(?s).*m_h2t_pktcount    \t  :[1-9]\\d*\n.*m_t2h_totalbytes  \t  :[1-9]\\d*\n.*"));
        assertTrue(stats, stats.contains("m_h2t_maxmemallocated"));
        assertTrue(runStatus(view, "rbUSBStatus3", "1", "20").contains("MSG: EEOS ON USB SUCCESSFULLY COMPLETED"));

        String noEmulator = runStatus(view, "rbUSBStatus3", "9", "20");
        assertTrue(noEmulator, noEmulator.contains("ERR: NO EMULATOR CONNECTED ON USB PORT 9"));
        assertFalse(noEmulator.contains("SUCCESSFULLY"));
        JTextPane pane = field(view, "txtaUSBStOutput");
        // lastIndexOf finds the error from this run, not from earlier runs, and the check is that
        // it is shown in red.
        int at = pane.getText().lastIndexOf("ERR: NO EMULATOR");
        assertEquals(Color.RED, StyleConstants.getForeground(pane.getStyledDocument().getCharacterElement(at).getAttributes()));

        // the loop count is open only while the loopback test is chosen, whatever the mouse does
        JRadioButton loopback = field(view, "rbUSBStatus1");
        JTextField loops = field(view, "txtfLoopCnt");
        // The previous run left the EEOS button selected, so rolling the mouse over the loopback
        // button must not enable the field.
        for (boolean over : new boolean[] { true, false })
            assertFalse(onEdt(() -> { loopback.getModel().setRollover(over); return loops.isEnabled(); }));
        assertTrue(onEdt(() -> { loopback.setSelected(true); return loops.isEnabled(); }));
    }

    @Test
    public void stopCancelsALongLoopback() throws Exception {
        NormefenView view = mainView();
        onEdt(() -> {
            ((JRadioButton) field(view, "rbUSBStatus1")).setSelected(true);
            ((JComboBox<?>) field(view, "cmbEmuPortNum_USBs")).setSelectedItem("0");
            // 1000 is the top of the allowed range, so the loopback is still running when Stop is
            // pressed half a second later.
            setLoopCount(view, "1000");
            return null;
        });
        int from = text(view, "txtaUSBStOutput").length();
        call(view, "btnStartUSBStActionPerformed");
        Thread.sleep(500);
        call(view, "btnStopUSBStActionPerformed");
        // A cancelled run still ends with the @END- marker, so the same wait works here.
        waitFor(() -> text(view, "txtaUSBStOutput").substring(from).contains("@END-"));
        String out = text(view, "txtaUSBStOutput").substring(from);
        assertTrue(out, out.contains("MSG: USB LOOPBACK TEST CANCELLED"));
        assertFalse(out, out.contains("PASSED"));
    }
}
