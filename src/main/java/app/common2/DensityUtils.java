/*
 * Converts dp to px using the system display density and adds 0.5 before truncating, so 10 dp at
 * density 2.75 gives 28.
 */
package app.common2;

import android.content.res.Resources;
import android.util.DisplayMetrics;

public class DensityUtils {

	/**
	 * dp转px
	 */
	public static int dpToPx(float dpValue) {
		DisplayMetrics dm = Resources.getSystem().getDisplayMetrics();
		return (int) (dpValue * dm.density + 0.5f);
	}

}
