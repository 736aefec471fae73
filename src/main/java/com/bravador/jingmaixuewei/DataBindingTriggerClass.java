/*
 * Declares an empty public class with no fields or methods.
 */
package com.bravador.jingmaixuewei;

public class DataBindingTriggerClass {
}
