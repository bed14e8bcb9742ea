// Stand-in for TradPlus SDK's TPBaseAd (a loaded network ad); the project only passes it on.
package com.tradplus.ads.base.bean;

public class TPBaseAd {
}
