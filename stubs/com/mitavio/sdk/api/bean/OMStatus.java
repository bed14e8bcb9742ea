// Stand-in for the OM mediation SDK's load status (com.mitavio.sdk.api.bean.OMStatus).
package com.mitavio.sdk.api.bean;

public enum OMStatus { OM_SUCCESS, OM_FAILED }
