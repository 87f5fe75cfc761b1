/*
 * Action that opens RestrictedMeasureDialog for one element of a view node. run creates the
 * dialog, titles it for viewing or editing by context editability, and sizes its shell by a server
 * feature check. It then passes the element's label and hidden flag before opening the dialog; run
 * does not use the dialog's return code.
 */
package com.sap.ndb.studio.view.ui.nodes.actions;

import com.sap.ndb.studio.model.data.type.Element;
import com.sap.ndb.studio.view.model.view.ViewNode;
import com.sap.ndb.studio.view.ui.calculatedcolumn.DialogData;
import com.sap.ndb.studio.view.ui.dialogs.RestrictedMeasureDialog;
import com.sap.ndb.studio.view.ui.editors.IViewContext;
import com.sap.ndb.studio.view.ui.i18n.Messages;
import com.sap.ndb.studio.view.ui.util.Util;

import org.eclipse.jface.action.Action;
import org.eclipse.swt.widgets.Display;

public class OpenRestrictedMeasure extends Action {

	private IViewContext context;

	private Element element;

	private RestrictedMeasureDialog restrictedMeasureDialog;

	private ViewNode viewNode;

	DialogData dialogData = new DialogData();

	public OpenRestrictedMeasure() {
		super(Messages.EDIT_XMIT);
	}

	public OpenRestrictedMeasure(IViewContext context, Element value,
			ViewNode viewNode) {
		super(Messages.EDIT_XMIT);
		this.context = context;
		this.viewNode = viewNode;
		this.element = value;
	}

	public OpenRestrictedMeasure(IViewContext context, Element value) {
		super(Messages.EDIT_XMIT);
		this.context = context;
		// Without an explicit node, the view's default node is used.
		this.viewNode = context.getView().getDefaultNode();
		this.element = value;
	}

	@Override
	public void run() {

		// Create dialog
		restrictedMeasureDialog = new RestrictedMeasureDialog(Display
				.getDefault().getActiveShell(), viewNode, true, context,
				element);

		restrictedMeasureDialog.create();
		if (!context.isEditable()) {
			restrictedMeasureDialog.setTitle(Messages.VIEW_RESTRICTED_COLUMN_XTIT);
		} else {
			restrictedMeasureDialog.setTitle(Messages.EDIT_RESTRICTED_MEASURE_XTIT);
		}

		// Update the size of the dialog to make sure that all UI Elements are
		// visible
		
		if (Util.isSP9ServerFeatureSupported(context)) {
			// The shell is 650x770 when the SP9 feature check passes, otherwise 500x550.
			restrictedMeasureDialog.getShell().setSize(650, 770);
		}
		else {
			restrictedMeasureDialog.getShell().setSize(500, 550);
		}

		// set the label on the composite to maintain consistency
		restrictedMeasureDialog.setDescription(element.getEndUserTexts()
				.getLabel());
		// Copies the element's hidden flag so the dialog starts with its current state.
		restrictedMeasureDialog.setIsHidden(element.isHidden());

		// Open dialog
		openRestrictedMeasureDialog(restrictedMeasureDialog);

	}

	/**
	 * Opens the dialog held in the field, not the argument, and returns its return code; when
	 * called from run, both are the same instance.
	 */
	protected int openRestrictedMeasureDialog(
			RestrictedMeasureDialog restrictedMeasureDialog) {
		return this.restrictedMeasureDialog.open();
	}

}
