/*
 * Fills a given join node from a data foundation. It names the node "Data Foundation", adds one
 * input per table proxy, then converts every data-foundation join and appends it to the node. A
 * proxy that fails with InvalidModelTypeException becomes a child status. If the status is still
 * NONE at the end, it is set to OK.
 */
package com.sap.ndb.studio.view.model.transformation.internal;

import com.sap.ndb.studio.bi.model.datafoundation.DataFoundation;
import com.sap.ndb.studio.bi.model.datafoundation.Joins;
import com.sap.ndb.studio.bi.model.datafoundation.TableProxy;
import com.sap.ndb.studio.model.data.intf.IDataTypeProvider;
import com.sap.ndb.studio.sdk.base.IStatusMessage;
import com.sap.ndb.studio.sdk.base.StatusMessage;
import com.sap.ndb.studio.view.model.transformation.InvalidModelTypeException;
import com.sap.ndb.studio.view.model.transformation.i18n.Messages;
import com.sap.ndb.studio.view.model.view.Join;
import com.sap.ndb.studio.view.model.view.JoinNode;

public class DataFoundationToJoinNode extends AbstractTransformation {

    //
    // constructor
    //
    public DataFoundationToJoinNode(IDataTypeProvider dataTypeProvider) {
        super(dataTypeProvider);
    }

    // variables
    private TransformationHelper helper = null;

    @Override
    public boolean canTransform(Object sourceModel, Object targetModel) {
        boolean isPossible = false;

        isPossible = (sourceModel != null) && (sourceModel instanceof DataFoundation) && (targetModel != null)
            && (targetModel instanceof JoinNode);

        return isPossible;
    }

    @Override
    protected IStatusMessage transformInternal(Object sourceModel, Object targetModel) {

        StatusMessage retStatus = new StatusMessage(IStatusMessage.StatusType.NONE, Messages.PROCESSING_START_DF_YMSG);
        // A new helper is built on each call, so it uses the current authoring-schema-only and HDI
        // flags. It replaces whatever helper the field held from an earlier call.
        helper =
            new TransformationHelper(getDataTypeProvider(), isUseAuthoringSchemaOnly(), isHDITransformation());

        DataFoundation dataFoundation = (DataFoundation)sourceModel;
        JoinNode joinNode = (JoinNode)targetModel;
        joinNode.setName("Data Foundation");
        Join join = null;

        // Inputs are added before joins are converted, and both are written into the same join
        // node.
        for (TableProxy tableProxy : dataFoundation.getTableProxies().getTableProxy()) {
            try {
                helper.createInputFromTableProxy(tableProxy, joinNode);
            } catch (InvalidModelTypeException e) {
                retStatus.getChildren().add(new StatusMessage(e));
            }
        }

        Joins dfJoins = dataFoundation.getJoins();
        if (dfJoins != null)
            for (com.sap.ndb.studio.bi.model.datafoundation.Join dfJoin : dfJoins.getJoin()) {
                join = helper.createJoinFromDFJoin(dfJoin, joinNode);
                joinNode.getJoins().add(join);
            }

        // The status becomes OK only if it is still NONE after processing.
        if (retStatus.getStatus() == IStatusMessage.StatusType.NONE) {
            retStatus.setStatus(IStatusMessage.StatusType.OK);
        }

        return retStatus;
    }

    /**
     * The empty body means this class clears nothing on the target, so the join node is not
     * emptied before transformation.
     */
    @Override
    protected void cleanupTargetBeforeTransformation(Object targetModel) {
    }
}
