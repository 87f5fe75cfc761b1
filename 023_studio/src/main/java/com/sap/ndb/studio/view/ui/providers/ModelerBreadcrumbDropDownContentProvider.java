/*
 * Supplies the two-level tree in a breadcrumb drop-down while a debug editor is active. The top
 * level is the view nodes that have unpruned data sources, and each node's children are its Input
 * list. Every tree method returns content only when the paginator is a DebugEditorAgent.
 * getElements, getChildren and hasChildren all read a one-entry cache keyed by ColumnView.
 * getChildren and node-level hasChildren reuse whatever view the last getElements or context-level
 * hasChildren call cached. getParent always returns null.
 */
package com.sap.ndb.studio.view.ui.providers;

import com.sap.ndb.studio.view.model.view.ColumnView;
import com.sap.ndb.studio.view.model.view.Input;
import com.sap.ndb.studio.view.model.view.ViewNode;
import com.sap.ndb.studio.view.ui.debug.DebugEditorAgent;
import com.sap.ndb.studio.view.ui.debug.ModelerDebugUtil;
import com.sap.ndb.studio.view.ui.editors.BreadcrumbContext;
import com.sap.ndb.studio.view.ui.editors.IViewEditorPaginator;

import java.util.List;
import java.util.Map;
import java.util.Set;

import org.eclipse.jface.viewers.ITreeContentProvider;
import org.eclipse.jface.viewers.Viewer;

/**
 * The Class ModelerBreadcrumbDropDownContentProvider.
 */
public class ModelerBreadcrumbDropDownContentProvider implements ITreeContentProvider {

	/** The un pruned data sources. */
	private Map<ViewNode, List<Input>> unPrunedDataSources;

	/** The column view. */
	private ColumnView columnView;

	/** The paginator. */
	private IViewEditorPaginator paginator;

	/**
	 * Instantiates a new modeler breadcrumb drop down content provider.
	 * 
	 * @param paginator
	 *            the paginator
	 */
	public ModelerBreadcrumbDropDownContentProvider(final IViewEditorPaginator paginator) {
		this.paginator = paginator;
	}

	@Override
	public void dispose() {
	}

	@Override
	public void inputChanged(final Viewer viewer, final Object oldInput, final Object newInput) {
	}

	@Override
	public Object[] getElements(final Object inputElement) {
		// Returns null, not an empty array, outside debug mode or when the input is not a
		// BreadcrumbContext; a successful call also sets the cached view used later by
		// getChildren.
		if (this.paginator instanceof DebugEditorAgent && inputElement instanceof BreadcrumbContext) {
			BreadcrumbContext breadcrumbContext = (BreadcrumbContext) inputElement;
			Map<ViewNode, List<Input>> unPrunedDataSources = getUnPrunedDataSources(breadcrumbContext
					.getCurrentView());
			Set<ViewNode> keySet = unPrunedDataSources.keySet();
			// The map's keys become the drop-down roots, in the iteration order of its key set.
			return keySet.toArray(new Object[keySet.size()]);
		}
		return null;
	}

	@Override
	public Object[] getChildren(final Object parentElement) {
		if (this.paginator instanceof DebugEditorAgent && parentElement instanceof ViewNode) {
			// Passing the cached columnView back in makes the cache check succeed, so the map from
			// the last getElements call is reused rather than rebuilt; a node absent from that map
			// yields null.
			Map<ViewNode, List<Input>> unPrunedDataSources2 = getUnPrunedDataSources(this.columnView);
			List<Input> list = unPrunedDataSources2.get(parentElement);
			if (list != null) {
				return list.toArray(new Object[list.size()]);
			}
		}
		return null;
	}

	@Override
	public Object getParent(final Object element) {
		return null;
	}

	@Override
	public boolean hasChildren(final Object element) {
		if (this.paginator instanceof DebugEditorAgent) {
			if (element instanceof BreadcrumbContext) {
				// A view whose map is empty gets no expandable drop-down.
				if (getUnPrunedDataSources(((BreadcrumbContext) element).getCurrentView()).size() > 0) {
					return true;
				}
				return false;
			} else if (element instanceof ViewNode) {
				Map<ViewNode, List<Input>> unPrunedDataSources2 = getUnPrunedDataSources(this.columnView);
				List<Input> list = unPrunedDataSources2.get(element);
				// A ViewNode missing from the map falls through to false, the same answer as an
				// empty Input list.
				if (list != null) {
					if (list.size() > 0) {
						return true;
					}
					return false;
				}
			}
		}
		return false;
	}

	/**
	 * Gets the unpruned data sources for the debug nodes.
	 * 
	 * @param columnView
	 *            the column view
	 * @return the un pruned data sources
	 */
	private Map<ViewNode, List<Input>> getUnPrunedDataSources(final ColumnView columnView) {
		// Rebuilds only when a different ColumnView instance is passed (compared by reference, not
		// equals) or nothing is cached yet; alternating between views A and B therefore rebuilds
		// the map on every switch.
		if (this.columnView != columnView || this.unPrunedDataSources == null) {
			this.columnView = columnView;
			this.unPrunedDataSources = ModelerDebugUtil.getUnPrunedDataSources(this.columnView);
		}

		return this.unPrunedDataSources;
	}
}
