package com.alvaza.couplet.text

import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager

/** Shows a tab's page: puts fragment in the container, on the back stack when asked. */
object FragmentSwitcher {
    fun replace(manager: FragmentManager, fragment: Fragment, containerId: Int, addToBackStack: Boolean) {
        val transaction = manager.beginTransaction().replace(containerId, fragment)
        if (addToBackStack) transaction.addToBackStack(null)
        transaction.commitAllowingStateLoss()
    }
}
