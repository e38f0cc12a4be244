package com.bramerel.app.bean

import java.io.Serializable

/**
 * 每日更新里可以打开预览的一项
 */
interface IDailyItem : Serializable
