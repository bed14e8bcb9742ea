/*
 * Same pattern for a non-null array of nullable strings.
 */
package app.util

import reflect.TypeTokenBase

class StringArrayStoreToken : TypeTokenBase<Array<String?>>()
