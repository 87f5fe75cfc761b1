/*
 * Read-only details for creating a view: naming and type, the repository to use, an optional
 * source to copy, and the base it derives from.
 */
package com.sap.ndb.studio.modeler.base;

import com.sap.ndb.studio.sdk.base.ResourceType;
import com.sap.ndb.studio.sdk.repository.IRepository;

import java.net.URI;

public interface INewViewInfo {

	public String getName();

	public String getDescription();

	public ResourceType getResourceType();

	public String getPackage();

	public IRepository getRepository();

	public URI getCopyFromUri();

	public boolean isDerived();

	public URI getBaseURI();

	public String getBaseFullyQualifiedName();

}
