package com.sap.ndb.studio.modeler.base.modelerhelper;

import com.sap.ndb.studio.modeler.base.ModelerBaseActivator;
import com.sap.ndb.studio.modeler.base.modelerhelper.internal.ModelerRepositoryInput;
import com.sap.ndb.studio.modeler.base.modelerhelper.internal.ModelerResourceManagerInput;
import com.sap.ndb.studio.sdk.base.exceptions.ConnectionException;
import com.sap.ndb.studio.sdk.repository.IRepository;
import com.sap.ndb.studio.sdk.repository.IRepositoryInput;
import com.sap.ndb.studio.sdk.repository.RepositoryActivator;
import com.sap.ndb.studio.sdk.repository.RepositoryFactory;
import com.sap.ndb.studio.sdk.repository.exception.AuthorizationException;
import com.sap.ndb.studio.sdk.resource.base.core.IResourceManager;
import com.sap.ndb.studio.sdk.resource.base.core.IResourceManagerInput;
import com.sap.ndb.studio.sdk.resource.repository.core.impl.ResourceManagerFactory;

import java.net.URI;
import java.util.Locale;

import org.osgi.service.log.LogService;

/**
 * Factory to create various objects for Modeler project.
 */
public class ModelerFactory {

	/**
	 * Returns the resource manager for the given system.
	 */
	public static IResourceManager getResourceManager(URI systemURI) {

		// No locale is passed here; the locale overload below is the one to use for a specific
		// locale.
		final IResourceManagerInput resMgrInput = ModelerResourceManagerInput
				.getResourceManagerInput(systemURI, null, ""); //$NON-NLS-1$

		final IResourceManager resMgr = ResourceManagerFactory.getInstance().getResourceManager(
				resMgrInput);
		return resMgr;

	}
	
	/**
	 * Returns the resource manager for the given system and locale.
	 */
	public static IResourceManager getResourceManager(URI systemURI, Locale locale) {

		final IResourceManagerInput resMgrInput = ModelerResourceManagerInput
				.getResourceManagerInput(systemURI, locale, ""); //$NON-NLS-1$

		final IResourceManager resMgr = ResourceManagerFactory.getInstance().getResourceManager(
				resMgrInput);
		return resMgr;
	}

	/**
	 * Returns the repository for the given system URI, or <code>null</code> if the
	 * access is not authorized.
	 */
	public static IRepository getRepository(URI systemURI) {

		final IRepositoryInput repoInput = new ModelerRepositoryInput(systemURI);
		IRepository repository;
		try {
			repository = RepositoryFactory.getRepository(repoInput);
		} catch (AuthorizationException e) {
			ModelerBaseActivator.getLogger().log(e.getMessage(), e);
			repository = null;
		}
		return repository;
	}

	/**
     * This method will construct a repository object using {@link RepositoryFactory}wrapped by this
     * Modeler Layer specific implementation of {@link IRepositoryInput}.
     * 
     * @param systemURI
     * @return
     * @throws AuthorizationException
     */
    public static IRepository getRepositoryInstance(final URI systemURI) throws AuthorizationException {

	    // Unlike getRepository, an authorization failure reaches the caller here. Release the
	    // result through disposeRepositoryInstance.
	    final IRepositoryInput repoInput = new ModelerRepositoryInput(systemURI);
	    IRepository repository = RepositoryFactory.getRepository(repoInput);
	    return repository;
	}

	/**
     * This method must be invoked for repository instances acquired using getRepositoryInstance
     * method in this factory. This method will dispose the connection and the repository properly.
     * 
     * @param repository
     */
    public static void disposeRepositoryInstance(IRepository repository) {
    	
    	if(repository == null){
    		return;
    	}

    	/*
    	 * Check if the ModelerRepositoryInput is closed properly or
    	 * not. If not, close it.
    	 */
    	final IRepositoryInput repoInput = repository.getRepositoryInput();
    	// Only inputs of this class get their connection closed here; other inputs are only
    	// disposed. The connection is closed before the repository is disposed.
    	if (repoInput instanceof ModelerRepositoryInput) {
		    ((ModelerRepositoryInput)repoInput).closeConnection();    		
    	}

    	/*
    	 * Finally dispose the repository.
    	 */
	    repository.dispose();
    }

	/**
	 * This method could be invoked single time to check repository authorization.
	 * This method will return false, if successfully connected to repository, but
	 * authorization is not ok.
	 */
    public static boolean checkRepositoryAccessAuthorization(final URI systemURI) throws ConnectionException {

        final IRepositoryInput repoInput = new ModelerRepositoryInput(systemURI);

        boolean repositoryAuthorization = false;

        try {
	        // First check if we have sufficient privileges to acquire
			// connection or not. Let us try to acquire connection
			// using Modeler connection API.
	        ((ModelerRepositoryInput)repoInput).canAcquireConnection();

	        RepositoryFactory.getRepository(repoInput);
	        repositoryAuthorization = true;
	} catch (AuthorizationException e) {
		repositoryAuthorization = false;
		RepositoryActivator.getLogService().log(LogService.LOG_ERROR,
				e.getMessage(), e);
	}catch (Exception e) {
		// Every other failure, runtime exceptions included, is logged and rethrown wrapped in
		// ConnectionException.
		RepositoryActivator.getLogService().log(LogService.LOG_ERROR,
				e.getMessage(), e);
		throw new ConnectionException(e);
	}
	return repositoryAuthorization;
}

}
