/*
 * Transformation for cube models that exposes information object mappings and creates a
 * calculation view, returning its status.
 */
package com.sap.ndb.studio.bi.models.importbw.transformation;

import com.sap.ndb.studio.sdk.base.IStatusMessage;

import java.util.List;

public interface IInfoCubeTransformation extends ITransformation {

    /**
     * propagate all information objects
     */
    List<IInfoObjectMapping> getInfoObjectMappings();

    IStatusMessage createCalculationView();

}
