package cm.cookbook.bean

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.Gson

/**
 * The cookbook server's data (the menus and health paths). Beans handed to a detail screen are
 * Parcelable: they travel as their JSON text.
 */
abstract class JsonParcelable : Parcelable {
    override fun describeContents() = 0

    override fun writeToParcel(dest: Parcel, flags: Int) = dest.writeString(Gson().toJson(this))
}

class JsonParcelCreator<T>(private val type: Class<T>) : Parcelable.Creator<T> {
    override fun createFromParcel(source: Parcel): T = Gson().fromJson(source.readString(), type)

    @Suppress("UNCHECKED_CAST")
    override fun newArray(size: Int) = java.lang.reflect.Array.newInstance(type, size) as Array<T?>
}

/** A recipe: its name, cover, like count, ingredients (menu_stuff) and steps (menu_content) as HTML. */
class CookBookRecommend : JsonParcelable() {
    var id: Int = 0
    var menu_name: String = ""
    var menu_cover_url: String? = null
    var menu_like_num: Int = 0
    var menu_stuff: String = ""
    var menu_content: String = ""

    companion object {
        @JvmField
        val CREATOR = JsonParcelCreator(CookBookRecommend::class.java)
    }
}

class CookBookRecommendBean {
    var list: List<CookBookRecommend> = emptyList()
}

/** A channel of the menu list. */
class CookBookMenuBean {
    var menu_channel: String = ""
    var menu_channel_cn: String = ""
}

class CookBookMenu {
    var list: List<CookBookMenuBean> = emptyList()
}

/** One page of a channel's recipes. */
class CookBookMenuDetail {
    var list: List<CookBookRecommend> = emptyList()
}

/** A channel of the health recipes. */
class CookBookYangShengBean {
    var health_channel: String = ""
    var health_channel_cn: String = ""
}

class CookBookYangSheng {
    var list: List<CookBookYangShengBean> = emptyList()
}

class CookBookYangShengDetailBean {
    var health_name: String = ""
    var health_content: String = ""
    var health_cover_url: String? = null
}

/** The items of one health channel. */
class CookBookYangShengDetail : JsonParcelable() {
    var list: List<CookBookYangShengDetailBean> = emptyList()

    companion object {
        @JvmField
        val CREATOR = JsonParcelCreator(CookBookYangShengDetail::class.java)
    }
}
