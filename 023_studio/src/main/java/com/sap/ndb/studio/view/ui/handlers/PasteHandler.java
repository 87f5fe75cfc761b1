/*
 * Pastes diagram nodes into the active view editor's diagram inside an EMF transaction. The
 * selected pictogram elements form the custom context for PasteNodeFeature. The feature runs only
 * when it is available and executable for that selection.
 */
package com.sap.ndb.studio.view.ui.handlers;

import com.sap.ndb.studio.view.ui.editors.IViewContext;
import com.sap.ndb.studio.view.ui.editors.ViewMultiPageEditor;
import com.sap.ndb.studio.view.ui.graphiti.features.PasteNodeFeature;

import org.eclipse.core.commands.AbstractHandler;
import org.eclipse.core.commands.ExecutionEvent;
import org.eclipse.core.commands.ExecutionException;
import org.eclipse.emf.transaction.RecordingCommand;
import org.eclipse.emf.transaction.TransactionalEditingDomain;
import org.eclipse.graphiti.features.context.ICustomContext;
import org.eclipse.graphiti.features.context.impl.CustomContext;
import org.eclipse.graphiti.mm.pictograms.PictogramElement;
import org.eclipse.ui.handlers.HandlerUtil;

public class PasteHandler extends AbstractHandler {

	@Override
	public Object execute(ExecutionEvent event) throws ExecutionException {

		// Precondition: the active editor must be a ViewMultiPageEditor, otherwise the cast fails
		// with an exception.
		final ViewMultiPageEditor multiPageEditor = (ViewMultiPageEditor) HandlerUtil.getActiveEditor(event);
		final TransactionalEditingDomain editingDomain = multiPageEditor.getEditingDomain();

		if (editingDomain != null) {
			// Running the feature inside a RecordingCommand puts its model changes on the command
			// stack of the editing domain.
			editingDomain.getCommandStack().execute(new RecordingCommand(editingDomain) {
				@Override
				protected void doExecute() {
					// Also false when the context is null, in which case the command records
					// nothing.
					if (multiPageEditor.getContext() instanceof IViewContext) {
						IViewContext context = multiPageEditor.getContext();

						// The current diagram selection becomes the paste context, and it may be
						// an empty array.
						PictogramElement[] pes = multiPageEditor.getContext().getFeatureProvider().getDiagramTypeProvider().getDiagramBehavior().getDiagramContainer().getSelectedPictogramElements();
						ICustomContext customContext = new CustomContext(pes);

						PasteNodeFeature pasteNodeFeature = new PasteNodeFeature(context.getFeatureProvider());
						// Both checks must pass; otherwise the transaction finishes without
						// changes.
						if (pasteNodeFeature.isAvailable(customContext)) {
							if (pasteNodeFeature.canExecute(customContext)) {
								pasteNodeFeature.execute(customContext);
							}
						}
					}
				}

			});
		}

		return null;
	}

}
