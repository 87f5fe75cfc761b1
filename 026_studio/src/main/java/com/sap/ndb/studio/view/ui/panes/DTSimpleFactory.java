/*
 * Creates the decision-table pane view for a requested view type and wires it to the editor's
 * shared context. Each created view receives the context's view, the context itself, a composite
 * built on the editing domain, a new DTSelectionProviderAdapter and the input content provider.
 * PerformanceLogger records the time taken.
 */
package com.sap.ndb.studio.view.ui.panes;

import com.sap.ndb.studio.rules.editor.dt.properties.DTSelectionProviderAdapter;
import com.sap.ndb.studio.sdk.base.PerformanceLogger;
import com.sap.ndb.studio.view.ui.editors.IViewContext;
import com.sap.ndb.studio.view.ui.editors.ViewEditor;

import org.eclipse.swt.widgets.Composite;
import org.eclipse.ui.IWorkbenchPartSite;

public class DTSimpleFactory extends SimpleFactory {
	public DTSimpleFactory(IViewContext context) {
		super(context);
	}

	@Override
	public IView createView(ViewEditor.ViewType viewType, Composite verticalSplitterForm, IWorkbenchPartSite site) {
		long sTime = PerformanceLogger.getInstance().startLog("Create View " + viewType);
		IView o = null;

		switch (viewType) {
		case WORKFLOW_VIEW:
			o = new DTWorkflowView();
			((IWorkflowView) o).setFeatureProvider(context.getFeatureProvider());
			break;
		case DETAIL_VIEW:
			o = new DTDetailView(context);
			break;
		case OUTPUT_VIEW:
			o = new DTOutputView();
			break;
		// Any other view type leaves o null, so nothing is wired and null is returned.
		default:
			break;

		}

		// A view created while the context is null is returned without any of this wiring.
		if (context != null && o != null) {
			o.setView(context.getView());
			o.setContext(context);
			o.createComposite(verticalSplitterForm, 0, context.getEditingDomain(), site);
			o.setSelectionProviderAdapter(new DTSelectionProviderAdapter());
			o.setInputContentProvider(context.getInputContentProvider());
		}
		PerformanceLogger.getInstance().endLog(sTime);
		return o;
	}
}
