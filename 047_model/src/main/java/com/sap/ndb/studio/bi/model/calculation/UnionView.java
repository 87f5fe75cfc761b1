package com.sap.ndb.studio.bi.model.calculation;

/**
 * A calculation view that unions its inputs.
 */
public interface UnionView extends CalculationView {
}
