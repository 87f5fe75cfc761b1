package com.sap.ndb.planviz.model.source;

/**
 * Gives access to data source infos of model
 */
public interface ISource {
    /**
     * Identifies the source; PlanModelSource throws here instead of answering.
     */
    String getId();
}
