/*
 * Subclass fixing TypeTokenBase's type argument to a nullable array of nullable strings.
 */
package app.util

import reflect.TypeTokenBase

class StringArrayCacheToken : TypeTokenBase<Array<String?>?>()
