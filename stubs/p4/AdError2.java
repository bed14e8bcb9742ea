// Stand-in for the OM mediation SDK's load error (renamed p4.AdError2): a code and a message.
package p4;

public final class AdError2 {
    public final int code;
    public final String message;

    public AdError2(int code, String message) {
        this.code = code;
        this.message = message;
    }
}
