package com.sap.ndb.studio.importmetadata.jobs;

/**
 * One select condition row, immutable, with every value kept as a string.
 */
public class SelectCondition {

	private String fieldName;
	private String operator;
	private String position;
	private String tabName;
	private String conditionFilter;
	private String constants;

	/**
	 * @param fieldName
	 * @param operator
	 * @param position
	 * @param tabName
	 * @param conditionFilter
	 * @param constant
	 */
	public SelectCondition(String fieldName, String operator, String position, String tabName, String conditionFilter, String constant) {
		// The parameters come in a different order from the ZPR_T_SEL_COND columns. All six are
		// strings, so a swapped argument still compiles.
		super();
		this.fieldName = fieldName;
		this.operator = operator;
		this.position = position;
		this.tabName = tabName;
		this.conditionFilter = conditionFilter;
		this.constants = constant;
	}

	/**
	 * @return the fieldName
	 */
	public String getFieldName() {
		return fieldName;
	}

	/**
	 * @return the operator
	 */
	public String getOperator() {
		return operator;
	}

	/**
	 * @return the position
	 */
	public String getPosition() {
		return position;
	}

	/**
	 * @return the tabName
	 */
	public String getTabName() {
		return tabName;
	}

	/**
	 * @return the conditionFilter
	 */
	public String getConditionFilter() {
		return conditionFilter;
	}

	/**
	 * @return the constant
	 */
	final public String getConstants() {
		// Final, so a subclass cannot change what this returns.
		return constants;
	}

}
