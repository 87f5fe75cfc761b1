package com.sap.ndb.rules.alias.impl;

import com.sap.ndb.rules.alias.AliasPackage;
import com.sap.ndb.rules.alias.DataType;
import com.sap.ndb.rules.alias.EnumeratedData;

import java.util.Collection;

import org.eclipse.emf.common.notify.Notification;
import org.eclipse.emf.common.notify.NotificationChain;
import org.eclipse.emf.common.util.EList;
import org.eclipse.emf.ecore.EClass;
import org.eclipse.emf.ecore.InternalEObject;
import org.eclipse.emf.ecore.impl.ENotificationImpl;
import org.eclipse.emf.ecore.impl.EObjectImpl;
import org.eclipse.emf.ecore.util.EObjectContainmentEList;
import org.eclipse.emf.ecore.util.InternalEList;

/**
 * An implementation of the model object '<em><b>Data Type</b></em>'.
 * <p>
 * A data type of an alias set: a base type and, for an enumeration, its values.
 * </p>
 * <p>
 * The following features are implemented:
 * </p>
 * <ul>
 *   <li>{@link com.sap.ndb.rules.alias.impl.DataTypeImpl#getEnumdata <em>Enumdata</em>}</li>
 *   <li>{@link com.sap.ndb.rules.alias.impl.DataTypeImpl#getBasetype <em>Basetype</em>}</li>
 *   <li>{@link com.sap.ndb.rules.alias.impl.DataTypeImpl#getGuid <em>Guid</em>}</li>
 *   <li>{@link com.sap.ndb.rules.alias.impl.DataTypeImpl#getName <em>Name</em>}</li>
 * </ul>
 */
public class DataTypeImpl extends EObjectImpl implements DataType {

	/**
	 * The cached value of the '{@link #getEnumdata() <em>Enumdata</em>}' reference list.
	 */
	protected EList<EnumeratedData> enumdata;

	/**
	 * The default value of the '{@link #getBasetype() <em>Basetype</em>}' attribute.
	 */
	protected static final String BASETYPE_EDEFAULT = null;

	/**
	 * The cached value of the '{@link #getBasetype() <em>Basetype</em>}' attribute.
	 */
	protected String basetype = BASETYPE_EDEFAULT;

	/**
	 * The default value of the '{@link #getGuid() <em>Guid</em>}' attribute.
	 */
	protected static final String GUID_EDEFAULT = null;

	/**
	 * The cached value of the '{@link #getGuid() <em>Guid</em>}' attribute.
	 */
	protected String guid = GUID_EDEFAULT;

	/**
	 * The default value of the '{@link #getName() <em>Name</em>}' attribute.
	 */
	protected static final String NAME_EDEFAULT = null;

	/**
	 * The cached value of the '{@link #getName() <em>Name</em>}' attribute.
	 */
	protected String name = NAME_EDEFAULT;

	/**
	 * Creates a new instance; use the factory to obtain one.
	 */
	protected DataTypeImpl() {
		super();
	}

	@Override
	protected EClass eStaticClass() {
		return AliasPackage.Literals.DATA_TYPE;
	}

	@Override
	public EList<EnumeratedData> getEnumdata() {
		if (enumdata == null) {
			enumdata = new EObjectContainmentEList<EnumeratedData>(EnumeratedData.class, this, AliasPackage.DATA_TYPE__ENUMDATA);
		}
		return enumdata;
	}

	@Override
	public String getBasetype() {
		return basetype;
	}

	@Override
	public void setBasetype(String newBasetype) {
		String oldBasetype = basetype;
		basetype = newBasetype;
		if (eNotificationRequired()) {
			eNotify(new ENotificationImpl(this, Notification.SET, AliasPackage.DATA_TYPE__BASETYPE, oldBasetype, basetype));
		}
	}

	@Override
	public String getGuid() {
		return guid;
	}

	@Override
	public void setGuid(String newGuid) {
		String oldGuid = guid;
		guid = newGuid;
		if (eNotificationRequired()) {
			eNotify(new ENotificationImpl(this, Notification.SET, AliasPackage.DATA_TYPE__GUID, oldGuid, guid));
		}
	}

	@Override
	public String getName() {
		return name;
	}

	@Override
	public void setName(String newName) {
		String oldName = name;
		name = newName;
		if (eNotificationRequired()) {
			eNotify(new ENotificationImpl(this, Notification.SET, AliasPackage.DATA_TYPE__NAME, oldName, name));
		}
	}

	/**
	 * The name and base type, followed by the enumerated values if there are any, e.g.
	 * "Color(String){Red, Green}".
	 */
	@Override
	public String toReadableString() {
		StringBuilder sb = new StringBuilder();
		sb.append(getName()).append('(').append(getBasetype()).append(')');
		if (!getEnumdata().isEmpty()) {
			sb.append('{');
			for (int i = 0; i < getEnumdata().size(); i++) {
				if (i > 0) {
					sb.append(", "); //$NON-NLS-1$
				}
				EnumeratedData data = getEnumdata().get(i);
				sb.append(data.getStaticalias() == null ? null : data.getStaticalias().getValue());
			}
			sb.append('}');
		}
		return sb.toString();
	}

	@Override
	public NotificationChain eInverseRemove(InternalEObject otherEnd, int featureID, NotificationChain msgs) {
		switch (featureID) {
		case AliasPackage.DATA_TYPE__ENUMDATA:
			return ((InternalEList<?>) getEnumdata()).basicRemove(otherEnd, msgs);
		}
		return super.eInverseRemove(otherEnd, featureID, msgs);
	}

	@Override
	public Object eGet(int featureID, boolean resolve, boolean coreType) {
		switch (featureID) {
		case AliasPackage.DATA_TYPE__ENUMDATA:
			return getEnumdata();
		case AliasPackage.DATA_TYPE__BASETYPE:
			return getBasetype();
		case AliasPackage.DATA_TYPE__GUID:
			return getGuid();
		case AliasPackage.DATA_TYPE__NAME:
			return getName();
		}
		return super.eGet(featureID, resolve, coreType);
	}

	@SuppressWarnings("unchecked")
	@Override
	public void eSet(int featureID, Object newValue) {
		switch (featureID) {
		case AliasPackage.DATA_TYPE__ENUMDATA:
			getEnumdata().clear();
			getEnumdata().addAll((Collection<? extends EnumeratedData>) newValue);
			return;
		case AliasPackage.DATA_TYPE__BASETYPE:
			setBasetype((String) newValue);
			return;
		case AliasPackage.DATA_TYPE__GUID:
			setGuid((String) newValue);
			return;
		case AliasPackage.DATA_TYPE__NAME:
			setName((String) newValue);
			return;
		}
		super.eSet(featureID, newValue);
	}

	@Override
	public void eUnset(int featureID) {
		switch (featureID) {
		case AliasPackage.DATA_TYPE__ENUMDATA:
			getEnumdata().clear();
			return;
		case AliasPackage.DATA_TYPE__BASETYPE:
			setBasetype(BASETYPE_EDEFAULT);
			return;
		case AliasPackage.DATA_TYPE__GUID:
			setGuid(GUID_EDEFAULT);
			return;
		case AliasPackage.DATA_TYPE__NAME:
			setName(NAME_EDEFAULT);
			return;
		}
		super.eUnset(featureID);
	}

	@Override
	public boolean eIsSet(int featureID) {
		switch (featureID) {
		case AliasPackage.DATA_TYPE__ENUMDATA:
			return enumdata != null && !enumdata.isEmpty();
		case AliasPackage.DATA_TYPE__BASETYPE:
			return BASETYPE_EDEFAULT == null ? basetype != null : !BASETYPE_EDEFAULT.equals(basetype);
		case AliasPackage.DATA_TYPE__GUID:
			return GUID_EDEFAULT == null ? guid != null : !GUID_EDEFAULT.equals(guid);
		case AliasPackage.DATA_TYPE__NAME:
			return NAME_EDEFAULT == null ? name != null : !NAME_EDEFAULT.equals(name);
		}
		return super.eIsSet(featureID);
	}

	@Override
	public String toString() {
		if (eIsProxy()) {
			return super.toString();
		}
		StringBuilder result = new StringBuilder(super.toString());
		result.append(" (basetype: "); //$NON-NLS-1$
		result.append(basetype);
		result.append(", guid: "); //$NON-NLS-1$
		result.append(guid);
		result.append(", name: "); //$NON-NLS-1$
		result.append(name);
		result.append(')');
		return result.toString();
	}

} // DataTypeImpl
