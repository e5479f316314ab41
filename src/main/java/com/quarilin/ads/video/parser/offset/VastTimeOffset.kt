/*
 * Holds an optional unit from enum b and a Float value, readable only through c() and d(). It is
 * Parcelable: writeToParcel emits the unit as an Int then the value as a Float, and the Parcel
 * constructor must read them back in that same order.
 */
package com.quarilin.ads.video.parser.offset

import android.os.Parcel
import android.os.Parcelable

class VastTimeOffset : Parcelable {
    // The unit ordinal is written once, with -1 standing for no unit
    constructor(parcel: Parcel) {
        val ordinal = parcel.readInt()
        // Depends on b's declaration order: a stored 1 reads back as PERCENTS, so reordering or
        // inserting constants changes what older parcels mean.
        this.a = if (ordinal == -1) null else enumValues<b>()[ordinal]
        this.b = parcel.readFloat()
    }

    constructor(unit: b?, value: Float) {
        this.a = unit
        this.b = value
    }

    private val a: b?
    private val b: Float

    fun c(): b? = a

    fun d(): Float = b

    override fun describeContents(): Int = 0

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        // A null unit writes -1, which the Parcel constructor maps back to null.
        parcel.writeInt(a?.ordinal ?: -1)
        parcel.writeFloat(b)
    }

    companion object CREATOR : Parcelable.Creator<VastTimeOffset> {
        override fun createFromParcel(parcel: Parcel): VastTimeOffset = VastTimeOffset(parcel)
        override fun newArray(size: Int): Array<VastTimeOffset?> = arrayOfNulls(size)
    }

    /**
     * Its constant order fixes the ordinals that the parcel format stores.
     */
    enum class b {
        MILLISECONDS,
        PERCENTS,
        POSITION
    }
}
