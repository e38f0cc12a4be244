/*
 * Declares a subclass with no members, so all its behavior is inherited.
 */
package com.draratia.app;

import androidx.core.content.FileProvider;

public class StepFileProvider extends FileProvider {

}
