/*
 * Marks a finished collection job as ready, then refreshes the dialog on the UI thread if the job
 * ended with an OK result.
 */
package com.sap.ndb.studio.admin.supportinfocollection;

import org.eclipse.core.runtime.jobs.IJobChangeEvent;
import org.eclipse.core.runtime.jobs.JobChangeAdapter;
import org.eclipse.swt.widgets.Display;

public class CollectSupportInfoListener extends JobChangeAdapter {
	
	private SupportInfoCollectionsDialog dialog;
	
	public CollectSupportInfoListener(SupportInfoCollectionsDialog dialog) {
		this.dialog = dialog;
	}
	
	@Override
	public void done(final IJobChangeEvent ev) {
		if (ev.getJob() instanceof CollectSupportInfoJob) {
			((CollectSupportInfoJob)ev.getJob()).setReady();
		}				
		// done can arrive off the UI thread, so the dialog update is posted to the display thread.
		Display.getDefault().asyncExec(new Runnable() {
			@Override
			public void run() {
				if (dialog != null) {
					if (ev.getResult().isOK()) {
						dialog.updateContent();
					}
				}
			}
		});
	}

}
