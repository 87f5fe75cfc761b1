/*
 * Combines a data type and operand expressions with a formula string.
 */
package com.sap.ndb.studio.bi.model.datafoundation;

public interface ICalculated extends IDatatyped, IExpressionBased {

	String getFormula();

	void setFormula(String string);
}
