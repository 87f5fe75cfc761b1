/*
 * Holds a name string and a DataSourceType as one EMF model object, with typed setters that store
 * the value and, when listeners are attached, send a notification carrying the old and new values.
 * The reflective eGet, eSet, eUnset and eIsSet methods map a DatafoundationPackage feature ID onto
 * those same accessors, so generic callers see the same state and events as typed callers. Type is
 * an unsettable attribute: typeESet records whether it was assigned, apart from its value, because
 * an assigned ATTRIBUTE_VIEW equals the default. Name has no such flag and counts as set whenever
 * it is non-null.
 */
package com.sap.ndb.studio.bi.model.datafoundation.impl;

import com.sap.ndb.studio.bi.model.calculation.DataSourceType;
import com.sap.ndb.studio.bi.model.datafoundation.DatafoundationPackage;
import com.sap.ndb.studio.bi.model.datafoundation.FQNameWithType;
import org.eclipse.emf.common.notify.Notification;
import org.eclipse.emf.ecore.EClass;
import org.eclipse.emf.ecore.impl.ENotificationImpl;
import org.eclipse.emf.ecore.impl.EObjectImpl;

/**
 * An implementation of the model object '<em><b>FQ Name With Type</b></em>'.
 * <p>
 * The following features are implemented:
 * </p>
 * <ul>
 *   <li>{@link com.sap.ndb.studio.bi.model.datafoundation.impl.FQNameWithTypeImpl#getName <em>Name</em>}</li>
 *   <li>{@link com.sap.ndb.studio.bi.model.datafoundation.impl.FQNameWithTypeImpl#getType <em>Type</em>}</li>
 * </ul>
 */
public class FQNameWithTypeImpl extends EObjectImpl implements FQNameWithType {

	/**
	 * The default value of the '{@link #getName() <em>Name</em>}' attribute.
	 */
	protected static final String NAME_EDEFAULT = null;

	/**
	 * The cached value of the '{@link #getName() <em>Name</em>}' attribute.
	 */
	protected String name = NAME_EDEFAULT;

	/**
	 * The default value of the '{@link #getType() <em>Type</em>}' attribute.
	 */
	protected static final DataSourceType TYPE_EDEFAULT = DataSourceType.ATTRIBUTE_VIEW;

	/**
	 * The cached value of the '{@link #getType() <em>Type</em>}' attribute.
	 */
	protected DataSourceType type = TYPE_EDEFAULT;

	/**
	 * Whether the '{@link #getType() <em>Type</em>}' attribute has been set.
	 */
	protected boolean typeESet;

	/**
	 * Creates a new instance; use the factory to obtain one.
	 */
	protected FQNameWithTypeImpl() {
		super();
	}

	/**
	 * The metaclass returned here is the one whose feature IDs the reflective switch statements
	 * below test against.
	 */
	@Override
	protected EClass eStaticClass() {
		return DatafoundationPackage.Literals.FQ_NAME_WITH_TYPE;
	}

	@Override
	public String getName() {
		return name;
	}

	@Override
	public void setName(String newName) {
		// No equality check is made, so assigning the current name again still sends a SET
		// notification when listeners exist.
		String oldName = name;
		name = newName;
		if (eNotificationRequired()) {
			eNotify(new ENotificationImpl(this, Notification.SET, DatafoundationPackage.FQ_NAME_WITH_TYPE__NAME, oldName, name));
		}
	}

	@Override
	public DataSourceType getType() {
		return type;
	}

	@Override
	public void setType(DataSourceType newType) {
		// A null argument is replaced by TYPE_EDEFAULT, so type is never null after this call;
		// setType(null) on a fresh object stores ATTRIBUTE_VIEW and still turns typeESet to true.
		// The last notification argument, !oldTypeESet, tells listeners whether this call changed
		// the is-set state.
		DataSourceType oldType = type;
		type = newType == null ? TYPE_EDEFAULT : newType;
		boolean oldTypeESet = typeESet;
		typeESet = true;
		if (eNotificationRequired()) {
			eNotify(new ENotificationImpl(this, Notification.SET, DatafoundationPackage.FQ_NAME_WITH_TYPE__TYPE, oldType, type, !oldTypeESet));
		}
	}

	@Override
	public void unsetType() {
		// The UNSET event carries oldTypeESet, so unsetting a type that was never set reports that
		// the is-set state did not change.
		DataSourceType oldType = type;
		boolean oldTypeESet = typeESet;
		type = TYPE_EDEFAULT;
		typeESet = false;
		if (eNotificationRequired()) {
			eNotify(new ENotificationImpl(this, Notification.UNSET, DatafoundationPackage.FQ_NAME_WITH_TYPE__TYPE, oldType, TYPE_EDEFAULT, oldTypeESet));
		}
	}

	@Override
	public boolean isSetType() {
		return typeESet;
	}

	@Override
	public Object eGet(int featureID, boolean resolve, boolean coreType) {
		switch (featureID) {
			case DatafoundationPackage.FQ_NAME_WITH_TYPE__NAME:
				return getName();
			case DatafoundationPackage.FQ_NAME_WITH_TYPE__TYPE:
				return getType();
		}
		// Feature IDs not handled here are passed up to EObjectImpl.
		return super.eGet(featureID, resolve, coreType);
	}

	@Override
	public void eSet(int featureID, Object newValue) {
		switch (featureID) {
			case DatafoundationPackage.FQ_NAME_WITH_TYPE__NAME:
				setName((String) newValue);
				return;
			case DatafoundationPackage.FQ_NAME_WITH_TYPE__TYPE:
				setType((DataSourceType) newValue);
				return;
		}
		// The casts throw ClassCastException on a value of the wrong type; a null type becomes the
		// default through setType.
		super.eSet(featureID, newValue);
	}

	@Override
	public void eUnset(int featureID) {
		switch (featureID) {
			case DatafoundationPackage.FQ_NAME_WITH_TYPE__NAME:
				// Name has no unset method, so it is reset by assigning its null default, which
				// eIsSet then reports as not set.
				setName(NAME_EDEFAULT);
				return;
			case DatafoundationPackage.FQ_NAME_WITH_TYPE__TYPE:
				unsetType();
				return;
		}
		super.eUnset(featureID);
	}

	@Override
	public boolean eIsSet(int featureID) {
		switch (featureID) {
			case DatafoundationPackage.FQ_NAME_WITH_TYPE__NAME:
				// Because NAME_EDEFAULT is null, the first branch applies and name counts as set
				// exactly when it is non-null.
				return NAME_EDEFAULT == null ? name != null : !NAME_EDEFAULT.equals(name);
			case DatafoundationPackage.FQ_NAME_WITH_TYPE__TYPE:
				// Type relies on the flag alone, so an explicitly assigned ATTRIBUTE_VIEW counts
				// as set even though it equals the default.
				return isSetType();
		}
		return super.eIsSet(featureID);
	}

	@Override
	public String toString() {
		// A proxy prints only the superclass form, without attribute values.
		if (eIsProxy()) {
			return super.toString();
		}
		StringBuilder result = new StringBuilder(super.toString());
		result.append(" (name: "); //$NON-NLS-1$
		result.append(name);
		result.append(", type: "); //$NON-NLS-1$
		// An unassigned type prints as <unset> rather than its default; name "SALES" with no type
		// assigned appends " (name: SALES, type: <unset>)".
		if (typeESet) {
			result.append(type);
		} else {
			result.append("<unset>"); //$NON-NLS-1$
		}
		result.append(')');
		return result.toString();
	}

} // FQNameWithTypeImpl
