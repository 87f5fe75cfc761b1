package com.sap.ndb.studio.view.ui.calculatedcolumn;
import com.sap.ndb.studio.bi.model.cube.MeasureType;
import com.sap.ndb.studio.bi.model.datafoundation.Constants;
import com.sap.ndb.studio.model.base.ErrorHandling;
import com.sap.ndb.studio.model.data.type.Element;
import com.sap.ndb.studio.modeler.base.FrameworkIcons;
import com.sap.ndb.studio.modeler.base.util.SchemaMappingObject;
import com.sap.ndb.studio.view.model.param.Parameter;
import com.sap.ndb.studio.view.model.view.ColumnView;
import com.sap.ndb.studio.view.model.view.Projection;
import com.sap.ndb.studio.view.model.view.ViewNode;
import com.sap.ndb.studio.view.ui.editors.IViewContext;
import com.sap.ndb.studio.view.ui.i18n.Messages;
import com.sap.ndb.studio.view.ui.properties.schema.SchemaSelectionDialog;
import com.sap.ui.controls.swt.basic.texts.ButtonText;
import com.sap.ui.controls.swt.common.Colors;
import org.eclipse.jface.dialogs.Dialog;
import org.eclipse.jface.dialogs.MessageDialog;
import org.eclipse.jface.fieldassist.ControlDecoration;
import org.eclipse.jface.fieldassist.FieldDecorationRegistry;
import org.eclipse.jface.layout.GridDataFactory;
import org.eclipse.jface.window.Window;
import org.eclipse.swt.SWT;
import org.eclipse.swt.custom.StackLayout;
import org.eclipse.swt.events.ModifyEvent;
import org.eclipse.swt.events.ModifyListener;
import org.eclipse.swt.events.SelectionAdapter;
import org.eclipse.swt.events.SelectionEvent;
import org.eclipse.swt.events.SelectionListener;
import org.eclipse.swt.events.VerifyEvent;
import org.eclipse.swt.events.VerifyListener;
import org.eclipse.swt.graphics.Color;
import org.eclipse.swt.graphics.Image;
import org.eclipse.swt.layout.GridData;
import org.eclipse.swt.layout.GridLayout;
import org.eclipse.swt.widgets.Button;
import org.eclipse.swt.widgets.Combo;
import org.eclipse.swt.widgets.Composite;
import org.eclipse.swt.widgets.Display;
import org.eclipse.swt.widgets.Group;
import org.eclipse.swt.widgets.Label;
import org.eclipse.swt.widgets.MessageBox;
import org.eclipse.swt.widgets.Text;

/**
 * Builds and keeps in sync the currency/unit part of the calculated column dialog: display unit,
 * conversion source and target, schema, client, generated result column and failure handling. All
 * values go into dialogData.
 */
public class CurrencyUOMComposite extends Composite implements SelectionListener {

	// Fields related to Currency/UOM
	private ButtonText srcCurncyBtn;
	private ButtonText trgtCurncyBtn;
	private DialogData dialogData;
	private ButtonText unitButtonText;
	private Color backgroundcolor = new Color(null, 242, 242, 242);

	private StackLayout layout;
	private Combo errorHandleCombo;
	private IViewContext context;
	private static Color clrWHITE = Colors.White;
	/**
	 * The order here matters: the selected index is converted with ErrorHandling.get(index) when
	 * the combo changes.
	 */
	private String[] errorHandlingTypes = new String[] { Messages.FAIL_XTXT, Messages.SET_TO_NULL_XTXT, Messages.IGNORE_XTXT };
	private Button unitConversionBtn;
	private ViewNode viewNode;
	private ColumnView view;
	private boolean isUnitConversionEnabled;
	private boolean isSchemaNClientServerSupported;
	/**
	 * Shared one-shot guard for the unit, source and target modify listeners. Set it to true just
	 * before a programmatic setText, and the next modify event from any of the three listeners
	 * clears it instead of storing the text as a typed FIXED unit. It is consumed by whichever
	 * listener fires first, so set it again before each further setText.
	 */
	protected boolean isSelectedFromDialog = false;
	/**
	 * While true, all three text modify listeners ignore changes entirely, so texts filled during
	 * setup are never recorded as typed fixed units.
	 */
	protected boolean isInitialOpen = true;
	private boolean isSchemaModelSupported;
	private boolean isClientModelSupported;
	private SchemaMappingObject schemaMappingFromPhysicalSchema;
	private boolean disableCurrForScript;
	private ButtonText schemaButtonText;
	private ButtonText clientButtonText;
	protected Text textGeneratedColumn;
	private ControlDecoration labelDecoration;
	private Button chkBoxGenerateColumn;
	protected TypeValueDialog dialog;

	private CurrencyCompatibilityCheck currencyCompatibilityCheck;
	private boolean isGenerateUnitOutputColumnSupported;
	private Element outputUnitCurrencyElement;
	private Label srcIconLbl;
	private Label targetIconLbl;
	private Label displayCurrIconLbl;
	private boolean isCurrencyIconsSupported;

	/**
	 * Shared by every instance; the icon labels switch between these three to show whether a unit
	 * is fixed, a column or a parameter.
	 */
	private static Image FIXED_CURRENCY_IMAGE = FrameworkIcons.Small.getFixedCurrencyIcon(true);
	private static Image COLUMN_CURRENCY_IMAGE = FrameworkIcons.Small.getColumnIcon(true);
	private static Image PARAMETER_CURRENCY_IMAGE = FrameworkIcons.Small.getParameter(true);
	private boolean isInnerAggregationNode;

	/**
	 * Constructs the UI Components for Currency and Unit
	 **/
	private Group getUnitGroup(final Composite grpComposite, final Combo typeCombo) {
		// Captured once when the group is built. It is reset to null when generation of the result
		// unit column is turned off.
		outputUnitCurrencyElement = dialogData.getOutputUnitCurrencyElement();
		final Group topUnitGroup = new Group(grpComposite, SWT.SHADOW_IN);

		topUnitGroup.setLayout(new GridLayout(3, false));
		topUnitGroup.setLayoutData(new GridData(SWT.FILL, SWT.NONE, true, true, 2, 1));
		// Read before any control is built, because visibility and enablement below depend on
		// these flags.
		isUnitConversionEnabled = currencyCompatibilityCheck.isUnitConversionFeatureSupported();
		isSchemaNClientServerSupported = currencyCompatibilityCheck.isSchemaClientServerSupported();
		final Label source = new Label(topUnitGroup, SWT.NONE);
		source.setText(Messages.UNIT_XFLD + ":" + "*"); //$NON-NLS-1$ //$NON-NLS-2$
		// Inner aggregation nodes get a read-only display unit.
		source.setEnabled(!isInnerAggregationNode);
		labelDecoration = new ControlDecoration(source, SWT.TOP | SWT.RIGHT);
		labelDecoration.setDescriptionText(Messages.USE_THIS_UNIT_FOR_DATA_PREVIEW_XMSG);

		// show the information image on the label
		labelDecoration.setImage(FieldDecorationRegistry.getDefault().getFieldDecoration(
			FieldDecorationRegistry.DEC_INFORMATION).getImage());
		labelDecoration.show();
		final Composite unitIconComposite = new Composite(topUnitGroup, SWT.NONE);
		GridLayout gridLayout2 = new GridLayout(2, false);
		gridLayout2.marginLeft = 130;
		gridLayout2.marginRight = 0;
		gridLayout2.marginWidth = 0;
		gridLayout2.marginBottom = 0;
		gridLayout2.marginTop = 0;
		gridLayout2.marginHeight = 0;
		unitIconComposite.setLayout(gridLayout2);
		GridDataFactory.fillDefaults().grab(true, false).applyTo(unitIconComposite);
		displayCurrIconLbl = new Label(unitIconComposite, SWT.NONE);
		displayCurrIconLbl.setImage(FIXED_CURRENCY_IMAGE);
		displayCurrIconLbl.setSize(10, 10);
		displayCurrIconLbl.setVisible(false);
		displayCurrIconLbl.addPaintListener(getPaintListenerForLabels());
		unitButtonText = new ButtonText(unitIconComposite, SWT.BORDER | SWT.READ_ONLY | SWT.RIGHT);
		GridData displayUnitGridData = new GridData(SWT.FILL, SWT.NONE, true, false);
		displayUnitGridData.horizontalIndent = 10;
		unitButtonText.setLayoutData(displayUnitGridData);
		unitButtonText.setSize(500, 100);
		unitButtonText.setEditEnabled(!isInnerAggregationNode);
		unitButtonText.setEnabled(!isInnerAggregationNode);
		unitButtonText.setButtonEnabled(!isInnerAggregationNode);
		unitButtonText.getTextControl().setBackground(clrWHITE);
		unitButtonText.getTextControl().addModifyListener(new ModifyListener() {
			@Override
			public void modifyText(ModifyEvent e) {
				// After setup, any text change not marked by the guard is a typed fixed display
				// unit. An empty text keeps type FIXED with an empty unit and hides the icon.
				if (!isInitialOpen) {
					if (isSelectedFromDialog) {
						isSelectedFromDialog = false;
					} else {
						dialogData.setUnitType(CurrencyUOMType.FIXED);
						dialogData.setFixedUnit(unitButtonText.getText());
						if (!unitButtonText.getText().isEmpty()) {
							displayCurrIconLbl.setImage(FIXED_CURRENCY_IMAGE);
							displayCurrIconLbl.setVisible(true);
						} else {
							displayCurrIconLbl.setVisible(false);
						}
						unitIconComposite.layout();
						validateOkButton();
					}
				}

			}
		});

		// The first measure semantic type allows no unit, so the whole group and the value help
		// are disabled.
		if (typeCombo.getText().equals(getMeasureSemanticComboTypes()[0])) {
			topUnitGroup.setEnabled(false);
			// A null background restores the platform default instead of white.
			unitButtonText.getTextControl().setBackground(null);
			unitButtonText.getButtonControl().setEnabled(false);
			unitButtonText.setEditEnabled(false);

		}
		// Replaces the layout data set when the field was created; both use a 10 pixel indent.
		final GridData unitGridData = new GridData(SWT.FILL, SWT.NONE, true, false);
		unitGridData.horizontalIndent = 10;
		unitButtonText.setLayoutData(unitGridData);
		unitButtonText.addSelectionListener(new SelectionAdapter() {
			@Override
			public void widgetSelected(SelectionEvent e) {
				// Schema taken from the physical schema mapping. It stays null when no mapping
				// exists, and is used whenever the schema and client controls are not all present.
				String physicalSchemaFromCombo = null;
				if (schemaMappingFromPhysicalSchema != null) {
					physicalSchemaFromCombo = getPhysicalSchemaFromCombo(schemaMappingFromPhysicalSchema.toString());
				}
				// Read before the dialog opens, so the dialog sees the current display unit type.
				final String displayUnitType = dialogData.getUnitType();
				UnitValueDialog dialog = null;
				if (isSchemaNClientServerSupported && isSchemaModelSupported && isClientModelSupported) {
					// In case non default client related selection has to be done for display unit.
					if (unitConversionBtn.getSelection()) {
						dialog = new UnitValueDialog(Display.getDefault().getActiveShell(), view, context, CurrencyLocalType.DISPLAY,
							getPhysicalSchemaFromCombo(schemaButtonText.getText()), Constants.DYNAMIC.getLiteral(), CurrencyUOMType.FIXED,
							outputUnitCurrencyElement, displayUnitType);
					} else {
						dialog = new UnitValueDialog(Display.getDefault().getActiveShell(), view, context, CurrencyLocalType.SOURCE,
							physicalSchemaFromCombo, Constants.DYNAMIC.getLiteral(), CurrencyUOMType.FIXED, outputUnitCurrencyElement,
							displayUnitType);
					}
				} else {
					dialog = new UnitValueDialog(Display.getDefault().getActiveShell(), view, context, CurrencyLocalType.SOURCE,
						physicalSchemaFromCombo, Constants.DYNAMIC.getLiteral(), CurrencyUOMType.FIXED, outputUnitCurrencyElement,
						displayUnitType);
				}
				// create() must come first because the shell does not exist before it, and
				// getShell would return null.
				dialog.create();
				dialog.getShell().setSize(450, 450);
				final int openStatus = openUnitValueHelpDialog(dialog);
				if (openStatus == Window.OK) {
					String selectedType = null;
					CurrencyCode currency = null;
					Parameter selectedParameter = null;
					Element selectedColumn = null;
					final String targetUnitType = dialogData.getTargetUnit();
					final String unitType = dialogData.getUnitType();
					// Asks whether to copy the change to the target only when all four hold:
					// conversion is on, the display and target units were the same, the display
					// text is non-empty, and the chosen column is not the output column.
					if (unitConversionBtn.getSelection() && isselectedEqualsDisplayUnit(dialog, targetUnitType, unitType)
						&& !unitButtonText.getText().isEmpty() && isSelectedElementNotOutputColumn(dialog.getSelectedType(),dialog.getColumn())) {
						// CANCEL matches neither branch below, so nothing is stored. The target
						// icon is still made visible.
						final MessageBox msgDialog = new MessageBox(Display.getDefault().getActiveShell(), SWT.ICON_QUESTION | SWT.YES | SWT.NO | SWT.CANCEL);
						msgDialog.setText("Confirm Unit Change");
						msgDialog
							.setMessage("The display unit and target units have been the same. Do you want to apply the modified display unit to the target unit as well? ");
						int result = openMessageDialog(msgDialog);
						targetIconLbl.setVisible(true);
						if (result == SWT.YES) {
							isSelectedFromDialog = true;
							selectedType = dialog.getSelectedType();
							if (selectedType != null) {
								dialogData.setUnitType(selectedType);
								dialogData.setTargetUnit(selectedType);// follow above setting type
								if (selectedType.equalsIgnoreCase(CurrencyUOMType.FIXED)) {
									currency = dialog.getCurrency();
									if (currency != null) {
										unitButtonText.setText(getQualifiedTextForCurrencyType(selectedType, currency));
										dialogData.setFixedUnit(currency.getCurrencyCode());
										displayCurrIconLbl.setImage(FIXED_CURRENCY_IMAGE);
										// we have to chnage the trgtCurncyBtn text as well
										isSelectedFromDialog = true;
										trgtCurncyBtn.setText(currency.getCurrencyCode());
										dialogData.setTargetFixedUnit(currency.getCurrencyCode());
										targetIconLbl.setImage(FIXED_CURRENCY_IMAGE);
									}
								} else if (selectedType.equalsIgnoreCase(CurrencyUOMType.COLUMN)) {
									selectedColumn = dialog.getColumn();
									if (selectedColumn != null) {
										unitButtonText.setText(getQualifiedName(selectedColumn, view));
										dialogData.setColumnUnit(selectedColumn);
										displayCurrIconLbl.setImage(COLUMN_CURRENCY_IMAGE);
										// we have to chnage the trgtCurncyBtn text as well
										isSelectedFromDialog = true;
										trgtCurncyBtn.setText(getQualifiedName(selectedColumn, view));
										dialogData.setTargetColumnUnit(selectedColumn);
										targetIconLbl.setImage(COLUMN_CURRENCY_IMAGE);
									}
								} else if (selectedType.equalsIgnoreCase(Messages.INPUT_PARAMETERS_XLST)) {
									selectedParameter = dialog.getSelectedParameter();
									if (selectedParameter != null) {
										unitButtonText.setText(selectedParameter.getName());
										dialogData.setParameterUnit(selectedParameter);
										displayCurrIconLbl.setImage(PARAMETER_CURRENCY_IMAGE);
										// we have to chnage the trgtCurncyBtn text as well
										isSelectedFromDialog = true;
										trgtCurncyBtn.setText(selectedParameter.getName());
										dialogData.setTargetParameterUnit(selectedParameter);
										targetIconLbl.setImage(PARAMETER_CURRENCY_IMAGE);
									}
								}
							}

						} else if (result == SWT.NO) {
							// NO branch: only the display unit changes and the target keeps its
							// value.
							isSelectedFromDialog = true;
							selectedType = dialog.getSelectedType();
							dialogData.setUnitType(selectedType);

							if (selectedType.equalsIgnoreCase(CurrencyUOMType.FIXED)) {
								currency = dialog.getCurrency();
								if (currency != null) {
									unitButtonText.setText(getQualifiedTextForCurrencyType(selectedType, currency));
									dialogData.setFixedUnit(currency.getCurrencyCode());
									displayCurrIconLbl.setImage(FIXED_CURRENCY_IMAGE);
								}
							} else if (selectedType.equalsIgnoreCase(CurrencyUOMType.COLUMN)) {
								selectedColumn = dialog.getColumn();
								if (selectedColumn != null) {
									unitButtonText.setText(getQualifiedName(selectedColumn, view));
									dialogData.setColumnUnit(selectedColumn);
									displayCurrIconLbl.setImage(COLUMN_CURRENCY_IMAGE);
								}
							} else if (selectedType.equalsIgnoreCase(Messages.INPUT_PARAMETERS_XLST)) {
								selectedParameter = dialog.getSelectedParameter();
								if (selectedParameter != null) {
									unitButtonText.setText(selectedParameter.getName());
									dialogData.setParameterUnit(selectedParameter);
									displayCurrIconLbl.setImage(PARAMETER_CURRENCY_IMAGE);
								}
							}
						}

					} else {
						// Default path: only the display unit is updated.
						isSelectedFromDialog = true;
						selectedType = dialog.getSelectedType();
						dialogData.setUnitType(selectedType);

						if (selectedType.equalsIgnoreCase(CurrencyUOMType.FIXED)) {
							currency = dialog.getCurrency();
							if (currency != null) {
								unitButtonText.setText(getQualifiedTextForCurrencyType(selectedType, currency));
								dialogData.setFixedUnit(currency.getCurrencyCode());
								displayCurrIconLbl.setImage(FIXED_CURRENCY_IMAGE);
							}
						} else if (selectedType.equalsIgnoreCase(CurrencyUOMType.COLUMN)) {
							selectedColumn = dialog.getColumn();
							if (selectedColumn != null) {
								unitButtonText.setText(getQualifiedName(selectedColumn, view));
								dialogData.setColumnUnit(selectedColumn);
								displayCurrIconLbl.setImage(COLUMN_CURRENCY_IMAGE);
							}
						} else if (selectedType.equalsIgnoreCase(Messages.INPUT_PARAMETERS_XLST)) {
							selectedParameter = dialog.getSelectedParameter();
							if (selectedParameter != null) {
								unitButtonText.setText(selectedParameter.getName());
								dialogData.setParameterUnit(selectedParameter);
								displayCurrIconLbl.setImage(PARAMETER_CURRENCY_IMAGE);
							}
						}
					}
				}
				// Runs whether the dialog was accepted or cancelled.
				displayCurrIconLbl.setVisible(true);
				unitIconComposite.layout();
				validateOkButton();
			}
		});

		/** Conversion Button */
		unitConversionBtn = new Button(topUnitGroup, SWT.CHECK);
		unitConversionBtn.setLayoutData(new GridData(SWT.FILL, SWT.TOP, false, false, 2, 1));
		// Enabled only when the server supports unit conversion and currency is not disabled for
		// script. Projection nodes and the first measure semantic type disable it further down.
		if (isUnitConversionEnabled && !disableCurrForScript) {
			unitConversionBtn.setEnabled(true);
		} else {
			unitConversionBtn.setEnabled(false);
		}
		unitConversionBtn.setText(Messages.CONVERSION_XBUT);
		if (viewNode instanceof Projection) {
			unitConversionBtn.setEnabled(false);
		}
		unitConversionBtn.addSelectionListener(new SelectionListener() {

			@Override
			public void widgetSelected(SelectionEvent e) {
				// Conversion only takes effect when the feature is supported. Otherwise target and
				// error handling stay disabled and dialogData is not marked as converting.
				if (unitConversionBtn.getSelection()) {
					if (!isUnitConversionEnabled) {
						trgtCurncyBtn.setEnabled(false);
						errorHandleCombo.setEnabled(false);
						return;
					}
					dialogData.setHasUnitConversion(true);

					srcCurncyBtn.setEditEnabled(true);
					srcCurncyBtn.getButtonControl().setEnabled(true);
					srcCurncyBtn.getTextControl().setBackground(Display.getDefault().getSystemColor(SWT.COLOR_WHITE));
					// Guards the srcCurncyBtn.setText below, so copying the display unit into the
					// source is not stored as a typed FIXED source unit.
					isSelectedFromDialog = true;
					srcCurncyBtn.setText(unitButtonText.getText()); // currency/unit in diplay type will appear as default for source special type

					final String unitType = dialogData.getUnitType();
					if (unitType != null) {
						dialogData.setSourceUnitType(unitType);
						if (unitType.equals(CurrencyUOMType.FIXED)) {
							dialogData.setSourceFixedUnit(dialogData.getFixedUnit());
							srcIconLbl.setImage(FIXED_CURRENCY_IMAGE);
						} else if (unitType.equals(CurrencyUOMType.COLUMN)) {
							// the column is taken over as source unit only if it is still contained in the model
							if (dialogData.getColumnUnit() != null && dialogData.getColumnUnit().eContainer() != null) {
								dialogData.setSourceColumnUnit(dialogData.getColumnUnit());
								srcIconLbl.setImage(COLUMN_CURRENCY_IMAGE);
							} else {
								// null it
								srcCurncyBtn.setText(""); //$NON-NLS-1$
								srcIconLbl.setImage(COLUMN_CURRENCY_IMAGE);
								srcIconLbl.setImage(null);
							}
						}
						if (!srcCurncyBtn.getText().isEmpty()) {
							srcIconLbl.setVisible(true);
						} else {
							srcIconLbl.setVisible(false);
						}
						srcIconLbl.getParent().layout();
					}
					// No guard is set here. After initial open, the unit listener treats this as a
					// typed edit: it stores display type FIXED with an empty fixed unit and hides
					// the display icon.
					unitButtonText.setText(""); //$NON-NLS-1$
					unitButtonText.setEditEnabled(false);
					trgtCurncyBtn.getButtonControl().setEnabled(true);
					trgtCurncyBtn.getTextControl().setEditable(true);
					trgtCurncyBtn.getTextControl().setBackground(Display.getDefault().getSystemColor(SWT.COLOR_WHITE));
					trgtCurncyBtn.setEnabled(true);
					errorHandleCombo.setEnabled(true);

					if (isSchemaNClientServerSupported && isSchemaModelSupported && isClientModelSupported) {
						schemaButtonText.setEnabled(true);
						clientButtonText.setEnabled(true);
					}

					// Turning conversion on also turns on generation of the result unit column,
					// with its default name, when that feature exists.
					if (isGenerateUnitOutputColumnSupported && textGeneratedColumn != null) {
						chkBoxGenerateColumn.setEnabled(true);
						chkBoxGenerateColumn.setSelection(true);
						String currColumnName = getUnitColumnName();
						if (currColumnName != null) {
							textGeneratedColumn.setEnabled(true);
							textGeneratedColumn.setText(currColumnName);
						}
					}

				} else {
					// Unchecking clears the source and target values in the model but leaves the
					// source and target unit types as they were.
					dialogData.setHasUnitConversion(false);
					srcCurncyBtn.setEditEnabled(false);
					srcCurncyBtn.getButtonControl().setEnabled(false);
					// Guards the clearing of the source text below. The target clearing further
					// down runs with the guard already used up.
					isSelectedFromDialog = true;
					srcCurncyBtn.setText(""); //$NON-NLS-1$
					srcCurncyBtn.getTextControl().setBackground(backgroundcolor);
					unitButtonText.setEditEnabled(true);

					dialogData.setSourceFixedUnit(null);
					dialogData.setSourceColumnUnit(null);
					dialogData.setTargetFixedUnit(null);
					dialogData.setTargetColumnUnit(null);
					dialogData.setTargetParameterUnit(null);

					trgtCurncyBtn.getTextControl().setEditable(false);
					// Unguarded: after initial open the target listener handles this as a typed
					// edit. It can write an empty FIXED target and mirror it into the display
					// unit.
					trgtCurncyBtn.setText(""); //$NON-NLS-1$
					trgtCurncyBtn.getButtonControl().setEnabled(false);
					trgtCurncyBtn.getTextControl().setBackground(backgroundcolor);
					errorHandleCombo.setEnabled(false);

					if (isSchemaNClientServerSupported && isSchemaModelSupported && isClientModelSupported) {
						schemaButtonText.setEnabled(false);
						clientButtonText.setEnabled(false);
					}

					if (isGenerateUnitOutputColumnSupported && textGeneratedColumn != null) {
						textGeneratedColumn.setEnabled(false);
						textGeneratedColumn.setText(""); //$NON-NLS-1$
						outputUnitCurrencyElement = null;
						chkBoxGenerateColumn.setEnabled(false);
					}
					// if trying to untick conversion checkbox when display unit is generated column
					if (CurrencyUOMType.COLUMN.equals(dialogData.getUnitType())) {
						Element columnUnit = dialogData.getColumnUnit();
						// A column unit with no container is a generated column that was never
						// added to the model, so the display unit is cleared.
						if (columnUnit != null && columnUnit.eContainer() == null) {
							unitButtonText.setText(""); //$NON-NLS-1$
							displayCurrIconLbl.setVisible(false);
						}
					}

				} // else
				validateOkButton();
			}

			// Default selection, such as pressing Enter, only locks the source field and does not
			// change the conversion state.
			@Override
			public void widgetDefaultSelected(SelectionEvent e) {

				srcCurncyBtn.setEditEnabled(false);
				validateOkButton();
			}
		});

		// Placed after the enablement checks above so that it overrides them for the first measure
		// semantic type.
		if (typeCombo.getText().equals(getMeasureSemanticComboTypes()[0])) {
			unitConversionBtn.setEnabled(false);
		}

		Group conversionGroup = new Group(topUnitGroup, SWT.NONE);
		conversionGroup.setLayout(new GridLayout(2, false));
		conversionGroup.setLayoutData(new GridData(SWT.FILL, SWT.TOP, true, false, 3, 1));
		conversionGroup.setText(Messages.CONVERSION_XGRP);

		// add schema and client value helps and pop up schema dialog for schema value help
		if (isSchemaNClientServerSupported) {
			if (isSchemaModelSupported) {
				final Label schemaForConversion = new Label(conversionGroup, SWT.NONE);
				schemaForConversion.setText(Messages.SCHEMA_FOR_UNIT_XFLD);

				final Composite schemaButtonComposite = new Composite(conversionGroup, SWT.NONE);
				GridLayout schemaGridLayout = new GridLayout(1, false);
				if (isCurrencyIconsSupported) {
					schemaGridLayout.marginLeft = 30;
				} else {
					schemaGridLayout.marginLeft = 5;
				}
				schemaGridLayout.marginRight = 0;
				schemaGridLayout.marginWidth = 0;
				schemaGridLayout.marginBottom = 0;
				schemaGridLayout.marginTop = 0;
				schemaGridLayout.marginHeight = 0;
				schemaButtonComposite.setLayout(schemaGridLayout);
				GridDataFactory.fillDefaults().grab(true, false).applyTo(schemaButtonComposite);
				schemaButtonText = new ButtonText(schemaButtonComposite, SWT.BORDER | SWT.READ_ONLY | SWT.RIGHT);
				GridData gridData = new GridData(SWT.FILL, SWT.NONE, true, false);
				schemaButtonText.setLayoutData(gridData);
				schemaButtonText.setEditEnabled(false);
				schemaButtonText.getTextControl().setBackground(clrWHITE);
				schemaButtonText.setEnabled(false);
				if (schemaMappingFromPhysicalSchema != null) {
					// The schema text is only shown when the mapping gives a non-empty text.
					String schemaText = getSchemaText(schemaMappingFromPhysicalSchema);
					if (!schemaText.isEmpty()) {
						schemaButtonText.setText(schemaText);
					}
				}
				schemaButtonText.getTextControl().addModifyListener(new ModifyListener() {

					@Override
					public void modifyText(ModifyEvent e) {
						// Every change of the schema text, including the one made during setup,
						// updates the default schema in dialogData.
						dialogData.setDefaultSchema(getPhysicalSchema(schemaButtonText.getText()));
						validateOkButton();
					}
				});
				schemaButtonText.addSelectionListener(new SelectionAdapter() {

					@Override
					public void widgetSelected(SelectionEvent e) {
						final SchemaSelectionDialog schemaDialog = new SchemaSelectionDialog(Display.getCurrent().getActiveShell(),
							context, false, true);
						schemaDialog.create();
						// The return code is not checked: the selection is read either way and
						// applied only when its text is non-empty.
						openSchemaMappingDialog(schemaDialog);
						String schemaText = getSchemaText(schemaDialog.getSelectedSchema());
						if (!schemaText.isEmpty()) {
							schemaButtonText.setText(schemaText);
						}

					}
				});
			}

			if (isClientModelSupported) {
				/** Add Client Text For Conversion group */
				final Label clientForConversion = new Label(conversionGroup, SWT.NONE);
				clientForConversion.setText(Messages.CLIENT_FOR_UNIT_XFLD);

				// The client combo is built for quantity measures, matching this unit group.
				createClientForConversionCombo(conversionGroup, MeasureType.QUANTITY);
			}
		}

		final Label srcCurrencyLbl = new Label(conversionGroup, SWT.NONE);
		srcCurrencyLbl.setText(Messages.SOURCE_UNIT_XFLD + ":"); //$NON-NLS-1$
		// This layout instance is shared by the source and target composites, so a change to it
		// affects both rows.
		GridLayout gridLayout1 = new GridLayout(2, false);
		gridLayout1.marginLeft = 0;
		gridLayout1.marginRight = 0;
		gridLayout1.marginWidth = 0;
		gridLayout1.marginBottom = 0;
		gridLayout1.marginTop = 0;
		gridLayout1.marginHeight = 0;
		final Composite srcUnitIconComposite = new Composite(conversionGroup, SWT.NONE);
		srcUnitIconComposite.setLayout(gridLayout1);
		GridDataFactory.fillDefaults().grab(true, false).applyTo(srcUnitIconComposite);
		srcIconLbl = new Label(srcUnitIconComposite, SWT.NONE);
		srcIconLbl.setImage(FIXED_CURRENCY_IMAGE);
		srcIconLbl.setSize(10, 10);
		srcIconLbl.setVisible(false);
		srcIconLbl.addPaintListener(getPaintListenerForLabels());
		// Unlike the display and target fields this one is not READ_ONLY, so the source unit can
		// also be typed.
		srcCurncyBtn = new ButtonText(srcUnitIconComposite, SWT.BORDER | SWT.RIGHT);
		final GridData srcGridData = new GridData(SWT.FILL, SWT.NONE, true, false);
		srcGridData.horizontalIndent = 10;
		srcCurncyBtn.setLayoutData(srcGridData);
		srcCurncyBtn.setEditEnabled(false);
		srcCurncyBtn.getButtonControl().setEnabled(false);
		srcCurncyBtn.getTextControl().addModifyListener(new ModifyListener() {

			@Override
			public void modifyText(ModifyEvent e) {
				// A typed source unit is always stored as FIXED; an empty text hides the source
				// icon.
				if (!isInitialOpen) {
					if (isSelectedFromDialog) {
						isSelectedFromDialog = false;
					} else {
						dialogData.setSourceUnitType(CurrencyUOMType.FIXED);
						dialogData.setSourceFixedUnit(srcCurncyBtn.getText());
						if (!srcCurncyBtn.getText().isEmpty()) {
							srcIconLbl.setVisible(true);
							srcIconLbl.setImage(FIXED_CURRENCY_IMAGE);
							srcUnitIconComposite.layout();
						} else {
							srcIconLbl.setVisible(false);
							srcUnitIconComposite.layout();
						}
						validateOkButton();
					}

				}

			}

		});
		srcCurncyBtn.addSelectionListener(new SelectionListener() {
			@Override
			public void widgetSelected(SelectionEvent e) {

				String physicalSchemaFromCombo = null;
				if (schemaMappingFromPhysicalSchema != null) {
					physicalSchemaFromCombo = getPhysicalSchemaFromCombo(schemaMappingFromPhysicalSchema.toString());
				}

				String sourceUnitType = dialogData.getSourceUnitType();
				UnitValueDialog dialog = null;
				if (isSchemaNClientServerSupported && isSchemaModelSupported && isClientModelSupported) {
					dialog = new UnitValueDialog(Display.getDefault().getActiveShell(), view, context, CurrencyLocalType.SOURCE,
						getPhysicalSchemaFromCombo(schemaButtonText.getText()), Constants.DYNAMIC.getLiteral(), CurrencyUOMType.FIXED,
						outputUnitCurrencyElement, sourceUnitType);
				} else {
					dialog = new UnitValueDialog(Display.getDefault().getActiveShell(), view, context, CurrencyLocalType.SOURCE,
						physicalSchemaFromCombo, Constants.DYNAMIC.getLiteral(), CurrencyUOMType.FIXED, outputUnitCurrencyElement,
						sourceUnitType);
				}
				dialog.create();
				dialog.getShell().setSize(450, 450);
				int openStatus = openUnitValueHelpDialog(dialog);
				// Dialog.OK is the same constant as Window.OK. Only FIXED and COLUMN are handled
				// here, so choosing a parameter stores the type but no source value.
				if (openStatus == Dialog.OK) {
					isSelectedFromDialog = true;
					String selectedType = dialog.getSelectedType();
					dialogData.setSourceUnitType(selectedType);

					if (selectedType.equalsIgnoreCase(CurrencyUOMType.FIXED)) {
						CurrencyCode currency = dialog.getCurrency();
						if (currency != null) {
							srcCurncyBtn.setText(currency.getCurrencyCode());
							dialogData.setSourceFixedUnit(currency.getCurrencyCode());
							srcIconLbl.setImage(FIXED_CURRENCY_IMAGE);
						}
					} else if (selectedType.equalsIgnoreCase(CurrencyUOMType.COLUMN)) {
						Element selectedColumn = dialog.getColumn();
						if (selectedColumn != null) {
							srcCurncyBtn.setText(getQualifiedName(selectedColumn, view));
							dialogData.setSourceColumnUnit(selectedColumn);
							srcIconLbl.setImage(COLUMN_CURRENCY_IMAGE);
						}
					}
				}
				// Runs whether the dialog was accepted or cancelled.
				srcIconLbl.setVisible(true);
				srcUnitIconComposite.layout();
				validateOkButton();
			}

			@Override
			public void widgetDefaultSelected(SelectionEvent e) {
			}
		});

		final Label trgtCurrencyLbl = new Label(conversionGroup, SWT.NONE);
		trgtCurrencyLbl.setText(Messages.TARGET_UNIT_XFLD + ":"); //$NON-NLS-1$
		final Composite targUnitIconComposite = new Composite(conversionGroup, SWT.NONE);
		targUnitIconComposite.setLayout(gridLayout1);
		GridDataFactory.fillDefaults().grab(true, false).applyTo(targUnitIconComposite);
		targetIconLbl = new Label(targUnitIconComposite, SWT.NONE);
		targetIconLbl.setImage(FIXED_CURRENCY_IMAGE);
		targetIconLbl.setSize(10, 10);
		targetIconLbl.setVisible(false);
		targetIconLbl.addPaintListener(getPaintListenerForLabels());
		trgtCurncyBtn = new ButtonText(targUnitIconComposite, SWT.BORDER | SWT.READ_ONLY | SWT.RIGHT);
		GridData gridDataTargetUnit = new GridData(SWT.FILL, SWT.NONE, true, false);
		gridDataTargetUnit.horizontalIndent = 10;
		trgtCurncyBtn.setLayoutData(gridDataTargetUnit);
		trgtCurncyBtn.getButtonControl().setEnabled(false);
		trgtCurncyBtn.getTextControl().setEditable(false);
		trgtCurncyBtn.getTextControl().addModifyListener(new ModifyListener() {

			@Override
			public void modifyText(ModifyEvent e) {
				// A typed target is always stored as FIXED. The display unit is overwritten too,
				// unless it is a non-empty column unit or its type is still null.
				if (!isInitialOpen) {
					if (isSelectedFromDialog) {
						isSelectedFromDialog = false;
					} else {

						dialogData.setTargetUnit(CurrencyUOMType.FIXED);
						dialogData.setTargetFixedUnit(trgtCurncyBtn.getText());
						targetIconLbl.setImage(FIXED_CURRENCY_IMAGE);
						if (unitButtonText.getText().isEmpty()
							|| (dialogData.getUnitType() != null && !dialogData.getUnitType().equals(CurrencyUOMType.COLUMN))) {
							// mirror the typed target unit into the display unit as a fixed unit
							dialogData.setUnitType(CurrencyUOMType.FIXED);
							dialogData.setFixedUnit(trgtCurncyBtn.getText());
							// Unguarded, so the unit listener also runs. It stores the same FIXED
							// type and text that were just written.
							unitButtonText.setText(trgtCurncyBtn.getText());
							displayCurrIconLbl.setImage(FIXED_CURRENCY_IMAGE);
							if (!unitButtonText.getText().isEmpty()) {
								displayCurrIconLbl.setVisible(true);
							} else {
								displayCurrIconLbl.setVisible(false);
							}
						} 
						if (!trgtCurncyBtn.getText().isEmpty()) {
							targetIconLbl.setVisible(true);
						} else {
							targetIconLbl.setVisible(false);
						}
						targUnitIconComposite.layout();
						validateOkButton();
					}
				}
			}
		});
		trgtCurncyBtn.addSelectionListener(new SelectionAdapter() {

			@Override
			public void widgetSelected(SelectionEvent e) {
				String physicalSchemaFromCombo = null;
				if (schemaMappingFromPhysicalSchema != null) {
					physicalSchemaFromCombo = getPhysicalSchemaFromCombo(schemaMappingFromPhysicalSchema.toString());
				}

				String trgtUnitType = dialogData.getTargetUnit();
				UnitValueDialog dialog = null;
				if (isSchemaNClientServerSupported && isSchemaModelSupported && isClientModelSupported) {
					dialog = new UnitValueDialog(Display.getDefault().getActiveShell(), view, context, CurrencyLocalType.TARGET,
						getPhysicalSchemaFromCombo(schemaButtonText.getText()), Constants.DYNAMIC.getLiteral(), CurrencyUOMType.FIXED,
						outputUnitCurrencyElement, trgtUnitType);
				} else {
					dialog = new UnitValueDialog(Display.getDefault().getActiveShell(), view, context, CurrencyLocalType.TARGET,
						physicalSchemaFromCombo, Constants.DYNAMIC.getLiteral(), CurrencyUOMType.FIXED, outputUnitCurrencyElement,
						trgtUnitType);
				}
				dialog.create();
				dialog.getShell().setSize(450, 450);
				int openStatus = openUnitValueHelpDialog(dialog);
				if (openStatus == Dialog.OK) {

					targetIconLbl.setVisible(true);
					String selctdType = dialog.getSelectedType();
					final String targetUnitType = dialogData.getTargetUnit();
					final String displayUnitType = dialogData.getUnitType();
					// No prompt when the target is a parameter; the display unit is then left
					// alone unless it is empty.
					if (!selctdType.equals(Messages.INPUT_PARAMETERS_XLST)
						&& isselectedEqualsDisplayUnit(dialog, targetUnitType, displayUnitType) && !unitButtonText.getText().isEmpty()) {
						final MessageBox msgDialog = new MessageBox(Display.getDefault().getActiveShell(), SWT.ICON_QUESTION | SWT.YES | SWT.NO | SWT.CANCEL);
						msgDialog.setText("Confirm Unit Change");
						msgDialog
							.setMessage("The display unit and target units have been the same. Do you want to apply the modified target unit to the display unit as well? ");
						int result = openMessageDialog(msgDialog);
						if (result == SWT.YES) {
							// YES branch: target and display unit both take the selection.
							isSelectedFromDialog = true;
							String selectedType = dialog.getSelectedType();
							dialogData.setTargetUnit(selectedType);
							dialogData.setUnitType(selectedType);
							// Every accepted target selection marks the calculated column as
							// converting.
							dialogData.setHasUnitConversion(true);

							if (selectedType.equalsIgnoreCase(CurrencyUOMType.FIXED)) {
								CurrencyCode currency = dialog.getCurrency();
								if (currency != null) {
									trgtCurncyBtn.setText(getQualifiedTextForCurrencyType(selectedType, currency));
									dialogData.setTargetFixedUnit(currency.getCurrencyCode());
									targetIconLbl.setImage(FIXED_CURRENCY_IMAGE);
									dialogData.setFixedUnit(currency.getCurrencyCode());
									// Set again because the setText on trgtCurncyBtn used up the
									// guard set at the start of this branch.
									isSelectedFromDialog = true;
									unitButtonText.setText(trgtCurncyBtn.getText());
									displayCurrIconLbl.setImage(FIXED_CURRENCY_IMAGE);
								}
							} else if (selectedType.equalsIgnoreCase(CurrencyUOMType.COLUMN)) {
								Element selectedColumn = dialog.getColumn();
								if (selectedColumn != null) {
									trgtCurncyBtn.setText(getQualifiedName(selectedColumn, view));
									dialogData.setTargetColumnUnit(selectedColumn);
									targetIconLbl.setImage(COLUMN_CURRENCY_IMAGE);
									dialogData.setColumnUnit(selectedColumn);
									isSelectedFromDialog = true;
									unitButtonText.setText(trgtCurncyBtn.getText());
									displayCurrIconLbl.setImage(COLUMN_CURRENCY_IMAGE);
								}
							} else if (selectedType.equalsIgnoreCase(Messages.INPUT_PARAMETERS_XLST)) {
								Parameter selectedParameter = dialog.getSelectedParameter();
								if (selectedParameter != null) {
									isSelectedFromDialog = true;
									trgtCurncyBtn.setText(selectedParameter.getName());
									dialogData.setTargetParameterUnit(selectedParameter);
									targetIconLbl.setImage(PARAMETER_CURRENCY_IMAGE);
								}
							}
						} else if (result == SWT.NO) {
							isSelectedFromDialog = true;
							String selectedType = dialog.getSelectedType();
							dialogData.setTargetUnit(selectedType);
							dialogData.setHasUnitConversion(true);

							if (selectedType.equalsIgnoreCase(CurrencyUOMType.FIXED)) {
								CurrencyCode currency = dialog.getCurrency();
								if (currency != null) {
									trgtCurncyBtn.setText(getQualifiedTextForCurrencyType(selectedType, currency));
									dialogData.setTargetFixedUnit(currency.getCurrencyCode());
									targetIconLbl.setImage(FIXED_CURRENCY_IMAGE);
								}
							} else if (selectedType.equalsIgnoreCase(CurrencyUOMType.COLUMN)) {
								Element selectedColumn = dialog.getColumn();
								if (selectedColumn != null) {
									trgtCurncyBtn.setText(getQualifiedName(selectedColumn, view));
									dialogData.setTargetColumnUnit(selectedColumn);
									targetIconLbl.setImage(COLUMN_CURRENCY_IMAGE);
								}
							} else if (selectedType.equalsIgnoreCase(Messages.INPUT_PARAMETERS_XLST)) {
								Parameter selectedParameter = dialog.getSelectedParameter();
								if (selectedParameter != null) {
									isSelectedFromDialog = true;
									trgtCurncyBtn.setText(selectedParameter.getName());
									dialogData.setTargetParameterUnit(selectedParameter);
									targetIconLbl.setImage(PARAMETER_CURRENCY_IMAGE);
								}
							}
						}
					} else {
						// Default path: the target is set, and the display unit is filled from it
						// only when the display text is empty.
						isSelectedFromDialog = true;
						String selectedType = dialog.getSelectedType();
						dialogData.setTargetUnit(selectedType);
						dialogData.setHasUnitConversion(true);

						if (selectedType.equalsIgnoreCase(CurrencyUOMType.FIXED)) {
							CurrencyCode currency = dialog.getCurrency();
							if (currency != null) {
								trgtCurncyBtn.setText(getQualifiedTextForCurrencyType(selectedType, currency));
								dialogData.setTargetFixedUnit(currency.getCurrencyCode());
								targetIconLbl.setImage(FIXED_CURRENCY_IMAGE);
								if (unitButtonText.getText().isEmpty()) {
									dialogData.setUnitType(CurrencyUOMType.FIXED);
									dialogData.setFixedUnit(currency.getCurrencyCode());
									isSelectedFromDialog = true;
									unitButtonText.setText(trgtCurncyBtn.getText());
									displayCurrIconLbl.setImage(FIXED_CURRENCY_IMAGE);
								}

							}

						} else if (selectedType.equalsIgnoreCase(CurrencyUOMType.COLUMN)) {
							Element selectedColumn = dialog.getColumn();
							if (selectedColumn != null) {
								trgtCurncyBtn.setText(getQualifiedName(selectedColumn, view));
								dialogData.setTargetColumnUnit(selectedColumn);
								targetIconLbl.setImage(COLUMN_CURRENCY_IMAGE);
								if (unitButtonText.getText().isEmpty()) {
									dialogData.setUnitType(CurrencyUOMType.COLUMN);
									dialogData.setColumnUnit(selectedColumn);
									isSelectedFromDialog = true;
									unitButtonText.setText(trgtCurncyBtn.getText());
									displayCurrIconLbl.setImage(COLUMN_CURRENCY_IMAGE);
								}

							}

						} else if (selectedType.equalsIgnoreCase(Messages.INPUT_PARAMETERS_XLST)) {
							Parameter selectedParameter = dialog.getSelectedParameter();
							if (selectedParameter != null) {
								isSelectedFromDialog = true;
								trgtCurncyBtn.setText(selectedParameter.getName());
								dialogData.setTargetParameterUnit(selectedParameter);
								targetIconLbl.setImage(PARAMETER_CURRENCY_IMAGE);
								// Only reached with generated unit columns supported, so
								// chkBoxGenerateColumn and textGeneratedColumn exist here.
								if (isGenerateUnitOutputColumnSupported) {
									/* A parameter as target unit leaves no display unit selected.
									 * In this case the generated unit column is set as the display unit:
									 *  - if the checkbox for the generated column is checked, the existing output element is used
									 *  - otherwise the user is warned, the checkbox is checked and the generated column is used
									 * */
									if (chkBoxGenerateColumn.getSelection() && !textGeneratedColumn.getText().isEmpty()) {
										// only if display unit is empty
										if (unitButtonText.getText() == null || unitButtonText.getText().isEmpty()) {
											// we have to automatically set the UC element in the display unit
											if (outputUnitCurrencyElement != null) {
												dialogData.setColumnUnit(outputUnitCurrencyElement);
												unitButtonText.setText(textGeneratedColumn.getText());
												dialogData.setFixedUnit(null);
												dialogData.setUnitType(CurrencyUOMType.COLUMN);
												displayCurrIconLbl.setImage(COLUMN_CURRENCY_IMAGE);
											}
										}
									} else {
										if (unitButtonText.getText() == null || unitButtonText.getText().isEmpty()) {
											MessageDialog.openWarning(Display.getCurrent().getActiveShell(),
												Messages.UNIT_CONVERSION_WARNING_XTIT, Messages.UNIT_CONVERSION_WARNING_XMSG);
											chkBoxGenerateColumn.setSelection(true);
											textGeneratedColumn.setEnabled(true);
											// Fires the checkbox's own listener, which marks
											// generation on and fills the name. The text modify
											// listener may then already mirror that name into the
											// display field, because the target is a parameter.
											// The column unit in the model is only set by the
											// fallbacks below.
											chkBoxGenerateColumn.notifyListeners(SWT.Selection, null);
											String currColumnName = getUnitColumnName();
											// Sets the name again after the listener call;
											// getUnitColumnName may return null, unlike in the
											// guarded call during conversion enable.
											textGeneratedColumn.setText(currColumnName);
											Element element = dialogData.getElement();
											// Fallback order for the display column: first the
											// element's own conversion output column, then the one
											// held by dialogData, then the one captured when the
											// group was built. If none exists, only the texts
											// change.
											if (element != null && element.getUnitConversion() != null) {
												dialogData.setColumnUnit(element.getUnitConversion().getOutputUnitCurrencyElement());
												unitButtonText.setText(textGeneratedColumn.getText());
												dialogData.setFixedUnit(null);
												dialogData.setUnitType(CurrencyUOMType.COLUMN);
												displayCurrIconLbl.setImage(COLUMN_CURRENCY_IMAGE);
											} else if (dialogData.getOutputUnitCurrencyElement() != null) {
												dialogData.setColumnUnit(dialogData.getOutputUnitCurrencyElement());
												unitButtonText.setText(textGeneratedColumn.getText());
												dialogData.setFixedUnit(null);
												dialogData.setUnitType(CurrencyUOMType.COLUMN);
												displayCurrIconLbl.setImage(COLUMN_CURRENCY_IMAGE);
											} else if (outputUnitCurrencyElement != null) {
												dialogData.setColumnUnit(outputUnitCurrencyElement);
												unitButtonText.setText(textGeneratedColumn.getText());
												dialogData.setFixedUnit(null);
												dialogData.setUnitType(CurrencyUOMType.COLUMN);
												displayCurrIconLbl.setImage(COLUMN_CURRENCY_IMAGE);
											} 
										} 
									}
								}
							}
						}
					}
				}
				// Runs whether the dialog was accepted or cancelled, and shows the display icon,
				// not the target icon.
				displayCurrIconLbl.setVisible(true);
				targUnitIconComposite.layout();
				validateOkButton();
			}
		});

		if (isGenerateUnitOutputColumnSupported) {

			final Composite columnComposite = new Composite(conversionGroup, SWT.NONE);
			columnComposite.setLayoutData(new GridData(SWT.FILL, SWT.FILL, true, true, 2, 0));
			columnComposite.setLayout(new GridLayout(3, false));
			chkBoxGenerateColumn = new Button(columnComposite, SWT.CHECK);
			GridData chkGenertdGridData = new GridData(SWT.FILL, SWT.FILL, false, false);
			chkGenertdGridData.horizontalIndent = -2;
			chkBoxGenerateColumn.setLayoutData(chkGenertdGridData);
			chkBoxGenerateColumn.setSelection(false);
			chkBoxGenerateColumn.setEnabled(false);
			chkBoxGenerateColumn.addSelectionListener(new SelectionListener() {

				@Override
				public void widgetSelected(SelectionEvent e) {
					if (chkBoxGenerateColumn.getSelection()) {

						textGeneratedColumn.setEnabled(true);
						dialogData.setGenerateOutputUnitCurrencyElement(true);
						String unitColumnName = getUnitColumnName();
						textGeneratedColumn.setText(unitColumnName);
					} else {
						// Unchecking while the display unit is the generated column needs
						// confirmation. NO ticks the box again and leaves everything else as it
						// was.
						boolean isDisplayUnitGeneratedColumn = false;
						if (dialogData.getUnitType() != null && dialogData.getUnitType().equals(CurrencyUOMType.COLUMN)) {
							if (textGeneratedColumn.getText().equals(unitButtonText.getText())) {
								isDisplayUnitGeneratedColumn = true;
								final MessageBox msgDialog = new MessageBox(Display.getDefault().getActiveShell(), SWT.ICON_QUESTION | SWT.YES
									| SWT.NO);
								msgDialog.setText("Confirm display unit removal");
								msgDialog.setMessage("The display unit is a generated column and unchecking the checkbox will remove the display unit. Do you want to uncheck the generate result unit column checkbox?");
								int result = openMessageDialog(msgDialog);
								if (result == SWT.YES) {
									textGeneratedColumn.setEnabled(false);
									dialogData.setGenerateOutputUnitCurrencyElement(false);
									outputUnitCurrencyElement = null;
									textGeneratedColumn.setText(""); //$NON-NLS-1$
									// Unguarded: after initial open the unit listener stores an
									// empty FIXED display unit.
									unitButtonText.setText("");
								} else if (result == SWT.NO) {
									chkBoxGenerateColumn.setSelection(true);
								}
							}

						} 
						// Also reached after YES above is declined with NO? No: only when the
						// display unit was not the generated column.
						if (!isDisplayUnitGeneratedColumn) {
							textGeneratedColumn.setEnabled(false);
							dialogData.setGenerateOutputUnitCurrencyElement(false);
							outputUnitCurrencyElement = null;
							textGeneratedColumn.setText(""); //$NON-NLS-1$
						}
					}
					validateOkButton();
				}

				@Override
				public void widgetDefaultSelected(SelectionEvent e) {

				}
			});
			final Label schemaForConversion = new Label(columnComposite, SWT.NONE);
			schemaForConversion.setText(Messages.GENERATE_RESULT_UNIT_COLUMN_XTXT);

			textGeneratedColumn = new Text(columnComposite, SWT.SINGLE | SWT.BORDER);
			GridData genertdGridData = new GridData(SWT.FILL, SWT.FILL, true, true);
			genertdGridData.horizontalIndent = -2;
			textGeneratedColumn.setLayoutData(genertdGridData);
			textGeneratedColumn.setEnabled(false);
			textGeneratedColumn.addModifyListener(new ModifyListener() {
				@Override
				public void modifyText(ModifyEvent e) {
					/* 
					 * Keeps the generated output element and a display unit that refers to it
					 * in sync with the column name while it is typed.
					 */
					if (outputUnitCurrencyElement != null) {
						if (dialogData.getUnitType() != null && dialogData.getUnitType().equals(CurrencyUOMType.COLUMN)) {
							String outputUnitCurrencyElementName = outputUnitCurrencyElement.getName();
							// The display unit counts as the generated column when its name
							// matches the output element's name. This check runs before the rename
							// below, so it still compares against the old name.
							if (outputUnitCurrencyElementName != null && dialogData.getColumnUnit() != null
								&& outputUnitCurrencyElementName.equals(dialogData.getColumnUnit().getName())) {
								dialogData.setColumnUnit(outputUnitCurrencyElement);
								// No guard is set, so after initial open the unit listener first
								// handles this as a typed edit. The two lines at the end of this
								// block undo that.
								unitButtonText.setText(textGeneratedColumn.getText());
								displayCurrIconLbl.setImage(COLUMN_CURRENCY_IMAGE);
								if (!unitButtonText.getText().isEmpty()) {
									displayCurrIconLbl.setVisible(true);
								} else {
									displayCurrIconLbl.setVisible(false);
								}
								// These run after unitButtonText.setText, whose unguarded modify
								// listener may have stored a FIXED type and fixed unit. Resetting
								// them here keeps the display unit as the generated column.
								dialogData.setFixedUnit(null);
								dialogData.setUnitType(CurrencyUOMType.COLUMN);
							}
						}
						outputUnitCurrencyElement.setName(textGeneratedColumn.getText());
					}

					// a parameter as target unit shows the generated column as display unit
					if (dialogData.getTargetUnit() != null && dialogData.getTargetUnit().equals(Messages.INPUT_PARAMETERS_XLST)
						&& (dialogData.getUnitType() == null || !dialogData.getUnitType().equals(CurrencyUOMType.COLUMN))) {
						// Unguarded: after initial open the unit listener records this mirrored
						// name as a FIXED display unit.
						unitButtonText.setText(textGeneratedColumn.getText());
						displayCurrIconLbl.setImage(COLUMN_CURRENCY_IMAGE);
						if (!unitButtonText.getText().isEmpty()) {
							displayCurrIconLbl.setVisible(true);
						} else {
							displayCurrIconLbl.setVisible(false);
						}
					}
					validateOkButton();
				}
			});
			textGeneratedColumn.addVerifyListener(new VerifyListener() {
				@Override
				public void verifyText(VerifyEvent e) {
					// Rejects any insertion or paste that contains a dot. Deletions pass because
					// their text is empty.
					if (e.text != null && e.text.contains(".")) {
						e.doit = false;
					}
				}
			});
		} // if

		/** Now we add error handling for conversion failure */
		final Composite conversionFailureComposite = new Composite(topUnitGroup, SWT.SHADOW_IN);
		conversionFailureComposite.setLayout(new GridLayout(2, false));
		conversionFailureComposite.setLayoutData(new GridData(SWT.FILL, SWT.BEGINNING, true, false, 3, 1));

		final Label errorHandlingLbl = new Label(conversionFailureComposite, SWT.NONE);
		errorHandlingLbl.setText(Messages.UPON_CONVERSION_FAILURE_XFLD + ":");

		errorHandleCombo = new Combo(conversionFailureComposite, SWT.READ_ONLY);
		GridData gridDataErrorhandle = new GridData(SWT.FILL, SWT.NONE, true, false);
		gridDataErrorhandle.horizontalIndent = 43;
		errorHandleCombo.setLayoutData(gridDataErrorhandle);
		errorHandleCombo.setItems(errorHandlingTypes);
		// Defaults to the first entry. dialogData is only updated when the user picks an entry
		// while conversion is checked.
		errorHandleCombo.select(0);
		errorHandleCombo.setEnabled(false);
		errorHandleCombo.addSelectionListener(new SelectionAdapter() {

			@Override
			public void widgetSelected(SelectionEvent e) {
				if (unitConversionBtn.getSelection()) {
					int errorHandlingIndex = errorHandleCombo.getSelectionIndex();
					if (errorHandlingIndex != -1) {
						// The combo index is passed straight to ErrorHandling.get. The order of
						// errorHandlingTypes must therefore match the ErrorHandling values, for
						// example index 0 gives the value 0 shown as FAIL.
						dialogData.setErrorHandling(ErrorHandling.get(errorHandlingIndex));
					}
				}
				validateOkButton();
			}

		});

		return topUnitGroup;

	} // method UnitGroup


}
