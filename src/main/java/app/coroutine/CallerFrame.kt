/*
 * Lets a frame point to its caller frame, and null ends the chain.
 */
package app.coroutine

interface CallerFrame {
    public val callerFrame: CallerFrame?
}
