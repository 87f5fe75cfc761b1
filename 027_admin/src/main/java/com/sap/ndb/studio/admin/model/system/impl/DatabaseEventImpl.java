/*
 * Models one event reported by the database: host, port, id, type, state, info text, and creation
 * and handling timestamps. It also holds references to a handler and to a parent DatabaseEvents
 * object. Each setter stores its value and, when listeners exist, sends an EMF SET notification
 * with old and new values; the type and state setters map null to UNKNOWN. Handling is delegated:
 * handle passes the connection and monitor to the referenced DatabaseEventHandler, or returns an
 * error status when there is none. The reflective methods route feature ids to these accessors and
 * compare against the EDEFAULT constants.
 */
package com.sap.ndb.studio.admin.model.system.impl;

import com.sap.ndb.studio.admin.model.ServerModelPlugin;
import com.sap.ndb.studio.admin.model.i18n.Messages;
import com.sap.ndb.studio.admin.model.system.DBEventState;
import com.sap.ndb.studio.admin.model.system.DBEventType;
import com.sap.ndb.studio.admin.model.system.DatabaseEvent;
import com.sap.ndb.studio.admin.model.system.DatabaseEventHandler;
import com.sap.ndb.studio.admin.model.system.DatabaseEvents;
import com.sap.ndb.studio.admin.model.system.SystemPackage;

import java.sql.Connection;
import java.sql.Timestamp;

import org.eclipse.core.runtime.IProgressMonitor;
import org.eclipse.core.runtime.IStatus;
import org.eclipse.core.runtime.NullProgressMonitor;
import org.eclipse.emf.common.notify.Notification;
import org.eclipse.emf.ecore.EClass;
import org.eclipse.emf.ecore.InternalEObject;
import org.eclipse.emf.ecore.impl.ENotificationImpl;
import org.eclipse.emf.ecore.impl.EObjectImpl;

/**
 * An implementation of the model object '<em><b>Database
 * Event</b></em>'.
 * <p>
 * The following features are implemented:
 * <ul>
 * <li>{@link com.sap.ndb.studio.admin.model.system.impl.DatabaseEventImpl#getHost
 * <em>Host</em>}</li>
 * <li>{@link com.sap.ndb.studio.admin.model.system.impl.DatabaseEventImpl#getPort
 * <em>Port</em>}</li>
 * <li>{@link com.sap.ndb.studio.admin.model.system.impl.DatabaseEventImpl#getType
 * <em>Type</em>}</li>
 * <li>{@link com.sap.ndb.studio.admin.model.system.impl.DatabaseEventImpl#getID
 * <em>ID</em>}</li>
 * <li>{@link com.sap.ndb.studio.admin.model.system.impl.DatabaseEventImpl#getInfoText
 * <em>Info Text</em>}</li>
 * <li>{@link com.sap.ndb.studio.admin.model.system.impl.DatabaseEventImpl#getCreateTime
 * <em>Create Time</em>}</li>
 * <li>{@link com.sap.ndb.studio.admin.model.system.impl.DatabaseEventImpl#getHandleTime
 * <em>Handle Time</em>}</li>
 * <li>{@link com.sap.ndb.studio.admin.model.system.impl.DatabaseEventImpl#getState
 * <em>State</em>}</li>
 * <li>{@link com.sap.ndb.studio.admin.model.system.impl.DatabaseEventImpl#getHandler
 * <em>Handler</em>}</li>
 * <li>{@link com.sap.ndb.studio.admin.model.system.impl.DatabaseEventImpl#getParent
 * <em>Parent</em>}</li>
 * </ul>
 * </p>
 */
public class DatabaseEventImpl extends EObjectImpl implements DatabaseEvent {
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
	 * The default value of the '{@link #getType() <em>Type</em>}' attribute.
	 * @see #getType()
	 */
	protected static final DBEventType TYPE_EDEFAULT = DBEventType.UNKNOWN;

	/**
	 * The cached value of the '{@link #getType() <em>Type</em>}' attribute.
	 * @see #getType()
	 */
	protected DBEventType type = TYPE_EDEFAULT;

	/**
	 * The default value of the '{@link #getID() <em>ID</em>}' attribute.
	 * @see #getID()
	 */
	protected static final long ID_EDEFAULT = 0L;

	/**
	 * The cached value of the '{@link #getID() <em>ID</em>}' attribute.
	 * @see #getID()
	 */
	protected long iD = ID_EDEFAULT;

	/**
	 * The default value of the '{@link #getInfoText() <em>Info Text</em>}' attribute.
	 * @see #getInfoText()
	 */
	protected static final String INFO_TEXT_EDEFAULT = null;

	/**
	 * The cached value of the '{@link #getInfoText() <em>Info Text</em>}' attribute.
	 * @see #getInfoText()
	 */
	protected String infoText = INFO_TEXT_EDEFAULT;

	/**
	 * The default value of the '{@link #getCreateTime() <em>Create Time</em>}' attribute.
	 * @see #getCreateTime()
	 */
	protected static final Timestamp CREATE_TIME_EDEFAULT = null;

	/**
	 * The cached value of the '{@link #getCreateTime() <em>Create Time</em>}' attribute.
	 * @see #getCreateTime()
	 */
	protected Timestamp createTime = CREATE_TIME_EDEFAULT;

	/**
	 * The default value of the '{@link #getHandleTime() <em>Handle Time</em>}' attribute.
	 * @see #getHandleTime()
	 */
	protected static final Timestamp HANDLE_TIME_EDEFAULT = null;

	/**
	 * The cached value of the '{@link #getHandleTime() <em>Handle Time</em>}' attribute.
	 * @see #getHandleTime()
	 */
	protected Timestamp handleTime = HANDLE_TIME_EDEFAULT;

	/**
	 * The default value of the '{@link #getState() <em>State</em>}' attribute.
	 * @see #getState()
	 */
	protected static final DBEventState STATE_EDEFAULT = DBEventState.UNKNOWN;

	/**
	 * The cached value of the '{@link #getState() <em>State</em>}' attribute.
	 * @see #getState()
	 */
	protected DBEventState state = STATE_EDEFAULT;

	/**
	 * The cached value of the '{@link #getHandler() <em>Handler</em>}'
	 * reference.
	 * @see #getHandler()
	 */
	protected DatabaseEventHandler handler;

	/**
	 * The cached value of the '{@link #getParent() <em>Parent</em>}'
	 * reference.
	 * @see #getParent()
	 */
	protected DatabaseEvents parent;

	/**
	 * Returns the metaclass whose feature ids the reflective switches below use.
	 */
	@Override
	protected EClass eStaticClass() {
		return SystemPackage.Literals.DATABASE_EVENT;
	}

	public String getHost() {
		return host;
	}

	/**
	 * Null is accepted and equals the default, so after setHost(null) eIsSet reports the host as
	 * unset.
	 */
	public void setHost(String newHost) {
		String oldHost = host;
		host = newHost;
		if (eNotificationRequired())
			eNotify(new ENotificationImpl(this, Notification.SET,
					SystemPackage.DATABASE_EVENT__HOST, oldHost, host));
	}

	public int getPort() {
		return port;
	}

	/**
	 * Port 0 is also the default, so setPort(0) leaves eIsSet false even though a value was
	 * written; setPort(5) makes it true.
	 */
	public void setPort(int newPort) {
		int oldPort = port;
		port = newPort;
		if (eNotificationRequired())
			eNotify(new ENotificationImpl(this, Notification.SET,
					SystemPackage.DATABASE_EVENT__PORT, oldPort, port));
	}

	public DBEventType getType() {
		return type;
	}

	/**
	 * A null type is stored as UNKNOWN, so the field never becomes null. setType(null) therefore
	 * reads back as UNKNOWN, and eIsSet reports the type as unset.
	 */
	public void setType(DBEventType newType) {
		DBEventType oldType = type;
		type = newType == null ? TYPE_EDEFAULT : newType;
		if (eNotificationRequired())
			eNotify(new ENotificationImpl(this, Notification.SET,
					SystemPackage.DATABASE_EVENT__TYPE, oldType, type));
	}

	public long getID() {
		return iD;
	}

	/**
	 * The id defaults to 0, so through eIsSet an event with id 0 cannot be told apart from one
	 * whose id was never set.
	 */
	public void setID(long newID) {
		long oldID = iD;
		iD = newID;
		if (eNotificationRequired())
			eNotify(new ENotificationImpl(this, Notification.SET,
					SystemPackage.DATABASE_EVENT__ID, oldID, iD));
	}

	public String getInfoText() {
		return infoText;
	}

	/**
	 * Info text is stored as given; null is the default and counts as unset.
	 */
	public void setInfoText(String newInfoText) {
		String oldInfoText = infoText;
		infoText = newInfoText;
		if (eNotificationRequired())
			eNotify(new ENotificationImpl(this, Notification.SET,
					SystemPackage.DATABASE_EVENT__INFO_TEXT, oldInfoText,
					infoText));
	}

	public Timestamp getCreateTime() {
		return createTime;
	}

	/**
	 * The Timestamp is stored as passed, with no copy. Later changes the caller makes to that
	 * object therefore show through this event.
	 */
	public void setCreateTime(Timestamp newCreateTime) {
		Timestamp oldCreateTime = createTime;
		createTime = newCreateTime;
		if (eNotificationRequired())
			eNotify(new ENotificationImpl(this, Notification.SET,
					SystemPackage.DATABASE_EVENT__CREATE_TIME, oldCreateTime,
					createTime));
	}

	public Timestamp getHandleTime() {
		return handleTime;
	}

	/**
	 * Like the create time, the handle time is kept as the passed Timestamp; null restores the
	 * default.
	 */
	public void setHandleTime(Timestamp newHandleTime) {
		Timestamp oldHandleTime = handleTime;
		handleTime = newHandleTime;
		if (eNotificationRequired())
			eNotify(new ENotificationImpl(this, Notification.SET,
					SystemPackage.DATABASE_EVENT__HANDLE_TIME, oldHandleTime,
					handleTime));
	}

	public DBEventState getState() {
		return state;
	}

	/**
	 * Null is replaced by UNKNOWN, as in setType, so state is never null after a set.
	 */
	public void setState(DBEventState newState) {
		DBEventState oldState = state;
		state = newState == null ? STATE_EDEFAULT : newState;
		if (eNotificationRequired())
			eNotify(new ENotificationImpl(this, Notification.SET,
					SystemPackage.DATABASE_EVENT__STATE, oldState, state));
	}

	/**
	 * The handler is resolved lazily from a proxy and the field is overwritten with the result. A
	 * RESOLVE notification goes out only if resolution yielded a different object.
	 */
	public DatabaseEventHandler getHandler() {
		if (handler != null && handler.eIsProxy()) {
			InternalEObject oldHandler = (InternalEObject) handler;
			handler = (DatabaseEventHandler) eResolveProxy(oldHandler);
			if (handler != oldHandler) {
				if (eNotificationRequired())
					eNotify(new ENotificationImpl(this, Notification.RESOLVE,
							SystemPackage.DATABASE_EVENT__HANDLER, oldHandler,
							handler));
			}
		}
		return handler;
	}

	public DatabaseEventHandler basicGetHandler() {
		return handler;
	}

	/**
	 * One-way reference: the handler is not updated to point back at this event.
	 */
	public void setHandler(DatabaseEventHandler newHandler) {
		DatabaseEventHandler oldHandler = handler;
		handler = newHandler;
		if (eNotificationRequired())
			eNotify(new ENotificationImpl(this, Notification.SET,
					SystemPackage.DATABASE_EVENT__HANDLER, oldHandler, handler));
	}

	/**
	 * Resolves a parent proxy the same way getHandler resolves the handler.
	 */
	public DatabaseEvents getParent() {
		if (parent != null && parent.eIsProxy()) {
			InternalEObject oldParent = (InternalEObject) parent;
			parent = (DatabaseEvents) eResolveProxy(oldParent);
			if (parent != oldParent) {
				if (eNotificationRequired())
					eNotify(new ENotificationImpl(this, Notification.RESOLVE,
							SystemPackage.DATABASE_EVENT__PARENT, oldParent,
							parent));
			}
		}
		return parent;
	}

	public DatabaseEvents basicGetParent() {
		return parent;
	}

	/**
	 * Only this side is set; the parent DatabaseEvents object is not told about the change here.
	 */
	public void setParent(DatabaseEvents newParent) {
		DatabaseEvents oldParent = parent;
		parent = newParent;
		if (eNotificationRequired())
			eNotify(new ENotificationImpl(this, Notification.SET,
					SystemPackage.DATABASE_EVENT__PARENT, oldParent, parent));
	}

    @Override
	public IStatus handle(Connection connection,
			IProgressMonitor monitor) {

		// Both calls go through getHandler, so a proxy handler is resolved before it is checked
		// and used.
		if (getHandler() != null) {
			return ((DatabaseEventHandler) getHandler()).handle(connection,
					monitor);
		} else {
			// Without a handler no work is done. Instead of throwing, the method returns an ERROR
			// status built from the plugin's status utility and the no-handler message.
			return ServerModelPlugin
					.getStatusUtil()
					.getStatus(
							IStatus.ERROR,
							Messages.DBEVENT_NO_HANDLER_AVAILABLE_YMSG);
		}
	}


    @Override
    public IStatus handle(Connection connection)
    {
    	// Supplies a NullProgressMonitor, so handlers reached through this overload receive a
    	// non-null monitor.
    	return this.handle(connection, new NullProgressMonitor());
    }

	/**
	 * The primitive port and id come back boxed as Integer and Long, matching the casts in eSet.
	 * References honour the resolve flag; attributes ignore it.
	 */
	@Override
	public Object eGet(int featureID, boolean resolve, boolean coreType) {
		switch (featureID) {
		case SystemPackage.DATABASE_EVENT__HOST:
			return getHost();
		case SystemPackage.DATABASE_EVENT__PORT:
			return getPort();
		case SystemPackage.DATABASE_EVENT__TYPE:
			return getType();
		case SystemPackage.DATABASE_EVENT__ID:
			return getID();
		case SystemPackage.DATABASE_EVENT__INFO_TEXT:
			return getInfoText();
		case SystemPackage.DATABASE_EVENT__CREATE_TIME:
			return getCreateTime();
		case SystemPackage.DATABASE_EVENT__HANDLE_TIME:
			return getHandleTime();
		case SystemPackage.DATABASE_EVENT__STATE:
			return getState();
		case SystemPackage.DATABASE_EVENT__HANDLER:
			if (resolve)
				return getHandler();
			return basicGetHandler();
		case SystemPackage.DATABASE_EVENT__PARENT:
			if (resolve)
				return getParent();
			return basicGetParent();
		}
		return super.eGet(featureID, resolve, coreType);
	}

	/**
	 * Each case casts newValue to the feature's type and calls the public setter, so null mapping
	 * and notifications follow the setters' rules.
	 */
	@Override
	public void eSet(int featureID, Object newValue) {
		switch (featureID) {
		case SystemPackage.DATABASE_EVENT__HOST:
			setHost((String) newValue);
			return;
		case SystemPackage.DATABASE_EVENT__PORT:
			setPort((Integer) newValue);
			return;
		case SystemPackage.DATABASE_EVENT__TYPE:
			setType((DBEventType) newValue);
			return;
		case SystemPackage.DATABASE_EVENT__ID:
			setID((Long) newValue);
			return;
		case SystemPackage.DATABASE_EVENT__INFO_TEXT:
			setInfoText((String) newValue);
			return;
		case SystemPackage.DATABASE_EVENT__CREATE_TIME:
			setCreateTime((Timestamp) newValue);
			return;
		case SystemPackage.DATABASE_EVENT__HANDLE_TIME:
			setHandleTime((Timestamp) newValue);
			return;
		case SystemPackage.DATABASE_EVENT__STATE:
			setState((DBEventState) newValue);
			return;
		case SystemPackage.DATABASE_EVENT__HANDLER:
			setHandler((DatabaseEventHandler) newValue);
			return;
		case SystemPackage.DATABASE_EVENT__PARENT:
			setParent((DatabaseEvents) newValue);
			return;
		}
		super.eSet(featureID, newValue);
	}

	/**
	 * Each feature is reset through its setter to its EDEFAULT constant or to null, so a SET
	 * notification still goes out when listeners exist.
	 */
	@Override
	public void eUnset(int featureID) {
		switch (featureID) {
		case SystemPackage.DATABASE_EVENT__HOST:
			setHost(HOST_EDEFAULT);
			return;
		case SystemPackage.DATABASE_EVENT__PORT:
			setPort(PORT_EDEFAULT);
			return;
		case SystemPackage.DATABASE_EVENT__TYPE:
			setType(TYPE_EDEFAULT);
			return;
		case SystemPackage.DATABASE_EVENT__ID:
			setID(ID_EDEFAULT);
			return;
		case SystemPackage.DATABASE_EVENT__INFO_TEXT:
			setInfoText(INFO_TEXT_EDEFAULT);
			return;
		case SystemPackage.DATABASE_EVENT__CREATE_TIME:
			setCreateTime(CREATE_TIME_EDEFAULT);
			return;
		case SystemPackage.DATABASE_EVENT__HANDLE_TIME:
			setHandleTime(HANDLE_TIME_EDEFAULT);
			return;
		case SystemPackage.DATABASE_EVENT__STATE:
			setState(STATE_EDEFAULT);
			return;
		case SystemPackage.DATABASE_EVENT__HANDLER:
			setHandler((DatabaseEventHandler) null);
			return;
		case SystemPackage.DATABASE_EVENT__PARENT:
			setParent((DatabaseEvents) null);
			return;
		}
		super.eUnset(featureID);
	}

	/**
	 * A feature counts as set when it differs from its default. Every string and timestamp default
	 * here is null, so the null branch of each ternary applies and the check is a plain non-null
	 * test. Type and state compare by identity against UNKNOWN.
	 */
	@Override
	public boolean eIsSet(int featureID) {
		switch (featureID) {
		case SystemPackage.DATABASE_EVENT__HOST:
			return HOST_EDEFAULT == null ? host != null : !HOST_EDEFAULT
					.equals(host);
		case SystemPackage.DATABASE_EVENT__PORT:
			return port != PORT_EDEFAULT;
		case SystemPackage.DATABASE_EVENT__TYPE:
			return type != TYPE_EDEFAULT;
		case SystemPackage.DATABASE_EVENT__ID:
			return iD != ID_EDEFAULT;
		case SystemPackage.DATABASE_EVENT__INFO_TEXT:
			return INFO_TEXT_EDEFAULT == null ? infoText != null : !INFO_TEXT_EDEFAULT.equals(infoText);
		case SystemPackage.DATABASE_EVENT__CREATE_TIME:
			return CREATE_TIME_EDEFAULT == null ? createTime != null : !CREATE_TIME_EDEFAULT.equals(createTime);
		case SystemPackage.DATABASE_EVENT__HANDLE_TIME:
			return HANDLE_TIME_EDEFAULT == null ? handleTime != null : !HANDLE_TIME_EDEFAULT.equals(handleTime);
		case SystemPackage.DATABASE_EVENT__STATE:
			return state != STATE_EDEFAULT;
		case SystemPackage.DATABASE_EVENT__HANDLER:
			return handler != null;
		case SystemPackage.DATABASE_EVENT__PARENT:
			return parent != null;
		}
		return super.eIsSet(featureID);
	}

	@Override
	public String toString() {
		// A proxy is printed in the superclass form only, without the attribute values.
		if (eIsProxy()) return super.toString();

		// Appends every attribute in declaration order and leaves out the handler and parent
		// references; null values print as null.
		StringBuffer result = new StringBuffer(super.toString());
		result.append(" (host: ");
		result.append(host);
		result.append(", port: ");
		result.append(port);
		result.append(", type: ");
		result.append(type);
		result.append(", iD: ");
		result.append(iD);
		result.append(", infoText: ");
		result.append(infoText);
		result.append(", createTime: ");
		result.append(createTime);
		result.append(", handleTime: ");
		result.append(handleTime);
		result.append(", state: ");
		result.append(state);
		result.append(')');
		return result.toString();
	}

} // DatabaseEventImpl
