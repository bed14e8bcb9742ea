// Stand-in for the OM mediation SDK's placement formats (mediation.adapter.AdFormats) that the holders are built with.
package mediation.adapter;

public enum AdFormats { DEFAULT_FORMAT, SECONDARY_FORMAT, BANNER }
