/*
 * Command handler that opens another TimelineView instance and loads it with the plan shown in the
 * currently active timeline view. A shared counter supplies a secondary id, so each run opens a
 * separate view rather than reactivating an existing one.
 */
package com.sap.ndb.planviz.timeline.components.handler;

import com.sap.ndb.planviz.timeline.views.TimelineView;

import org.eclipse.core.commands.AbstractHandler;
import org.eclipse.core.commands.ExecutionEvent;
import org.eclipse.core.commands.ExecutionException;
import org.eclipse.core.commands.IHandler;
import org.eclipse.ui.IViewPart;
import org.eclipse.ui.IWorkbenchPage;
import org.eclipse.ui.PartInitException;
import org.eclipse.ui.handlers.HandlerUtil;
import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

public class NewTimelineViewHandler extends AbstractHandler implements IHandler {
	private static final Logger logger = LoggerFactory.getLogger(NewTimelineViewHandler.class.getName());

	@Override
	public Object execute(ExecutionEvent event) throws ExecutionException {
		TimelineView oldTimelineView;
		try {
			// The active part must be a TimelineView; any other part fails this cast, and that
			// exception is not caught here.
			oldTimelineView = (TimelineView) HandlerUtil.getActivePart(event);
			// The incremented counter gives a fresh secondary id, so the new view opens alongside
			// the existing ones.
			IViewPart part = HandlerUtil.getActiveWorkbenchWindow(event).getActivePage().showView("com.sap.ndb.planviz.timeline.views.TimelineView", String.valueOf(TimelineView.size.getAndIncrement()), IWorkbenchPage.VIEW_ACTIVATE);
			TimelineView timelineView = (TimelineView) part;
			timelineView.update(oldTimelineView.getActivePlan());
		} catch (PartInitException e) {
			logger.error(e.getMessage(), e);
		}

		return null;
	}
}
