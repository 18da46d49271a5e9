// Stand-in for the unknown-origin `resolver` helper (not served by any registry): resolves one destructured Koin factory parameter.
package resolver

import org.koin.core.error.DefinitionParameterException
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

/**
 * Resolves the parameter a Koin definition destructures (`{ (inflater: LayoutInflater) -> ... }`):
 * the value given at [index] when it has the asked [type], else an instance of [type] from [scope].
 */
object ParameterResolver {

    @JvmStatic
    fun resolveParameter(
        scope: Scope,
        receiverName: String,
        holder: ParametersHolder,
        paramName: String,
        type: Class<*>,
        index: Int
    ): Any? {
        val given = holder.values.getOrNull(index)
        if (given != null && type.isInstance(given)) return given
        return scope.getOrNull<Any>(type.kotlin, null, null)
            ?: throw DefinitionParameterException(
                "No value for '$paramName' (${type.name}) at index $index in $receiverName: $holder"
            )
    }
}
