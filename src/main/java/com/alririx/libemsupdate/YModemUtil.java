/*
 * Builds the byte frames for a firmware update sent in YModem-style blocks. Each control payload
 * (the start request, the file name and size block, the EOT byte and the empty closing block) is
 * wrapped by commbinFinalData into a frame. That frame holds a 0xD5 0xC8 prefix, a length, a
 * rolling sequence byte, three version bytes, a fixed type, the payload and a CRC. Firmware blocks
 * from getDataPackage are returned as bare YModem blocks, without that wrapper. All methods share
 * one static CRC16 instance and the static seq counter, so every wrapped frame advances the
 * sequence, whichever method produced it.
 */
package com.alririx.libemsupdate;

import android.content.Context;

import com.alririx.utils.CrcUtil;
import com.alririx.utils.RxConvertHelper;

import java.io.IOException;
import java.io.InputStream;

public class YModemUtil {
    private final static byte SOH = 0x01;
    private final static byte EOT = 0x04;
    /**
     * STX marks a 1024-byte data block, while SOH marks a 128-byte one.
     */
    private final static byte STX = 0x02;//128to1024
    private final static byte CPMEOF = 0x1A;

    private final static byte[] HELLO = new byte[]{0x55, (byte) 0xAA, 0x53};//起始命令

    /**
     * This is the sequence counter for commbinFinalData, pre-incremented per frame, so the first
     * frame carries 101.
     */
    private static int seq = 100;
    private static CRC16 crc16 = new CRC16(CRC16.Parameters.XMODEM);

    /**
     * 起始命令
     *
     * @param randomCodeHex 随机码
     * @return 最后生成的bin
     */
    public static byte[] getYModelHello(String randomCodeHex, String version) {
        // The payload is 0x53, then the random code bytes, then their CRC, and commbinFinalData
        // wraps it into a frame.
        byte[] data = startUpdata(randomCodeHex);
        return commbinFinalData(data, version);
    }

    /**
     * 初始化文件名称包
     *
     * @param md5Hex 文件名
     * @param size   文件大小
     * @return 最后生成的bin
     */
    public static byte[] getFileNamePackage(String md5Hex, int size, String random4RandomCodeHex, String version) throws IOException {
        ("" + size).getBytes();
        // The 133-byte file name block is wrapped the same way as the other control frames.
        byte[] data = beginUpdata(md5Hex, size);
        return commbinFinalData(data, version);
    }

    /**
     * 固件包
     *
     * @param srcData 读取到的原始bin
     * @param size    读取到的实际大小
     * @return 最后生成的bin
     */
    public static byte[] getDataPackage(byte[] srcData, int size,byte index) throws IOException {
        //生成包头
        byte head = srcData.length==1024?STX:SOH;
        byte[] datahead = getDataHeader(index, head);
        //判断是否要填充数据
        if (size < srcData.length) {
            for (int i = size; i < srcData.length; i++) {
                srcData[i] = CPMEOF;
            }
        }
        // The CRC covers only the data bytes, padding included, and not the 3-byte header.
        byte[] dataCrc16 = crc16.getParamCRC(srcData);
        byte[] bytes = new byte[datahead.length + srcData.length + dataCrc16.length];
        RxConvertHelper.CombineByteArray(bytes, datahead, 0);
        RxConvertHelper.CombineByteArray(bytes, srcData, datahead.length);
        RxConvertHelper.CombineByteArray(bytes, dataCrc16, datahead.length + srcData.length);
        return bytes;
    }

    /**
     * 结束UPGRADE请求包
     *
     * @return 最后生成的bin
     */
    public static byte[] getEOT(String version) {  //ymodem 结束反馈
        // A single EOT byte is the payload, and only the frame wrapper surrounds it.
        byte[] data = new byte[]{EOT};
        return commbinFinalData(data, version);
    }


    /**
     * 结束UPGRADE请求包
     *
     * @return 最后生成的bin
     */
    public static byte[] getEnd(String version) throws IOException {
        // The closing request reuses the 133-byte block layout with an all-zero name block.
        byte[] data = endUpdata();
        return commbinFinalData(data, version);
    }

    public static InputStream getInputStream(Context context, String pathOrUrl) throws IOException {
        // A new InputStreamSource is created on each call, and the stream comes from it.
        InputStreamSource streamFactory = new InputStreamSource();
        return streamFactory.getStream(context, pathOrUrl);
    }


    /**
     * This builds the 3-byte YModem block header of marker, block number, and the block number's
     * bitwise complement. For index 1 that gives 0x01 and 0xFE.
     */
    private static byte[] getDataHeader(byte seq, byte head) {
        seq %= 598; //取余598
        byte[] bytes = concat(new byte[]{head}, new byte[]{seq}, new byte[]{(byte) (~seq)});
        return bytes;
    }

    private static byte[] concat(byte[] first, byte[] second, byte[] third) {
        int firstLen = first.length;
        int secondLen = second.length;
        int thirdLen = third.length;
        byte[] result = new byte[firstLen + secondLen + thirdLen];
        System.arraycopy(first, 0, result, 0, firstLen);
        System.arraycopy(second, 0, result, firstLen, secondLen);
        System.arraycopy(third, 0, result, firstLen + secondLen, thirdLen);
        return result;
    }


    /**
     * 起始请求命令
     *
     * @param random4RandomCodeHex
     * @return
     */
    private static byte[] startUpdata(String random4RandomCodeHex) {
        // The hex string becomes raw bytes. For example, "1A2B3C4D" gives 4 bytes, so midBytes is
        // 5 bytes long and the result is 7 bytes once the 2-byte CRC is added.
        byte[] randomCodeBytes = RxConvertHelper.hexStringToBytes(random4RandomCodeHex);
        byte[] dsBytes = {0x53};
        byte[] midBytes = new byte[randomCodeBytes.length + dsBytes.length];
        RxConvertHelper.CombineByteArray(midBytes, dsBytes, 0);
        RxConvertHelper.CombineByteArray(midBytes, randomCodeBytes, 1);

        byte[] crcBytes = crc16.getParamCRC(midBytes);
        byte[] resultBytes = new byte[midBytes.length + crcBytes.length];
        RxConvertHelper.CombineByteArray(resultBytes, midBytes, 0);
        RxConvertHelper.CombineByteArray(resultBytes, crcBytes, midBytes.length);
        return resultBytes;
    }

    /**
     * 结束TD 请求数据
     *
     * @return
     */
    private static byte[] endUpdata() {
        // The header is SOH with block number 0 and its complement 0xFF. This is followed by 130
        // zero bytes, covering a 128-byte empty name block plus the two bytes where the CRC sits
        // in beginUpdata. The total is 133 bytes, the same as the file name package.
        byte[] dsBytes = {0x01, 0x00, (byte) 0xff};
        byte[] nameBytes = new byte[130];
        byte[] resultByte = new byte[dsBytes.length + nameBytes.length];
        RxConvertHelper.CombineByteArray(resultByte, dsBytes, 0);
        RxConvertHelper.CombineByteArray(resultByte, nameBytes, dsBytes.length);
        return resultByte;
    }


    /**
     * 发送TD request beginUpdata
     *
     * @param md5Hex
     * @param size
     * @return
     */
    private static byte[] beginUpdata(String md5Hex, int size) {
        String md5Str = md5Hex;

        // Block 0 layout is a 3-byte header, a 128-byte name block, then a 2-byte CRC, for 133
        // bytes in all.
        byte[] bytes = new byte[133];
        byte[] nameBytes = new byte[128];
        byte[] dsBytes = {0x01, 0x00, (byte) 0xff};

        // The name block holds the md5 string, a zero byte, the decimal size, another zero byte,
        // and zeros to the end. The two strings with their terminators must fit in 128 bytes. A
        // 32-character md5 and size 204800 use 33 + 7 = 40 bytes.
        byte[] buf = md5Str.getBytes();
        byte[] newBuf = new byte[buf.length + 1]; //获取实际长度的指令数据
        RxConvertHelper.CombineByteArray(newBuf, buf, 0);
        newBuf[newBuf.length - 1] = 0x00;  //结束位

        byte[] buf1 = String.valueOf(size).getBytes();
        byte[] newBuf1 = new byte[buf1.length + 1];
        newBuf1[newBuf1.length - 1] = 0x00;  //结束位
        RxConvertHelper.CombineByteArray(newBuf1, buf1, 0);

        RxConvertHelper.CombineByteArray(nameBytes, newBuf, 0);
        RxConvertHelper.CombineByteArray(nameBytes, newBuf1, newBuf.length);


        // The CRC is computed over the 128-byte name block only, then its two bytes are written at
        // offsets 131 and 132 in the order getParamCRC returns them.
        byte[] crcBytes = crc16.getParamCRC(nameBytes);
        RxConvertHelper.CombineByteArray(bytes, dsBytes, 0);
        RxConvertHelper.CombineByteArray(bytes, nameBytes, dsBytes.length);
        bytes[132] = crcBytes[1];
        bytes[131] = crcBytes[0];
        return bytes;
    }

    /**
     * 固件 原始数据
     *
     * @param rowData 源bin
     * @param ds      请求数据判断值
     * @return
     */
    private static byte[] updataData(byte[] rowData, int ds) {
        byte dataDs = RxConvertHelper.intToByte(ds);
        byte[] dsDatas = {0x01, dataDs, (byte) ~dataDs};

        byte[] rawData = new byte[rowData.length + 2];
        byte[] crcBytes = crc16.getParamCRC(rowData);  //生成crc校验
        RxConvertHelper.CombineByteArray(rawData, rowData, 0);
        RxConvertHelper.CombineByteArray(rawData, crcBytes, rowData.length);

        byte[] rStarBytes = new byte[rawData.length + dsDatas.length];
        RxConvertHelper.CombineByteArray(rStarBytes, dsDatas, 0);
        RxConvertHelper.CombineByteArray(rStarBytes, rawData, dsDatas.length);

        byte[] dataInfo = new byte[rStarBytes.length + 5 + 2];

        byte[] dataLen = RxConvertHelper.intToByteArray2(dataInfo.length - 2);
        byte[] dataCommand = new byte[]{(byte) 0xd5, (byte) 0xc8, dataLen[0], dataLen[1], dataDs};
        byte[] dataSubtotal = new byte[dataInfo.length - 2];
        RxConvertHelper.CombineByteArray(dataSubtotal, dataCommand, 0);
        RxConvertHelper.CombineByteArray(dataSubtotal, rStarBytes, dataCommand.length);

        byte[] dataSubtotalCrc16 = crc16.getParamCRC(dataSubtotal);

        RxConvertHelper.CombineByteArray(dataInfo, dataSubtotal, 0);
        RxConvertHelper.CombineByteArray(dataInfo, dataSubtotalCrc16, dataSubtotal.length);

        return dataInfo;
    }


    /**
     * 返回最终版的bin包
     *
     * @param bytes
     * @return
     */
    public static byte[] commbinFinalData(byte[] bytes, String versionName) {
        // The frame layout is: bytes 0 and 1 are 0xD5 0xC8, bytes 2 and 3 are the length, byte 4
        // is the sequence, bytes 5 to 7 are the version, bytes 8 and 9 are the type, the payload
        // starts at 10, and the last two bytes are the CRC.
        byte[] versionData = emsVersion(versionName);
        byte[] typeData = RxConvertHelper.intToByteArray2(10); //固定写法
        // The length counts everything after the length field: 1 sequence byte, 3 version bytes, 2
        // type bytes, the payload, and 2 CRC bytes. That is 8 plus the payload. For the 1-byte EOT
        // payload this gives 9, in a 13-byte frame.
        byte[] lenByte = RxConvertHelper.intToByteArray2(8 + bytes.length);
        byte[] midData = new byte[bytes.length + 12];//BIN中间包

        // The counter is incremented before use and wraps modulo 256, so after 255 the next frame
        // carries 0.
        byte seqLen = RxConvertHelper.intToByte((++seq) % 256);
        byte[] prefix = new byte[]{(byte) 0xd5, (byte) 0xc8, lenByte[0], lenByte[1], seqLen};

        byte[] data = new byte[midData.length - 2]; //剔除最后一个16位校验码
        RxConvertHelper.CombineByteArray(data, prefix, 0);
        RxConvertHelper.CombineByteArray(data, versionData, 5); //5:data表头长度
        RxConvertHelper.CombineByteArray(data, typeData, 8);
        RxConvertHelper.CombineByteArray(data, bytes, 10);// 起始包   10:数据开始位

        // The frame CRC comes from CrcUtil, not from the shared crc16 instance, and it covers
        // every byte before it, prefix included.
        byte[] finalCrc16 = CrcUtil.getParamCRC(data);

        byte[] finalBytes = new byte[midData.length];
        RxConvertHelper.CombineByteArray(finalBytes, data, 0);
        RxConvertHelper.CombineByteArray(finalBytes, finalCrc16, data.length);

        return finalBytes;
    }

    private static byte[] emsVersion(String versionName) {
        // Each dot-separated part becomes one byte, so "1.2.3" gives three bytes. A part that is
        // not a decimal integer makes Integer.parseInt throw NumberFormatException.
        String[] versionList = versionName.split("\\.");
        byte[] data = new byte[versionList.length];
        for (int i = 0; i < versionList.length; i++) {
            byte subByte = RxConvertHelper.intToByte(Integer.parseInt(versionList[i]));
            data[i] = subByte;
        }
        return data;
    }

}
