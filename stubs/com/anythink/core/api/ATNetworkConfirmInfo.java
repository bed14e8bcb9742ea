// Stand-in for TopOn (AnyThink) SDK's ATNetworkConfirmInfo (download confirmation info); the project only names it.
package com.anythink.core.api;

public class ATNetworkConfirmInfo {
}
