package water.app.cup;

import android.content.SharedPreferences;
import android.preference.PreferenceManager;

import cm.lib.SolroVexFactory;
import cm.lib.core.im.CMObserver;

import com.velmerex.solrovex.core.data.CupEntity;
import com.velmerex.solrovex.core.data.CupEntity_;
import water.app.data.StoreProvider;

import java.util.ArrayList;
import java.util.List;

import io.objectbox.Box;

/**
 * Stores cups in ObjectBox and keeps the selected cup id in default shared preferences.
 */
public class CupManager extends CMObserver<CupManagerApi.CupListener> implements CupManagerApi {

	public static final float DEFAULT_CAPACITY = 200;
	public static final String CURRENT_ID_KEY = "key_current_id";
	public static final String IS_INIT_KEY = "is_init";
	public final SharedPreferences prefs;
	public final Box<CupEntity> cupBox;

	/**
	 * Needs the application and box store to be set first. Without a store (it failed to open)
	 * nothing is kept: the default cups are offered and writes are dropped.
	 */
	public CupManager() {
		prefs = PreferenceManager.getDefaultSharedPreferences(SolroVexFactory.getApplication());
		cupBox = StoreProvider.getBoxStore() == null ? null : StoreProvider.getBoxStore().boxFor(CupEntity.class);
	}

	// Five cups with capacities 100, 200, 300, 400 and 500 and sizes 1 to 5.
	private List<CupEntity> defaultCups() {
		List<CupEntity> cups = new ArrayList<>();
		for (int i = 1; i < 6; i++) {
			CupEntity cup = new CupEntity();
			cup.setCapacity(i * 100);
			cup.setCustom(false);
			cup.setCupSize(i);
			cups.add(cup);
		}
		return cups;
	}

	/**
	 * 将指定水杯设置为当前使用水杯
	 */
	@Override
	public void setCurrentCup(CupEntity cup) {
		// A null cup is ignored and listeners are not told.
		if (cup == null) return;
		prefs.edit().putLong(CURRENT_ID_KEY, cup.id).apply();
		notifyListener(it -> it.onCupSelected(cup));
	}


	/**
	 * 更新水杯并持久化到数据库
	 */
	@Override
	public void updateCup(CupEntity cup) {
		if (cup != null && cupBox != null) cupBox.put(cup);
		// Listeners are told even when the cup is null and nothing was stored.
		notifyListener(it -> it.onCupChanged(cup));
	}

	/**
	 * 首次调用时写入默认水杯，并选中 cupSize 为 2 的水杯
	 */
	@Override
	public void initDefaults() {
		// Seeds the default cups once.
		boolean isInit = prefs.getBoolean(IS_INIT_KEY, false);
		if (!isInit && cupBox != null) {
			cupBox.put(defaultCups());
			try {
				CupEntity cup = cupBox.query().equal(CupEntity_.cupSize, 2).build().findFirst();
				// Falls back to id 1 if no size-2 cup is found; the init flag is saved only when
				// this block succeeds.
				long current = cup == null ? 1 : cup.getId();
				prefs.edit().putLong(CURRENT_ID_KEY, current).putBoolean(IS_INIT_KEY, true).apply();
			} catch (Exception e) {
				e.printStackTrace();
			}
		}
	}

	/**
	 * 获取所有水杯列表
	 */
	@Override
	public List<CupEntity> getAllCups() {
		return cupBox == null ? defaultCups() : cupBox.getAll();
	}

	/**
	 * 获取当前用户选中的水杯
	 * @return 当前使用的水杯，若无则创建并保存一个新水杯
	 */
	@Override
	public CupEntity getCurrentCup() {
		// When no cup was ever selected the id is -1, the query finds nothing, and a 100-capacity
		// cup is created, stored and selected.
		long currentId = prefs.getLong(CURRENT_ID_KEY, -1);
		CupEntity cup = null;
		try {
			cup = cupBox == null ? null : cupBox.query().equal(CupEntity_.id, currentId).build().findFirst();
		} catch (Exception e) {
			e.printStackTrace();
		}
		if (cup == null) {
			cup = new CupEntity();
			cup.setCapacity(100.0F);
			cup.setCustom(false);
			if (cupBox != null) prefs.edit().putLong(CURRENT_ID_KEY, cupBox.put(cup)).apply();
		}
		return cup;
	}
}
