/*
 * Creates object headers via one shared instance; a new header's identifier stays null until set.
 */
package com.sap.ndb.studio.dwb.catalog;

import com.sap.ndb.studio.dwb.catalog.internal.ObjectHeaderImpl;

public class ObjectHeaderFactory
{

	public final static ObjectHeaderFactory INSTANCE = new ObjectHeaderFactory();

	public IObjectHeader createObjectHeader()
	{
		return new ObjectHeaderImpl();
	}

}
