package com.sap.ndb.studio.lcm.upd.ui.internal.chkupd.smp.progress;

/**
 * Observer interface to control the progress indicator.
 */
public interface SDTExecutionProgressObserverIF {
	
	/**
	 * Update the progress bar.
	 * 
	 * @param curProgress current progress
	 * @param fullProgress full progress
	 */
	void setProgress(int curProgress, int fullProgress);

	/**
	 * Update the progress information shown in the progress dialog. The
	 * message is expected to be I18N'ed.
	 * 
	 * @param progressDetails
	 */
	void setProgressDetails(String progressDetails);
	
	/**
	 * 
	 * @param percentage couted from 0 to 100
	 */
	void setProgress(int percentage);
	
}
