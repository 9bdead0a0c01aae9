/*
 * Checks the Ethernet fast scan against a temporary shell script that records its arguments and
 * writes a fixed ARP file. It then checks the table built from that file, the scan run directly
 * through NetworkTools, a scan with no local address, and the advanced scan's MAC check. A second
 * test compares the address and mask from NetworkTools.getLocalIP with those reported by
 * NetworkInterface.
 */
package normefen;

import static normefen.ViewTestSupport.*;
import static org.junit.Assert.*;

import java.io.File;
import java.net.InterfaceAddress;
import java.net.NetworkInterface;
import java.nio.file.Files;
import java.util.Collections;
import java.util.List;
import java.util.Vector;

import javax.swing.JLabel;
import javax.swing.JOptionPane;
import javax.swing.JTable;
import javax.swing.JTextField;

import org.junit.Test;

import normefen.tools.NetworkTools;

/**
 * The Ethernet scans: FindIPAddrTask runs a scan script of the test's own, and getArpTable reads
 * the ARP file that it writes.
 */
public class EthernetTest {

    @Test
    public void fastScanListsTheDevicesInTheMacRange() throws Exception {
        NormefenView view = mainView();
        File script = File.createTempFile("scan", ".sh");
        // the script reports each address that it probes, more than a pipe holds
        Files.writeString(script.toPath(), "#!/bin/sh\nseq 1 65535\necho \"$@\" > \"$4.args\"\nprintf '"
                + "10.9.8.7 00:0e:99:02:d0:01\\n10.9.8.8 00:0e:99:03:00:00\\n10.9.8.9 00:0e:99:02:ff:ff\\n' > \"$4\"\n");
        script.setExecutable(true);
        File folder = Files.createTempDirectory("arp").toFile();
        onEdt(() -> {
            ((JTextField) field(view, "txtfConf_EthScript")).setText(script.getPath());
            ((JTextField) field(view, "txtf_Conf_ArpTblPath")).setText(folder.getPath());
            ((JTextField) field(view, "txtfConf_ArpFile")).setText("arp.txt");
            return null;
        });
        call(view, "btnFindEthDevActionPerformed");
        JLabel status = field(view, "lblEthFastScn");
        waitFor(() -> onEdt(() -> status.getText()).equals("SCANNING COMPLETED"));

        String[] local = NetworkTools.getLocalIP();
        // The script got four arguments: local address, mask, the word fast and the ARP file path.
        // So $4 is the file it writes, with $4.args beside it.
        assertEquals(local[0] + " " + local[1] + " fast " + folder + "/arp.txt",
                Files.readString(new File(folder, "arp.txt.args").toPath()).trim());
        JTable table = field(view, "tblEthDev");
        assertEquals("IP address", table.getColumnName(0));
        assertEquals("MAC ADDRESS", table.getColumnName(1));
        assertEquals(2, table.getRowCount());
        assertEquals("10.9.8.7", table.getValueAt(0, 0));
        assertEquals("00:0E:99:02:D0:01", table.getValueAt(0, 1));
        assertEquals("0A090807", table.getValueAt(0, 2));
        assertEquals("10.9.8.9", table.getValueAt(1, 0));
        call(view, "btnClrEthDevTableActionPerformed");
        assertEquals(0, table.getRowCount());

        // the scan behind the address lists reads the file where it had the script write it
        Vector<Vector> rows = NetworkTools.performFastScan(script.getPath(), folder.getPath(), "lists.txt");
        assertEquals(1, rows.size());
        assertEquals("10.9.8.7", rows.get(0).get(0));

        // with no local address the fast scan says so and starts nothing
        List<String> noAddress = new Vector<String>();
        String os = System.getProperty("os.name");
        // os.name is set to Windows so that no local address is found, and restored in finally so
        // later tests see the real name.
        System.setProperty("os.name", "Windows");
        try {
            Thread dialog = answerDialogs(noAddress, JOptionPane.OK_OPTION);
            call(view, "btnFindEthDevActionPerformed");
            dialog.join();
        } finally {
            System.setProperty("os.name", os);
        }
        assertEquals("[No local IP address found.]", noAddress.toString());

        // the advanced scan checks what is typed before it runs the script
        List<String> dialogs = new Vector<String>();
        // Clearing the first starting MAC field makes the advanced scan fail its input check.
        onEdt(() -> { ((JTextField) field(view, "txtf_Str_MAC_1")).setText(""); return null; });
        Thread dialog = answerDialogs(dialogs, JOptionPane.OK_OPTION);
        call(view, "btnFindIPAddrAdvActionPerformed");
        dialog.join();
        assertEquals("[The starting MAC address is invalid]", dialogs.toString());
    }

    @Test
    public void localAddressAndMaskComeFromIfconfig() throws Exception {
        String[] local = NetworkTools.getLocalIP();
        assertNotNull(local);
        for (NetworkInterface ni : Collections.list(NetworkInterface.getNetworkInterfaces())) {
            for (InterfaceAddress a : ni.getInterfaceAddresses()) {
                if (a.getAddress().getHostAddress().equals(local[0])) {
                    long mask = 0xFFFFFFFFL << (32 - a.getNetworkPrefixLength());
                    String dotted = ((mask >> 24) & 255) + "." + ((mask >> 16) & 255) + "." + ((mask >> 8) & 255) + "." + (mask & 255);
                    assertEquals(dotted, local[1]);
                    return;
                }
            }
        }
        // Reached only when no interface carries the address that getLocalIP returned.
        fail("no interface has " + local[0]);
    }
}
