package com.sap.ndb.studio.view.model.transformation.internal;

import com.sap.ndb.studio.bi.model.calculation.CalculationFactory;
import com.sap.ndb.studio.bi.model.calculation.CalculationScenario;
import com.sap.ndb.studio.bi.model.calculation.CalculationView;
import com.sap.ndb.studio.bi.model.calculation.DataSource;
import com.sap.ndb.studio.bi.model.calculation.DataSourceType;
import com.sap.ndb.studio.bi.model.calculation.ViewAttributes;
import com.sap.ndb.studio.bi.model.cube.BaseMeasure;
import com.sap.ndb.studio.bi.model.cube.CalculatedMeasure;
import com.sap.ndb.studio.bi.model.cube.CalculatedMeasureType;
import com.sap.ndb.studio.bi.model.cube.Cube;
import com.sap.ndb.studio.bi.model.cube.CubeFactory;
import com.sap.ndb.studio.bi.model.cube.ExceptionAggregationType;
import com.sap.ndb.studio.bi.model.cube.MeasureDimensionality;
import com.sap.ndb.studio.bi.model.cube.MeasureGroup;
import com.sap.ndb.studio.bi.model.datafoundation.Attribute;
import com.sap.ndb.studio.bi.model.datafoundation.ColumnMapping;
import com.sap.ndb.studio.bi.model.datafoundation.DatafoundationFactory;
import com.sap.ndb.studio.bi.model.datafoundation.QualifiedAttributeReference;
import com.sap.ndb.studio.model.base.BaseFactory;
import com.sap.ndb.studio.model.base.CommentProperties;
import com.sap.ndb.studio.model.base.EndUserTexts;
import com.sap.ndb.studio.model.base.IObjectWithDescription;
import com.sap.ndb.studio.model.base.IObjectWithEndUserTexts;
import com.sap.ndb.studio.model.base.QualifiedColumnObjectName;
import com.sap.ndb.studio.model.data.entity.Entity;
import com.sap.ndb.studio.model.data.type.AbstractElementMapping;
import com.sap.ndb.studio.model.data.type.AggregationBehavior;
import com.sap.ndb.studio.model.data.type.ConstantElementMapping;
import com.sap.ndb.studio.model.data.type.Element;
import com.sap.ndb.studio.model.data.type.ElementMapping;
import com.sap.ndb.studio.model.data.type.ExceptionAggregationStep;
import com.sap.ndb.studio.model.data.type.Expression;
import com.sap.ndb.studio.model.data.type.ObjectType;
import com.sap.ndb.studio.sdk.base.ResourceType;
import com.sap.ndb.studio.sql.model.datatypes.PrimitiveTypeSQL;
import com.sap.ndb.studio.view.model.transformation.TransformationException;
import com.sap.ndb.studio.view.model.transformation.i18n.Messages;
import com.sap.ndb.studio.view.model.view.ColumnEngine;
import com.sap.ndb.studio.view.model.view.ColumnView;
import com.sap.ndb.studio.view.model.view.EntityWithCatalogCalculationView;
import com.sap.ndb.studio.view.model.view.EntityWithParameters;
import com.sap.ndb.studio.view.model.view.Input;
import com.sap.ndb.studio.view.model.view.ScriptEntity;
import com.sap.ndb.studio.view.model.view.ViewNode;
import java.util.HashMap;
import java.util.logging.Level;
import org.eclipse.emf.ecore.util.EcoreUtil;
import org.eclipse.osgi.util.NLS;

public class ReverseTransformationHelper extends AbstractTransformationHelper {

	/**
	 * Holds the data source created for each view input; a second put for the same input replaces
	 * the first.
	 */
	private HashMap<Input, DataSource> mapOfInputToDataSource = new HashMap<Input, DataSource>();

	/**
	 * Builds a calculated measure from a calculated element and appends it to the group's
	 * calculated measures.
	 */
	public CalculatedMeasure createCalculatedMeasureForElement(Element element, ViewNode viewNode,
			MeasureGroup measureGroup) throws TransformationException {
		//Elements with restrictions should not be processed here
		if (element.getRestrictions().size() > 0) {
			// Only logs; processing continues and the restrictions are not carried over.
			M2MLogManager
					.getLogger()
					.log(Level.SEVERE,
							"Calculated Element {0} seemes to have restrictions defined. This method should not have been called",
							element.getName());
		}
		CalculatedMeasure calcMeasure = CubeFactory.eINSTANCE.createCalculatedMeasure();
		setMeasureProperties(calcMeasure, element, viewNode);
		Expression calcDefinition = element.getCalculationDefinition();
		if (element.isSetCalculateBeforeAggregation()) {
			calcMeasure.setCalculateBeforeAggregation(element.isCalculateBeforeAggregation());
		}
		// Aggregatable is set only inside a calculation scenario and only for non-FORMULA
		// aggregation; otherwise it is left at its default.
		if ((measureGroup.eContainer() instanceof CalculationScenario)
				&& (!element.getAggregationBehavior().equals(AggregationBehavior.FORMULA))) {
			calcMeasure.setAggregatable(true);
		}

		if (calcDefinition.getLanguage() != null) {
			calcMeasure.setExpressionLanguage(calcDefinition.getLanguage());
		}
		//When the CalculatedMeasure has ExceptionAggregation then we create it as Counter Measure
		if (element.getExceptionAggregationSteps() != null && element.getExceptionAggregationSteps().size() > 0) {
			calcMeasure.setCalculatedMeasureType(CalculatedMeasureType.COUNTER);
		} else {
			calcMeasure.setCalculatedMeasureType(CalculatedMeasureType.REGULAR);
		}

		if (element.getCalculationDefinition() != null && element.getCalculationDefinition().getFormula() != null) {
			calcMeasure.setFormula(element.getCalculationDefinition().getFormula());
		}

		if (element.getInlineType() != null) {
			calcMeasure.setDatatype(PrimitiveTypeSQL.getByName(element.getInlineType().getName()));
			// Length and scale are copied only when explicitly set, so unset values keep the
			// measure's defaults.
			if (element.getInlineType().isSetLength()) {
				calcMeasure.setLength(element.getInlineType().getLength());
			}
			if (element.getInlineType().isSetScale()) {
				calcMeasure.setScale(element.getInlineType().getScale());
			}
		}

		measureGroup.getCalculatedMeasures().getMeasure().add(calcMeasure);
		return calcMeasure;
	}

	/**
	 * Create BaseMeasure for a given element
	 * @param element<code>Element</code>
	 * @param elementDF<code>Element</code> null if the Element does not have multi mappings
	 * @param viewNode<code>ViewNode</code>
	 * @param measureGroup <code>MeasureGroup</code> The measure group to which the measure should be created
	 * @param input <code>Input</code> The input holding the mapping of the element
	 * @return the <code>BaseMeasure</code>
	 * @throws TransformationException 
	 */
	public BaseMeasure createBaseMeasureForElement(Element element, Element elementDF, ViewNode viewNode,
			MeasureGroup measureGroup, Input input) throws TransformationException {
		M2MLogManager.getLogger().finest(
				new StringBuilder("Creating Base Measure for element ").append(element.getName()).toString());
		// Looks up the mapping by element name in the given input.
		AbstractElementMapping absMapping = getMappingForElement(element.getName(), input);
		// If the mapping is a constant mapping then we throw an exception
		if (absMapping instanceof ConstantElementMapping) {
			// A constant has no source column, so no base measure can map it.
			throw new TransformationException(NLS.bind(Messages.ANV_WITH_CONST_MAPPING_YMSG, element.getName()));
		}
		BaseMeasure baseMeasure = CubeFactory.eINSTANCE.createBaseMeasure();
		setMeasureProperties(baseMeasure, element, viewNode);
		ColumnMapping measureMapping = null;
		// With multi mappings, the column mapping is resolved from elementDF instead of the
		// element itself.
		if (elementDF == null) {
			measureMapping = getColumnMapping((ElementMapping) absMapping, element, input);
		} else {
			measureMapping = getColumnMapping((ElementMapping) absMapping, elementDF, input);
		}
		baseMeasure.setMeasureMapping(measureMapping);
		measureGroup.getBaseMeasures().getMeasure().add(baseMeasure);
		return baseMeasure;
	}

	public BaseMeasure createBaseMeasureForElement(Element element, ViewNode viewNode, MeasureGroup measureGroup)
			throws TransformationException {
		// Resolves the input from the view node; a missing input is an error, not a skipped
		// measure.
		Input input = getInputForElementInViewNode(element, viewNode);
		if (input == null) {
			throw new TransformationException(NLS.bind(Messages.INPUT_MISSING_FOR_ELEMENT_YMSG, element.getName()));
		}
		return createBaseMeasureForElement(element, null, viewNode, measureGroup, input);
	}

	/**
	 * Create BaseMeasure for a given element of a script based calculation view
	 * @param element<code>Element</code>
	 * @param viewNode<code>ViewNode</code>
	 * @param measureGroup <code>MeasureGroup</code> The measure group to which the measure should be created
	 * @return the <code>BaseMeasure</code>
	 * @throws TransformationException 
	 */
	public BaseMeasure createBaseMeasureForElementInScriptBasedCalcView(Element element, ViewNode viewNode,
			MeasureGroup measureGroup) throws TransformationException {
		M2MLogManager.getLogger().finest(
				new StringBuilder("Creating Base Measure for element ").append(element.getName()).toString());
		BaseMeasure baseMeasure = CubeFactory.eINSTANCE.createBaseMeasure();
		setMeasureProperties(baseMeasure, element, viewNode);
		// Script views expose their output directly, so the column is the element name in the view
		// node itself.
		ColumnMapping measureMapping = DatafoundationFactory.eINSTANCE.createColumnMapping();
		measureMapping.setColumnName(element.getName());
		measureMapping.setColumnObjectName(viewNode.getName());
		baseMeasure.setMeasureMapping(measureMapping);

		measureGroup.getBaseMeasures().getMeasure().add(baseMeasure);
		return baseMeasure;
	}

	public MeasureDimensionality createDimensionalityForXAggrStep(ExceptionAggregationStep xAggrStep, Cube cube,
			ViewNode viewNode) {
		MeasureDimensionality dimensionality = CubeFactory.eINSTANCE.createMeasureDimensionality();
		//Set Exception Aggregation properties like Type for the Mesure Dimensionality 
		switch (xAggrStep.getExceptionAggregationBehavior()) {
		case COUNT_DISTINCT:
			dimensionality.setExceptionAggregationType(ExceptionAggregationType.COUNT_DISTINCT);
			break;
		default:
			break;
		}
		//Process all the Reference Elements defined in this Exception Aggregation Step
		for (Element refElem : xAggrStep.getReferenceElements()) {
			Attribute attribute = null;
			// A private attribute with the same name takes priority over the inputs, and its
			// reference gets no dimension URI.
			for (Attribute attr : cube.getPrivateMeasureGroup().getAttributes().getAttribute()) {
				if (attr.getName().equals(refElem.getName())) {
					//If there is a private attribute with the same name as the reference element name 
					//we use this private attribute as the Attribute for the Fixed Dimensionality Attribute
					attribute = attr;
					break;
				}
			}
			if (attribute == null) {
				// One reference is added for every input whose entity has the element, so two
				// matching inputs give two references.
				for (Input input : viewNode.getInputs()) {
					Entity entity = input.getEntity();
					if (entity.getElementByName(refElem.getName()) != null) {
						QualifiedAttributeReference qualAttrRef = DatafoundationFactory.eINSTANCE
								.createQualifiedAttributeReference();
						qualAttrRef.setAttributeName(refElem.getName());
						// The input name must have at least three ":"-separated parts; only the
						// first and third are used, so "p:q:r" gives "/p/attributeview/r". Fewer
						// parts throw ArrayIndexOutOfBoundsException.
						String[] arrNameSplit = input.getName().split(":");
						if (arrNameSplit != null) {
							String packageName = arrNameSplit[0];
							String objectName = arrNameSplit[2];
							String uri = new StringBuilder("/").append(packageName).append("/")
									.append("attributeview").append("/").append(objectName)
									.toString();
							qualAttrRef.setDimensionUri(uri);
							dimensionality.getAttribute().add(qualAttrRef);
						}
					}
				}
			} else {
				// Create a Attribute refernce to the already existing private attribute 
				QualifiedAttributeReference qualAttrRef = DatafoundationFactory.eINSTANCE
						.createQualifiedAttributeReference();
				qualAttrRef.setAttributeName(refElem.getName());
				dimensionality.getAttribute().add(qualAttrRef);
			}
		}
		return dimensionality;

	}

	public void setDescriptionFromEndUserTexts(IObjectWithEndUserTexts fromObject, IObjectWithDescription toObject) {
		// Descriptions are created even when there are no end user texts.
		EndUserTexts endUserTexts = fromObject.getEndUserTexts();
		if (toObject.getDescriptions() == null) {
			toObject.setDescriptions(BaseFactory.eINSTANCE.createDescriptions());
		}

		// Unlike setDescription, an empty label is ignored here.
		if (endUserTexts != null && endUserTexts.getLabel() != null && !endUserTexts.getLabel().isEmpty()) {
			toObject.getDescriptions().setDefaultDescription(endUserTexts.getLabel());
		}

		if (endUserTexts != null && endUserTexts.getComment() != null) {
			// Copied, because adding the same EMF object to another container would remove it from
			// the source texts.
			toObject.getDescriptions().setComment((CommentProperties) EcoreUtil.copy(endUserTexts.getComment()));
		}
	}

	public void setDescription(IObjectWithDescription toObject, EndUserTexts endUserTexts) {
		if (toObject.getDescriptions() == null) {
			toObject.setDescriptions(BaseFactory.eINSTANCE.createDescriptions());
		}

		// An empty label is copied as it is.
		if (endUserTexts != null && endUserTexts.getLabel() != null) {
			toObject.getDescriptions().setDefaultDescription(endUserTexts.getLabel());
		}

		if (endUserTexts != null && endUserTexts.getComment() != null) {
			toObject.getDescriptions().setComment((CommentProperties) EcoreUtil.copy(endUserTexts.getComment()));
		}
	}

	/**
	 * Two data sources match when their ids are equal; a null on either side never matches.
	 */
	public boolean isSameEntityDataSource(DataSource dataSource1, DataSource dataSource2) {
		if (dataSource1 != null && dataSource2 != null && dataSource1.getId().equals(dataSource2.getId())) {
			return true;
		}
		return false;
	}

	public boolean isSameColumnViewDataSource(DataSource dataSource1, DataSource dataSource2) {
		if (dataSource1 != null && dataSource2 != null && dataSource1.getId().equals(dataSource2.getId())) {
			return true;
		}
		return false;
	}

	/**
	 * With schema "S" and name "T" this gives "\"S\".T"; with no schema and qualifier "q" it gives
	 * "q::T".
	 */
	public String createResourceURIForEntityWithParameter(Entity entity) {
		StringBuilder sbResourceUri = new StringBuilder();
		if (entity.getAuthoringSchemaName() != null) {
			sbResourceUri.append("\"");
			sbResourceUri.append(entity.getAuthoringSchemaName());
			sbResourceUri.append("\".");
		} else {
			sbResourceUri.append(entity.getNameQualifier());
			sbResourceUri.append("::");
		}
		sbResourceUri.append(entity.getName());
		return sbResourceUri.toString();
	}

	/**
	 * Renames cvDataSource only when the scenario already holds a data source with the same id, so
	 * a second input on the same source gets a distinct name. With view "CV", alias "A" and entity
	 * "T" the name becomes "CV$$A$$T$$"; without an alias it is "CV$$$$T$$". If no match is found,
	 * the name set by the caller stays.
	 */
	private void createNameInAgreedFormatForSameDataSource(DataSource cvDataSource, Input input,
			CalculationView cvCalcView, CalculationScenario calcSc) {
		boolean sameDataSource = false;
		//If we are trying to access the same data source multiple times as we do when 
		//Script Based Calculation View has multiple inputs
		if (calcSc.getDataSources().getDataSource() != null) {
			for (DataSource dataSource : calcSc.getDataSources().getDataSource()) {
				sameDataSource = isSameEntityDataSource(dataSource, cvDataSource);
				if (sameDataSource) {
					break;
				}
			}
		}
		String viewNodeName = null;
		if (sameDataSource && input != null) {
			if (input != null && cvCalcView != null) {
				viewNodeName = cvCalcView.getName();
			}
			Entity entity = input.getEntity();
			if (input.getAlias() != null) {
				cvDataSource.setName(viewNodeName + "$$" + input.getAlias() + "$$" + entity.getName() + "$$");
			} else {
				cvDataSource.setName(viewNodeName + "$$$$" + entity.getName() + "$$");
			}

		}

	}

	/**
	 * Create the calculation Input object for a view Input
	 * @param input
	 * @param cvCalcView
	 * @param calcSc
	 * @return the created calculation Input
	 * @throws TransformationException 
	 */
	public com.sap.ndb.studio.bi.model.calculation.Input createCVInputFromInput(Input input,
			CalculationView cvCalcView, CalculationScenario calcSc) throws TransformationException {
		DataSource cvDataSource = null;
		com.sap.ndb.studio.bi.model.calculation.Input cvInput = CalculationFactory.eINSTANCE.createInput();
		//The input references either an Entity, which gets a data source, or another view node
		if (input.getEntity() != null) {
			Entity entity = input.getEntity();
			//If there is no Alias then we set the name to be the name of the entity 
			cvDataSource = CalculationFactory.eINSTANCE.createDataSource();
			// An empty alias is treated like a missing one.
			if (input.getAlias() != null && !input.getAlias().isEmpty()) {
				cvDataSource.setName(input.getAlias());
			} else {
				cvDataSource.setName(entity.getName());
			}
			if (input.getClientColumn() != null) {
				cvDataSource.setClientColumn(input.getClientColumn());
			}

			//We have an Entity with Parameters in this case its a Script Based Column View
			if (entity instanceof ScriptEntity) {
				// This replaces the data source created above, so the alias and client column set
				// there do not carry over; the name is always the entity name.
				cvDataSource = CalculationFactory.eINSTANCE.createDataSource();
				cvDataSource.setName(entity.getName());
				cvDataSource.setType(DataSourceType.TABLE_FUNCTION);
				cvDataSource.setResourceUri(createResourceURIForEntityWithParameter((ScriptEntity) entity));
				cvDataSource.setDatabaseName(entity.getAuthoringDatabaseName());
				// The physical database name overrides the authoring one unless only the authoring
				// schema is to be used.
				if (!isUseAuthoringSchemaOnly()) {
					cvDataSource.setDatabaseName(entity.getPhysicalDatabaseName());
				}
				// The rename runs before the add, so the search inside it sees only data sources
				// added by earlier inputs and never this one.
				createNameInAgreedFormatForSameDataSource(cvDataSource, input, cvCalcView, calcSc);
				calcSc.getDataSources().getDataSource().add(cvDataSource);
				cvInput.setNode(cvDataSource);
				mapOfInputToDataSource.put(input, cvDataSource);
			} else if (entity.isCatalogOnly()) {
				//Catalog Table/View without an Input node is being referenced from the Node
				if (entity.isView()) {
					cvDataSource.setType(DataSourceType.DATA_BASE_VIEW);
					// Only catalog views are recorded in the input map; catalog tables and table
					// functions are not.
					mapOfInputToDataSource.put(input, cvDataSource);
				} else {
					if (entity.getObjectType() != null
							&& entity.getObjectType().equals(ObjectType.CATALOG_TABLE_FUNCTION)) {
						cvDataSource.setType(DataSourceType.TABLE_FUNCTION);
					} else {
						//There is no Entity.isTable() method, so anything else is treated as a table
						cvDataSource.setType(DataSourceType.DATA_BASE_TABLE);
					}
				}
				QualifiedColumnObjectName qualColObjName = BaseFactory.eINSTANCE.createQualifiedColumnObjectName();
				qualColObjName.setColumnObjectName(entity.getName());
				qualColObjName.setSchemaName(entity.getAuthoringSchemaName());
				qualColObjName.setDatabaseName(entity.getAuthoringDatabaseName());
				if (!isUseAuthoringSchemaOnly()) {
					qualColObjName.setPhysicalSchemaName(entity.getPhysicalSchemaName());
				}
				if (input.getAlias() != null && !input.getAlias().isEmpty()) {
					qualColObjName.setAlias(input.getAlias());
				}
				// In HDI migration the resource URI is the bare entity name and no column object
				// is set.
				if (isHDIMigration()) {
					cvDataSource.setResourceUri(entity.getName());
				} else {
					cvDataSource.setColumnObject(qualColObjName);
				}
				ViewAttributes cvViewAttributes = CalculationFactory.eINSTANCE.createViewAttributes();
				cvViewAttributes.setAllViewAttributes(true);
				cvDataSource.setViewAttributes(cvViewAttributes);
				createNameInAgreedFormatForSameDataSource(cvDataSource, input, cvCalcView, calcSc);
				calcSc.getDataSources().getDataSource().add(cvDataSource);
				cvInput.setNode(cvDataSource);
			} else if (entity instanceof ColumnView) {
				ColumnView view = (ColumnView) entity;
				ResourceType resType = null;
				if (view.getExecutionHints().getEngine() == ColumnEngine.JOIN) {
					cvDataSource.setType(DataSourceType.ATTRIBUTE_VIEW);
				} else if (view.getExecutionHints().getEngine() == ColumnEngine.OLAP) {
					cvDataSource.setType(DataSourceType.ANALYTIC_VIEW);
				} else if (view.getExecutionHints().getEngine() == ColumnEngine.CALC) {
					cvDataSource.setType(DataSourceType.CALCULATION_VIEW);
				}
				ViewAttributes cvViewAttributes = CalculationFactory.eINSTANCE.createViewAttributes();
				cvViewAttributes.setAllViewAttributes(true);
				cvDataSource.setViewAttributes(cvViewAttributes);
				StringBuilder sbResourceUri = new StringBuilder();
				sbResourceUri.append("/");
				sbResourceUri.append(view.getNameQualifier());
				sbResourceUri.append("/");
				// With a type the URI is "/qualifier/fragment/name"; an engine other than JOIN,
				// OLAP or CALC leaves the type unset and gives "/qualifier/name".
				if (cvDataSource.isSetType()) {
					resType = ResourceType.getByName(cvDataSource.getType().getLiteral());
					sbResourceUri.append(resType.getLastPathFragment());
					sbResourceUri.append("/");
				}
				sbResourceUri.append(view.getName());
				cvDataSource.setResourceUri(sbResourceUri.toString());
				cvDataSource.setDatabaseName(entity.getAuthoringDatabaseName());
				if (!isUseAuthoringSchemaOnly()) {
					cvDataSource.setDatabaseName(entity.getPhysicalDatabaseName());
				}
				// Applied after the URI is built, so in HDI migration the bare view name wins.
				if (isHDIMigration()) {
					cvDataSource.setResourceUri(view.getName());
				}
				createNameInAgreedFormatForSameDataSource(cvDataSource, input, cvCalcView, calcSc);
				mapOfInputToDataSource.put(input, cvDataSource);
				calcSc.getDataSources().getDataSource().add(cvDataSource);
				cvInput.setNode(cvDataSource);
			} else if (entity instanceof EntityWithCatalogCalculationView) {
				cvDataSource.setName(entity.getName());
				cvDataSource.setType(DataSourceType.DECISION_TABLE);
				cvDataSource.setResourceUri(createResourceURIForEntityWithParameter((EntityWithParameters) entity));
				ViewAttributes cvViewAttributes = CalculationFactory.eINSTANCE.createViewAttributes();
				cvViewAttributes.setAllViewAttributes(true);
				cvDataSource.setViewAttributes(cvViewAttributes);
				createNameInAgreedFormatForSameDataSource(cvDataSource, input, cvCalcView, calcSc);
				calcSc.getDataSources().getDataSource().add(cvDataSource);
				cvInput.setNode(cvDataSource);
				mapOfInputToDataSource.put(input, cvDataSource);
			} else if (entity.getObjectType().equals(ObjectType.CDS_ARTIFACT)) {
				cvDataSource.setName(entity.getName());
				cvDataSource.setType(DataSourceType.CDS_ARTIFACT);
				cvDataSource.setResourceUri(createResourceURIForEntityWithParameter(entity));
				ViewAttributes cvViewAttributes = CalculationFactory.eINSTANCE.createViewAttributes();
				cvViewAttributes.setAllViewAttributes(true);
				cvDataSource.setViewAttributes(cvViewAttributes);
				createNameInAgreedFormatForSameDataSource(cvDataSource, input, cvCalcView, calcSc);
				calcSc.getDataSources().getDataSource().add(cvDataSource);
				cvInput.setNode(cvDataSource);
				mapOfInputToDataSource.put(input, cvDataSource);
			}
		} else if (input.getViewNode() != null) {
			// An input fed by another view node produces a calculation view for that node instead
			// of a data source.
			CalculationView cvNode = createCVCalcViewForViewNode(input.getViewNode(), calcSc);
			cvInput.setNode(cvNode);

		}
		// Without a target view the input is returned but not attached anywhere.
		if (cvCalcView != null) {
			cvCalcView.getInput().add(cvInput);
		}
		return cvInput;
	}

}
