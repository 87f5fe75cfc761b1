/*
 * Extends the catalog schema privilege with two list features: contained SchemaPrivilegeList
 * actions and plain schema name strings. Both lists are created lazily by their getters, and the
 * reflective methods call those getters, so a list exists only from its first access. Because
 * actions is a containment list, this object is the container of each element. A removal started
 * from a child comes back through eInverseRemove. Feature IDs not handled here go to
 * CatalogSchemaPrivilegeImpl.
 */
package com.sap.ndb.studio.dwb.dt.roles.roleModel.impl;

import com.sap.ndb.studio.dwb.dt.roles.roleModel.CatalogSchemaList;
import com.sap.ndb.studio.dwb.dt.roles.roleModel.RoleModelPackage;
import com.sap.ndb.studio.dwb.dt.roles.roleModel.SchemaPrivilegeList;

import java.util.Collection;

import org.eclipse.emf.common.notify.NotificationChain;
import org.eclipse.emf.common.util.EList;
import org.eclipse.emf.ecore.EClass;
import org.eclipse.emf.ecore.InternalEObject;
import org.eclipse.emf.ecore.util.EDataTypeEList;
import org.eclipse.emf.ecore.util.EObjectContainmentEList;
import org.eclipse.emf.ecore.util.InternalEList;

/**
 * <!-- begin-user-doc -->
 * An implementation of the model object '<em><b>Catalog Schema List</b></em>'.
 * <!-- end-user-doc -->
 * <p>
 * The following features are implemented:
 * </p>
 * <ul>
 *   <li>{@link com.sap.ndb.studio.dwb.dt.roles.roleModel.impl.CatalogSchemaListImpl#getActions <em>Actions</em>}</li>
 *   <li>{@link com.sap.ndb.studio.dwb.dt.roles.roleModel.impl.CatalogSchemaListImpl#getSchemas <em>Schemas</em>}</li>
 * </ul>
 */
public class CatalogSchemaListImpl extends CatalogSchemaPrivilegeImpl implements CatalogSchemaList {
	/**
	 * The cached value of the '{@link #getActions() <em>Actions</em>}' containment reference list.
	 * @see #getActions()
	 */
	protected EList<SchemaPrivilegeList> actions;

	/**
	 * The cached value of the '{@link #getSchemas() <em>Schemas</em>}' attribute list.
	 * @see #getSchemas()
	 */
	protected EList<String> schemas;

	protected CatalogSchemaListImpl() {
		super();
	}

	@Override
	protected EClass eStaticClass() {
		return RoleModelPackage.Literals.CATALOG_SCHEMA_LIST;
	}

	public EList<SchemaPrivilegeList> getActions() {
		// Built on the first call. The containment list makes this object the container of each
		// added element and detaches that element from any earlier container.
		if (actions == null) {
			actions = new EObjectContainmentEList<SchemaPrivilegeList>(SchemaPrivilegeList.class, this, RoleModelPackage.CATALOG_SCHEMA_LIST__ACTIONS);
		}
		return actions;
	}

	public EList<String> getSchemas() {
		// A data-type list holds string values, so unlike actions it keeps no container links.
		if (schemas == null) {
			schemas = new EDataTypeEList<String>(String.class, this, RoleModelPackage.CATALOG_SCHEMA_LIST__SCHEMAS);
		}
		return schemas;
	}

	@Override
	public NotificationChain eInverseRemove(InternalEObject otherEnd, int featureID, NotificationChain msgs) {
		switch (featureID) {
			case RoleModelPackage.CATALOG_SCHEMA_LIST__ACTIONS:
				// Reached when a contained action is moved elsewhere or deleted; basicRemove drops
				// it from the list without calling back into the child, which would otherwise
				// loop.
				return ((InternalEList<?>)getActions()).basicRemove(otherEnd, msgs);
		}
		return super.eInverseRemove(otherEnd, featureID, msgs);
	}

	@Override
	public Object eGet(int featureID, boolean resolve, boolean coreType) {
		switch (featureID) {
			case RoleModelPackage.CATALOG_SCHEMA_LIST__ACTIONS:
				return getActions();
			case RoleModelPackage.CATALOG_SCHEMA_LIST__SCHEMAS:
				return getSchemas();
		}
		return super.eGet(featureID, resolve, coreType);
	}

	@SuppressWarnings("unchecked")
	@Override
	public void eSet(int featureID, Object newValue) {
		switch (featureID) {
			case RoleModelPackage.CATALOG_SCHEMA_LIST__ACTIONS:
				// Replaces the whole list: after clear and addAll it holds exactly the elements of
				// newValue, in their order. The cast to a collection is unchecked.
				getActions().clear();
				getActions().addAll((Collection<? extends SchemaPrivilegeList>)newValue);
				return;
			case RoleModelPackage.CATALOG_SCHEMA_LIST__SCHEMAS:
				getSchemas().clear();
				getSchemas().addAll((Collection<? extends String>)newValue);
				return;
		}
		super.eSet(featureID, newValue);
	}

	@Override
	public void eUnset(int featureID) {
		switch (featureID) {
			case RoleModelPackage.CATALOG_SCHEMA_LIST__ACTIONS:
				// Unset empties the list rather than dropping it, and that is enough for eIsSet to
				// report false.
				getActions().clear();
				return;
			case RoleModelPackage.CATALOG_SCHEMA_LIST__SCHEMAS:
				getSchemas().clear();
				return;
		}
		super.eUnset(featureID);
	}

	@Override
	public boolean eIsSet(int featureID) {
		switch (featureID) {
			case RoleModelPackage.CATALOG_SCHEMA_LIST__ACTIONS:
				// Reads the fields, not the getters, so the check never creates an empty list; a
				// list counts as set only when it is non-empty.
				return actions != null && !actions.isEmpty();
			case RoleModelPackage.CATALOG_SCHEMA_LIST__SCHEMAS:
				return schemas != null && !schemas.isEmpty();
		}
		return super.eIsSet(featureID);
	}

	@Override
	public String toString() {
		if (eIsProxy()) return super.toString();

		StringBuilder result = new StringBuilder(super.toString());
		// Only schemas is printed and actions is left out. A list that was never accessed prints
		// as null, e.g. (schemas: null), while one holding A and B prints (schemas: [A, B]).
		result.append(" (schemas: ");
		result.append(schemas);
		result.append(')');
		return result.toString();
	}

} //CatalogSchemaListImpl
