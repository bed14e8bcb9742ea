/*
 * Concurrent two-level map from an outer key to GateKeeper entries keyed by name.
 */
package gatekeeper

import java.util.concurrent.ConcurrentHashMap

class GateRegistry {

    val gates = ConcurrentHashMap<String, ConcurrentHashMap<String, GateKeeper>>()
}
