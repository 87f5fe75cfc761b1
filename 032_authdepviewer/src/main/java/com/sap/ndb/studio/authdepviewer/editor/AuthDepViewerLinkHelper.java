package com.sap.ndb.studio.authdepviewer.editor;

import com.sap.ndb.studio.catalog.internal.CatalogObject;

import org.eclipse.jface.viewers.IStructuredSelection;
import org.eclipse.jface.viewers.StructuredSelection;
import org.eclipse.ui.IEditorInput;
import org.eclipse.ui.IEditorPart;
import org.eclipse.ui.IWorkbenchPage;
import org.eclipse.ui.navigator.ILinkHelper;

/**
 * <p>
 * <code>LinkHelper</code> is an adapter associated with the
 * {@link com.sap.ndb.studio.authdepviewer.editor.AuthDepViewerEditor
 * AuthDepViewerEditor} component
 * </p>
 * <p>
 * facilitating the interaction between the model tree and the editor
 * </p>
 * 
 */
public class AuthDepViewerLinkHelper implements ILinkHelper {


	/**
	 * Only brings an already open editor to the front; it never opens one. The probe input has no
	 * connection or features, yet it still finds the editor because equality compares only the
	 * catalog object.
	 */
	public void activateEditor(IWorkbenchPage aPage, IStructuredSelection aSelection) {
		if ((aSelection == null) || (aSelection.isEmpty())) {
			return;
		}

		if (aSelection.getFirstElement() instanceof CatalogObject) {
			AuthDepViewerEditorInput input = new AuthDepViewerEditorInput((CatalogObject)aSelection.getFirstElement(), null, null);
			IEditorPart editor = null; 
			if ((editor = aPage.findEditor(input)) == null) {
				// not found -> nothing to do.
			} else {
				aPage.bringToTop(editor);
			}
		}
	}

	public IStructuredSelection findSelection(IEditorInput anInput) {
		if (anInput instanceof AuthDepViewerEditorInput) {
			// Non-matching inputs give an empty selection rather than null.
			return new StructuredSelection(((AuthDepViewerEditorInput)anInput).getCatalogObject());
		} else {
			return StructuredSelection.EMPTY;
		}
	}

}
