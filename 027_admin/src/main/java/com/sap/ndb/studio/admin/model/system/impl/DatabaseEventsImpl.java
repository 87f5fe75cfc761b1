/*
 * Loads database event rows from the sys.m_events view into a list of DatabaseEvent model objects
 * owned by an Engine, and lets callers filter that list by type, state or info-text pattern.
 * populate builds a SELECT from the M_EVENTS column enum, clears the list, then runs the query;
 * for each row, an anonymous PreparedSQLQuery callback maps strings to enums and appends the
 * event. The remaining methods follow the EMF pattern: features are reached through getters and
 * setters that send change notifications, and eGet/eSet/eUnset/eIsSet dispatch on the feature IDs.
 */
package com.sap.ndb.studio.admin.model.system.impl;

import com.sap.ndb.studio.admin.model.PreparedSQLQuery;
import com.sap.ndb.studio.admin.model.ServerModelPlugin;
import com.sap.ndb.studio.admin.model.i18n.Messages;
import com.sap.ndb.studio.admin.model.system.DBEventState;
import com.sap.ndb.studio.admin.model.system.DBEventType;
import com.sap.ndb.studio.admin.model.system.DatabaseEvent;
import com.sap.ndb.studio.admin.model.system.DatabaseEventHandler;
import com.sap.ndb.studio.admin.model.system.DatabaseEvents;
import com.sap.ndb.studio.admin.model.system.Engine;
import com.sap.ndb.studio.admin.model.system.SystemFactory;
import com.sap.ndb.studio.admin.model.system.SystemPackage;

import java.sql.Connection;
import java.sql.PreparedStatement;
import java.sql.ResultSet;
import java.sql.SQLException;
import java.sql.Timestamp;
import java.util.Collection;

import org.eclipse.core.runtime.IProgressMonitor;
import org.eclipse.core.runtime.IStatus;
import org.eclipse.core.runtime.NullProgressMonitor;
import org.eclipse.core.runtime.Status;
import org.eclipse.emf.common.notify.Notification;
import org.eclipse.emf.common.util.BasicEList;
import org.eclipse.emf.common.util.EList;
import org.eclipse.emf.ecore.EClass;
import org.eclipse.emf.ecore.InternalEObject;
import org.eclipse.emf.ecore.impl.ENotificationImpl;
import org.eclipse.emf.ecore.impl.EObjectImpl;
import org.eclipse.emf.ecore.util.EObjectResolvingEList;
import org.eclipse.osgi.util.NLS;

public class DatabaseEventsImpl extends EObjectImpl implements DatabaseEvents {
	public static final String NIL = "";
		
	/**
	 * Created on first call to getEvents; eIsSet treats it as set only when it is non-null and
	 * non-empty.
	 */
	protected EList<DatabaseEvent> events;
	protected Engine engine;
	
	/**
	 * Declaration order fixes both the SELECT column order and the JDBC index each value is read
	 * from, so adding or reordering constants keeps the two in step.
	 */
	public enum M_EVENTS {
		HOST(""),PORT(""),TYPE(""),ID(""),INFOTEXT(""),CREATE_TIME(""),HANDLE_TIME(""),STATE("");
		
		/**
		 * Built once when the enum initialises, from columnsForSQL.
		 */
		public static final String SQL = "SELECT " + M_EVENTS.columnsForSQL() + " FROM sys.m_events"; //$NON-NLS-1$ //$NON-NLS-2$

		/**
		 * Joins one entry per constant with commas and no trailing comma: a field equal to NIL
		 * yields the bare constant name, any other field yields "field as NAME", so every result
		 * column is labelled by its constant name.
		 */
		public static String columnsForSQL() {
			StringBuffer s = new StringBuffer();
			for (M_EVENTS column : values()) {
				if (s.length() > 0) s.append(',');
				s.append((NIL.equals(column.field)) ? column.name() : column.field + " as " + column.name());		 //$NON-NLS-1$
			}
			return s.toString();
		}
		
		private String field;
		M_EVENTS(String field) {
			this.field = field;
		}
	};

	@Override
	protected EClass eStaticClass() {
		return SystemPackage.Literals.DATABASE_EVENTS;
	}

	/**
	 * Lazily creates a resolving list tied to this object's EVENTS feature, so changes to the list
	 * fire notifications from this object.
	 */
	public EList<DatabaseEvent> getEvents() {
		if (events == null) {
			events = new EObjectResolvingEList<DatabaseEvent>(DatabaseEvent.class, this, SystemPackage.DATABASE_EVENTS__EVENTS);
		}
		return events;
	}

	/**
	 * If the engine is an unresolved proxy, it is resolved and cached, and a RESOLVE notification
	 * is sent only when resolution returned a different object.
	 */
	public Engine getEngine() {
		if (engine != null && engine.eIsProxy()) {
			InternalEObject oldEngine = (InternalEObject)engine;
			engine = (Engine)eResolveProxy(oldEngine);
			if (engine != oldEngine) {
				if (eNotificationRequired())
					eNotify(new ENotificationImpl(this, Notification.RESOLVE, SystemPackage.DATABASE_EVENTS__ENGINE, oldEngine, engine));
			}
		}
		return engine;
	}

	/**
	 * Returns the stored reference without proxy resolution; eGet uses it when resolve is false.
	 */
	public Engine basicGetEngine() {
		return engine;
	}

	public void setEngine(Engine newEngine) {
		Engine oldEngine = engine;
		engine = newEngine;
		if (eNotificationRequired())
			eNotify(new ENotificationImpl(this, Notification.SET, SystemPackage.DATABASE_EVENTS__ENGINE, oldEngine, engine));
	}

	/**
	 * Compares with ==, which matches enum constants by identity; returns a new list, so changes
	 * to it do not affect the stored events.
	 */
	@Override
	public EList<DatabaseEvent> findEvents(DBEventType type) {
		EList<DatabaseEvent> list = new BasicEList<DatabaseEvent>();
		for (DatabaseEvent event : getEvents())
			if (type == event.getType())
				list.add(event);
		return list;
	}

	/**
	 * String.matches needs the whole info text to match the regex, not just part of it; for
	 * example, "disk" does not match "disk full".
	 */
	public EList<DatabaseEvent> findEvents(DBEventType type, String infoTextPattern) {
		EList<DatabaseEvent> list = new BasicEList<DatabaseEvent>();
		for (DatabaseEvent event : findEvents(type))
			if (event.getInfoText().matches(infoTextPattern))
				list.add(event);
		return list;
	}
	
	/**
	 * Narrows the type matches to events whose state is the same enum constant.
	 */
	public EList<DatabaseEvent> findEvents(DBEventType type, DBEventState state) {
		EList<DatabaseEvent> list = new BasicEList<DatabaseEvent>();
		for (DatabaseEvent event : findEvents(type))
			if (event.getState() == state)
				list.add(event);
		return list;
	}
	
	/**
	 * Runs synchronously; any events loaded earlier are dropped, so after a failed query the list
	 * may hold only the rows read before the failure.
	 */
	public IStatus populate(Connection connection, final IProgressMonitor monitor) {
		String statement = M_EVENTS.SQL;

		PreparedSQLQuery query = new PreparedSQLQuery(statement, this, null) {

			public IStatus whileResultNextOperations(ResultSet result) throws SQLException {
				IStatus resultStatus = Status.OK_STATUS;
				
				// The anchor object is this instance, passed to the PreparedSQLQuery constructor.
				DatabaseEvents databaseEvents = (DatabaseEvents) m_anchorObject;
				DatabaseEvent event = SystemFactory.eINSTANCE.createDatabaseEvent();
				
				// Column index is ordinal plus one because JDBC columns start at 1; for example,
				// HOST (ordinal 0) is column 1 and STATE (ordinal 7) is column 8.
				String host = result.getString(M_EVENTS.HOST.ordinal()+1);
				int port = result.getInt(M_EVENTS.PORT.ordinal()+1);
				String type = result.getString(M_EVENTS.TYPE.ordinal()+1);
				long id = result.getLong(M_EVENTS.ID.ordinal()+1);
				String infotext = result.getString(M_EVENTS.INFOTEXT.ordinal()+1);
				Timestamp createTime = result.getTimestamp(M_EVENTS.CREATE_TIME.ordinal()+1);
				Timestamp handleTime = result.getTimestamp(M_EVENTS.HANDLE_TIME.ordinal()+1);
				String state = result.getString(M_EVENTS.STATE.ordinal()+1);
				
				DatabaseEventHandler handler;
				DBEventType typeEnum;
				
				// Only a case-insensitive "DiskFull" gets a handler, which is linked back to the
				// event; any other type, or null, gives UNKNOWN and no handler.
				if ("DiskFull".equalsIgnoreCase(type)) { //$NON-NLS-1$
					handler = SystemFactory.eINSTANCE.createDiskFullHandler();
					handler.setEvent(event);
					typeEnum = DBEventType.DISK_FULL;
				} else {
					handler = null;
					typeEnum = DBEventType.UNKNOWN;
				}
				DBEventState stateEnum;
				// A null or unrecognised state maps to UNKNOWN instead of failing.
				if ("NEW".equalsIgnoreCase(state)) { //$NON-NLS-1$
					stateEnum = DBEventState.NEW;
				} else if ("HANDLED".equalsIgnoreCase(state)) { //$NON-NLS-1$
					stateEnum = DBEventState.HANDLED;
				} else {
					stateEnum = DBEventState.UNKNOWN;
				}				
				
				event.setHost(host);
				event.setPort(port);
				event.setType(typeEnum);
				event.setID(id);
				event.setInfoText(infotext);
				event.setCreateTime(createTime);
				event.setHandleTime(handleTime);
				event.setState(stateEnum);
				event.setHandler(handler);
				
				// The event is appended to this object's list and then given the anchor as parent.
				DatabaseEventsImpl.this.getEvents().add(event);
				event.setParent(databaseEvents);	
				
				return resultStatus;
			}

			// The statement has no parameters, so nothing is bound.
			public IStatus preparedStatementOperations(PreparedStatement stmt)
					throws SQLException {
				return Status.OK_STATUS;
			}

			// Wraps the SQL error in an ERROR status carrying the driver message, so populate
			// returns a status instead of throwing.
			public IStatus catchSQLExceptionOperations(SQLException e) {
				return ServerModelPlugin.getStatusUtil().getStatus(IStatus.ERROR, NLS.bind(Messages.ERR_COULD_NOT_RETRIEVE_EVENTS_YMSG, e.getMessage()), e);
			}

			public IStatus catchResultCloseExceptionOperations(SQLException e) {
				return ServerModelPlugin.getStatusUtil().getStatus(IStatus.ERROR, Messages.ERR_WHILE_CLOSING_RESULT_SET_YMSG, e);
			}
			
		};
		
		// Clearing happens after the query object is built but before it runs, so each populate
		// call replaces the list.
		this.getEvents().clear();
		return query.execute(connection, monitor);
	}

	public boolean isPopulated() {
		// TODO: implement this method
		throw new UnsupportedOperationException();
	}

	
	public IStatus populate(Connection connection) {
		return populate(connection, new NullProgressMonitor());
	}

	
	public IStatus populateLazy(Connection connection) {
		// TODO: implement this method
		throw new UnsupportedOperationException();
	}

	
	public void cancel() {
		// TODO: implement this method
		throw new UnsupportedOperationException();
	}

	
	@Override
	public Object eGet(int featureID, boolean resolve, boolean coreType) {
		switch (featureID) {
			case SystemPackage.DATABASE_EVENTS__EVENTS:
				return getEvents();
			case SystemPackage.DATABASE_EVENTS__ENGINE:
				// When resolve is false, a proxy engine is returned as is, without being loaded.
				if (resolve) return getEngine();
				return basicGetEngine();
		}
		return super.eGet(featureID, resolve, coreType);
	}

	
	@SuppressWarnings("unchecked")
	@Override
	public void eSet(int featureID, Object newValue) {
		switch (featureID) {
			case SystemPackage.DATABASE_EVENTS__EVENTS:
				getEvents().clear();
				// Replaces the whole list content; newValue must be a collection of DatabaseEvent
				// or the cast fails.
				getEvents().addAll((Collection<? extends DatabaseEvent>)newValue);
				return;
			case SystemPackage.DATABASE_EVENTS__ENGINE:
				setEngine((Engine)newValue);
				return;
		}
		super.eSet(featureID, newValue);
	}

	
	@Override
	public void eUnset(int featureID) {
		switch (featureID) {
			case SystemPackage.DATABASE_EVENTS__EVENTS:
				getEvents().clear();
				return;
			case SystemPackage.DATABASE_EVENTS__ENGINE:
				setEngine((Engine)null);
				return;
		}
		super.eUnset(featureID);
	}

	
	@Override
	public boolean eIsSet(int featureID) {
		switch (featureID) {
			case SystemPackage.DATABASE_EVENTS__EVENTS:
				return events != null && !events.isEmpty();
			case SystemPackage.DATABASE_EVENTS__ENGINE:
				return engine != null;
		}
		return super.eIsSet(featureID);
	}

} //DatabaseEventsImpl
