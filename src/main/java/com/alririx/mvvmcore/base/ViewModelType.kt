package com.alririx.mvvmcore.base

import com.alririx.mvvmcore.viewmodel.BaseViewModel
import java.lang.reflect.ParameterizedType

/**
 * The BaseViewModel class a screen names as a type argument of its base class, searched from the
 * screen's own class up.
 */
@Suppress("UNCHECKED_CAST")
internal fun <VM : BaseViewModel> viewModelClassOf(screen: Any): Class<VM> {
    var type: Class<*>? = screen.javaClass
    while (type != null) {
        val generic = type.genericSuperclass
        if (generic is ParameterizedType) {
            generic.actualTypeArguments.forEach {
                if (it is Class<*> && BaseViewModel::class.java.isAssignableFrom(it)) {
                    return it as Class<VM>
                }
            }
        }
        type = type.superclass
    }
    throw IllegalStateException("${screen.javaClass.name} names no BaseViewModel type")
}
