/*
 * Provides Epoxy controllers whose model building takes five, six, eight, ten, eleven or twelve
 * typed values. Each subclass's setData packs its arguments into one shared array and asks Epoxy
 * for a model build. Its buildModels override later reads the array back by position and forwards
 * the values, cast to the type parameters, to the subclass's own abstract buildModels.
 */
package com.lanvolix.anixartd.epoxy

import com.airbnb.epoxy.EpoxyController

/**
 * Epoxy has typed controllers for up to four data values; these take more. setData keeps the values
 * and builds the models from them, as the library's typed controllers do.
 */
abstract class TypedDataEpoxyController : EpoxyController() {
    /**
     * Empty until the first submit, so value(0) on it throws an index error.
     */
    protected var data: Array<Any?> = emptyArray()

    protected fun submit(vararg values: Any?) {
        // The spread copies the arguments into a new array in call order, so index i holds the
        // argument numbered i + 1; null values are kept.
        data = arrayOf(*values)
        // The whole array is replaced before the build is requested, and the build reads it back
        // only through value.
        requestModelBuild()
    }

    /**
     * The cast is unchecked because T is erased. A value of the wrong type is not caught here but
     * only where the subclass uses it.
     */
    @Suppress("UNCHECKED_CAST")
    protected fun <T> value(index: Int): T = data[index] as T
}

abstract class Typed5EpoxyController<A, B, C, D, E> : TypedDataEpoxyController() {
    fun setData(data1: A, data2: B, data3: C, data4: D, data5: E) = submit(data1, data2, data3, data4, data5)

    /**
     * Positions match setData order; for example, value(2) is data3. T for each call is inferred
     * from the parameters of the abstract buildModels.
     */
    override fun buildModels() = buildModels(value(0), value(1), value(2), value(3), value(4))

    protected abstract fun buildModels(data1: A, data2: B, data3: C, data4: D, data5: E)
}

abstract class Typed6EpoxyController<A, B, C, D, E, F> : TypedDataEpoxyController() {
    fun setData(data1: A, data2: B, data3: C, data4: D, data5: E, data6: F) = submit(data1, data2, data3, data4, data5, data6)

    override fun buildModels() = buildModels(value(0), value(1), value(2), value(3), value(4), value(5))

    protected abstract fun buildModels(data1: A, data2: B, data3: C, data4: D, data5: E, data6: F)
}

abstract class Typed8EpoxyController<A, B, C, D, E, F, G, H> : TypedDataEpoxyController() {
    fun setData(data1: A, data2: B, data3: C, data4: D, data5: E, data6: F, data7: G, data8: H) = submit(data1, data2, data3, data4, data5, data6, data7, data8)

    override fun buildModels() = buildModels(value(0), value(1), value(2), value(3), value(4), value(5), value(6), value(7))

    protected abstract fun buildModels(data1: A, data2: B, data3: C, data4: D, data5: E, data6: F, data7: G, data8: H)
}

abstract class Typed10EpoxyController<A, B, C, D, E, F, G, H, I, J> : TypedDataEpoxyController() {
    fun setData(data1: A, data2: B, data3: C, data4: D, data5: E, data6: F, data7: G, data8: H, data9: I, data10: J) = submit(data1, data2, data3, data4, data5, data6, data7, data8, data9, data10)

    override fun buildModels() = buildModels(value(0), value(1), value(2), value(3), value(4), value(5), value(6), value(7), value(8), value(9))

    protected abstract fun buildModels(data1: A, data2: B, data3: C, data4: D, data5: E, data6: F, data7: G, data8: H, data9: I, data10: J)
}

abstract class Typed11EpoxyController<A, B, C, D, E, F, G, H, I, J, K> : TypedDataEpoxyController() {
    fun setData(data1: A, data2: B, data3: C, data4: D, data5: E, data6: F, data7: G, data8: H, data9: I, data10: J, data11: K) = submit(data1, data2, data3, data4, data5, data6, data7, data8, data9, data10, data11)

    override fun buildModels() = buildModels(value(0), value(1), value(2), value(3), value(4), value(5), value(6), value(7), value(8), value(9), value(10))

    protected abstract fun buildModels(data1: A, data2: B, data3: C, data4: D, data5: E, data6: F, data7: G, data8: H, data9: I, data10: J, data11: K)
}

abstract class Typed12EpoxyController<A, B, C, D, E, F, G, H, I, J, K, L> : TypedDataEpoxyController() {
    fun setData(data1: A, data2: B, data3: C, data4: D, data5: E, data6: F, data7: G, data8: H, data9: I, data10: J, data11: K, data12: L) = submit(data1, data2, data3, data4, data5, data6, data7, data8, data9, data10, data11, data12)

    /**
     * Twelve positions, 0 through 11. Adding a parameter means changing setData, this call and the
     * abstract signature together, or the positions stop matching.
     */
    override fun buildModels() = buildModels(value(0), value(1), value(2), value(3), value(4), value(5), value(6), value(7), value(8), value(9), value(10), value(11))

    protected abstract fun buildModels(data1: A, data2: B, data3: C, data4: D, data5: E, data6: F, data7: G, data8: H, data9: I, data10: J, data11: K, data12: L)
}
