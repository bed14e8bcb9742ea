/*
 * Wraps reflective class lookup, method lookup and method invocation so that each returns null
 * instead of throwing. Every call first asks ErrorReporter.isDisabled for this object and, if it
 * is disabled, returns null without touching reflection. Expected misses (ClassNotFoundException,
 * NoSuchMethodException, IllegalAccessException, InvocationTargetException) give null silently.
 * Any other Throwable is passed to ErrorReporter.handleThrowable before null is returned. A Method
 * from either finder can be passed to invokeMethod along with its class.
 */
package reflection

import errors.ErrorReporter
import java.lang.reflect.InvocationTargetException
import java.lang.reflect.Method

object ReflectionHelper {

    const val DEFAULT_VALUE = 0

    @JvmStatic
    fun findClass(className: String): Class<*>? {
        return if (ErrorReporter.isDisabled(ReflectionHelper::class.java)) {
            null
        } else try {
            try {

                // The one-argument Class.forName also initializes the class, so an error in its
                // static initializer lands in the outer catch and is reported rather than silently
                // ignored.
                Class.forName(className)
            } catch (e: ClassNotFoundException) {

                null
            }
        } catch (e: Throwable) {

            ErrorReporter.handleThrowable(ReflectionHelper::class.java, e)

            null
        }
    }

    @JvmStatic
    fun findDeclaredMethod(clazz: Class<*>, methodName: String, vararg parameterTypes: Class<*>): Method? {
        return if (ErrorReporter.isDisabled(ReflectionHelper::class.java)) {
            null
        } else try {
            try {

                // getDeclaredMethod sees methods of any visibility declared on clazz itself, but
                // not inherited ones.
                clazz.getDeclaredMethod(methodName, *parameterTypes)
            } catch (e: NoSuchMethodException) {

                null
            }
        } catch (e: Throwable) {

            ErrorReporter.handleThrowable(ReflectionHelper::class.java, e)

            null
        }
    }

    @JvmStatic
    fun findPublicMethod(clazz: Class<*>, methodName: String, vararg parameterTypes: Class<*>): Method? {
        return if (ErrorReporter.isDisabled(ReflectionHelper::class.java)) {
            null
        } else try {
            try {

                // getMethod sees only public methods, including those inherited from superclasses
                // and interfaces.
                clazz.getMethod(methodName, *parameterTypes)
            } catch (e: NoSuchMethodException) {

                null
            }
        } catch (e: Throwable) {

            ErrorReporter.handleThrowable(ReflectionHelper::class.java, e)

            null
        }
    }

    @JvmStatic
    fun invokeMethod(clazz: Class<*>, instance: Any?, method: Method, vararg args: Any?): Any? {
        return if (ErrorReporter.isDisabled(ReflectionHelper::class.java)) {
            null
        } else try {

            // A non-null instance of the wrong type makes cast throw ClassCastException, which is
            // reported by the outer catch; a null instance stays null, as a static method needs.
            val castedInstance = instance?.let { clazz.cast(it) }
            try {
                // An exception thrown by the invoked method arrives wrapped in
                // InvocationTargetException and is dropped, so a null result looks the same as a
                // failure or a void method.
                method.invoke(castedInstance, *args)
            } catch (e: IllegalAccessException) {
                null
            } catch (e: InvocationTargetException) {
                null
            }
        } catch (e: Throwable) {
            ErrorReporter.handleThrowable(ReflectionHelper::class.java, e)
            null
        }
    }
}
