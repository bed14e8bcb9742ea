// Stand-in for the OM mediation SDK's bid-result callback (renamed com.mitavio.sdk.w1_2).
package com.mitavio.sdk;

public interface w1_2 {
}
