/*
 * Lays out the diagram of the active view editor, either the detail view of one node or the whole
 * view's workflow diagram. Other editors are ignored, and exceptions, including failed casts of
 * the active page, are logged.
 */
package com.sap.ndb.studio.bi.uibindings.handler;

import com.sap.ndb.studio.bi.uibindings.BindingsActivator;
import com.sap.ndb.studio.view.model.view.ViewNode;
import com.sap.ndb.studio.view.ui.bigf.DetailsAutoLayoutHelper;
import com.sap.ndb.studio.view.ui.editors.IViewContext;
import com.sap.ndb.studio.view.ui.editors.ViewEditor;
import com.sap.ndb.studio.view.ui.editors.ViewMultiPageEditor;
import com.sap.ndb.studio.view.ui.graphiti.features.LayoutFeature;
import com.sap.ndb.studio.view.ui.panes.DetailView;

import org.eclipse.core.commands.AbstractHandler;
import org.eclipse.core.commands.ExecutionEvent;
import org.eclipse.core.commands.ExecutionException;
import org.eclipse.emf.transaction.RecordingCommand;
import org.eclipse.emf.transaction.TransactionalEditingDomain;
import org.eclipse.ui.handlers.HandlerUtil;

/**
 * Auto layout handler for the view editor
 */
public class AutoLayout extends AbstractHandler {

	@Override
	public Object execute(ExecutionEvent event) throws ExecutionException {

		try {
			if (!(HandlerUtil.getActiveEditor(event) instanceof ViewMultiPageEditor)) {
				return null;
			}
			final ViewMultiPageEditor multiPageEditor = (ViewMultiPageEditor) HandlerUtil.getActiveEditor(event);
			ViewEditor activEditor = (ViewEditor) multiPageEditor.getActiveViewEditor();
			if (activEditor.getDetailView() instanceof DetailView) {
				DetailView detailView = (DetailView) activEditor.getDetailView();
				// The detail branch is taken when the detail viewer shows a ViewNode and has a
				// non-empty selection whose first element is not itself a ViewNode. There
				// DetailsAutoLayoutHelper arranges that node's contents directly, outside any
				// command.
				if (detailView.getViewer().getInput() instanceof ViewNode && (detailView.getViewer().getSelection().size() > 0 && !(detailView.getViewer().getSelection().getFirstElement() instanceof ViewNode))) {
					DetailsAutoLayoutHelper helper;
					helper = new DetailsAutoLayoutHelper((ViewNode) detailView.getViewer().getInput(), detailView.getViewer());
					helper.executeAutoArrange();
				} else {
					TransactionalEditingDomain viewEditorEditingDomain = activEditor.getEditingDomain();
					if (viewEditorEditingDomain != null) {
						// Otherwise LayoutFeature lays out the whole view inside a
						// RecordingCommand, so the change goes through the editing domain's
						// command stack; a null domain skips it.
						viewEditorEditingDomain.getCommandStack().execute(new RecordingCommand(viewEditorEditingDomain) {

							@Override
							protected void doExecute() {
								if (multiPageEditor.getContext() instanceof IViewContext) {
									IViewContext context = (IViewContext) multiPageEditor.getContext();
									new LayoutFeature(context.getFeatureProvider()).execute(null);
								}
							}
						});
					}
				}
			}
		} catch (Exception e) {
			BindingsActivator.getLogger().log(e.getMessage(), e);
		}
		return null;
	}

}
