package di.core.viewmodel.params

import org.koin.core.parameter.ParameterList

/**
 * The empty parameter definition that the view-model lookups hand to Koin: every call gets an
 * empty ParameterList, since no view model takes constructor parameters.
 */
object ViewModelQualifiers : () -> ParameterList {

    @JvmField
    val DEFAULT: () -> ParameterList = this

    val defaultQualifier: () -> ParameterList
        get() = this

    /**
     * Builds a new, empty ParameterList on every call.
     */
    override fun invoke(): ParameterList = ParameterList()
}
