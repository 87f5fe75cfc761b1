/* Stand-in for the rule object model editing API (com.sap.brms.rom.edit): a variable of the vocabulary. */
package com.sap.brms.rom.edit;

/**
 * A definition of the vocabulary: a variable or a calculated attribute.
 */
public interface DefinitionEntry {

	/**
	 * @return the name
	 */
	String getName();

	/**
	 * @return the description
	 */
	String getDescription();

	/**
	 * @param description the description
	 */
	void setDescription(String description);

	/**
	 * @return the type of the value
	 */
	String getReturnType();

	/**
	 * @param returnType the type of the value
	 */
	void setReturnType(String returnType);

	/**
	 * @param variableType the kind of the definition, a literal of the variable types
	 */
	void setVariableType(String variableType);

	/**
	 * @return the length of the value, or null if not set
	 */
	Short getLength();

	/**
	 * @param length the length of the value
	 */
	void setLength(Short length);

	/**
	 * @return the scale of the value, or null if not set
	 */
	Short getScale();

	/**
	 * @param scale the scale of the value
	 */
	void setScale(Short scale);

	/**
	 * @return the kind of values the definition takes (its value domain), or null
	 */
	String getValueType();

	/**
	 * @param valueType the kind of values of the variable (for example a static list), or null
	 *            or empty for none
	 */
	void setValueType(String valueType);

	/**
	 * Sets the default value of the variable: one value of its type (of the base type for a
	 * variable whose type is a value list); null or empty removes the default.
	 *
	 * @param value the value, as text
	 */
	void setDefaultValue(String value);

	/**
	 * @return true for a calculated attribute
	 */
	boolean isCalculatedAttribute();

	/**
	 * @return true if the definition takes several values
	 */
	boolean isMultiLine();

	/**
	 * @return the default value or calculation as text
	 */
	String getValueString();

	/**
	 * @param index the position of the operand
	 * @return the operand of the default value or calculation
	 * @throws RuleEditorException if there is no such operand
	 */
	ExpressionEntry getExpression(int index) throws RuleEditorException;

	/**
	 * Commits the definition to its vocabulary.
	 *
	 * @throws RuleEditorException if the definition is not valid
	 */
	void save() throws RuleEditorException;
}
