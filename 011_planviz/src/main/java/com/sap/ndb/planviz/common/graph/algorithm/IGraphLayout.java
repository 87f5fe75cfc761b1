package com.sap.ndb.planviz.common.graph.algorithm;

import com.sap.ndb.planviz.model.algorithm.Dimension;

/**
 * The interface of graph layout algorithm.
 */
public interface IGraphLayout {
    /**
     * Returns the graph width.
     * 
     * @return graph width(double)
     */
    double getWidth();

    /**
     * Returns the graph height.
     * 
     * @return graph height(double)
     */
    double getHeight();

    /**
     * Returns the number of layers.
     * 
     * @return number of layers(int)
     */
    int getNumLayers();

    /**
     * Run layouting according to the given graph type.
     * 
     * @param graphType {@link Dimension}
     */
    void run(Dimension graphType);
}
