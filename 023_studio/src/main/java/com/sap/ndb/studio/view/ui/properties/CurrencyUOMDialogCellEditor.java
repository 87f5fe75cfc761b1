/*
 * Opens BaseMeasureCurrencyDialog from a properties cell and returns a display string for the
 * chosen measure type. If the dialog is cancelled or nothing matches, the result is an empty
 * string.
 */
package com.sap.ndb.studio.view.ui.properties;

import com.sap.ndb.studio.model.data.type.Element;
import com.sap.ndb.studio.model.data.type.SemanticType;
import com.sap.ndb.studio.view.ui.calculatedcolumn.DialogData;
import com.sap.ndb.studio.view.ui.editors.IViewContext;
import com.sap.ndb.studio.view.ui.i18n.Messages;
import com.sap.ndb.studio.view.ui.nodes.dialogs.BaseMeasureCurrencyDialog;

import org.eclipse.jface.dialogs.IDialogConstants;
import org.eclipse.jface.viewers.DialogCellEditor;
import org.eclipse.swt.SWT;
import org.eclipse.swt.widgets.Composite;
import org.eclipse.swt.widgets.Control;
import org.eclipse.swt.widgets.Text;

public class CurrencyUOMDialogCellEditor extends DialogCellEditor {

	private final Element element;
	private DialogData dialogData;
	private final IViewContext context;

	public CurrencyUOMDialogCellEditor(Composite parent, Element element, IViewContext context) {
		super(parent);
		this.element = element;
		this.context = context;
	}

	@Override
	protected Object openDialogBox(Control cellEditorWindow) {

		// This Text widget only carries the result string; the method returns its text.
		Text newValue = new Text(cellEditorWindow.getParent(), SWT.NONE);

		BaseMeasureCurrencyDialog dialog = new BaseMeasureCurrencyDialog(cellEditorWindow.getShell(), element, context);
		// The dialog's data object is taken before the dialog opens, and its fields are read only
		// after the dialog closes with OK.
		dialogData = dialog.getDialogData();
		dialog.create();
		dialog.open();
		if (dialog.getReturnCode() == IDialogConstants.OK_ID) {

			SemanticType semanticType = dialogData.getSemanticType();
			String displayMeasureType = "";
			// The counter flag takes precedence: every semantic-type branch requires it to be
			// false. So a counter with AMOUNT set still shows the counters text, while an unlisted
			// semantic type without the flag shows "".
			if (semanticType == null && !dialogData.isCounterType()) {
				displayMeasureType = "";
			} else if (SemanticType.AMOUNT.equals(semanticType) && !dialogData.isCounterType()) {
				displayMeasureType = MeasureLocalType.AMOUNT_WITH_CURRENCY;
			} else if (SemanticType.QUANTITY.equals(semanticType) && !dialogData.isCounterType()) {
				displayMeasureType = MeasureLocalType.QUANTITY_WITH_UOM;
			} else if (SemanticType.CURRENCY_CODE.equals(semanticType) && !dialogData.isCounterType()) {
				displayMeasureType = "Currency Code";
			} else if (SemanticType.UNIT_OF_MEASURE.equals(semanticType) && !dialogData.isCounterType()) {
				displayMeasureType = "Unit Of Measure";
			} else if (dialogData.isCounterType()) {
				displayMeasureType = Messages.COUNTERS_XFLD;
			}

			newValue.setText(displayMeasureType);

		} else {
			newValue.setText("");
		}
		return newValue.getText();
	}

}
