/*
 * Graph action parameterization that adds no attributes of its own.
 */
package com.sap.ndb.studio.model.data.graph;

public interface GetStronglyConnectedComponents extends GraphActionParameterization {

}
