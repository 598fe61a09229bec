package com.veltevo.genevabible1599;

/**
 * A data binding utility class that is used to support static binding resolution of mapping
 * variable names to integer IDs.
 */
public class BR {
  /**
   * Zero is _all, which data binding reads as "every property changed".
   */
  public static final int _all = 0;

  /**
   * Numbers follow the names' alphabetical order, so adding a variable renumbers later ones; use
   * fields, not raw numbers.
   */
  public static final int calendarDate = 1;

  public static final int categoryImage = 2;

  public static final int categoryList = 3;

  public static final int click = 4;

  public static final int image = 5;

  public static final int imageList = 6;

  public static final int listener = 7;

  public static final int otplistener = 8;

  public static final int otpsignuplistener = 9;

  public static final int reminder = 10;

  public static final int stickers = 11;

  public static final int validation = 12;

  public static final int videos = 13;

  public static final int videosList = 14;
}
