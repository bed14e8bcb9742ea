// Stand-in for the OM mediation SDK's ad-source-name to SDK-id tables (mediation.adapter.SdkIdTables), one per ad
// type; the tables' contents are not in the tree, so every name answers 0 (unknown).
package mediation.adapter;

public final class SdkIdTables {
    public static final Table adType1 = new Table();
    public static final Table adType2 = new Table();
    public static final Table adType3 = new Table();
    public static final Table adType4 = new Table();
    public static final Table adType5 = new Table();
    public static final Table adType10 = new Table();

    public static final class Table {
        public int sdkIdOf(String adSourceName) { return 0; }
    }
}
