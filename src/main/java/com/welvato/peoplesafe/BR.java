package com.welvato.peoplesafe;

/**
 * A utility class that is used by data binding.
 */
@SuppressWarnings("WeakerAccess")
public class BR {
  /**
   * Id 0 is reserved for _all. The other ids are the keys that setVariable and
   * notifyPropertyChanged compare against.
   */
  public static final int _all = 0;

  public static final int bean = 1;

  public static final int bean2 = 2;

  public static final int item = 3;

  public static final int model = 4;

  public static final int news = 5;

  public static final int video = 6;

  public static final int viewModel = 7;
}
