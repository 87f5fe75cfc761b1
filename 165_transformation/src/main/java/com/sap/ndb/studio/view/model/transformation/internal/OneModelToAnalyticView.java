/*
 * Converts a column view model into a cube (analytic view) model, filling the cube's private
 * measure group. transformInternal copies view-level properties and sorts the view nodes by name
 * into a data foundation node and a logical or star join node. The data foundation node goes to
 * processDFViewNode, which builds table proxies and join definitions; the join node goes to
 * processLogicalViewNode, which builds attributes, measures, shared dimensions and their logical
 * joins. Parameters become local variables afterwards, and the helper's pending work is flushed at
 * fixed points. Problems are mostly gathered as child status messages rather than thrown.
 */
package com.sap.ndb.studio.view.model.transformation.internal;

import com.sap.ndb.studio.bi.model.cube.Cube;
import com.sap.ndb.studio.bi.model.cube.Measure;
import com.sap.ndb.studio.bi.model.cube.MeasureDimensionality;
import com.sap.ndb.studio.bi.model.cube.MeasureGroup;
import com.sap.ndb.studio.bi.model.datafoundation.AbstractAttribute;
import com.sap.ndb.studio.bi.model.datafoundation.Attribute;
import com.sap.ndb.studio.bi.model.datafoundation.CalculatedAttribute;
import com.sap.ndb.studio.bi.model.datafoundation.DataFoundation;
import com.sap.ndb.studio.bi.model.datafoundation.DatafoundationFactory;
import com.sap.ndb.studio.bi.model.datafoundation.DeploymentType;
import com.sap.ndb.studio.bi.model.datafoundation.FeaturedAttributeReference;
import com.sap.ndb.studio.bi.model.datafoundation.JoinOperator;
import com.sap.ndb.studio.bi.model.datafoundation.JoinProperties;
import com.sap.ndb.studio.bi.model.datafoundation.LogicalJoin;
import com.sap.ndb.studio.bi.model.datafoundation.TableProxy;
import com.sap.ndb.studio.bi.model.variable.LocalVariable;
import com.sap.ndb.studio.model.base.BaseFactory;
import com.sap.ndb.studio.model.base.FeaturedHierarchyReference;
import com.sap.ndb.studio.model.base.HierarchyJoinProperties;
import com.sap.ndb.studio.model.base.TemporalJoinProperties;
import com.sap.ndb.studio.model.data.entity.Entity;
import com.sap.ndb.studio.model.data.intf.IDataTypeProvider;
import com.sap.ndb.studio.model.data.type.AbstractElementMapping;
import com.sap.ndb.studio.model.data.type.AbstractParameterMapping;
import com.sap.ndb.studio.model.data.type.AggregationBehavior;
import com.sap.ndb.studio.model.data.type.Element;
import com.sap.ndb.studio.model.data.type.ElementMapping;
import com.sap.ndb.studio.model.data.type.ExceptionAggregationStep;
import com.sap.ndb.studio.sdk.base.IStatusMessage;
import com.sap.ndb.studio.sdk.base.IStatusMessage.StatusType;
import com.sap.ndb.studio.sdk.base.StatusMessage;
import com.sap.ndb.studio.view.model.param.Parameter;
import com.sap.ndb.studio.view.model.param.Variable;
import com.sap.ndb.studio.view.model.transformation.TransformationException;
import com.sap.ndb.studio.view.model.transformation.i18n.Messages;
import com.sap.ndb.studio.view.model.view.ColumnEngine;
import com.sap.ndb.studio.view.model.view.ColumnView;
import com.sap.ndb.studio.view.model.view.Input;
import com.sap.ndb.studio.view.model.view.InputMapping;
import com.sap.ndb.studio.view.model.view.Join;
import com.sap.ndb.studio.view.model.view.JoinNode;
import com.sap.ndb.studio.view.model.view.ViewNode;

import java.util.ArrayList;
import java.util.HashMap;

import org.eclipse.emf.common.util.EList;
import org.eclipse.emf.ecore.util.EcoreUtil;
import org.eclipse.osgi.util.NLS;

/**
 *
 * Transforms the One Model to Analytic View
 */

public class OneModelToAnalyticView extends AbstractReverseTransformation {

    /**
     * Hands the data type provider to the base class; nothing else is set up here.
     */
    public OneModelToAnalyticView(IDataTypeProvider dataTypeProvider) {
        super(dataTypeProvider);
    }

    /**
     * Accepts only a ColumnView source paired with a Cube target; instanceof is already false for
     * null, so the explicit null checks do not change the result.
     */
    @Override
    public boolean canTransform(Object sourceModel, Object targetModel) {
        boolean isPossible = false;
        isPossible = (sourceModel != null && sourceModel instanceof ColumnView && targetModel != null && targetModel instanceof Cube);
        return isPossible;
    }

    /**
     * Runs the base transformation first and keeps its status only when it is not OK. It then
     * builds the cube in a fixed order: cube properties, data foundation node, logical node,
     * pending external element types, and finally parameters. Errors from each step become
     * children of the returned status. The exception is an unsupported view node name, which
     * returns an ERROR status at once and drops everything collected so far.
     */
    @Override
    protected IStatusMessage transformInternal(Object sourceModel, Object targetModel) {
        IStatusMessage superStatus = super.transformInternal(sourceModel, targetModel);
        IStatusMessage taskStatus = null;
        ColumnView oneModel = (ColumnView) sourceModel;
        // The status starts at NONE so the end of the method can tell whether any child raised it.
        StatusMessage retStatus = new StatusMessage(StatusType.NONE, NLS.bind(Messages.PROCESSING_START_VIEW_YMSG, oneModel.getName()));
        M2MLogManager.getLogger().fine(retStatus.getMessage());
        if (superStatus.getStatus() != StatusType.OK)
            retStatus.getChildren().add(superStatus);
        Cube cube = (Cube) targetModel;
        // Cube Properties
        if (oneModel.getExecutionHints() != null && oneModel.getExecutionHints().getPreferredEngine() == ColumnEngine.JOIN) {
            cube.setDeploymentType(DeploymentType.JOIN_VIEW);
        }
        // set hidden
        if (oneModel.isSetHidden()) {
            cube.setHidden(oneModel.isHidden());
        }
        // Set Schema version from One Model
        cube.setSchemaVersion(oneModel.getSchemaVersion());
        // Identify the view nodes and analyze
        EList<ViewNode> viewNodes = oneModel.getViewNodes();
        // Nodes are identified purely by name, and if two nodes share a name the later one wins.
        // Example: nodes "Data Foundation" and "Star Join" fill both slots, while a node named
        // "Projection" ends the transformation with an error.
        ViewNode viewNodeDF = null;
        ViewNode viewNodeLOG = null;
        for (ViewNode viewNode : viewNodes) {
            if (viewNode.getName().equals("Data Foundation")) {
                viewNodeDF = viewNode;
            } else if (viewNode.getName().equals("Logical Join") || viewNode.getName().equals("Star Join")) {
                viewNodeLOG = viewNode;
            } else {
                return new StatusMessage(StatusType.ERROR, NLS.bind(Messages.VIEWNODE_NOT_SUPPORTED_ANVIEW_YMSG, viewNode.getName()));
            }
        }
        // Each node processor returns its own status, which is nested under the overall status
        // when it is not null.
        taskStatus = processDFViewNode((JoinNode) viewNodeDF, cube);
        if (taskStatus != null)
            retStatus.getChildren().add(taskStatus);
        taskStatus = processLogicalViewNode((JoinNode) viewNodeLOG, cube);
        if (taskStatus != null)
            retStatus.getChildren().add(taskStatus);
        // Runs after both nodes are processed, so it sees the cube's full set of attributes and
        // measures. A failure is recorded and parameter processing still follows.
        try {
            getHelper().processPendingExternalTypeOfElement(cube);
        } catch (TransformationException e1) {
            retStatus.getChildren().add(new StatusMessage(e1));
        }
        // Process parameters
        if (oneModel.getParameters() != null) {
            // Each parameter becomes a local variable in the private measure group. If creation
            // throws, the error is recorded and localVar stays null for the remaining steps of
            // that parameter.
            for (Parameter param : oneModel.getParameters()) {
                LocalVariable localVar = null;
                try {
                    localVar = getHelper().createLocalVariableForAbstractParameter(param, oneModel.getDefaultNode(), cube, cube.getPrivateMeasureGroup());
                } catch (TransformationException e) {
                    retStatus.getChildren().add(new StatusMessage(e));
                }
                // populate udf-specific properties...
                getHelper().processPendingUDFParamConversion(param, localVar);
                // Only Variable parameters carry assigned elements, which are resolved against the
                // logical node; a local variable must have been created first.
                if (localVar != null && param instanceof Variable) {
                    processVariableAssignedElements((Variable) param, viewNodeLOG, localVar, cube.getPrivateMeasureGroup());
                }
                // Each mapping to an external view becomes a variable mapping on the cube.
                // Failures are recorded per mapping, so one bad mapping does not skip the rest.
                for (AbstractParameterMapping paramMapping : param.getParameterMappings()) {
                    try {
                        getHelper().createLocalVariableVariableMappingForExternalViews(localVar, paramMapping, cube);
                    } catch (TransformationException e) {
                        retStatus.getChildren().add(new StatusMessage(e));
                    }
                }
            }
            // These flushes run once, after the loop, when every parameter has been given its
            // local variable.
            getHelper().processPendingLocalVariableVariableMappingforExtViewHelp(cube);
            getHelper().processPendingAttributeVariableMappingforExtViewHelp(cube);
            getHelper().processPendingDerivationRuleVariableMappingForDerivedParametersBasedOnProcedures(cube);
        }
        // NONE at this point means no child raised the status, so the result is reported as OK.
        if (retStatus.getStatus() == StatusType.NONE) {
            retStatus.setStatus(StatusType.OK);
        }
        return retStatus;
    }

    /*
     * Processes the logical join node: attributes, measures, shared dimensions and their joins.
     */
    @SuppressWarnings("unchecked")
    private IStatusMessage processLogicalViewNode(JoinNode joinNode, Cube cube) {
        StatusMessage taskStatus = new StatusMessage(StatusType.NONE, Messages.PROCESSING_START_LOG_YMSG);
        M2MLogManager.getLogger().fine(taskStatus.getMessage());
        // The first input that points to another view node is taken as the link to the data
        // foundation; the join pass looks up its left-hand elements there.
        Input inputLOGToDF = null;
        for (Input ip : joinNode.getInputs()) {
            if (ip.getViewNode() != null) {
                inputLOGToDF = ip;
                break;
            }
        }

        MeasureGroup measureGroup = cube.getPrivateMeasureGroup();
        // process elements
        // Calculated elements to the end
        ArrayList<Element> calcElements = new ArrayList<Element>(5);
        Input inputLOG = null;
        // Elements whose names end in ".description" are skipped. Calculated elements are only
        // collected here and are handled after all plain ones.
        for (Element elemLOG : joinNode.getElements()) {
            if (elemLOG.getName().endsWith(".description")) {
                continue;
            }

            if (elemLOG.getCalculationDefinition() != null) {
                calcElements.add(elemLOG);
            } else {
                M2MLogManager.getLogger().finer(new StringBuilder("Processing Element ").append(elemLOG.getName()).toString());
                // The input is resolved once, from the first plain element, and reused for every
                // later element. When that input has no view node, every plain element is skipped.
                if (inputLOG == null) {
                    inputLOG = getHelper().getInputForElementInViewNode(elemLOG.getName(), joinNode);
                }
                if (inputLOG.getViewNode() == null) {
                    continue;
                }
                Element elemDF = null;
                // The logical element is traced back through the input's mapping to its source
                // element in the data foundation node. A mapping that is not an ElementMapping
                // leaves elemDF null, so the element is reported as missing its mapping and
                // skipped.
                AbstractElementMapping mappingLOG = getHelper().getMappingForElement(elemLOG.getName(), inputLOG);
                if (mappingLOG instanceof ElementMapping) {
                    String elemDFName = ((ElementMapping) mappingLOG).getSourceName();
                    elemDF = inputLOG.getViewNode().getElementByName(elemDFName);
                }
                Input inputDF = null;
                if (elemDF != null) {
                    inputDF = getHelper().getInputForElementInViewNode(elemDF.getName(), inputLOG.getViewNode());
                } else {
                    String errorMessage = NLS.bind(Messages.ELEM_KEY_MAPPING_MISSING_YMSG, elemLOG.getName());
                    taskStatus.getChildren().add(new StatusMessage(StatusType.ERROR, errorMessage));
                    M2MLogManager.getLogger().severe(errorMessage);
                    continue;
                }
                // Unlike the missing-mapping case above, an element without a data foundation
                // input ends the whole logical node pass and returns the status as it stands.
                if (inputDF == null) {
                    taskStatus.getChildren().add(new StatusMessage(StatusType.ERROR, NLS.bind(Messages.ELEM_KEY_MAPPING_MISSING_YMSG, elemDF.getName())));
                    return taskStatus;
                } else if (inputDF.getEntity() != null && inputDF.getEntity().isCatalogOnly()) {
                    if (elemLOG.getAggregationBehavior() == AggregationBehavior.NONE) {
                        AbstractAttribute absAttr = null;
                        try {
                            absAttr = getHelper().createAttributeForElement(elemLOG, elemDF, inputLOG.getViewNode(), cube);
                            if (getHelper().isKeyElement(elemLOG, joinNode)) {
                                ((Attribute) absAttr).setKey(true);
                            }
                            // createAttributeForElement may return either kind of attribute, and
                            // each kind goes into its own list in the measure group.
                            if (absAttr instanceof Attribute) {
                                Attribute attr = (Attribute) absAttr;
                                measureGroup.getAttributes().getAttribute().add(attr);
                            } else {
                                CalculatedAttribute calcAttr = (CalculatedAttribute) absAttr;
                                measureGroup.getCalculatedAttributes().getCalculatedAttribute().add(calcAttr);
                            }
                        } catch (TransformationException e) {
                            taskStatus.getChildren().add(new StatusMessage(e));
                        }
                    } else {
                        try {
                            Measure measure = null;
                            if (elemLOG.getCalculationDefinition() == null)
                                measure = getHelper().createBaseMeasureForElement(elemLOG, elemDF, joinNode, measureGroup, inputDF);
                            else
                                measure = getHelper().createCalculatedMeasureForElement(elemLOG, joinNode, measureGroup);
                            // The helper maps the view's aggregation behavior to the cube's
                            // aggregation type. Each exception aggregation step then adds one
                            // dimensionality entry to the measure.
                            if (elemLOG.getAggregationBehavior() != null)
                                measure.setAggregationType(getHelper().getAggregationType(elemLOG.getAggregationBehavior(), elemLOG));
                            if (elemLOG.getExceptionAggregationSteps() != null) {
                                for (ExceptionAggregationStep xAggrStep : elemLOG.getExceptionAggregationSteps()) {
                                    MeasureDimensionality dimensionality = null;
                                    dimensionality = getHelper().createDimensionalityForXAggrStep(xAggrStep, cube, joinNode);
                                    measure.getExceptionAggregation().add(dimensionality);
                                }
                            }
                        } catch (TransformationException e) {
                            taskStatus.getChildren().add(new StatusMessage(e));
                        }
                    }
                }
            }
        }
        // Second pass. A calculated element with aggregation NONE and no restrictions becomes a
        // calculated attribute, and anything else the helper returns for it is dropped. Restricted
        // measures are set aside, and every other calculated element becomes a calculated measure
        // in the group.
        ArrayList<Element> restMeasures = new ArrayList<Element>(5);
        for (Element calcElem : calcElements) {
            M2MLogManager.getLogger().finer(new StringBuilder("Processing Calcualted Element ").append(calcElem.getName()).toString());
            try {
                if ((calcElem.getAggregationBehavior() == AggregationBehavior.NONE)
                    && (calcElem.getRestrictions() == null || calcElem.getRestrictions().size() == 0)) {
                    AbstractAttribute absAttr = getHelper().createAttributeForElement(calcElem, null, joinNode, cube);
                    if (absAttr instanceof CalculatedAttribute) {
                        measureGroup.getCalculatedAttributes().getCalculatedAttribute().add((CalculatedAttribute) absAttr);
                    }
                } else if (getHelper().isRestrictedMeasure(calcElem)) {
                    restMeasures.add(calcElem);
                } else {
                    getHelper().createCalculatedMeasureForElement(calcElem, joinNode, measureGroup);
                }
            } catch (TransformationException e) {
                taskStatus.getChildren().add(new StatusMessage(e));
            }
        }
        // Restricted measures are created only after every other calculated element has been
        // handled.
        for (Element restMeasure : restMeasures) {
            M2MLogManager.getLogger().finer(new StringBuilder("Processing Restricted Element ").append(restMeasure.getName()).toString());
            try {
                getHelper().createRestrictedMeasureForElement(restMeasure, joinNode, measureGroup);
            } catch (TransformationException e) {
                taskStatus.getChildren().add(new StatusMessage(e));
            }
        }
        // process inputs - shared dimensions
        HashMap<Entity, LogicalJoin> mapEntityLogJoin = new HashMap<Entity, LogicalJoin>(2);
        for (Input ip : joinNode.getInputs()) {
            // Only inputs backed by a ColumnView entity become shared dimensions; other entity
            // inputs are skipped.
            if (ip.getEntity() != null) {
                if (!(ip.getEntity() instanceof ColumnView)) {
                    continue;
                }
                LogicalJoin logicalJoin = DatafoundationFactory.eINSTANCE.createLogicalJoin();

                // Builds the attribute view URI from the entity's qualifier and name. For
                // qualifier "pkg" and name "ATV" the URI is "/pkg/attributeviews/ATV".
                String atvUri = new StringBuilder().append("/").append(ip.getEntity().getNameQualifier()).append("/")
                    .append("attributeviews").append("/").append(ip.getEntity().getName()).toString();
                logicalJoin.setAssociatedObjectUri(atvUri);
                // All containers are created up front, so later code can add to them without null
                // checks.
                logicalJoin.setAttributes(DatafoundationFactory.eINSTANCE.createAttributeRefs());
                logicalJoin.setAssociatedAttributeNames(DatafoundationFactory.eINSTANCE.createAttributeNames());
                logicalJoin.setProperties(DatafoundationFactory.eINSTANCE.createJoinProperties());
                logicalJoin.setAssociatedAttributeFeatures(DatafoundationFactory.eINSTANCE.createFeaturedAttributeReferences());
                measureGroup.getSharedDimensions().getLogicalJoin().add(logicalJoin);
                mapEntityLogJoin.put(ip.getEntity(), logicalJoin);
                // Process mappings...
                if (ip.getHierarchyFeatures() != null) {
                    // Hierarchy features are copied field by field into new objects, so the view
                    // model's own references stay where they are.
                    for (FeaturedHierarchyReference featHierRef : ip.getHierarchyFeatures()) {
                        FeaturedHierarchyReference featuredHierReference = BaseFactory.eINSTANCE.createFeaturedHierarchyReference();
                        featuredHierReference.setHierarchyName(featHierRef.getHierarchyName());
                        HierarchyJoinProperties joinProp = BaseFactory.eINSTANCE.createHierarchyJoinProperties();
                        joinProp.setExpressionParameterName(featHierRef.getJoinProperties().getExpressionParameterName());
                        joinProp.setLevelElementName(featHierRef.getJoinProperties().getLevelElementName());
                        joinProp.setNodeElementName(featHierRef.getJoinProperties().getNodeElementName());
                        joinProp.setOrdinalElementName(featHierRef.getJoinProperties().getOrdinalElementName());
                        featuredHierReference.setJoinProperties(joinProp);
                        logicalJoin.getAssociatedHierarchyFeatures().add(featuredHierReference);
                    }
                }
                // Output mappings and excluded names both become featured attribute references;
                // InputMapping instances are left out.
                if ((ip.getMappings() != null && ip.getMappings().size() > 0) || (ip.getExcludedElementNames() != null && ip.getExcludedElementNames().size() > 0)) {
                    for (com.sap.ndb.studio.model.data.type.AbstractElementMapping absMapping : ip.getMappings()) {
                        if (absMapping instanceof ElementMapping && !(absMapping instanceof InputMapping)) {
                            FeaturedAttributeReference featAttrRef = DatafoundationFactory.eINSTANCE.createFeaturedAttributeReference();
                            ElementMapping elemMapping = (ElementMapping) absMapping;
                            // The reference is recorded in elemFeatAttrRefs under the source
                            // element. An excluded element that is also mapped then reuses this
                            // reference instead of getting a second one. A non-empty target name
                            // becomes the alias, and a target label becomes the default
                            // description.
                            elemFeatAttrRefs.put(ip.getEntity().getElementByName(elemMapping.getSourceName()), featAttrRef);
                            featAttrRef.setAttributeName(elemMapping.getSourceName());
                            if (elemMapping.getTargetName() != null && !elemMapping.getTargetName().isEmpty())
                                featAttrRef.setAlias(elemMapping.getTargetName());
                            if (elemMapping.isSetTransparentFilter()) {
                                featAttrRef.setTransparentFilter(elemMapping.isTransparentFilter());
                            }
                            if (elemMapping.getTargetEndUserTexts() != null) {
                                if (elemMapping.getTargetEndUserTexts().getLabel() != null) {
                                    if (featAttrRef.getDescriptions() == null)
                                        featAttrRef.setDescriptions(BaseFactory.eINSTANCE.createDescriptions());
                                    featAttrRef.getDescriptions().setDefaultDescription(elemMapping.getTargetEndUserTexts().getLabel());
                                }
                            }
                            logicalJoin.getAssociatedAttributeFeatures().getAttributeReference().add(featAttrRef);
                        }
                    }
                    // An excluded element gets a new reference only if none exists yet; either
                    // way, the reference ends up hidden. Example: element A mapped with alias "X"
                    // and also excluded yields one reference, with alias "X", marked hidden.
                    for (String xcludedElem : ip.getExcludedElementNames()) {
                        if (!elemFeatAttrRefs.containsKey(ip.getEntity().getElementByName(xcludedElem))) {
                            FeaturedAttributeReference featAttrRef = DatafoundationFactory.eINSTANCE.createFeaturedAttributeReference();
                            elemFeatAttrRefs.put(ip.getEntity().getElementByName(xcludedElem), featAttrRef);
                            featAttrRef.setAttributeName(xcludedElem);
                            logicalJoin.getAssociatedAttributeFeatures().getAttributeReference().add(featAttrRef);
                        }
                        FeaturedAttributeReference featAttrRef = elemFeatAttrRefs.get(ip.getEntity().getElementByName(xcludedElem));
                        featAttrRef.setHidden(true);
                    }
                }
            }
        }
        M2MLogManager.getLogger().finer("Processing Joins in Logical Join Node...");
        // Join pass. Each join's right input selects a shared dimension's logical join. Left
        // element names come from the data foundation node and right names from the dimension, and
        // the two lists are paired by index.
        for (Join join : joinNode.getJoins()) {
            Input rightInput = join.getRightInput();
            if (rightInput.getEntity() != null) {
                LogicalJoin logicalJoin = mapEntityLogJoin.get(rightInput.getEntity());
                for (int i = 0; i < join.getLeftElementNames().size(); i++) {
                    String joinAttrName = (String) join.getLeftElementNames().get(i);
                    // The left element is resolved in the data foundation node. An attribute of
                    // the same name is reused if present; otherwise one is created and added to
                    // the measure group. Only a plain Attribute is referenced by the logical join,
                    // while the right-hand name is always added.
                    Element joinElemDF = inputLOGToDF.getViewNode().getElementByName(joinAttrName);
                    AbstractAttribute joinAttr = null;

                    // Reuse an existing attribute for the join element, otherwise create one
                    joinAttr = getAttribute(measureGroup, joinElemDF.getName());
                    if (joinAttr == null) {
                        try {
                            joinAttr = getHelper().createAttributeForElement(joinElemDF, joinElemDF, inputLOGToDF.getViewNode(), cube);
                            if (joinAttr instanceof Attribute) {
                                measureGroup.getAttributes().getAttribute().add((Attribute) joinAttr);
                            } else if (joinAttr instanceof CalculatedAttribute) {
                                measureGroup.getCalculatedAttributes().getCalculatedAttribute().add((CalculatedAttribute) joinAttr);
                            }
                        } catch (TransformationException e) {
                            taskStatus.getChildren().add(new StatusMessage(e));
                        }
                    }
                    if (logicalJoin.getAttributes() == null)
                        logicalJoin.setAttributes(DatafoundationFactory.eINSTANCE.createAttributeRefs());
                    if (logicalJoin.getAssociatedAttributeNames() == null)
                        logicalJoin.setAssociatedAttributeNames(DatafoundationFactory.eINSTANCE.createAttributeNames());
                    if (joinAttr != null) {
                        if (joinAttr instanceof Attribute) {
                            logicalJoin.getAttributes().getAttributeRef().add((Attribute) joinAttr);
                        }
                    }
                    logicalJoin.getAssociatedAttributeNames().getAttributeName().add((String) join.getRightElementNames().get(i));

                    // Process join properties
                    JoinProperties joinProp = DatafoundationFactory.eINSTANCE.createJoinProperties();
                    if (join.isSetCardinality()) {
                        joinProp.setCardinality(join.getCardinality());
                    }
                    joinProp.setJoinOperator(JoinOperator.EQUAL);
                    joinProp.setJoinType(join.getJoinType());
                    logicalJoin.setProperties(joinProp);
                    if (join.getTextJoinLanguageElementName() != null) {
                        logicalJoin.setLanguageAttributeName(join.getTextJoinLanguageElementName());
                    }
                    if (join.isSetUseDimensionViewHierarchies()) {
                        logicalJoin.setUseDimensionViewHierarchies(join.isUseDimensionViewHierarchies());
                    }
                    TemporalJoinProperties viewTempoJoinProp = join.getTemporalJoinProperties();
                    if (viewTempoJoinProp != null) {
                        M2MLogManager.getLogger().finest("Processing Temporal Join Properties...");
                        // The temporal properties are copied with EcoreUtil.copy, so the view
                        // model's own object is left in place.
                        logicalJoin.setTemporalJoinProperties((TemporalJoinProperties) EcoreUtil.copy(viewTempoJoinProp));
                    }
                }
            } else {
                // A join whose right input has no entity is reported as an error, and the join is
                // skipped.
                taskStatus.getChildren().add(new StatusMessage(StatusType.ERROR, Messages.LOG_JOIN_INVALID_RIGHT_INPUT_YMSG));
            }
        }
        // Element order is set last, once all attributes and measures exist in the measure group.
        super.setOrderForElements(joinNode, measureGroup, cube);
        if (taskStatus.getStatus() == StatusType.NONE)
            taskStatus.setStatus(StatusType.OK);
        return taskStatus;
    }

    /*
     * Processes the data foundation node: table proxies and joins.
     */
    protected IStatusMessage processDFViewNode(JoinNode joinNode, Cube cube) {
        StatusMessage taskStatus = new StatusMessage(StatusType.NONE, Messages.PROCESSING_START_DF_YMSG);
        M2MLogManager.getLogger().fine(taskStatus.getMessage());
        MeasureGroup measureGroup = cube.getPrivateMeasureGroup();
        if (cube.getPrivateMeasureGroup().getPrivateDataFoundation() == null)
            measureGroup.setPrivateDataFoundation(DatafoundationFactory.eINSTANCE.createDataFoundation());
        DataFoundation df = measureGroup.getPrivateDataFoundation();

        Input centralEntityInput = joinNode.getCentralEntity();
        // 1. Set central table flag and create table proxies
        for (Input input : joinNode.getInputs()) {
            if (input == null) {
                M2MLogManager.getLogger().severe("Null input found in JoinNode");
                continue;
            }
            TableProxy tableProxy = getHelper().createTableProxyForInput(input);
            // The central table is matched by input name, not by identity. For inputs "T1" and
            // "T2" with central entity "T2", only T2's proxy is flagged.
            if (input != null && centralEntityInput != null && input.getName().equals(centralEntityInput.getName()))
                tableProxy.setCentralTable(true);
            // The table proxies container is created on the first input, so a node without inputs
            // leaves it null.
            if (df.getTableProxies() == null)
                df.setTableProxies(DatafoundationFactory.eINSTANCE.createTableProxies());
            df.getTableProxies().getTableProxy().add(tableProxy);
        }
        M2MLogManager.getLogger().finer("Processing Joins...");
        // 2. Create JoinDefinitions
        for (Join join : joinNode.getJoins()) {
            // Joins are converted only after every table proxy has been added to the data
            // foundation.
            getHelper().processJoin(join, df);
        }
        if (taskStatus.getStatus() == StatusType.NONE)
            taskStatus.setStatus(StatusType.OK);
        return taskStatus;
    }

    @Override
    protected void cleanupTargetBeforeTransformation(Object targetModel) {
        Cube cube = (Cube) targetModel;
        cube.unsetDefaultLanguage();
        cube.unsetDeploymentType();
        cube.unsetVisibility();
        cube.setDescriptions(null);
        cube.setLocalVariables(null);
        cube.setPrivateMeasureGroup(null);
        cube.setVariableMappings(null);
        cube.setDefaultModelElements();
    }
}
