/* Stand-in for the rule object model editing API (com.sap.brms.rom.edit): one part of an expression. */
package com.sap.brms.rom.edit;

/**
 * One operand of an expression: a value or an alias, with its brackets.
 */
public interface ExpressionEntry {

	/**
	 * @return the operand as text
	 */
	String getEntry();

	/**
	 * @return true if the operand is a value rather than an alias
	 */
	boolean isStatic();

	/**
	 * @return the number of brackets opened before the operand
	 */
	int getCountOfOpenBrackets();

	/**
	 * @return the number of brackets closed after the operand
	 */
	int getCountOfCloseBrackets();

	/**
	 * @return the type of the operand
	 */
	String getTypeOfExpressionEntry();
}
