/*
 * Links the paginated view editor to debug annotation data. The constructor builds one main
 * annotation context from the view, system and SQL query, and the enricher methods read or enrich
 * it. When paging to a referenced view, canOpen decides whether the page may open. preOpen
 * delegates to drillDown, which derives a child annotation context from the parent breadcrumb's
 * context and stores it on the current breadcrumb. fillContext marks the new context as debugging
 * and performance enabled, postOpen starts the performance job on the UI thread, and annotation
 * failures are shown in an error dialog.
 */
package com.sap.ndb.studio.view.ui.debug;

import com.sap.ndb.planviz.calcview.model.ce.CalculationScenario;
import com.sap.ndb.studio.datamodel.ISAPSystem;
import com.sap.ndb.studio.jdbc.JDBCPlugin;
import com.sap.ndb.studio.view.model.view.ColumnView;
import com.sap.ndb.studio.view.model.view.Input;
import com.sap.ndb.studio.view.model.view.ViewNode;
import com.sap.ndb.studio.view.ui.actions.PerformanceWorkBenchAction;
import com.sap.ndb.studio.view.ui.debug.base.annotation.ViewAnnotationException;
import com.sap.ndb.studio.view.ui.debug.base.annotation.ViewDebugAnnotationContext;
import com.sap.ndb.studio.view.ui.editors.AbstractViewEditorPaginator;
import com.sap.ndb.studio.view.ui.editors.IViewContext;
import com.sap.ndb.studio.view.ui.editors.ViewContext;
import com.sap.ndb.studio.view.ui.editors.ViewMultiPageEditor;
import com.sap.ndb.studio.view.ui.i18n.Messages;

import org.eclipse.core.runtime.IProgressMonitor;
import org.eclipse.jface.dialogs.IDialogConstants;
import org.eclipse.jface.dialogs.MessageDialog;
import org.eclipse.swt.widgets.Display;

/**
 * Represents a helper class providing methods to combine the multipage
 * annotation debug model and the graphical diagram editor.
 */
public class DebugEditorAgent extends AbstractViewEditorPaginator implements
		IViewRuntimeInfoEnricher {

	/**
	 * Set once in the constructor and never reassigned. It backs enrichMainViewModel,
	 * getInstantiatedCalculationScenario and getMainDebugAnnotationContext, while drill-down
	 * contexts live on breadcrumbs instead.
	 */
	private ViewDebugAnnotationContext mainDebugAnnotationContext;
	
	/**
	 * Instantiates a new debug editor agent.
	 * 
	 * @param multiPageEditor the multi page editor.
	 */
	public DebugEditorAgent(ViewMultiPageEditor multiPageEditor,
			ColumnView columnView, ISAPSystem sapSystem, String sqlQuery) {
		super(multiPageEditor);

		mainDebugAnnotationContext = new ViewDebugAnnotationContext(
				columnView, sapSystem, sqlQuery);
	}

	@Override
	public boolean canOpen(IViewContext context, Input input,
			ViewNode sourceNode) {
		// A null context or input leaves nothing to drill into, so the page is refused here rather
		// than failing later.
		if (context == null || input == null) {
			return false;
		}

		if (!context.isDebuggingEnabled()) {
			return false;
		}

		// The method returns true only when all three checks pass: non-null arguments, debugging
		// enabled, and drill-down available for the input.
		if (!ModelerDebugUtil.isDrillDownAvailable(input)) {
			return false;
		}

		return true;
	}

	@Override
	protected void fillContext(ColumnView inputView, ViewNode viewNode,
			ViewContext context) {
		context.setDebuggingEnabled(true);
		context.setPerformanceEnabled(true);
		// The runtime may be absent, in which case the context keeps whatever SQL query it already
		// had.
		if (viewNode.getRuntime() != null) {
			context.setSqlQuery(viewNode.getRuntime().getSqlQuery());
		}
	}

	/*
	 * (non-Javadoc)
	 * @see com.sap.ndb.studio.view.ui.editors.AbstractViewEditorPaginator#preOpen(com.sap.ndb.studio.view.model.view.ColumnView, com.sap.ndb.studio.view.model.view.ViewNode, com.sap.ndb.studio.view.ui.editors.IViewContext)
	 */
	@Override
	public void preOpen(ColumnView inputView, ViewNode viewNode,
			IViewContext context) throws Exception {
		// Any ViewAnnotationException or ModelerDebugException from drillDown propagates out of
		// preOpen unchanged.
		drillDown(inputView, viewNode, context);
	}
	
	@Override
	public void postOpen() {
		if (getNewContext() != null) {
			
			// The action is bound to the freshly opened context, so the performance job runs
			// against the drilled-down view rather than the main one.
			final PerformanceWorkBenchAction enablePerformanceAction = new PerformanceWorkBenchAction(getMultiPageEditor(), getNewContext());
			
			if (enablePerformanceAction != null) {				
				if(getNewContext().isPerformanceEnabled()) {
					// Checking the action and running its job are posted with asyncExec, so they
					// run on the UI thread after postOpen has returned.
					Display.getDefault().asyncExec(new Runnable() {
						@Override
						public void run() {
							enablePerformanceAction.setChecked(true);
							enablePerformanceAction.runJob();
					} });
				}
			}
		}
	}

	@Override
	protected void handleException(Exception e, ColumnView inputView,
			ViewNode viewNode, ViewContext context) {
		// Only a ViewAnnotationException produces a dialog; any other exception passed here is
		// silently ignored by this method.
		if (e instanceof ViewAnnotationException) {
			handleViewAnnotationException((ViewAnnotationException) e,
					inputView, viewNode);
		}
	}

	/*
	 * (non-Javadoc)
	 * @see com.sap.ndb.studio.view.ui.debug.IViewRuntimeInfoEnricher#enrichMainViewModel(org.eclipse.core.runtime.IProgressMonitor)
	 */
	@Override
	public void enrichMainViewModel(IProgressMonitor monitor)
			throws ViewAnnotationException {
		mainDebugAnnotationContext.enrichModel(monitor);
	}

	/*
	 * (non-Javadoc)
	 * @see com.sap.ndb.studio.view.ui.debug.IViewRuntimeInfoEnricher#drillDown(com.sap.ndb.studio.view.model.view.ColumnView, com.sap.ndb.studio.view.model.view.ViewNode, com.sap.ndb.studio.view.ui.editors.IViewContext)
	 */
	@Override
	public void drillDown(ColumnView referencedView, ViewNode referencingNode,
			IViewContext context) throws ViewAnnotationException {
		// Missing arguments throw the unchecked ModelerDebugException, not the declared
		// ViewAnnotationException.
		if (context == null || referencingNode == null || referencedView == null) {
			throw new ModelerDebugException("Args not set");
		}
		
		// Drill-down needs a full chain: the current breadcrumb, its parent, and the parent's
		// annotation context. The child context is derived from the parent's, enriched, then
		// stored on the current breadcrumb so that a deeper drill-down can use it as its parent.
		// If any link is null, control falls through to the exception below.
		if (context.getBreadcrumbContext() != null) {
			if (context.getBreadcrumbContext().getParentBreadcrumbContext() != null) {
				if (context.getBreadcrumbContext().getParentBreadcrumbContext().getDebugAnnotationContext() != null) {
					ViewDebugAnnotationContext annotationContext = context.getBreadcrumbContext().getParentBreadcrumbContext().getDebugAnnotationContext().drillDown(referencedView, referencingNode);
					annotationContext.enrichModel();
					context.getBreadcrumbContext().setDebugAnnotationContext(annotationContext);
					return;
				}
			}
		}
		
		throw new ModelerDebugException("Illeagal State");
	}

	/*
	 * (non-Javadoc)
	 * @see com.sap.ndb.studio.view.ui.debug.IViewRuntimeInfoEnricher#getInstantiatedCalculationScenario()
	 */
	@Override
	public CalculationScenario getInstantiatedCalculationScenario()
			throws ViewAnnotationException {
		// Reads from the main context only, never from a drilled-down breadcrumb context.
		return mainDebugAnnotationContext.getScenarioSet().getInstantiated();
	}

	/*
	 * (non-Javadoc)
	 * @see com.sap.ndb.studio.view.ui.debug.IViewRuntimeInfoEnricher#handleViewAnnotationException(com.sap.ndb.studio.view.ui.debug.base.annotation.ViewAnnotationException, com.sap.ndb.studio.view.model.view.ColumnView, com.sap.ndb.studio.view.model.view.ViewNode)
	 */
	@Override
	public void handleViewAnnotationException(ViewAnnotationException exception,
			ColumnView referencedView, ViewNode referencingNode) {
		Throwable t = exception;
		
		// walk down the cause chain until there is no further cause or the next cause is a runtime exception
		while((t.getCause() != null) && !(t.getCause() instanceof RuntimeException)) {
			t = t.getCause();
		}		
		
		// The dialog has no parent shell. Its message is the title, a colon and a space, then the
		// formatted text of t, with a single OK button at default index 0.
		MessageDialog dialog = new MessageDialog(null, Messages.OPEN_FAILED_XTIT,
				null, Messages.OPEN_FAILED_XTIT + ":" + " " + JDBCPlugin.getFormatedExceptionText(t),
				MessageDialog.ERROR, new String[] { IDialogConstants.OK_LABEL }, 0);

		dialog.open();
	}

	/*
	 * (non-Javadoc)
	 * @see com.sap.ndb.studio.view.ui.debug.IViewRuntimeInfoEnricher#getMainDebugAnnotationContext()
	 */
	@Override
	public ViewDebugAnnotationContext getMainDebugAnnotationContext() {
		return mainDebugAnnotationContext;
	}

}
