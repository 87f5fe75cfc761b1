/*
 * Graph action parameterization carrying a start vertex and an input weight column as strings,
 * each paired with its own separate parameter string.
 */
package com.sap.ndb.studio.model.data.graph;

public interface GetShortestPathsParameterization extends GraphActionParameterization {
    String getStartVertex();

    void setStartVertex(String value);

    String getStartVertexParameter();

    void setStartVertexParameter(String value);

    String getInputWeightColumn();

    void setInputWeightColumn(String value);

    String getInputWeightColumnParameter();

    void setInputWeightColumnParameter(String value);

}
