/*
 * Decides whether the partition specification section is offered for a selection, reading the view
 * context of the active editor on every call. Nothing passes unless that context exists and
 * reports performance enabled; then an Input passes, and so does an EditPart unless the first
 * business object linked to its pictogram is a SemanticNode.
 */
package com.sap.ndb.studio.view.ui.properties;

import com.sap.ndb.studio.view.model.view.Input;
import com.sap.ndb.studio.view.ui.ViewUIActivator;
import com.sap.ndb.studio.view.ui.editors.IViewContext;
import com.sap.ndb.studio.view.ui.editors.ViewMultiPageEditor;
import com.sap.ndb.studio.view.ui.model.SemanticNode;

import org.eclipse.gef.EditPart;
import org.eclipse.graphiti.mm.pictograms.PictogramElement;
import org.eclipse.jface.viewers.IFilter;
import org.eclipse.ui.IEditorPart;
import org.eclipse.ui.IWorkbenchPage;

public class PartitionSpecificationFilter implements IFilter {

	/*
	 * (non-Javadoc)
	 * 
	 * @see org.eclipse.jface.viewers.IFilter#select(java.lang.Object)
	 */
	public boolean select(Object object) {
		boolean isPartitionEnabled = false;
		if (getViewContext() != null) {
			isPartitionEnabled = getViewContext().isPerformanceEnabled();
		}
		if (isPartitionEnabled) {
			if (object instanceof Input) {
				return true;
			} else if (object instanceof EditPart) {
				PictogramElement pictogramElement = (PictogramElement) ((EditPart) object).getModel();
				if (pictogramElement != null && pictogramElement.getLink() != null
						&& pictogramElement.getLink().getBusinessObjects() != null) {
					object = pictogramElement.getLink().getBusinessObjects().get(0);
				}
				// An EditPart with no linked business objects is tested as itself here, so it
				// passes.
				if (!(object instanceof SemanticNode)) {
					return true;
				}
			}
		}
		return false;
	}

	private IViewContext getViewContext() {
		IWorkbenchPage activePage = ViewUIActivator.getDefault().getWorkbench().getActiveWorkbenchWindow()
				.getActivePage();
		if (activePage != null) {
			IEditorPart activeEditor = activePage.getActiveEditor();
			if (activeEditor instanceof ViewMultiPageEditor) {
				return ((ViewMultiPageEditor) activeEditor).getContext();
			}
		}
		// No active page, or an active editor other than ViewMultiPageEditor, gives no context,
		// and select then returns false.
		return null;
	}

}
