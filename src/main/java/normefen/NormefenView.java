/*
 * Builds and runs the main window of a desktop utility for debug adapters. Its seven tabs start a
 * local pipe-server session, poll USB server statistics, scan the network for adapters within a
 * MAC range, run configuration and firmware commands, run JTAG diagnostics, and edit tool paths.
 * Each long job runs as a SwingWorker, and that tab's listener turns the worker's property-change
 * events ("state_status", "error_status", "client_stats" and the standard "state") into styled
 * lines in the tab's output pane, between numbered start and end markers. While a job runs, its
 * handler disables other tabs by index, and the DONE event enables them again. Scan results are
 * cached and later fill the address combos, and the settings fields are loaded from an XML file in
 * the constructor and saved back in willExit.
 */
package normefen;

import java.awt.Color;
import java.awt.Image;
import java.awt.Toolkit;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.awt.event.ComponentAdapter;
import java.awt.event.ComponentEvent;
import java.awt.event.ItemEvent;
import java.awt.event.ItemListener;
import java.awt.event.MouseAdapter;
import java.awt.event.MouseEvent;
import java.beans.PropertyChangeEvent;
import java.beans.PropertyChangeListener;
import java.io.File;
import java.net.URL;
import java.text.DateFormat;
import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.EventObject;
import java.util.HashMap;
import java.util.Iterator;
import java.util.Vector;
import java.util.logging.Level;
import java.util.logging.Logger;

import javax.swing.Action;
import javax.swing.ActionMap;
import javax.swing.BorderFactory;
import javax.swing.ButtonGroup;
import javax.swing.DefaultComboBoxModel;
import javax.swing.JButton;
import javax.swing.JCheckBox;
import javax.swing.JComboBox;
import javax.swing.JDialog;
import javax.swing.JFileChooser;
import javax.swing.JFrame;
import javax.swing.JLabel;
import javax.swing.JMenu;
import javax.swing.JMenuBar;
import javax.swing.JMenuItem;
import javax.swing.JOptionPane;
import javax.swing.JPanel;
import javax.swing.JPopupMenu;
import javax.swing.JProgressBar;
import javax.swing.JRadioButton;
import javax.swing.JScrollPane;
import javax.swing.JSpinner;
import javax.swing.JTabbedPane;
import javax.swing.JTable;
import javax.swing.JTextField;
import javax.swing.JTextPane;
import javax.swing.JToolBar;
import javax.swing.SpinnerNumberModel;
import javax.swing.Timer;
import javax.swing.event.ChangeEvent;
import javax.swing.event.ChangeListener;
import javax.swing.table.DefaultTableModel;
import javax.swing.text.BadLocationException;
import javax.swing.text.SimpleAttributeSet;
import javax.swing.text.StyleConstants;

import org.jdesktop.application.Application;
import org.jdesktop.application.FrameView;
import org.jdesktop.application.ResourceMap;
import org.jdesktop.application.SingleFrameApplication;
import org.jdesktop.layout.GroupLayout;
import org.jdesktop.layout.LayoutStyle;
import org.jdesktop.swingworker.SwingWorker;

import normefen.dtc.DtcConfWrapper;
import normefen.dtc.XDS560_CLIENT_STATS;
import normefen.tasks.DbgJtagTask;
import normefen.tasks.DbgJtagTask_Linux;
import normefen.tasks.FindIPAddrTask;
import normefen.tasks.UsbStatusTask;
import normefen.tools.DialogException;
import normefen.tools.NetworkTools;
import normefen.tools.XMLConfig;
import normefen.tools.XMLParam;
import normefen.tools.ui.ExtensionFileFilter;
import normefen.tools.ui.IntegerRangeDocument;
import normefen.tools.ui.JTextFieldFilter;
import normefen.tools.ui.ProgressListener;
import normefen.usb.io.Pipe;
import normefen.usb.io.USBIO;

/**
 * The application's main frame.
 */
public class NormefenView extends FrameView implements Application.ExitListener{
    private JButton btnCancelFindEthDev;
    private JButton btnCancelFindIP;
    private JButton btnClearEthAdvTbl;
    private JButton btnClearOutputUSB;
    private JButton btnClrDtc_COutput;
    private JButton btnClrEthDevTable;
    private JButton btnClrUSBStOutput;
    private JButton btnConf_ArpTblPath;
    private JButton btnConf_Editor;
    private JButton btnConf_EthScript;
    private JButton btnDbgJtag_BrdFl;
    private JButton btnDtc_Conf_Args;
    private JButton btnFindEthDev;
    private JButton btnFindIPAddrAdv;
    private JButton btnOpenUSBdlg;
    private JButton btnRunDtc_Conf;
    private JButton btnStartDbg;
    private JButton btnStartUSB;
    private JButton btnStartUSBSt;
    private JButton btnStopDbg;
    private JButton btnStopDtc_Conf;
    private JButton btnStopUSBSt;
    /**
     * Groups the three USB-tab radio buttons so only one action is chosen at a time.
     */
    private ButtonGroup buttonGroup1;
    /**
     * Groups the three USB-status radio buttons; which one is selected is passed as three booleans
     * to the status task.
     */
    private ButtonGroup buttonGroup2;
    private JCheckBox chbDbgJtag_BrdFl;
    private JCheckBox chbDbgJtag_Cmd;
    private JCheckBox chbDbgJtag_Frq;
    private JCheckBox chbDbg_Intgr;
    private JCheckBox chbDbg_PLenth;
    private JCheckBox chbDbg_Reset;
    /**
     * Editable address combo for the JTAG tab; the adapter item listener refills it with either
     * port numbers 0 to 15 or scanned IP addresses.
     */
    private JComboBox cmbDbgJtag_Addr;
    private JComboBox cmbDbgJtag_Adp;
    private JComboBox cmbDtc_Cnf_Adapt;
    /**
     * Editable address combo for the configuration-command tab; refilled by
     * cmbDtc_Cnf_AdaptItemStateChanged, and read as an IP address when the Ethernet adapter is
     * used.
     */
    private JComboBox cmbDtc_Cnf_Addr;
    private JComboBox cmbDtc_Cnf_Comm;
    private JComboBox cmbEmuPortN;
    private JComboBox cmbEmuPortNum_USBs;
    /**
     * One file chooser shared by every Browse button; each handler sets the directory and
     * selection mode it needs, and any setting it leaves alone, such as a file filter, keeps the
     * value from the last use.
     */
    private JFileChooser dlgUSBSrvAppPath;
    private JButton btnClrDbgOutput;
    private JDialog jDialog1;
    private JLabel lblSrvAppPath;
    private JLabel jLabel11;
    private JLabel jLabel12;
    private JLabel jLabel17;
    private JLabel jLabel18;
    private JLabel jLabel19;
    private JLabel jLabel20;
    private JMenuItem jmiDoc;
    private JPanel pnlOutput;
    private JPanel jPanel2;
    private JPanel jPanel3;
    private JPanel jPanel4;
    private JPanel jPanel5;
    private JPanel jPanel6;
    private JScrollPane jScrollPane1;
    private JScrollPane jScrollPane2;
    private JScrollPane jScrollPane3;
    private JScrollPane jScrollPane4;
    private JScrollPane jScrollPane6;
    private JScrollPane jScrollPane7;
    private JPopupMenu.Separator jSeparator1;
    private JToolBar jToolBar1;
    /**
     * Popup menu shared by the four output panes; its items hold focus-based text actions, so
     * whichever pane requested focus before the popup is the one the items act on.
     */
    private JPopupMenu jpMenu;
    /**
     * Popup menu shared by the two editable command fields; its items sit at fixed positions (0
     * Copy, 1 Paste, 2 Select All), and the mouse handlers enable or disable them by those
     * positions.
     */
    private JPopupMenu jpTFMenu;
    private JLabel lblConf_1;
    private JLabel lblConf_2;
    private JLabel lblConf_3;
    private JLabel lblConf_4;
    private JLabel lblDateTime;
    private JLabel lblDbgJtag_1;
    private JLabel lblDbgJtag_2;
    private JLabel lblDtc_Conf1;
    private JLabel lblDtc_Conf2;
    private JLabel lblDtc_Conf3;
    private JLabel lblDtc_Conf4;
    private JLabel lblEmuPortN;
    private JLabel lblEmuPortNum;
    private JLabel lblEthFastScn;
    private JLabel lblLoopCnt;
    private JLabel lbl_EthAdv_Status;
    private JPanel mainPanel;
    private JMenuBar menuBar;
    private JProgressBar prgbDbg_Jtag;
    private JProgressBar prgbEthFS;
    private JProgressBar prgbEth_Adv;
    private JProgressBar prgbUsbStatus;
    private JRadioButton rbUSBStatus1;
    private JRadioButton rbUSBStatus2;
    private JRadioButton rbUSBStatus3;
    private JRadioButton rdBtn_EditOptsConf;
    private JRadioButton rdBtn_FindAllEmu;
    private JRadioButton rdBtn_KillServer;
    /**
     * Upper bound of the JTAG frequency range; its model allows 1 to 50 and starts at 25.
     */
    private JSpinner spnDbgJtag_hFrq;
    /**
     * Lower bound of the JTAG frequency range; its model allows 1 to 50 and starts at 12.
     */
    private JSpinner spnDbgJtag_lFrq;
    private JPanel tabCbgJtag;
    private JPanel tabConfiguration;
    private JPanel tabDtc_Conf;
    private JPanel tabEth;
    private JPanel tabEthAdvanced;
    /**
     * Holds the seven tabs in the order they are added in initComponents: 0 USB, 1 USB status, 2
     * Ethernet scan, 3 configuration commands, 4 JTAG, 5 paths, 6 advanced Ethernet; every
     * setEnabledAt call relies on these indices.
     */
    private JTabbedPane tabPane;
    private JPanel tabUSB;
    private JPanel tabUSB_Status;
    /**
     * Results of the quick Ethernet scan; rows are appended after each scan and removed only by
     * the clear button.
     */
    private JTable tblEthDev;
    /**
     * Results of the advanced Ethernet scan; it uses a default table model, so its cells remain
     * editable, unlike the quick-scan table.
     */
    private JTable tbl_EthAdv;
    private JTextPane txtaDbg_Jtag;
    private JTextPane txtaDtc_Conf;
    private JTextPane txtaUSBOutput;
    private JTextPane txtaUSBStOutput;
    private JTextField txtfConf_ArpFile;
    private JTextField txtfConf_Editor;
    private JTextField txtfConf_EthScript;
    private JTextField txtfDbgJtag_BrdFl;
    private JTextField txtfDbgJtag_Cmd;
    private JTextField txtfDtc_Cnf_args;
    private JTextField txtfIP_1;
    private JTextField txtfIP_2;
    private JTextField txtfIP_3;
    private JTextField txtfIP_4;
    private JTextField txtfLoopCnt;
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
    // End of variables declaration                   
    private Timer timer;
    private DateFormat dateFormat;
    private JDialog aboutBox;
    
    /**
     * Banner written to both USB panes at startup and again after each clear.
     */
    private String spectrumDgText = "Spectrum Digital Configuration Utility\n\n" +
                                    "Supports:\n" +
                                    "XDS560V2 USB\n\n";
    
    /**
     * Run counter for the USB tab; each Start press increments it, and the run's start and end
     * markers carry the new value.
     */
    private int usbTestCnt = 0;
    private String ServerAppName = "\\sd560v2u_server.exe";
    private USBIO pipe;                                 //SERVER PIPE CLASS
    /**
     * Modal dialog that asks for an emulator port when no server pipe exists; it is built while
     * the fields initialize, which happens after super(app), so getFrame() already returns the
     * view's frame.
     */
    private emuPortNumDlg emuPorNF =     new emuPortNumDlg(getFrame(), true);
    /**
     * Single slot shared by both Ethernet scans; each tab disables the other scan tab while its
     * task runs, so at most one scan at a time is started through this field.
     */
    private FindIPAddrTask taskFindIP;
    /**
     * JTAG diagnostic worker; a Linux or a non-Linux variant is chosen when Start is pressed, and
     * this field is what Stop and the configuration run cancel.
     */
    private SwingWorker<Object, Object> taskDbgJtag;
    /**
     * Current USB status worker; replaced on each Start, and cancelled by Stop or before a
     * configuration command runs.
     */
    private UsbStatusTask usbStatusTask;
    // reference to the DtcConfig background worker
    private DtcConfWrapper   dtcConfWrapper;
    
    /**
     * Rows from the most recent quick scan, each a Vector whose first element is the IP address;
     * fillCmbIPList falls back to this table and fills it itself when no scan has run yet.
     */
    private Vector<Vector> fastScanIPTbl = null;    
    /**
     * Rows from the most recent advanced scan; fillCmbIPList prefers this table over the
     * quick-scan one whenever it is set.
     */
    private Vector<Vector> ScanIPTbl = null;
    
    /**
     * The configuration and status counters work like usbTestCnt, each numbering the runs of its
     * own tab.
     */
    private int DJTestCount = 0;// Debug Jtag test run count.
    private int DCTestCount = 0;// DTC Confg text run count.
    private int USBStatTestCount = 0;
    
    /**
     * Firmware version reported by the adapter when the update command is picked; compared against
     * the chosen file's version before an update runs.
     */
    private String DCFirmwareString = "";
    /**
     * Safe-mode value reported with the firmware version; the downgrade and same-version checks in
     * btnRunDtc_ConfActionPerformed run only when it is the text false.
     */
    private String DCSafeMode = "";
    /**
     * Product name reported with the firmware version; one product is held to a minimum firmware
     * version before an update.
     */
    private String DCProductName = "";
    
    
    /**
     * Text styles for the output panes: red for errors, blue for information, plain for the
     * default, green for commands; each handler picks one per line.
     */
    private SimpleAttributeSet errMsg;
    private SimpleAttributeSet infMsg;
    private SimpleAttributeSet defMsg;
    private SimpleAttributeSet cmdMsg;
    
    // define XML parser
    private XMLConfig xmlc;
    
    // ACTIONS
    private HashMap<Object, Action> actions;
    /**
     * Named editor actions of the configuration-argument field, used to build the text-field
     * popup; the other map comes from the USB output pane and backs the pane popup.
     */
    private HashMap<Object, Action> actionsTextField;
    
    /**
     * Platform file separator, used to build every path in this class.
     */
    private String fsp = System.getProperty("file.separator");
    
    public NormefenView(SingleFrameApplication app) {
        super(app);
        
        // Registering before anything else lets willExit save the fields on shutdown; canExit
        // never vetoes that shutdown.
        app.addExitListener(this);
        // Creates every widget; every setText and listener call below depends on this running
        // first.
        initComponents();
        
        // On Linux the script and editor fields get defaults here; on other platforms they keep
        // their resource text, and in both cases saved settings loaded further down can replace
        // them.
        if (System.getProperty("os.name").equals("Linux"))
        {
            txtfConf_EthScript.setText(System.getProperty("user.dir") + fsp + "IPTracker.sh");
        }
        
        if (System.getProperty("os.name").equals("Linux"))
        {
            txtfConf_Editor.setText("gedit");
        }
        
        
        // add the clocks    
        dateFormat = new SimpleDateFormat("MM.dd.yyyy HH:mm:ss");
        // A javax.swing.Timer fires on the event thread, so the label can be set directly; the
        // format gives text such as 03.07.2024 14:05:09.
        timer = new Timer(1000, new ActionListener() {
            public void actionPerformed(ActionEvent e) {
                lblDateTime.setText(dateFormat.format(Calendar.getInstance().getTime()));
            }
        });
        timer.start();
        
        
        // Appends the working directory to java.library.path so native libraries shipped beside
        // the program can be found. Changing the property after the JVM starts does not reliably
        // reach System.loadLibrary, so any native load has to work out its path some other way.
        System.setProperty("java.library.path", System.getProperty("java.library.path") + File.pathSeparator + System.getProperty("user.dir"));
        
        // Default server folder and ARP-table folder; both are replaced by saved values when the
        // settings file holds them.
        txtfSrvAppPath.setText(System.getProperty("user.dir"));
        txtf_Conf_ArpTblPath.setText(System.getProperty("user.home") + fsp + ".spectrumdigital");
        
        String[] sIPAddr = NetworkTools.getLocalIP();
        if (sIPAddr != null && sIPAddr[0].length() != 0)
        {
            String[] tmpIP = sIPAddr[0].split("[.]");
            txtfIP_1.setText(tmpIP[0]);
            txtfIP_2.setText(tmpIP[1]);
            txtfIP_3.setText(tmpIP[2]);
            txtfIP_4.setText(tmpIP[3]);
        }
        // insert the application icon
        URL url = ClassLoader.getSystemResource("normefen/resources/sd.JPG");        
        Image img = Toolkit.getDefaultToolkit().createImage(url);
        this.getFrame().setIconImage(img);
        
        // setup text message style
        errMsg = new SimpleAttributeSet();
        StyleConstants.setForeground(errMsg, Color.RED);
        StyleConstants.setFontFamily(errMsg, "Microsoft Sant Serif");
        
        infMsg = new SimpleAttributeSet();
        StyleConstants.setForeground(infMsg, Color.BLUE);
        StyleConstants.setFontFamily(infMsg, "Microsoft Sant Serif");
        
        defMsg = new SimpleAttributeSet();
        StyleConstants.setFontFamily(defMsg, "Microsoft Sant Serif");
        
        cmdMsg = new SimpleAttributeSet();
        StyleConstants.setForeground(cmdMsg, Color.GREEN);
        StyleConstants.setFontFamily(cmdMsg, "Microsoft Sant Serif");
        
        
        // add the intro text message
        insertStringTo(txtaUSBOutput, spectrumDgText, defMsg);
        insertStringTo(txtaUSBStOutput, spectrumDgText, defMsg);
        insertStringTo(txtaDtc_Conf, "Spectrum Digital Configuration Utility\n", defMsg);
        insertStringTo(txtaDbg_Jtag, "Spectrum Digital Configuration Utility\n", defMsg);
        
        
        // Both tables map action names to the actions the text component supports. The names used
        // below are standard editor-kit names, and those actions work on whichever text component
        // has focus, which lets one popup serve several panes.
        actions = createActionTable(txtaUSBOutput);
        actionsTextField = createActionTableTF(txtfDtc_Cnf_args);
        // create popup
        JMenuItem mi = new JMenuItem(getActionByName("select-all"));
            mi.setText("Select All");
            jpMenu.add(mi);
        
            jpMenu.addSeparator();
        
        mi = new JMenuItem(getActionByName("copy-to-clipboard"));
            mi.setText("Copy");
            jpMenu.add(mi);
            
        // The field popup's order, Copy then Paste then Select All, is the order the mouse
        // handlers assume when they index getSubElements().
        mi = new JMenuItem(actionsTextField.get("copy-to-clipboard"));
            mi.setText("Copy");
            jpTFMenu.add(mi);
        
        mi = new JMenuItem(actionsTextField.get("paste-from-clipboard"));
            mi.setText("Paste");
            jpTFMenu.add(mi);
        
        mi = new JMenuItem(actionsTextField.get("select-all"));
            mi.setText("Select All");
            jpTFMenu.add(mi);
        // popup END
        
        // read configuration -------------------------------------------------------------------------------
        xmlc = new XMLConfig (System.getProperty("user.home") + fsp + ".spectrumdigital" + fsp + "jsd560v2config.xml");
        
        // Creates the settings folder under the home directory when it is missing; mkdir creates
        // only this last folder, and the home directory must already exist.
        if (!(new File(System.getProperty("user.home") + fsp + ".spectrumdigital")).exists())
        {
            (new File(System.getProperty("user.home") + fsp + ".spectrumdigital")).mkdir();
        }
        
        // On a first run there is no file yet, so the widgets keep their defaults and the restore
        // block below is skipped.
        if (!(new File (System.getProperty("user.home") + fsp + ".spectrumdigital" + fsp + "jsd560v2config.xml")).exists())
        {
            return;
        }

        // setup with read data
        
        if ((xmlc.getParam("txtfSrvAppPath")).length() != 0)
       {
           txtfSrvAppPath.setText(xmlc.getParam("txtfSrvAppPath"));
       }
        
        if ((xmlc.getParam("txtfConf_EthScript")).length() != 0)
       {
           txtfConf_EthScript.setText(xmlc.getParam("txtfConf_EthScript"));
       }
        
        if ((xmlc.getParam("txtfConf_Editor")).length() != 0)
       {
           txtfConf_Editor.setText(xmlc.getParam("txtfConf_Editor"));
       }
        
       if ((xmlc.getParam("txtfConf_ArpFile")).length() != 0)
       {
           txtfConf_ArpFile.setText(xmlc.getParam("txtfConf_ArpFile"));
       }
       
       if ((xmlc.getParam("txtf_Conf_ArpTblPath")).length() != 0)
       {
           txtf_Conf_ArpTblPath.setText(xmlc.getParam("txtf_Conf_ArpTblPath"));
       }
       
       if ((xmlc.getParam("txtf_Str_MAC_1")).length() != 0)
       {
           txtf_Str_MAC_1.setText(xmlc.getParam("txtf_Str_MAC_1"));
       }
       
       if ((xmlc.getParam("txtf_Str_MAC_2")).length() != 0)
       {
           txtf_Str_MAC_2.setText(xmlc.getParam("txtf_Str_MAC_2"));
       }
       
       if ((xmlc.getParam("txtf_Str_MAC_3")).length() != 0)
       {
           txtf_Str_MAC_3.setText(xmlc.getParam("txtf_Str_MAC_3"));
       }
       
       if ((xmlc.getParam("txtf_Str_MAC_4")).length() != 0)
       {
           txtf_Str_MAC_4.setText(xmlc.getParam("txtf_Str_MAC_4"));
       }
       
       if ((xmlc.getParam("txtf_Str_MAC_5")).length() != 0)
       {
           txtf_Str_MAC_5.setText(xmlc.getParam("txtf_Str_MAC_5"));
       }
       
       if ((xmlc.getParam("txtf_Str_MAC_6")).length() != 0)
       {
           txtf_Str_MAC_6.setText(xmlc.getParam("txtf_Str_MAC_6"));
       }
       
       
       if ((xmlc.getParam("txtf_End_MAC_1")).length() != 0)
       {
           txtf_End_MAC_1.setText(xmlc.getParam("txtf_End_MAC_1"));
       }
       
       if ((xmlc.getParam("txtf_End_MAC_2")).length() != 0)
       {
           txtf_End_MAC_2.setText(xmlc.getParam("txtf_End_MAC_2"));
       }
       
       if ((xmlc.getParam("txtf_End_MAC_3")).length() != 0)
       {
           txtf_End_MAC_3.setText(xmlc.getParam("txtf_End_MAC_3"));
       }
       
       if ((xmlc.getParam("txtf_End_MAC_4")).length() != 0)
       {
           txtf_End_MAC_4.setText(xmlc.getParam("txtf_End_MAC_4"));
       }
       
       if ((xmlc.getParam("txtf_End_MAC_5")).length() != 0)
       {
           txtf_End_MAC_5.setText(xmlc.getParam("txtf_End_MAC_5"));
       }
       
       if ((xmlc.getParam("txtf_End_MAC_6")).length() != 0)
       {
           txtf_End_MAC_6.setText(xmlc.getParam("txtf_End_MAC_6"));
       }
       
        if ((xmlc.getParam("txtfSubNet_1")).length() != 0)
       {
           txtfSubNet_1.setText(xmlc.getParam("txtfSubNet_1"));
       }
        
        if ((xmlc.getParam("txtfSubNet_2")).length() != 0)
       {
           txtfSubNet_2.setText(xmlc.getParam("txtfSubNet_2"));
       }
        
        if ((xmlc.getParam("txtfSubNet_3")).length() != 0)
       {
           txtfSubNet_3.setText(xmlc.getParam("txtfSubNet_3"));
       }
        
        if ((xmlc.getParam("txtfSubNet_4")).length() != 0)
       {
           txtfSubNet_4.setText(xmlc.getParam("txtfSubNet_4"));
       }
       //----------------------------------------------------------------------------------------------------
              
    }
    
    
    /**
     * The framework annotation registers this method in the ActionMap under the name showAboutBox,
     * which the About menu item binds to in initComponents.
     */
    @org.jdesktop.application.Action
    public void showAboutBox() {
        // The box is built once and reused, so its position relative to the main frame is set only
        // on the first call.
        if (aboutBox == null) {
            JFrame mainFrame = NormefenApp.getApplication().getMainFrame();
            aboutBox = new NormefenAboutBox(mainFrame);
            aboutBox.setLocationRelativeTo(mainFrame);
        }
        NormefenApp.getApplication().show(aboutBox);
    }

///////////////// ******** Initialize components ********   ////////////////////////////////////    

    private void initComponents()
    {
        // Creates every widget, wires each one's listener to a private handler, lays out the seven
        // tabs with the swing-layout GroupLayout and installs the panel and menu bar into the
        // frame view. The framework's ResourceMap for this class supplies texts and fonts, keyed
        // by the widget names; several widgets reuse another widget's font key. The order of the
        // addTab calls fixes the tab indices that the handlers pass to setEnabledAt.
        mainPanel = new JPanel();
        tabPane = new JTabbedPane();
        tabUSB = new JPanel();
        lblSrvAppPath = new JLabel();
        txtfSrvAppPath = new JTextField();
        btnOpenUSBdlg = new JButton();
        rdBtn_FindAllEmu = new JRadioButton();
        rdBtn_KillServer = new JRadioButton();
        lblEmuPortN = new JLabel();
        cmbEmuPortN = new JComboBox<String>();
        rdBtn_EditOptsConf = new JRadioButton();
        btnStartUSB = new JButton();
        pnlOutput = new JPanel();
        btnClearOutputUSB = new JButton();
        jScrollPane7 = new JScrollPane();
        txtaUSBOutput = new JTextPane();
        tabUSB_Status = new JPanel();
        lblEmuPortNum = new JLabel();
        cmbEmuPortNum_USBs = new JComboBox<String>();
        rbUSBStatus1 = new JRadioButton();
        lblLoopCnt = new JLabel();
        txtfLoopCnt = new JTextField();
        rbUSBStatus2 = new JRadioButton();
        rbUSBStatus3 = new JRadioButton();
        btnStartUSBSt = new JButton();
        btnStopUSBSt = new JButton();
        jPanel2 = new JPanel();
        btnClrUSBStOutput = new JButton();
        prgbUsbStatus = new JProgressBar();
        jScrollPane1 = new JScrollPane();
        txtaUSBStOutput = new JTextPane();
        tabEth = new JPanel();
        btnFindEthDev = new JButton();
        btnCancelFindEthDev = new JButton();
        jPanel3 = new JPanel();
        btnClrEthDevTable = new JButton();
        jScrollPane3 = new JScrollPane();
        tblEthDev = new JTable();
        lblEthFastScn = new JLabel();
        prgbEthFS = new JProgressBar();
        tabDtc_Conf = new JPanel();
        lblDtc_Conf1 = new JLabel();
        cmbDtc_Cnf_Comm = new JComboBox<String>();
        lblDtc_Conf2 = new JLabel();
        cmbDtc_Cnf_Adapt = new JComboBox<String>();
        lblDtc_Conf3 = new JLabel();
        lblDtc_Conf4 = new JLabel();
        cmbDtc_Cnf_Addr = new JComboBox<String>();
        txtfDtc_Cnf_args = new JTextField();
        btnDtc_Conf_Args = new JButton();
        btnRunDtc_Conf = new JButton();
        btnStopDtc_Conf = new JButton();
        jPanel4 = new JPanel();
        btnClrDtc_COutput = new JButton();
        jScrollPane2 = new JScrollPane();
        txtaDtc_Conf = new JTextPane();
        tabCbgJtag = new JPanel();
        lblDbgJtag_1 = new JLabel();
        cmbDbgJtag_Adp = new JComboBox<String>();
        lblDbgJtag_2 = new JLabel();
        cmbDbgJtag_Addr = new JComboBox<String>();
        chbDbg_Reset = new JCheckBox();
        chbDbg_PLenth = new JCheckBox();
        chbDbg_Intgr = new JCheckBox();
        chbDbgJtag_Frq = new JCheckBox();
        jLabel11 = new JLabel();
        spnDbgJtag_lFrq = new JSpinner();
        jLabel12 = new JLabel();
        spnDbgJtag_hFrq = new JSpinner();
        chbDbgJtag_BrdFl = new JCheckBox();
        txtfDbgJtag_BrdFl = new JTextField();
        btnDbgJtag_BrdFl = new JButton();
        chbDbgJtag_Cmd = new JCheckBox();
        txtfDbgJtag_Cmd = new JTextField();
        btnStartDbg = new JButton();
        btnStopDbg = new JButton();
        jPanel5 = new JPanel();
        btnClrDbgOutput = new JButton();
        prgbDbg_Jtag = new JProgressBar();
        jScrollPane4 = new JScrollPane();
        txtaDbg_Jtag = new JTextPane();
        tabConfiguration = new JPanel();
        lblConf_1 = new JLabel();
        lblConf_2 = new JLabel();
        lblConf_3 = new JLabel();
        lblConf_4 = new JLabel();
        txtfConf_Editor = new JTextField();
        txtfConf_EthScript = new JTextField();
        txtfConf_ArpFile = new JTextField();
        txtf_Conf_ArpTblPath = new JTextField();
        btnConf_ArpTblPath = new JButton();
        btnConf_Editor = new JButton();
        btnConf_EthScript = new JButton();
        tabEthAdvanced = new JPanel();
        jLabel17 = new JLabel();
        jLabel18 = new JLabel();
        txtf_Str_MAC_1 = new JTextField();
        txtf_Str_MAC_2 = new JTextField();
        txtf_End_MAC_2 = new JTextField();
        txtf_Str_MAC_3 = new JTextField();
        txtf_End_MAC_3 = new JTextField();
        txtf_Str_MAC_4 = new JTextField();
        txtf_End_MAC_4 = new JTextField();
        txtf_Str_MAC_5 = new JTextField();
        txtf_End_MAC_5 = new JTextField();
        txtf_Str_MAC_6 = new JTextField();
        txtf_End_MAC_6 = new JTextField();
        jLabel19 = new JLabel();
        txtfIP_1 = new JTextField();
        txtfIP_3 = new JTextField();
        txtfIP_4 = new JTextField();
        jLabel20 = new JLabel();
        txtfSubNet_1 = new JTextField();
        txtfSubNet_2 = new JTextField();
        txtfSubNet_3 = new JTextField();
        txtfSubNet_4 = new JTextField();
        btnFindIPAddrAdv = new JButton();
        btnCancelFindIP = new JButton();
        jPanel6 = new JPanel();
        btnClearEthAdvTbl = new JButton();
        jScrollPane6 = new JScrollPane();
        tbl_EthAdv = new JTable();
        lbl_EthAdv_Status = new JLabel();
        prgbEth_Adv = new JProgressBar();
        txtf_End_MAC_1 = new JTextField();
        txtfIP_2 = new JTextField();
        jToolBar1 = new JToolBar();
        lblDateTime = new JLabel();
        menuBar = new JMenuBar();
        JMenu fileMenu = new JMenu();
        JMenuItem exitMenuItem = new JMenuItem();
        JMenu helpMenu = new JMenu();
        jmiDoc = new JMenuItem();
        jSeparator1 = new JPopupMenu.Separator();
        JMenuItem aboutMenuItem = new JMenuItem();
        buttonGroup1 = new ButtonGroup();
        buttonGroup2 = new ButtonGroup();
        dlgUSBSrvAppPath = new JFileChooser();
        jDialog1 = new JDialog();
        jpMenu = new JPopupMenu();
        jpTFMenu = new JPopupMenu();

        // On each resize the listener repaints the tab pane.
        mainPanel.setName("mainPanel");
        mainPanel.addComponentListener(new ComponentAdapter()
              {
                  public void componentResized(ComponentEvent evt)
                  {
                      mainPanelComponentResized(evt);
                  }
              });

              // Looks up texts and fonts by key from this class's resource bundle through the
              // application context; a key with no entry makes getString return null.
              ResourceMap resourceMap = Application.getInstance(normefen.NormefenApp.class).getContext().getResourceMap(NormefenView.class);
              tabPane.setFont(resourceMap.getFont("tabPane.font")); // NOI18N
              tabPane.setName("tabPane"); // NOI18N

              tabUSB.setName("tabUSB"); // NOI18N

              lblSrvAppPath.setFont(resourceMap.getFont("btnBrowseAppPath.font")); // NOI18N
              lblSrvAppPath.setText(resourceMap.getString("lblSrvAppPath.text")); // NOI18N
              lblSrvAppPath.setName("lblSrvAppPath"); // NOI18N

              txtfSrvAppPath.setFont(resourceMap.getFont("btnBrowseAppPath.font")); // NOI18N
              txtfSrvAppPath.setText(resourceMap.getString("txtSrvAppPath.text")); // NOI18N
              txtfSrvAppPath.setName("txtSrvAppPath"); // NOI18N

              btnOpenUSBdlg.setFont(resourceMap.getFont("btnBrowseAppPath.font")); // NOI18N
              btnOpenUSBdlg.setText(resourceMap.getString("btnBrowseAppPath.text")); // NOI18N
              btnOpenUSBdlg.setName("btnBrowseAppPath"); // NOI18N
              btnOpenUSBdlg.addActionListener(new ActionListener()
              {
                  public void actionPerformed(ActionEvent evt)
                  {
                      btnOpenUSBdlgActionPerformed(evt);
                  }
              });

              // All three USB radio buttons share one font key, and selecting any of them enables
              // the Start button.
              rdBtn_FindAllEmu.setFont(resourceMap.getFont("lblEmuPortN.font")); // NOI18N
              rdBtn_FindAllEmu.setText(resourceMap.getString("rdBtn_FindAllEmu.text")); // NOI18N
              rdBtn_FindAllEmu.setName("rdBtn_FindAllEmu"); // NOI18N
              rdBtn_FindAllEmu.addActionListener(new ActionListener()
              {
                  public void actionPerformed(ActionEvent evt)
                  {
                      rdBtn_FindAllEmuActionPerformed(evt);
                  }
              });

              rdBtn_KillServer.setFont(resourceMap.getFont("lblEmuPortN.font")); // NOI18N
              rdBtn_KillServer.setText(resourceMap.getString("rdBtn_KillServer.text")); // NOI18N
              rdBtn_KillServer.setName("rdBtn_KillServer"); // NOI18N
              // An ItemListener fires when the button is selected and again when it is deselected,
              // so the toggle in the handler enables the port controls while this option is on and
              // disables them when another radio takes over.
              rdBtn_KillServer.addItemListener(new ItemListener()
              {
                  public void itemStateChanged(ItemEvent evt)
                  {
                      rdBtn_KillServerItemStateChanged(evt);
                  }
              });

              lblEmuPortN.setFont(resourceMap.getFont("lblEmuPortN.font")); // NOI18N
              lblEmuPortN.setText(resourceMap.getString("lblEmuPortN.text")); // NOI18N
              // The port label and combo start disabled, matching the state the kill-server toggle
              // assumes.
              lblEmuPortN.setEnabled(false);
              lblEmuPortN.setName("lblEmuPortN"); // NOI18N

              // Offers ports 0 to 15 as strings; the selected string is passed to the pipe calls
              // and shown in messages.
              cmbEmuPortN.setModel(new DefaultComboBoxModel<String>(new String[] { "0", "1", "2", "3", "4", "5", "6", "7", "8", "9", "10", "11", "12", "13", "14", "15" }));
              cmbEmuPortN.setEnabled(false);
              cmbEmuPortN.setName("cmbEmuPortN"); // NOI18N

              rdBtn_EditOptsConf.setFont(resourceMap.getFont("lblEmuPortN.font")); // NOI18N
              rdBtn_EditOptsConf.setText(resourceMap.getString("rdBtnUSB1.text")); // NOI18N
              rdBtn_EditOptsConf.setName("rdBtnUSB1"); // NOI18N
              rdBtn_EditOptsConf.addActionListener(new ActionListener()
              {
                  public void actionPerformed(ActionEvent evt)
                  {
                      rdBtn_EditOptsConfActionPerformed(evt);
                  }
              });

              btnStartUSB.setFont(resourceMap.getFont("btnBrowseAppPath.font")); // NOI18N
              btnStartUSB.setText(resourceMap.getString("btnUSB_Start.text")); // NOI18N
              // Stays disabled until one of the three radio buttons is chosen, so a run never
              // starts without an action selected.
              btnStartUSB.setEnabled(false);
              btnStartUSB.setName("btnUSB_Start"); // NOI18N
              btnStartUSB.addActionListener(new ActionListener()
              {
                  public void actionPerformed(ActionEvent evt)
                  {
                      btnStartUSBActionPerformed(evt);
                  }
              });

              pnlOutput.setBorder(BorderFactory.createTitledBorder(resourceMap.getString("pnlOutput.border.title"))); // NOI18N
              pnlOutput.setFont(resourceMap.getFont("pnlOutput.font")); // NOI18N
              pnlOutput.setName("pnlOutput"); // NOI18N

              btnClearOutputUSB.setText(resourceMap.getString("btnClearOutputUSB.text")); // NOI18N
              btnClearOutputUSB.setName("btnClearOutputUSB"); // NOI18N
              btnClearOutputUSB.addActionListener(new ActionListener()
              {
                  public void actionPerformed(ActionEvent evt)
                  {
                      btnClearOutputUSBActionPerformed(evt);
                  }
              });

              jScrollPane7.setName("jScrollPane7"); // NOI18N

              txtaUSBOutput.setName("txtaUSBOutput"); // NOI18N
              // Both press and release are watched because platforms differ in which mouse event
              // is the popup trigger.
              txtaUSBOutput.addMouseListener(new MouseAdapter()
              {
                  public void mousePressed(MouseEvent evt)
                  {
                      txtaUSBOutputMousePressed(evt);
                  }
                  public void mouseReleased(MouseEvent evt)
                  {
                      txtaUSBOutputMouseReleased(evt);
                  }
              });
              jScrollPane7.setViewportView(txtaUSBOutput);

              // The USB output panel stacks the clear button above the scroll pane, and the scroll
              // pane takes all extra width and height.
              GroupLayout pnlOutputLayout = new GroupLayout(pnlOutput);
              pnlOutput.setLayout(pnlOutputLayout);
              pnlOutputLayout.setHorizontalGroup(
            	      pnlOutputLayout.createParallelGroup(GroupLayout.LEADING)
            	        .add(pnlOutputLayout.createSequentialGroup()
            	          .add(21, 21, 21)
            	          .add(btnClearOutputUSB)
            	          .addContainerGap(510, Short.MAX_VALUE))
            	        .add(GroupLayout.TRAILING, jScrollPane7, GroupLayout.DEFAULT_SIZE, 656, Short.MAX_VALUE)
            	    );
            	    pnlOutputLayout.setVerticalGroup(
            	      pnlOutputLayout.createParallelGroup(GroupLayout.LEADING)
            	        .add(pnlOutputLayout.createSequentialGroup()
            	          .add(btnClearOutputUSB)
            	          .addPreferredGap(LayoutStyle.UNRELATED)
            	          .add(jScrollPane7, GroupLayout.DEFAULT_SIZE, 186, Short.MAX_VALUE))
            	    );

            	    // USB tab layout: path row, the three radio buttons with the port row indented
            	    // beneath them, the Start button, and then the output panel, which absorbs
            	    // extra space.
            	    GroupLayout tabUSBLayout = new GroupLayout(tabUSB);
            	    tabUSB.setLayout(tabUSBLayout);
            	    tabUSBLayout.setHorizontalGroup(
            	      tabUSBLayout.createParallelGroup(GroupLayout.LEADING)
            	        .add(tabUSBLayout.createSequentialGroup()
            	          .add(tabUSBLayout.createParallelGroup(GroupLayout.LEADING)
            	            .add(tabUSBLayout.createSequentialGroup()
            	              .add(32, 32, 32)
            	              .add(tabUSBLayout.createParallelGroup(GroupLayout.LEADING)
            	                .add(tabUSBLayout.createSequentialGroup()
            	                  .add(lblSrvAppPath)
            	                  .addPreferredGap(LayoutStyle.UNRELATED)
            	                  .add(txtfSrvAppPath, GroupLayout.PREFERRED_SIZE, 260, GroupLayout.PREFERRED_SIZE)
            	                  .addPreferredGap(LayoutStyle.UNRELATED)
            	                  .add(btnOpenUSBdlg))
            	                .add(rdBtn_FindAllEmu)
            	                .add(rdBtn_KillServer)
            	                .add(rdBtn_EditOptsConf)
            	                .add(tabUSBLayout.createSequentialGroup()
            	                  .add(30, 30, 30)
            	                  .add(lblEmuPortN)
            	                  .add(18, 18, 18)
            	                  .add(cmbEmuPortN, GroupLayout.PREFERRED_SIZE, GroupLayout.DEFAULT_SIZE, GroupLayout.PREFERRED_SIZE))))
            	            .add(tabUSBLayout.createSequentialGroup()
            	              .add(53, 53, 53)
            	              .add(btnStartUSB, GroupLayout.PREFERRED_SIZE, 144, GroupLayout.PREFERRED_SIZE))
            	            .add(tabUSBLayout.createSequentialGroup()
            	              .addContainerGap()
            	              .add(pnlOutput, GroupLayout.DEFAULT_SIZE, GroupLayout.DEFAULT_SIZE, Short.MAX_VALUE)))
            	          .addContainerGap())
            	    );
            	    tabUSBLayout.setVerticalGroup(
            	      tabUSBLayout.createParallelGroup(GroupLayout.LEADING)
            	        .add(tabUSBLayout.createSequentialGroup()
            	          .addContainerGap()
            	          .add(tabUSBLayout.createParallelGroup(GroupLayout.BASELINE)
            	            .add(lblSrvAppPath)
            	            .add(txtfSrvAppPath, GroupLayout.PREFERRED_SIZE, GroupLayout.DEFAULT_SIZE, GroupLayout.PREFERRED_SIZE)
            	            .add(btnOpenUSBdlg))
            	          .add(18, 18, 18)
            	          .add(rdBtn_FindAllEmu)
            	          .add(18, 18, 18)
            	          .add(rdBtn_KillServer)
            	          .addPreferredGap(LayoutStyle.RELATED)
            	          .add(tabUSBLayout.createParallelGroup(GroupLayout.BASELINE)
            	            .add(lblEmuPortN)
            	            .add(cmbEmuPortN, GroupLayout.PREFERRED_SIZE, GroupLayout.DEFAULT_SIZE, GroupLayout.PREFERRED_SIZE))
            	          .addPreferredGap(LayoutStyle.UNRELATED)
            	          .add(rdBtn_EditOptsConf)
            	          .addPreferredGap(LayoutStyle.UNRELATED)
            	          .add(btnStartUSB)
            	          .add(15, 15, 15)
            	          .add(pnlOutput, GroupLayout.DEFAULT_SIZE, GroupLayout.DEFAULT_SIZE, Short.MAX_VALUE))
            	    );

            	    // Added first, so this is tab index 0.
            	    tabPane.addTab(resourceMap.getString("tabUSB.TabConstraints.tabTitle"), tabUSB); // NOI18N

            	    tabUSB_Status.setName("tabUSB_Status"); // NOI18N

            	    lblEmuPortNum.setFont(resourceMap.getFont("txtfLoopCnt.font")); // NOI18N
            	    lblEmuPortNum.setText(resourceMap.getString("lblEmuPortNum.text")); // NOI18N
            	    lblEmuPortNum.setName("lblEmuPortNum"); // NOI18N

            	    cmbEmuPortNum_USBs.setFont(resourceMap.getFont("txtfLoopCnt.font")); // NOI18N
            	    cmbEmuPortNum_USBs.setModel(new DefaultComboBoxModel<String>(new String[] { "0", "1", "2", "3", "4", "5", "6", "7", "8", "9", "10", "11", "12", "13", "14", "15"}));
            	    cmbEmuPortNum_USBs.setName("cmbEmuPortNum_USBs"); // NOI18N

            	    rbUSBStatus1.setFont(resourceMap.getFont("txtfLoopCnt.font")); // NOI18N
            	    rbUSBStatus1.setText(resourceMap.getString("rbUSBStatus1.text")); // NOI18N
            	    rbUSBStatus1.setName("rbUSBStatus1"); // NOI18N
            	    // A ChangeListener fires on every change to the button model, such as arming,
            	    // pressing and rollover, not only on selection; its handler therefore copies
            	    // the selection state instead of toggling.
            	    rbUSBStatus1.addChangeListener(new ChangeListener()
            	    {
            	      public void stateChanged(ChangeEvent evt)
            	      {
                        rbUSBStatus1StateChanged(evt);
                      }
            	    });

            	    lblLoopCnt.setFont(resourceMap.getFont("txtfLoopCnt.font")); // NOI18N
            	    lblLoopCnt.setText(resourceMap.getString("lblLoopCnt.text")); // NOI18N
            	    // The loop-count controls start disabled and are enabled only while the first
            	    // status option is selected.
            	    lblLoopCnt.setEnabled(false);
            	    lblLoopCnt.setName("lblLoopCnt"); // NOI18N

            	    txtfLoopCnt.setFont(resourceMap.getFont("txtfLoopCnt.font")); // NOI18N
            	    txtfLoopCnt.setText(resourceMap.getString("txtfLoopCnt.text")); // NOI18N
            	    txtfLoopCnt.setEnabled(false);
            	    txtfLoopCnt.setName("txtfLoopCnt"); // NOI18N
            	    // The document must be replaced before the default is set, because setDocument
            	    // discards the text of the old document. The document is built with the bounds
            	    // 1 and 1000, and the value in this field goes through Integer.parseInt when a
            	    // status run starts.
            	    txtfLoopCnt.setDocument(new IntegerRangeDocument(1, 1000));
            	    txtfLoopCnt.setText("10");

            	    rbUSBStatus2.setFont(resourceMap.getFont("txtfLoopCnt.font")); // NOI18N
            	    rbUSBStatus2.setText(resourceMap.getString("rbUSBStatus2.text")); // NOI18N
            	    rbUSBStatus2.setName("rbUSBStatus2"); // NOI18N
            	    rbUSBStatus2.addChangeListener(new ChangeListener()
            	    {
            	      public void stateChanged(ChangeEvent evt)
            	      {
            	        rbUSBStatus2StateChanged(evt);
            	      }
            	    });

            	    rbUSBStatus3.setFont(resourceMap.getFont("txtfLoopCnt.font")); // NOI18N
            	    rbUSBStatus3.setText(resourceMap.getString("rbUSBStatus3.text")); // NOI18N
            	    rbUSBStatus3.setName("rbUSBStatus3"); // NOI18N
            	    rbUSBStatus3.addChangeListener(new ChangeListener()
            	    {
            	      public void stateChanged(ChangeEvent evt)
            	      {
            	        rbUSBStatus3StateChanged(evt);
            	      }
            	    });

            	    btnStartUSBSt.setFont(resourceMap.getFont("txtfLoopCnt.font")); // NOI18N
            	    btnStartUSBSt.setText(resourceMap.getString("btnStartUSBSt.text")); // NOI18N
            	    // Start becomes usable once any status option changes; Stop stays disabled
            	    // until a task is running.
            	    btnStartUSBSt.setEnabled(false);
            	    btnStartUSBSt.setName("btnStartUSBSt"); // NOI18N
            	    btnStartUSBSt.addActionListener(new ActionListener()
            	    {
            	      public void actionPerformed(ActionEvent ae)
            	      {
            	        btnStartUSBStActionPerformed(ae);
            	      }
            	    });

            	    btnStopUSBSt.setFont(resourceMap.getFont("txtfLoopCnt.font")); // NOI18N
            	    btnStopUSBSt.setText(resourceMap.getString("btnStopUSBSt.text")); // NOI18N
            	    btnStopUSBSt.setEnabled(false);
            	    btnStopUSBSt.setName("btnStopUSBSt"); // NOI18N
            	    btnStopUSBSt.addActionListener(new ActionListener()
            	    {
            	      public void actionPerformed(ActionEvent evt)
            	      {
            	        btnStopUSBStActionPerformed(evt);
            	      }
            	    });

            	    jPanel2.setBorder(BorderFactory.createTitledBorder(resourceMap.getString("jPanel2.border.title"))); // NOI18N
            	    jPanel2.setFont(resourceMap.getFont("jPanel2.font")); // NOI18N
            	    jPanel2.setName("jPanel2"); // NOI18N

            	    btnClrUSBStOutput.setFont(resourceMap.getFont("btnClrUSBStOutput.font")); // NOI18N
            	    btnClrUSBStOutput.setText(resourceMap.getString("btnClrUSBStOutput.text")); // NOI18N
            	    btnClrUSBStOutput.setName("btnClrUSBStOutput"); // NOI18N
            	    btnClrUSBStOutput.addActionListener(new ActionListener()
            	    {
            	      public void actionPerformed(ActionEvent evt)
            	      {
            	        btnClrUSBStOutputActionPerformed(evt);
            	      }
            	    });

            	    prgbUsbStatus.setName("prgbUsbStatus"); // NOI18N

            	    jScrollPane1.setName("jScrollPane1"); // NOI18N

            	    txtaUSBStOutput.setName("txtaUSBStOutput"); // NOI18N
            	    txtaUSBStOutput.addMouseListener(new MouseAdapter()
            	    {
            	      public void mousePressed(MouseEvent evt)
            	      {
            	        txtaUSBStOutputMousePressed(evt);
            	      }
            	      public void mouseReleased(MouseEvent evt)
            	      { 
            	        txtaUSBStOutputMouseReleased(evt);
            	      }
            	    });
            	    jScrollPane1.setViewportView(txtaUSBStOutput);

            	    // The status output panel puts the clear button and the progress bar in one
            	    // row above the scroll pane.
            	    GroupLayout jPanel2Layout = new GroupLayout(jPanel2);
            	    jPanel2.setLayout(jPanel2Layout);
            	    jPanel2Layout.setHorizontalGroup(
            	      jPanel2Layout.createParallelGroup(GroupLayout.LEADING)
            	        .add(jPanel2Layout.createSequentialGroup()
            	          .add(21, 21, 21)
            	          .add(btnClrUSBStOutput)
            	          .addPreferredGap(LayoutStyle.RELATED, 362, Short.MAX_VALUE)
            	          .add(prgbUsbStatus, GroupLayout.PREFERRED_SIZE, GroupLayout.DEFAULT_SIZE, GroupLayout.PREFERRED_SIZE)
            	          .addContainerGap())
            	        .add(jScrollPane1, GroupLayout.DEFAULT_SIZE, 656, Short.MAX_VALUE)
            	    );
            	    jPanel2Layout.setVerticalGroup(
            	      jPanel2Layout.createParallelGroup(GroupLayout.LEADING)
            	        .add(jPanel2Layout.createSequentialGroup()
            	          .add(jPanel2Layout.createParallelGroup(GroupLayout.LEADING)
            	            .add(btnClrUSBStOutput)
            	            .add(prgbUsbStatus, GroupLayout.PREFERRED_SIZE, GroupLayout.DEFAULT_SIZE, GroupLayout.PREFERRED_SIZE))
            	          .addPreferredGap(LayoutStyle.RELATED)
            	          .add(jScrollPane1, GroupLayout.DEFAULT_SIZE, 191, Short.MAX_VALUE))
            	    );

            	    // USB status tab layout: port row, the three options with the loop count under
            	    // the first one, the Start and Stop row, then the output panel.
            	    GroupLayout tabUSBStatusLayout = new GroupLayout(tabUSB_Status);
            	    tabUSB_Status.setLayout(tabUSBStatusLayout);
            	    tabUSBStatusLayout.setHorizontalGroup(
            	      tabUSBStatusLayout.createParallelGroup(GroupLayout.LEADING)
            	        .add(tabUSBStatusLayout.createSequentialGroup()
            	          .add(tabUSBStatusLayout.createParallelGroup(GroupLayout.LEADING)
            	            .add(tabUSBStatusLayout.createSequentialGroup()
            	              .add(44, 44, 44)
            	              .add(tabUSBStatusLayout.createParallelGroup(GroupLayout.LEADING)
            	                .add(rbUSBStatus1)
            	                .add(tabUSBStatusLayout.createSequentialGroup()
            	                  .add(lblEmuPortNum)
            	                  .addPreferredGap(LayoutStyle.UNRELATED)
            	                  .add(cmbEmuPortNum_USBs, GroupLayout.PREFERRED_SIZE, GroupLayout.DEFAULT_SIZE, GroupLayout.PREFERRED_SIZE))
            	                .add(rbUSBStatus2)
            	                .add(rbUSBStatus3)
            	                .add(tabUSBStatusLayout.createSequentialGroup()
            	                  .add(btnStartUSBSt, GroupLayout.PREFERRED_SIZE, 127, GroupLayout.PREFERRED_SIZE)
            	                  .add(39, 39, 39)
            	                  .add(btnStopUSBSt, GroupLayout.PREFERRED_SIZE, 127, GroupLayout.PREFERRED_SIZE))))
            	            .add(tabUSBStatusLayout.createSequentialGroup()
            	              .add(87, 87, 87)
            	              .add(lblLoopCnt)
            	              .addPreferredGap(LayoutStyle.UNRELATED)
            	              .add(txtfLoopCnt, GroupLayout.PREFERRED_SIZE, 80, GroupLayout.PREFERRED_SIZE))
            	            .add(tabUSBStatusLayout.createSequentialGroup()
            	              .addContainerGap()
            	              .add(jPanel2, GroupLayout.DEFAULT_SIZE, GroupLayout.DEFAULT_SIZE, Short.MAX_VALUE)))
            	          .addContainerGap())
            	    );
            	    tabUSBStatusLayout.setVerticalGroup(
            	      tabUSBStatusLayout.createParallelGroup(GroupLayout.LEADING)
            	        .add(tabUSBStatusLayout.createSequentialGroup()
            	          .addContainerGap()
            	          .add(tabUSBStatusLayout.createParallelGroup(GroupLayout.BASELINE)
            	            .add(lblEmuPortNum)
            	            .add(cmbEmuPortNum_USBs, GroupLayout.PREFERRED_SIZE, GroupLayout.DEFAULT_SIZE, GroupLayout.PREFERRED_SIZE))
            	          .add(18, 18, 18)
            	          .add(rbUSBStatus1)
            	          .addPreferredGap(LayoutStyle.UNRELATED)
            	          .add(tabUSBStatusLayout.createParallelGroup(GroupLayout.BASELINE)
            	            .add(lblLoopCnt)
            	            .add(txtfLoopCnt, GroupLayout.PREFERRED_SIZE, GroupLayout.DEFAULT_SIZE, GroupLayout.PREFERRED_SIZE))
            	          .addPreferredGap(LayoutStyle.UNRELATED)
            	          .add(rbUSBStatus2)
            	          .add(18, 18, 18)
            	          .add(rbUSBStatus3)
            	          .add(18, 18, 18)
            	          .add(tabUSBStatusLayout.createParallelGroup(GroupLayout.BASELINE)
            	            .add(btnStartUSBSt)
            	            .add(btnStopUSBSt))
            	          .addPreferredGap(LayoutStyle.RELATED)
            	          .add(jPanel2, GroupLayout.DEFAULT_SIZE, GroupLayout.DEFAULT_SIZE, Short.MAX_VALUE))
            	    );

            	    // Tab index 1.
            	    tabPane.addTab(resourceMap.getString("tabUSB_Status.TabConstraints.tabTitle"), tabUSB_Status); // NOI18N

            	    tabEth.setName("tabEth"); // NOI18N

            	    btnFindEthDev.setFont(resourceMap.getFont("btnCancelFindEthDev.font")); // NOI18N
            	    btnFindEthDev.setText(resourceMap.getString("btnFindEthDev.text")); // NOI18N
            	    btnFindEthDev.setName("btnFindEthDev"); // NOI18N
            	    btnFindEthDev.addActionListener(new ActionListener()
            	    {
            	      public void actionPerformed(ActionEvent ae)
            	      {
            	        btnFindEthDevActionPerformed(ae);
            	      }
            	    });

            	    btnCancelFindEthDev.setFont(resourceMap.getFont("btnCancelFindEthDev.font")); // NOI18N
            	    btnCancelFindEthDev.setText(resourceMap.getString("btnCancelFindEthDev.text")); // NOI18N
            	    // Cancel is enabled only while a quick scan runs.
            	    btnCancelFindEthDev.setEnabled(false);
            	    btnCancelFindEthDev.setName("btnCancelFindEthDev"); // NOI18N
            	    btnCancelFindEthDev.addActionListener(new ActionListener()
            	    {
            	      public void actionPerformed(ActionEvent evt)
            	      {
            	        btnCancelFindEthDevActionPerformed(evt);
            	      }
            	    });

            	    jPanel3.setBorder(BorderFactory.createTitledBorder(resourceMap.getString("jPanel3.border.title"))); // NOI18N
            	    jPanel3.setName("jPanel3"); // NOI18N

            	    btnClrEthDevTable.setFont(resourceMap.getFont("btnCancelFindEthDev.font")); // NOI18N
            	    btnClrEthDevTable.setText(resourceMap.getString("btnClrEthDevTable.text")); // NOI18N
            	    btnClrEthDevTable.setName("btnClrEthDevTable"); // NOI18N
            	    btnClrEthDevTable.addActionListener(new ActionListener()
            	    {
            	      public void actionPerformed(ActionEvent evt)
            	      {
            	        btnClrEthDevTableActionPerformed(evt);
            	      }
            	    });

            	    jScrollPane3.setName("jScrollPane3"); // NOI18N

            	    tblEthDev.setFont(resourceMap.getFont("btnCancelFindEthDev.font")); // NOI18N
            	    // The model fixes all three columns to String and makes every cell read-only;
            	    // the rows added after a scan are Vectors in this same column order.
            	    tblEthDev.setModel(new DefaultTableModel(new Object[][] {}, new String [] {
            	       "IP address", "MAC ADDRESS", "Hex IP address" }
            	      ) {
                         Class[] types = new Class [] {String.class, String.class, String.class};
                         boolean[] canEdit = new boolean [] {false, false, false};

                         public Class getColumnClass(int columnIndex)
                         {
                             return types [columnIndex];
                         }
                         public boolean isCellEditable(int rowIndex, int columnIndex)
                         {
                           return canEdit [columnIndex];
                         }
                        }
            	    );
            	    tblEthDev.setName("tblEthDev"); // NOI18N
            	    jScrollPane3.setViewportView(tblEthDev);

            	    lblEthFastScn.setFont(resourceMap.getFont("lblEthFastScn.font")); // NOI18N
            	    lblEthFastScn.setText(resourceMap.getString("lblEthFastScn.text")); // NOI18N
            	    lblEthFastScn.setName("lblEthFastScn"); // NOI18N

            	    prgbEthFS.setName("prgbEthFS"); // NOI18N

            	    // The quick-scan panel places the clear button at the left and the status
            	    // label and progress bar at the right, above the table.
            	    GroupLayout jPanel3Layout = new GroupLayout(jPanel3);
            	    jPanel3.setLayout(jPanel3Layout);
            	    jPanel3Layout.setHorizontalGroup(
            	      jPanel3Layout.createParallelGroup(GroupLayout.LEADING)
            	        .add(jPanel3Layout.createSequentialGroup()
            	          .addContainerGap()
            	          .add(btnClrEthDevTable)
            	          .addPreferredGap(LayoutStyle.RELATED, 309, Short.MAX_VALUE)
            	          .add(jPanel3Layout.createParallelGroup(GroupLayout.TRAILING)
            	            .add(jPanel3Layout.createSequentialGroup()
            	              .add(lblEthFastScn)
            	              .add(244, 244, 244))
            	            .add(jPanel3Layout.createSequentialGroup()
            	              .add(prgbEthFS, GroupLayout.PREFERRED_SIZE, GroupLayout.DEFAULT_SIZE, GroupLayout.PREFERRED_SIZE)
            	              .addContainerGap())))
            	        .add(jScrollPane3, GroupLayout.DEFAULT_SIZE, 656, Short.MAX_VALUE)
            	    );
            	    jPanel3Layout.setVerticalGroup(
            	      jPanel3Layout.createParallelGroup(GroupLayout.LEADING)
            	        .add(jPanel3Layout.createSequentialGroup()
            	          .add(jPanel3Layout.createParallelGroup(GroupLayout.LEADING)
            	            .add(jPanel3Layout.createParallelGroup(GroupLayout.BASELINE)
            	              .add(btnClrEthDevTable)
            	              .add(lblEthFastScn))
            	            .add(prgbEthFS, GroupLayout.PREFERRED_SIZE, GroupLayout.DEFAULT_SIZE, GroupLayout.PREFERRED_SIZE))
            	          .addPreferredGap(LayoutStyle.RELATED)
            	          .add(jScrollPane3, GroupLayout.DEFAULT_SIZE, 330, Short.MAX_VALUE))
            	    );

            	    GroupLayout tabEthLayout = new GroupLayout(tabEth);
            	    tabEth.setLayout(tabEthLayout);
            	    tabEthLayout.setHorizontalGroup(
            	      tabEthLayout.createParallelGroup(GroupLayout.LEADING)
            	        .add(tabEthLayout.createSequentialGroup()
            	          .add(tabEthLayout.createParallelGroup(GroupLayout.LEADING)
            	            .add(tabEthLayout.createSequentialGroup()
            	              .add(190, 190, 190)
            	              .add(tabEthLayout.createParallelGroup(GroupLayout.TRAILING, false)
            	                .add(GroupLayout.LEADING, btnCancelFindEthDev, GroupLayout.DEFAULT_SIZE, GroupLayout.DEFAULT_SIZE, Short.MAX_VALUE)
            	                .add(GroupLayout.LEADING, btnFindEthDev)))
            	            .add(tabEthLayout.createSequentialGroup()
            	              .addContainerGap()
            	              .add(jPanel3, GroupLayout.DEFAULT_SIZE, GroupLayout.DEFAULT_SIZE, Short.MAX_VALUE)))
            	          .addContainerGap())
            	    );
            	    tabEthLayout.setVerticalGroup(
            	      tabEthLayout.createParallelGroup(GroupLayout.LEADING)
            	        .add(tabEthLayout.createSequentialGroup()
            	          .addContainerGap()
            	          .add(btnFindEthDev)
            	          .addPreferredGap(LayoutStyle.UNRELATED)
            	          .add(btnCancelFindEthDev)
            	          .addPreferredGap(LayoutStyle.UNRELATED)
            	          .add(jPanel3, GroupLayout.DEFAULT_SIZE, GroupLayout.DEFAULT_SIZE, Short.MAX_VALUE))
            	    );

            	    // Tab index 2, which the other tabs disable while their jobs run.
            	    tabPane.addTab(resourceMap.getString("tabEth.TabConstraints.tabTitle"), tabEth); // NOI18N

            	    tabDtc_Conf.setName("tabDtc_Conf"); // NOI18N

            	    lblDtc_Conf1.setFont(resourceMap.getFont("cmbDtc_Cnf_Adapt.font")); // NOI18N
            	    lblDtc_Conf1.setText(resourceMap.getString("lblDtc_Conf1.text")); // NOI18N
            	    lblDtc_Conf1.setName("lblDtc_Conf1"); // NOI18N

            	    cmbDtc_Cnf_Comm.setFont(resourceMap.getFont("cmbDtc_Cnf_Adapt.font")); // NOI18N
            	    // The handler tests these positions by number: 0 get, 1 set, 2 restore, 3
            	    // boot, 4 update.
            	    cmbDtc_Cnf_Comm.setModel(new DefaultComboBoxModel<String>(new String[] { "get", "set", "restore", "boot", "update" }));
            	    cmbDtc_Cnf_Comm.setName("cmbDtc_Cnf_Comm"); // NOI18N
            	    cmbDtc_Cnf_Comm.addActionListener(new ActionListener()
            	    {
            	      public void actionPerformed(ActionEvent evt)
            	      {
            	        cmbDtc_Cnf_CommActionPerformed(evt);
            	      }
            	    });

            	    lblDtc_Conf2.setFont(resourceMap.getFont("cmbDtc_Cnf_Adapt.font")); // NOI18N
            	    lblDtc_Conf2.setText(resourceMap.getString("lblDtc_Conf2.text")); // NOI18N
            	    lblDtc_Conf2.setName("lblDtc_Conf2"); // NOI18N

            	    cmbDtc_Cnf_Adapt.setFont(resourceMap.getFont("cmbDtc_Cnf_Adapt.font")); // NOI18N
            	    // The adapter combo has two entries; its item listener refills the address
            	    // combo, and its action listener does nothing.
            	    cmbDtc_Cnf_Adapt.setModel(new DefaultComboBoxModel<String>(new String[] { "sd560v2u", "sd560v2e" }));
            	    cmbDtc_Cnf_Adapt.setName("cmbDtc_Cnf_Adapt"); // NOI18N
            	    cmbDtc_Cnf_Adapt.addItemListener(new ItemListener()
            	    {
            	      public void itemStateChanged(ItemEvent evt)
            	      {
            	        cmbDtc_Cnf_AdaptItemStateChanged(evt);
            	      }
            	    });
            	    cmbDtc_Cnf_Adapt.addActionListener(new ActionListener()
            	    {
            	      public void actionPerformed(ActionEvent evt)
            	      {
            	        cmbDtc_Cnf_AdaptActionPerformed(evt);
            	      }
            	    });

            	    lblDtc_Conf3.setFont(resourceMap.getFont("cmbDtc_Cnf_Adapt.font")); // NOI18N
            	    lblDtc_Conf3.setText(resourceMap.getString("lblDtc_Conf3.text")); // NOI18N
            	    lblDtc_Conf3.setName("lblDtc_Conf3"); // NOI18N

            	    lblDtc_Conf4.setFont(resourceMap.getFont("cmbDtc_Cnf_Adapt.font")); // NOI18N
            	    lblDtc_Conf4.setText(resourceMap.getString("lblDtc_Conf4.text")); // NOI18N
            	    lblDtc_Conf4.setName("lblDtc_Conf4"); // NOI18N

            	    // Editable so the user can type an IP address or a port number that is not in
            	    // the list.
            	    cmbDtc_Cnf_Addr.setEditable(true);
            	    cmbDtc_Cnf_Addr.setFont(resourceMap.getFont("cmbDtc_Cnf_Adapt.font")); // NOI18N
            	    cmbDtc_Cnf_Addr.setModel(new DefaultComboBoxModel<String>(new String[] { "0", "1", "2", "3", "4", "5", "6", "7", "8", "9", "10", "11", "12", "13", "14", "15" }));
            	    cmbDtc_Cnf_Addr.setName("cmbDtc_Cnf_Addr"); // NOI18N

            	    txtfDtc_Cnf_args.setFont(resourceMap.getFont("cmbDtc_Cnf_Adapt.font")); // NOI18N
            	    txtfDtc_Cnf_args.setText(resourceMap.getString("txtfDtc_Cnf_args.text")); // NOI18N
            	    txtfDtc_Cnf_args.setName("txtfDtc_Cnf_args"); // NOI18N
            	    txtfDtc_Cnf_args.addMouseListener(new MouseAdapter()
            	    {
            	      public void mousePressed(MouseEvent evt)
            	      {
            	        txtfDtc_Cnf_argsMousePressed(evt);
            	      }
            	      public void mouseReleased(MouseEvent evt)
            	      {
            	        txtfDtc_Cnf_argsMouseReleased(evt);
            	      }
            	    });

            	    btnDtc_Conf_Args.setText(resourceMap.getString("btnDtc_Conf_Args.text")); // NOI18N
            	    // The browse button for arguments is enabled only by the update command.
            	    btnDtc_Conf_Args.setEnabled(false);
            	    btnDtc_Conf_Args.setName("btnDtc_Conf_Args"); // NOI18N
            	    btnDtc_Conf_Args.addActionListener(new ActionListener()
            	    {
            	      public void actionPerformed(ActionEvent evt)
            	      {
            	        btnDtc_Conf_ArgsActionPerformed(evt);
            	      }
            	    });

            	    btnRunDtc_Conf.setFont(resourceMap.getFont("cmbDtc_Cnf_Adapt.font")); // NOI18N
            	    btnRunDtc_Conf.setText(resourceMap.getString("btnRunDtc_Conf.text")); // NOI18N
            	    btnRunDtc_Conf.setName("btnRunDtc_Conf"); // NOI18N
            	    btnRunDtc_Conf.addActionListener(new ActionListener()
            	    {
            	      public void actionPerformed(ActionEvent evt)
            	      {
            	        btnRunDtc_ConfActionPerformed(evt);
            	      }
            	    });

            	    btnStopDtc_Conf.setFont(resourceMap.getFont("cmbDtc_Cnf_Adapt.font")); // NOI18N
            	    btnStopDtc_Conf.setText(resourceMap.getString("btnStopDtc_Conf.text")); // NOI18N
            	    // Stop is enabled only for commands that are allowed to be stopped, and only
            	    // while one runs.
            	    btnStopDtc_Conf.setEnabled(false);
            	    btnStopDtc_Conf.setName("btnStopDtc_Conf"); // NOI18N
            	    btnStopDtc_Conf.addActionListener(new ActionListener()
            	    {
            	      public void actionPerformed(ActionEvent ae)
            	      {
            	        btnStopDtc_ConfActionPerformed(ae);
            	      }
            	    });

            	    jPanel4.setBorder(BorderFactory.createTitledBorder(resourceMap.getString("jPanel4.border.title"))); // NOI18N
            	    jPanel4.setFont(resourceMap.getFont("jPanel4.font")); // NOI18N
            	    jPanel4.setName("jPanel4"); // NOI18N

            	    btnClrDtc_COutput.setFont(resourceMap.getFont("btnClrDtc_COutput.font")); // NOI18N
            	    btnClrDtc_COutput.setText(resourceMap.getString("btnClrDtc_COutput.text")); // NOI18N
            	    btnClrDtc_COutput.setName("btnClrDtc_COutput"); // NOI18N
            	    btnClrDtc_COutput.addActionListener(new ActionListener()
            	    {
            	      public void actionPerformed(ActionEvent ae)
            	      {
            	        btnClrDtc_COutputActionPerformed(ae);
            	      }
            	    });

            	    jScrollPane2.setName("jScrollPane2"); // NOI18N

            	    txtaDtc_Conf.setName("txtaDtc_Conf"); // NOI18N
            	    txtaDtc_Conf.addMouseListener(new MouseAdapter()
            	    {
            	      public void mousePressed(MouseEvent evt)
            	      {
            	        txtaDtc_ConfMousePressed(evt);
            	      }
            	      public void mouseReleased(MouseEvent evt)
            	      {
            	        txtaDtc_ConfMouseReleased(evt);
            	      }
            	    });
            	    jScrollPane2.setViewportView(txtaDtc_Conf);

            	    // The configuration output panel has the clear button above a scroll pane that
            	    // fills the panel.
            	    GroupLayout jPanel4Layout = new GroupLayout(jPanel4);
            	    jPanel4.setLayout(jPanel4Layout);
            	    jPanel4Layout.setHorizontalGroup(
            	      jPanel4Layout.createParallelGroup(GroupLayout.LEADING)
            	        .add(jPanel4Layout.createSequentialGroup()
            	          .addContainerGap()
            	          .add(btnClrDtc_COutput)
            	          .addContainerGap(531, Short.MAX_VALUE))
            	        .add(jScrollPane2, GroupLayout.DEFAULT_SIZE, 656, Short.MAX_VALUE)
            	    );
            	    jPanel4Layout.setVerticalGroup(
            	      jPanel4Layout.createParallelGroup(GroupLayout.LEADING)
            	        .add(jPanel4Layout.createSequentialGroup()
            	          .add(btnClrDtc_COutput)
            	          .addPreferredGap(LayoutStyle.RELATED)
            	          .add(jScrollPane2, GroupLayout.DEFAULT_SIZE, 281, Short.MAX_VALUE))
            	    );

            	    // Configuration tab layout: two columns of label and control pairs, the Run
            	    // and Stop row, then the output panel.
            	    GroupLayout tabDtcConfLayout = new GroupLayout(tabDtc_Conf);
            	    tabDtc_Conf.setLayout(tabDtcConfLayout);
            	    tabDtcConfLayout.setHorizontalGroup(
            	      tabDtcConfLayout.createParallelGroup(GroupLayout.LEADING)
            	        .add(tabDtcConfLayout.createSequentialGroup()
            	          .add(tabDtcConfLayout.createParallelGroup(GroupLayout.LEADING)
            	            .add(tabDtcConfLayout.createSequentialGroup()
            	              .add(30, 30, 30)
            	              .add(tabDtcConfLayout.createParallelGroup(GroupLayout.LEADING)
            	                .add(lblDtc_Conf1)
            	                .add(lblDtc_Conf2))
            	              .add(18, 18, 18)
            	              .add(tabDtcConfLayout.createParallelGroup(GroupLayout.LEADING)
            	                .add(tabDtcConfLayout.createParallelGroup(GroupLayout.LEADING, false)
            	                  .add(cmbDtc_Cnf_Comm, 0, GroupLayout.DEFAULT_SIZE, Short.MAX_VALUE)
            	                  .add(cmbDtc_Cnf_Adapt, 0, 138, Short.MAX_VALUE))
            	                .add(btnRunDtc_Conf))
            	              .add(28, 28, 28)
            	              .add(tabDtcConfLayout.createParallelGroup(GroupLayout.LEADING)
            	                .add(tabDtcConfLayout.createSequentialGroup()
            	                  .add(tabDtcConfLayout.createParallelGroup(GroupLayout.LEADING)
            	                    .add(lblDtc_Conf3)
            	                    .add(lblDtc_Conf4))
            	                  .addPreferredGap(LayoutStyle.RELATED)
            	                  .add(tabDtcConfLayout.createParallelGroup(GroupLayout.LEADING, false)
            	                    .add(cmbDtc_Cnf_Addr, 0, GroupLayout.DEFAULT_SIZE, Short.MAX_VALUE)
            	                    .add(txtfDtc_Cnf_args, GroupLayout.DEFAULT_SIZE, 194, Short.MAX_VALUE))
            	                  .addPreferredGap(LayoutStyle.RELATED)
            	                  .add(btnDtc_Conf_Args))
            	                .add(btnStopDtc_Conf)))
            	            .add(tabDtcConfLayout.createSequentialGroup()
            	              .addContainerGap()
            	              .add(jPanel4, GroupLayout.DEFAULT_SIZE, GroupLayout.DEFAULT_SIZE, Short.MAX_VALUE)))
            	          .addContainerGap())
            	    );
            	    tabDtcConfLayout.setVerticalGroup(
            	      tabDtcConfLayout.createParallelGroup(GroupLayout.LEADING)
            	        .add(tabDtcConfLayout.createSequentialGroup()
            	          .addContainerGap()
            	          .add(tabDtcConfLayout.createParallelGroup(GroupLayout.LEADING)
            	            .add(lblDtc_Conf1)
            	            .add(tabDtcConfLayout.createSequentialGroup()
            	              .add(tabDtcConfLayout.createParallelGroup(GroupLayout.BASELINE)
            	                .add(lblDtc_Conf3)
            	                .add(cmbDtc_Cnf_Addr, GroupLayout.PREFERRED_SIZE, GroupLayout.DEFAULT_SIZE, GroupLayout.PREFERRED_SIZE))
            	              .add(18, 18, 18)
            	              .add(tabDtcConfLayout.createParallelGroup(GroupLayout.BASELINE)
            	                .add(lblDtc_Conf4)
            	                .add(txtfDtc_Cnf_args, GroupLayout.PREFERRED_SIZE, GroupLayout.DEFAULT_SIZE, GroupLayout.PREFERRED_SIZE)
            	                .add(btnDtc_Conf_Args)))
            	            .add(tabDtcConfLayout.createSequentialGroup()
            	              .add(cmbDtc_Cnf_Comm, GroupLayout.PREFERRED_SIZE, GroupLayout.DEFAULT_SIZE, GroupLayout.PREFERRED_SIZE)
            	              .add(18, 18, 18)
            	              .add(tabDtcConfLayout.createParallelGroup(GroupLayout.BASELINE)
            	                .add(cmbDtc_Cnf_Adapt, GroupLayout.PREFERRED_SIZE, GroupLayout.DEFAULT_SIZE, GroupLayout.PREFERRED_SIZE)
            	                .add(lblDtc_Conf2))))
            	          .add(25, 25, 25)
            	          .add(tabDtcConfLayout.createParallelGroup(GroupLayout.BASELINE)
            	            .add(btnRunDtc_Conf)
            	            .add(btnStopDtc_Conf))
            	          .addPreferredGap(LayoutStyle.RELATED)
            	          .add(jPanel4, GroupLayout.DEFAULT_SIZE, GroupLayout.DEFAULT_SIZE, Short.MAX_VALUE))
            	    );

            	    // Tab index 3; a configuration run leaves only this tab enabled.
            	    tabPane.addTab(resourceMap.getString("tabDtc_Conf.TabConstraints.tabTitle"), tabDtc_Conf); // NOI18N

            	    tabCbgJtag.setName("tabCbgJtag"); // NOI18N

            	    lblDbgJtag_1.setFont(resourceMap.getFont("chbDbg_PLenth.font")); // NOI18N
            	    lblDbgJtag_1.setText(resourceMap.getString("lblDbgJtag_1.text")); // NOI18N
            	    lblDbgJtag_1.setName("lblDbgJtag_1"); // NOI18N

            	    cmbDbgJtag_Adp.setFont(resourceMap.getFont("chbDbg_PLenth.font")); // NOI18N
            	    cmbDbgJtag_Adp.setModel(new DefaultComboBoxModel<String>(new String[] { "sd560v2u", "sd560v2e" }));
            	    cmbDbgJtag_Adp.setName("cmbDbgJtag_Adp"); // NOI18N
            	    cmbDbgJtag_Adp.addItemListener(new ItemListener()
            	    {
            	      public void itemStateChanged(ItemEvent evt)
            	      {
            	        cmbDbgJtag_AdpItemStateChanged(evt);
            	      }
            	    });
            	    cmbDbgJtag_Adp.addActionListener(new ActionListener()
            	    {
            	      public void actionPerformed(ActionEvent evt)
            	      {
            	        cmbDbgJtag_AdpActionPerformed(evt);
            	      }
            	    });

            	    lblDbgJtag_2.setFont(resourceMap.getFont("chbDbg_PLenth.font")); // NOI18N
            	    lblDbgJtag_2.setText(resourceMap.getString("lblDbgJtag_2.text")); // NOI18N
            	    lblDbgJtag_2.setName("lblDbgJtag_2"); // NOI18N

            	    // Editable, like the configuration address combo, so an IP address can be
            	    // typed in.
            	    cmbDbgJtag_Addr.setEditable(true);
            	    cmbDbgJtag_Addr.setFont(resourceMap.getFont("chbDbg_PLenth.font")); // NOI18N
            	    cmbDbgJtag_Addr.setModel(new DefaultComboBoxModel<String>(new String[] { "0", "1", "2", "3", "4", "5", "6", "7", "8", "9", "10", "11", "12", "13", "14", "15" }));
            	    cmbDbgJtag_Addr.setName("cmbDbgJtag_Addr"); // NOI18N

            	    chbDbg_Reset.setFont(resourceMap.getFont("chbDbg_PLenth.font")); // NOI18N
            	    chbDbg_Reset.setText(resourceMap.getString("chbDbg_Reset.text")); // NOI18N
            	    chbDbg_Reset.setName("chbDbg_Reset"); // NOI18N

            	    chbDbg_PLenth.setFont(resourceMap.getFont("chbDbg_PLenth.font")); // NOI18N
            	    chbDbg_PLenth.setText(resourceMap.getString("chbDbg_PLenth.text")); // NOI18N
            	    chbDbg_PLenth.setName("chbDbg_PLenth"); // NOI18N

            	    chbDbg_Intgr.setFont(resourceMap.getFont("chbDbg_PLenth.font")); // NOI18N
            	    chbDbg_Intgr.setText(resourceMap.getString("chbDbg_Intgr.text")); // NOI18N
            	    chbDbg_Intgr.setName("chbDbg_Intgr"); // NOI18N

            	    chbDbgJtag_Frq.setFont(resourceMap.getFont("chbDbg_PLenth.font")); // NOI18N
            	    chbDbgJtag_Frq.setText(resourceMap.getString("chbDbgJtag_Frq.text")); // NOI18N
            	    chbDbgJtag_Frq.setName("chbDbgJtag_Frq"); // NOI18N
            	    // The frequency checkbox toggles both spinners, which start disabled.
            	    chbDbgJtag_Frq.addActionListener(new ActionListener()
            	    {
            	      public void actionPerformed(ActionEvent evt)
            	      {
            	        chbDbgJtag_FrqActionPerformed(evt);
            	      }
            	    });

            	    jLabel11.setFont(resourceMap.getFont("chbDbg_PLenth.font")); // NOI18N
            	    jLabel11.setText(resourceMap.getString("jLabel11.text")); // NOI18N
            	    jLabel11.setName("jLabel11"); // NOI18N

            	    spnDbgJtag_lFrq.setFont(resourceMap.getFont("spnDbgJtag_hFrq.font")); // NOI18N
            	    // Default range: 12 to 25 with a step of 1, each bound limited to 1 to 50; the
            	    // values go into the frequency argument when the checkbox is selected.
            	    spnDbgJtag_lFrq.setModel(new SpinnerNumberModel(12, 1, 50, 1));
            	    spnDbgJtag_lFrq.setEnabled(false);
            	    spnDbgJtag_lFrq.setName("spnDbgJtag_lFrq"); // NOI18N

            	    jLabel12.setFont(resourceMap.getFont("chbDbg_PLenth.font")); // NOI18N
            	    jLabel12.setText(resourceMap.getString("jLabel12.text")); // NOI18N
            	    jLabel12.setName("jLabel12"); // NOI18N

            	    spnDbgJtag_hFrq.setFont(resourceMap.getFont("spnDbgJtag_hFrq.font")); // NOI18N
            	    spnDbgJtag_hFrq.setModel(new SpinnerNumberModel(25, 1, 50, 1));
            	    spnDbgJtag_hFrq.setEnabled(false);
            	    spnDbgJtag_hFrq.setName("spnDbgJtag_hFrq"); // NOI18N

            	    chbDbgJtag_BrdFl.setFont(resourceMap.getFont("chbDbg_PLenth.font")); // NOI18N
            	    chbDbgJtag_BrdFl.setText(resourceMap.getString("chbDbgJtag_BrdFl.text")); // NOI18N
            	    chbDbgJtag_BrdFl.setName("chbDbgJtag_BrdFl"); // NOI18N
            	    chbDbgJtag_BrdFl.addActionListener(new ActionListener()
            	    {
            	      public void actionPerformed(ActionEvent evt)
            	      {
            	        chbDbgJtag_BrdFlActionPerformed(evt);
            	      }
            	    });

            	    txtfDbgJtag_BrdFl.setFont(resourceMap.getFont("chbDbg_PLenth.font")); // NOI18N
            	    txtfDbgJtag_BrdFl.setText(resourceMap.getString("txtfDbgJtag_BrdFl.text")); // NOI18N
            	    // The board-file field and its button start disabled, and the checkbox toggles
            	    // them both.
            	    txtfDbgJtag_BrdFl.setEnabled(false);
            	    txtfDbgJtag_BrdFl.setName("txtfDbgJtag_BrdFl"); // NOI18N

            	    btnDbgJtag_BrdFl.setText(resourceMap.getString("btnDbgJtag_BrdFl.text")); // NOI18N
            	    btnDbgJtag_BrdFl.setEnabled(false);
            	    btnDbgJtag_BrdFl.setName("btnDbgJtag_BrdFl"); // NOI18N
            	    btnDbgJtag_BrdFl.addActionListener(new ActionListener()
            	    {
            	      public void actionPerformed(ActionEvent evt)
            	      {
            	        btnDbgJtag_BrdFlActionPerformed(evt);
            	      }
            	    });

            	    chbDbgJtag_Cmd.setFont(resourceMap.getFont("chbDbg_PLenth.font")); // NOI18N
            	    chbDbgJtag_Cmd.setText(resourceMap.getString("chbDbgJtag_Cmd.text")); // NOI18N
            	    chbDbgJtag_Cmd.setName("chbDbgJtag_Cmd"); // NOI18N
            	    chbDbgJtag_Cmd.addActionListener(new ActionListener()
            	    {
            	      public void actionPerformed(ActionEvent evt)
            	      {
            	        chbDbgJtag_CmdActionPerformed(evt);
            	      }
            	    });

            	    txtfDbgJtag_Cmd.setFont(resourceMap.getFont("chbDbg_PLenth.font")); // NOI18N
            	    txtfDbgJtag_Cmd.setText(resourceMap.getString("txtfDbgJtag_Cmd.text")); // NOI18N
            	    // The generic-command field starts disabled; when its checkbox is selected,
            	    // its text becomes the fifth diagnostic argument.
            	    txtfDbgJtag_Cmd.setEnabled(false);
            	    txtfDbgJtag_Cmd.setName("txtfDbgJtag_Cmd"); // NOI18N
            	    txtfDbgJtag_Cmd.addMouseListener(new MouseAdapter()
            	    {
            	      public void mousePressed(MouseEvent evt)
            	      {
            	        txtfDbgJtag_CmdMousePressed(evt);
            	      }
            	    });

            	    btnStartDbg.setFont(resourceMap.getFont("chbDbg_PLenth.font")); // NOI18N
            	    btnStartDbg.setText(resourceMap.getString("btnStartDbg.text")); // NOI18N
            	    btnStartDbg.setName("btnStartDbg"); // NOI18N
            	    btnStartDbg.addActionListener(new ActionListener()
            	    {
            	      public void actionPerformed(ActionEvent evt)
            	      {
            	        btnStartDbgActionPerformed(evt);
            	      }
            	    });

            	    btnStopDbg.setFont(resourceMap.getFont("chbDbg_PLenth.font")); // NOI18N
            	    btnStopDbg.setText(resourceMap.getString("btnStopDbg.text")); // NOI18N
            	    btnStopDbg.setName("btnStopDbg"); // NOI18N
            	    btnStopDbg.addActionListener(new ActionListener()
            	    {
            	      public void actionPerformed(ActionEvent evt)
            	      {
            	        btnStopDbgActionPerformed(evt);
            	      }
            	    });

            	    jPanel5.setBorder(BorderFactory.createTitledBorder(resourceMap.getString("jPanel5.border.title"))); // NOI18N
            	    jPanel5.setName("jPanel5"); // NOI18N

            	    btnClrDbgOutput.setFont(resourceMap.getFont("chbDbg_PLenth.font")); // NOI18N
            	    btnClrDbgOutput.setText(resourceMap.getString("jButton16.text")); // NOI18N
            	    btnClrDbgOutput.setName("jButton16"); // NOI18N
            	    btnClrDbgOutput.addActionListener(new ActionListener()
            	    {
            	      public void actionPerformed(ActionEvent evt)
            	      {
            	        btnClrDbgOutputActionPerformed(evt);
            	      }
            	    });

            	    prgbDbg_Jtag.setName("prgbDbg_Jtag"); // NOI18N

            	    jScrollPane4.setName("jScrollPane4"); // NOI18N

            	    txtaDbg_Jtag.setName("txtaDbg_Jtag"); // NOI18N
            	    txtaDbg_Jtag.addMouseListener(new MouseAdapter()
            	    {
            	      public void mousePressed(MouseEvent evt)
            	      {
            	        txtaDbg_JtagMousePressed(evt);
            	      }
            	      public void mouseReleased(MouseEvent evt)
            	      {
            	        txtaDbg_JtagMouseReleased(evt);
            	      }
            	    });
            	    jScrollPane4.setViewportView(txtaDbg_Jtag);

            	    // The JTAG output panel has the clear button and progress bar above a scroll
            	    // pane that fills the panel.
            	    GroupLayout jPanel5Layout = new GroupLayout(jPanel5);
            	    jPanel5.setLayout(jPanel5Layout);
            	    jPanel5Layout.setHorizontalGroup(
            	      jPanel5Layout.createParallelGroup(GroupLayout.LEADING)
            	        .add(jPanel5Layout.createSequentialGroup()
            	          .addContainerGap()
            	          .add(btnClrDbgOutput)
            	          .addPreferredGap(LayoutStyle.RELATED, 371, Short.MAX_VALUE)
            	          .add(prgbDbg_Jtag, GroupLayout.PREFERRED_SIZE, GroupLayout.DEFAULT_SIZE, GroupLayout.PREFERRED_SIZE)
            	          .addContainerGap())
            	        .add(jScrollPane4, GroupLayout.DEFAULT_SIZE, 656, Short.MAX_VALUE)
            	    );
            	    jPanel5Layout.setVerticalGroup(
            	      jPanel5Layout.createParallelGroup(GroupLayout.LEADING)
            	        .add(jPanel5Layout.createSequentialGroup()
            	          .addContainerGap()
            	          .add(jPanel5Layout.createParallelGroup(GroupLayout.TRAILING)
            	            .add(prgbDbg_Jtag, GroupLayout.PREFERRED_SIZE, GroupLayout.DEFAULT_SIZE, GroupLayout.PREFERRED_SIZE)
            	            .add(btnClrDbgOutput))
            	          .addPreferredGap(LayoutStyle.RELATED)
            	          .add(jScrollPane4, GroupLayout.DEFAULT_SIZE, 201, Short.MAX_VALUE))
            	    );

            	    // JTAG tab layout: adapter and address on the left, the test checkboxes and
            	    // range and board-file rows on the right, the command row, the Start and Stop
            	    // row, then the output panel.
            	    GroupLayout tabCbgJtagLayout = new GroupLayout(tabCbgJtag);
            	    tabCbgJtag.setLayout(tabCbgJtagLayout);
            	    tabCbgJtagLayout.setHorizontalGroup(
            	      tabCbgJtagLayout.createParallelGroup(GroupLayout.LEADING)
            	        .add(tabCbgJtagLayout.createSequentialGroup()
            	        .add(tabCbgJtagLayout.createParallelGroup(GroupLayout.TRAILING)
            	          .add(GroupLayout.LEADING, tabCbgJtagLayout.createSequentialGroup()
            	            .add(38, 38, 38)
            	            .add(tabCbgJtagLayout.createParallelGroup(GroupLayout.LEADING, false)
            	              .add(tabCbgJtagLayout.createSequentialGroup()
            	                .add(chbDbgJtag_Cmd)
            	                .addPreferredGap(LayoutStyle.RELATED)
            	                .add(txtfDbgJtag_Cmd))
            	              .add(tabCbgJtagLayout.createSequentialGroup()
            	                .add(tabCbgJtagLayout.createParallelGroup(GroupLayout.LEADING, false)
            	                  .add(tabCbgJtagLayout.createSequentialGroup()
            	                    .add(lblDbgJtag_2)
            	                    .addPreferredGap(LayoutStyle.UNRELATED)
            	                    .add(cmbDbgJtag_Addr, 0, GroupLayout.DEFAULT_SIZE, Short.MAX_VALUE))
            	                  .add(tabCbgJtagLayout.createSequentialGroup()
            	                    .add(lblDbgJtag_1)
            	                    .addPreferredGap(LayoutStyle.UNRELATED)
            	                    .add(cmbDbgJtag_Adp, GroupLayout.PREFERRED_SIZE, 138, GroupLayout.PREFERRED_SIZE)))
            	                .add(31, 31, 31)
            	                .add(tabCbgJtagLayout.createParallelGroup(GroupLayout.LEADING)
            	                  .add(tabCbgJtagLayout.createSequentialGroup()
            	                    .add(chbDbg_Reset)
            	                    .addPreferredGap(LayoutStyle.UNRELATED)
            	                    .add(chbDbg_PLenth)
            	                    .addPreferredGap(LayoutStyle.UNRELATED)
            	                    .add(chbDbg_Intgr))
            	                  .add(tabCbgJtagLayout.createSequentialGroup()
            	                    .add(tabCbgJtagLayout.createParallelGroup(GroupLayout.TRAILING, false)
            	                      .add(GroupLayout.LEADING, tabCbgJtagLayout.createSequentialGroup()
            	                        .add(chbDbgJtag_BrdFl)
            	                        .addPreferredGap(LayoutStyle.RELATED)
            	                        .add(txtfDbgJtag_BrdFl))
            	                      .add(GroupLayout.LEADING, tabCbgJtagLayout.createSequentialGroup()
            	                        .add(chbDbgJtag_Frq)
            	                        .addPreferredGap(LayoutStyle.UNRELATED)
            	                        .add(jLabel11)
            	                        .addPreferredGap(LayoutStyle.UNRELATED)
            	                        .add(spnDbgJtag_lFrq, GroupLayout.PREFERRED_SIZE, GroupLayout.DEFAULT_SIZE, GroupLayout.PREFERRED_SIZE)
            	                        .addPreferredGap(LayoutStyle.UNRELATED)
            	                        .add(jLabel12)))
            	                    .addPreferredGap(LayoutStyle.RELATED)
            	                    .add(tabCbgJtagLayout.createParallelGroup(GroupLayout.TRAILING)
            	                      .add(spnDbgJtag_hFrq, GroupLayout.PREFERRED_SIZE, GroupLayout.DEFAULT_SIZE, GroupLayout.PREFERRED_SIZE)
            	                      .add(btnDbgJtag_BrdFl)))))))
            	          .add(GroupLayout.LEADING, tabCbgJtagLayout.createSequentialGroup()
            	            .add(183, 183, 183)
            	            .add(btnStartDbg, GroupLayout.PREFERRED_SIZE, 87, GroupLayout.PREFERRED_SIZE)
            	            .add(26, 26, 26)
            	            .add(btnStopDbg, GroupLayout.PREFERRED_SIZE, 87, GroupLayout.PREFERRED_SIZE))
            	          .add(GroupLayout.LEADING, tabCbgJtagLayout.createSequentialGroup()
            	            .addContainerGap()
            	            .add(jPanel5, GroupLayout.DEFAULT_SIZE, GroupLayout.DEFAULT_SIZE, Short.MAX_VALUE)))
            	        .addContainerGap())
            	    );
            	    tabCbgJtagLayout.setVerticalGroup(
            	      tabCbgJtagLayout.createParallelGroup(GroupLayout.LEADING)
            	        .add(tabCbgJtagLayout.createSequentialGroup()
            	          .addContainerGap()
            	          .add(tabCbgJtagLayout.createParallelGroup(GroupLayout.BASELINE)
            	            .add(lblDbgJtag_1)
            	            .add(cmbDbgJtag_Adp, GroupLayout.PREFERRED_SIZE, GroupLayout.DEFAULT_SIZE, GroupLayout.PREFERRED_SIZE)
            	            .add(chbDbg_Reset)
            	            .add(chbDbg_PLenth)
            	            .add(chbDbg_Intgr))
            	          .addPreferredGap(LayoutStyle.UNRELATED)
            	          .add(tabCbgJtagLayout.createParallelGroup(GroupLayout.BASELINE)
            	            .add(lblDbgJtag_2)
            	            .add(cmbDbgJtag_Addr, GroupLayout.PREFERRED_SIZE, GroupLayout.DEFAULT_SIZE, GroupLayout.PREFERRED_SIZE)
            	            .add(chbDbgJtag_Frq)
            	            .add(jLabel11)
            	            .add(spnDbgJtag_lFrq, GroupLayout.PREFERRED_SIZE, GroupLayout.DEFAULT_SIZE, GroupLayout.PREFERRED_SIZE)
            	            .add(jLabel12)
            	            .add(spnDbgJtag_hFrq, GroupLayout.PREFERRED_SIZE, GroupLayout.DEFAULT_SIZE, GroupLayout.PREFERRED_SIZE))
            	          .add(18, 18, 18)
            	          .add(tabCbgJtagLayout.createParallelGroup(GroupLayout.BASELINE)
            	            .add(chbDbgJtag_BrdFl)
            	            .add(txtfDbgJtag_BrdFl, GroupLayout.PREFERRED_SIZE, GroupLayout.DEFAULT_SIZE, GroupLayout.PREFERRED_SIZE)
            	            .add(btnDbgJtag_BrdFl))
            	          .add(18, 18, 18)
            	          .add(tabCbgJtagLayout.createParallelGroup(GroupLayout.BASELINE)
            	            .add(chbDbgJtag_Cmd)
            	            .add(txtfDbgJtag_Cmd, GroupLayout.PREFERRED_SIZE, GroupLayout.DEFAULT_SIZE, GroupLayout.PREFERRED_SIZE))
            	          .addPreferredGap(LayoutStyle.UNRELATED)
            	          .add(tabCbgJtagLayout.createParallelGroup(GroupLayout.BASELINE)
            	            .add(btnStartDbg)
            	            .add(btnStopDbg))
            	          .addPreferredGap(LayoutStyle.UNRELATED)
            	          .add(jPanel5, GroupLayout.DEFAULT_SIZE, GroupLayout.DEFAULT_SIZE, Short.MAX_VALUE))
            	    );

            	    // Tab index 4.
            	    tabPane.addTab(resourceMap.getString("tabCbgJtag.TabConstraints.tabTitle"), tabCbgJtag); // NOI18N

            	    tabConfiguration.setName("tabConfiguration"); // NOI18N

            	    lblConf_1.setFont(resourceMap.getFont("lblConf_2.font")); // NOI18N
            	    lblConf_1.setText(resourceMap.getString("lblConf_1.text")); // NOI18N
            	    lblConf_1.setName("lblConf_1"); // NOI18N

            	    lblConf_2.setFont(resourceMap.getFont("lblConf_2.font")); // NOI18N
            	    lblConf_2.setText(resourceMap.getString("lblConf_2.text")); // NOI18N
            	    lblConf_2.setName("lblConf_2"); // NOI18N

            	    lblConf_3.setFont(resourceMap.getFont("lblConf_2.font")); // NOI18N
            	    lblConf_3.setText(resourceMap.getString("lblConf_3.text")); // NOI18N
            	    lblConf_3.setName("lblConf_3"); // NOI18N

            	    lblConf_4.setFont(resourceMap.getFont("lblConf_2.font")); // NOI18N
            	    lblConf_4.setText(resourceMap.getString("lblConf_4.text")); // NOI18N
            	    lblConf_4.setName("lblConf_4"); // NOI18N

            	    // The four path fields are saved on exit and restored at startup, and the
            	    // Ethernet scans build their command line from them.
            	    txtfConf_Editor.setFont(resourceMap.getFont("txtf_Conf_ArpTblPath.font")); // NOI18N
            	    txtfConf_Editor.setText(resourceMap.getString("txtfConf_Editor.text")); // NOI18N
            	    txtfConf_Editor.setName("txtfConf_Editor"); // NOI18N

            	    txtfConf_EthScript.setFont(resourceMap.getFont("txtf_Conf_ArpTblPath.font")); // NOI18N
            	    txtfConf_EthScript.setText(resourceMap.getString("txtfConf_EthScript.text")); // NOI18N
            	    txtfConf_EthScript.setName("txtfConf_EthScript"); // NOI18N

            	    txtfConf_ArpFile.setFont(resourceMap.getFont("txtf_Conf_ArpTblPath.font")); // NOI18N
            	    txtfConf_ArpFile.setText(resourceMap.getString("txtfConf_ArpFile.text")); // NOI18N
            	    txtfConf_ArpFile.setName("txtfConf_ArpFile"); // NOI18N

            	    txtf_Conf_ArpTblPath.setFont(resourceMap.getFont("txtf_Conf_ArpTblPath.font")); // NOI18N
            	    txtf_Conf_ArpTblPath.setText(resourceMap.getString("txtf_Conf_ArpTblPath.text")); // NOI18N
            	    txtf_Conf_ArpTblPath.setName("txtf_Conf_ArpTblPath"); // NOI18N

            	    btnConf_ArpTblPath.setText(resourceMap.getString("btnConf_ArpTblPath.text")); // NOI18N
            	    btnConf_ArpTblPath.setName("btnConf_ArpTblPath"); // NOI18N
            	    btnConf_ArpTblPath.addActionListener(new ActionListener()
            	    {
            	      public void actionPerformed(ActionEvent evt)
            	      {
            	        btnConf_ArpTblPathActionPerformed(evt);
            	      }
            	    });

            	    btnConf_Editor.setText(resourceMap.getString("btnConf_Editor.text")); // NOI18N
            	    btnConf_Editor.setName("btnConf_Editor"); // NOI18N
            	    btnConf_Editor.addActionListener(new ActionListener()
            	    {
            	      public void actionPerformed(ActionEvent evt)
            	      {
            	        btnConf_EditorActionPerformed(evt);
            	      }
            	    });

            	    btnConf_EthScript.setText(resourceMap.getString("btnConf_EthScript.text")); // NOI18N
            	    btnConf_EthScript.setName("btnConf_EthScript"); // NOI18N
            	    btnConf_EthScript.addActionListener(new ActionListener()
            	    {
            	      public void actionPerformed(ActionEvent evt)
            	      {
            	        btnConf_EthScriptActionPerformed(evt);
            	      }
            	    });

            	    // Paths tab layout: labels in one column, fields in a second column and browse
            	    // buttons in a third, with fixed gaps above.
            	    GroupLayout tabConfigurationLayout = new GroupLayout(tabConfiguration);
            	    tabConfiguration.setLayout(tabConfigurationLayout);
            	    tabConfigurationLayout.setHorizontalGroup(
            	      tabConfigurationLayout.createParallelGroup(GroupLayout.LEADING)
            	        .add(tabConfigurationLayout.createSequentialGroup()
            	          .add(37, 37, 37)
            	          .add(tabConfigurationLayout.createParallelGroup(GroupLayout.LEADING)
            	            .add(lblConf_1)
            	            .add(lblConf_2)
            	            .add(lblConf_3)
            	            .add(lblConf_4))
            	          .add(69, 69, 69)
            	          .add(tabConfigurationLayout.createParallelGroup(GroupLayout.LEADING, false)
            	            .add(txtf_Conf_ArpTblPath)
            	            .add(txtfConf_ArpFile)
            	            .add(txtfConf_EthScript)
            	            .add(txtfConf_Editor, GroupLayout.DEFAULT_SIZE, 190, Short.MAX_VALUE))
            	          .addPreferredGap(LayoutStyle.RELATED)
            	          .add(tabConfigurationLayout.createParallelGroup(GroupLayout.LEADING)
            	            .add(btnConf_ArpTblPath)
            	            .add(btnConf_Editor)
            	            .add(btnConf_EthScript))
            	          .addContainerGap(65, Short.MAX_VALUE))
            	    );
            	    tabConfigurationLayout.setVerticalGroup(
            	      tabConfigurationLayout.createParallelGroup(GroupLayout.LEADING)
            	        .add(tabConfigurationLayout.createSequentialGroup()
            	          .add(91, 91, 91)
            	          .add(tabConfigurationLayout.createParallelGroup(GroupLayout.BASELINE)
            	            .add(lblConf_1)
            	            .add(txtfConf_Editor, GroupLayout.PREFERRED_SIZE, GroupLayout.DEFAULT_SIZE, GroupLayout.PREFERRED_SIZE)
            	            .add(btnConf_Editor))
            	          .add(18, 18, 18)
            	          .add(tabConfigurationLayout.createParallelGroup(GroupLayout.BASELINE)
            	            .add(lblConf_2)
            	            .add(txtfConf_EthScript, GroupLayout.PREFERRED_SIZE, GroupLayout.DEFAULT_SIZE, GroupLayout.PREFERRED_SIZE)
            	            .add(btnConf_EthScript))
            	          .add(18, 18, 18)
            	          .add(tabConfigurationLayout.createParallelGroup(GroupLayout.BASELINE)
            	            .add(lblConf_3)
            	            .add(txtfConf_ArpFile, GroupLayout.PREFERRED_SIZE, GroupLayout.DEFAULT_SIZE, GroupLayout.PREFERRED_SIZE))
            	          .add(18, 18, 18)
            	          .add(tabConfigurationLayout.createParallelGroup(GroupLayout.BASELINE)
            	            .add(lblConf_4)
            	            .add(txtf_Conf_ArpTblPath, GroupLayout.PREFERRED_SIZE, GroupLayout.DEFAULT_SIZE, GroupLayout.PREFERRED_SIZE)
            	            .add(btnConf_ArpTblPath))
            	          .addContainerGap(233, Short.MAX_VALUE))
            	    );

            	    // Tab index 5.
            	    tabPane.addTab(resourceMap.getString("tabConfiguration.TabConstraints.tabTitle"), tabConfiguration); // NOI18N

            	    tabEthAdvanced.setName("tabEthAdvanced"); // NOI18N

            	    jLabel17.setFont(resourceMap.getFont("jLabel20.font")); // NOI18N
            	    jLabel17.setText(resourceMap.getString("jLabel17.text")); // NOI18N
            	    jLabel17.setName("jLabel17"); // NOI18N

            	    jLabel18.setFont(resourceMap.getFont("jLabel20.font")); // NOI18N
            	    jLabel18.setText(resourceMap.getString("jLabel18.text")); // NOI18N
            	    jLabel18.setName("jLabel18"); // NOI18N

            	    txtf_Str_MAC_1.setText(resourceMap.getString("txtf_Str_MAC_1.text")); // NOI18N
            	    txtf_Str_MAC_1.setName("txtf_Str_MAC_1"); // NOI18N
            	    // Replacing the document drops the resource text set just above, so the
            	    // default is applied afterwards. The filter is built with the sixteen
            	    // upper-case hex digits. The start defaults across the six fields give
            	    // 00-0E-99-02-D0-00.
            	    txtf_Str_MAC_1.setDocument(new JTextFieldFilter("ABCDEF0123456789"));
            	    txtf_Str_MAC_1.setText("00");

            	    txtf_Str_MAC_2.setText(resourceMap.getString("txtf_Str_MAC_2.text")); // NOI18N
            	    txtf_Str_MAC_2.setName("txtf_Str_MAC_2"); // NOI18N
            	    txtf_Str_MAC_2.setDocument(new JTextFieldFilter("ABCDEF0123456789"));
            	    txtf_Str_MAC_2.setText("0E");

            	    txtf_End_MAC_2.setText(resourceMap.getString("txtf_End_MAC_2.text")); // NOI18N
            	    txtf_End_MAC_2.setName("txtf_End_MAC_2"); // NOI18N
            	    // The end fields follow the same pattern; their defaults give
            	    // 00-0E-99-02-DF-FF, a range of 4096 addresses in the last two bytes.
            	    txtf_End_MAC_2.setDocument(new JTextFieldFilter("ABCDEF0123456789"));
            	    txtf_End_MAC_2.setText("0E"); 

            	    txtf_Str_MAC_3.setText(resourceMap.getString("txtf_Str_MAC_3.text")); // NOI18N
            	    txtf_Str_MAC_3.setName("txtf_Str_MAC_3"); // NOI18N
            	    txtf_Str_MAC_3.setDocument(new JTextFieldFilter("ABCDEF0123456789"));
            	    txtf_Str_MAC_3.setText("99");

            	    txtf_End_MAC_3.setText(resourceMap.getString("txtf_End_MAC_3.text")); // NOI18N
            	    txtf_End_MAC_3.setName("txtf_End_MAC_3"); // NOI18N
            	    txtf_End_MAC_3.setDocument(new JTextFieldFilter("ABCDEF0123456789"));
            	    txtf_End_MAC_3.setText("99"); 

            	    txtf_Str_MAC_4.setText(resourceMap.getString("txtf_Str_MAC_4.text")); // NOI18N
            	    txtf_Str_MAC_4.setName("txtf_Str_MAC_4"); // NOI18N
            	    txtf_Str_MAC_4.setDocument(new JTextFieldFilter("ABCDEF0123456789"));
            	    txtf_Str_MAC_4.setText("02");

            	    txtf_End_MAC_4.setText(resourceMap.getString("txtf_End_MAC_4.text")); // NOI18N
            	    txtf_End_MAC_4.setName("txtf_End_MAC_4"); // NOI18N
            	    txtf_End_MAC_4.setDocument(new JTextFieldFilter("ABCDEF0123456789"));
            	    txtf_End_MAC_4.setText("02"); 

            	    txtf_Str_MAC_5.setText(resourceMap.getString("txtf_Str_MAC_5.text")); // NOI18N
            	    txtf_Str_MAC_5.setName("txtf_Str_MAC_5"); // NOI18N
            	    txtf_Str_MAC_5.setDocument(new JTextFieldFilter("ABCDEF0123456789"));
            	    txtf_Str_MAC_5.setText("D0");

            	    txtf_End_MAC_5.setText(resourceMap.getString("txtf_End_MAC_5.text")); // NOI18N
            	    txtf_End_MAC_5.setName("txtf_End_MAC_5"); // NOI18N
            	    txtf_End_MAC_5.setDocument(new JTextFieldFilter("ABCDEF0123456789"));
            	    txtf_End_MAC_5.setText("DF");

            	    txtf_Str_MAC_6.setText(resourceMap.getString("txtf_Str_MAC_6.text")); // NOI18N
            	    txtf_Str_MAC_6.setName("txtf_Str_MAC_6"); // NOI18N
            	    txtf_Str_MAC_6.setDocument(new JTextFieldFilter("ABCDEF0123456789"));
            	    txtf_Str_MAC_6.setText("00");

            	    txtf_End_MAC_6.setText(resourceMap.getString("txtf_End_MAC_6.text")); // NOI18N
            	    txtf_End_MAC_6.setName("txtf_End_MAC_6"); // NOI18N
            	    txtf_End_MAC_6.setDocument(new JTextFieldFilter("ABCDEF0123456789"));
            	    txtf_End_MAC_6.setText("FF"); 

            	    jLabel19.setFont(resourceMap.getFont("jLabel20.font")); // NOI18N
            	    jLabel19.setText(resourceMap.getString("jLabel19.text")); // NOI18N
            	    jLabel19.setName("jLabel19"); // NOI18N

            	    txtfIP_1.setText(resourceMap.getString("txtfIP_1.text")); // NOI18N
            	    txtfIP_1.setName("txtfIP_1"); // NOI18N
            	    // The IP fields accept digits only; the constructor fills them from the local
            	    // address.
            	    txtfIP_1.setDocument(new JTextFieldFilter("0123456789"));

            	    txtfIP_3.setText(resourceMap.getString("txtfIP_3.text")); // NOI18N
            	    txtfIP_3.setName("txtfIP_3"); // NOI18N
            	    txtfIP_3.setDocument(new JTextFieldFilter("0123456789"));

            	    txtfIP_4.setText(resourceMap.getString("txtfIP_4.text")); // NOI18N
            	    txtfIP_4.setName("txtfIP_4"); // NOI18N
            	    txtfIP_4.setDocument(new JTextFieldFilter("0123456789"));

            	    jLabel20.setFont(resourceMap.getFont("jLabel20.font")); // NOI18N
            	    jLabel20.setText(resourceMap.getString("jLabel20.text")); // NOI18N
            	    jLabel20.setName("jLabel20"); // NOI18N

            	    txtfSubNet_1.setText(resourceMap.getString("txtfSubNet_1.text")); // NOI18N
            	    txtfSubNet_1.setName("txtfSubNet_1"); // NOI18N
            	    txtfSubNet_1.setDocument(new JTextFieldFilter("0123456789"));
            	    txtfSubNet_1.setText("255");

            	    txtfSubNet_2.setText(resourceMap.getString("txtfSubNet_2.text")); // NOI18N
            	    txtfSubNet_2.setName("txtfSubNet_2"); // NOI18N
            	    txtfSubNet_2.setDocument(new JTextFieldFilter("0123456789"));
            	    txtfSubNet_2.setText("255");

            	    txtfSubNet_3.setText(resourceMap.getString("txtfSubNet_3.text")); // NOI18N
            	    txtfSubNet_3.setName("txtfSubNet_3"); // NOI18N
            	    txtfSubNet_3.setDocument(new JTextFieldFilter("0123456789"));
            	    txtfSubNet_3.setText("0");

            	    txtfSubNet_4.setText(resourceMap.getString("txtfSubNet_4.text")); // NOI18N
            	    txtfSubNet_4.setName("txtfSubNet_4"); // NOI18N
            	    txtfSubNet_4.setDocument(new JTextFieldFilter("0123456789"));
            	    txtfSubNet_4.setText("0"); 

            	    btnFindIPAddrAdv.setFont(resourceMap.getFont("jLabel20.font")); // NOI18N
            	    btnFindIPAddrAdv.setText(resourceMap.getString("btnFindIPAddrAdv.text")); // NOI18N
            	    btnFindIPAddrAdv.setName("btnFindIPAddrAdv"); // NOI18N
            	    btnFindIPAddrAdv.addActionListener(new ActionListener()
            	    {
            	      public void actionPerformed(ActionEvent evt)
            	      {
            	        btnFindIPAddrAdvActionPerformed(evt);
            	      }
            	    });

            	    btnCancelFindIP.setFont(resourceMap.getFont("jLabel20.font")); // NOI18N
            	    btnCancelFindIP.setText(resourceMap.getString("btnCancelFindIP.text")); // NOI18N
            	    // Cancel is enabled only while an advanced scan runs.
            	    btnCancelFindIP.setEnabled(false);
            	    btnCancelFindIP.setName("btnCancelFindIP"); // NOI18N
            	    btnCancelFindIP.addActionListener(new ActionListener()
            	    {
            	      public void actionPerformed(ActionEvent evt)
            	      {
            	        btnCancelFindIPActionPerformed(evt);
            	      }
            	    });

            	    jPanel6.setBorder(BorderFactory.createEtchedBorder());
            	    jPanel6.setName("jPanel6"); // NOI18N

            	    btnClearEthAdvTbl.setFont(resourceMap.getFont("jLabel20.font")); // NOI18N
            	    btnClearEthAdvTbl.setText(resourceMap.getString("btnClearEthAdvTbl.text")); // NOI18N
            	    btnClearEthAdvTbl.setName("btnClearEthAdvTbl"); // NOI18N
            	    btnClearEthAdvTbl.addActionListener(new ActionListener()
            	    {
            	      public void actionPerformed(ActionEvent ae)
            	      {
            	        btnClearEthAdvTblActionPerformed(ae);
            	      }
            	    });

            	    jScrollPane6.setName("jScrollPane6"); // NOI18N

            	    tbl_EthAdv.setModel(new DefaultTableModel(new Object[][] {}, new String[] { "IP Address", "MAC ADDRESS", "Hex IP Address"}));
            	    tbl_EthAdv.setName("tbl_EthAdv"); // NOI18N
            	    jScrollPane6.setViewportView(tbl_EthAdv);

            	    lbl_EthAdv_Status.setText(resourceMap.getString("lbl_EthAdv_Status.text")); // NOI18N
            	    lbl_EthAdv_Status.setName("lbl_EthAdv_Status"); // NOI18N

            	    prgbEth_Adv.setName("prgbEth_Adv"); // NOI18N

            	    // The advanced results panel places the clear button, status label and
            	    // progress bar in one row above the table.
            	    GroupLayout jPanel6Layout = new GroupLayout(jPanel6);
            	    jPanel6.setLayout(jPanel6Layout);
            	    jPanel6Layout.setHorizontalGroup(
            	      jPanel6Layout.createParallelGroup(GroupLayout.LEADING)
            	        .add(jPanel6Layout.createSequentialGroup()
            	          .add(18, 18, 18)
            	          .add(btnClearEthAdvTbl, GroupLayout.PREFERRED_SIZE, 105, GroupLayout.PREFERRED_SIZE)
            	          .addPreferredGap(LayoutStyle.RELATED, 283, Short.MAX_VALUE)
            	          .add(lbl_EthAdv_Status)
            	          .add(60, 60, 60)
            	          .add(prgbEth_Adv, GroupLayout.PREFERRED_SIZE, 184, GroupLayout.PREFERRED_SIZE)
            	          .addContainerGap())
            	        .add(jScrollPane6, GroupLayout.DEFAULT_SIZE, 662, Short.MAX_VALUE)
            	    );
            	    jPanel6Layout.setVerticalGroup(
            	      jPanel6Layout.createParallelGroup(GroupLayout.LEADING)
            	        .add(jPanel6Layout.createSequentialGroup()
            	          .addContainerGap()
            	          .add(jPanel6Layout.createParallelGroup(GroupLayout.LEADING)
            	            .add(btnClearEthAdvTbl)
            	            .add(prgbEth_Adv, GroupLayout.PREFERRED_SIZE, GroupLayout.DEFAULT_SIZE, GroupLayout.PREFERRED_SIZE)
            	            .add(lbl_EthAdv_Status))
            	          .add(11, 11, 11)
            	          .add(jScrollPane6, GroupLayout.DEFAULT_SIZE, 217, Short.MAX_VALUE)
            	          .addContainerGap())
            	    );

            	    txtf_End_MAC_1.setText(resourceMap.getString("txtf_End_MAC_1.text")); // NOI18N
            	    txtf_End_MAC_1.setName("txtf_End_MAC_1"); // NOI18N
            	    txtf_End_MAC_1.setDocument(new JTextFieldFilter("ABCDEF0123456789"));
            	    txtf_End_MAC_1.setText("00");

            	    txtfIP_2.setText(resourceMap.getString("txtfIP_2.text")); // NOI18N
            	    txtfIP_2.setName("txtfIP_2"); // NOI18N
            	    txtfIP_2.setDocument(new JTextFieldFilter("0123456789"));

            	    // Advanced Ethernet tab layout: two MAC rows of six fields, then IP and mask
            	    // rows of four fields, the Find and Cancel row, then the results panel.
            	    GroupLayout tabEthAdvancedLayout = new GroupLayout(tabEthAdvanced);
            	    tabEthAdvanced.setLayout(tabEthAdvancedLayout);
            	    tabEthAdvancedLayout.setHorizontalGroup(
            	      tabEthAdvancedLayout.createParallelGroup(GroupLayout.LEADING)
            	        .add(tabEthAdvancedLayout.createSequentialGroup()
            	          .add(tabEthAdvancedLayout.createParallelGroup(GroupLayout.LEADING)
            	            .add(tabEthAdvancedLayout.createSequentialGroup()
            	              .add(49, 49, 49)
            	              .add(tabEthAdvancedLayout.createParallelGroup(GroupLayout.TRAILING)
            	                .add(GroupLayout.LEADING, tabEthAdvancedLayout.createSequentialGroup()
            	                  .add(9, 9, 9)
            	                  .add(btnFindIPAddrAdv)
            	                  .add(18, 18, 18)
            	                  .add(btnCancelFindIP, GroupLayout.PREFERRED_SIZE, 150, GroupLayout.PREFERRED_SIZE))
            	                .add(GroupLayout.LEADING, tabEthAdvancedLayout.createSequentialGroup()
            	                  .add(tabEthAdvancedLayout.createParallelGroup(GroupLayout.LEADING)
            	                    .add(jLabel17)
            	                    .add(jLabel18)
            	                    .add(jLabel19)
            	                    .add(jLabel20))
            	                  .add(18, 18, 18)
            	                  .add(tabEthAdvancedLayout.createParallelGroup(GroupLayout.LEADING)
            	                    .add(tabEthAdvancedLayout.createSequentialGroup()
            	                      .add(tabEthAdvancedLayout.createParallelGroup(GroupLayout.TRAILING)
            	                        .add(txtf_End_MAC_1, GroupLayout.PREFERRED_SIZE, 32, GroupLayout.PREFERRED_SIZE)
            	                        .add(txtf_Str_MAC_1, GroupLayout.PREFERRED_SIZE, 32, GroupLayout.PREFERRED_SIZE))
            	                      .addPreferredGap(LayoutStyle.RELATED)
            	                      .add(tabEthAdvancedLayout.createParallelGroup(GroupLayout.LEADING, false)
            	                        .add(txtf_End_MAC_2, 0, 0, Short.MAX_VALUE)
            	                        .add(txtf_Str_MAC_2, GroupLayout.DEFAULT_SIZE, 32, Short.MAX_VALUE)))
            	                    .add(tabEthAdvancedLayout.createSequentialGroup()
            	                      .add(tabEthAdvancedLayout.createParallelGroup(GroupLayout.TRAILING, false)
            	                        .add(GroupLayout.LEADING, txtfSubNet_1, 0, 0, Short.MAX_VALUE)
            	                        .add(GroupLayout.LEADING, txtfIP_1, GroupLayout.DEFAULT_SIZE, 32, Short.MAX_VALUE))
            	                      .addPreferredGap(LayoutStyle.RELATED)
            	                      .add(tabEthAdvancedLayout.createParallelGroup(GroupLayout.LEADING)
            	                        .add(txtfIP_2, GroupLayout.PREFERRED_SIZE, 32, GroupLayout.PREFERRED_SIZE)
            	                        .add(txtfSubNet_2, GroupLayout.PREFERRED_SIZE, 32, GroupLayout.PREFERRED_SIZE))))
            	                  .addPreferredGap(LayoutStyle.UNRELATED)
            	                  .add(tabEthAdvancedLayout.createParallelGroup(GroupLayout.LEADING, false)
            	                    .add(txtfSubNet_3, 0, 0, Short.MAX_VALUE)
            	                    .add(txtfIP_3, 0, 0, Short.MAX_VALUE)
            	                    .add(txtf_End_MAC_3, 0, 0, Short.MAX_VALUE)
            	                    .add(txtf_Str_MAC_3, GroupLayout.PREFERRED_SIZE, 32, GroupLayout.PREFERRED_SIZE))
            	                  .addPreferredGap(LayoutStyle.RELATED)
            	                  .add(tabEthAdvancedLayout.createParallelGroup(GroupLayout.LEADING, false)
            	                    .add(txtfSubNet_4, 0, 0, Short.MAX_VALUE)
            	                    .add(txtfIP_4, 0, 0, Short.MAX_VALUE)
            	                    .add(txtf_End_MAC_4, 0, 0, Short.MAX_VALUE)
            	                    .add(txtf_Str_MAC_4, GroupLayout.PREFERRED_SIZE, 32, GroupLayout.PREFERRED_SIZE))
            	                  .addPreferredGap(LayoutStyle.RELATED)
            	                  .add(tabEthAdvancedLayout.createParallelGroup(GroupLayout.LEADING, false)
            	                    .add(txtf_End_MAC_5, 0, 0, Short.MAX_VALUE)
            	                    .add(txtf_Str_MAC_5, GroupLayout.PREFERRED_SIZE, 32, GroupLayout.PREFERRED_SIZE))
            	                  .addPreferredGap(LayoutStyle.RELATED)
            	                  .add(tabEthAdvancedLayout.createParallelGroup(GroupLayout.LEADING, false)
            	                    .add(txtf_End_MAC_6, 0, 0, Short.MAX_VALUE)
            	                    .add(txtf_Str_MAC_6, GroupLayout.PREFERRED_SIZE, 32, GroupLayout.PREFERRED_SIZE)))))
            	            .add(tabEthAdvancedLayout.createSequentialGroup()
            	              .addContainerGap()
            	              .add(jPanel6, GroupLayout.DEFAULT_SIZE, GroupLayout.DEFAULT_SIZE, Short.MAX_VALUE)))
            	          .addContainerGap())
            	    );
            	    tabEthAdvancedLayout.setVerticalGroup(
            	      tabEthAdvancedLayout.createParallelGroup(GroupLayout.LEADING)
            	        .add(tabEthAdvancedLayout.createSequentialGroup()
            	          .addContainerGap()
            	          .add(tabEthAdvancedLayout.createParallelGroup(GroupLayout.LEADING)
            	            .add(tabEthAdvancedLayout.createSequentialGroup()
            	              .add(tabEthAdvancedLayout.createParallelGroup(GroupLayout.BASELINE)
            	                .add(jLabel17)
            	                .add(txtf_Str_MAC_1, GroupLayout.PREFERRED_SIZE, GroupLayout.DEFAULT_SIZE, GroupLayout.PREFERRED_SIZE)
            	                .add(txtf_Str_MAC_2, GroupLayout.PREFERRED_SIZE, GroupLayout.DEFAULT_SIZE, GroupLayout.PREFERRED_SIZE))
            	              .addPreferredGap(LayoutStyle.UNRELATED)
            	              .add(tabEthAdvancedLayout.createParallelGroup(GroupLayout.BASELINE)
            	                .add(txtf_End_MAC_2, GroupLayout.PREFERRED_SIZE, GroupLayout.DEFAULT_SIZE, GroupLayout.PREFERRED_SIZE)
            	                .add(jLabel18, GroupLayout.PREFERRED_SIZE, 14, GroupLayout.PREFERRED_SIZE)
            	                .add(txtf_End_MAC_1, GroupLayout.PREFERRED_SIZE, GroupLayout.DEFAULT_SIZE, GroupLayout.PREFERRED_SIZE))
            	              .add(18, 18, 18)
            	              .add(tabEthAdvancedLayout.createParallelGroup(GroupLayout.TRAILING)
            	                .add(jLabel19)
            	                .add(tabEthAdvancedLayout.createParallelGroup(GroupLayout.BASELINE)
            	                  .add(txtfIP_1, GroupLayout.PREFERRED_SIZE, GroupLayout.DEFAULT_SIZE, GroupLayout.PREFERRED_SIZE)
            	                  .add(txtfIP_2, GroupLayout.PREFERRED_SIZE, GroupLayout.DEFAULT_SIZE, GroupLayout.PREFERRED_SIZE)))
            	              .add(18, 18, 18)
            	              .add(tabEthAdvancedLayout.createParallelGroup(GroupLayout.BASELINE)
            	                .add(jLabel20)
            	                .add(txtfSubNet_1, GroupLayout.PREFERRED_SIZE, GroupLayout.DEFAULT_SIZE, GroupLayout.PREFERRED_SIZE)
            	                .add(txtfSubNet_2, GroupLayout.PREFERRED_SIZE, GroupLayout.DEFAULT_SIZE, GroupLayout.PREFERRED_SIZE)))
            	          .add(tabEthAdvancedLayout.createSequentialGroup()
            	            .add(tabEthAdvancedLayout.createParallelGroup(GroupLayout.BASELINE)
            	              .add(txtf_Str_MAC_3, GroupLayout.PREFERRED_SIZE, GroupLayout.DEFAULT_SIZE, GroupLayout.PREFERRED_SIZE)
            	              .add(txtf_Str_MAC_4, GroupLayout.PREFERRED_SIZE, GroupLayout.DEFAULT_SIZE, GroupLayout.PREFERRED_SIZE)
            	              .add(txtf_Str_MAC_5, GroupLayout.PREFERRED_SIZE, GroupLayout.DEFAULT_SIZE, GroupLayout.PREFERRED_SIZE)
            	              .add(txtf_Str_MAC_6, GroupLayout.PREFERRED_SIZE, GroupLayout.DEFAULT_SIZE, GroupLayout.PREFERRED_SIZE))
            	            .addPreferredGap(LayoutStyle.UNRELATED)
            	            .add(tabEthAdvancedLayout.createParallelGroup(GroupLayout.BASELINE)
            	              .add(txtf_End_MAC_3, GroupLayout.PREFERRED_SIZE, GroupLayout.DEFAULT_SIZE, GroupLayout.PREFERRED_SIZE)
            	              .add(txtf_End_MAC_4, GroupLayout.PREFERRED_SIZE, GroupLayout.DEFAULT_SIZE, GroupLayout.PREFERRED_SIZE)
            	              .add(txtf_End_MAC_5, GroupLayout.PREFERRED_SIZE, GroupLayout.DEFAULT_SIZE, GroupLayout.PREFERRED_SIZE)
            	              .add(txtf_End_MAC_6, GroupLayout.PREFERRED_SIZE, GroupLayout.DEFAULT_SIZE, GroupLayout.PREFERRED_SIZE))
            	            .add(18, 18, 18)
            	            .add(tabEthAdvancedLayout.createParallelGroup(GroupLayout.BASELINE)
            	              .add(txtfIP_3, GroupLayout.PREFERRED_SIZE, GroupLayout.DEFAULT_SIZE, GroupLayout.PREFERRED_SIZE)
            	              .add(txtfIP_4, GroupLayout.PREFERRED_SIZE, GroupLayout.DEFAULT_SIZE, GroupLayout.PREFERRED_SIZE))
            	            .add(18, 18, 18)
            	            .add(tabEthAdvancedLayout.createParallelGroup(GroupLayout.BASELINE)
            	              .add(txtfSubNet_3, GroupLayout.PREFERRED_SIZE, GroupLayout.DEFAULT_SIZE, GroupLayout.PREFERRED_SIZE)
            	              .add(txtfSubNet_4, GroupLayout.PREFERRED_SIZE, GroupLayout.DEFAULT_SIZE, GroupLayout.PREFERRED_SIZE))))
            	        .add(18, 18, 18)
            	        .add(tabEthAdvancedLayout.createParallelGroup(GroupLayout.BASELINE)
            	          .add(btnCancelFindIP)
            	          .add(btnFindIPAddrAdv))
            	        .addPreferredGap(LayoutStyle.UNRELATED)
            	        .add(jPanel6, GroupLayout.DEFAULT_SIZE, GroupLayout.DEFAULT_SIZE, Short.MAX_VALUE))
            	    );

            	    // Tab index 6.
            	    tabPane.addTab(resourceMap.getString("tabEthAdvanced.TabConstraints.tabTitle"), tabEthAdvanced); // NOI18N

            	    jToolBar1.setRollover(true);
            	    jToolBar1.setName("jToolBar1"); // NOI18N

            	    lblDateTime.setFont(resourceMap.getFont("lblDateTime.font")); // NOI18N
            	    lblDateTime.setText(resourceMap.getString("lblDateTime.text")); // NOI18N
            	    lblDateTime.setName("lblDateTime"); // NOI18N
            	    jToolBar1.add(lblDateTime);

            	    GroupLayout mainPanelLayout = new GroupLayout(mainPanel);
            	    mainPanel.setLayout(mainPanelLayout);
            	    // The tab pane takes all extra space, and the 20-pixel toolbar holding the
            	    // clock sits below it with a 3-pixel bottom gap.
            	    mainPanelLayout.setHorizontalGroup(
            	      mainPanelLayout.createParallelGroup(GroupLayout.LEADING)
            	        .add(jToolBar1, GroupLayout.DEFAULT_SIZE, 695, Short.MAX_VALUE)
            	        .add(tabPane, GroupLayout.DEFAULT_SIZE, 695, Short.MAX_VALUE)
            	    );
            	    mainPanelLayout.setVerticalGroup(
            	      mainPanelLayout.createParallelGroup(GroupLayout.LEADING)
            	        .add(GroupLayout.TRAILING, mainPanelLayout.createSequentialGroup()
            	          .add(tabPane, GroupLayout.DEFAULT_SIZE, 499, Short.MAX_VALUE)
            	          .addPreferredGap(LayoutStyle.RELATED)
            	          .add(jToolBar1, GroupLayout.PREFERRED_SIZE, 20, GroupLayout.PREFERRED_SIZE)
            	          .add(3, 3, 3))
            	    );

            	    menuBar.setName("menuBar"); // NOI18N

            	    fileMenu.setText(resourceMap.getString("fileMenu.text")); // NOI18N
            	    fileMenu.setName("fileMenu"); // NOI18N

            	    // The framework builds this ActionMap from the annotated methods of this class
            	    // and its ancestors; "quit" comes from the application framework, and
            	    // "showAboutBox" comes from the method above.
            	    ActionMap actionMap = Application.getInstance(normefen.NormefenApp.class).getContext().getActionMap(NormefenView.class, this);
            	    exitMenuItem.setAction(actionMap.get("quit")); // NOI18N
            	    exitMenuItem.setName("exitMenuItem"); // NOI18N
            	    fileMenu.add(exitMenuItem);

            	    menuBar.add(fileMenu);

            	    helpMenu.setText(resourceMap.getString("helpMenu.text")); // NOI18N
            	    helpMenu.setName("helpMenu"); // NOI18N

            	    jmiDoc.setLabel(resourceMap.getString("jmiDoc.label")); // NOI18N
            	    jmiDoc.setName("jmiDoc"); // NOI18N
            	    jmiDoc.addActionListener(new ActionListener()
            	    {
            	      public void actionPerformed(ActionEvent evt)
            	      {
            	        jmiDocActionPerformed(evt);
            	      }
            	    });
            	    helpMenu.add(jmiDoc);

            	    jSeparator1.setName("jSeparator1"); // NOI18N
            	    helpMenu.add(jSeparator1);

            	    aboutMenuItem.setAction(actionMap.get("showAboutBox")); // NOI18N
            	    aboutMenuItem.setName("aboutMenuItem"); // NOI18N
            	    helpMenu.add(aboutMenuItem);

            	    menuBar.add(helpMenu);

            	    // Without these groups, the radio buttons would not deselect each other.
            	    buttonGroup1.add(rdBtn_FindAllEmu);
            	    buttonGroup1.add(rdBtn_KillServer);
            	    buttonGroup1.add(rdBtn_EditOptsConf);

            	    buttonGroup2.add(rbUSBStatus1);
            	    buttonGroup2.add(rbUSBStatus2);
            	    buttonGroup2.add(rbUSBStatus3);

            	    // The chooser starts in folder mode; each browse handler sets its own mode
            	    // before it opens the dialog.
            	    dlgUSBSrvAppPath.setFileSelectionMode(JFileChooser.DIRECTORIES_ONLY);
            	    dlgUSBSrvAppPath.setName("dlgUSBSrvAppPath"); // NOI18N

            	    jDialog1.setName("jDialog1"); // NOI18N

            	    // The spare dialog is given an empty 400 by 300 layout.
            	    GroupLayout jDialog1Layout = new GroupLayout(jDialog1.getContentPane());
            	    jDialog1.getContentPane().setLayout(jDialog1Layout);
            	    jDialog1Layout.setHorizontalGroup(
            	      jDialog1Layout.createParallelGroup(GroupLayout.LEADING)
            	        .add(0, 400, Short.MAX_VALUE)
            	    );
            	    jDialog1Layout.setVerticalGroup(
            	      jDialog1Layout.createParallelGroup(GroupLayout.LEADING)
            	        .add(0, 300, Short.MAX_VALUE)
            	    );

            	    jpMenu.setName("jpMenu"); // NOI18N

            	    jpTFMenu.setName("jpTFMenu"); // NOI18N

            	    // Hands the panel and menu bar to the framework's frame view, which places
            	    // them in the main frame.
            	    setComponent(mainPanel);
            	    setMenuBar(menuBar);
    }

    /**
     * Runs on both the select and the deselect events, so each call flips the port controls:
     * enabled while kill-server is on, disabled once another option is chosen.
     */
    private void rdBtn_KillServerItemStateChanged(java.awt.event.ItemEvent evt) {//GEN-FIRST:event_rdBtn_KillServerItemStateChanged
        lblEmuPortN.setEnabled( !lblEmuPortN.isEnabled() );
        cmbEmuPortN.setEnabled( !cmbEmuPortN.isEnabled() );

        // Any change of selection makes Start usable.
        btnStartUSB.setEnabled( true );

    }//GEN-LAST:event_rdBtn_KillServerItemStateChanged

    private void btnOpenUSBdlgActionPerformed(java.awt.event.ActionEvent evt) {//GEN-FIRST:event_btnOpenUSBdlgActionPerformed
        // Opens in the working directory and allows only folders; the chosen folder replaces the
        // server path only when the dialog is approved.
        dlgUSBSrvAppPath.setCurrentDirectory( new File( System.getProperty("user.dir") ) );
        dlgUSBSrvAppPath.setFileSelectionMode(JFileChooser.DIRECTORIES_ONLY);
        if( dlgUSBSrvAppPath.showOpenDialog( tabPane ) == JFileChooser.APPROVE_OPTION )
            txtfSrvAppPath.setText( dlgUSBSrvAppPath.getSelectedFile().toString() );

    }//GEN-LAST:event_btnOpenUSBdlgActionPerformed

    private void btnClearOutputUSBActionPerformed(java.awt.event.ActionEvent evt) {//GEN-FIRST:event_btnClearOutputUSBActionPerformed
        try
        {
            // Empties the document and writes the banner back, so the pane looks as it did at
            // startup.
            txtaUSBOutput.getDocument().remove( 0, txtaUSBOutput.getDocument().getLength() );
            txtaUSBOutput.getDocument().insertString( 0, spectrumDgText, defMsg );
        } catch (BadLocationException ex) {
            Logger.getLogger(NormefenView.class.getName()).log(Level.SEVERE, null, ex);
        }
    }//GEN-LAST:event_btnClearOutputUSBActionPerformed

    private void rbUSBStatus1StateChanged(javax.swing.event.ChangeEvent evt) {//GEN-FIRST:event_rbUSBStatus1StateChanged
        // The loop count fields follow the selection of this radio button, whatever the event.
        lblLoopCnt.setEnabled( rbUSBStatus1.isSelected() );
        txtfLoopCnt.setEnabled( rbUSBStatus1.isSelected() );

        // Start stays usable from now on; the status handlers never disable it.
        btnStartUSBSt.setEnabled( true );
    }//GEN-LAST:event_rbUSBStatus1StateChanged

    /**
     * Starts a USB status run: it checks for the native wrapper, builds a UsbStatusTask from the
     * selected option, device name and loop count, writes each reported line or statistics block
     * to the pane, and toggles Start and Stop. The task's progress, text and statistics all arrive
     * as property-change events.
     */
    private void btnStartUSBStActionPerformed(java.awt.event.ActionEvent evt) {
        // The Java escapes produce the device-namespace prefix \\.\ followed by a fixed name and
        // the selected port, so port 3 gives a name ending in 3.
        String text = "\\\\.\\SD560"+cmbEmuPortNum_USBs.getSelectedItem().toString();
        
        // Without the native wrapper in the working directory, the run stops before any task is
        // created and still prints a numbered start and end pair.
        if( !new File( System.getProperty("user.dir") + fsp + getAppWrapper() ).exists() )
        {
            insertStringTo( txtaUSBStOutput, "\n@BEGIN-" + ++USBStatTestCount + "\n", infMsg );
            insertStringTo( txtaUSBStOutput, "ERR: Can't load " + getAppWrapper() + " library.\n", errMsg );
            insertStringTo( txtaUSBStOutput, "@END-" + USBStatTestCount + "\n", infMsg );

            return;
        }
        // The three booleans tell the task which option was chosen. The loop count must be
        // numeric; an empty field makes parseInt throw before the task exists.
        usbStatusTask = new UsbStatusTask( rbUSBStatus1.isSelected(),
                                           rbUSBStatus2.isSelected(),
                                           rbUSBStatus3.isSelected(),
                                           text,
                                           Integer.parseInt( txtfLoopCnt.getText() ) );

        // This listener drives the progress bar from the task's progress events.
        usbStatusTask.addPropertyChangeListener(
                new ProgressListener( prgbUsbStatus ) );

        // Add a state change listener.
        usbStatusTask.addPropertyChangeListener( new PropertyChangeListener(){

            public void propertyChange( PropertyChangeEvent evt )
            {
                // The task puts its text in the old value of the event; the new value is not used.
                if( "state_status".equals( evt.getPropertyName() ) )
                {
                    String result = evt.getOldValue().toString();

                    insertStringTo( txtaUSBStOutput, result + "\n", infMsg );
                    // script is canceled?
                    if( usbStatusTask.isCancelled() )
                    {
                        insertStringTo( txtaUSBStOutput, "@END-" + USBStatTestCount + "\n", infMsg );
                    }
                }
                else if( "error_status".equals( evt.getPropertyName() ))
                {
                    String result = evt.getOldValue().toString();

                    insertStringTo( txtaUSBStOutput, result + "\n", errMsg );
                }
                else if( "client_stats".equals( evt.getPropertyName() ))
                {
                    // A null statistics object writes nothing. The six packet and byte counters
                    // print for every version; version 1 adds one queue counter and version 2 adds
                    // eight memory and pending-packet counters.
                    XDS560_CLIENT_STATS stats = (XDS560_CLIENT_STATS)evt.getOldValue();
                    if (stats == null){
                        return;
                    }

                    insertStringTo( txtaUSBStOutput, "SERVER: dtc_io:" + stats.Server + "\t" + "CLIENT: " + stats.Client+ "\n", infMsg );
                    insertStringTo( txtaUSBStOutput, "m_h2t_pktcount    \t  :" + stats.m_h2t_pktcount + "\n", infMsg );
                    insertStringTo( txtaUSBStOutput, "m_h2t_totalbytes  \t  :" + stats.m_h2t_totalbytes + "\n", infMsg );
                    insertStringTo( txtaUSBStOutput, "m_h2t_largestpkt  \t  :" + stats.m_h2t_largestpkt + "\n", infMsg );
                    insertStringTo( txtaUSBStOutput, "m_t2h_pktcount    \t  :" + stats.m_t2h_pktcount + "\n", infMsg );
                    insertStringTo( txtaUSBStOutput, "m_t2h_totalbytes  \t  :" + stats.m_t2h_totalbytes + "\n", infMsg );
                    insertStringTo( txtaUSBStOutput, "m_t2h_largestpkt  \t  :" + stats.m_t2h_largestpkt + "\n", infMsg );
                    if(stats.Version==1)
                    {
                     insertStringTo( txtaUSBStOutput, "m_err_maxmsgqueue: \t  :" + stats.m_err_maxmsgqueue + "\n\n", infMsg );
                    }
                    else if(stats.Version ==2)
                    {
                        insertStringTo( txtaUSBStOutput, "m_h2t_overload_msgcount \t  :" + stats.m_h2t_overload_msgcount + "\n", infMsg );
                        insertStringTo( txtaUSBStOutput, "m_t2h_overload_msgcount \t  :" + stats.m_t2h_overload_msgcount + "\n", infMsg );
                        insertStringTo( txtaUSBStOutput, "m_t2h_memallocated \t  :" + stats.m_t2h_memoryallocated + "\n", infMsg );
                        insertStringTo( txtaUSBStOutput, "m_h2t_memallocated \t  :" + stats.m_h2t_memoryallocated + "\n", infMsg );
                        insertStringTo( txtaUSBStOutput, "m_t2h_pendingpkts  \t  :" + stats.m_t2h_packetspending + "\n", infMsg );
                        insertStringTo( txtaUSBStOutput, "m_h2t_pendingpkts \t  :" + stats.m_h2t_packetspending + "\n", infMsg );
                        insertStringTo( txtaUSBStOutput, "m_t2h_maxmemallocated \t  :" + stats.m_t2h_maxmemallocated + "\n", infMsg );
                        insertStringTo( txtaUSBStOutput, "m_h2t_maxmemallocated \t  :" + stats.m_h2t_maxmemallocated + "\n\n", infMsg );
                        
                    }
                }// script is done normally?
                else if( "state".equals( evt.getPropertyName() ) && evt.getNewValue().equals( SwingWorker.StateValue.DONE ) )
                {
                    if( !usbStatusTask.isCancelled() )
                    {
                        insertStringTo( txtaUSBStOutput, "@END-" + USBStatTestCount + "\n", infMsg );
                    }
                    btnStartUSBSt.setEnabled( true );
                    btnStopUSBSt.setEnabled( false );
                }
            }
        });
        // The buttons switch before execute so a second Start cannot be pressed while the new task
        // runs.
        btnStartUSBSt.setEnabled( false );
        btnStopUSBSt.setEnabled( true );

        usbStatusTask.execute();

        // The counter increases here, so the start marker and the end markers written by the
        // listener carry the same number.
        insertStringTo( txtaUSBStOutput, "\n@BEGIN-" + ++USBStatTestCount + "\n", infMsg );
    }//GEN-LAST:event_btnStartUSBStActionPerformed

    private void btnStopUSBStActionPerformed(java.awt.event.ActionEvent evt) {//GEN-FIRST:event_btnStopUSBStActionPerformed
        // Start stays disabled here; the listener's DONE branch turns it back on once the
        // cancelled task finishes.
        btnStartUSBSt.setEnabled( false );
        btnStopUSBSt.setEnabled( true );

        // cancel(false) sets the cancelled flag without interrupting the worker thread.
        if( usbStatusTask != null )
            usbStatusTask.cancel( false );

    }//GEN-LAST:event_btnStopUSBStActionPerformed

    private void btnClrUSBStOutputActionPerformed(java.awt.event.ActionEvent evt) {//GEN-FIRST:event_btnClrUSBStOutputActionPerformed
        try
        {
            // Same clearing pattern as the USB pane: empty the document, then restore the banner.
            txtaUSBStOutput.getDocument().remove( 0, txtaUSBStOutput.getDocument().getLength() );
            insertStringTo( txtaUSBStOutput, spectrumDgText, defMsg );
        } catch (BadLocationException ex) {
            Logger.getLogger(NormefenView.class.getName()).log(Level.SEVERE, null, ex);
        }
    }

    private void rdBtn_FindAllEmuActionPerformed(java.awt.event.ActionEvent evt) {//GEN-FIRST:event_rdBtn_FindAllEmuActionPerformed
        // Choosing find-all or edit-options enables Start; the kill-server option does the same
        // through its item handler.
        btnStartUSB.setEnabled(true);
    }//GEN-LAST:event_rdBtn_FindAllEmuActionPerformed

    private void rdBtn_EditOptsConfActionPerformed(java.awt.event.ActionEvent evt) {//GEN-FIRST:event_rdBtn_EditOptsConfActionPerformed
        btnStartUSB.setEnabled(true);
    }//GEN-LAST:event_rdBtn_EditOptsConfActionPerformed

    /**
     * Nothing is done on selection; cmbDtc_Cnf_AdaptItemStateChanged refills the address list.
     */
    private void cmbDtc_Cnf_AdaptActionPerformed(java.awt.event.ActionEvent evt) {//GEN-FIRST:event_cmbDtc_Cnf_AdaptActionPerformed
    }//GEN-LAST:event_cmbDtc_Cnf_AdaptActionPerformed

    private int CountChar( String s, char ch )
    {
        int counter = 0;
        for( int i = 0; i < s.length(); i++ )
        {
            if( ch == s.charAt(i) )
                counter++;
        }
        return counter;
    }
    /**
     * Accepts an optional sign, digits and an optional decimal part: "12" and "-3" pass, while
     * "1a", "" and "." fail.
     */
    private boolean IsNumeric(String val)
    {
        return val.matches("[-+]?\\d+(\\.\\d+)?");
    }
    
    /**
     * Adjusts the argument field and browse button to the chosen command. For update, it also asks
     * the adapter for its firmware details and picks a firmware file from the updates folder in
     * the working directory. An early return skips the editable settings at the end of the method.
     */
    private void cmbDtc_Cnf_CommActionPerformed(java.awt.event.ActionEvent evt) {//GEN-FIRST:event_cmbDtc_Cnf_CommActionPerformed
        // Positions 0 (get) and 1 (set) take typed arguments; for later positions the field is
        // disabled, and position 4 (update) enables browsing.
        if( cmbDtc_Cnf_Comm.getSelectedIndex() < 2 )//0 to 1
        {
            txtfDtc_Cnf_args.setEnabled( true ) ;
        }
        else if( cmbDtc_Cnf_Comm.getSelectedIndex() >= 1 )
        {
            txtfDtc_Cnf_args.setEnabled( false ) ;
            if( cmbDtc_Cnf_Comm.getSelectedIndex() == 4 )
                btnDtc_Conf_Args.setEnabled( true ) ;
        }
        else
        {
            txtfDtc_Cnf_args.setEnabled( true ) ;
            btnDtc_Conf_Args.setEnabled( false ) ;
        }
        // Any change of command clears the arguments, so text left from an earlier command is not
        // sent with a new one.
        txtfDtc_Cnf_args.setText("");
        
        if (cmbDtc_Cnf_Comm.getSelectedItem().toString().equals("update") )
        {  
            String IPaddress = cmbDtc_Cnf_Addr.getSelectedItem().toString();
            String command = cmbDtc_Cnf_Comm.getSelectedItem().toString();
            String adapter = cmbDtc_Cnf_Adapt.getSelectedItem().toString();
            //to make sure valid IP address
            if (adapter.equals("sd560v2e") && !NetworkTools.isValidIP(IPaddress))
            {
                JOptionPane.showMessageDialog(null, "Please enter a valid IP address for ethernet adapter", "Sd560v2Config",
                            JOptionPane.ERROR_MESSAGE);
                return;
            }
            
            btnDtc_Conf_Args.setEnabled(true) ;
            
            // look for sd_xds560v2_* files in the sd560v2_updates folder of the working directory
            String UpdateDir = System.getProperty("user.dir") + fsp + "sd560v2_updates";
            if( new File( UpdateDir ).exists())
            {
                // list() returns bare file names, not full paths; an empty folder shows an error
                // and returns.
                String[] currentDir = new File( UpdateDir ).list();
                //if no file in the updates directory, quit
                if (currentDir.length == 0)
                {
                    JOptionPane.showMessageDialog(null, "Firmware does not exist in the default location. You can browse to choose from any other location.", "Sd560v2Config",
                                JOptionPane.ERROR_MESSAGE);
                    return;
                }

                //query the adapter through the update command
                dtcConfWrapper = new DtcConfWrapper(command, IPaddress, adapter, "");
                DCFirmwareString = dtcConfWrapper.DCPopulateArgs();
                if (DCFirmwareString.length()==0)
                    return;
                // The error text goes to the output pane, and the stored version is reset so a
                // later update run does not compare against stale data.
                if (DCFirmwareString.indexOf("ERROR:") != -1)
                {
                    insertStringTo( txtaDtc_Conf, DCFirmwareString + "\n", errMsg );
                    DCFirmwareString = "";
                    return;
                }
                //Fill DC Firmware Version, DC safe mode, DC Product Name
                String[] DCParts_Args = DCFirmwareString.split("\n");
                String DCFirmVersion = DCParts_Args[0].substring(DCParts_Args[0].indexOf('=') + 1);
                DCSafeMode = DCParts_Args[1].substring(DCParts_Args[1].indexOf('=') + 1);
                DCProductName = DCParts_Args[2].substring(DCParts_Args[2].indexOf('=') + 1);
                DCFirmwareString = DCFirmVersion;

                //go through files in the directory, looking for ***_Major_Minor_Patch file names
                //and fill the files array with valid versions and corresponding path
                String[][] files = new String[currentDir.length+1][];
                int i = 0;
                boolean vValid = true;//assume valid version
                
                for( i = 0; i<files.length; i++ )
                {
                    files[i] = new String[2];
                }
                // From here on, i counts valid firmware files and is the next free row.
                i=0;
                for( String fileName : currentDir )
                {
                    // Only names with the expected firmware prefix are considered; other files in
                    // the folder are skipped.
                    if( fileName.startsWith("sd_xds560v2_"))
                    {
                        try
                        {
                            String vString = fileName.substring(fileName.lastIndexOf('_') + 1);
                            if (CountChar(vString, '.') == 3)
                            {
                                vValid = true;
                                String[] vV = vString.split("\\.");
                                for (int l = 0; l<vV.length; l++)
                                {
                                    if (!IsNumeric(vV[l]))//make sure each number is a valid integer
                                    {
                                        vValid = false;
                                        break;
                                    }
                                }
                                if (vValid)//won't be valid if there is any character between these '.'
                                {   
                                    //collect files if they are valid
                                    String fName = fileName.replace( UpdateDir + fsp, "" );
                                    // The prefix keeps its trailing underscore, so joining prefix
                                    // and version rebuilds the original file name.
                                    files[i][0] = fName.substring( 0, fName.lastIndexOf('_') + 1);
                                    files[i][1] = vString;
                                    i++;
                                }
                            }
                        }
                        catch( Exception ex )
                        {
                            //Do Nothing here. File has invalid name. There could be other files in the updates directory
                            //that do not belong there
                        }
                    }
                }
                //if there are valid files found in the updates directory
                if (i>0)
                {   
                    String firstVersion = DCFirmwareString;
                    String maxVersion = firstVersion;
                    int maxIndex = -1;
                    for (int k = 0; k<i; k++)
                    {
                        String version = files[k][1];
                        if (CompareVersion(maxVersion,version) == 1)
                        {
                            maxVersion = version;
                            maxIndex = k;
                        }
                    }
                    //no file version replaced the installed one
                    if (maxVersion.equals(firstVersion))
                    {
                        // When no file is newer, the versions that compare lower or equal are
                        // copied into an array that holds at most 100 entries.
                        String[] VarArg = new String[100];//MAX 100 versions
                        int countCompMin = 0;
                        for (int k = 0; k<i; k++)
                        {
                            String version = files[k][1];
                            if ((CompareVersion(maxVersion,version) == -1) || (CompareVersion(maxVersion,version) == 0))
                            {
                                VarArg[countCompMin] = version;
                                countCompMin++;
                            }
                        }
                        String minVersion = VarArg[0];// 1st element in new array
                        
                        for (int k = 1; k<countCompMin; k++)//for more than 1 element
                        {
                            String version = VarArg[k];
                            if (CompareVersion(minVersion,version) == 1)
                            {
                                minVersion = version;
                                maxIndex = k;
                            }
                        }
                        //if not found, set maxIndex = 0 => first version available
                        if (maxIndex == -1)
                            maxIndex = 0;
                        maxVersion = minVersion;
                    }
                    //fill the argument
                    String text = files[maxIndex][0] + files[maxIndex][1];
                    txtfDtc_Cnf_args.setText(text);
                }
            }
            else
            {
                JOptionPane.showMessageDialog(null, "Firmware does not exist in the default location. You can browse to choose from any other location.", "Sd560v2Config",
                            JOptionPane.ERROR_MESSAGE);
            }
            btnDtc_Conf_Args.setEnabled(true) ;
        }
        else
        {
            btnDtc_Conf_Args.setEnabled(false) ;
        }
            
        // boot and restore make the field read-only; update re-enables it and makes it editable,
        // so the proposed file name can be changed by hand.
        if( cmbDtc_Cnf_Comm.getSelectedItem().toString().equals("boot") ||
                cmbDtc_Cnf_Comm.getSelectedItem().toString().equals("restore"))
            txtfDtc_Cnf_args.setEditable( false ) ;
        else
        {
            if (cmbDtc_Cnf_Comm.getSelectedItem().toString().equals("update"))
            {
                txtfDtc_Cnf_args.setEnabled( true ) ;
                txtfDtc_Cnf_args.setEditable( true ) ;
            }
            else
                txtfDtc_Cnf_args.setEditable( true ) ;
        }

    }//GEN-LAST:event_cmbDtc_Cnf_CommActionPerformed

    private void btnClrDtc_COutputActionPerformed(java.awt.event.ActionEvent evt) {//GEN-FIRST:event_btnClrDtc_COutputActionPerformed
        try
        {
            // Clears the pane and restores its startup banner; a BadLocationException is ignored.
            txtaDtc_Conf.getDocument().remove( 0, txtaDtc_Conf.getDocument().getLength() );
            insertStringTo( txtaDtc_Conf, "Spectrum Digital Configuration Utility\n", defMsg );
        }
        catch( BadLocationException ex ){}
    }//GEN-LAST:event_btnClrDtc_COutputActionPerformed

    private void chbDbgJtag_CmdActionPerformed(java.awt.event.ActionEvent evt) {//GEN-FIRST:event_chbDbgJtag_CmdActionPerformed
        // The field and its checkbox both start off, so toggling on each click keeps the field
        // enabled exactly while the box is checked.
        txtfDbgJtag_Cmd.setEnabled( !txtfDbgJtag_Cmd.isEnabled() );
    }//GEN-LAST:event_chbDbgJtag_CmdActionPerformed

    private void chbDbgJtag_BrdFlActionPerformed(java.awt.event.ActionEvent evt) {//GEN-FIRST:event_chbDbgJtag_BrdFlActionPerformed
        // The board-file field and button start disabled and flip together with the checkbox.
        txtfDbgJtag_BrdFl.setEnabled( !txtfDbgJtag_BrdFl.isEnabled() );
        btnDbgJtag_BrdFl.setEnabled( !btnDbgJtag_BrdFl.isEnabled() );
    }//GEN-LAST:event_chbDbgJtag_BrdFlActionPerformed

    private void chbDbgJtag_FrqActionPerformed(java.awt.event.ActionEvent evt) {//GEN-FIRST:event_chbDbgJtag_FrqActionPerformed
        // Both spinners start disabled and flip with the frequency checkbox.
        spnDbgJtag_lFrq.setEnabled( !spnDbgJtag_lFrq.isEnabled() );
        spnDbgJtag_hFrq.setEnabled( !spnDbgJtag_hFrq.isEnabled() );
    }//GEN-LAST:event_chbDbgJtag_FrqActionPerformed

    private void btnConf_EditorActionPerformed(java.awt.event.ActionEvent evt) {//GEN-FIRST:event_btnConf_EditorActionPerformed
        // Picks an editor program. Outside Linux the chooser is limited to .exe files, and that
        // filter stays on the shared chooser for the next dialog.
        dlgUSBSrvAppPath.setCurrentDirectory( new File( System.getProperty("user.dir") ) );
        dlgUSBSrvAppPath.setFileSelectionMode(JFileChooser.FILES_ONLY);
        if( !System.getProperty("os.name").equals( "Linux" ) )
            dlgUSBSrvAppPath.setFileFilter( new ExtensionFileFilter("Driver files (*.exe)", "EXE") );

        if( dlgUSBSrvAppPath.showOpenDialog( tabPane ) == JFileChooser.APPROVE_OPTION )
            txtfConf_Editor.setText( dlgUSBSrvAppPath.getSelectedFile().toString() );
    }//GEN-LAST:event_btnConf_EditorActionPerformed

    private void btnConf_EthScriptActionPerformed(ActionEvent evt) {
        dlgUSBSrvAppPath.setCurrentDirectory(new File(System.getProperty("user.dir")));
        dlgUSBSrvAppPath.setFileSelectionMode(JFileChooser.FILES_ONLY);
        // The script filter follows the platform: .sh on Linux and .bat elsewhere.
        if(System.getProperty("os.name").equals("Linux")){
            dlgUSBSrvAppPath.setFileFilter(new ExtensionFileFilter("Driver files (*.sh)", "sh"));
        }
        else{
            dlgUSBSrvAppPath.setFileFilter(new ExtensionFileFilter("Driver files (*.bat)", "bat"));
        }
        if(dlgUSBSrvAppPath.showOpenDialog(tabPane) == JFileChooser.APPROVE_OPTION){
            this.txtfConf_EthScript.setText(dlgUSBSrvAppPath.getSelectedFile().toString());
        }
    }
    
    private void btnConf_ArpTblPathActionPerformed(ActionEvent evt) {
        dlgUSBSrvAppPath.setCurrentDirectory(new File(System.getProperty("user.dir")));
        // The ARP-table setting is a folder; the scans join it with the file-name field to form
        // the table path.
        dlgUSBSrvAppPath.setFileSelectionMode(JFileChooser.DIRECTORIES_ONLY);
        if(dlgUSBSrvAppPath.showOpenDialog(tabPane) == JFileChooser.APPROVE_OPTION){
            this.txtf_Conf_ArpTblPath.setText(dlgUSBSrvAppPath.getSelectedFile().toString());
        }
    }
    
    private void btnDtc_Conf_ArgsActionPerformed(ActionEvent evt) {
        // Any file may be chosen as the command argument; the chosen path replaces the argument
        // text.
        dlgUSBSrvAppPath.setCurrentDirectory(new File(System.getProperty("user.dir")));
        dlgUSBSrvAppPath.setFileSelectionMode(JFileChooser.FILES_ONLY);
        if(dlgUSBSrvAppPath.showOpenDialog(tabPane) == JFileChooser.APPROVE_OPTION){
            this.txtfDtc_Cnf_args.setText(dlgUSBSrvAppPath.getSelectedFile().toString());
        }
    }
    
    private void btnDbgJtag_BrdFlActionPerformed(ActionEvent evt) {
        dlgUSBSrvAppPath.setCurrentDirectory(new File(System.getProperty("user.dir")));
        dlgUSBSrvAppPath.setFileSelectionMode(JFileChooser.FILES_ONLY);
        // Restricts the chooser to .dat board files; the chosen path becomes part of the JTAG
        // command line when the board-file box is checked.
        dlgUSBSrvAppPath.setFileFilter(new ExtensionFileFilter("Board files (*.dat)", "dat"));
        if(dlgUSBSrvAppPath.showOpenDialog(tabPane) == JFileChooser.APPROVE_OPTION){
            this.txtfDbgJtag_BrdFl.setText(dlgUSBSrvAppPath.getSelectedFile().toString());
        }
    }
    
    /**
     * Runs the chosen USB-tab action between numbered markers. It validates the server path and
     * the native wrapper, then either opens the options file in the configured editor, or opens
     * the server pipe, starting a server on a port chosen in a dialog when none exists, and then
     * lists emulators or stops the server. Dialog errors appear in a message box, other errors in
     * red in the pane, and the end marker and pipe close follow in every case that does not return
     * early.
     */
    private void btnStartUSBActionPerformed(ActionEvent evt) {
        
        // The helper adds a leading separator, so a folder C:\tools gives
        // C:\tools\sd560v2u_server.exe on non-Linux platforms.
        String serverAppFullPath=this.txtfSrvAppPath.getText()+getServerAppPath();
        
        try{
            ++usbTestCnt;
            insertStringTo(txtaUSBOutput,"\n@BEGIN-"+usbTestCnt+"\n",defMsg);
            
            // An empty path or a missing server executable raises the dialog-type exception, so
            // the user sees a message box instead of a line in the pane.
            if(txtfSrvAppPath.getText().length()==0 || !(new File(serverAppFullPath).exists())){
                throw new DialogException("Please enter a valid Server Application Path");
            }
            
            if(!(new File(System.getProperty("user.dir")+fsp+getAppWrapper()).exists())){
                throw new Exception("ERR: Can't load" + getAppWrapper() + "library.");
            }
            
            // This option only launches the editor named on the paths tab with the options file
            // from the server folder; no pipe is opened.
            if(rdBtn_EditOptsConf.isSelected()){
                String optsCfgPath=txtfSrvAppPath.getText()+fsp+"sd560v2opts.cfg";
                if((new File(optsCfgPath)).exists()){
                    Runtime.getRuntime().exec(new String[]{txtfConf_Editor.getText(),optsCfgPath});
                }
                else{
                    insertStringTo(txtaUSBOutput,"ERR: SD560v2OPTS.CFG file not found in the Server Path\n",errMsg);
                }
            }
            else{
                // Creates the pipe helper from the chosen option, the server folder, the
                // executable name and the selected port.
                pipe = Pipe.create(rdBtn_FindAllEmu.isSelected(),rdBtn_KillServer.isSelected(),txtfSrvAppPath.getText(),getServerAppPath(),cmbEmuPortN.getSelectedItem().toString());
                
                // When no pipe exists and the user is stopping a server, there is nothing to stop,
                // so the method prints that and returns before the shared end steps.
                if(pipe.checkForPipe(serverAppFullPath)!=true){
                    
                    if(rdBtn_KillServer.isSelected()){
                        insertStringTo(txtaUSBOutput,"MSG: NO SERVER RUNNING ON PORT NUMBER  " + cmbEmuPortN.getSelectedItem() + "\n",infMsg);
                        insertStringTo(txtaUSBOutput,"@END-"+usbTestCnt+"\n",defMsg);
                        return;
                    }
                    
                    // setVisible on this modal dialog blocks until it closes, and the dialog
                    // leaves its choice in the static emuPortNum field; -1 means no port was
                    // chosen.
                    emuPorNF.setLocationRelativeTo(tabEth);
                    emuPorNF.setVisible(true);
                    
                    if(emuPortNumDlg.emuPortNum==-1){
                        throw new Exception("ERR: SERVER NOT RUNNING .. ");
                    }
                    pipe.startPipeServer(emuPortNumDlg.emuPortNum);
                }
                
                // Opens the connection after an existing pipe has been found or a new server has
                // been started.
                pipe.InitPipe(serverAppFullPath);
                
                if(rdBtn_FindAllEmu.isSelected()){
                    // Returns the number of emulators reported by the server; each one is then
                    // read by its zero-based index.
                    int emuCnt=pipe.sendRecvData();
                    
                    String serial,emuType;
                    int serialBase,col;
                    String address;
                    
                    if(emuCnt>0){
                        insertStringTo(txtaUSBOutput,"MSG: NUMBER OF EMULATORS CONNECTED : " + emuCnt +"\n\nPRODUCT\t\tSERIAL NUMBERS"+"\tADDRESS"+"\n",infMsg);
                        insertStringTo(txtaUSBOutput,"--------------------------------------------------------------------------------------------\n",infMsg);
                        for(int i=0;i<emuCnt;i++){
                            
                            serial=pipe.getSerialNumber(i);
                            
                            // The type is the text between '(' and the last character, so a serial
                            // ending in "(PRO)" gives PRO. When there is no '(', the default type
                            // is kept.
                            col=serial.indexOf('(');
                            
                            emuType="STM";
                            if(col!=-1){
                                emuType=serial.substring(col+1, serial.length()-1);
                            }
                            
                            if(emuType.compareTo("TVLR")==0){
                                insertStringTo(txtaUSBOutput,"XDS560V2 TRAVELER\t",infMsg);
                            }
                            else if(emuType.compareTo("PRO")==0){
                                insertStringTo(txtaUSBOutput,"XDS560V2 PRO\t",infMsg);
                            }
                            else{
                                insertStringTo(txtaUSBOutput,"XDS560V2 STM\t",infMsg);
                            }
                            // The serial must have at least 17 characters; a shorter one throws,
                            // and the generic catch prints the error.
                            insertStringTo(txtaUSBOutput,serial.substring(0, 17)+"\t",infMsg);
                            // Characters 11 to 16 are read as hex and printed in decimal with two
                            // zeros appended: for 00001A this gives 26, so the address shown is
                            // 2600.
                            serialBase=Integer.valueOf(serial.substring(11, 17),16);
                            address = Integer.toString(serialBase)+"00";
                            insertStringTo(txtaUSBOutput,address+"\n",infMsg);
                        }
                    }
                    else{
                        insertStringTo(txtaUSBOutput,"MSG: NO EMULATORS CONNECTED\n",infMsg);
                    }
                }
                else if(rdBtn_KillServer.isSelected()){
                    // Asks the server on the selected port to stop; false means no server was
                    // running on that port.
                    if(pipe.stopPipeServer(cmbEmuPortN.getSelectedItem().toString())==true){
                        insertStringTo(txtaUSBOutput,"MSG: KILLED SERVER ON PORT NUMBER " + cmbEmuPortN.getSelectedItem() + "\n",infMsg);
                    }
                    else{
                        insertStringTo(txtaUSBOutput,"MSG: NO SERVER RUNNING ON PORT NUMBER  " + cmbEmuPortN.getSelectedItem() + "\n",infMsg);
                    }
                }
            }
        }
        catch (DialogException ex) {
            JOptionPane.showMessageDialog(null, ex.getMessage(), "Sd560v2Config", JOptionPane.ERROR_MESSAGE);
        }
        catch(Exception ex){
            insertStringTo(txtaUSBOutput,ex.getMessage()+"\n",errMsg);
        }
        
        // Runs after both success and caught errors, so each run's output ends with its marker and
        // the pipe is released.
        insertStringTo(txtaUSBOutput,"@END-"+usbTestCnt+"\n",defMsg);
        if(pipe!=null){
            pipe.closePipe();
        }
        
	}
    
    /**
     * Runs the quick Ethernet scan: it takes the local address and mask, uses a fixed MAC range,
     * builds the scan-script command with mode fast, and runs it as a FindIPAddrTask. The DONE
     * handler appends the found rows to the quick-scan table and restores the tabs and buttons.
     */
    private void btnFindEthDevActionPerformed(ActionEvent evt) {
        
        String subnetMask;
        String[] IPAddr=NetworkTools.getLocalIP();
        String scanCmd;
        String arpTblPath;
        
        // Without a local address there is nothing to scan from, so the user is told and nothing
        // starts.
        if(IPAddr==null){
            JOptionPane.showMessageDialog(null, "No local IP address found.", "Sd560v2Config", JOptionPane.ERROR_MESSAGE);
            return;
        }
        
        // Uses the subnet mask of the local address when there is one, and otherwise
        // falls back to 255.255.255.0.
        if(IPAddr!=null && IPAddr[1].length()!=0){
            subnetMask=IPAddr[1];
        }
        else{
            subnetMask="255.255.255.0";
        }
        
        // The quick scan always searches this fixed range instead of the range entered on the
        // advanced tab.
        String startMAC="00-0E-99-02-D0-00";
        String endMAC="00-0E-99-02-FF-FF";
        
        // The script path comes from the paths tab and must name an existing file.
        if(!(new File(txtfConf_EthScript.getText()).exists())){
            JOptionPane.showMessageDialog(null,
                    "Ethernet Batch File doesn't exist in the specified path.Change the Path in the Configuration tab and retry.",
                    "Sd560v2Config", JOptionPane.ERROR_MESSAGE);
            return;
        }
        
        // Joins the ARP folder and file name, for example a folder d and a file t give d followed
        // by the separator and t.
        arpTblPath=txtf_Conf_ArpTblPath.getText()+fsp+txtfConf_ArpFile.getText();
        
        // The command is the script, then the address, mask, mode and ARP path, separated by
        // spaces. Outside Linux the ARP path is quoted so a folder name containing spaces stays
        // one argument.
        if(System.getProperty("os.name").equals("Linux")){
            scanCmd=txtfConf_EthScript.getText()+
                    " "+IPAddr[0]+
                    " "+subnetMask+
                    " "+"fast"+
                    " "+arpTblPath;
        }
        else{
            
            scanCmd=txtfConf_EthScript.getText()+
                    " "+IPAddr[0]+
                    " "+subnetMask+
                    " "+"fast"+
                    " "+"\""+arpTblPath+"\"";
        }
        
        // The task receives both the full command and the MAC bounds, as strings in the form
        // 00-0E-99-02-D0-00.
        taskFindIP=new FindIPAddrTask(scanCmd,arpTblPath,startMAC,endMAC);
        
        taskFindIP.addPropertyChangeListener(new ProgressListener(prgbEthFS));
        
        taskFindIP.addPropertyChangeListener(new PropertyChangeListener() {
            
            public void propertyChange(PropertyChangeEvent evt) {
                // Status text is the old value of the event; once cancelled, later status lines
                // are dropped, so the label keeps the cancel message.
                if ("state_status".equals(evt.getPropertyName())) {
                    if(taskFindIP.isCancelled()){
                        return;
                    }
                    else{
                        lblEthFastScn.setText(evt.getOldValue().toString());
                        lblEthFastScn.setForeground(Color.BLACK);
                    }
                } else if ("state".equals(evt.getPropertyName()) && evt.getNewValue().equals(SwingWorker.StateValue.DONE) ) {
                    if(taskFindIP.isCancelled()){
                        lblEthFastScn.setText("PROCESS CANCELLED");
                        lblEthFastScn.setForeground(Color.RED);
                        return;
                    }
                    else{
                        lblEthFastScn.setText("SCANNING COMPLETED");
                        lblEthFastScn.setForeground(Color.BLUE);
                    }
                    
                    Vector row;
                    DefaultTableModel model = (DefaultTableModel) tblEthDev.getModel();
                    FindIPAddrTask task;
                    
                    task=(FindIPAddrTask)evt.getSource();
                    
                    try{
                        // get() returns the task's result rows, or throws if the task failed; each
                        // row is appended, so repeated scans add to the table without replacing
                        // it. The same Vector is cached for fillCmbIPList.
                        fastScanIPTbl=task.get();
                        Iterator itr=fastScanIPTbl.iterator();
                        
                        while(itr.hasNext()){
                            row=(Vector)itr.next();
                            model.addRow(row);
                        }
                    }
                    catch(Exception ex){
                        JOptionPane.showMessageDialog(null, "Error while extracting address list.", "Sd560v2Config", JOptionPane.ERROR_MESSAGE);
                    }
                    
                    // Tabs 6, 3 and 4 are the advanced scan, configuration and JTAG tabs, which
                    // are blocked while the scan runs because the advanced scan shares the task
                    // field and the other two can start jobs of their own.
                    tabPane.setEnabledAt(6, true);
                    tabPane.setEnabledAt(3, true);
                    tabPane.setEnabledAt(4, true);
                    btnFindEthDev.setEnabled(true);
                    btnCancelFindEthDev.setEnabled(false);
                }
            }
        });
        
        
        tabPane.setEnabledAt(6, false);
        tabPane.setEnabledAt(3, false);
        tabPane.setEnabledAt(4, false);
        
        // The Find button is disabled and Cancel enabled before execute, so a second quick scan
        // cannot start on top of this one.
        btnFindEthDev.setEnabled(false);
        btnCancelFindEthDev.setEnabled(true);
        
        taskFindIP.execute();
	}
    
    /**
     * Runs the advanced scan with the MAC range, IP address and mask entered on the advanced tab
     * and the mode complete. Each input is checked in turn and the first invalid one stops the
     * method with a dialog. Results are appended to the advanced table and cached for the address
     * combos.
     */
    private void btnFindIPAddrAdvActionPerformed(ActionEvent evt) {
        String startMAC,endMAC;
        String IPAddr,subnetMask;
        String scanCmd;
        String arpTblPath;
        
        // Joins the six start fields with '-', so 00, 0E, 99, 02, D0, 00 give 00-0E-99-02-D0-00;
        // an empty field leaves two adjacent dashes.
        startMAC=txtf_Str_MAC_1.getText()+"-"+txtf_Str_MAC_2.getText()+"-"+txtf_Str_MAC_3.getText()+"-"+
                txtf_Str_MAC_4.getText()+"-"+txtf_Str_MAC_5.getText()+"-"+txtf_Str_MAC_6.getText();
        if(NetworkTools.isValidMAC(startMAC)==false){
            JOptionPane.showMessageDialog(null, "The starting MAC address is invalid", "Sd560v2Config", JOptionPane.ERROR_MESSAGE);
            return;
        }
        
        endMAC=txtf_End_MAC_1.getText()+"-"+txtf_End_MAC_2.getText()+"-"+txtf_End_MAC_3.getText()+"-"+
                txtf_End_MAC_4.getText()+"-"+txtf_End_MAC_5.getText()+"-"+txtf_End_MAC_6.getText();
        if(NetworkTools.isValidMAC(endMAC)==false){
            JOptionPane.showMessageDialog(null, "The ending MAC address is invalid", "Sd560v2Config", JOptionPane.ERROR_MESSAGE);
            return;
        }
        
        IPAddr=txtfIP_1.getText()+"."+txtfIP_2.getText()+"."+txtfIP_3.getText()+"."+txtfIP_4.getText();
        if(NetworkTools.isValidIP(IPAddr)==false){
            JOptionPane.showMessageDialog(null, "Specified IPaddress is invalid", "Sd560v2Config", JOptionPane.ERROR_MESSAGE);
            return;
        }
        
        subnetMask=txtfSubNet_1.getText()+"."+txtfSubNet_2.getText()+"."+txtfSubNet_3.getText()+"."+txtfSubNet_4.getText();
        if(NetworkTools.isValidIP(subnetMask)==false){
            JOptionPane.showMessageDialog(null, "Specified SUBNET MASK is invalid", "Sd560v2Config", JOptionPane.ERROR_MESSAGE);
            return;
        }
        
        if(!(new File(txtfConf_EthScript.getText()).exists())){
            JOptionPane.showMessageDialog(null,
                    "Ethernet Batch File doesn't exist in the specified path.Change the Path in the Configuration tab and retry.",
                    "Sd560v2Config", JOptionPane.ERROR_MESSAGE);
            return;
        }
        
        // The buttons switch only after every check has passed, so a rejected input leaves the tab
        // idle.
        btnFindIPAddrAdv.setEnabled(false);
        btnCancelFindIP.setEnabled(true);
        
        arpTblPath=txtf_Conf_ArpTblPath.getText()+fsp+txtfConf_ArpFile.getText();
        
        
        if(System.getProperty("os.name").equals("Linux")){
            scanCmd=txtfConf_EthScript.getText()+
                    " "+IPAddr+
                    " "+subnetMask+
                    " "+"complete"+
                    " "+arpTblPath;
        }
        else{
            
            scanCmd=txtfConf_EthScript.getText()+
                    " "+IPAddr+
                    " "+subnetMask+
                    " "+"complete"+
                    " "+"\""+arpTblPath+"\"";
        }
        
    	taskFindIP=new FindIPAddrTask(scanCmd,arpTblPath,startMAC,endMAC);
        
    	taskFindIP.addPropertyChangeListener(new ProgressListener(prgbEth_Adv));
        
        taskFindIP.addPropertyChangeListener(new PropertyChangeListener() {
            
            public void propertyChange(PropertyChangeEvent evt) {
                // Same handling as the quick scan, except that status and results go to the
                // advanced tab's label and table.
                if ("state_status".equals(evt.getPropertyName())) {
                    if(taskFindIP.isCancelled()){
                        return;
                    }
                    else{
                        lbl_EthAdv_Status.setText(evt.getOldValue().toString());
                        lbl_EthAdv_Status.setForeground(Color.BLACK);
                    }
                } else if ("state".equals(evt.getPropertyName()) && evt.getNewValue().equals(SwingWorker.StateValue.DONE) ) {
                    if(taskFindIP.isCancelled()){
                        lbl_EthAdv_Status.setText("PROCESS CANCELLED");
                        lbl_EthAdv_Status.setForeground(Color.RED);
                        return;
                    }
                    else{
                        lbl_EthAdv_Status.setText("SCANNING COMPLETED");
                        lbl_EthAdv_Status.setForeground(Color.BLUE);
                    }
                    
                    Vector row;
                    DefaultTableModel model = (DefaultTableModel) tbl_EthAdv.getModel();
                    FindIPAddrTask task;
                    
                    task=(FindIPAddrTask)evt.getSource();
                    
                    try{
                        // Each completed advanced scan replaces the cached table, which
                        // fillCmbIPList prefers over the quick-scan results.
                        ScanIPTbl=task.get();
                        Iterator itr=ScanIPTbl.iterator();
                        
                        while(itr.hasNext()){
                            row=(Vector)itr.next();
                            model.addRow(row);
                        }
                    }
                    catch(Exception ex){
                        JOptionPane.showMessageDialog(null, "Error while extracting address list.", "Sd560v2Config", JOptionPane.ERROR_MESSAGE);
                    }
                    
                    tabPane.setEnabledAt(2, true);
                    tabPane.setEnabledAt(3, true);
                    tabPane.setEnabledAt(4, true);
                    btnFindIPAddrAdv.setEnabled(true);
                    btnCancelFindIP.setEnabled(false);
                }
            }
        });
        
        
        // Blocks tab 2 (the quick scan, which shares taskFindIP) and the configuration and JTAG
        // tabs until the scan finishes.
        tabPane.setEnabledAt(2, false);
        tabPane.setEnabledAt(3, false);
        tabPane.setEnabledAt(4, false);
        
       	taskFindIP.execute();
	}


    /**
     * Requests cancellation without interrupting the worker, and restores the buttons and tabs
     * right away instead of waiting for DONE; the DONE listener then shows the cancel message.
     */
    private void btnCancelFindIPActionPerformed(ActionEvent e) {
        if (taskFindIP != null) {
            taskFindIP.cancel(false);
        }
            btnFindIPAddrAdv.setEnabled(true);
            btnCancelFindIP.setEnabled(false);
            tabPane.setEnabledAt(2, true);
            tabPane.setEnabledAt(3, true);
            tabPane.setEnabledAt(4, true);
    }
    /**
     * Same as the advanced cancel, except that the tabs it re-enables are 6, 3 and 4.
     */
    private void btnCancelFindEthDevActionPerformed(ActionEvent e) {
        if (taskFindIP != null) {
            taskFindIP.cancel(false);
        }
        
            btnFindEthDev.setEnabled(true);
            btnCancelFindEthDev.setEnabled(false);
            tabPane.setEnabledAt(6, true);
            tabPane.setEnabledAt(3, true);
            tabPane.setEnabledAt(4, true);
    }

    /**
     * Fills an address combo with the first column, the IP address, of the cached scan rows. It
     * prefers the advanced results, then the quick results; when neither exists it runs
     * NetworkTools.performFastScan with the configured script and ARP path on the calling thread
     * and caches the result. A null table leaves the combo empty.
     */
    private void fillCmbIPList(JComboBox cmbIPIn) {
        Vector tableToUse = null;
        cmbIPIn.removeAllItems();
        /* If a valid Scan Table is available
         * Use That to load the list*/
        if (ScanIPTbl != null) {
            tableToUse = ScanIPTbl;
        } else if (fastScanIPTbl != null) {
            tableToUse = fastScanIPTbl;
        } else {
            tableToUse = fastScanIPTbl = NetworkTools.performFastScan(txtfConf_EthScript.getText(), txtf_Conf_ArpTblPath.getText(), txtfConf_ArpFile.getText());
        }
        if (tableToUse == null) {
            return;
        }
        // Clearing a results table removes only the table rows; these cached Vectors keep their
        // rows until a new scan replaces them.
        for (Vector v : (Vector<Vector>) tableToUse) {
            cmbIPIn.addItem(v.firstElement());
        }
    }

    /**
     * Starts a JTAG diagnostic run. It builds the tool command from the adapter, address and
     * optional board file, collects the selected tests into a five-slot argument array, and runs
     * the platform's task variant. Output lines are styled by content, and DONE restores tabs 2, 3
     * and 6.
     */
    private void btnStartDbgActionPerformed(ActionEvent e) {
        // One row per test, in the fixed order reset, path length, integrity, frequency and
        // generic command; column 0 names the test and column 1 holds its extra arguments. Rows
        // for unselected tests stay null.
        String[][] args = new String[5][2];
        String adaptorCommand = "";
        String tmp = "";
        String ipAddr = "";
        if (cmbDbgJtag_Addr.getSelectedItem() != null) {
            ipAddr = cmbDbgJtag_Addr.getSelectedItem().toString();
        }
        String adaptor = cmbDbgJtag_Adp.getSelectedItem().toString();
        // In this branch the address must be a valid IP address and is replaced by its hex form in
        // lower case.
        if (adaptor.equals("")) {// if it is ethernet
            if (!NetworkTools.isValidIP(ipAddr)) {
                JOptionPane.showMessageDialog(null, "Please enter a valid IP address for ethernet adapter", "Sd560v2Config", JOptionPane.ERROR_MESSAGE);
                return;
            }
            else {
                tmp = NetworkTools.convertIPtoHEX(ipAddr);
                ipAddr = "";
                ipAddr += tmp.toLowerCase();//must be lowercase
            }
        }
        // The command starts with the platform's tool name, followed by the board file when the
        // box is checked, then the adapter and the address.
        if (chbDbgJtag_BrdFl.isSelected()) {// if board file is there for configuration
            adaptorCommand = getDbgJTag() + " " + "" + " " + txtfDbgJtag_BrdFl.getText() + " " + "" + " " + adaptor + " " + "" + " " + ipAddr;
        } else {
            adaptorCommand = getDbgJTag() + " " + "" + " " + adaptor + " " + "" + " " + ipAddr;
        }
        
        if (chbDbg_Reset.isSelected()) {
            args[0][0] = "reset";
            args[0][1] = "";
        }
        if (chbDbg_PLenth.isSelected()) {
            args[1][0] = "pathlength";
            args[1][1] = " -S pathlength";
        }
        if (chbDbg_Intgr.isSelected()) {
            args[2][0] = "integrity";
            args[2][1] = " -S integrity";
        }
        // With the default spinners, the argument begins " -G range, lowest=12,highest=25".
        if (chbDbgJtag_Frq.isSelected()) {
            args[3][0] = "frequency";
            args[3][1] = " -G range, lowest=" + spnDbgJtag_lFrq.getValue().toString() + "" + ",highest=" + spnDbgJtag_hFrq.getValue().toString() + "" + " " + "";
        }
        if (chbDbgJtag_Cmd.isSelected()) {
            args[4][0] = "genericCommand";
            args[4][1] = txtfDbgJtag_Cmd.getText() + " " + "";
        }
         // Linux uses its own task class; both variants receive the same command and arguments.
         if (System.getProperty("os.name").equals("Linux"))
         {
             taskDbgJtag = new DbgJtagTask_Linux(adaptorCommand, args);
         }
         else
         {
             taskDbgJtag = new DbgJtagTask(adaptorCommand, args);
         }
        taskDbgJtag.addPropertyChangeListener(new ProgressListener(prgbDbg_Jtag));
        // The counter increases and is printed before the task starts, so the DONE marker carries
        // the same number.
        DJTestCount++;
        insertStringTo(txtaDbg_Jtag, "" + DJTestCount + "\n", infMsg);
        taskDbgJtag.addPropertyChangeListener(new PropertyChangeListener() {

            public void propertyChange(PropertyChangeEvent evt) {
                
                // Ignores events with a null value and events that arrive after cancellation;
                // empty or blank lines are dropped too.
                if ("state_status".equals(evt.getPropertyName())) {
                    if (evt.getOldValue() == null) {
                        return;
                    }
                    if (taskDbgJtag.isCancelled()) {
                        return;
                    }
                    String errString = evt.getOldValue().toString();
                    if ((errString.indexOf("")) != -1) {
                        errString = errString.replace("", "");
                    } else if ((errString.indexOf("")) != -1) {
                        errString = errString.replace("", "");
                    }
                    if ((errString.length() == 0) || (errString.equals("null")) || (errString.trim().length() == 0)) {
                        return;
                    }
                    // Lines containing ERR are shown in red with a newline added; lines containing
                    // CMD: and all others are printed as received, in the info and default styles.
                    if (errString.indexOf("ERR") != -1) {
                        insertStringTo(txtaDbg_Jtag, errString + "\n", errMsg);
                    } else if (errString.indexOf("CMD:") != -1) {
                        insertStringTo(txtaDbg_Jtag, errString, infMsg);
                    } else {
                        insertStringTo(txtaDbg_Jtag, errString, defMsg);
                    }
                } else if ("state".equals(evt.getPropertyName())) {
                    // DONE writes the end marker for a normal finish, restores the tabs and
                    // buttons, and resets the progress bar to 0.
                    if (evt.getNewValue().equals(SwingWorker.StateValue.DONE)) {
                        if (taskDbgJtag.isCancelled()) {         
                            insertStringTo(txtaDbg_Jtag, "" + DJTestCount + "\n", infMsg);
                        } else {
                            insertStringTo(txtaDbg_Jtag, "@END-" + DJTestCount + "\n", infMsg);
                        }
                        tabPane.setEnabledAt(2, true);
                        tabPane.setEnabledAt(3, true);
                        tabPane.setEnabledAt(6, true);
                        btnStartDbg.setEnabled(true);
                        btnStopDbg.setEnabled(false);
                        prgbDbg_Jtag.setValue(0);
                    }
                }
            }
        });
        // Tabs 2, 3 and 6 (quick scan, configuration and advanced scan) stay disabled while the
        // diagnostics run.
        btnStartDbg.setEnabled(false);
        btnStopDbg.setEnabled(true);
        tabPane.setEnabledAt(2, false);
        tabPane.setEnabledAt(3, false);
        tabPane.setEnabledAt(6, false);
        taskDbgJtag.execute();
    }

    private void btnStopDbgActionPerformed(ActionEvent e) {
        // Cancels without interrupting; the DONE listener then writes the marker and restores the
        // UI.
        if (taskDbgJtag != null) {
            taskDbgJtag.cancel(false);
        }
    }

    /**
     * Nothing is done on selection; the item listener below refills the address combo.
     */
    private void cmbDbgJtag_AdpActionPerformed(ActionEvent e) {
        
    }

    /**
     * An ItemListener runs for the deselected item and again for the newly selected one, so the
     * combo is rebuilt twice per change and the second run decides its contents. The numeric
     * branch adds Integer items 0 to 15, not the strings the initial model held.
     */
    private void cmbDbgJtag_AdpItemStateChanged(ItemEvent e) {
        if (e.getItem().equals("")) {// if ethernet
           fillCmbIPList(cmbDbgJtag_Addr);
        } else {
            cmbDbgJtag_Addr.removeAllItems();
            for (int i = 0; i < 16; i++) {
                cmbDbgJtag_Addr.addItem(i);
            }
        }
    }

    private int CompareVersion(String CurrentVersion, String DownloadedVersion) {
        if(CurrentVersion.matches(DownloadedVersion))
        {
            return 0;
        }
        String[] CurrentVersionFields = CurrentVersion.split("\\.");
        String[] DownloadedVersionFields = DownloadedVersion.split("\\.");
        // Each field is parsed as a long, so fields with more digits than an int can hold still
        // compare correctly.
        long cMajor = Long.parseLong(CurrentVersionFields[0]);
        long cMinor = Long.parseLong(CurrentVersionFields[1]);
        long cBuild = Long.parseLong(CurrentVersionFields[2]);
        long cRevision = Long.parseLong(CurrentVersionFields[3]);

        long dMajor = Long.parseLong(DownloadedVersionFields[0]);
        long dMinor = Long.parseLong(DownloadedVersionFields[1]);
        long dBuild = Long.parseLong(DownloadedVersionFields[2]);
        long dRevision = Long.parseLong(DownloadedVersionFields[3]);

        // Compares field by field from major to revision; the first field where the downloaded
        // version is larger makes it newer. When every field is equal or smaller, the result is
        // -1.
        if(dMajor>cMajor || (dMajor==cMajor && dMinor> cMinor) ||
                (dMajor==cMajor && dMinor==cMinor && dBuild > cBuild) ||
                (dMajor==cMajor && dMinor==cMinor && dBuild==cBuild && dRevision > cRevision))
        {
            return 1;
        }
        else
        {
            return -1;
        }
    }
 
    /**
     * Runs the selected configuration command. It checks the native wrapper, the IP address for
     * the Ethernet adapter and the required arguments, asks for confirmation where needed, checks
     * an update's file against the version data stored by the command handler, cancels any other
     * running job, and runs DtcConfWrapper with every other tab locked until DONE.
     */
    private void btnRunDtc_ConfActionPerformed(ActionEvent e) {
        String tmpIPAddr = "";
        String tmpComm = "";
        String tmpArgs = "";
        // The native wrapper must be in the working directory; if it is missing, a numbered error
        // block is printed and nothing runs.
        String file = System.getProperty("user.dir") + fsp + getAppWrapper();
        File f = new File(file);
        if (!f.exists()) {
            insertStringTo(txtaDtc_Conf, "" + ++DCTestCount + "\n", infMsg);
            insertStringTo(txtaDtc_Conf, "ERR: Can't load" + getAppWrapper() + " library.\n", errMsg);
            insertStringTo(txtaDtc_Conf, "@END-" + DCTestCount + "\n", infMsg);
            return;
        }

        // The address is whatever the combo shows, typed or chosen, and may be a port number or an
        // IP address.
        if (cmbDtc_Cnf_Addr.getSelectedItem() != null) {
            tmpIPAddr = cmbDtc_Cnf_Addr.getSelectedItem().toString();
        }

        tmpComm = cmbDtc_Cnf_Comm.getSelectedItem().toString();
        String adaptor = cmbDtc_Cnf_Adapt.getSelectedItem().toString();

        if (adaptor.equals("")) {// if it is ethernet
            if (!NetworkTools.isValidIP(tmpIPAddr)) {
                JOptionPane.showMessageDialog(null, "Please enter a valid IP address for ethernet adapter", "Sd560v2Config", JOptionPane.ERROR_MESSAGE);
                return;
            }
        }
        tmpArgs = txtfDtc_Cnf_args.getText();
        
        // set and update are rejected with empty arguments; get, restore and boot may run without
        // any.
        if (tmpComm.equals("set") && tmpArgs.length()==0 ) {
            JOptionPane.showMessageDialog(null, "Please enter valid arguments to set", "Sd560v2Config", JOptionPane.ERROR_MESSAGE);
                return;
        }
        if (tmpComm.equals("update") && tmpArgs.length()==0 ) {
            JOptionPane.showMessageDialog(null, "Please enter valid firmware to update", "Sd560v2Config", JOptionPane.ERROR_MESSAGE);
                return;
        }
        // boot and update can't be stopped once started, so the user must confirm them; any answer
        // other than Yes aborts.
        if(tmpComm.equals("boot") || tmpComm.equals("update"))
        {
            int result = JOptionPane.showConfirmDialog(null, "This command cannot be stopped once started." +
                                                         "Are you sure you want to proceed?", "Sd560v2Config",
                                                         javax.swing.JOptionPane.YES_NO_OPTION,
                                                         javax.swing.JOptionPane.WARNING_MESSAGE);


            if (result != javax.swing.JOptionPane.YES_OPTION)
                return;
        }

        if(tmpComm.equals("update"))
        {
            // A bare file name is taken to mean the updates folder of the working directory; a
            // path that already contains a separator is used as given.
            if(tmpArgs.indexOf(fsp) == -1)
                tmpArgs = System.getProperty("user.dir") + fsp + "sd560v2_updates" + fsp + tmpArgs;
        
            /*First check weather provided firmware version is less than present one
             *if yes ask confirmation*/
            File binFile  = new File(tmpArgs);
            if(!binFile.exists())
            {
                JOptionPane.showMessageDialog(null, "Please enter valid firmware to update", "Sd560v2Config", JOptionPane.ERROR_MESSAGE);
                return;
            }
            //Files named xds560v2_firmware* may always be downgraded after confirmation.

            if("false".equals(DCSafeMode)) {
                // The checks below run only when the stored safe mode is the text false, and that
                // value is set only when the update command was picked in the command combo.
                // Without that query they are skipped. downloadFileSuffix is the file name after
                // the last separator.
                String downloadFileSuffix  = tmpArgs.substring(tmpArgs.lastIndexOf(fsp) + 1);
                if(downloadFileSuffix.startsWith("xds560v2_firmware"))
                {
                    int result = JOptionPane.showConfirmDialog(null, "You are about to downgrade your firmware to an older version." +
                                                            "Are you sure you want to proceed??", "Sd560v2Config",
                                                            javax.swing.JOptionPane.YES_NO_OPTION,
                                                            javax.swing.JOptionPane.WARNING_MESSAGE);
                    if (result != javax.swing.JOptionPane.YES_OPTION)
                    {
                        return;
                    }
                } else if(downloadFileSuffix.startsWith("")) {
                    String CurrentVersion = DCFirmwareString;
                    // The file's version is the text after its last underscore; CurrentVersion is
                    // the version stored when the update command was picked.
                    String DownloadedVersion = tmpArgs.substring(tmpArgs.lastIndexOf('_') + 1);
                    
                    /*Refuse to move the Traveler below its minimum firmware version*/
                    if((DCProductName.equals("XDS560V2 TRAVELER")) && (CompareVersion("2.2.0.3",DownloadedVersion) == -1))
                    {
                        JOptionPane.showMessageDialog(null, "Updating XDS560V2 TRAVELER to a firmware version"+
                                                            " less than 2.0.3.3 is not allowed.",
                                                            "Sd560v2Config", JOptionPane.ERROR_MESSAGE);
                        return;
                    }
                    // A same-version or older file is allowed only after the user confirms;
                    // answering No returns before anything runs.
                    if(CompareVersion(CurrentVersion,DownloadedVersion) == 0)
                    {
                        int result = JOptionPane.showConfirmDialog(null, "Your firmware is upto date. Are you sure you want to" +
                                                            " update the firmware with the same version??", "Sd560v2Config",
                                                            javax.swing.JOptionPane.YES_NO_OPTION,
                                                            javax.swing.JOptionPane.WARNING_MESSAGE);
                        if (result != javax.swing.JOptionPane.YES_OPTION)
                        {
                            return;
                        }
                    }
                    if(CompareVersion(CurrentVersion,DownloadedVersion) == -1)
                    {
                        int result = JOptionPane.showConfirmDialog(null, "You are about to downgrade your firmware to an older version."+
                                                            " Are you sure you want to proceed??", "Sd560v2Config",
                                                            javax.swing.JOptionPane.YES_NO_OPTION,
                                                            javax.swing.JOptionPane.WARNING_MESSAGE);
                        if (result != javax.swing.JOptionPane.YES_OPTION)
                        {
                            return;
                        }
                    }
                } else {
                    JOptionPane.showMessageDialog(null, "Please enter valid firmware Name to update", "Sd560v2Config",
                                                  JOptionPane.ERROR_MESSAGE);
                    return;
                }
            }
        }

        // Cancels any scan, diagnostic or status task still running before the command starts, so
        // no other worker is running alongside it.
        if ((taskFindIP != null) && (!taskFindIP.isDone())) {
            taskFindIP.cancel(false);
        }
        if ((taskDbgJtag != null) && (!taskDbgJtag.isDone())) {
            taskDbgJtag.cancel(false);
        }
        if ((usbStatusTask != null) && (!usbStatusTask.isDone())) {
            usbStatusTask.cancel(false);
        }
        dtcConfWrapper = new DtcConfWrapper(tmpComm, tmpIPAddr, adaptor, tmpArgs);
        dtcConfWrapper.addPropertyChangeListener(new PropertyChangeListener() {

            public void propertyChange(PropertyChangeEvent evt) {
                // Any status line containing ERR is shown in red, and the rest in the default
                // style.
                if ("state_status".equals(evt.getPropertyName())) {             //evt.getPropertyName() returns "state_status"
                    if (evt.getOldValue() == null) {
                        return;
                    }
                    String errString = evt.getOldValue().toString();
                    if (errString.indexOf("ERR") != -1) {
                        insertStringTo(txtaDtc_Conf, errString, errMsg);
                    } else {
                        insertStringTo(txtaDtc_Conf, errString, defMsg);
                    }
                } else if ("state".equals(evt.getPropertyName())) {
                    // Only DONE restores the UI, so the tabs and combos stay locked until the
                    // command has fully finished, including after a Stop.
                    if (evt.getNewValue().equals(SwingWorker.StateValue.DONE)) {
                        insertStringTo(txtaDtc_Conf, "@END-" + DCTestCount + "\n", infMsg);
                        tabPane.setEnabledAt(0, true);
                        tabPane.setEnabledAt(1, true);
                        tabPane.setEnabledAt(2, true);
                        tabPane.setEnabledAt(4, true);
                        tabPane.setEnabledAt(5, true);
                        tabPane.setEnabledAt(6, true);
                        cmbDtc_Cnf_Adapt.setEnabled(true);
                        cmbDtc_Cnf_Addr.setEnabled(true);
                        cmbDtc_Cnf_Comm.setEnabled(true);
                        btnRunDtc_Conf.setEnabled(true);
                        btnStopDtc_Conf.setEnabled(false);
                    }
                }
            }
        });
        // Every tab except index 3, this tab, is disabled.
        tabPane.setEnabledAt(0, false);
        tabPane.setEnabledAt(1, false);
        tabPane.setEnabledAt(2, false);
        tabPane.setEnabledAt(4, false);
        tabPane.setEnabledAt(5, false);
        tabPane.setEnabledAt(6, false);

        cmbDtc_Cnf_Adapt.setEnabled(false);// disable the combos,wil be settled again after process. 
        cmbDtc_Cnf_Addr.setEnabled(false);
        cmbDtc_Cnf_Comm.setEnabled(false);
        btnRunDtc_Conf.setEnabled(false);
        // Stop is enabled only for commands other than boot and update, the ones the confirmation
        // dialog describes as not stoppable.
        if(!tmpComm.equals("boot") && !tmpComm.equals("update"))
        {//if it is a valid command, give an option to stop the same
            btnStopDtc_Conf.setEnabled(true);
        }
        // The counter increases just before execute, so the number printed here matches the end
        // marker written on DONE.
        DCTestCount++;
        insertStringTo(txtaDtc_Conf, "" + DCTestCount + "\n", infMsg);
        dtcConfWrapper.execute();
    }

    /**
     * Like the JTAG adapter handler, this runs for both the deselected and the selected item, and
     * the second run decides the list. The combo stays editable in both branches so any address
     * can be typed.
     */
    private void cmbDtc_Cnf_AdaptItemStateChanged(ItemEvent e) {
        if (e.getItem().equals("")) {
            cmbDtc_Cnf_Addr.removeAllItems();
            fillCmbIPList(cmbDtc_Cnf_Addr);
            cmbDtc_Cnf_Addr.setEditable(true);
        } else {
            cmbDtc_Cnf_Addr.removeAllItems();
            for (int i = 0; i < 16; i++) {
                cmbDtc_Cnf_Addr.addItem(i);
            }
            cmbDtc_Cnf_Addr.setEditable(true);
        }
    }
        
    private void btnClrEthDevTableActionPerformed(ActionEvent e) {
        DefaultTableModel m = (DefaultTableModel) tblEthDev.getModel();
        // Rows are removed from the last to the first, so each index still points at an existing
        // row as the table shrinks.
        for (int i = m.getRowCount() - 1; i >= 0; i--) {
            m.removeRow(i);
        }
    }

    private void btnClearEthAdvTblActionPerformed(ActionEvent e) {
        DefaultTableModel m = (DefaultTableModel) tbl_EthAdv.getModel();
        for (int i = m.getRowCount() - 1; i >= 0; i--) {
            m.removeRow(i);
        }
    }

    private void btnClrDbgOutputActionPerformed(ActionEvent e)
    {
        try
        {
            // Clears the JTAG pane and writes a banner line.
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
        // The focus request comes first because the popup's text actions act on the focused
        // component; without it, Copy or Select All could act on a different pane.
        if(e.isPopupTrigger() == true)
        {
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

    /**
     * Opens the readme PDF from the working directory. Linux uses a desktop open command, other
     * platforms pass the file to the system file-protocol handler, and if the launch throws, the
     * user is told that a PDF reader is needed.
     */
    private void jmiDocActionPerformed(ActionEvent e)
    {
        try
        {
            if(System.getProperty("os.name").equals("Linux") == true)
                // call gnome open app using process class...
            {
                String[] command = {"gnome-open",System.getProperty("user.dir") + fsp + "NormeFen_Readme.pdf"};

                Runtime.getRuntime().exec(command);
            }
            else
                Runtime.getRuntime().exec(new String[] {"rundll32", "url.dll,FileProtocolHandler", System.getProperty("user.dir") + "\\" + "normefen_Readme.pdf"});
        }
        catch(Exception ex)
        {
            JOptionPane.showMessageDialog(null, "Adobe Reader is not installed on your system. Please install and retry to " +
                    "open the documentation", "Sd560v2Config",JOptionPane.INFORMATION_MESSAGE);
        }       
    }

    private void txtfDtc_Cnf_argsMousePressed(MouseEvent e)
    {
        if(e.isPopupTrigger() == true)
        {
            // Focus is requested so the field-popup actions work on this field.
            txtfDtc_Cnf_args.requestFocus();

            // With an empty field, Copy (item 0) and Select All (item 2) are disabled and Paste
            // stays enabled; otherwise all three are enabled.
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
            // Same popup logic for the generic-command field, which shares the field popup with
            // the arguments field.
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
        // Choosing either of the other status options only enables Start; the loop-count controls
        // follow the first option's handler.
        btnStartUSBSt.setEnabled(true);
    }

    private void rbUSBStatus3StateChanged(ChangeEvent e)
    {
        btnStartUSBSt.setEnabled(true);
    }

    private void btnStopDtc_ConfActionPerformed(ActionEvent e)
    {
        // cancel(false) leaves the worker running until it checks the flag; the DONE listener then
        // unlocks the tabs and controls.
        if(dtcConfWrapper != null)
            dtcConfWrapper.cancel(false);
    }

    private void mainPanelComponentResized(ComponentEvent e)
    {
        // Repainting the tab pane on each resize of the main panel forces it to redraw at the new
        // size.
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
            // The insert offset is read at call time, so each call appends after all earlier text.
            // A BadLocationException is logged and not rethrown, so callers carry on.
            pane.getDocument().insertString(pane.getDocument().getLength(),message,sas);
        }
        catch(BadLocationException bex)
        {
            Logger.getLogger(NormefenView.class.getName()).log(Level.SEVERE, null, bex);
        }
    }

    public boolean canExit(EventObject event)
    {
        // Always allows exit, so willExit runs on every shutdown the framework handles.
        return true;
    }

    /**
     * Saves the field values to the XML configuration on exit.
     *
     * @param event
     */
    public void willExit(EventObject event)
    {
        // The keys are the field names that the constructor reads back; a field added here must
        // also be read there, or its saved value is never restored.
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

        // Writes to the path given when the config object was created in the constructor; the
        // folder was created there if it was missing.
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
        // Keys are each action's Name value; on a name clash the later action replaces the earlier
        // one.
        HashMap<Object,Action> map = new HashMap<Object,Action>();

        Action[] actions = text.getActions();

        for (int i = 0; i < actions.length; i++)
        {
            Action a = actions[i];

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
        // Same mapping for a text field; the field popup takes its Copy, Paste and Select All
        // entries from this table.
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
        // Consults only the pane table; a name it doesn't contain gives null.
        return actions.get(name);
    }

    private String getServerAppPath()
    {
        // Returns the server executable name with a leading separator, without an extension on
        // Linux and ending in .exe elsewhere, ready to append to the server folder.
        if(System.getProperty("os.name").equals("Linux")== true)
            return fsp + "sd560v2u_server";
        else
            return fsp + "sd560v2u_server.exe";
    }

    private String getAppWrapper()
    {
        // Native wrapper library name; several handlers look for it in the working directory
        // before they start work.
        if(System.getProperty("os.name").equals("Linux")== true)
            return "sd560v2j_io.so";
        else
            return "sd560v2j_io.dll";
    }

    private String getDbgJTag()
    {
        // Name of the JTAG tool that starts the diagnostic command line.
        if(System.getProperty("os.name").equals("Linux")== true)
            return "dbgjtag";
        else
            return "dbgjtag.exe";
    }
}
