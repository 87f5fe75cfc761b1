package com.sap.ndb.studio.view.model.transformation.internal;
import com.sap.ndb.studio.bi.model.conversion.Conversion;
import com.sap.ndb.studio.bi.model.conversion.Parameterization;
import com.sap.ndb.studio.bi.model.cube.CalculatedMeasure;
import com.sap.ndb.studio.bi.model.cube.Measure;
import com.sap.ndb.studio.bi.model.cube.MeasureDimensionality;
import com.sap.ndb.studio.bi.model.cube.MeasureType;
import com.sap.ndb.studio.bi.model.cube.RestrictedMeasure;
import com.sap.ndb.studio.bi.model.datafoundation.LogicalColumn;
import com.sap.ndb.studio.bi.model.datafoundation.QualifiedAttributeReference;
import com.sap.ndb.studio.model.base.BaseFactory;
import com.sap.ndb.studio.model.base.CommentProperties;
import com.sap.ndb.studio.model.base.ErrorHandling;
import com.sap.ndb.studio.model.base.SchemaMappingBasedObject;
import com.sap.ndb.studio.model.data.entity.Entity;
import com.sap.ndb.studio.model.data.type.BaseUserDefinedFunction;
import com.sap.ndb.studio.model.data.type.CurrencyConversion;
import com.sap.ndb.studio.model.data.type.Element;
import com.sap.ndb.studio.model.data.type.ExceptionAggregationBehavior;
import com.sap.ndb.studio.model.data.type.ExceptionAggregationStep;
import com.sap.ndb.studio.model.data.type.PrimitiveType;
import com.sap.ndb.studio.model.data.type.SemanticType;
import com.sap.ndb.studio.model.data.type.SimpleType;
import com.sap.ndb.studio.model.data.type.TypeFactory;
import com.sap.ndb.studio.model.data.type.UDFParameter;
import com.sap.ndb.studio.model.data.type.UnitConversion;
import com.sap.ndb.studio.model.data.type.impl.BaseUserDefinedFunctionImpl;
import com.sap.ndb.studio.view.model.transformation.TransformationException;
import com.sap.ndb.studio.view.model.transformation.i18n.Messages;
import com.sap.ndb.studio.view.model.view.ColumnEngine;
import com.sap.ndb.studio.view.model.view.ColumnView;
import com.sap.ndb.studio.view.model.view.JoinNode;
import com.sap.ndb.studio.view.model.view.ViewNode;
import java.util.HashMap;
import java.util.Map;
import org.eclipse.emf.ecore.EObject;
import org.eclipse.emf.ecore.util.EcoreUtil;
import org.eclipse.osgi.util.NLS;

@SuppressWarnings("restriction")
public final class TransformationHelper extends AbstractTransformationHelper{

    /**
     * Measures whose analytic settings are deferred until the logical join node exists. Entries
     * are keyed by element but resolved by name in processPendingElementAnalyticSettings.
     */
    private HashMap<Element, Measure> pendingElementAnalyticSettings = null;

    public Element createElementForAttribute(Entity entity, Element element, ViewNode viewNode) {
        Element elem = null;

        elem = TypeFactory.eINSTANCE.createElement();
        elem.setName(element.getName());
        if (element.getEndUserTexts() != null) {
            if (elem.getEndUserTexts() == null) {
                elem.setEndUserTexts(BaseFactory.eINSTANCE.createEndUserTexts());
            }
            elem.getEndUserTexts().setLabel(element.getEndUserTexts().getLabel());
            // Comment and inline type are deep-copied, while label, calculation definition and
            // type are shared with the source element.
            elem.getEndUserTexts().setComment(
                    (CommentProperties) EcoreUtil.copy(element.getEndUserTexts().getComment()));
        }

        elem.setAggregationBehavior(element.getAggregationBehavior());
        elem.setCalculationDefinition(element.getCalculationDefinition());
        elem.setDrillDownEnablement(element.getDrillDownEnablement());
        elem.setHidden(element.isHidden());
        elem.setInfoObjectName(element.getInfoObjectName());
        elem.setInlineType((SimpleType) EcoreUtil.copy(element.getInlineType()));
        elem.setKeep(element.isKeep());
        elem.setTransient(element.isTransient());
        elem.setType(element.getType());

        // The new element is added to the node only after all properties are copied.
        viewNode.getElements().add(elem);
        return elem;
    }

    private void addToPendingElementAnalyticSettings(Element element, Measure measure) {
        if (pendingElementAnalyticSettings == null) {
            pendingElementAnalyticSettings = new HashMap<Element, Measure>(2);
        }
        // For an element registered twice, the first measure is kept and later ones are ignored.
        if (!pendingElementAnalyticSettings.containsKey(element)) {
            pendingElementAnalyticSettings.put(element, measure);
        }
    }

    public void processPendingElementAnalyticSettings(JoinNode logicalJoinNode)
            throws TransformationException {
        if (pendingElementAnalyticSettings == null || logicalJoinNode == null) {
            return;
        }

        // Entries are matched by name in the join node, not by the stored instance. Names the node
        // lacks, and null measures, are skipped without error. HashMap order means no processing
        // order is guaranteed.
        for (Map.Entry<Element, Measure> entry : pendingElementAnalyticSettings.entrySet()) {
            String elemName = entry.getKey().getName();
            Element element = logicalJoinNode.getElementByName(elemName);

            Measure measure = entry.getValue();

            if (element == null || measure == null) {
                continue;
            }
            setElementAnalyticSettings(element, measure, logicalJoinNode);
        }
    }

    private ExceptionAggregationStep createExceptionAggregationStepForMeasureDimensionality(
            MeasureDimensionality dimensionality, ViewNode viewNode) throws TransformationException {

        ExceptionAggregationStep xAggrStep = TypeFactory.eINSTANCE.createExceptionAggregationStep();

        // Only COUNTER gives the step a behavior, COUNT_DISTINCT. Every other type leaves it as
        // the factory created it.
        switch (dimensionality.getExceptionAggregationType()) {
        case COUNTER:// e.g. {"aggregation" : "counter" , "reference" :
            // ["../attributes/city"]}
            xAggrStep.setExceptionAggregationBehavior(ExceptionAggregationBehavior.COUNT_DISTINCT);
            break;
        default:
            break;
        }

        for (QualifiedAttributeReference qualAttrRef : dimensionality.getAttribute()) {

            Element refElem = null;

            // e.g. <attribute name="City" dimensionUri=""/>
            ColumnView view = null;

            // A view is found only when viewNode sits directly inside a ColumnView.
            EObject eobject = viewNode.eContainer();
            if (eobject instanceof ColumnView) {
                view = (ColumnView) eobject;
            }

            // An empty dimension URI is treated like a missing one.
            if (qualAttrRef.getDimensionUri() != null && !qualAttrRef.getDimensionUri().isEmpty()) {

                // With a dimension URI, the reference is resolved only for OLAP or CALC engines.
                // Any other engine leaves refElem null, which throws below. Since && binds tighter
                // than ||, each alternative checks view for null on its own.
                if (view != null && view.getExecutionHints().getEngine() == ColumnEngine.OLAP || view != null && view.getExecutionHints().getEngine() == ColumnEngine.CALC) {
                    // e.g.: <attribute name="Year" dimensionUri="View/OLAP_Source/columnView/_SYS_BIC/schema/datasource/$SYMASK_Dim1"/>
                    Entity entity = getEntityUsedInView(qualAttrRef.getDimensionUri(), view);
                    makeSureElementIsPresent(qualAttrRef.getAttributeName(), entity);
                    refElem = entity.getElementByName(qualAttrRef.getAttributeName());
                }
            } else {// counter without dimension name e.g.: {"aggregation" : "counter" , "reference" : ["../attributes/city"]}
                // Without a dimension URI, the name is looked up in the view's default node, not
                // in viewNode.
                refElem = view == null ? null : view.getDefaultNode().getElementByName(qualAttrRef.getAttributeName());
            }

            // An unresolved reference aborts the whole transformation rather than dropping the
            // step.
            if (refElem == null) {
                M2MLogManager.getLogger().warning(
                        "Reference Element in Counter %s seems to be not part of the default node or in any of the default node inputs");
                String strError = NLS.bind(Messages.OPRN_COLUMN_NOT_FOUND_YMSG, qualAttrRef.getAttributeName(),
                        viewNode.getName());
                M2MLogManager.getLogger().severe(strError);
                throw new TransformationException(strError);
            }

            xAggrStep.getReferenceElements().add(refElem);
        }
        return xAggrStep;
    }

    /**
     * Precedence is fixed currency, then fixed unit, then unit/currency attribute, so at most one
     * is set. Empty strings count as absent.
     */
    private void adjustCurrencyMmapping(Element elem, LogicalColumn logicalColumn, ViewNode viewNode)
            throws TransformationException {

        // currency and unit mapping

        if (logicalColumn.getFixedCurrency() != null && !logicalColumn.getFixedCurrency().isEmpty()) {
            elem.setFixedCurrency(logicalColumn.getFixedCurrency());
        } else if (logicalColumn.getFixedUnit() != null && !logicalColumn.getFixedUnit().isEmpty()) {
            elem.setFixedUnit(logicalColumn.getFixedUnit());
        } else {
            QualifiedAttributeReference qualAttrRef = logicalColumn.getUnitCurrencyAttribute();
            if (qualAttrRef != null) {
                Element elemUnitCurr = null;
                if (qualAttrRef.getDimensionUri() != null && !qualAttrRef.getDimensionUri().isEmpty()) {
                    Entity entity = getRepositoryEntityByURI(qualAttrRef.getDimensionUri());
                    makeSureElementIsPresent(qualAttrRef.getAttributeName(), entity);
                    elemUnitCurr = entity.getElementByName(qualAttrRef.getAttributeName());
                } else {
                    Conversion conversion = null;
                    if (logicalColumn instanceof Measure) {
                        Measure measure = (Measure) logicalColumn;
                        // Currency conversion is preferred over unit conversion when both exist.
                        conversion = measure.getCurrencyConversion() != null ? measure.getCurrencyConversion() : measure.getUnitConversion();
                    }

                    // the info is in the Conversion: generateOutputUnitCurrencyAttribute=true and outputUnitCurrencyAttributeName="DecimalAmount"
                    if (conversion != null && conversion.isSetGenerateOutputUnitCurrencyAttribute() && conversion.isSetOutputUnitCurrencyAttributeName() && conversion.getOutputUnitCurrencyAttributeName().equals(qualAttrRef.getAttributeName())) {
                        elemUnitCurr = BaseUserDefinedFunctionImpl.hlpCcreateConversionOutputElement(elem.getCurrencyConversion() != null ? elem.getCurrencyConversion() : elem.getUnitConversion());
                    } else {
                        // e.g. <unitCurrencyAttribute attributeName="CURRENCY" dimensionUri=""/>. In this case, the attributeName already defined in the view,
                        // so no needto get it from entity
                        elemUnitCurr = viewNode.getElementByName(qualAttrRef.getAttributeName());
                    }
                }
                elem.setUnitCurrencyElement(elemUnitCurr);
            }
        }
    }

    private void adjustElementInlineType(Element elem, Measure measure)
            throws TransformationException {
        SimpleType inlineType = elem.getInlineType();
        if (inlineType == null) {
            inlineType = TypeFactory.eINSTANCE.createSimpleType();
            elem.setInlineType(inlineType);
        }

        // Only AMOUNT and QUANTITY measures reach here, so anything not AMOUNT means QUANTITY.
        if (measure.getMeasureType() == MeasureType.AMOUNT) {
            inlineType.setSemanticType(SemanticType.AMOUNT);
        } else {
            inlineType.setSemanticType(SemanticType.QUANTITY);
        }
    }

    public void setElementAnalyticSettings(Element elem, Measure measure, ViewNode viewNode)
            throws TransformationException {

        // Non-calculated measures always count as calculated before aggregation. A calculated
        // measure's flag is read even when unset, but it is written to the element only when it
        // was set explicitly.
        boolean calculateBeforeAggr = true;
        if (measure instanceof CalculatedMeasure) {
            calculateBeforeAggr = ((CalculatedMeasure) measure).isCalculateBeforeAggregation();
            if (((CalculatedMeasure) measure).isSetCalculateBeforeAggregation()) {
                elem.setCalculateBeforeAggregation(calculateBeforeAggr);
            }
        }

        if (measure instanceof CalculatedMeasure) {
            elem.setAggregationBehavior(getAggregationBehaviorForCalculatedMeasure(elem, (CalculatedMeasure) measure, calculateBeforeAggr));
        } else {
            elem.setAggregationBehavior(getAggregationBehavior(measure.getAggregationType(), calculateBeforeAggr));
        }

        if (measure.getExceptionAggregation() != null) {
            // One exception aggregation step is added per dimensionality, in the measure's order.
            for (MeasureDimensionality dimensionality : measure.getExceptionAggregation()) {
                ExceptionAggregationStep xAggrStep = createExceptionAggregationStepForMeasureDimensionality(
                        dimensionality, viewNode);
                elem.getExceptionAggregationSteps().add(xAggrStep);
            }
        }

        if (!measure.isSetEngineAggregation()) {
            // An unset engine aggregation falls back to the aggregation behavior computed just
            // above, so this step must stay after it.
            elem.setEngineAggregation(elem.getAggregationBehavior());
        } else {
            elem.setEngineAggregation(getAggregationBehavior(measure.getEngineAggregation(), calculateBeforeAggr));
        }


        // Not for RestrictedMeasure
        if (!(measure instanceof RestrictedMeasure)) {
            // Amount and Quantity: with refs attribute
            if (measure.getCurrencyConversion() != null) {
                CurrencyConversion currConv = createCurrencyConversion(measure.getCurrencyConversion(), viewNode);
                if (currConv != null) {
                    elem.setCurrencyConversion(currConv);
                }
            }

            if (measure.getUnitConversion() != null) {
                UnitConversion unitConv = createUnitConversion(measure.getUnitConversion(), viewNode);
                if (unitConv != null) {
                    elem.setUnitConversion(unitConv);
                }
            }

            if (measure.getMeasureType() == MeasureType.AMOUNT || measure.getMeasureType() == MeasureType.QUANTITY) {
                adjustElementInlineType(elem, measure);
                // This must run after the conversions are set on elem above, because
                // adjustCurrencyMmapping reads elem's currency or unit conversion to build a
                // generated output element.
                adjustCurrencyMmapping(elem, measure, viewNode);
            }

            // An explicit semantic type overrides the AMOUNT or QUANTITY set by
            // adjustElementInlineType, so it must run after that call. It is dropped when the
            // element has no inline type.
            if (measure.isSetSemanticType() && elem.getInlineType() != null) {
                elem.getInlineType().setSemanticType(measure.getSemanticType());
            }
        }

        // displayFolder
        if (measure.getDisplayFolder() != null) {
            elem.setDisplayFolder(measure.getDisplayFolder());
        }
    }

    protected Element createElementForMeasure(Measure measure, ViewNode viewNode, boolean withAnalytic, ColumnView view)
            throws TransformationException {
        Element elem = TypeFactory.eINSTANCE.createElement();

        // name
        elem.setName(measure.getName());

        // endUserTexts from description
        setEndUserTextsFromDescription(elem, measure);

        // hidden attribute
        if (measure.isSetHidden()) {
            elem.setHidden(measure.isHidden());
        }

        // attribute key="true"
        if (measure.isKey()) {
            // The element joins the key list before it is added to the node's elements.
            viewNode.getKeyElements().add(elem);
        }

        // With withAnalytic false, settings wait for processPendingElementAnalyticSettings, which
        // copies them onto the join node's element of the same name, not onto this one.
        if (withAnalytic) {
            setElementAnalyticSettings(elem, measure, viewNode);
        } else {// add to pending settings
            addToPendingElementAnalyticSettings(elem, measure);
        }

        // add to view
        viewNode.getElements().add(elem);

        // The returned element is already in viewNode, and in its key list when the measure is a
        // key.
        return elem;
    }

    private UnitConversion createUnitConversion(
            com.sap.ndb.studio.bi.model.conversion.UnitConversion unitConversion, ViewNode viewNode) {
        UnitConversion unitConv = TypeFactory.eINSTANCE.createUnitConversion();

        // errorHandling
        if (unitConversion.isSetErrorHandling()) {
            ErrorHandling errHandling = unitConversion.getErrorHandling();
            UDFParameter udfErrHandling = TypeFactory.eINSTANCE.createUDFParameter();
            udfErrHandling.setConstantValue(errHandling.getLiteral());
            unitConv.setErrorHandling(udfErrHandling);
        }
        // sourceUnit
        Parameterization sourceUnit = unitConversion.getSourceUnit();
        if (sourceUnit != null) {
            UDFParameter udfSourceUnit = createUDFParameterForParameterization(sourceUnit, viewNode);
            if (udfSourceUnit != null) {
                unitConv.setSourceUnit(udfSourceUnit);
            }
        }
        // targetUnit
        Parameterization targetUnit = unitConversion.getTargetUnit();
        if (targetUnit != null) {
            UDFParameter udfTargetUnit = createUDFParameterForParameterization(targetUnit, viewNode);
            if (udfTargetUnit != null) {
                unitConv.setTargetUnit(udfTargetUnit);
            }
        }
        adjustBaseUDFConversion(unitConversion, viewNode, unitConv);

        return unitConv;
    }

    private CurrencyConversion createCurrencyConversion(
            com.sap.ndb.studio.bi.model.conversion.CurrencyConversion currencyConversion, ViewNode viewNode) {
        CurrencyConversion currConversion = TypeFactory.eINSTANCE.createCurrencyConversion();

        // erpDecimalShift
        if (currencyConversion.isSetErpDecimalShift()) {
            currConversion.setErpDecimalShift(currencyConversion.isErpDecimalShift());
        }

        // Round is copied only when true; false leaves the target's default, unlike the isSet
        // checks around it.
        if (currencyConversion.isRound()) {
            currConversion.setRound(currencyConversion.isRound());
        }

        if (currencyConversion.isSetErpDecimalShiftBack()) {
            currConversion.setErpDecimalShiftBack(currencyConversion.isErpDecimalShiftBack());
        }

        if (currencyConversion.isSetConvert()) {
            currConversion.setConvert(currencyConversion.isConvert());
        }

        // errorHandling
        if (currencyConversion.isSetErrorHandling()) {
            ErrorHandling errHandling = currencyConversion.getErrorHandling();
            UDFParameter udfErrHandling = TypeFactory.eINSTANCE.createUDFParameter();
            udfErrHandling.setConstantValue(errHandling.getLiteral());
            currConversion.setErrorHandling(udfErrHandling);
        }

        // sourceCurrency
        Parameterization sourceCurr = currencyConversion.getSourceCurrency();
        if (sourceCurr != null) {
            UDFParameter udfSourceCurr = createUDFParameterForParameterization(sourceCurr, viewNode);
            if (udfSourceCurr != null) {
                currConversion.setSourceCurrency(udfSourceCurr);
            }
        }
        // targetCurrency
        Parameterization targetCurr = currencyConversion.getTargetCurrency();
        if (targetCurr != null) {
            UDFParameter udfTargetCurr = createUDFParameterForParameterization(targetCurr, viewNode);
            if (udfTargetCurr != null) {
                currConversion.setTargetCurrency(udfTargetCurr);
            }
        }
        // referenceDate
        Parameterization refDate = currencyConversion.getReferenceDate();
        if (refDate != null) {
            UDFParameter udfRefDate = createUDFParameterForParameterization(refDate, viewNode);
            if (udfRefDate != null) {
                currConversion.setReferenceDate(udfRefDate);
            }
        }

        // exchangeRateType || exchangeRateTypeAttribute
        if (currencyConversion.isSetExchangeRateType()
                || currencyConversion.getExchangeRateTypeAttribute() != null) {
            UDFParameter udfXchangeRate = TypeFactory.eINSTANCE.createUDFParameter();

            // A literal exchange rate type takes precedence over an exchange rate type attribute.
            if (currencyConversion.isSetExchangeRateType()) {
                String xChangeRateType = currencyConversion.getExchangeRateType();
                // "$$" marks a parameter reference and every occurrence is stripped, so "$$RATE$$"
                // becomes "RATE". Input of only "$$" marks yields an empty name, which is logged,
                // and the exchange rate parameter is still attached without a value.
                if (xChangeRateType.contains("$$")) {
                    String paramName = xChangeRateType.replace("$$", "");
                    if (paramName != null && !paramName.isEmpty()) {
                        addToPendingXchangeRateTypeConversion(udfXchangeRate, paramName);
                    } else { // in case the parameter name is invalid
                        M2MLogManager.getLogger().severe(
                                "Parameter name " + xChangeRateType + " used as Exchange Rate Type seems to be not valid");
                    }
                } else {
                    // e.g. <exchangeRateType>MM01</exchangeRateType>
                    udfXchangeRate.setConstantValue(xChangeRateType);
                }
            } else if (currencyConversion.getExchangeRateTypeAttribute() != null) {
                // e.g. <exchangeRateTypeAttribute attributeName=\"RATE_TYPE\"
                // dimensionUri=\"../attributes/Dim1\"/>
                QualifiedAttributeReference qualAttrRef = currencyConversion.getExchangeRateTypeAttribute();

                if (qualAttrRef.getDimensionUri() != null && !qualAttrRef.getDimensionUri().isEmpty()) {
                    // With a dimension URI, a failed lookup leaves the parameter without an
                    // element. Without one (line 420), a null lookup result is stored directly.
                    Element elemCurr = getCurrencyElementForQualifiedAttributeReference(qualAttrRef, viewNode);
                    if (elemCurr != null) {
                        udfXchangeRate.setElement(elemCurr);
                    }
                } else {
                    Element elemCurr = viewNode.getElementByName(qualAttrRef.getAttributeName());
                    udfXchangeRate.setElement(elemCurr);
                }
            }
            currConversion.setExchangeRateType(udfXchangeRate);
        } else if (currencyConversion.isSetErpDecimalShift() && refDate == null) {
            // drop the target currency when it refers to the same attribute as the source currency
            QualifiedAttributeReference sourceAttribute = null;
            QualifiedAttributeReference targetAttribute = null;
            if (sourceCurr != null && targetCurr != null) {
                sourceAttribute = sourceCurr.getAttribute();
                targetAttribute = targetCurr.getAttribute();
            }
            if (sourceAttribute != null && targetAttribute != null) {
                String sourceAttributeName = sourceAttribute.getAttributeName();
                String targetAttributeName = targetAttribute.getAttributeName();
                String sourceDimensionUri = sourceAttribute.getDimensionUri();
                String targetDimensionUri = targetAttribute.getDimensionUri();
                boolean bothCurrencyEqual = false;
                // Equal means the same attribute name and the same dimension URI. Two null URIs
                // count as equal, but one null and one non-null URI do not.
                if (sourceAttributeName != null && targetAttributeName != null
                        && sourceAttributeName.equals(targetAttributeName)) {
                    if (sourceDimensionUri != null && targetDimensionUri != null) {
                        bothCurrencyEqual = sourceDimensionUri.equals(targetDimensionUri);
                    } else {
                        bothCurrencyEqual = sourceDimensionUri == null && targetDimensionUri == null;
                    }
                }
                if (bothCurrencyEqual) {
                    // This undoes the target currency set from targetCurr above.
                    currConversion.setTargetCurrency(null);
                }
            }
        }

        // exchangeRateAttribute
        if (currencyConversion.getExchangeRateAttribute() != null) {
            // The exchange rate element is set even when the lookup returns null.
            currConversion.setExchangeRateElement(getCurrencyElementForQualifiedAttributeReference(
                    currencyConversion.getExchangeRateAttribute(), viewNode));
        }

        // Schema, client, output element and output data type are applied after the
        // currency-specific fields.
        adjustBaseUDFConversion(currencyConversion, viewNode, currConversion);

        return currConversion;
    }

    private void adjustBaseUDFConversion(Conversion conversion, ViewNode viewNode, BaseUserDefinedFunction baseUDFConversion) {
        // schema

        if (conversion.getSchema() != null) {
            // A copy is stored so the source conversion keeps its own schema object.
            baseUDFConversion.setSchema((SchemaMappingBasedObject) EcoreUtil.copy(conversion.getSchema()));
        }
        // client
        Parameterization client = conversion.getClient();
        if (client != null) {
            UDFParameter udfClient = createUDFParameterForParameterization(client, viewNode);
            if (udfClient != null) {
                baseUDFConversion.setClient(udfClient);
            }
        }
        // generateOutputUnitCurrencyAttribute, outputUnitCurrencyAttributeName
        if (conversion.isSetGenerateOutputUnitCurrencyAttribute()) {
            baseUDFConversion.setGenerateOutputUnitCurrencyElement(conversion.isGenerateOutputUnitCurrencyAttribute());
            if (conversion.isSetOutputUnitCurrencyAttributeName()) {
                baseUDFConversion.setOutputUnitCurrencyElementName(conversion.getOutputUnitCurrencyAttributeName());
            }
        }
        // outputDataType
        if (conversion.isSetOutputDataType()) {
            SimpleType simpleType = TypeFactory.eINSTANCE.createSimpleType();
            if (conversion.getOutputDataType().isSetDatatype()) {
                // The primitive type is looked up by the source datatype's literal, so it is null
                // when no literal matches.
                simpleType.setPrimitiveType(PrimitiveType.get(conversion.getOutputDataType().getDatatype().getLiteral()));
            }
            // length
            if (conversion.getOutputDataType().isSetLength()) {
                simpleType.setLength(conversion.getOutputDataType().getLength());
                // Length is also used as precision, so a length of 15 gives precision 15.
                simpleType.setPrecision(conversion.getOutputDataType().getLength());
            }
            // scale
            if (conversion.getOutputDataType().isSetScale()) {
                simpleType.setScale(conversion.getOutputDataType().getScale());
            }

            baseUDFConversion.setOutputDataType(simpleType);
        }
    }
}
