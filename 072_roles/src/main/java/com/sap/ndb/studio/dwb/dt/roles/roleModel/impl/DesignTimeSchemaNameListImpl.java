/*
 * Owns two containment lists, actions of SchemaPrivilegeList and schemas of
 * DesignTimeResourceName, layered on the DesignTimeSchemaPrivilegeImpl superclass. Both lists are
 * created lazily on first access and make this object the container of each added element. By EMF
 * containment, an element therefore sits in at most one container at a time. The reflective
 * methods switch on feature ID and work on those same list instances, and eInverseRemove lets EMF
 * detach an element from the right list when it moves elsewhere.
 */
package com.sap.ndb.studio.dwb.dt.roles.roleModel.impl;

import com.sap.ndb.studio.dwb.dt.roles.roleModel.DesignTimeResourceName;
import com.sap.ndb.studio.dwb.dt.roles.roleModel.DesignTimeSchemaNameList;
import com.sap.ndb.studio.dwb.dt.roles.roleModel.RoleModelPackage;
import com.sap.ndb.studio.dwb.dt.roles.roleModel.SchemaPrivilegeList;

import java.util.Collection;

import org.eclipse.emf.common.notify.NotificationChain;
import org.eclipse.emf.common.util.EList;
import org.eclipse.emf.ecore.EClass;
import org.eclipse.emf.ecore.InternalEObject;
import org.eclipse.emf.ecore.util.EObjectContainmentEList;
import org.eclipse.emf.ecore.util.InternalEList;

/**
 * <!-- begin-user-doc -->
 * An implementation of the model object '<em><b>Design Time Schema Name List</b></em>'.
 * <!-- end-user-doc -->
 * <p>
 * The following features are implemented:
 * </p>
 * <ul>
 *   <li>{@link com.sap.ndb.studio.dwb.dt.roles.roleModel.impl.DesignTimeSchemaNameListImpl#getActions <em>Actions</em>}</li>
 *   <li>{@link com.sap.ndb.studio.dwb.dt.roles.roleModel.impl.DesignTimeSchemaNameListImpl#getSchemas <em>Schemas</em>}</li>
 * </ul>
 */
public class DesignTimeSchemaNameListImpl extends DesignTimeSchemaPrivilegeImpl implements DesignTimeSchemaNameList {
	/**
	 * The cached value of the '{@link #getActions() <em>Actions</em>}' containment reference list.
	 * @see #getActions()
	 */
	protected EList<SchemaPrivilegeList> actions;

	/**
	 * The cached value of the '{@link #getSchemas() <em>Schemas</em>}' containment reference list.
	 * @see #getSchemas()
	 */
	protected EList<DesignTimeResourceName> schemas;

	protected DesignTimeSchemaNameListImpl() {
		super();
	}

	@Override
	protected EClass eStaticClass() {
		return RoleModelPackage.Literals.DESIGN_TIME_SCHEMA_NAME_LIST;
	}

	public EList<SchemaPrivilegeList> getActions() {
		// The list is built on the first call and then reused, so all callers share one live list.
		// The feature ID lets it set the container of added actions and report changes under that
		// feature.
		if (actions == null) {
			actions = new EObjectContainmentEList<SchemaPrivilegeList>(SchemaPrivilegeList.class, this, RoleModelPackage.DESIGN_TIME_SCHEMA_NAME_LIST__ACTIONS);
		}
		return actions;
	}

	public EList<DesignTimeResourceName> getSchemas() {
		if (schemas == null) {
			// Same lazy creation as getActions, but bound to the schemas feature ID, so the two
			// lists notify and contain independently.
			schemas = new EObjectContainmentEList<DesignTimeResourceName>(DesignTimeResourceName.class, this, RoleModelPackage.DESIGN_TIME_SCHEMA_NAME_LIST__SCHEMAS);
		}
		return schemas;
	}

	@Override
	public NotificationChain eInverseRemove(InternalEObject otherEnd, int featureID, NotificationChain msgs) {
		switch (featureID) {
			case RoleModelPackage.DESIGN_TIME_SCHEMA_NAME_LIST__ACTIONS:
				// basicRemove takes the element out without starting the inverse update again,
				// since the other end is already being detached.
				return ((InternalEList<?>)getActions()).basicRemove(otherEnd, msgs);
			case RoleModelPackage.DESIGN_TIME_SCHEMA_NAME_LIST__SCHEMAS:
				return ((InternalEList<?>)getSchemas()).basicRemove(otherEnd, msgs);
		}
		return super.eInverseRemove(otherEnd, featureID, msgs);
	}

	@Override
	public Object eGet(int featureID, boolean resolve, boolean coreType) {
		switch (featureID) {
			case RoleModelPackage.DESIGN_TIME_SCHEMA_NAME_LIST__ACTIONS:
				return getActions();
			case RoleModelPackage.DESIGN_TIME_SCHEMA_NAME_LIST__SCHEMAS:
				return getSchemas();
		}
		return super.eGet(featureID, resolve, coreType);
	}

	@SuppressWarnings("unchecked")
	@Override
	public void eSet(int featureID, Object newValue) {
		switch (featureID) {
			case RoleModelPackage.DESIGN_TIME_SCHEMA_NAME_LIST__ACTIONS:
				// A list is replaced by clearing it and adding everything. The cast runs after the
				// clear, so a value that is not a collection throws with the list already empty.
				getActions().clear();
				getActions().addAll((Collection<? extends SchemaPrivilegeList>)newValue);
				return;
			case RoleModelPackage.DESIGN_TIME_SCHEMA_NAME_LIST__SCHEMAS:
				getSchemas().clear();
				getSchemas().addAll((Collection<? extends DesignTimeResourceName>)newValue);
				return;
		}
		super.eSet(featureID, newValue);
	}

	@Override
	public void eUnset(int featureID) {
		switch (featureID) {
			case RoleModelPackage.DESIGN_TIME_SCHEMA_NAME_LIST__ACTIONS:
				// Unset only empties the list; the list object stays, and eIsSet then reports
				// false.
				getActions().clear();
				return;
			case RoleModelPackage.DESIGN_TIME_SCHEMA_NAME_LIST__SCHEMAS:
				getSchemas().clear();
				return;
		}
		super.eUnset(featureID);
	}

	@Override
	public boolean eIsSet(int featureID) {
		switch (featureID) {
			case RoleModelPackage.DESIGN_TIME_SCHEMA_NAME_LIST__ACTIONS:
				// Reads the field rather than the getter so the check never creates a list. Both
				// null and empty count as unset, which matches what eUnset leaves behind.
				return actions != null && !actions.isEmpty();
			case RoleModelPackage.DESIGN_TIME_SCHEMA_NAME_LIST__SCHEMAS:
				return schemas != null && !schemas.isEmpty();
		}
		return super.eIsSet(featureID);
	}

} //DesignTimeSchemaNameListImpl
