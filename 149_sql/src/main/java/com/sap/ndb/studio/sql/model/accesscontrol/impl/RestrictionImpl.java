/*
 * Abstract EMF base for a restriction that holds a type string (feature 0), a list of referenced
 * SQL objects (feature 1) and a list of value filters (feature 2). Both lists are created lazily
 * as EObjectResolvingEList, so they hold non-containment references and resolve proxies on access.
 * The reflective eGet, eSet, eUnset and eIsSet methods map these three feature IDs onto the typed
 * accessors and pass every other ID to EObjectImpl.
 */
package com.sap.ndb.studio.sql.model.accesscontrol.impl;

import com.sap.ndb.studio.sql.model.accesscontrol.AccesscontrolPackage;
import com.sap.ndb.studio.sql.model.accesscontrol.Restriction;
import com.sap.ndb.studio.sql.model.accesscontrol.ValueFilter;
import com.sap.ndb.studio.sql.model.sqlbase.SQLObject;

import java.util.Collection;

import org.eclipse.emf.common.notify.Notification;
import org.eclipse.emf.common.util.EList;
import org.eclipse.emf.ecore.EClass;
import org.eclipse.emf.ecore.impl.ENotificationImpl;
import org.eclipse.emf.ecore.impl.EObjectImpl;
import org.eclipse.emf.ecore.util.EObjectResolvingEList;

/**
 * An implementation of the model object '<em><b>Restriction</b></em>'.
 */
public abstract class RestrictionImpl extends EObjectImpl implements Restriction {
	/**
	 * The default value of the '{@link #getType() <em>Type</em>}' attribute.
	 * @see #getType()
	 */
	protected static final String TYPE_EDEFAULT = null;

	/**
	 * The cached value of the '{@link #getType() <em>Type</em>}' attribute.
	 * @see #getType()
	 */
	protected String type = TYPE_EDEFAULT;

	/**
	 * The cached value of the '{@link #getObject() <em>Object</em>}' reference list.
	 * @see #getObject()
	 */
	protected EList<SQLObject> object;

	/**
	 * The cached value of the '{@link #getValueFilters() <em>Value Filters</em>}' reference list.
	 * @see #getValueFilters()
	 */
	protected EList<ValueFilter> valueFilters;

	@Override
	protected EClass eStaticClass() {
		return AccesscontrolPackage.Literals.RESTRICTION;
	}

	@Override
	public String getType() {
		return type;
	}

	@Override
	public void setType(String newType) {
		// Notifies listeners of feature 0 only when notification is required; the old and new
		// values travel with the event.
		String oldType = type;
		type = newType;
		if (eNotificationRequired())
			eNotify(new ENotificationImpl(this, Notification.SET, 0, oldType, type));
	}

	/**
	 * Never returns null: the first call creates the list bound to this owner and feature ID 1, so
	 * changes to the list notify under that ID.
	 */
	@Override
	public EList<SQLObject> getObject() {
		if (object == null) {
			object = new EObjectResolvingEList<SQLObject>(SQLObject.class, this, 1);
		}
		return object;
	}

	/**
	 * Created on first access with feature ID 2, just as the object list is.
	 */
	@Override
	public EList<ValueFilter> getValueFilters() {
		if (valueFilters == null) {
			valueFilters = new EObjectResolvingEList<ValueFilter>(ValueFilter.class, this, 2);
		}
		return valueFilters;
	}

	@Override
	public Object eGet(int featureID, boolean resolve, boolean coreType) {
		switch (featureID) {
		case 0:
			return getType();
		case 1:
			return getObject();
		case 2:
			return getValueFilters();
		}
		return super.eGet(featureID, resolve, coreType);
	}

	@SuppressWarnings("unchecked")
	@Override
	public void eSet(int featureID, Object newValue) {
		switch (featureID) {
		case 0:
			setType((String)newValue);
			return;
		case 1:
			getObject().clear();
			getObject().addAll((Collection<? extends SQLObject>)newValue);
			return;
		case 2:
			getValueFilters().clear();
			getValueFilters().addAll((Collection<? extends ValueFilter>)newValue);
			return;
		}
		super.eSet(featureID, newValue);
	}

	/**
	 * Unsetting a list empties it but keeps the list instance; the type goes back to its null
	 * default through setType, so listeners are notified.
	 */
	@Override
	public void eUnset(int featureID) {
		switch (featureID) {
		case 0:
			setType(TYPE_EDEFAULT);
			return;
		case 1:
			getObject().clear();
			return;
		case 2:
			getValueFilters().clear();
			return;
		}
		super.eUnset(featureID);
	}

	@Override
	public boolean eIsSet(int featureID) {
		switch (featureID) {
		case 0:
			return TYPE_EDEFAULT == null ? type != null : !TYPE_EDEFAULT.equals(type);
		case 1:
			// Reads the fields directly so that asking whether a list is set does not create it; a
			// list counts as set only once it exists and is non-empty.
			return object != null && !object.isEmpty();
		case 2:
			return valueFilters != null && !valueFilters.isEmpty();
		}
		return super.eIsSet(featureID);
	}

	@Override
	public String toString() {
		// Appends only the type; the two reference lists are left out of the text.
		if (eIsProxy()) return super.toString();

		StringBuffer result = new StringBuffer(super.toString());
		result.append(" (type: ");
		result.append(type);
		result.append(')');
		return result.toString();
	}

} //RestrictionImpl
