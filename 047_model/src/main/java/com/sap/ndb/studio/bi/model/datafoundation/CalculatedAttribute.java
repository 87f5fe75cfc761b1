/*
 * An attribute whose key and description each come from a Calculation instead of a column mapping.
 */
package com.sap.ndb.studio.bi.model.datafoundation;

public interface CalculatedAttribute extends AbstractAttribute {

	Calculation getKeyCalculation();

	void setKeyCalculation(Calculation value);

	Calculation getDescriptionCalculation();

	void setDescriptionCalculation(Calculation value);
}
