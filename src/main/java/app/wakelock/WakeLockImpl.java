/*
 * Wraps one platform wake lock obtained from the application context. createWakeLock must succeed
 * before acquire, acquireWithTimeout or release do anything, since each checks that the lock
 * exists.
 */
package app.wakelock;

import android.content.Context;
import android.os.PowerManager;
import android.text.TextUtils;

import app.data.ServiceFactory;

public class WakeLockImpl implements WakeLockController
{
    
	public Context context = null;
    
	public PowerManager.WakeLock wakeLock = null;
        
    public WakeLockImpl() 
    {
    	context = ServiceFactory.getApplication();
		initialize();
	}
    
    private void initialize() 
    {
	}
	
    @Override
    public boolean createWakeLock(int levelAndFlags, String tag)
    {
    	// A null or empty tag is rejected before the power service is touched, and any earlier
    	// lock is kept.
    	if (TextUtils.isEmpty(tag))
    		return false;
    	
    	PowerManager pm = (PowerManager)context.getSystemService(Context.POWER_SERVICE);
    	// Each successful call replaces the stored reference, so later calls act on the newest
    	// lock only.
    	wakeLock = pm.newWakeLock(levelAndFlags, tag);
    	
    	return wakeLock != null;
    }	
    
    
	@Override
	public void acquire() 
	{
		if (wakeLock != null)
			wakeLock.acquire();
	}

	@Override
	public void release()
	{
		// Checking isHeld avoids the exception the platform throws when releasing a lock that is
		// not held.
		if (wakeLock != null && wakeLock.isHeld())
			wakeLock.release();
	}

	@Override
	public void acquireWithTimeout(long timeout) 
	{
		// The timeout is in milliseconds, after which the platform releases the lock.
		if (wakeLock != null)
			wakeLock.acquire(timeout);
	}

}
