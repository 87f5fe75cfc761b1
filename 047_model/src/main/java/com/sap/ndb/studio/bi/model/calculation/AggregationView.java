/*
 * Subtype of CalculationView that adds no members of its own.
 */
package com.sap.ndb.studio.bi.model.calculation;

public interface AggregationView extends CalculationView
{
}
