package com.sap.ndb.studio.modeler.job.log.ui;

import com.sap.ndb.studio.modeler.base.FrameworkIcons;
import com.sap.ndb.studio.modeler.job.ModelerJob;
import com.sap.ndb.studio.modeler.providers.CenteredImageLabelProvider;

import org.eclipse.core.runtime.jobs.Job;
import org.eclipse.swt.graphics.Image;

/**
 * Draws the terminate icon of the current jobs table centred in its cell: enabled for a job that
 * still waits to run and so can be cancelled, disabled otherwise.
 */
public class CenterImageLabelProvider extends CenteredImageLabelProvider {

	/**
	 * The icon of a job row; null for other rows.
	 */
	@Override
	protected Image getImage(Object element) {
		if (!(element instanceof ModelerJob)) {
			return null;
		}
		int state = ((ModelerJob) element).getState();
		if (state == Job.WAITING || state == Job.SLEEPING) {
			return FrameworkIcons.Jobs.getJobEnabled(true);
		}
		return FrameworkIcons.Jobs.getJobDisabled(true);
	}
}
