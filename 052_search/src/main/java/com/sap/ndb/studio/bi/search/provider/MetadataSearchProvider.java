/*
 * An abstract SearchProvider layer for metadata searches. Its two overrides give no search results
 * and no object type reference until a subclass replaces them.
 */
package com.sap.ndb.studio.bi.search.provider;

import com.sap.ndb.studio.bi.search.exception.SearchFrameworkException;
import com.sap.ndb.studio.bi.search.model.ObjectType;
import com.sap.ndb.studio.bi.search.model.SearchExpression;
import com.sap.ndb.studio.bi.search.model.SearchResult;

import java.util.ArrayList;
import java.util.List;

/**
 * Base class for search providers working on object metadata. The default
 * implementations return <code>null</code>.
 */
public abstract class MetadataSearchProvider extends SearchProvider{
	
	@Override
	public List<SearchResult> doSearch(
			ArrayList<SearchExpression> expressions) throws SearchFrameworkException {
		// Callers get null here, not an empty list.
		return null;
	}

	@Override
	protected ObjectType createObjectTypeRef(final String objType) {
		// Subclasses such as RepositorySearchProvider override this.
		return null;
	}

}
