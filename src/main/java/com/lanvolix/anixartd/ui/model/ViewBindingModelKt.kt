/*
 * Caches the nearest parameterized superclass for each model class; for a concrete subclass of
 * CheckboxModel the walk stops at ViewBindingModel<ItemCheckboxBinding>.
 */
@file:JvmName("ViewBindingModelKt")

package com.lanvolix.anixartd.ui.model

import java.lang.reflect.ParameterizedType
import java.util.concurrent.ConcurrentHashMap

val cache = ConcurrentHashMap<Class<*>, ParameterizedType>()

fun Class<*>.findParameterizedSuperclass(): ParameterizedType =
    (genericSuperclass as? ParameterizedType)
        ?: (genericSuperclass as Class<*>).findParameterizedSuperclass()
