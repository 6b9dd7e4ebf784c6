/*
 * Decodes one received frame whose last two bytes are a CRC over everything before them.
 * parseReceiverData checks that CRC, then reads fixed offsets of the checked bytes: seq at 5, a
 * dotted version from 5..7 via getEmsVersion, a table byte at 3 and a control byte at 9. Only when
 * table is 0x33, control is below 10 and at least 53 checked bytes exist does parsingMacPayload
 * build an EmsMacPhyLoadBean from bytes 10..52. @Synchronized makes concurrent parses run one at a
 * time, including the save of each version to CommonSpUtils.lastEmsVersion.
 */
package com.alririx.common.model.bean

import android.text.TextUtils
import com.alririx.common.utils.CommonSpUtils
import com.alririx.ktx.ext.logd
import com.alririx.utils.CrcUtil
import com.alririx.utils.RxConvertHelper

class BlePhyEmsParamBean {
    /**
     * Dotted three-part string from getEmsVersion; null only if that call caught an exception.
     */
    var emsVersion: String? = null
    /**
     * Byte 5 of the checked bytes, sign-extended by toInt, so it ranges -128..127.
     */
    var seq: Int = 0
    //mac上报
    var macCtrl = 0
    /*mac回复数据实体*/
    var data: EmsMacPhyLoadBean? = null

    override fun toString(): String {
        return "macCtrl:$macCtrl,emsVersion:$emsVersion,seq:$seq,data:{$data}"
    }

    companion object {
        //头部长度
        const val SIZE_PREAMBLE = 2
        /**
         * Preamble at bytes 0..1, length field at 2..3 (INDEX_LENGTH_START = 2).
         */
        const val INDEX_PREAMBLE_START = 0
        //length字段长度
        const val SIZE_LENGTH = 2
        const val INDEX_LENGTH_START = SIZE_PREAMBLE
        //mac seq字段开始
        const val INDEX_SEQ_START = SIZE_PREAMBLE + SIZE_LENGTH + 

        0x01
        //stm字段内容开始
        const val INDEX_STM = SIZE_PREAMBLE + SIZE_LENGTH + 

        0x02
       /******************mac FCH字段**********************/
        const val tid = 0x00
        /**
         * Offsets inside the 13-byte block taken from data[10]: tid 0..1, pow 2, wfm 3, ttm 4..5,
         * stm 6..7 (INDEX_STM = 6), intr 8, pas 9, incr 10, wdth 11, freq 12.
         */
        const val pow = tid + 0x02
        const val wfm   = pow + 0x01
        const val ttm = wfm + 0x01
        //STM 2b
        const val intr = ttm + 0x04
        const val pas = intr + 0x01
        const val incr = intr + 0x02
        const val wdth = intr + 0x03
        const val freq = intr + 0x04
        /*******************mac FCH part end**********************/

        @Synchronized
        @JvmStatic
        fun parseReceiverData(data: ByteArray, length: Int):BlePhyEmsParamBean? {
            // Returns null unless at least 3 bytes are given and length lies within data; e.g.
            // length 60 takes the CRC from bytes 58..59 and checks bytes 0..57.
            val checkCrc = ByteArray(2)//先获取CRC值
            if (data.size > 2 && length > 2 && length <= data.size) {
                RxConvertHelper.substractByteArrayWithEnd(data, checkCrc, length - 2, 2)
                val crcBytes = ByteArray(length - 2)//crc数据前所有的byte数组
                RxConvertHelper.substractByteArrayWithEnd(data, crcBytes, 0, length - 2)

                // Only the bytes getParamCRC returns are compared with the received pair, index by
                // index; a result longer than 2 bytes rejects the frame.
                val paramCrc = CrcUtil.getParamCRC(crcBytes)
                if (paramCrc.size > checkCrc.size) return null
                for ((i, ele) in paramCrc.withIndex()) {
                    if(ele != checkCrc[i])return null
                }
                // Index 9 is the last fixed offset read below, so fewer than 10 checked bytes are
                // rejected.
                if (crcBytes.size < 10) return null
                val bean = BlePhyEmsParamBean()

                //取前2个byte
                val tn1 = ByteArray(2)
                RxConvertHelper.substractByteArrayWithEnd(crcBytes, tn1, 0, 2)

                val t= ByteArray(2)
                RxConvertHelper.substractByteArrayWithEnd(crcBytes, t, 2, 2)
                // table is byte 3, the second of the two bytes at INDEX_LENGTH_START.
                val table = RxConvertHelper.byteArrayToSign(t[1])

                val seq =  crcBytes[INDEX_SEQ_START]
                bean.seq = seq.toInt()

                bean.emsVersion = getEmsVersion(crcBytes)
                // A successful getEmsVersion result always holds two dots, so this only skips the
                // null returned after a caught exception.
                if (!TextUtils.isEmpty(bean.emsVersion)) {
                    logd("当前EMS版本号:${bean.emsVersion}","EmsUtils")
                    CommonSpUtils.lastEmsVersion = bean.emsVersion!!
                }

                val access = ByteArray(2)
                RxConvertHelper.substractByteArrayWithEnd(crcBytes, access, 8, 2)

               // macCtrl comes from byte 9, the second of the pair at offset 8.
               val macAccess = RxConvertHelper.byteArrayToSign(access[1])
                bean.macCtrl=macAccess.toInt()

                // Table 0x08 with control 0x07 leaves data null, as do control 0x0e and every
                // combination not matched below.
                if(table == 0x08.toShort() && macAccess == 0x07.toShort()) {//升级mac层
                    bean.data = null
                }else {
                    if(macAccess != 0x0e.toShort()) {
                       // 53 = 10 + 13 + 30: parsingMacPayload reads bytes 10..22 and then the 30
                       // MCE bytes 23..52.
                       if(table == 0x33.toShort() && (macAccess < 10) && crcBytes.size >= 53) {
                           val mac = parsingMacPayload(crcBytes)
                           bean.data = mac
                       }
                    }
                }
                return bean
            }
           return null
        }


        @JvmStatic
         fun getEmsVersion(bytes:ByteArray):String?{
            // Joins bytes 5, 6 and 7 of the given array with dots; any exception is printed and
            // null returned.
            try {
                val macVNDByte = ByteArray(3)
                RxConvertHelper.substractByteArrayWithEnd(bytes, macVNDByte, 5, 3)
                val sb = StringBuffer()
                sb.append("${RxConvertHelper.byteArrayToSign(macVNDByte[0])}.")
                sb.append("${RxConvertHelper.byteArrayToSign(macVNDByte[1])}.")
                sb.append("${RxConvertHelper.byteArrayToSign(macVNDByte[2])}")
                return sb.toString()
            }catch (e:Exception){
                e.printStackTrace()
            }
          return  null
        }

        /**
         * Relies on the 53-byte minimum checked by parseReceiverData; fills every field except
         * seq.
         */
        private fun parsingMacPayload(data: ByteArray):EmsMacPhyLoadBean{
            val emsMacPhyLoadBean = EmsMacPhyLoadBean()

            val macMD1Byte = ByteArray(13)
            RxConvertHelper.substractByteArrayWithEnd(data,macMD1Byte,10,macMD1Byte.size)
            val tid = ByteArray(2)
            RxConvertHelper.substractByteArrayWithEnd(macMD1Byte,tid,Companion.tid,2)
            emsMacPhyLoadBean.tid = RxConvertHelper.bigByteArrayToInt2(tid)
            emsMacPhyLoadBean.pow =  RxConvertHelper.byteArrayToSign(macMD1Byte[Companion.pow]).toInt()
            emsMacPhyLoadBean.wfm = RxConvertHelper.byteArrayToSign(macMD1Byte[Companion.wfm]).toInt()
			
            val ttm = ByteArray(2)
            RxConvertHelper.substractByteArrayWithEnd(macMD1Byte,ttm,Companion.ttm,2)
           emsMacPhyLoadBean.ttm = RxConvertHelper.bigByteArrayToInt2(ttm)

            val stm = ByteArray(2)
            RxConvertHelper.substractByteArrayWithEnd(macMD1Byte,stm,INDEX_STM,2)
            emsMacPhyLoadBean.stm = RxConvertHelper.bigByteArrayToInt2(stm)

            // These five use Byte.toInt directly, so bytes above 0x7F come out negative.
            emsMacPhyLoadBean.intr = macMD1Byte[Companion.intr].toInt()
            emsMacPhyLoadBean.pas = macMD1Byte[Companion.pas].toInt()
            emsMacPhyLoadBean.incr = macMD1Byte[Companion.incr].toInt()
            emsMacPhyLoadBean.wdth = macMD1Byte[Companion.wdth].toInt()
            emsMacPhyLoadBean.freq = macMD1Byte[Companion.freq].toInt()
            val mceByte = ByteArray(30)
            //MCE start index
            RxConvertHelper.substractByteArrayWithEnd(data,mceByte, 23,mceByte.size)
            val listMce = mutableListOf<EmsMceBean>()
            var emsMceBean:EmsMceBean?=null
            // Walks the 30 bytes in triples: index % 3 == 0 starts a new EmsMceBean, 1 sets str, 2
            // sets stat and appends it, so the list ends with 10 entries.
            for ((index,byte) in mceByte.withIndex()) {
                val len3 = index % 3
                when(len3) {
                    0->{
                        emsMceBean = EmsMceBean()
                        emsMceBean.mce = RxConvertHelper.byteArrayToSign(byte).toInt()
                    }
                    1->{
                        emsMceBean?.str = RxConvertHelper.byteArrayToSign(byte).toInt()
                    }
                    2->{
                        emsMceBean?.stat = RxConvertHelper.byteArrayToSign(byte).toInt()
                        emsMceBean?.let {
                            listMce.add(it)
                        }
                        emsMceBean = null
                    }
                }
            }
            emsMacPhyLoadBean.mces = listMce
            return emsMacPhyLoadBean
        }

      /**
       * Same CRC check as parseReceiverData, returning the checked bytes or null; length 2 passes
       * the range test and yields an empty array.
       */
      private  fun getCrcByteArray(bytes: ByteArray,length: Int):ByteArray?{
            if (length < 2 || length > bytes.size) return null
            val checkCrc = ByteArray(2)//先获取CRC值
            RxConvertHelper.substractByteArrayWithEnd(bytes,checkCrc,length - 2,2)
            val crcBytes = ByteArray(length - 2)//crc数据前所有的byte数组
            RxConvertHelper.substractByteArrayWithEnd(bytes,crcBytes,0,length - 2)

            val paramCrc = CrcUtil.getParamCRC(crcBytes)
            if (paramCrc.size > checkCrc.size) return null
            for ((i: Int, ele: Byte) in paramCrc.withIndex()) {
                if(ele != checkCrc[i])return null
            }
            return crcBytes
        }
    }
}
