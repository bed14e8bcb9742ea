// Stand-in for TopOn (AnyThink) SDK's ATSplashAdExtraInfo (how a splash was dismissed); the project only names it.
package com.anythink.splashad.api;

public class ATSplashAdExtraInfo {
}
