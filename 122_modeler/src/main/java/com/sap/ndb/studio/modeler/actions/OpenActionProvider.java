/*
 * Hooks a DoubleClickAction into the common navigator as the handler of the Open action. It seeds
 * the action with the first element of the viewer's current selection and keeps it updated as a
 * selection listener.
 */
package com.sap.ndb.studio.modeler.actions;

import org.eclipse.jface.viewers.TreeSelection;
import org.eclipse.ui.IActionBars;
import org.eclipse.ui.navigator.CommonActionProvider;
import org.eclipse.ui.navigator.ICommonActionConstants;
import org.eclipse.ui.navigator.ICommonActionExtensionSite;

public class OpenActionProvider extends CommonActionProvider {

	private DoubleClickAction doubleClickAction;

	public OpenActionProvider() {
		
	}
	
	@Override
	public void init(ICommonActionExtensionSite aSite) {
		super.init(aSite);	
		// The cast assumes a tree viewer's selection. An empty selection yields a null element, so
		// the action has nothing to open until the selection changes.
		doubleClickAction = new DoubleClickAction( ((TreeSelection) aSite.getStructuredViewer().getSelection()).getFirstElement());
		aSite.getStructuredViewer().addSelectionChangedListener(doubleClickAction);
	}

	@Override
	public void fillActionBars(IActionBars actionBars) {
	    super.fillActionBars(actionBars);
	    actionBars.setGlobalActionHandler(ICommonActionConstants.OPEN, doubleClickAction);
	}




	
}
