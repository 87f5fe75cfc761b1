package com.sap.ndb.studio.admin.model.monitoring.alert;

import com.sap.ndb.studio.admin.model.interfaces.IRetrievableWithStatus;

import org.eclipse.emf.common.util.EList;

/**
 * A representation of the model object '<em><b>Intervals</b></em>'.
 * <p>
 * The intervals of the statistics server checks.
 * </p>
 * <p>
 * The following features are supported:
 * </p>
 * <ul>
 *   <li>{@link com.sap.ndb.studio.admin.model.monitoring.alert.Intervals#getIntervals <em>Intervals</em>}</li>
 * </ul>
 *
 * @see com.sap.ndb.studio.admin.model.monitoring.alert.AlertPackage#getIntervals()
 * @model
 */
public interface Intervals extends IRetrievableWithStatus {

	/**
	 * Returns the value of the '<em><b>Intervals</b></em>' reference list.
	 */
	EList<Interval> getIntervals();

} // Intervals
