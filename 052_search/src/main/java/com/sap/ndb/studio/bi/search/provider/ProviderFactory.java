package com.sap.ndb.studio.bi.search.provider;

import com.sap.ndb.studio.bi.search.exception.NoSearchProviderExistsException;
import com.sap.ndb.studio.bi.search.i18n.Messages;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

/**
 * Search provider factory which returns the various search provider
 * implementations
 * 
 * 
 */
public final class ProviderFactory {
	/**
	 * Chooses which provider map is consulted first.
	 */
	public enum SearchContext {
		Navigator, ProjectExplorer
	}

	/** Search providers */
	private static Map<String, SearchProvider> providers = null;
	/**
	 * Project Explorer overrides. Types missing here fall back to providers.
	 */
	private static Map<String, SearchProvider> providersPE = null;

	static {
		// Keys are exact, case-sensitive object type strings. One instance is shared across
		// several keys, so getProviders groups those types under a single entry.
		providers = new HashMap<String, SearchProvider>();
		SearchProvider catalogObjectSearchProvider = new CatalogObjectSearchProvider();

		providers.put("CatalogProcedure", catalogObjectSearchProvider);
		providers.put("Table", catalogObjectSearchProvider);
		providers.put("View", catalogObjectSearchProvider);
		providers.put("ColumnView", catalogObjectSearchProvider);
		providers.put("CatalogFunction",
				catalogObjectSearchProvider);

		SearchProvider dalBasedSearchProvider = new DALBasedSearchProvider();
		providers.put("CDS_ENTITY", dalBasedSearchProvider);
		providers.put("CDS_VIEW", dalBasedSearchProvider);

		SearchProvider repositorySearchProvider = new RepositorySearchProvider();
		providers.put("attributeview",
				repositorySearchProvider);
		providers.put("analyticview",
				repositorySearchProvider);
		providers.put("calculationview",
				repositorySearchProvider);
		providers.put("analyticprivilege",
				repositorySearchProvider);
		providers.put("procedure",
				repositorySearchProvider);
		providers.put("hdbtablefunction", repositorySearchProvider);
		providers.put("hdbprocedure", repositorySearchProvider);
		providers.put("hdbscalarfunction", repositorySearchProvider);
		providers.put("hdbruldec", repositorySearchProvider);

		providersPE = new HashMap<String, SearchProvider>();
		// Also covers "epmmodel", which has no entry in providers, so that type resolves only in
		// the Project Explorer context.
		SearchProvider dwbRepoSearchProvider = new DWBRepoSearchProvider();
		providersPE.put("attributeview", dwbRepoSearchProvider);
		providersPE.put("analyticview", dwbRepoSearchProvider);
		providersPE.put("calculationview",
				dwbRepoSearchProvider);
		providersPE.put("analyticprivilege",
				dwbRepoSearchProvider);
		providersPE.put("procedure", dwbRepoSearchProvider);
		providersPE.put("epmmodel", dwbRepoSearchProvider);
		providersPE.put("hdbtablefunction", dwbRepoSearchProvider);
		providersPE.put("hdbprocedure", dwbRepoSearchProvider);
		providersPE.put("hdbscalarfunction", dwbRepoSearchProvider);
		providersPE.put("hdbruldec", dwbRepoSearchProvider);
	}

	/**
	 * The first registration wins and an existing type is never replaced. Only the Navigator map
	 * is changed.
	 */
	public static void registerSearchProvider(final String objectType,
			final SearchProvider provider) {
		if (!providers.containsKey(objectType)) {
			providers.put(objectType, provider);
		}
	}

	/**
	 * Get SearchProvider for object type. If provider is not available throw
	 * {@link NoSearchProviderExistsException}.
	 * 
	 * @param objectType
	 * @return SearchProvider for object type.
	 * @throws NoSearchProviderExistsException
	 */
	public static SearchProvider getProvider(final String objectType)
			throws NoSearchProviderExistsException {
		SearchProvider provider = null;
		// Throws for an unknown type, unlike the two-argument overload, which returns null.
		if (providers.containsKey(objectType)) {
			provider = providers.get(objectType);
		} else {
			throw new NoSearchProviderExistsException(Messages.NO_PROVIDER_FOR_TYPE_YMSG + objectType);
		}
		return provider;
	}

	/**
	 * Get SearchProvider for object type and SearchContext
	 * 
	 * @param objectType
	 * @return SearchProvider for object type and SearchContext.
	 */
	public static SearchProvider getProvider(final String objectType, final SearchContext searchContext) {
		SearchProvider provider = null;
		// Example: "attributeview" gives DWBRepoSearchProvider for ProjectExplorer and
		// RepositorySearchProvider for Navigator. "Table" gives the catalog provider in both
		// contexts.
		if (searchContext == SearchContext.ProjectExplorer) {
			provider = providersPE.get(objectType);
		}
		if (provider == null) {
			provider = providers.get(objectType);
		}
		return provider;
	}

	/**
	 * Get Map of SearchProviders for object types. Object types without a
	 * provider are skipped.
	 * 
	 * @param objectTypes, SearchContext
	 * @return SearchProviders for object types.
	 */
	public static Map<SearchProvider, List<String>> getProviders(final List<String> objectTypes, final SearchContext searchContext) {
		// Groups types by provider and keeps input order and duplicates within each list. Types
		// without a provider are skipped, and a null list gives an empty map. Example: [Table,
		// View, calculationview] in Navigator gives {catalog: [Table, View], repository:
		// [calculationview]}.
		Map<SearchProvider, List<String>> mapProviders = new HashMap<SearchProvider, List<String>>(2);
		if (objectTypes != null) {
			for (String objectType : objectTypes) {
				SearchProvider provider = getProvider(objectType, searchContext);
				if (provider == null) {
					continue;
				}
				if (mapProviders.containsKey(provider)) {
					List<String> objTypeList = mapProviders.get(provider);
					objTypeList.add(objectType);
				} else {
					List<String> objTypeList = new ArrayList<String>(5);
					objTypeList.add(objectType);
					mapProviders.put(provider, objTypeList);
				}
			}
			return mapProviders;
		} else {
			return mapProviders;
		}
	}

	/**
	 * Get object types for which search providers exists.
	 * 
	 * @return Set<String> which has a list of of all object types for which
	 *         search providers exist.
	 */
	public static Set<String> getObjectTypes() {
		// Returns the live key set of the Navigator map, so later registrations show through and
		// "epmmodel" is absent.
		return providers.keySet();
	}

	/**
	 * Get all search providers.
	 * 
	 * @return Set<SearchProvider> which has a list of search providers
	 */
	public static Set<SearchProvider> getAllProviders() {
		// Picks one key per built-in provider: repository, catalog and Project Explorer. The
		// DAL-based provider and providers added through registerSearchProvider are not in this
		// set.
		Set<SearchProvider> searchProviders = new HashSet<SearchProvider>();
		searchProviders.add(providers.get("calculationview"));
		searchProviders.add(providers.get("Table"));
		searchProviders.add(providersPE.get("calculationview"));
		return searchProviders;
	}
}
