package com.sap.ndb.studio.aflconnector.aflmodel.impl;

import com.sap.ndb.studio.aflconnector.aflmodel.AFLModelPackage;
import com.sap.ndb.studio.aflconnector.aflmodel.Column;

import org.eclipse.emf.common.notify.Notification;
import org.eclipse.emf.common.util.BasicEMap;
import org.eclipse.emf.common.util.EMap;
import org.eclipse.emf.ecore.EClass;
import org.eclipse.emf.ecore.EObject;
import org.eclipse.emf.ecore.InternalEObject;
import org.eclipse.emf.ecore.impl.ENotificationImpl;
import org.eclipse.emf.ecore.impl.EObjectImpl;

/**
 * <!-- begin-user-doc -->
 * An implementation of the model object '<em><b>Column To Column Map Entry</b></em>': one entry of a map from a
 * Column key to a Column value, as kept by the owning Filter or Join. Key and value are references
 * (feature IDs 0 and 1); the entry itself is contained in its map.
 * <!-- end-user-doc -->
 *
 * @generated
 */
public class ColumnToColumnMapEntryImpl extends EObjectImpl implements BasicEMap.Entry<Column, Column> {
	protected Column key;

	protected Column value;

	protected int hash = -1;

	protected ColumnToColumnMapEntryImpl() {
		super();
	}

	@Override
	protected EClass eStaticClass() {
		return AFLModelPackage.Literals.COLUMN_TO_COLUMN_MAP_ENTRY;
	}

	public Column getTypedKey() {
		if (key != null && key.eIsProxy()) {
			InternalEObject oldKey = (InternalEObject) key;
			key = (Column) eResolveProxy(oldKey);
			if (key != oldKey) {
				if (eNotificationRequired())
					eNotify(new ENotificationImpl(this, Notification.RESOLVE, AFLModelPackage.COLUMN_TO_COLUMN_MAP_ENTRY__KEY, oldKey, key));
			}
		}
		return key;
	}

	public Column basicGetTypedKey() {
		return key;
	}

	public void setTypedKey(Column newKey) {
		Column oldKey = key;
		key = newKey;
		if (eNotificationRequired())
			eNotify(new ENotificationImpl(this, Notification.SET, AFLModelPackage.COLUMN_TO_COLUMN_MAP_ENTRY__KEY, oldKey, key));
	}

	public Column getTypedValue() {
		if (value != null && value.eIsProxy()) {
			InternalEObject oldValue = (InternalEObject) value;
			value = (Column) eResolveProxy(oldValue);
			if (value != oldValue) {
				if (eNotificationRequired())
					eNotify(new ENotificationImpl(this, Notification.RESOLVE, AFLModelPackage.COLUMN_TO_COLUMN_MAP_ENTRY__VALUE, oldValue, value));
			}
		}
		return value;
	}

	public Column basicGetTypedValue() {
		return value;
	}

	public void setTypedValue(Column newValue) {
		Column oldValue = value;
		value = newValue;
		if (eNotificationRequired())
			eNotify(new ENotificationImpl(this, Notification.SET, AFLModelPackage.COLUMN_TO_COLUMN_MAP_ENTRY__VALUE, oldValue, value));
	}

	@Override
	public Object eGet(int featureID, boolean resolve, boolean coreType) {
		switch (featureID) {
			case AFLModelPackage.COLUMN_TO_COLUMN_MAP_ENTRY__KEY:
				if (resolve)
					return getTypedKey();
				return basicGetTypedKey();
			case AFLModelPackage.COLUMN_TO_COLUMN_MAP_ENTRY__VALUE:
				if (resolve)
					return getTypedValue();
				return basicGetTypedValue();
		}
		return super.eGet(featureID, resolve, coreType);
	}

	@Override
	public void eSet(int featureID, Object newValue) {
		switch (featureID) {
			case AFLModelPackage.COLUMN_TO_COLUMN_MAP_ENTRY__KEY:
				setTypedKey((Column) newValue);
				return;
			case AFLModelPackage.COLUMN_TO_COLUMN_MAP_ENTRY__VALUE:
				setTypedValue((Column) newValue);
				return;
		}
		super.eSet(featureID, newValue);
	}

	@Override
	public void eUnset(int featureID) {
		switch (featureID) {
			case AFLModelPackage.COLUMN_TO_COLUMN_MAP_ENTRY__KEY:
				setTypedKey((Column) null);
				return;
			case AFLModelPackage.COLUMN_TO_COLUMN_MAP_ENTRY__VALUE:
				setTypedValue((Column) null);
				return;
		}
		super.eUnset(featureID);
	}

	@Override
	public boolean eIsSet(int featureID) {
		switch (featureID) {
			case AFLModelPackage.COLUMN_TO_COLUMN_MAP_ENTRY__KEY:
				return key != null;
			case AFLModelPackage.COLUMN_TO_COLUMN_MAP_ENTRY__VALUE:
				return value != null;
		}
		return super.eIsSet(featureID);
	}

	/**
	 * The hash is the key's, computed once and kept until the key changes through setHash.
	 */
	public int getHash() {
		if (hash == -1) {
			Object theKey = getKey();
			hash = (theKey == null ? 0 : theKey.hashCode());
		}
		return hash;
	}

	public void setHash(int hash) {
		this.hash = hash;
	}

	public Column getKey() {
		return getTypedKey();
	}

	public void setKey(Column key) {
		setTypedKey(key);
	}

	public Column getValue() {
		return getTypedValue();
	}

	public Column setValue(Column value) {
		Column oldValue = getValue();
		setTypedValue(value);
		return oldValue;
	}

	/**
	 * Returns the map this entry belongs to, that is the containing object's map feature.
	 */
	@SuppressWarnings("unchecked")
	public EMap<Column, Column> getEMap() {
		EObject container = eContainer();
		return container == null ? null : (EMap<Column, Column>) container.eGet(eContainmentFeature());
	}

} //ColumnToColumnMapEntryImpl
