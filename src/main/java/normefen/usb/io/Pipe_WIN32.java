/*
 * Windows USBIO backend that talks to a server process over a named pipe opened as a
 * RandomAccessFile, sending short binary requests and parsing fixed-layout replies. The server PC
 * name taken from serverPCPath selects a local or a network pipe. InitPipe picks the pipe name (by
 * scanning ports, by the given port, or as left by startPipeServer) and opens it. sendRecvData,
 * getSerialNumber and stopPipeServer need a successful InitPipe first.
 */
package normefen.usb.io;

import java.io.File;
import java.io.IOException;
import java.io.RandomAccessFile;
import java.util.logging.Level;
import java.util.logging.Logger;

import normefen.tools.IntegerUtils;

//**************************** Pipe Implementation ****************************
public class Pipe_WIN32 implements USBIO {

    private int MAX_TI_BUFFER_SIZE = 65536;
    private int CMD_SD_FIND_USB_DEVICES = 13;
    private int CMD_SD_GET_USB_SRLNO = 14;
    private int CMD_SD_KILL_SERVER = 15;
    private int MAX_SRL_NO_LENGTH = 17;
    private String DtcIoPipeName = "\\pipe\\XDS560V2U_PIPE";
    private String ServerAppName;
    private int MAX_PC_PORTS = 16;
    private int STAT_PASS = 0;
    /**
     * Static, so a server started through any instance can be destroyed by whichever instance
     * later stops it.
     */
    private static Process pipeServer;
    private boolean findConnected;
    private boolean isPConNetwork;
    private boolean killServer;
    private String serverPCPath;
    private String DtcIoServerPCName;
    private File pipeF;
    private RandomAccessFile ioStream;
    private Thread currentThread;
    private boolean pipeStatus;
    private String emuPortNum;
    private static String msgNotRunningMsg =
            "Server not running.Please start the server manually on the " +
            "remote PC and retry\n" +
            "NOTE:Server can be started by logging on to remote PC via remote desktop";
    private static String msgFailedToStart =
            "ERR: Failed to Start the server\n";
    private static String msgPipeNonCreated =
            "ERR: Server Named Pipe was not created successfully\n";
    private static String msgFailToKillServer =
            "Cannot kill server while running remotely.Please kill the" +
            " server manually on the remote PC.\n" +
            "NOTE:Server can be killed by logging on to the remote PC via remote desktop.";
    private static String msgSrvNotRunningOnPort =
            "MSG: NO SERVER RUNNING ON PORT NUMBER  ";
    private static String msgInvalidPipeHdl =
            "ERR: INVALID PIPE HANDLE\n";
    private static String msgNullPipeHdl =
            "ERR: NULL PIPE HANDLES\n";
    private static String srvrName = "sd560v2u_server.exe";
    
    static {
        System.loadLibrary("sd560v2j_io");
    }
    
    private native boolean jWaitNamedPipe(
            String   lpNamedPipeName,
            int      nTimeOut);

    private native boolean jKillProcess(
            String srvrName,
            String command);

    public Pipe_WIN32(boolean findConnected,
            boolean killServer,
            String serverPCPath,
            String serverAppName,
            String emuPortNum) {
        this.findConnected = findConnected;
        this.isPConNetwork = false;
        this.killServer = killServer;
        this.serverPCPath = serverPCPath;
        currentThread = Thread.currentThread();
        ServerAppName = serverAppName;
        this.emuPortNum = emuPortNum;
    }

    /**
     * Returns the host part of a network path and records whether the path is remote. For the path
     * \\srv\share, the host starts at index 2 and the next backslash is at 5, giving "srv". A
     * local path yields ".", the local pipe host. A network path needs a backslash after the host
     * name.
     */
    private String getDtcIoSrvPCN(String serverPath) {
        isPConNetwork = (serverPath.startsWith("\\\\"));

        if (isPConNetwork) {
            int servPCEndIdx = serverPath.indexOf("\\\\") + "\\\\".length();
            int servPCLen =
                    serverPath.indexOf("\\", "\\\\".length()) - servPCEndIdx;
            return serverPath.substring(servPCEndIdx, servPCEndIdx + servPCLen);
        }

        return ".";
    }

    public boolean checkForPipe(String serverPCPath) {
        DtcIoServerPCName = getDtcIoSrvPCN(serverPCPath);
        pipeF = null;

        // Probes ports 0 to 15 with a zero timeout and stops at the first pipe that answers,
        // leaving DtcIoPipeName set to it for InitPipe. If none answers, the name is left at port
        // 15 and false is returned.
        for (int i = 0; i < MAX_PC_PORTS; i++) {
            DtcIoPipeName = "\\\\" + DtcIoServerPCName + "\\pipe\\XDS560V2U_PIPE" + i;
            if (jWaitNamedPipe(DtcIoPipeName, 0) == true) {
                return true;
            }
        }
        return false;
    }

    public void InitPipe(String serverPCPath) throws Exception {
        DtcIoServerPCName = getDtcIoSrvPCN(serverPCPath);

        if (findConnected) {
            if (checkForPipe(serverPCPath) == false){
                throw new Exception(msgPipeNonCreated);
            }
        } else if (killServer) {
            if (isPConNetwork) {
                throw new Exception(msgFailToKillServer);
            }
            DtcIoPipeName =
                    "\\\\" + DtcIoServerPCName + "\\pipe\\XDS560V2U_PIPE" + emuPortNum;
            if (!jWaitNamedPipe(DtcIoPipeName, 0)) {
                throw new Exception(msgSrvNotRunningOnPort + emuPortNum + "\n");
            }
        }

        // Existence is checked through File before opening. The pipe is opened read-write because
        // requests and replies share it.
        pipeF = new File(DtcIoPipeName);
        if (!pipeF.exists()) {
            throw new Exception(msgInvalidPipeHdl + " " + DtcIoPipeName);
        }
        ioStream = new RandomAccessFile(pipeF, "rw");
    }

    public boolean startPipeServer(int emuPortNum) throws Exception {
        int i;

        if (isPConNetwork) {
            throw new Exception(msgNotRunningMsg);
        }

        try {
            // Example: path C:\srv, app a.exe and port 3 give the command "C:\srv\a.exe" -n3.
            String command = "\"" + serverPCPath + "\\" +
                    ServerAppName +
                    "\"" +
                    " -n" + emuPortNum;
            pipeServer = Runtime.getRuntime().exec(command);
            // Up to five waits of at most 20000 ms each, 100 ms apart, for the new server's pipe
            // to appear. This relies on DtcIoServerPCName and isPConNetwork having been set by an
            // earlier checkForPipe or InitPipe.
            for (i = 5; i > 0; i--) {
                DtcIoPipeName =
                        "\\\\" + DtcIoServerPCName + "\\pipe\\XDS560V2U_PIPE" + emuPortNum;
                int timeout = 20000;
                if (jWaitNamedPipe(DtcIoPipeName, timeout)) {
                    return (true);
                }
                Thread.sleep(100);
            }
            return false;
        } catch (Exception e) {
            throw new Exception(msgFailedToStart);
        }
    }

    public boolean stopPipeServer(String portNum) throws Exception {
        if (ioStream == null) {
            throw new Exception(msgNullPipeHdl);
        }
        
        // Asks the server to shut down through the pipe; RandomAccessFile.write(int) sends the low
        // byte of the kill command.
        ioStream.write(CMD_SD_KILL_SERVER);
        
        // A server this JVM started is destroyed directly. Otherwise the native kill receives the
        // executable name and the same command line that startPipeServer builds.
        if (pipeServer != null) {
            pipeServer.destroy();
            pipeServer = null;
            return true;
        }
        
        String command = "\"" + serverPCPath + "\\" +
                ServerAppName +
                "\"" +
                " -n" + portNum;
        return jKillProcess(srvrName, command);
    }
        
    public void closePipe() {
        if (ioStream == null || pipeF == null) {
            return;
        }
        
        // The fields are cleared only after a successful close. On IOException they stay set and
        // the error is logged.
        try{
            ioStream.close();
            ioStream = null;
            pipeF = null;
        }catch(IOException e){
            Logger.getLogger(Pipe_WIN32.class.getName()).log(Level.SEVERE, null, e);
        }
    }

    public int sendRecvData() throws Exception {
        byte[] ioData = null;
        
        try {
            // Sends the single find-devices byte. The reply is read as a one-byte command echo at
            // 0, a four-byte status at 1 and a four-byte device count at 5.
            ioStream.write(CMD_SD_FIND_USB_DEVICES);
            
            ioData = new byte[13];
            // Fewer than 5 bytes, including -1 at end of stream, raises a plain Exception that is
            // not caught by the IOException handler below.
            if (ioStream.read(ioData) < 5) {
                throw new Exception();
            }
        }catch(IOException e){
            Logger.getLogger(Pipe_WIN32.class.getName()).log(Level.SEVERE, null, e);
            throw new Exception("ERR: PIPE READ DATA INVALID");
        }
        
        int cmd = IntegerUtils.get(ioData, 0, 1);
        int stat = IntegerUtils.get(ioData, 1, 4);
        
        if (cmd != CMD_SD_FIND_USB_DEVICES || stat != STAT_PASS) {
            if (cmd != CMD_SD_FIND_USB_DEVICES) {
                throw new Exception("ERR: PIPE READ DATA INVALID");
            } else if (stat != STAT_PASS) {
                throw new Exception("ERR: SERVER OS VERSION FAILURE");
            }
        }
        
        if (ioData.length < (5 + 4)){
            throw new Exception("ERR: PIPE READ DATA INVALID");
        }
        
        return IntegerUtils.get(ioData, 5, 4);
    }

    public String getSerialNumber(int deviceNumber) throws Exception {
        int index = 0;
        char[] srl_no = null;

        int cmd;
        int stat;

        // Request of 5 + 4 bytes, with the command at offset 0, the device number at 1 and the
        // maximum serial length 17 at 5.
        byte[] ioData = new byte[5 + 4];

        IntegerUtils.put(CMD_SD_GET_USB_SRLNO, ioData, 0);
        IntegerUtils.put((int) (deviceNumber), ioData, 1);
        IntegerUtils.put(MAX_SRL_NO_LENGTH, ioData, 5);

        try{
            ioStream.write(ioData);
        } catch (IOException e){
            throw new Exception("ERR: PIPE FAILED TO WRITE DATA");
        }

        try{
            // Reply buffer of 5 + 17 + 8 = 30 bytes; the serial number is taken from bytes 5 to
            // 21.
            ioData = new byte[5 + MAX_SRL_NO_LENGTH + 8];
            ioStream.read(ioData);
        } catch (IOException e){
            throw new Exception("ERR: PIPE READ DATA INVALID");
        }
        
        cmd = IntegerUtils.get(ioData, 0, 1);
        stat = IntegerUtils.get(ioData, 1, 4);
        
        if (cmd != CMD_SD_GET_USB_SRLNO || stat != STAT_PASS) {
            if (cmd != CMD_SD_GET_USB_SRLNO) {
                throw new Exception("ERR: PIPE READ DATA INVALID");
            } else if (stat != STAT_PASS) {
                throw new Exception("ERR: SERVER OS VERSION FAILURE");
            }
        }

        int MAX_DATA = 5 + MAX_SRL_NO_LENGTH;
        if (ioData.length < MAX_DATA) {
            throw new Exception("ERR: PIPE READ DATA INVALID");
        }

        srl_no = new char[MAX_SRL_NO_LENGTH];
        // MAX_DATA is reused as the read position, starting at 5. Each byte becomes one char, so
        // the result is always 17 characters, padding included.
        for (index = 0, MAX_DATA = 5; index < MAX_SRL_NO_LENGTH;
                index++, MAX_DATA++) {
            srl_no[index] = (char) ioData[MAX_DATA];
        }

        return new String(srl_no);
    }
}
