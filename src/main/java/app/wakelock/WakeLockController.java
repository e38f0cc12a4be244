/*
 * Contract for creating, acquiring, timed acquiring and releasing one held wake lock.
 */
package app.wakelock;

import cm.lib.core.in.ICMObj;

public interface WakeLockController extends ICMObj
{
    
	public boolean createWakeLock(int levelAndFlags, String tag);
	
	public void acquire();
	
	public void acquireWithTimeout(long timeout);
	
	public void release();
	
}
