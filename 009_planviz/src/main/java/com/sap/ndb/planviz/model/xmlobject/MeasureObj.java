package com.sap.ndb.planviz.model.xmlobject;

import java.math.BigDecimal;

/**
 * One measure of a statistics block: its label, its unit and its value as read from the plan.
 */
public class MeasureObj implements IPlanObject {
	private final String label;
	private final String unit;
	private final String value;

	public MeasureObj(String label, String unit, String value) {
		this.label = label;
		this.unit = unit;
		this.value = value;
	}

	public String getLabel() {
		return label;
	}

	public String getUnit() {
		return unit;
	}

	/**
	 * The value as a decimal number, or null when it is missing or not a number.
	 */
	public BigDecimal getBigDecimalValue() {
		if (value == null) {
			return null;
		}
		try {
			return new BigDecimal(value.trim());
		} catch (NumberFormatException e) {
			return null;
		}
	}
}
