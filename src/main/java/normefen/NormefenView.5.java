package normefen;
import java.awt.event.ActionEvent;
import java.awt.event.ItemEvent;
import java.beans.PropertyChangeEvent;
import java.beans.PropertyChangeListener;
import java.io.File;
import java.util.Vector;
import javax.swing.JButton;
import javax.swing.JCheckBox;
import javax.swing.JComboBox;
import javax.swing.JOptionPane;
import javax.swing.JProgressBar;
import javax.swing.JSpinner;
import javax.swing.JTabbedPane;
import javax.swing.JTable;
import javax.swing.JTextField;
import javax.swing.JTextPane;
import javax.swing.table.DefaultTableModel;
import javax.swing.text.SimpleAttributeSet;

import org.jdesktop.application.Application;
import org.jdesktop.application.FrameView;
import org.jdesktop.swingworker.SwingWorker;

import normefen.dtc.DtcConfWrapper;
import normefen.tasks.DbgJtagTask;
import normefen.tasks.DbgJtagTask_Linux;
import normefen.tasks.FindIPAddrTask;
import normefen.tasks.UsbStatusTask;
import normefen.tools.NetworkTools;
import normefen.tools.ui.ProgressListener;

/**
 * The application's main frame.
 */
public class NormefenView extends FrameView implements Application.ExitListener
{
    // TASKS
    private FindIPAddrTask taskFindIP;
    private SwingWorker<Object, Object> taskDbgJtag;
    private UsbStatusTask usbStatusTask;
    private DtcConfWrapper dtcConfWrapper;
    private Vector<Vector> fastScanIPTbl = null;
    private Vector<Vector> ScanIPTbl = null;
    // Test Run Counts
    private int DJTestCount = 0;// Debug Jtag test run count.
    private int DCTestCount = 0;// DTC Confg text run count.
    private String DCFirmwareString = "";
    private String DCSafeMode = "";
    private String DCProductName = "";    
    private SimpleAttributeSet errMsg;
    private SimpleAttributeSet infMsg;
    private SimpleAttributeSet defMsg;
    private String fsp = System.getProperty("file.separator");

    private JButton btnCancelFindIP;
    private JButton btnFindIPAddrAdv;
    private JButton btnStartDbg;
    private JButton btnStopDbg;
    private JButton btnRunDtc_Conf;
    private JButton btnStopDtc_Conf;
    private JButton btnCancelFindEthDev;
    private JButton btnFindEthDev;
    private JCheckBox chbDbg_PLenth;
    private JCheckBox chbDbg_Intgr;
    private JCheckBox chbDbgJtag_Frq;
    private JCheckBox chbDbgJtag_BrdFl;
    private JCheckBox chbDbgJtag_Cmd;
    private JCheckBox chbDbg_Reset;
    private JComboBox cmbDtc_Cnf_Comm;
    private JComboBox cmbDbgJtag_Adp;
    private JComboBox cmbDbgJtag_Addr;
    private JComboBox cmbDtc_Cnf_Addr;
    private JComboBox cmbDtc_Cnf_Adapt;
    private JProgressBar prgbDbg_Jtag;
    private JSpinner spnDbgJtag_lFrq;
    private JSpinner spnDbgJtag_hFrq;
    private JTabbedPane tabPane;
    private JTable tblEthDev;
    private JTable tbl_EthAdv;
    private JTextField txtfConf_EthScript;
    private JTextField txtf_Conf_ArpTblPath;
    private JTextField txtfConf_ArpFile;
    private JTextField txtfDbgJtag_Cmd;
    private JTextField txtfDbgJtag_BrdFl;
    private JTextField txtfDtc_Cnf_args;
    private JTextPane txtaDbg_Jtag;
    private JTextPane txtaDtc_Conf;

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
        for (Vector v : (Vector<Vector>) tableToUse) {
            cmbIPIn.addItem(v.firstElement());
        }
    }

    private void btnStartDbgActionPerformed(ActionEvent e) {
        String[][] args = new String[5][2];
        String adaptorCommand = "";
        String tmp = "";
        String ipAddr = "";
        if (cmbDbgJtag_Addr.getSelectedItem() != null) {
            ipAddr = cmbDbgJtag_Addr.getSelectedItem().toString();
        }
        String adaptor = cmbDbgJtag_Adp.getSelectedItem().toString();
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
        if (chbDbgJtag_Frq.isSelected()) {
            args[3][0] = "frequency";
            args[3][1] = " -G range, lowest=" + spnDbgJtag_lFrq.getValue().toString() + "" + ",highest=" + spnDbgJtag_hFrq.getValue().toString() + "" + " " + "";
        }
        if (chbDbgJtag_Cmd.isSelected()) {
            args[4][0] = "genericCommand";
            args[4][1] = txtfDbgJtag_Cmd.getText() + " " + "";
        }
         if (System.getProperty("os.name").equals("Linux"))
         {
             taskDbgJtag = new DbgJtagTask_Linux(adaptorCommand, args);
         }
         else
         {
             taskDbgJtag = new DbgJtagTask(adaptorCommand, args);
         }
        taskDbgJtag.addPropertyChangeListener(new ProgressListener(prgbDbg_Jtag));
        DJTestCount++;
        insertStringTo(txtaDbg_Jtag, "" + DJTestCount + "\n", infMsg);
        taskDbgJtag.addPropertyChangeListener(new PropertyChangeListener() {

            public void propertyChange(PropertyChangeEvent evt) {
                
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
                    if (errString.indexOf("ERR") != -1) {
                        insertStringTo(txtaDbg_Jtag, errString + "\n", errMsg);
                    } else if (errString.indexOf("CMD:") != -1) {
                        insertStringTo(txtaDbg_Jtag, errString, infMsg);
                    } else {
                        insertStringTo(txtaDbg_Jtag, errString, defMsg);
                    }
                } else if ("state".equals(evt.getPropertyName())) {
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
        btnStartDbg.setEnabled(false);
        btnStopDbg.setEnabled(true);
        tabPane.setEnabledAt(2, false);
        tabPane.setEnabledAt(3, false);
        tabPane.setEnabledAt(6, false);
        taskDbgJtag.execute();
    }

    private void btnStopDbgActionPerformed(ActionEvent e) {
        if (taskDbgJtag != null) {
            taskDbgJtag.cancel(false);
        }
    }

    private void cmbDbgJtag_AdpActionPerformed(ActionEvent e) {
        
    }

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

    private int CompareVersion(String CurrentVersion, String DowloadedVersion) {
        if(CurrentVersion.matches(DowloadedVersion))
        {
            return 0;
        }
        String[] CurrentVersionFields = CurrentVersion.split("\\.");
        String[] DowloadedVersionFields = DowloadedVersion.split("\\.");
        long cMajor = Long.parseLong(CurrentVersionFields[0]);
        long cMinor = Long.parseLong(CurrentVersionFields[1]);
        long cBuild = Long.parseLong(CurrentVersionFields[2]);
        long cRevision = Long.parseLong(CurrentVersionFields[3]);

        long dMajor = Long.parseLong(DowloadedVersionFields[0]);
        long dMinor = Long.parseLong(DowloadedVersionFields[1]);
        long dBuild = Long.parseLong(DowloadedVersionFields[2]);
        long dRevision = Long.parseLong(DowloadedVersionFields[3]);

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
 
    private void btnRunDtc_ConfActionPerformed(ActionEvent e) {
        String tmpIPAddr = "";
        String tmpComm = "";
        String tmpAgrs = "";
        String file = System.getProperty("user.dir") + fsp + getAppWrapper();
        File f = new File(file);
        if (!f.exists()) {
            insertStringTo(txtaDtc_Conf, "" + ++DCTestCount + "\n", infMsg);
            insertStringTo(txtaDtc_Conf, "ERR: Can't load" + getAppWrapper() + " library.\n", errMsg);
            insertStringTo(txtaDtc_Conf, "@END-" + DCTestCount + "\n", infMsg);
            return;
        }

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
        tmpAgrs = txtfDtc_Cnf_args.getText();
        
        if (tmpComm.equals("set") && tmpAgrs.length()==0 ) {
            JOptionPane.showMessageDialog(null, "Please enter valid arguments to set", "Sd560v2Config", JOptionPane.ERROR_MESSAGE);
                return;
        }
        if (tmpComm.equals("update") && tmpAgrs.length()==0 ) {
            JOptionPane.showMessageDialog(null, "Please enter valid firmware to update", "Sd560v2Config", JOptionPane.ERROR_MESSAGE);
                return;
        }
        if(tmpComm.equals("boot") || tmpComm.equals("update"))
        {
            int result = JOptionPane.showConfirmDialog(null, "This command cannot be stopped once started." +
                                                         "Are you sure you want to proceed?", "Sd560v2Config",
                                                         javax.swing.JOptionPane.YES_NO_OPTION,
                                                         javax.swing.JOptionPane.WARNING_MESSAGE);


            if (result == javax.swing.JOptionPane.NO_OPTION)
                return;
        }

        if(tmpComm.equals("update"))
        {
            if(tmpAgrs.indexOf(fsp) == -1)
                tmpAgrs = System.getProperty("user.dir") + fsp + "sd560v2_updates" + fsp + tmpAgrs;
        
            /*First check weather provided firmware version is less than present one
             *if yes ask confirmation*/
            File binFile  = new File(tmpAgrs);
            if(!binFile.exists())
            {
                JOptionPane.showMessageDialog(null, "Please enter valid firmware to update", "Sd560v2Config", JOptionPane.ERROR_MESSAGE);
                return;
            }
            //Files named xds560v2_firmware* may always be downgraded after confirmation.

            if("false".equals(DCSafeMode)) {
                String dowloadFileSuffix  = tmpAgrs.substring(tmpAgrs.lastIndexOf(fsp) + 1);
                if(dowloadFileSuffix.startsWith("xds560v2_firmware"))
                {
                    int result = JOptionPane.showConfirmDialog(null, "You are about to downgrade your firmware to an older version." +
                                                            "Are you sure you want to proceed??", "Sd560v2Config",
                                                            javax.swing.JOptionPane.YES_NO_OPTION,
                                                            javax.swing.JOptionPane.WARNING_MESSAGE);
                    if (result == javax.swing.JOptionPane.NO_OPTION)
                    {
                        return;
                    }
                } else if(dowloadFileSuffix.startsWith("")) {
                    String CurrentVersion = DCFirmwareString;
                    String DowloadedVersion = tmpAgrs.substring(tmpAgrs.lastIndexOf('_') + 1);
                    
                    /*Refuse to move the Traveler below its minimum firmware version*/
                    if((DCProductName.equals("XDS560V2 TRAVELER")) && (CompareVersion("2.2.0.3",DowloadedVersion) == -1))
                    {
                        JOptionPane.showMessageDialog(null, "Updating XDS560V2 TRAVELER to a firmware version"+
                                                            " less than 2.0.3.3 is not allowed.",
                                                            "Sd560v2Config", JOptionPane.ERROR_MESSAGE);
                        return;
                    }
                    if(CompareVersion(CurrentVersion,DowloadedVersion) == 0)
                    {
                        int result = JOptionPane.showConfirmDialog(null, "Your firmware is upto date. Are you sure you want to" +
                                                            " update the firmware with the same version??", "Sd560v2Config",
                                                            javax.swing.JOptionPane.YES_NO_OPTION,
                                                            javax.swing.JOptionPane.WARNING_MESSAGE);
                        if (result == javax.swing.JOptionPane.NO_OPTION)
                        {
                            return;
                        }
                    }
                    if(CompareVersion(CurrentVersion,DowloadedVersion) == -1)
                    {
                        int result = JOptionPane.showConfirmDialog(null, "You are about to downgrade your firmware to an older version."+
                                                            " Are you sure you want to proceed??", "Sd560v2Config",
                                                            javax.swing.JOptionPane.YES_NO_OPTION,
                                                            javax.swing.JOptionPane.WARNING_MESSAGE);
                        if (result == javax.swing.JOptionPane.NO_OPTION)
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

        if ((taskFindIP != null) && (!taskFindIP.isDone())) {
            taskFindIP.cancel(false);
        }
        if ((taskDbgJtag != null) && (!taskDbgJtag.isDone())) {
            taskDbgJtag.cancel(false);
        }
        if ((usbStatusTask != null) && (!usbStatusTask.isDone())) {
            usbStatusTask.cancel(false);
        }
        dtcConfWrapper = new DtcConfWrapper(tmpComm, tmpIPAddr, adaptor, tmpAgrs);
        dtcConfWrapper.addPropertyChangeListener(new PropertyChangeListener() {

            public void propertyChange(PropertyChangeEvent evt) {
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
        if(!tmpComm.equals("boot") && !tmpComm.equals("update"))
        {//if it is a valid command, give an option to stop the same
            btnStopDtc_Conf.setEnabled(true);
        }
        DCTestCount++;
        insertStringTo(txtaDtc_Conf, "" + DCTestCount + "\n", infMsg);
        dtcConfWrapper.execute();
    }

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
}
