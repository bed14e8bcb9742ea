// Stand-in for the OM mediation SDK's ad source data (renamed w8.AdData): what the reports and the bid rules read.
package w8;

public final class AdData {
    public long responseAdId;
    public int networkId;
    public int adType;
    public String adSourceName = "";
    public String adUnitId = "";
    public int priority;
    public double ecpm;
    public double price;
    /** the network that filled */
    public int g;
    /** the configured network */
    public int f;
    /** the filling adapter's id */
    public String d = "";
}
