package app.ads

/** Where and how a shown ad is laid out (BannerParams, NativeParams); full-screen ads have none. */
interface AdSize
