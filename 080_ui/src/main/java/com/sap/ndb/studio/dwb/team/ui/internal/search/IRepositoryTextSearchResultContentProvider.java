/*
 * Content provider for text search results that can be updated, limited and cleared.
 */
package com.sap.ndb.studio.dwb.team.ui.internal.search;

import org.eclipse.jface.viewers.IContentProvider;

public interface IRepositoryTextSearchResultContentProvider extends IContentProvider {

	void update(Object[] elements);

	void setLimit(int i);

	void clear();
	
}
