/*
 * Holds one SportsSetting in LiveData, loads it from the Room database and writes it back.
 * loadSettings replaces the default only when a stored row exists. saveSetting persists whatever
 * mSettingMLD currently holds and calls the callback only when insert returns a value above zero.
 */
package com.alvaza.sport.core

import android.app.Application
import androidx.lifecycle.AndroidViewModel
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import com.alvaza.sport.db.SportsAppDatabase
import com.alvaza.sport.db.SportsSetting
import kotlinx.coroutines.launch

open class SportSettingVM(application: Application) : AndroidViewModel(application) {
    /**
     * Starts with a default SportsSetting, so the value is set before any load finishes.
     */
    val mSettingMLD = MutableLiveData(SportsSetting())

    open fun loadSettings() {
        viewModelScope.launch {
            val dao = SportsAppDatabase.getDatabase().sportsSettingDao()
            dao.getSetting()?.let { mSettingMLD.value = it }
        }
    }

    open fun saveSetting(block: (SportsSetting) -> Unit) {
        viewModelScope.launch {
            val dao = SportsAppDatabase.getDatabase().sportsSettingDao()
            if (dao.insert(mSettingMLD.value!!) > 0) {
                block.invoke(mSettingMLD.value!!)
            }
        }
    }
}
