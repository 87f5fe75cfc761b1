package com.sap.ndb.studio.modeler.job.log.ui;

import com.sap.ndb.studio.modeler.base.FrameworkIcons;
import com.sap.ndb.studio.modeler.job.ModelerJob;

import org.eclipse.core.runtime.jobs.Job;
import org.eclipse.jface.viewers.OwnerDrawLabelProvider;
import org.eclipse.swt.graphics.Image;
import org.eclipse.swt.graphics.Rectangle;
import org.eclipse.swt.widgets.Event;
import org.eclipse.swt.widgets.TableItem;

/**
 * Draws the terminate icon of the current jobs table centred in its cell: enabled for a job that
 * still waits to run and so can be cancelled, disabled otherwise.
 */
public class CenterImageLabelProvider extends OwnerDrawLabelProvider {

	@Override
	protected void measure(Event event, Object element) {
		Image image = getImage(element);
		if (image != null) {
			Rectangle bounds = image.getBounds();
			event.setBounds(new Rectangle(event.x, event.y, bounds.width, bounds.height));
		}
	}

	@Override
	protected void paint(Event event, Object element) {
		Image image = getImage(element);
		if (image == null || !(event.item instanceof TableItem)) {
			return;
		}
		Rectangle cell = ((TableItem) event.item).getBounds(event.index);
		Rectangle bounds = image.getBounds();
		int x = cell.x + Math.max(0, (cell.width - bounds.width) / 2);
		int y = cell.y + Math.max(0, (cell.height - bounds.height) / 2);
		event.gc.drawImage(image, x, y);
	}

	/**
	 * The icon of a job row; null for other rows.
	 */
	private Image getImage(Object element) {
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
