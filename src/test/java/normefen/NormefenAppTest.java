package normefen;

import static normefen.ViewTestSupport.*;
import static org.junit.Assert.*;

import java.awt.event.MouseEvent;
import java.io.File;
import java.nio.file.Files;
import java.util.EventObject;
import java.util.List;
import java.util.Vector;

import javax.swing.JDialog;
import javax.swing.JLabel;
import javax.swing.JMenuItem;
import javax.swing.JOptionPane;
import javax.swing.JPopupMenu;
import javax.swing.JTabbedPane;
import javax.swing.JTextField;
import javax.swing.SwingUtilities;

import org.jdesktop.application.Application;
import org.junit.Test;

import normefen.tools.NetworkTools;

/**
 * Checks the main window as it starts, fields written at exit and read back by the next view, and
 * the about box. It also checks the popup menus and the documentation menu item, working through
 * mainView() and the view's private fields and handlers.
 */
public class NormefenAppTest {

    @Test
    public void startShowsTheMainWindow() throws Exception {
        NormefenView view = mainView();
        JTabbedPane tabs = field(view, "tabPane");
        // The tab titles must appear in exactly this order and number.
        String[] titles = { "USB", "USB Status", "Ethernet", "DTC Config", "Debug JTAG", "Configuration", "Ethernet Advanced" };
        assertEquals(titles.length, tabs.getTabCount());
        for (int i = 0; i < titles.length; i++) assertEquals(titles[i], tabs.getTitleAt(i));
        assertNotNull(view.getFrame().getIconImage());
        for (String pane : new String[] { "txtaUSBOutput", "txtaUSBStOutput", "txtaDtc_Conf", "txtaDbg_Jtag" })
            assertTrue(text(view, pane).startsWith("Spectrum Digital Configuration Utility"));

        JLabel clock = field(view, "lblDateTime");
        String first = onEdt(() -> clock.getText());
        // Waits for the clock label to change, showing that it keeps being updated rather than
        // being set once.
        waitFor(() -> !onEdt(() -> clock.getText()).equals(first));

        // The four IP fields must start filled with the local address split at its dots.
        String[] ip = NetworkTools.getLocalIP()[0].split("[.]");
        for (int i = 0; i < 4; i++)
            assertEquals(ip[i], ((JTextField) field(view, "txtfIP_" + (i + 1))).getText());
    }

    /**
     * A 60-second limit ends the test if any step blocks.
     */
    @Test(timeout = 60000)
    public void exitWritesTheFieldsAndTheNextStartReadsThem() throws Exception {
        NormefenApp app = app();
        NormefenView view = mainView();
        onEdt(() -> {
            ((JTextField) field(view, "txtfConf_Editor")).setText("/usr/bin/editor");
            ((JTextField) field(view, "txtfConf_ArpFile")).setText("");
            ((JTextField) field(view, "txtf_Str_MAC_2")).setText("0E");
            ((JTextField) field(view, "txtfSubNet_4")).setText("128");
            // File > Exit asks each exit listener, then lets each write what it keeps
            EventObject exit = new EventObject(app);
            for (Application.ExitListener l : app.getExitListeners()) assertTrue(l.canExit(exit));
            for (Application.ExitListener l : app.getExitListeners()) l.willExit(exit);
            return null;
        });
        // The fields are saved as XML elements named after the fields, in a file under
        // .spectrumdigital in the user's home.
        File config = new File(System.getProperty("user.home"), ".spectrumdigital/jsd560v2config.xml");
        assertTrue(Files.readString(config.toPath()).contains("<txtfConf_Editor>/usr/bin/editor</txtfConf_Editor>"));
        // a comment that the user has added to the file is passed over
        Files.writeString(config.toPath(), Files.readString(config.toPath()).replace("<config>", "<config><!-- bench PC -->"));

        // The new view is built on the event thread and must read the saved values as it is built.
        NormefenView next = onEdt(() -> new NormefenView(app));
        assertEquals("/usr/bin/editor", ((JTextField) field(next, "txtfConf_Editor")).getText());
        assertEquals("0E", ((JTextField) field(next, "txtf_Str_MAC_2")).getText());
        assertEquals("128", ((JTextField) field(next, "txtfSubNet_4")).getText());
        // the empty field keeps its default
        assertEquals("arptable.txt", ((JTextField) field(next, "txtfConf_ArpFile")).getText());
        // The second view is an exit listener too, and is removed so that a later exit does not
        // also ask it.
        app.removeExitListener(next);
    }

    @Test
    public void aboutBoxOpensAndCloses() throws Exception {
        NormefenView view = mainView();
        // the menu item runs the action on the event thread, where the modal box waits
        SwingUtilities.invokeLater(() -> view.showAboutBox());
        // The box field is set only once the box is first shown, so the wait checks both that it
        // is non-null and that it is showing.
        waitFor(() -> field(view, "aboutBox") != null && ((JDialog) field(view, "aboutBox")).isShowing());
        JDialog about = field(view, "aboutBox");
        assertEquals(view.getFrame(), about.getOwner());
        // Clicking the default button on the event thread must close the box.
        onEdt(() -> { about.getRootPane().getDefaultButton().doClick(); return null; });
        assertFalse(about.isShowing());
    }

    @Test
    public void popupMenusOfferTheirItems() throws Exception {
        NormefenView view = mainView();
        JPopupMenu pane = field(view, "jpMenu");
        JPopupMenu textField = field(view, "jpTFMenu");
        assertEquals("Select All", ((JMenuItem) pane.getComponent(0)).getText());
        assertEquals("Copy", ((JMenuItem) pane.getComponent(2)).getText());
        JTextField args = field(view, "txtfDtc_Cnf_args");
        onEdt(() -> {
            ((JTabbedPane) field(view, "tabPane")).setSelectedIndex(3);
            args.setText("");
            // A right-button press on the empty arguments field opens the text-field popup, whose
            // first and third items are then checked to be disabled.
            args.dispatchEvent(new MouseEvent(args, MouseEvent.MOUSE_PRESSED, 0, MouseEvent.BUTTON3_DOWN_MASK, 5, 5, 1, true, MouseEvent.BUTTON3));
            return null;
        });
        waitFor(() -> textField.isShowing());
        assertFalse(((JMenuItem) textField.getComponent(0)).isEnabled());
        assertEquals("Paste", ((JMenuItem) textField.getComponent(1)).getText());
        assertFalse(((JMenuItem) textField.getComponent(2)).isEnabled());
        // The popup is hidden so it does not stay open for later tests.
        onEdt(() -> { textField.setVisible(false); return null; });
    }

    @Test
    public void documentationIsHandedToTheFileOpener() throws Exception {
        // stubs/ is on the tests' PATH, as the README's start command puts it
        NormefenView view = mainView();
        List<String> messages = new Vector<String>();
        Thread dialog = answerDialogs(messages, JOptionPane.OK_OPTION);
        call(view, "jmiDocActionPerformed");
        // Waits 1.5 seconds for any message dialog; none may appear, and the answering thread is
        // then interrupted.
        dialog.join(1500);
        assertEquals(0, messages.size());
        dialog.interrupt();
    }
}
