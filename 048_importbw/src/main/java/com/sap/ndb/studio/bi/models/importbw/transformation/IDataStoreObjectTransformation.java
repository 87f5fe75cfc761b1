/*
 * Transformation for data store object models that also exposes their information object mappings.
 */
package com.sap.ndb.studio.bi.models.importbw.transformation;

import java.util.List;

public interface IDataStoreObjectTransformation extends ITransformation {

    /**
     * propagate all information objects
     */
    public List<IInfoObjectMapping> getInfoObjectMappings();

}
