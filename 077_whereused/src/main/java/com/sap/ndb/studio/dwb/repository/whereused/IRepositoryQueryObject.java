/*
 * Describes the object a cross-reference query targets, plus its reference-type filters.
 */
package com.sap.ndb.studio.dwb.repository.whereused;

public interface IRepositoryQueryObject {
	public String getPackageName();

	public String getObjectName();

	public String getSuffix();

	public ReferenceType[] getReferenceTypes();

}
