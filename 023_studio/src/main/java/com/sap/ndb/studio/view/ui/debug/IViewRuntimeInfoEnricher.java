/*
 * Declares what an editor agent offers for debug runtime data: access to and enrichment of the
 * main annotation context, drill-down from a referencing node into a referenced view, the
 * instantiated calculation scenario, and reporting of annotation failures. DebugEditorAgent
 * implements it and keeps drill-down contexts on the breadcrumbs of the given view context.
 */
package com.sap.ndb.studio.view.ui.debug;

import com.sap.ndb.planviz.calcview.model.ce.CalculationScenario;
import com.sap.ndb.studio.view.model.view.ColumnView;
import com.sap.ndb.studio.view.model.view.ViewNode;
import com.sap.ndb.studio.view.ui.debug.base.annotation.ViewAnnotationException;
import com.sap.ndb.studio.view.ui.debug.base.annotation.ViewDebugAnnotationContext;
import com.sap.ndb.studio.view.ui.editors.IViewContext;

import org.eclipse.core.runtime.IProgressMonitor;

public interface IViewRuntimeInfoEnricher {

	ViewDebugAnnotationContext getMainDebugAnnotationContext();

	void enrichMainViewModel(IProgressMonitor monitor) throws ViewAnnotationException;

	void drillDown(ColumnView referencedView, ViewNode referencingNode,
			IViewContext context) throws ViewAnnotationException;

	CalculationScenario getInstantiatedCalculationScenario() throws ViewAnnotationException;

	void handleViewAnnotationException(ViewAnnotationException exception,
			ColumnView referencedView, ViewNode referencingNode);
	
	
}
