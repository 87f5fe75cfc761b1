/*
 * Decides whether a view node's input can be drilled into while debugging, and opens the column
 * view behind it in an editor page. Either an Input or a DrillDownObject that wraps one is
 * accepted.
 */
package com.sap.ndb.studio.view.ui.graphiti.features;

import com.sap.ndb.studio.view.model.view.ColumnView;
import com.sap.ndb.studio.view.model.view.Input;
import com.sap.ndb.studio.view.model.view.ViewNode;
import com.sap.ndb.studio.view.ui.debug.ModelerDebugUtil;
import com.sap.ndb.studio.view.ui.editors.IViewContext;
import com.sap.ndb.studio.view.ui.editors.ViewContext;
import com.sap.ndb.studio.view.ui.i18n.Messages;
import com.sap.ndb.studio.view.ui.model.DrillDownObject;

public class InputDrillDownFeature {

	private ViewContext viewContext;

	public InputDrillDownFeature(IViewContext viewContext) {
		// The cast means any IViewContext that is not a ViewContext fails here with a
		// ClassCastException.
		this.viewContext = (ViewContext) viewContext;
	}

	/**
	 * With debugging off, every object gives false; null or any other type also gives false.
	 */
	public boolean canExecute(Object bo) {
		if (viewContext.isDebuggingEnabled()) {
			if (bo instanceof DrillDownObject) {
				return ModelerDebugUtil.isDrillDownAvailable(((DrillDownObject) bo).getInput());
			} else if (bo instanceof Input) {
				return ModelerDebugUtil.isDrillDownAvailable((Input) bo);
			} else {
				return false;
			}
		}
		return false;
	}

	public void execute(Object bo) {
		Input input = null;
		if (bo instanceof Input) {
			input = (Input) bo;
		} else if (bo instanceof DrillDownObject) {
			input = ((DrillDownObject) bo).getInput();
		}

		// canExecute is checked again, so a direct call does nothing when drill-down is not
		// allowed.
		if (input != null && canExecute(bo)) {
			// Opens a page only when the input's entity is a ColumnView, its container is a
			// ViewNode, and the context has a paginator. The breadcrumb context is passed on.
			if (input.getEntity() instanceof ColumnView && input.eContainer() instanceof ViewNode) {
				if (viewContext.getViewEditorPaginator() != null) {
					viewContext.getViewEditorPaginator().openEditorPage(viewContext, (ColumnView) input.getEntity(),
							(ViewNode) input.eContainer(), viewContext.getBreadcrumbContext());
				}
			}
		}
	}

	public String getName() {
		return Messages.DRILL_DOWN_XTXT;
	}

	public String getImageId() {
		return "com.sap.ndb.studio.oneview.graphiti.INPUT_DRILL_DOWN";
	}
}
