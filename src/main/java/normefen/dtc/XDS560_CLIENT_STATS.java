package normefen.dtc;

/**
 * Statistics of one client slot of the emulator server, filled by the driver library.
 */
public class XDS560_CLIENT_STATS {
    /**
     * Native code finds these fields by name and type signature, so renaming a field or changing
     * int to long stops it being filled.
     */
    public int Server;
    public int Client;
    public int Version;
    public long m_h2t_pktcount;
    public long m_h2t_totalbytes;
    public long m_h2t_largestpkt;
    public long m_t2h_pktcount;
    public long m_t2h_totalbytes;
    public long m_t2h_largestpkt;
    public long m_err_maxmsgqueue;
    public long m_h2t_overload_msgcount;
    public long m_t2h_overload_msgcount;
    public long m_t2h_memoryallocated;
    public long m_h2t_memoryallocated;
    public long m_t2h_packetspending;
    public long m_h2t_packetspending;
    public long m_t2h_maxmemallocated;
    public long m_h2t_maxmemallocated;
}
