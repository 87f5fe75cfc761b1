/*
 * Carries the identifier of one object found by a catalog search.
 */
package com.sap.ndb.studio.dwb.catalog;

import com.sap.ndb.studio.dwb.core.datamodel.ObjectId;

public interface IObjectHeader
{

	public ObjectId getObjectId();

	public ObjectId getDescription();

	public void setObjectId(ObjectId objectId);

}
