/*
 * Contract for attaching fragment lifecycle tracking to a FragmentManager; AppFactory maps it to
 * FragmentSessionTracker.
 */
package app.core.tracking;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;

import cm.lib.core.in.ICMMgr;

public interface FragmentTracker extends ICMMgr {
    void registerTracker(Fragment fragment, FragmentManager fragmentManager);
}
