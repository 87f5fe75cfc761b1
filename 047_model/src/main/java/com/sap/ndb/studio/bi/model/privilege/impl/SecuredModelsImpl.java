/*
 * Records which models a privilege covers: a list of model URI strings, a contained list of typed
 * qualified SQL object names, and a boolean flag. The lists are created lazily with feature IDs 0
 * and 1, and the boolean uses ID 2, the same numbers the reflective switches test. The boolean
 * keeps a separate set flag, so an explicit false can be told apart from the untouched default,
 * and unsetting returns it to false with the flag cleared.
 */
package com.sap.ndb.studio.bi.model.privilege.impl;

import com.sap.ndb.studio.bi.model.datafoundation.FQNameWithType;
import com.sap.ndb.studio.bi.model.privilege.PrivilegePackage;
import com.sap.ndb.studio.bi.model.privilege.SecuredModels;

import java.util.Collection;

import org.eclipse.emf.common.notify.Notification;
import org.eclipse.emf.common.notify.NotificationChain;
import org.eclipse.emf.common.util.EList;
import org.eclipse.emf.ecore.EClass;
import org.eclipse.emf.ecore.InternalEObject;
import org.eclipse.emf.ecore.impl.ENotificationImpl;
import org.eclipse.emf.ecore.impl.EObjectImpl;
import org.eclipse.emf.ecore.util.EDataTypeEList;
import org.eclipse.emf.ecore.util.EObjectContainmentEList;
import org.eclipse.emf.ecore.util.InternalEList;

public class SecuredModelsImpl extends EObjectImpl implements SecuredModels {
	protected EList<String> modelUri;
	protected EList<FQNameWithType> sqlObjectUri;
	protected static final boolean ALL_INFORMATION_MODELS_EDEFAULT = false;
	protected boolean allInformationModels = ALL_INFORMATION_MODELS_EDEFAULT;
	/**
	 * Becomes true on any setAllInformationModels call, even one passing false; only
	 * unsetAllInformationModels clears it.
	 */
	protected boolean allInformationModelsESet = false;

	protected SecuredModelsImpl() {
		super();
	}

	@Override
	protected EClass eStaticClass() {
		return PrivilegePackage.Literals.SECURED_MODELS;
	}

	public EList<String> getModelUri() {
		if (modelUri == null) {
			// Holds plain string values, not contained objects.
			modelUri = new EDataTypeEList<String>(String.class, this,
					0);
		}
		return modelUri;
	}

	public EList<FQNameWithType> getSqlObjectUri() {
		if (sqlObjectUri == null) {
			// A containment list: adding an element makes this object its container, and removal
			// from the other end comes back through eInverseRemove case 1.
			sqlObjectUri = new EObjectContainmentEList<FQNameWithType>(
					FQNameWithType.class, this,
					1);
		}
		return sqlObjectUri;
	}

	public boolean isAllInformationModels() {
		return allInformationModels;
	}

	public void setAllInformationModels(boolean newAllInformationModels) {
		boolean oldAllInformationModels = allInformationModels;
		allInformationModels = newAllInformationModels;
		boolean oldAllInformationModelsESet = allInformationModelsESet;
		allInformationModelsESet = true;
		// The last argument marks a set-state change: the first call on a fresh object passes
		// true, and a second call passes false because the flag was already set.
		if (eNotificationRequired())
			eNotify(new ENotificationImpl(this, Notification.SET,
					2,
					oldAllInformationModels, allInformationModels,
					!oldAllInformationModelsESet));
	}
	public void unsetAllInformationModels() {
		boolean oldAllInformationModels = allInformationModels;
		boolean oldAllInformationModelsESet = allInformationModelsESet;
		allInformationModels = ALL_INFORMATION_MODELS_EDEFAULT;
		allInformationModelsESet = false;
		// The notification carries the old set flag, so listeners can tell whether the unset
		// actually changed anything.
		if (eNotificationRequired())
			eNotify(new ENotificationImpl(this, Notification.UNSET, 2, oldAllInformationModels, ALL_INFORMATION_MODELS_EDEFAULT, oldAllInformationModelsESet));
	}
	public boolean isSetAllInformationModels() {
		return allInformationModelsESet;
	}

	@Override
	public NotificationChain eInverseRemove(InternalEObject otherEnd, int featureID, NotificationChain msgs) {
		switch (featureID) {
		// Only the SQL object list is a containment, so it is the only feature handled here.
		case 1: // sql object uri
			return ((InternalEList<?>) getSqlObjectUri()).basicRemove(otherEnd, msgs);
		}
		return super.eInverseRemove(otherEnd, featureID, msgs);
	}

	@Override
	public Object eGet(int featureID, boolean resolve, boolean coreType) {
		switch (featureID) {
		case 0: // model uri
			return getModelUri();
		case 1: // sql object uri
			return getSqlObjectUri();
		case 2: // all information models
			return isAllInformationModels();
		}
		return super.eGet(featureID, resolve, coreType);
	}

	@SuppressWarnings("unchecked")
	@Override
	public void eSet(int featureID, Object newValue) {
		switch (featureID) {
		case 0:
			// Replaces the contents wholesale; a null newValue throws from addAll after the list
			// has already been cleared.
			getModelUri().clear();
			getModelUri().addAll((Collection<? extends String>) newValue);
			return;
		case 1:
			getSqlObjectUri().clear();
			getSqlObjectUri().addAll((Collection<? extends FQNameWithType>) newValue);
			return;
		case 2:
			// Unboxes newValue, so passing null throws a NullPointerException.
			setAllInformationModels((Boolean) newValue);
			return;
		}
		super.eSet(featureID, newValue);
	}

	@Override
	public void eUnset(int featureID) {
		switch (featureID) {
		case 0:
			getModelUri().clear();
			return;
		case 1:
			getSqlObjectUri().clear();
			return;
		case 2:
			unsetAllInformationModels();
			return;
		}
		super.eUnset(featureID);
	}

	@Override
	public boolean eIsSet(int featureID) {
		switch (featureID) {
		case 0:
			return modelUri != null && !modelUri.isEmpty();
		case 1:
			return sqlObjectUri != null && !sqlObjectUri.isEmpty();
		case 2:
			// Reports the set flag, not the value, so an explicit false counts as set.
			return isSetAllInformationModels();
		}
		return super.eIsSet(featureID);
	}

	@Override
	public String toString() {
		if (eIsProxy())
			return super.toString();

		StringBuffer result = new StringBuffer(super.toString());
		result.append(" (modelUri: ");
		result.append(modelUri);
		result.append(", allInformationModels: ");
		// Prints <unset> instead of the default false when the flag was never set.
		if (allInformationModelsESet)
			result.append(allInformationModels);
		else
			result.append("<unset>");
		result.append(')');
		return result.toString();
	}

}
