// Stand-in for the OM mediation SDK's ad instance state enum (renamed com.mitavio.sdk.f3_2).
package com.mitavio.sdk;

public enum f3_2 { OM_PENDING, OM_READY, OM_FAILED, OM_SHOWN }
