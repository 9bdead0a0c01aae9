/*
 * Chooses the USB pipe backend by operating system. When os.name is exactly "Linux", one shared
 * Pipe_POSIX is built on the first call and reused, so later calls only update its kill flag and
 * their other arguments are ignored. Every other system gets a fresh Pipe_WIN32.
 */
package normefen.usb.io;

public class Pipe {
    
    static USBIO pipe_POSIX = null;
    
    public static USBIO create(
            boolean findConnected,
            boolean killServer,
            String serverPCPath,
            String serverAppName,
            String emuPortNum){
        
        if(System.getProperty("os.name").equals("Linux")){
            if(pipe_POSIX == null)
                pipe_POSIX = new Pipe_POSIX(
                        findConnected,
                        killServer,
                        serverPCPath,
                        serverAppName,
                        emuPortNum);

            ((Pipe_POSIX)pipe_POSIX).setKilled(killServer);
            
            return pipe_POSIX;
        }
        
        return new Pipe_WIN32(
                findConnected,
                killServer,
                serverPCPath,
                serverAppName,
                emuPortNum);
    }
    
}
