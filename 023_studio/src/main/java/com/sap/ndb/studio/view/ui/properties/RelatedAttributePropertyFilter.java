/*
 * Decides whether a properties section applies to a selected attribute. The selection may be an
 * Element or a ColumnNode wrapping an Element. An attribute is rejected if it belongs to a view
 * running on the OLAP engine, if it comes from a view other than the active editor's and is not
 * shared, or if it has a calculation definition. Otherwise it is accepted only if its aggregation
 * behavior is explicitly NONE or it is a key element of its view node. getViewContext finds the
 * active editor's context for the view comparison.
 */
package com.sap.ndb.studio.view.ui.properties;

import com.sap.ndb.studio.model.data.type.AggregationBehavior;
import com.sap.ndb.studio.model.data.type.Element;
import com.sap.ndb.studio.view.model.view.ColumnEngine;
import com.sap.ndb.studio.view.model.view.ColumnView;
import com.sap.ndb.studio.view.model.view.ViewNode;
import com.sap.ndb.studio.view.ui.ViewUIActivator;
import com.sap.ndb.studio.view.ui.editors.IViewContext;
import com.sap.ndb.studio.view.ui.editors.ViewMultiPageEditor;
import com.sap.ndb.studio.view.ui.nodes.ColumnNode;
import com.sap.ndb.studio.view.ui.util.Util;

import org.eclipse.jface.viewers.IFilter;
import org.eclipse.ui.IEditorPart;
import org.eclipse.ui.IWorkbenchPage;

public class RelatedAttributePropertyFilter implements IFilter {

	@Override
	public boolean select(Object object) {

		Element attribute = null;
		if (object instanceof Element) {
			attribute = (Element) object;
		} else if (object instanceof ColumnNode) {
			// A ColumnNode whose value is not an Element leaves attribute null, so the method
			// falls through to false.
			if (((ColumnNode) object).getValue() instanceof Element) {
				attribute = (Element) ((ColumnNode) object).getValue();
			}
		} else {
			return false;
		}

		ViewNode viewNode = null;
		if (attribute != null) {

			if (attribute.eContainer() instanceof ViewNode) {

				viewNode = (ViewNode) attribute.eContainer();
				// The node's container is cast directly to ColumnView.
				ColumnView view = (ColumnView) viewNode.eContainer();

				// Hide the view properties for attributes from OLAP view
				if (view.getExecutionHints().getEngine().equals(ColumnEngine.OLAP)) {
					return false;
				}

				// Hide the properties for attributes of other view than the current, except they are shared
				if (getViewContext() != null && !view.equals(getViewContext().getView()) && !Util.isSharedAttribute(attribute)) {
					return false;
				}
			}

			// Attributes with a calculation definition are always rejected, even if they meet the
			// acceptance tests below.
			if (attribute.getCalculationDefinition() != null) {
				return false;
			}

			// isSetAggregationBehavior requires the behavior to have been set explicitly; an unset
			// behavior does not count as NONE.
			if (attribute.isSetAggregationBehavior() && attribute.getAggregationBehavior().equals(AggregationBehavior.NONE)) {
				return true;
			}
			// viewNode stays null when the attribute's container is not a ViewNode, so the key
			// element test is skipped.
			if (viewNode != null && viewNode.getKeyElements().contains(attribute)) {
				return true;
			}

		}

		return false;

	}

	/**
	 * Returns the context of the active ViewMultiPageEditor, or null when there is no active page
	 * or the active editor is of another type.
	 */
	private IViewContext getViewContext() {

		IViewContext context = null;

		IWorkbenchPage activePage = ViewUIActivator.getDefault().getWorkbench().getActiveWorkbenchWindow().getActivePage();
		if (activePage != null) {
			IEditorPart activeEditor = activePage.getActiveEditor();
			if (activeEditor instanceof ViewMultiPageEditor) {

				context = ((ViewMultiPageEditor) activeEditor).getContext();

			}
		}

		return context;
	}

}
