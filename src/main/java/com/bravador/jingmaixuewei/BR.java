/*
 * Defines the data-binding variable ids; the only one declared is _all, with value 0.
 */
package com.bravador.jingmaixuewei;

public class BR {
  public static final int _all = 0;
}
