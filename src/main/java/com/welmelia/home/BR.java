/*
 * Holds an integer id for each variable name that data-binding layouts use; ids run from 1 in
 * alphabetical order of name, and a binding's setVariable call takes one of them with the value.
 */
package com.welmelia.home;

public class BR {
  /**
   * Id 0 stands for all properties at once, as in notifyPropertyChanged(_all).
   */
  public static final int _all = 0;

  public static final int adapter = 1;

  public static final int address = 2;

  public static final int category = 3;

  public static final int city = 4;

  public static final int clickProxy = 5;

  public static final int code = 6;

  public static final int data = 7;

  public static final int divider = 8;

  public static final int hours = 9;

  public static final int imageAdapter = 10;

  public static final int item = 11;

  public static final int key = 12;

  public static final int order = 13;

  public static final int oss = 14;

  public static final int pack = 15;

  public static final int showViews = 16;

  public static final int topAdapter = 17;

  public static final int url = 18;

  public static final int vm = 19;
}
