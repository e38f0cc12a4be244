/*
 * Receives couplet menu data once it is loaded, with one method per menu bean type. Each method
 * has an empty default body, so an implementer overrides only the menus it needs.
 */
package app.couplet.data.callback

import com.alvaza.couplet.bean.CoupletContentListTypeMenu
import com.alvaza.couplet.bean.CoupletEnjoyTypeMenu
import com.alvaza.couplet.bean.CoupletKnowledgeListMenu
import com.alvaza.couplet.bean.CoupletKnowledgeMenu

interface CoupletMenuCallback {

    fun onContentListTypeMenu(mData: CoupletContentListTypeMenu) {}

    fun onKnowledgeMenu(mData: CoupletKnowledgeMenu) {}

    fun onEnjoyTypeMenu(mData: CoupletEnjoyTypeMenu) {}

    fun onKnowledgeListMenu(mData: CoupletKnowledgeListMenu) {}

}
