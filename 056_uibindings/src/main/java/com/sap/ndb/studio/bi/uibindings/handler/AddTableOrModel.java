/*
 * Runs FindObjectsFeature on the pictogram elements of the node selected in the workflow diagram
 * of the active view editor. It does work only when the active editor is a ViewMultiPageEditor.
 * Its active page is cast to ViewEditor and that page's detail view to DetailView. A failed cast
 * or any other exception is logged rather than thrown, and the handler returns null.
 */
package com.sap.ndb.studio.bi.uibindings.handler;

import com.sap.ndb.studio.bi.uibindings.BindingsActivator;
import com.sap.ndb.studio.view.model.view.ViewNode;
import com.sap.ndb.studio.view.ui.editors.IViewContext;
import com.sap.ndb.studio.view.ui.editors.ViewEditor;
import com.sap.ndb.studio.view.ui.editors.ViewMultiPageEditor;
import com.sap.ndb.studio.view.ui.graphiti.features.FindObjectsFeature;
import com.sap.ndb.studio.view.ui.panes.DetailView;

import org.eclipse.core.commands.AbstractHandler;
import org.eclipse.core.commands.ExecutionEvent;
import org.eclipse.core.commands.ExecutionException;
import org.eclipse.emf.transaction.RecordingCommand;
import org.eclipse.emf.transaction.TransactionalEditingDomain;
import org.eclipse.graphiti.features.IFeatureProvider;
import org.eclipse.graphiti.features.context.ICustomContext;
import org.eclipse.graphiti.features.context.impl.CustomContext;
import org.eclipse.jface.viewers.StructuredSelection;
import org.eclipse.ui.handlers.HandlerUtil;

/**
 * Add Tables Or Models Handler
 */
public class AddTableOrModel extends AbstractHandler {

	/*
	 * (non-Javadoc)
	 * @see
	 * org.eclipse.core.commands.IHandler#execute(org.eclipse.core.commands
	 * .ExecutionEvent)
	 */
	@Override
	public Object execute(ExecutionEvent event) throws ExecutionException {
		try {
			if (HandlerUtil.getActiveEditor(event) instanceof ViewMultiPageEditor) {
				ViewMultiPageEditor editor = (ViewMultiPageEditor) HandlerUtil.getActiveEditor(event);
				final ViewEditor activEditor = (ViewEditor) editor.getActiveViewEditor();
				final DetailView detailView = (DetailView) activEditor.getDetailView();
				TransactionalEditingDomain viewEditorEditingDomain = activEditor.getEditingDomain();
				// Without an editing domain the command is skipped silently.
				if (viewEditorEditingDomain != null) {
					// The feature runs inside a RecordingCommand on the domain's command stack, so
					// its model changes happen within a transaction and are recorded on that
					// stack.
					viewEditorEditingDomain.getCommandStack().execute(new RecordingCommand(viewEditorEditingDomain) {

						@Override
						protected void doExecute() {
							if (detailView.getContext() instanceof IViewContext) {
								IFeatureProvider featureProvider = detailView.getContext().getFeatureProvider();
								if (activEditor.getWorkflowView().getSelection() instanceof StructuredSelection) {
									StructuredSelection selection = (StructuredSelection) activEditor.getWorkflowView().getSelection();
									// Only the first selected element is used, and only if it is a
									// ViewNode; an empty selection or a selected non-node does
									// nothing.
									if (selection.size() > 0 && selection.getFirstElement() instanceof ViewNode) {

										// find all PictogramElements of the
										// selected Object
										ICustomContext context = new CustomContext(featureProvider.getAllPictogramElementsForBusinessObject(selection.getFirstElement()));

										// call the Custom Feature
										new FindObjectsFeature(featureProvider).execute(context);
									}
								}
							}
						}
					});
				}
			}
		} catch (Exception e) {
			BindingsActivator.getLogger().log(e.getMessage(), e);
		}
		return null;
	}

}
