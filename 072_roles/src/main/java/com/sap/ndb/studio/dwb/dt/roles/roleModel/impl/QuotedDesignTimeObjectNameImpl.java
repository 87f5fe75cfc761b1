/*
 * Model object that adds one string feature, the qualified name, to the design-time application
 * privilege it extends. setQualifiedName is the single write path: eSet and eUnset both go through
 * it, so every reflective change also sends a change notification when listeners are attached. The
 * default is null, which eIsSet and eUnset treat as the unset state.
 */
package com.sap.ndb.studio.dwb.dt.roles.roleModel.impl;

import com.sap.ndb.studio.dwb.dt.roles.roleModel.QuotedDesignTimeObjectName;
import com.sap.ndb.studio.dwb.dt.roles.roleModel.RoleModelPackage;

import org.eclipse.emf.common.notify.Notification;
import org.eclipse.emf.ecore.EClass;
import org.eclipse.emf.ecore.impl.ENotificationImpl;

/**
 * <!-- begin-user-doc -->
 * An implementation of the model object '<em><b>Quoted Design Time Object Name</b></em>'.
 * <!-- end-user-doc -->
 * <p>
 * The following features are implemented:
 * </p>
 * <ul>
 *   <li>{@link com.sap.ndb.studio.dwb.dt.roles.roleModel.impl.QuotedDesignTimeObjectNameImpl#getQualifiedName <em>Qualified Name</em>}</li>
 * </ul>
 */
public class QuotedDesignTimeObjectNameImpl extends DesignTimeApplicationPrivilegeImpl implements QuotedDesignTimeObjectName {
	/**
	 * The default value of the '{@link #getQualifiedName() <em>Qualified Name</em>}' attribute.
	 * @see #getQualifiedName()
	 */
	protected static final String QUALIFIED_NAME_EDEFAULT = null;

	/**
	 * The cached value of the '{@link #getQualifiedName() <em>Qualified Name</em>}' attribute.
	 * @see #getQualifiedName()
	 */
	protected String qualifiedName = QUALIFIED_NAME_EDEFAULT;

	protected QuotedDesignTimeObjectNameImpl() {
		super();
	}

	@Override
	protected EClass eStaticClass() {
		return RoleModelPackage.Literals.QUOTED_DESIGN_TIME_OBJECT_NAME;
	}

	public String getQualifiedName() {
		return qualifiedName;
	}

	public void setQualifiedName(String newQualifiedName) {
		String oldQualifiedName = qualifiedName;
		// The old value is captured first so that the notification can carry both the previous and
		// the new name.
		qualifiedName = newQualifiedName;
		// The notification is sent whenever listeners need it, even if the new name equals the old
		// one.
		if (eNotificationRequired())
			eNotify(new ENotificationImpl(this, Notification.SET, RoleModelPackage.QUOTED_DESIGN_TIME_OBJECT_NAME__QUALIFIED_NAME, oldQualifiedName, qualifiedName));
	}

	@Override
	public Object eGet(int featureID, boolean resolve, boolean coreType) {
		switch (featureID) {
			case RoleModelPackage.QUOTED_DESIGN_TIME_OBJECT_NAME__QUALIFIED_NAME:
				return getQualifiedName();
		}
		return super.eGet(featureID, resolve, coreType);
	}

	@Override
	public void eSet(int featureID, Object newValue) {
		switch (featureID) {
			case RoleModelPackage.QUOTED_DESIGN_TIME_OBJECT_NAME__QUALIFIED_NAME:
				setQualifiedName((String)newValue);
				return;
		}
		super.eSet(featureID, newValue);
	}

	@Override
	public void eUnset(int featureID) {
		switch (featureID) {
			case RoleModelPackage.QUOTED_DESIGN_TIME_OBJECT_NAME__QUALIFIED_NAME:
				// Unsetting writes null through the setter, so listeners see a SET to null rather
				// than a separate kind of event.
				setQualifiedName(QUALIFIED_NAME_EDEFAULT);
				return;
		}
		super.eUnset(featureID);
	}

	@Override
	public boolean eIsSet(int featureID) {
		switch (featureID) {
			case RoleModelPackage.QUOTED_DESIGN_TIME_OBJECT_NAME__QUALIFIED_NAME:
				// With a null default this reduces to qualifiedName != null. The equals branch
				// matters only if the default becomes non-null.
				return QUALIFIED_NAME_EDEFAULT == null ? qualifiedName != null : !QUALIFIED_NAME_EDEFAULT.equals(qualifiedName);
		}
		return super.eIsSet(featureID);
	}

	@Override
	public String toString() {
		// For a proxy only the base description is returned, so the name is not shown.
		if (eIsProxy()) return super.toString();

		StringBuilder result = new StringBuilder(super.toString());
		result.append(" (qualifiedName: ");
		result.append(qualifiedName);
		result.append(')');
		return result.toString();
	}

} //QuotedDesignTimeObjectNameImpl
