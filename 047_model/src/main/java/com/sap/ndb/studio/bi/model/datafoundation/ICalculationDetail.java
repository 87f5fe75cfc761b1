/*
 * Read-only view of one operand in a calculation: its name, operand and column types, formula
 * nesting level, its operands, and flags for attributes, currency conversion and formula
 * variables. No setters are declared.
 */
package com.sap.ndb.studio.bi.model.datafoundation;

import org.eclipse.emf.common.util.EList;
import org.eclipse.emf.ecore.EObject;

public interface ICalculationDetail extends EObject {

	public String getOperandName();

	public OperandType getOperandType();

	public ColumnType getColumnType();

	public boolean isDeployedInCalcView();

	public boolean hasAttributeAsOperand();

	public boolean isOperandInFormulaWithAttributes();

	public short getFomulaNestingLevel();

	public EList<String> getOperands();

	public boolean hasCurrencyConversion();

	public boolean hasFormulaVariable();

	public IDatatyped getDataType();
}
