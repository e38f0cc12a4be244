/*
 * Moves the day's question list and per-question count through a Parcel as a single Gson JSON
 * string, so writeToParcel and createFromParcel must write and read exactly one string in the same
 * form.
 */
package com.alvaza.answer.bean

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.Gson

/** choice_question/data's reply: the day's questions; handed to QuestionDayActivity as its JSON. */
data class DayAnswerListBean(val list: List<RequestionDayBean> = listOf(), val per_question_num: Int = 0) : Parcelable {
    override fun describeContents() = 0

    /**
     * Any extra value written here would also need reading in createFromParcel, which reads only
     * the one JSON string.
     */
    override fun writeToParcel(dest: Parcel, flags: Int) = dest.writeString(Gson().toJson(this))

    companion object {
        @JvmField
        val CREATOR = object : Parcelable.Creator<DayAnswerListBean> {
            override fun createFromParcel(source: Parcel): DayAnswerListBean =
                Gson().fromJson(source.readString(), DayAnswerListBean::class.java)

            override fun newArray(size: Int) = arrayOfNulls<DayAnswerListBean>(size)
        }
    }
}
