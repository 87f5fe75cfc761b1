package com.sap.ndb.studio.aflconnector.aflmodel.impl;

import com.sap.ndb.studio.aflconnector.aflmodel.AFLModelPackage;
import com.sap.ndb.studio.aflconnector.aflmodel.Column;

import org.eclipse.emf.common.notify.Notification;
import org.eclipse.emf.ecore.EClass;
import org.eclipse.emf.ecore.impl.ENotificationImpl;
import org.eclipse.emf.ecore.impl.EObjectImpl;

/**
 * <!-- begin-user-doc -->
 * An implementation of the model object '<em><b>Column</b></em>'. Column extends EObjectImpl
 * directly, so its four attributes use feature IDs 0 to 3.
 * <!-- end-user-doc -->
 * <p>
 * The following features are implemented:
 * </p>
 * <ul>
 *   <li>{@link com.sap.ndb.studio.aflconnector.aflmodel.impl.ColumnImpl#getName <em>Name</em>}</li>
 *   <li>{@link com.sap.ndb.studio.aflconnector.aflmodel.impl.ColumnImpl#getType <em>Type</em>}</li>
 *   <li>{@link com.sap.ndb.studio.aflconnector.aflmodel.impl.ColumnImpl#getLength <em>Length</em>}</li>
 *   <li>{@link com.sap.ndb.studio.aflconnector.aflmodel.impl.ColumnImpl#getScale <em>Scale</em>}</li>
 * </ul>
 *
 * @generated
 */
public class ColumnImpl extends EObjectImpl implements Column {
	protected static final String NAME_EDEFAULT = null;

	protected String name = NAME_EDEFAULT;

	protected static final String TYPE_EDEFAULT = null;

	protected String type = TYPE_EDEFAULT;

	protected static final int LENGTH_EDEFAULT = 0;

	protected int length = LENGTH_EDEFAULT;

	/**
	 * The package gives scale the default literal "-1": no scale given.
	 */
	protected static final int SCALE_EDEFAULT = -1;

	protected int scale = SCALE_EDEFAULT;

	protected ColumnImpl() {
		super();
	}

	@Override
	protected EClass eStaticClass() {
		return AFLModelPackage.Literals.COLUMN;
	}

	public String getName() {
		return name;
	}

	public void setName(String newName) {
		String oldName = name;
		name = newName;
		if (eNotificationRequired())
			eNotify(new ENotificationImpl(this, Notification.SET, AFLModelPackage.COLUMN__NAME, oldName, name));
	}

	public String getType() {
		return type;
	}

	public void setType(String newType) {
		String oldType = type;
		type = newType;
		if (eNotificationRequired())
			eNotify(new ENotificationImpl(this, Notification.SET, AFLModelPackage.COLUMN__TYPE, oldType, type));
	}

	public int getLength() {
		return length;
	}

	public void setLength(int newLength) {
		int oldLength = length;
		length = newLength;
		if (eNotificationRequired())
			eNotify(new ENotificationImpl(this, Notification.SET, AFLModelPackage.COLUMN__LENGTH, oldLength, length));
	}

	public int getScale() {
		return scale;
	}

	public void setScale(int newScale) {
		int oldScale = scale;
		scale = newScale;
		if (eNotificationRequired())
			eNotify(new ENotificationImpl(this, Notification.SET, AFLModelPackage.COLUMN__SCALE, oldScale, scale));
	}

	@Override
	public Object eGet(int featureID, boolean resolve, boolean coreType) {
		switch (featureID) {
			case AFLModelPackage.COLUMN__NAME:
				return getName();
			case AFLModelPackage.COLUMN__TYPE:
				return getType();
			case AFLModelPackage.COLUMN__LENGTH:
				return getLength();
			case AFLModelPackage.COLUMN__SCALE:
				return getScale();
		}
		return super.eGet(featureID, resolve, coreType);
	}

	@Override
	public void eSet(int featureID, Object newValue) {
		switch (featureID) {
			case AFLModelPackage.COLUMN__NAME:
				setName((String) newValue);
				return;
			case AFLModelPackage.COLUMN__TYPE:
				setType((String) newValue);
				return;
			case AFLModelPackage.COLUMN__LENGTH:
				setLength((Integer) newValue);
				return;
			case AFLModelPackage.COLUMN__SCALE:
				setScale((Integer) newValue);
				return;
		}
		super.eSet(featureID, newValue);
	}

	@Override
	public void eUnset(int featureID) {
		switch (featureID) {
			case AFLModelPackage.COLUMN__NAME:
				setName(NAME_EDEFAULT);
				return;
			case AFLModelPackage.COLUMN__TYPE:
				setType(TYPE_EDEFAULT);
				return;
			case AFLModelPackage.COLUMN__LENGTH:
				setLength(LENGTH_EDEFAULT);
				return;
			case AFLModelPackage.COLUMN__SCALE:
				setScale(SCALE_EDEFAULT);
				return;
		}
		super.eUnset(featureID);
	}

	@Override
	public boolean eIsSet(int featureID) {
		switch (featureID) {
			case AFLModelPackage.COLUMN__NAME:
				return NAME_EDEFAULT == null ? name != null : !NAME_EDEFAULT.equals(name);
			case AFLModelPackage.COLUMN__TYPE:
				return TYPE_EDEFAULT == null ? type != null : !TYPE_EDEFAULT.equals(type);
			case AFLModelPackage.COLUMN__LENGTH:
				return length != LENGTH_EDEFAULT;
			case AFLModelPackage.COLUMN__SCALE:
				return scale != SCALE_EDEFAULT;
		}
		return super.eIsSet(featureID);
	}

	@Override
	public String toString() {
		if (eIsProxy())
			return super.toString();

		StringBuffer result = new StringBuffer(super.toString());
		result.append(" (name: "); //$NON-NLS-1$
		result.append(name);
		result.append(", type: "); //$NON-NLS-1$
		result.append(type);
		result.append(", length: "); //$NON-NLS-1$
		result.append(length);
		result.append(", scale: "); //$NON-NLS-1$
		result.append(scale);
		result.append(')');
		return result.toString();
	}

} //ColumnImpl
