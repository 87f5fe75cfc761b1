package com.sap.ndb.studio.modeler.base.wizard.impl;

import com.sap.ndb.studio.modeler.base.ModelerBaseActivator;
import com.sap.ndb.studio.modeler.base.modelerhelper.ModelerFactory;
import com.sap.ndb.studio.modeler.base.wizard.IModelerBaseWizard;
import com.sap.ndb.studio.sdk.base.ResourceType;
import com.sap.ndb.studio.sdk.base.URIToolKit;
import com.sap.ndb.studio.sdk.base.exceptions.InvalidInputException;
import com.sap.ndb.studio.sdk.base.exceptions.InvalidURIException;
import com.sap.ndb.studio.sdk.repository.IRepository;
import com.sap.ndb.studio.sdk.repository.model.FolderEditingStateType;

import java.net.URI;

import org.eclipse.jface.wizard.Wizard;

/**
 * Base class for all modeler wizards
 * 
 * 
 */
public class ModelerBaseWizard extends Wizard implements IModelerBaseWizard {
	/**
	 * The system URI of this wizard
	 */
	protected URI systemURI;
	/**
	 * The package URI of this wizard
	 */
	protected URI packageURI;
	/**
	 * The package editing state of this wizard
	 */
	protected FolderEditingStateType pkgEditingState;
	/**
	 * Boolean value it determines whether it's the package URI
	 */
	protected boolean isPackageURI;
	/**
	 * The repository instance
	 */
	private IRepository repository;
	/**
	 * The resource type of this wizard
	 */
	protected ResourceType resourceType;

	/**
	 * Default constructor
	 */
	public ModelerBaseWizard() {

	}

	/**
	 * Constructor with uri
	 * 
	 * @param uri
	 *            uri from which the system URI is derived
	 */
	public ModelerBaseWizard(URI uri) {
		super();
		try {
			// If the uri is invalid the error is only logged, and systemURI stays null until
			// setSystemURI succeeds; getRepository then passes that null to ModelerFactory.
			this.systemURI = URIToolKit.getSystemURI(uri);
		} catch (InvalidURIException e) {
			ModelerBaseActivator.getLogger().log(e.getMessage(), e);
		}
	}

	/**
	 * Sets the system URI derived from the given uri
	 * 
	 * @param uri
	 *            uri from which the system URI is derived
	 */
	public void setSystemURI(URI uri) {
		try {
			// On an invalid uri the exception skips the assignment, so the previously set
			// systemURI is kept.
			this.systemURI = URIToolKit.getSystemURI(uri);
		} catch (InvalidURIException e) {
			ModelerBaseActivator.getLogger().log(e.getMessage(), e);
		}
	}

	/**
	 * Passing in package URI
	 * 
	 * @param packageURI
	 *            package uri passed
	 */
	public void setPackageURI(URI packageURI) {
		this.packageURI = packageURI;

	}

	public void setPackageEditingState(FolderEditingStateType packageEditState) {
		this.pkgEditingState = packageEditState;
	}

	/**
	 * Passing in value isPackage
	 * 
	 * @param value
	 *            boolean whether a package or object
	 */
	public void setIsPackageURI(boolean value) {
		isPackageURI = value;
	}

	/**
	 * Passing in a repository
	 * 
	 * @param repository
	 */
	public void setRepository(IRepository repository) {
		this.repository = repository;
	}

	public boolean performFinish() {
		// Nothing is saved here, so the wizard is always allowed to close.
		return true;
	}

	/**
	 * This method is for checking exist object
	 * 
	 * @param objectName
	 *            name of the object
	 * @param packagePath
	 *            package path
	 * @param resourceType
	 *            resource type
	 * @return check if object already exists with given object name,package
	 *         path,resource type
	 */
	public boolean isNameExist(String objectName, URI packagePath,
			ResourceType resourceType) {

		URI fileURI = null;
		try {
			fileURI = URIToolKit
					.getObjectURI(packagePath, resourceType, objectName);
		} catch (InvalidInputException e) {
			ModelerBaseActivator.getLogger().log(e.getMessage(), e);
		}
		// If the object URI cannot be built, fileURI is still null when it reaches fileExists.
		return getRepository().fileExists(fileURI);
	}

	/**
	 * Get the repository
	 * 
	 * @return the instance of {@link IRepository}
	 */
	@Override
	public IRepository getRepository() {
		// Resolved once from systemURI and cached. A repository given through setRepository takes
		// precedence, and a later systemURI change does not replace a cached repository.
		if (repository == null)
			repository = ModelerFactory.getRepository(systemURI);

		return repository;
	}

	/**
	 * Set resource type value
	 * 
	 * @param resourceType
	 *            resource type
	 */
	public void setResourceType(ResourceType resourceType) {
		this.resourceType = resourceType;
	}
}
