// Stand-in for the OM mediation SDK's lazy holder (renamed ga.LazyValue); the project only names its type.
package ga;

public final class LazyValue {
}
