/*
 * Drives the editor breadcrumb only while the paginator is a DebugEditorAgent; for any other
 * paginator every query returns null or false, which hides buttons and text. In debug mode each
 * BreadcrumbContext maps to its current view and its parent context. A context has children when
 * its view has un-pruned data sources. Those data sources are computed through ModelerDebugUtil
 * and cached for the last view asked about.
 */
package com.sap.ndb.studio.view.ui.providers;

import com.sap.ndb.studio.view.model.view.ColumnView;
import com.sap.ndb.studio.view.model.view.Input;
import com.sap.ndb.studio.view.model.view.ViewNode;
import com.sap.ndb.studio.view.ui.debug.DebugEditorAgent;
import com.sap.ndb.studio.view.ui.debug.ModelerDebugUtil;
import com.sap.ndb.studio.view.ui.editors.BreadcrumbContext;
import com.sap.ndb.studio.view.ui.editors.IViewEditorPaginator;
import com.sap.ndb.studio.view.ui.editors.breadcrumb.IBreadcrumbContentProvider;

import java.util.List;
import java.util.Map;

public class ModelerBreadcrumbContentProvider implements IBreadcrumbContentProvider {

	/**
	 * View whose un-pruned data sources are currently cached in unPrunedDataSources.
	 */
	private ColumnView columnView;
	private Map<ViewNode, List<Input>> unPrunedDataSources;
	private IViewEditorPaginator paginator;

	public ModelerBreadcrumbContentProvider(IViewEditorPaginator viewEditorPaginator) {
		paginator = viewEditorPaginator;
	}

	public Object getElement(Object inputElement) {
		if (paginator instanceof DebugEditorAgent) {
			if (inputElement instanceof BreadcrumbContext) {
				return ((BreadcrumbContext)inputElement).getCurrentView();
			}
		}
		
		return null;	
	}

	public Object getParent(Object children) {
		if (paginator instanceof DebugEditorAgent) {
			if (children instanceof BreadcrumbContext) {
				return ((BreadcrumbContext) children).getParentBreadcrumbContext();
			}
		}
		
		return null;	
	}

	public boolean hasParent(Object element) {
		if (paginator instanceof DebugEditorAgent) {
			if (element instanceof BreadcrumbContext) {
				if (((BreadcrumbContext) element).getParentBreadcrumbContext() != null) {
					return true;
				}
				else
					return false;
			}
		}
		
		return false;
	}

	public boolean hasChildren(Object input) {
		if (paginator instanceof DebugEditorAgent) {
			if (input instanceof BreadcrumbContext) {
				// Children exist when the map holds at least one view node entry.
				if (getUnPrunedDataSources(((BreadcrumbContext) input).getCurrentView()).size() > 0) {
					return true;
				}	
				else
					return false;
			}
		}

		return false;
	}

	public boolean isButtonVisible(Object input, Object baseInput) {
		if (paginator instanceof DebugEditorAgent) {
			return true;
		}

		return false;
	}

	public boolean isTextVisible(Object input, Object baseInput) {
		if (paginator instanceof DebugEditorAgent) {
			return true;
		}
		
		return false;
	}
	
	private Map<ViewNode, List<Input>> getUnPrunedDataSources(ColumnView view) {
		// The cache is rebuilt when a different view object, compared by identity, is asked about,
		// or when nothing has been cached yet. Asking again about the same view returns the stored
		// map without recomputing it.
		if ((columnView != view) || (unPrunedDataSources == null)) {
			columnView = view;
			unPrunedDataSources = ModelerDebugUtil.getUnPrunedDataSources(columnView);
		}
		
		return unPrunedDataSources;
	}	
}
