/*
 * Handles two commands on the alert page of the administration editor and tells them apart by
 * command id, compared ignoring case: one copies part of the selected alert's details into the
 * page's search field, the other opens a detail dialog for that alert. Nothing happens unless the
 * active editor is an AdministrationEditor showing an AlertPage and the workbench selection is
 * structured. The first selected element is cast to IAlert, and the method always returns null.
 */
package com.sap.ndb.studio.admin.alert.handler;

import com.sap.ndb.studio.admin.alert.model.IAlert;
import com.sap.ndb.studio.admin.alert.ui.AlertDetailDialog;
import com.sap.ndb.studio.admin.alert.ui.AlertPage;
import com.sap.ndb.studio.admin.alert.ui.AlertSection;
import com.sap.ndb.studio.admin.editors.AdministrationEditor;
import com.sap.ndb.studio.admin.i18n.Messages;

import org.eclipse.core.commands.AbstractHandler;
import org.eclipse.core.commands.ExecutionEvent;
import org.eclipse.core.commands.ExecutionException;
import org.eclipse.jface.viewers.ISelection;
import org.eclipse.jface.viewers.IStructuredSelection;
import org.eclipse.osgi.util.NLS;
import org.eclipse.swt.widgets.Text;
import org.eclipse.ui.IEditorPart;
import org.eclipse.ui.forms.editor.IFormPage;
import org.eclipse.ui.handlers.HandlerUtil;

public class AlertHandler extends AbstractHandler {

	@Override
	public Object execute(ExecutionEvent event) throws ExecutionException {
		
		IEditorPart editor = HandlerUtil.getActiveEditor(event);
		if (editor instanceof AdministrationEditor) {
			IFormPage page = ((AdministrationEditor)editor).getActivePageInstance();
			
			if (page instanceof AlertPage) {
				
				AlertPage p = (AlertPage)page;
				AlertSection section = p.getSection();
				Text text = section.getSearchText();
				ISelection selection = HandlerUtil.getActiveWorkbenchWindow(event).getActivePage().getSelection();
			
				if (selection instanceof IStructuredSelection) {
					
					
					IStructuredSelection strucSelection = (IStructuredSelection)selection;
					IAlert alert = (IAlert)strucSelection.getFirstElement();
					
					// use the details of the alert for the search field
					if (event.getCommand().getId().equalsIgnoreCase("com.sap.ndb.studio.admin.alert.filterthis")) {

						// Keeps the first four fifths of the details, using integer division
						// before the multiply: 23 characters give 23 / 5 = 4, then 4 * 4 = 16, so
						// characters 0 to 15 are kept and trimmed. Details shorter than 5
						// characters give an empty search text.
						int idxEnd = alert.getDetails().length() / 5 * 4 ;
						text.setText(alert.getDetails().substring(0, idxEnd).trim());
						text.update();
									
					// open detail dialog for alert
					} else if (event.getCommand().getId().equalsIgnoreCase("com.sap.ndb.studio.admin.alert.showhint")) {
						// The dialog gets the page's shell, the alert, the section's viewer and
						// the section, and binds the alert information name into a localized title
						// pattern.
						AlertDetailDialog dd = new AlertDetailDialog(NLS.bind(Messages.AlertHandler_ALERT_xtit, alert.getAlertInformationName()), page.getEditorSite().getShell(), alert, p.getSection().getViewer(), section);
						dd.setTitle(alert.getAlertInformationName());
						dd.setMessage(alert.getDetails());
						dd.setHelpAvailable(false);
						dd.open();
					} 
				}				

			}
		}
		return null;
	}

}
