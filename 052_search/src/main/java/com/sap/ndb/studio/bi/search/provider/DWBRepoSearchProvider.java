/*
 * Searches repository files for a single expression through a search factory registered as an OSGi
 * service, then turns each hit into a SearchResult. doSearchInternal gets the factory from the
 * plugin's bundle context and builds a search service for the expression's workspace or the active
 * scope. It then queries with the search string and any file suffixes, and maps each entry through
 * getSearchResultFromFile. Failures are logged and yield fewer or no results, and the service
 * reference is released before returning.
 */
package com.sap.ndb.studio.bi.search.provider;

import com.sap.ndb.studio.bi.search.model.SearchResult;
import com.sap.ndb.studio.bi.search.newpg.BISearchPlugin;
import com.sap.ndb.studio.dwb.repository.core.RepositoryFileId;
import com.sap.ndb.studio.dwb.repository.core.executor.RepositoryScope;
import com.sap.ndb.studio.dwb.repository.core.executor.WorkspaceScope;
import com.sap.ndb.studio.dwb.repository.model.repository.IRepositoryFile;
import com.sap.ndb.studio.dwb.repository.search.IRepositoryFileQuery;
import com.sap.ndb.studio.dwb.repository.search.IRepositorySearchFactory;
import com.sap.ndb.studio.dwb.repository.search.IRepositorySearchFileResults;
import com.sap.ndb.studio.dwb.repository.search.IRepositorySearchService;
import com.sap.ndb.studio.sdk.base.ResourceType;

import java.util.ArrayList;
import java.util.List;

import org.eclipse.core.runtime.CoreException;
import org.osgi.framework.BundleContext;
import org.osgi.framework.ServiceReference;

public final class DWBRepoSearchProvider extends RepositorySearchProvider {

	@Override
	protected List<SearchResult> doSearchInternal(
			RepositorySearchExpression repoXpression) {

		List<SearchResult> searchResults = new ArrayList<SearchResult>();

		// The factory is looked up afresh on each call and handed back through ungetService at the
		// end, so no service reference outlives one search.
		BundleContext bundleContext = BISearchPlugin.getDefault().getBundle()
				.getBundleContext();
		ServiceReference<IRepositorySearchFactory> serviceReference = bundleContext
				.getServiceReference(IRepositorySearchFactory.class);
		IRepositorySearchFactory repoSearchFactory = bundleContext
				.getService(serviceReference);
		// A null service marks a failed setup: the search step is skipped and the caller gets an
		// empty list.
		IRepositorySearchService repoSearchService = null;
		try {
			RepositoryScope repositoryScope = null;
			// A workspace filter value selects a WorkspaceScope for that workspace; without one
			// the search uses the active scope.
			if (repoXpression.getWorkspace() != null) {
				repositoryScope = new WorkspaceScope(repoXpression
						.getWorkspace());
			} else {
				repositoryScope = RepositoryScope.ACTIVE_SCOPE;
			}
			repoSearchService = repoSearchFactory.createSearchService(
					getConnection(), repositoryScope);
		} catch (Exception e) {
			BISearchPlugin.getLogger().log(e.getMessage(), e);
			repoSearchService = null;
		}

		IRepositorySearchFileResults searchFileResult = null;

		// collapse repeated wildcards into a single one
		String searchStrWithSingleStar = repoXpression.getSearchString()
				.replaceAll("(\\*)\\1+", "*");
		if (repoSearchService != null) {
			try {
				// This stays null when the expression has no object types; otherwise it holds one
				// file suffix per ResourceType, in list order.
				String[] suffixes = null;
				if (repoXpression.getObjectTypes() != null) {
					suffixes = new String[repoXpression.getObjectTypes().size()];
					int arrIndex = 0;
					for (ResourceType resType : repoXpression.getObjectTypes()) {
						suffixes[arrIndex] = resType.getFileSuffix();
						arrIndex++;
					}
				} 
				IRepositoryFileQuery query = repoSearchFactory
						.createFileQuery(searchStrWithSingleStar, suffixes);
				searchFileResult = repoSearchService
						.search(query, null);

			} catch (CoreException e) {
				BISearchPlugin.getLogger().log(e.getMessage(), e);
			}
		}

		// This is still null if the service could not be created or the search threw a
		// CoreException.
		if (searchFileResult != null) {
			for (IRepositoryFile repoSearchFile : searchFileResult
					.getEntries()) {
				SearchResult result = getSearchResultFromFile(repoSearchFile);
				// Files without a usable id map to null and are dropped here.
				if (result != null) {
					searchResults.add(result);
				}
			}
		}
		// Both exception handlers above swallow their errors, so a failed setup or search still
		// reaches this release.
		bundleContext.ungetService(serviceReference);
		return searchResults;
	}

	/**
	 * Builds the result only from the file's id: the suffix becomes the object type and the base
	 * name becomes the display text and "Name". The package id's name becomes "Package". A null
	 * file or id returns null.
	 */
	protected SearchResult getSearchResultFromFile(IRepositoryFile repoSearchFile) {

		SearchResult result = null;
		if (repoSearchFile !=null && repoSearchFile.getId()!=null){
			RepositoryFileId repoFileId = repoSearchFile.getId();
			result = new SearchResult(repoFileId.getSuffix(),
					repoFileId.getBaseName(), this);
			result.setDisplayText(repoFileId.getBaseName());
			result.setObjectType(repoFileId.getSuffix());
			result.setAttributeValue("Name", repoFileId.getBaseName());
			result.setAttributeValue("Package", repoFileId
					.getPackageId().getName());
		}
		return result;
	}
}
