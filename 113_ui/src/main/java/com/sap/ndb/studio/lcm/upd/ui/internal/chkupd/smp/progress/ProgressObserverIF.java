package com.sap.ndb.studio.lcm.upd.ui.internal.chkupd.smp.progress;

/**
 * Allows clients to be notified about progress.
 */
public interface ProgressObserverIF {
	/**
	 * The methods updates the progress related to a long running background
	 * process.
	 * 
	 * @param progressInPercent the absolute progress in percent.
	 * @param currentIndex the index of the current executed element of the
	 *            workload list.
	 */
	public void setProgress(int progressInPercent, int currentIndex) ;

	/**
	 * Sets the progress message.
	 * 
	 * @param text the progress message.
	 */
	public void setProgressText(String text);

	/**
	 * Allow clients to query if background process is currently canceled.
	 * 
	 * @return <code>true</code> if background process is canceled.
	 */
	public boolean isCanceled();
}
