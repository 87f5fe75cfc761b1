package com.sap.ndb.studio.admin.model.monitoring.trace.impl;

import com.sap.ndb.studio.admin.model.monitoring.trace.MergedTraceLineItem;
import com.sap.ndb.studio.admin.model.monitoring.trace.TracePackage;

import java.sql.Timestamp;

import org.eclipse.emf.common.notify.Notification;
import org.eclipse.emf.ecore.EClass;
import org.eclipse.emf.ecore.impl.ENotificationImpl;
import org.eclipse.emf.ecore.impl.EObjectImpl;

/**
 * An implementation of the model object '<em><b>Merged Trace Line Item</b></em>'.
 * <p>
 * The following features are implemented:
 * <ul>
 *   <li>{@link com.sap.ndb.studio.admin.model.monitoring.trace.impl.MergedTraceLineItemImpl#getIndex <em>Index</em>}</li>
 *   <li>{@link com.sap.ndb.studio.admin.model.monitoring.trace.impl.MergedTraceLineItemImpl#getHost <em>Host</em>}</li>
 *   <li>{@link com.sap.ndb.studio.admin.model.monitoring.trace.impl.MergedTraceLineItemImpl#getPort <em>Port</em>}</li>
 *   <li>{@link com.sap.ndb.studio.admin.model.monitoring.trace.impl.MergedTraceLineItemImpl#getUserName <em>User Name</em>}</li>
 *   <li>{@link com.sap.ndb.studio.admin.model.monitoring.trace.impl.MergedTraceLineItemImpl#getApplicationUserName <em>Application User Name</em>}</li>
 *   <li>{@link com.sap.ndb.studio.admin.model.monitoring.trace.impl.MergedTraceLineItemImpl#getServiceName <em>Service Name</em>}</li>
 *   <li>{@link com.sap.ndb.studio.admin.model.monitoring.trace.impl.MergedTraceLineItemImpl#getConnectionID <em>Connection ID</em>}</li>
 *   <li>{@link com.sap.ndb.studio.admin.model.monitoring.trace.impl.MergedTraceLineItemImpl#getTransactionID <em>Transaction ID</em>}</li>
 *   <li>{@link com.sap.ndb.studio.admin.model.monitoring.trace.impl.MergedTraceLineItemImpl#getUpdateTransactionID <em>Update Transaction ID</em>}</li>
 *   <li>{@link com.sap.ndb.studio.admin.model.monitoring.trace.impl.MergedTraceLineItemImpl#getThreadID <em>Thread ID</em>}</li>
 *   <li>{@link com.sap.ndb.studio.admin.model.monitoring.trace.impl.MergedTraceLineItemImpl#getTimestamp <em>Timestamp</em>}</li>
 *   <li>{@link com.sap.ndb.studio.admin.model.monitoring.trace.impl.MergedTraceLineItemImpl#getTraceLevel <em>Trace Level</em>}</li>
 *   <li>{@link com.sap.ndb.studio.admin.model.monitoring.trace.impl.MergedTraceLineItemImpl#getComponent <em>Component</em>}</li>
 *   <li>{@link com.sap.ndb.studio.admin.model.monitoring.trace.impl.MergedTraceLineItemImpl#getSourceFileName <em>Source File Name</em>}</li>
 *   <li>{@link com.sap.ndb.studio.admin.model.monitoring.trace.impl.MergedTraceLineItemImpl#getSourceFileLine <em>Source File Line</em>}</li>
 *   <li>{@link com.sap.ndb.studio.admin.model.monitoring.trace.impl.MergedTraceLineItemImpl#getTraceText <em>Trace Text</em>}</li>
 *   <li>{@link com.sap.ndb.studio.admin.model.monitoring.trace.impl.MergedTraceLineItemImpl#getTraceFileName <em>Trace File Name</em>}</li>
 *   <li>{@link com.sap.ndb.studio.admin.model.monitoring.trace.impl.MergedTraceLineItemImpl#getTraceFileLine <em>Trace File Line</em>}</li>
 *   <li>{@link com.sap.ndb.studio.admin.model.monitoring.trace.impl.MergedTraceLineItemImpl#getPassportRootContextID <em>Passport Root Context ID</em>}</li>
 *   <li>{@link com.sap.ndb.studio.admin.model.monitoring.trace.impl.MergedTraceLineItemImpl#getPassportTransactionID <em>Passport Transaction ID</em>}</li>
 *   <li>{@link com.sap.ndb.studio.admin.model.monitoring.trace.impl.MergedTraceLineItemImpl#getPassportConnectionID <em>Passport Connection ID</em>}</li>
 *   <li>{@link com.sap.ndb.studio.admin.model.monitoring.trace.impl.MergedTraceLineItemImpl#getPassportConnectionCounter <em>Passport Connection Counter</em>}</li>
 *   <li>{@link com.sap.ndb.studio.admin.model.monitoring.trace.impl.MergedTraceLineItemImpl#getPassportComponentName <em>Passport Component Name</em>}</li>
 *   <li>{@link com.sap.ndb.studio.admin.model.monitoring.trace.impl.MergedTraceLineItemImpl#getPassportAction <em>Passport Action</em>}</li>
 * </ul>
 * </p>
 */
public class MergedTraceLineItemImpl extends EObjectImpl implements MergedTraceLineItem {
	/**
	 * The default value of the '{@link #getIndex() <em>Index</em>}' attribute.
	 * @see #getIndex()
	 */
	protected static final long INDEX_EDEFAULT = 0L;

	/**
	 * The cached value of the '{@link #getIndex() <em>Index</em>}' attribute.
	 * @see #getIndex()
	 */
	protected long index = INDEX_EDEFAULT;

	/**
	 * The default value of the '{@link #getHost() <em>Host</em>}' attribute.
	 * @see #getHost()
	 */
	protected static final String HOST_EDEFAULT = null;

	/**
	 * The cached value of the '{@link #getHost() <em>Host</em>}' attribute.
	 * @see #getHost()
	 */
	protected String host = HOST_EDEFAULT;

	/**
	 * The default value of the '{@link #getPort() <em>Port</em>}' attribute.
	 * @see #getPort()
	 */
	protected static final int PORT_EDEFAULT = 0;

	/**
	 * The cached value of the '{@link #getPort() <em>Port</em>}' attribute.
	 * @see #getPort()
	 */
	protected int port = PORT_EDEFAULT;

	/**
	 * The default value of the '{@link #getUserName() <em>User Name</em>}' attribute.
	 * @see #getUserName()
	 */
	protected static final String USER_NAME_EDEFAULT = null;

	/**
	 * The cached value of the '{@link #getUserName() <em>User Name</em>}' attribute.
	 * @see #getUserName()
	 */
	protected String userName = USER_NAME_EDEFAULT;

	/**
	 * The default value of the '{@link #getApplicationUserName() <em>Application User Name</em>}' attribute.
	 * @see #getApplicationUserName()
	 */
	protected static final String APPLICATION_USER_NAME_EDEFAULT = null;

	/**
	 * The cached value of the '{@link #getApplicationUserName() <em>Application User Name</em>}' attribute.
	 * @see #getApplicationUserName()
	 */
	protected String applicationUserName = APPLICATION_USER_NAME_EDEFAULT;

	/**
	 * The default value of the '{@link #getServiceName() <em>Service Name</em>}' attribute.
	 * @see #getServiceName()
	 */
	protected static final String SERVICE_NAME_EDEFAULT = null;

	/**
	 * The cached value of the '{@link #getServiceName() <em>Service Name</em>}' attribute.
	 * @see #getServiceName()
	 */
	protected String serviceName = SERVICE_NAME_EDEFAULT;

	/**
	 * The default value of the '{@link #getConnectionID() <em>Connection ID</em>}' attribute.
	 * @see #getConnectionID()
	 */
	protected static final int CONNECTION_ID_EDEFAULT = 0;

	/**
	 * The cached value of the '{@link #getConnectionID() <em>Connection ID</em>}' attribute.
	 * @see #getConnectionID()
	 */
	protected int connectionID = CONNECTION_ID_EDEFAULT;

	/**
	 * The default value of the '{@link #getTransactionID() <em>Transaction ID</em>}' attribute.
	 * @see #getTransactionID()
	 */
	protected static final long TRANSACTION_ID_EDEFAULT = 0L;

	/**
	 * The cached value of the '{@link #getTransactionID() <em>Transaction ID</em>}' attribute.
	 * @see #getTransactionID()
	 */
	protected long transactionID = TRANSACTION_ID_EDEFAULT;

	/**
	 * The default value of the '{@link #getUpdateTransactionID() <em>Update Transaction ID</em>}' attribute.
	 * @see #getUpdateTransactionID()
	 */
	protected static final long UPDATE_TRANSACTION_ID_EDEFAULT = 0L;

	/**
	 * The cached value of the '{@link #getUpdateTransactionID() <em>Update Transaction ID</em>}' attribute.
	 * @see #getUpdateTransactionID()
	 */
	protected long updateTransactionID = UPDATE_TRANSACTION_ID_EDEFAULT;

	/**
	 * The default value of the '{@link #getThreadID() <em>Thread ID</em>}' attribute.
	 * @see #getThreadID()
	 */
	protected static final int THREAD_ID_EDEFAULT = 0;

	/**
	 * The cached value of the '{@link #getThreadID() <em>Thread ID</em>}' attribute.
	 * @see #getThreadID()
	 */
	protected int threadID = THREAD_ID_EDEFAULT;

	/**
	 * The default value of the '{@link #getTimestamp() <em>Timestamp</em>}' attribute.
	 * @see #getTimestamp()
	 */
	protected static final Timestamp TIMESTAMP_EDEFAULT = null;

	/**
	 * The cached value of the '{@link #getTimestamp() <em>Timestamp</em>}' attribute.
	 * @see #getTimestamp()
	 */
	protected Timestamp timestamp = TIMESTAMP_EDEFAULT;

	/**
	 * The default value of the '{@link #getTraceLevel() <em>Trace Level</em>}' attribute.
	 * @see #getTraceLevel()
	 */
	protected static final String TRACE_LEVEL_EDEFAULT = null;

	/**
	 * The cached value of the '{@link #getTraceLevel() <em>Trace Level</em>}' attribute.
	 * @see #getTraceLevel()
	 */
	protected String traceLevel = TRACE_LEVEL_EDEFAULT;

	/**
	 * The default value of the '{@link #getComponent() <em>Component</em>}' attribute.
	 * @see #getComponent()
	 */
	protected static final String COMPONENT_EDEFAULT = null;

	/**
	 * The cached value of the '{@link #getComponent() <em>Component</em>}' attribute.
	 * @see #getComponent()
	 */
	protected String component = COMPONENT_EDEFAULT;

	/**
	 * The default value of the '{@link #getSourceFileName() <em>Source File Name</em>}' attribute.
	 * @see #getSourceFileName()
	 */
	protected static final String SOURCE_FILE_NAME_EDEFAULT = null;

	/**
	 * The cached value of the '{@link #getSourceFileName() <em>Source File Name</em>}' attribute.
	 * @see #getSourceFileName()
	 */
	protected String sourceFileName = SOURCE_FILE_NAME_EDEFAULT;

	/**
	 * The default value of the '{@link #getSourceFileLine() <em>Source File Line</em>}' attribute.
	 * @see #getSourceFileLine()
	 */
	protected static final long SOURCE_FILE_LINE_EDEFAULT = 0L;

	/**
	 * The cached value of the '{@link #getSourceFileLine() <em>Source File Line</em>}' attribute.
	 * @see #getSourceFileLine()
	 */
	protected long sourceFileLine = SOURCE_FILE_LINE_EDEFAULT;

	/**
	 * The default value of the '{@link #getTraceText() <em>Trace Text</em>}' attribute.
	 * @see #getTraceText()
	 */
	protected static final String TRACE_TEXT_EDEFAULT = null;

	/**
	 * The cached value of the '{@link #getTraceText() <em>Trace Text</em>}' attribute.
	 * @see #getTraceText()
	 */
	protected String traceText = TRACE_TEXT_EDEFAULT;

	/**
	 * The default value of the '{@link #getTraceFileName() <em>Trace File Name</em>}' attribute.
	 * @see #getTraceFileName()
	 */
	protected static final String TRACE_FILE_NAME_EDEFAULT = null;

	/**
	 * The cached value of the '{@link #getTraceFileName() <em>Trace File Name</em>}' attribute.
	 * @see #getTraceFileName()
	 */
	protected String traceFileName = TRACE_FILE_NAME_EDEFAULT;

	/**
	 * The default value of the '{@link #getTraceFileLine() <em>Trace File Line</em>}' attribute.
	 * @see #getTraceFileLine()
	 */
	protected static final long TRACE_FILE_LINE_EDEFAULT = 0L;

	/**
	 * The cached value of the '{@link #getTraceFileLine() <em>Trace File Line</em>}' attribute.
	 * @see #getTraceFileLine()
	 */
	protected long traceFileLine = TRACE_FILE_LINE_EDEFAULT;

	/**
	 * The default value of the '{@link #getPassportRootContextID() <em>Passport Root Context ID</em>}' attribute.
	 * @see #getPassportRootContextID()
	 */
	protected static final String PASSPORT_ROOT_CONTEXT_ID_EDEFAULT = null;

	/**
	 * The cached value of the '{@link #getPassportRootContextID() <em>Passport Root Context ID</em>}' attribute.
	 * @see #getPassportRootContextID()
	 */
	protected String passportRootContextID = PASSPORT_ROOT_CONTEXT_ID_EDEFAULT;

	/**
	 * The default value of the '{@link #getPassportTransactionID() <em>Passport Transaction ID</em>}' attribute.
	 * @see #getPassportTransactionID()
	 */
	protected static final String PASSPORT_TRANSACTION_ID_EDEFAULT = null;

	/**
	 * The cached value of the '{@link #getPassportTransactionID() <em>Passport Transaction ID</em>}' attribute.
	 * @see #getPassportTransactionID()
	 */
	protected String passportTransactionID = PASSPORT_TRANSACTION_ID_EDEFAULT;

	/**
	 * The default value of the '{@link #getPassportConnectionID() <em>Passport Connection ID</em>}' attribute.
	 * @see #getPassportConnectionID()
	 */
	protected static final String PASSPORT_CONNECTION_ID_EDEFAULT = null;

	/**
	 * The cached value of the '{@link #getPassportConnectionID() <em>Passport Connection ID</em>}' attribute.
	 * @see #getPassportConnectionID()
	 */
	protected String passportConnectionID = PASSPORT_CONNECTION_ID_EDEFAULT;

	/**
	 * The default value of the '{@link #getPassportConnectionCounter() <em>Passport Connection Counter</em>}' attribute.
	 * @see #getPassportConnectionCounter()
	 */
	protected static final long PASSPORT_CONNECTION_COUNTER_EDEFAULT = 0L;

	/**
	 * The cached value of the '{@link #getPassportConnectionCounter() <em>Passport Connection Counter</em>}' attribute.
	 * @see #getPassportConnectionCounter()
	 */
	protected long passportConnectionCounter = PASSPORT_CONNECTION_COUNTER_EDEFAULT;

	/**
	 * The default value of the '{@link #getPassportComponentName() <em>Passport Component Name</em>}' attribute.
	 * @see #getPassportComponentName()
	 */
	protected static final String PASSPORT_COMPONENT_NAME_EDEFAULT = null;

	/**
	 * The cached value of the '{@link #getPassportComponentName() <em>Passport Component Name</em>}' attribute.
	 * @see #getPassportComponentName()
	 */
	protected String passportComponentName = PASSPORT_COMPONENT_NAME_EDEFAULT;

	/**
	 * The default value of the '{@link #getPassportAction() <em>Passport Action</em>}' attribute.
	 * @see #getPassportAction()
	 */
	protected static final String PASSPORT_ACTION_EDEFAULT = null;

	/**
	 * The cached value of the '{@link #getPassportAction() <em>Passport Action</em>}' attribute.
	 * @see #getPassportAction()
	 */
	protected String passportAction = PASSPORT_ACTION_EDEFAULT;

	/**
	 * Every feature ID in this class is a position among the features of this class literal. The
	 * numbers 0 to 23 used in the notifications and in eGet, eSet, eUnset and eIsSet must
	 * therefore change together with the attribute order of MERGED_TRACE_LINE_ITEM in
	 * TracePackage. If an attribute is inserted or reordered on one side only, reflective access
	 * and listeners are pointed at the wrong attribute without any error.
	 */
	@Override
	protected EClass eStaticClass() {
		return TracePackage.Literals.MERGED_TRACE_LINE_ITEM;
	}

	@Override
	public long getIndex() {
		return index;
	}

	/**
	 * Every setter below follows this pattern: read the old value, store the new one, then notify
	 * with the feature ID that eGet uses for the same attribute. A setter given the wrong ID would
	 * send listeners a change for a different attribute.
	 */
	@Override
	public void setIndex(long newIndex) {
		// The old value has to be read before the assignment, because the notification reports
		// both values. Reading it afterwards would report the new value twice.
		long oldIndex = index;
		index = newIndex;
		// A notification object is created only when an adapter is listening, so filling many
		// items with no listeners costs no allocations. There is no equality check: setting the
		// value already held still sends a SET notification, with equal old and new values.
		if (eNotificationRequired())
			eNotify(new ENotificationImpl(this, Notification.SET, 0, oldIndex, index));
	}

	@Override
	public String getHost() {
		return host;
	}

	/**
	 * Null is accepted and stored. Because it equals HOST_EDEFAULT, eIsSet(1) then reports the
	 * host as unset.
	 */
	@Override
	public void setHost(String newHost) {
		String oldHost = host;
		host = newHost;
		if (eNotificationRequired())
			eNotify(new ENotificationImpl(this, Notification.SET, 1, oldHost, host));
	}

	@Override
	public int getPort() {
		return port;
	}

	/**
	 * Port is an int feature, so reflective writes through eSet must supply an Integer, not a
	 * Long.
	 */
	@Override
	public void setPort(int newPort) {
		int oldPort = port;
		port = newPort;
		if (eNotificationRequired())
			eNotify(new ENotificationImpl(this, Notification.SET, 2, oldPort, port));
	}

	@Override
	public String getUserName() {
		return userName;
	}

	@Override
	public void setUserName(String newUserName) {
		String oldUserName = userName;
		userName = newUserName;
		if (eNotificationRequired())
			eNotify(new ENotificationImpl(this, Notification.SET, 3, oldUserName, userName));
	}

	@Override
	public String getApplicationUserName() {
		return applicationUserName;
	}

	@Override
	public void setApplicationUserName(String newApplicationUserName) {
		String oldApplicationUserName = applicationUserName;
		applicationUserName = newApplicationUserName;
		if (eNotificationRequired())
			eNotify(new ENotificationImpl(this, Notification.SET, 4, oldApplicationUserName, applicationUserName));
	}

	@Override
	public String getServiceName() {
		return serviceName;
	}

	@Override
	public void setServiceName(String newServiceName) {
		String oldServiceName = serviceName;
		serviceName = newServiceName;
		if (eNotificationRequired())
			eNotify(new ENotificationImpl(this, Notification.SET, 5, oldServiceName, serviceName));
	}

	@Override
	public int getConnectionID() {
		return connectionID;
	}

	/**
	 * connectionID is an int while transactionID is a long. The wrapper type that eSet expects
	 * follows this difference.
	 */
	@Override
	public void setConnectionID(int newConnectionID) {
		int oldConnectionID = connectionID;
		connectionID = newConnectionID;
		if (eNotificationRequired())
			eNotify(new ENotificationImpl(this, Notification.SET, 6, oldConnectionID, connectionID));
	}

	@Override
	public long getTransactionID() {
		return transactionID;
	}

	@Override
	public void setTransactionID(long newTransactionID) {
		long oldTransactionID = transactionID;
		transactionID = newTransactionID;
		if (eNotificationRequired())
			eNotify(new ENotificationImpl(this, Notification.SET, 7, oldTransactionID, transactionID));
	}

	@Override
	public long getUpdateTransactionID() {
		return updateTransactionID;
	}

	@Override
	public void setUpdateTransactionID(long newUpdateTransactionID) {
		long oldUpdateTransactionID = updateTransactionID;
		updateTransactionID = newUpdateTransactionID;
		if (eNotificationRequired())
			eNotify(new ENotificationImpl(this, Notification.SET, 8, oldUpdateTransactionID, updateTransactionID));
	}

	@Override
	public int getThreadID() {
		return threadID;
	}

	@Override
	public void setThreadID(int newThreadID) {
		int oldThreadID = threadID;
		threadID = newThreadID;
		if (eNotificationRequired())
			eNotify(new ENotificationImpl(this, Notification.SET, 9, oldThreadID, threadID));
	}

	@Override
	public Timestamp getTimestamp() {
		return timestamp;
	}

	/**
	 * The Timestamp reference is stored as given and no copy is made. getTimestamp returns the
	 * same object. Changing that object later alters this item without any notification, and
	 * eIsSet still compares it only against null.
	 */
	@Override
	public void setTimestamp(Timestamp newTimestamp) {
		Timestamp oldTimestamp = timestamp;
		timestamp = newTimestamp;
		if (eNotificationRequired())
			eNotify(new ENotificationImpl(this, Notification.SET, 10, oldTimestamp, timestamp));
	}

	@Override
	public String getTraceLevel() {
		return traceLevel;
	}

	@Override
	public void setTraceLevel(String newTraceLevel) {
		String oldTraceLevel = traceLevel;
		traceLevel = newTraceLevel;
		if (eNotificationRequired())
			eNotify(new ENotificationImpl(this, Notification.SET, 11, oldTraceLevel, traceLevel));
	}

	@Override
	public String getComponent() {
		return component;
	}

	@Override
	public void setComponent(String newComponent) {
		String oldComponent = component;
		component = newComponent;
		if (eNotificationRequired())
			eNotify(new ENotificationImpl(this, Notification.SET, 12, oldComponent, component));
	}

	@Override
	public String getSourceFileName() {
		return sourceFileName;
	}

	@Override
	public void setSourceFileName(String newSourceFileName) {
		String oldSourceFileName = sourceFileName;
		sourceFileName = newSourceFileName;
		if (eNotificationRequired())
			eNotify(new ENotificationImpl(this, Notification.SET, 13, oldSourceFileName, sourceFileName));
	}

	@Override
	public long getSourceFileLine() {
		return sourceFileLine;
	}

	@Override
	public void setSourceFileLine(long newSourceFileLine) {
		long oldSourceFileLine = sourceFileLine;
		sourceFileLine = newSourceFileLine;
		if (eNotificationRequired())
			eNotify(new ENotificationImpl(this, Notification.SET, 14, oldSourceFileLine, sourceFileLine));
	}

	@Override
	public String getTraceText() {
		return traceText;
	}

	@Override
	public void setTraceText(String newTraceText) {
		String oldTraceText = traceText;
		traceText = newTraceText;
		if (eNotificationRequired())
			eNotify(new ENotificationImpl(this, Notification.SET, 15, oldTraceText, traceText));
	}

	@Override
	public String getTraceFileName() {
		return traceFileName;
	}

	@Override
	public void setTraceFileName(String newTraceFileName) {
		String oldTraceFileName = traceFileName;
		traceFileName = newTraceFileName;
		if (eNotificationRequired())
			eNotify(new ENotificationImpl(this, Notification.SET, 16, oldTraceFileName, traceFileName));
	}

	@Override
	public long getTraceFileLine() {
		return traceFileLine;
	}

	@Override
	public void setTraceFileLine(long newTraceFileLine) {
		long oldTraceFileLine = traceFileLine;
		traceFileLine = newTraceFileLine;
		if (eNotificationRequired())
			eNotify(new ENotificationImpl(this, Notification.SET, 17, oldTraceFileLine, traceFileLine));
	}

	@Override
	public String getPassportRootContextID() {
		return passportRootContextID;
	}

	@Override
	public void setPassportRootContextID(String newPassportRootContextID) {
		String oldPassportRootContextID = passportRootContextID;
		passportRootContextID = newPassportRootContextID;
		if (eNotificationRequired())
			eNotify(new ENotificationImpl(this, Notification.SET, 18, oldPassportRootContextID, passportRootContextID));
	}

	@Override
	public String getPassportTransactionID() {
		return passportTransactionID;
	}

	@Override
	public void setPassportTransactionID(String newPassportTransactionID) {
		String oldPassportTransactionID = passportTransactionID;
		passportTransactionID = newPassportTransactionID;
		if (eNotificationRequired())
			eNotify(new ENotificationImpl(this, Notification.SET, 19, oldPassportTransactionID, passportTransactionID));
	}

	@Override
	public String getPassportConnectionID() {
		return passportConnectionID;
	}

	@Override
	public void setPassportConnectionID(String newPassportConnectionID) {
		String oldPassportConnectionID = passportConnectionID;
		passportConnectionID = newPassportConnectionID;
		if (eNotificationRequired())
			eNotify(new ENotificationImpl(this, Notification.SET, 20, oldPassportConnectionID, passportConnectionID));
	}

	@Override
	public long getPassportConnectionCounter() {
		return passportConnectionCounter;
	}

	/**
	 * The counter is a long with default 0. A counter value of 0 is therefore indistinguishable
	 * from an unset counter in eIsSet.
	 */
	@Override
	public void setPassportConnectionCounter(long newPassportConnectionCounter) {
		long oldPassportConnectionCounter = passportConnectionCounter;
		passportConnectionCounter = newPassportConnectionCounter;
		if (eNotificationRequired())
			eNotify(new ENotificationImpl(this, Notification.SET, 21, oldPassportConnectionCounter, passportConnectionCounter));
	}

	@Override
	public String getPassportComponentName() {
		return passportComponentName;
	}

	@Override
	public void setPassportComponentName(String newPassportComponentName) {
		String oldPassportComponentName = passportComponentName;
		passportComponentName = newPassportComponentName;
		if (eNotificationRequired())
			eNotify(new ENotificationImpl(this, Notification.SET, 22, oldPassportComponentName, passportComponentName));
	}

	@Override
	public String getPassportAction() {
		return passportAction;
	}

	@Override
	public void setPassportAction(String newPassportAction) {
		String oldPassportAction = passportAction;
		passportAction = newPassportAction;
		if (eNotificationRequired())
			eNotify(new ENotificationImpl(this, Notification.SET, 23, oldPassportAction, passportAction));
	}

	// Feature IDs 0..23 follow the declaration order of the attributes above.
	@Override
	public Object eGet(int featureID, boolean resolve, boolean coreType) {
		// Primitive attributes come back boxed. Index, transactionID, updateTransactionID,
		// sourceFileLine, traceFileLine and passportConnectionCounter are returned as Long. Port,
		// connectionID and threadID are returned as Integer. eSet expects exactly these wrapper
		// types, so a value read here can be passed back unchanged. The resolve and coreType flags
		// do not affect these attributes.
		switch (featureID) {
			case 0:
				return getIndex();
			case 1:
				return getHost();
			case 2:
				return getPort();
			case 3:
				return getUserName();
			case 4:
				return getApplicationUserName();
			case 5:
				return getServiceName();
			case 6:
				return getConnectionID();
			case 7:
				return getTransactionID();
			case 8:
				return getUpdateTransactionID();
			case 9:
				return getThreadID();
			case 10:
				return getTimestamp();
			case 11:
				return getTraceLevel();
			case 12:
				return getComponent();
			case 13:
				return getSourceFileName();
			case 14:
				return getSourceFileLine();
			case 15:
				return getTraceText();
			case 16:
				return getTraceFileName();
			case 17:
				return getTraceFileLine();
			case 18:
				return getPassportRootContextID();
			case 19:
				return getPassportTransactionID();
			case 20:
				return getPassportConnectionID();
			case 21:
				return getPassportConnectionCounter();
			case 22:
				return getPassportComponentName();
			case 23:
				return getPassportAction();
		}
		// IDs outside 0 to 23 are passed to the superclass unchanged.
		return super.eGet(featureID, resolve, coreType);
	}

	@Override
	public void eSet(int featureID, Object newValue) {
		// The casts make the reflective setter strict about wrapper types. Passing a Long for
		// port, connectionID or threadID, or an Integer for one of the long attributes, throws
		// ClassCastException. Passing null for any primitive attribute throws NullPointerException
		// while unboxing. Null is accepted for the String and Timestamp attributes. For example,
		// eSet(2, 5) boxes to Integer and works, while eSet(2, 5L) fails.
		switch (featureID) {
			case 0:
				// A failing cast or unboxing throws before the setter runs, so the stored value
				// stays as it was and no notification is sent.
				setIndex((Long)newValue);
				return;
			case 1:
				setHost((String)newValue);
				return;
			case 2:
				setPort((Integer)newValue);
				return;
			case 3:
				setUserName((String)newValue);
				return;
			case 4:
				setApplicationUserName((String)newValue);
				return;
			case 5:
				setServiceName((String)newValue);
				return;
			case 6:
				setConnectionID((Integer)newValue);
				return;
			case 7:
				setTransactionID((Long)newValue);
				return;
			case 8:
				setUpdateTransactionID((Long)newValue);
				return;
			case 9:
				setThreadID((Integer)newValue);
				return;
			case 10:
				setTimestamp((Timestamp)newValue);
				return;
			case 11:
				setTraceLevel((String)newValue);
				return;
			case 12:
				setComponent((String)newValue);
				return;
			case 13:
				setSourceFileName((String)newValue);
				return;
			case 14:
				setSourceFileLine((Long)newValue);
				return;
			case 15:
				setTraceText((String)newValue);
				return;
			case 16:
				setTraceFileName((String)newValue);
				return;
			case 17:
				setTraceFileLine((Long)newValue);
				return;
			case 18:
				setPassportRootContextID((String)newValue);
				return;
			case 19:
				setPassportTransactionID((String)newValue);
				return;
			case 20:
				setPassportConnectionID((String)newValue);
				return;
			case 21:
				setPassportConnectionCounter((Long)newValue);
				return;
			case 22:
				setPassportComponentName((String)newValue);
				return;
			case 23:
				setPassportAction((String)newValue);
				return;
		}
		// IDs outside 0 to 23 are passed to the superclass unchanged, as in eGet.
		super.eSet(featureID, newValue);
	}

	@Override
	public void eUnset(int featureID) {
		// Unsetting writes the default back through the normal setter. Listeners therefore get a
		// SET notification carrying the default as the new value, not an UNSET notification, and
		// eIsSet reports false for that feature afterwards.
		switch (featureID) {
			case 0:
				setIndex(INDEX_EDEFAULT);
				return;
			case 1:
				setHost(HOST_EDEFAULT);
				return;
			case 2:
				setPort(PORT_EDEFAULT);
				return;
			case 3:
				setUserName(USER_NAME_EDEFAULT);
				return;
			case 4:
				setApplicationUserName(APPLICATION_USER_NAME_EDEFAULT);
				return;
			case 5:
				setServiceName(SERVICE_NAME_EDEFAULT);
				return;
			case 6:
				setConnectionID(CONNECTION_ID_EDEFAULT);
				return;
			case 7:
				setTransactionID(TRANSACTION_ID_EDEFAULT);
				return;
			case 8:
				setUpdateTransactionID(UPDATE_TRANSACTION_ID_EDEFAULT);
				return;
			case 9:
				setThreadID(THREAD_ID_EDEFAULT);
				return;
			case 10:
				setTimestamp(TIMESTAMP_EDEFAULT);
				return;
			case 11:
				setTraceLevel(TRACE_LEVEL_EDEFAULT);
				return;
			case 12:
				setComponent(COMPONENT_EDEFAULT);
				return;
			case 13:
				setSourceFileName(SOURCE_FILE_NAME_EDEFAULT);
				return;
			case 14:
				setSourceFileLine(SOURCE_FILE_LINE_EDEFAULT);
				return;
			case 15:
				setTraceText(TRACE_TEXT_EDEFAULT);
				return;
			case 16:
				setTraceFileName(TRACE_FILE_NAME_EDEFAULT);
				return;
			case 17:
				setTraceFileLine(TRACE_FILE_LINE_EDEFAULT);
				return;
			case 18:
				setPassportRootContextID(PASSPORT_ROOT_CONTEXT_ID_EDEFAULT);
				return;
			case 19:
				setPassportTransactionID(PASSPORT_TRANSACTION_ID_EDEFAULT);
				return;
			case 20:
				setPassportConnectionID(PASSPORT_CONNECTION_ID_EDEFAULT);
				return;
			case 21:
				setPassportConnectionCounter(PASSPORT_CONNECTION_COUNTER_EDEFAULT);
				return;
			case 22:
				setPassportComponentName(PASSPORT_COMPONENT_NAME_EDEFAULT);
				return;
			case 23:
				setPassportAction(PASSPORT_ACTION_EDEFAULT);
				return;
		}
		// IDs outside 0 to 23 are passed to the superclass unchanged.
		super.eUnset(featureID);
	}

	@Override
	public boolean eIsSet(int featureID) {
		// Set here means different from the default, not ever assigned. An index, port, ID or line
		// number explicitly set to 0 reports false, exactly like one that was never touched. A
		// String or Timestamp explicitly set to null reports false as well.
		switch (featureID) {
			case 0:
				return index != INDEX_EDEFAULT;
			case 1:
				// HOST_EDEFAULT is null, so this reduces to host != null, and an empty string
				// counts as set. The equals branch only comes into play if the default is made
				// non-null. Calling equals on the default there keeps a null host from throwing.
				return HOST_EDEFAULT == null ? host != null : !HOST_EDEFAULT.equals(host);
			case 2:
				return port != PORT_EDEFAULT;
			case 3:
				return USER_NAME_EDEFAULT == null ? userName != null : !USER_NAME_EDEFAULT.equals(userName);
			case 4:
				return APPLICATION_USER_NAME_EDEFAULT == null ? applicationUserName != null : !APPLICATION_USER_NAME_EDEFAULT.equals(applicationUserName);
			case 5:
				return SERVICE_NAME_EDEFAULT == null ? serviceName != null : !SERVICE_NAME_EDEFAULT.equals(serviceName);
			case 6:
				return connectionID != CONNECTION_ID_EDEFAULT;
			case 7:
				return transactionID != TRANSACTION_ID_EDEFAULT;
			case 8:
				return updateTransactionID != UPDATE_TRANSACTION_ID_EDEFAULT;
			case 9:
				return threadID != THREAD_ID_EDEFAULT;
			case 10:
				// The default is null, so any non-null Timestamp counts as set, including one at
				// time zero.
				return TIMESTAMP_EDEFAULT == null ? timestamp != null : !TIMESTAMP_EDEFAULT.equals(timestamp);
			case 11:
				return TRACE_LEVEL_EDEFAULT == null ? traceLevel != null : !TRACE_LEVEL_EDEFAULT.equals(traceLevel);
			case 12:
				return COMPONENT_EDEFAULT == null ? component != null : !COMPONENT_EDEFAULT.equals(component);
			case 13:
				return SOURCE_FILE_NAME_EDEFAULT == null ? sourceFileName != null : !SOURCE_FILE_NAME_EDEFAULT.equals(sourceFileName);
			case 14:
				return sourceFileLine != SOURCE_FILE_LINE_EDEFAULT;
			case 15:
				return TRACE_TEXT_EDEFAULT == null ? traceText != null : !TRACE_TEXT_EDEFAULT.equals(traceText);
			case 16:
				return TRACE_FILE_NAME_EDEFAULT == null ? traceFileName != null : !TRACE_FILE_NAME_EDEFAULT.equals(traceFileName);
			case 17:
				return traceFileLine != TRACE_FILE_LINE_EDEFAULT;
			case 18:
				return PASSPORT_ROOT_CONTEXT_ID_EDEFAULT == null ? passportRootContextID != null : !PASSPORT_ROOT_CONTEXT_ID_EDEFAULT.equals(passportRootContextID);
			case 19:
				return PASSPORT_TRANSACTION_ID_EDEFAULT == null ? passportTransactionID != null : !PASSPORT_TRANSACTION_ID_EDEFAULT.equals(passportTransactionID);
			case 20:
				return PASSPORT_CONNECTION_ID_EDEFAULT == null ? passportConnectionID != null : !PASSPORT_CONNECTION_ID_EDEFAULT.equals(passportConnectionID);
			case 21:
				return passportConnectionCounter != PASSPORT_CONNECTION_COUNTER_EDEFAULT;
			case 22:
				return PASSPORT_COMPONENT_NAME_EDEFAULT == null ? passportComponentName != null : !PASSPORT_COMPONENT_NAME_EDEFAULT.equals(passportComponentName);
			case 23:
				return PASSPORT_ACTION_EDEFAULT == null ? passportAction != null : !PASSPORT_ACTION_EDEFAULT.equals(passportAction);
		}
		// IDs outside 0 to 23 are passed to the superclass unchanged.
		return super.eIsSet(featureID);
	}

	@Override
	public String toString() {
		// A proxy's attribute fields have not been filled from the object it stands for. For a
		// proxy, only the superclass text is returned and the fields are left out.
		if (eIsProxy()) return super.toString();

		// The superclass text comes first, then every attribute in feature order, with null values
		// printed as the word null. For example, an item with index 3, no host and port 0
		// continues with " (index: 3, host: null, port: 0".
		StringBuffer result = new StringBuffer(super.toString());
		result.append(" (index: ");
		result.append(index);
		result.append(", host: ");
		result.append(host);
		result.append(", port: ");
		result.append(port);
		result.append(", userName: ");
		result.append(userName);
		result.append(", applicationUserName: ");
		result.append(applicationUserName);
		result.append(", serviceName: ");
		result.append(serviceName);
		result.append(", connectionID: ");
		result.append(connectionID);
		result.append(", transactionID: ");
		result.append(transactionID);
		result.append(", updateTransactionID: ");
		result.append(updateTransactionID);
		result.append(", threadID: ");
		result.append(threadID);
		result.append(", timestamp: ");
		result.append(timestamp);
		result.append(", traceLevel: ");
		result.append(traceLevel);
		result.append(", component: ");
		result.append(component);
		result.append(", sourceFileName: ");
		result.append(sourceFileName);
		result.append(", sourceFileLine: ");
		result.append(sourceFileLine);
		result.append(", traceText: ");
		result.append(traceText);
		result.append(", traceFileName: ");
		result.append(traceFileName);
		result.append(", traceFileLine: ");
		result.append(traceFileLine);
		result.append(", passportRootContextID: ");
		result.append(passportRootContextID);
		result.append(", passportTransactionID: ");
		result.append(passportTransactionID);
		result.append(", passportConnectionID: ");
		result.append(passportConnectionID);
		result.append(", passportConnectionCounter: ");
		result.append(passportConnectionCounter);
		result.append(", passportComponentName: ");
		result.append(passportComponentName);
		result.append(", passportAction: ");
		result.append(passportAction);
		// This closes the parenthesis opened before "index:" above. Keep the two in step if
		// attributes are added or removed.
		result.append(')');
		return result.toString();
	}

} //MergedTraceLineItemImpl
