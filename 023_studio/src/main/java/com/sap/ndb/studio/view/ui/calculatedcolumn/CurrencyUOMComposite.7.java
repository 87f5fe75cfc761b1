package com.sap.ndb.studio.view.ui.calculatedcolumn;

import com.sap.ndb.studio.model.base.ErrorHandling;
import com.sap.ndb.studio.model.data.type.Element;
import com.sap.ndb.studio.model.data.type.SemanticType;
import com.sap.ndb.studio.model.data.type.SimpleType;
import com.sap.ndb.studio.model.data.type.TypedObject;
import com.sap.ndb.studio.modeler.base.FrameworkIcons;
import com.sap.ndb.studio.sql.model.datatypes.PrimitiveTypeSQL;
import com.sap.ndb.studio.view.model.param.Parameter;
import com.sap.ndb.studio.view.model.view.ColumnView;
import com.sap.ndb.studio.view.ui.i18n.Messages;
import com.sap.ui.controls.swt.basic.texts.ButtonText;
import com.sap.ui.controls.swt.common.Colors;
import org.eclipse.jface.viewers.TreeViewer;
import org.eclipse.swt.SWT;
import org.eclipse.swt.events.SelectionListener;
import org.eclipse.swt.graphics.Color;
import org.eclipse.swt.graphics.Image;
import org.eclipse.swt.widgets.Button;
import org.eclipse.swt.widgets.Combo;
import org.eclipse.swt.widgets.Composite;
import org.eclipse.swt.widgets.Display;
import org.eclipse.swt.widgets.Label;
import org.eclipse.swt.widgets.Text;

/**
 * Composite for currency and unit-of-measure semantics of a calculated column. restoreValues
 * copies the state held in dialogData into its widgets.
 */
public class CurrencyUOMComposite extends Composite implements SelectionListener {

	private DialogData dialogData;
	private CreateDataTypeComposite dataTypeComposite;
	private ButtonText currencyButtonText;
	private ButtonText srcCurncyBtn; // for conversion
	private ButtonText trgtCurncyBtn; // for conversion
	private ButtonText unitButtonText;
	private Combo measureTypeCombo;
	private Combo errorHandleCombo;
	private ButtonText dateText;
	private ButtonText exchangetypeBtn;
	private ButtonText exchangeRateButtonText;
	private Label exchangeRateIconLabel;

	private Label srcIconLbl;
	private Label targetIconLbl;
	private Label exchgIconLbl;
	private Label dateIconLbl;
	private Label clientIconLbl;
	private Label displayCurrIconLbl;
	/**
	 * Shared icons for the three value sources: fixed value, column and input parameter. The icon
	 * labels swap between them.
	 */
	private static Image FIXED_CURRENCY_IMAGE = FrameworkIcons.Small.getFixedCurrencyIcon(true);// Fixed
	private static Image COLUMN_CURRENCY_IMAGE = FrameworkIcons.Small.getColumnIcon(true);// Column
	private static Image PARAMETER_CURRENCY_IMAGE = FrameworkIcons.Small.getParameter(true);// Input
	// Parameter

	// For schema
	private boolean isSchemaNClientServerSupported;
	private boolean isSchemaModelSupported;
	private boolean isClientModelSupported;
	private ButtonText schemaButtonText;
	private ButtonText clientButtonText;

	// For "Generate Output Currency Column"
	private boolean isGenerateCurrencyOutputColumnSupported;
	private boolean isCurrencyOutputDatatypeSupported;
	protected Text textGeneratedColumn;
	private Button chkBoxGenerateColumn;
	private boolean isInnerAggregationNode;

	// For "Generate Output Unit Column Name"
	private boolean isGenerateUnitOutputColumnSupported;
	private Element outputUnitCurrencyElement;
	private TreeViewer targetTreeViewer;
	private boolean isUnitConversionEnabled; // whether conversion is currently enabled for check box
	private boolean isDecimalShiftFeatureEnabled; // if decimal shift feature is supported
	private boolean isCurrencyRoundingFeatureEnabled;
	private boolean isCurrencyRoundingModelSupported;
	private boolean isERPDecimalShiftBackModelSupported;
	private boolean isAttributeSemanticsSupported;
	private static Color clrWHITE = Colors.White;
	private Button unitConversionBtn;

	private Button currencyConversionBtn;
	private Button currencyDecimalShiftBtn;
	private Button currencyRoundingBtn;
	private Button currencyERPShiftBackBtn;
	private ColumnView view;
	private CurrencyCompatibilityCheck currencyCompatibilityCheck;
	/**
	 * restoreValues only ever sets this to true, and sets it before filling a selection field from
	 * dialogData.
	 */
	protected boolean isSelectedFromDialog = false;
	protected boolean isInitialOpen = true;// true until restoreValues has finished

	/**
	 * When true, restore forces decimal shift, error handling, ERP shift back and unit conversion
	 * to off and disabled.
	 */
	private boolean disableCurrForScript = false;

	/**
	 * Selects the measure type combo by position: 0 for no semantics, 1 for amount, 2 for quantity
	 * and 3 for counter. The combo items must stay in that order. Attribute semantics are checked
	 * first and win over every other type.
	 */
	public void restoreValues() {
		SemanticType semanticType = dialogData.getSemanticType();

		if (isAttributeSemanticsSupported == true && dialogData.getCalculatedColumnType() != null
				&& dialogData.getCalculatedColumnType().equals(Messages.ATTRIBUTE_XTXT)) {
			restoreAttributeSemantics();
			// Returns before the end of the method, so isInitialOpen is not cleared on this path.
			return;
		} else if (semanticType == null && dialogData.isCounterType() == false) {
			measureTypeCombo.select(0);
		} else if (dialogData.isCounterType() == true) {
			// Counter is checked before the amount and quantity branches, so a counter column with
			// a semantic type still restores as a counter.
			measureTypeCombo.select(3);
			targetTreeViewer.setInput(dialogData.getCounterItems());
		} else if (SemanticType.AMOUNT.equals(semanticType) && dialogData.isCounterType() == false) {
			measureTypeCombo.select(1);
			boolean hasCurrencyConversion = dialogData.isHasCurrencyConversion();
			boolean hasCurrencyDecimalConversion = dialogData.isHasCurrencyDecimalConversion();

			// While conversion is on and no output currency column can be generated, the display
			// currency field is locked.
			if(hasCurrencyConversion && !isGenerateCurrencyOutputColumnSupported){
				currencyButtonText.getButtonControl().setEnabled(false);
				currencyButtonText.getTextControl().setEditable(false);
			}else{
				currencyButtonText.getButtonControl().setEnabled(true);
				currencyButtonText.getTextControl().setEditable(true);
			}
			
			if (hasCurrencyDecimalConversion) {
				currencyDecimalShiftBtn.setSelection(true);
				// if decimal shift feature is not enabled, disable it when currency conversion is on

				if (isDecimalShiftFeatureEnabled == false) {
					if (hasCurrencyConversion) {
						currencyDecimalShiftBtn.setEnabled(false);
					} else {
						currencyDecimalShiftBtn.setEnabled(true);
					}
				} else {
					currencyDecimalShiftBtn.setEnabled(true);
				}
				// script restriction disables decimal shift

				if (disableCurrForScript) {
					currencyDecimalShiftBtn.setSelection(false);
					currencyDecimalShiftBtn.setEnabled(false);
				}

				if (isGenerateCurrencyOutputColumnSupported) {
					// Decimal shift models older than SP9 get a default generated column name of
					// the element name plus ".CURRENCY", for example "NET" gives "NET.CURRENCY".
					// The name is empty if the element or its name is null.
					if (currencyCompatibilityCheck.isDecimalShiftOlderthanSP9(this.dialogData)) {
						chkBoxGenerateColumn.setSelection(true);
						chkBoxGenerateColumn.setEnabled(true);
						textGeneratedColumn.setEnabled(true);
						chkBoxGenerateColumn.setSelection(true);
						Element element = this.dialogData.getElement();
						String currColumnName = "";
						if (element != null && element.getName() != null) {
							currColumnName = element.getName() + ".CURRENCY";
						}
						textGeneratedColumn.setText(currColumnName);
					}else if (this.dialogData.isGenerateOutputUnitCurrencyElement()) {
						chkBoxGenerateColumn.setSelection(true);
						if (outputUnitCurrencyElement != null) {
							textGeneratedColumn.setText(outputUnitCurrencyElement.getName());
						}
						textGeneratedColumn.setEnabled(true);
						chkBoxGenerateColumn.setEnabled(true);
					} else {
						isSelectedFromDialog = true;
						String currColumnName = "";
						textGeneratedColumn.setText(currColumnName);
						chkBoxGenerateColumn.setSelection(false);
						textGeneratedColumn.setEnabled(false);
						chkBoxGenerateColumn.setEnabled(true);
					}
				}
			}

			// Without currency conversion, only the display currency and error handling are
			// restored. The conversion widgets keep their current state.
			if (!hasCurrencyConversion) {
				// continue restoring currency

				String currencyType = dialogData.getCurrencyType();
				if (currencyType != null) {
					if (currencyType.equalsIgnoreCase(CurrencyUOMType.FIXED)) {
						String fixedCurrency = dialogData.getFixedCurrency();
						if (fixedCurrency != null) {
							currencyButtonText.setText(fixedCurrency);
						}
						displayCurrIconLbl.setImage(FIXED_CURRENCY_IMAGE);
					} else if (currencyType.equalsIgnoreCase(CurrencyUOMType.COLUMN)) {
						Element currencyElement = dialogData.getColumnCurrency();
						if (currencyElement != null) {
							isSelectedFromDialog = true;
							currencyButtonText.setText(getQualifiedName(currencyElement, view));
							displayCurrIconLbl.setImage(COLUMN_CURRENCY_IMAGE);
						}
					} else if (currencyType.equalsIgnoreCase(CurrencyUOMType.INPUT_PARAMETER)) {
						// The cast assumes an input parameter currency is stored as a Parameter.
						Parameter currencyParameter = (Parameter) dialogData.getParameterCurrency();
						if (currencyParameter != null) {
							isSelectedFromDialog = true;
							currencyButtonText.setText(currencyParameter.getName());
						}
					}

					// The icon image is set even when no text was restored, but the label is shown
					// only if the text is not empty.
					if (!(currencyButtonText.getText().isEmpty())) {
						displayCurrIconLbl.setVisible(true);
					}
				}

				// Without conversion, error handling applies only together with decimal shift. The
				// combo index is ErrorHandling.getValue(), so the combo items must follow the enum
				// values.
				if (hasCurrencyDecimalConversion) {
					errorHandleCombo.setEnabled(true);
					ErrorHandling errorHandling = dialogData.getErrorHandling();
					if (errorHandling != null) {
						errorHandleCombo.select(errorHandling.getValue());
					}
				} else {
					errorHandleCombo.setEnabled(false);
				}
				// script restriction disables decimal shift and error handling

				if (disableCurrForScript) {
					currencyDecimalShiftBtn.setSelection(false);
					currencyDecimalShiftBtn.setEnabled(false);
					errorHandleCombo.setEnabled(false);
				}

			} else {

				// currency conversion is not disabled
				if (!isDisableCurCovBtn() && !disableCurrForScript) {

					// Rounding needs both feature and model support. Otherwise the rounding button
					// is left as it is.
					if (isCurrencyRoundingFeatureEnabled && isCurrencyRoundingModelSupported) {
						currencyRoundingBtn.setEnabled(true);
						if (this.dialogData.getRound()) {
							currencyRoundingBtn.setSelection(true);
						} else {
							currencyRoundingBtn.setSelection(false);
						}
					}

					currencyConversionBtn.setSelection(true);
					errorHandleCombo.setEnabled(true);

					if (isGenerateCurrencyOutputColumnSupported) {
						if(chkBoxGenerateColumn!=null){
							chkBoxGenerateColumn.setEnabled(true);
						}
						if(textGeneratedColumn!=null){
							textGeneratedColumn.setEnabled(true);
						}
					}else{
						if(chkBoxGenerateColumn!=null){
							chkBoxGenerateColumn.setEnabled(false);
						}
						if(textGeneratedColumn!=null){
							textGeneratedColumn.setEnabled(false);
						}
					}

					ErrorHandling errorHandling = dialogData.getErrorHandling();
					if (errorHandling != null) {
						errorHandleCombo.select(errorHandling.getValue());
					}
					// For client schema, enable
					if ((isSchemaNClientServerSupported == true) && (isSchemaModelSupported == true)
							&& (isClientModelSupported == true)) {
						schemaButtonText.setEnabled(true);
						clientButtonText.setEnabled(true);
					}
					// If currency type is fixed
					String currencyType = dialogData.getCurrencyType();
					if (currencyType != null) {
						if (currencyType.equalsIgnoreCase(CurrencyUOMType.FIXED)) {
							String fixedCurrency = dialogData.getFixedCurrency();
							if (fixedCurrency != null) {
								currencyButtonText.setText(fixedCurrency);
							}
							displayCurrIconLbl.setImage(FIXED_CURRENCY_IMAGE);
						} else if (currencyType.equalsIgnoreCase(CurrencyUOMType.COLUMN)) {
							// if currency type is column
							Element columnCurrency = dialogData.getColumnCurrency();
							isSelectedFromDialog = true;
							currencyButtonText.setText(getQualifiedName(columnCurrency, view));
							displayCurrIconLbl.setImage(COLUMN_CURRENCY_IMAGE);
						}
						if (!currencyButtonText.getText().isEmpty()) {
							displayCurrIconLbl.setVisible(true);
						}
					} else if (currencyType == null) {
						if (dialogData.getTargetCurrencyType() != null) {
							// fall back to the target currency
							String trgetCurrencyType = dialogData.getTargetCurrencyType();
							if (trgetCurrencyType != null) {
								if (trgetCurrencyType.equalsIgnoreCase(CurrencyUOMType.FIXED)) {
									String fixedCurrency = dialogData.getTargetFixedCurrency();
									dialogData.setCurrencyType(trgetCurrencyType);
									dialogData.setFixedCurrency(fixedCurrency);
									currencyButtonText.setText(fixedCurrency);
									displayCurrIconLbl.setImage(FIXED_CURRENCY_IMAGE);
								} else if (trgetCurrencyType.equalsIgnoreCase(CurrencyUOMType.COLUMN)) {
									Element targetCurrencyElement = dialogData.getTrgColumnCurrency();
									dialogData.setCurrencyType(trgetCurrencyType);
									dialogData.setColumnCurrency(targetCurrencyElement);
									currencyButtonText.setText(getQualifiedName(targetCurrencyElement, view));
									displayCurrIconLbl.setImage(COLUMN_CURRENCY_IMAGE);
								}
								if (!currencyButtonText.getText().isEmpty()) {
									displayCurrIconLbl.setVisible(true);
								}
							}
						}
					}
					// While conversion is on, the display currency can only be chosen through the
					// button, not typed.
					currencyButtonText.setEditEnabled(false);
					currencyButtonText.getTextControl().setBackground(clrWHITE);

					String targetCurrencyType = dialogData.getTargetCurrencyType();
					isSelectedFromDialog = true;
					if (targetCurrencyType != null) {
						if (targetCurrencyType.equalsIgnoreCase(CurrencyUOMType.FIXED)) {
							String fixedCurrency = dialogData.getTargetFixedCurrency();
							trgtCurncyBtn.setEditEnabled(true);
							if (fixedCurrency != null) {
								trgtCurncyBtn.setText(fixedCurrency);
								targetIconLbl.setImage(FIXED_CURRENCY_IMAGE);
							}
						} else if (targetCurrencyType.equalsIgnoreCase(CurrencyUOMType.COLUMN)) {
							// if currency type is column
							Element targetCurrencyElement = dialogData.getTrgColumnCurrency();
							trgtCurncyBtn.setText(getQualifiedName(targetCurrencyElement, view));
							targetIconLbl.setImage(COLUMN_CURRENCY_IMAGE);
						} else if (targetCurrencyType.equalsIgnoreCase(CurrencyUOMType.INPUT_PARAMETER)) {
							// if currency type is Input Parameter
							Parameter targetCurrencyParameter = (Parameter) dialogData.getTrgParameter();
							if (targetCurrencyParameter != null) {
								trgtCurncyBtn.setText(targetCurrencyParameter.getName());
								targetIconLbl.setImage(PARAMETER_CURRENCY_IMAGE);
							}
						}

						if (!trgtCurncyBtn.getText().isEmpty()) {
							targetIconLbl.setVisible(true);
						}
					}
					trgtCurncyBtn.getButtonControl().setEnabled(true);
					trgtCurncyBtn.getTextControl().setEditable(true);
					trgtCurncyBtn.getTextControl().setBackground(Display.getDefault().getSystemColor(SWT.COLOR_WHITE));

					String sourceCurrencyType = dialogData.getSourceCurrencyType();
					isSelectedFromDialog = true;
					if (sourceCurrencyType != null) {
						// Set source Currency FIXED or COLUMN based on sourceCurrencyType
						if (sourceCurrencyType.equalsIgnoreCase(CurrencyUOMType.FIXED)) {
							srcCurncyBtn.setText(dialogData.getSourceFixedCurrency());
							srcIconLbl.setImage(FIXED_CURRENCY_IMAGE);
						} else if (sourceCurrencyType.equalsIgnoreCase(CurrencyUOMType.COLUMN)) {
							Element sourceCurrencyElement = dialogData.getSourceColumnCurrency();
							if (sourceCurrencyElement != null) {
								srcCurncyBtn.setText(getQualifiedName(sourceCurrencyElement, view));
								srcIconLbl.setImage(COLUMN_CURRENCY_IMAGE);
							}
						}
						if (!srcCurncyBtn.getText().isEmpty()) {
							srcIconLbl.setVisible(true);
						}
					}
					srcCurncyBtn.getButtonControl().setEnabled(true);
					srcCurncyBtn.setEditEnabled(true);
					srcCurncyBtn.getTextControl().setBackground(Display.getDefault().getSystemColor(SWT.COLOR_WHITE));

					// Set exchange type based on exchangeTypeCurrency
					String exchangeTypeCurrency = dialogData.getExchangeTypeCurrency();
					if (exchangeTypeCurrency != null) {
						if (exchangeTypeCurrency.equalsIgnoreCase(CurrencyUOMType.FIXED)) {
							if (dialogData.getExchangeFixedCurrency() != null) {
								exchangetypeBtn.setText(dialogData.getExchangeFixedCurrency());
							}
							exchgIconLbl.setImage(FIXED_CURRENCY_IMAGE);
						} else if (exchangeTypeCurrency.equalsIgnoreCase(CurrencyUOMType.COLUMN)) {
							Element exchangeCurrencyElement = dialogData.getExchangeColumnCurrency();
							if (exchangeCurrencyElement != null) {
								exchangetypeBtn.setText(getQualifiedName(exchangeCurrencyElement, view));
								exchgIconLbl.setImage(COLUMN_CURRENCY_IMAGE);
							}
						} else if (exchangeTypeCurrency.equalsIgnoreCase(CurrencyUOMType.INPUT_PARAMETER)) {
							Parameter exchangeCurrrencyParameter = (Parameter) dialogData.getExgParameterCurrency();
							if (exchangeCurrrencyParameter != null) {
								exchangetypeBtn.setText(exchangeCurrrencyParameter.getName());
								exchgIconLbl.setImage(PARAMETER_CURRENCY_IMAGE);
							}
						}

						if (!exchangetypeBtn.getText().isEmpty()) {
							exchgIconLbl.setVisible(true);
						}
					}
					exchangetypeBtn.getButtonControl().setEnabled(true);
					exchangetypeBtn.getTextControl().setEditable(true);
					exchangetypeBtn.getTextControl().setBackground(Display.getDefault().getSystemColor(SWT.COLOR_WHITE));

					// exchange rate is from Column always

					Element exchangeRateCurrency = dialogData.getExchangeRateElement();
					if (exchangeRateCurrency != null) {
						exchangeRateButtonText.setText(getQualifiedName(exchangeRateCurrency, view));
						exchangeRateIconLabel.setImage(COLUMN_CURRENCY_IMAGE);
					}

					if (exchangeRateButtonText != null && !(exchangeRateButtonText.getText().isEmpty())) {

						exchangeRateIconLabel.setVisible(true);
					}
					if (exchangeRateButtonText != null) {
						exchangeRateButtonText.setEnabled(true);
						exchangeRateButtonText.getTextControl().setEditable(false);
						exchangeRateButtonText.getTextControl().setBackground(Display.getDefault().getSystemColor(SWT.COLOR_WHITE));
					}
					// Set date based on dateTypeCurrency
					String dateType = dialogData.getDateTypeCurrency();
					if (dateType != null) {
						if (dateType.equalsIgnoreCase(CurrencyUOMType.FIXED)) {
							if (dialogData.getDateFixedCurrency() != null) {
								dateText.setText(dialogData.getDateFixedCurrency());
							}
							dateIconLbl.setImage(FIXED_CURRENCY_IMAGE);
						} else if (dateType.equalsIgnoreCase(CurrencyUOMType.COLUMN)) {
							Element dateColumn = dialogData.getDateColumnCurrency();
							if (dateColumn != null) {
								dateText.setText(getQualifiedName(dateColumn, view));
								dateIconLbl.setImage(COLUMN_CURRENCY_IMAGE);
							}
						} else if (dateType.equalsIgnoreCase(CurrencyUOMType.INPUT_PARAMETER)) {
							Parameter dateParameterCurrency = (Parameter) dialogData.getDateParameterCurrency();
							if (dateParameterCurrency != null) {
								dateText.setText(dateParameterCurrency.getName());
								dateIconLbl.setImage(PARAMETER_CURRENCY_IMAGE);
							}
						}
						if (!dateText.getText().isEmpty()) {
							dateIconLbl.setVisible(true);
						}
					}
					dateText.getButtonControl().setEnabled(true);
					dateText.getTextControl().setEditable(true);
					dateText.getTextControl().setBackground(Display.getDefault().getSystemColor(SWT.COLOR_WHITE));
					if ((isSchemaNClientServerSupported == true) && (isSchemaModelSupported == true) && (isClientModelSupported == true)) {
						schemaButtonText.setEnabled(true);
						clientButtonText.setEnabled(true);
						// populate schemaButtonText
						if (dialogData.getDefaultSchema() != null) {
							String schemaText = this.getSchemaText(dialogData.getDefaultSchema());
							if (schemaText != null && !schemaText.isEmpty()) {
								schemaButtonText.setText(schemaText);
							}
						}

						String clientType = dialogData.getClientType();
						if (clientType != null) {
							if (clientType.equals(CurrencyUOMType.FIXED)) {
								if (dialogData.getDefaultFixedClient() != null) {
									clientIconLbl.setImage(FIXED_CURRENCY_IMAGE);
									String defaultFixedClient = dialogData.getDefaultFixedClient();

									// session client
									if (defaultFixedClient.startsWith("$$")) {
										clientButtonText.setText(Messages.SESSION_CLIENT_XLST);
									} else {
										clientButtonText.setText(defaultFixedClient);
									}
								}

							} else if (clientType.equals(CurrencyUOMType.COLUMN)) {
								if (dialogData.getDefaultColumnClient() != null) {
									Element defaultColumnClient = dialogData.getDefaultColumnClient();
									clientButtonText.setText(getQualifiedName(defaultColumnClient, view));
									clientIconLbl.setImage(COLUMN_CURRENCY_IMAGE);
								}
							} else if (clientType.equals(CurrencyUOMType.INPUT_PARAMETER)) {
								if (dialogData.getDefaultParameterClient() != null) {
									TypedObject defaultParameterClient = dialogData.getDefaultParameterClient();
									clientButtonText.setText(defaultParameterClient.getName());
									clientIconLbl.setImage(PARAMETER_CURRENCY_IMAGE);

								}
							}
						}
					}
					// restore currency output column data type
					if (isCurrencyOutputDatatypeSupported && dialogData.isBaseMeasure() && dialogData.getInlineType() != null) {
						SimpleType inlineType = dialogData.getInlineType();
						short length = inlineType.getLength();
						short scale = inlineType.getScale();
						Combo dataTypeCombo = dataTypeComposite.getDataTypeCombo();
						int dataTypeIndex = -1;
						String dataTypeSet = inlineType.getPrimitiveType().toString();
						if (dataTypeSet != null) {
							// Looks for an exact name match among the combo items. The last match
							// wins, and the index stays -1 if nothing matches.
							for (int i = 0; i < dataTypeCombo.getItems().length; i++) {
								if (dataTypeCombo.getItem(i).equals(dataTypeSet)) {
									dataTypeIndex = i;
								}
							}
							if (dataTypeIndex > -1) {
								dataTypeCombo.select(dataTypeIndex);

							}
						} else {
							dataTypeCombo.select(dataTypeCombo.indexOf(PrimitiveTypeSQL.VARCHAR.getName()));
						}
						dataTypeComposite.getDataTypeCombo().select(dataTypeIndex);
						dataTypeComposite.getDataTypeCombo().setEnabled(true);
						// A length or scale of 0 is treated as unset and leaves the field
						// untouched.
						if (length != 0) {
							dataTypeComposite.getLenghtText().getTextControl().setText(String.valueOf(length));
						}
						if (scale != 0) {
							dataTypeComposite.getScaleText().getTextControl().setText(String.valueOf(scale));
						}
						// Check if datatype is decimal
						boolean isDataTypeDecimal = false;
						if (PrimitiveTypeSQL.DECIMAL.getName().equals(dataTypeSet)) {
							isDataTypeDecimal = true;
						}
						// Length and scale are editable only for DECIMAL, and then only while the
						// data type combo is enabled.
						if (isDataTypeDecimal) {
							dataTypeComposite.getLenghtText().setEnabled(dataTypeCombo.getEnabled());
							dataTypeComposite.getScaleText().setEnabled(dataTypeCombo.getEnabled());
						} else {
							dataTypeComposite.getLenghtText().setEnabled(false);
							dataTypeComposite.getScaleText().setEnabled(false);
						}
					}

					if (isGenerateCurrencyOutputColumnSupported) {
						// Models older than SP8 always generate the output currency column, with
						// the default "<element>.CURRENCY" name.
						if (currencyCompatibilityCheck.isModelOlderthanSP8(this.dialogData)) {
							chkBoxGenerateColumn.setSelection(true);// select checkbox
							chkBoxGenerateColumn.setEnabled(true);
							textGeneratedColumn.setEnabled(true);
							chkBoxGenerateColumn.setSelection(true);
							Element element = this.dialogData.getElement();
							String currColumnName = "";
							if (element != null && element.getName() != null) {
								currColumnName = element.getName() + ".CURRENCY";
							}
							textGeneratedColumn.setText(currColumnName);
						} else if (this.dialogData.isGenerateOutputUnitCurrencyElement()) {
							chkBoxGenerateColumn.setSelection(true);
							if (outputUnitCurrencyElement != null) {
								textGeneratedColumn.setText(outputUnitCurrencyElement.getName());
							}
						} else {
							isSelectedFromDialog = true;
							String currColumnName = "";
							textGeneratedColumn.setText(currColumnName);
							chkBoxGenerateColumn.setSelection(false);
							textGeneratedColumn.setEnabled(false);
						}
					} else {

						// Without generation support, the checkbox is still shown as selected,
						// with the default "<element>.CURRENCY" name.
						chkBoxGenerateColumn.setSelection(true);
						Element element = this.dialogData.getElement();
						String currColumnName = "";
						if (element != null && element.getName() != null) {
							currColumnName = element.getName() + ".CURRENCY";
						}
						textGeneratedColumn.setText(currColumnName);
					}

					// An input parameter target has no column for the display currency. The
					// display currency then shows the generated output column name, which must
					// already be in textGeneratedColumn from the block above.
					if (targetCurrencyType != null && targetCurrencyType.equals(CurrencyUOMType.INPUT_PARAMETER)) {
						// if target currency is input parameter
						if ((currencyType == null || !(currencyType.equals(CurrencyUOMType.COLUMN)))) {
							// display currency comes from the generated column
							isSelectedFromDialog = true;
							if (isGenerateCurrencyOutputColumnSupported) {
								currencyButtonText.setText(textGeneratedColumn.getText());
								displayCurrIconLbl.setImage(COLUMN_CURRENCY_IMAGE);
							} else {
								String currColumnName = "";
								Element element = this.dialogData.getElement();
								if (element != null && element.getName() != null) {
									currColumnName = element.getName() + ".CURRENCY";
								}
								currencyButtonText.setText(currColumnName);
								if (!currencyButtonText.getText().isEmpty()) {
									displayCurrIconLbl.setVisible(true);
								}
							}
						}
					}
				} else {
					// if currency conversion is disabled
					String currencyType = dialogData.getCurrencyType();
					if (currencyType != null) {
						if (currencyType.equalsIgnoreCase(CurrencyUOMType.FIXED)) {
							if (dialogData.getFixedCurrency() != null) {
								currencyButtonText.setText(dialogData.getFixedCurrency());
							}
							displayCurrIconLbl.setImage(FIXED_CURRENCY_IMAGE);
						} else if (currencyType.equalsIgnoreCase(CurrencyUOMType.COLUMN)) {
							// if currency type is column
							Element currencyElement = dialogData.getColumnCurrency();
							if (currencyElement != null) {
								isSelectedFromDialog = true;
								currencyButtonText.setText(getQualifiedName(currencyElement, view));
								displayCurrIconLbl.setImage(COLUMN_CURRENCY_IMAGE);
							}
						} else if (currencyType.equalsIgnoreCase(CurrencyUOMType.INPUT_PARAMETER)) {
							// if currency type is Input Parameter
							Parameter currencyParameter = (Parameter) dialogData.getParameterCurrency();
							if (currencyParameter != null) {
								isSelectedFromDialog = true;
								currencyButtonText.setText(currencyParameter.getName());
							}
						}
						if (!currencyButtonText.getText().isEmpty()) {
							displayCurrIconLbl.setVisible(true);
						}
					}
				}
			}
			// Reads the widget selections rather than dialogData, so it must run after decimal
			// shift and conversion have been restored. ERP shift back is enabled only when both
			// are selected.
			if (isERPDecimalShiftBackModelSupported) {
				if ((currencyDecimalShiftBtn != null && currencyDecimalShiftBtn.getSelection())
						&& (currencyConversionBtn != null && currencyConversionBtn.getSelection())) {
					currencyERPShiftBackBtn.setEnabled(true);
					currencyERPShiftBackBtn.setSelection(dialogData.isERPDecimalShiftBack());

				} else {
					if (!dialogData.isERPDecimalShiftBack()) {
						dialogData.setERPDecimalShiftBack(false);
					}
					currencyERPShiftBackBtn.setEnabled(false);
				}

				// Applied last so the script restriction overrides the enable above.
				if (disableCurrForScript) {
					currencyERPShiftBackBtn.setEnabled(false);
					currencyERPShiftBackBtn.setSelection(false);
				}
			}
		} else if (SemanticType.QUANTITY.equals(semanticType) && dialogData.isCounterType() == false) {
			// Quantity: the unit field is enabled first, then locked again for an inner
			// aggregation node.
			measureTypeCombo.select(2);
			unitButtonText.getButtonControl().setEnabled(true);
			unitButtonText.getTextControl().setEditable(true);
			if(isInnerAggregationNode){
				unitButtonText.getButtonControl().setEnabled(false);
				unitButtonText.getTextControl().setEditable(false);
			}
			boolean hasUnitConversion = dialogData.isHasUnitConversion();
			// if unit conversion is already available , enable it
			if (hasUnitConversion) {
				unitConversionBtn.setSelection(true);
				errorHandleCombo.setEnabled(true);
				ErrorHandling errorHandling = dialogData.getErrorHandling();
				if (errorHandling != null) {
					errorHandleCombo.select(errorHandling.getValue());
				}
			}
			String unitType = dialogData.getUnitType();
			// set unit type when conversion is not already available
			if (!hasUnitConversion) {
				if (unitType != null) {
					isSelectedFromDialog = true;
					if (unitType.equalsIgnoreCase(CurrencyUOMType.FIXED)) {
						String fixedUnit = dialogData.getFixedUnit();
						if (fixedUnit != null) {
							unitButtonText.setText(fixedUnit);
						}
						displayCurrIconLbl.setImage(FIXED_CURRENCY_IMAGE);
					} else if (unitType.equalsIgnoreCase(CurrencyUOMType.COLUMN)) {
						Element columnUnit = dialogData.getColumnUnit();
						unitButtonText.setText(getQualifiedName(columnUnit, view));
						displayCurrIconLbl.setImage(COLUMN_CURRENCY_IMAGE);
					}
					if (!unitButtonText.getText().isEmpty()) {
						displayCurrIconLbl.setVisible(true);
					}
				}
			} else {
				// enable unit conversion fields when conversion is there
				trgtCurncyBtn.getButtonControl().setEnabled(true);
				srcCurncyBtn.getButtonControl().setEnabled(true);
				trgtCurncyBtn.getTextControl().setBackground(Display.getDefault().getSystemColor(SWT.COLOR_WHITE));
				srcCurncyBtn.getTextControl().setBackground(Display.getDefault().getSystemColor(SWT.COLOR_WHITE));
				unitButtonText.setEditEnabled(false);
				if (unitType != null) {
					if (unitType.equalsIgnoreCase(CurrencyUOMType.FIXED)) {
						String fixedUnit = dialogData.getFixedUnit();
						if (fixedUnit != null) {
							unitButtonText.setText(fixedUnit);
						}
						displayCurrIconLbl.setImage(FIXED_CURRENCY_IMAGE);
					} else if (unitType.equalsIgnoreCase(CurrencyUOMType.COLUMN)) {
						Element columnUnit = dialogData.getColumnUnit();
						unitButtonText.setText(getQualifiedName(columnUnit, view));
						displayCurrIconLbl.setImage(COLUMN_CURRENCY_IMAGE);
					}
					if (!unitButtonText.getText().isEmpty()) {
						displayCurrIconLbl.setVisible(true);
					}
				} else if (unitType == null) {
					if (dialogData.getTargetUnit() != null) {
						String trgetUnitType = dialogData.getTargetUnit();
						if (trgetUnitType != null) {
							if (trgetUnitType.equalsIgnoreCase(CurrencyUOMType.FIXED)) {
								String fixedUnit = dialogData.getTargetFixedUnit();
								dialogData.setUnitType(trgetUnitType);
								dialogData.setFixedUnit(fixedUnit);
								if (fixedUnit != null) {
									unitButtonText.setText(fixedUnit);
								}
							} else if (trgetUnitType.equalsIgnoreCase(CurrencyUOMType.COLUMN)) {
								Element targetUnitElement = dialogData.getTargetColumnUnit();
								dialogData.setUnitType(trgetUnitType);
								dialogData.setColumnUnit(targetUnitElement);
								unitButtonText.setText(getQualifiedName(targetUnitElement, view));
							}
							if (!unitButtonText.getText().isEmpty()) {
								displayCurrIconLbl.setVisible(true);
							}
						}
					}
				}
				// if unit conversion is disabled or restricted by script
				if (isUnitConversionEnabled == false || disableCurrForScript) {
					trgtCurncyBtn.setEnabled(false);
					errorHandleCombo.setEnabled(false);
					unitConversionBtn.setSelection(false);
					return;
				}

				else {
					// set source unit based on source unit type
					String sourceUnitType = dialogData.getSourceUnitType();
					if (sourceUnitType != null) {
						if (sourceUnitType.equalsIgnoreCase(CurrencyUOMType.FIXED)) {
							String fixedCurrency = dialogData.getSourceFixedUnit();
							if (fixedCurrency != null) {
								srcCurncyBtn.setText(fixedCurrency);
							}
							srcIconLbl.setImage(FIXED_CURRENCY_IMAGE);
						} else if (sourceUnitType.equalsIgnoreCase(CurrencyUOMType.COLUMN)) {
							Element columnUnit = dialogData.getSourceColumnUnit();
							srcCurncyBtn.setText(getQualifiedName(columnUnit, view));
							srcIconLbl.setImage(COLUMN_CURRENCY_IMAGE);
						}
						if (!srcCurncyBtn.getText().isEmpty()) {
							srcIconLbl.setVisible(true);
						}
					}

					// set target unit type based on target unit type
					String targetUnit = dialogData.getTargetUnit();
					if (targetUnit != null) {
						if (targetUnit.equalsIgnoreCase(CurrencyUOMType.FIXED)) {
							String fixedCurrency = dialogData.getTargetFixedUnit();
							if (fixedCurrency != null) {
								trgtCurncyBtn.setText(fixedCurrency);
							}
							targetIconLbl.setImage(FIXED_CURRENCY_IMAGE);
						} else if (targetUnit.equalsIgnoreCase(CurrencyUOMType.COLUMN)) {
							Element columnUnit = dialogData.getTargetColumnUnit();
							trgtCurncyBtn.setText(getQualifiedName(columnUnit, view));
							targetIconLbl.setImage(COLUMN_CURRENCY_IMAGE);
						} else if (targetUnit.equalsIgnoreCase(Messages.INPUT_PARAMETERS_XLST)) {
							if (dialogData.getTargetParameterUnit() != null && dialogData.getTargetParameterUnit().getName() != null) {
								trgtCurncyBtn.setText(dialogData.getTargetParameterUnit().getName());
							}
							targetIconLbl.setImage(PARAMETER_CURRENCY_IMAGE);
						}
						if (!trgtCurncyBtn.getText().isEmpty()) {
							targetIconLbl.setVisible(true);
						}
					}

					trgtCurncyBtn.getTextControl().setEditable(true);
					srcCurncyBtn.getTextControl().setEditable(true);

					if ((isSchemaNClientServerSupported == true) && (isSchemaModelSupported == true) && (isClientModelSupported == true)) {

						// populate schemaButtonText
						String schemaText = this.getSchemaText(dialogData.getDefaultSchema());
						if (schemaText != null && !schemaText.isEmpty()) {
							schemaButtonText.setText(schemaText);
						}
						schemaButtonText.setEnabled(true);
						clientButtonText.setEnabled(true);

						String clientType = dialogData.getClientType();
						if (clientType != null) {
							if (clientType.equals(CurrencyUOMType.FIXED)) {
								if (dialogData.getDefaultFixedClient() != null) {
									String defaultFixedClient = dialogData.getDefaultFixedClient();
									clientIconLbl.setImage(FIXED_CURRENCY_IMAGE);
									// session client
									if (defaultFixedClient.startsWith("$$")) {
										clientButtonText.setText(Messages.SESSION_CLIENT_XLST);
									} else {
										clientButtonText.setText(defaultFixedClient);
									}
								}

							} else if (clientType.equals(CurrencyUOMType.COLUMN)) {
								if (dialogData.getDefaultColumnClient() != null) {
									Element defaultColumnClient = dialogData.getDefaultColumnClient();
									clientButtonText.setText(getQualifiedName(defaultColumnClient, view));
									clientIconLbl.setImage(COLUMN_CURRENCY_IMAGE);
								}
							} else if (clientType.equals(CurrencyUOMType.INPUT_PARAMETER)) {
								if (dialogData.getDefaultParameterClient() != null) {
									TypedObject defaultParameterClient = dialogData.getDefaultParameterClient();
									clientButtonText.setText(defaultParameterClient.getName());
									clientIconLbl.setImage(PARAMETER_CURRENCY_IMAGE);

								}
							}
						}
					}

					// Both controls are enabled first. The text field is disabled again when no
					// output unit column is generated.
					if (isGenerateUnitOutputColumnSupported) {
						chkBoxGenerateColumn.setEnabled(true);
						textGeneratedColumn.setEnabled(true);
						if (this.dialogData.isGenerateOutputUnitCurrencyElement()) {
							// if generate Output Currency column is enabled
							chkBoxGenerateColumn.setSelection(true);// select checkbox
							if (outputUnitCurrencyElement != null) {
								textGeneratedColumn.setText(outputUnitCurrencyElement.getName());
							}
						} else {
							String currColumnName = "";
							textGeneratedColumn.setText(currColumnName);
							chkBoxGenerateColumn.setSelection(false);
							textGeneratedColumn.setEnabled(false);
						}
					}

					if (targetUnit != null && targetUnit.equals(CurrencyUOMType.INPUT_PARAMETER)) {
						// if target unit is input parameter
						// and unit type is null or not column
						if (unitType == null || !(unitType.equals(CurrencyUOMType.COLUMN))) {
							// display unit comes from the generated column
							if (isGenerateUnitOutputColumnSupported) {
								// Depends on textGeneratedColumn having been filled by the block
								// above.
								unitButtonText.setText(textGeneratedColumn.getText());
								displayCurrIconLbl.setImage(COLUMN_CURRENCY_IMAGE);
								if (!unitButtonText.getText().isEmpty()) {
									displayCurrIconLbl.setVisible(true);
								}
							}
						}
					}
				}
			}
		}
		// initial restore is done
		isInitialOpen = false;
	}
}
