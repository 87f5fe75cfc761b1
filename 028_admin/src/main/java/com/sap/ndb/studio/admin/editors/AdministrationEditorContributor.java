/*
 * Shows the SAP system name of the active administration editor in a status line item, which is
 * created when the status line is contributed and disposed together with the contributor.
 */
package com.sap.ndb.studio.admin.editors;

import com.sap.ndb.studio.datamodel.ISAPSystem;
import com.sap.ndb.studio.ui.editors.statusline.StatusLineContributionItem;

import org.eclipse.jface.action.IStatusLineManager;
import org.eclipse.ui.IEditorInput;
import org.eclipse.ui.IEditorPart;
import org.eclipse.ui.part.EditorActionBarContributor;

/**
 * Shows the SAP system of the active administration editor in the status line.
 * 
 */
public class AdministrationEditorContributor extends EditorActionBarContributor {

	private static final String STATUS_LINE_ITEM_SAP_SYSTEM = "sapsystem"; //$NON-NLS-1$
	private StatusLineContributionItem sapSystemStatusLineItem;

	public void contributeToStatusLine(IStatusLineManager statusLineManager) {
		sapSystemStatusLineItem = new StatusLineContributionItem(STATUS_LINE_ITEM_SAP_SYSTEM);
		statusLineManager.add(sapSystemStatusLineItem);
	}

	/**
	 * Needs contributeToStatusLine to have created the item first; for an editor with another
	 * input type, the text keeps the previous system name.
	 */
	public void setActiveEditor(IEditorPart targetEditor) {
		IEditorInput input = targetEditor.getEditorInput();
		if (input instanceof AdministrationEditorInput) {
			AdministrationEditorInput adminInput = (AdministrationEditorInput)input;
			ISAPSystem system = adminInput.getSAPSystem();
			sapSystemStatusLineItem.setText(system.getName());
		}
	}
	
	public void dispose() {
		// Covers dispose being called when the item was never created or was already disposed.
		if (sapSystemStatusLineItem != null) {
			sapSystemStatusLineItem.dispose();
			sapSystemStatusLineItem = null;
		}
		super.dispose();
	}

}
