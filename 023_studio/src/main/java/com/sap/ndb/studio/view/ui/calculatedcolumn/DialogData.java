/*
 * Carries the choices made in the calculated-column dialog as plain mutable state: semantic type,
 * currency and unit conversion settings, client and schema defaults, aggregation and
 * error-handling flags, and the elements picked for generated output columns. Every method is a
 * getter or setter that reads or replaces one field, with no validation, conversion or cross-field
 * checks. Callers may therefore set values in any order and must themselves keep related fields
 * consistent. Apart from the error-handling mode and the counter list, every field starts as null
 * or false until its setter runs.
 */
package com.sap.ndb.studio.view.ui.calculatedcolumn;

import com.sap.ndb.studio.model.base.ErrorHandling;
import com.sap.ndb.studio.model.data.type.Element;
import com.sap.ndb.studio.model.data.type.SemanticType;
import com.sap.ndb.studio.model.data.type.SimpleType;
import com.sap.ndb.studio.model.data.type.TypedObject;
import com.sap.ndb.studio.modeler.base.util.SchemaMappingObject;

import java.util.ArrayList;
import java.util.List;

import org.eclipse.emf.ecore.EObject;

/**
 * class holding the data from the UI.
 */
public class DialogData {

  /**
   * Stays null until setSemanticType is called, so readers must handle the unset case.
   */
  private SemanticType semanticType;
  /**
   * Independent of counterItems: setting this flag to false does not clear the list, and filling
   * the list does not set the flag.
   */
  private boolean counterType;

  /**
   * Source-currency settings use the same four-field pattern as the target, exchange-rate and date
   * groups below: a type string beside a fixed value, a column element and a parameter object. The
   * class does not tie the type string to the other three, so several may be set at once, and
   * changing one leaves the others as they were.
   */
  private String currencyType;
  private String fixedCurrency;
  private Element columnCurrency; // column currency- element.
  /**
   * Currency parameters are typed as EObject, while the unit and client parameters further down
   * are TypedObject, so moving a value from an EObject field into a TypedObject field needs a
   * cast.
   */
  private EObject parameterCurrency; // Parameter currency.

  // Target Currency for currency conversion calculation
  private String targetCurrencyType;
  private String targetFixedCurrency;
  private Element trgColumnCurrency; // column currency- element.
  /**
   * Read and written through getTrgParameter and setTrgParameter, whose names drop the Currency
   * suffix of the field.
   */
  private EObject trgParameterCurrency; // Parameter currency

  // Exchange Rate Type for currency conversion calculation
  private String exchangeTypeCurrency;
  private String exchangeFixedCurrency;
  /**
   * Separate from exchangeColumnCurrency and exchangeRateElement further down; each has its own
   * accessors, and setting one does not touch the others.
   */
  private Element exgRateColumnCurrency; // column currency- element.
  private EObject exgParameterCurrency; // Parameter currency

  // Conversion date for currency calculation
  private String dateTypeCurrency;
  private String dateFixedCurrency;
  private Element dateColumnCurrency; // column currency- element.
  /**
   * Stored as EObject like the other currency parameters, so callers get no compile-time type
   * beyond that.
   */
  private EObject dateParameterCurrency; // Parameter currency

  /**
   * Unit settings keep plain and source-prefixed variants side by side (unitType, fixedUnit and
   * columnUnit against sourceUnitType, sourceFixedUnit and sourceColumnUnit), while parameterUnit
   * has no source-prefixed counterpart.
   */
  private String unitType;
  private String fixedUnit;
  private Element columnUnit;

  /**
   * A plain string kept apart from targetFixedUnit; the two are set and read independently, so
   * updating one leaves the other stale.
   */
  private String targetUnit;
  // Target Unit for Unit conversion calculation
  private String targetFixedUnit;
  private Element targetColumnUnit;
  private TypedObject targetParameterUnit;

  /**
   * Set through setHasCalcBeforeAgg and read through isCalcBforeAggregation, so both spellings
   * must be searched when tracing this flag.
   */
  private boolean isCalcBforeAggregation;
  private boolean isAggregatable;
  /**
   * The only field with a non-null default: FAIL_ON_ERROR applies until setErrorHandling replaces
   * it, and passing null there stores null.
   */
  private ErrorHandling errorHandling = ErrorHandling.FAIL_ON_ERROR;

  /**
   * hasCurrencyConversion and hasUnitConversion are separate flags; nothing here stops both from
   * being true at once or clears the related settings when one is turned off.
   */
  private boolean hasCurrencyConversion;
  private boolean hasUnitConversion;
  /**
   * Exposed as setHasCurrencyDecimalConversion and isHasCurrencyDecimalConversion rather than
   * under the field's own name.
   */
  private boolean hasdecimalShift;
  /**
   * Exposed as setRound and getRound; the getter uses get rather than is.
   */
  private boolean hasCurrencyRound;
  private boolean ERPDecimalShiftBack;

  /**
   * Starts as an empty list, so getCounterItems returns a usable list before any setter call;
   * setCounterList then swaps in the caller's list reference.
   */
  private List<Element> counterItems = new ArrayList<Element>();

  private SchemaMappingObject defaultSchema; // default schema
  /**
   * Written and read through setDefaultFixedClient and getDefaultFixedClient.
   */
  private String defaultClient; // default client
  private TypedObject defaultParameterClient; // default client parameter
  private Element defaultColumnClient;
  private Element element;
  private Element colCurrencyRef;
  private String calculatedColumnType;
  private Element unitCurrencyElement;
  /**
   * Distinct from exgRateColumnCurrency above; the two fields hold values separately.
   */
  private Element exchangeColumnCurrency;
  private String clientType;

  private String sourceUnitType;
  private String sourceFixedUnit;
  private Element sourceColumnUnit;
  private TypedObject parameterUnit;

  // Source Currency
  private String sourceCurrencyType;
  private String sourceFixedCurrency;
  private Element sourceColumnCurrency; // column currency- element.

  // For generating unit currency elements
  private boolean generateOutputUnitCurrencyElement;
  private SimpleType inlineType;
  private boolean baseMeasure;
  /**
   * Independent of generateOutputUnitCurrencyElement; setting either flag does not change the
   * other, so callers must combine them themselves.
   */
  private boolean isGenerateCurrencyOutputColumnSupported;
  private Element outputUnitCurrencyElement;
  private String calcColumnName;

  /**
   * Separate from the exchange-rate column, type and parameter fields, and set only through
   * setExchangeRateElement.
   */
  private Element exchangeRateElement;


  public Element getDateColumnCurrency() {
    return dateColumnCurrency;
  }


  public void setDateColumnCurrency(Element dateColumnCurrency) {
    this.dateColumnCurrency = dateColumnCurrency;
  }


  public EObject getDateParameterCurrency() {
    return dateParameterCurrency;
  }


  public void setDateParameterCurrency(EObject dateParameterCurrency) {
    this.dateParameterCurrency = dateParameterCurrency;
  }


  public Element getExgRateColumnCurrency() {
    return exgRateColumnCurrency;
  }


  public void setExgRateColumnCurrency(Element exgRateColumnCurrency) {
    this.exgRateColumnCurrency = exgRateColumnCurrency;
  }


  public Element getTrgColumnCurrency() {
    return trgColumnCurrency;
  }


  public void setTrgColumnCurrency(Element trgColumnCurrency) {
    this.trgColumnCurrency = trgColumnCurrency;
  }


  public EObject getTrgParameter() {
    return trgParameterCurrency;
  }


  public void setTrgParameter(EObject trgParameter) {
    this.trgParameterCurrency = trgParameter;
  }


  public void setExchangeFixedCurrency(String exchangeFixedCurrency) {
    this.exchangeFixedCurrency = exchangeFixedCurrency;
  }


  public String getExchangeFixedCurrency() {
    return exchangeFixedCurrency;
  }


  public void setExchangeColumnCurrency(Element exchangeColumnCurrency) {
    this.exchangeColumnCurrency = exchangeColumnCurrency;
  }

  public Element getExchangeColumnCurrency() {
    return exchangeColumnCurrency;
  }

  public EObject getExgParameterCurrency() {
    return exgParameterCurrency;
  }


  public void setExgParameterCurrency(EObject exgParameterCurrency) {
    this.exgParameterCurrency = exgParameterCurrency;
  }


  public String getUnitType() {
    return unitType;
  }


  public void setUnitType(String unitType) {
    this.unitType = unitType;
  }


  public String getSourceUnitType() {
    return sourceUnitType;
  }


  /**
   * Writes sourceUnitType, not unitType, despite the parameter name; setSourceFixedUnit and
   * setSourceColumnUnit likewise write only the source-prefixed fields.
   */
  public void setSourceUnitType(String unitType) {
    this.sourceUnitType = unitType;
  }


  public String getFixedUnit() {
    return fixedUnit;
  }


  public void setFixedUnit(String fixedUnit) {
    this.fixedUnit = fixedUnit;
  }


  public String getSourceFixedUnit() {
    return sourceFixedUnit;
  }


  public void setSourceFixedUnit(String fixedUnit) {
    this.sourceFixedUnit = fixedUnit;
  }


  public boolean isHasUnitConversion() {
    return hasUnitConversion;
  }


  public void setHasUnitConversion(boolean hasUnitConversion) {
    this.hasUnitConversion = hasUnitConversion;
  }


  public String getTargetUnit() {
    return targetUnit;
  }


  public void setTargetUnit(String targetUnit) {
    this.targetUnit = targetUnit;
  }


  public SemanticType getSemanticType() {
    return semanticType;
  }


  public void setSemanticType(SemanticType semanticType) {
    this.semanticType = semanticType;
  }


  public String getCurrencyType() {
    return currencyType;
  }


  public void setCurrencyType(String currencyType) {
    this.currencyType = currencyType;
  }


  public String getFixedCurrency() {
    return fixedCurrency;
  }


  public void setFixedCurrency(String fixedCurrency) {
    this.fixedCurrency = fixedCurrency;
  }


  public boolean isHasCurrencyConversion() {
    return hasCurrencyConversion;
  }


  public void setHasCurrencyConversion(boolean hasCurrencyConversion) {
    this.hasCurrencyConversion = hasCurrencyConversion;
  }


  public String getExchangeTypeCurrency() {
    return exchangeTypeCurrency;
  }


  public void setExchangeTypeCurrency(String exchangeTypeCurrency) {
    this.exchangeTypeCurrency = exchangeTypeCurrency;
  }


  public void setDateTypeCurrency(String dateType) {
    this.dateTypeCurrency = dateType;
  }


  public String getDateTypeCurrency() {
    return dateTypeCurrency;
  }


  public void setDateFixedCurrency(String dateFixedCurrency) {
    this.dateFixedCurrency = dateFixedCurrency;
  }


  public String getDateFixedCurrency() {
    return dateFixedCurrency;
  }


  public void setHasCurrencyDecimalConversion(boolean hasdecimalShift) {
    this.hasdecimalShift = hasdecimalShift;
  }


  public boolean isHasCurrencyDecimalConversion() {
    return hasdecimalShift;
  }


  public void setHasCalcBeforeAgg(boolean isCalcBforeAggregation) {
    this.isCalcBforeAggregation = isCalcBforeAggregation;
  }


  public boolean isCalcBforeAggregation() {
    return isCalcBforeAggregation;
  }


  public boolean isAggregatable() {
    return isAggregatable;
  }


  public void setAggregatable(boolean isAggregatable) {
    this.isAggregatable = isAggregatable;
  }


  public void setErrorHandling(ErrorHandling errorHandling) {
    this.errorHandling = errorHandling;
  }


  public ErrorHandling getErrorHandling() {
    return errorHandling;
  }


  public void setTargetFixedCurrency(String targetFixedCurrency) {
    this.targetFixedCurrency = targetFixedCurrency;
  }


  public String getTargetFixedCurrency() {
    return targetFixedCurrency;
  }


  public void setTargetCurrencyType(String targetCurrencyType) {
    this.targetCurrencyType = targetCurrencyType;
  }


  public String getTargetCurrencyType() {
    return targetCurrencyType;
  }


  public Element getColumnCurrency() {
    return columnCurrency;
  }


  public void setColumnCurrency(Element columnCurrency) {
    this.columnCurrency = columnCurrency;
  }


  public Element getColumnUnit() {
    return columnUnit;
  }


  public void setColumnUnit(Element columnUnit) {
    this.columnUnit = columnUnit;
  }

  public Element getSourceColumnUnit() {
    return sourceColumnUnit;
  }



  public void setSourceColumnUnit(Element columnUnit) {
    this.sourceColumnUnit = columnUnit;
  }



  public TypedObject getParameterUnit() {
    return parameterUnit;
  }


  public void setParameterUnit(TypedObject parameterUnit) {
    this.parameterUnit = parameterUnit;
  }


  public EObject getParameterCurrency() {
    return parameterCurrency;
  }


  public void setParameterCurrency(EObject parameterCurrency) {
    this.parameterCurrency = parameterCurrency;
  }


  public String getTargetFixedUnit() {
    return targetFixedUnit;
  }


  public void setTargetFixedUnit(String targetFixedUnit) {
    this.targetFixedUnit = targetFixedUnit;
  }


  public Element getTargetColumnUnit() {
    return targetColumnUnit;
  }


  /**
   * The parameter name differs, but the value is stored as targetColumnUnit and read back through
   * getTargetColumnUnit.
   */
  public void setTargetColumnUnit(Element selectedColumn) {
    this.targetColumnUnit = selectedColumn;
  }


  public TypedObject getTargetParameterUnit() {
    return targetParameterUnit;
  }


  public void setTargetParameterUnit(TypedObject targetParameterUnit) {
    this.targetParameterUnit = targetParameterUnit;
  }


  /**
   * Stores the given list itself, not a copy, so later changes to the caller's list show through
   * getCounterItems; passing null makes getCounterItems return null.
   */
  public void setCounterList(List<Element> items) {
    this.counterItems = items;
  }


  /**
   * Returns the internal list, so adding or removing items through it changes this object's state.
   */
  public List<Element> getCounterItems() {
    return counterItems;
  }


  public boolean isCounterType() {
    return counterType;
  }


  public void setCounterType(boolean counterType) {
    this.counterType = counterType;
  }


  public void setDefaultSchema(SchemaMappingObject schemaMappingObject) {
    this.defaultSchema = schemaMappingObject;
  }

  public SchemaMappingObject getDefaultSchema() {
    return defaultSchema;
  }


  /**
   * Stores into defaultClient; the column and parameter client variants are kept in their own
   * fields and are not cleared here.
   */
  public void setDefaultFixedClient(String client) {
    this.defaultClient = client;
  }


  public String getDefaultFixedClient() {
    return defaultClient;
  }


  public void setDefaultColumnClient(Element defaultColumnClient) {
    this.defaultColumnClient = defaultColumnClient;
  }


  public Element getDefaultColumnClient() {
    return defaultColumnClient;
  }


  public void setDefaultParameterClient(TypedObject typedObject) {
    this.defaultParameterClient = typedObject;
  }


  public TypedObject getDefaultParameterClient() {
    return defaultParameterClient;
  }


  public void setRound(boolean hasCurrencyRound) {
    this.hasCurrencyRound = hasCurrencyRound;
  }


  public boolean getRound() {
    return hasCurrencyRound;
  }


  public void setElement(Element element) {
    this.element = element;
  }


  public Element getElement() {
    return element;
  }


  public void setColumnCurrencyRef(Element colCurrencyRef) {
    this.colCurrencyRef = colCurrencyRef;
  }


  public Element getColumnCurrencyRef() {
    return colCurrencyRef;
  }


  public void setCalculatedColumnType(String item) {
    this.calculatedColumnType = item;
  }


  public String getCalculatedColumnType() {
    return calculatedColumnType;
  }


  public void setUnitCurrencyElement(Element unitCurrencyElement) {
    this.unitCurrencyElement = unitCurrencyElement;
  }


  public Element getUnitCurrencyElement() {
    return unitCurrencyElement;
  }


  public void setClientType(String clientType) {
    this.clientType = clientType;
  }


  public String getClientType() {
    return clientType;
  }


  public void setSourceCurrencyType(String sourceCurrencyType) {
    this.sourceCurrencyType = sourceCurrencyType;
  }


  public String getSourceCurrencyType() {
    return sourceCurrencyType;
  }


  public void setSourceFixedCurrency(String sourceFixedCurrency) {
    this.sourceFixedCurrency = sourceFixedCurrency;
  }


  public String getSourceFixedCurrency() {
    return sourceFixedCurrency;
  }


  public void setSourceColumnCurrency(Element sourceColumnCurrency) {
    this.sourceColumnCurrency = sourceColumnCurrency;
  }


  public Element getSourceColumnCurrency() {
    return sourceColumnCurrency;
  }


  public void setGenerateOutputUnitCurrencyElement(boolean generateOutputUnitCurrencyElement) {
    this.generateOutputUnitCurrencyElement = generateOutputUnitCurrencyElement;
  }


  public boolean isGenerateOutputUnitCurrencyElement() {
    return generateOutputUnitCurrencyElement;
  }


  public SimpleType getInlineType() {
    return inlineType;
  }


  public void setInlineType(SimpleType inlineType) {
    this.inlineType = inlineType;
  }


  public void setBaseMeasure(boolean baseMeasure) {
    this.baseMeasure = baseMeasure;
  }


  public boolean isBaseMeasure() {
    return baseMeasure;
  }


  public void setGenerateCurrencyOutputColumnSupported(boolean isGenerateCurrencyOutputColumnSupported) {
    this.isGenerateCurrencyOutputColumnSupported = isGenerateCurrencyOutputColumnSupported;
  }


  public boolean isGenerateCurrencyOutputColumnSupported() {
    return isGenerateCurrencyOutputColumnSupported;
  }


  public void setOutputUnitCurrencyElement(Element currencyUnitElement) {
    this.outputUnitCurrencyElement = currencyUnitElement;
  }

  public Element getOutputUnitCurrencyElement() {
    return outputUnitCurrencyElement;
  }


  public void setCalcColumnName(String calcColumnName) {
    this.calcColumnName = calcColumnName;
  }


  public String getCalcColumnName() {
    return calcColumnName;
  }


  public boolean isERPDecimalShiftBack() {
    return ERPDecimalShiftBack;
  }


  public void setERPDecimalShiftBack(boolean eRPDecimalShiftBack) {
    // The assignment needs no this. qualifier because the parameter's lower-case first letter
    // keeps it apart from the field.
    ERPDecimalShiftBack = eRPDecimalShiftBack;
  }


  /**
   * setter for Exchange Element
   * 
   * @param exchangeRateElement the exchangeRateElement to set
   */
  public void setExchangeRateElement(Element exchangeRateElement) {
    this.exchangeRateElement = exchangeRateElement;
  }


  /**
   * @return the exchangeRateElement
   */
  public Element getExchangeRateElement() {
    return exchangeRateElement;
  }
}
