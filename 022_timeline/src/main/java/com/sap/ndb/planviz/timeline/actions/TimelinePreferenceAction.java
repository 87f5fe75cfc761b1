/*
 * Workbench action that lets the user edit the timeline scale in a dialog and applies the result
 * to a FigureCanvasController. run copies the controller's pixels per tick, time per tick and
 * fit-to-page flag into a fresh TimelinePreference, lets TimelinePrefDialog edit it, and reads
 * that object's flags back after the dialog closes.
 */
package com.sap.ndb.planviz.timeline.actions;

import com.sap.ndb.planviz.timeline.TimelinePrefDialog;
import com.sap.ndb.planviz.timeline.base.TimelinePreference;
import com.sap.ndb.planviz.timeline.controller.FigureCanvasController;

import org.eclipse.jface.action.Action;
import org.eclipse.jface.window.Window;
import org.eclipse.swt.widgets.Display;
import org.eclipse.ui.actions.ActionFactory;

public class TimelinePreferenceAction extends Action implements ActionFactory.IWorkbenchAction {
	private final static String ID = "com.sap.ndb.planviz.timeline.actions.TimelinePreferenceAction"; //$NON-NLS-1$
	private final FigureCanvasController controller;

	public TimelinePreferenceAction(FigureCanvasController controller) {
		setId(ID);
		this.controller = controller;
	}

	@Override
	public void run() {
		int pixelPerTick = controller.getPixelPerTick();
		double timePerTick = controller.getTimePerTick();
		boolean fitToPage = controller.isFitToPage();

		TimelinePreference preference = new TimelinePreference(pixelPerTick, timePerTick, fitToPage);
		// Display.getCurrent() only returns a display on the SWT UI thread, so run expects to be
		// called there.
		TimelinePrefDialog dialog = new TimelinePrefDialog(Display.getCurrent().getActiveShell(), preference);
		int rc = dialog.open();

		if (rc == Window.OK) {
			// refresh wins over modified: if both are set only the refresh runs, while a cancelled
			// dialog or an unmodified preference changes nothing.
			if (preference.isRefresh()) {
				controller.refresh();
			} else if (!preference.isModified()) {
				return;
			} else {
				controller.updateTimeline(preference);
			}
		}
	}

	@Override
	public void dispose() {}
}
