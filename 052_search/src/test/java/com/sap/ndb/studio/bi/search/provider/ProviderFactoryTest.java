package com.sap.ndb.studio.bi.search.provider;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertNull;
import static org.junit.jupiter.api.Assertions.assertSame;
import static org.junit.jupiter.api.Assertions.assertThrows;
import static org.junit.jupiter.api.Assertions.assertTrue;

import com.sap.ndb.studio.bi.search.exception.NoSearchProviderExistsException;
import com.sap.ndb.studio.bi.search.provider.ProviderFactory.SearchContext;

import java.util.Arrays;
import java.util.List;
import java.util.Map;

import org.junit.jupiter.api.Test;

/**
 * Choosing the search provider of each object type.
 */
public class ProviderFactoryTest {

	@Test
	public void typesAreGroupedByTheirProvider() throws Exception {
		Map<SearchProvider, List<String>> providers = ProviderFactory.getProviders(
				Arrays.asList("Table", "calculationview", "View", "unknown"), SearchContext.Navigator); //$NON-NLS-1$ //$NON-NLS-2$ //$NON-NLS-3$ //$NON-NLS-4$
		// The unknown type is skipped; tables and views share the catalog provider.
		assertEquals(2, providers.size());
		SearchProvider catalog = ProviderFactory.getProvider("Table"); //$NON-NLS-1$
		assertTrue(catalog instanceof CatalogObjectSearchProvider);
		assertEquals(Arrays.asList("Table", "View"), providers.get(catalog)); //$NON-NLS-1$ //$NON-NLS-2$
	}

	@Test
	public void projectExplorerPrefersItsOwnProviders() {
		assertTrue(ProviderFactory.getProvider("calculationview", SearchContext.ProjectExplorer) instanceof DWBRepoSearchProvider); //$NON-NLS-1$
		assertTrue(ProviderFactory.getProvider("calculationview", SearchContext.Navigator) instanceof RepositorySearchProvider); //$NON-NLS-1$
		// Types without a project explorer provider fall back to the navigator's.
		assertSame(ProviderFactory.getProvider("Table", SearchContext.Navigator), //$NON-NLS-1$
				ProviderFactory.getProvider("Table", SearchContext.ProjectExplorer)); //$NON-NLS-1$
		assertNull(ProviderFactory.getProvider("epmmodel", SearchContext.Navigator)); //$NON-NLS-1$
	}

	@Test
	public void unknownTypeHasNoProvider() {
		NoSearchProviderExistsException e = assertThrows(NoSearchProviderExistsException.class,
				() -> ProviderFactory.getProvider("unknown")); //$NON-NLS-1$
		assertTrue(e.getMessage().endsWith("unknown")); //$NON-NLS-1$
	}
}
