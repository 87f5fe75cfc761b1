/*
 * Converts a derived dimension into a derived column view that refers to a base column view. It
 * copies the id as the name, the package as the name qualifier, the end-user texts and the
 * privilege type. It builds new execution hints from the source flags that are explicitly set. If
 * no base view is set yet, it resolves one from the repository by the base dimension URI. If a
 * base view is already set, its execution hints are copied over the new ones.
 */
package com.sap.ndb.studio.view.model.transformation.internal;

import com.sap.ndb.studio.bi.model.dimension.DerivedDimension;
import com.sap.ndb.studio.model.data.entity.Entity;
import com.sap.ndb.studio.model.data.intf.IDataTypeProvider;
import com.sap.ndb.studio.sdk.base.IStatusMessage;
import com.sap.ndb.studio.sdk.base.StatusMessage;
import com.sap.ndb.studio.view.model.transformation.TransformationException;
import com.sap.ndb.studio.view.model.transformation.i18n.Messages;
import com.sap.ndb.studio.view.model.view.ColumnEngine;
import com.sap.ndb.studio.view.model.view.ColumnView;
import com.sap.ndb.studio.view.model.view.DerivedColumnView;
import com.sap.ndb.studio.view.model.view.ExecutionHints;
import com.sap.ndb.studio.view.model.view.ViewFactory;

import org.eclipse.osgi.util.NLS;

public class DerivedAttributeViewToOneModel extends AbstractForwardTransformation {

    //
    // constructor
    //
    public DerivedAttributeViewToOneModel(IDataTypeProvider dataTypeProvider) {
        super(dataTypeProvider);
    }

    @Override
    public boolean canTransform(Object sourceModel, Object targetModel) {
        boolean isPossible = false;

        isPossible = (sourceModel != null) && (sourceModel instanceof DerivedDimension) && (targetModel != null)
            && (targetModel instanceof DerivedColumnView);

        return isPossible;
    }

    @Override
    protected IStatusMessage transformInternal(Object sourceModel, Object targetModel) {

        DerivedDimension derivedDimensionModel = (DerivedDimension)sourceModel;
        StatusMessage retStatus = new StatusMessage(IStatusMessage.StatusType.NONE, NLS.bind(
            Messages.PROCESSING_START_DER_ATV_YMSG, derivedDimensionModel.getName()));

        DerivedColumnView oneModel = (DerivedColumnView)targetModel;

        // The view name comes from the id. The dimension's name is used only in the status message
        // above.
        oneModel.setName(derivedDimensionModel.getId());

        if (derivedDimensionModel.getMetadata() != null)
            oneModel.setNameQualifier(derivedDimensionModel.getMetadata().getPackageName());

        getHelper().setEndUserTexts(oneModel, derivedDimensionModel);

        // The isSet checks copy only values that were explicitly set on the source, so unset ones
        // keep the target's defaults.
        if (derivedDimensionModel.isSetApplyPrivilegeType())
            oneModel.setApplyPrivilegeType(derivedDimensionModel.getApplyPrivilegeType());

        // A fresh hints object starts with the join engine and replaces any hints the target had,
        // once it is attached below.
        ExecutionHints xHints = ViewFactory.eINSTANCE.createExecutionHints();
        xHints.setEngine(ColumnEngine.JOIN);
        if (derivedDimensionModel.isSetCacheInvalidationPeriod())
            xHints.setCacheInvalidationPeriod(derivedDimensionModel.getCacheInvalidationPeriod());

        if (derivedDimensionModel.isSetCacheEnabled())
            xHints.setCacheEnabled(derivedDimensionModel.isCacheEnabled());

        if (derivedDimensionModel.isSetGenerateConcatAttributes())
            xHints.setGenerateConcatAttributes(derivedDimensionModel.isGenerateConcatAttributes());

        oneModel.setExecutionHints(xHints);

        if (oneModel.getBaseView() == null) {
            try {
                // Only a ColumnView result is used as the base view. Any other entity type leaves
                // the base view unset, and no status is added.
                Entity baseEntity = getHelper().getRepositoryEntityByURI(derivedDimensionModel.getBaseDimensionUri());

                if (baseEntity instanceof ColumnView) {
                    oneModel.setBaseView((ColumnView)baseEntity);
                }

            } catch (TransformationException e) {
                if (getDataTypeProvider() == null) {

                    // Without a data type provider, the URI is split on "/" and must give exactly
                    // four parts. For example, "/x/y/z" splits into "", "x", "y", "z", which leads
                    // to createEntityProxy("y", "x", "z"). Any other count adds an ERROR child
                    // that names the URI.
                    String[] uriSegmenets = derivedDimensionModel.getBaseDimensionUri().split("/");
                    if (uriSegmenets == null || uriSegmenets.length != 4)
                        retStatus.getChildren().add(
                            new StatusMessage(IStatusMessage.StatusType.ERROR, NLS.bind(
                                Messages.REQ_OBJECT_GET_ERROR_YMSG, derivedDimensionModel.getBaseDimensionUri())));
                    else {
                        getHelper().createEntityProxy(uriSegmenets[2], uriSegmenets[1], uriSegmenets[3]);
                    }

                } else {

                    // When a data type provider exists, the resolution exception itself is
                    // reported as a child status.
                    retStatus.getChildren().add(new StatusMessage(e));
                }
            }
        } else {
            // base view is set - copy its execution hints
            ExecutionHints xHintsBase = oneModel.getBaseView().getExecutionHints();
            // xHints is already attached to the view, so these copies change the target's hints
            // directly. The base engine replaces JOIN, while the cache settings taken from the
            // derived model stay as they are.
            if (xHintsBase != null) {
                xHints.setSemantic(xHintsBase.getSemantic());
                xHints.setRowCounterName(xHintsBase.getRowCounterName());
                xHints.setEngine(xHintsBase.getEngine());
                xHints.setPreferredEngine(xHintsBase.getPreferredEngine());
                xHints.setAllowRelationalOptimization(xHintsBase.isAllowRelationalOptimization());
                xHints.setAlwaysAggregateResult(xHintsBase.isAlwaysAggregateResult());
                xHints.setRunWithInvokerPrivileges(xHintsBase.isRunWithInvokerPrivileges());
            }
        }

        // The schema version is set on both branches, after base view handling.
        oneModel.setSchemaVersion(derivedDimensionModel.getSchemaVersion());
        
        // The status is returned with type NONE as created. No parent transformation is run here,
        // unlike AttributeViewToOneModel.
        return retStatus;
    }
}
