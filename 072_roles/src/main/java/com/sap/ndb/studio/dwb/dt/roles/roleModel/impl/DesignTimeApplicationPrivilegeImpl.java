/*
 * Defines the design-time application privilege as an EMF object with no features of its own. It
 * derives from MinimalEObjectImpl.Container, so it keeps a direct container link.
 * DesignTimeArtifactNameImpl extends it, and DesignTimeApplicationPrivilegeListImpl holds
 * instances of it in a containment list.
 */
package com.sap.ndb.studio.dwb.dt.roles.roleModel.impl;

import com.sap.ndb.studio.dwb.dt.roles.roleModel.DesignTimeApplicationPrivilege;
import com.sap.ndb.studio.dwb.dt.roles.roleModel.RoleModelPackage;

import org.eclipse.emf.ecore.EClass;
import org.eclipse.emf.ecore.impl.MinimalEObjectImpl;

/**
 * <!-- begin-user-doc -->
 * An implementation of the model object '<em><b>Design Time Application Privilege</b></em>'.
 * <!-- end-user-doc -->
 */
public class DesignTimeApplicationPrivilegeImpl extends MinimalEObjectImpl.Container implements DesignTimeApplicationPrivilege {
	protected DesignTimeApplicationPrivilegeImpl() {
		super();
	}

	@Override
	protected EClass eStaticClass() {
		return RoleModelPackage.Literals.DESIGN_TIME_APPLICATION_PRIVILEGE;
	}

} //DesignTimeApplicationPrivilegeImpl
