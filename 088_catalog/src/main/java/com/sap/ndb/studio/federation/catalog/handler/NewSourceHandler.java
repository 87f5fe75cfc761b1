/*
 * Takes the first element of the current structured selection and, when it is a sources folder,
 * schedules a NewSourceJob with it and the active workbench page, where the new remote source
 * editor opens. Any other selection does nothing.
 */
package com.sap.ndb.studio.federation.catalog.handler;

import com.sap.ndb.studio.federation.catalog.i18n.CatalogMessages;
import com.sap.ndb.studio.federation.catalog.job.NewSourceJob;
import com.sap.ndb.studio.federation.model.catalog.AbstractFederationFolder;
import com.sap.ndb.studio.federation.model.catalog.ISourcesFolder;

import org.eclipse.core.commands.AbstractHandler;
import org.eclipse.core.commands.ExecutionEvent;
import org.eclipse.core.commands.ExecutionException;
import org.eclipse.jface.viewers.ISelection;
import org.eclipse.jface.viewers.IStructuredSelection;
import org.eclipse.ui.handlers.HandlerUtil;

/**
 * Opens the editor of a new remote source on the selected sources folder in a background job.
 */
public class NewSourceHandler extends AbstractHandler {

	@Override
	public Object execute(ExecutionEvent event) throws ExecutionException {
		ISelection selection = HandlerUtil.getCurrentSelection(event);
		if (selection instanceof IStructuredSelection) {
			Object element = ((IStructuredSelection) selection).getFirstElement();
			// Both checks are needed: ISourcesFolder identifies the folder kind, while the job's
			// constructor takes an AbstractFederationFolder. A sources folder of another class is
			// therefore ignored instead of failing the cast.
			if (element instanceof ISourcesFolder && element instanceof AbstractFederationFolder) {
				NewSourceJob actionJob = new NewSourceJob(CatalogMessages.job_open_editor,
						(AbstractFederationFolder) element, HandlerUtil.getActiveWorkbenchWindow(event).getActivePage());
				// setUser(true) marks the job as user-initiated, so its progress is shown.
				actionJob.setUser(true);
				actionJob.schedule();
			}
		}
		// Returns null whether or not a job was scheduled.
		return null;
	}

}
