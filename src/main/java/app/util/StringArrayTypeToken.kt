/*
 * Same pattern for a nullable array of non-null strings.
 */
package app.util

import reflect.TypeTokenBase

class StringArrayTypeToken : TypeTokenBase<Array<String>?>()
