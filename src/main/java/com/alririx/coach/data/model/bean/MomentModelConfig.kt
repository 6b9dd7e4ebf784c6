/*
 * Carries one training configuration (program, name, frequency, pulse width, pulse interval and
 * pause, instrument) as a Parcelable, so it can pass through an Intent or Bundle. writeToParcel
 * and the Parcel constructor must use the same field order and types, and CREATOR rebuilds
 * instances through that constructor.
 */
package com.alririx.coach.data.model.bean

import android.os.Parcel
import android.os.Parcelable

data class MomentModelConfig constructor(
    val id: Long,
    val trainingProgram: Int,
    val trainingName: String?,
    val frequency: Int,
    val pulseWidth: Int,
    var pulseInterval: Float,
    var pulsePause: Float,
    val instrument: Int
) : Parcelable {
    /**
     * Reads fields in exactly the order writeToParcel writes them. Adding or reordering a field
     * means changing both, or values land in the wrong properties.
     */
    constructor(parcel: Parcel) : this(
        parcel.readLong(),
        parcel.readInt(),
        parcel.readString(),
        parcel.readInt(),
        parcel.readInt(),
        parcel.readFloat(),
        parcel.readFloat(),
        parcel.readInt()
    ) {
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeLong(id)
        parcel.writeInt(trainingProgram)
        parcel.writeString(trainingName)
        parcel.writeInt(frequency)
        parcel.writeInt(pulseWidth)
        parcel.writeFloat(pulseInterval)
        parcel.writeFloat(pulsePause)
        parcel.writeInt(instrument)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<MomentModelConfig> {
        override fun createFromParcel(parcel: Parcel): MomentModelConfig {
            return MomentModelConfig(parcel)
        }

        override fun newArray(size: Int): Array<MomentModelConfig?> {
            return arrayOfNulls(size)
        }
    }
}
