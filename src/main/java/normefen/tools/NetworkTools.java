/*
 * Finds the host's IPv4 address and mask by running system commands: ifconfig when os.name is
 * exactly "Linux", and arp -a plus ipconfig otherwise. It then runs an external scanner binary
 * with them and reads the results file that binary writes. Control runs from performFastScan
 * through getLocalIP, the scanner process and getArpTable, and getArpTable builds each result row
 * with convertIPtoHEX. Every entry point reports failure by returning null rather than throwing,
 * except for NumberFormatException on malformed MAC bounds.
 */
package normefen.tools;

import java.io.BufferedReader;
import java.io.File;
import java.io.FileNotFoundException;
import java.io.FileReader;
import java.io.IOException;
import java.io.InputStreamReader;
import java.net.InetAddress;
import java.net.NetworkInterface;
import java.net.SocketException;
import java.util.Enumeration;
import java.util.Vector;
import java.util.logging.Level;
import java.util.logging.Logger;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

public class NetworkTools {

    /**
     * Matches "Mask:" (older ifconfig) or "netmask " (current ifconfig) followed by a dotted quad;
     * the separator is an unescaped dot, so any character is accepted there.
     */
    private static Pattern rgxIPmask = Pattern.compile("(?:Mask\\:|netmask )(?:(?:25[0-5]|2[0-4][0-9]|1[0-9]{2}|[1-9][0-9]|[0-9]).){3}(?:25[0-5]|2[0-4][0-9]|1[0-9]{2}|[1-9][0-9]|[0-9])");
    /**
     * Matches a dotted quad with each part from 0 to 255. The dot is unescaped, so any character
     * separates the parts, and callers use find(), so a match inside a longer line counts.
     */
    private static Pattern rgxIP = Pattern.compile("(?:(?:25[0-5]|2[0-4][0-9]|1[0-9]{2}|[1-9][0-9]|[0-9]).){3}(?:25[0-5]|2[0-4][0-9]|1[0-9]{2}|[1-9][0-9]|[0-9])");
    /**
     * Six hex pairs joined by hyphens, the MAC form expected when os.name is not "Linux".
     */
    private static Pattern rgxMAC = Pattern.compile("([0-9a-fA-F][0-9a-fA-F]-){5}([0-9a-fA-F][0-9a-fA-F])");
    /**
     * Six hex pairs joined by colons, the MAC form expected on Linux.
     */
    private static Pattern rgxMAC_f = Pattern.compile("([0-9a-fA-F][0-9a-fA-F]:){5}([0-9a-fA-F][0-9a-fA-F])");
    private static Pattern rgxMAC_ = Pattern.compile("(\\p{XDigit}:){5}(\\p{XDigit})");

    /**
     * Returns {ip, mask}, or null when no address qualifies or the interface list can't be read.
     * The mask may be "" if a mask line was found but held no dotted quad.
     */
    public static String[] getLocalIP() {
        String OS = System.getProperty("os.name");
        if (OS.equals("Linux")) {
            Enumeration<NetworkInterface> netInf = null;
            Matcher mask = null;
            try {
                netInf = NetworkInterface.getNetworkInterfaces();
            } catch (SocketException ex) {
                Logger.getLogger(NetworkTools.class.getName()).log(Level.SEVERE, null, ex);
                return null;
            }
            while (netInf.hasMoreElements()) {
                NetworkInterface netAddr = netInf.nextElement();
                // The loopback interface is skipped by its name "lo".
                if (netAddr.getName().equals("lo")) continue;
                Enumeration<InetAddress> inAddr = netAddr.getInetAddresses();
                while (inAddr.hasMoreElements()) {
                    String ip = inAddr.nextElement().getHostAddress();
                    // Host addresses that contain ':' are IPv6 and are passed over.
                    if (ip.indexOf(":") == -1) {
                        try {
                            // Runs ifconfig once for each IPv4 address and reads its output until
                            // the mask pattern finds a line.
                            Process proc = Runtime.getRuntime().exec("ifconfig " + netAddr.getName());
                            Thread.sleep(100);
                            BufferedReader reader = new BufferedReader(new InputStreamReader(proc.getInputStream()));
                            String s;
                            while ((s = reader.readLine()) != null) {
                                mask = rgxIPmask.matcher(s);
                                if (mask.find()) break;
                            }
                            // no mask line in the output: try the next address
                            if (s == null) continue;
                            // A second match pulls just the dotted quad out of the "Mask:..." or
                            // "netmask ..." text.
                            Matcher ipmask = rgxIP.matcher(mask.group());
                            String smask = "";
                            if (ipmask.find()) smask = ipmask.group();
                            // The first address whose ifconfig output has a mask line wins, and
                            // later interfaces are not examined.
                            return new String[]{ip, smask};
                        } catch (InterruptedException ex) {
                            // These errors are only logged, and the loop moves on to the next
                            // address.
                            Logger.getLogger(NetworkTools.class.getName()).log(Level.SEVERE, null, ex);
                        } catch (IOException ex) {
                            Logger.getLogger(NetworkTools.class.getName()).log(Level.SEVERE, null, ex);
                        }
                    }
                }
            }
            return null;
        } else {
            try {
                // Takes the first dotted quad on the second line of arp -a output as the local
                // address; the first line is read and discarded.
                Process proc = Runtime.getRuntime().exec("arp -a");
                Thread.sleep(1000);
                String s;
                BufferedReader reader = new BufferedReader(new InputStreamReader(proc.getInputStream()));
                s = reader.readLine();
                s = reader.readLine();
                Matcher ip = rgxIP.matcher(s);
                if (ip.find()) {
                    s = ip.group();
                    // Scans ipconfig output for a line holding that same address and takes the
                    // first dotted quad on the line after it as the mask.
                    proc = Runtime.getRuntime().exec("ipconfig");
                    Thread.sleep(100);
                    reader = new BufferedReader(new InputStreamReader(proc.getInputStream()));
                    Matcher ip2 = null;
                    while ((s = reader.readLine()) != null) {
                        ip2 = rgxIP.matcher(s);
                        if (ip2.find()) {
                            if (ip2.group().equals(ip.group())) break;
                        }
                    }
                    // If the address never appears in ipconfig output, there is no mask line to
                    // read.
                    if (s == null) return null;
                    s = reader.readLine();
                    ip2 = rgxIP.matcher(s);
                    String mask = "";
                    if (ip2.find()) {
                        mask = ip2.group();
                    }
                    return new String[]{ip.group(), mask};
                } else return null;
            } catch (Exception ex) {
                // Any failure here, including a null line when the output is shorter than
                // expected, yields null.
                return null;
            }
        }
    }

    /**
     * Reads the scanner's results file and keeps a line only if it holds a dotted quad and a MAC
     * in the current OS's form, and the MAC, read as a 48-bit number, lies within [macFrom, macTo]
     * inclusive. It returns null when the file is missing or a read fails, and an empty Vector
     * when no line matches.
     */
    public static Vector<Vector> getArpTable(String macFrom, String macTo, String resultsFile) {
        File arpTable = new File(resultsFile);
        if (!arpTable.exists()) return null;
        BufferedReader BF = null;
        try {
            BF = new BufferedReader(new FileReader(arpTable));
        } catch (FileNotFoundException ex) {
            return null;
        }
        String line;
        Matcher mac = null;
        // The bounds must be hyphen-separated hex: 00-0E-99-02-D0-00 becomes 0x000E9902D000. A
        // malformed bound throws NumberFormatException out of this method.
        long uMacFrom = Long.parseLong(macFrom.replace("-", ""), 16);
        long uMacTo = Long.parseLong(macTo.replace("-", ""), 16);
        long uMac = 0;
        Vector<Vector> result = new Vector<Vector>();
        Vector res_tmp = null;
        try {
            while ((line = BF.readLine()) != null) {
                if (line.length() == 0) continue;
                Matcher ip = rgxIP.matcher(line);
                if (System.getProperty("os.name").equals("Linux")) {
                    mac = rgxMAC_f.matcher(line);
                } else {
                    mac = rgxMAC.matcher(line);
                }
                // Only the first IP and the first MAC found on each line are used.
                if (ip.find() && mac.find()) {
                    if (System.getProperty("os.name").equals("Linux")) {
                        // With the separators removed, the MAC parses as one hex number and can be
                        // compared with the bounds numerically.
                        uMac = Long.parseLong(mac.group().replace(":", ""), 16);
                    } else {
                        uMac = Long.parseLong(mac.group().replace("-", ""), 16);
                    }
                    if ((uMac >= uMacFrom) && (uMac <= uMacTo)) {
                        // Each row holds the IP, the MAC in upper case and the IP as eight hex
                        // digits, in that order.
                        res_tmp = new Vector();
                        res_tmp.add(ip.group());
                        res_tmp.add(mac.group().toUpperCase());
                        res_tmp.add(convertIPtoHEX(ip.group()));
                        result.add(res_tmp);
                    }
                }
            }
            BF.close();
        } catch (IOException ex) {
            try {
                BF.close();
            } catch (IOException ex1) {
            }
            return null;
        }
        return result;
    }

    /**
     * Returns the filtered rows from getArpTable, or null if there is no local address or no
     * scanner binary.
     */
    public static Vector<Vector> performFastScan(String arpBin, String resultDir, String resultFile) {
        // This default is used only when getLocalIP found no dotted quad in the mask line.
        String mask = "255.0.0.0";
        String[] localip = getLocalIP();
        if (localip == null) return null;
        if (localip[1].length() != 0) mask = localip[1];
        // The kept range runs from 0x000E9902D000 to 0x000E9902DFFF, which is 0x1000 (4096) MAC
        // addresses.
        String macFrom = "00-0E-99-02-D0-00";
        String macTo = "00-0E-99-02-DF-FF";
        File arp = new File(arpBin);
        if (!arp.exists()) return null;
        String comm = resultDir + System.getProperty("file.separator") + resultFile;
        if (System.getProperty("os.name").equals("Linux")) {
            // The scanner's arguments are the local IP, the mask, the literal "fast" and the
            // output path.
            comm = arpBin + " " + localip[0] + " " + mask + " " + "fast" + " " + comm;
        } else {
            comm = arpBin + " " + localip[0] + " " + mask + " " + "fast" + " " + "\"" + comm + "\"";
        }
        try {
            // waitFor blocks with no time limit, so a scanner that never exits blocks this call.
            // Its output is discarded, so it can't fill a pipe that nobody reads.
            new ProcessBuilder(comm.split("\\s+")).redirectErrorStream(true)
                    .redirectOutput(ProcessBuilder.Redirect.DISCARD).start().waitFor();
        } catch (IOException ex) {
            // Launch and wait failures are only logged, and the results file is still read
            // afterwards, so a file left by an earlier run may be returned.
            Logger.getLogger(NetworkTools.class.getName()).log(Level.SEVERE, null, ex);
        } catch (InterruptedException ex) {
            Logger.getLogger(NetworkTools.class.getName()).log(Level.SEVERE, null, ex);
        }
        // Reads the file that the scanner was told to write.
        return getArpTable(macFrom, macTo, resultDir + System.getProperty("file.separator") + resultFile);
    }

    /**
     * Because find() is used, a hyphenated MAC anywhere in s is enough; the colon-separated form
     * is not accepted.
     */
    public static boolean isValidMAC(String s) {
        Matcher mac = rgxMAC.matcher(s);
        return mac.find();
    }

    /**
     * Because find() is used, a dotted quad anywhere in s is enough.
     */
    public static boolean isValidIP(String s) {
        Matcher ip = rgxIP.matcher(s);
        return ip.find();
    }

    public static String convertIPtoHEX(String s) {
        String result = "";
        String[] subs = s.split("[.]");
        String ip_tmp;
        for (String sub : subs) {
            ip_tmp = (Integer.toHexString(Integer.parseInt(sub))).toUpperCase();
            // Parts below 16 give a single hex digit and get a leading zero, so 10 becomes 0A.
            if (ip_tmp.length() == 2) {
                result += ip_tmp;
            } else {
                result += "0" + ip_tmp;
            }
        }
        return result;
    }
}
