package com.sap.ndb.studio.view.ui.calculatedcolumn;
import com.sap.ndb.studio.bi.model.cube.MeasureType;
import com.sap.ndb.studio.bi.model.datafoundation.Constants;
import com.sap.ndb.studio.model.data.type.Element;
import com.sap.ndb.studio.model.data.type.impl.TypePackageImpl;
import com.sap.ndb.studio.modeler.base.FrameworkIcons;
import com.sap.ndb.studio.modeler.base.util.SchemaMappingObject;
import com.sap.ndb.studio.sdk.base.emf.EMFCompatibilityCheckerService;
import com.sap.ndb.studio.view.model.param.Parameter;
import com.sap.ndb.studio.view.model.view.ColumnView;
import com.sap.ndb.studio.view.model.view.ViewNode;
import com.sap.ndb.studio.view.ui.ViewUIActivator;
import com.sap.ndb.studio.view.ui.editors.IViewContext;
import com.sap.ndb.studio.view.ui.i18n.Messages;
import com.sap.ndb.studio.view.ui.properties.schema.SchemaSelectionDialog;
import com.sap.ui.controls.swt.basic.texts.ButtonText;
import com.sap.ui.controls.swt.common.Colors;

import java.net.URI;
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
import org.eclipse.swt.graphics.Color;
import org.eclipse.swt.graphics.Image;
import org.eclipse.swt.layout.GridData;
import org.eclipse.swt.layout.GridLayout;
import org.eclipse.swt.widgets.Button;
import org.eclipse.swt.widgets.Composite;
import org.eclipse.swt.widgets.Display;
import org.eclipse.swt.widgets.Label;
import org.eclipse.swt.widgets.MessageBox;
import org.eclipse.swt.widgets.Text;

/**
 * Composite for the currency and unit of measure settings of a column, including the
 * currency conversion section with its schema, client, source, target, exchange type,
 * date and exchange rate controls.
 */
public class CurrencyUOMComposite extends Composite implements SelectionListener {

	private ButtonText currencyButtonText;
	private URI systemURI;
	

	private ButtonText srcCurncyBtn;
	private ButtonText trgtCurncyBtn;
	private ButtonText dateText;
	private ButtonText exchangetypeBtn;
	private DialogData dialogData;
	private StackLayout layout;
	private IViewContext context;
	private static Color clrWHITE = Colors.White;
	private ViewNode viewNode;
	private ColumnView view;
	private boolean isSchemaNClientServerSupported;
	/**
	 * Set just before a dialog choice writes into a text field, so that field's modify listener
	 * takes the change as a dialog pick and not as typed input; the listener resets it to false on
	 * the next change it sees.
	 */
	protected boolean isSelectedFromDialog = false;
	/**
	 * While true, the modify listeners ignore every text change, so filling the fields when the
	 * composite first opens does not rewrite dialogData.
	 */
	protected boolean isInitialOpen = true;
	private boolean isSchemaModelSupported;

	private boolean isClientModelSupported;

	private SchemaMappingObject schemaMappingFromPhysicalSchema;

	private ButtonText schemaButtonText;
	protected Text textGeneratedColumn;

	private Button chkBoxGenerateColumn;
	private boolean isGenerateCurrencyOutputColumnSupported;

	


	protected TypeValueDialog dialog;

	

	private CurrencyCompatibilityCheck currencyCompatibilityCheck;
	private Element outputUnitCurrencyElement;

	

	private Label srcIconLbl, targetIconLbl, exchgIconLbl, dateIconLbl, displayCurrIconLbl;

	private boolean isCurrencyIconsSupported;

	private static Image FIXED_CURRENCY_IMAGE = FrameworkIcons.Small.getFixedCurrencyIcon(true);

	private static Image COLUMN_CURRENCY_IMAGE = FrameworkIcons.Small.getColumnIcon(true);

	private static Image PARAMETER_CURRENCY_IMAGE = FrameworkIcons.Small.getParameter(true);

	private ControlDecoration exchangeRateLabelDecoration;
	private ButtonText exchangeRateButtonText;
	private Label exchangeRateIconLabel;
	private boolean isTestcase = false;

	

	/**
	 * Adds the conversion rows to conversionComposite in a fixed order: schema and client when
	 * both the server and the model support them, then source currency, target currency, exchange
	 * type, conversion date, the optional exchange rate, then data type and generate-column
	 * content. Each currency row is a two-column composite holding an icon label and a ButtonText,
	 * and the icon shows whether the value is fixed, a column or a parameter.
	 */
	private void createClassicalConversionContent(Composite conversionComposite) {
		if (isSchemaNClientServerSupported) {
			if (isSchemaModelSupported) {

				Label schemaForConversion = new Label(conversionComposite, SWT.NONE);
				schemaForConversion.setText(Messages.SCHEMA_FOR_CURRENCY_CONVERSION_XFLD + "*");
				Composite schemaButtonComposite = new Composite(conversionComposite, SWT.NONE);
				GridLayout schemaGridLayout = new GridLayout(1, false);
				// Wider left indent when the value icons are shown.
				if (isCurrencyIconsSupported)
					schemaGridLayout.marginLeft = 30;
				else
					schemaGridLayout.marginLeft = 15;
				schemaGridLayout.marginRight = 0;
				schemaGridLayout.marginWidth = 0;
				schemaGridLayout.marginBottom = 0;
				schemaGridLayout.marginTop = 0;
				schemaGridLayout.marginHeight = 0;
				schemaButtonComposite.setLayout(schemaGridLayout);
				GridDataFactory.fillDefaults().grab(true, false).applyTo(schemaButtonComposite);
				schemaButtonText = new ButtonText(schemaButtonComposite, SWT.BORDER | SWT.TRAIL | SWT.READ_ONLY);
				GridData gridData = new GridData(SWT.FILL, SWT.NONE, true, false);
				schemaButtonText.setLayoutData(gridData);
				schemaButtonText.setEditEnabled(false);
				schemaButtonText.getTextControl().setBackground(clrWHITE);

				// The schema field starts disabled.
				schemaButtonText.setEnabled(false);

				if (schemaMappingFromPhysicalSchema != null) {
					String schemaText = getSchemaText(schemaMappingFromPhysicalSchema);

					// An empty schema text leaves the field blank instead of setting an empty
					// value.
					if (!schemaText.isEmpty())
						schemaButtonText.setText(schemaText);
				}

				schemaButtonText.getTextControl().addModifyListener(new ModifyListener() {

					@Override
					public void modifyText(ModifyEvent e) {

						// Runs for every change to the schema text, including the one made after a
						// dialog pick, so the default schema and OK-button state always follow the
						// shown text.
						dialogData.setDefaultSchema(getPhysicalSchema(schemaButtonText.getText()));

						validateOkButton();

					}

				});

				schemaButtonText.addSelectionListener(new SelectionAdapter() {

					@Override
					public void widgetSelected(SelectionEvent e) {

						SchemaSelectionDialog schemaDialog = new SchemaSelectionDialog(Display.getCurrent().getActiveShell(), context, true, false);
						schemaDialog.create();
						openSchemaMappingDialog(schemaDialog);

						String schemaText = getSchemaText(schemaDialog.getSelectedSchema());
						// A cancelled or empty pick leaves the current schema unchanged; a
						// non-empty one triggers the modify listener above.
						if (!schemaText.isEmpty()) {
							schemaButtonText.setText(schemaText);
						}

					}

				});
			}

			if (isClientModelSupported) {

				Label clientForConversion = new Label(conversionComposite, SWT.NONE);
				clientForConversion.setText(Messages.CLIENT_FOR_CURRENCY_CONVERSION_XFLD + "*");
				createClientForConversionCombo(conversionComposite, MeasureType.AMOUNT);
			}
		}

		Label srcCurrencyLbl = new Label(conversionComposite, SWT.NONE);
		srcCurrencyLbl.setText(Messages.SOURCE_CURRENCY_XFLD + ":" + "*");

		final Composite iconComposite = new Composite(conversionComposite, SWT.NONE);
		GridLayout gridLayout1 = new GridLayout(2, false);
		gridLayout1.marginLeft = 0;
		gridLayout1.marginRight = 0;
		gridLayout1.marginWidth = 0;
		gridLayout1.marginBottom = 0;
		gridLayout1.marginTop = 0;
		gridLayout1.marginHeight = 0;
		iconComposite.setLayout(gridLayout1);
		GridDataFactory.fillDefaults().grab(true, false).applyTo(iconComposite);
		srcIconLbl = new Label(iconComposite, SWT.NONE);
		srcIconLbl.setImage(FIXED_CURRENCY_IMAGE);
		srcIconLbl.setVisible(false);
		srcIconLbl.setSize(10, 10);
		srcIconLbl.addPaintListener(getPaintListenerForLabels());

		srcCurncyBtn = new ButtonText(iconComposite, SWT.BORDER | SWT.TRAIL);
		GridData srcGridData = new GridData(SWT.FILL, SWT.NONE, true, false);
		srcGridData.horizontalIndent = 10;
		srcCurncyBtn.setLayoutData(srcGridData);
		srcCurncyBtn.setEditEnabled(false);
		// The value-help buttons of these fields start disabled.
		srcCurncyBtn.getButtonControl().setEnabled(false);
		srcCurncyBtn.getTextControl().addModifyListener(new ModifyListener() {

			@Override
			public void modifyText(ModifyEvent e) {
				// A change not caused by a dialog pick is typed input, so the source becomes a
				// fixed currency holding exactly the typed text; empty text hides the icon but
				// still stores an empty fixed value.
				if (!isInitialOpen)
					if (isSelectedFromDialog) {
						isSelectedFromDialog = false;
					} else {
						dialogData.setSourceCurrencyType(CurrencyUOMType.FIXED);
						dialogData.setSourceFixedCurrency(srcCurncyBtn.getText());
						if (!srcCurncyBtn.getText().isEmpty()) {
							srcIconLbl.setVisible(true);
							srcIconLbl.setImage(FIXED_CURRENCY_IMAGE);
							iconComposite.layout();
						} else {
							srcIconLbl.setVisible(false);
							iconComposite.layout();
						}
						validateOkButton();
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

				String currType = dialogData.getSourceCurrencyType();
				TypeValueDialog dialog;
				// When schema and client are both modelled, the physical schema is read from the
				// schema field's current text; otherwise it comes from the schema mapping held by
				// this composite, or stays null when there is none.
				if (isSchemaNClientServerSupported&&isSchemaModelSupported&&isClientModelSupported) {
					dialog = new TypeValueDialog(Display.getDefault().getActiveShell(),
							viewNode, context, CurrencyLocalType.SOURCE,
							getPhysicalSchemaFromCombo(schemaButtonText.getText()), Constants.DYNAMIC.getLiteral(),
							CurrencyUOMType.FIXED, outputUnitCurrencyElement,currType,false);
				}else{
					 dialog = new TypeValueDialog(
							Display.getDefault().getActiveShell(), viewNode, context, CurrencyLocalType.SOURCE,
							physicalSchemaFromCombo, Constants.DYNAMIC.getLiteral(),CurrencyUOMType.FIXED, outputUnitCurrencyElement,currType,false);
				}
				dialog.create();
				// The shell exists only after create(), so the size is set here, before the dialog
				// is opened.
				dialog.getShell().setSize(450, 450);
				// The flag is set before any setText so the modify listener above skips its
				// fixed-currency handling. The icon is made visible on OK even when the dialog
				// returns no currency or column.
				if (OpenValueHelpDialog(dialog) == Window.OK) {
					isSelectedFromDialog = true;					
					String selectedType = dialog.getSelectedType();
					dialogData.setSourceCurrencyType(selectedType);
					srcIconLbl.setVisible(true);
					if (selectedType.equalsIgnoreCase(CurrencyUOMType.FIXED)) {
						CurrencyCode currency = dialog.getCurrency();
						if (currency != null) {
							srcCurncyBtn.setText(currency.getCurrencyCode());
							dialogData.setSourceFixedCurrency(currency.getCurrencyCode());
							srcIconLbl.setImage(FIXED_CURRENCY_IMAGE);
						}
					} else if (selectedType.equalsIgnoreCase(CurrencyUOMType.COLUMN)) {
						Element selectedColumn = dialog.getSelectedColumn();
						if (selectedColumn != null) {
							srcCurncyBtn.setText(getQualifiedName(selectedColumn, view));
							dialogData.setSourceColumnCurrency(selectedColumn);
							srcIconLbl.setImage(COLUMN_CURRENCY_IMAGE);
						}
					} 

				}
				iconComposite.layout();
				validateOkButton();
			}

			@Override
			public void widgetDefaultSelected(SelectionEvent e) {
				
			}

		});
		Label trgtCurrencyLbl = new Label(conversionComposite, SWT.NONE);
		trgtCurrencyLbl.setText(Messages.TARGET_CURRENCY_XFLD + ":" + "*");
		final Composite targetIconComposite = new Composite(conversionComposite, SWT.NONE);
		// Reuses the same zero-margin two-column layout instance as the source row.
		targetIconComposite.setLayout(gridLayout1);
		GridDataFactory.fillDefaults().grab(true, false).applyTo(targetIconComposite);
		targetIconLbl = new Label(targetIconComposite, SWT.NONE);
		targetIconLbl.setImage(FIXED_CURRENCY_IMAGE);
		targetIconLbl.setVisible(false);
		targetIconLbl.setSize(10, 10);
		targetIconLbl.addPaintListener(getPaintListenerForLabels());
		trgtCurncyBtn = new ButtonText(targetIconComposite, SWT.BORDER | SWT.TRAIL);
		GridData trgtGridData = new GridData(SWT.FILL, SWT.NONE, true, false);
		trgtGridData.horizontalIndent = 10;
		trgtCurncyBtn.setLayoutData(trgtGridData);
		trgtCurncyBtn.setEditEnabled(false);
		trgtCurncyBtn.getButtonControl().setEnabled(false);

		trgtCurncyBtn.getTextControl().addModifyListener(new ModifyListener() {

			@Override
			public void modifyText(ModifyEvent e) {
				if (!isInitialOpen)
					if (isSelectedFromDialog) {
						isSelectedFromDialog = false;
					} else {
					
						// The display currency follows the typed target when the display is empty,
						// or when display and target matched before this edit (same column, or
						// same fixed code). The target values in dialogData are only updated
						// below, so this test sees the previous target.
						if (currencyButtonText.getText().isEmpty()
								|| (dialogData.getCurrencyType() != null && dialogData.getCurrencyType().equals(CurrencyUOMType.COLUMN) && dialogData.getTargetCurrencyType() != null
										&& dialogData.getTargetCurrencyType().equals(CurrencyUOMType.COLUMN) && dialogData.getColumnCurrency().equals(
										dialogData.getTrgColumnCurrency()))
								|| (dialogData.getCurrencyType().equals(CurrencyUOMType.FIXED) && CurrencyUOMType.FIXED.equals(dialogData.getTargetCurrencyType()) && dialogData
										.getFixedCurrency().equals(dialogData.getTargetFixedCurrency()))) {
						
							dialogData.setCurrencyType(CurrencyUOMType.FIXED);
							dialogData.setFixedCurrency(trgtCurncyBtn.getText());
							currencyButtonText.setText(trgtCurncyBtn.getText());
							displayCurrIconLbl.setImage(FIXED_CURRENCY_IMAGE);

						}

						// Must run after the check above, which compares against the old target
						// values.
						dialogData.setTargetCurrencyType(CurrencyUOMType.FIXED);
						dialogData.setTargetFixedCurrency(trgtCurncyBtn.getText());
						if (!trgtCurncyBtn.getText().isEmpty()) {
							targetIconLbl.setImage(FIXED_CURRENCY_IMAGE);
							targetIconLbl.setVisible(true);
						} else {
							targetIconLbl.setVisible(false);
						}
						targetIconComposite.layout();
						validateOkButton();
					}
			}

		});

		trgtCurncyBtn.addSelectionListener(new SelectionAdapter() {

			@Override
			public void widgetSelected(SelectionEvent e) {
				TypeValueDialog dialog = null;
				String physicalSchemaFromCombo = null;
				if (schemaMappingFromPhysicalSchema != null) {
					physicalSchemaFromCombo = getPhysicalSchemaFromCombo(schemaMappingFromPhysicalSchema.toString());
				}

				String currType = dialogData.getTargetCurrencyType();

				if (isSchemaNClientServerSupported&&isSchemaModelSupported&&isClientModelSupported) {
					dialog = new TypeValueDialog(Display.getDefault().getActiveShell(), viewNode, context, 
							CurrencyLocalType.TARGET, getPhysicalSchemaFromCombo(schemaButtonText.getText()),
							Constants.DYNAMIC.getLiteral(), CurrencyUOMType.FIXED, outputUnitCurrencyElement,currType,false );
				}else{
					dialog = new TypeValueDialog(Display.getDefault().getActiveShell(), viewNode, context, CurrencyLocalType.TARGET,
							physicalSchemaFromCombo, Constants.DYNAMIC.getLiteral(), CurrencyUOMType.FIXED, outputUnitCurrencyElement,currType,false);
				}
				dialog.create();
				dialog.getShell().setSize(450, 450);
				if (OpenValueHelpDialog(dialog) == Window.OK) {
					isSelectedFromDialog = true;
					targetIconLbl.setVisible(true);
					String selectedType = dialog.getSelectedType();
					if (isGenerateCurrencyOutputColumnSupported) {

						String displayCurrencyType = dialogData.getCurrencyType();
						String targetCurrencyType = dialogData.getTargetCurrencyType();
						String selctdType = dialog.getSelectedType();
						// Ask whether the display currency should follow only when the pick is not
						// an input parameter, isselectedEqualsDisplayCurrency holds, and a display
						// currency is already set.
						if (!selctdType.equals(CurrencyUOMType.INPUT_PARAMETER)
								&& isselectedEqualsDisplayCurrency(dialog, targetCurrencyType, displayCurrencyType)
								&& !currencyButtonText.getText().isEmpty()) {

							// The target type is stored before the question is asked, so on CANCEL
							// the type has changed while the target text and value stay as they
							// were.
							dialogData.setTargetCurrencyType(selectedType);
							MessageBox msgDialog = new MessageBox(Display.getDefault().getActiveShell(), SWT.ICON_QUESTION | SWT.YES | SWT.NO | SWT.CANCEL);
							msgDialog.setText("Confirm Currency Change");
							msgDialog
									.setMessage("The display currency and target currency values have been the same. Do you want to apply the modified target currency to the display currency as well? ");

							int result = openMessageDialog(msgDialog);
							// YES gives the display currency the same type and value as the new
							// target; NO below updates the target alone.
							if (result == SWT.YES) {
								isSelectedFromDialog = true;
								String selectedType1 = dialog.getSelectedType();
								dialogData.setTargetCurrencyType(selectedType1);
								dialogData.setCurrencyType(selectedType1);
								dialogData.setHasCurrencyConversion(true);
								if (selectedType1.equalsIgnoreCase(CurrencyUOMType.FIXED)) {
									CurrencyCode currency = dialog.getCurrency();
									if (currency != null) {
										trgtCurncyBtn.setText(getQualifiedTextForCurrencyType(selectedType1, currency));
										targetIconLbl.setImage(FIXED_CURRENCY_IMAGE);
										dialogData.setTargetFixedCurrency(currency.getCurrencyCode());
										dialogData.setFixedCurrency(currency.getCurrencyCode());
										displayCurrIconLbl.setImage(FIXED_CURRENCY_IMAGE);
										
										// Set again because the target field's modify listener has
										// just reset the flag; without this the display field's
										// change would be taken as typed input.
										isSelectedFromDialog = true;
										currencyButtonText.setText(trgtCurncyBtn.getText());
									}
								} else if (selectedType1.equalsIgnoreCase(CurrencyUOMType.COLUMN)) {									
									Element selectedColumn = dialog.getSelectedColumn();
									if (selectedColumn != null) {
										trgtCurncyBtn.setText(getQualifiedName(selectedColumn, view));
										targetIconLbl.setImage(COLUMN_CURRENCY_IMAGE);
										dialogData.setTrgColumnCurrency(selectedColumn);
										
										dialogData.setColumnCurrency(selectedColumn);
										displayCurrIconLbl.setImage(COLUMN_CURRENCY_IMAGE);
										isSelectedFromDialog = true;

										currencyButtonText.setText(trgtCurncyBtn.getText());
									}
								}
							} else if (result == SWT.NO) {
								isSelectedFromDialog = true;
								String selectedType2 = dialog.getSelectedType();
								dialogData.setTargetCurrencyType(selectedType2);
								dialogData.setHasCurrencyConversion(true);
								if (selectedType2.equalsIgnoreCase(CurrencyUOMType.FIXED)) {
									CurrencyCode currency = dialog.getCurrency();
									if (currency != null) {
										trgtCurncyBtn.setText(getQualifiedTextForCurrencyType(selectedType2, currency));
										dialogData.setTargetFixedCurrency(currency.getCurrencyCode());
										targetIconLbl.setImage(FIXED_CURRENCY_IMAGE);
									}
								} else if (selectedType2.equalsIgnoreCase(CurrencyUOMType.COLUMN)) {
									Element selectedColumn = dialog.getSelectedColumn();
									if (selectedColumn != null) {
										trgtCurncyBtn.setText(getQualifiedName(selectedColumn, view));
										dialogData.setTrgColumnCurrency(selectedColumn);
										targetIconLbl.setImage(COLUMN_CURRENCY_IMAGE);
										
									}
								}
							}
						}  
						else {
							// No question asked here. The display currency takes the target's
							// value only when it is still empty; a display value already set is
							// kept.
							isSelectedFromDialog = true;
							String selectedType3 = dialog.getSelectedType();
							dialogData.setTargetCurrencyType(selectedType);
							if (selectedType3.equalsIgnoreCase(CurrencyUOMType.FIXED)) {
								CurrencyCode currency = dialog.getCurrency();
								trgtCurncyBtn.setText(getQualifiedTextForCurrencyType(selectedType3, currency));
								targetIconLbl.setImage(FIXED_CURRENCY_IMAGE);
								dialogData.setTargetFixedCurrency(currency.getCurrencyCode());
								if (currencyButtonText.getText().isEmpty()) {
									currencyButtonText.setText(trgtCurncyBtn.getText());
									dialogData.setFixedCurrency(currency.getCurrencyCode());
									dialogData.setCurrencyType(selectedType3);
									displayCurrIconLbl.setImage(FIXED_CURRENCY_IMAGE);
								}
							} else if (selectedType3.equalsIgnoreCase(CurrencyUOMType.COLUMN)) {
								Element selectedColumn = dialog.getSelectedColumn();
						
								trgtCurncyBtn.setText(getQualifiedName(selectedColumn, view));
								targetIconLbl.setImage(COLUMN_CURRENCY_IMAGE);
								dialogData.setTrgColumnCurrency(selectedColumn);
								 
								
								if (currencyButtonText.getText().isEmpty()) {
									currencyButtonText.setText(trgtCurncyBtn.getText());
									dialogData.setColumnCurrency(selectedColumn);
									dialogData.setCurrencyType(selectedType3);
									displayCurrIconLbl.setImage(COLUMN_CURRENCY_IMAGE);
								}
							} else if (selectedType3.equalsIgnoreCase(CurrencyUOMType.INPUT_PARAMETER)) {
								Parameter selectedParameter = dialog.getParameter();
								if (selectedParameter != null) {
									trgtCurncyBtn.setText(selectedParameter.getName());
									dialogData.setTrgParameter(selectedParameter);
									targetIconLbl.setImage(PARAMETER_CURRENCY_IMAGE);
									isSelectedFromDialog = true;
									// With generated output columns supported, an input parameter
									// target never becomes the display value directly. The display
									// shows the generated currency column instead.
									if (isGenerateCurrencyOutputColumnSupported) {


										// Generation is already on and named, so the display is
										// bound to outputUnitCurrencyElement, but only if it is
										// not null.
										if (chkBoxGenerateColumn.getSelection() == true
												&& !textGeneratedColumn.getText().isEmpty()) {
											
											if (currencyButtonText.getText() == null
													|| currencyButtonText.getText().isEmpty()) {
												if (outputUnitCurrencyElement != null) {
													dialogData.setColumnCurrency(outputUnitCurrencyElement);
													currencyButtonText.setText(textGeneratedColumn.getText());
													dialogData.setFixedCurrency(null);
													dialogData.setCurrencyType(CurrencyUOMType.COLUMN);
												displayCurrIconLbl.setImage(COLUMN_CURRENCY_IMAGE);
												}
											}
										} else {
											
											// Generation is off or unnamed and no display currency
											// is set: warn, switch generation on, fill in a column
											// name, then bind the display to the first element
											// found, in this order: the element's own currency
											// conversion output, dialogData's output element, then
											// this composite's outputUnitCurrencyElement.
											if (currencyButtonText.getText() == null || currencyButtonText.getText().isEmpty()) {
												MessageDialog.openWarning(Display.getCurrent().getActiveShell(),
														Messages.CURRENCY_CONVERSION_WARNING_XTIT, Messages.CURRENCY_CONVERSION_WARNING_XMSG);
												chkBoxGenerateColumn.setSelection(true);
												textGeneratedColumn.setEnabled(true);
												String currColumnName = getCurrColumnName();
												textGeneratedColumn.setText(currColumnName);
											
												Element element = dialogData.getElement();
												if (element != null
														&& element.getCurrencyConversion() != null) {
													dialogData.setColumnCurrency(element.getCurrencyConversion().getOutputUnitCurrencyElement());
													currencyButtonText.setText(textGeneratedColumn.getText());
													dialogData.setFixedCurrency(null);
													dialogData.setCurrencyType(CurrencyUOMType.COLUMN);
													displayCurrIconLbl.setImage(COLUMN_CURRENCY_IMAGE);
												} else if (dialogData.getOutputUnitCurrencyElement() != null) {
													dialogData.setColumnCurrency(dialogData.getOutputUnitCurrencyElement());
													currencyButtonText.setText(textGeneratedColumn.getText());
													dialogData.setFixedCurrency(null);
													dialogData.setCurrencyType(CurrencyUOMType.COLUMN);
													displayCurrIconLbl.setImage(COLUMN_CURRENCY_IMAGE);
												} else if (outputUnitCurrencyElement!=null) {
													dialogData.setColumnCurrency(outputUnitCurrencyElement);
													currencyButtonText.setText(textGeneratedColumn.getText());
													dialogData.setFixedCurrency(null);
													dialogData.setCurrencyType(CurrencyUOMType.COLUMN);
													displayCurrIconLbl.setImage(COLUMN_CURRENCY_IMAGE);
												}

											}
										}
									}
								}
							}
						}
					} else {		
						// Without generated output column support, the display currency always
						// takes the new target's type and value.
						dialogData.setTargetCurrencyType(selectedType);
						if (selectedType.equalsIgnoreCase(CurrencyUOMType.FIXED)) {
							CurrencyCode currency = dialog.getCurrency();
							if (currency != null) {
								trgtCurncyBtn.setText(getQualifiedTextForCurrencyType(selectedType, currency));
								dialogData.setTargetFixedCurrency(currency.getCurrencyCode());
								dialogData.setCurrencyType(CurrencyUOMType.FIXED);
								dialogData.setFixedCurrency(currency.getCurrencyCode());
								isSelectedFromDialog = true;

									currencyButtonText.setText(trgtCurncyBtn.getText());
								displayCurrIconLbl.setImage(FIXED_CURRENCY_IMAGE);
							
							}
						} else if (selectedType.equalsIgnoreCase(CurrencyUOMType.COLUMN)) {
							Element selectedColumn = dialog.getSelectedColumn();
							if (selectedColumn != null) {
								
								trgtCurncyBtn.setText(getQualifiedName(selectedColumn, view));
								dialogData.setTrgColumnCurrency(selectedColumn);
								dialogData.setCurrencyType(CurrencyUOMType.COLUMN);
								isSelectedFromDialog = true;			
								dialogData.setColumnCurrency(dialogData.getTrgColumnCurrency());
								currencyButtonText.setText(trgtCurncyBtn.getText());
								displayCurrIconLbl.setImage(COLUMN_CURRENCY_IMAGE);
							}
						} else if (selectedType.equalsIgnoreCase(CurrencyUOMType.INPUT_PARAMETER)) {

							Parameter parameter = dialog.getParameter();
							if (parameter != null) {
								trgtCurncyBtn.setText(parameter.getName());
								dialogData.setTrgParameter(parameter);
								isSelectedFromDialog = true;
								// For an input parameter target, the display text copies the
								// generated column name when that field exists, and the column and
								// fixed display values are cleared.
								if (textGeneratedColumn != null) {
									currencyButtonText.setText(textGeneratedColumn.getText());
									dialogData.setColumnCurrency(null);
									dialogData.setFixedCurrency(null);
								}
							}
						}
					}

				}
				// The display icon is made visible after every close of the dialog, including
				// Cancel.
				displayCurrIconLbl.setVisible(true);
				targetIconComposite.layout();
				validateOkButton();
			}
		});

		// Read once while the content is built; every exchange type dialog opened later gets this
		// same value.
		boolean columnExchangeClientSupported = currencyCompatibilityCheck.isColumnExchangeClientModelSupported();
		Label exchangeType = new Label(conversionComposite, SWT.NONE);
		exchangeType.setText(Messages.EXCHANGE_TYPE_XFLD + ":" + "*");
		final Composite exchgIconComposite = new Composite(conversionComposite, SWT.NONE);
		exchgIconComposite.setLayout(gridLayout1);
		GridDataFactory.fillDefaults().grab(true, false).applyTo(exchgIconComposite);

		exchgIconLbl = new Label(exchgIconComposite, SWT.NONE);
		exchgIconLbl.setImage(FIXED_CURRENCY_IMAGE);
		exchgIconLbl.setVisible(false);
		exchgIconLbl.setSize(10, 10);
		exchgIconLbl.addPaintListener(getPaintListenerForLabels());

		exchangetypeBtn = new ButtonText(exchgIconComposite, SWT.BORDER | SWT.TRAIL);
		GridData exchGridData = new GridData(SWT.FILL, SWT.NONE, true, false);
		exchGridData.horizontalIndent = 10;
		exchangetypeBtn.setLayoutData(exchGridData);
		exchangetypeBtn.getButtonControl().setEnabled(false);
		exchangetypeBtn.getTextControl().addModifyListener(new ModifyListener() {

			@Override
			public void modifyText(ModifyEvent e) {
				// Typed exchange type text is stored as a fixed value, the same way as the source
				// and target fields.
				if (!isInitialOpen)
					if (isSelectedFromDialog) {
						isSelectedFromDialog = false;
					} else {
						dialogData.setExchangeTypeCurrency(CurrencyUOMType.FIXED);
						dialogData.setExchangeFixedCurrency(exchangetypeBtn.getText());
						if (!exchangetypeBtn.getText().isEmpty()) {
							exchgIconLbl.setImage(FIXED_CURRENCY_IMAGE);
							exchgIconLbl.setVisible(true);
						} else {
							exchgIconLbl.setVisible(false);
						}

						exchgIconComposite.layout();
						validateOkButton();
					}
			}

		});
		exchangetypeBtn.addSelectionListener(new SelectionAdapter() {

			@Override
			public void widgetSelected(SelectionEvent e) {
				String physicalSchemaFromCombo = null;
				if (schemaMappingFromPhysicalSchema != null) {
					physicalSchemaFromCombo = getPhysicalSchemaFromCombo(schemaMappingFromPhysicalSchema.toString());
				}
				String exchangeRateType = dialogData.getExchangeTypeCurrency();
				ExchangeRateTypesDialog dialog;
				if (isSchemaNClientServerSupported&&isSchemaModelSupported&&isClientModelSupported) {
					dialog = new ExchangeRateTypesDialog(getShell(), viewNode, view, systemURI, context,
							getPhysicalSchemaFromCombo(schemaButtonText.getText()), Constants.DYNAMIC.getLiteral(), CurrencyUOMType.FIXED, columnExchangeClientSupported,
							exchangeRateType);
				}else{
					dialog = new ExchangeRateTypesDialog(getShell(), viewNode, view, systemURI, context, physicalSchemaFromCombo,
							Constants.DYNAMIC.getLiteral(), CurrencyUOMType.FIXED, columnExchangeClientSupported,exchangeRateType);
				}
				dialog.create();
				dialog.getShell().setSize(450, 450);
				int open = openExchangeRateValueHelp(dialog);
				if (open == Window.OK) {
					isSelectedFromDialog = true;
					String selectedType = dialog.getSelectedType();
					dialogData.setExchangeTypeCurrency(selectedType);
					exchgIconLbl.setVisible(true);
					if (selectedType.equalsIgnoreCase(CurrencyUOMType.FIXED)) {
						CurrencyCode currencyRateType = dialog.getCurrencyRateType();
						if (currencyRateType != null) {
							exchangetypeBtn.setText(currencyRateType.getCurrencyCode());
							dialogData.setExchangeFixedCurrency(currencyRateType.getCurrencyCode());
							exchgIconLbl.setImage(FIXED_CURRENCY_IMAGE);
						}
					} else if (selectedType.equalsIgnoreCase(CurrencyUOMType.COLUMN)) {
					
						Element selectedColumn = dialog.getSelectedColumn();
						if (selectedColumn != null) {
							exchangetypeBtn.setText(getQualifiedName(selectedColumn, view));
							dialogData.setExchangeColumnCurrency(selectedColumn);
							exchgIconLbl.setImage(COLUMN_CURRENCY_IMAGE);
						}
					} else if (selectedType.equalsIgnoreCase(CurrencyUOMType.INPUT_PARAMETER)) {

						Parameter parameter = dialog.getParameter();
						if (parameter != null) {
							String parameterName = parameter.getName();
							exchangetypeBtn.setText(parameterName);
							dialogData.setExgParameterCurrency(parameter);
							exchgIconLbl.setImage(PARAMETER_CURRENCY_IMAGE);
						}
					} 
				}
				
				exchgIconComposite.layout();  
				validateOkButton();
			}
		});
		// Editing is turned off after the listeners are attached.
		exchangetypeBtn.setEditEnabled(false);
		Label date = new Label(conversionComposite, SWT.NONE);
		date.setText(Messages.CONVERSION_DATE_XFLD + ":" + "*");

		final Composite dateIconComposite = new Composite(conversionComposite, SWT.NONE);
		dateIconComposite.setLayout(gridLayout1);
		GridDataFactory.fillDefaults().grab(true, false).applyTo(dateIconComposite);

		dateIconLbl = new Label(dateIconComposite, SWT.NONE);
		dateIconLbl.setImage(FIXED_CURRENCY_IMAGE);
		dateIconLbl.setVisible(false);
		dateIconLbl.setSize(10, 10);
		dateIconLbl.addPaintListener(getPaintListenerForLabels());
		dateText = new ButtonText(dateIconComposite, SWT.BORDER);
		dateText.setEditEnabled(false);
		dateText.getButtonControl().setEnabled(false);
		GridData dateGridData = new GridData(SWT.FILL, SWT.NONE, true, false);
		dateGridData.horizontalIndent = 10;
		dateText.setLayoutData(dateGridData);

		dateText.getTextControl().addModifyListener(new ModifyListener() {

			@Override
			public void modifyText(ModifyEvent e) {
				// Typed date text is stored as a fixed date value; empty text hides the icon but
				// keeps the fixed type.
				if (!isInitialOpen)
					if (isSelectedFromDialog) {
						isSelectedFromDialog = false;
					} else {
						dialogData.setDateFixedCurrency(dateText.getText());
						dialogData.setDateTypeCurrency(CurrencyUOMType.FIXED);
						if (!dateText.getText().isEmpty()) {
							dateIconLbl.setImage(FIXED_CURRENCY_IMAGE);
							dateIconLbl.setVisible(true);
						} else {
							dateIconLbl.setVisible(false);
						}

						dateIconComposite.layout();
						validateOkButton();
					}				
			}
		});
		dateText.addSelectionListener(new SelectionAdapter() {

			@Override
			public void widgetSelected(SelectionEvent e) {
				String dateType = dialogData.getDateTypeCurrency();
				DateValueDialog dialog = new DateValueDialog(Display.getDefault().getActiveShell(), view, systemURI, context,dateType);
				dialog.create();
				dialog.getShell().setSize(450, 450);
				if (openDateValueHelpDialog(dialog) == Window.OK) {
					isSelectedFromDialog = true;
					String selectedType = dialog.getSelectedType();
					dialogData.setDateTypeCurrency(selectedType);
					dateIconLbl.setVisible(true);
					if (selectedType.equalsIgnoreCase(CurrencyUOMType.FIXED)) {
						String dateString = dialog.getMessage();
						if (dateString != null) {
							dateText.setText(dateString);
							dialogData.setDateFixedCurrency(dateString);
							dateIconLbl.setImage(FIXED_CURRENCY_IMAGE);
						}
					} else if (selectedType.equalsIgnoreCase(CurrencyUOMType.COLUMN)) {
						
						Element selectedColumn = dialog.getColumn();
						if (selectedColumn != null) {
							dateText.setText(getQualifiedName(selectedColumn, view));
							dialogData.setDateColumnCurrency(selectedColumn);
							dateIconLbl.setImage(COLUMN_CURRENCY_IMAGE);
						}
					} 
					else if (selectedType.equalsIgnoreCase(CurrencyUOMType.INPUT_PARAMETER)) {
						Parameter parameter = dialog.getParameter();
						if (parameter != null) {
							dateText.setText(parameter.getName());
							dialogData.setDateParameterCurrency(parameter);
							dateIconLbl.setImage(PARAMETER_CURRENCY_IMAGE);
						}
					}
				}
				dateIconComposite.layout();
				validateOkButton();
			}

			@Override
			public void widgetDefaultSelected(SelectionEvent e) {
				super.widgetDefaultSelected(e);
			}

		});

		try {
			// The exchange rate row is built only when the test flag is set or the connected
			// system reports the currency conversion feature check as supported. Any exception
			// here is logged and the row is skipped; the data type and generate-column content
			// below are still created.
			if (isTestcase() || (EMFCompatibilityCheckerService.getSystemService(context.getSystemName(), 
					context.getConnection())).isFeatureSupported(TypePackageImpl.eINSTANCE.getCurrencyConversion(),
					13)){
				Label exchangeRateLbl = new Label(conversionComposite, SWT.NONE);
				exchangeRateLbl.setText(new StringBuilder(String.valueOf(Messages.EXCHANGE_RATE_XFLD)).append(":").toString());
				exchangeRateLabelDecoration = new ControlDecoration(exchangeRateLbl, SWT.TOP | SWT.RIGHT);
				exchangeRateLabelDecoration.setDescriptionText(Messages.EXCHANGE_RATETYPE_XMSG);
				exchangeRateLabelDecoration.setImage(FieldDecorationRegistry.getDefault().getFieldDecoration(FieldDecorationRegistry.DEC_INFORMATION).getImage());
				
				Composite exchangeRateIconComposite = new Composite(conversionComposite, SWT.NONE);
				// The exchange rate row gets its own layout instance; the earlier one stays shared
				// by the source, target, exchange type and date rows.
				gridLayout1 = new GridLayout(2, false);
				gridLayout1.marginLeft = 0;
				gridLayout1.marginRight = 0;
				gridLayout1.marginWidth = 0;
				gridLayout1.marginBottom = 0;
				gridLayout1.marginTop = 0;
				gridLayout1.marginHeight = 0;
				exchangeRateIconComposite.setLayout(gridLayout1);
				GridDataFactory.fillDefaults().grab(true, false).applyTo(exchangeRateIconComposite);
				
				exchangeRateIconLabel = new Label(exchangeRateIconComposite, SWT.NONE);
				exchangeRateIconLabel.setImage(FIXED_CURRENCY_IMAGE);
				exchangeRateIconLabel.setVisible(false);
				exchangeRateIconLabel.setSize(10, 10);
				exchangeRateIconLabel.addPaintListener(getPaintListenerForLabels());
				
				exchangeRateButtonText = new ButtonText(exchangeRateIconComposite, SWT.BORDER | SWT.TRAIL);
				// A new GridData instance; the source field keeps the object it was given earlier,
				// so changing this one does not move it.
				srcGridData = new GridData(SWT.FILL, SWT.NONE, true, false);
				srcGridData.horizontalIndent = 10;
				exchangeRateButtonText.setLayoutData(srcGridData);
				exchangeRateButtonText.setEditEnabled(false);
				exchangeRateButtonText.setEnabled(false);
				exchangeRateButtonText.addSelectionListener(new SelectionAdapter() {

					@Override
					public void widgetSelected(SelectionEvent e) {
						String physicalSchemaFromCombo = null;

						if (schemaMappingFromPhysicalSchema != null) {
							physicalSchemaFromCombo = getPhysicalSchemaFromCombo(schemaMappingFromPhysicalSchema.toString());
						}
						// Opened as a DISPLAY lookup with COLUMN preselected, and only a column
						// selection is taken from it; any other type leaves the field unchanged.
						TypeValueDialog dialog = new TypeValueDialog(Display.getDefault().getActiveShell(), viewNode, context, CurrencyLocalType.DISPLAY,
								physicalSchemaFromCombo, Constants.DYNAMIC.getLiteral(), CurrencyUOMType.FIXED, outputUnitCurrencyElement, CurrencyUOMType.COLUMN, true);
						dialog.setFixedCurrencyFromTarget(null);
						dialog.setFilterAttributes(false);
						dialog.create();
						// Set after create(), once the dialog's controls exist.
						dialog.setMessage("Select the column that specifies the exchange rate");
						dialog.getShell().setSize(450, 450);
						if (OpenValueHelpDialog(dialog) == Window.OK) {
							isSelectedFromDialog = true;
							String selectedType = dialog.getSelectedType();
							exchangeRateIconLabel.setVisible(true);
							if (selectedType != null && selectedType.equalsIgnoreCase(CurrencyUOMType.COLUMN)) {
								Element selectedColumn = dialog.getSelectedColumn();
								if (selectedColumn != null) {
									exchangeRateButtonText.setText(getQualifiedName(selectedColumn, view));
									dialogData.setExchangeRateElement(selectedColumn);
									exchangeRateIconLabel.setImage(COLUMN_CURRENCY_IMAGE);
								}			
							}
						}
						exchangeRateIconComposite.layout();  
						validateOkButton();
					}
				});
			}
		} catch (Exception e1) {
			// Logs the exception's message together with the exception itself.
			ViewUIActivator.getLogger().log(e1.getMessage(), e1);
		}
		createDataTypeContent(conversionComposite);
		createGenerateColumnContent(conversionComposite);

		

	}

}
