package normefen;

import java.beans.PropertyChangeEvent;
import java.beans.PropertyChangeListener;
import java.io.File;
import java.util.logging.Level;
import java.util.logging.Logger;
import javax.swing.JButton;
import javax.swing.JComboBox;
import javax.swing.JFileChooser;
import javax.swing.JLabel;
import javax.swing.JOptionPane;
import javax.swing.JProgressBar;
import javax.swing.JRadioButton;
import javax.swing.JSpinner;
import javax.swing.JTabbedPane;
import javax.swing.JTextField;
import javax.swing.JTextPane;
import javax.swing.text.BadLocationException;
import javax.swing.text.SimpleAttributeSet;

import org.jdesktop.application.Application;
import org.jdesktop.application.FrameView;
import org.jdesktop.swingworker.SwingWorker;

import normefen.dtc.DtcConfWrapper;
import normefen.dtc.XDS560_CLIENT_STATS;
import normefen.tasks.UsbStatusTask;
import normefen.tools.NetworkTools;
import normefen.tools.ui.ExtensionFileFilter;
import normefen.tools.ui.ProgressListener;

/**
 * Main window of the configuration utility. It wires the USB status test, the firmware command tab
 * and the debug option toggles to their Swing controls, and it receives the application's exit
 * notifications.
 */
public class NormefenView extends FrameView implements Application.ExitListener {

    private void rdBtn_KillServerItemStateChanged(java.awt.event.ItemEvent evt) {//GEN-FIRST:event_rdBtn_KillServerItemStateChanged
        // These calls toggle rather than set the enabled state, so they stay correct only while
        // every selection change of the radio group fires exactly one event here.
        lblEmuPortN.setEnabled( !lblEmuPortN.isEnabled() );
        cmbEmuPortN.setEnabled( !cmbEmuPortN.isEnabled() );

        btnStartUSB.setEnabled( true );

    }//GEN-LAST:event_rdBtn_KillServerItemStateChanged

    private void btnOpenUSBdlgActionPerformed(java.awt.event.ActionEvent evt) {//GEN-FIRST:event_btnOpenUSBdlgActionPerformed
        // The chooser always opens in the working directory, and the same chooser is switched
        // between directory and file mode by each caller.
        dlgUSBSrvAppPath.setCurrentDirectory( new File( System.getProperty("user.dir") ) );
        dlgUSBSrvAppPath.setFileSelectionMode(JFileChooser.DIRECTORIES_ONLY);
        if( dlgUSBSrvAppPath.showOpenDialog( tabPane ) == JFileChooser.APPROVE_OPTION )
            txtfSrvAppPath.setText( dlgUSBSrvAppPath.getSelectedFile().toString() );

    }//GEN-LAST:event_btnOpenUSBdlgActionPerformed

    private void btnClearOutputUSBActionPerformed(java.awt.event.ActionEvent evt) {//GEN-FIRST:event_btnClearOutputUSBActionPerformed
        try
        {
            // Empties the whole pane and puts the banner back, so the output always starts with
            // the same header.
            txtaUSBOutput.getDocument().remove( 0, txtaUSBOutput.getDocument().getLength() );
            txtaUSBOutput.getDocument().insertString( 0, spectrumDgText, defMsg );
        } catch (BadLocationException ex) {
            Logger.getLogger(NormefenView.class.getName()).log(Level.SEVERE, null, ex);
        }
    }//GEN-LAST:event_btnClearOutputUSBActionPerformed

    private void rbUSBStatus1StateChanged(javax.swing.event.ChangeEvent evt) {//GEN-FIRST:event_rbUSBStatus1StateChanged
        // Toggled, not set: the loop count fields follow every state change of this radio button,
        // one flip per event.
        lblLoopCnt.setEnabled( !lblLoopCnt.isEnabled() );
        txtfLoopCnt.setEnabled( !txtfLoopCnt.isEnabled() );

        btnStartUSBSt.setEnabled( true );
    }//GEN-LAST:event_rbUSBStatus1StateChanged

    private void btnStartUSBStActionPerformed(java.awt.event.ActionEvent evt) {
        // Builds a Windows device path with the selected port appended, e.g. port "1" gives
        // \\.\SD5601.
        String text = "\\\\.\\SD560"+cmbEmuPortNum_USBs.getSelectedItem().toString();
        
        // The status test needs the wrapper library in the working directory. Without it the run
        // is logged as an error block and no task is created.
        if( !new File( System.getProperty("user.dir") + fsp + getAppWrapper() ).exists() )
        {
            // The pre-increment gives this run a new number, so its @BEGIN and @END markers share
            // a number even though the task is never started.
            insertStringTo( txtaUSBStOutput, "\n@BEGIN-" + ++USBStatTestCount + "\n", infMsg );
            insertStringTo( txtaUSBStOutput, "ERR: Can't load " + getAppWrapper() + " library.\n", errMsg );
            insertStringTo( txtaUSBStOutput, "@END-" + USBStatTestCount + "\n", infMsg );

            return;
        }
        usbStatusTask = new UsbStatusTask( rbUSBStatus1.isSelected(),
                                           rbUSBStatus2.isSelected(),
                                           rbUSBStatus3.isSelected(),
                                           text,
                                           Integer.parseInt( txtfLoopCnt.getText() ) );

        usbStatusTask.addPropertyChangeListener(
                new ProgressListener( prgbUsbStatus ) );

        // Add a state change listener.
        usbStatusTask.addPropertyChangeListener( new PropertyChangeListener(){

            public void propertyChange( PropertyChangeEvent evt )
            {
                if( "state_status".equals( evt.getPropertyName() ) )
                {
                    // The task sends its text in the event's old value, not the new value.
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
                    // The stats object also rides in the old value. A null one is ignored without
                    // printing anything.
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
                    // Version 1 and 2 records differ in their trailing fields. Any other version
                    // prints only the common counters above.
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
        btnStartUSBSt.setEnabled( false );
        btnStopUSBSt.setEnabled( true );

        usbStatusTask.execute();

        // The counter is bumped after execute(). This handler runs on the event thread and the
        // task's property events are delivered there too, so @BEGIN still prints before any task
        // output. The listener reads USBStatTestCount when each event arrives, so its @END line
        // carries this same number.
        insertStringTo( txtaUSBStOutput, "\n@BEGIN-" + ++USBStatTestCount + "\n", infMsg );
    }//GEN-LAST:event_btnStartUSBStActionPerformed

    private void btnStopUSBStActionPerformed(java.awt.event.ActionEvent evt) {//GEN-FIRST:event_btnStopUSBStActionPerformed
        // Start stays disabled here. The DONE branch of the listener re-enables it once the task
        // finishes.
        btnStartUSBSt.setEnabled( false );
        btnStopUSBSt.setEnabled( true );

        // cancel(false) does not interrupt the worker, so it stops only when the task notices the
        // cancelled state itself. Stop before any Start has nothing to cancel.
        if( usbStatusTask != null )
            usbStatusTask.cancel( false );

    }//GEN-LAST:event_btnStopUSBStActionPerformed

    private void btnClrUSBStOutputActionPerformed(java.awt.event.ActionEvent evt) {//GEN-FIRST:event_btnClrUSBStOutputActionPerformed
        try
        {
            // Same reset as the USB output pane: remove everything, then restore the banner text.
            txtaUSBStOutput.getDocument().remove( 0, txtaUSBStOutput.getDocument().getLength() );
            insertStringTo( txtaUSBStOutput, spectrumDgText, defMsg );
        } catch (BadLocationException ex) {
            Logger.getLogger(NormefenView.class.getName()).log(Level.SEVERE, null, ex);
        }
    }

    private void rdBtn_FindAllEmuActionPerformed(java.awt.event.ActionEvent evt) {//GEN-FIRST:event_rdBtn_FindAllEmuActionPerformed
        btnStartUSB.setEnabled(true);
    }//GEN-LAST:event_rdBtn_FindAllEmuActionPerformed

    private void rdBtn_EditOptsConfActionPerformed(java.awt.event.ActionEvent evt) {//GEN-FIRST:event_rdBtn_EditOptsConfActionPerformed
        btnStartUSB.setEnabled(true);
    }//GEN-LAST:event_rdBtn_EditOptsConfActionPerformed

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
     * Accepts an optional sign, digits and an optional fraction, e.g. "-12" or "3.5". It rejects
     * "" and "1." because at least one digit is required on each side of the dot.
     */
    private boolean IsNumeric(String val)
    {
        return val.matches("[-+]?\\d+(\\.\\d+)?");
    }
    
    private void cmbDtc_Cnf_CommActionPerformed(java.awt.event.ActionEvent evt) {//GEN-FIRST:event_cmbDtc_Cnf_CommActionPerformed
        // Command indexes 0 and 1 take free-form arguments. Index 2 and above disable the text
        // field, and index 4 also enables the argument button.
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
        // Any command change discards the previous arguments, including a firmware file chosen for
        // an earlier update.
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
                // Lists the entries of the updates folder. An empty folder stops here with an
                // error dialog.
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
                // From here on DCFirmwareString holds only the installed firmware version, used as
                // the baseline for comparison.
                DCFirmwareString = DCFirmVersion;

                //go through files in the directory, looking for ***_Major_Minor_Patch file names
                //and fill the files array with valid versions and corresponding path
                String[][] files = new String[currentDir.length+1][];
                int i = 0;
                Boolean vValid = true;//assume valid version
                
                for( i = 0; i<files.length; i++ )
                {
                    files[i] = new String[2];
                }
                i=0;
                for( String fileName : currentDir )
                {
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
                        // A result of 1 is taken to mean the candidate ranks above the current
                        // maximum. maxIndex then records the newest file that beats the installed
                        // version.
                        if (CompareVersion(maxVersion,version) == 1)
                        {
                            maxVersion = version;
                            maxIndex = k;
                        }
                    }
                    //no file version replaced the installed one
                    if (maxVersion.equals(firstVersion))
                    {
                        // Holds at most 100 candidate versions.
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
            // The argument button stays enabled for update even when the default folder is
            // missing, so a file can still be browsed for.
            btnDtc_Conf_Args.setEnabled(true) ;
        }
        else
        {
            btnDtc_Conf_Args.setEnabled(false) ;
        }
            
        // boot and restore run with the argument field read-only. update keeps it enabled and
        // editable so the suggested file can be changed.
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
            txtaDtc_Conf.getDocument().remove( 0, txtaDtc_Conf.getDocument().getLength() );
            insertStringTo( txtaDtc_Conf, "Spectrum Digital Configuration Utility\n", defMsg );
        }
        catch( BadLocationException ex ){}
    }//GEN-LAST:event_btnClrDtc_COutputActionPerformed

    private void chbDbgJtag_CmdActionPerformed(java.awt.event.ActionEvent evt) {//GEN-FIRST:event_chbDbgJtag_CmdActionPerformed
        // Each checkbox flips its paired fields. This holds only while the fields start in the
        // state opposite to the checkbox.
        txtfDbgJtag_Cmd.setEnabled( !txtfDbgJtag_Cmd.isEnabled() );
    }//GEN-LAST:event_chbDbgJtag_CmdActionPerformed

    private void chbDbgJtag_BrdFlActionPerformed(java.awt.event.ActionEvent evt) {//GEN-FIRST:event_chbDbgJtag_BrdFlActionPerformed
        txtfDbgJtag_BrdFl.setEnabled( !txtfDbgJtag_BrdFl.isEnabled() );
        btnDbgJtag_BrdFl.setEnabled( !btnDbgJtag_BrdFl.isEnabled() );
    }//GEN-LAST:event_chbDbgJtag_BrdFlActionPerformed

    private void chbDbgJtag_FrqActionPerformed(java.awt.event.ActionEvent evt) {//GEN-FIRST:event_chbDbgJtag_FrqActionPerformed
        spnDbgJtag_lFrq.setEnabled( !spnDbgJtag_lFrq.isEnabled() );
        spnDbgJtag_hFrq.setEnabled( !spnDbgJtag_hFrq.isEnabled() );
    }//GEN-LAST:event_chbDbgJtag_FrqActionPerformed

    private void btnConf_EditorActionPerformed(java.awt.event.ActionEvent evt) {//GEN-FIRST:event_btnConf_EditorActionPerformed
        dlgUSBSrvAppPath.setCurrentDirectory( new File( System.getProperty("user.dir") ) );
        dlgUSBSrvAppPath.setFileSelectionMode(JFileChooser.FILES_ONLY);
        // Only non-Linux systems get the .exe filter. On Linux any file can be chosen.
        if( !System.getProperty("os.name").equals( "Linux" ) )
            dlgUSBSrvAppPath.setFileFilter( new ExtensionFileFilter("Driver files (*.exe)", new String("EXE")) );

        if( dlgUSBSrvAppPath.showOpenDialog( tabPane ) == JFileChooser.APPROVE_OPTION )
            txtfConf_Editor.setText( dlgUSBSrvAppPath.getSelectedFile().toString() );
    }//GEN-LAST:event_btnConf_EditorActionPerformed

    private JComboBox cmbDtc_Cnf_Adapt;
    private JComboBox cmbDtc_Cnf_Addr;
    private JComboBox cmbDtc_Cnf_Comm;
    
    private JFileChooser dlgUSBSrvAppPath;

    private JProgressBar prgbUsbStatus;

    private JRadioButton rbUSBStatus1;
    private JRadioButton rbUSBStatus2;
    private JRadioButton rbUSBStatus3;

    private JSpinner spnDbgJtag_hFrq;
    private JSpinner spnDbgJtag_lFrq;

    private JTabbedPane tabPane;

    private JTextField txtfConf_Editor;
    private JTextField txtfDbgJtag_BrdFl;
    private JTextField txtfDbgJtag_Cmd;
    private JTextField txtfDtc_Cnf_args;
    private JTextField txtfLoopCnt;
    private JTextField txtfSrvAppPath;

    private JButton btnDbgJtag_BrdFl;
    private JButton btnDtc_Conf_Args;
    private JButton btnStartUSB;
    private JButton btnStartUSBSt;
    private JButton btnStopUSBSt;
    private JComboBox cmbEmuPortN;
    private JComboBox cmbEmuPortNum_USBs;

    private JLabel lblEmuPortN;
    private JLabel lblLoopCnt;
    private JTextPane txtaDtc_Conf;
    
    private JTextPane txtaUSBOutput;
    private JTextPane txtaUSBStOutput;
    /**
     * Separator for building paths from the working directory, e.g. "\" on Windows and "/" on
     * Linux.
     */
    private String fsp = System.getProperty( "file.separator" );
    private SimpleAttributeSet defMsg;
    private SimpleAttributeSet infMsg;
    private SimpleAttributeSet errMsg;

    private int USBStatTestCount = 0;

    private UsbStatusTask usbStatusTask;
    private DtcConfWrapper dtcConfWrapper;
    private String spectrumDgText =
            "Spectrum Digital Configuration Utility\n\n" +
            "Supports:\n" +
            "XDS560V2 USB\n\n";
    /**
     * Holds the full query reply until it is parsed, then just the installed version. It is
     * cleared when the reply reports an error.
     */
    private String DCFirmwareString = "";
    private String DCSafeMode = "";
    private String DCProductName = "";
}
