/*
 * Dialog that assigns currency or unit-of-measure semantics to a measure. The constructor builds
 * DialogData from the element and restores its current currency/UOM settings through
 * CurrencyUnitManager. createDialogArea builds a CurrencyUOMComposite over that data, and create
 * sizes and titles the shell and disables OK. okPressed validates the composite and writes the
 * data back to the element in a RecordingCommand. A non-editable context makes the dialog
 * read-only.
 */
package com.sap.ndb.studio.view.ui.nodes.dialogs;

import com.sap.ndb.studio.model.data.type.AggregationBehavior;
import com.sap.ndb.studio.model.data.type.Element;
import com.sap.ndb.studio.view.model.view.ViewNode;
import com.sap.ndb.studio.view.ui.ViewUIActivator;
import com.sap.ndb.studio.view.ui.calculatedcolumn.CurrencyUOMComposite;
import com.sap.ndb.studio.view.ui.calculatedcolumn.CurrencyUnitManager;
import com.sap.ndb.studio.view.ui.calculatedcolumn.DialogData;
import com.sap.ndb.studio.view.ui.editors.IViewContext;
import com.sap.ndb.studio.view.ui.i18n.Messages;
import com.sap.ndb.studio.view.ui.pattern.ScriptBasedCalculationViewPattern;

import org.eclipse.emf.transaction.RecordingCommand;
import org.eclipse.jface.dialogs.TitleAreaDialog;
import org.eclipse.swt.SWT;
import org.eclipse.swt.layout.GridData;
import org.eclipse.swt.layout.GridLayout;
import org.eclipse.swt.widgets.Button;
import org.eclipse.swt.widgets.Composite;
import org.eclipse.swt.widgets.Control;
import org.eclipse.swt.widgets.Shell;
import org.eclipse.ui.PlatformUI;

public class BaseMeasureCurrencyDialog extends TitleAreaDialog {

	private CurrencyUOMComposite currencyComposite;

	private DialogData dialogData;

	private Element element;

	private IViewContext context;

	private Button okButton;

	private boolean readOnly;
	
	/**
	 * Set to true in the constructor and passed to every CurrencyUnitManager and to the composite.
	 */
	private boolean isAttributeSemanticsSupported;

	public BaseMeasureCurrencyDialog(Shell parentShell, Element measure,
			IViewContext context) {
		super(parentShell);
		this.element = measure;
		this.context = context;
		readOnly = !(context.isEditable());

		dialogData = new DialogData();
		dialogData.setElement(element);
		
		try {			
			isAttributeSemanticsSupported = true;
			} catch (Exception e) {
				ViewUIActivator.getLogger().log(e.getMessage(), e);
			}
		if (!isCalculatedMeasure(element)) // For calculated measures inline is
											// set internally
			dialogData.setInlineType(element.getInlineType());

		// Restoring here, before any controls exist, fills dialogData so that restoreValues in
		// createDialogArea can show it.
		new CurrencyUnitManager(isAttributeSemanticsSupported).restoreCurrencyUOM(element,
				dialogData);
	}

	/**
	 * Returns true only when an aggregation behavior is explicitly set and equals FORMULA; a null
	 * element gives false.
	 */
	private boolean isCalculatedMeasure(Element element) {
		if (element != null && element.isSetAggregationBehavior()
				&& AggregationBehavior.FORMULA.equals(element
						.getAggregationBehavior()))
			return true;
		return false;
	}

	@Override
	protected boolean isResizable() {
		return true;
	}

	@Override
	public void create() {
		super.create();
		getShell().setSize(580, 620);
		getShell().setText(Messages.SEMANTICS_FOR_XTIT + " " + element.getName()); //$NON-NLS-1$
		setTitle(Messages.ASSIGN_SEMANTIC_TYPE_XTIT);
		setMessage(Messages.ASSIGN_SEMANTIC_TYPE_XMSG);
		if(readOnly)
		{
			setTitle(Messages.VIEW_SEMANTIC_TYPE_XTIT);
			setMessage(Messages.VIEW_SEMANTIC_TYPE_XMSG);
		}
		// OK starts disabled and is handed to the composite through setButton.
		okButton = getButton(OK);
		okButton.setEnabled(false);
		if (currencyComposite != null)
			currencyComposite.setButton(okButton);
		// super.create() has already built the dialog area, so currencyComposite is set at this
		// point.
		if (readOnly) {
			currencyComposite.setEnabled(false);
		}
	}

	@Override
	protected Control createDialogArea(Composite parent) {
		Composite composite = new Composite(parent, SWT.NONE);
		composite.setLayout(new GridLayout(2, false));
		composite.setLayoutData(new GridData(SWT.FILL, SWT.FILL, true, true));

		// The measure's container must be a ViewNode for this cast to work.
		currencyComposite = new CurrencyUOMComposite(composite, SWT.FILL, (ViewNode) element
				.eContainer(), context, isAttributeSemanticsSupported);

		dialogData.setCalculatedColumnType(Messages.MEASURE_XTXT);

		// An element without a calculation definition is marked as a base measure.
		if (dialogData.getElement() != null
				&& dialogData.getElement().getCalculationDefinition() == null)
			dialogData.setBaseMeasure(true);
		currencyComposite.setDialogData(dialogData);

		if (context.getExecutionPattern() instanceof ScriptBasedCalculationViewPattern) {
			currencyComposite.setDisableCurrForScript(true);
		}

		PlatformUI.getWorkbench().getHelpSystem().setHelp(currencyComposite,
				"com.sap.ndb.studio.modeling.help.d59c5f2cbb571014818fa6600fac57c4");

		// Controls are built before restoreValues so the restored values have widgets to go into.
		Composite createControl = currencyComposite.createControl();
		currencyComposite.restoreValues();
		return createControl;
	}

	@Override
	protected void okPressed() {

		currencyComposite.okPressed();
		boolean validateDataTypeComposite = currencyComposite
				.validateDataTypeComposite();


		String currencyErrorMessage = currencyComposite.getErrorMessage();

		// Only a failed validation that has an error message keeps the dialog open; a failure
		// without a message falls through and saves.
		if (!validateDataTypeComposite) {
			if (currencyErrorMessage != null) {
				setErrorMessage(currencyErrorMessage);

				return;
			}

		}

		// Without an editing domain, the dialog closes and the element is left unchanged.
		if (context.getEditingDomain() != null) {
			context.getEditingDomain().getCommandStack().execute(
					new RecordingCommand(context.getEditingDomain()) {

						@Override
						protected void doExecute() {
							new CurrencyUnitManager(isAttributeSemanticsSupported).configureCurrencyUOMModel(
									element, dialogData);
						}

						@Override
						public String getLabel() {
							return Messages.BASEMEASURECURRENCY_UNDO_REDO_XFLD;
						}

					});
		}

		super.okPressed();
	}

	public DialogData getDialogData() {
		return dialogData;
	}

}
