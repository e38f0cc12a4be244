/*
 * Wraps a no-argument block as a function object; invoking it runs the block.
 */
package com.bramerel.app.main.make

class MakePictureActivityShowAdImmediatelyClosure1x1(val block: () -> Unit) : () -> Unit {
    override fun invoke() {
        block()
    }
}
