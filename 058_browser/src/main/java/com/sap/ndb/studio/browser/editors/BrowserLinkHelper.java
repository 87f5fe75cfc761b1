/*
 * Links navigator selection to browser editors. activateEditor brings an already open editor for
 * the first selected system to the top and never opens a new one. findSelection maps a browser
 * editor input back to its system, and maps any other input to an empty selection.
 */
package com.sap.ndb.studio.browser.editors;

import com.sap.ndb.studio.datamodel.ISAPSystem;

import org.eclipse.jface.viewers.IStructuredSelection;
import org.eclipse.jface.viewers.StructuredSelection;
import org.eclipse.ui.IEditorInput;
import org.eclipse.ui.IEditorPart;
import org.eclipse.ui.IWorkbenchPage;
import org.eclipse.ui.navigator.ILinkHelper;

public class BrowserLinkHelper implements ILinkHelper {

	public void activateEditor(IWorkbenchPage aPage, IStructuredSelection aSelection) {
		
		// A null or empty selection does nothing, and so does a first element that is not a
		// system.
		if (aSelection == null || aSelection.isEmpty()) {
			return;
		}
		
		if (aSelection.getFirstElement() instanceof ISAPSystem) {
			
			// -- Create an input matching the selected system.
			BrowserEditorInput newInput = new BrowserEditorInput((ISAPSystem)aSelection.getFirstElement(), null, null);
			
			// -- Searching for an editor.
			IEditorPart part = null;
			// The lookup key is an input built from the system alone, with the other two arguments
			// null; a matching editor is only brought to the top.
			if ((part = aPage.findEditor(newInput)) != null) {
				aPage.bringToTop(part);
			}
		}
	}
	
	public IStructuredSelection findSelection(IEditorInput anInput) {
		if (anInput instanceof BrowserEditorInput) {
			return new StructuredSelection(((BrowserEditorInput)anInput).getSAPSystem());
		} else {
			return StructuredSelection.EMPTY;
		}
	}
}
