/*
 * Labels each status message in the result tree with its message text and an icon chosen by its
 * status.
 */
package com.sap.ndb.studio.modeler.job.log.ui;

import com.sap.ndb.studio.modeler.base.FrameworkIcons;
import com.sap.ndb.studio.sdk.base.IStatusMessage;

import org.eclipse.jface.viewers.LabelProvider;
import org.eclipse.swt.graphics.Image;

/**
 * The Class ResultViewerLabelProvider.
 */
public class ResultViewerLabelProvider extends LabelProvider {

	/*
	 * (non-Javadoc)
	 * 
	 * @see
	 * org.eclipse.jface.viewers.ViewerLabelProvider#getText(java.lang.Object)
	 */
	public String getText(Object element) {
		if (element instanceof IStatusMessage) {
			return ((IStatusMessage) element).getMessage();
		}
		// Elements that are not status messages get no text.
		return null;
	}

	/*
	 * (non-Javadoc)
	 * 
	 * @see
	 * org.eclipse.jface.viewers.ViewerLabelProvider#getImage(java.lang.Object)
	 */
	public Image getImage(Object element) {
		// INFORMATION, OK, ERROR and WARNING each map to a small icon; any other status, or any
		// element that is not a status message, gets no icon.
		if (element instanceof IStatusMessage) {
			IStatusMessage.StatusType status = ((IStatusMessage) element).getStatus();
			if (status == IStatusMessage.StatusType.INFORMATION)
				return FrameworkIcons.Small.getInfo(true);
			else if (status == IStatusMessage.StatusType.OK)
				return FrameworkIcons.Small.getCheck(true);
			else if (status == IStatusMessage.StatusType.ERROR)
				return FrameworkIcons.Small.getError(true);
			else if (status == IStatusMessage.StatusType.WARNING)
				return FrameworkIcons.Small.getWarning(true);
		}
		return null;
	}
}
