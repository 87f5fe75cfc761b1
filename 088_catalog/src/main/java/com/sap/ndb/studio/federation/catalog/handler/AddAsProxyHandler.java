/*
 * Handles a command on selected remote metadata. If the first selected item is a table or an
 * importable adapter node, it asks for a target schema and a table name or prefix. After OK, it
 * schedules a background job that creates proxy tables for the whole selection. Cancelling the
 * dialog does nothing.
 */
package com.sap.ndb.studio.federation.catalog.handler;

import com.sap.ndb.studio.federation.catalog.CatalogActivator;
import com.sap.ndb.studio.federation.catalog.dialog.ProxyTableNameDialog;
import com.sap.ndb.studio.federation.catalog.i18n.CatalogMessages;
import com.sap.ndb.studio.federation.catalog.job.AddAsProxyJob;
import com.sap.ndb.studio.federation.model.remote.AbstractRemoteMetadata;
import com.sap.ndb.studio.federation.model.remote.AdapterNode;
import com.sap.ndb.studio.federation.model.remote.Table;
import com.sap.ndb.studio.federation.services.api.ISelectionService;

import java.util.List;

import org.eclipse.core.commands.AbstractHandler;
import org.eclipse.core.commands.ExecutionEvent;
import org.eclipse.core.commands.ExecutionException;
import org.eclipse.jface.dialogs.IDialogConstants;
import org.eclipse.jface.viewers.ISelection;
import org.eclipse.swt.widgets.Display;
import org.eclipse.ui.PlatformUI;
import org.eclipse.ui.handlers.HandlerUtil;

public class AddAsProxyHandler extends AbstractHandler {

	/**
	 * Looked up once from the activator when the handler is created, and used to filter the
	 * current selection down to remote metadata objects.
	 */
	private ISelectionService selectionService = CatalogActivator.instance().getService(ISelectionService.class);
	
	@Override
	public Object execute(ExecutionEvent event) throws ExecutionException {
		
		ISelection selection = HandlerUtil.getCurrentSelection(event);
		List<AbstractRemoteMetadata> tables = selectionService.getSelectedObjects(selection, AbstractRemoteMetadata.class);
		// Only the first selected item is tested, so its type decides whether the dialog opens for
		// the entire list; an empty selection ends the command here.
		if (tables.size() > 0 && (tables.get(0) instanceof Table
				|| (tables.get(0) instanceof AdapterNode && ((AdapterNode) tables.get(0)).isImportable()))) {
			// Display.getCurrent is non-null only on a UI thread, so this call depends on the
			// handler running on one.
			ProxyTableNameDialog dialog = new ProxyTableNameDialog(Display.getCurrent().getActiveShell(), tables);
			dialog.create();
			if (dialog.open() == IDialogConstants.OK_ID) {
				AddAsProxyJob actionJob = new AddAsProxyJob(CatalogMessages.title_create_proxytable, 
						tables, dialog.getSchemaName(), dialog.getTableNameOrPrefix(), 
						PlatformUI.getWorkbench().getActiveWorkbenchWindow().getActivePage());
				// Marking the job as user-initiated lets the platform show its progress; the job
				// runs after execute has already returned null.
				actionJob.setUser(true);
				actionJob.schedule();
			}
		}

		return null;
	}

}
