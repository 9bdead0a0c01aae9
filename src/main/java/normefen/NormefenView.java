package normefen;

import java.awt.Color;
import java.awt.Image;
import java.awt.Toolkit;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.io.File;
import java.net.URL;
import java.text.DateFormat;
import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.HashMap;
import java.util.Vector;

import javax.swing.Action;
import javax.swing.ButtonGroup;
import javax.swing.JButton;
import javax.swing.JCheckBox;
import javax.swing.JComboBox;
import javax.swing.JDialog;
import javax.swing.JFileChooser;
import javax.swing.JFrame;
import javax.swing.JLabel;
import javax.swing.JMenuBar;
import javax.swing.JMenuItem;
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
import javax.swing.Timer;
import javax.swing.text.SimpleAttributeSet;
import javax.swing.text.StyleConstants;

import org.jdesktop.application.Application;
import org.jdesktop.application.FrameView;
import org.jdesktop.application.SingleFrameApplication;
import org.jdesktop.swingworker.SwingWorker;

import normefen.dtc.DtcConfWrapper;
import normefen.tasks.FindIPAddrTask;
import normefen.tasks.UsbStatusTask;
import normefen.tools.NetworkTools;
import normefen.tools.XMLConfig;
import normefen.usb.io.USBIO;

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
    private ButtonGroup buttonGroup1;
    private ButtonGroup buttonGroup2;
    private JCheckBox chbDbgJtag_BrdFl;
    private JCheckBox chbDbgJtag_Cmd;
    private JCheckBox chbDbgJtag_Frq;
    private JCheckBox chbDbg_Intgr;
    private JCheckBox chbDbg_PLenth;
    private JCheckBox chbDbg_Reset;
    private JComboBox cmbDbgJtag_Addr;
    private JComboBox cmbDbgJtag_Adp;
    private JComboBox cmbDtc_Cnf_Adapt;
    private JComboBox cmbDtc_Cnf_Addr;
    private JComboBox cmbDtc_Cnf_Comm;
    private JComboBox cmbEmuPortN;
    private JComboBox cmbEmuPortNum_USBs;
    private JFileChooser dlgUSBSrvAppPath;
    private JButton jButton16;
    private JDialog jDialog1;
    private JLabel jLabel1;
    private JLabel jLabel11;
    private JLabel jLabel12;
    private JLabel jLabel17;
    private JLabel jLabel18;
    private JLabel jLabel19;
    private JLabel jLabel20;
    private JMenuItem jMenuItem1;
    private JPanel jPanel1;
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
    private JPopupMenu jpMenu;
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
    private JSpinner spnDbgJtag_hFrq;
    private JSpinner spnDbgJtag_lFrq;
    private JPanel tabCbgJtag;
    private JPanel tabConfiguration;
    private JPanel tabDtc_Conf;
    private JPanel tabEth;
    private JPanel tabEthAdvanced;
    private JTabbedPane tabPane;
    private JPanel tabUSB;
    private JPanel tabUSB_Status;
    private JTable tblEthDev;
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
    
    private String spectrumDgText = "Spectrum Digital Configuration Utility\n\n" +
                                    "Supports:\n" +
                                    "XDS560V2 USB\n\n";
    
    private int usbTestCnt = 0;
    /**
     * This begins with a backslash, so paths built with it assume a Windows separator, unlike fsp.
     */
    private String ServerAppName = "\\sd560v2u_server.exe";
    private USBIO pipe;
    /**
     * Built during field initialisation, before the constructor body runs, so it is created modal
     * with whatever getFrame() returns at that point.
     */
    private emuPortNumDlg emuPorNF =     new emuPortNumDlg(getFrame(), true);
    private FindIPAddrTask taskFindIP;
    private SwingWorker<Object, Object> taskDbgJtag;
    private UsbStatusTask usbStatusTask;
    private DtcConfWrapper   dtcConfWrapper;
    
    private Vector<Vector> fastScanIPTbl = null;    
    private Vector<Vector> ScanIPTbl = null;
    
    private int DJTestCount = 0;
    private int DCTestCount = 0;
    private int USBStatTestCount = 0;
    
    private String DCFirmwareString = "";
    private String DCSafeMode = "";
    private String DCProductName = "";
    
    
    private SimpleAttributeSet errMsg;
    private SimpleAttributeSet infMsg;
    private SimpleAttributeSet defMsg;
    private SimpleAttributeSet cmdMsg;
    
    private XMLConfig xmlc;
    
    private HashMap<Object, Action> actions;
    private HashMap<Object, Action> actionsTextField;
    
    /**
     * The platform file separator, used when building every configuration and script path.
     */
    private String fsp = System.getProperty("file.separator");
    
    public NormefenView(SingleFrameApplication app) {
        super(app);
        
        // The view registers itself as an exit listener before its components are built.
        app.addExitListener(this);
        initComponents();
        
        // The defaults for the Ethernet script and the editor are set only when os.name is exactly
        // "Linux". On any other OS these fields keep whatever initComponents gave them, until
        // saved values override them below.
        if (System.getProperty("os.name").equals("Linux"))
        {
            // The script is looked up in the current working directory, not the install directory.
            txtfConf_EthScript.setText(System.getProperty("user.dir") + fsp + "IPTracker.sh");
        }
        
        if (System.getProperty("os.name").equals("Linux"))
        {
            txtfConf_Editor.setText("gedit");
        }
        
        
        // add the clocks    
        dateFormat = new SimpleDateFormat("MM.dd.yyyy HH:mm:ss");
        // A one-second Swing Timer refreshes the clock label. It fires on the event dispatch
        // thread, so it may update the label directly.
        timer = new Timer(1000, new ActionListener() {
            public void actionPerformed(ActionEvent e) {
                lblDateTime.setText(dateFormat.format(Calendar.getInstance().getTime()));
            }
        });
        timer.start();
        
        
        // Appends the working directory to java.library.path so native libraries shipped beside
        // the program can be found. The separator is hard-coded as ":", which is the Linux path
        // separator. Changing the property after the JVM starts does not reliably reach
        // System.loadLibrary, so any native load has to work out its path some other way.
        System.setProperty("java.library.path", System.getProperty("java.library.path") + ":" + System.getProperty("user.dir"));
        
        txtfSrvAppPath.setText(System.getProperty("user.dir"));
        txtf_Conf_ArpTblPath.setText(System.getProperty("user.home") + fsp + ".spectrumdigital");
        
        String[] sIPAddr = NetworkTools.getLocalIP();
        // Only the first address from getLocalIP is used. The split assumes a dotted four-part
        // address, so an address with fewer than four parts throws ArrayIndexOutOfBoundsException.
        // A null result or an empty first entry leaves the IP fields untouched.
        if (sIPAddr != null && sIPAddr[0].length() != 0)
        {
            // The dot is wrapped in a character class because split takes a regex, and a bare "."
            // would match every character.
            String[] tmpIP = sIPAddr[0].split("[.]");
            txtfIP_1.setText(tmpIP[0]);
            txtfIP_2.setText(tmpIP[1]);
            txtfIP_3.setText(tmpIP[2]);
            txtfIP_4.setText(tmpIP[3]);
        }
        // insert the application icon
        URL url = ClassLoader.getSystemResource("normefen/resources/sd.JPG");        
        // If the resource is missing, url is null and the frame has no usable icon. Nothing checks
        // for this.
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
        
        
        // The action tables come from the components' own editor kits. The popup items below reuse
        // those built-in actions, such as "select-all" and "copy-to-clipboard", instead of writing
        // new handlers.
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
        
        // The configuration directory is created before the file check. This means a later save
        // has a place to write even on the first run. Whether mkdir succeeds is not checked.
        if (!(new File(System.getProperty("user.home") + fsp + ".spectrumdigital")).exists())
        {
            (new File(System.getProperty("user.home") + fsp + ".spectrumdigital")).mkdir();
        }
        
        if (!(new File (System.getProperty("user.home") + fsp + ".spectrumdigital" + fsp + "jsd560v2config.xml")).exists())
        {
            // If no saved configuration exists, the constructor stops here and the fields keep the
            // defaults set above. Any setup added after this point will not run on a first launch.
            return;
        }

        // setup with read data
        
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
     * A Swing Application Framework action. The dialog is created once and then reused, positioned
     * relative to the main frame.
     */
    @org.jdesktop.application.Action
    public void showAboutBox() {
        if (aboutBox == null) {
            JFrame mainFrame = NormefenApp.getApplication().getMainFrame();
            aboutBox = new NormefenAboutBox(mainFrame);
            aboutBox.setLocationRelativeTo(mainFrame);
        }
        NormefenApp.getApplication().show(aboutBox);
    }

    

}
