/*
 * Links a navigator view with backup editors. findSelection maps a BackupEditorInput to a
 * selection of whatever the input returns as its BackupWorkbenchAdapter adapter. activateEditor
 * brings an already open backup editor to the front when a BackupWorkbenchAdapter is selected. The
 * editor is found by building a new BackupEditorInput for the adapter's parent system; since
 * inputs compare only by system, the null environment and empty tenant list still match. If no
 * editor is open, nothing is opened.
 */
package com.sap.ndb.studio.backup.editors;

import com.sap.ndb.studio.backup.BackupWorkbenchAdapter;
import com.sap.ndb.studio.datamodel.ISAPSystem;

import java.util.ArrayList;

import org.eclipse.jface.viewers.IStructuredSelection;
import org.eclipse.jface.viewers.StructuredSelection;
import org.eclipse.ui.IEditorInput;
import org.eclipse.ui.IEditorPart;
import org.eclipse.ui.IWorkbenchPage;
import org.eclipse.ui.navigator.ILinkHelper;

public class EditorLinkHelper implements ILinkHelper {


	/*
	 * (non-Javadoc)
	 * 
	 * @see
	 * org.eclipse.ui.navigator.ILinkHelper#findSelection(org.eclipse.ui.IEditorInput
	 * )
	 */
	public IStructuredSelection findSelection(IEditorInput anInput) {
		// Any other input type, or a null adapter, gives an empty selection.
		if (anInput instanceof BackupEditorInput) {
			BackupEditorInput input = (BackupEditorInput) anInput;
			Object adapter = input.getAdapter(BackupWorkbenchAdapter.class);
			if (adapter != null) {
				return new StructuredSelection(adapter);
			}
		}
		return StructuredSelection.EMPTY;
	}

	/*
	 * (non-Javadoc)
	 * 
	 * @see
	 * org.eclipse.ui.navigator.ILinkHelper#activateEditor(org.eclipse.ui.IWorkbenchPage
	 * , org.eclipse.jface.viewers.IStructuredSelection)
	 */
	public void activateEditor(IWorkbenchPage aPage,
			IStructuredSelection aSelection) {
		// Nothing to do for a null or empty selection; only the first selected element is
		// considered.
		if (aSelection == null || aSelection.isEmpty()) {
			return;
		}

		if (aSelection.getFirstElement() instanceof BackupWorkbenchAdapter) {
			BackupWorkbenchAdapter adapter = (BackupWorkbenchAdapter) aSelection
					.getFirstElement();
			ISAPSystem parent = (ISAPSystem) adapter.getParent(null);
			// The environment and tenant list are placeholders here, because findEditor matches
			// inputs by their equals method, which looks only at the system.
			BackupEditorInput input = new BackupEditorInput(parent, null, new ArrayList<String>());

			IEditorPart editor = null;
			if ((editor = aPage.findEditor(input)) != null) {
				aPage.bringToTop(editor);
			} else if ((editor = aPage.findEditor(input)) != null) {
				aPage.bringToTop(editor);
			}
		}
	}
}
