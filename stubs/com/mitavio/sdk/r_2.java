// Stand-in for the OM mediation SDK's ad instance listener (renamed com.mitavio.sdk.r_2): a load's outcome
// (code 0 = loaded).
package com.mitavio.sdk;

import w8.AdData;

public interface r_2 {
    void a(f_2 instance, AdData data, int code, String msg);
}
