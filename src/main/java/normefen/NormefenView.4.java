package normefen;

import java.awt.Color;
import java.awt.event.ActionEvent;
import java.beans.PropertyChangeEvent;
import java.beans.PropertyChangeListener;
import java.io.File;
import java.util.Iterator;
import java.util.Vector;
import javax.swing.JButton;
import javax.swing.JComboBox;
import javax.swing.JFileChooser;
import javax.swing.JLabel;
import javax.swing.JOptionPane;
import javax.swing.JPanel;
import javax.swing.JProgressBar;
import javax.swing.JRadioButton;
import javax.swing.JTabbedPane;
import javax.swing.JTable;
import javax.swing.JTextField;
import javax.swing.JTextPane;
import javax.swing.table.DefaultTableModel;
import javax.swing.text.SimpleAttributeSet;

import org.jdesktop.application.Application;
import org.jdesktop.application.FrameView;
import org.jdesktop.swingworker.SwingWorker;
import normefen.tasks.FindIPAddrTask;
import normefen.tools.DialogException;
import normefen.tools.NetworkTools;
import normefen.tools.ui.ExtensionFileFilter;
import normefen.tools.ui.ProgressListener;
import normefen.usb.io.Pipe;
import normefen.usb.io.USBIO;

/**
 * The application's main frame.
 */

public class NormefenView extends FrameView implements Application.ExitListener{

    private USBIO pipe;                                 //SERVER PIPE CLASS
    private emuPortNumDlg emuPorNF=new emuPortNumDlg(getFrame(), true);
    private JButton btnCancelFindEthDev;
    private JButton btnCancelFindIP;
    private JButton btnFindEthDev;
    private JButton btnFindIPAddrAdv;
    private JComboBox cmbEmuPortN;
    private JFileChooser dlgUSBSrvAppPath;
    private JLabel lblEthFastScn;
    private JLabel lbl_EthAdv_Status;
    private JProgressBar prgbEthFS;
    private JProgressBar prgbEth_Adv;
    private JRadioButton rdBtn_EditOptsConf;
    private JRadioButton rdBtn_FindAllEmu;
    private JRadioButton rdBtn_KillServer;
    private JPanel tabEth;
    private JTabbedPane tabPane;
    private JTable tblEthDev;
    private JTable tbl_EthAdv;
    private JTextPane txtaUSBOutput;
    private JTextField txtfConf_ArpFile;
    private JTextField txtfConf_Editor;
    private JTextField txtfConf_EthScript;
    private JTextField txtfDbgJtag_BrdFl;
    private JTextField txtfDtc_Cnf_args;
    private JTextField txtfIP_1;
    private JTextField txtfIP_2;
    private JTextField txtfIP_3;
    private JTextField txtfIP_4;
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
    
    private int usbTestCnt=0;
    
    private SimpleAttributeSet errMsg;
    private SimpleAttributeSet infMsg;
    private SimpleAttributeSet defMsg;
    private String fsp = System.getProperty("file.separator");
    
    /**
     * The same file chooser is reused by every browse button, so each one resets the directory and
     * selection mode. A filter set here stays active for later browse actions that do not set
     * their own.
     */
    private void btnConf_EthScriptActionPerformed(ActionEvent evt) {
        dlgUSBSrvAppPath.setCurrentDirectory(new File(System.getProperty("user.dir")));
        dlgUSBSrvAppPath.setFileSelectionMode(JFileChooser.FILES_ONLY);
        // Linux picks .sh scripts; every other OS name picks .bat scripts.
        if(System.getProperty("os.name").equals("Linux")){
            dlgUSBSrvAppPath.setFileFilter(new ExtensionFileFilter("Driver files (*.sh)", new String("sh")));
        }
        else{
            dlgUSBSrvAppPath.setFileFilter(new ExtensionFileFilter("Driver files (*.bat)", new String("bat")));
        }
        if(dlgUSBSrvAppPath.showOpenDialog(tabPane) == JFileChooser.APPROVE_OPTION){
            this.txtfConf_EthScript.setText(dlgUSBSrvAppPath.getSelectedFile().toString());
        }
    }
    
    private void btnConf_ArpTblPathActionPerformed(ActionEvent evt) {
        dlgUSBSrvAppPath.setCurrentDirectory(new File(System.getProperty("user.dir")));
        // Only a folder is chosen here; the ARP file name is appended from its own field when the
        // scan command is built.
        dlgUSBSrvAppPath.setFileSelectionMode(JFileChooser.DIRECTORIES_ONLY);
        if(dlgUSBSrvAppPath.showOpenDialog(tabPane) == JFileChooser.APPROVE_OPTION){
            this.txtf_Conf_ArpTblPath.setText(dlgUSBSrvAppPath.getSelectedFile().toString());
        }
    }
    
    private void btnDtc_Conf_ArgsActionPerformed(ActionEvent evt) {
        dlgUSBSrvAppPath.setCurrentDirectory(new File(System.getProperty("user.dir")));
        dlgUSBSrvAppPath.setFileSelectionMode(JFileChooser.FILES_ONLY);
        if(dlgUSBSrvAppPath.showOpenDialog(tabPane) == JFileChooser.APPROVE_OPTION){
            this.txtfDtc_Cnf_args.setText(dlgUSBSrvAppPath.getSelectedFile().toString());
        }
    }
    
    private void btnDbgJtag_BrdFlActionPerformed(ActionEvent evt) {
        dlgUSBSrvAppPath.setCurrentDirectory(new File(System.getProperty("user.dir")));
        dlgUSBSrvAppPath.setFileSelectionMode(JFileChooser.FILES_ONLY);
        dlgUSBSrvAppPath.setFileFilter(new ExtensionFileFilter("Board files (*.dat)", new String("dat")));
        if(dlgUSBSrvAppPath.showOpenDialog(tabPane) == JFileChooser.APPROVE_OPTION){
            this.txtfDbgJtag_BrdFl.setText(dlgUSBSrvAppPath.getSelectedFile().toString());
        }
    }
    
    /**
     * Runs one USB action chosen by the radio buttons: open the options file in the editor, list
     * every connected emulator, or kill the server on the selected port.
     */
    private void btnStartUSBActionPerformed(ActionEvent evt) {
        
        String serverAppFullPath=this.txtfSrvAppPath.getText()+getServerAppPath();
        System.getProperty("java.library.path");
        
        try{
            // Each run is bracketed by "@BEGIN-n" and "@END-n" lines with the same counter, so the
            // output of repeated runs can be told apart.
            ++usbTestCnt;
            insertStringTo(txtaUSBOutput,"\n@BEGIN-"+usbTestCnt+"\n",defMsg);
            
            // An empty path is rejected on its own because an empty text plus getServerAppPath()
            // could still name a file that exists relative to the working directory.
            if(txtfSrvAppPath.getText().length()==0 || !(new File(serverAppFullPath).exists())){
                throw new DialogException("Please enter a valid Server Application Path");
            }
            
            // The wrapper library must be in the working directory, not in the server path.
            if(!(new File(System.getProperty("user.dir")+fsp+getAppWrapper()).exists())){
                throw new Exception("ERR: Can't load" + getAppWrapper() + "library.");
            }
            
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
                pipe = Pipe.create(rdBtn_FindAllEmu.isSelected(),rdBtn_KillServer.isSelected(),txtfSrvAppPath.getText(),getServerAppPath(),cmbEmuPortN.getSelectedItem().toString());
                
                // When no pipe server answers, kill mode stops here because there is nothing to
                // kill; every other mode asks for a port and starts a server before InitPipe.
                if(pipe.checkForPipe(serverAppFullPath)!=true){
                    
                    if(rdBtn_KillServer.isSelected()){
                        insertStringTo(txtaUSBOutput,"MSG: NO SERVER RUNNING ON PORT NUMBER  " + cmbEmuPortN.getSelectedItem() + "\n",infMsg);
                        insertStringTo(txtaUSBOutput,"@END-"+usbTestCnt+"\n",defMsg);
                        // This early return skips the shared "@END" line and closePipe below, so
                        // it writes its own "@END" marker first.
                        return;
                    }
                    
                    emuPorNF.setLocationRelativeTo(tabEth);
                    emuPorNF.setVisible(true);
                    
                    // The dialog is modal, so execution waits here until it closes; a port number
                    // of -1 read from the dialog's static field means no port was chosen.
                    if(emuPortNumDlg.emuPornNum==-1){
                        throw new Exception("ERR: SERVER NOT RUNNING .. ");
                    }
                    pipe.startPipeServer(emuPortNumDlg.emuPornNum);
                }
                
                pipe.InitPipe(serverAppFullPath);
                
                if(rdBtn_FindAllEmu.isSelected()){
                    int emuCnt=pipe.sendRecvData();
                    
                    String serial,emuType;
                    int serialBase,col;
                    String address;
                    
                    if(emuCnt>0){
                        insertStringTo(txtaUSBOutput,"MSG: NUMBER OF EMULATORS CONNECTED : " + emuCnt +"\n\nPRODUCT\t\tSERIAL NUMBERS"+"\tADDRESS"+"\n",infMsg);
                        insertStringTo(txtaUSBOutput,"--------------------------------------------------------------------------------------------\n",infMsg);
                        for(int i=0;i<emuCnt;i++){
                            
                            serial=pipe.getSerialNumber(i);
                            
                            // The emulator type is the text between the first '(' and the last
                            // character, which is assumed to be ')'. A serial without '(' counts
                            // as STM, and so does any type other than TVLR or PRO.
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
                            // The first 17 characters of the serial are printed as-is, and
                            // characters 11–16 are read as a hex number; the decimal value
                            // followed by "00" becomes the address. Example: "...", with
                            // characters 11–16 being "00012A", gives 298, shown as "29800". A
                            // serial shorter than 17 characters throws
                            // StringIndexOutOfBoundsException, which the general catch reports as
                            // an error line.
                            insertStringTo(txtaUSBOutput,serial.substring(0, 17)+"\t",infMsg);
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
            // A DialogException appears as a popup; every other exception is written in the error
            // style to the output pane.
            JOptionPane.showMessageDialog(null, ex.getMessage(), "Sd560v2Config", JOptionPane.ERROR_MESSAGE);
        }
        catch(Exception ex){
            insertStringTo(txtaUSBOutput,ex.getMessage()+"\n",errMsg);
        }
        
        // This runs after both success and caught failures. The pipe field keeps its last value
        // between runs, so a pipe created by an earlier run can be closed again here even when
        // this run failed before Pipe.create.
        insertStringTo(txtaUSBOutput,"@END-"+usbTestCnt+"\n",defMsg);
        if(pipe!=null){
            pipe.closePipe();
        }
        
	}
    
    private FindIPAddrTask taskFindIP;
    private Vector<Vector> fastScanIPTbl= null;
    private Vector<Vector> ScanIPTbl= null;
    
    /**
     * Starts a background "fast" scan with the local address. Tabs 3, 4 and 6 and the start button
     * stay disabled until the task reports DONE, and the listener re-enables them.
     */
    private void btnFindEthDevActionPerformed(ActionEvent evt) {
        
        String broadCast;
        String[] IPAddr=NetworkTools.getLocalIP();
        String scanCmd;
        String arpTblPath;
        
        // Uses the broadcast/mask string from the local address when there is one, and otherwise
        // falls back to 255.255.255.0. IPAddr[0] is still read below even when IPAddr is null,
        // which throws NullPointerException.
        if(IPAddr!=null && IPAddr[1].length()!=0){
            broadCast=IPAddr[1];
        }
        else{
            broadCast="255.255.255.0";
        }
        
        // The fast scan always covers this fixed MAC range; the advanced tab lets the user set the
        // range.
        String startMAC="00-0E-99-02-D0-00";
        String endMAC="00-0E-99-02-FF-FF";
        
        if(!(new File(txtfConf_EthScript.getText()).exists())){
            JOptionPane.showMessageDialog(null,
                    "Ethernet Batch File doesn't exist in the specified path.Change the Path in the Configuration tab and retry.",
                    "Sd560v2Config", JOptionPane.ERROR_MESSAGE);
            return;
        }
        
        arpTblPath=txtf_Conf_ArpTblPath.getText()+fsp+txtfConf_ArpFile.getText();
        
        if(System.getProperty("os.name").equals("Linux")){
            scanCmd=txtfConf_EthScript.getText()+
                    " "+IPAddr[0]+
                    " "+broadCast+
                    " "+"fast"+
                    " "+arpTblPath;
        }
        else{
            
            // On non-Linux systems the ARP table path is quoted so that spaces in it do not split
            // it into separate command arguments. The Linux command leaves it unquoted.
            scanCmd=txtfConf_EthScript.getText()+
                    " "+IPAddr[0]+
                    " "+broadCast+
                    " "+"fast"+
                    " "+"\""+arpTblPath+"\"";
        }
        
        taskFindIP=new FindIPAddrTask(scanCmd,arpTblPath,startMAC,endMAC);
        
        taskFindIP.addPropertyChangeListener(new ProgressListener(prgbEthFS));
        
        taskFindIP.addPropertyChangeListener(new PropertyChangeListener() {
            
            public void propertyChange(PropertyChangeEvent evt) {
                // "state_status" events carry their message in the old value, not the new one.
                // Status messages are ignored once the task is cancelled, so the label keeps
                // showing the cancellation.
                if ("state_status".equals(evt.getPropertyName())) {
                    if(taskFindIP.isCancelled()){
                        return;
                    }
                    else{
                        lblEthFastScn.setText(evt.getOldValue().toString());
                        lblEthFastScn.setForeground(Color.BLACK);
                    }
                } else if ("state".equals(evt.getPropertyName()) && evt.getNewValue().equals(SwingWorker.StateValue.DONE) ) {
                    // A cancelled task returns before rows are read and before tabs and buttons
                    // are re-enabled; the cancel handler must restore them itself.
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
                    
                    // The source is used instead of the taskFindIP field, because the field may
                    // already refer to a newer task.
                    task=(FindIPAddrTask)evt.getSource();
                    
                    try{
                        // get() does not block here because the state is already DONE. An
                        // exception thrown inside the task comes out of get() wrapped and is
                        // caught below, so the table simply gets no new rows.
                        fastScanIPTbl=(Vector<Vector>)task.get();
                        Iterator itr=fastScanIPTbl.iterator();
                        
                        while(itr.hasNext()){
                            row=(Vector)itr.next();
                            // Rows are appended to any rows already in the table, so repeated
                            // scans add up.
                            model.addRow(row);
                        }
                    }
                    catch(Exception ex){
                        JOptionPane.showMessageDialog(null, "Error while extracting address list.", "Sd560v2Config", JOptionPane.ERROR_MESSAGE);
                    }
                    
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
        
        btnFindEthDev.setEnabled(false);
        btnCancelFindEthDev.setEnabled(true);
        
        taskFindIP.execute();
	}
    
    /**
     * Same flow as the fast scan, but with a user-supplied MAC range, IP address and mask in
     * "complete" mode. Here tabs 2, 3 and 4 are locked instead of 3, 4 and 6.
     */
    private void btnFindIPAddrAdvActionPerformed(ActionEvent evt) {
        String startMAC,endMAC;
        String IPAddr,broadCast;
        String scanCmd;
        String extraTxt="";
        String arpTblPath;
        
        startMAC=txtf_Str_MAC_1.getText()+"-"+txtf_Str_MAC_2.getText()+"-"+txtf_Str_MAC_3.getText()+"-"+
                txtf_Str_MAC_4.getText()+"-"+txtf_Str_MAC_5.getText()+"-"+txtf_Str_MAC_6.getText();
        // Each address is built from its six fields joined with '-', the format the fast scan
        // uses, and is checked before anything is disabled. A failed check leaves the UI
        // unchanged.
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
        
        broadCast=txtfSubNet_1.getText()+"."+txtfSubNet_2.getText()+"."+txtfSubNet_3.getText()+"."+txtfSubNet_4.getText();
        if(NetworkTools.isValidIP(broadCast)==false){
            JOptionPane.showMessageDialog(null, "Specified SUBNET MASK is invalid", "Sd560v2Config", JOptionPane.ERROR_MESSAGE);
            return;
        }
        
        if(!(new File(txtfConf_EthScript.getText()).exists())){
            JOptionPane.showMessageDialog(null,
                    "Ethernet Batch File doesn't exist in the specified path.Change the Path in the Configuration tab and retry.",
                    "Sd560v2Config", JOptionPane.ERROR_MESSAGE);
            return;
        }
        
        // The buttons are switched before the task exists; no return path follows, so they are
        // always restored by the DONE handler.
        btnFindIPAddrAdv.setEnabled(false);
        btnCancelFindIP.setEnabled(true);
        
        arpTblPath=txtf_Conf_ArpTblPath.getText()+fsp+txtfConf_ArpFile.getText();
        
        
        if(System.getProperty("os.name").equals("Linux")){
            scanCmd=txtfConf_EthScript.getText()+
                    " "+IPAddr+
                    " "+broadCast+
                    " "+"complete"+
                    " "+arpTblPath;
        }
        else{
            
            scanCmd=txtfConf_EthScript.getText()+
                    " "+IPAddr+
                    " "+broadCast+
                    " "+"complete"+
                    " "+"\""+arpTblPath+"\"";
        }
        
    	taskFindIP=new FindIPAddrTask(scanCmd,arpTblPath,startMAC,endMAC);
        
    	taskFindIP.addPropertyChangeListener(new ProgressListener(prgbEth_Adv));
        
        taskFindIP.addPropertyChangeListener(new PropertyChangeListener() {
            
            public void propertyChange(PropertyChangeEvent evt) {
                if ("state_status".equals(evt.getPropertyName())) {
                    if(taskFindIP.isCancelled()){
                        return;
                    }
                    else{
                        lbl_EthAdv_Status.setText(evt.getOldValue().toString());
                        lbl_EthAdv_Status.setForeground(Color.BLACK);
                    }
                } else if ("state".equals(evt.getPropertyName()) && evt.getNewValue().equals(SwingWorker.StateValue.DONE) ) {
                    // A cancelled run returns before tabs 2–4 and the scan button are re-enabled.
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
                        ScanIPTbl=(Vector<Vector>)task.get();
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
        
        
        tabPane.setEnabledAt(2, false);
        tabPane.setEnabledAt(3, false);
        tabPane.setEnabledAt(4, false);
        
       	taskFindIP.execute();
	}

}
