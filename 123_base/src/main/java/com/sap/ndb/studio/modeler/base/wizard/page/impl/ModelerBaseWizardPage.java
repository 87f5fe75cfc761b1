package com.sap.ndb.studio.modeler.base.wizard.page.impl;

import com.sap.ndb.studio.modeler.base.ModelerBaseActivator;
import com.sap.ndb.studio.modeler.base.i18n.Messages;
import com.sap.ndb.studio.modeler.base.modelerhelper.ModelerFactory;
import com.sap.ndb.studio.modeler.base.wizard.impl.ModelerBaseWizard;
import com.sap.ndb.studio.sdk.base.ResourceType;
import com.sap.ndb.studio.sdk.base.URIToolKit;
import com.sap.ndb.studio.sdk.base.exceptions.InvalidInputException;
import com.sap.ndb.studio.sdk.base.exceptions.InvalidURIException;
import com.sap.ndb.studio.sdk.repository.IRepository;
import com.sap.ndb.studio.sdk.repository.exception.AuthorizationException;
import com.sap.ndb.studio.sdk.repository.newdbrepository.INewDBRepository;

import java.net.URI;

import org.eclipse.jface.dialogs.IMessageProvider;
import org.eclipse.jface.wizard.IWizard;
import org.eclipse.jface.wizard.IWizardPage;
import org.eclipse.jface.wizard.WizardPage;
import org.eclipse.swt.widgets.Composite;

/**
 * Wizard pages for all modeler wizards
 * 
 * 
 */
public class ModelerBaseWizardPage extends WizardPage implements IWizardPage {

	private URI systemURI = null;
	/**
	 * Reference to the repository instance
	 */
	protected IRepository repository;

	protected boolean packageAuthorizationError = false;

	/**
	 * Creates the page with the given name
	 * 
	 * @param pageName
	 */
	protected ModelerBaseWizardPage(String pageName) {
		super(pageName);
	}

	/**
	 * Left empty so that subclasses build their own controls.
	 */
	@Override
	public void createControl(Composite parent) {
	}

	/**
	 * Check if object has already exists by packagePath and resourceName and
	 * ResourceType
	 * 
	 * @param objectName
	 *            name of the object
	 * @param packagePath
	 *            package path
	 * @param resourceType
	 *            resource type
	 * @return check if object exists with given object name,package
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
		return getRepository(packagePath).fileExists(fileURI);
	}

	/**
	 * Used for checking write access for user
	 * 
	 * @param packagePath
	 * @return if user has write access for provided package uri
	 */
	protected boolean packageWriteAccessAuthorizationCheck(URI packagePath) {
		boolean canMaintainFolder = true;
		try {
			// The cast requires an INewDBRepository. Any other repository type raises
			// ClassCastException, which is not caught here.
			INewDBRepository repos = (INewDBRepository) getRepository(packagePath);
			canMaintainFolder = repos.canEditFile(packagePath);
		} catch (AuthorizationException e) {
			ModelerBaseActivator.getLogger().log(e.getMessage(), e);
		}
		// Starts as true, so when an AuthorizationException is logged the check still reports
		// write access.
		return canMaintainFolder;
	}

	/**
	 * Sets error message for insufficient privileges for writing to a package
	 */
	protected void setPackageWriteAccessAuthorizationErrorMessage() {
		this.setMessage(
				Messages.NO_CREATE_PRIVILEGES_ERROR_XMSG,
				IMessageProvider.ERROR);
		// Records that the privilege error was shown so subclasses can check it. Nothing in this
		// class resets it.
		packageAuthorizationError = true;
	}

	/**
	 * Retrieve repository
	 * 
	 * @param packagePath
	 * @return {@link IRepository}
	 */
	public IRepository getRepository(URI packagePath) {
		IWizard wizard = this.getWizard();
		// The wizard's repository is read on every call and overwrites the field. This requires
		// the page to belong to a ModelerBaseWizard; otherwise a ClassCastException is thrown.
		repository = ((ModelerBaseWizard) wizard).getRepository();

		if (repository == null) {
			try {
				// The system URI is taken from the first packagePath seen and reused for later
				// calls, even when they pass a different path.
				if (systemURI == null)
					systemURI = URIToolKit.getSystemURI(packagePath);
			} catch (InvalidURIException e) {
				ModelerBaseActivator.getLogger().log(e.getMessage(), e);
			}
			repository = ModelerFactory.getRepository(systemURI);
		}
		return repository;
	}

}
