package com.sap.ndb.studio.view.model.transformation.internal;
import com.sap.ndb.studio.bi.model.conversion.Conversion;
import com.sap.ndb.studio.bi.model.conversion.ConversionFactory;
import com.sap.ndb.studio.bi.model.conversion.CurrencyConversion;
import com.sap.ndb.studio.bi.model.conversion.Parameterization;
import com.sap.ndb.studio.bi.model.conversion.UnitConversion;
import com.sap.ndb.studio.bi.model.cube.Cube;
import com.sap.ndb.studio.bi.model.cube.Measure;
import com.sap.ndb.studio.bi.model.cube.MeasureDimensionality;
import com.sap.ndb.studio.bi.model.cube.MeasureType;
import com.sap.ndb.studio.bi.model.cube.RestrictedMeasure;
import com.sap.ndb.studio.bi.model.datafoundation.AbstractAttribute;
import com.sap.ndb.studio.bi.model.datafoundation.Attribute;
import com.sap.ndb.studio.bi.model.datafoundation.CalculatedAttribute;
import com.sap.ndb.studio.bi.model.datafoundation.Calculation;
import com.sap.ndb.studio.bi.model.datafoundation.ColumnMapping;
import com.sap.ndb.studio.bi.model.datafoundation.DatafoundationFactory;
import com.sap.ndb.studio.bi.model.datafoundation.InformationModel;
import com.sap.ndb.studio.bi.model.datafoundation.LogicalColumn;
import com.sap.ndb.studio.bi.model.datafoundation.QualifiedAttributeReference;
import com.sap.ndb.studio.bi.model.datafoundation.SimpleDataType;
import com.sap.ndb.studio.bi.model.search.SearchFactory;
import com.sap.ndb.studio.model.base.BaseFactory;
import com.sap.ndb.studio.model.base.ErrorHandling;
import com.sap.ndb.studio.model.base.SchemaMappingBasedObject;
import com.sap.ndb.studio.model.data.type.AbstractElementMapping;
import com.sap.ndb.studio.model.data.type.AbstractParameterMapping;
import com.sap.ndb.studio.model.data.type.BaseUserDefinedFunction;
import com.sap.ndb.studio.model.data.type.ConstantElementMapping;
import com.sap.ndb.studio.model.data.type.DrillDownEnablement;
import com.sap.ndb.studio.model.data.type.Element;
import com.sap.ndb.studio.model.data.type.ElementMapping;
import com.sap.ndb.studio.model.data.type.ExceptionAggregationStep;
import com.sap.ndb.studio.model.data.type.InternalExternalConversion;
import com.sap.ndb.studio.model.data.type.SemanticType;
import com.sap.ndb.studio.model.data.type.SimpleType;
import com.sap.ndb.studio.model.data.type.UDFParameter;
import com.sap.ndb.studio.sql.model.datatypes.PrimitiveTypeSQL;
import com.sap.ndb.studio.view.model.transformation.TransformationException;
import com.sap.ndb.studio.view.model.transformation.i18n.Messages;
import com.sap.ndb.studio.view.model.view.Aggregation;
import com.sap.ndb.studio.view.model.view.ColumnView;
import com.sap.ndb.studio.view.model.view.Input;
import com.sap.ndb.studio.view.model.view.JoinNode;
import com.sap.ndb.studio.view.model.view.ViewNode;
import java.util.HashMap;
import org.eclipse.emf.ecore.util.EcoreUtil;
import org.eclipse.osgi.util.NLS;

/**
 * Transforms data type elements into attributes and measures of an information model.
 */
public class ReverseTransformationHelper extends AbstractTransformationHelper {

    /**
     * Attributes whose type-of-element processing is deferred, keyed by their source element.
     * Entries are added only while building a Cube. A second put for the same element replaces the
     * earlier attribute.
     */
    HashMap<Element, AbstractAttribute> pendingAttributesToProcessExternalTypeElement = new HashMap<Element, AbstractAttribute>();

    /**
     * Creates an attribute from an element and sets all basic properties from it by reading both element and avt mapping
     */
    public AbstractAttribute createAttributeForElement(Element element, Element elemDF, ViewNode viewNode, InformationModel infoModel) throws TransformationException {
        AbstractAttribute attribute = null;
        CalculatedAttribute calcAttr = null;
        Attribute attr = null;
        M2MLogManager.getLogger().finest("Creating Attribute and setting basic properties");
        // A calculation definition makes a calculated attribute, which gets no input lookup or
        // column mapping. Without one, the element must resolve to an input of the view node.
        if (element.getCalculationDefinition() != null) {
            calcAttr = DatafoundationFactory.eINSTANCE.createCalculatedAttribute();
            Calculation keyCalc = getCalculation(element);
            calcAttr.setKeyCalculation(keyCalc);
            if (calcAttr.getDescriptions() == null) {
                calcAttr.setDescriptions(BaseFactory.eINSTANCE.createDescriptions());
            }
            calcAttr.getDescriptions().setDefaultDescription("");
            if (element.getLabelElement() != null) {
                // Sets Label description
                setAttributeDescriptionMapping(calcAttr, infoModel, element, viewNode);
            }
            if (isKeyElement(element, viewNode)) {
                calcAttr.setKey(true);
            }
            attribute = calcAttr;
        } else { // create a normal Attribute
            Input input = getInputForElementInViewNode(element, viewNode);
            if (input == null) {
                throw new TransformationException(NLS.bind(Messages.INPUT_MISSING_FOR_ELEMENT_YMSG, element.getName()));
            }
            AbstractElementMapping absMapping = getMappingForElement(element.getName(), input);
            // Constant mappings are rejected before the cast to ElementMapping below.
            if (absMapping instanceof ConstantElementMapping) {
                throw new TransformationException(NLS.bind(Messages.ATV_WITH_CONST_MAPPING_YMSG, element.getName()));
            }
            attr = DatafoundationFactory.eINSTANCE.createAttribute();
            // Set key mapping
            ColumnMapping keyMapping = null;
            // When elemDF is given, the key column mapping is built from it instead of from the
            // element. The input and mapping are still looked up by the element's own name.
            if (elemDF == null) {
                keyMapping = getColumnMapping((ElementMapping)absMapping, element, input);
            } else {
                keyMapping = getColumnMapping((ElementMapping)absMapping, elemDF, input);
            }
            attr.setKeyMapping(keyMapping);
            // Set the isKey flag
            if (isKeyElement(element, viewNode)) {
                attr.setKey(true);
            }
            // Sets  Description column mapping and label flag
            if (element.getLabelElement() != null) {
                setAttributeDescriptionMapping(attr, infoModel, element, viewNode);
            }
            if (element.isSetKeep()) {
                attr.setKeepFlag(element.isKeep());
            }
            if (element.isSetTransparentFilter()) {
                attr.setTransparentFilter(element.isTransparentFilter());
            }
            attribute = attr;
        }
        // Currency or unit handling applies only when the semantic type is explicitly set to
        // AMOUNT or QUANTITY. A fixed currency wins over a fixed unit, and both win over a
        // unit/currency element mapping. An empty string counts as not set.
        if (element.getInlineType() != null && element.getInlineType().isSetSemanticType()) {
            attribute.setSemanticType(element.getInlineType().getSemanticType());
            if (element.getInlineType().getSemanticType() == SemanticType.AMOUNT || 
                        element.getInlineType().getSemanticType() == SemanticType.QUANTITY) {
                if (element.getFixedCurrency() != null && !element.getFixedCurrency().isEmpty()) {
                    attribute.setFixedCurrency(element.getFixedCurrency());
                } else if (element.getFixedUnit() != null && !element.getFixedUnit().isEmpty()) {
                        attribute.setFixedUnit(element.getFixedUnit());
                } else {
                    adjustCurrencyMapping(element, attribute, viewNode);
                }
            }
        }
        // Name, descriptions and assorted properties
        attribute.setName(element.getName());
        setDescriptionFromEndUserTexts(element, attribute);
        
        // Set the Drilldown properties
        if(element.getDrillDownEnablement() == DrillDownEnablement.NONE){
                attribute.setDisplayAttribute(true);
                attribute.setAttributeHierarchyActive(false);
        }
        else if (element.getDrillDownEnablement() == DrillDownEnablement.DRILL_DOWN){
                attribute.setDisplayAttribute(false);
                attribute.setAttributeHierarchyActive(false);
        }
        else if (element.getDrillDownEnablement() == DrillDownEnablement.DRILL_DOWN_WITH_HIERARCHY){
                attribute.setDisplayAttribute(false);
                attribute.setAttributeHierarchyActive(true);
        }
        
        if (element.isSetHidden()) {
            attribute.setHidden(element.isHidden());
        }
        if (element.getInternalExternalConversion() != null) {
            // copy the conversion object
            attribute.setInternalExternalConversion((InternalExternalConversion)EcoreUtil.copy(element.getInternalExternalConversion()));
        }
        // An empty info object name is skipped here. setMeasureProperties copies any non-null
        // name, empty or not.
        if (element.getInfoObjectName() != null && ! element.getInfoObjectName().isEmpty()) {
            attribute.setInfoObject(element.getInfoObjectName());
        }
        // transform Currency conversion
        M2MLogManager.getLogger().finest("Setting Currency Conversion information");
        if (element.getCurrencyConversion() != null) {
            com.sap.ndb.studio.bi.model.conversion.CurrencyConversion currencyConversion = null;
            currencyConversion = createCurrencyConversion(element.getCurrencyConversion(), viewNode);
            attribute.setCurrencyConversion(currencyConversion);
        }
        // transform Unit conversion
        M2MLogManager.getLogger().finest("Setting Unit Conversion information");
        if (element.getUnitConversion() != null) {
            com.sap.ndb.studio.bi.model.conversion.UnitConversion unitConversion = null;
            unitConversion = createUnitConversion(element.getUnitConversion(), viewNode);
            attribute.setUnitConversion(unitConversion);
        }
        // transform Attribute Hierarchy. Default member
        if (element.getAttributeHierarchyDefaultMember() != null) {
            attribute.setAttributeHierarchyDefaultMember(element.getAttributeHierarchyDefaultMember());
        }
        //Transform Search attributes and ranking weight
        M2MLogManager.getLogger().finest("Setting Search properties");
        if (element.getSearchProperties() != null) {
            // Search properties are created only when needed. Only flags explicitly set on the
            // element are copied, so unset ones keep the attribute's values.
            if (attribute.getSearchProperties() == null) {
                attribute.setSearchProperties(SearchFactory.eINSTANCE.createSearchableAttributeProperties());
            }
            if (element.getSearchProperties().isSetFreestyleSearch()) {
                attribute.getSearchProperties().setFreestyleSearch(element.getSearchProperties().isFreestyleSearch());
            }
            if (element.getSearchProperties().isSetFuzzinessThreshold()) {
                attribute.getSearchProperties().setFuzzinessThreshold(element.getSearchProperties().getFuzzinessThreshold());
            }
            if (element.getSearchProperties().isSetFuzzySearch()) {
                attribute.getSearchProperties().setFuzzySearch(element.getSearchProperties().isFuzzySearch());
            }
            if (element.getSearchProperties().isSetRankingWeight()) {
                attribute.getSearchProperties().setRankingWeight(element.getSearchProperties().getRankingWeight());
            }
        }

        // Parameter mappings are transformed only for elements with an external type-of element.
        if (element.getExternalTypeOfElement() != null) {
            // transform element
            processElementExternalTypeOfElement(element, attribute);
            // transform avm mappings
            for (AbstractParameterMapping paramMapping : element.getParameterMappings()) {
                createAttributeVariableMappingForExternalViews(attribute, paramMapping);
            }
        }

        // For a Cube the type-of-element work is only queued in
        // pendingAttributesToProcessExternalTypeElement and is not done here. Any other
        // information model is processed at once.
        if (element.getTypeOfElement() != null) {
            if (infoModel instanceof Cube) {
                // get TOFs elements later
                pendingAttributesToProcessExternalTypeElement.put(element, attribute);
            } else {
                // transform TOF elements
                processElementTypeOfElement(element, attribute, viewNode);
            }
        }

        return attribute;
    }

    /**
     * Adjusts the measure's Currency mapping based on given element
     * 
     * @param element
     *            Element
     * @param measure
     *            Measure to set the currency mapping on
     * @param viewNode
     *            View node which is being processed
     * @throws TransformationException
     */
    private void adjustCurrencyMapping(Element element, LogicalColumn measure, ViewNode viewNode) throws TransformationException {
        // A null unit/currency element leaves the measure unchanged. Transient and private
        // elements are both referenced by name only. Any other element needs an input, either in
        // this node or in the default node of the containing view.
        Element elemCurr = element.getUnitCurrencyElement();
        if (elemCurr != null && !elemCurr.isTransient()) {
            boolean isDefaultNodeElement = isPrivateElement(elemCurr, viewNode);
            if (isDefaultNodeElement) { // private element => reference it by name
                QualifiedAttributeReference qualAttrRef = null;
                qualAttrRef = DatafoundationFactory.eINSTANCE.createQualifiedAttributeReference();
                qualAttrRef.setAttributeName(elemCurr.getName());
                measure.setUnitCurrencyAttribute(qualAttrRef);
            } else {
                Input inputCurr = getInputForElementInViewNode(elemCurr, viewNode);
                // The fallback applies only when the node sits directly in a ColumnView. Otherwise
                // a missing input fails at once.
                if (inputCurr == null && viewNode.eContainer() instanceof ColumnView) {
                    // fall back to the default node of the containing view
                    ColumnView view = (ColumnView)viewNode.eContainer();
                    inputCurr = getInputForElementInViewNode(elemCurr, view.getDefaultNode());
                }
                if (inputCurr == null) {
                    throw new TransformationException(NLS.bind(Messages.INPUT_MISSING_FOR_ELEMENT_YMSG, elemCurr.getName()));
                }
                setMeasureUnitCurrencyAttribute(inputCurr, getMappingForElement(elemCurr, inputCurr), measure);
            }
        } else if (elemCurr != null && elemCurr.isTransient()) {
            QualifiedAttributeReference qualAttrRef = null;
            qualAttrRef = DatafoundationFactory.eINSTANCE.createQualifiedAttributeReference();
            qualAttrRef.setAttributeName(elemCurr.getName());
            measure.setUnitCurrencyAttribute(qualAttrRef);
        }

    }

    /**
     * Sets all properties on the passed Measure which it can gather from the Element.
     */
    private Measure setMeasureProperties(Measure measure, Element element, ViewNode viewNode) throws TransformationException {

        M2MLogManager.getLogger().finest("Setting basic properties for element " + element.getName());

        measure.setName(element.getName());
        setDescriptionFromEndUserTexts(element, measure);
        if (element.isSetHidden()) {
            measure.setHidden(element.isHidden());
        }
        if (element.getInfoObjectName() != null) {
            measure.setInfoObject(element.getInfoObjectName());
        }
        if (isKeyElement(element, viewNode)) {
            measure.setKey(true);
        }
        // Exception aggregation
        if (element.getExceptionAggregationSteps() != null) {
        	// One dimensionality is appended per step, in step order. Entries already in the list
        	// are kept.
        	for (ExceptionAggregationStep xAggrStep : element.getExceptionAggregationSteps()) {
        		MeasureDimensionality dimensionality = createMeasureDimensionalityForExceptionAggregationStep(xAggrStep, viewNode);
        		measure.getExceptionAggregation().add(dimensionality);
        	}
        }
        // Properties that a restricted measure cannot have
        if (!(measure instanceof RestrictedMeasure)) {
            if (element.getAggregationBehavior() != null) {
                measure.setAggregationType(getAggregationType(element.getAggregationBehavior(), element));
            }
            // Set Measure Type
            measure.setMeasureType(MeasureType.SIMPLE);
            if (element.getInlineType() != null) {
                SimpleType inlineType = element.getInlineType();
                M2MLogManager.getLogger().finest("Currency assignment for element " + element.getName());
                // The measure type follows getSemanticType even when that value is not explicitly
                // set. The semantic type itself is copied only when it is explicitly set.
                if (inlineType.getSemanticType() != null) {
                    if (inlineType.getSemanticType() == SemanticType.AMOUNT) {
                        measure.setMeasureType(MeasureType.AMOUNT);
                        // Unlike attributes, an AMOUNT measure looks only at the fixed currency
                        // and a QUANTITY measure only at the fixed unit. An empty string counts as
                        // not set.
                        if (element.getFixedCurrency() != null && !element.getFixedCurrency().isEmpty()) {
                            measure.setFixedCurrency(element.getFixedCurrency());
                        } else {
                            adjustCurrencyMapping(element, measure, viewNode);
                        }
                    } else if (inlineType.getSemanticType() == SemanticType.QUANTITY) {
                        measure.setMeasureType(MeasureType.QUANTITY);
                        if (element.getFixedUnit() != null && !element.getFixedUnit().isEmpty()) {
                            measure.setFixedUnit(element.getFixedUnit());
                        } else {
                            adjustCurrencyMapping(element, measure, viewNode);
                        }
                    }
                }
                // set the semantic type if it is explicitly set
                if(inlineType.isSetSemanticType())  {
                    measure.setSemanticType(inlineType.getSemanticType());
                }
            }
            // transform Currency conversion
            com.sap.ndb.studio.model.data.type.CurrencyConversion currConversion = element.getCurrencyConversion();
            if (currConversion != null) {
                M2MLogManager.getLogger().finest("Currency convesion for element " + element.getName());
                CurrencyConversion currencyConversion = null;
                currencyConversion = createCurrencyConversion(currConversion, viewNode);
                measure.setCurrencyConversion(currencyConversion);
            }
            // transform Unit conversion
            com.sap.ndb.studio.model.data.type.UnitConversion unitConv = element.getUnitConversion();
            if (unitConv != null) {
                M2MLogManager.getLogger().finest("Unit convesion for element " + element.getName());
                UnitConversion unitConversion = null;
                unitConversion = createUnitConversion(unitConv, viewNode);
                measure.setUnitConversion(unitConversion);
            }
        }
        // Engine aggregation is stored only when it is set, the node is an aggregation or star
        // join node, and it differs from the aggregation behavior. An equal value is not stored.
        if (element.isSetEngineAggregation()
                // Engine aggregation behavior is set only for aggregation node or star join node
                && (viewNode instanceof Aggregation || isStarJoinNode(viewNode))
                && !element.getAggregationBehavior().equals(element.getEngineAggregation())) {
            measure.setEngineAggregation(getAggregationType(element.getEngineAggregation(), element));
        }

        //set display folder
        if (element.getDisplayFolder() != null) {
            measure.setDisplayFolder(element.getDisplayFolder());
        }

        return measure;
    }
    /**
     * Returns true if the view node is the default node of its view and a join node.
     */
    private boolean isStarJoinNode(ViewNode viewNode) {
        // A null node is not a star join node. A non-null node must be contained in a ColumnView,
        // or the cast fails.
        if (viewNode != null) {
            ColumnView columnView = ((ColumnView) viewNode.eContainer());
            if (columnView.getDefaultNode().equals(viewNode) && viewNode instanceof JoinNode) {
                return true;
            }
        }
        return false;
    }
    /**
     * Reads the data type Unit Conversion information and creates the
     * corresponding conversion structure
     * 
     * @param datatypeUnitConversion
     * @param viewNode
     *            Current view node
     * @return the created unit conversion
     */
    private UnitConversion createUnitConversion(com.sap.ndb.studio.model.data.type.UnitConversion datatypeUnitConversion, ViewNode viewNode) {

        UnitConversion unitConversion = ConversionFactory.eINSTANCE.createUnitConversion();
        UDFParameter udfSourceUnit = datatypeUnitConversion.getSourceUnit();
        if (udfSourceUnit != null) {
            // set source unit
            Parameterization paramSourceUnit = createParameterizationForUDFParameter(udfSourceUnit, viewNode);
            unitConversion.setSourceUnit(paramSourceUnit);
        }

        UDFParameter udfTargetUnit = datatypeUnitConversion.getTargetUnit();
        if (udfTargetUnit != null) {
            Parameterization paramTargetUnit = createParameterizationForUDFParameter(udfTargetUnit, viewNode);
            unitConversion.setTargetUnit(paramTargetUnit);
        }

        if (datatypeUnitConversion.getErrorHandling() != null) {
            // The error handling is mapped into the base ErrorHandling enum by its constant value.
            unitConversion.setErrorHandling(ErrorHandling.get(datatypeUnitConversion.getErrorHandling().getConstantValue()));
        }

        // Schema, client, output unit/currency attribute and output data type are handled by
        // adjustConversion.
        adjustConversion(datatypeUnitConversion, viewNode, unitConversion);

        return unitConversion;
    }

    /**
     * Copies the settings common to all conversions from the user-defined function onto the
     * conversion. Only values that are present or explicitly set are copied, so other fields keep
     * their defaults.
     */
    private void adjustConversion(BaseUserDefinedFunction baseUDFConversion, ViewNode viewNode, Conversion conversion) {
        if (baseUDFConversion.getSchema() != null) {
            // The schema mapping is copied, so the source object keeps its own instance.
            conversion.setSchema((SchemaMappingBasedObject)EcoreUtil.copy(baseUDFConversion.getSchema()));
        }
        // copy client
        UDFParameter udfClient = baseUDFConversion.getClient();
        if (udfClient != null) {
            Parameterization paramClient = createParameterizationForUDFParameter(udfClient, viewNode);
            conversion.setClient(paramClient);
        }
        // Set Output currency unit attr.
        if (baseUDFConversion.isSetGenerateOutputUnitCurrencyElement()) {
            conversion.setGenerateOutputUnitCurrencyAttribute(baseUDFConversion.isGenerateOutputUnitCurrencyElement());
        }
        if (baseUDFConversion.isSetOutputUnitCurrencyElementName()) {
            conversion.setOutputUnitCurrencyAttributeName(baseUDFConversion.getOutputUnitCurrencyElementName());
        }
        // Set output datatype
        if (baseUDFConversion.isSetOutputDataType()) {
            SimpleType simpleType = baseUDFConversion.getOutputDataType();

            SimpleDataType simpleDataType = DatafoundationFactory.eINSTANCE.createSimpleDataType();
            if (simpleType.isSetPrimitiveType()) {
                // The primitive type is matched to PrimitiveTypeSQL by its literal name.
                simpleDataType.setDatatype(PrimitiveTypeSQL.get(simpleType.getPrimitiveType().getLiteral()));
            }
            if (simpleType.isSetLength()) {
                simpleDataType.setLength(simpleType.getLength());
            }
            // Precision is used as the length only when no length is set. For example, precision
            // 15 with no length gives length 15, while length 10 with precision 15 gives length
            // 10.
            if (simpleType.isSetPrecision() && !simpleType.isSetLength()) {
                simpleDataType.setLength(simpleType.getPrecision());
            }
            if (simpleType.isSetScale()) {
                simpleDataType.setScale(simpleType.getScale());
            }
            conversion.setOutputDataType(simpleDataType);
        }
    }

}
