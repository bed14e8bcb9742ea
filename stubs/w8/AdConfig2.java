// Stand-in for the OM mediation SDK's ad source config (renamed w8.AdConfig2): its network, placement and header.
package w8;

public final class AdConfig2 {
    public int networkId;
    public String placementId;
    public Header header;

    public static final class Header {
        public String appKey;
    }
}
