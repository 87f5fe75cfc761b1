package com.sap.ndb.studio.model.data.entity.impl;

import com.sap.ndb.studio.model.data.entity.EntityPackage;
import com.sap.ndb.studio.model.data.entity.TableGroup;

import org.eclipse.emf.common.notify.Notification;
import org.eclipse.emf.ecore.EClass;
import org.eclipse.emf.ecore.impl.ENotificationImpl;
import org.eclipse.emf.ecore.impl.EObjectImpl;

/**
 * An implementation of the model object '<em><b>Table Group</b></em>'.
 * <p>
 * The following features are implemented:
 * </p>
 * <ul>
 *   <li>{@link com.sap.ndb.studio.model.data.entity.impl.TableGroupImpl#getType <em>Type</em>}</li>
 *   <li>{@link com.sap.ndb.studio.model.data.entity.impl.TableGroupImpl#getSubtype <em>Subtype</em>}</li>
 *   <li>{@link com.sap.ndb.studio.model.data.entity.impl.TableGroupImpl#getName <em>Name</em>}</li>
 * </ul>
 */
public class TableGroupImpl extends EObjectImpl implements TableGroup {
	/**
	 * The default value of the '{@link #getType() <em>Type</em>}' attribute.
	 *
	 * @see #getType()
	 */
	protected static final String TYPE_EDEFAULT = null;

	/**
	 * The cached value of the '{@link #getType() <em>Type</em>}' attribute.
	 *
	 * @see #getType()
	 */
	protected String type = TYPE_EDEFAULT;

	/**
	 * The default value of the '{@link #getSubtype() <em>Subtype</em>}' attribute.
	 *
	 * @see #getSubtype()
	 */
	protected static final String SUBTYPE_EDEFAULT = null;

	/**
	 * The cached value of the '{@link #getSubtype() <em>Subtype</em>}' attribute.
	 *
	 * @see #getSubtype()
	 */
	protected String subtype = SUBTYPE_EDEFAULT;

	/**
	 * The default value of the '{@link #getName() <em>Name</em>}' attribute.
	 *
	 * @see #getName()
	 */
	protected static final String NAME_EDEFAULT = null;

	/**
	 * The cached value of the '{@link #getName() <em>Name</em>}' attribute.
	 *
	 * @see #getName()
	 */
	protected String name = NAME_EDEFAULT;

	/**
	 * Creates the object; instances are made by the factory.
	 */
	protected TableGroupImpl() {
		super();
	}

	@Override
	protected EClass eStaticClass() {
		return EntityPackage.Literals.TABLE_GROUP;
	}

	@Override
	public String getType() {
		return type;
	}

	@Override
	public void setType(String newType) {
		String oldType = type;
		type = newType;
		if (eNotificationRequired()) {
			eNotify(new ENotificationImpl(this, Notification.SET, EntityPackage.TABLE_GROUP__TYPE, oldType, type));
		}
	}

	@Override
	public String getSubtype() {
		return subtype;
	}

	@Override
	public void setSubtype(String newSubtype) {
		String oldSubtype = subtype;
		subtype = newSubtype;
		if (eNotificationRequired()) {
			eNotify(new ENotificationImpl(this, Notification.SET, EntityPackage.TABLE_GROUP__SUBTYPE, oldSubtype, subtype));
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
			eNotify(new ENotificationImpl(this, Notification.SET, EntityPackage.TABLE_GROUP__NAME, oldName, name));
		}
	}

	@Override
	public Object eGet(int featureID, boolean resolve, boolean coreType) {
		switch (featureID) {
			case EntityPackage.TABLE_GROUP__TYPE:
				return getType();
			case EntityPackage.TABLE_GROUP__SUBTYPE:
				return getSubtype();
			case EntityPackage.TABLE_GROUP__NAME:
				return getName();
		}
		return super.eGet(featureID, resolve, coreType);
	}

	@Override
	public void eSet(int featureID, Object newValue) {
		switch (featureID) {
			case EntityPackage.TABLE_GROUP__TYPE:
				setType((String)newValue);
				return;
			case EntityPackage.TABLE_GROUP__SUBTYPE:
				setSubtype((String)newValue);
				return;
			case EntityPackage.TABLE_GROUP__NAME:
				setName((String)newValue);
				return;
		}
		super.eSet(featureID, newValue);
	}

	@Override
	public void eUnset(int featureID) {
		switch (featureID) {
			case EntityPackage.TABLE_GROUP__TYPE:
				setType(TYPE_EDEFAULT);
				return;
			case EntityPackage.TABLE_GROUP__SUBTYPE:
				setSubtype(SUBTYPE_EDEFAULT);
				return;
			case EntityPackage.TABLE_GROUP__NAME:
				setName(NAME_EDEFAULT);
				return;
		}
		super.eUnset(featureID);
	}

	@Override
	public boolean eIsSet(int featureID) {
		switch (featureID) {
			case EntityPackage.TABLE_GROUP__TYPE:
				return TYPE_EDEFAULT == null ? type != null : !TYPE_EDEFAULT.equals(type);
			case EntityPackage.TABLE_GROUP__SUBTYPE:
				return SUBTYPE_EDEFAULT == null ? subtype != null : !SUBTYPE_EDEFAULT.equals(subtype);
			case EntityPackage.TABLE_GROUP__NAME:
				return NAME_EDEFAULT == null ? name != null : !NAME_EDEFAULT.equals(name);
		}
		return super.eIsSet(featureID);
	}

	@Override
	public String toString() {
		if (eIsProxy()) return super.toString();

		StringBuffer result = new StringBuffer(super.toString());
		result.append(" (type: ");
		result.append(type);
		result.append(", subtype: ");
		result.append(subtype);
		result.append(", name: ");
		result.append(name);
		result.append(')');
		return result.toString();
	}

} //TableGroupImpl
