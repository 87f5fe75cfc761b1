package com.sap.ndb.studio.bi.model.calculation;

/**
 * A calculation view that projects and filters its single input.
 */
public interface ProjectionView extends CalculationView {
}
