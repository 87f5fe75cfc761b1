/*
 * Marks a result column that, unlike a measure, carries no aggregation function.
 */
package com.sap.ndb.studio.dataexplorer.query;

public interface DimensionResultColumn extends ResultColumn {

}
