/*
 * Names an attribute that takes part in a join and can carry spatial join properties for it.
 */
package com.sap.ndb.studio.bi.model.calculation;

import com.sap.ndb.studio.bi.model.datafoundation.SpatialJoinProperties;

import org.eclipse.emf.ecore.EObject;

public interface JoinAttribute extends EObject {
    SpatialJoinProperties getSpatialJoinProperties();

    void setSpatialJoinProperties(SpatialJoinProperties value);

    String getName();

    void setName(String value);
}
