/*
 * Dialog tied to a FragmentActivity's lifecycle. show and dismiss run only while the owner's state
 * is at least INITIALIZED, and any exception they throw is printed and swallowed rather than
 * passed to the caller.
 */
package com.draratia.app.main.base;

import androidx.lifecycle.Lifecycle;

import androidx.fragment.app.FragmentActivity;

public class XDialog3 extends XDialog{
    public FragmentActivity owner;
    public Lifecycle lifecycle;

    public XDialog3(FragmentActivity owner) {
        super(owner);
        bindOwner(owner);
    }

    public XDialog3(FragmentActivity owner, int themeResId) {
        super(owner, themeResId);
        bindOwner(owner);
    }

    private void bindOwner(FragmentActivity owner) {
        this.owner = owner;
        lifecycle = owner.getLifecycle();
    }

    @Override
    public void dismiss() {
        try {
            // Every lifecycle state ranks at or above INITIALIZED except DESTROYED, so calls made
            // after the owner is destroyed are skipped quietly.
            if (lifecycle.getCurrentState().isAtLeast(Lifecycle.State.INITIALIZED)) {
                super.dismiss();
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    public void show() {
        try {
            if (lifecycle.getCurrentState().isAtLeast(Lifecycle.State.INITIALIZED)) {
                super.show();
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }
}
