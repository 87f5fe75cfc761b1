/*
 * Lists a JoinViewer model object's view attributes as its children in the view attributes tree.
 * Any other element falls back to the workbench content provider's lookup.
 */
package com.sap.ndb.studio.joinviewer.viewer;

import com.sap.ndb.studio.joinviewer.model.JoinViewer;
import com.sap.ndb.studio.joinviewer.model.ViewAttribute;

import org.eclipse.ui.progress.DeferredTreeContentManager;

public class ViewAttributesContentProvider extends JoinViewerDeferredContentProvider {
	public ViewAttributesContentProvider(DeferredTreeContentManager manager) {
		super(manager);
	}
	
	@Override
	public  Object[] getChildren(Object parentElement) {
		if (parentElement instanceof JoinViewer) {
			JoinViewer joinViewer = (JoinViewer) parentElement;
			// Attributes are read straight from the model rather than through getChildrenDeferred,
			// so no pending placeholder is shown for them.
			return joinViewer.getViewAttributes().toArray(new ViewAttribute[joinViewer.getViewAttributes().size()]);
		} else {		
			return super.getChildren(parentElement);
		}		
	}	
	
	@Override
	public boolean hasChildren(Object element) {
		if (element instanceof JoinViewer) {
			// Only JoinViewer elements can expand, and the manager's mayHaveChildren decides
			// whether they do; every other element, including attribute rows, is a leaf.
			return manager.mayHaveChildren(element);
		} else {
			return false;
		}		
	}	
 
}
