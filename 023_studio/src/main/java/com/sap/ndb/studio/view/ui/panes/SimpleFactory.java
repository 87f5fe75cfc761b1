/*
 * Builds one editor pane for a given ViewType: a WorkflowView for the graph, a detail view chosen
 * by whether the model contains a script node, or an OutputView. The IViewContext given at
 * construction supplies the feature provider, model, editing domain and input provider. createView
 * wires each new pane from that context and times the build with the performance logger.
 */
package com.sap.ndb.studio.view.ui.panes;

import com.sap.ndb.studio.sdk.base.PerformanceLogger;
import com.sap.ndb.studio.view.model.view.Script;
import com.sap.ndb.studio.view.model.view.ViewNode;
import com.sap.ndb.studio.view.resource.ViewResourceActivator;
import com.sap.ndb.studio.view.ui.editors.IViewContext;
import com.sap.ndb.studio.view.ui.editors.ViewEditor;
import com.sap.ndb.studio.view.ui.providers.SelectionProviderAdapter;

import java.util.Iterator;
import java.util.List;

import org.eclipse.swt.SWT;
import org.eclipse.swt.widgets.Composite;
import org.eclipse.ui.IWorkbenchPartSite;

public class SimpleFactory {
	
	private static final String DEBUG_NAME = "/debug";

	/**
	 * Shared editor context that createView and isScriptBasedCalculationView read on every call.
	 */
	protected IViewContext context;

	public SimpleFactory(IViewContext context) {
		if (ViewResourceActivator.isDebug()) {
			ViewResourceActivator.getTracer().traceEntry(DEBUG_NAME);
		}		
		this.context = context;
		if (ViewResourceActivator.isDebug()) {
			ViewResourceActivator.getTracer().traceExit(DEBUG_NAME);
		}
	}
	
	public IView createView(ViewEditor.ViewType viewType, Composite verticalSplitterForm, IWorkbenchPartSite site) {
		if (ViewResourceActivator.isDebug()) {
			ViewResourceActivator.getTracer().traceEntry(DEBUG_NAME, "Create View of type: " + viewType.getText());
		}
		IView view = null;
		
		// The start time is paired with endLog(sTime) below, so the measurement covers the whole
		// build.
		long sTime = PerformanceLogger.getInstance().startLog("Create View "+viewType);
		
		switch (viewType) {
		case WORKFLOW_VIEW:
			view = new WorkflowView();
			// IMPORTANT!!! set the featureProvider
			((IWorkflowView) view).setFeatureProvider(context.getFeatureProvider());
			break;
		case DETAIL_VIEW:
			if(isScriptBasedCalculationView()){
				view = new ScriptBasedDetailView(context);
			}
			else{
				view = new DetailView(context);
			}
			break;
		case OUTPUT_VIEW:
			view = new OutputView();
			break;
		}
		
		if (context != null) {
			// setView and setContext run before createComposite so the pane has its model and
			// context when its controls are built.
			view.setView(context.getView());
			view.setContext(context);
			view.createComposite(verticalSplitterForm, SWT.NONE, context.getEditingDomain(), site);
			view.setSelectionProviderAdapter(new SelectionProviderAdapter());
			view.setInputContentProvider(context.getInputContentProvider());
		}
		
		PerformanceLogger.getInstance().endLog(sTime);
		
		if (ViewResourceActivator.isDebug()) {
			ViewResourceActivator.getTracer().traceExit(DEBUG_NAME, view);
		}
		return view;
	}
	
	private boolean isScriptBasedCalculationView() {
		if (ViewResourceActivator.isDebug()) {
			ViewResourceActivator.getTracer().traceEntry(DEBUG_NAME);
		}
		// Stops at the first Script node; an empty node list gives false. For example, nodes
		// [Projection, Script] return true on the second element.
		List<ViewNode> nodeList = context.getView().getViewNodes();
		for (ViewNode viewNode : nodeList) {
			if(viewNode instanceof Script)
            {
            	if (ViewResourceActivator.isDebug()) {
        			ViewResourceActivator.getTracer().traceExit(DEBUG_NAME, true);
        		}
                return true;
            }
		}
		if (ViewResourceActivator.isDebug()) {
			ViewResourceActivator.getTracer().traceExit(DEBUG_NAME, false);
		}
		return false;
	}
}
