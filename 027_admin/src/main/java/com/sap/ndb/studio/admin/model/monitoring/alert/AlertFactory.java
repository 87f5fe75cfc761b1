package com.sap.ndb.studio.admin.model.monitoring.alert;

import com.sap.ndb.studio.admin.model.monitoring.alert.impl.AlertFactoryImpl;

import org.eclipse.emf.ecore.EFactory;

/**
 * The <b>Factory</b> for the alert model of the statistics server. It provides a create method for each non-abstract class of
 * the model.
 *
 * @see com.sap.ndb.studio.admin.model.monitoring.alert.AlertPackage
 */
public interface AlertFactory extends EFactory {

	/**
	 * The singleton instance of the factory.
	 */
	AlertFactory eINSTANCE = AlertFactoryImpl.init();

	/**
	 * Returns a new object of class '<em>Alert</em>'.
	 *
	 * @return a new object of class '<em>Alert</em>'.
	 */
	Alert createAlert();

	/**
	 * Returns a new object of class '<em>Check</em>'.
	 *
	 * @return a new object of class '<em>Check</em>'.
	 */
	Check createCheck();

	/**
	 * Returns a new object of class '<em>Interval</em>'.
	 *
	 * @return a new object of class '<em>Interval</em>'.
	 */
	Interval createInterval();

	/**
	 * Returns a new object of class '<em>Threshold</em>'.
	 *
	 * @return a new object of class '<em>Threshold</em>'.
	 */
	Threshold createThreshold();

	/**
	 * Returns a new object of class '<em>Checks</em>'.
	 *
	 * @return a new object of class '<em>Checks</em>'.
	 */
	Checks createChecks();

	/**
	 * Returns a new object of class '<em>Intervals</em>'.
	 *
	 * @return a new object of class '<em>Intervals</em>'.
	 */
	Intervals createIntervals();

	/**
	 * Returns a new object of class '<em>Mail Recipients</em>'.
	 *
	 * @return a new object of class '<em>Mail Recipients</em>'.
	 */
	MailRecipients createMailRecipients();

	/**
	 * Returns the package supported by this factory.
	 *
	 * @return the package supported by this factory.
	 */
	AlertPackage getAlertPackage();

} // AlertFactory
