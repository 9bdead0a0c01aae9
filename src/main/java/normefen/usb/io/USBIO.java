/*
 * Common contract for the backends that Pipe.create chooses between: open the connection, query
 * device count and serial numbers, close, and start or stop the server.
 */
package normefen.usb.io;

public interface USBIO {
    public boolean checkForPipe(String serverPCPath);
    public void InitPipe(String serverPCPath) throws Exception;
    public int sendRecvData() throws Exception;
    public String getSerialNumber(int deviceNumber) throws Exception;
    public void closePipe();
    public boolean startPipeServer(int emuPortNum) throws Exception;
    public boolean stopPipeServer(String serverPCPath) throws Exception;
}
