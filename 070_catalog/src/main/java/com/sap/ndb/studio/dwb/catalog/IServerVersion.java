/*
 * Exposes a minimum and a maximum server version as integers.
 */
package com.sap.ndb.studio.dwb.catalog;

public interface IServerVersion
{

	public int getMinVersion();

	public int getMaxVersion();

}
