package normefen;
import java.awt.event.ActionEvent;
import java.awt.event.ComponentEvent;
import java.awt.event.MouseEvent;
import java.util.EventObject;
import java.util.HashMap;
import java.util.Vector;
import java.util.logging.Level;
import java.util.logging.Logger;

import javax.swing.Action;
import javax.swing.JButton;
import javax.swing.JMenuItem;
import javax.swing.JOptionPane;
import javax.swing.JPopupMenu;
import javax.swing.JTabbedPane;
import javax.swing.JTextField;
import javax.swing.JTextPane;
import javax.swing.event.ChangeEvent;
import javax.swing.text.BadLocationException;
import javax.swing.text.SimpleAttributeSet;

import org.jdesktop.application.Application;
import org.jdesktop.application.FrameView;

import normefen.dtc.DtcConfWrapper;
import normefen.tools.XMLConfig;
import normefen.tools.XMLParam;

/**
 * Main view of the configuration utility: event handlers for the popup menus,
 * text panes and text fields, helpers that build action tables, saving of the
 * configuration on exit, and platform-specific file names.
 */
public class NormefenView extends FrameView implements Application.ExitListener {

    private JButton btnStartUSBSt;

    private JPopupMenu jpMenu;

    private JPopupMenu jpTFMenu;

    private JTabbedPane tabPane;

    private JTextPane txtaDbg_Jtag;

    private JTextPane txtaDtc_Conf;

    private JTextPane txtaUSBOutput;

    private JTextPane txtaUSBStOutput;

    private JTextField txtfConf_ArpFile;

    private JTextField txtfConf_Editor;

    private JTextField txtfConf_EthScript;

    private JTextField txtfDbgJtag_Cmd;

    private JTextField txtfDtc_Cnf_args;

    private JTextField txtfSrvAppPath;

    private JTextField txtfSubNet_1;

    private JTextField txtfSubNet_2;

    private JTextField txtfSubNet_3;

    private JTextField txtfSubNet_4;

    private JTextField txtf_Conf_ArpTblPath;

    private JTextField txtf_End_MAC_1;

    private JTextField txtf_End_MAC_2;

    private JTextField txtf_End_MAC_3;

    private JTextField txtf_End_MAC_4;

    private JTextField txtf_End_MAC_5;

    private JTextField txtf_End_MAC_6;

    private JTextField txtf_Str_MAC_1;

    private JTextField txtf_Str_MAC_2;

    private JTextField txtf_Str_MAC_3;

    private JTextField txtf_Str_MAC_4;

    private JTextField txtf_Str_MAC_5;

    private JTextField txtf_Str_MAC_6;

    // reference to the DtcConfig background worker
    private DtcConfWrapper dtcConfWrapper;

    // define default font format message

    private SimpleAttributeSet defMsg;

    // define XML parser

    private XMLConfig xmlc;

    // ACTIONS
    private HashMap<Object, Action> actions;

    // file separator
    private String fsp = System.getProperty("file.separator");

    private void jButton16ActionPerformed(ActionEvent e)
    {
        try
        {
            // Clears the whole document before writing the banner, so the pane ends up holding
            // only that one line however often the button is pressed.
            txtaDbg_Jtag.getDocument().remove(0,txtaDbg_Jtag.getDocument().getLength());
            insertStringTo(txtaDbg_Jtag,"Acme Labs Configuration Utility\n",defMsg);
        }
        catch(BadLocationException bex)
        {
            Logger.getLogger(NormefenView.class.getName()).log(Level.SEVERE, null, bex);
        }
    }

    private void txtaUSBOutputMousePressed(MouseEvent e)
    {
        // isPopupTrigger is true on press on some platforms and on release on others; handling
        // both events makes the menu open everywhere.
        if(e.isPopupTrigger() == true)
        {
            // Focus moves to this pane first, so that the shared menu's actions work on the pane
            // that was clicked.
            txtaUSBOutput.requestFocus();

            jpMenu.show(e.getComponent(), e.getX(),e.getY());
        }
    }

    private void txtaUSBOutputMouseReleased(MouseEvent e)
    {
        if(e.isPopupTrigger() == true)
        {
            txtaUSBOutput.requestFocus();

            jpMenu.show(e.getComponent(),e.getX(),e.getY());
        }
    }

    private void txtaUSBStOutputMousePressed(MouseEvent e)
    {
        if(e.isPopupTrigger() == true)
        {
            txtaUSBStOutput.requestFocus();

            jpMenu.show(e.getComponent(), e.getX(), e.getY());
        }
    }

    private void txtaUSBStOutputMouseReleased(MouseEvent e)
    {
        if(e.isPopupTrigger() == true)
        {
            txtaUSBStOutput.requestFocus();

            jpMenu.show(e.getComponent(), e.getX(), e.getY());
        }
    }

    private void txtaDtc_ConfMousePressed(MouseEvent e)
    {
        if(e.isPopupTrigger() == true)
        {
            txtaDtc_Conf.requestFocus();

            jpMenu.show(e.getComponent(), e.getX(), e.getY());
        }
    }

    private void txtaDtc_ConfMouseReleased(MouseEvent e)
    {
        if(e.isPopupTrigger() == true)
        {
            txtaDtc_Conf.requestFocus();

            jpMenu.show(e.getComponent(), e.getX(), e.getY());
        }
    }

    private void txtaDbg_JtagMousePressed(MouseEvent e)
    {
        if(e.isPopupTrigger() == true)
        {
            txtaDbg_Jtag.requestFocus();

            jpMenu.show(e.getComponent(), e.getX(),e.getY());
        }
    }

    private void txtaDbg_JtagMouseReleased(MouseEvent e)
    {
        if(e.isPopupTrigger() == true)
        {
            txtaDbg_Jtag.requestFocus();

            jpMenu.show(e.getComponent(), e.getX(),e.getY());
        }
    }

    private void jMenuItem1ActionPerformed(ActionEvent e)
    {
        try
        {
            // Only an exact "Linux" os.name takes this branch; every other platform, including
            // macOS, falls through to the rundll32 call, which exists only on Windows.
            if(System.getProperty("os.name").equals("Linux") == true)
                // call gnome open app using process class...
            {
                // The readme is looked up in the working directory, not next to the jar, so it is
                // found only when the program is started from its own folder.
                String[] command = {"gnome-open",System.getProperty("user.dir") + fsp + "NormeFen_Readme.pdf"};

                Runtime rt = Runtime.getRuntime();

                rt.exec(command);
            }
            else
                Runtime.getRuntime().exec(new String[] {"rundll32", "url.dll,FileProtocolHandler", System.getProperty("user.dir") + "\\" + "normefen_Readme.pdf"});
        }
        catch(Exception ex)
        {
            // Any failure to start the viewer process ends up here, whatever its cause, and the
            // user always sees the same message.
            JOptionPane.showMessageDialog(null, "Adobe Reader is not installed on your system. Please install and retry to " +
                    "open the documentation", "Sd560v2Config",JOptionPane.INFORMATION_MESSAGE);
        }       
    }

    private void txtfDtc_Cnf_argsMousePressed(MouseEvent e)
    {
        if(e.isPopupTrigger() == true)
        {
            txtfDtc_Cnf_args.requestFocus();

            // Items 0 and 2 of the text-field menu are enabled only when the field has text; an
            // empty field greys them out. This relies on the order in which the menu items were
            // added.
            if(txtfDtc_Cnf_args.getText().length() == 0)
            {
                ((JMenuItem)jpTFMenu.getSubElements()[0]).setEnabled(false);
                ((JMenuItem)jpTFMenu.getSubElements()[2]).setEnabled(false);
            }
            else
            {
                ((JMenuItem)jpTFMenu.getSubElements()[0]).setEnabled(true);
                ((JMenuItem)jpTFMenu.getSubElements()[2]).setEnabled(true);
            }

            // The menu is shown only after the enabled state is set, so it never opens with the
            // state left over from another field.
            jpTFMenu.show(e.getComponent(), e.getX(), e.getY());
        }
    }

    /**
     * Popup triggers come on press on some platforms and on release on others, so both handlers
     * run the same check.
     */
    private void txtfDtc_Cnf_argsMouseReleased(MouseEvent e)
    {
        if(e.isPopupTrigger() == true)
        {
            txtfDtc_Cnf_args.requestFocus();

            if(txtfDtc_Cnf_args.getText().length() == 0)
            {
                ((JMenuItem)jpTFMenu.getSubElements()[0]).setEnabled(false);
                ((JMenuItem)jpTFMenu.getSubElements()[2]).setEnabled(false);
            }
            else
            {
                ((JMenuItem)jpTFMenu.getSubElements()[0]).setEnabled(true);
                ((JMenuItem)jpTFMenu.getSubElements()[2]).setEnabled(true);
            }

            jpTFMenu.show(e.getComponent(), e.getX(), e.getY());
        }
    }

    private void txtfDbgJtag_CmdMousePressed(MouseEvent e)
    {
        if(e.isPopupTrigger() == true)
        {
            txtfDbgJtag_Cmd.requestFocus();

            if(txtfDbgJtag_Cmd.getText().length() == 0)
            {
                ((JMenuItem)jpTFMenu.getSubElements()[0]).setEnabled(false);
                ((JMenuItem)jpTFMenu.getSubElements()[2]).setEnabled(false);
            }
            else
            {
                ((JMenuItem)jpTFMenu.getSubElements()[0]).setEnabled(true);
                ((JMenuItem)jpTFMenu.getSubElements()[2]).setEnabled(true);
            }

            jpTFMenu.show(e.getComponent(), e.getX(), e.getY());
        }
    }

    private void txtfDbgJtag_CmdMouseReleased(MouseEvent e)
    {
        if(e.isPopupTrigger() == true)
        {
            txtfDbgJtag_Cmd.requestFocus();

            if(txtfDbgJtag_Cmd.getText().length() == 0)
            {
                ((JMenuItem)jpTFMenu.getSubElements()[0]).setEnabled(false);
                ((JMenuItem)jpTFMenu.getSubElements()[2]).setEnabled(false);
            }
            else
            {
                ((JMenuItem)jpTFMenu.getSubElements()[0]).setEnabled(true);
                ((JMenuItem)jpTFMenu.getSubElements()[2]).setEnabled(true);
            }

            jpTFMenu.show(e.getComponent(), e.getX(), e.getY());
        }
    }

    private void rbUSBStatus2StateChanged(ChangeEvent e)
    {
        // Either of these radio buttons changing state enables the start button; nothing shown
        // here turns it off again.
        btnStartUSBSt.setEnabled(true);
    }

    private void rbUSBStatus3StateChanged(ChangeEvent e)
    {
        btnStartUSBSt.setEnabled(true);
    }

    private void btnStopDtc_ConfActionPerformed(ActionEvent e)
    {
        if(dtcConfWrapper != null)
            dtcConfWrapper.cancel(false);
    }

    private void mainPanelComponentResized(ComponentEvent e)
    {
        tabPane.repaint();
    }

    /**
     * Appends a message to the end of the pane's document.
     *
     * @param pane
     * @param message
     * @param sas
     */
    private void insertStringTo(JTextPane pane, String message, SimpleAttributeSet sas)
    {
        try
        {
            // Inserting at the current length always appends, so earlier output stays above new
            // messages.
            pane.getDocument().insertString(pane.getDocument().getLength(),message,sas);
        }
        catch(BadLocationException bex)
        {
            Logger.getLogger(NormefenView.class.getName()).log(Level.SEVERE, null, bex);
        }
    }

    public boolean canExit(EventObject event)
    {
        // Exit is never vetoed, so willExit always runs on shutdown.
        return true;
    }

    /**
     * Saves the field values to the XML configuration on exit.
     *
     * @param event
     */
    public void willExit(EventObject event)
    {
        // Every field is saved under its own field name as the key; a field renamed here must be
        // renamed wherever the XML config is read back.
        Vector<XMLParam> vParams = new Vector<XMLParam>();

        vParams.add(new XMLParam("txtfSrvAppPath",txtfSrvAppPath.getText()));
        vParams.add(new XMLParam("txtfConf_Editor",txtfConf_Editor.getText()));
        vParams.add(new XMLParam("txtfConf_EthScript",txtfConf_EthScript.getText()));
        vParams.add(new XMLParam("txtfConf_ArpFile",txtfConf_ArpFile.getText()));
        vParams.add(new XMLParam("txtf_Conf_ArpTblPath",txtf_Conf_ArpTblPath.getText()));
        // add start MACs from 1 to 6
        vParams.add(new XMLParam("txtf_Str_MAC_1",txtf_Str_MAC_1.getText()));
        vParams.add(new XMLParam("txtf_Str_MAC_2",txtf_Str_MAC_2.getText()));
        vParams.add(new XMLParam("txtf_Str_MAC_3",txtf_Str_MAC_3.getText()));
        vParams.add(new XMLParam("txtf_Str_MAC_4",txtf_Str_MAC_4.getText()));
        vParams.add(new XMLParam("txtf_Str_MAC_5",txtf_Str_MAC_5.getText()));
        vParams.add(new XMLParam("txtf_Str_MAC_6",txtf_Str_MAC_6.getText()));
        // add end MACs from 1 to 6
        vParams.add(new XMLParam("txtf_End_MAC_1",txtf_End_MAC_1.getText()));
        vParams.add(new XMLParam("txtf_End_MAC_2",txtf_End_MAC_2.getText()));
        vParams.add(new XMLParam("txtf_End_MAC_3",txtf_End_MAC_3.getText()));
        vParams.add(new XMLParam("txtf_End_MAC_4",txtf_End_MAC_4.getText()));
        vParams.add(new XMLParam("txtf_End_MAC_5",txtf_End_MAC_5.getText()));
        vParams.add(new XMLParam("txtf_End_MAC_6",txtf_End_MAC_6.getText()));
        // add subnet fields from 1 to 4
        vParams.add(new XMLParam("txtfSubNet_1",txtfSubNet_1.getText()));
        vParams.add(new XMLParam("txtfSubNet_2",txtfSubNet_2.getText()));
        vParams.add(new XMLParam("txtfSubNet_3",txtfSubNet_3.getText()));
        vParams.add(new XMLParam("txtfSubNet_4",txtfSubNet_4.getText()));

        // The write happens on every exit, so whatever the fields hold at that moment, empty text
        // included, replaces the stored values.
        xmlc.writeConfig(vParams);
    }

    /**
     * Maps each action of the pane by its name.
     *
     * @param text
     * @return
     */
    private HashMap<Object,Action> createActionTable(JTextPane text)
    {
        HashMap<Object,Action> map = new HashMap<Object,Action>();

        Action[] actions = text.getActions();

        for (int i = 0; i < actions.length; i++)
        {
            Action a = actions[i];

            // The key is the action's "Name" value. If two actions share a name, the later one in
            // the array replaces the earlier one.
            map.put(a.getValue("Name"), a);
        }

        return map;
    }

    /**
     * Maps each action of the text field by its name.
     *
     * @param text
     * @return
     */
    private HashMap<Object,Action> createActionTableTF(JTextField text)
    {
        HashMap<Object,Action> map = new HashMap<Object,Action>();

        Action[] actions = text.getActions();

        for (int i = 0; i < actions.length; i++)
        {
            Action a = actions[i];

            map.put(a.getValue("Name"), a);
        }

        return map;
    }

    private Action getActionByName(String name)
    {
        // Returns null when no action has this name, or when the table was never built.
        return actions.get(name);
    }

    private String getServerAppPath()
    {
        // Gives only the separator and the file name; callers must put the directory in front,
        // e.g. "/" + "sd560v2u_server" on Linux.
        if(System.getProperty("os.name").equals("Linux")== true)
            return fsp + "sd560v2u_server";
        else
            return fsp + "sd560v2u_server.exe";
    }

    private String getAppWrapper()
    {
        // Every platform other than "Linux" gets the Windows library name.
        if(System.getProperty("os.name").equals("Linux")== true)
            return "sd560v2j_io.so";
        else
            return "sd560v2j_io.dll";
    }

    private String getDbgJTag()
    {
        if(System.getProperty("os.name").equals("Linux")== true)
            return "dbgjtag";
        else
            return "dbgjtag.exe";
    }
}
