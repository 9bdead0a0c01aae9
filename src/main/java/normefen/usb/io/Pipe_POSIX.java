/*
 * Linux USBIO backend that forwards device queries to a DtcWrapper rather than a Windows named
 * pipe. InitPipe opens the wrapper once unless the instance is in kill mode, the query methods
 * delegate to it, and closePipe releases it. Pipe checks and server start simply return true,
 * while stopping calls a native process kill.
 */
package normefen.usb.io;

import normefen.dtc.DtcWrapper;

/*******************************************************************************
 * Pipe Implementation for Linux
 */
public class Pipe_POSIX implements USBIO {

    private DtcWrapper dtc = new DtcWrapper();
    private String emuPortNum;
    private boolean killServer = false;
    private boolean opened = false;
    
    static {
        // Loads the native library from the working directory at class load, so the .so file must
        // be in the directory the program was started from.
        System.load(System.getProperty("user.dir") + "//" + "sd560v2j_io.so");
    }
            
    private native boolean jKillProcess(String srvrName);
    
    public Pipe_POSIX(
            boolean findConnected,
            boolean killServer,
            String serverPCPath,
            String serverAppName,
            String emuPortNum){
        this.emuPortNum = emuPortNum;
        this.killServer = killServer;
    }
    
    public void setKilled(boolean b){
        killServer = b;
    }
    
    public boolean checkForPipe(String serverPCPath) {
        return true;
    }

    public void InitPipe(String serverPCPath) throws Exception {
        if(killServer || opened)
            return;
        dtc.open("\\\\.\\XDS560V2U_PIPE" + emuPortNum, "dtc_io");
        opened = true;
    }

    public int sendRecvData() throws Exception {
        return dtc.getUsbDeviceCount();
    }

    public String getSerialNumber(int device_number) throws Exception {
        return dtc.getSerialNum(device_number);
    }

    public void closePipe() {
        if(!opened)
            return;
        
        try {
            // The flag is cleared before closing, so even a failing close, whose exception is
            // dropped, lets a later InitPipe open the wrapper again.
            opened = false;
            dtc.close();
        }catch (Exception e) {}
    }

    public boolean startPipeServer(int emuPortNum) throws Exception {
        return true;
    }

    public boolean stopPipeServer(String serverPCPath) throws Exception {
        return jKillProcess(serverPCPath);
    }
}
