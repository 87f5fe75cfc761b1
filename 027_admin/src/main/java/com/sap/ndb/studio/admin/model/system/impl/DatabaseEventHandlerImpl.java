/*
 * Abstract base for objects that process a DatabaseEvent over a JDBC Connection. It stores a
 * one-way reference to the event and leaves both handle variants to subclasses, which return an
 * IStatus. The event reference resolves proxies lazily on read, and the reflective eGet, eSet,
 * eUnset and eIsSet methods map the single feature id onto these accessors.
 */
package com.sap.ndb.studio.admin.model.system.impl;

import com.sap.ndb.studio.admin.model.system.DatabaseEvent;
import com.sap.ndb.studio.admin.model.system.DatabaseEventHandler;
import com.sap.ndb.studio.admin.model.system.SystemPackage;

import java.sql.Connection;

import org.eclipse.core.runtime.IProgressMonitor;
import org.eclipse.core.runtime.IStatus;
import org.eclipse.emf.common.notify.Notification;
import org.eclipse.emf.ecore.EClass;
import org.eclipse.emf.ecore.InternalEObject;
import org.eclipse.emf.ecore.impl.ENotificationImpl;
import org.eclipse.emf.ecore.impl.EObjectImpl;

/**
 * An implementation of the model object
 * '<em><b>Database Event Handler</b></em>'.
 * <p>
 * The following features are implemented:
 * <ul>
 * <li>{@link com.sap.ndb.studio.admin.model.system.impl.DatabaseEventHandlerImpl#getEvent
 * <em>Event</em>}</li>
 * </ul>
 * </p>
 */
public abstract class DatabaseEventHandlerImpl extends EObjectImpl implements
		DatabaseEventHandler {
	/**
	 * The cached value of the '{@link #getEvent() <em>Event</em>}'
	 * reference.
	 * @see #getEvent()
	 */
	protected DatabaseEvent event;

	@Override
	protected EClass eStaticClass() {
		return SystemPackage.Literals.DATABASE_EVENT_HANDLER;
	}

	public DatabaseEvent getEvent() {
		// A proxy event is swapped for its resolved object in the field. A RESOLVE notification is
		// sent only if the object changed and listeners exist.
		if (event != null && event.eIsProxy()) {
			InternalEObject oldEvent = (InternalEObject) event;
			event = (DatabaseEvent) eResolveProxy(oldEvent);
			if (event != oldEvent) {
				if (eNotificationRequired())
					eNotify(new ENotificationImpl(this, Notification.RESOLVE,
							SystemPackage.DATABASE_EVENT_HANDLER__EVENT,
							oldEvent, event));
			}
		}
		return event;
	}

	public DatabaseEvent basicGetEvent() {
		return event;
	}

	/**
	 * Plain one-way setter: no inverse reference on the event is updated. A SET notification is
	 * sent whenever listeners exist, even when the value did not change.
	 */
	public void setEvent(DatabaseEvent newEvent) {
		DatabaseEvent oldEvent = event;
		event = newEvent;
		if (eNotificationRequired())
			eNotify(new ENotificationImpl(this, Notification.SET,
					SystemPackage.DATABASE_EVENT_HANDLER__EVENT, oldEvent,
					event));
	}

	/**
	 * Subclasses do the work for an event on the given connection and report the outcome as a
	 * status, using the monitor to report progress.
	 */
	abstract public IStatus handle(Connection connection,
			IProgressMonitor monitor);

	/**
	 * Variant without a progress monitor; each subclass supplies its own behaviour.
	 */
	abstract public IStatus handle(Connection connection);

	@Override
	public Object eGet(int featureID, boolean resolve, boolean coreType) {
		switch (featureID) {
		case SystemPackage.DATABASE_EVENT_HANDLER__EVENT:
			if (resolve)
				return getEvent();
			return basicGetEvent();
		}
		return super.eGet(featureID, resolve, coreType);
	}

	@Override
	public void eSet(int featureID, Object newValue) {
		switch (featureID) {
		case SystemPackage.DATABASE_EVENT_HANDLER__EVENT:
			setEvent((DatabaseEvent) newValue);
			return;
		}
		super.eSet(featureID, newValue);
	}

	@Override
	public void eUnset(int featureID) {
		switch (featureID) {
		case SystemPackage.DATABASE_EVENT_HANDLER__EVENT:
			setEvent((DatabaseEvent) null);
			return;
		}
		super.eUnset(featureID);
	}

	/**
	 * The event counts as set when the field is non-null; eUnset stores null, which makes this
	 * false.
	 */
	@Override
	public boolean eIsSet(int featureID) {
		switch (featureID) {
		case SystemPackage.DATABASE_EVENT_HANDLER__EVENT:
			return event != null;
		}
		return super.eIsSet(featureID);
	}

} // DatabaseEventHandlerImpl
