package com.sap.ndb.studio.view.model.transformation.internal;
import com.sap.ndb.studio.bi.model.calculation.CalculationScenario;
import com.sap.ndb.studio.bi.model.calculation.DataSourceType;
import com.sap.ndb.studio.bi.model.cube.LocalDimensions;
import com.sap.ndb.studio.bi.model.cube.MeasureGroup;
import com.sap.ndb.studio.bi.model.datafoundation.AbstractAttribute;
import com.sap.ndb.studio.bi.model.datafoundation.ColumnFilter;
import com.sap.ndb.studio.bi.model.datafoundation.ColumnMapping;
import com.sap.ndb.studio.bi.model.datafoundation.DatafoundationFactory;
import com.sap.ndb.studio.bi.model.datafoundation.InformationModel;
import com.sap.ndb.studio.bi.model.datafoundation.LogicalObject;
import com.sap.ndb.studio.bi.model.dimension.Dimension;
import com.sap.ndb.studio.bi.model.dimension.DimensionFactory;
import com.sap.ndb.studio.bi.model.dimension.Hierarchies;
import com.sap.ndb.studio.bi.model.dimension.Hierarchy;
import com.sap.ndb.studio.bi.model.dimension.LocalDimension;
import com.sap.ndb.studio.bi.model.variable.DerivationRule;
import com.sap.ndb.studio.bi.model.variable.LocalVariable;
import com.sap.ndb.studio.bi.model.variable.ValueDomain;
import com.sap.ndb.studio.bi.model.variable.ValueType;
import com.sap.ndb.studio.bi.model.variable.VariableFactory;
import com.sap.ndb.studio.bi.model.variable.VariableProperties;
import com.sap.ndb.studio.model.base.BaseFactory;
import com.sap.ndb.studio.model.base.EndUserTexts;
import com.sap.ndb.studio.model.base.HierarchyJoinProperties;
import com.sap.ndb.studio.model.base.IObjectWithDescription;
import com.sap.ndb.studio.model.base.RootNodeVisibility;
import com.sap.ndb.studio.model.base.UnassignedMemberProperties;
import com.sap.ndb.studio.model.data.DataModelException;
import com.sap.ndb.studio.model.data.entity.Entity;
import com.sap.ndb.studio.model.data.hier.InlineHierarchy;
import com.sap.ndb.studio.model.data.hier.LeveledHierarchy;
import com.sap.ndb.studio.model.data.hier.ParentChildHierarchy;
import com.sap.ndb.studio.model.data.type.AbstractParameterMapping;
import com.sap.ndb.studio.model.data.type.Element;
import com.sap.ndb.studio.model.data.type.ElementFilter;
import com.sap.ndb.studio.model.data.type.ObjectType;
import com.sap.ndb.studio.model.data.type.TypedObject;
import com.sap.ndb.studio.repository.model.resource.QualifiedNameReference;
import com.sap.ndb.studio.repository.model.resource.ResourceFactory;
import com.sap.ndb.studio.view.model.param.Parameter;
import com.sap.ndb.studio.view.model.param.Variable;
import com.sap.ndb.studio.view.model.transformation.TransformationException;
import com.sap.ndb.studio.view.model.view.ColumnEngine;
import com.sap.ndb.studio.view.model.view.ColumnView;
import com.sap.ndb.studio.view.model.view.Input;
import com.sap.ndb.studio.view.model.view.ScriptEntity;
import com.sap.ndb.studio.view.model.view.ViewNode;

import java.util.ArrayList;
import java.util.HashSet;
import java.util.List;
import java.util.Set;
import org.eclipse.emf.ecore.EObject;
import org.eclipse.emf.ecore.util.EcoreUtil;

/**
 * Converts objects of the view model (inline hierarchies, parameter derivation rules, parameter
 * and element type references) into their counterparts in the bi model, attaching the results to
 * the given information model.
 */
public class ReverseTransformationHelper extends AbstractTransformationHelper {
    /*
     * HIERARCHY
     */
    public Hierarchy createHierarchyForInlineHierarchy(InlineHierarchy inlineHierarchy,
            InformationModel infoModel) {
        // Stays null when the model is neither a LogicalObject nor a CalculationScenario. That
        // case is only logged and the conversion still continues.
        LogicalObject logicalObject = null;
        if (infoModel instanceof LogicalObject) {
            logicalObject = (LogicalObject) infoModel;
        } else if (infoModel instanceof CalculationScenario) {
            logicalObject = ((CalculationScenario) infoModel).getLogicalModel();
        } else {
            M2MLogManager.getLogger().severe(
                    "Unsupported InformationModel type: " + infoModel.getClass().getName());
        }
        // Stays null when the inline hierarchy is neither leveled nor parent-child. The method
        // then returns null and attaches nothing.
        Object o = null;
        // Filled by the process* helpers below. Its order becomes the order of attributeRef on the
        // local dimension built further down.
        List<AbstractAttribute> hierarchyAttributes = new ArrayList<AbstractAttribute>();
        Set<String> childParentElementNames = new HashSet<String>();
        if (inlineHierarchy instanceof LeveledHierarchy) {
            LeveledHierarchy leveledHierarchy = (LeveledHierarchy) inlineHierarchy;
            com.sap.ndb.studio.bi.model.dimension.LeveledHierarchy leveledHier = DimensionFactory.eINSTANCE
                    .createLeveledHierarchy();
            o = leveledHier;
            // isSet checks copy a property only when it was explicitly set on the source. An unset
            // source leaves the target's default and its unset state untouched.
            if (leveledHierarchy.isSetNodeStyle()) {
                leveledHier.setNodeStyle(leveledHierarchy.getNodeStyle());
            }
            // Copied unconditionally, so a null step parent id on the source is carried over as
            // null.
            leveledHier.setStepParentNodeID(leveledHierarchy.getStepParentNodeID());
            if (leveledHierarchy.getLevels() != null) {
                processLevels(leveledHierarchy, leveledHier, hierarchyAttributes, logicalObject);
            }
        } else if (inlineHierarchy instanceof ParentChildHierarchy) {
            ParentChildHierarchy parentChildHierarchy = (ParentChildHierarchy) inlineHierarchy;
            com.sap.ndb.studio.bi.model.dimension.ParentChildHierarchy parentChildHier = DimensionFactory.eINSTANCE
                    .createParentChildHierarchy();
            o = parentChildHier;
            // Each section runs only when present, and each appends the attributes it resolves to
            // hierarchyAttributes. Reordering these calls reorders the local dimension's attribute
            // references.
            if (parentChildHierarchy.getSiblingOrders() != null) {
                processSiblingOrders(parentChildHierarchy, parentChildHier, logicalObject,
                        hierarchyAttributes);
            }
            if (parentChildHierarchy.getParentDefinitions() != null) {
                processAttributeParentPair(parentChildHierarchy, parentChildHier,
                        childParentElementNames, hierarchyAttributes, logicalObject, infoModel);
            }
            if (parentChildHierarchy.isTimeDependent()) {
                processTimeHierarchyProperties(parentChildHierarchy, parentChildHier, logicalObject,
                        infoModel, hierarchyAttributes);
            }
            if (parentChildHierarchy.getEdgeAttributes() != null) {
                processEdgeAttributes(parentChildHierarchy, parentChildHier, logicalObject,
                        hierarchyAttributes);
            }
        }
        // The properties below are shared by both hierarchy kinds and are applied only after the
        // kind-specific part has been built.
        if (o != null) {
            ((Hierarchy) o).setName(inlineHierarchy.getName());
            setDescriptionFromEndUserTexts(inlineHierarchy, (IObjectWithDescription) o);
            if (inlineHierarchy.isSetAggregateAllNodes()) {
                ((Hierarchy) o).setAggregateAllNodes(inlineHierarchy.isAggregateAllNodes());
            }
            if (inlineHierarchy.getDefaultMember() != null) {
                ((Hierarchy) o).setDefaultMember(inlineHierarchy.getDefaultMember());
            }
            if (inlineHierarchy.isSetMultipleParents()) {
                ((Hierarchy) o).setMultipleParents(inlineHierarchy.isMultipleParents());
            }
            if (inlineHierarchy.isSetOrphanedNodesHandling()) {
                ((Hierarchy) o).setOrphanedNodesHandling(inlineHierarchy.getOrphanedNodesHandling());
            }
            if (inlineHierarchy.isSetCycleHandling()) {
                ((Hierarchy) o).setCycleHandling(inlineHierarchy.getCycleHandling());
            }
            if (inlineHierarchy.isSetCacheEnabled()) {
                ((Hierarchy) o).setCacheEnabled(inlineHierarchy.isCacheEnabled());
            }
            if (inlineHierarchy.isSetEmptyValueIsNull()) {
                ((Hierarchy) o).setEmptyValueIsNull(inlineHierarchy.isEmptyValueIsNull());
            }
            UnassignedMemberProperties unassignedMemberProperties = inlineHierarchy
                    .getUnassignedMemberProperties();
            if (unassignedMemberProperties != null) {
                UnassignedMemberProperties unAssignedMProp = BaseFactory.eINSTANCE
                        .createUnassignedMemberProperties();
                // Captions are copied rather than moved. In EMF, setting a contained object on a
                // new owner removes it from its old container, which would strip the source
                // hierarchy.
                unAssignedMProp.setCaption((EndUserTexts) EcoreUtil
                        .copy(unassignedMemberProperties.getCaption()));

                unAssignedMProp.setDrillable(unassignedMemberProperties.isDrillable());
                unAssignedMProp.setIncludeNulls(unassignedMemberProperties.isIncludeNulls());
                unAssignedMProp.setMode(unassignedMemberProperties.getMode());
                unAssignedMProp.setName(unassignedMemberProperties.getName());
                unAssignedMProp.setNullCaption((EndUserTexts) EcoreUtil
                        .copy(unassignedMemberProperties.getNullCaption()));
                unAssignedMProp.setNullConvertValue(unassignedMemberProperties
                        .getNullConvertValue());
                ((Hierarchy) o).setUnassignedMemberProperties(unAssignedMProp);
            }
            rootNodeHandling((Hierarchy) o, inlineHierarchy);
            if (inlineHierarchy.getJoinProperties() != null) {

                HierarchyJoinProperties joinProperties = BaseFactory.eINSTANCE
                        .createHierarchyJoinProperties();
                joinProperties
                        .setExpressionParameterName(inlineHierarchy.getJoinProperties().getExpressionParameterName());

                joinProperties
                        .setLevelElementName(inlineHierarchy.getJoinProperties().getLevelElementName());
                joinProperties
                        .setNodeElementName(inlineHierarchy.getJoinProperties().getNodeElementName());
                joinProperties.setOrdinalElementName(inlineHierarchy.getJoinProperties()
                        .getOrdinalElementName());
                ((Hierarchy) o).setJoinProperties(joinProperties);
            }
            // Attachment depends on the model type. A Dimension gets the hierarchy directly. A
            // CalculationScenario stores it either as an inline hierarchy or wrapped in a new
            // local dimension. Any other model gets the hierarchy back without it being attached.
            if (infoModel instanceof Dimension) {
                ((Dimension) infoModel).getHierarchies().getHierarchy().add((Hierarchy) o);
            } else if (infoModel instanceof CalculationScenario) {
                CalculationScenario calcSc = (CalculationScenario) infoModel;
                if (isCVInlineHierSupported()) {
                    if (calcSc.getInlineHierarchies() != null) {
                        calcSc.getInlineHierarchies().add((Hierarchy) o);
                        M2MLogManager.getLogger().finest(
                                "Hierarchy saved in InlineHierarchy in CalculationScenario.");
                    } else {
                        M2MLogManager
                                .getLogger()
                                .severe("calcSc.getInlineHierarchies() returned null; Hierarchy could not be saved.");
                    }
                } else {
                    M2MLogManager.getLogger().finest(
                            "Hierarchy saved in LocalDimension in CalculationScenario.");
                    // In this branch the scenario's logical model must be a MeasureGroup,
                    // otherwise the cast throws ClassCastException.
                    LocalDimensions localDimensions = ((MeasureGroup) logicalObject)
                            .getLocalDimensions();
                    LocalDimension localDimen = DimensionFactory.eINSTANCE.createLocalDimension();
                    // The wrapping local dimension shares the hierarchy's id and holds exactly
                    // this one hierarchy.
                    localDimen.setId(((Hierarchy) o).getId());
                    localDimen.getAttributeRef().addAll(hierarchyAttributes);
                    Hierarchies hierarchies = DimensionFactory.eINSTANCE.createHierarchies();
                    hierarchies.getHierarchy().add((Hierarchy) o);
                    localDimen.setHierarchies(hierarchies);
                    localDimensions.getLocalDimension().add(localDimen);
                }
            }
        }
        return (Hierarchy) o;
    }

    /**
     * Copies root node visibility only when it is set. withRootNode follows it only for the two
     * explicit values; any other visibility leaves withRootNode as it was.
     */
    private void rootNodeHandling(Hierarchy hier, InlineHierarchy inlineHierarchy) {
        if (inlineHierarchy.isSetRootNodeVisibility()) {
            hier.setRootNodeVisibility(inlineHierarchy.getRootNodeVisibility());
            if (inlineHierarchy.getRootNodeVisibility() == RootNodeVisibility.ADD_ROOT_NODE) {
                hier.setWithRootNode(true);
            } else if (inlineHierarchy.getRootNodeVisibility() == RootNodeVisibility.DO_NOT_ADD_ROOT_NODE) {
                hier.setWithRootNode(false);
            }
        }
    }

    /*
     * Local Variable
     */
    public static LocalVariable getLocalVariableByName(String parameterName,
            InformationModel dimensionModel) {
        LocalVariable localVariable = null;
        for (LocalVariable localVar : dimensionModel.getLocalVariables().getVariable()) {
            if (localVar.getName().equals(parameterName)) {
                localVariable = localVar;
                break;
            }
        }
        return localVariable;
    }

    /**
     * Looks for Attribute by name
     */
    public AbstractAttribute getAbstractAttributeForElement(String elementName,
            LogicalObject dimensionModel) {
        // Returns the first attribute with exactly this name, or null. As above, attribute names
        // must be non-null.
        AbstractAttribute absAttribute = null;
        for (AbstractAttribute absAttr : dimensionModel.getAllAttributes()) {
            if (absAttr.getName().equals(elementName)) {
                absAttribute = absAttr;
                break;
            }
        }
        return absAttribute;
    }

    /**
     * Builds one derivation rule and always sets it on localVarProp. A lookup entity takes
     * precedence over a script object. With neither, the rule only carries inputEnabled, and only
     * if that is set.
     */
    private void proessParameterDerivationRule(VariableProperties localVarProp,
            com.sap.ndb.studio.view.model.param.DerivationRule derRule)
            throws TransformationException {
        DerivationRule derivationRule = VariableFactory.eINSTANCE.createDerivationRule();
        Entity lookUpEntity = derRule.getLookupEntity();
        if (lookUpEntity != null) {
            /* lookup entity is not null, so derivation rule is defined on top of a table */
            /* create result column mapping */
            ColumnMapping columnMapping = DatafoundationFactory.eINSTANCE.createColumnMapping();
            // The physical schema is written only when the authoring schema is not the only one in
            // use. The authoring schema and database names are always written.
            if (!isUseAuthoringSchemaOnly()) {
                columnMapping.setPhysicalSchemaName(lookUpEntity.getPhysicalSchemaName());
            }
            columnMapping.setSchemaName(lookUpEntity.getAuthoringSchemaName());
            columnMapping.setDatabaseName(lookUpEntity.getAuthoringDatabaseName());
            columnMapping.setColumnObjectName(lookUpEntity.getName());
            // Without a result element name, the column mapping names only the table and has no
            // column.
            if ((derRule.getResultElementName() != null)) {
                columnMapping.setColumnName(derRule.getResultElementName());
            }
            derivationRule.setResultColumn(columnMapping);
            if (derRule.getElementFilters() != null) {
                /* create column filters for the derivation rule */
                for (ElementFilter elemFilter : derRule.getElementFilters()) {
                    // Filters for which createColumnFilter yields null are dropped rather than
                    // added.
                    ColumnFilter colFilter = createColumnFilter(elemFilter);
                    if (colFilter != null) {
                        derivationRule.getColumnFilter().add(colFilter);
                    }
                }
            }
        } else if (derRule.getScriptObject() != null) {
            // derivation rule is based on a procedure or scalar function
            ScriptEntity scriptEntity = derRule.getScriptObject();
            if (scriptEntity != null) {
                // Anything that is not a scalar function, including an object with no type, is
                // recorded as a procedure.
                if (scriptEntity.getObjectType() != null
                        && scriptEntity.getObjectType().equals(ObjectType.SCALAR_FUNCTION)) {
                    derivationRule.setScalarFunctionName(scriptEntity.getFullQualifiedName());
                } else {
                    derivationRule.setProcedureName(scriptEntity.getFullQualifiedName());
                }
            }
            if (derRule.getParameterMappings() != null) {
                for (AbstractParameterMapping paramMapping : derRule.getParameterMappings()) {
                    createDerivationRuleVariableMappingForDerivedParametersBasedOnProcedures(
                            derivationRule, paramMapping);
                }
            }
        }
        if (derRule.isSetInputEnabled()) {
            derivationRule.setInputEnabled(derRule.isInputEnabled());
        }
        localVarProp.setDerivationRule(derivationRule);
    }

    /**
     * Binds localVar to the first measure group attribute named like each assigned element.
     * Elements whose UI container is a ColumnView are skipped.
     */
    private void processVariableFilters(Variable var, MeasureGroup measureGroup,
            LocalVariable localVar) {
        if (var.getAssignedElements() != null) {
            for (Element assignedElement : var.getAssignedElements()) {
                try {
                    if ((assignedElement != null)
                            && (assignedElement.getUiContainer() instanceof ColumnView)) {
                        continue;
                    }
                } catch (DataModelException e) {
                    M2MLogManager.getLogger().fine(e.getMessage());
                }
                String elemName = assignedElement.getName();
                if (measureGroup.getAllAttributes() != null) {
                    for (AbstractAttribute attr : measureGroup.getAllAttributes()) {
                        if (attr.getName().equals(elemName)) {
                            attr.setLocalVariable(localVar);
                            break;
                        }
                    }
                }

            }
        }
    }

    /**
     * Points the value domain at the element that the parameter's values are typed after. The
     * domain type is always ATTRIBUTE_VALUE, whichever branch resolves the name.
     */
    private void processParameterTypeOfElement(Parameter absParam, ViewNode viewNode,
            ValueDomain valueDomain) {
        QualifiedNameReference qualNameRef = ResourceFactory.eINSTANCE
                .createQualifiedNameReference();
        Element elem = absParam.getTypeOfElement();
        boolean isDefaultNodeElement = false;
        for (Element viewNodeElem : viewNode.getElements()) {
            // Identity comparison: the very same element object must belong to the node. An
            // element with an equal name from elsewhere does not count.
            if (viewNodeElem == elem) {
                isDefaultNodeElement = true;
                break;
            }
        }

        if (isDefaultNodeElement) {
            qualNameRef.setName(elem.getName());
        } else {
            /*
             * check if element comes from an input of the view node that selects all elements of a column view;
             * if so, reference that view as resource uri
             */
            Input input = getInputForElementInViewNode(elem, viewNode);
            // Only a select-all input on a column view gets a resource URI. Other inputs fall
            // through to the name-only branch.
            if ((input != null) && input.isSelectAll() && (input.getEntity() != null)
                    && (input.getEntity() instanceof ColumnView)) {
                String entityRelativeUri = getEntityRelativeURI(input);
                qualNameRef.setResourceUri(entityRelativeUri);
                // During HDI migration, the relative URI just set is replaced by the entity's
                // plain name.
                if (isHDIMigration() && (input.getEntity() != null)) {
                    qualNameRef.setResourceUri(input.getEntity().getName());
                }
                qualNameRef.setName(elem.getName());
            } else {
                // Fallback: the reference keeps only the element name and a warning is logged.
                qualNameRef.setName(elem.getName());
                M2MLogManager
                        .getLogger()
                        .warning(
                                "Like Element "
                                        + elem.getName()
                                        + " in Input Parameter %s seems to be not part of the default node or any of the inputs");
            }
        }
        valueDomain.setAttribute(qualNameRef);
        valueDomain.setType(ValueType.ATTRIBUTE_VALUE);
    }

    /**
     * Maps the view's engine to a structure type: JOIN to ATTRIBUTE_VIEW, OLAP to ANALYTIC_VIEW
     * and CALC to CALCULATION_VIEW. Other engines leave the type unset. The name is the qualifier
     * and the view name joined by "::", so "a.b" and "V" give "a.b::V".
     */
    private void setExternalTypeOfElementInfoForColumnView(
            ExternalTypeOfElementInfo externalTypeOfElementInfo, ColumnView view) {
        if (view.getExecutionHints().getEngine() == ColumnEngine.JOIN) {
            externalTypeOfElementInfo
                    .setExternalLikeStructureType(DataSourceType.ATTRIBUTE_VIEW);
        } else if (view.getExecutionHints().getEngine() == ColumnEngine.OLAP) {
            externalTypeOfElementInfo.setExternalLikeStructureType(DataSourceType.ANALYTIC_VIEW);
        } else if (view.getExecutionHints().getEngine() == ColumnEngine.CALC) {
            externalTypeOfElementInfo.setExternalLikeStructureType(DataSourceType.CALCULATION_VIEW);
        }
        String packageName = view.getNameQualifier();
        String viewName = view.getName();
        externalTypeOfElementInfo.setExternalLikeStructureName(packageName + "::" + viewName);

    }

    /**
     * Describes where the external like-element lives. The element name is always filled. The
     * structure name and type are filled only for a column view or a catalog-only entity.
     */
    private ExternalTypeOfElementInfo processExternalTypeOfElement(TypedObject typedObject) {
        ExternalTypeOfElementInfo externalTypeOfElementInfo = new ExternalTypeOfElementInfo();
        externalTypeOfElementInfo.setExternalLikeElementName(typedObject
                .getExternalTypeOfElement().getName());
        EObject eObject = typedObject.getExternalTypeOfElement().eContainer();
        // Climbs to the nearest enclosing Entity. If there is none, the loop stops at the topmost
        // container, which is non-null but not an Entity, so only the element name is recorded.
        while ((eObject != null) && (eObject.eContainer() != null)
                && !(eObject instanceof Entity)) {
            eObject = eObject.eContainer();
        }
        if (eObject != null) {
            // externalTypeOfElement is part of entity
            if (eObject instanceof Entity) {
                Entity entity = (Entity) eObject;
                if (!entity.isCatalogOnly() && (entity instanceof ColumnView)) {
                    ColumnView view = (ColumnView) entity;
                    setExternalTypeOfElementInfoForColumnView(externalTypeOfElementInfo, view);
                } else if (entity.isCatalogOnly()) {
                    externalTypeOfElementInfo.setCatalogOnly(true);
                    String authoringSchemaName = entity.getAuthoringSchemaName();
                    String tableName = entity.getName();
                    if (authoringSchemaName == null) {
                        M2MLogManager.getLogger().severe(
                                "AuthoringSchemaName is null for table " + tableName);
                    } else {
                        // Quotes the schema but not the table: schema SALES and table ORDERS give
                        // "SALES".ORDERS.
                        externalTypeOfElementInfo.setExternalLikeStructureName("\""
                                + authoringSchemaName + "\"" + "." + tableName);
                    }
                }
            }
        } else {
            M2MLogManager.getLogger().severe(
                    "No Entity found for external Like Element "
                            + typedObject.getExternalTypeOfElement().getName());
        }
        return externalTypeOfElementInfo;
    }

    /**
     * Copies the external like-element info onto the value domain. The structure type is left out
     * for catalog objects, whose info never carries one.
     */
    private void processParameterExternalTypeOfElement(Parameter absParam, ValueDomain valueDomain) {
        valueDomain.setType(ValueType.ATTRIBUTE_VALUE);
        ExternalTypeOfElementInfo externalTypeOfElementInfo = processExternalTypeOfElement(absParam);
        valueDomain.setExternalLikeElementName(externalTypeOfElementInfo
                .getExternalLikeElementName());
        valueDomain.setExternalLikeStructureName(externalTypeOfElementInfo
                .getExternalLikeStructureName());
        // structure type only applies to non catalog objects
        if (!externalTypeOfElementInfo.isCatalogOnly()) {
            valueDomain.setExternalLikeStructureType(externalTypeOfElementInfo
                    .getExternalLikeStructureType());
        }
    }

    /**
     * Same as for parameters, but the info is written onto an attribute and no value type is set.
     */
    private void processElementExternalTypeOfElement(Element element, AbstractAttribute attribute) {
        ExternalTypeOfElementInfo externalTypeOfElementInfo = processExternalTypeOfElement(element);
        attribute.setExternalLikeElementName(externalTypeOfElementInfo
                .getExternalLikeElementName());
        attribute.setExternalLikeStructureName(externalTypeOfElementInfo
                .getExternalLikeStructureName());
        // structure type only applies to non catalog objects
        if (!externalTypeOfElementInfo.isCatalogOnly()) {
            attribute.setExternalLikeStructureType(externalTypeOfElementInfo
                    .getExternalLikeStructureType());
        }
    }

}
