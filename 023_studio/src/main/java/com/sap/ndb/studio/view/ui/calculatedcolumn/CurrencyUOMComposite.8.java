package com.sap.ndb.studio.view.ui.calculatedcolumn;

import com.sap.ndb.studio.model.base.ErrorHandling;
import com.sap.ndb.studio.model.data.type.AbstractElementMapping;
import com.sap.ndb.studio.model.data.type.Element;
import com.sap.ndb.studio.model.data.type.ElementMapping;
import com.sap.ndb.studio.model.data.type.PrimitiveType;
import com.sap.ndb.studio.model.data.type.SemanticType;
import com.sap.ndb.studio.model.data.type.SimpleType;
import com.sap.ndb.studio.model.data.type.TypeFactory;
import com.sap.ndb.studio.modeler.base.util.SQLDataTypesUtil;
import com.sap.ndb.studio.modeler.base.util.SchemaMappingObject;
import com.sap.ndb.studio.sql.model.datatypes.PrimitiveTypeSQL;
import com.sap.ndb.studio.view.model.view.ColumnView;
import com.sap.ndb.studio.view.model.view.Input;
import com.sap.ndb.studio.view.model.view.InputMapping;
import com.sap.ndb.studio.view.ui.editors.IViewContext;
import com.sap.ndb.studio.view.ui.i18n.Messages;
import com.sap.ndb.studio.view.ui.nodes.CalculatedColumnNode;
import com.sap.ndb.studio.view.ui.nodes.ColumnNode;
import com.sap.ndb.studio.view.ui.util.ParameterUtil;
import com.sap.ui.controls.swt.basic.combos.TreeViewerComboEx;
import com.sap.ui.controls.swt.basic.texts.ButtonText;
import java.util.List;

import org.eclipse.emf.transaction.RecordingCommand;
import org.eclipse.swt.events.SelectionListener;
import org.eclipse.swt.widgets.Button;
import org.eclipse.swt.widgets.Combo;
import org.eclipse.swt.widgets.Composite;
import org.eclipse.swt.widgets.Label;
import org.eclipse.swt.widgets.Text;

/**
 * Dialog body for a calculated column's semantics: the measure type (amount, quantity and so on),
 * currency or unit conversion, schema and client, and the optional generated output column.
 * validate() and validateDataTypeComposite() gate the OK button; okPressed() writes the choices
 * back into dialogData.
 */
public class CurrencyUOMComposite extends Composite implements SelectionListener {
	private ButtonText currencyButtonText;
	private Combo measureTypeCombo;
	private ButtonText srcCurncyBtn;
	private ButtonText trgtCurncyBtn;
	private ButtonText dateText;
	private ButtonText exchangetypeBtn;
	private DialogData dialogData;
	private Button currencyConversionBtn;
	private ButtonText unitButtonText;
	private Button currencyDecimalShiftBtn;
	private Combo errorHandleCombo;
	private IViewContext context;
	private Button unitConversionBtn;
	private Button okButton;
	private boolean isSchemaNClientServerSupported;
	private String defaultSchemaFromModel;
	private String defaultClientFromModel;
	private boolean isSchemaModelSupported;
	private boolean isClientModelSupported;

	private List<SchemaMappingObject> schemaMappingObjects;
	private TreeViewerComboEx columnCombo;
	private Label source;
	private boolean isAttributeSemanticsSupported;
	private ButtonText schemaButtonText;
	private ButtonText clientButtonText;
	protected Text textGeneratedColumn;
	private Button chkBoxGenerateColumn;
	private CreateDataTypeComposite dataTypeComposite;
	private String dataType;
	private boolean isGenerateCurrencyOutputColumnSupported;
	private boolean isCurrencyOutputDatatypeSupported;
	private String errorMessage;
	private boolean isGenerateUnitOutputColumnSupported;
	private Element outputUnitCurrencyElement;

	/**
	 * Restores the attribute semantics in the user interface controls
	 */
	private void restoreAttributeSemantics() {
		// The select() indexes below must match the item order of measureTypeCombo. validate() and
		// okPressed() rely on the same order: 1 is amount, 2 is quantity. An unmatched semantic
		// type leaves the selection unchanged.
		SemanticType semanticType = dialogData.getSemanticType();
		if (SemanticType.EMPTY.equals(semanticType)) {
			measureTypeCombo.select(0);
		} else if (SemanticType.AMOUNT.equals(semanticType)) {
			measureTypeCombo.select(1);
		} else if (SemanticType.QUANTITY.equals(semanticType)) {
			measureTypeCombo.select(2);
		} else if (SemanticType.CURRENCY_CODE.equals(semanticType)) {
			measureTypeCombo.select(3);
		} else if (SemanticType.UNIT_OF_MEASURE.equals(semanticType)) {
			measureTypeCombo.select(4);
		} else if (SemanticType.DATE.equals(semanticType)) {
			measureTypeCombo.select(5);
		} else if (SemanticType.DATE_BUSINESS_DATE_FROM.equals(semanticType)) {
			measureTypeCombo.select(6);
		} else if (SemanticType.DATE_BUSINESS_DATE_TO.equals(semanticType)) {
			measureTypeCombo.select(7);
		} else if (SemanticType.GEO_LOCATION_LONGITUDE.equals(semanticType)) {
			measureTypeCombo.select(8);
		} else if (SemanticType.GEO_LOCATION_LATITUDE.equals(semanticType)) {
			measureTypeCombo.select(9);
		} else if (SemanticType.GEO_LOCATION_CARTO_ID.equals(semanticType)) {
			measureTypeCombo.select(10);
		} else if (SemanticType.GEO_LOCATION_NORMALIZED_NAME
				.equals(semanticType)) {
			measureTypeCombo.select(11);
		}

		// Assumes dialogData always carries an element. A semantic type set on the element's
		// inline type overrides the index chosen above, because it is applied by display text.
		final Element element = dialogData.getElement();
		if (element.getInlineType() != null) {
			if ((element.getInlineType().isSetSemanticType())) {
				measureTypeCombo.setText(getSemanticTypeText(element
						.getInlineType().getSemanticType()));

				// The companion column and the source label only apply to amount with currency
				// code and to quantity with unit of measure. For every other type the source row
				// is hidden.
				if (Messages.AMOUNT_WITH_CURRENCY_CODE_XLST
						.equals(measureTypeCombo.getText())
						|| Messages.QUANTITY_WITH_UNIT_OF_MEASURE_XLST
								.equals(measureTypeCombo.getText())) {
					if (element.getUnitCurrencyElement() != null) {

						final Element companionElement = element
								.getUnitCurrencyElement();
						String companionElemStr = companionElement.getName();

						// First figure out if the companion element is
						// directly exposed
						// In this case we simply display the name of the
						// companion element
						Input ucInput = ParameterUtil
								.getRelativeInput(companionElement,
										context.getView()
												.getDefaultNode());
						if (ucInput != null && ucInput.getEntity() != null) {
							for (Element itElem : ucInput.getEntity()
									.getElements()) {
								if (itElem.equals(companionElement)) {
									companionElemStr = new StringBuilder(ucInput
											.getStructure().getName())
											.append(".")
											.append(companionElemStr)
											.toString();
									break;
								}
							}

							// Otherwise show the source name of the mapping
							// that feeds this element
							for (AbstractElementMapping itMap : ucInput
									.getMappings()) {
								if (itMap instanceof ElementMapping) {
									// InputMapping entries are skipped; only plain element
									// mappings name the feeding source column.
									if (!(itMap instanceof InputMapping)) {
										ElementMapping eMapping = (ElementMapping) itMap;
										if (eMapping.getSourceName().equals(
												companionElement.getName())) {
											companionElemStr = new StringBuilder(
													ucInput.getStructure()
															.getName())
													.append(".")
													.append(eMapping
															.getSourceName())
													.append("(")
													.append(eMapping
															.getTargetName())
													.append(")").toString();
											break;
										}
									}
								}
							}
						}

						columnCombo.getControl().setText(companionElemStr);
					}
					if (Messages.QUANTITY_WITH_UNIT_OF_MEASURE_XLST
							.equals(measureTypeCombo.getText()))
						if (source != null) {
							// Quantity marks the unit column as mandatory. Amount keeps whatever
							// text the source label already has.
							source.setText(Messages.UNIT_XCOL+":*");
						}
					if (source != null)
						source.getParent().setVisible(true);
				} else {
					if (source != null)
						source.getParent().setVisible(false);
				}
			}
		}
	}

	/**
	 * Return schema name along with physical schema if exists. Return an empty
	 * string if SchemaMappingObject null or schema name null else schema name
	 * along with physical schema.
	 * 
	 * @param schemaForConversion
	 * @return {@link String}
	 */
	protected String getSchemaText(SchemaMappingObject schemaForConversion) {
		// Returns "" for a null mapping object or a null authoring name, never null. With
		// authoring "A" mapped to physical "P" the result is "A (P)".
		String fullSchemaText = new String(""); //$NON-NLS-1$
		if (schemaForConversion != null) {
			String authoringSchemaName = schemaForConversion
					.getAuthoringSchemaName();
			if (authoringSchemaName != null) {
				String physicalSchema = getPhysicalFromAuthoringSchema(authoringSchemaName);
				if (physicalSchema != null
						&& !physicalSchema.equals(authoringSchemaName)) {
					fullSchemaText = authoringSchemaName + " (" //$NON-NLS-1$
							+ physicalSchema + ")"; //$NON-NLS-1$
				} else {
					// The contains() check stops the missing-schema marker being appended a second
					// time when the name already carries it.
					if (!isLocalAuthoringSchema(authoringSchemaName)
							&& !authoringSchemaName
									.contains(Messages.SCHEMA_MISSING_BRACKS_XTXT)) {
						fullSchemaText = authoringSchemaName
								+ Messages.SCHEMA_MISSING_BRACKS_SPS_XTXT;
					} else {
						fullSchemaText = authoringSchemaName;
					}
				}
			}
		}
		return fullSchemaText;
	}

	/**
	 * Expects schemaMappingObjects to be non-null. A name matches only on exact, case-sensitive
	 * equality.
	 */
	private boolean isLocalAuthoringSchema(final String authoringSchemaName) {
		if (schemaMappingObjects.size() > 0) {
			for (SchemaMappingObject schemaMappingObject : schemaMappingObjects) {
				if (schemaMappingObject.getAuthoringSchemaName().equals(
						authoringSchemaName)) {
					return true;
				}
			}
		}
		return false;
	}

	/**
	 * The first mapping with this authoring name wins. Returns null when none matches.
	 */
	private String getPhysicalFromAuthoringSchema(
			final String authoringSchemaName) {
		String physicalSchemaName = null;
		if (schemaMappingObjects.size() > 0) {
			for (SchemaMappingObject schemaMappingObject : schemaMappingObjects) {
				if (schemaMappingObject.getAuthoringSchemaName().equals(
						authoringSchemaName)) {
					physicalSchemaName = schemaMappingObject
							.getPhysicalSchemaName();
					break;
				}
			}
		}
		return physicalSchemaName;
	}

	/**
	 * FIXED reads the code from a CurrencyCode. COLUMN accepts an Element, a ColumnNode or a
	 * CalculatedColumnNode. Any other combination returns null.
	 */
	private String getQualifiedTextForCurrencyType(String type, Object object) {
		String qualifiedText = null;
		if (type.equals(CurrencyUOMType.FIXED) && object instanceof CurrencyCode) {
			CurrencyCode currency = (CurrencyCode) object;
			qualifiedText = currency.getCurrencyCode();
		}
		if (type.equals(CurrencyUOMType.COLUMN)) {
			if (object instanceof Element) {
				Element attribute = (Element) object;
				// An element two containers below a ColumnView is qualified by the view name, for
				// example "VIEW.AMOUNT". Otherwise the bare element name is used.
				if (attribute.eContainer().eContainer() instanceof ColumnView) {
					(attribute.eContainer().eContainer()).eResource()
							.getURI();
					ColumnView dimension = (ColumnView) attribute
							.eContainer().eContainer();
					qualifiedText = dimension.getName() + "." //$NON-NLS-1$
							+ attribute.getName();
				} else {
					qualifiedText = attribute.getName();
				}
			} else if (object instanceof ColumnNode) {
				qualifiedText = ((ColumnNode) object).getDisplayText();
			} else if (object instanceof CalculatedColumnNode) {
				qualifiedText = ((CalculatedColumnNode) object).getDisplayText();
			}
		}
		return qualifiedText;
	}

	/**
	 * Enabling and disabling OK button.
	 */
	private void validateOkButton() {
		if (okButton != null) {
			if (validate()) {
				redraw();
				okButton.setEnabled(true);
			} else {
				okButton.setEnabled(false);
			}
		}

	}

	/**
	 * Answers only whether the mandatory fields are filled. It does not set errorMessage. In most
	 * checks a field whose getText() is null passes; only an empty string fails.
	 */
	public boolean validate() {
		// check for the mandatory fields.

		int selectionIndex = measureTypeCombo.getSelectionIndex();
		// With attribute semantics, amount and quantity need a companion column. Every other index
		// is accepted.
		if (isAttributeSemanticsSupported
				&& (dialogData.getCalculatedColumnType() == null || !dialogData
						.getCalculatedColumnType().equals(Messages.MEASURE_XTXT))) {
			if (selectionIndex == 1 || selectionIndex == 2) {
				if ((columnCombo != null)
						&& (columnCombo.getCustomComboComposite().getText() == null || columnCombo
								.getCustomComboComposite().getText().isEmpty())) {
					return false;
				}
			} else if (selectionIndex == 0 || selectionIndex > 2) {
				return true;
			}

		} else if (selectionIndex == -1) {
			return true;
		} else if (selectionIndex == 1) {
			if (currencyConversionBtnIsSelected()) {
				if ((srcCurncyBtn.getText() != null && srcCurncyBtn.getText()
						.isEmpty()))
					return false;

				if (trgtCurncyBtn.getText() != null
						&& trgtCurncyBtn.getText().isEmpty())
					return false;
				if (exchangetypeBtn.getText() != null
						&& exchangetypeBtn.getText().isEmpty())
					return false;
				if (dateText.getText() != null && dateText.getText().isEmpty())
					return false;

				if (schemaButtonText != null
						&& schemaButtonText.getText().isEmpty())
					return false;

				if (clientButtonText != null
						&& clientButtonText.getText().isEmpty())
					return false;
				// A generated output column needs a name only while its checkbox is ticked.
				if (isGenerateCurrencyOutputColumnSupported && chkBoxGenerateColumn != null && chkBoxGenerateColumn.getSelection()) {
					if (textGeneratedColumn.getText() != null && textGeneratedColumn.getText().isEmpty())
						return false;
				}
				if (isCurrencyOutputDatatypeSupported && dataTypeComposite != null) {
					int index = dataTypeComposite.getDataTypeCombo().getSelectionIndex();
					// A selection index below 0 means no data type has been picked from the combo.
					if (index < 0) {
						return false;
					}
				}
			} else if (currencyDecimalShiftBtnIsSelected()) {
				// Decimal shift only needs the currency field. None of the conversion fields are
				// required.
				return isCurrencyButtonTextProvided();
			} else {
				if (currencyButtonText != null
						&& !currencyButtonText.isDisposed()
						&& currencyButtonText.getText().isEmpty()) {
					// An empty currency is allowed when the target currency comes from an input
					// parameter.
					if(isGenerateCurrencyOutputColumnSupported) {
						if(dialogData.getTargetCurrencyType() == null || !dialogData.getTargetCurrencyType().equals(CurrencyUOMType.INPUT_PARAMETER)) {
							return false;
						}
					} else if (dialogData.getTargetCurrencyType() != null && dialogData.getTargetCurrencyType().equals(CurrencyUOMType.INPUT_PARAMETER)) {
						if(dialogData.getElement() != null && dialogData.getElement().getName() != null && dialogData.getElement().getName().isEmpty()) {
							return false;
						}
					}
				}
			}
		} else if (selectionIndex == 2 && unitButtonText != null) {
			// An empty unit fails only when output columns can be generated and the target unit is
			// not an input parameter.
			if (unitButtonText.getText() != null && unitButtonText.getText().isEmpty() && isGenerateUnitOutputColumnSupported &&
					(dialogData.getTargetUnit() == null || !dialogData.getTargetUnit().equals(Messages.INPUT_PARAMETERS_XLST))) {
				return false;
			}
			if(unitConversionBtn != null && unitConversionBtn.getSelection()) {
				if(srcCurncyBtn.getText() != null && srcCurncyBtn.getText().isEmpty())
					return false;

				if(trgtCurncyBtn.getText() != null && trgtCurncyBtn.getText().isEmpty())
					return false; 

				if (schemaButtonText != null
						&& schemaButtonText.getText().isEmpty())
					return false;


				if (clientButtonText != null
						&& clientButtonText.getText().isEmpty())
					return false;
				if (isGenerateUnitOutputColumnSupported && chkBoxGenerateColumn != null && chkBoxGenerateColumn.getSelection()) {
					if (textGeneratedColumn.getText() != null && textGeneratedColumn.getText().isEmpty())
						return false;
				}
			}
		}
		return true;
	}

	private boolean isCurrencyButtonTextProvided() {
		if (currencyButtonText != null && !currencyButtonText.isDisposed()
				&& !isEmpty(currencyButtonText.getText())) {
			return true;

		}
		return false;
	}

	private boolean currencyDecimalShiftBtnIsSelected() {
		if (currencyDecimalShiftBtn != null
				&& !currencyDecimalShiftBtn.isDisposed()
				&& currencyDecimalShiftBtn.getSelection()) {
			return true;
		}
		return false;
	}

	private boolean currencyConversionBtnIsSelected() {
		if (currencyConversionBtn != null && !currencyConversionBtn.isDisposed()
				&& currencyConversionBtn.getSelection()) {
			return true;
		}
		return false;
	}

	private boolean isEmpty(String text) {
		if (text == null || text.isEmpty()) {
			return true;
		}
		return false;
	}

	public void setDialogData(DialogData dialogDt) {
		dialogData = dialogDt;
	}

	/**
	 * Records the outcome in errorMessage as a side effect, so getErrorMessage() reflects the last
	 * call. Without currency conversion there is nothing to check and the message is cleared.
	 */
	public boolean validateDataTypeComposite() {

		if (currencyConversionBtn != null && !currencyConversionBtn.getSelection()) {
			setErrorMessage(null);
			return true;
		}

		if (dataTypeComposite != null) {
			if (dataTypeComposite.getDataTypeCombo().getText() == null
					|| dataTypeComposite.getDataTypeCombo().getText().isEmpty()) {
				setErrorMessage(Messages.DATA_TYPE_SHOULD_NOT_BE_EMPTY_XMSG);
				return false;
			}
			// dataType holds the SQL literal of the combo text. Length and scale are checked
			// against it.
			dataType = PrimitiveTypeSQL.get(
					dataTypeComposite.getDataTypeCombo().getText()).getLiteral();
			String length = dataTypeComposite.getLenghtText().getText();
			String scale = dataTypeComposite.getScaleText().getText();
			try {
				if (dataTypeComposite.getLenghtText().getControl().isEnabled()) {
					if (length != null && !length.isEmpty()) {
						String lengthCheck = SQLDataTypesUtil
								.checkLengthValid(
										PrimitiveTypeSQL.get(dataType)
												.getName(), Integer
												.parseInt(length));
						if (lengthCheck != null) {
							setErrorMessage(lengthCheck);
							return false;
						}
					}
				}
				if (dataTypeComposite.getScaleText().getControl().isEnabled()) {
					if (scale != null && !scale.isEmpty()) {
						String scaleCheck = SQLDataTypesUtil.checkScaleValid(
								PrimitiveTypeSQL.get(dataType).getName(),
								Integer.parseInt(scale));
						// Length must exceed scale. Length 10 with scale 2 passes; 10 with 10
						// fails.
						int lengthValue = Integer.parseInt(length);
						int scaleValue = Integer.parseInt(scale);
						if (scaleCheck != null) {
							if ((lengthValue - scaleValue) <= 0) {
								setErrorMessage(Messages.LENGTH_SHOULD_GREATER_THAN_SCAL_YMSG);
								return false;
							} else {
								setErrorMessage(scaleCheck);
								return false;
							}
						} else if ((lengthValue - scaleValue) <= 0) {
							setErrorMessage(Messages.LENGTH_SHOULD_GREATER_THAN_SCAL_YMSG);
							return false;
						}
					}
				}
			} catch (Exception e) {
				// Any exception lands here. This covers non-numeric text, and a scale entered
				// while length is empty, since parseInt("") throws.
				setErrorMessage(Messages.LENGTH_OR_SCALE_NOT_IN_SPECIFIED_DATATYPE_YMSG);
				return false;
			}
		}
		setErrorMessage(null);
		return true;
	}

	private void setErrorMessage(final String errorMsg) {
		errorMessage = errorMsg;
	}

	public String getErrorMessage() {
		return errorMessage;
	}

	/**
	 * Copies the dialog state into dialogData. The measure type combo is reselected so the widget
	 * matches what was stored.
	 */
	public void okPressed() {
		int selectionIndex = measureTypeCombo.getSelectionIndex();
		// Attribute columns keep no measure settings, so nothing is written.
		if (isAttributeSemanticsSupported
				&& dialogData.getCalculatedColumnType() != null
				&& dialogData.getCalculatedColumnType().equals(
						Messages.ATTRIBUTE_XTXT)) {
			return;
		}
		if (selectionIndex != -1) {
			if (selectionIndex == 0) {
				// Index 0 clears the semantic type rather than storing EMPTY.
				dialogData.setSemanticType(null);
				measureTypeCombo.select(0);
			} else if (selectionIndex == 1) {
				dialogData.setSemanticType(SemanticType.AMOUNT);

				dialogData.setHasCurrencyConversion(currencyConversionBtn
						.getSelection());
				measureTypeCombo.select(1);
				// The decimal-shift flag is only stored when conversion is off. Otherwise the
				// previous value in dialogData stays.
				if (!currencyConversionBtn.getSelection()) {
					dialogData
							.setHasCurrencyDecimalConversion(currencyDecimalShiftBtn
									.getSelection());
				}
				if (currencyConversionBtn.getSelection()
						|| currencyDecimalShiftBtn.getSelection()) {

					int errorHandlingIndex = errorHandleCombo
							.getSelectionIndex();
					if (errorHandlingIndex != -1) {
						// The error-handling combo order must follow ErrorHandling.get(int),
						// because the index is passed straight through.
						dialogData.setErrorHandling(ErrorHandling
								.get(errorHandlingIndex));
					}
				}

				// The schema is taken from the widget only when all three schema/client flags
				// hold. Otherwise the view's own defaults are used, and the fixed client is set
				// only on that path.
				if (isSchemaNClientServerSupported && isSchemaModelSupported
						&& isClientModelSupported) {
					dialogData.setDefaultSchema(getPhysicalSchema(schemaButtonText
							.getText()));
				} else {
					// calculated view itself can have schema and client.
					dialogData
							.setDefaultSchema(getPhysicalSchema(defaultSchemaFromModel));
					dialogData.setDefaultFixedClient(defaultClientFromModel);
				}
				if (isCurrencyOutputDatatypeSupported) {
					if (dataTypeComposite != null) {
						// Attribute Data Type
						context.getEditingDomain()
								.getCommandStack()
								.execute(
										new RecordingCommand(context
												.getEditingDomain()) {

											@Override
											protected void doExecute() {
												SimpleType inlineType = dialogData
														.getInlineType();
												// A fresh SimpleType replaces any existing inline
												// type, so earlier length or scale values are not
												// carried over.
												inlineType = TypeFactory.eINSTANCE
														.createSimpleType();
												dialogData
														.setInlineType(inlineType);
												int selectionIndex = dataTypeComposite
														.getDataTypeCombo()
														.getSelectionIndex();
												if (selectionIndex > -1) {
													String dataType = dataTypeComposite
															.getDataTypeCombo()
															.getItem(
																	selectionIndex);
													if (dataType != null) {

														inlineType
																.setName(PrimitiveType
																		.get(dataType)
																		.getName());
														inlineType
																.setPrimitiveType(PrimitiveType
																		.get(dataType));
													}
													String length = dataTypeComposite
															.getLenghtText()
															.getText();
													if (length != null
															&& !length
																	.isEmpty()) {
														// Short.parseShort throws for values above 32767 or
														// non-numeric text. validateDataTypeComposite() only
														// checks them with parseInt.
														inlineType
																.setLength(Short
																		.parseShort(length));
													}
													String scale = dataTypeComposite
															.getScaleText()
															.getText();
													if (scale != null
															&& !scale
																	.isEmpty()) {
														inlineType
																.setScale(Short
																		.parseShort(scale));
													}
												}

												dialogData
														.setInlineType(inlineType);
											}
										});
					}
				} else {
					dialogData.setInlineType(null);
				}
				dialogData
						.setGenerateCurrencyOutputColumnSupported(isGenerateCurrencyOutputColumnSupported);
				// Expects chkBoxGenerateColumn to exist whenever output-column generation is
				// supported.
				if (isGenerateCurrencyOutputColumnSupported && chkBoxGenerateColumn.getSelection()) {
					dialogData.setGenerateOutputUnitCurrencyElement(true);
					dialogData.setOutputUnitCurrencyElement(outputUnitCurrencyElement);

				} else {
					dialogData.setGenerateOutputUnitCurrencyElement(false);
				}

			} else if (selectionIndex == 2) {
				dialogData.setSemanticType(SemanticType.QUANTITY);
				measureTypeCombo.select(2);

				if (isSchemaNClientServerSupported && isSchemaModelSupported
						&& isClientModelSupported) {
					dialogData.setDefaultSchema(getPhysicalSchema(schemaButtonText
							.getText()));
				} else {
					// calculated view itself can have schema and client.
					dialogData
							.setDefaultSchema(getPhysicalSchema(defaultSchemaFromModel));
					dialogData.setDefaultFixedClient(defaultClientFromModel);
				}

				// Unlike the amount branch, a disabled checkbox also suppresses the generated unit
				// column.
				if (isGenerateUnitOutputColumnSupported && chkBoxGenerateColumn.isEnabled() && chkBoxGenerateColumn.getSelection()) {
					dialogData.setGenerateOutputUnitCurrencyElement(true);
					dialogData.setOutputUnitCurrencyElement(outputUnitCurrencyElement);
				} else { 
					dialogData.setGenerateOutputUnitCurrencyElement(false);
				}

			} else {
				// Every index above 2 is stored as a counter, and the combo is forced to index 3.
				dialogData.setCounterType(true);
				measureTypeCombo.select(3);
			}
		}
	}
}
