/*
 * Handles a command whose triggering SWT event carries a ConnectionContainer by running a job
 * chain, headed by an empty MetaJobUnit, whose next unit opens the main editor for that
 * connection.
 */
package com.sap.ndb.planviz.plantrace.handler;

import com.sap.ndb.planviz.common.handler.UKAbstractHandler;
import com.sap.ndb.planviz.common.job.MetaJobUnit;
import com.sap.ndb.planviz.connection.ConnectionContainer;
import com.sap.ndb.planviz.plantrace.job.OpenEditorJobUnit;

import org.eclipse.core.commands.ExecutionEvent;
import org.eclipse.core.commands.ExecutionException;
import org.eclipse.swt.widgets.Event;

public class ConnectionHandler extends UKAbstractHandler {

	/**
	 * Left false by the no-argument constructor.
	 */
	private boolean isStudioMode;

	public ConnectionHandler() {
	}

	public ConnectionHandler(boolean isStudioMode) {
		this.isStudioMode = isStudioMode;
	}

	@Override
	public Object execute(ExecutionEvent event) throws ExecutionException {
		Object obj = event.getTrigger();

		// Triggers that are not SWT events, or whose data is not a ConnectionContainer, are
		// ignored and the method still returns null.
		if (obj instanceof Event) {
			Event eobj = (Event) obj;

			if (eobj.data instanceof ConnectionContainer) {
				ConnectionContainer container = (ConnectionContainer) eobj.data;

				MetaJobUnit meta = new MetaJobUnit(null);

				OpenEditorJobUnit openEditorJobUnit = new OpenEditorJobUnit("Opening main editor", container, this.isStudioMode);
				meta.setNext(openEditorJobUnit);
				run("Connecting...", meta);
			}
		}

		return null;
	}
}
