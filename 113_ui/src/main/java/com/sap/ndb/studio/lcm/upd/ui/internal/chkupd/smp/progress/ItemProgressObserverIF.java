package com.sap.ndb.studio.lcm.upd.ui.internal.chkupd.smp.progress;

/**
 * Allows clients to be notified about progress within a certain item within a
 * background job.
 */
public interface ItemProgressObserverIF extends ProgressObserverIF {

	/**
	 * Notifies client that the item is done and no further progress
	 * notifications will follow until another work of work have been started.
	 * 
	 */
	public void stopItemProgress();
}
