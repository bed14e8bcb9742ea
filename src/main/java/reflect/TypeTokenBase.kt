package reflect

import java.lang.reflect.ParameterizedType
import java.lang.reflect.Type

/**
 * Captures the generic type argument of a subclass (`object : TypeTokenBase<List<String>>() {}`)
 * so Gson can read generic types. Gson's own TypeToken takes direct subclasses only.
 */
abstract class TypeTokenBase<T> {

    val type: Type = (javaClass.genericSuperclass as ParameterizedType).actualTypeArguments[0]
}
