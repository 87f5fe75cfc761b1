/*
 * Converts a dimension that is not a derived dimension into a column view. The column view gets
 * one join node named "Data Foundation", which receives the converted table inputs, joins,
 * attribute elements, label mappings, element relationships and hierarchies. transformInternal
 * first runs the parent transformation and sets view-level hints. It then calls the helper in a
 * fixed sequence, always against that same join node. A TransformationException on one item
 * becomes a child status, and the loop moves on to the next item. Elements must be created before
 * the relationship step, which finds elements and their parents by name on the join node.
 */
package com.sap.ndb.studio.view.model.transformation.internal;

import com.sap.ndb.studio.bi.model.datafoundation.AbstractAttribute;
import com.sap.ndb.studio.bi.model.datafoundation.Attribute;
import com.sap.ndb.studio.bi.model.datafoundation.AttributeRelationship;
import com.sap.ndb.studio.bi.model.datafoundation.CalculatedAttribute;
import com.sap.ndb.studio.bi.model.datafoundation.Joins;
import com.sap.ndb.studio.bi.model.datafoundation.TableProxies;
import com.sap.ndb.studio.bi.model.datafoundation.TableProxy;
import com.sap.ndb.studio.bi.model.dimension.DerivedDimension;
import com.sap.ndb.studio.bi.model.dimension.Dimension;
import com.sap.ndb.studio.bi.model.dimension.Hierarchies;
import com.sap.ndb.studio.bi.model.dimension.Hierarchy;
import com.sap.ndb.studio.model.base.ExecutionSemantic;
import com.sap.ndb.studio.model.data.entity.DataCategory;
import com.sap.ndb.studio.model.data.entity.DimensionType;
import com.sap.ndb.studio.model.data.intf.IDataTypeProvider;
import com.sap.ndb.studio.model.data.type.Element;
import com.sap.ndb.studio.model.data.type.ElementRelationship;
import com.sap.ndb.studio.model.data.type.ElementRelationshipType;
import com.sap.ndb.studio.model.data.type.TypeFactory;
import com.sap.ndb.studio.sdk.base.IStatusMessage;
import com.sap.ndb.studio.sdk.base.StatusMessage;
import com.sap.ndb.studio.view.model.transformation.InvalidModelTypeException;
import com.sap.ndb.studio.view.model.transformation.TransformationException;
import com.sap.ndb.studio.view.model.transformation.i18n.Messages;
import com.sap.ndb.studio.view.model.view.ColumnEngine;
import com.sap.ndb.studio.view.model.view.ColumnView;
import com.sap.ndb.studio.view.model.view.ExecutionHints;
import com.sap.ndb.studio.view.model.view.Join;
import com.sap.ndb.studio.view.model.view.JoinNode;
import com.sap.ndb.studio.view.model.view.ViewFactory;

import org.eclipse.osgi.util.NLS;

public class AttributeViewToOneModel extends AbstractForwardTransformation {

    //
    // constructor
    //
    public AttributeViewToOneModel(IDataTypeProvider dataTypeProvider) {
        super(dataTypeProvider);
    }

    @Override
    public boolean canTransform(Object sourceModel, Object targetModel) {
        boolean isPossible = false;

        // This accepts only a Dimension that is not a DerivedDimension, paired with a ColumnView
        // target. A DerivedDimension paired with a DerivedColumnView is accepted by
        // DerivedAttributeViewToOneModel instead.
        isPossible = (sourceModel != null) && (sourceModel instanceof Dimension)
            && !(sourceModel instanceof DerivedDimension) && (targetModel != null)
            && (targetModel instanceof ColumnView);

        return isPossible;
    }

    @Override
    protected IStatusMessage transformInternal(Object sourceModel, Object targetModel) {

        IStatusMessage superStatus = super.transformInternal(sourceModel, targetModel);

        Dimension dimensionModel = (Dimension)sourceModel;
        // The status is created with type NONE. Each failure found below is appended to it as a
        // child message instead of stopping the conversion.
        StatusMessage retStatus =
            new StatusMessage(IStatusMessage.StatusType.NONE, NLS
                .bind(Messages.PROCESSING_START_ATV_YMSG, dimensionModel.getName()));

        M2MLogManager.getLogger().fine(retStatus.getMessage());
        // Put super status as a child of the returned status
        if (IStatusMessage.StatusType.OK != superStatus.getStatus()) {
            // The parent status is nested only when it is not OK, so a clean parent run adds no
            // child.
            retStatus.getChildren().add(superStatus);
        }

        ColumnView oneModel = (ColumnView)targetModel;
        JoinNode joinNode = null;
        Join join = null;

        // The target must already carry an ExecutionHints object. It is changed in place to
        // request the join engine with the template semantic.
        ExecutionHints executionHints = oneModel.getExecutionHints();
        executionHints.setEngine(ColumnEngine.JOIN);

        executionHints.setSemantic(ExecutionSemantic.TEMPLATE);

        // Only TIME and STANDARD are copied across. Any other dimension type leaves the target's
        // dimension type as it was.
        switch (dimensionModel.getDimensionType()) {
        case TIME:
            oneModel.setDimensionType(DimensionType.TIME);
            break;
        case STANDARD:
            oneModel.setDimensionType(DimensionType.STANDARD);
            break;
        default:
            break;
        }
        oneModel.setSchemaVersion(dimensionModel.getSchemaVersion());
        oneModel.setDataCategory(DataCategory.DIMENSION);

        // set default member
        oneModel.setDefaultMember(dimensionModel.getDefaultMember());

        // This single join node is both added to the view and made its default node. Every later
        // step writes inputs, joins and elements into it.
        joinNode = ViewFactory.eINSTANCE.createJoinNode();
        joinNode.setName("Data Foundation"); //$NON-NLS-1$
        oneModel.getViewNodes().add(joinNode);
        oneModel.setDefaultNode(joinNode);

        M2MLogManager.getLogger().fine("Transforming Table proxies...");

        // The private data foundation itself must be present. Only a missing proxy container or
        // proxy list is tolerated. A proxy that raises InvalidModelTypeException is reported and
        // skipped, and the remaining proxies are still converted.
        TableProxies tableProxies = dimensionModel.getPrivateDataFoundation().getTableProxies();
        if (tableProxies != null && tableProxies.getTableProxy() != null)
            for (TableProxy tableProxy : tableProxies.getTableProxy()) {
                try {
                    getHelper().createInputFromTableProxy(tableProxy, joinNode);
                } catch (InvalidModelTypeException e) {
                    retStatus.getChildren().add(new StatusMessage(e));
                }
            }

        M2MLogManager.getLogger().fine("Transforming Joins...");

        // Joins are converted after the inputs have been added to the node, and each converted
        // join is appended to the node's join list. No per-join status is recorded here.
        Joins dfJoins = dimensionModel.getPrivateDataFoundation().getJoins();
        if (dfJoins != null)
            for (com.sap.ndb.studio.bi.model.datafoundation.Join dfJoin : dfJoins.getJoin()) {
                join = getHelper().createJoinFromDFJoin(dfJoin, joinNode);
                joinNode.getJoins().add(join);
            }

        if (dimensionModel.getAttributes() != null && dimensionModel.getCalculatedAttributes() != null
            && dimensionModel.getAttributes().getAttribute() != null
            && dimensionModel.getCalculatedAttributes().getCalculatedAttribute() != null) {

            int i =
                dimensionModel.getAttributes().getAttribute().size()
                    + dimensionModel.getCalculatedAttributes().getCalculatedAttribute().size();
        }

        M2MLogManager.getLogger().fine("Transforming Attributes into Elements...");

        // Plain attributes are turned into elements before calculated attributes. Both kinds go
        // through the same helper method.
        if (dimensionModel.getAttributes() != null && dimensionModel.getAttributes().getAttribute() != null) {
            for (Attribute attr : dimensionModel.getAttributes().getAttribute()) {
                try {
                    getHelper().createElementForAttribute(attr, joinNode);
                } catch (TransformationException e) {
                    retStatus.getChildren().add(new StatusMessage(e));
                }
            }
        }

        if (dimensionModel.getCalculatedAttributes() != null) {
            M2MLogManager.getLogger().fine("Transforming Calculated Attributes into Elements...");

            for (CalculatedAttribute calcAttr : dimensionModel.getCalculatedAttributes().getCalculatedAttribute()) {
                try {
                    getHelper().createElementForAttribute(calcAttr, joinNode);
                } catch (TransformationException e) {
                    retStatus.getChildren().add(new StatusMessage(e));
                }
            }
        }

        M2MLogManager.getLogger()
            .fine("Transforming Description mappings to Label mappings for Attributes...");

        // A label mapping is requested only when the attribute has a description mapping or a
        // non-empty description column name. For example, an attribute with no mapping and
        // description column "" is skipped.
        if (dimensionModel.getAttributes() != null && dimensionModel.getAttributes().getAttribute() != null) {
            for (Attribute attr : dimensionModel.getAttributes().getAttribute()) {
                // processDescriptionMapping
                if (attr.getDescriptionMapping() != null
                    || (attr.getDescriptionColumnName() != null && !attr.getDescriptionColumnName().isEmpty())) {
                    try {
                        getHelper().maintainLabelMapping(attr, joinNode);
                    } catch (TransformationException e) {
                        retStatus.getChildren().add(new StatusMessage(e));
                    }
                }
            }
        }

        M2MLogManager.getLogger()
            .fine("Transforming Description mappings to Label mappings for Calculated Attributes...");

        if (dimensionModel.getCalculatedAttributes() != null) {
            for (CalculatedAttribute calcAttr : dimensionModel.getCalculatedAttributes().getCalculatedAttribute()) {

                // processDescriptionMapping
                if (calcAttr.getDescriptionCalculation() != null
                    || (calcAttr.getDescriptionColumnName() != null && !calcAttr.getDescriptionColumnName().isEmpty())) {
                    try {
                        getHelper().maintainLabelMapping(calcAttr, joinNode);
                    } catch (TransformationException e) {
                        retStatus.getChildren().add(new StatusMessage(e));
                    }
                }
            }
        }

        // Process external like element names for all attributes and calculated attributes
        if (dimensionModel.getAllAttributes() != null) {
            // This pass covers plain and calculated attributes together through getAllAttributes.
            for (AbstractAttribute cvAttribute : dimensionModel.getAllAttributes()) {
                // processExternalLikeElementName
                try {
                    getHelper().processExternalLikeElementName(cvAttribute, joinNode);
                } catch (TransformationException e) {
                    retStatus.getChildren().add(new StatusMessage(e));
                }
            }
        }

        M2MLogManager.getLogger()
            .fine("Transforming Attribute Relationship into Element Relationship...");

        for (AbstractAttribute absAttr : dimensionModel.getAllAttributes()) {

            if (absAttr.getAttributeRelationship() != null) {

                // Both the child element and each relationship's parent are looked up by attribute
                // name on the join node. They rely on the element-creation loops above having run
                // first.
                Element element = joinNode.getElementByName(absAttr.getName());

                for (AttributeRelationship attrRelationship : absAttr.getAttributeRelationship()) {
                    ElementRelationship elemRelationship = TypeFactory.eINSTANCE.createElementRelationship();
                    elemRelationship.setParent(joinNode.getElementByName(attrRelationship.getParentAttribute()
                        .getName()));
                    // The relationship type is carried over by looking up the target enum with the
                    // source type's literal text.
                    elemRelationship.setType(ElementRelationshipType.get(attrRelationship.getType().getLiteral()));

                    element.getElementRelationships().add(elemRelationship);
                }
            }
        }

        M2MLogManager.getLogger()
            .fine("Transforming Hierarchies...");

        Hierarchies hierarchies = dimensionModel.getHierarchies();
        if (hierarchies != null) {
            for (Hierarchy hier : hierarchies.getHierarchy()) {
                // Each hierarchy is given the source dimension, the join node and the view.
                // Exceptions here are not turned into child statuses.
                getHelper().createInlineHierarchyForHierarchy(hier, dimensionModel, joinNode, oneModel);
            }
        }

        M2MLogManager.getLogger()
            .fine("Processing pending semantic settings...");

        // generate semantic parts
        try {
            // This runs once, after all elements, relationships and hierarchies exist on the node.
            // A failure is recorded as a child and the method still goes on to the ordering step.
            getHelper().processPendingElementSemanticSettings(joinNode);
        } catch (TransformationException e) {
            retStatus.getChildren().add(new StatusMessage(e));
        }

        // Adjusting order.
        super.maintainAttributeAndMeasureOrder(dimensionModel, joinNode);
        
        // The status is returned without being set to OK, unlike DataFoundationToJoinNode.
        return retStatus;
    }

}
