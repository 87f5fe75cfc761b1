package com.sap.ndb.studio.admin.model.monitoring.alert;

import com.sap.ndb.studio.admin.model.interfaces.ICloneable;
import com.sap.ndb.studio.sql.model.interfaces.IModifiable;

import java.sql.Timestamp;

/**
 * A representation of the model object '<em><b>Interval</b></em>'.
 * <p>
 * The interval in seconds at which the statistics server runs a check.
 * </p>
 * <p>
 * The following features are supported:
 * </p>
 * <ul>
 *   <li>{@link com.sap.ndb.studio.admin.model.monitoring.alert.Interval#getName <em>Name</em>}</li>
 *   <li>{@link com.sap.ndb.studio.admin.model.monitoring.alert.Interval#getDuration <em>Duration</em>}</li>
 *   <li>{@link com.sap.ndb.studio.admin.model.monitoring.alert.Interval#getStartTime <em>Start Time</em>}</li>
 *   <li>{@link com.sap.ndb.studio.admin.model.monitoring.alert.Interval#getOriginalInterval <em>Original Interval</em>}</li>
 * </ul>
 *
 * @see com.sap.ndb.studio.admin.model.monitoring.alert.AlertPackage#getInterval()
 * @model
 */
public interface Interval extends IModifiable, ICloneable {

	/**
	 * Returns the value of the '<em><b>Name</b></em>' attribute.
	 */
	String getName();

	/**
	 * Sets the value of the '{@link #getName() <em>Name</em>}' attribute.
	 */
	void setName(String value);

	/**
	 * Returns the value of the '<em><b>Duration</b></em>' attribute.
	 */
	int getDuration();

	/**
	 * Sets the value of the '{@link #getDuration() <em>Duration</em>}' attribute.
	 */
	void setDuration(int value);

	/**
	 * Returns the value of the '<em><b>Start Time</b></em>' attribute.
	 */
	Timestamp getStartTime();

	/**
	 * Sets the value of the '{@link #getStartTime() <em>Start Time</em>}' attribute.
	 */
	void setStartTime(Timestamp value);

	/**
	 * Returns the value of the '<em><b>Original Interval</b></em>' reference.
	 */
	Interval getOriginalInterval();

	/**
	 * Sets the value of the '{@link #getOriginalInterval() <em>Original Interval</em>}' reference.
	 */
	void setOriginalInterval(Interval value);

} // Interval
