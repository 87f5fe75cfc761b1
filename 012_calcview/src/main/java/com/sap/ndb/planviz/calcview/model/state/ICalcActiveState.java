package com.sap.ndb.planviz.calcview.model.state;

/**
 * Calculation Relationship Active State interface.
 */
public interface ICalcActiveState extends ICalcState {
}
