// Stand-in for the OM mediation SDK's TopOn custom-source bid notify (com.mitavio.sdk.api.toponCustom.CustomAssistNotify).
package com.mitavio.sdk.api.toponCustom;

public interface CustomAssistNotify {
    void onC2SSuccess(double price);

    void onC2SFailed();

    void onToponCustomUnReady();
}
