/*
 * Declares a subclass with no members, so all its behavior is inherited.
 */
package com.draratia.app;

import f.i.c.f_2;

public class StepFileProvider extends f_2 {

}
