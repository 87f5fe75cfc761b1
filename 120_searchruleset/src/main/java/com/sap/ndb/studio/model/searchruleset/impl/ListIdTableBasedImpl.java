package com.sap.ndb.studio.model.searchruleset.impl;

import com.sap.ndb.studio.model.searchruleset.ListIdTableBased;
import com.sap.ndb.studio.model.searchruleset.SearchRuleSetPackage;

import org.eclipse.emf.common.notify.Notification;
import org.eclipse.emf.ecore.EClass;
import org.eclipse.emf.ecore.impl.ENotificationImpl;
import org.eclipse.emf.ecore.impl.EObjectImpl;

/**
 * An implementation of the model object '<em><b>List Id Table Based</b></em>'.
 * <p>
 * The ID of a list in a stopword or term mapping table. Feature ID: 0 id.
 * </p>
 * The following features are implemented:
 * <ul>
 *   <li>{@link ListIdTableBasedImpl#getId <em>Id</em>}</li>
 * </ul>
 */
public class ListIdTableBasedImpl extends EObjectImpl implements ListIdTableBased {
	/**
	 * The default value of the '{@link #getId() <em>Id</em>}' attribute.
	 * @see #getId()
	 */
	protected static final String ID_EDEFAULT = null;

	/**
	 * The cached value of the '{@link #getId() <em>Id</em>}' attribute.
	 * @see #getId()
	 */
	protected String id = ID_EDEFAULT;

	protected ListIdTableBasedImpl() {
		super();
	}

	@Override
	protected EClass eStaticClass() {
		return SearchRuleSetPackage.Literals.LIST_ID_TABLE_BASED;
	}

	public String getId() {
		return id;
	}

	public void setId(String newId) {
		String oldId = id;
		id = newId;
		if (eNotificationRequired())
			eNotify(new ENotificationImpl(this, Notification.SET, SearchRuleSetPackage.LIST_ID_TABLE_BASED__ID, oldId, id));
	}

	@Override
	public Object eGet(int featureID, boolean resolve, boolean coreType) {
		switch (featureID) {
			case SearchRuleSetPackage.LIST_ID_TABLE_BASED__ID:
				return getId();
		}
		return super.eGet(featureID, resolve, coreType);
	}

	@Override
	public void eSet(int featureID, Object newValue) {
		switch (featureID) {
			case SearchRuleSetPackage.LIST_ID_TABLE_BASED__ID:
				setId((String)newValue);
				return;
		}
		super.eSet(featureID, newValue);
	}

	@Override
	public void eUnset(int featureID) {
		switch (featureID) {
			case SearchRuleSetPackage.LIST_ID_TABLE_BASED__ID:
				setId(ID_EDEFAULT);
				return;
		}
		super.eUnset(featureID);
	}

	@Override
	public boolean eIsSet(int featureID) {
		switch (featureID) {
			case SearchRuleSetPackage.LIST_ID_TABLE_BASED__ID:
				return ID_EDEFAULT == null ? id != null : !ID_EDEFAULT.equals(id);
		}
		return super.eIsSet(featureID);
	}

	@Override
	public String toString() {
		if (eIsProxy()) return super.toString();

		StringBuffer result = new StringBuffer(super.toString());
		result.append(" (id: ");
		result.append(id);
		result.append(')');
		return result.toString();
	}

} //ListIdTableBasedImpl
