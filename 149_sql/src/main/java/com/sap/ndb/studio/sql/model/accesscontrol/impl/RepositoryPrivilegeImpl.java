/*
 * Abstract EMF base for repository privileges that adds no features of its own; it only reports
 * its metaclass, so reflective access resolves against the repository privilege type while
 * concrete kinds come from subclasses.
 */
package com.sap.ndb.studio.sql.model.accesscontrol.impl;

import com.sap.ndb.studio.sql.model.accesscontrol.AccesscontrolPackage;
import com.sap.ndb.studio.sql.model.accesscontrol.RepositoryPrivilege;

import org.eclipse.emf.ecore.EClass;

/**
 * An implementation of the model object '<em><b>Repository Privilege</b></em>'.
 */
public abstract class RepositoryPrivilegeImpl extends FlatPrivilegeImpl implements RepositoryPrivilege {
	@Override
	protected EClass eStaticClass() {
		return AccesscontrolPackage.Literals.REPOSITORY_PRIVILEGE;
	}

} //RepositoryPrivilegeImpl
