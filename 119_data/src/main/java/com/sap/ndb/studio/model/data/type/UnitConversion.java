/*
 * Declares a unit conversion function whose source and target units are each given as a
 * UDFParameter.
 */
package com.sap.ndb.studio.model.data.type;

public interface UnitConversion extends BaseUserDefinedFunction {
	UDFParameter getSourceUnit();	void setSourceUnit(UDFParameter value);	UDFParameter getTargetUnit();	void setTargetUnit(UDFParameter value);

}
