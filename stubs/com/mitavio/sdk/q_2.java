// Stand-in for the OM mediation SDK's AdMob initializer (renamed com.mitavio.sdk.q_2): a_2's plain init, no URLs.
package com.mitavio.sdk;

public final class q_2 extends a_2 {
}
