/*
 * Scans the device media store for images, sorts them into album buckets, and builds the lists the
 * gallery screens read. startScanAlbum is the entry point. It launches a coroutine that runs an
 * IO-dispatched block and then, unless cancelled, passes listAllPhotosTemp to getPortraitsAsync2.
 * query fills mAlbumCache through saveAlbumItem, while fillList and getPhotos read from album. The
 * volatile flags state and cancel are shared by the scan coroutine, cancelScan and the readers.
 * Listeners registered through the CMObserver base receive onPortraitsLoaded, onCancel and
 * onMessage.
 */
package com.bramerel.app.core.album

import android.annotation.SuppressLint
import android.database.Cursor
import android.net.Uri
import android.os.Build
import android.os.Environment
import android.provider.MediaStore
import android.text.TextUtils
import cm.lib.core.im.CMObserver
import cm.lib.utils.UtilsLog
import com.gallery.core.util.file.FileNameUtils
import com.huantansheng.easyphotos.models.album.entity.Album
import com.huantansheng.easyphotos.models.album.entity.AlbumItem
import com.huantansheng.easyphotos.models.album.entity.Photo
import com.bramerel.app.R
import com.bramerel.app.bean.PhotoAd
import com.bramerel.app.bean.PhotoTakePic
import com.bramerel.app.bean.PhotoTitle
import app.core2.AppFactory
import app.photo.album.AlbumCallback
import app.photo.album.AlbumManager2
import java.io.File
import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Collections
import java.util.Date
import java.util.Locale
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.cancel
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import org.json.JSONObject

class AlbumManager : CMObserver<AlbumCallback>(), AlbumManager2 {

    /**
     * Holds one of the companion STATE_ constants. startScanAlbum only starts a scan from
     * STATE_IDLE, getPhotos returns an empty list during STATE_SCANNING, and getPortraitsAsync2
     * does nothing at STATE_DONE. It is volatile because the scan coroutine writes it while other
     * threads read it.
     */
    @Volatile
    internal var state = STATE_IDLE
    /**
     * query clears this flag at its start and checks it after every cursor row. cancelScan sets
     * it, and startScanAlbum checks it after the IO block to decide whether to load portraits.
     */
    @Volatile
    internal var cancel = false
    /**
     * Created on demand by getPortraitsAsync2 and replaced by each scan started in startScanAlbum.
     * cancelScan cancels it and sets it to null.
     */
    var coroutineScope: CoroutineScope? = null
    /**
     * The same list object is handed to listeners in onPortraitsLoaded and returned by
     * getPreviewPhotos.
     */
    val portraits: MutableList<Photo> = mutableListOf()
    /**
     * Read by fillList and getPhotos, while query writes into mAlbumCache instead.
     */
    internal var album: Album = Album()
    private var selectedAlbumName: String? = null
    internal var mAlbumCache = Album() //用于接收查询的数据

    val minWidth = 500
    val minHeight = 500
    /**
     * 10 * 1024 = 10240 bytes; query skips any file smaller than this.
     */
    val minSize = 10 * 1024
    private val listGallery = mutableListOf<AlbumItem>()

    /**
     * Pattern for the date labels; today and yesterday are detected by comparing whole strings, so
     * two labels match only on the same calendar day.
     */
    private val dateFormat = "MM月 dd , yyyy"
    /**
     * Wrapped with Collections.synchronizedList so single calls are serialized across threads. It
     * is returned by getAllPhotos and serves as the fallback for getSelectedPhotos.
     */
    private val listAllPhotos: MutableList<Photo> = Collections.synchronizedList(ArrayList<Photo>())
    /**
     * Filled by fillList with the same photos as listAllPhotos, and passed to getPortraitsAsync2
     * after a scan finishes.
     */
    internal val listAllPhotosTemp: MutableList<Photo> = Collections.synchronizedList(ArrayList<Photo>())

    var newestAlbum: AlbumItem? = null
    var currentFolderAlbum: AlbumItem? = null

    /**
     * 缓存有效期
     */
    var cacheTime = 1L

    /**
     * 上次扫描时间
     */
    private var lastScanTime = 0L


    //保存图片到指定相册
    private fun saveAlbumItem(
        type: Int, //相册分类
        dateInYMD: String,  //日期
        name: String,  //文件夹名称
        path: String,  //文件夹路径
        imagePath: String,  //图片路径
        coverImageUri: Uri,//封面图片Uri
        imageItem: Photo, //图片Item
        index: Int = -1 //插入的index
    ) {
        // The photo goes into the item returned by mAlbumCache.addAlbumItem for this type and
        // name. An index of -1 appends it, and any other index inserts it at that position.
        val albumItem: AlbumItem = mAlbumCache.addAlbumItem(
            type, dateInYMD, name, path, imagePath, coverImageUri
        )
        if (index == -1) {
            albumItem.addImageItem(imageItem)
        } else {
            albumItem.addImageItem(index, imageItem)
        }
    }

    private fun createCoroutineScope(): CoroutineScope {
        // SupervisorJob keeps a failing child from cancelling its siblings. Main.immediate runs a
        // launched body at once when the caller is already on the main thread.
        return CoroutineScope(SupervisorJob() + Dispatchers.Main.immediate)
    }

    /**
     * 填充 listGallery 和图片列表
     */
    internal fun fillList() {
        //先处理相册
        val list: MutableList<AlbumItem> = ArrayList<AlbumItem>()
        // Type 1 holds the per-folder buckets plus the newest bucket; these become the gallery
        // list.
        val albumItems: LinkedHashMap<String, AlbumItem>? =
            album.getAlbumItems(1)

        // The map is copied before taking its values, so later changes to album do not affect this
        // list.
        if (albumItems != null) list.addAll(
            LinkedHashMap<String, AlbumItem>(
                albumItems
            ).values
        )

        //最新相册排在顶部，其它相册按名称排序
        val newestName = AppFactory.getApplication().getString(R.string.text_newest)
        // Example: folders "Screenshots", "Camera" and the newest name sort as newest, "Camera",
        // "Screenshots". Other names use case-sensitive String.compareTo, so uppercase letters
        // sort before lowercase.
        val newList: List<AlbumItem> = list.sortedWith { o1, o2 ->
            compareAlbumItems(newestName, o1, o2)
        }


        listGallery.clear()
        listGallery.addAll(newList)


        //所有图片，不是选中的相册
        val albumItems3: Map<String, AlbumItem> =
            album.getAlbumItems(3) ?: LinkedHashMap()

        //简单把所有图片重新写入一个列表中
        val allPhotos: MutableList<Photo> = ArrayList()
        // Type 3 is filled under the single name "all", so both flat lists receive every scanned
        // photo once.
        listAllPhotosTemp.clear()
        for ((_, value) in albumItems3.entries) {
            value.photos.apply {
                allPhotos.addAll(this)
                listAllPhotosTemp.addAll(this)
            }
        }
        listAllPhotos.clear()
        listAllPhotos.addAll(allPhotos)
    }

    /**
     * 两个相册比较，最新的在最上面，其它相册按名称排序
     *
     * @param newestAlbumName 最新相册名称
     * @param o1              相册1
     * @param o2              相册2
     */
    private fun compareAlbumItems(
        newestAlbumName: String,
        o1: AlbumItem?,
        o2: AlbumItem?
    ): Int {
        // Any null item compares as equal (0), so it keeps its relative place in the stable sort.
        if (o1 != null && o2 != null) {
            return if (newestAlbumName == o1.name) -1 else if (newestAlbumName == o2.name) 1 else o1.name.compareTo(
                o2.name
            )
        }
        return 0
    }

    /**
     * 格式化日期
     */
    private fun formatDate(timeInMillis: Long): String {
        // A new SimpleDateFormat is built on each call because that class is not thread-safe, and
        // query runs off the main thread.
        return SimpleDateFormat(dateFormat, Locale.getDefault()).format(Date(timeInMillis))
    }

    /**
     * 判断是否最新日期,只判断最近30天
     */
    private fun isNewestDate(dateInMiles: Long): Boolean {
        val nowInMiles = System.currentTimeMillis()
        // 30 * 24 * 60 * 60 * 1000 = 2,592,000,000 ms, which exceeds Int.MAX_VALUE, so the L
        // suffix is needed. Timestamps in the future give a negative difference and also count as
        // newest.
        return nowInMiles - dateInMiles <= 30 * 24 * 60 * 60 * 1000L

    }

    /**
     * 查询图片
     */
    @SuppressLint("ObsoleteSdkInt")
    internal fun query(maxSize: Long) {
        // Clears any earlier cancellation so a new scan runs until the cursor ends.
        cancel = false
        val application  = AppFactory.getApplication()
        val fileUri = MediaStore.Files.getContentUri("external")
        // Selects rows by media type whose size is strictly between 0 and maxSize bytes. For
        // example, a maxSize of 20971520 admits files under 20 MB.
        val selections = ("(" + MediaStore.Files.FileColumns.MEDIA_TYPE + "=?" + " OR "
                + MediaStore.Files.FileColumns.MEDIA_TYPE + "=?)" + " AND "
                + MediaStore.Files.FileColumns.SIZE + ">0 AND "
                + MediaStore.Files.FileColumns.SIZE + "<" + maxSize)

        val selectionArgs = arrayOf<String>(
            MediaStore.Files.FileColumns.MEDIA_TYPE_IMAGE.toString()
        )


        // WIDTH and HEIGHT are requested only on JELLY_BEAN and later. Rows arrive newest-modified
        // first, so every bucket is filled in descending date order.
        val cursor: Cursor? = application.contentResolver.query(
            fileUri,
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.JELLY_BEAN) arrayOf<String>(
                MediaStore.Files.FileColumns._ID,
                MediaStore.Files.FileColumns.DATA,
                MediaStore.Files.FileColumns.DISPLAY_NAME,
                MediaStore.Files.FileColumns.DATE_MODIFIED,
                MediaStore.Files.FileColumns.MIME_TYPE,
                MediaStore.Files.FileColumns.WIDTH,
                MediaStore.Files.FileColumns.HEIGHT,
                MediaStore.Files.FileColumns.SIZE,
                MediaStore.Files.FileColumns.DURATION
            ) else arrayOf<String>(
                MediaStore.Files.FileColumns._ID,
                MediaStore.Files.FileColumns.DATA,
                MediaStore.Files.FileColumns.DISPLAY_NAME,
                MediaStore.Files.FileColumns.DATE_MODIFIED,
                MediaStore.Files.FileColumns.MIME_TYPE,
                MediaStore.Files.FileColumns.SIZE
            ),
            selections, selectionArgs, MediaStore.MediaColumns.DATE_MODIFIED + " DESC"
        )

        //查询计算派发图片，日期保存
        if (cursor != null && cursor.moveToFirst()) {
            //拿到对应字段的列
            val idCol = cursor.getColumnIndex(MediaStore.Files.FileColumns._ID)
            val pathCol = cursor.getColumnIndex(MediaStore.Files.FileColumns.DATA)
            val dispCol = cursor.getColumnIndex(MediaStore.Files.FileColumns.DISPLAY_NAME)
            val dateCol = cursor.getColumnIndex(MediaStore.Files.FileColumns.DATE_MODIFIED)
            val mimeTCol = cursor.getColumnIndex(MediaStore.Files.FileColumns.MIME_TYPE)

            // These stay 0 on older releases, where the check before reading width and height
            // keeps them from being used.
            var widthCol = 0
            var heightCol = 0
            val sizeCol = cursor.getColumnIndex(MediaStore.Files.FileColumns.SIZE)
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.JELLY_BEAN) {
                widthCol = cursor.getColumnIndex(MediaStore.Files.FileColumns.WIDTH)
                heightCol = cursor.getColumnIndex(MediaStore.Files.FileColumns.HEIGHT)
            }


            val newestInternational = application.getString(R.string.text_newest)
            val todayInternational = application.getString(R.string.today)
            val yesterdayInternational = application.getString(R.string.yesterday)
            val calendar = Calendar.getInstance()
            // The today and yesterday strings are computed once per scan. Calendar.add rolls back
            // across month and year boundaries correctly.
            val todayInYMD = formatDate(calendar.timeInMillis)
            calendar.add(Calendar.DAY_OF_YEAR, -1)
            val yesterdayInYMD = formatDate(calendar.timeInMillis)

            val rootPath = Environment.getExternalStorageDirectory().absolutePath
            // Only photos whose parent folder path equals this string exactly go into the type 0
            // bucket.
            val DCMIPath = "$rootPath/DCIM/Camera"

            //遍历所有图片，外部要求取消时停止
            do {
                // In a do-while loop, continue jumps to the while condition, so skipped rows still
                // advance the cursor and check cancel.
                val id = cursor.getString(idCol)
                val path = cursor.getString(pathCol)
                val displayName = cursor.getString(dispCol)
                cursor.getLong(dateCol)
                val mimeType = cursor.getString(mimeTCol)
                val duration = 0
                val size = cursor.getLong(sizeCol)

                //过滤
                if (TextUtils.isEmpty(path) || TextUtils.isEmpty(mimeType)) {
                    continue
                }

                // The mime type selects the content URI: video rows get a Video URI and all others
                // an Images URI built from the row id.
                val isVideo = mimeType.contains("video")
                //过滤到gif图片
                if(path.endsWith("gif") || mimeType.endsWith("gif")){
                    continue
                }
                //通过id生成uri，赋值给Photo
                val uri = if (isVideo) {
                    Uri.withAppendedPath(
                        MediaStore.Video.Media.EXTERNAL_CONTENT_URI,
                        id
                    )
                } else {
                    Uri.withAppendedPath(
                        MediaStore.Images.Media.EXTERNAL_CONTENT_URI,
                        id
                    )
                }

                //过滤小图
                if (size < minSize
                ) {
                    continue
                }

                //拿到图片宽、高
                var width = 0
                var height = 0

                // Video rows and older releases keep width and height at 0.
                if (!isVideo && Build.VERSION.SDK_INT >= Build.VERSION_CODES.JELLY_BEAN) {
                    width = cursor.getInt(widthCol)
                    height = cursor.getInt(heightCol)
                }


                //当前文件已经被删除了，不应该扫描到
                val f = File(path)

                // Rows whose file no longer exists on disk are skipped. The date comes from the
                // file itself, not from the DATE_MODIFIED column.
                if (!f.exists() || !f.isFile) continue
                val lastModified = f.lastModified()
                val photoItem = Photo(
                    displayName,
                    uri,
                    path,
                    lastModified,
                    width,
                    height,
                    size,
                    duration.toLong(),
                    mimeType
                )


                // A path with no parent folder has no album to join, so the row is skipped.
                val albumFileFolder = File(path).parentFile ?: continue

                val albumName = albumFileFolder.absolutePath
                val albumRealName = FileNameUtils.getFolderName(albumName)


                // Labels become the localized today or yesterday string when the day matches;
                // otherwise they keep the formatted date.
                var dateInYMD = formatDate(lastModified) //拿到格式化后的日期

                //日期转换为“今天”或者“昨天”
                dateInYMD =
                    if (todayInYMD == dateInYMD) todayInternational else if (yesterdayInYMD == dateInYMD) yesterdayInternational else dateInYMD

                //存储分类放到对应的 Album 中
                if (DCMIPath == albumName) {
                    // One Photo object can land in up to four buckets: type 0 for the camera
                    // folder, type 1 for its folder, type 3 "all", and type 1 under the newest
                    // name.
                    saveAlbumItem(
                        0,
                        dateInYMD,
                        albumRealName,
                        albumName,
                        path,
                        uri,
                        photoItem
                    )
                }
                saveAlbumItem(
                    1,
                    dateInYMD,
                    albumRealName,
                    albumName,
                    path,
                    uri,
                    photoItem
                )
                saveAlbumItem(
                    3,
                    dateInYMD,
                    "all",
                    albumName,
                    path,
                    uri,
                    photoItem
                )


                //最近30天的图片再保存一份到“最新”相册
                if(isNewestDate(lastModified)){
                    // The newest bucket uses the localized newest string as both its name and its
                    // path. compareAlbumItems matches that name to place it first.
                    saveAlbumItem(
                        1,
                        dateInYMD,
                        newestInternational,
                        newestInternational,
                        path,
                        uri,
                        photoItem
                    )
                }


            } while (cursor.moveToNext() && !cancel)
        }
        // The safe call closes the cursor even when it is empty; it is skipped only when the query
        // returned null.
        cursor?.close()
    }


    /**
     * 协程异步获取人像图片
     */
    internal fun getPortraitsAsync2(sourceList: MutableList<Photo>) {
        // Once the state is STATE_DONE, later calls start no new work.
        if (state == STATE_DONE) {
            return
        }
        val list = ArrayList<Photo>()
        val context = AppFactory.getApplication()
        if (coroutineScope == null) {
            coroutineScope = createCoroutineScope()
        }
        // The closure runs on the IO dispatcher while this coroutine suspends. The state then
        // returns to STATE_IDLE on the scope's main dispatcher.
        coroutineScope?.launch {
            withContext(
                Dispatchers.IO,
                AlbumManagerGetPortraitsAsync2Closure1x1(this@AlbumManager, sourceList, context, list)
            )
            state = STATE_IDLE
        }
    }


    /**
     * 按相册组装图片列表（标题、拍照入口、广告位）
     */
    override fun getPhotos(showTakePic: Boolean): MutableList<Photo> {
        // Returns an empty list during a scan so readers do not see a partly filled album.
        if (state ==  STATE_SCANNING) return mutableListOf()

        var adIndex = 1
        var isTakePic = true
        var isFirstAlbum = 0
        var totalAd: Int = 0
        var lines = 3


        // Type 0 holds the camera-folder buckets; each map key becomes a section title below.
        val albumItems = album.getAlbumItems(0)

        //数据重组
        val data = mutableListOf<Any>()
        // With no camera photos, the result holds one title and a take-picture entry, and
        // listeners get a message asking the user to shoot a photo first.
        if ( albumItems.isNullOrEmpty()) {
            val item = AlbumItem()
            data.add(PhotoTitle("今天", item))
            data.add(PhotoTakePic())


            notifyListener { it.onMessage("当前相册无图片，请先用系统相机拍照再来。") }
            // Besides photos, the returned list carries the title, take-picture and ad entries, so
            // callers must check each element's type.
            return data as MutableList<Photo>
        } else {

            for (items in albumItems) {
                val key = items.key
                val value = items.value
                data.add(PhotoTitle(key, value))
                // The take-picture entry appears once, right after the first title, and only when
                // showTakePic is true.
                if (showTakePic && isTakePic) {
                    data.add(PhotoTakePic()) //添加拍照
                    isTakePic = false
                }

                val photos = items.value.photos
                //按行插入广告
                val endIndex = photos.size - 1

                for (i in 0..endIndex) {
                    // The first album counts row ends (i % 3 == 2) and later albums count row
                    // starts (i % 3 == 0). totalAd increases only when that test passes and is not
                    // reset between albums. Example: for a first album of 10 photos, i = 2, 5 and
                    // 8 raise totalAd to 1, 2 and 3. At i = 8 it reaches lines (3), so ad 1 goes
                    // before photo 8, adIndex becomes 2, and lines takes the value of getLines().
                    if ((isFirstAlbum == 0 && i % 3 == 2 || isFirstAlbum != 0 && i % 3 == 0) && ++totalAd == lines) {
                        lines = getLines()
                        data.add(PhotoAd(adIndex))
                        adIndex++
                        totalAd = 0
                    }
                    val photo: Photo = photos[i]
                    data.add(photo)
                }
                // Counts processed albums, so only the first one uses the row-end test.
                isFirstAlbum++
            }
        }
        return data as MutableList<Photo>
    }

    fun cancelScan() {
        // Setting cancel stops the query loop at its next row check, and resetting the state lets
        // the next startScanAlbum begin a scan.
        cancel = true
        state = STATE_IDLE
        try {
            // Exceptions while cancelling the scope are ignored, so cancelScan never throws.
            coroutineScope?.cancel()
            coroutineScope = null
        }catch (e:Exception){}
    }


    /**
     * Synchronized on this instance, so calls from several threads enter one at a time.
     */
    @Synchronized
    override fun startScanAlbum(force: Boolean, maxSize: Long): Boolean {
        val time = System.currentTimeMillis()
        // A scan is due when forced or when more than cacheTime ms have passed since lastScanTime.
        // The return value reports this even when a running scan stops a new one from starting.
        val isHandled = (force || (time - lastScanTime > cacheTime))
        try {
            if (isHandled && state == STATE_IDLE) {
                // The cache is emptied before each new scan so query starts from a blank album.
                mAlbumCache.clear()
                coroutineScope = createCoroutineScope().also { coroutineScope ->
                    coroutineScope.launch {
                        // Set inside the coroutine; when startScanAlbum is called on the main
                        // thread, Main.immediate sets it before launch returns.
                        state = AlbumManager.STATE_SCANNING
                        withContext(
                            Dispatchers.IO,
                            AlbumManagerStartScanAlbumClosure1x1x1(this@AlbumManager, maxSize)
                        )
                        // After a normal scan, portrait loading starts and any failure is logged.
                        // After a cancelled scan, listeners get the current portraits and the
                        // state returns to idle.
                        if (!cancel){
                            try {
                                getPortraitsAsync2(listAllPhotosTemp)
                            }catch (e:Exception){
                                val json = JSONObject()
                                json.put("msg",e.message)
                                UtilsLog.log("scan","portrait",json)
                            }
                        }else{
                            notifyListener {
                                it.onPortraitsLoaded(portraits)
                            }
                            state = AlbumManager.STATE_IDLE
                        }


                        // Records the scan's start time, not its end, then tells listeners the
                        // scan has finished through onCancel on both paths.
                        lastScanTime = time
                        notifyListener {
                            it.onCancel()
                        }
                    }
                }
            } else {
                // When no scan starts, listeners still receive the current portraits and onCancel,
                // so they do not wait for a result.
                notifyListener {
                    it.onPortraitsLoaded(portraits)
                }
                notifyListener {
                    it.onCancel()
                }
            }
        }catch (e:Exception){
            // Any exception while starting the scan is logged under "scan"/"error" and does not
            // reach the caller.
            val json = JSONObject()
            json.put("msg",e.message)
            UtilsLog.log("scan","error",json)
        }
        return isHandled
    }


    /**
     * Returns the field itself, so callers see later fillList updates and share the same list.
     */
    fun getGallery(): MutableList<AlbumItem> {
        return listGallery
    }

    fun getAllPhotos(): MutableList<Photo> {
        return listAllPhotos
    }

    fun insertNewPhoto(string: String) {

    }


    override fun isScanning(): Boolean {
        return state ==  STATE_SCANNING
    }

    override fun getAlbum(): Album = album

    override fun getCurrentItem(): AlbumItem? = currentFolderAlbum

    override fun setCoverItem(item: AlbumItem?) {
        newestAlbum = item
    }

    override fun getCoverItem(): AlbumItem? = newestAlbum

    override fun onItemSelected(item: AlbumItem?) {
        currentFolderAlbum = item
    }

    override fun getLastScanTime(): Long = lastScanTime

    override fun setLastScanTime(lastScanTime: Long) {
        this.lastScanTime = lastScanTime
    }

    override fun getPreviewPhotos(): MutableList<Photo> = portraits

    override fun getAlbumItems2(): List<AlbumItem> = listGallery

    /**
     * Only the name is stored; getSelectedPhotos looks it up in listGallery on each call.
     */
    override fun selectAlbum(albumName: String) {
        selectedAlbumName = albumName
    }

    override fun clearSelection() {
        selectedAlbumName = null
    }

    /** The photos of the album chosen with selectAlbum; all photos while none is chosen. */
    override fun getSelectedPhotos(): List<Photo> =
        listGallery.find { it.name == selectedAlbumName }?.photos ?: listAllPhotos

    /**
     * Values for state; only STATE_IDLE allows a new scan.
     */
    companion object{
        const val STATE_IDLE = 0
        const val STATE_SCANNING = 1
        const val STATE_DONE = 2
    }
}
