// Stand-in for apicore.ErrorHandler (missing library): told of each failed call; true if it dealt with it.
package apicore

interface ErrorHandler<T> {
    fun handle(e: Exception): Boolean
}
