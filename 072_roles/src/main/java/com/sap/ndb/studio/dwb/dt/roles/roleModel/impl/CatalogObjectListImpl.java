/*
 * Holds two containment lists, actions and objects, reachable through typed getters and through
 * EMF's reflective eGet, eSet, eUnset, eIsSet and eInverseRemove. Each switch handles only this
 * class's two feature IDs and passes every other ID to CatalogObjectPrivilegeImpl. Both lists are
 * created on first use, so the fields may be null until then.
 */
package com.sap.ndb.studio.dwb.dt.roles.roleModel.impl;

import com.sap.ndb.studio.dwb.dt.roles.roleModel.CatalogObjectList;
import com.sap.ndb.studio.dwb.dt.roles.roleModel.CatalogObjectName;
import com.sap.ndb.studio.dwb.dt.roles.roleModel.ObjectPrivilegeList;
import com.sap.ndb.studio.dwb.dt.roles.roleModel.RoleModelPackage;

import java.util.Collection;

import org.eclipse.emf.common.notify.NotificationChain;
import org.eclipse.emf.common.util.EList;
import org.eclipse.emf.ecore.EClass;
import org.eclipse.emf.ecore.InternalEObject;
import org.eclipse.emf.ecore.util.EObjectContainmentEList;
import org.eclipse.emf.ecore.util.InternalEList;

/**
 * <!-- begin-user-doc -->
 * An implementation of the model object '<em><b>Catalog Object List</b></em>'.
 * <!-- end-user-doc -->
 * <p>
 * The following features are implemented:
 * </p>
 * <ul>
 *   <li>{@link com.sap.ndb.studio.dwb.dt.roles.roleModel.impl.CatalogObjectListImpl#getActions <em>Actions</em>}</li>
 *   <li>{@link com.sap.ndb.studio.dwb.dt.roles.roleModel.impl.CatalogObjectListImpl#getObjects <em>Objects</em>}</li>
 * </ul>
 */
public class CatalogObjectListImpl extends CatalogObjectPrivilegeImpl implements CatalogObjectList {
	/**
	 * The cached value of the '{@link #getActions() <em>Actions</em>}' containment reference list.
	 * @see #getActions()
	 */
	protected EList<ObjectPrivilegeList> actions;

	/**
	 * The cached value of the '{@link #getObjects() <em>Objects</em>}' containment reference list.
	 * @see #getObjects()
	 */
	protected EList<CatalogObjectName> objects;

	protected CatalogObjectListImpl() {
		super();
	}

	@Override
	protected EClass eStaticClass() {
		return RoleModelPackage.Literals.CATALOG_OBJECT_LIST;
	}

	public EList<ObjectPrivilegeList> getActions() {
		if (actions == null) {
			// A containment list makes this object the container of each element it holds; adding
			// an element that already has a container moves it here.
			actions = new EObjectContainmentEList<ObjectPrivilegeList>(ObjectPrivilegeList.class, this, RoleModelPackage.CATALOG_OBJECT_LIST__ACTIONS);
		}
		return actions;
	}

	public EList<CatalogObjectName> getObjects() {
		if (objects == null) {
			objects = new EObjectContainmentEList<CatalogObjectName>(CatalogObjectName.class, this, RoleModelPackage.CATALOG_OBJECT_LIST__OBJECTS);
		}
		return objects;
	}

	/**
	 * Called when a contained child leaves this object, for example when it is added to another
	 * container; basicRemove drops it from the matching list without calling back into the child,
	 * and collects notifications in msgs.
	 */
	@Override
	public NotificationChain eInverseRemove(InternalEObject otherEnd, int featureID, NotificationChain msgs) {
		switch (featureID) {
			case RoleModelPackage.CATALOG_OBJECT_LIST__ACTIONS:
				return ((InternalEList<?>)getActions()).basicRemove(otherEnd, msgs);
			case RoleModelPackage.CATALOG_OBJECT_LIST__OBJECTS:
				return ((InternalEList<?>)getObjects()).basicRemove(otherEnd, msgs);
		}
		return super.eInverseRemove(otherEnd, featureID, msgs);
	}

	@Override
	public Object eGet(int featureID, boolean resolve, boolean coreType) {
		switch (featureID) {
			case RoleModelPackage.CATALOG_OBJECT_LIST__ACTIONS:
				return getActions();
			case RoleModelPackage.CATALOG_OBJECT_LIST__OBJECTS:
				return getObjects();
		}
		return super.eGet(featureID, resolve, coreType);
	}

	@SuppressWarnings("unchecked")
	@Override
	public void eSet(int featureID, Object newValue) {
		switch (featureID) {
			// Clearing first removes and detaches every old child, then the new elements are added
			// and take this object as their container; newValue must be a Collection of the
			// matching element type.
			case RoleModelPackage.CATALOG_OBJECT_LIST__ACTIONS:
				getActions().clear();
				getActions().addAll((Collection<? extends ObjectPrivilegeList>)newValue);
				return;
			case RoleModelPackage.CATALOG_OBJECT_LIST__OBJECTS:
				getObjects().clear();
				getObjects().addAll((Collection<? extends CatalogObjectName>)newValue);
				return;
		}
		super.eSet(featureID, newValue);
	}

	@Override
	public void eUnset(int featureID) {
		switch (featureID) {
			case RoleModelPackage.CATALOG_OBJECT_LIST__ACTIONS:
				// Unsetting empties the list but keeps the list object, so a later eIsSet returns
				// false.
				getActions().clear();
				return;
			case RoleModelPackage.CATALOG_OBJECT_LIST__OBJECTS:
				getObjects().clear();
				return;
		}
		super.eUnset(featureID);
	}

	@Override
	public boolean eIsSet(int featureID) {
		switch (featureID) {
			case RoleModelPackage.CATALOG_OBJECT_LIST__ACTIONS:
				// A null field and an empty list both count as unset, matching the state eUnset
				// leaves.
				return actions != null && !actions.isEmpty();
			case RoleModelPackage.CATALOG_OBJECT_LIST__OBJECTS:
				return objects != null && !objects.isEmpty();
		}
		return super.eIsSet(featureID);
	}

} //CatalogObjectListImpl
