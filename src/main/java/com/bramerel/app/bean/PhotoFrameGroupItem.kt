/*
 * Open base type holding a group's fixed id and name.
 */
package com.bramerel.app.bean

open class PhotoFrameGroupItem(val groupId: Long,   //相册的Id
                               val groupName: String) {   //相册的名称
}
