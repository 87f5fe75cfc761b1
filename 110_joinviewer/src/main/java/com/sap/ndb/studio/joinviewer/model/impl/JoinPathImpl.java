/*
 * Stores a join path as an EMF object. Each typed setter stores the value and, when an adapter
 * listens, sends a SET notification carrying the old and new values. The reflective eGet, eSet,
 * eUnset and eIsSet route each feature ID to those same accessors, so generic EMF code and direct
 * callers get the same behavior. The join viewer reference is stored as given and resolved lazily
 * when it is read.
 */
package com.sap.ndb.studio.joinviewer.model.impl;

import com.sap.ndb.studio.joinviewer.model.JoinPath;
import com.sap.ndb.studio.joinviewer.model.JoinViewer;
import com.sap.ndb.studio.joinviewer.model.JoinViewerPackage;

import org.eclipse.emf.common.notify.Notification;
import org.eclipse.emf.ecore.EClass;
import org.eclipse.emf.ecore.InternalEObject;
import org.eclipse.emf.ecore.impl.ENotificationImpl;
import org.eclipse.emf.ecore.impl.EObjectImpl;

/**
 * One join path of a view: its name, the join conditions it runs through (held as the one string
 * the catalog returns) and a plain reference to its JoinViewer. Feature IDs 0 to 2 follow the
 * order of the JOIN_PATH class in JoinViewerPackageImpl.
 */
public class JoinPathImpl extends EObjectImpl implements JoinPath {

	/**
	 * Default of the name: eUnset restores it and eIsSet compares against it, so with a null
	 * default even an empty string counts as set.
	 */
	protected static final String NAME_EDEFAULT = null;

	protected String name = NAME_EDEFAULT;

	protected static final String JOIN_CONDITIONS_EDEFAULT = null;

	protected String joinConditions = JOIN_CONDITIONS_EDEFAULT;

	/**
	 * May hold an unresolved proxy until getJoinViewer resolves it; basicGetJoinViewer returns it
	 * exactly as stored.
	 */
	protected JoinViewer joinViewer;

	protected JoinPathImpl() {
		super();
	}

	@Override
	protected EClass eStaticClass() {
		return JoinViewerPackage.Literals.JOIN_PATH;
	}

	public String getName() {
		return name;
	}

	public void setName(String newName) {
		String oldName = name;
		name = newName;
		// The notification object is built only when some adapter listens, so a set with no
		// listeners just swaps the field.
		if (eNotificationRequired())
			eNotify(new ENotificationImpl(this, Notification.SET, JoinViewerPackage.JOIN_PATH__NAME, oldName, name));
	}

	public String getJoinConditions() {
		return joinConditions;
	}

	public void setJoinConditions(String newJoinConditions) {
		String oldJoinConditions = joinConditions;
		joinConditions = newJoinConditions;
		if (eNotificationRequired())
			eNotify(new ENotificationImpl(this, Notification.SET, JoinViewerPackage.JOIN_PATH__JOIN_CONDITIONS, oldJoinConditions, joinConditions));
	}

	/**
	 * A proxy is resolved on first access; RESOLVE fires only when a different object comes back.
	 */
	public JoinViewer getJoinViewer() {
		if (joinViewer != null && joinViewer.eIsProxy()) {
			InternalEObject oldJoinViewer = (InternalEObject)joinViewer;
			// eResolveProxy hands back the proxy itself when it cannot be resolved, so the field
			// then keeps the proxy and no RESOLVE is sent.
			joinViewer = (JoinViewer)eResolveProxy(oldJoinViewer);
			if (joinViewer != oldJoinViewer) {
				if (eNotificationRequired())
					eNotify(new ENotificationImpl(this, Notification.RESOLVE, JoinViewerPackage.JOIN_PATH__JOIN_VIEWER, oldJoinViewer, joinViewer));
			}
		}
		return joinViewer;
	}

	public JoinViewer basicGetJoinViewer() {
		return joinViewer;
	}

	/**
	 * One-way reference: no inverse is updated on the JoinViewer side.
	 */
	public void setJoinViewer(JoinViewer newJoinViewer) {
		JoinViewer oldJoinViewer = joinViewer;
		joinViewer = newJoinViewer;
		if (eNotificationRequired())
			eNotify(new ENotificationImpl(this, Notification.SET, JoinViewerPackage.JOIN_PATH__JOIN_VIEWER, oldJoinViewer, joinViewer));
	}

	@Override
	public Object eGet(int featureID, boolean resolve, boolean coreType) {
		switch (featureID) {
			case JoinViewerPackage.JOIN_PATH__NAME:
				return getName();
			case JoinViewerPackage.JOIN_PATH__JOIN_CONDITIONS:
				return getJoinConditions();
			case JoinViewerPackage.JOIN_PATH__JOIN_VIEWER:
				// With resolve false the stored value, possibly still a proxy, is returned without
				// resolving or notifying.
				if (resolve) return getJoinViewer();
				return basicGetJoinViewer();
		}
		return super.eGet(featureID, resolve, coreType);
	}

	@Override
	public void eSet(int featureID, Object newValue) {
		switch (featureID) {
			case JoinViewerPackage.JOIN_PATH__NAME:
				setName((String)newValue);
				return;
			case JoinViewerPackage.JOIN_PATH__JOIN_CONDITIONS:
				setJoinConditions((String)newValue);
				return;
			case JoinViewerPackage.JOIN_PATH__JOIN_VIEWER:
				setJoinViewer((JoinViewer)newValue);
				return;
		}
		// Feature IDs other than 0 to 2 go to the superclass, which handles features not declared
		// in this class.
		super.eSet(featureID, newValue);
	}

	@Override
	public void eUnset(int featureID) {
		switch (featureID) {
			case JoinViewerPackage.JOIN_PATH__NAME:
				setName(NAME_EDEFAULT);
				return;
			case JoinViewerPackage.JOIN_PATH__JOIN_CONDITIONS:
				setJoinConditions(JOIN_CONDITIONS_EDEFAULT);
				return;
			case JoinViewerPackage.JOIN_PATH__JOIN_VIEWER:
				setJoinViewer((JoinViewer)null);
				return;
		}
		super.eUnset(featureID);
	}

	@Override
	public boolean eIsSet(int featureID) {
		switch (featureID) {
			case JoinViewerPackage.JOIN_PATH__NAME:
				// With a null default this reduces to name != null; for example, after setName("")
				// eIsSet is true, and after eUnset it is false.
				return NAME_EDEFAULT == null ? name != null : !NAME_EDEFAULT.equals(name);
			case JoinViewerPackage.JOIN_PATH__JOIN_CONDITIONS:
				return JOIN_CONDITIONS_EDEFAULT == null ? joinConditions != null : !JOIN_CONDITIONS_EDEFAULT.equals(joinConditions);
			case JoinViewerPackage.JOIN_PATH__JOIN_VIEWER:
				return joinViewer != null;
		}
		return super.eIsSet(featureID);
	}

	@Override
	public String toString() {
		// A proxy prints only the superclass form, without the name and join conditions.
		if (eIsProxy()) return super.toString();

		StringBuffer result = new StringBuffer(super.toString());
		result.append(" (name: ");
		result.append(name);
		result.append(", joinConditions: ");
		result.append(joinConditions);
		result.append(')');
		return result.toString();
	}

} //JoinPathImpl
