/*
 * Holds the values parsingMacPayload decodes from one frame: tid, pow, wfm, ttm, stm, five
 * single-byte fields and the list of EmsMceBean triples. It is Parcelable, passing its eleven Int
 * fields in declaration order, and the Parcel constructor must read exactly the order
 * writeToParcel writes.
 */
package com.alririx.common.model.bean

import android.os.Parcel
import android.os.Parcelable

class EmsMacPhyLoadBean():Parcelable {
    //tid
    var tid = 0
    //power 1b
    var pow = -1
    /**
     * Not set by parsingMacPayload, so parsed instances keep 0 here.
     */
    var seq =  0
    //stm 2b
    var stm = 0
    //time 2b
    var ttm = 0
    //wfm 1b
    var wfm = 0

    /**
     * intr through freq come from single bytes at offsets 8..12 of the 13-byte block and may be
     * negative.
     */
    var intr = 0
    var pas = 0
    var incr = 0
    var wdth = 0
    var freq = 0

    //MCE 30b
   var mces:List<EmsMceBean>?=null

    constructor(parcel: Parcel) : this() {
        tid = parcel.readInt()
        pow = parcel.readInt()
        seq = parcel.readInt()
        stm = parcel.readInt()
        ttm = parcel.readInt()
        wfm = parcel.readInt()
        intr = parcel.readInt()
        pas = parcel.readInt()
        incr = parcel.readInt()
        wdth = parcel.readInt()
        freq = parcel.readInt()
    }

    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeInt(tid)
        parcel.writeInt(pow)
        parcel.writeInt(seq)
        parcel.writeInt(stm)
        parcel.writeInt(ttm)
        parcel.writeInt(wfm)
        parcel.writeInt(intr)
        parcel.writeInt(pas)
        parcel.writeInt(incr)
        parcel.writeInt(wdth)
        parcel.writeInt(freq)
    }

    companion object CREATOR : Parcelable.Creator<EmsMacPhyLoadBean> {
        override fun createFromParcel(parcel: Parcel): EmsMacPhyLoadBean {
            return EmsMacPhyLoadBean(parcel)
        }

        override fun newArray(size: Int): Array<EmsMacPhyLoadBean?> {
            return arrayOfNulls(size)
        }
    }


}
