package com.galsanix.sdk.camera;

import android.util.Size;

/**
 * Width-to-height ratio, kept in lowest terms (of(8, 6) is 4:3).
 */
public final class AspectRatio {
    private final int mX;
    private final int mY;

    private AspectRatio(int x, int y) {
        mX = x;
        mY = y;
    }

    public static AspectRatio of(int x, int y) {
        int gcd = gcd(x, y);
        return gcd == 0 ? new AspectRatio(x, y) : new AspectRatio(x / gcd, y / gcd);
    }

    /**
     * True when the size has this ratio, taking the longer side as x.
     */
    public boolean matches(Size size) {
        int longer = Math.max(size.getWidth(), size.getHeight());
        int shorter = Math.min(size.getWidth(), size.getHeight());
        return (long) longer * Math.min(mX, mY) == (long) shorter * Math.max(mX, mY);
    }

    @Override
    public String toString() {
        return mX + ":" + mY;
    }

    private static int gcd(int a, int b) {
        a = Math.abs(a);
        b = Math.abs(b);
        while (b != 0) {
            int c = b;
            b = a % b;
            a = c;
        }
        return a;
    }
}
