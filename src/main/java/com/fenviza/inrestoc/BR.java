package com.fenviza.inrestoc;

/**
 * Ids of the layout variables, numbered in name order as DataBinderMapperImpl's lookup table
 * expects.
 */
public class BR {
  /**
   * Field id 0 stands for the whole object; the onChange handlers in the bindings test for it.
   */
  public static final int _all = 0;

  public static final int brand = 1;

  public static final int brandAdapter = 2;
}
