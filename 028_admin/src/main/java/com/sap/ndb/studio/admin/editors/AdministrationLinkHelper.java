package com.sap.ndb.studio.admin.editors;

import com.sap.ndb.studio.datamodel.ISAPSystem;

import org.eclipse.jface.viewers.IStructuredSelection;
import org.eclipse.jface.viewers.StructuredSelection;
import org.eclipse.ui.IEditorInput;
import org.eclipse.ui.IEditorPart;
import org.eclipse.ui.IWorkbenchPage;
import org.eclipse.ui.navigator.ILinkHelper;

/**
 * Methods to link selection in explorer and active editor.
 * Brings an already open editor for a selected system to the front,
 * and selects the system of an active editor in the explorer.
 * 
 */
public class AdministrationLinkHelper implements ILinkHelper {

	/**
	 * Brings an open editor for the selected system to the front, whichever connection flag it was
	 * opened with.
	 */
	@Override
	public void activateEditor(IWorkbenchPage aPage, IStructuredSelection aSelection) {
		
		// System navigator, selection of single ISAPSystem object

		// No selection?
		if (aSelection == null || aSelection.isEmpty()) {
			return; // Nothing to do here
		}

		// ISAPSystem selected?
		if (aSelection.getFirstElement() instanceof ISAPSystem) { 

			// See if an existing editor can show the ISAPSystem
			AdministrationEditorInput editorInput = new AdministrationEditorInput((ISAPSystem) aSelection.getFirstElement());
			// The first lookup uses the default flag, so it finds only editors that have a SQL
			// connection.
			IEditorPart editor = null;
			if ((editor = aPage.findEditor(editorInput)) != null) {
				// Bring editor to front but only if the active perspective is the main perspective
				if (aPage.getPerspective().getId().equals("com.sap.ndb.studio.perspective.main")) { 
					aPage.bringToTop(editor);
				}
			}
			else {
				// If none is found, flipping the flag matches an editor opened without a SQL
				// connection.
				editorInput.setWithSQLConnection(false);
				if ((editor = aPage.findEditor(editorInput)) != null) {
					// Bring editor to front but only if the active perspective is the main perspective
					if (aPage.getPerspective().getId().equals("com.sap.ndb.studio.perspective.main")) { 
						aPage.bringToTop(editor);
					}
				}
			}
			
		}
	}

	@Override
	public IStructuredSelection findSelection(IEditorInput anEditorInput) {
 
		// Editor opened, see if we can highlight in the explorer (single selection only)
		if (anEditorInput instanceof AdministrationEditorInput) { 
			return new StructuredSelection(((AdministrationEditorInput) anEditorInput).getSAPSystem());
		} else {
			// Outline etc. not recognized, don't highlight tree
			return StructuredSelection.EMPTY; 
		}

	}

}
