/*
 * Its type is handed to Gson in AdRevenueTracker to parse the level list.
 */
package app.util

import reflect.TypeTokenBase

class StringListTypeToken : TypeTokenBase<List<String>>()
