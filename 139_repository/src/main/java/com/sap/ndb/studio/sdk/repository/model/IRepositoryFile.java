package com.sap.ndb.studio.sdk.repository.model;

import com.sap.ndb.studio.sdk.base.IStatusMessage;
import com.sap.ndb.studio.sdk.base.ResourceType;

import java.net.URI;
import java.util.Date;
import java.util.List;

/**
 * Interface for a repository file, which is a {@link IRepositoryNode} and {@link IRepositoryResource} as well, as it does provide facilities
 * to access the files content.
 */
public interface IRepositoryFile extends IRepositoryNode, IRepositoryResource {

	/**
	 * Get the resource type of this file
	 * 
	 * @return The resource type of this file
	 */
	public ResourceType getType();

	/**
	 * Get the suffix of this repository file.
	 * 
	 * @return The suffix of the file.
	 */
	public String getSuffix();
	
	/**
	 * Set the suffix of this repository file.
	 * 
	 * @param suffix the suffix to set
	 */
	public void setSuffix(String suffix);

	/**
	 * Get the name of the user who has first created this repository file.
	 * 
	 * @return The original creator of this file
	 */
	public String getCreatedBy();

	/**
	 * Set the name of the user who has first created this repository file.
	 * 
	 * @param createdBy original creator of this file
	 */
	public void setCreatedBy(String createdBy);

	/**
	 * Get the date when this file was first created. Note, that the server-side shifts timezone of dates to UTC.
	 * Therefore, e.g. a created date of 10:00 GMT +02:00 will be transformed to 08:00 GMT and this date will be returned here.
	 * 
	 * @return The original creation date in the repository.
	 */
	public Date getCreatedAt();

	/**
	 * Set the date when this file was first created.
	 * 
	 * @param createdDate original creation date in the repository
	 */
	public void setCreatedAt(Date createdDate);

	/**
	 * Get the name of the user who has most recently updated this repository file.
	 * 
	 * @return The name of the user who has most recently updated this file
	 */
	public String getUpdatedBy();

	/**
	 * Set the name of the user who has most recently updated this repository file.
	 * 
	 * @param updatedBy The name of the user who has most recently updated this file
	 */
	public void setUpdatedBy(String updatedBy);

	/**
	 * Get the date when this file was most recently updated.
	 * 
	 * @return The date when this file was most recently updated
	 */
	public Date getUpdatedAt();

	/**
	 * Set the date when this file was most recently updated.
	 * 
	 * @param updatedDate The date when this file was most recently updated
	 */
	public void setUpdatedAt(Date updatedDate);

	/** {@inheritDoc} */
	@Override
	public IStatusMessage create();
	

	/**
	 * Creates a new repository file in the persistent repository. Executing this method will cause the parent to be 
	 * marked as modified and eventually to be checked-out in the workspace my monitoring listeners.
	 * 
	 * @param data the content of the file
	 * @return The status of this operation.
	 */
	public IStatusMessage create(String data);

	/** {@inheritDoc} */
	@Override
	public IStatusMessage read();

	/** 
	 * Updates the dependent objects of this repository file in the repository, without an user interaction. Note, that
	 * this method does not check the parent state and does not set the package to modified and checked out.
	 * 
	 * @return The status of this operation.
	 * @deprecated Does not check the parent state on save, therefore somebody else might
	 *  be able to access this objects even if locked. Use instead {@link IRepositoryFile#update(String)}.
	 */
	@Override
	@Deprecated
	public IStatusMessage update();

	/**
	 * Updates the content of this repository file to the persistent repository. Note, that executing this method will cause the parent
	 * to be marked as modified and eventually to be checked-out in the workspace my monitoring listeners.
	 * 
	 * @param data the actual file content
	 * @return The status of this operation.
	 */
	public IStatusMessage update(String data);

	/**
	 * Get the content of this file from the persistent repository.
	 * 
	 * @return The content of this file from the persistent repository.
	 */
	public String getData();

	/**
	 * @return List<URI> Gets the dependent objects for this particular file
	 */
	public List<URI> getDependentObjects();

	/**
	 * Set the URIs of all dependent objects for this file.
	 * 
	 * @param dependantObjects the list of dependent objects URIs.
	 */
	public void setDependentObjects(List<URI> dependantObjects);

	/**
	 * Get the name of the containing package.
	 * 
	 * @return The name of the containing package.
	 */
	public String getPackageName();
}
