/*
 * Builds the unit-conversion node of a calculation view, which converts the currency of one
 * measure using that measure's currency conversion settings. The constructor does all the work. It
 * sets the fixed node attributes, and fills in error handling, client, rate type and schema with
 * defaults and warnings when the model lacks them. It then appends sub-elements in a fixed order:
 * the input from the cube aggregation node, source unit, target unit, reference date and the
 * attribute collection. addParameterization turns each parameterization into a constant or a
 * column mapping and registers any variable it uses with the shared variable collection. When the
 * measure's original type is not floating decimal, a second datatype-conversion node reads from
 * this one, and getNodeName then names that node as the output.
 */
package com.sap.ndb.studio.sdk.resource.deployment.bi.calcview;

import com.sap.ndb.studio.bi.model.conversion.ConversionFactory;
import com.sap.ndb.studio.bi.model.conversion.CurrencyConversion;
import com.sap.ndb.studio.bi.model.conversion.Parameterization;
import com.sap.ndb.studio.bi.model.cube.CubeFactory;
import com.sap.ndb.studio.bi.model.cube.Measure;
import com.sap.ndb.studio.bi.model.cube.MeasureGroup;
import com.sap.ndb.studio.bi.model.datafoundation.ColumnType;
import com.sap.ndb.studio.bi.model.datafoundation.Constants;
import com.sap.ndb.studio.bi.model.datafoundation.IDatatyped;
import com.sap.ndb.studio.bi.model.datafoundation.LogicalJoin;
import com.sap.ndb.studio.bi.model.variable.LocalVariable;
import com.sap.ndb.studio.bi.model.variable.LocalVariables;
import com.sap.ndb.studio.model.base.ErrorHandling;
import com.sap.ndb.studio.model.base.SchemaMappingBasedObject;
import com.sap.ndb.studio.sdk.resource.deployment.bi.DeploymentContext;
import com.sap.ndb.studio.sdk.resource.deployment.bi.DeploymentException;
import com.sap.ndb.studio.sdk.resource.deployment.bi.IApplicationLog;
import com.sap.ndb.studio.sdk.resource.deployment.bi.cv.CubeElement;
import com.sap.ndb.studio.sdk.resource.deployment.bi.i18n.Messages;
import com.sap.ndb.studio.sdk.resource.deployment.bi.xml.Element;
import com.sap.ndb.studio.sdk.resource.deployment.bi.xml.ElementWithOneAttribute;
import com.sap.ndb.studio.sql.model.datatypes.PrimitiveTypeNative;
import com.sap.ndb.studio.sql.model.datatypes.PrimitiveTypeSQL;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.Iterator;
import java.util.List;

import org.eclipse.osgi.util.NLS;

/**
 * Defines a currency conversion node of a calculation view.
 */
class ConversionViewElement extends CalculationViewElement {

	public static final String NAME = "unitConversion"; //$NON-NLS-1$
	
	public static final String SOURCE_UNIT_ATTRIBUTE = "sourceUnitAttribute"; //$NON-NLS-1$
	public static final String TARGET_UNIT_ATTRIBUTE = "targetUnitAttribute"; //$NON-NLS-1$
	public static final String REFERENCE_DATE_ATTRIBUTE = "referenceDateAttribute"; //$NON-NLS-1$
	public static final String CONST_SOURCE_UNIT = "constSourceUnit"; //$NON-NLS-1$
	public static final String CONST_TARGET_UNIT = "constTargetUnit"; //$NON-NLS-1$
	public static final String CONST_REFERENCE_DATE = "constReferenceDate"; //$NON-NLS-1$
	
	public static final String ATR_FAMILY = "family"; //$NON-NLS-1$
	public static final String ATR_METHOD = "method"; //$NON-NLS-1$
	public static final String ATR_CONVERSION_TYPE = "conversionType"; //$NON-NLS-1$
	public static final String ATR_CLIENT = "client"; //$NON-NLS-1$
	public static final String ATR_ERROR_HANDLING = "errorHandling"; //$NON-NLS-1$
	public static final String ATR_LOOKUP = "lookup"; //$NON-NLS-1$
	public static final String ATR_UNIT = "unit"; //$NON-NLS-1$
	public static final String ATR_DATE = "date"; //$NON-NLS-1$
	
	public static final String FAMILY_CURRENCY_CONVERSION = "currencyConversion"; //$NON-NLS-1$
	public static final String METHOD_ERP = "ERP"; //$NON-NLS-1$
	public static final String CONVERSION_TYPE_AVERAGE = "M"; //$NON-NLS-1$
	public static final String LOOKUP_REGULAR = "regular"; //$NON-NLS-1$
		
	/**
	 * Child elements in output order; getElements returns this list itself, so the order of the
	 * add calls in the constructor is the order of the generated elements.
	 */
	private List<Element> subElementList = new ArrayList<Element>();
	private CubeElement cubeElement = null;
	private Measure measure = null;
	private CurrencyConversion currencyConversion = null;
	private String unitAttributeName = null;
	/**
	 * Stays null unless the measure's original type is not floating decimal; getNodeName depends
	 * on this.
	 */
	private DatatypeConversionViewElement datatypeConversionViewElement = null;

	/**
	 * Node that takes the conversion node as its only input and exposes the measure under its
	 * original datatype plus every other attribute, so consumers get the type the measure had
	 * before conversion.
	 */
	private class DatatypeConversionViewElement extends CalculationViewElement {

		public static final String NAME = "datatypeConversion"; //$NON-NLS-1$
		
		public DatatypeConversionViewElement(String viewName, IDatatyped datatypedMeasure, ConversionViewElement conversionViewElement) {
			super(DatatypeConversionViewElement.NAME, viewName, false, conversionViewElement.context);
			
			InputCollectionElement inputCollectionElement = addInputs();
			// The outer node's datatypeConversionViewElement field is still null here, because its
			// constructor has not yet returned, so getNodeName yields the conversion node's own
			// name and not this node's.
			inputCollectionElement.addInput(conversionViewElement.getNodeName());
			AttributeCollectionElement attributeCollectionElement = getAttributeCollectionElement(AttributeCollectionElement.AttributeType.ATTRIBUTE);
			attributeCollectionElement.addAttribute(datatypedMeasure.getName(), false, datatypedMeasure);
			attributeCollectionElement.addAllAttribute();
		}
	}
		
	/**
	 * Constructor. Creates the conversion node with its conversion attributes, the input
	 * child element, the parameterization elements and the attribute collection.
	 * 
	 * @param viewName
	 * @param cubeElement
	 * @param cubeAggregationElement
	 * @param measure
	 * @param variableCollectionElement
	 * @param context
	 * @throws DeploymentException 
	 */
	public ConversionViewElement(String 							viewName, 
								 CubeElement						cubeElement,
								 NodeElement						cubeAggregationElement,
								 Measure							measure,
								 VariableCollectionElement			variableCollectionElement,
							     DeploymentContext 					context) throws DeploymentException
	{
		// create node
		super(NAME, viewName, false, context);
		this.cubeElement = cubeElement; 
		this.measure = measure; 
		// Callers must pass a measure whose currency conversion is set, since the lines below call
		// methods on it without a null check.
		this.currencyConversion = measure.getCurrencyConversion();
		
		// add the conversion attributes
		attributes.addAttribute(null, ATR_FAMILY, null, "String", FAMILY_CURRENCY_CONVERSION); //$NON-NLS-1$
		attributes.addAttribute(null, ATR_METHOD, null, "String", METHOD_ERP); //$NON-NLS-1$
		attributes.addAttribute(null, ATR_LOOKUP, null, "String", LOOKUP_REGULAR); //$NON-NLS-1$
		ErrorHandling errorHandling = currencyConversion.getErrorHandling();
		// A value that is null or not explicitly set falls back to failing on error, so the
		// errorHandling attribute is written in every case.
		if (errorHandling == null || !currencyConversion.isSetErrorHandling()) {
			errorHandling = ErrorHandling.FAIL_ON_ERROR;
		}
		attributes.addAttribute(null, ATR_ERROR_HANDLING, null, "String", errorHandling.getLiteral()); //$NON-NLS-1$
		String client = cubeElement.getModelAdapter().modelObject.getDefaultClient();
		// A missing or empty default client is logged as a warning and replaced by the
		// dynamic-client literal, so the client attribute is written either way.
		if (client == null || "".equals(client)) { //$NON-NLS-1$
			context.addItem(IApplicationLog.Severity.WARNING, NLS.bind(Messages.CURRENCY_CONVERSION_NO_CLIENT_XMSG, cubeElement.getModelAdapter().modelObject.getName()));
			client = Constants.DYNAMIC.getLiteral();
		}
		attributes.addAttribute(null, ATR_CLIENT, null, "String", client); //$NON-NLS-1$

		// add exchange type attribute
		String exchangeType = currencyConversion.getExchangeRateType();
		if(exchangeType != null) {			
			int length = exchangeType.length();
			// A rate type wrapped in double dollar signs names a local variable: for "$$RATE$$"
			// (length 8) the variable name is "RATE". The length check requires at least one
			// character between the markers, and the markers stay in the conversion type that is
			// written.
			if (length > 4 && exchangeType.substring(0, 2).equals("$$") && //$NON-NLS-1$
					exchangeType.substring(length - 2, length).equals("$$")) { //$NON-NLS-1$
				String variableName = exchangeType.substring(2, length - 2);
				LocalVariable localVariable = null;
				LocalVariables localVariables = cubeElement.getModelAdapter().modelObject.getLocalVariables();
				if (localVariables != null) {
					// Linear search by exact name; the first match wins.
					for (Iterator<LocalVariable> i = localVariables.getVariable().iterator(); i.hasNext(); ) {
						LocalVariable local = (LocalVariable) i.next();
						if (local.getName().equals(variableName)) {
							localVariable = local;
							break;
						}
					}
				}
				// An unknown variable name clears the rate type so that the fallback below
				// applies; a variable that is found is registered with the variable collection as
				// a unit variable.
				if (localVariable == null) { 
					exchangeType = null; } 
				else {
					variableCollectionElement.addVariable(localVariable, VariableCollectionElement.Type.UNIT, this.context);
				}
			}
		}
		// Without a usable rate type a warning is logged and the average-rate type "M" is used.
		if (exchangeType == null || "".equals(exchangeType)) { //$NON-NLS-1$
			context.addItem(IApplicationLog.Severity.WARNING, NLS.bind(Messages.CURRENCY_CONVERSION_NO_RATE_TYPE_XMSG, measure.getName()));
			exchangeType = CONVERSION_TYPE_AVERAGE;
		}	
		attributes.addAttribute(null, ATR_CONVERSION_TYPE, null, "String", exchangeType); //$NON-NLS-1$
		
		SchemaMappingBasedObject defaultSchema = cubeElement.getModelAdapter().modelObject.getDefaultSchema();
		String schema = null;
		if (defaultSchema != null) {
			schema = defaultSchema.getPhysicalSchemaName();
		}
		// If the default schema gives no physical name, one is derived through the JDBC
		// connection; when both give nothing, the schema attribute is omitted and only a warning
		// is logged.
		if (schema == null) {
			schema = cubeElement.getModelAdapter().modelObject.derivePhysicalDefaultSchemaName(this.context.getJdbcConnection());
		}
		if (schema != null && !"".equals(schema)) { //$NON-NLS-1$
			attributes.addAttribute(null, "schema", null, "String", schema); //$NON-NLS-1$ //$NON-NLS-2$
		} else {
			context.addItem(IApplicationLog.Severity.WARNING, NLS.bind(Messages.CURRENCY_CONVERSION_NO_SCHEMA_XMSG, cubeElement.getModelAdapter().modelObject.getName()));
		}
		
		// add the input element for the cube aggregation node
		InputCollectionElement inputCollectionElement = new InputCollectionElement(this.context);
		// The conversion node reads from the cube aggregation node, and this input is added before
		// any mapping element so it comes first among the children.
		inputCollectionElement.addInput(cubeAggregationElement.getNodeName());
		subElementList.add(inputCollectionElement);
		
		// add mapping for the source unit
		addParameterization(
				currencyConversion.getSourceCurrency(), 
				SOURCE_UNIT_ATTRIBUTE,
				CONST_SOURCE_UNIT,
				ATR_UNIT,
				variableCollectionElement);
		
		// add mapping for the target unit
		if (currencyConversion.isErpDecimalShift()) {
			// With ERP decimal shift the target unit is also taken from the source currency, so
			// both unit parameters come from the same parameterization.
			addParameterization(
					currencyConversion.getSourceCurrency(), 
					TARGET_UNIT_ATTRIBUTE,
					CONST_TARGET_UNIT,
					ATR_UNIT,
					variableCollectionElement);
		} else {
			addParameterization(
					currencyConversion.getTargetCurrency(), 
					TARGET_UNIT_ATTRIBUTE,
					CONST_TARGET_UNIT,
					ATR_UNIT,
					variableCollectionElement);
		}
		
		
		// add mapping for the reference date
		Parameterization dateParameterization = currencyConversion.getReferenceDate();
		// A reference date with no attribute, no variable and no non-empty value is replaced by
		// the current date as a constant; a date given only by an attribute or a variable is used
		// as it is.
		if (dateParameterization == null ||
		    (dateParameterization.getAttribute() == null &&
		     dateParameterization.getLocalVariable()== null &&
		     (dateParameterization.getValue() == null || "".equals(dateParameterization.getValue())))) { //$NON-NLS-1$
			
			// add the current date in the format YYYYMMDD
			dateParameterization = ConversionFactory.eINSTANCE.createParameterization();
			String currentDateInErpFormat = null;
			Calendar c = Calendar.getInstance();
			// Calendar.MONTH is zero-based, hence the +1; month and day below 10 get a leading
			// zero, so month 3 and day 7 become "03" and "07", giving the YYYYMMDD layout.
			int month = c.get(Calendar.MONTH) + 1;
			String monthString = new Integer(month).toString();
			if (month < 10) {monthString = new StringBuilder(String.valueOf('0')).append(monthString).toString();};
			int day = c.get(Calendar.DAY_OF_MONTH);
			String dayString = new Integer(day).toString();
			if (day < 10) {dayString = new StringBuilder(String.valueOf('0')).append(dayString).toString();};
			currentDateInErpFormat = new StringBuilder().append(new Integer(c.get(Calendar.YEAR)).toString()).append(monthString).append(dayString).toString();
			
			dateParameterization.setValue(currentDateInErpFormat);
			
			// The warning about the defaulted date is logged only when ERP decimal shift is off.
			if (currencyConversion.isErpDecimalShift() == false) {
				context.addItem(IApplicationLog.Severity.WARNING, NLS.bind(Messages.CURRENCY_CONVERSION_NO_DATE_XMSG, measure.getName(), dayString));
			}
		}
		addParameterization(
				dateParameterization, 
				REFERENCE_DATE_ATTRIBUTE,
				CONST_REFERENCE_DATE,
				ATR_DATE,
				variableCollectionElement);

		AttributeCollectionElement attributeCollectionElement = new AttributeCollectionElement(AttributeCollectionElement.AttributeType.ATTRIBUTE, this.context);
		subElementList.add(attributeCollectionElement);
		// add the measure itself first
		IDatatyped datatypedMeasure = CubeFactory.eINSTANCE.createCalculatedMeasure();
		datatypedMeasure.setName(measure.getName());
		datatypedMeasure.setColumnStoreDatatype(PrimitiveTypeNative.DECIMAL_FLOAT);
		attributeCollectionElement.addAttribute(measure.getName(), false,datatypedMeasure); //TODO: add fixed decimals
		
		// determine the original datatype of the measure
		datatypedMeasure = measure.toIDatatyped(null, this.context.getJdbcConnection(), this.context.getTableList());
		if (datatypedMeasure == null) {
			// fall back to DECIMAL(15,2)
			datatypedMeasure = CubeFactory.eINSTANCE.createCalculatedMeasure();
			datatypedMeasure.setName(measure.getName());
			datatypedMeasure.setDatatype(PrimitiveTypeSQL.DECIMAL);
			datatypedMeasure.setLength((short)15);
			datatypedMeasure.setScale((short)2);
		}
		
		// add a DatatypeConversionViewElement if the measure shall not be float
		if (PrimitiveTypeSQL.getColumnStoreType(datatypedMeasure.getDatatype()) != PrimitiveTypeNative.DECIMAL_FLOAT) {
			datatypeConversionViewElement = new DatatypeConversionViewElement("datatype_conversion_" + datatypedMeasure.getName(), datatypedMeasure, this); //$NON-NLS-1$
		}

		// add the related unit attribute from the converted value
		unitAttributeName = new StringBuilder(String.valueOf(measure.getName())).append(".").append("CURRENCY").toString(); //$NON-NLS-1$ //$NON-NLS-2$
		attributeCollectionElement.addUnitAttribute(unitAttributeName);
	}
	
	/**
	 * @return the node name of the conversion output
	 */
	@Override
	public String getNodeName() {
		// Downstream nodes should consume whatever this returns, since it names the
		// datatype-conversion node whenever one exists.
		return datatypeConversionViewElement == null ? super.getNodeName() : datatypeConversionViewElement.getNodeName();
	}
	
	/**
	 * @return the datatype conversion view element or null, if no datatype conversion element is available
	 */
	public DatatypeConversionViewElement getDatatypeConversionViewElement() {
		return datatypeConversionViewElement;
	}
	

	/**
	 * Adds the parameterization to the conversion node. Variables and fixed values are
	 * added as constant elements, attributes are added as elements referring to the
	 * consumption column name.
	 * 
	 * @param parameterization
	 * @param mappingSourceAttribtue
	 * @param constantElementName
	 * @param constantAttributeName
	 * @param variableCollectionElement
	 */
	private void addParameterization(
			Parameterization parameterization,
			String mappingSourceAttribtue,
			String constantElementName,
			String constantAttributeName,
			VariableCollectionElement variableCollectionElement) {
		
		// A null parameterization adds nothing, so the matching unit or date element is simply
		// left out.
		if (parameterization == null) { return; }
		
		// A local variable takes precedence over value and attribute: the variable is registered
		// and a constant element carries its consumption name.
		if (parameterization.getLocalVariable() != null) {
			String variableName = variableCollectionElement.getConsumptionVariableName(parameterization.getLocalVariable().getName());
			variableCollectionElement.addVariable(parameterization.getLocalVariable(), VariableCollectionElement.Type.UNIT, this.context);
			subElementList.add(new ElementWithOneAttribute(
					constantElementName, constantAttributeName,
					variableName, context));
		} else if (parameterization.getValue() == null){
			
			// Add mapping to column
			String columnName = parameterization.getAttribute().getAttributeName();
			// With neither a variable nor a value, the attribute must be set; its dimension URI
			// selects the join in the measure group, and the column is referenced by its key
			// consumption column name.
			String attribtueUri = parameterization.getAttribute().getDimensionUri();
			// The cube's central logical object must be a MeasureGroup for this cast to succeed.
			MeasureGroup measureGroup = (MeasureGroup)cubeElement.getModelAdapter().getCentralLogicalObject();
			LogicalJoin logicalJoin = measureGroup.getLogicalJoinByUri(attribtueUri);
			
			String internalName = measureGroup.getConsumptionColumnName(ColumnType.KEY, logicalJoin, columnName, context.getJdbcConnection());
			subElementList.add(new ElementWithOneAttribute(
					mappingSourceAttribtue, "name", //$NON-NLS-1$
					internalName, context));
		} else {
			// Add constant for conversion
			subElementList.add(new ElementWithOneAttribute(
					constantElementName, constantAttributeName,
					parameterization.getValue(), context));
		}
	}
	
	/**
	 * @return the measure corresponding to the conversion.
	 */
	public Measure getMeasure() {
		return measure;
	}
	
	
	/**
	 * @return the check validity of the conversion.
	 */
	public boolean isValid() {
		// True exactly when the measure supplied a currency conversion at construction.
		if (currencyConversion != null) {
			return true;
		}
		return false;
	}
	
	
	/**
	 * @return the name of the unit attribute (of the local node)
	 */
	public String getUnitAttributeName() {
		return unitAttributeName;
	}
	
	@Override
	public List<Element> getElements() {
		// Returns the live list built by the constructor, not a copy.
		return subElementList;
	}
	
}
