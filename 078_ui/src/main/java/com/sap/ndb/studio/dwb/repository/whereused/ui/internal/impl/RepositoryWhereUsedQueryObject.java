/*
 * Describes the repository object a where-used search asks about: package name, object name,
 * suffix and the reference types to look for. Values come either as three strings or from a
 * RepositoryFileId, each constructor rejects null arguments through Assert before storing them,
 * and the fields never change afterwards.
 */
package com.sap.ndb.studio.dwb.repository.whereused.ui.internal.impl;

import com.sap.ndb.studio.dwb.repository.core.RepositoryFileId;
import com.sap.ndb.studio.dwb.repository.whereused.IRepositoryQueryObject;
import com.sap.ndb.studio.dwb.repository.whereused.ReferenceType;

import org.eclipse.core.runtime.Assert;

public class RepositoryWhereUsedQueryObject implements IRepositoryQueryObject {

	private final String packageName;
	private final String objectName;
	private final String suffix;
	private final ReferenceType[] referenceTypes;
	
	public RepositoryWhereUsedQueryObject(String packageName, String objectName, String suffix) {
		Assert.isNotNull(packageName);
		Assert.isNotNull(objectName);
		Assert.isNotNull(suffix);
		this.packageName = packageName;
		this.objectName = objectName;
		this.suffix = suffix;
		// Constructors without a type array fall back to a one-element array holding only the
		// default reference type.
		referenceTypes = new ReferenceType[] { ReferenceType.XRT_DEFAULT };
	}
	
	public RepositoryWhereUsedQueryObject(String packageName, String objectName, String suffix, ReferenceType[] refType) {
		Assert.isNotNull(packageName);
		Assert.isNotNull(objectName);
		Assert.isNotNull(suffix);
		Assert.isNotNull(refType);
		this.packageName = packageName;
		this.objectName = objectName;
		this.suffix = suffix;
		// The caller's array is stored as given, not copied, and its elements are not checked, so
		// an empty array is accepted.
		this.referenceTypes = refType;
	}
	
	public RepositoryWhereUsedQueryObject(RepositoryFileId resourceId) {
		Assert.isNotNull(resourceId);
		// The package name is the package id's string form, whereas the label provider shows the
		// package id's name.
		this.packageName = resourceId.getPackageId().toString();
		this.objectName = resourceId.getBaseName();
		this.suffix = resourceId.getSuffix();
		this.referenceTypes = new ReferenceType[] { ReferenceType.XRT_DEFAULT };
	}

	public RepositoryWhereUsedQueryObject(RepositoryFileId resourceId, ReferenceType[] refType) {
		Assert.isNotNull(resourceId);
		Assert.isNotNull(refType);
		this.packageName = resourceId.getPackageId().toString();
		this.objectName = resourceId.getBaseName();
		this.suffix = resourceId.getSuffix();
		this.referenceTypes = refType;
	}

	@Override
	public String getPackageName() {
		return packageName;
	}

	@Override
	public String getObjectName() {
		return objectName;
	}

	@Override
	public String getSuffix() {
		return suffix;
	}

	public ReferenceType[] getReferenceTypes() {
		return referenceTypes;
	}

}
