package com.sap.ndb.studio.sdk.repository;

import com.sap.ndb.studio.sdk.repository.cache.CacheManager;
import com.sap.ndb.studio.sdk.repository.exception.AuthorizationException;
import com.sap.ndb.studio.sdk.repository.exception.ObjectNotFoundInCacheException;
import com.sap.ndb.studio.sdk.repository.i18n.Messages;
import com.sap.ndb.studio.sdk.repository.impl.Repository;
import com.sap.ndb.studio.sdk.repository.newdbrepository.impl.NewDBRepository;
import com.sap.ndb.studio.sdk.repository.newdbrepository.impl.SDKNewDBRepository;

/**
 * The repository factory which provides main entry point to the repository API
 * 
 *
 */
public class RepositoryFactory {
	
	/**
	 * This method returns the repository implementation for the given repository input.
	 * The repository stack uses caching and is optimized for GUI based applications.
	 * 
	 * @param repoInput the repository input
	 * @return the repository instance based on given repository input
	 * @throws AuthorizationException
	 */
	public static IRepository getRepository(IRepositoryInput repoInput) throws AuthorizationException {
		// The cache is consulted first, keyed by the equality of IRepositoryInput. A cache hit
		// returns the existing instance without running the access check again.
		IRepository repository = null;
		try {
			repository = CacheManager.getCacheManager().getRepository(repoInput);
		} catch (ObjectNotFoundInCacheException e) {
			// On a cache miss a new repository is built. The access check runs before it is
			// cached, so a repository that fails the check throws AuthorizationException and is
			// never stored in CacheManager.
			repository = new NewDBRepository(repoInput);
			
			if ((repository instanceof Repository)
					&& (!((Repository) repository).canUseRepository())) {
				throw new AuthorizationException(Messages.NO_REPO_AUTH_ERROR_YMSG);
			}
			
			CacheManager.getCacheManager().addRepository(repository);
						
		}
		return repository;
	}

	/**
	 * This method returns the repository implementation for the given repository input.
	 * The repository stack uses caching and is optimized for GUI based applications.
	 * 
	 * @param repoInput the repository input
	 * @param skipRepoAccessCheck if true, the repository access check is skipped
	 *                            when a new repository is created
	 * @return the repository instance based on given repository input
	 * @throws AuthorizationException
	 */
	public static IRepository getRepository(IRepositoryInput repoInput, boolean skipRepoAccessCheck) throws AuthorizationException {
		IRepository repository = null;
		try {
			repository = CacheManager.getCacheManager().getRepository(repoInput);
		} catch (ObjectNotFoundInCacheException e) {
			repository = new NewDBRepository(repoInput);
		
			// skipRepoAccessCheck only affects the miss path. A cached repository is returned
			// whatever the flag says.
			if (!skipRepoAccessCheck && (repository instanceof Repository)
					&& (!((Repository) repository).canUseRepository())) {
				throw new AuthorizationException(Messages.NO_REPO_AUTH_ERROR_YMSG);
			}
			
			CacheManager.getCacheManager().addRepository(repository);
		}
		return repository;
	}
	
	/**
	 * This method returns the repository implementation for the given repository input.
	 * <p>
	 * If cache is disabled (<i>enableCache</i> flag), then the repository 
	 * layer does not use the cache. Repository layer then works faster but is
	 * pronge to redundent calls to server for getting and cloning of the
	 * repository artifacts. If cache is enabled (<i>enableCache</i> flag), then
	 * repository layer uses cache and behaves similar to getRepository. If cache is enabled, this is similar to getRepository(IRepositoryInput)
	 * 
	 * @param enableCache
	 *            enable/disable cache
	 * @param repoInput
	 *            the repository input
	 * @return the repository instance based on given repository input
	 * @throws AuthorizationException
	 */
	public static IRepository getRepository(boolean enableCache, IRepositoryInput repoInput) throws AuthorizationException {
		IRepository repository = null;
		
		if (!enableCache) {
			// Without the cache, every call builds a fresh repository and never registers it in
			// CacheManager. Later cached lookups will not return it, and it is never reused.
			repository = new SDKNewDBRepository(repoInput);
			
			if ((repository instanceof Repository)
					&& !((Repository) repository).canUseRepository()) {
				throw new AuthorizationException(Messages.NO_REPO_AUTH_ERROR_YMSG);
			}
		} else {
			repository = getRepository(repoInput);
		}
		
		return repository;
	}
}
