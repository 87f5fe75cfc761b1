/*
 * Holds the package, name and suffix of the object to query, given either directly or through a
 * repository file id, together with the reference types to filter by. Constructors without an
 * array default to a single XRT_DEFAULT entry. Null inputs fail Eclipse assertions at
 * construction.
 */
package com.sap.ndb.studio.dwb.repository.whereused.internal.impl;

import com.sap.ndb.studio.dwb.repository.core.RepositoryFileId;
import com.sap.ndb.studio.dwb.repository.whereused.IRepositoryQueryObject;
import com.sap.ndb.studio.dwb.repository.whereused.ReferenceType;

import org.eclipse.core.runtime.Assert;

public class RepositoryQueryObject implements IRepositoryQueryObject {

	private final String packageName;
	private final String objectName;
	private final String suffix;
	private final ReferenceType[] referenceTypes;
	/**
	 * Assigned only inside getReferenceTypes, where it is set to the same array as referenceTypes.
	 */
	private ReferenceType[] refTypes;

	public RepositoryQueryObject(String packageName, String objectName, String suffix) {
		Assert.isNotNull(packageName);
		Assert.isNotNull(objectName);
		Assert.isNotNull(suffix);

		this.packageName = packageName;
		this.objectName = objectName;
		this.suffix = suffix;
		// The query services turn each entry into one filter value, so this default sends the
		// single code 0.
		referenceTypes = new ReferenceType[1];
		this.referenceTypes[0] = ReferenceType.XRT_DEFAULT; 
	}

	public RepositoryQueryObject(String packageName, String objectName, String suffix,ReferenceType[] refType) {
		Assert.isNotNull(packageName);
		Assert.isNotNull(objectName);
		Assert.isNotNull(suffix);
		Assert.isNotNull(refType);
		
		this.packageName = packageName;
		this.objectName = objectName;
		this.suffix = suffix;
		// The caller's array is stored without copying, so later changes to it alter the filters
		// that are sent. An empty array yields no filter values.
		referenceTypes = refType;
	}
	
	public RepositoryQueryObject(RepositoryFileId resourceId) {
		Assert.isNotNull(resourceId);

		this.packageName = resourceId.getPackageId().toString();
		this.objectName = resourceId.getBaseName();
		this.suffix = resourceId.getSuffix();
		referenceTypes = new ReferenceType[1];
		this.referenceTypes[0] = ReferenceType.XRT_DEFAULT;
		
	}
	
	public RepositoryQueryObject(RepositoryFileId resourceId,ReferenceType[] refType) {
		Assert.isNotNull(resourceId);
		Assert.isNotNull(refType);
		
		this.packageName = resourceId.getPackageId().toString();
		this.objectName = resourceId.getBaseName();
		this.suffix = resourceId.getSuffix();
		referenceTypes = refType;
		
	}
	
	public String getPackageName() {
		return packageName;
	}

	public String getObjectName() {
		return objectName;
	}

	public String getSuffix() {
		return suffix;
	}

	public ReferenceType[] getReferenceTypes() {
		refTypes = referenceTypes;
		return refTypes;
	}

}
