// Stand-in for the OM mediation SDK's Meta Audience Network initializer (mediation.adapter.MediationNetworkInitializer):
// a_2's plain init, no URLs.
package mediation.adapter;

import com.mitavio.sdk.a_2;

public final class MediationNetworkInitializer extends a_2 {
}
