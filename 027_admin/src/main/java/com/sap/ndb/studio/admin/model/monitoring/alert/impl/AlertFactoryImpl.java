/*
 * Builds the objects of the alert model and converts its enumeration values for EMF. init supplies
 * the factory: the one registered under the package namespace URI if there is one, otherwise a
 * fresh instance. create, createFromString and convertToString dispatch on classifier IDs. IDs 0
 * to 6 are the seven model classes, and 7 is the ThresholdLevel data type. Each create method
 * returns a new, empty implementation object.
 */
package com.sap.ndb.studio.admin.model.monitoring.alert.impl;

import com.sap.ndb.studio.admin.model.monitoring.alert.Alert;
import com.sap.ndb.studio.admin.model.monitoring.alert.AlertFactory;
import com.sap.ndb.studio.admin.model.monitoring.alert.AlertPackage;
import com.sap.ndb.studio.admin.model.monitoring.alert.Check;
import com.sap.ndb.studio.admin.model.monitoring.alert.Checks;
import com.sap.ndb.studio.admin.model.monitoring.alert.Interval;
import com.sap.ndb.studio.admin.model.monitoring.alert.Intervals;
import com.sap.ndb.studio.admin.model.monitoring.alert.MailRecipients;
import com.sap.ndb.studio.admin.model.monitoring.alert.Threshold;
import com.sap.ndb.studio.admin.model.monitoring.alert.ThresholdLevel;

import org.eclipse.emf.ecore.EClass;
import org.eclipse.emf.ecore.EDataType;
import org.eclipse.emf.ecore.EObject;
import org.eclipse.emf.ecore.EPackage;
import org.eclipse.emf.ecore.impl.EFactoryImpl;
import org.eclipse.emf.ecore.plugin.EcorePlugin;

/**
 * <!-- begin-user-doc -->
 * An implementation of the model <b>Factory</b>.
 * <!-- end-user-doc -->
 */
public class AlertFactoryImpl extends EFactoryImpl implements AlertFactory {
	/**
	 * Creates the default factory implementation.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 */
	public static AlertFactory init() {
		// Asks the global package registry for the factory registered under this namespace URI, so
		// callers get the registered factory whenever the package has one.
		try {
			AlertFactory theAlertFactory = (AlertFactory)EPackage.Registry.INSTANCE.getEFactory("http://www.sap.com/ndb/ServerModelMonitoringAlert.ecore"); 
			if (theAlertFactory != null) {
				return theAlertFactory;
			}
		}
		catch (Exception exception) {
			// A failure during lookup is logged and not rethrown, for example when a registered
			// factory of another type fails the cast. Control then falls through to a new factory.
			EcorePlugin.INSTANCE.log(exception);
		}
		// Reached when nothing is registered or the lookup failed. The new instance is not added
		// to the registry here.
		return new AlertFactoryImpl();
	}

	/**
	 * Creates an instance of the factory.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 */
	public AlertFactoryImpl() {
		super();
	}

	/**
	 * Maps the classifier ID of eClass to the matching create method. Any ID outside 0 to 6,
	 * including the data type ID 7, throws IllegalArgumentException naming the class.
	 */
	@Override
	public EObject create(EClass eClass) {
		// classifier IDs of the alert package
		switch (eClass.getClassifierID()) {
			case 0: return createAlert();
			case 1: return createCheck();
			case 2: return createInterval();
			case 3: return createThreshold();
			case 4: return createChecks();
			case 5: return createIntervals();
			case 6: return createMailRecipients();
			default:
				throw new IllegalArgumentException("The class '" + eClass.getName() + "' is not a valid classifier");
		}
	}

	@Override
	public Object createFromString(EDataType eDataType, String initialValue) {
		// Only data type ID 7, ThresholdLevel, can be parsed. Any other data type throws
		// IllegalArgumentException.
		switch (eDataType.getClassifierID()) {
			case 7:
				return createThresholdLevelFromString(eDataType, initialValue);
			default:
				throw new IllegalArgumentException("The datatype '" + eDataType.getName() + "' is not a valid classifier");
		}
	}

	@Override
	public String convertToString(EDataType eDataType, Object instanceValue) {
		switch (eDataType.getClassifierID()) {
			case 7:
				return convertThresholdLevelToString(eDataType, instanceValue);
			default:
				throw new IllegalArgumentException("The datatype '" + eDataType.getName() + "' is not a valid classifier");
		}
	}

	public Alert createAlert() {
		AlertImpl alert = new AlertImpl();
		return alert;
	}

	public Check createCheck() {
		CheckImpl check = new CheckImpl();
		return check;
	}

	public Interval createInterval() {
		IntervalImpl interval = new IntervalImpl();
		return interval;
	}

	public Threshold createThreshold() {
		ThresholdImpl threshold = new ThresholdImpl();
		return threshold;
	}

	public Checks createChecks() {
		ChecksImpl checks = new ChecksImpl();
		return checks;
	}

	public Intervals createIntervals() {
		IntervalsImpl intervals = new IntervalsImpl();
		return intervals;
	}

	public MailRecipients createMailRecipients() {
		MailRecipientsImpl mailRecipients = new MailRecipientsImpl();
		return mailRecipients;
	}

	/**
	 * ThresholdLevel.get(String) matches the literal, not the name. "Low" gives LEVEL_1, but
	 * "LEVEL_1" gives null and so the exception. Matching is case-sensitive, and a null
	 * initialValue matches nothing and also throws.
	 */
	public ThresholdLevel createThresholdLevelFromString(EDataType eDataType, String initialValue) {
		ThresholdLevel result = ThresholdLevel.get(initialValue);
		if (result == null) throw new IllegalArgumentException("The value '" + initialValue + "' is not a valid enumerator of '" + eDataType.getName() + "'");
		return result;
	}

	/**
	 * A ThresholdLevel's toString is its literal, so LEVEL_2 becomes "Medium", which
	 * createThresholdLevelFromString turns back into LEVEL_2. A null value stays null.
	 */
	public String convertThresholdLevelToString(EDataType eDataType, Object instanceValue) {
		return instanceValue == null ? null : instanceValue.toString();
	}

	/**
	 * Returns the package this factory belongs to, typed as AlertPackage.
	 */
	public AlertPackage getAlertPackage() {
		return (AlertPackage)getEPackage();
	}

	/**
	 * Deprecated static access to the package singleton that needs no factory instance.
	 */
	@Deprecated
	public static AlertPackage getPackage() {
		return AlertPackage.eINSTANCE;
	}

} //AlertFactoryImpl
