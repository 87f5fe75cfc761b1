/*
 * Opens an editor for the first element of a structured selection by scheduling a job that fits
 * its kind. Extended storage gets its own editing job, and any other source object gets the
 * general source job. Any other element, or a selection that is not structured, leaves the command
 * without effect.
 */
package com.sap.ndb.studio.federation.catalog.handler;

import com.sap.ndb.studio.federation.catalog.i18n.CatalogMessages;
import com.sap.ndb.studio.federation.catalog.job.EditExtendedStorageJob;
import com.sap.ndb.studio.federation.catalog.job.EditSourceJob;
import com.sap.ndb.studio.federation.model.catalog.ExtendedStorage;
import com.sap.ndb.studio.federation.model.catalog.SourceObject;

import org.eclipse.core.commands.AbstractHandler;
import org.eclipse.core.commands.ExecutionEvent;
import org.eclipse.core.commands.ExecutionException;
import org.eclipse.jface.viewers.ISelection;
import org.eclipse.jface.viewers.IStructuredSelection;
import org.eclipse.ui.PlatformUI;
import org.eclipse.ui.handlers.HandlerUtil;

public class OpenSourceHandler extends AbstractHandler {

	@Override
	public Object execute(ExecutionEvent event) throws ExecutionException {
		
		ISelection selection = HandlerUtil.getCurrentSelection(event);
		if (selection instanceof IStructuredSelection) {
			Object element = ((IStructuredSelection)selection).getFirstElement();
			// The extended storage check comes before the source check, so an element of both
			// types goes to the extended storage job.
			if (element instanceof ExtendedStorage) {
				EditExtendedStorageJob actionJob = new EditExtendedStorageJob(
						CatalogMessages.job_open_editor,
						(ExtendedStorage)element, 
						PlatformUI.getWorkbench().getActiveWorkbenchWindow().getActivePage());
				// Each job is marked user-initiated so its progress is shown, and it opens the
				// editor on the active page after execute returns.
				actionJob.setUser(true);
				actionJob.schedule();
			} else if (element instanceof SourceObject) {
				EditSourceJob actionJob = new EditSourceJob(
						CatalogMessages.job_open_editor,
						(SourceObject)element, 
						PlatformUI.getWorkbench().getActiveWorkbenchWindow().getActivePage());
				actionJob.setUser(true);
				actionJob.schedule();
			}
		}
		
		return null;
	}

}
