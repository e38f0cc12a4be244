/*
 * Static hooks named for cool events; each body is empty, so calls have no effect.
 */
package k.q.a.h.cool;

@SuppressWarnings("unused")
public final class CoolListenerUtils {
		
	public static void onPrepareListener(CoolManager.CoolListener listener) {
	}

	public static void onStartListener(CoolManager.CoolListener listener) {
	}

	public static void onFinishListener(CoolManager.CoolListener listener) {
	}
	
}
