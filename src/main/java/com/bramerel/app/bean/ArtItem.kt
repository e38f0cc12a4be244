package com.bramerel.app.bean

import java.io.Serializable

/**
 * 大神的定义修饰类
 */
interface ArtItem : Serializable{

}
