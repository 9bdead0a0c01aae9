package normefen.dtc;

/**
 * Java face of the emulator driver library. open() takes a client slot of the server, either on
 * the driver ("\\.\XDS560V2U_PIPE<n>") or on the emulator at USB port n ("\\.\SD560<n>").
 * Failures are thrown as exceptions carrying the message to show.
 */
public class DtcWrapper {

    static {
        // Loaded from the working directory, as Pipe_POSIX loads it.
        System.load(System.getProperty("user.dir") + "//" + "sd560v2j_io.so");
    }

    /**
     * The client slot held by this wrapper, -1 when closed; set by the library.
     */
    private int handle = -1;

    /**
     * The handle holds one slot, so one wrapper owns at most one open slot at a time.
     */
    public native void open(String address, String server) throws Exception;

    /**
     * Declares no exception, so it can be called in cleanup without a try.
     */
    public native void close();

    public native int getUsbDeviceCount() throws Exception;

    public native String getSerialNum(int deviceNumber) throws Exception;

    public native void testLoopBack() throws Exception;

    public native void rebound() throws Exception;

    /**
     * Returns null for a slot not in use.
     */
    public native XDS560_CLIENT_STATS getClientStats(int server, int client) throws Exception;

    public native void statusEEOS() throws Exception;
}
