package com.sap.ndb.studio.repository.model.resource;

/**
 * A resource in the repository: a repository object with descriptions and metadata whose name is
 * its id. The resources and SQL objects it requires are derived from its contents.
 */
public interface ResourceObject extends AbstractRepositoryObject, IResourceObject {

	String getId();

	void setId(String value);

	boolean isDeprecated();

	void setDeprecated(boolean value);

}
