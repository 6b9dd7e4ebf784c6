/*
 * Fixed integer keys that name each bindable variable, with _all taking zero.
 */
package com.alririx.coach;

public class BR {
  public static final int _all = 0;

  public static final int click = 1;

  public static final int data = 2;

  public static final int detailClick = 3;

  public static final int info = 4;

  public static final int parentData = 5;

  public static final int viewModel = 6;
}
