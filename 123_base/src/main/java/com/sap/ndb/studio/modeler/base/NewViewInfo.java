package com.sap.ndb.studio.modeler.base;

import com.sap.ndb.studio.sdk.base.ResourceType;
import com.sap.ndb.studio.sdk.repository.IRepository;

import java.net.URI;

/**
 * Creation details common to all new views: name, description, package,
 * repository and resource type, and the view a new one is copied from. A
 * plain view is never derived; subclasses that can be derived override the
 * base accessors.
 */
public class NewViewInfo implements INewViewInfo {

	private String name;
	private String description;
	private ResourceType resourceType;
	private String packageName;
	private IRepository repository;
	private URI copyFromUri;

	/**
	 * Constructor
	 */
	public NewViewInfo() {
	}

	/**
	 * @param resourceType the type of the view to create
	 */
	public NewViewInfo(ResourceType resourceType) {
		this.resourceType = resourceType;
	}

	@Override
	public String getName() {
		return name;
	}

	public void setName(String name) {
		this.name = name;
	}

	@Override
	public String getDescription() {
		return description;
	}

	public void setDescription(String description) {
		this.description = description;
	}

	@Override
	public ResourceType getResourceType() {
		return resourceType;
	}

	public void setResourceType(ResourceType resourceType) {
		this.resourceType = resourceType;
	}

	@Override
	public String getPackage() {
		return packageName;
	}

	public void setPackage(String packageName) {
		this.packageName = packageName;
	}

	@Override
	public IRepository getRepository() {
		return repository;
	}

	public void setRepository(IRepository repository) {
		this.repository = repository;
	}

	@Override
	public URI getCopyFromUri() {
		return copyFromUri;
	}

	public void setCopyFromUri(URI copyFromUri) {
		this.copyFromUri = copyFromUri;
	}

	@Override
	public boolean isDerived() {
		return false;
	}

	@Override
	public URI getBaseURI() {
		return null;
	}

	@Override
	public String getBaseFullyQualifiedName() {
		return null;
	}
}
