/*
 * Converts the first selected table into an extended table. A dialog bound to that table gathers
 * the delta setting. On OK, a background job carries out the transformation using that setting and
 * the active workbench page. Cancelling, or selecting anything other than a table, does nothing.
 */
package com.sap.ndb.studio.federation.catalog.handler;

import com.sap.ndb.studio.catalog.ITableNDB;
import com.sap.ndb.studio.federation.catalog.dialog.TransformToExtendedDialog;
import com.sap.ndb.studio.federation.catalog.i18n.CatalogMessages;
import com.sap.ndb.studio.federation.catalog.job.TransformToExtendedTableJob;

import org.eclipse.core.commands.AbstractHandler;
import org.eclipse.core.commands.ExecutionEvent;
import org.eclipse.core.commands.ExecutionException;
import org.eclipse.jface.dialogs.IDialogConstants;
import org.eclipse.jface.viewers.ISelection;
import org.eclipse.jface.viewers.IStructuredSelection;
import org.eclipse.swt.widgets.Display;
import org.eclipse.ui.PlatformUI;
import org.eclipse.ui.handlers.HandlerUtil;

public class TransformToExtendedTableHandler extends AbstractHandler {

	@Override
	public Object execute(ExecutionEvent event) throws ExecutionException {
		
		ISelection selection = HandlerUtil.getCurrentSelection(event);
		if (selection instanceof IStructuredSelection) {
			Object element = ((IStructuredSelection)selection).getFirstElement();
			if (element instanceof ITableNDB) {
				ITableNDB table = (ITableNDB) element;
				
				// Display.getCurrent is non-null only on a UI thread, so opening this dialog
				// depends on the handler running on one.
				TransformToExtendedDialog dialog = new TransformToExtendedDialog(Display.getCurrent().getActiveShell(), table);
				dialog.create();
				if (dialog.open() == IDialogConstants.OK_ID) {
					// The delta choice is read as a string after the dialog has closed with OK,
					// and it is passed unchanged to the job.
					String useDelta = dialog.getUseDelta();
					TransformToExtendedTableJob actionJob = new TransformToExtendedTableJob(
							CatalogMessages.job_transform_to_extenededtable, table, useDelta, 
							PlatformUI.getWorkbench().getActiveWorkbenchWindow().getActivePage());
					// Marked as user-initiated so the platform reports progress; the
					// transformation itself runs after execute has returned.
					actionJob.setUser(true);
					actionJob.schedule();
				}
			}
		}
		
		return null;
	}

}
