/*
 * Stores an object identifier in a mutable field that stays null until setObjectId is called, and
 * hands back the last stored value.
 */
package com.sap.ndb.studio.dwb.catalog.internal;

import com.sap.ndb.studio.dwb.catalog.IObjectHeader;
import com.sap.ndb.studio.dwb.core.datamodel.ObjectId;

public class ObjectHeaderImpl implements IObjectHeader
{

	private ObjectId objectId;

	@Override
	public ObjectId getObjectId()
	{
		return objectId;
	}

	@Override
	public ObjectId getDescription()
	{
		return null;
	}

	@Override
	public void setObjectId(ObjectId objectId)
	{
		// There is no null check, so passing null clears the identifier.
		this.objectId = objectId;
	}

}
