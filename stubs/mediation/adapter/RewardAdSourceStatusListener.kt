// Stand-in for the OM mediation SDK's TopOn rewarded-video ad-source listener
// (mediation.adapter.RewardAdSourceStatusListener): observes the same per-source events as the native one.
package mediation.adapter

class RewardAdSourceStatusListener(adapter: RewardVideoAdapter, placementId: String) :
    NativeSourceStatusListener(adapter, placementId)
