/*
 * Empty object that serves as the receiver for the gson extension property.
 */
package util

object Singleton
