/*
 * Decides whether the search properties tab applies to the current selection. It accepts a column
 * element given directly or wrapped in a ColumnNode. It rejects the selection when the
 * search-properties preference is disabled, when the element is calculated or hidden, or when its
 * aggregation behavior is not explicitly NONE. For elements of a column view, it also rejects
 * non-JOIN engines, and it rejects elements of other views that are not shared attributes.
 */
package com.sap.ndb.studio.view.ui.properties;

import com.sap.ndb.studio.model.data.type.AggregationBehavior;
import com.sap.ndb.studio.model.data.type.Element;
import com.sap.ndb.studio.modeler.base.ModelerBaseActivator;
import com.sap.ndb.studio.modeler.base.preferences.PreferenceConstants;
import com.sap.ndb.studio.view.model.view.ColumnEngine;
import com.sap.ndb.studio.view.model.view.ColumnView;
import com.sap.ndb.studio.view.ui.ViewUIActivator;
import com.sap.ndb.studio.view.ui.editors.IViewContext;
import com.sap.ndb.studio.view.ui.editors.ViewMultiPageEditor;
import com.sap.ndb.studio.view.ui.nodes.ColumnNode;
import com.sap.ndb.studio.view.ui.util.Util;

import org.eclipse.jface.viewers.IFilter;
import org.eclipse.ui.IEditorPart;
import org.eclipse.ui.IWorkbenchPage;

public class SearchFilter implements IFilter {

	public boolean select(Object toTest) {
		Element element = null;
		String searchProperty = ModelerBaseActivator.getDefault().getPreferenceStore().getString(
				PreferenceConstants.DISPLAY_SEARCH_PROPERTIES);
		// The preference check comes before any type test, so disabling it hides the tab for every
		// selection.
		if (searchProperty.equals("Disable Search Attributes")) { //$NON-NLS-1$	
			return false;
		}
		if (toTest instanceof Element) {
			element = (Element) toTest;
		} else if (toTest instanceof ColumnNode) {
			if (((ColumnNode) toTest).getValue() instanceof Element) {
				element = (Element) ((ColumnNode) toTest).getValue();
			} else {
				return false;
			}
		} else {
			return false;
		}
		if (element != null) {
			// Calculated columns are excluded.
			if (element.getCalculationDefinition() != null) {
				return false;
			}
			// The container of the element's container is the view that owns the column, and the
			// extra rules apply only when that view is a ColumnView.
			if (element.eContainer().eContainer() instanceof ColumnView) {
				ColumnView cview = (ColumnView) element.eContainer().eContainer();
				// Only column views whose execution hints name the JOIN engine allow search
				// properties.
				if (!cview.getExecutionHints().getEngine().equals(ColumnEngine.JOIN)) {
					return false;
				}
				// With no active view editor this check is skipped. Otherwise, an element from
				// another view passes only as a shared attribute.
				if (getViewContext() != null && !cview.equals(getViewContext().getView())
						&& !Util.isSharedAttribute(element)) {
					return false;
				}
			}
			if (element.isHidden()) {
				return false;
			}
			// Aggregation behavior must be explicitly set and equal to NONE. An unset behavior
			// returns false.
			if (element.isSetAggregationBehavior() && element.getAggregationBehavior().equals(AggregationBehavior.NONE)) {
				return true;
			}

		}
		return false;
	}

	/**
	 * Returns the context of the active multi-page view editor, or null when there is no active
	 * page or the editor is of another kind.
	 */
	private IViewContext getViewContext() {
		IWorkbenchPage activePage = ViewUIActivator.getDefault().getWorkbench().getActiveWorkbenchWindow()
				.getActivePage();
		if (activePage != null) {
			IEditorPart activeEditor = activePage.getActiveEditor();
			if (activeEditor instanceof ViewMultiPageEditor) {
				ViewMultiPageEditor pagedEditor = (ViewMultiPageEditor) activeEditor;
				return pagedEditor.getContext();
			}
		}
		return null;
	}

}
