/*
 * Takes the first element of the current structured selection and, when it is a TableTables
 * folder, schedules a NewProxyJob with that folder and the active workbench page. Any other
 * selection does nothing.
 */
package com.sap.ndb.studio.federation.catalog.handler;

import com.sap.ndb.studio.catalog.internal.TableTables;
import com.sap.ndb.studio.federation.catalog.i18n.CatalogMessages;
import com.sap.ndb.studio.federation.catalog.job.NewProxyJob;

import org.eclipse.core.commands.AbstractHandler;
import org.eclipse.core.commands.ExecutionEvent;
import org.eclipse.core.commands.ExecutionException;
import org.eclipse.jface.viewers.ISelection;
import org.eclipse.jface.viewers.IStructuredSelection;
import org.eclipse.ui.handlers.HandlerUtil;

/**
 * Opens the editor of a new virtual table in the selected tables folder of a schema in a
 * background job.
 */
public class NewProxyHandler extends AbstractHandler {

	@Override
	public Object execute(ExecutionEvent event) throws ExecutionException {
		ISelection selection = HandlerUtil.getCurrentSelection(event);
		if (selection instanceof IStructuredSelection) {
			// Only the first element counts; the rest of a multiple selection is ignored.
			Object element = ((IStructuredSelection) selection).getFirstElement();
			if (element instanceof TableTables) {
				NewProxyJob actionJob = new NewProxyJob(CatalogMessages.job_open_editor, (TableTables) element,
						HandlerUtil.getActiveWorkbenchWindow(event).getActivePage());
				// setUser(true) marks the job as user-initiated, so the workbench shows its
				// progress.
				actionJob.setUser(true);
				actionJob.schedule();
			}
		}
		// The command has no result value, whether or not a job was scheduled.
		return null;
	}

}
