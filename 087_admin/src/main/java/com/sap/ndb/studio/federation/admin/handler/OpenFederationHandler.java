/*
 * Opens the editor for a federation object chosen in the workbench. The handler takes the
 * selection service once when it is built. On each command run it filters the current selection
 * down to FederationObject instances and keeps the first one. It then hands that object and the
 * active workbench page to an OpenAdminJob, which it schedules as a user job.
 */
package com.sap.ndb.studio.federation.admin.handler;

import com.sap.ndb.studio.federation.admin.AdminActivator;
import com.sap.ndb.studio.federation.catalog.i18n.CatalogMessages;
import com.sap.ndb.studio.federation.catalog.job.OpenAdminJob;
import com.sap.ndb.studio.federation.model.catalog.FederationObject;
import com.sap.ndb.studio.federation.services.api.ISelectionService;

import org.eclipse.core.commands.AbstractHandler;
import org.eclipse.core.commands.ExecutionEvent;
import org.eclipse.core.commands.ExecutionException;
import org.eclipse.jface.viewers.ISelection;
import org.eclipse.ui.PlatformUI;
import org.eclipse.ui.handlers.HandlerUtil;

/**
 * Class which represent the handler used to open the specific federation object
 * editor.
 */
public class OpenFederationHandler extends AbstractHandler {

	private ISelectionService selectionService;

	public OpenFederationHandler() {
		// The service is looked up once per handler instance and reused by every execute call.
		selectionService = AdminActivator.instance().getService(ISelectionService.class);
	}

	/**
	 * Opens the editor of the first selected federation object in a user job.
	 */
	public Object execute(ExecutionEvent event) throws ExecutionException {
		ISelection selection = HandlerUtil.getCurrentSelection(event);
		// Only the first matching object is used; any further selected federation objects are
		// ignored.
		FederationObject federation = selectionService.getSelectedObjects(selection, FederationObject.class).get(0);
		// The active page is captured here on the calling thread, before the job runs, so the job
		// opens the editor in the page that was active when the command fired.
		OpenAdminJob actionJob = new OpenAdminJob(CatalogMessages.job_open_editor, federation,
				PlatformUI.getWorkbench().getActiveWorkbenchWindow().getActivePage());
		// Marking the job as a user job lets the Eclipse Jobs framework show its progress to the
		// user.
		actionJob.setUser(true);
		actionJob.schedule();
		return null;
	}

}
