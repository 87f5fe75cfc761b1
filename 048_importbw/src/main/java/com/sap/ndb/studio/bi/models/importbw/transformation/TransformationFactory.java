/*
 * Chooses and builds the transformation for a BW model by checking which model interface it
 * implements. The model, SDK input and system are passed unchanged to the chosen constructor, and
 * cube models are further split by their TLOGO type.
 */
package com.sap.ndb.studio.bi.models.importbw.transformation;

import com.sap.ndb.studio.bi.models.importbw.SAPSystem;
import com.sap.ndb.studio.bi.models.importbw.bwmodel.IAuthorizationObjectModel;
import com.sap.ndb.studio.bi.models.importbw.bwmodel.IBWModel;
import com.sap.ndb.studio.bi.models.importbw.bwmodel.IDataStoreObjectModel;
import com.sap.ndb.studio.bi.models.importbw.bwmodel.IInfoCubeModel;
import com.sap.ndb.studio.bi.models.importbw.bwmodel.IInfoObjectModel;
import com.sap.ndb.studio.bi.models.importbw.transformation.impl.AuthorizationObjectTransformation;
import com.sap.ndb.studio.bi.models.importbw.transformation.impl.DataStoreObjectTransformation;
import com.sap.ndb.studio.bi.models.importbw.transformation.impl.InfoCubeTransformation;
import com.sap.ndb.studio.bi.models.importbw.transformation.impl.InfoObjectTransformation;
import com.sap.ndb.studio.bi.models.importbw.transformation.impl.QuerySnapshotTransformation;
import com.sap.ndb.studio.bi.sdk.ISDKInput;

public class TransformationFactory {

    /**
     * The instanceof checks run in a fixed order, so a model implementing several of these
     * interfaces gets the first matching branch; for example, one that is both a cube and a data
     * store model gets a cube-based transformation.
     */
    public static ITransformation getTransformation(IBWModel bwModel, ISDKInput sdkInput, SAPSystem bwSystem)
            throws UnsupportedTransformationException {

        ITransformation trans = null;

        if (bwModel instanceof IInfoCubeModel) {
            // A cube model whose TLOGO type is neither InfoCube nor QuerySnapshot matches no inner
            // branch, so trans stays null and null is returned rather than an exception.
            if (bwModel.getTLOGOType() == IBWModel.TLOGOType.InfoCube) {
                trans = new InfoCubeTransformation(bwModel, sdkInput, bwSystem);
            } else if (bwModel.getTLOGOType() == IBWModel.TLOGOType.QuerySnapshot) {
                trans = new QuerySnapshotTransformation(bwModel, sdkInput, bwSystem);
            }
        } else if (bwModel instanceof IDataStoreObjectModel) {
            trans = new DataStoreObjectTransformation(bwModel, sdkInput, bwSystem);
        } else if (bwModel instanceof IAuthorizationObjectModel) {
            trans = new AuthorizationObjectTransformation(bwModel, sdkInput, bwSystem);
        } else if (bwModel instanceof IInfoObjectModel) {
            trans = new InfoObjectTransformation(bwModel, sdkInput, bwSystem);
        } else {
            // Reached only when the model implements none of the four interfaces, which includes a
            // null bwModel because instanceof is false for null.
            throw new UnsupportedTransformationException();
        }

        return trans;
    }

}
