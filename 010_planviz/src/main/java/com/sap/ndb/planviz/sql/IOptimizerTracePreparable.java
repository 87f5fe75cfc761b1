/*
 * Adds three boolean mode and UI-state queries to a statement-supplying preparable.
 */
package com.sap.ndb.planviz.sql;

public interface IOptimizerTracePreparable extends IPreparable {

	public boolean isRewriteStepMode();

	public boolean isEnumStepMode();

	public boolean isUIDisposed();


}
