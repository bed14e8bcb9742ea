// Stand-in for the OM mediation SDK's network init callback (mediation.adapter.InitCallback).
package mediation.adapter;

public interface InitCallback {
    void onInitSuccess();

    void onInitFailed(String msg);
}
