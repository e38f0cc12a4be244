package com.bramerel.app.bean

/**
 * frame.json 里的一组相框
 */
class PhotoFrameBean(val group_id: Long, val group_name: String, val frame_list: List<PhotoFrameItem>)
