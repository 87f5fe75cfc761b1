package com.sap.ndb.studio.view.ui.graphiti.features;

import com.sap.ndb.studio.view.model.view.Input;
import com.sap.ndb.studio.view.ui.dialogs.semantics.ExtractSemanticsDialog;
import com.sap.ndb.studio.view.ui.editors.IViewContext;
import com.sap.ndb.studio.view.ui.editors.ViewEditorDiagramBehavior;
import com.sap.ndb.studio.view.ui.i18n.Messages;

import org.eclipse.graphiti.features.IFeatureProvider;
import org.eclipse.graphiti.features.context.ICustomContext;
import org.eclipse.graphiti.features.custom.AbstractCustomFeature;
import org.eclipse.graphiti.mm.pictograms.PictogramElement;
import org.eclipse.swt.widgets.Display;

/**
 * Context menu entry of a data source in the view diagram: opens the extract semantics dialog for
 * the chosen input, which takes over column and hierarchy semantics from its source into the view.
 */
public class ExtractSemanticsFeature extends AbstractCustomFeature {

	public ExtractSemanticsFeature(IFeatureProvider fp) {
		super(fp);
	}

	@Override
	public String getName() {
		return Messages.EXTRACT_SEMANTICS_XTXT;
	}

	@Override
	public String getDescription() {
		return Messages.EXTRACT_SEMANTICS_XTXT;
	}

	/**
	 * One input with a data source behind it must be chosen, and the view must be editable.
	 */
	@Override
	public boolean canExecute(ICustomContext context) {
		Input input = getInput(context);
		IViewContext viewContext = getDiagramBehavior().getViewContext();
		return input != null && input.getEntity() != null && viewContext != null && viewContext.isEditable();
	}

	@Override
	public void execute(ICustomContext context) {
		Input input = getInput(context);
		if (input == null) {
			return;
		}
		ExtractSemanticsDialog dialog = new ExtractSemanticsDialog(Display.getCurrent().getActiveShell(),
				getDiagramBehavior().getViewContext(), input);
		dialog.open();
	}

	private Input getInput(ICustomContext context) {
		PictogramElement[] pes = context.getPictogramElements();
		if (pes != null && pes.length == 1) {
			Object bo = getBusinessObjectForPictogramElement(pes[0]);
			if (bo instanceof Input) {
				return (Input) bo;
			}
		}
		return null;
	}

	@Override
	protected ViewEditorDiagramBehavior getDiagramBehavior() {
		return (ViewEditorDiagramBehavior) super.getDiagramBehavior();
	}
}
