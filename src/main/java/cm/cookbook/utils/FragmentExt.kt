package cm.cookbook.utils

import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager

/**
 * Shows fragment in the container id in place of what it held; addToBackStack keeps the old one
 * for the back key.
 */
fun FragmentManager.replaceFragment(fragment: Fragment, id: Int, addToBackStack: Boolean) {
    val transaction = beginTransaction().replace(id, fragment)
    if (addToBackStack) transaction.addToBackStack(null)
    transaction.commit()
}
