package com.sap.ndb.studio.view.ui.nodes.dialogs;

import com.sap.ndb.studio.model.data.filter.ValueFilterOperator;

/**
 * One row of the default values table of a variable or input parameter: whether the value is a
 * constant or an expression, the operator, the value (and the upper value of a range) and whether
 * the row includes or excludes the values. A row whose type is null is an empty row.
 */
public class DefaultValuesTableObject {

	/**
	 * Kind of a default value; the literal is the text offered in the table's type column.
	 */
	public enum DefaultValueType {
		CONSTANT("Constant"), //$NON-NLS-1$
		EXPRESSION("Expression"); //$NON-NLS-1$

		private final String literal;

		private DefaultValueType(String literal) {
			this.literal = literal;
		}

		public String getLiteral() {
			return literal;
		}
	}

	private DefaultValueType type;
	private ValueFilterOperator operator;
	private String value;
	private String toValue;
	private boolean including = true;

	public DefaultValueType getType() {
		return type;
	}

	public void setType(DefaultValueType type) {
		this.type = type;
	}

	public ValueFilterOperator getOperator() {
		return operator;
	}

	public void setOperator(ValueFilterOperator operator) {
		this.operator = operator;
	}

	public String getValue() {
		return value;
	}

	public void setValue(String value) {
		this.value = value;
	}

	public String getToValue() {
		return toValue;
	}

	public void setToValue(String toValue) {
		this.toValue = toValue;
	}

	public boolean isIncluding() {
		return including;
	}

	public void setIncluding(boolean including) {
		this.including = including;
	}
}
