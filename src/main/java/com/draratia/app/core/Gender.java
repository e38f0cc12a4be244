/*
 * Two constants, MALE and FEMALE, with ordinals 0 and 1.
 */
package com.draratia.app.core;

public enum Gender {
    MALE, FEMALE;
}
