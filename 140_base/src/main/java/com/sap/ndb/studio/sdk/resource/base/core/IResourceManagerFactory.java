/*
 * Builds a resource manager from the connection, system and locale settings in an input.
 */
package com.sap.ndb.studio.sdk.resource.base.core;

public interface IResourceManagerFactory {

	IResourceManager getResourceManager(IResourceManagerInput input);

}
