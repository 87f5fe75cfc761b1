package com.sap.ndb.studio.admin.model.monitoring.alert.impl;

import com.sap.ndb.studio.admin.model.ActiveFeature;
import com.sap.ndb.studio.admin.model.ServerModelPlugin;
import com.sap.ndb.studio.admin.model.i18n.Messages;
import com.sap.ndb.studio.admin.model.monitoring.alert.AlertFactory;
import com.sap.ndb.studio.admin.model.monitoring.alert.AlertPackage;
import com.sap.ndb.studio.admin.model.monitoring.alert.Check;
import com.sap.ndb.studio.admin.model.monitoring.alert.Checks;
import com.sap.ndb.studio.admin.model.monitoring.alert.Interval;
import com.sap.ndb.studio.admin.model.monitoring.alert.Intervals;
import com.sap.ndb.studio.admin.model.monitoring.alert.MailRecipients;
import com.sap.ndb.studio.admin.model.monitoring.alert.Threshold;
import com.sap.ndb.studio.admin.model.monitoring.alert.ThresholdLevel;
import com.sap.ndb.studio.admin.model.system.ActiveFeatures;
import com.sap.ndb.studio.admin.model.system.Engine;
import com.sap.ndb.studio.sql.model.interfaces.DeployError;
import com.sap.ndb.studio.sql.model.interfaces.DeployResult;
import com.sap.ndb.studio.sql.model.interfaces.DeployResultCode;
import com.sap.ndb.studio.sql.model.interfaces.InterfacesFactory;

import java.sql.Connection;
import java.sql.PreparedStatement;
import java.sql.ResultSet;
import java.sql.SQLException;
import java.sql.Statement;
import java.util.Collection;

import org.eclipse.core.runtime.IProgressMonitor;
import org.eclipse.core.runtime.IStatus;
import org.eclipse.core.runtime.MultiStatus;
import org.eclipse.emf.common.notify.Notification;
import org.eclipse.emf.common.notify.NotificationChain;
import org.eclipse.emf.common.util.EList;
import org.eclipse.emf.ecore.EClass;
import org.eclipse.emf.ecore.InternalEObject;
import org.eclipse.emf.ecore.impl.ENotificationImpl;
import org.eclipse.emf.ecore.impl.EObjectImpl;
import org.eclipse.emf.ecore.util.EObjectEList;
import org.eclipse.emf.ecore.util.EObjectResolvingEList;
import org.eclipse.osgi.util.NLS;

/**
 * 
 * Implementation of the object containing all checks, the check intervals as well as the mail recipients, the 
 * email server name, port, sender information, and the engine object.
 *
 */
public class ChecksImpl extends EObjectImpl implements Checks {

	/** SQL for retrieving the check data. */
	private static final String SQL_GET_CHECKS_DETAILS = 
		" select t1.value, t2.section, t2.key, t2.value, t2.layer_name"
		+ " from SYS.M_INIFILE_CONTENTS t2 left outer join sys.m_inifile_contents t1" 
		+ " on  (t2.section = t1.section or t2.section like 'statisticsserver_parameter_THRESHOLD_'"
		+ " ||  substr(t1.section,26) || '_WARNING_LEVEL_%' )" 
		+ " where t1.key = 'id' and t1.file_name = 'statisticsserver.ini' " 
		+ " and t2.file_name = 'statisticsserver.ini' "
		+ "and t1.section like 'statisticsserver_monitor_%' " 
		+ "order by t1.value, t2.section, t2.key, t2.layer_name";

	/** SQL for retrieving global email settings. */
	private static final String SQL_GET_GLOBAL_EMAIL_SETTINGS = 
		"select key, value "
		+ " from sys.m_inifile_contents "
		+ " where section = 'statisticsserver_email' and layer_name = 'SYSTEM' and file_name = 'statisticsserver.ini'";

	/** SQL for retrieving general checks editing support. */
	private static final String SQL_GET_GENERAL_EDITING = 
		"select value from SYS.M_INIFILE_CONTENTS where section = 'statisticsserver_general' "
		+	"and LAYER_NAME = 'SYSTEM' and key = 'editing'";
	/** SQL for enabling editing support for checks and intervals. */
	private static final String SQL_SET_EDITING_YES = 
		"alter system alter configuration ('statisticsserver.ini','SYSTEM') set ('statisticsserver_general','editing')='yes' with reconfigure";

	/** SQL for disabling editing support for checks and intervals. */
	private static final String SQL_REMOVE_EDITING = 
		"alter system alter configuration ('statisticsserver.ini','SYSTEM') unset ('statisticsserver_general','editing') with reconfigure";
	
	/** SQL for setting the alert sender information */
	private static final String SQL_SET_SENDER = 
		"alter system alter configuration (''statisticsserver.ini'',''SYSTEM'') set (''statisticsserver_email'',''sender'')=''{0}''";
	
	/** SQL for setting the SMTP server. */
	private static final String SQL_SET_SMTP_SERVER = 
		"alter system alter configuration (''statisticsserver.ini'',''SYSTEM'') set (''statisticsserver_email'',''smtpserver'')=''{0}''";
	
	/** SQL for setting the SMTP port. */
	private static final String SQL_SET_SMTP_PORT = 
		"alter system alter configuration (''statisticsserver.ini'',''SYSTEM'') set (''statisticsserver_email'',''smtpport'')=''{0}''";

	/** SQL for removing the alert sender information. */
	private static final String SQL_REMOVE_SENDER = 
		"alter system alter configuration ('statisticsserver.ini','SYSTEM') unset ('statisticsserver_email','sender')";
	
	/** SQL for removing the SMTP server. */
	private static final String SQL_REMOVE_SMTP_SERVER = 
		"alter system alter configuration ('statisticsserver.ini','SYSTEM') unset ('statisticsserver_email','smtpserver')";
	
	/** SQL for removing the SMTP port. */
	private static final String SQL_REMOVE_SMTP_PORT = 
		"alter system alter configuration ('statisticsserver.ini','SYSTEM') unset ('statisticsserver_email','smtpport')";
	
	/** SQL for retrieving check information. */
	private static final String SQL_ALERTS = 
		"select ID, ALERT_NAME, ALERT_DESCRIPTION, ALERT_USERACTION from " + 
		ServerModelPlugin.getStatisticsServerSchema() + ".STATISTICS_OBJECTS T1, " +
		ServerModelPlugin.getStatisticsServerSchema() + ".STATISTICS_ALERT_INFORMATION T2 " +
		"where T1.TYPE = 'Alert' " +
		"and T1.ID = T2.ALERT_ID";

	/** SQL for retrieving check thresholds. */
	private static final String SQL_ALERT_THRESHOLDS = 
		"select ALERT_ID, SEVERITY, DEFAULT_VALUE, CURRENT_VALUE, UNIT from " + 
		ServerModelPlugin.getStatisticsServerSchema() + ".STATISTICS_ALERT_THRESHOLDS";

	/** SQL for retrieving SMTP properties. */
	private static final String SQL_SMTP_PROPS = 
		"select KEY, VALUE from " + 
		ServerModelPlugin.getStatisticsServerSchema() + ".STATISTICS_PROPERTIES " +
		"where KEY = 'internal.smtp.server' " +
		"or KEY = 'internal.smtp.port' " +
		"or KEY = 'internal.smtp.sender' " +
		"or KEY = 'internal.smtp.client'";

	/** SQL for retrieving recipient e-mail addresses. */
	private static final String SQL_EMAIL_RECIPIENTS = 
		"select ALERT_ID, RECIPIENT from " + 
		ServerModelPlugin.getStatisticsServerSchema() + ".STATISTICS_EMAILRECIPIENTS";

	/** Key for the DB properties: SMTP server for e-mails. */
	private static final String KEY_SMTP_SERVER = "internal.smtp.server";
	
	/** Key for the DB properties: SMTP port. */
	private static final String KEY_SMTP_PORT = "internal.smtp.port";

	/** Key for the DB properties: sender name for e-mails. */
	private static final String KEY_SMTP_SENDER = "internal.smtp.sender";
	
	/** Key for the DB properties: client name for e-mails. */
	private static final String KEY_SMTP_CLIENT = "internal.smtp.client";

	/** SQL for deleting the SMTP server property. */
	private static final String SQL_SMTP_PROPS_DELETE_SERVER =
		"delete from " + ServerModelPlugin.getStatisticsServerSchema() + ".STATISTICS_PROPERTIES " +
		"where KEY = '" + KEY_SMTP_SERVER + "' ";

	/** SQL for deleting the SMTP port property. */
	private static final String SQL_SMTP_PROPS_DELETE_PORT =
		"delete from " + ServerModelPlugin.getStatisticsServerSchema() + ".STATISTICS_PROPERTIES " +
		"where KEY = '" + KEY_SMTP_PORT + "' ";

	/** SQL for deleting the SMTP sender property. */
	private static final String SQL_SMTP_PROPS_DELETE_SENDER =
		"delete from " + ServerModelPlugin.getStatisticsServerSchema() + ".STATISTICS_PROPERTIES " +
		"where KEY = '" + KEY_SMTP_SENDER + "' ";

	/** SQL for upserting the SMTP server property. */
	private static final String SQL_SMTP_PROPS_UPSERT_SERVER =
		"upsert " + ServerModelPlugin.getStatisticsServerSchema() + ".STATISTICS_PROPERTIES " +
		"values (''" + KEY_SMTP_SERVER + "'', ''{0}'') with primary key";

	/** SQL for upserting the SMTP port property. */
	private static final String SQL_SMTP_PROPS_UPSERT_PORT =
		"upsert " + ServerModelPlugin.getStatisticsServerSchema() + ".STATISTICS_PROPERTIES " +
		"values (''" + KEY_SMTP_PORT + "'', ''{0}'') with primary key";

	/** SQL for upserting the SMTP sender property. */
	private static final String SQL_SMTP_PROPS_UPSERT_SENDER =
		"upsert " + ServerModelPlugin.getStatisticsServerSchema() + ".STATISTICS_PROPERTIES " +
		"values (''" + KEY_SMTP_SENDER + "'', ''{0}'') with primary key";

	/** Value of the default SMTP port. */
	private static final String DEFAULT_PORT = "25";
	
	/**
	 * The cached value of the '{@link #getChecks() <em>Checks</em>}' reference list.
	 * @see #getChecks()
	 * @generated
	 * @ordered
	 */
	protected EList<Check> checks;

	/**
	 * The default value of the '{@link #getEmailSender() <em>Email Sender</em>}' attribute.
	 * @see #getEmailSender()
	 * @generated
	 * @ordered
	 */
	protected static final String EMAIL_SENDER_EDEFAULT = null;

	/**
	 * The cached value of the '{@link #getEmailSender() <em>Email Sender</em>}' attribute.
	 * @see #getEmailSender()
	 * @generated
	 * @ordered
	 */
	protected String emailSender = EMAIL_SENDER_EDEFAULT;

	/**
	 * The default value of the '{@link #getSmtpServer() <em>Smtp Server</em>}' attribute.
	 * @see #getSmtpServer()
	 * @generated
	 * @ordered
	 */
	protected static final String SMTP_SERVER_EDEFAULT = null;

	/**
	 * The cached value of the '{@link #getSmtpServer() <em>Smtp Server</em>}' attribute.
	 * @see #getSmtpServer()
	 * @generated
	 * @ordered
	 */
	protected String smtpServer = SMTP_SERVER_EDEFAULT;

	/**
	 * The default value of the '{@link #getSmtpPort() <em>Smtp Port</em>}' attribute.
	 * @see #getSmtpPort()
	 * @generated
	 * @ordered
	 */
	protected static final String SMTP_PORT_EDEFAULT = "";

	/**
	 * The cached value of the '{@link #getSmtpPort() <em>Smtp Port</em>}' attribute.
	 * @see #getSmtpPort()
	 * @generated
	 * @ordered
	 */
	protected String smtpPort = SMTP_PORT_EDEFAULT;

	/**
	 * The cached value of the '{@link #getMailRecipients() <em>Mail Recipients</em>}' reference.
	 * @see #getMailRecipients()
	 * @generated
	 * @ordered
	 */
	protected MailRecipients mailRecipients;

	/**
	 * The cached value of the '{@link #getIntervals() <em>Intervals</em>}' reference.
	 * @see #getIntervals()
	 * @generated
	 * @ordered
	 */
	protected Intervals intervals;

	/**
	 * The cached value of the '{@link #getEngine() <em>Engine</em>}' reference.
	 * @see #getEngine()
	 * @generated
	 * @ordered
	 */
	protected Engine engine;

	/**
	 * The cached value of the '{@link #getOriginalValues() <em>Original Values</em>}' reference.
	 * @see #getOriginalValues()
	 * @generated
	 * @ordered
	 */
	protected Checks originalValues;

	/**
	 * 
	 * Returns the static class of this object.
	 * 
	 * @generated
	 */
	@Override
	protected EClass eStaticClass() {
		return AlertPackage.Literals.CHECKS;
	}

	/**
	 * 
	 * Returns the list of checks.
	 * 
	 * @return the list of checks.
	 * 
	 * @generated
	 */
	@Override
	public EList<Check> getChecks() {
		if (checks == null) {
			checks = new EObjectResolvingEList<Check>(Check.class, this, 0);
		}
		return checks;
	}

	/**
	 * 
	 * Returns the e-mail sender.
	 * 
	 * @return the e-mail sender.
	 * 
	 * @generated
	 */
	@Override
	public String getEmailSender() {
		return emailSender;
	}

	/**
	 * Sets the e-mail sender.
	 * 
	 * @generated
	 * @param newEmailSender The name of the new sender.
	 */
	@Override
	public void setEmailSender(String newEmailSender) {
		String oldEmailSender = emailSender;
		emailSender = newEmailSender;
		if (eNotificationRequired())
			eNotify(new ENotificationImpl(this, Notification.SET, 1, oldEmailSender, emailSender));
	}

	/**
	 * 
	 * Returns the SMTP server name.
	 * 
	 * @return the SMTP server name.
	 * 
	 * @generated
	 */
	@Override
	public String getSmtpServer() {
		return smtpServer;
	}

	/**
	 * Sets the SMTP server name.
	 * 
	 * @generated
	 * @param newSmtpServer The name of the new SMTP server.
	 */
	@Override
	public void setSmtpServer(String newSmtpServer) {
		String oldSmtpServer = smtpServer;
		smtpServer = newSmtpServer;
		if (eNotificationRequired())
			eNotify(new ENotificationImpl(this, Notification.SET, 2, oldSmtpServer, smtpServer));
	}

	/**
	 * 
	 * Returns the SMTP port.
	 * 
	 * @return the SMTP port.
	 * 
	 * @generated
	 */
	@Override
	public String getSmtpPort() {
		return smtpPort;
	}

	/**
	 * Sets the SMTP port.
	 * 
	 * @generated
	 * @param newSmtpPort The new SMTP port.
	 */
	@Override
	public void setSmtpPort(String newSmtpPort) {
		String oldSmtpPort = smtpPort;
		smtpPort = newSmtpPort;
		if (eNotificationRequired())
			eNotify(new ENotificationImpl(this, Notification.SET, 3, oldSmtpPort, smtpPort));
	}

	/**
	 * 
	 * Returns the mail recipients.
	 * 
	 * @return the mail recipients.
	 * 
	 * @generated NOT
	 */
	@Override
	public MailRecipients getMailRecipients() {
		if (mailRecipients != null && mailRecipients.eIsProxy()) {
			InternalEObject oldMailRecipients = (InternalEObject)mailRecipients;
			mailRecipients = (MailRecipients)eResolveProxy(oldMailRecipients);
			if (mailRecipients != oldMailRecipients) {
				if (eNotificationRequired())
					eNotify(new ENotificationImpl(this, Notification.RESOLVE, 4, oldMailRecipients, mailRecipients));
			}
		}
		return mailRecipients;
	}

	/**
	 * 
	 * Returns the mail recipients for basic use.
	 * 
	 * @return the mail recipients.
	 * 
	 * @generated
	 */
	public MailRecipients basicGetMailRecipients() {
		return mailRecipients;
	}

	/**
	 * Sets the mail recipients.
	 * 
	 * @generated
	 * @param newMailRecipients New mail recipients.
	 */
	@Override
	public void setMailRecipients(MailRecipients newMailRecipients) {
		MailRecipients oldMailRecipients = mailRecipients;
		mailRecipients = newMailRecipients;
		if (eNotificationRequired())
			eNotify(new ENotificationImpl(this, Notification.SET, 4, oldMailRecipients, mailRecipients));
	}

	/**
	 * 
	 * Returns the engine.
	 * 
	 * @return the engine.
	 * 
	 * @generated
	 */
	@Override
	public Engine getEngine() {
		if (engine != null && engine.eIsProxy()) {
			InternalEObject oldEngine = (InternalEObject)engine;
			engine = (Engine)eResolveProxy(oldEngine);
			if (engine != oldEngine) {
				if (eNotificationRequired())
					eNotify(new ENotificationImpl(this, Notification.RESOLVE, 6, oldEngine, engine));
			}
		}
		return engine;
	}

	/**
	 * 
	 * Returns the engine.
	 * 
	 * @return the engine.
	 * 
	 * @generated
	 */
	public Engine basicGetEngine() {
		return engine;
	}

	/**
	 * This returns the eNotification.
	 * 
	 * @param newEngine The engine.
	 * @param msgs The eNotification.
	 * 
	 * @return the eNotification.
	 * 
	 * @generated
	 */
	public NotificationChain basicSetEngine(Engine newEngine, NotificationChain msgs) {
		Engine oldEngine = engine;
		engine = newEngine;
		if (eNotificationRequired()) {
			ENotificationImpl notification = new ENotificationImpl(this, Notification.SET, 6, oldEngine, newEngine);
			if (msgs == null)
				msgs = notification;
			else
				msgs.add(notification);
		}
		return msgs;
	}

	/**
	 * Sets the engine.
	 * 
	 * @param newEngine The new parent.
	 * 
	 * @generated
	 */
	@Override
	public void setEngine(Engine newEngine) {
		if (newEngine != engine) {
			NotificationChain msgs = null;
			if (engine != null)
				msgs = ((InternalEObject)engine).eInverseRemove(this, 16, Engine.class, msgs);
			if (newEngine != null)
				msgs = ((InternalEObject)newEngine).eInverseAdd(this, 16, Engine.class, msgs);
			msgs = basicSetEngine(newEngine, msgs);
			if (msgs != null)
				msgs.dispatch();
		} else if (eNotificationRequired())
			eNotify(new ENotificationImpl(this, Notification.SET, 6, newEngine, newEngine));
	}

	/**
	 * 
	 * Returns the list of intervals.
	 * 
	 * @return the list of intervals.
	 * 
	 * @generated NOT
	 */
	@Override
	public Intervals getIntervals() {
		if (intervals != null && intervals.eIsProxy()) {
			InternalEObject oldIntervals = (InternalEObject)intervals;
			intervals = (Intervals)eResolveProxy(oldIntervals);
			if (intervals != oldIntervals) {
				if (eNotificationRequired())
					eNotify(new ENotificationImpl(this, Notification.RESOLVE, 5, oldIntervals, intervals));
			}
		}
		return intervals;
	}

	/**
	 * Returns the list of intervals for basic use.
	 * 
	 * @return the list of intervals.
	 * 
	 * @generated
	 */
	public Intervals basicGetIntervals() {
		return intervals;
	}

	/**
	 * Sets the list of intervals.
	 * 
	 * @param newIntervals The new intervals.
	 * 
	 * @generated
	 */
	@Override
	public void setIntervals(Intervals newIntervals) {
		Intervals oldIntervals = intervals;
		intervals = newIntervals;
		if (eNotificationRequired())
			eNotify(new ENotificationImpl(this, Notification.SET, 5, oldIntervals, intervals));
	}

	/**
	 * 
	 * Returns the original values.
	 * 
	 * @return the original values.
	 * 
	 * @generated NOT
	 */
	@Override
	public Checks getOriginalValues() {
		if (originalValues != null && originalValues.eIsProxy()) {
			InternalEObject oldOriginalValues = (InternalEObject)originalValues;
			originalValues = (Checks)eResolveProxy(oldOriginalValues);
			if (originalValues != oldOriginalValues) {
				if (eNotificationRequired())
					eNotify(new ENotificationImpl(this, Notification.RESOLVE, 7, oldOriginalValues, originalValues));
			}
		}
		return originalValues;
	}

	/**
	 * Returns the original values for basic use.
	 * 
	 * @return The original values.
	 * 
	 * @generated
	 */
	public Checks basicGetOriginalValues() {
		return originalValues;
	}

	/**
	 * Sets the original values.
	 * 
	 * @param newOriginalValues The new original values.
	 * 
	 * @generated
	 */
	@Override
	public void setOriginalValues(Checks newOriginalValues) {
		Checks oldOriginalValues = originalValues;
		originalValues = newOriginalValues;
		if (eNotificationRequired())
			eNotify(new ENotificationImpl(this, Notification.SET, 7, oldOriginalValues, originalValues));
	}

	/**
	 * 
	 * Inserts the default values.
	 * 
	 * @generated NOT
	 */
	@Override
	public void insertDefaultValues() {
		for (Check actCheck : this.getChecks()) {
			
			Threshold actThreshold = null;
			if ((actThreshold = actCheck.getLowThreshold()) != null) {
				actThreshold.prepareForModify();
				actThreshold.setActiveValue(actThreshold.getDefaultValue());
			}
			if ((actThreshold = actCheck.getMediumThreshold()) != null) {
				actThreshold.prepareForModify();
				actThreshold.setActiveValue(actThreshold.getDefaultValue());
			}
			if ((actThreshold = actCheck.getHighThreshold()) != null) {
				actThreshold.prepareForModify();
				actThreshold.setActiveValue(actThreshold.getDefaultValue());
			}
			
		}
	}

	/**
	 * 
	 * Returns the changed global e-mail settings (sender, SMTP server and SMTP port) in a <code>EList<String></code>
	 * as DDL-String-List if there are any to be modified.
	 * 
	 * @return the DDL-String-List of the changed settings or <code>null</code> if there are no changes.
	 * 
	 * @generated NOT
	 */
	@Override
	public EList<String> getMultipleModifyDDL() {
		EList<String> results = new EObjectEList<String>(String.class, this, 1);
		
		if (this.getOriginalValues() == null) {
			return null;
		}
		
		if (!this.getOriginalValues().getEmailSender().equals(this.getEmailSender())) {
			if (this.getEmailSender() != null && this.getEmailSender().trim().length() != 0) {
				results.add(NLS.bind(SQL_SET_SENDER, this.getEmailSender().replace("'", "''")));
			} else {
				results.add(SQL_REMOVE_SENDER);
			}
		}
		
		if (!this.getOriginalValues().getSmtpServer().equals(this.getSmtpServer())) {
			if (this.getSmtpServer() != null && this.getSmtpServer().trim().length() != 0) {
				results.add(NLS.bind(SQL_SET_SMTP_SERVER, this.getSmtpServer().replace("'", "''")));
			} else {
				results.add(SQL_REMOVE_SMTP_SERVER);
			}
		}
		
		if (!this.getOriginalValues().getSmtpPort().equals(this.getSmtpPort())) {
			if (this.getSmtpPort() == null || (this.getSmtpPort().trim().length() == 0 && !this.getOriginalValues().getSmtpPort().trim().equals(DEFAULT_PORT)) ||
					this.getSmtpPort().trim().equals(DEFAULT_PORT)) {
				results.add(SQL_REMOVE_SMTP_PORT);
			} else {
				if (this.getSmtpPort().trim().length() != 0 || !this.getOriginalValues().getSmtpPort().trim().equals(DEFAULT_PORT)) {
					results.add(NLS.bind(SQL_SET_SMTP_PORT, this.getSmtpPort().replace("'", "''")));
				}
			}
		}

		if (results.size() == 0) {
			return null;
		}
		return results;
	}

	/**
	 * 
	 * Returns the changed global e-mail settings (sender, SMTP server and SMTP port) in a <code>EList<String></code>
	 * as DDL-String-List for the statistics properties table if there are any to be modified.
	 * 
	 * @return the DDL-String-List of the changed settings or <code>null</code> if there are no changes.
	 * 
	 */
	public EList<String> getMultipleModifyDDLNew() {
		EList<String> results = new EObjectEList<String>(String.class, this, 1);
		
		if (this.getOriginalValues() == null) {
			return null;
		}
		
		if (!this.getOriginalValues().getEmailSender().equals(this.getEmailSender())) {
			if (this.getEmailSender() != null && this.getEmailSender().trim().length() != 0) {
				results.add(NLS.bind(SQL_SMTP_PROPS_UPSERT_SENDER, this.getEmailSender().replace("'", "''")));
			} else {
				results.add(SQL_SMTP_PROPS_DELETE_SENDER);
			}
		}
		
		if (!this.getOriginalValues().getSmtpServer().equals(this.getSmtpServer())) {
			if (this.getSmtpServer() != null && this.getSmtpServer().trim().length() != 0) {
				results.add(NLS.bind(SQL_SMTP_PROPS_UPSERT_SERVER, this.getSmtpServer().replace("'", "''")));
			} else {
				results.add(SQL_SMTP_PROPS_DELETE_SERVER);
			}
		}
		
		if (!this.getOriginalValues().getSmtpPort().equals(this.getSmtpPort())) {
			if (this.getSmtpPort() == null || (this.getSmtpPort().trim().length() == 0 && !this.getOriginalValues().getSmtpPort().trim().equals(DEFAULT_PORT)) ||
					this.getSmtpPort().trim().equals(DEFAULT_PORT)) {
				results.add(SQL_SMTP_PROPS_DELETE_PORT);
			} else {
				if (this.getSmtpPort().trim().length() != 0 || !this.getOriginalValues().getSmtpPort().trim().equals(DEFAULT_PORT)) {
					results.add(NLS.bind(SQL_SMTP_PROPS_UPSERT_PORT, this.getSmtpPort().replace("'", "''")));
				}
			}
		}

		if (results.size() == 0) {
			return null;
		}
		return results;
	}

	/**
	 * 
	 * Not supported here.
	 * 
	 * @return Never returns; always throws an <code>UnsupportedOperationException</code>.
	 * 
	 * @generated NOT
	 */
	@Override
	public String getModifyDDL() {
		throw new UnsupportedOperationException();
	}

	/**
	 * 
	 * Deploys all modifications.
	 * 
	 * This includes the general settings as well as all changes in the checks as well as the changes in the mail recipients
	 * and the intervals.
	 * 
	 * @param connection The connection used for SQL statements.
	 * 
	 * @return The <code>DeployResult</code>.
	 * 
	 * @throws SQLException if a SQL exception occurs.
	 * 
	 * @generated NOT
	 */
	public DeployResult deployModifications(Connection connection) throws SQLException {
		Engine actEngine = this.getEngine();
		if (actEngine != null) {
			ActiveFeatures activeFeatures = actEngine.getActiveFeatures();
			if (activeFeatures != null) {
				EList<String> features = activeFeatures.getActiveFeatures();
				if (features != null && features.contains(ActiveFeature._SYS_STATISTICS_STATISTICS_OBJECTS.name())) {
					return this.deployModificationsNew(connection);
				}
			}
		}
		DeployResult result = InterfacesFactory.eINSTANCE.createDeployResult();
		result.setResultCode(DeployResultCode.NO_OP);

		boolean editingNo = true;
		
		Statement editingCheckStatement = null;
		PreparedStatement preparedStatement = null;
		ResultSet resultSet = null;
		boolean modifyDDLGeneral = false;
		boolean modifyDDLMail = false;
		boolean modifyDDLInterval = false;
		boolean modifyDDLCheck = false;
		
		EList<String> modifyStringsGeneral = null;
		EList<String> modifyStringsMail = null;
		String modifyStringInterval = null;
		
		modifyDDLGeneral = (modifyStringsGeneral = this.getMultipleModifyDDL()) != null;
		modifyDDLMail = (modifyStringsMail = this.getMailRecipients().getMultipleModifyDDL()) != null;
		modifyDDLInterval = false;
	    for (Interval actInterval : this.getIntervals().getIntervals()) {
	    	if (actInterval.getModifyDDL() != null) {
	    		modifyDDLCheck = true;
	    		break;
	    	}
	    }
		for (Check actCheck : this.getChecks()) {
			if (actCheck.getMultipleModifyDDL() != null) {
				modifyDDLCheck = true;
				break;
			}
		}
		
		if (modifyDDLGeneral || modifyDDLMail || modifyDDLCheck || modifyDDLInterval) {
			try {
				editingCheckStatement = connection.createStatement();
				resultSet = editingCheckStatement.executeQuery(SQL_GET_GENERAL_EDITING);
				// An editing flag of "yes" means that the configuration is already being edited.
				if (resultSet == null || !resultSet.next() || !resultSet.getString(1).equalsIgnoreCase("yes")) {
					editingNo = false;
				}
			}
			catch (SQLException e) {
				DeployError error = InterfacesFactory.eINSTANCE
					.createDeployError();
				error.setException(e);
				error.setMessage(e.getLocalizedMessage());
				result.getErrorsOnSQLObjects().add(error);
				result.setResultCode(DeployResultCode.FAILURE);
			} finally {
				if (resultSet != null) {
					try {
						resultSet.close();
					} catch (SQLException ex) {
						ServerModelPlugin.getLogger().log(ex.getMessage(), ex);
					}
				}
			}
			if(result.getResultCode()==DeployResultCode.FAILURE) {
				return result;
			}
			if (editingNo) {
				DeployError error = InterfacesFactory.eINSTANCE.createDeployError();
				error.setMessage(Messages.ERR_NO_EDITING_ALLOWED_YMSG);
				result.getErrorsOnSQLObjects().add(error);
				result.setResultCode(DeployResultCode.FAILURE);
				return result;
			}
			try {
				preparedStatement = connection
					.prepareStatement(SQL_SET_EDITING_YES);
				preparedStatement.execute();
			}
			catch (SQLException e) {
				DeployError error = InterfacesFactory.eINSTANCE
					.createDeployError();
				error.setException(e);
				error.setMessage(e.getLocalizedMessage());
				result.getErrorsOnSQLObjects().add(error);
				result.setResultCode(DeployResultCode.FAILURE);
				return result;
			}
			
			if (modifyStringsGeneral != null) {
				for (String ddl : modifyStringsGeneral) {
					try {
						preparedStatement = connection
							.prepareStatement(ddl);
						preparedStatement.execute();
						if (result.getResultCode() == DeployResultCode.PARTIAL_SUCCESS) {
							// do nothing
						} else if (result.getResultCode() == DeployResultCode.NO_OP) {
							result.setResultCode(DeployResultCode.SUCCESS);
						} else if (result.getResultCode() == DeployResultCode.FAILURE) {
							result.setResultCode(DeployResultCode.PARTIAL_SUCCESS);
						}
					}
					catch (SQLException e) {
						DeployError error = InterfacesFactory.eINSTANCE
							.createDeployError();
						error.setException(e);
						error.setMessage(e.getLocalizedMessage());
						result.getErrorsOnSQLObjects().add(error);
						if (result.getResultCode() == DeployResultCode.PARTIAL_SUCCESS) {
							// do nothing
						} else if (result.getResultCode() == DeployResultCode.NO_OP) {
							result.setResultCode(DeployResultCode.FAILURE);
						} else if (result.getResultCode() == DeployResultCode.SUCCESS) {
							result.setResultCode(DeployResultCode.PARTIAL_SUCCESS);
						}
					}
				}
			}

			if (modifyStringsMail != null) {
				for (String ddl : modifyStringsMail) {
					try {
						preparedStatement = connection
							.prepareStatement(ddl);
						preparedStatement.execute();
						if (result.getResultCode() == DeployResultCode.PARTIAL_SUCCESS) {
							// do nothing
						} else if (result.getResultCode() == DeployResultCode.NO_OP) {
							result.setResultCode(DeployResultCode.SUCCESS);
						} else if (result.getResultCode() == DeployResultCode.FAILURE) {
							result.setResultCode(DeployResultCode.PARTIAL_SUCCESS);
						}
					}
					catch (SQLException e) {
						DeployError error = InterfacesFactory.eINSTANCE
							.createDeployError();
						error.setException(e);
						error.setMessage(e.getLocalizedMessage());
						result.getErrorsOnSQLObjects().add(error);
						if (result.getResultCode() == DeployResultCode.PARTIAL_SUCCESS) {
							// do nothing
						} else if (result.getResultCode() == DeployResultCode.NO_OP) {
							result.setResultCode(DeployResultCode.FAILURE);
						} else if (result.getResultCode() == DeployResultCode.SUCCESS) {
							result.setResultCode(DeployResultCode.PARTIAL_SUCCESS);
						}
					}
				}
			}
			
			for (Check actCheck : this.getChecks()) {
				String modifyString = null;

				if (actCheck.getLowThreshold() != null && (modifyString = actCheck.getLowThreshold().getModifyDDL()) != null) {
					try {
						preparedStatement = connection
							.prepareStatement(modifyString);
						preparedStatement.execute();
						if (result.getResultCode() == DeployResultCode.PARTIAL_SUCCESS) {
							// do nothing
						} else if (result.getResultCode() == DeployResultCode.NO_OP) {
							result.setResultCode(DeployResultCode.SUCCESS);
						} else if (result.getResultCode() == DeployResultCode.FAILURE) {
							result.setResultCode(DeployResultCode.PARTIAL_SUCCESS);
						}
					}
					catch (SQLException e) {
						DeployError error = InterfacesFactory.eINSTANCE
							.createDeployError();
						error.setException(e);
						error.setMessage(e.getLocalizedMessage());
						result.getErrorsOnSQLObjects().add(error);
						if (result.getResultCode() == DeployResultCode.PARTIAL_SUCCESS) {
							// do nothing
						} else if (result.getResultCode() == DeployResultCode.NO_OP) {
							result.setResultCode(DeployResultCode.FAILURE);
						} else if (result.getResultCode() == DeployResultCode.SUCCESS) {
							result.setResultCode(DeployResultCode.PARTIAL_SUCCESS);
						}
					}
				}

				if (actCheck.getMediumThreshold() != null && (modifyString = actCheck.getMediumThreshold().getModifyDDL()) != null) {
					try {
						preparedStatement = connection
							.prepareStatement(modifyString);
						preparedStatement.execute();
						if (result.getResultCode() == DeployResultCode.PARTIAL_SUCCESS) {
							// do nothing
						} else if (result.getResultCode() == DeployResultCode.NO_OP) {
							result.setResultCode(DeployResultCode.SUCCESS);
						} else if (result.getResultCode() == DeployResultCode.FAILURE) {
							result.setResultCode(DeployResultCode.PARTIAL_SUCCESS);
						}
					}
					catch (SQLException e) {
						DeployError error = InterfacesFactory.eINSTANCE
							.createDeployError();
						error.setException(e);
						error.setMessage(e.getLocalizedMessage());
						result.getErrorsOnSQLObjects().add(error);
						if (result.getResultCode() == DeployResultCode.PARTIAL_SUCCESS) {
							// do nothing
						} else if (result.getResultCode() == DeployResultCode.NO_OP) {
							result.setResultCode(DeployResultCode.FAILURE);
						} else if (result.getResultCode() == DeployResultCode.SUCCESS) {
							result.setResultCode(DeployResultCode.PARTIAL_SUCCESS);
						}
					}
				}

				if (actCheck.getHighThreshold() != null && (modifyString = actCheck.getHighThreshold().getModifyDDL()) != null) {
					try {
						preparedStatement = connection
							.prepareStatement(modifyString);
						preparedStatement.execute();
						if (result.getResultCode() == DeployResultCode.PARTIAL_SUCCESS) {
							// do nothing
						} else if (result.getResultCode() == DeployResultCode.NO_OP) {
							result.setResultCode(DeployResultCode.SUCCESS);
						} else if (result.getResultCode() == DeployResultCode.FAILURE) {
							result.setResultCode(DeployResultCode.PARTIAL_SUCCESS);
						}
					}
					catch (SQLException e) {
						DeployError error = InterfacesFactory.eINSTANCE
							.createDeployError();
						error.setException(e);
						error.setMessage(e.getLocalizedMessage());
						result.getErrorsOnSQLObjects().add(error);
						if (result.getResultCode() == DeployResultCode.PARTIAL_SUCCESS) {
							// do nothing
						} else if (result.getResultCode() == DeployResultCode.NO_OP) {
							result.setResultCode(DeployResultCode.FAILURE);
						} else if (result.getResultCode() == DeployResultCode.SUCCESS) {
							result.setResultCode(DeployResultCode.PARTIAL_SUCCESS);
						}
					}
				}
				
				modifyStringsMail = actCheck.getMailRecipients().getMultipleModifyDDL();
				if (modifyStringsMail != null) {
					for (String ddl : modifyStringsMail) {
						try {
							preparedStatement = connection
								.prepareStatement(ddl);
							preparedStatement.execute();
							if (result.getResultCode() == DeployResultCode.PARTIAL_SUCCESS) {
								// do nothing
							} else if (result.getResultCode() == DeployResultCode.NO_OP) {
								result.setResultCode(DeployResultCode.SUCCESS);
							} else if (result.getResultCode() == DeployResultCode.FAILURE) {
								result.setResultCode(DeployResultCode.PARTIAL_SUCCESS);
							}
						}
						catch (SQLException e) {
							DeployError error = InterfacesFactory.eINSTANCE
								.createDeployError();
							error.setException(e);
							error.setMessage(e.getLocalizedMessage());
							result.getErrorsOnSQLObjects().add(error);
							if (result.getResultCode() == DeployResultCode.PARTIAL_SUCCESS) {
								// do nothing
							} else if (result.getResultCode() == DeployResultCode.NO_OP) {
								result.setResultCode(DeployResultCode.FAILURE);
							} else if (result.getResultCode() == DeployResultCode.SUCCESS) {
								result.setResultCode(DeployResultCode.PARTIAL_SUCCESS);
							}
						}
					}
				}
			}

		    for (Interval actInterval : this.getIntervals().getIntervals()) {
		    	modifyStringInterval = actInterval.getModifyDDL();
		    	if (modifyStringInterval != null) {
			    	final String ddl = modifyStringInterval;
					try {
						preparedStatement = connection
							.prepareStatement(ddl);
						preparedStatement.execute();
						if (result.getResultCode() == DeployResultCode.PARTIAL_SUCCESS) {
							// do nothing
						} else if (result.getResultCode() == DeployResultCode.NO_OP) {
							result.setResultCode(DeployResultCode.SUCCESS);
						} else if (result.getResultCode() == DeployResultCode.FAILURE) {
							result.setResultCode(DeployResultCode.PARTIAL_SUCCESS);
						}
					}
					catch (SQLException e) {
						DeployError error = InterfacesFactory.eINSTANCE
							.createDeployError();
						error.setException(e);
						error.setMessage(e.getLocalizedMessage());
						result.getErrorsOnSQLObjects().add(error);
						if (result.getResultCode() == DeployResultCode.PARTIAL_SUCCESS) {
							// do nothing
						} else if (result.getResultCode() == DeployResultCode.NO_OP) {
							result.setResultCode(DeployResultCode.FAILURE);
						} else if (result.getResultCode() == DeployResultCode.SUCCESS) {
							result.setResultCode(DeployResultCode.PARTIAL_SUCCESS);
						}
					}
		    	}
		    }

			try {
				preparedStatement = connection.prepareStatement(SQL_REMOVE_EDITING);
				preparedStatement.execute();
			} catch (SQLException e) {
				DeployError error = InterfacesFactory.eINSTANCE
						.createDeployError();
				error.setException(e);
				error.setMessage(e.getLocalizedMessage());
				result.getErrorsOnSQLObjects().add(error);
				if (result.getResultCode() == DeployResultCode.SUCCESS) {
					result.setResultCode(DeployResultCode.PARTIAL_SUCCESS);
				}
			}
		}

		return result;
	}

	/**
	 * 
	 * Deploys all modifications within one transaction.
	 * 
	 * This includes the general settings as well as all changes in the checks as well as the changes in the
	 * mail recipients.
	 * 
	 * @param connection The connection used for SQL statements.
	 * 
	 * @return The <code>DeployResult</code>.
	 * 
	 * @throws SQLException if a SQL exception occurs.
	 * 
	 */
	private DeployResult deployModificationsNew(Connection connection) throws SQLException {
		DeployResult result = InterfacesFactory.eINSTANCE.createDeployResult();
		result.setResultCode(DeployResultCode.NO_OP);
		
		PreparedStatement preparedStatement = null;
		boolean modifyDDLGeneral = false;
		boolean modifyDDLMail = false;
		boolean modifyDDLCheck = false;
		
		EList<String> modifyStringsGeneral = null;
		EList<String> modifyStringsMail = null;
		
		modifyDDLGeneral = (modifyStringsGeneral = this.getMultipleModifyDDLNew()) != null;
		modifyDDLMail = (modifyStringsMail = this.getMailRecipients().getMultipleModifyDDLNew()) != null;
		for (Check actCheck : this.getChecks()) {
			if (actCheck.getMultipleModifyDDLNew() != null) {
				modifyDDLCheck = true;
				break;
			}
		}
		
		if (modifyDDLGeneral || modifyDDLMail || modifyDDLCheck) {
			try {
				connection.setAutoCommit(false);
				if (modifyStringsGeneral != null) {
					for (String ddl : modifyStringsGeneral) {
						try {
							preparedStatement = connection.prepareStatement(ddl);
							preparedStatement.execute();
							if (result.getResultCode() == DeployResultCode.PARTIAL_SUCCESS) {
								// do nothing
							} else if (result.getResultCode() == DeployResultCode.NO_OP) {
								result.setResultCode(DeployResultCode.SUCCESS);
							} else if (result.getResultCode() == DeployResultCode.FAILURE) {
								result.setResultCode(DeployResultCode.PARTIAL_SUCCESS);
							}
						}
						catch (SQLException e) {
							DeployError error = InterfacesFactory.eINSTANCE
								.createDeployError();
							error.setException(e);
							error.setMessage(e.getLocalizedMessage());
							result.getErrorsOnSQLObjects().add(error);
							if (result.getResultCode() == DeployResultCode.PARTIAL_SUCCESS) {
								// do nothing
							} else if (result.getResultCode() == DeployResultCode.NO_OP) {
								result.setResultCode(DeployResultCode.FAILURE);
							} else if (result.getResultCode() == DeployResultCode.SUCCESS) {
								result.setResultCode(DeployResultCode.PARTIAL_SUCCESS);
							}
						}
					}
				}
				if (modifyStringsMail != null) {
					for (String ddl : modifyStringsMail) {
						try {
							preparedStatement = connection.prepareStatement(ddl);
							preparedStatement.execute();
							if (result.getResultCode() == DeployResultCode.PARTIAL_SUCCESS) {
								// do nothing
							} else if (result.getResultCode() == DeployResultCode.NO_OP) {
								result.setResultCode(DeployResultCode.SUCCESS);
							} else if (result.getResultCode() == DeployResultCode.FAILURE) {
								result.setResultCode(DeployResultCode.PARTIAL_SUCCESS);
							}
						}
						catch (SQLException e) {
							DeployError error = InterfacesFactory.eINSTANCE
								.createDeployError();
							error.setException(e);
							error.setMessage(e.getLocalizedMessage());
							result.getErrorsOnSQLObjects().add(error);
							if (result.getResultCode() == DeployResultCode.PARTIAL_SUCCESS) {
								// do nothing
							} else if (result.getResultCode() == DeployResultCode.NO_OP) {
								result.setResultCode(DeployResultCode.FAILURE);
							} else if (result.getResultCode() == DeployResultCode.SUCCESS) {
								result.setResultCode(DeployResultCode.PARTIAL_SUCCESS);
							}
						}
					}
				}
				for (Check actCheck : this.getChecks()) {
					String modifyString = null;
	
					if (actCheck.getLowThreshold() != null && (modifyString = actCheck.getLowThreshold().getModifyDDLNew()) != null) {
						try {
							preparedStatement = connection
								.prepareStatement(modifyString);
							preparedStatement.execute();
							if (result.getResultCode() == DeployResultCode.PARTIAL_SUCCESS) {
								// do nothing
							} else if (result.getResultCode() == DeployResultCode.NO_OP) {
								result.setResultCode(DeployResultCode.SUCCESS);
							} else if (result.getResultCode() == DeployResultCode.FAILURE) {
								result.setResultCode(DeployResultCode.PARTIAL_SUCCESS);
							}
						}
						catch (SQLException e) {
							DeployError error = InterfacesFactory.eINSTANCE
								.createDeployError();
							error.setException(e);
							error.setMessage(e.getLocalizedMessage());
							result.getErrorsOnSQLObjects().add(error);
							if (result.getResultCode() == DeployResultCode.PARTIAL_SUCCESS) {
								// do nothing
							} else if (result.getResultCode() == DeployResultCode.NO_OP) {
								result.setResultCode(DeployResultCode.FAILURE);
							} else if (result.getResultCode() == DeployResultCode.SUCCESS) {
								result.setResultCode(DeployResultCode.PARTIAL_SUCCESS);
							}
						}
					}
	
					if (actCheck.getMediumThreshold() != null && (modifyString = actCheck.getMediumThreshold().getModifyDDLNew()) != null) {
						try {
							preparedStatement = connection
								.prepareStatement(modifyString);
							preparedStatement.execute();
							if (result.getResultCode() == DeployResultCode.PARTIAL_SUCCESS) {
								// do nothing
							} else if (result.getResultCode() == DeployResultCode.NO_OP) {
								result.setResultCode(DeployResultCode.SUCCESS);
							} else if (result.getResultCode() == DeployResultCode.FAILURE) {
								result.setResultCode(DeployResultCode.PARTIAL_SUCCESS);
							}
						}
						catch (SQLException e) {
							DeployError error = InterfacesFactory.eINSTANCE
								.createDeployError();
							error.setException(e);
							error.setMessage(e.getLocalizedMessage());
							result.getErrorsOnSQLObjects().add(error);
							if (result.getResultCode() == DeployResultCode.PARTIAL_SUCCESS) {
								// do nothing
							} else if (result.getResultCode() == DeployResultCode.NO_OP) {
								result.setResultCode(DeployResultCode.FAILURE);
							} else if (result.getResultCode() == DeployResultCode.SUCCESS) {
								result.setResultCode(DeployResultCode.PARTIAL_SUCCESS);
							}
						}
					}
	
					if (actCheck.getHighThreshold() != null && (modifyString = actCheck.getHighThreshold().getModifyDDLNew()) != null) {
						try {
							preparedStatement = connection
								.prepareStatement(modifyString);
							preparedStatement.execute();
							if (result.getResultCode() == DeployResultCode.PARTIAL_SUCCESS) {
								// do nothing
							} else if (result.getResultCode() == DeployResultCode.NO_OP) {
								result.setResultCode(DeployResultCode.SUCCESS);
							} else if (result.getResultCode() == DeployResultCode.FAILURE) {
								result.setResultCode(DeployResultCode.PARTIAL_SUCCESS);
							}
						}
						catch (SQLException e) {
							DeployError error = InterfacesFactory.eINSTANCE
								.createDeployError();
							error.setException(e);
							error.setMessage(e.getLocalizedMessage());
							result.getErrorsOnSQLObjects().add(error);
							if (result.getResultCode() == DeployResultCode.PARTIAL_SUCCESS) {
								// do nothing
							} else if (result.getResultCode() == DeployResultCode.NO_OP) {
								result.setResultCode(DeployResultCode.FAILURE);
							} else if (result.getResultCode() == DeployResultCode.SUCCESS) {
								result.setResultCode(DeployResultCode.PARTIAL_SUCCESS);
							}
						}
					}
					
					modifyStringsMail = actCheck.getMailRecipients().getMultipleModifyDDLNew();
					if (modifyStringsMail != null) {
						for (String ddl : modifyStringsMail) {
							try {
								preparedStatement = connection
									.prepareStatement(ddl);
								preparedStatement.execute();
								if (result.getResultCode() == DeployResultCode.PARTIAL_SUCCESS) {
									// do nothing
								} else if (result.getResultCode() == DeployResultCode.NO_OP) {
									result.setResultCode(DeployResultCode.SUCCESS);
								} else if (result.getResultCode() == DeployResultCode.FAILURE) {
									result.setResultCode(DeployResultCode.PARTIAL_SUCCESS);
								}
							}
							catch (SQLException e) {
								DeployError error = InterfacesFactory.eINSTANCE
									.createDeployError();
								error.setException(e);
								error.setMessage(e.getLocalizedMessage());
								result.getErrorsOnSQLObjects().add(error);
								if (result.getResultCode() == DeployResultCode.PARTIAL_SUCCESS) {
									// do nothing
								} else if (result.getResultCode() == DeployResultCode.NO_OP) {
									result.setResultCode(DeployResultCode.FAILURE);
								} else if (result.getResultCode() == DeployResultCode.SUCCESS) {
									result.setResultCode(DeployResultCode.PARTIAL_SUCCESS);
								}
							}
						}
					}
				}
				connection.commit();
			} catch (Exception e) {
				connection.rollback();
			} finally {
				try {
					connection.setAutoCommit(true);
				} catch (SQLException e) {
					ServerModelPlugin.getLogger().log(e.getMessage(), e);
				}
			}
		}
		return result;
	}

	/**
	 * 
	 * Prepares the modifications.
	 * 
	 * @generated NOT
	 */
	@Override
	public void prepareForModify() {
		if (this.getOriginalValues() == null) {
			this.setOriginalValues(AlertFactory.eINSTANCE.createChecks());
			this.getOriginalValues().setEmailSender(this.getEmailSender());
			this.getOriginalValues().setSmtpServer(this.getSmtpServer());
			this.getOriginalValues().setSmtpPort(this.getSmtpPort());
		}
		for (Check actCheck : this.getChecks()) {
			actCheck.prepareForModify();
		}
		this.getMailRecipients().prepareForModify();
	    for (Interval actInterval : this.getIntervals().getIntervals()) {
	    	actInterval.prepareForModify();
	    }
	}

	/**
	 * 
	 * Not supported here.
	 * 
	 * @return Never returns; always throws an <code>UnsupportedOperationException</code>.
	 * 
	 * @generated NOT
	 */
	@Override
	public IStatus populate(Connection connection, IProgressMonitor monitor) {
		throw new UnsupportedOperationException();
	}

	/**
	 * 
	 * Not supported here.
	 * 
	 * @return Never returns; always throws an <code>UnsupportedOperationException</code>.
	 * 
	 * @generated NOT
	 */
	@Override
	public boolean isPopulated() {
		throw new UnsupportedOperationException();
	}

	/**
	 * 
	 * Populates the object with all checks, the check intervals as well as the mail recipients, the 
	 * email server name, port and sender information.
	 * 
	 * @param connection The connection used for SQL statements.
	 * 
	 * @return <code>IStatus</code>.
	 * 
	 * @generated NOT
	 */
	@Override
	public IStatus populate(Connection connection) {
		
		Engine actEngine = this.getEngine();
		if (actEngine != null) {
			ActiveFeatures activeFeatures = actEngine.getActiveFeatures();
			if (activeFeatures != null) {
				activeFeatures.populate(connection, ActiveFeature._SYS_STATISTICS_STATISTICS_OBJECTS);
				EList<String> features = activeFeatures.getActiveFeatures();
				if (features != null && features.contains(ActiveFeature._SYS_STATISTICS_STATISTICS_OBJECTS.name())) {
					return this.populateNew(connection);
				}
			}
		}
		MultiStatus resultStatus = (MultiStatus)ServerModelPlugin.getStatusUtil().getMultiStatus("Create Alert Check Model");
		this.setOriginalValues(null);
		
		this.getChecks().clear();

		this.setMailRecipients(AlertFactory.eINSTANCE.createMailRecipients());
		this.getMailRecipients().setRecipientsString("");
		
		this.intervals = AlertFactory.eINSTANCE.createIntervals();
		resultStatus.merge(this.intervals.populate(connection));
		
		Statement statement = null;
		
		try {
			statement = connection.createStatement();
			ResultSet resultSet = statement.executeQuery(SQL_GET_CHECKS_DETAILS);
			String checkId = "0";
			Check actCheck = null;
			while (resultSet.next()) {
				if (checkId.equals("0") || (!resultSet.getString(1).equals(checkId))) {
					if (actCheck != null) {
						this.getChecks().add(actCheck);
					}
					actCheck = AlertFactory.eINSTANCE.createCheck();
					
					actCheck.setMailRecipients(AlertFactory.eINSTANCE.createMailRecipients());
					actCheck.getMailRecipients().setOnlyForThisCheck(actCheck);
					actCheck.getMailRecipients().setSingleMailOnly(false);
					
					actCheck.setId(Integer.parseInt(resultSet.getString(1)));
					actCheck.setIdName(resultSet.getString(2).replace("statisticsserver_monitor_", ""));
					checkId = resultSet.getString(1);
				}
				String section = resultSet.getString(2);
				String key = resultSet.getString(3);
				
				if (section.startsWith("statisticsserver_parameter_THRESHOLD")) {
					if (section.endsWith("LEVEL_1")) {
						if (key.equals("description")) {
							actCheck.setLowThreshold(AlertFactory.eINSTANCE.createThreshold());
							actCheck.getLowThreshold().setCheck(actCheck);
							actCheck.getLowThreshold().setDescription(resultSet.getString(4));
							actCheck.getLowThreshold().setLevel(ThresholdLevel.LEVEL_1);
						} else if (key.equals("formula")){
							if (actCheck.getLowThreshold() != null) {
								if (resultSet.getString(5).equals("DEFAULT")) {
									actCheck.getLowThreshold().setDefaultValue(resultSet.getString(4));
									actCheck.getLowThreshold().setActiveValue(actCheck.getLowThreshold().getDefaultValue());
								} else {
									actCheck.getLowThreshold().setActiveValue(resultSet.getString(4));
								}
							}
						}
					} else if (section.endsWith("LEVEL_2")){
						if (key.equals("description")) {
							actCheck.setMediumThreshold(AlertFactory.eINSTANCE.createThreshold());
							actCheck.getMediumThreshold().setCheck(actCheck);
							actCheck.getMediumThreshold().setDescription(resultSet.getString(4));
							actCheck.getMediumThreshold().setLevel(ThresholdLevel.LEVEL_2);
						} else if (key.equals("formula")){
							if (actCheck.getMediumThreshold() != null) {
								if (resultSet.getString(5).equals("DEFAULT")) {
									actCheck.getMediumThreshold().setDefaultValue(resultSet.getString(4));
									actCheck.getMediumThreshold().setActiveValue(actCheck.getMediumThreshold().getDefaultValue());
								} else {
									actCheck.getMediumThreshold().setActiveValue(resultSet.getString(4));
								}
							}
						}
					} else if (section.endsWith("LEVEL_3")){
						if (key.equals("description")) {
							actCheck.setHighThreshold(AlertFactory.eINSTANCE.createThreshold());
							actCheck.getHighThreshold().setCheck(actCheck);
							actCheck.getHighThreshold().setDescription(resultSet.getString(4));
							actCheck.getHighThreshold().setLevel(ThresholdLevel.LEVEL_3);
						} else if (key.equals("formula")){
							if (actCheck.getHighThreshold() != null) {
								if (resultSet.getString(5).equals("DEFAULT")) {
									actCheck.getHighThreshold().setDefaultValue(resultSet.getString(4));
									actCheck.getHighThreshold().setActiveValue(actCheck.getHighThreshold().getDefaultValue());
								} else {
									actCheck.getHighThreshold().setActiveValue(resultSet.getString(4));
								}
							}
						}
					}
					
					continue;
				}
				
				if (key.equals("name")) {
					actCheck.setName(resultSet.getString(4));
				} else if (key.equals("description")) {
					actCheck.setDescription(resultSet.getString(4));
				} else if (key.equals("useraction")) {
					actCheck.setUserAction(resultSet.getString(4));
				} else if (key.equals("emailrecipients")) {
					if (actCheck.getMailRecipients() != null) {
						actCheck.getMailRecipients().setRecipientsString(resultSet.getString(4));
					}
				} else if (key.equals("intervals")) {
				    for (Interval interval : this.intervals.getIntervals()) {
				    	if (interval.getName().equals(resultSet.getString(4))) {
				    		actCheck.setInterval(interval);
				    		break;
				    	}
				    }
				} else if (key.equals("emailfrequency")) {
					if (resultSet.getString(4).equals("once")) {
						if (actCheck.getMailRecipients() != null) {
							actCheck.getMailRecipients().setSingleMailOnly(true);
						}
					}
				}
			}
			if (actCheck != null) {
				this.getChecks().add(actCheck);
			}
		} catch (SQLException e) {
			ServerModelPlugin.getLogger().log(e.getMessage(), e);
			resultStatus.merge(ServerModelPlugin.getStatusUtil().getStatus(IStatus.ERROR, e.getLocalizedMessage(), e));
		}
		
		try {
			statement = connection.createStatement();
			ResultSet resultSet = statement.executeQuery(SQL_GET_GLOBAL_EMAIL_SETTINGS);
			while (resultSet.next()) {
				String key = resultSet.getString(1);
	
				if (key.equals("recipients")) {
					this.getMailRecipients().setRecipientsString(resultSet.getString(2));
				} else if (key.equals("sender")) {
					this.setEmailSender(resultSet.getString(2));
				} else if (key.equals("smtpserver")) {
					this.setSmtpServer(resultSet.getString(2));
				} else if (key.equals("smtpport")) {
					this.setSmtpPort(resultSet.getString(2));
				}
			}
			
			if (this.getSmtpPort() == null || this.getSmtpPort().trim().length() == 0) {
				this.setSmtpPort(DEFAULT_PORT);
			}
			
			if (this.getEmailSender() == null) {
				this.setEmailSender("");
			}
	
			if (this.getSmtpServer() == null) {
				this.setSmtpServer("");
			}
		} catch (SQLException e) {
			ServerModelPlugin.getLogger().log(e.getMessage(), e);
			resultStatus.merge(ServerModelPlugin.getStatusUtil().getStatus(IStatus.ERROR, e.getLocalizedMessage(), e));
		}
		return resultStatus;
	}
	
	/**
	 * Populate the model beginning with the SQL statements of the ALERTS view.
	 * 
	 * @param connection Represents a session with a  DB.
	 * 
	 * @return The status of the population as IStatus.
	 */
	private IStatus populateNew(final Connection connection) {
		MultiStatus resultStatus = (MultiStatus) ServerModelPlugin.getStatusUtil().getMultiStatus("Create Alert Check Model");
		this.setOriginalValues(null);
		this.getChecks().clear();
		this.setMailRecipients(AlertFactory.eINSTANCE.createMailRecipients());
		this.getMailRecipients().setRecipientsString("");
		this.intervals = AlertFactory.eINSTANCE.createIntervals();
		resultStatus.merge(this.intervals.populate(connection));
		
		Statement statement = null;
		ResultSet resultSet = null;
		
		try {
			statement = connection.createStatement();
	
			// Create all alerts.
			resultSet = statement.executeQuery(SQL_ALERTS);
	
			Check actCheck = null;
	
			while (resultSet.next()) {
				// Create a new alert.
				actCheck = AlertFactory.eINSTANCE.createCheck();
				actCheck.setMailRecipients(AlertFactory.eINSTANCE.createMailRecipients());
				actCheck.getMailRecipients().setOnlyForThisCheck(actCheck);
				actCheck.getMailRecipients().setSingleMailOnly(false);
				actCheck.setId(resultSet.getInt(1));
				actCheck.setName(resultSet.getString(2));
				actCheck.setDescription(resultSet.getString(3));
				actCheck.setUserAction(resultSet.getString(4));
				this.getChecks().add(actCheck);
			}
			resultSet.close();
	
			// Create all default thresholds for all ALERTS.
			resultSet = statement.executeQuery(SQL_ALERT_THRESHOLDS);
	
			while (resultSet.next()) {
				// Find the alert in the already created alerts.
				int checkId = resultSet.getInt(1);
				actCheck = this.getCheckById(checkId);
	
				if (actCheck != null) {
					// Check is valid.
					ThresholdLevel level = null;
	
					// Find out which level the threshold has.
					int severity = resultSet.getInt(2);
					switch (severity) {
					case 2:
						level = ThresholdLevel.LEVEL_1;
						break;
					case 3:
						level = ThresholdLevel.LEVEL_2;
						break;
					case 4:
						level = ThresholdLevel.LEVEL_3;
						break;
					}
	
					if (level != null) {
						// The correct threshold level has been found --> create a new threshold.
						Threshold threshold = AlertFactory.eINSTANCE.createThreshold();
						threshold.setCheck(actCheck);
						threshold.setLevel(level);
						String defaultValue = resultSet.getString(3);
						String activeValue = resultSet.getString(4);
						threshold.setDefaultValue(defaultValue);
						threshold.setActiveValue((activeValue == null) ? defaultValue : activeValue);
						threshold.setDescription(resultSet.getString(5));
						// Add the threshold to the correct place in the alert.
						switch (level) {
						case LEVEL_1:
							actCheck.setLowThreshold(threshold);
							break;
						case LEVEL_2:
							actCheck.setMediumThreshold(threshold);
							break;
						case LEVEL_3:
							actCheck.setHighThreshold(threshold);
							break;
						default:
							// Should never happen!
							break;
						}
					}
				}
			}
			resultSet.close();
			
			// Create the list of alert recipients.
			resultSet = statement.executeQuery(SQL_EMAIL_RECIPIENTS);
			
			while (resultSet.next()) {
				final int alertId = resultSet.getInt(1);
				if (alertId == -1) {
					// This is a global email recipient.
					this.getMailRecipients().getRecipientsList().add(resultSet.getString(2));
				} else {
					// This is a recipient for a specific alert.
					actCheck = this.getCheckById(alertId);
					if (actCheck != null) {
						actCheck.getMailRecipients().getRecipientsList().add(resultSet.getString(2));
					}
				}
			}
			resultSet.close();
			
			// Get the SMTP properties.
			resultSet = statement.executeQuery(SQL_SMTP_PROPS);
	
			while (resultSet.next()) {
				final String key = resultSet.getString(1);
				if (key.equalsIgnoreCase(KEY_SMTP_SERVER)) {
					this.setSmtpServer(resultSet.getString(2));
				} else if (key.equalsIgnoreCase(KEY_SMTP_PORT)){
					this.setSmtpPort(resultSet.getString(2));
				} else if (key.equalsIgnoreCase(KEY_SMTP_SENDER)){
					this.setEmailSender(resultSet.getString(2));
				} else if (key.equalsIgnoreCase(KEY_SMTP_CLIENT)){
					// Not needed.
				}
			}
			if (this.getSmtpPort() == null || this.getSmtpPort().trim().length() == 0) {
				this.setSmtpPort(DEFAULT_PORT);
			}
			
			if (this.getEmailSender() == null) {
				this.setEmailSender("");
			}
	
			if (this.getSmtpServer() == null) {
				this.setSmtpServer("");
			}
		} catch (SQLException e) {
			// Create the status and return it.
			ServerModelPlugin.getLogger().log(e.getMessage(), e);
			resultStatus.merge(ServerModelPlugin.getStatusUtil().getStatus(IStatus.ERROR, e.getLocalizedMessage(), e));
		} finally {
			if (resultSet != null) {
				try {
					resultSet.close();
				} catch (Exception e) {
					ServerModelPlugin.getLogger().log(e.getMessage(), e);
				}
			}
			if (statement != null) {
				try {
					statement.close();
				} catch (Exception e) {
					ServerModelPlugin.getLogger().log(e.getMessage(), e);
				}
			}
		}
	
		return resultStatus;
	}


	/**
	 * 
	 * Not supported here.
	 * 
	 * @return Never returns; always throws an <code>UnsupportedOperationException</code>.
	 * 
	 * @generated NOT
	 */
	@Override
	public IStatus populateLazy(Connection connection) {
		throw new UnsupportedOperationException();
	}

	/**
	 * 
	 * Not supported here; always throws an <code>UnsupportedOperationException</code>.
	 * 
	 * @generated NOT
	 */
	@Override
	public void cancel() {
		throw new UnsupportedOperationException();
	}

	/**
	 * 
	 * This returns the eNotification.
	 * 
	 * @generated
	 */
	@Override
	public NotificationChain eInverseAdd(InternalEObject otherEnd, int featureID, NotificationChain msgs) {
		switch (featureID) {
			case 6 :
				if (engine != null)
					msgs = ((InternalEObject)engine).eInverseRemove(this, 16, Engine.class, msgs);
				return basicSetEngine((Engine)otherEnd, msgs);
		}
		return super.eInverseAdd(otherEnd, featureID, msgs);
	}

	/**
	 * 
	 * This returns the eNotification.
	 * 
	 * @generated
	 */
	@Override
	public NotificationChain eInverseRemove(InternalEObject otherEnd, int featureID, NotificationChain msgs) {
		switch (featureID) {
			case 6 :
				return basicSetEngine(null, msgs);
		}
		return super.eInverseRemove(otherEnd, featureID, msgs);
	}

	/**
	 * 
	 * This returns the get value.
	 * 
	 * @generated
	 */
	@Override
	public Object eGet(int featureID, boolean resolve, boolean coreType) {
		switch (featureID) {
			case 0 :
				return getChecks();
			case 1 :
				return getEmailSender();
			case 2 :
				return getSmtpServer();
			case 3 :
				return getSmtpPort();
			case 4 :
				if (resolve)
					return getMailRecipients();
				return basicGetMailRecipients();
			case 5 :
				if (resolve)
					return getIntervals();
				return basicGetIntervals();
			case 6 :
				if (resolve)
					return getEngine();
				return basicGetEngine();
			case 7 :
				if (resolve)
					return getOriginalValues();
				return basicGetOriginalValues();
		}
		return super.eGet(featureID, resolve, coreType);
	}

	/**
	 * 
	 * This sets the set value.
	 * 
	 * @generated
	 */
	@SuppressWarnings("unchecked")
	@Override
	public void eSet(int featureID, Object newValue) {
		switch (featureID) {
			case 0 :
				getChecks().clear();
				getChecks().addAll((Collection<? extends Check>) newValue);
				return;
			case 1 :
				setEmailSender((String) newValue);
				return;
			case 2 :
				setSmtpServer((String) newValue);
				return;
			case 3 :
				setSmtpPort((String) newValue);
				return;
			case 4 :
				setMailRecipients((MailRecipients) newValue);
				return;
			case 5 :
				setIntervals((Intervals) newValue);
				return;
			case 6 :
				setEngine((Engine) newValue);
				return;
			case 7 :
				setOriginalValues((Checks) newValue);
				return;
		}
		super.eSet(featureID, newValue);
	}

	/**
	 * 
	 * This unsets the value of the set values.
	 * 
	 * @generated
	 */
	@Override
	public void eUnset(int featureID) {
		switch (featureID) {
			case 0 :
				getChecks().clear();
				return;
			case 1 :
				setEmailSender(EMAIL_SENDER_EDEFAULT);
				return;
			case 2 :
				setSmtpServer(SMTP_SERVER_EDEFAULT);
				return;
			case 3 :
				setSmtpPort(SMTP_PORT_EDEFAULT);
				return;
			case 4 :
				setMailRecipients((MailRecipients)null);
				return;
			case 5 :
				setIntervals((Intervals)null);
				return;
			case 6 :
				setEngine((Engine)null);
				return;
			case 7 :
				setOriginalValues((Checks)null);
				return;
		}
		super.eUnset(featureID);
	}

	/**
	 * 
	 * This returns set values.
	 * 
	 * @generated
	 */
	@Override
	public boolean eIsSet(int featureID) {
		switch (featureID) {
			case 0 :
				return checks != null && !checks.isEmpty();
			case 1 :
				return EMAIL_SENDER_EDEFAULT == null ? emailSender != null : !EMAIL_SENDER_EDEFAULT.equals(emailSender);
			case 2 :
				return SMTP_SERVER_EDEFAULT == null ? smtpServer != null : !SMTP_SERVER_EDEFAULT.equals(smtpServer);
			case 3 :
				return SMTP_PORT_EDEFAULT == null ? smtpPort != null : !SMTP_PORT_EDEFAULT.equals(smtpPort);
			case 4 :
				return mailRecipients != null;
			case 5 :
				return intervals != null;
			case 6 :
				return engine != null;
			case 7 :
				return originalValues != null;
		}
		return super.eIsSet(featureID);
	}

	/**
	 * 
	 * This returns everything as string as string representation.
	 *  
	 * @generated
	 */
	@Override
	public String toString() {
		if (eIsProxy()) {
			return super.toString();
		}

		StringBuffer result = new StringBuffer(super.toString());
		result.append(" (emailSender: ");
		result.append(emailSender);
		result.append(", smtpServer: ");
		result.append(smtpServer);
		result.append(", smtpPort: ");
		result.append(smtpPort);
		result.append(')');
		return result.toString();
	}

	/**
	 * Retrieve an Alert object from the EList of alert objects by the ID.
	 * 
	 * @param id The ID of the alert we are looking for.
	 * 
	 * @return The alert with the given ID or <code>null</code> if the alert cannot be found.
	 */
	private Check getCheckById(int id) {
		for (Check actCheck : this.getChecks()) {
			if (actCheck.getId() == id) {
				return actCheck;
			}
		}
		return null;
	}

} /* ChecksImpl */
