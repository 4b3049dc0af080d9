/*
 * Runnable that calls owner.onTick and then reposts itself on the owner's handler, so once posted
 * it repeats until it is removed from that handler.
 */
package app.cleaner.ui;

import android.os.Handler;

public class PeriodicTask implements Runnable {
	public final BaseCleanActivity2 owner;
	public final long intervalMillis;

	public PeriodicTask(BaseCleanActivity2 owner, long intervalMillis) {
		this.owner = owner;
		this.intervalMillis = intervalMillis;
	}

	@Override public void run() {
		owner.onTick();
		Handler handler = BaseCleanActivity2.getHandler(owner);
		// Example: intervalMillis 1000 gives roughly one tick per second, plus the time onTick
		// takes.
		handler.postDelayed(this, intervalMillis);
	}
}
