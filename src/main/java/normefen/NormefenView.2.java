package normefen;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.awt.event.ComponentAdapter;
import java.awt.event.ComponentEvent;
import java.awt.event.ItemEvent;
import java.awt.event.ItemListener;
import java.awt.event.MouseAdapter;
import java.awt.event.MouseEvent;
import javax.swing.ActionMap;
import javax.swing.BorderFactory;
import javax.swing.ButtonGroup;
import javax.swing.DefaultComboBoxModel;
import javax.swing.JButton;
import javax.swing.JCheckBox;
import javax.swing.JComboBox;
import javax.swing.JDialog;
import javax.swing.JFileChooser;
import javax.swing.JLabel;
import javax.swing.JMenu;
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
import javax.swing.SpinnerNumberModel;
import javax.swing.event.ChangeEvent;
import javax.swing.event.ChangeListener;
import javax.swing.table.DefaultTableModel;

import org.jdesktop.application.Application;
import org.jdesktop.application.FrameView;
import org.jdesktop.application.ResourceMap;
import org.jdesktop.layout.GroupLayout;
import org.jdesktop.layout.LayoutStyle;
import normefen.tools.ui.IntegerRangeDocument;
import normefen.tools.ui.JTextFieldFilter;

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

    
///////////////// ******** Initialize components ********   ////////////////////////////////////    

    private void initComponents()
    {
        // The construction order does not matter to the layouts. Every field only has to exist
        // before the layout section that references it.
        mainPanel = new JPanel();
        tabPane = new JTabbedPane();
        tabUSB = new JPanel();
        jLabel1 = new JLabel();
        txtfSrvAppPath = new JTextField();
        btnOpenUSBdlg = new JButton();
        rdBtn_FindAllEmu = new JRadioButton();
        rdBtn_KillServer = new JRadioButton();
        lblEmuPortN = new JLabel();
        cmbEmuPortN = new JComboBox<String>();
        rdBtn_EditOptsConf = new JRadioButton();
        btnStartUSB = new JButton();
        jPanel1 = new JPanel();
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
        jButton16 = new JButton();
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
        jMenuItem1 = new JMenuItem();
        jSeparator1 = new JPopupMenu.Separator();
        JMenuItem aboutMenuItem = new JMenuItem();
        buttonGroup1 = new ButtonGroup();
        buttonGroup2 = new ButtonGroup();
        dlgUSBSrvAppPath = new JFileChooser();
        jDialog1 = new JDialog();
        jpMenu = new JPopupMenu();
        jpTFMenu = new JPopupMenu();

        mainPanel.setName("mainPanel");
        // Resizes of the whole panel are forwarded to mainPanelComponentResized on every size
        // change.
        mainPanel.addComponentListener(new ComponentAdapter()
              {
                  public void componentResized(ComponentEvent evt)
                  {
                      mainPanelComponentResized(evt);
                  }
              });

              // All fonts and texts below come from this class's resource bundle. Several
              // components borrow another component's font key, so changing one key restyles every
              // component that shares it.
              ResourceMap resourceMap = Application.getInstance(normefen.NormefenApp.class).getContext().getResourceMap(NormefenView.class);
              tabPane.setFont(resourceMap.getFont("tabPane.font")); // NOI18N
              tabPane.setName("tabPane"); // NOI18N

              tabUSB.setName("tabUSB"); // NOI18N

              // The label, text field and button in this row share the "btnBrowseAppPath.font"
              // key.
              jLabel1.setFont(resourceMap.getFont("btnBrowseAppPath.font")); // NOI18N
              jLabel1.setText(resourceMap.getString("lblSrvAppPath.text")); // NOI18N
              jLabel1.setName("lblSrvAppPath"); // NOI18N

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
              // ItemListener is called both when this button gains selection and when it loses it.
              // The handler sees both transitions, unlike the ActionListeners on the other buttons
              // in the group.
              rdBtn_KillServer.addItemListener(new ItemListener()
              {
                  public void itemStateChanged(ItemEvent evt)
                  {
                      rdBtn_KillServerItemStateChanged(evt);
                  }
              });

              lblEmuPortN.setFont(resourceMap.getFont("lblEmuPortN.font")); // NOI18N
              lblEmuPortN.setText(resourceMap.getString("lblEmuPortN.text")); // NOI18N
              lblEmuPortN.setEnabled(false);
              lblEmuPortN.setName("lblEmuPortN"); // NOI18N

              // The combo offers sixteen entries, "0" to "15", as strings. It starts disabled
              // together with its label.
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
              // The start button begins disabled. Something else must enable it before a USB
              // action can run.
              btnStartUSB.setEnabled(false);
              btnStartUSB.setName("btnUSB_Start"); // NOI18N
              btnStartUSB.addActionListener(new ActionListener()
              {
                  public void actionPerformed(ActionEvent evt)
                  {
                      btnStartUSBActionPerformed(evt);
                  }
              });

              jPanel1.setBorder(BorderFactory.createTitledBorder(resourceMap.getString("pnlOutput.border.title"))); // NOI18N
              jPanel1.setFont(resourceMap.getFont("pnlOutput.font")); // NOI18N
              jPanel1.setName("pnlOutput"); // NOI18N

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
              // Press and release are both forwarded, so a popup trigger is seen whichever event
              // the platform uses for it.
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

              GroupLayout jPanel1Layout = new GroupLayout(jPanel1);
              jPanel1.setLayout(jPanel1Layout);
              jPanel1Layout.setHorizontalGroup(
            	      jPanel1Layout.createParallelGroup(GroupLayout.LEADING)
            	        .add(jPanel1Layout.createSequentialGroup()
            	          .add(21, 21, 21)
            	          .add(btnClearOutputUSB)
            	          .addContainerGap(510, Short.MAX_VALUE))
            	        .add(GroupLayout.TRAILING, jScrollPane7, GroupLayout.DEFAULT_SIZE, 656, Short.MAX_VALUE)
            	    );
            	    jPanel1Layout.setVerticalGroup(
            	      jPanel1Layout.createParallelGroup(GroupLayout.LEADING)
            	        .add(jPanel1Layout.createSequentialGroup()
            	          .add(btnClearOutputUSB)
            	          .addPreferredGap(LayoutStyle.UNRELATED)
            	          .add(jScrollPane7, GroupLayout.DEFAULT_SIZE, 186, Short.MAX_VALUE))
            	    );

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
            	                  .add(jLabel1)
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
            	              .add(jPanel1, GroupLayout.DEFAULT_SIZE, GroupLayout.DEFAULT_SIZE, Short.MAX_VALUE)))
            	          .addContainerGap())
            	    );
            	    tabUSBLayout.setVerticalGroup(
            	      tabUSBLayout.createParallelGroup(GroupLayout.LEADING)
            	        .add(tabUSBLayout.createSequentialGroup()
            	          .addContainerGap()
            	          .add(tabUSBLayout.createParallelGroup(GroupLayout.BASELINE)
            	            .add(jLabel1)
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
            	          .add(jPanel1, GroupLayout.DEFAULT_SIZE, GroupLayout.DEFAULT_SIZE, Short.MAX_VALUE))
            	    );

            	    tabPane.addTab(resourceMap.getString("tabUSB.TabConstraints.tabTitle"), tabUSB); // NOI18N

            	    tabUSB_Status.setName("tabUSB_Status"); // NOI18N

            	    lblEmuPortNum.setFont(resourceMap.getFont("txtfLoopCnt.font")); // NOI18N
            	    lblEmuPortNum.setText(resourceMap.getString("lblEmuPortNum.text")); // NOI18N
            	    lblEmuPortNum.setName("lblEmuPortNum"); // NOI18N

            	    cmbEmuPortNum_USBs.setFont(resourceMap.getFont("txtfLoopCnt.font")); // NOI18N
            	    // This combo has the same sixteen string entries, 0..15, as cmbEmuPortN, but
            	    // it starts enabled.
            	    cmbEmuPortNum_USBs.setModel(new DefaultComboBoxModel<String>(new String[] { "0", "1", "2", "3", "4", "5", "6", "7", "8", "9", "10", "11", "12", "13", "14", "15"}));
            	    cmbEmuPortNum_USBs.setName("cmbEmuPortNum_USBs"); // NOI18N

            	    rbUSBStatus1.setFont(resourceMap.getFont("txtfLoopCnt.font")); // NOI18N
            	    rbUSBStatus1.setText(resourceMap.getString("rbUSBStatus1.text")); // NOI18N
            	    rbUSBStatus1.setName("rbUSBStatus1"); // NOI18N
            	    // A ChangeListener on a radio button fires on rollover, press and arm changes
            	    // as well as on selection. The handler can run many times without the
            	    // selection changing.
            	    rbUSBStatus1.addChangeListener(new ChangeListener()
            	    {
            	      public void stateChanged(ChangeEvent evt)
            	      {
                        rbUSBStatus1StateChanged(evt);
                      }
            	    });

            	    lblLoopCnt.setFont(resourceMap.getFont("txtfLoopCnt.font")); // NOI18N
            	    lblLoopCnt.setText(resourceMap.getString("lblLoopCnt.text")); // NOI18N
            	    lblLoopCnt.setEnabled(false);
            	    lblLoopCnt.setName("lblLoopCnt"); // NOI18N

            	    txtfLoopCnt.setFont(resourceMap.getFont("txtfLoopCnt.font")); // NOI18N
            	    txtfLoopCnt.setText(resourceMap.getString("txtfLoopCnt.text")); // NOI18N
            	    txtfLoopCnt.setEnabled(false);
            	    txtfLoopCnt.setName("txtfLoopCnt"); // NOI18N
            	    // setDocument swaps in a new model, and the text set just above lives in the
            	    // old one, so it is dropped here. The visible default is whatever the next
            	    // line sets, so any default has to be assigned after the document.
            	    txtfLoopCnt.setDocument(new IntegerRangeDocument(1, 1000));
            	    // This runs after the document swap, so "10" is the field's real starting
            	    // value and has to fit the 1..1000 range given to IntegerRangeDocument.
            	    txtfLoopCnt.setText("10");

            	    rbUSBStatus2.setFont(resourceMap.getFont("txtfLoopCnt.font")); // NOI18N
            	    rbUSBStatus2.setText(resourceMap.getString("rbUSBStatus2.text")); // NOI18N
            	    rbUSBStatus2.setName("rbUSBStatus2"); // NOI18N
            	    // Like rbUSBStatus1, this button reports every model change, not only
            	    // selection changes.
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
            	    // Like the other status buttons, this button reports every model change, not
            	    // only selection changes.
            	    rbUSBStatus3.addChangeListener(new ChangeListener()
            	    {
            	      public void stateChanged(ChangeEvent evt)
            	      {
            	        rbUSBStatus3StateChanged(evt);
            	      }
            	    });

            	    btnStartUSBSt.setFont(resourceMap.getFont("txtfLoopCnt.font")); // NOI18N
            	    btnStartUSBSt.setText(resourceMap.getString("btnStartUSBSt.text")); // NOI18N
            	    // Start and stop both begin disabled.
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
            	    // Cancel begins disabled so that it can only act while a search is running.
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
            	    tblEthDev.setModel(new DefaultTableModel(new Object[][] {}, new String [] {
            	       "MAC ADDRESS", "IP address", "Hex IP address" }
            	      ) {
                         // These two arrays are indexed by column number and cover exactly the
                         // three headers above. Adding a column without extending both makes
                         // getColumnClass or isCellEditable go out of bounds.
                         Class[] types = new Class [] {String.class, String.class, String.class};
                         // Every column is read-only, so rows in this table change only through
                         // code, never through in-place editing.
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

            	    tabPane.addTab(resourceMap.getString("tabEth.TabConstraints.tabTitle"), tabEth); // NOI18N

            	    tabDtc_Conf.setName("tabDtc_Conf"); // NOI18N

            	    lblDtc_Conf1.setFont(resourceMap.getFont("cmbDtc_Cnf_Adapt.font")); // NOI18N
            	    lblDtc_Conf1.setText(resourceMap.getString("lblDtc_Conf1.text")); // NOI18N
            	    lblDtc_Conf1.setName("lblDtc_Conf1"); // NOI18N

            	    cmbDtc_Cnf_Comm.setFont(resourceMap.getFont("cmbDtc_Cnf_Adapt.font")); // NOI18N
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
            	    cmbDtc_Cnf_Adapt.setModel(new DefaultComboBoxModel<String>(new String[] { "sd560v2u", "sd560v2e" }));
            	    cmbDtc_Cnf_Adapt.setName("cmbDtc_Cnf_Adapt"); // NOI18N
            	    // The item listener fires for both the deselected and the newly selected item,
            	    // while the action listener below fires once per selection. One change can
            	    // therefore reach both handlers, and the item handler twice.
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

            	    // Because this combo is editable, its value can be any typed string, not only
            	    // one of the sixteen listed entries 0..15.
            	    cmbDtc_Cnf_Addr.setEditable(true);
            	    cmbDtc_Cnf_Addr.setFont(resourceMap.getFont("cmbDtc_Cnf_Adapt.font")); // NOI18N
            	    cmbDtc_Cnf_Addr.setModel(new DefaultComboBoxModel<String>(new String[] { "0", "1", "2", "3", "4", "5", "6", "7", "8", "9", "10", "11", "12", "13", "14", "15" }));
            	    cmbDtc_Cnf_Addr.setName("cmbDtc_Cnf_Addr"); // NOI18N

            	    txtfDtc_Cnf_args.setFont(resourceMap.getFont("cmbDtc_Cnf_Adapt.font")); // NOI18N
            	    txtfDtc_Cnf_args.setText(resourceMap.getString("txtfDtc_Cnf_args.text")); // NOI18N
            	    txtfDtc_Cnf_args.setName("txtfDtc_Cnf_args"); // NOI18N
            	    // Press and release both go to handlers on this field, the same pairing used
            	    // on the output panes.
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
            	    // The args button starts disabled, even though its text field is enabled.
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
            	    // Stop begins disabled, unlike Run.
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

            	    tabPane.addTab(resourceMap.getString("tabDtc_Conf.TabConstraints.tabTitle"), tabDtc_Conf); // NOI18N

            	    tabCbgJtag.setName("tabCbgJtag"); // NOI18N

            	    lblDbgJtag_1.setFont(resourceMap.getFont("chbDbg_PLenth.font")); // NOI18N
            	    lblDbgJtag_1.setText(resourceMap.getString("lblDbgJtag_1.text")); // NOI18N
            	    lblDbgJtag_1.setName("lblDbgJtag_1"); // NOI18N

            	    cmbDbgJtag_Adp.setFont(resourceMap.getFont("chbDbg_PLenth.font")); // NOI18N
            	    cmbDbgJtag_Adp.setModel(new DefaultComboBoxModel<String>(new String[] { "sd560v2u", "sd560v2e" }));
            	    cmbDbgJtag_Adp.setName("cmbDbgJtag_Adp"); // NOI18N
            	    // This combo has both an item listener and an action listener, so one user
            	    // change produces a deselect and a select item event plus an action event.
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

            	    // Because this combo is editable, the selected item may be free text outside
            	    // the 0..15 list.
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
            	    // Low value range is 1 to 50 in steps of 1, starting at 12. The spinner starts
            	    // disabled.
            	    spnDbgJtag_lFrq.setModel(new SpinnerNumberModel(12, 1, 50, 1));
            	    spnDbgJtag_lFrq.setEnabled(false);
            	    spnDbgJtag_lFrq.setName("spnDbgJtag_lFrq"); // NOI18N

            	    jLabel12.setFont(resourceMap.getFont("chbDbg_PLenth.font")); // NOI18N
            	    jLabel12.setText(resourceMap.getString("jLabel12.text")); // NOI18N
            	    jLabel12.setName("jLabel12"); // NOI18N

            	    spnDbgJtag_hFrq.setFont(resourceMap.getFont("spnDbgJtag_hFrq.font")); // NOI18N
            	    // High value range is also 1 to 50, starting at 25. The model does not stop it
            	    // being set below the low spinner.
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
            	    // The board-file field and its browse button begin disabled, next to a
            	    // checkbox that starts unchecked.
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
            	    // The command field starts disabled but keeps a mouse listener, and mouse
            	    // events still reach listeners on a disabled component.
            	    txtfDbgJtag_Cmd.setEnabled(false);
            	    txtfDbgJtag_Cmd.setName("txtfDbgJtag_Cmd"); // NOI18N
            	    // Only mousePressed is wired here. A platform that raises its popup trigger on
            	    // release will not reach a handler from this field.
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

            	    jButton16.setFont(resourceMap.getFont("chbDbg_PLenth.font")); // NOI18N
            	    jButton16.setText(resourceMap.getString("jButton16.text")); // NOI18N
            	    jButton16.setName("jButton16"); // NOI18N
            	    jButton16.addActionListener(new ActionListener()
            	    {
            	      public void actionPerformed(ActionEvent evt)
            	      {
            	        jButton16ActionPerformed(evt);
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

            	    GroupLayout jPanel5Layout = new GroupLayout(jPanel5);
            	    jPanel5.setLayout(jPanel5Layout);
            	    jPanel5Layout.setHorizontalGroup(
            	      jPanel5Layout.createParallelGroup(GroupLayout.LEADING)
            	        .add(jPanel5Layout.createSequentialGroup()
            	          .addContainerGap()
            	          .add(jButton16)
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
            	            .add(jButton16))
            	          .addPreferredGap(LayoutStyle.RELATED)
            	          .add(jScrollPane4, GroupLayout.DEFAULT_SIZE, 201, Short.MAX_VALUE))
            	    );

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
            	    // The text set from the resource map a line earlier is lost when this document
            	    // replaces the old one. Only the setText below decides what the field first
            	    // shows.
            	    txtf_Str_MAC_1.setDocument(new JTextFieldFilter("ABCDEF0123456789"));
            	    // The start and end defaults for each MAC byte are set only after their
            	    // filtered document is installed. Setting them earlier would be lost in the
            	    // same way.
            	    txtf_Str_MAC_1.setText("00");

            	    txtf_Str_MAC_2.setText(resourceMap.getString("txtf_Str_MAC_2.text")); // NOI18N
            	    txtf_Str_MAC_2.setName("txtf_Str_MAC_2"); // NOI18N
            	    txtf_Str_MAC_2.setDocument(new JTextFieldFilter("ABCDEF0123456789"));
            	    txtf_Str_MAC_2.setText("0E");

            	    txtf_End_MAC_2.setText(resourceMap.getString("txtf_End_MAC_2.text")); // NOI18N
            	    txtf_End_MAC_2.setName("txtf_End_MAC_2"); // NOI18N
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
            	    // No setText follows this document swap, so the resource-map text set above is
            	    // not carried into the field.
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
            	    // The subnet defaults are applied after the document swap so they survive it.
            	    // Together they read 255.255.0.0.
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
            	    // Cancel begins disabled, mirroring btnCancelFindEthDev.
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

            	    // This model does not override isCellEditable, so DefaultTableModel's default
            	    // applies and every cell here can be edited by the user, unlike tblEthDev.
            	    tbl_EthAdv.setModel(new DefaultTableModel(new Object[][] {}, new String[] { "MAC ADDRESS", "IP Address", "Hex IP Address"}));
            	    tbl_EthAdv.setName("tbl_EthAdv"); // NOI18N
            	    jScrollPane6.setViewportView(tbl_EthAdv);

            	    lbl_EthAdv_Status.setText(resourceMap.getString("lbl_EthAdv_Status.text")); // NOI18N
            	    lbl_EthAdv_Status.setName("lbl_EthAdv_Status"); // NOI18N

            	    prgbEth_Adv.setName("prgbEth_Adv"); // NOI18N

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
            	    // This end byte is created and configured after the other MAC fields, but it
            	    // follows the same order: document first, then the default "00".
            	    txtf_End_MAC_1.setDocument(new JTextFieldFilter("ABCDEF0123456789"));
            	    txtf_End_MAC_1.setText("00");

            	    txtfIP_2.setText(resourceMap.getString("txtfIP_2.text")); // NOI18N
            	    txtfIP_2.setName("txtfIP_2"); // NOI18N
            	    // As with the other IP octets, no default follows the document swap, so the
            	    // resource-map text set above does not reach the field.
            	    txtfIP_2.setDocument(new JTextFieldFilter("0123456789"));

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

            	    tabPane.addTab(resourceMap.getString("tabEthAdvanced.TabConstraints.tabTitle"), tabEthAdvanced); // NOI18N

            	    jToolBar1.setRollover(true);
            	    jToolBar1.setName("jToolBar1"); // NOI18N

            	    lblDateTime.setFont(resourceMap.getFont("lblDateTime.font")); // NOI18N
            	    lblDateTime.setText(resourceMap.getString("lblDateTime.text")); // NOI18N
            	    lblDateTime.setName("lblDateTime"); // NOI18N
            	    // The date label is the toolbar's only child.
            	    jToolBar1.add(lblDateTime);

            	    GroupLayout mainPanelLayout = new GroupLayout(mainPanel);
            	    mainPanel.setLayout(mainPanelLayout);
            	    // The toolbar and tab pane share the full width, with 695 as the preferred
            	    // size.
            	    mainPanelLayout.setHorizontalGroup(
            	      mainPanelLayout.createParallelGroup(GroupLayout.LEADING)
            	        .add(jToolBar1, GroupLayout.DEFAULT_SIZE, 695, Short.MAX_VALUE)
            	        .add(tabPane, GroupLayout.DEFAULT_SIZE, 695, Short.MAX_VALUE)
            	    );
            	    // The toolbar is fixed at 20 pixels plus a 3-pixel bottom gap, so only the tab
            	    // pane grows vertically.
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

            	    // The keys "quit" and "showAboutBox" must match @Action methods reachable from
            	    // this class. Otherwise get returns null and the menu items show no action.
            	    ActionMap actionMap = Application.getInstance(normefen.NormefenApp.class).getContext().getActionMap(NormefenView.class, this);
            	    // The exit item takes its text, icon and behaviour from the "quit" action, not
            	    // from the resource map.
            	    exitMenuItem.setAction(actionMap.get("quit")); // NOI18N
            	    exitMenuItem.setName("exitMenuItem"); // NOI18N
            	    fileMenu.add(exitMenuItem);

            	    menuBar.add(fileMenu);

            	    helpMenu.setText(resourceMap.getString("helpMenu.text")); // NOI18N
            	    helpMenu.setName("helpMenu"); // NOI18N

            	    // The label is set from "jmiDoc.label" rather than from a ".text" key.
            	    jMenuItem1.setLabel(resourceMap.getString("jmiDoc.label")); // NOI18N
            	    jMenuItem1.setName("jmiDoc"); // NOI18N
            	    jMenuItem1.addActionListener(new ActionListener()
            	    {
            	      public void actionPerformed(ActionEvent evt)
            	      {
            	        jMenuItem1ActionPerformed(evt);
            	      }
            	    });
            	    helpMenu.add(jMenuItem1);

            	    jSeparator1.setName("jSeparator1"); // NOI18N
            	    helpMenu.add(jSeparator1);

            	    aboutMenuItem.setAction(actionMap.get("showAboutBox")); // NOI18N
            	    aboutMenuItem.setName("aboutMenuItem"); // NOI18N
            	    helpMenu.add(aboutMenuItem);

            	    menuBar.add(helpMenu);

            	    // The three USB actions are mutually exclusive through this group. None is
            	    // selected initially, so a handler may see no choice made.
            	    buttonGroup1.add(rdBtn_FindAllEmu);
            	    buttonGroup1.add(rdBtn_KillServer);
            	    buttonGroup1.add(rdBtn_EditOptsConf);

            	    // The three status modes are mutually exclusive. None is preselected.
            	    buttonGroup2.add(rbUSBStatus1);
            	    buttonGroup2.add(rbUSBStatus2);
            	    buttonGroup2.add(rbUSBStatus3);

            	    // The chooser returns only directories, so the server application path is a
            	    // folder, not a file.
            	    dlgUSBSrvAppPath.setFileSelectionMode(JFileChooser.DIRECTORIES_ONLY);
            	    dlgUSBSrvAppPath.setName("dlgUSBSrvAppPath"); // NOI18N

            	    jDialog1.setName("jDialog1"); // NOI18N

            	    GroupLayout jDialog1Layout = new GroupLayout(jDialog1.getContentPane());
            	    // The dialog has no children, only a 400 by 300 preferred empty area.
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

            	    // The view's component and menu bar are installed last, once every tab and
            	    // layout is built.
            	    setComponent(mainPanel);
            	    setMenuBar(menuBar);
    }
}
