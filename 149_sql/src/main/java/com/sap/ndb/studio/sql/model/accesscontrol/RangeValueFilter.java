package com.sap.ndb.studio.sql.model.accesscontrol;

/**
 * A representation of the model object '<em><b>Range Value Filter</b></em>'.
 * <p>
 * The following features are supported:
 * </p>
 * <ul>
 *   <li>{@link com.sap.ndb.studio.sql.model.accesscontrol.RangeValueFilter#getLowValue <em>Low Value</em>}</li>
 *   <li>{@link com.sap.ndb.studio.sql.model.accesscontrol.RangeValueFilter#getHighValue <em>High Value</em>}</li>
 * </ul>
 */
public interface RangeValueFilter extends ValueFilter {

	/**
	 * Returns the value of the '<em><b>Low Value</b></em>' attribute.
	 */
	String getLowValue();

	/**
	 * Sets the value of the '{@link #getLowValue() <em>Low Value</em>}' attribute.
	 */
	void setLowValue(String value);

	/**
	 * Returns the value of the '<em><b>High Value</b></em>' attribute.
	 */
	String getHighValue();

	/**
	 * Sets the value of the '{@link #getHighValue() <em>High Value</em>}' attribute.
	 */
	void setHighValue(String value);

} // RangeValueFilter
