/*
 * Builds the calculation scenario element for one cube: its name and schema attributes come from
 * the cube's consumption view name, and it owns three children, the data sources, the calculation
 * views and the variables. initialize() must run before getElements(), because it creates all
 * three children. If any measure has a currency conversion, initialize() builds a chain of nodes:
 * an aggregation over the cube data source, then one conversion view per measure, then a vertical
 * union that joins them. The final aggregation then reads from the union, or straight from the
 * data source when there is no currency conversion. currencyAttributeNames is filled first and
 * then decides which calculated attributes go in the lower aggregation and which go in the final
 * one.
 */
package com.sap.ndb.studio.sdk.resource.deployment.bi.calcview;

import com.sap.ndb.studio.bi.model.conversion.Parameterization;
import com.sap.ndb.studio.bi.model.cube.AggregationType;
import com.sap.ndb.studio.bi.model.cube.Measure;
import com.sap.ndb.studio.bi.model.datafoundation.ColumnType;
import com.sap.ndb.studio.bi.model.datafoundation.DatafoundationFactory;
import com.sap.ndb.studio.bi.model.datafoundation.ICalculated;
import com.sap.ndb.studio.bi.model.datafoundation.IDatatyped;
import com.sap.ndb.studio.bi.model.impl.CalculationDetailImpl;
import com.sap.ndb.studio.bi.model.variable.LocalVariable;
import com.sap.ndb.studio.model.base.QualifiedColumnObjectName;
import com.sap.ndb.studio.sdk.base.compatibility.CompatibilityCheckerService;
import com.sap.ndb.studio.sdk.base.compatibility.IServerCompatibilityChecker;
import com.sap.ndb.studio.sdk.base.compatibility.NotInitializedException;
import com.sap.ndb.studio.sdk.resource.deployment.bi.DeploymentContext;
import com.sap.ndb.studio.sdk.resource.deployment.bi.DeploymentException;
import com.sap.ndb.studio.sdk.resource.deployment.bi.IApplicationLog;
import com.sap.ndb.studio.sdk.resource.deployment.bi.cv.ColumnMappingElement;
import com.sap.ndb.studio.sdk.resource.deployment.bi.cv.CubeElement;
import com.sap.ndb.studio.sdk.resource.deployment.bi.i18n.Messages;
import com.sap.ndb.studio.sdk.resource.deployment.bi.xml.Element;
import com.sap.ndb.studio.sdk.resource.deployment.bi.xml.ElementWithDescriptionImpl;
import com.sap.ndb.studio.sql.model.datatypes.PrimitiveTypeSQL;

import java.util.ArrayList;
import java.util.Collection;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

import org.eclipse.osgi.util.NLS;

public class CalculationScenarioElement extends ElementWithDescriptionImpl implements Element {
	public static final String NAME = "calculationScenario";

	public static final String DATASOURCE_PREFIX = "dataSource_";
	public static final String AGGREGATION_PREFIX = "aggregation_";

	public static final String CONVERSION_PREFIX = "conversion_";
	public static final String DATATYPE_CONVERSION_PREFIX = "datatype_conversion_";

	public static final String VERTICAL_UNION_VIEW_NAME = "verticalUnion";
	public static final String FINAL_AGGREGATION_VIEW_NAME = "finalAggregation";

	public static final String COLUMN_NAME_ROW_COUNT = "row.count";

	/**
	 * These three stay null until initialize() creates them.
	 */
	private DataSourceCollectionElement dataSourceCollectionElement = null;
	private CalculationViewCollectionElement calculationViewCollectionElement = null;
	private VariableCollectionElement variableCollectionElement = null;

	private CubeElement cubeElement;
	/**
	 * Holds only the conversion views that passed isValid(), in the order of the currency
	 * conversion measures; addVerticalUnion reads this list, so it must be filled before that
	 * call.
	 */
	private List<ConversionViewElement> conversionViewElementList = new ArrayList<ConversionViewElement>();
	/**
	 * Filled by splitCalculatedAttributes() and read by addCalculatedAttributes(), which uses it
	 * to sort calculated attributes between the two aggregation nodes.
	 */
	private Set<String> currencyAttributeNames = new HashSet<String>(); // qualified names of attributes used by currency conversions

	public CalculationScenarioElement(CubeElement cubeElement,
			DeploymentContext context) {
		super(NAME, context);
		this.cubeElement = cubeElement;
	}

	/**
	 * Child order is data sources, then calculation views, then variables; called before
	 * initialize() the first two entries are null.
	 */
	public List<Element> getElements() {
		List<Element> elements = new ArrayList<Element>();

		elements.add(dataSourceCollectionElement);
		elements.add(calculationViewCollectionElement);
		// The variables element is written only when at least one formula or conversion has
		// registered a variable in it.
		if (variableCollectionElement != null && variableCollectionElement.getElements().size() > 0)
			elements.add(variableCollectionElement);


		return elements;
	}

	public void initialize() throws DeploymentException {
		QualifiedColumnObjectName consumptionViewName = cubeElement
				.getModelAdapter().getAdditionalyColumnView();

		attributes.addAttribute(null, "name", null, "String",
				consumptionViewName.getColumnObjectName());
		attributes.addAttribute(null, "schema", null, "Boolean",
				consumptionViewName.getPhysicalSchemaName());

		// Created before any view is built, because conversion views and hlpCheckFormulaVariables
		// register variables into it.
		variableCollectionElement = new VariableCollectionElement(context);

		// Add data sources
		dataSourceCollectionElement = new DataSourceCollectionElement(context);
		NodeElement cubeDataSourceElement = dataSourceCollectionElement
				.addOlapDataSource(cubeElement);

		// Must run before createCubeAggregation and createFinalAggregation, since
		// addCalculatedAttributes partitions calculated attributes by the names this collects.
		splitCalculatedAttributes();

		calculationViewCollectionElement = new CalculationViewCollectionElement(context);

		NodeElement cubeAggregationElement = null;
		Collection<Measure> currConvMeasures = cubeElement.getCalculationViewFeatures().getMeasuresWithCurrencyConversion().values();
		NodeElement verticalUnionElement = null;
		boolean hasCurrencyConversion = false;
		// With no currency conversion measures, no lower aggregation, conversion view or union is
		// created, and the final aggregation takes the cube data source as its only input.
		if (currConvMeasures.size() > 0) {

			hasCurrencyConversion = true;
			// Create keyfigure aggregation from datasource
			cubeAggregationElement = createCubeAggregation(cubeDataSourceElement);

			for (Measure measure : currConvMeasures)
				addConversionView(measure, cubeAggregationElement, context);

			// The union is built after every conversion view has been added, because it creates
			// one input per entry in conversionViewElementList.
			verticalUnionElement = addVerticalUnion(cubeAggregationElement);
		}

		// Add calculated attributes and calculated measures
		createFinalAggregation(verticalUnionElement != null ? verticalUnionElement
				: cubeDataSourceElement, hasCurrencyConversion);
	}

	/**
	 * Collects the qualified names of the attributes used as reference date, source currency or
	 * target currency by any currency conversion; measures whose conversion is null add nothing.
	 */
	private void splitCalculatedAttributes() {
		for (Measure measure : cubeElement.getCalculationViewFeatures()
				.getMeasuresWithCurrencyConversion().values()) {
			if (measure.getCurrencyConversion()==null)
				continue;
			hlpAddCurrencyAttribute(measure.getCurrencyConversion().getReferenceDate());
			hlpAddCurrencyAttribute(measure.getCurrencyConversion().getSourceCurrency());
			hlpAddCurrencyAttribute(measure.getCurrencyConversion().getTargetCurrency());
		}
	}

	/**
	 * Parameterizations with no attribute, such as a null one, add nothing to the set.
	 */
	private void hlpAddCurrencyAttribute(Parameterization currencyParmeterization) {
		if (currencyParmeterization==null)
			return;
		if (currencyParmeterization.getAttribute()==null)
			return;
		String qualifiedAttributeName = hlpBuildQualifiedAttributeName(currencyParmeterization.getAttribute().getAttributeName(),
				currencyParmeterization.getAttribute().getDimensionUri());
		currencyAttributeNames.add(qualifiedAttributeName);
	}

	/**
	 * Joins the dimension URI and the attribute name with '$': attribute "X" with URI "d" gives
	 * "d$X", and with a null URI it gives just "X"; the same key is built here and in
	 * addCalculatedAttributes so the two can match.
	 */
	public static String hlpBuildQualifiedAttributeName(String attributeName, String dimensionUri) {
		return dimensionUri==null?attributeName:dimensionUri+"$"+attributeName;
	}

	/**
	 * Builds the non-default aggregation node, named by prefix plus model name (a model "Sales"
	 * gives "aggregation_Sales"), over the cube data source. It exposes all attributes, the
	 * currency-relevant calculated attributes, row.count as a COUNT measure, and every restricted
	 * measure.
	 */
	private AggregationViewElement createCubeAggregation(
			NodeElement cubeDataSourceElement) throws DeploymentException {
		String aggregationName = AGGREGATION_PREFIX
				+ cubeElement.getModelAdapter().modelObject.getName();
		AggregationViewElement aggregationViewElement = new AggregationViewElement(
				aggregationName, false, context);
		calculationViewCollectionElement.addElement(aggregationViewElement);

		// add input
		InputCollectionElement inputCollectionElement = aggregationViewElement
				.addInputs();
		inputCollectionElement.addInput(cubeDataSourceElement.getNodeName());

		AttributeCollectionElement attributeCollectionElement = aggregationViewElement
				.getAttributeCollectionElement(AttributeCollectionElement.AttributeType.ATTRIBUTE);

		attributeCollectionElement.addAllAttribute();
		addCalculatedAttributes(AttributeCollectionElement.AttributeType.ATTRIBUTE, attributeCollectionElement, true);
		// add row.count
		addRowCountMeasure(attributeCollectionElement, AggregationType.COUNT);

		for (CalculationViewFeatures.RestrictedMeasureMapEntry rkfMapEntry : cubeElement.getCalculationViewFeatures().getRestrictedMeasures().values())
			attributeCollectionElement.addRestrictedAttribute(rkfMapEntry);

		return aggregationViewElement;
	}

	/**
	 * A conversion view that reports itself invalid is dropped with no message and does not appear
	 * in the union. A valid one is added, followed by its datatype conversion view if it has one.
	 */
	private void addConversionView(
			Measure measure, NodeElement cubeAggregationElement,
			DeploymentContext context) throws DeploymentException {
		ConversionViewElement conversionViewElement = new ConversionViewElement(
				CONVERSION_PREFIX + measure.getName(),
				cubeElement,
				cubeAggregationElement,
				measure,
				variableCollectionElement,
				this.context);

		if (!conversionViewElement.isValid())
			return;

		calculationViewCollectionElement.addElement(conversionViewElement);
		if (conversionViewElement.getDatatypeConversionViewElement()!= null)
			calculationViewCollectionElement.addElement(conversionViewElement.getDatatypeConversionViewElement());

		conversionViewElementList.add(conversionViewElement);
	}

	/**
	 * Each conversion view feeds its converted measure and its unit attribute into the union,
	 * mapped under the same names. The cube aggregation input is added last and brings all of its
	 * attributes.
	 */
	private VerticalUnionViewElement addVerticalUnion(
			NodeElement cubeAggregationElement)
	{
		VerticalUnionViewElement verticalUnionViewElement = new VerticalUnionViewElement(
				VERTICAL_UNION_VIEW_NAME, false, context);

		calculationViewCollectionElement.addElement(verticalUnionViewElement);

		InputCollectionElement inputCollectionElement = verticalUnionViewElement
				.addInputs();

		// Add inputs with columns to be added to vertical union
		AttributeCollectionElement attributeCollectionElement = verticalUnionViewElement
				.getAttributeCollectionElement(AttributeCollectionElement.AttributeType.ATTRIBUTE);

		for (ConversionViewElement conversionViewElement : conversionViewElementList) {
			InputCollectionElement.InputElement inputElement = inputCollectionElement
					.addInput(conversionViewElement.getNodeName());

			String measureName = conversionViewElement.getMeasure().getName();

			inputElement.addMapping(measureName, measureName);
			attributeCollectionElement.addAttribute(measureName, false);

			String unitAttributeName = conversionViewElement.getUnitAttributeName();
			inputElement.addMapping(unitAttributeName, unitAttributeName);
			attributeCollectionElement.addAttribute(unitAttributeName, false);
		}

		// add cubeAggregationElement
		inputCollectionElement.addInput(cubeAggregationElement.getNodeName());
		attributeCollectionElement.addAllAttribute();
		// SUM here adds up the row counts produced by the COUNT in the cube aggregation, so they
		// are not counted a second time.
		addRowCountMeasure(attributeCollectionElement, AggregationType.SUM);

		return verticalUnionViewElement;
	}

	/**
	 * Builds the default node, which is the final aggregation over the given input, with view
	 * attributes, calculated attributes, measures and row.count.
	 */
	private AggregationViewElement createFinalAggregation(
			NodeElement inputElement, boolean hasCurrencyConversion) throws DeploymentException {
		AggregationViewElement aggregationViewElement = new AggregationViewElement(
				FINAL_AGGREGATION_VIEW_NAME, true, context);
		calculationViewCollectionElement.addElement(aggregationViewElement);

		// add input
		InputCollectionElement inputCollectionElement = aggregationViewElement
				.addInputs();
		inputCollectionElement.addInput(inputElement.getNodeName());

		AttributeCollectionElement attributeCollectionElement = aggregationViewElement
				.getAttributeCollectionElement(AttributeCollectionElement.AttributeType.VIEW_ATTRIBUTE);

		attributeCollectionElement.addAllAttribute();

		// Query the maximum supported server version
		IServerCompatibilityChecker compChecker = CompatibilityCheckerService.getInstance();
		String maxServerVersion = null;
		try {
			// An uninitialized compatibility service aborts the deployment with a
			// DeploymentException.
			maxServerVersion = compChecker.getMaxSupportedServerVersion(context.getSystemURI());
		} catch (NotInitializedException e) {
			throw new DeploymentException(context, e);
		}
		// Parse maxServerVersion as integer
		int intServerVersion = 0;
		// A null or non-numeric version leaves intServerVersion at 0, so the hinted column
		// mappings are left out; "29" parses to 29 and qualifies.
		if (maxServerVersion != null) {
			try {
				intServerVersion = new Integer(maxServerVersion);
			} catch(NumberFormatException e) { intServerVersion = 0; }
		}
		// For server version 29 and up, add column mapping attributes with hint
		if (intServerVersion >= 29) {
			Map<String,ColumnMappingElement> columnMappings = cubeElement.getCalculationViewFeatures().getColumnMappings();
			for (Map.Entry<String, ColumnMappingElement> entry : columnMappings.entrySet()) {
				// Each column mapping key is added as an attribute that carries a hint.
				attributeCollectionElement.addAttributeWithHint( entry.getKey(), true);
			}
		}

		// false selects only the calculated attributes that are not currency-relevant; the
		// currency-relevant ones were already placed in the cube aggregation.
		addCalculatedAttributes(AttributeCollectionElement.AttributeType.VIEW_ATTRIBUTE, attributeCollectionElement, false);

		KeyfigureCollectionElement keyfigureCollectionElement = aggregationViewElement
				.getKeyfigureCollectionElement();
		// A measure with no entry in the calculated measure map becomes a plain keyfigure with its
		// own aggregation type.
		for (Measure measure : cubeElement.getModelAdapter().getMeasures())	{

			CalculationViewFeatures.CalculatedMeasureMapEntry mapEntry = (CalculationViewFeatures.CalculatedMeasureMapEntry)cubeElement.getCalculationViewFeatures().getCalculatedMeasures().get(measure.getName());
			if (mapEntry==null) {
				keyfigureCollectionElement.addKeyfigure(measure.getName(), measure.getAggregationType(), false);
			} else {
				// A formula with no attribute operand is flagged to be calculated on the request
				// node.
				boolean calcOnRequestNode = !mapEntry.calculationDetail.hasAttributeAsOperand();
				String operandsWithCalcOnRequestFlag = null;
				// When this formula uses an attribute operand, none of its operands may be a
				// calculated measure flagged for the request node. Such operands are joined with
				// ';' (for example "A;B"), an error is logged and deployment stops.
				if (!calcOnRequestNode && mapEntry.calculationDetail instanceof CalculationDetailImpl) {
					// Check for operands with calculation node flag
					CalculationDetailImpl calculationDetailImpl = (CalculationDetailImpl)mapEntry.calculationDetail;
					for (String operand : calculationDetailImpl.getAllOperandSet()) {
						CalculationViewFeatures.CalculatedMeasureMapEntry operandMapEntry = (CalculationViewFeatures.CalculatedMeasureMapEntry)cubeElement.getCalculationViewFeatures().getCalculatedMeasures().get(operand);
						if (operandMapEntry != null && !operandMapEntry.calculationDetail.hasAttributeAsOperand()) {
							operandsWithCalcOnRequestFlag = operandsWithCalcOnRequestFlag == null ? operand : operandsWithCalcOnRequestFlag + ';' + operand;
						}
					}
					if (operandsWithCalcOnRequestFlag != null) {
						context.addItem(IApplicationLog.Severity.ERROR, NLS.bind(Messages.MIX_CALC_ON_REQUEST_NODE_FLAG_XMSG, measure.getName(), operandsWithCalcOnRequestFlag));
						throw new DeploymentException(context);
					}
				}

				keyfigureCollectionElement.addCalculatedKeyfigure(mapEntry.calculatedMeasure, mapEntry.calculatedMeasure.getAggregationType(), calcOnRequestNode);
				// Variables used in the formula are registered, or a warning is logged for each
				// one that cannot be found.
				hlpCheckFormulaVariables(mapEntry.calculatedMeasure);
			}
		}

		// add row.count
		if (COLUMN_NAME_ROW_COUNT != null) {
			// row.count is added last with SUM, and its third argument is true only when no
			// currency conversion branch was built. Setting it as the count-star attribute makes
			// CalculationViewElement.getElements emit the calculationNodeHints element.
			keyfigureCollectionElement.addKeyfigure(COLUMN_NAME_ROW_COUNT,
					AggregationType.SUM, !hasCurrencyConversion);
			aggregationViewElement.setCountStarAttribute(COLUMN_NAME_ROW_COUNT);
		}

		return aggregationViewElement;
	}

	/**
	 * Adds a key column for each calculated attribute whose currency relevance matches
	 * currencyRelevantAttributes. A description column is added only when that calculation is
	 * present. The qualified name uses the logical join's associated object URI, or no URI when
	 * the join is null.
	 */
	private void addCalculatedAttributes(AttributeCollectionElement.AttributeType attributeType,
			AttributeCollectionElement attributeCollectionElement, boolean currencyRelevantAttributes) {
		for (CalculationViewFeatures.CalculatedAttributeMapEntry mapEntry : cubeElement.getCalculationViewFeatures().getCalculatedAttributes().values()) {

			String uri = mapEntry.logicalJoin==null?null:mapEntry.logicalJoin.getAssociatedObjectUri();
			String qualifiedAttributeName = hlpBuildQualifiedAttributeName(mapEntry.calculatedAttribute.getName(), uri);
			boolean isCurrencyRelevant = currencyAttributeNames.contains(qualifiedAttributeName);
			if (currencyRelevantAttributes!=isCurrencyRelevant)
				continue;

			attributeCollectionElement
					.addElement(new CalculatedAttributeElement(
							attributeType,
							cubeElement.getModelAdapter()
									.getCentralLogicalObject(),
							mapEntry.logicalJoin,
							mapEntry.calculatedAttribute.getKeyCalculation(),
							mapEntry.calculatedAttribute.getName(),
							ColumnType.KEY,
							true, context
			));
			hlpCheckFormulaVariables(mapEntry.calculatedAttribute.getKeyCalculation());

			if (CalculatedAttributeElement.hlpHasCalculation(mapEntry.calculatedAttribute.getDescriptionCalculation())) {
				attributeCollectionElement
						.addElement(new CalculatedAttributeElement(
								attributeType,
								cubeElement.getModelAdapter()
										.getCentralLogicalObject(),
								mapEntry.logicalJoin,
								mapEntry.calculatedAttribute.getDescriptionCalculation(),
								mapEntry.calculatedAttribute.getName(),
								ColumnType.DESCRIPTION,
								true, context
				));
				hlpCheckFormulaVariables(mapEntry.calculatedAttribute.getDescriptionCalculation());
			}
		}
	}

	/**
	 * Each variable name used in the formula is looked up by exact name, in a linear scan of the
	 * model's local variables. A match is added as a calculated-attribute variable; a name with no
	 * match gives a warning only, and deployment goes on.
	 */
	private void hlpCheckFormulaVariables(ICalculated calculated) {
		List<String> variableNameList = calculated.getVariables();
		if (variableNameList.size()==0)
			return;
		List<LocalVariable> variableList = cubeElement.getModelAdapter().modelObject.getLocalVariables().getVariable();
		for (String variableName : variableNameList) {
			LocalVariable variable = null;
			for (LocalVariable loopVariable : variableList) {
				if (loopVariable.getName().equals(variableName)) {
					variable = loopVariable;
					break;
				}
			}
			if (variable!=null)
				variableCollectionElement.addVariable(variable, VariableCollectionElement.Type.CALCULATED_ATTRIBUTE, context);
			else
				context.addItem(IApplicationLog.Severity.WARNING,
						NLS.bind(Messages.VARIABLE_NOT_FOUND_XMSG, variableName));
		}
	}

	/**
	 * A calculation object is created here only to carry the BIGINT datatype for the row.count
	 * attribute; aggregationType sets how that column is aggregated in this node.
	 */
	private void addRowCountMeasure(AttributeCollectionElement attributeCollectionElement, AggregationType aggregationType)
	{
        // add row.count
        if (COLUMN_NAME_ROW_COUNT != null) {
        	IDatatyped bigintTyped = DatafoundationFactory.eINSTANCE.createCalculation();
        	bigintTyped.setDatatype(PrimitiveTypeSQL.BIGINT);
            AttributeCollectionElement.AttributeElement rowCountAttribute = attributeCollectionElement.addAttribute(COLUMN_NAME_ROW_COUNT, false, bigintTyped);
            rowCountAttribute.setKeyfigureProperties(aggregationType);
        }
	}
	
}
