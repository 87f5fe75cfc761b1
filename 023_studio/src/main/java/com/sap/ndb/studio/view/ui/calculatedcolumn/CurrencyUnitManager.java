/*
 * Translates the settings a calculated-column dialog holds in DialogData into the semantic,
 * currency, unit and counter properties of a model Element, and reads those properties back into
 * DialogData. configureCurrencyUOMModel is the write path. It first clears the column's unit,
 * currency and aggregation state, then branches on attribute mode, no semantic type, amount,
 * quantity or counter. Quantity is handed to configureUnitModel, and currency conversions are
 * built through small create helpers that each return a fresh UDFParameter. restoreCurrencyUOM is
 * the read path: it mirrors the same branches, hands quantity columns to restoreUnitModel, and
 * infers the dialog's fixed, column or input-parameter choice from whichever of a UDFParameter's
 * constant, element or parameter is non-null. The currencyConversion field is assigned only on the
 * amount write path and is read by its helpers, so they must run after it holds the new
 * conversion.
 */
package com.sap.ndb.studio.view.ui.calculatedcolumn;

import com.sap.ndb.studio.model.base.BaseFactory;
import com.sap.ndb.studio.model.base.ErrorHandling;
import com.sap.ndb.studio.model.base.SchemaMappingBasedObject;
import com.sap.ndb.studio.model.data.type.CurrencyConversion;
import com.sap.ndb.studio.model.data.type.Element;
import com.sap.ndb.studio.model.data.type.ExceptionAggregationBehavior;
import com.sap.ndb.studio.model.data.type.ExceptionAggregationStep;
import com.sap.ndb.studio.model.data.type.SemanticType;
import com.sap.ndb.studio.model.data.type.SimpleType;
import com.sap.ndb.studio.model.data.type.TypeFactory;
import com.sap.ndb.studio.model.data.type.TypedObject;
import com.sap.ndb.studio.model.data.type.UDFParameter;
import com.sap.ndb.studio.model.data.type.UnitConversion;
import com.sap.ndb.studio.modeler.base.util.SchemaMappingObject;
import com.sap.ndb.studio.view.ui.i18n.Messages;

import org.eclipse.emf.ecore.EObject;

/**
 * <p>Title: Currency and Unit Manager Class</p>
 * <p>Description: This class initializes the Currency and Unit Managers</p>
 *
 */
public class CurrencyUnitManager {

	/**
	 * The currency conversion currently being configured.
	 *
	 */
	private CurrencyConversion currencyConversion;

	/**
	 * Indicates if the UI supports the attribute semantics 
	 */
	private boolean isAttributeSemanticsSupported;

	/**
	 * The flag is fixed for the life of the instance; when true, both configureCurrencyUOMModel
	 * and restoreCurrencyUOM divert attribute-type columns to the attribute-semantics methods and
	 * skip all currency, unit and counter handling.
	 */
	public CurrencyUnitManager(boolean isAttributeSemanticsSupported) {
		this.isAttributeSemanticsSupported = isAttributeSemanticsSupported;
	}

	/**
	 * <p>Method Name:configureCurrencyUOMModel</p>
	 * <p>Description: This method initializes the Currency UOM model</p>
	 * @param column
	 * @param dialogData
	 */
	public void configureCurrencyUOMModel(Element column, DialogData dialogData) {
		// Attribute-type columns take this short path only when the instance was built with
		// attribute support; otherwise they fall through to the measure branches below. The null
		// check comes before equals, so a dialog with no column type skips this path instead of
		// failing.
		if (isAttributeSemanticsSupported && dialogData.getCalculatedColumnType() != null && 
				dialogData.getCalculatedColumnType().equals(Messages.ATTRIBUTE_XTXT)) {
			configureAttributeSemantics(column, dialogData);
			return;
		}
		// Every unit, currency, conversion and exception-aggregation setting is reset before the
		// dialog is applied, so switching a column for example from amount to quantity leaves no
		// currency conversion or counter steps behind. The fixed currency and fixed unit are not
		// cleared here.
		SemanticType semanticType = dialogData.getSemanticType();
		column.setUnitCurrencyElement(null);
		column.setCurrencyConversion(null);
		column.setUnitConversion(null);
		column.getExceptionAggregationSteps().clear();
		column.getInlineType().setSemanticType(null);
		
		// Each measure branch also requires the counter flag to be off, so a counter dialog
		// reaches the last branch whatever semantic type it carries. With no semantic type the
		// attribute is unset, leaving it in the EMF unset state rather than holding an explicit
		// null.
		if (semanticType == null  && !dialogData.isCounterType()) {
			column.getInlineType().unsetSemanticType();
		} 
		else if (SemanticType.AMOUNT.equals(semanticType) && !dialogData.isCounterType()) {
				// simpleType is the column's own inline type, so setting its semantic type changes
				// the column directly.
				SimpleType simpleType = column.getInlineType();
				simpleType.setSemanticType(SemanticType.AMOUNT);
				
				// Two independent dialog flags: a real conversion from source to target currency,
				// and an ERP decimal shift. When neither is set the amount only gets its currency;
				// when either is set a conversion object is built.
				boolean hasRealCurrencyConversion = dialogData.isHasCurrencyConversion();
				boolean hasCurrencyDecimalConversion = dialogData.isHasCurrencyDecimalConversion(); 
				if (!hasCurrencyDecimalConversion && !hasRealCurrencyConversion) {
					// Without any conversion the currency comes either from a fixed value or from
					// a currency column; the column case clears the fixed currency so only one
					// source remains. A null or unrecognised currency type changes neither field
					// here.
					String currencyType = dialogData.getCurrencyType(); 
					if (currencyType != null) {
						if (currencyType.equalsIgnoreCase(CurrencyUOMType.FIXED)) {
							column.setFixedCurrency(dialogData.getFixedCurrency()); 
						} else if (currencyType.equalsIgnoreCase(CurrencyUOMType.COLUMN)) {
							column.setUnitCurrencyElement(dialogData.getColumnCurrency()); 
							column.setFixedCurrency(null); 
						} 
					}
				} else {
					// Any conversion removes the column's own fixed currency, fixed unit and
					// currency element; only the real-conversion case sets a column currency again
					// below.
					unsetColumn(column);
					// A new conversion is created on every such call, so settings from an earlier
					// dialog are not carried into it; unsetCurrencyConversion then puts the listed
					// attributes into their empty or unset state.
					currencyConversion = TypeFactory.eINSTANCE.createCurrencyConversion();
					unsetCurrencyConversion();
					if (hasRealCurrencyConversion) {
						boolean hasCurrencyRound = dialogData.getRound();
						if (hasCurrencyRound) {
							currencyConversion.setRound(true);
						} else {
							currencyConversion.setRound(false);
						}
						
						// In the real-conversion case a fixed column currency is written only when
						// the target currency type is not the input-parameter type.
						String currencyType = dialogData.getCurrencyType(); 
						if (currencyType != null) {
							if (currencyType.equalsIgnoreCase(CurrencyUOMType.FIXED) && !dialogData.getTargetCurrencyType().equals(CurrencyUOMType.INPUT_PARAMETER)) {
								column.setFixedCurrency(dialogData.getFixedCurrency()); 
							} else if (currencyType.equalsIgnoreCase(CurrencyUOMType.COLUMN)) {
								
								// A chosen currency column whose name ends in .CURRENCY is renamed
								// after this column: with this column named NET, an element named
								// X.CURRENCY becomes NET.CURRENCY. The rename changes the Element
								// object held by the dialog itself.
								if ( dialogData.getColumnCurrency() != null) {
									Element columnCurrency = dialogData.getColumnCurrency();
									if (columnCurrency.getName().endsWith(".CURRENCY"))  {
										columnCurrency.setName(column.getName()+".CURRENCY");
									}	
								}
								
								// The column currency element is set and the fixed currency
								// cleared, so the column has a single currency source.
								column.setUnitCurrencyElement(dialogData.getColumnCurrency()); 
								column.setFixedCurrency(null); 
							}
						}
						// The source currency never uses an input parameter on this path because
						// null is passed as the parameter; restoreCurrencyUOM accordingly reads
						// back only a constant or an element for it.
						String srcCurrencyType = dialogData.getSourceCurrencyType();
						UDFParameter srcParameter = createUDFCurrencyParameter(dialogData, srcCurrencyType, dialogData.getSourceFixedCurrency(), dialogData.getSourceColumnCurrency(), null);
						currencyConversion.setSourceCurrency(srcParameter);

						// The target currency may use any of the three sources, the input
						// parameter coming from the dialog's target parameter.
						String trgCurrencyType = dialogData.getTargetCurrencyType();
						UDFParameter trgParameter = createUDFCurrencyParameter(dialogData, trgCurrencyType, dialogData.getTargetFixedCurrency(), dialogData.getTrgColumnCurrency(), dialogData.getTrgParameter());
						currencyConversion.setTargetCurrency(trgParameter);

						// Exchange rate type, reference date, error handling and client each
						// become a separate UDFParameter, built fresh on each call.
						String exgCurrencyType = dialogData.getExchangeTypeCurrency();
						UDFParameter exgParameter = createUDFExchangeTypeParameter(dialogData, exgCurrencyType);
						currencyConversion.setExchangeRateType(exgParameter);
						
						// The exchange rate element is set only when the dialog has one; otherwise
						// it stays null from unsetCurrencyConversion.
						if (dialogData.getExchangeRateElement() != null) {
							currencyConversion.setExchangeRateElement(dialogData.getExchangeRateElement());
						}

						String dateCurrencyType = dialogData.getDateTypeCurrency();
						UDFParameter dateParameter = createUDFDateParameter(dialogData, dateCurrencyType);
						currencyConversion.setReferenceDate(dateParameter);
						// The decimal shift flag is stored on this path too, so a real conversion
						// can also carry the ERP decimal shift.
						currencyConversion.setErpDecimalShift(hasCurrencyDecimalConversion);
						
						UDFParameter errorHandlingParameter = createErrorHandlingParameter(dialogData);
						currencyConversion.setErrorHandling(errorHandlingParameter);
						
						// A schema is attached only when the dialog names a default schema;
						// otherwise it stays null from the reset.
						if(dialogData.getDefaultSchema() != null) {
							SchemaMappingBasedObject schemaForConversion = createSchema(dialogData);
							currencyConversion.setSchema(schemaForConversion);
						}
						
						// The client parameter is always attached, empty when the dialog gives no
						// matching client value.
						UDFParameter clientParameter = createClientParameter(dialogData);
						currencyConversion.setClient(clientParameter);

						// Decides whether an output currency column is generated; it writes to the
						// currencyConversion field, which must already hold the conversion created
						// above.
						processGeneratedCurrencyColumn(dialogData);

					} else if(hasCurrencyDecimalConversion){
							// Decimal-shift-only conversion: the column's currency becomes the
							// conversion's source currency, and unlike the real-conversion path it
							// may come from an input parameter. No target currency is written,
							// which is how restoreCurrencyUOM tells the two kinds apart.
							currencyConversion.setErpDecimalShift(hasCurrencyDecimalConversion);
							
							String srcCurrencyType = dialogData.getCurrencyType();
							UDFParameter srcParameter = createUDFCurrencyParameter(dialogData, srcCurrencyType, dialogData.getFixedCurrency(), dialogData.getColumnCurrency(), dialogData.getParameterCurrency());
							currencyConversion.setSourceCurrency(srcParameter);

							processGeneratedCurrencyColumn(dialogData);

							UDFParameter errorHandlingParameter = createErrorHandlingParameter(dialogData);
							currencyConversion.setErrorHandling(errorHandlingParameter);
					}
					// The dialog's output type is stored on the conversion, and its primitive
					// type, length, scale and precision are copied onto the column's inline type,
					// so both describe the converted value alike.
					if (dialogData.getInlineType() != null) {
						currencyConversion.setOutputDataType(dialogData.getInlineType());
						simpleType.setPrimitiveType(dialogData.getInlineType().getPrimitiveType());
						simpleType.setLength(dialogData.getInlineType().getLength());
						simpleType.setScale(dialogData.getInlineType().getScale());
						simpleType.setPrecision(dialogData.getInlineType().getPrecision());
					}
					// simpleType is already the column's inline type, so this call sets the same
					// object again.
					column.setInlineType(simpleType);
					column.setCurrencyConversion(currencyConversion);
				}
				
				// The field stays non-null once this instance has built any conversion, so this
				// step also runs on amount calls that built none and then writes to the conversion
				// from an earlier call. The decimal shift back flag ends up equal to the dialog's
				// value in every case.
				if(currencyConversion!=null){
					if(currencyConversion.isSetErpDecimalShiftBack()){
							if(currencyConversion.isErpDecimalShiftBack()!=dialogData.isERPDecimalShiftBack()){
								currencyConversion.setErpDecimalShiftBack(dialogData.isERPDecimalShiftBack());
							}
					}else{
						currencyConversion.setErpDecimalShiftBack(dialogData.isERPDecimalShiftBack());
					}
				}
				
		} else if (SemanticType.QUANTITY.equals(semanticType) && !dialogData.isCounterType()) {
			// Quantity columns get their semantic type here and all unit settings from
			// configureUnitModel, working on the same column and dialog.
			SimpleType simpleType = column.getInlineType();
			simpleType.setSemanticType(SemanticType.QUANTITY);			
			configureUnitModel(column,dialogData);
			
		} else if (dialogData.isCounterType()) {
			// Each selected counter element becomes its own COUNT_DISTINCT exception aggregation
			// step, added to the list cleared at the start; two counter elements give two steps,
			// and an empty selection leaves the column with none.
			for (Element conterElement : dialogData.getCounterItems()) {
				ExceptionAggregationStep aggregationStep = TypeFactory.eINSTANCE.createExceptionAggregationStep();
				aggregationStep.getReferenceElements().add(conterElement);
				aggregationStep.setExceptionAggregationBehavior(ExceptionAggregationBehavior.COUNT_DISTINCT);
				column.getExceptionAggregationSteps().add(aggregationStep);
			}
			return;
		}
	}

	/**
	 * This function processes the output currency element generation feature
	 */
	private void processGeneratedCurrencyColumn(DialogData dialogData) {
		// Called only after the currencyConversion field holds the conversion being built. When
		// generation is requested, an output element named for example NET_CUR has that name
		// stored. With no output element the flag stays true and the name stays unset as
		// unsetCurrencyConversion left it.
		if (dialogData.isGenerateOutputUnitCurrencyElement()) {
			currencyConversion.setGenerateOutputUnitCurrencyElement(true);
			String outputUnitCurrencyElementName = null;
			if (dialogData.getOutputUnitCurrencyElement() != null) {
				outputUnitCurrencyElementName = dialogData.getOutputUnitCurrencyElement().getName();
			}
			if (outputUnitCurrencyElementName != null) {
				/* Names ending in .CURRENCY are not persisted and disable the generation */
				if (outputUnitCurrencyElementName.endsWith(".CURRENCY")) {
					currencyConversion.setGenerateOutputUnitCurrencyElement(false);
					currencyConversion.setOutputUnitCurrencyElementName(null);
				} else {
					currencyConversion.setOutputUnitCurrencyElementName(outputUnitCurrencyElementName);
				}
			}
		} else if (dialogData.isGenerateCurrencyOutputColumnSupported()) {
			currencyConversion.setGenerateOutputUnitCurrencyElement(false);
			currencyConversion.setOutputUnitCurrencyElementName("");
		}
	}

	/**
	 * <p>Method Name:createClientParameter</p>
	 * <p>Description:This function updates the model with the client parameter</p>
	 * @param dialogData
	 * @return
	 */
	private UDFParameter createClientParameter(DialogData dialogData) {
		// The client type is matched with case-sensitive equals, unlike the case-insensitive
		// checks in the other currency helpers. An unmatched type or a missing value yields an
		// empty parameter with no source set.
		UDFParameter clientParameter = TypeFactory.eINSTANCE.createUDFParameter();
		if (dialogData.getClientType().equals(CurrencyUOMType.FIXED)) {
			if(dialogData.getDefaultFixedClient() != null) {
				clientParameter.setConstantValue(dialogData.getDefaultFixedClient());
			}
		} else if (dialogData.getClientType().equals(CurrencyUOMType.COLUMN)) {
			if(dialogData.getDefaultColumnClient() != null) {
				clientParameter.setElement(dialogData.getDefaultColumnClient());
			}
		} else if (dialogData.getClientType().equals(CurrencyUOMType.INPUT_PARAMETER)) {
			if(dialogData.getDefaultParameterClient() != null) {
				clientParameter.setParameter( dialogData.getDefaultParameterClient());
			}
		}
		return clientParameter;
	}

	/**
	 * <p>Method Name:createErrorHandlingParameter</p>
	 * <p>Description:This functions updates and error content to the model</p>
	 */
	private UDFParameter createErrorHandlingParameter(DialogData dialogData) {
		// The dialog's error handling choice is stored by its name as the constant value; the
		// restore methods map it back with ErrorHandling.get.
		UDFParameter errorHandlingParameter = TypeFactory.eINSTANCE.createUDFParameter();
		errorHandlingParameter.setConstantValue(dialogData.getErrorHandling().getName());
		return errorHandlingParameter;
	}

	/**
	 * <p>Method Name:createSchema</p>
	 * <p>Description:This function creates the Schema from the discription(model) object</p>
	 */
	private SchemaMappingBasedObject createSchema(DialogData dialogData) {
		// Copies the physical and authoring schema names into a new model object; the restore
		// methods rebuild a SchemaMappingObject from the same two names.
		SchemaMappingBasedObject schemaForConversion = BaseFactory.eINSTANCE.createSchemaMappingBasedObject();
		schemaForConversion.setPhysicalSchemaName(dialogData.getDefaultSchema().getPhysicalSchemaName());
		schemaForConversion.setSchemaName(dialogData.getDefaultSchema().getAuthoringSchemaName());
		return schemaForConversion;
	}
	
	private UDFParameter createUDFDateParameter(DialogData dialogData, String dateCurrencyType) {
		// Only the chosen source is filled and the other two are nulled; a null or unrecognised
		// type returns a parameter with nothing set. The dialog's input parameter is cast to
		// TypedObject.
		UDFParameter dateParameter = TypeFactory.eINSTANCE.createUDFParameter();
		if (dateCurrencyType != null) {
			if (dateCurrencyType.equalsIgnoreCase(CurrencyUOMType.FIXED)) {
				dateParameter.setConstantValue(dialogData.getDateFixedCurrency());
				dateParameter.setElement(null);
				dateParameter.setParameter(null);
			} else if (dateCurrencyType.equalsIgnoreCase(CurrencyUOMType.COLUMN)) {
				dateParameter.setElement(dialogData.getDateColumnCurrency());
				dateParameter.setConstantValue(null);
				dateParameter.setParameter(null);
			} else if (dateCurrencyType.equalsIgnoreCase(CurrencyUOMType.INPUT_PARAMETER)) {
				dateParameter.setParameter( (TypedObject) dialogData.getDateParameterCurrency());
				dateParameter.setElement(null);
				dateParameter.setConstantValue(null);
			}
		}
		return dateParameter;
	}
	
	/**
	 * This function unsets the following column properties :
	 * <ul>
	 * <li>currency unit element.</li>
	 * <li>fixed currency.</li>
	 * <li>fixed unit.</li>
	 * </ul> 
	 */
	private void unsetColumn(Element column) {
		// Used before a currency conversion is built, so the column keeps no currency or unit of
		// its own until the real-conversion path sets a currency again.
		column.setUnitCurrencyElement(null);
		column.setFixedCurrency(null);
		column.setFixedUnit(null);
	}

	/**
	 * This function unsets the following currency conversion properties :
	 * <ul>
	 * <li>error handling.</li>
	 * <li>exchange rate type.</li>
	 * <li>source currency.</li>
	 * <li>target currency.</li>
	 * <li>reference date.</li>
	 * <li>erp decimal-shift.</li>
	 * <li>schema.</li>
	 * <li>client.</li>
	 * <li>round.</li>
	 * <li>generated currency column name.</li>
	 * <li>generated output currency column.</li>
	 * <li>output data type.</li>
	 * <li>exchange rate element.</li>
	 * </ul> 
	 */
	private void unsetCurrencyConversion() {
		// Run on a newly created conversion; the output element name, generation flag and output
		// data type are put into the unset state rather than set to a value.
		currencyConversion.setErrorHandling(null);
		currencyConversion.setExchangeRateType(null);
		currencyConversion.setSourceCurrency(null);
		currencyConversion.setTargetCurrency(null);
		currencyConversion.setReferenceDate(null);
		currencyConversion.setErpDecimalShift(false);
		currencyConversion.setSchema(null);
		currencyConversion.setClient(null);
		currencyConversion.setRound(false);
		currencyConversion.unsetOutputUnitCurrencyElementName();
		currencyConversion.unsetGenerateOutputUnitCurrencyElement();
		currencyConversion.unsetOutputDataType();
		currencyConversion.setExchangeRateElement(null);
	}

	/**
	 * This function creates a parameter to be used in the exchange type of the 
	 * currency conversion.
	 */
	private UDFParameter createUDFExchangeTypeParameter(DialogData dialogData, String exgCurrencyType) {
		// Same pattern as the reference date parameter, applied to the exchange rate type: one
		// source filled, the others nulled, and nothing set when the type is null or unrecognised.
		UDFParameter exgParameter = TypeFactory.eINSTANCE.createUDFParameter();
		if (exgCurrencyType != null) {
			if (exgCurrencyType.equalsIgnoreCase(CurrencyUOMType.FIXED)) {
				exgParameter.setConstantValue(dialogData.getExchangeFixedCurrency());
				exgParameter.setElement(null);
				exgParameter.setParameter(null);
			} else if (exgCurrencyType.equalsIgnoreCase(CurrencyUOMType.COLUMN)) {
				exgParameter.setElement(dialogData.getExchangeColumnCurrency());
				exgParameter.setConstantValue(null);
				exgParameter.setParameter(null);
			} else if (exgCurrencyType.equalsIgnoreCase(CurrencyUOMType.INPUT_PARAMETER)) {
				exgParameter.setParameter((TypedObject) dialogData.getExgParameterCurrency());
				exgParameter.setElement(null);
				exgParameter.setConstantValue(null);
			}
		}
		return exgParameter;
	}

	/**
	 * Creates a parameter to be used in the currency conversion capability.
	 * The parameter value can be one of the following :
	 * <ul> 
	 * <li> Fixed value
	 * <li> Element
	 * <li> Input Parameter
	 * </ul>
	 */
	private UDFParameter createUDFCurrencyParameter(DialogData dialogData, String currencyType, String fixedCurreny, Element columnCurreny, EObject parameterCurreny) {
		// For the input-parameter type the parameter is set only when one is given; the source
		// currency call on the real-conversion path passes null, so that combination yields a
		// parameter with no value.
		UDFParameter parameter = TypeFactory.eINSTANCE.createUDFParameter();
		if (currencyType != null) {
			if (currencyType.equalsIgnoreCase(CurrencyUOMType.FIXED)) {
				parameter.setConstantValue(fixedCurreny);
				parameter.setElement(null);
				parameter.setParameter(null);
			} else if (currencyType.equalsIgnoreCase(CurrencyUOMType.COLUMN)) {
				parameter.setElement(columnCurreny);
				parameter.setConstantValue(null);
				parameter.setParameter(null);
			} else if (currencyType.equalsIgnoreCase(CurrencyUOMType.INPUT_PARAMETER)) {
				if (parameterCurreny != null) {
					parameter.setParameter( (TypedObject) parameterCurreny);
				}
				parameter.setConstantValue(null);
			}
		}
		return parameter;
	}

	/**
	 * <p>Method Name:configureAttributeSemantics</p>
	 * <p>Description:This function applies the attribute semantic type and its unit/currency element to the column</p>
	 * @param column
	 * @param dialogData
	 */
	private void configureAttributeSemantics(Element column, DialogData dialogData) {
		
		// Same reset as the measure path; afterwards only the semantic type and, for amount or
		// quantity, the reference column are applied, and no conversion or counter steps are built
		// for attributes.
		SemanticType semanticType = dialogData.getSemanticType();
		column.setUnitCurrencyElement(null);
		column.setCurrencyConversion(null);
		column.setUnitConversion(null);
		column.getExceptionAggregationSteps().clear();
		column.getInlineType().setSemanticType(null);
		SimpleType simpleType = column.getInlineType();
		if (simpleType == null) {
			simpleType = TypeFactory.eINSTANCE.createSimpleType();
		}
		simpleType.setSemanticType(semanticType);	
			// Amount and quantity attributes point at the dialog's currency-or-unit reference
			// column; any other type keeps the element cleared above.
			if (semanticType != null && (semanticType.equals(SemanticType.AMOUNT) || semanticType.equals(SemanticType.QUANTITY))) {
				column.setUnitCurrencyElement(dialogData.getColumnCurrencyRef());
			}
	}

	/**
	 * This function initializes the Currency UOM model and sets the initial values.
	 * 
	 * @param element
	 *            the element to be updated
	 * @param dialogData
	 *            the data object that holds the element values
	 */
	public void restoreCurrencyUOM(Element element, DialogData dialogData) {
		// EMPTY is the fallback when the element has no inline type or no semantic type, which
		// sends such columns to the final else branch.
		SemanticType semanticType = SemanticType.EMPTY; 
		if (element.getInlineType() != null && element.getInlineType().getSemanticType() != null) {
				semanticType =  element.getInlineType().getSemanticType();
		}
		// The attribute check runs after the semantic type is read but before any dialog field is
		// changed.
		if (isAttributeSemanticsSupported && dialogData.getCalculatedColumnType() != null && 
				dialogData.getCalculatedColumnType().equals(Messages.ATTRIBUTE_XTXT)) {
			restoreAttributeSemantics(element, dialogData);
			return;
		}
		// Counter steps take priority over the semantic type: any exception aggregation step marks
		// the dialog as a counter and appends every reference element of every step to the counter
		// items, adding to them rather than replacing them.
		CurrencyConversion currencyConversion = element.getCurrencyConversion();
		if (element.getExceptionAggregationSteps().size() > 0) {
			dialogData.setSemanticType(null);
			dialogData.setCounterType(true);
			for (ExceptionAggregationStep aggregationStep : element.getExceptionAggregationSteps()) {
				dialogData.getCounterItems().addAll(aggregationStep.getReferenceElements());
			}
			return;
		} else if (SemanticType.AMOUNT.equals(semanticType)) {
			// Three amount cases follow: a real conversion, recognised by a non-null target
			// currency; a decimal-shift-only conversion, which has a decimal shift and no target;
			// and a plain amount with just a currency.
			dialogData.setSemanticType(SemanticType.AMOUNT);
			dialogData.setCounterType(false);
			boolean currencyConvertion = false;
			if(currencyConversion != null && currencyConversion.getTargetCurrency() != null) {
				currencyConvertion = true;
			}
			if (currencyConversion != null) {
				// Decimal shift back restores as true only when the attribute is both set and
				// true; an unset attribute restores as false. The exchange rate element is read
				// for any conversion.
				if(currencyConversion.isSetErpDecimalShiftBack()&&currencyConversion.isErpDecimalShiftBack()){
					dialogData.setERPDecimalShiftBack (true); 
				}
				else{
					dialogData.setERPDecimalShiftBack (false); 
				}
				if (currencyConversion.getExchangeRateElement() != null) {
					dialogData.setExchangeRateElement(currencyConversion.getExchangeRateElement());
				}
			}
			if((currencyConversion != null) && (currencyConvertion)) {
				if (currencyConversion.getErrorHandling() != null && currencyConversion.getErrorHandling().getConstantValue() !=null) {
					dialogData.setErrorHandling(ErrorHandling.get(currencyConversion.getErrorHandling().getConstantValue()));
				}
				if(currencyConversion.isErpDecimalShift()) {
					dialogData.setHasCurrencyDecimalConversion(true);
				}else {
					dialogData.setHasCurrencyDecimalConversion(false);
				}
				if (currencyConversion != null) {
					boolean isRound = currencyConversion.isRound();
					if (isRound) {
						dialogData.setRound(true);
					} else {
						dialogData.setRound(false);
					}
					// A non-empty fixed currency takes precedence over the currency element; an
					// empty string counts as absent, so the element is checked next.
					String fixedCurrencyValue = element.getFixedCurrency();
					if (fixedCurrencyValue != null && !fixedCurrencyValue.isEmpty()) {
						dialogData.setCurrencyType(CurrencyUOMType.FIXED);
						dialogData.setFixedCurrency(fixedCurrencyValue);
					} else {
						Element unitCurrencyElement = element.getUnitCurrencyElement();
						if (unitCurrencyElement != null) {
							dialogData.setCurrencyType(CurrencyUOMType.COLUMN);
							dialogData.setColumnCurrency(unitCurrencyElement);
						}
					}
					// The source currency is read only as a constant or an element, because the
					// real-conversion write path never gives it a parameter.
					if (currencyConversion.getSourceCurrency() != null) {
						UDFParameter sourceCurrency = currencyConversion.getSourceCurrency();
						if (sourceCurrency.getConstantValue() != null) {
							dialogData.setSourceCurrencyType(CurrencyUOMType.FIXED);
							dialogData.setSourceFixedCurrency(sourceCurrency.getConstantValue()); 
						} else if (sourceCurrency.getElement() != null) {
							dialogData.setSourceCurrencyType(CurrencyUOMType.COLUMN);
							dialogData.setSourceColumnCurrency(sourceCurrency.getElement()); 
						}
					}
					// hasCurrencyConversion is set to true only here, so on restore it marks that
					// a target currency exists.
					UDFParameter targetCurrency = currencyConversion.getTargetCurrency();
					if (targetCurrency != null) {
						dialogData.setHasCurrencyConversion(true);
						// Each UDFParameter is classified by testing constant, then element, then
						// parameter, so one carrying more than one source restores as the first
						// found.
						if (targetCurrency.getConstantValue() != null) {
							dialogData.setTargetCurrencyType(CurrencyUOMType.FIXED);
							dialogData.setTargetFixedCurrency(targetCurrency.getConstantValue()); 
						} else if (targetCurrency.getElement() != null) {
							dialogData.setTargetCurrencyType(CurrencyUOMType.COLUMN);
							dialogData.setTrgColumnCurrency(targetCurrency.getElement()); 
						} else if (targetCurrency.getParameter() != null) {
							dialogData.setTargetCurrencyType(CurrencyUOMType.INPUT_PARAMETER);
							dialogData.setTrgParameter(targetCurrency.getParameter());
						}
					}
					UDFParameter exchangeRateCurrency = currencyConversion.getExchangeRateType();
					if (exchangeRateCurrency != null) {
						if (exchangeRateCurrency.getConstantValue() != null) {
							dialogData.setExchangeTypeCurrency(CurrencyUOMType.FIXED); 
							dialogData.setExchangeFixedCurrency(exchangeRateCurrency.getConstantValue()); 
						} else if (exchangeRateCurrency.getElement() != null) {
							dialogData.setExchangeTypeCurrency(CurrencyUOMType.COLUMN); 
							dialogData.setExchangeColumnCurrency(exchangeRateCurrency.getElement()); 
						} else if (exchangeRateCurrency.getParameter() != null) {
							dialogData.setExchangeTypeCurrency(CurrencyUOMType.INPUT_PARAMETER);
							dialogData.setExgParameterCurrency(exchangeRateCurrency.getParameter());
						}
					}
					if (currencyConversion.getExchangeRateElement() != null) {
						Element exchangeRateCurrencyElement = currencyConversion.getExchangeRateElement();
						dialogData.setExchangeRateElement(exchangeRateCurrencyElement);
					}
					UDFParameter dateParameterCurrency = currencyConversion.getReferenceDate();
					if (dateParameterCurrency != null) {
						if (dateParameterCurrency.getConstantValue() != null) {
							dialogData.setDateTypeCurrency(CurrencyUOMType.FIXED); 
							dialogData.setDateFixedCurrency(dateParameterCurrency.getConstantValue()); 
						} else if (dateParameterCurrency.getElement() != null) {
							dialogData.setDateTypeCurrency(CurrencyUOMType.COLUMN); 
							dialogData.setDateColumnCurrency(dateParameterCurrency.getElement()); 
						} else if (dateParameterCurrency.getParameter() != null) {
							dialogData.setDateTypeCurrency(CurrencyUOMType.INPUT_PARAMETER); 
							dialogData.setDateParameterCurrency(dateParameterCurrency.getParameter()); 
						}
					}
	
					// The model's schema name is passed as the authoring name, matching
					// createSchema, which stored the authoring name there.
					if(currencyConversion.getSchema()!=null) {
						SchemaMappingBasedObject schema = currencyConversion.getSchema();
						String physicalSchemaName = schema.getPhysicalSchemaName();
						String authoringSchemaName = schema.getSchemaName();
						SchemaMappingObject schemaMappingObject = new SchemaMappingObject(authoringSchemaName, physicalSchemaName);
						dialogData.setDefaultSchema(schemaMappingObject);
					}
					if (currencyConversion.getClient() != null) {
						UDFParameter client = currencyConversion.getClient();
						if (client.getConstantValue() != null) {
							dialogData.setClientType(CurrencyUOMType.FIXED);
							dialogData.setDefaultFixedClient(client.getConstantValue());
						} else if (client.getElement() != null) {
							dialogData.setClientType(CurrencyUOMType.COLUMN);
							dialogData.setDefaultColumnClient(client.getElement());
						} else if (client.getParameter() != null) {
							dialogData.setClientType(CurrencyUOMType.INPUT_PARAMETER);
							dialogData.setDefaultParameterClient(client.getParameter());
						}
					}
					// The stored output type is handed back to the dialog only when present,
					// leaving the dialog's own value otherwise.
					if (currencyConversion.getOutputDataType() != null) {
						dialogData.setInlineType(currencyConversion.getOutputDataType());
					}
					// Only a true generation flag is copied; a false flag leaves the dialog's own
					// setting unchanged.
					if (currencyConversion.isGenerateOutputUnitCurrencyElement()) {
						dialogData.setGenerateOutputUnitCurrencyElement(true);
						dialogData.setOutputUnitCurrencyElement(currencyConversion.getOutputUnitCurrencyElement());
					}
				}
			} else if (currencyConversion != null && currencyConversion.isErpDecimalShift() && currencyConversion.getTargetCurrency() == null) {
				dialogData.setHasCurrencyDecimalConversion(true);
				UDFParameter sourceCurrency = currencyConversion.getSourceCurrency();
				if (sourceCurrency != null) {
					if (sourceCurrency.getConstantValue() != null) {
						dialogData.setCurrencyType(CurrencyUOMType.FIXED);
						dialogData.setFixedCurrency(sourceCurrency.getConstantValue());
					} else if (sourceCurrency.getElement() != null) {
						dialogData.setCurrencyType(CurrencyUOMType.COLUMN);
						dialogData.setColumnCurrency(sourceCurrency.getElement());
					} else if (sourceCurrency.getParameter() != null) {
						dialogData.setCurrencyType(CurrencyUOMType.INPUT_PARAMETER);
						dialogData.setParameterCurrency(sourceCurrency.getParameter());
					}
				}
				if (currencyConversion.isGenerateOutputUnitCurrencyElement()) {
					dialogData.setGenerateOutputUnitCurrencyElement(true);
					dialogData.setOutputUnitCurrencyElement(currencyConversion.getOutputUnitCurrencyElement());
				}
				if (currencyConversion.getErrorHandling() != null && currencyConversion.getErrorHandling().getConstantValue() !=null) {
					dialogData.setErrorHandling(ErrorHandling.get(currencyConversion.getErrorHandling().getConstantValue()));
				}
			} else {
				// Plain amount without a conversion: a non-empty fixed currency wins, otherwise
				// the currency element is used when present.
				String fixedCurrencyValue = element.getFixedCurrency();
				if (fixedCurrencyValue != null && !fixedCurrencyValue.isEmpty()) {
					dialogData.setCurrencyType(CurrencyUOMType.FIXED);
					dialogData.setFixedCurrency(fixedCurrencyValue);
				} else {
					Element unitCurrencyElement = element.getUnitCurrencyElement();
					if (unitCurrencyElement != null) {
						dialogData.setCurrencyType(CurrencyUOMType.COLUMN);
						dialogData.setColumnCurrency(unitCurrencyElement);
					}
				}
			}
		} else if (SemanticType.QUANTITY.equals(semanticType)) {
			
			// Quantity is handed to restoreUnitModel, which also sets the semantic type itself.
			dialogData.setSemanticType(SemanticType.QUANTITY);
			dialogData.setCounterType(false);
			restoreUnitModel(element,dialogData);
		} else {
			// Any other semantic type, including EMPTY, restores as no semantic type and not a
			// counter.
			dialogData.setSemanticType(null);
			dialogData.setCounterType(false);
		}
	}

	/**
	 * <p>Method Name:restoreAttributeSemantics</p>
	 * <p>Description:This function updates the attribute semantic informations</p>
	 * @param element
	 * @param dialogData
	 */
	private void restoreAttributeSemantics(Element element, DialogData dialogData) {
		// Unlike restoreCurrencyUOM, an inline type with no semantic type restores as null rather
		// than EMPTY.
		SemanticType semanticType = SemanticType.EMPTY; 
		if (element.getInlineType() != null) {
			semanticType =  element.getInlineType().getSemanticType();
		}
		dialogData.setSemanticType(semanticType);
		// The reference column is copied only for amount or quantity and only when the element has
		// one.
		if((SemanticType.AMOUNT.equals(semanticType)||SemanticType.QUANTITY.equals(semanticType))&&element.getUnitCurrencyElement()!=null){
			dialogData.setUnitCurrencyElement(element.getUnitCurrencyElement());
		}
	}

	/**
	 * this function initializes TypeFactory's unit model and sets the initial values.
	 * @param column
	 * @param dialogData
	 */
	public void configureUnitModel(Element column, DialogData dialogData) {
		// A new UnitConversion is created and emptied on each call but attached to the column only
		// when the dialog asks for unit conversion; the column's previous unit conversion is
		// removed either way.
		UnitConversion unitConversion = TypeFactory.eINSTANCE.createUnitConversion();
		column.setUnitConversion(null);
		unitConversion.setSourceUnit(null);
		unitConversion.setTargetUnit(null);
		unitConversion.setErrorHandling(null);
		unitConversion.unsetOutputUnitCurrencyElementName();
		unitConversion.setGenerateOutputUnitCurrencyElement(false);
		unitConversion.unsetOutputDataType();
		
		// Without conversion the unit comes from a fixed value or a column, the column case
		// clearing any fixed unit.
		if(!dialogData.isHasUnitConversion())
		{
				if (dialogData.getUnitType().equals(CurrencyUOMType.FIXED)) 
				{
					column.setFixedUnit(dialogData.getFixedUnit());
				}
				else if (dialogData.getUnitType().equals(CurrencyUOMType.COLUMN)) 
				{
					column.setUnitCurrencyElement(dialogData.getColumnUnit());
					column.setFixedUnit(null);
				}
		}
		else
		{
			// With conversion, the column's own unit is still set from the unit type; source,
			// target, error handling, schema and client are then filled in on the already attached
			// conversion object.
			column.setUnitConversion(unitConversion);
			String unitType = dialogData.getUnitType();
			if (unitType != null) {
				if (unitType.equals(CurrencyUOMType.FIXED)) 
				{
					column.setFixedUnit(dialogData.getFixedUnit());
				}
				else if (unitType.equals(CurrencyUOMType.COLUMN)) 
				{
					column.setUnitCurrencyElement(dialogData.getColumnUnit());
					column.setFixedUnit(null);
				}
			}
			UDFParameter sourceUnitParameter = TypeFactory.eINSTANCE.createUDFParameter();
			String sourceUnitType = dialogData.getSourceUnitType();
			// The source unit is attached only when a source type is given; a type other than
			// fixed or column attaches an empty parameter.
			if (sourceUnitType != null) {
				if (sourceUnitType.equals(CurrencyUOMType.FIXED)) 
				{
					sourceUnitParameter.setConstantValue(dialogData.getSourceFixedUnit());
					sourceUnitParameter.setElement(null);
					sourceUnitParameter.setParameter(null);
				}
				else if (sourceUnitType.equals(CurrencyUOMType.COLUMN)) {
					sourceUnitParameter.setConstantValue(null);
					sourceUnitParameter.setElement(dialogData.getSourceColumnUnit());
					sourceUnitParameter.setParameter(null);
				}
				unitConversion.setSourceUnit(sourceUnitParameter);
			}
			// The target unit is always attached. Its input-parameter case compares against the
			// literal Input Parameters, the same string restoreUnitModel writes back, so the two
			// must stay in step.
			UDFParameter targetUnitParameter = TypeFactory.eINSTANCE.createUDFParameter();
			if (dialogData.getTargetUnit().equals(CurrencyUOMType.FIXED))
			{
				targetUnitParameter.setConstantValue(dialogData.getTargetFixedUnit());
				targetUnitParameter.setElement(null);
				targetUnitParameter.setParameter(null);
			}
			else if (dialogData.getTargetUnit().equals(CurrencyUOMType.COLUMN))
			{
				targetUnitParameter.setConstantValue(null);
				targetUnitParameter.setElement(dialogData.getTargetColumnUnit());
				targetUnitParameter.setParameter(null);
			}
			else if (dialogData.getTargetUnit().equals("Input Parameters"))
			{
				targetUnitParameter.setConstantValue(null);
				targetUnitParameter.setElement(null);
				targetUnitParameter.setParameter(dialogData.getTargetParameterUnit());
			}
			unitConversion.setTargetUnit(targetUnitParameter);
			// Error handling is stored by name, in the same way as createErrorHandlingParameter.
			UDFParameter errorHandlingParameter = TypeFactory.eINSTANCE.createUDFParameter();
			errorHandlingParameter.setConstantValue(dialogData.getErrorHandling().getName());
			unitConversion.setErrorHandling(errorHandlingParameter);
			// Schema and client are built inline in the same way as createSchema and
			// createClientParameter, except that a null client type is tolerated here.
			if(dialogData.getDefaultSchema() != null) 
			{
				SchemaMappingBasedObject schemaForConversion = BaseFactory.eINSTANCE.createSchemaMappingBasedObject();
				schemaForConversion.setPhysicalSchemaName(dialogData.getDefaultSchema().getPhysicalSchemaName());
				schemaForConversion.setSchemaName(dialogData.getDefaultSchema().getAuthoringSchemaName());
				unitConversion.setSchema(schemaForConversion);
			}
			UDFParameter clientParameter = TypeFactory.eINSTANCE.createUDFParameter();
			String clientType = dialogData.getClientType();
			if (clientType != null) {
				if (clientType.equals(CurrencyUOMType.FIXED)) 
				{
					if(dialogData.getDefaultFixedClient()!=null)
					{
						clientParameter.setConstantValue(dialogData.getDefaultFixedClient());
					}
				}
				else if (clientType.equals(CurrencyUOMType.COLUMN)) 
				{
					if(dialogData.getDefaultColumnClient()!=null)
					{
						clientParameter.setElement(dialogData.getDefaultColumnClient());
					}
				}
				else if (clientType.equals(CurrencyUOMType.INPUT_PARAMETER))
				{
					if(dialogData.getDefaultParameterClient()!=null)
					{
						clientParameter.setParameter(dialogData.getDefaultParameterClient());
					}
				} 
			}
			unitConversion.setClient(clientParameter);
			
			// Unlike processGeneratedCurrencyColumn, any output element name is stored as it is,
			// with no .CURRENCY check; when generation is not requested, the false flag set while
			// emptying the conversion stays.
			if (dialogData.isGenerateOutputUnitCurrencyElement()) 
			{
				unitConversion.setGenerateOutputUnitCurrencyElement(true);
				String outputUnitCurrencyElementName = null;
				if (dialogData.getOutputUnitCurrencyElement() != null) 
				{
					outputUnitCurrencyElementName = dialogData.getOutputUnitCurrencyElement().getName();
				}
				if (outputUnitCurrencyElementName != null) 
				{
					unitConversion.setOutputUnitCurrencyElementName(outputUnitCurrencyElementName);
				}
			}
		}
	}

	/**
	 * This function restores the unit (quantity) settings of the element into the dialog data.
	 * @param element
	 * @param dialogData
	 */
	public void restoreUnitModel(Element element, DialogData dialogData) {

		// Quantity is set as the semantic type regardless of the element's own type.
		dialogData.setSemanticType(SemanticType.QUANTITY);
		if (element.getUnitConversion() != null) 
		{
			UnitConversion unitConversion = element.getUnitConversion();
			if (unitConversion != null) 
			{
					// The presence of a unit conversion alone turns unit conversion on; the
					// column's own fixed unit or unit element is then restored as in the case
					// without one.
					dialogData.setHasUnitConversion(true);
				
					String fixedUnitValue = element.getFixedUnit();
					if (fixedUnitValue != null && !fixedUnitValue.isEmpty()) 
					{
						dialogData.setUnitType(CurrencyUOMType.FIXED);
						dialogData.setFixedUnit(fixedUnitValue);
					} 
					else 
					{
						Element unitCurrencyElement = element.getUnitCurrencyElement();
						if (unitCurrencyElement != null) 
						{
							dialogData.setColumnUnit(unitCurrencyElement);
							dialogData.setUnitType(CurrencyUOMType.COLUMN);
						}
					}
					
					// The source unit restores only a constant or an element, matching
					// configureUnitModel, which never writes a parameter for it.
					UDFParameter sourceUnit = unitConversion.getSourceUnit();
					if (sourceUnit != null) {
						if (sourceUnit.getConstantValue() != null) {
							dialogData.setSourceUnitType(CurrencyUOMType.FIXED);
							dialogData.setSourceFixedUnit(sourceUnit.getConstantValue()); 
						} else if (sourceUnit.getElement() != null) {
							dialogData.setSourceUnitType(CurrencyUOMType.COLUMN);
							dialogData.setSourceColumnUnit(sourceUnit.getElement()); 
						}
					}
					
					UDFParameter targetUnit = unitConversion.getTargetUnit();
					if (targetUnit != null) {
						if (targetUnit.getConstantValue() != null) {
							// The target's input-parameter case writes the literal Input
							// Parameters, which configureUnitModel compares against.
							dialogData.setTargetUnit(CurrencyUOMType.FIXED);
							dialogData.setTargetFixedUnit(targetUnit.getConstantValue()); 
						} else if (targetUnit.getElement() != null) {
							dialogData.setTargetUnit(CurrencyUOMType.COLUMN);
							dialogData.setTargetColumnUnit(targetUnit.getElement());
						} else if (targetUnit.getParameter() != null) {
							dialogData.setTargetUnit("Input Parameters");
							dialogData.setTargetParameterUnit(targetUnit.getParameter()); 
						}
					}
					// Error handling is mapped back from its stored name only when a constant
					// value is present; otherwise the dialog keeps its current choice.
					UDFParameter errorHandling = unitConversion.getErrorHandling();
					if (errorHandling != null && errorHandling.getConstantValue() !=null) {
						dialogData.setErrorHandling(ErrorHandling.get(errorHandling.getConstantValue()));
					}
					if(unitConversion.getSchema()!=null) {
						SchemaMappingBasedObject schema = unitConversion.getSchema();
						String physicalSchemaName = schema.getPhysicalSchemaName();
						String authoringSchemaName = schema.getSchemaName();
						SchemaMappingObject schemaMappingObject = new SchemaMappingObject(authoringSchemaName, physicalSchemaName);
						dialogData.setDefaultSchema(schemaMappingObject);
					}
					if (unitConversion.getClient() != null) {
						UDFParameter client = unitConversion.getClient();
						if (client.getConstantValue() != null) {
							dialogData.setClientType(CurrencyUOMType.FIXED);
							dialogData.setDefaultFixedClient(client.getConstantValue());
						} else if (client.getElement() != null) {
							dialogData.setClientType(CurrencyUOMType.COLUMN);
							dialogData.setDefaultColumnClient(client.getElement());
						} else if (client.getParameter() != null) {
							dialogData.setClientType(CurrencyUOMType.INPUT_PARAMETER);
							dialogData.setDefaultParameterClient(client.getParameter());
						}
					}
					// Only a true generation flag is copied, together with the output element; a
					// false flag leaves the dialog unchanged.
					if (unitConversion.isGenerateOutputUnitCurrencyElement()) {
						dialogData.setGenerateOutputUnitCurrencyElement(true);
						dialogData.setOutputUnitCurrencyElement(unitConversion.getOutputUnitCurrencyElement());
					}
			}
		}
		else
		{
			// No conversion: a non-empty fixed unit is used first, else the unit element; an
			// element with neither leaves the dialog's unit type unchanged.
			dialogData.setHasUnitConversion(false);
			String fixedUnitValue = element.getFixedUnit();
			if (fixedUnitValue != null && !fixedUnitValue.isEmpty()) 
			{
				dialogData.setUnitType(CurrencyUOMType.FIXED);
				dialogData.setFixedUnit(fixedUnitValue);
			} 
			else 
			{
				Element unitCurrencyElement = element.getUnitCurrencyElement();
				if (unitCurrencyElement != null) 
				{
					dialogData.setColumnUnit(unitCurrencyElement);
					dialogData.setUnitType(CurrencyUOMType.COLUMN);
				}
			}
		}
	}
}
