/*
 * Caches, for each group class, the nearest parameterized generic superclass, found by walking up
 * the superclasses until one carries type arguments.
 */
@file:JvmName("ViewBindingModelGroupKt")

package com.lanvolix.anixartd.ui.model

import java.lang.reflect.ParameterizedType
import java.util.concurrent.ConcurrentHashMap

val groupCache = ConcurrentHashMap<Class<*>, ParameterizedType>()

fun Class<*>.findGroupParameterizedSuperclass(): ParameterizedType =
    (genericSuperclass as? ParameterizedType)
        ?: (genericSuperclass as Class<*>).findGroupParameterizedSuperclass()
