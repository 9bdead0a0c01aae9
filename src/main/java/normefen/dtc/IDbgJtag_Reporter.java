package normefen.dtc;

/**
 * Receives each line of output of the JTAG diagnostic program as it comes.
 */
public interface IDbgJtag_Reporter {

    /**
     * Called on the thread running runDbgJtag, not the event thread. The line comes without its
     * newline.
     */
    public void reportStr(String st);
}
