/*
 * Model object that holds at most one Role as a contained child. setRole keeps the containment
 * consistent in both directions: it detaches the old role, attaches the new one, stores it through
 * basicSetRole and then dispatches all the resulting notifications together. eInverseRemove is the
 * path EMF uses when the role is moved to another container, and it clears the field without
 * calling back into the role.
 */
package com.sap.ndb.studio.dwb.dt.roles.roleModel.impl;

import com.sap.ndb.studio.dwb.dt.roles.roleModel.Role;
import com.sap.ndb.studio.dwb.dt.roles.roleModel.RoleDefinition;
import com.sap.ndb.studio.dwb.dt.roles.roleModel.RoleModelPackage;

import org.eclipse.emf.common.notify.Notification;
import org.eclipse.emf.common.notify.NotificationChain;
import org.eclipse.emf.ecore.EClass;
import org.eclipse.emf.ecore.InternalEObject;
import org.eclipse.emf.ecore.impl.ENotificationImpl;
import org.eclipse.emf.ecore.impl.MinimalEObjectImpl;

/**
 * <!-- begin-user-doc -->
 * An implementation of the model object '<em><b>Role Definition</b></em>'.
 * <!-- end-user-doc -->
 * <p>
 * The following features are implemented:
 * </p>
 * <ul>
 *   <li>{@link com.sap.ndb.studio.dwb.dt.roles.roleModel.impl.RoleDefinitionImpl#getRole <em>Role</em>}</li>
 * </ul>
 */
public class RoleDefinitionImpl extends MinimalEObjectImpl.Container implements RoleDefinition {
	/**
	 * The cached value of the '{@link #getRole() <em>Role</em>}' containment reference.
	 * @see #getRole()
	 */
	protected Role role;

	protected RoleDefinitionImpl() {
		super();
	}

	@Override
	protected EClass eStaticClass() {
		return RoleModelPackage.Literals.ROLE_DEFINITION;
	}

	public Role getRole() {
		return role;
	}

	public NotificationChain basicSetRole(Role newRole, NotificationChain msgs) {
		// Only stores the value and queues a notification; it does not touch the role's container.
		// Any caller other than setRole and eInverseRemove must take care of that itself.
		Role oldRole = role;
		role = newRole;
		if (eNotificationRequired()) {
			ENotificationImpl notification = new ENotificationImpl(this, Notification.SET, RoleModelPackage.ROLE_DEFINITION__ROLE, oldRole, newRole);
			// The first notification becomes the chain itself and later ones are appended, so the
			// caller can dispatch all of them at once when every step is done.
			if (msgs == null) msgs = notification; else msgs.add(notification);
		}
		return msgs;
	}

	public void setRole(Role newRole) {
		// Reference identity decides here. Assigning the same role again skips the container work
		// and only sends a SET whose old and new values are equal.
		if (newRole != role) {
			NotificationChain msgs = null;
			if (role != null)
				msgs = ((InternalEObject)role).eInverseRemove(this, EOPPOSITE_FEATURE_BASE - RoleModelPackage.ROLE_DEFINITION__ROLE, null, msgs);
			if (newRole != null)
				msgs = ((InternalEObject)newRole).eInverseAdd(this, EOPPOSITE_FEATURE_BASE - RoleModelPackage.ROLE_DEFINITION__ROLE, null, msgs);
			msgs = basicSetRole(newRole, msgs);
			if (msgs != null) msgs.dispatch();
		}
		else if (eNotificationRequired())
			eNotify(new ENotificationImpl(this, Notification.SET, RoleModelPackage.ROLE_DEFINITION__ROLE, newRole, newRole));
	}

	@Override
	public NotificationChain eInverseRemove(InternalEObject otherEnd, int featureID, NotificationChain msgs) {
		switch (featureID) {
			case RoleModelPackage.ROLE_DEFINITION__ROLE:
				return basicSetRole(null, msgs);
		}
		return super.eInverseRemove(otherEnd, featureID, msgs);
	}

	@Override
	public Object eGet(int featureID, boolean resolve, boolean coreType) {
		switch (featureID) {
			case RoleModelPackage.ROLE_DEFINITION__ROLE:
				return getRole();
		}
		return super.eGet(featureID, resolve, coreType);
	}

	@Override
	public void eSet(int featureID, Object newValue) {
		switch (featureID) {
			case RoleModelPackage.ROLE_DEFINITION__ROLE:
				setRole((Role)newValue);
				return;
		}
		super.eSet(featureID, newValue);
	}

	@Override
	public void eUnset(int featureID) {
		switch (featureID) {
			case RoleModelPackage.ROLE_DEFINITION__ROLE:
				setRole((Role)null);
				return;
		}
		super.eUnset(featureID);
	}

	@Override
	public boolean eIsSet(int featureID) {
		switch (featureID) {
			case RoleModelPackage.ROLE_DEFINITION__ROLE:
				return role != null;
		}
		return super.eIsSet(featureID);
	}

} //RoleDefinitionImpl
