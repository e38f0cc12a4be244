/*
 * Supplies watermark lists for three categories and stores the user's changes. Local entries are
 * two fixed placeholders plus image paths read from a JSON array in the cache directory. Official
 * entries are decoded from theme resources 0 to 4. Name entries take their texts from three SP
 * keys. saveWatermarks writes local paths back to that JSON and name texts back to SP, and keeps
 * nothing for official entries. getWatermarkPath turns any entity into a file in the temp
 * directory, reusing a file that already has the derived name.
 */
package app.watermark

import android.content.Context
import android.graphics.BitmapFactory
import app.common2.getResString

import app.config5.ThemeResources
import app.photo.album.ImageSaver
import cm.lib.utils.UtilsFile
import cm.lib.utils.UtilsSp
import com.google.gson.JsonArray
import com.bramerel.app.R
import com.bramerel.app.bean.WatermarkEntity
import org.json.JSONArray
import java.io.File
import java.io.FileOutputStream

/**
 * 水印管理工具类
 */
object WatermarkManager {

    // 水印分类常量
    const val CATEGORY_LOCAL = 0      // 本地水印
    const val CATEGORY_OFFICIAL = 1   // 官方水印
    const val CATEGORY_NAME = 2       // 姓名水印

    const val VIEW_TYPE_FIRST = 0
    const val VIEW_TYPE_SECOND = 1
    const val VIEW_TYPE_THIRD = 2

    // 文件相关常量
    const val watermarkDirName = "character_watermark"
    const val configFileName = "character_watermark_config.json"

    const val maxSize = 300

    // 名字水印的SP键名
    const val nameKeyZero = "watermark_name0"
    const val nameKeyH = "watermark_name_h"
    const val nameKeyV = "watermark_name_v"

    /**
     * 获取默认水印
     */
    fun createDefaultWatermark(context: Context): WatermarkEntity {
        // A new entity is built on every call and its bitmap is decoded each time; it has the same
        // name and resource index 4 as the fifth official entry, so both map to the same temp
        // file.
        return WatermarkEntity(
            category = CATEGORY_OFFICIAL,
            name = "watermark_official_5"
        ).apply {
            index = 7
            bitmap = BitmapFactory.decodeResource(context.resources, ThemeResources.getWatermarkResource(4))
        }
    }

    /**
     * 获取默认水印的临时文件路径
     */
    fun getDefaultWatermarkPath(context: Context): String? {
        // The derived file name is always "office_watermark_official_5", so after the first save
        // later calls return the existing file without writing again.
        val defaultEntity = createDefaultWatermark(context)
        return getWatermarkPath(context, defaultEntity)
    }

    /**
     * 获取水印的临时文件路径
     * @param entity 水印实体
     * @return 水印图片的临时文件路径
     */
    fun getWatermarkPath(context: Context, entity: WatermarkEntity?): String? {
        if (entity == null) {
            return null
        }
        
        // Example: a local entry named "a.png" gives "character_a.png". An unknown category also
        // takes the local prefix, so it shares a file with a local entry of the same name.
        val fileName = when (entity.category) {
            CATEGORY_LOCAL -> "character_${entity.name}"
            CATEGORY_OFFICIAL -> "office_${entity.name}"
            CATEGORY_NAME -> "name_${entity.name}"
            else -> "character_${entity.name}"
        }
        
        // 使用getTempFile统一获取临时文件路径
        val tempFile = ImageSaver.getTempFile(context, fileName)
        
        // The file is matched by name alone, so an entity's bitmap is only written the first time
        // its name is requested.
        if (tempFile.exists()) {
            return tempFile.absolutePath
        }
        
        // 如果没有，保存到临时目录
        return ImageSaver.saveNamedToTemp(context, fileName, entity.bitmap)
    }

    /**
     * 从JSON字符串解析水印列表（仅本地水印需要）
     * @return 路径列表
     */
    private fun parseConfigJsonStringToList(json: String): List<String> {
        // Malformed JSON gives an empty list instead of throwing, so a corrupt config shows only
        // the two placeholders.
        return try {
            val jsonArray = JSONArray(json)
            (0 until jsonArray.length()).map { jsonArray.getString(it) }
        } catch (e: Exception) {
            emptyList()
        }
    }

    /**
     * 获取配置文件
     */
    private fun getConfigFile(context: Context): File {
        // The config sits under the cache directory, which the system may clear, and the result of
        // mkdirs is ignored.
        val dir = File(context.cacheDir, "watermark")
        if (!dir.exists()) {
            dir.mkdirs()
        }
        return File(dir, configFileName)
    }

    /**
     * 加载本地水印数据
     */
    private fun loadLocalWatermarks(context: Context): List<WatermarkEntity> {
        // Order matters: positions 0 and 1 are always the "none" and "add" placeholders, and
        // stored paths follow from position 2.
        val watermarks = mutableListOf<WatermarkEntity>()
        
        // 添加"无"选项（空白占位符）    
        watermarks.add(WatermarkEntity(CATEGORY_LOCAL, "none").apply {
            this.iconRes = R.drawable.icon_clear_state
        })
        
        // 添加"加号"项
        watermarks.add(WatermarkEntity(CATEGORY_LOCAL, "add").apply {
            this.iconRes = R.drawable.icon_watermark_add
        })
        
        val configFile = getConfigFile(context)
        // If no config file exists, the list holds only the two placeholders.
        if (configFile.exists()) {
            try {
                val json = configFile.readText()
                val localPaths = parseConfigJsonStringToList(json)
                // Paths whose file is gone are left out of the list, but the JSON is not rewritten
                // here; they only drop out of it at a later saveWatermarks.
                localPaths.forEach { path ->
                    if (File(path).exists()) {
                        val fileName = UtilsFile.getName(path)
                        watermarks.add(WatermarkEntity(CATEGORY_LOCAL, fileName).apply {
                            this.path = path
                        })
                    }
                }
            } catch (e: Exception) {
                // 忽略错误
            }
        }
        
        return watermarks
    }

    /**
     * 加载官方水印数据
     */
    private fun loadOfficialWatermarks(context: Context): List<WatermarkEntity> {
        val watermarks = mutableListOf<WatermarkEntity>()
        // The five entries use resource indices 0 to 4 in order, and every call decodes all five
        // bitmaps again.
        watermarks.add(WatermarkEntity(CATEGORY_OFFICIAL, "watermark_official_1").apply {
            bitmap = BitmapFactory.decodeResource(context.resources, ThemeResources.getWatermarkResource(0))
        })
        watermarks.add(WatermarkEntity(CATEGORY_OFFICIAL, "watermark_official_2").apply {
            bitmap = BitmapFactory.decodeResource(context.resources, ThemeResources.getWatermarkResource(1))
        })
        watermarks.add(WatermarkEntity(CATEGORY_OFFICIAL, "watermark_official_3").apply {
            bitmap = BitmapFactory.decodeResource(context.resources, ThemeResources.getWatermarkResource(2))
        })
        watermarks.add(WatermarkEntity(CATEGORY_OFFICIAL, "watermark_official_4").apply {
            bitmap = BitmapFactory.decodeResource(context.resources, ThemeResources.getWatermarkResource(3))
        })
        watermarks.add(WatermarkEntity(CATEGORY_OFFICIAL, "watermark_official_5").apply {
            bitmap = BitmapFactory.decodeResource(context.resources, ThemeResources.getWatermarkResource(4))
        })
        return watermarks
    }

    /**
     * 加载姓名水印数据
     */
    private fun loadNameWatermarks(context: Context): List<WatermarkEntity> {
        val watermarks = mutableListOf<WatermarkEntity>()
        // Each key that was never saved falls back to the same localized placeholder text.
        val defaultName = getResString(R.string.wm_your_name)
        val nameZero = UtilsSp.getString(nameKeyZero, defaultName)
        val nameH = UtilsSp.getString(nameKeyH, defaultName)
        val nameV = UtilsSp.getString(nameKeyV, defaultName)
        
        // saveNameEntity uses viewType to pick the SP key again, so each viewType must stay paired
        // with the key it is read from here.
        watermarks.add(WatermarkEntity(CATEGORY_NAME, nameZero).apply {
            index = 0
            viewType = VIEW_TYPE_FIRST
        })
        watermarks.add(WatermarkEntity(CATEGORY_NAME, nameH).apply {
            index = 1
            viewType = VIEW_TYPE_SECOND
        })
        watermarks.add(WatermarkEntity(CATEGORY_NAME, nameV).apply {
            index = 2
            viewType = VIEW_TYPE_THIRD
        })
        return watermarks
    }

    /**
     * 获取所有水印数据（按分类）
     */
    fun getWatermarks(context: Context, category: Int): List<WatermarkEntity> {
        // Any other category gives an empty list.
        return when (category) {
            CATEGORY_LOCAL -> loadLocalWatermarks(context)
            CATEGORY_OFFICIAL -> loadOfficialWatermarks(context)
            CATEGORY_NAME -> loadNameWatermarks(context)
            else -> mutableListOf()
        }
    }

    /**
     * 保存水印列表
     * 注意：名字水印使用SP存储，每个名字单独保存
     */
    fun saveWatermarks(context: Context, watermarks: List<WatermarkEntity>) {
        // 只保存本地水印到JSON
        val jsonArray = JsonArray()
        // Official entries and local entries with no path, such as the "none" and "add"
        // placeholders, are skipped. Name texts go to SP right away, before the file is written.
        watermarks.forEach { entity ->
            when (entity.category) {
                CATEGORY_LOCAL -> {
                    entity.path?.let { jsonArray.add(it) }
                }
                CATEGORY_NAME -> {
                    // 姓名水印：根据viewType分别保存
                    saveNameEntity(entity)
                }
            }
        }
        // The file is replaced with only the local paths found in this call, so saving a list that
        // holds only name entries writes "[]" and clears the stored local watermarks.
        val configFile = getConfigFile(context)
        if (!configFile.exists()) {
            configFile.createNewFile()
        }
        val content = jsonArray.toString()
        // 写入失败时忽略
        try {
            // FileOutputStream truncates the file first. Write errors are swallowed, so the caller
            // gets no sign of a failed save.
            FileOutputStream(configFile).use { fos ->
                fos.write(content.toByteArray())
                fos.flush()
            }
        } catch (e: Exception) {
        }
    }

    /**
     * 保存姓名实体（根据viewType分别保存）
     */
    private fun saveNameEntity(entity: WatermarkEntity) {
        // An entity of another category, or with a viewType outside the three constants, is
        // ignored.
        if (entity.category == CATEGORY_NAME) {
            when (entity.viewType) {
                VIEW_TYPE_FIRST -> saveNameText(nameKeyZero, entity.name)

                VIEW_TYPE_SECOND -> saveNameText(nameKeyH, entity.name)

                VIEW_TYPE_THIRD -> saveNameText(nameKeyV, entity.name)
            }
        }
    }

    /**
     * 保存姓名水印文本（独立方法，不需要Entity）
     * @param nameType 名字水印的SP键名
     * @param textContent 名字内容
     */
    fun saveNameText(nameType: String, textContent: String) {
        // The text is stored under the key as given; loadNameWatermarks only reads it back if the
        // key is one of the three name keys.
        UtilsSp.putString(nameType, textContent)
    }
}
