package com.sap.ndb.studio.model.searchruleset.impl;

import com.sap.ndb.studio.model.searchruleset.AttributeView;
import com.sap.ndb.studio.model.searchruleset.KeyColumn;
import com.sap.ndb.studio.model.searchruleset.SearchRuleSetPackage;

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
 * An implementation of the model object '<em><b>Attribute View</b></em>'.
 * <p>
 * The attribute view a rule set searches: its name, its key columns and whether the keys may be
 * non-unique. Feature IDs: 0 key column, 1 name, 2 non-unique keys.
 * </p>
 * The following features are implemented:
 * <ul>
 *   <li>{@link AttributeViewImpl#getKeyColumn <em>Key Column</em>}</li>
 *   <li>{@link AttributeViewImpl#getName <em>Name</em>}</li>
 *   <li>{@link AttributeViewImpl#isNonUniqueKeys <em>Non Unique Keys</em>}</li>
 * </ul>
 */
public class AttributeViewImpl extends EObjectImpl implements AttributeView {
	/**
	 * The cached value of the '{@link #getKeyColumn() <em>Key Column</em>}' containment reference list.
	 * @see #getKeyColumn()
	 */
	protected EList<KeyColumn> keyColumn;

	/**
	 * The default value of the '{@link #getName() <em>Name</em>}' attribute.
	 * @see #getName()
	 */
	protected static final String NAME_EDEFAULT = null;

	/**
	 * The cached value of the '{@link #getName() <em>Name</em>}' attribute.
	 * @see #getName()
	 */
	protected String name = NAME_EDEFAULT;

	/**
	 * The default value of the '{@link #isNonUniqueKeys() <em>Non Unique Keys</em>}' attribute.
	 * @see #isNonUniqueKeys()
	 */
	protected static final boolean NON_UNIQUE_KEYS_EDEFAULT = false;

	/**
	 * The cached value of the '{@link #isNonUniqueKeys() <em>Non Unique Keys</em>}' attribute.
	 * @see #isNonUniqueKeys()
	 */
	protected boolean nonUniqueKeys = NON_UNIQUE_KEYS_EDEFAULT;

	/**
	 * This is true if the Non Unique Keys attribute has been set.
	 */
	protected boolean nonUniqueKeysESet;

	protected AttributeViewImpl() {
		super();
	}

	@Override
	protected EClass eStaticClass() {
		return SearchRuleSetPackage.Literals.ATTRIBUTE_VIEW;
	}

	/**
	 * The list is created on first access. A child added to it gets this object as its container.
	 */
	public EList<KeyColumn> getKeyColumn() {
		if (keyColumn == null) {
			keyColumn = new EObjectContainmentEList<KeyColumn>(KeyColumn.class, this, SearchRuleSetPackage.ATTRIBUTE_VIEW__KEY_COLUMN);
		}
		return keyColumn;
	}

	public String getName() {
		return name;
	}

	public void setName(String newName) {
		String oldName = name;
		name = newName;
		if (eNotificationRequired())
			eNotify(new ENotificationImpl(this, Notification.SET, SearchRuleSetPackage.ATTRIBUTE_VIEW__NAME, oldName, name));
	}

	public boolean isNonUniqueKeys() {
		return nonUniqueKeys;
	}

	public void setNonUniqueKeys(boolean newNonUniqueKeys) {
		boolean oldNonUniqueKeys = nonUniqueKeys;
		nonUniqueKeys = newNonUniqueKeys;
		boolean oldNonUniqueKeysESet = nonUniqueKeysESet;
		nonUniqueKeysESet = true;
		if (eNotificationRequired())
			eNotify(new ENotificationImpl(this, Notification.SET, SearchRuleSetPackage.ATTRIBUTE_VIEW__NON_UNIQUE_KEYS, oldNonUniqueKeys, nonUniqueKeys, !oldNonUniqueKeysESet));
	}

	public void unsetNonUniqueKeys() {
		boolean oldNonUniqueKeys = nonUniqueKeys;
		boolean oldNonUniqueKeysESet = nonUniqueKeysESet;
		nonUniqueKeys = NON_UNIQUE_KEYS_EDEFAULT;
		nonUniqueKeysESet = false;
		if (eNotificationRequired())
			eNotify(new ENotificationImpl(this, Notification.UNSET, SearchRuleSetPackage.ATTRIBUTE_VIEW__NON_UNIQUE_KEYS, oldNonUniqueKeys, NON_UNIQUE_KEYS_EDEFAULT, oldNonUniqueKeysESet));
	}

	public boolean isSetNonUniqueKeys() {
		return nonUniqueKeysESet;
	}

	@Override
	public NotificationChain eInverseRemove(InternalEObject otherEnd, int featureID, NotificationChain msgs) {
		switch (featureID) {
			case SearchRuleSetPackage.ATTRIBUTE_VIEW__KEY_COLUMN:
				return ((InternalEList<?>)getKeyColumn()).basicRemove(otherEnd, msgs);
		}
		return super.eInverseRemove(otherEnd, featureID, msgs);
	}

	@Override
	public Object eGet(int featureID, boolean resolve, boolean coreType) {
		switch (featureID) {
			case SearchRuleSetPackage.ATTRIBUTE_VIEW__KEY_COLUMN:
				return getKeyColumn();
			case SearchRuleSetPackage.ATTRIBUTE_VIEW__NAME:
				return getName();
			case SearchRuleSetPackage.ATTRIBUTE_VIEW__NON_UNIQUE_KEYS:
				return isNonUniqueKeys();
		}
		return super.eGet(featureID, resolve, coreType);
	}

	@Override
	@SuppressWarnings("unchecked")
	public void eSet(int featureID, Object newValue) {
		switch (featureID) {
			case SearchRuleSetPackage.ATTRIBUTE_VIEW__KEY_COLUMN:
				getKeyColumn().clear();
				getKeyColumn().addAll((Collection<? extends KeyColumn>)newValue);
				return;
			case SearchRuleSetPackage.ATTRIBUTE_VIEW__NAME:
				setName((String)newValue);
				return;
			case SearchRuleSetPackage.ATTRIBUTE_VIEW__NON_UNIQUE_KEYS:
				setNonUniqueKeys((Boolean)newValue);
				return;
		}
		super.eSet(featureID, newValue);
	}

	@Override
	public void eUnset(int featureID) {
		switch (featureID) {
			case SearchRuleSetPackage.ATTRIBUTE_VIEW__KEY_COLUMN:
				getKeyColumn().clear();
				return;
			case SearchRuleSetPackage.ATTRIBUTE_VIEW__NAME:
				setName(NAME_EDEFAULT);
				return;
			case SearchRuleSetPackage.ATTRIBUTE_VIEW__NON_UNIQUE_KEYS:
				unsetNonUniqueKeys();
				return;
		}
		super.eUnset(featureID);
	}

	@Override
	public boolean eIsSet(int featureID) {
		switch (featureID) {
			case SearchRuleSetPackage.ATTRIBUTE_VIEW__KEY_COLUMN:
				return keyColumn != null && !keyColumn.isEmpty();
			case SearchRuleSetPackage.ATTRIBUTE_VIEW__NAME:
				return NAME_EDEFAULT == null ? name != null : !NAME_EDEFAULT.equals(name);
			case SearchRuleSetPackage.ATTRIBUTE_VIEW__NON_UNIQUE_KEYS:
				return isSetNonUniqueKeys();
		}
		return super.eIsSet(featureID);
	}

	@Override
	public String toString() {
		if (eIsProxy()) return super.toString();

		StringBuffer result = new StringBuffer(super.toString());
		result.append(" (name: ");
		result.append(name);
		result.append(", nonUniqueKeys: ");
		if (nonUniqueKeysESet) result.append(nonUniqueKeys); else result.append("<unset>");
		result.append(')');
		return result.toString();
	}

} //AttributeViewImpl
