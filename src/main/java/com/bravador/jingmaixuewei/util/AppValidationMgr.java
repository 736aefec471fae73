/*
 * Accepts exactly eleven digits: a 1, then 3–9, then nine more; null fails.
 */
package com.bravador.jingmaixuewei.util;

public class AppValidationMgr {
    public static boolean isPhone(String phone) {
        return phone != null && phone.matches("1[3-9]\\d{9}");
    }
}
