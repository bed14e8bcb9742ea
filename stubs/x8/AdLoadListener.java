// Stand-in for the OM mediation SDK's load listener (renamed x8.AdLoadListener).
package x8;

import com.mitavio.sdk.api.bean.OMStatus;

import p4.AdError2;
import w8.AdData;

public interface AdLoadListener {
    void onLoadResult(OMStatus status, AdData data, AdError2 error);
}
