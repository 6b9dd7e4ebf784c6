/*
 * Stand-in for FastBle's com.clj.fastble.bluetooth.SplitWriter (not served here), in the form the
 * app calls it: splitByte is public and static.
 */
package com.clj.fastble.bluetooth;

import java.util.LinkedList;
import java.util.Queue;

public class SplitWriter {

    /**
     * data cut into pieces of count bytes, in order; the last one holds what is left. 45 bytes by
     * 20 give 20, 20, 5.
     */
    public static Queue<byte[]> splitByte(byte[] data, int count) {
        if (count < 1) throw new IllegalArgumentException("split count should be higher than 0!");
        Queue<byte[]> queue = new LinkedList<>();
        for (int start = 0; start < data.length; start += count) {
            int len = Math.min(count, data.length - start);
            byte[] piece = new byte[len];
            System.arraycopy(data, start, piece, 0, len);
            queue.offer(piece);
        }
        return queue;
    }
}
