package com.sap.ndb.studio.admin.model.monitoring.alert;

import org.eclipse.emf.ecore.EAttribute;
import org.eclipse.emf.ecore.EClass;
import org.eclipse.emf.ecore.EEnum;
import org.eclipse.emf.ecore.EPackage;
import org.eclipse.emf.ecore.EReference;

/**
 * The <b>Package</b> for the alert model of the statistics server: the checks with their intervals, thresholds and mail recipients, and the alerts. It contains accessors for the meta objects that represent
 * each class, each feature of each class, each enum and each data type.
 *
 * @see com.sap.ndb.studio.admin.model.monitoring.alert.AlertFactory
 * @model kind="package"
 */
public interface AlertPackage extends EPackage {

	/**
	 * The package name.
	 */
	String eNAME = "alert"; //$NON-NLS-1$

	/**
	 * The package namespace URI.
	 */
	String eNS_URI = "http://www.sap.com/ndb/ServerModelMonitoringAlert.ecore"; //$NON-NLS-1$

	/**
	 * The package namespace name.
	 */
	String eNS_PREFIX = "Alert"; //$NON-NLS-1$

	/**
	 * The singleton instance of the package.
	 */
	AlertPackage eINSTANCE = com.sap.ndb.studio.admin.model.monitoring.alert.impl.AlertPackageImpl.init();

	/**
	 * The meta object id for the '{@link com.sap.ndb.studio.admin.model.monitoring.alert.Alert <em>Alert</em>}' class.
	 */
	int ALERT = 0;

	/**
	 * The feature id for the '<em><b>Check</b></em>' feature of '<em>Alert</em>'.
	 */
	int ALERT__CHECK = 0;

	/**
	 * The number of structural features of the '<em>Alert</em>' class.
	 */
	int ALERT_FEATURE_COUNT = 1;

	/**
	 * The meta object id for the '{@link com.sap.ndb.studio.admin.model.monitoring.alert.Check <em>Check</em>}' class.
	 */
	int CHECK = 1;

	/**
	 * The feature id for the '<em><b>Id</b></em>' feature of '<em>Check</em>'.
	 */
	int CHECK__ID = 0;

	/**
	 * The feature id for the '<em><b>Name</b></em>' feature of '<em>Check</em>'.
	 */
	int CHECK__NAME = 1;

	/**
	 * The feature id for the '<em><b>Id Name</b></em>' feature of '<em>Check</em>'.
	 */
	int CHECK__ID_NAME = 2;

	/**
	 * The feature id for the '<em><b>Description</b></em>' feature of '<em>Check</em>'.
	 */
	int CHECK__DESCRIPTION = 3;

	/**
	 * The feature id for the '<em><b>User Action</b></em>' feature of '<em>Check</em>'.
	 */
	int CHECK__USER_ACTION = 4;

	/**
	 * The feature id for the '<em><b>Interval</b></em>' feature of '<em>Check</em>'.
	 */
	int CHECK__INTERVAL = 5;

	/**
	 * The feature id for the '<em><b>Low Threshold</b></em>' feature of '<em>Check</em>'.
	 */
	int CHECK__LOW_THRESHOLD = 6;

	/**
	 * The feature id for the '<em><b>Medium Threshold</b></em>' feature of '<em>Check</em>'.
	 */
	int CHECK__MEDIUM_THRESHOLD = 7;

	/**
	 * The feature id for the '<em><b>High Threshold</b></em>' feature of '<em>Check</em>'.
	 */
	int CHECK__HIGH_THRESHOLD = 8;

	/**
	 * The feature id for the '<em><b>Mail Recipients</b></em>' feature of '<em>Check</em>'.
	 */
	int CHECK__MAIL_RECIPIENTS = 9;

	/**
	 * The number of structural features of the '<em>Check</em>' class.
	 */
	int CHECK_FEATURE_COUNT = 10;

	/**
	 * The meta object id for the '{@link com.sap.ndb.studio.admin.model.monitoring.alert.Interval <em>Interval</em>}' class.
	 */
	int INTERVAL = 2;

	/**
	 * The feature id for the '<em><b>Name</b></em>' feature of '<em>Interval</em>'.
	 */
	int INTERVAL__NAME = 0;

	/**
	 * The feature id for the '<em><b>Duration</b></em>' feature of '<em>Interval</em>'.
	 */
	int INTERVAL__DURATION = 1;

	/**
	 * The feature id for the '<em><b>Start Time</b></em>' feature of '<em>Interval</em>'.
	 */
	int INTERVAL__START_TIME = 2;

	/**
	 * The feature id for the '<em><b>Original Interval</b></em>' feature of '<em>Interval</em>'.
	 */
	int INTERVAL__ORIGINAL_INTERVAL = 3;

	/**
	 * The number of structural features of the '<em>Interval</em>' class.
	 */
	int INTERVAL_FEATURE_COUNT = 4;

	/**
	 * The meta object id for the '{@link com.sap.ndb.studio.admin.model.monitoring.alert.Threshold <em>Threshold</em>}' class.
	 */
	int THRESHOLD = 3;

	/**
	 * The feature id for the '<em><b>Level</b></em>' feature of '<em>Threshold</em>'.
	 */
	int THRESHOLD__LEVEL = 0;

	/**
	 * The feature id for the '<em><b>Description</b></em>' feature of '<em>Threshold</em>'.
	 */
	int THRESHOLD__DESCRIPTION = 1;

	/**
	 * The feature id for the '<em><b>Default Value</b></em>' feature of '<em>Threshold</em>'.
	 */
	int THRESHOLD__DEFAULT_VALUE = 2;

	/**
	 * The feature id for the '<em><b>Active Value</b></em>' feature of '<em>Threshold</em>'.
	 */
	int THRESHOLD__ACTIVE_VALUE = 3;

	/**
	 * The feature id for the '<em><b>Check</b></em>' feature of '<em>Threshold</em>'.
	 */
	int THRESHOLD__CHECK = 4;

	/**
	 * The feature id for the '<em><b>Original Threshold</b></em>' feature of '<em>Threshold</em>'.
	 */
	int THRESHOLD__ORIGINAL_THRESHOLD = 5;

	/**
	 * The number of structural features of the '<em>Threshold</em>' class.
	 */
	int THRESHOLD_FEATURE_COUNT = 6;

	/**
	 * The meta object id for the '{@link com.sap.ndb.studio.admin.model.monitoring.alert.Checks <em>Checks</em>}' class.
	 */
	int CHECKS = 4;

	/**
	 * The feature id for the '<em><b>Checks</b></em>' feature of '<em>Checks</em>'.
	 */
	int CHECKS__CHECKS = 0;

	/**
	 * The feature id for the '<em><b>Email Sender</b></em>' feature of '<em>Checks</em>'.
	 */
	int CHECKS__EMAIL_SENDER = 1;

	/**
	 * The feature id for the '<em><b>Smtp Server</b></em>' feature of '<em>Checks</em>'.
	 */
	int CHECKS__SMTP_SERVER = 2;

	/**
	 * The feature id for the '<em><b>Smtp Port</b></em>' feature of '<em>Checks</em>'.
	 */
	int CHECKS__SMTP_PORT = 3;

	/**
	 * The feature id for the '<em><b>Mail Recipients</b></em>' feature of '<em>Checks</em>'.
	 */
	int CHECKS__MAIL_RECIPIENTS = 4;

	/**
	 * The feature id for the '<em><b>Intervals</b></em>' feature of '<em>Checks</em>'.
	 */
	int CHECKS__INTERVALS = 5;

	/**
	 * The feature id for the '<em><b>Engine</b></em>' feature of '<em>Checks</em>'.
	 */
	int CHECKS__ENGINE = 6;

	/**
	 * The feature id for the '<em><b>Original Values</b></em>' feature of '<em>Checks</em>'.
	 */
	int CHECKS__ORIGINAL_VALUES = 7;

	/**
	 * The number of structural features of the '<em>Checks</em>' class.
	 */
	int CHECKS_FEATURE_COUNT = 8;

	/**
	 * The meta object id for the '{@link com.sap.ndb.studio.admin.model.monitoring.alert.Intervals <em>Intervals</em>}' class.
	 */
	int INTERVALS = 5;

	/**
	 * The feature id for the '<em><b>Intervals</b></em>' feature of '<em>Intervals</em>'.
	 */
	int INTERVALS__INTERVALS = 0;

	/**
	 * The number of structural features of the '<em>Intervals</em>' class.
	 */
	int INTERVALS_FEATURE_COUNT = 1;

	/**
	 * The meta object id for the '{@link com.sap.ndb.studio.admin.model.monitoring.alert.MailRecipients <em>Mail Recipients</em>}' class.
	 */
	int MAIL_RECIPIENTS = 6;

	/**
	 * The feature id for the '<em><b>Recipients List</b></em>' feature of '<em>Mail Recipients</em>'.
	 */
	int MAIL_RECIPIENTS__RECIPIENTS_LIST = 0;

	/**
	 * The feature id for the '<em><b>Only For This Check</b></em>' feature of '<em>Mail Recipients</em>'.
	 */
	int MAIL_RECIPIENTS__ONLY_FOR_THIS_CHECK = 1;

	/**
	 * The feature id for the '<em><b>Single Mail Only</b></em>' feature of '<em>Mail Recipients</em>'.
	 */
	int MAIL_RECIPIENTS__SINGLE_MAIL_ONLY = 2;

	/**
	 * The feature id for the '<em><b>Original Mail Recipients</b></em>' feature of '<em>Mail Recipients</em>'.
	 */
	int MAIL_RECIPIENTS__ORIGINAL_MAIL_RECIPIENTS = 3;

	/**
	 * The number of structural features of the '<em>Mail Recipients</em>' class.
	 */
	int MAIL_RECIPIENTS_FEATURE_COUNT = 4;

	/**
	 * The meta object id for the '{@link com.sap.ndb.studio.admin.model.monitoring.alert.ThresholdLevel <em>Threshold Level</em>}' enum.
	 */
	int THRESHOLD_LEVEL = 7;

	/**
	 * Returns the meta object for the class '<em>Alert</em>'.
	 *
	 * @return the meta object for the class
	 */
	EClass getAlert();

	/**
	 * Returns the meta object for the reference '<em>Alert's 'Check</em>'.
	 *
	 * @return the meta object for the reference
	 */
	EReference getAlert_Check();

	/**
	 * Returns the meta object for the class '<em>Check</em>'.
	 *
	 * @return the meta object for the class
	 */
	EClass getCheck();

	/**
	 * Returns the meta object for the attribute '<em>Check's 'Id</em>'.
	 *
	 * @return the meta object for the attribute
	 */
	EAttribute getCheck_Id();

	/**
	 * Returns the meta object for the attribute '<em>Check's 'Name</em>'.
	 *
	 * @return the meta object for the attribute
	 */
	EAttribute getCheck_Name();

	/**
	 * Returns the meta object for the attribute '<em>Check's 'IdName</em>'.
	 *
	 * @return the meta object for the attribute
	 */
	EAttribute getCheck_IdName();

	/**
	 * Returns the meta object for the attribute '<em>Check's 'Description</em>'.
	 *
	 * @return the meta object for the attribute
	 */
	EAttribute getCheck_Description();

	/**
	 * Returns the meta object for the attribute '<em>Check's 'UserAction</em>'.
	 *
	 * @return the meta object for the attribute
	 */
	EAttribute getCheck_UserAction();

	/**
	 * Returns the meta object for the reference '<em>Check's 'Interval</em>'.
	 *
	 * @return the meta object for the reference
	 */
	EReference getCheck_Interval();

	/**
	 * Returns the meta object for the reference '<em>Check's 'LowThreshold</em>'.
	 *
	 * @return the meta object for the reference
	 */
	EReference getCheck_LowThreshold();

	/**
	 * Returns the meta object for the reference '<em>Check's 'MediumThreshold</em>'.
	 *
	 * @return the meta object for the reference
	 */
	EReference getCheck_MediumThreshold();

	/**
	 * Returns the meta object for the reference '<em>Check's 'HighThreshold</em>'.
	 *
	 * @return the meta object for the reference
	 */
	EReference getCheck_HighThreshold();

	/**
	 * Returns the meta object for the reference '<em>Check's 'MailRecipients</em>'.
	 *
	 * @return the meta object for the reference
	 */
	EReference getCheck_MailRecipients();

	/**
	 * Returns the meta object for the class '<em>Interval</em>'.
	 *
	 * @return the meta object for the class
	 */
	EClass getInterval();

	/**
	 * Returns the meta object for the attribute '<em>Interval's 'Name</em>'.
	 *
	 * @return the meta object for the attribute
	 */
	EAttribute getInterval_Name();

	/**
	 * Returns the meta object for the attribute '<em>Interval's 'Duration</em>'.
	 *
	 * @return the meta object for the attribute
	 */
	EAttribute getInterval_Duration();

	/**
	 * Returns the meta object for the attribute '<em>Interval's 'StartTime</em>'.
	 *
	 * @return the meta object for the attribute
	 */
	EAttribute getInterval_StartTime();

	/**
	 * Returns the meta object for the reference '<em>Interval's 'OriginalInterval</em>'.
	 *
	 * @return the meta object for the reference
	 */
	EReference getInterval_OriginalInterval();

	/**
	 * Returns the meta object for the class '<em>Threshold</em>'.
	 *
	 * @return the meta object for the class
	 */
	EClass getThreshold();

	/**
	 * Returns the meta object for the attribute '<em>Threshold's 'Level</em>'.
	 *
	 * @return the meta object for the attribute
	 */
	EAttribute getThreshold_Level();

	/**
	 * Returns the meta object for the attribute '<em>Threshold's 'Description</em>'.
	 *
	 * @return the meta object for the attribute
	 */
	EAttribute getThreshold_Description();

	/**
	 * Returns the meta object for the attribute '<em>Threshold's 'DefaultValue</em>'.
	 *
	 * @return the meta object for the attribute
	 */
	EAttribute getThreshold_DefaultValue();

	/**
	 * Returns the meta object for the attribute '<em>Threshold's 'ActiveValue</em>'.
	 *
	 * @return the meta object for the attribute
	 */
	EAttribute getThreshold_ActiveValue();

	/**
	 * Returns the meta object for the reference '<em>Threshold's 'Check</em>'.
	 *
	 * @return the meta object for the reference
	 */
	EReference getThreshold_Check();

	/**
	 * Returns the meta object for the reference '<em>Threshold's 'OriginalThreshold</em>'.
	 *
	 * @return the meta object for the reference
	 */
	EReference getThreshold_OriginalThreshold();

	/**
	 * Returns the meta object for the class '<em>Checks</em>'.
	 *
	 * @return the meta object for the class
	 */
	EClass getChecks();

	/**
	 * Returns the meta object for the reference '<em>Checks's 'Checks</em>'.
	 *
	 * @return the meta object for the reference
	 */
	EReference getChecks_Checks();

	/**
	 * Returns the meta object for the attribute '<em>Checks's 'EmailSender</em>'.
	 *
	 * @return the meta object for the attribute
	 */
	EAttribute getChecks_EmailSender();

	/**
	 * Returns the meta object for the attribute '<em>Checks's 'SmtpServer</em>'.
	 *
	 * @return the meta object for the attribute
	 */
	EAttribute getChecks_SmtpServer();

	/**
	 * Returns the meta object for the attribute '<em>Checks's 'SmtpPort</em>'.
	 *
	 * @return the meta object for the attribute
	 */
	EAttribute getChecks_SmtpPort();

	/**
	 * Returns the meta object for the reference '<em>Checks's 'MailRecipients</em>'.
	 *
	 * @return the meta object for the reference
	 */
	EReference getChecks_MailRecipients();

	/**
	 * Returns the meta object for the reference '<em>Checks's 'Intervals</em>'.
	 *
	 * @return the meta object for the reference
	 */
	EReference getChecks_Intervals();

	/**
	 * Returns the meta object for the reference '<em>Checks's 'Engine</em>'.
	 *
	 * @return the meta object for the reference
	 */
	EReference getChecks_Engine();

	/**
	 * Returns the meta object for the reference '<em>Checks's 'OriginalValues</em>'.
	 *
	 * @return the meta object for the reference
	 */
	EReference getChecks_OriginalValues();

	/**
	 * Returns the meta object for the class '<em>Intervals</em>'.
	 *
	 * @return the meta object for the class
	 */
	EClass getIntervals();

	/**
	 * Returns the meta object for the reference '<em>Intervals's 'Intervals</em>'.
	 *
	 * @return the meta object for the reference
	 */
	EReference getIntervals_Intervals();

	/**
	 * Returns the meta object for the class '<em>MailRecipients</em>'.
	 *
	 * @return the meta object for the class
	 */
	EClass getMailRecipients();

	/**
	 * Returns the meta object for the attribute '<em>MailRecipients's 'RecipientsList</em>'.
	 *
	 * @return the meta object for the attribute
	 */
	EAttribute getMailRecipients_RecipientsList();

	/**
	 * Returns the meta object for the reference '<em>MailRecipients's 'OnlyForThisCheck</em>'.
	 *
	 * @return the meta object for the reference
	 */
	EReference getMailRecipients_OnlyForThisCheck();

	/**
	 * Returns the meta object for the attribute '<em>MailRecipients's 'SingleMailOnly</em>'.
	 *
	 * @return the meta object for the attribute
	 */
	EAttribute getMailRecipients_SingleMailOnly();

	/**
	 * Returns the meta object for the reference '<em>MailRecipients's 'OriginalMailRecipients</em>'.
	 *
	 * @return the meta object for the reference
	 */
	EReference getMailRecipients_OriginalMailRecipients();

	/**
	 * Returns the meta object for the enum '<em>ThresholdLevel</em>'.
	 *
	 * @return the meta object for the enum
	 */
	EEnum getThresholdLevel();

	/**
	 * Returns the factory that creates the instances of the model.
	 *
	 * @return the factory that creates the instances of the model.
	 */
	AlertFactory getAlertFactory();

	/**
	 * Defines literals for the meta objects that represent each class, each feature of each class,
	 * each enum and each data type.
	 */
	interface Literals {

		EClass ALERT = eINSTANCE.getAlert();

		EReference ALERT__CHECK = eINSTANCE.getAlert_Check();

		EClass CHECK = eINSTANCE.getCheck();

		EAttribute CHECK__ID = eINSTANCE.getCheck_Id();

		EAttribute CHECK__NAME = eINSTANCE.getCheck_Name();

		EAttribute CHECK__ID_NAME = eINSTANCE.getCheck_IdName();

		EAttribute CHECK__DESCRIPTION = eINSTANCE.getCheck_Description();

		EAttribute CHECK__USER_ACTION = eINSTANCE.getCheck_UserAction();

		EReference CHECK__INTERVAL = eINSTANCE.getCheck_Interval();

		EReference CHECK__LOW_THRESHOLD = eINSTANCE.getCheck_LowThreshold();

		EReference CHECK__MEDIUM_THRESHOLD = eINSTANCE.getCheck_MediumThreshold();

		EReference CHECK__HIGH_THRESHOLD = eINSTANCE.getCheck_HighThreshold();

		EReference CHECK__MAIL_RECIPIENTS = eINSTANCE.getCheck_MailRecipients();

		EClass INTERVAL = eINSTANCE.getInterval();

		EAttribute INTERVAL__NAME = eINSTANCE.getInterval_Name();

		EAttribute INTERVAL__DURATION = eINSTANCE.getInterval_Duration();

		EAttribute INTERVAL__START_TIME = eINSTANCE.getInterval_StartTime();

		EReference INTERVAL__ORIGINAL_INTERVAL = eINSTANCE.getInterval_OriginalInterval();

		EClass THRESHOLD = eINSTANCE.getThreshold();

		EAttribute THRESHOLD__LEVEL = eINSTANCE.getThreshold_Level();

		EAttribute THRESHOLD__DESCRIPTION = eINSTANCE.getThreshold_Description();

		EAttribute THRESHOLD__DEFAULT_VALUE = eINSTANCE.getThreshold_DefaultValue();

		EAttribute THRESHOLD__ACTIVE_VALUE = eINSTANCE.getThreshold_ActiveValue();

		EReference THRESHOLD__CHECK = eINSTANCE.getThreshold_Check();

		EReference THRESHOLD__ORIGINAL_THRESHOLD = eINSTANCE.getThreshold_OriginalThreshold();

		EClass CHECKS = eINSTANCE.getChecks();

		EReference CHECKS__CHECKS = eINSTANCE.getChecks_Checks();

		EAttribute CHECKS__EMAIL_SENDER = eINSTANCE.getChecks_EmailSender();

		EAttribute CHECKS__SMTP_SERVER = eINSTANCE.getChecks_SmtpServer();

		EAttribute CHECKS__SMTP_PORT = eINSTANCE.getChecks_SmtpPort();

		EReference CHECKS__MAIL_RECIPIENTS = eINSTANCE.getChecks_MailRecipients();

		EReference CHECKS__INTERVALS = eINSTANCE.getChecks_Intervals();

		EReference CHECKS__ENGINE = eINSTANCE.getChecks_Engine();

		EReference CHECKS__ORIGINAL_VALUES = eINSTANCE.getChecks_OriginalValues();

		EClass INTERVALS = eINSTANCE.getIntervals();

		EReference INTERVALS__INTERVALS = eINSTANCE.getIntervals_Intervals();

		EClass MAIL_RECIPIENTS = eINSTANCE.getMailRecipients();

		EAttribute MAIL_RECIPIENTS__RECIPIENTS_LIST = eINSTANCE.getMailRecipients_RecipientsList();

		EReference MAIL_RECIPIENTS__ONLY_FOR_THIS_CHECK = eINSTANCE.getMailRecipients_OnlyForThisCheck();

		EAttribute MAIL_RECIPIENTS__SINGLE_MAIL_ONLY = eINSTANCE.getMailRecipients_SingleMailOnly();

		EReference MAIL_RECIPIENTS__ORIGINAL_MAIL_RECIPIENTS = eINSTANCE.getMailRecipients_OriginalMailRecipients();

		EEnum THRESHOLD_LEVEL = eINSTANCE.getThresholdLevel();

	}

} // AlertPackage
