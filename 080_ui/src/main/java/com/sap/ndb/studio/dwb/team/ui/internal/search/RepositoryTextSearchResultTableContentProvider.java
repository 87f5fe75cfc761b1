/*
 * Supplies the flat table view with one file node per matched repository file, cut to the current
 * limit. The node list is built only when it is empty; a new input, a limit change, or an updated
 * file with no matches left clears it and builds it again.
 */
package com.sap.ndb.studio.dwb.team.ui.internal.search;

import com.sap.ndb.studio.dwb.repository.model.repository.IRepositoryFile;

import java.util.ArrayList;
import java.util.List;

import org.eclipse.jface.viewers.Viewer;
import org.eclipse.ui.model.BaseWorkbenchContentProvider;

public class RepositoryTextSearchResultTableContentProvider extends BaseWorkbenchContentProvider implements IRepositoryTextSearchResultContentProvider {

	protected RepositoryTextSearchResult searchResult;

	private final RepositoryTextSearchResultPage resultPage;

	private final List<RepositorySearchResultFileNode> fileNodeList = new ArrayList<RepositorySearchResultFileNode>();
	
	/** Maximum number of files shown; values <= 0 mean no limit */
	private int limit;

	public RepositoryTextSearchResultTableContentProvider(RepositoryTextSearchResultPage workspaceLocationProvider) {
		this.resultPage = workspaceLocationProvider;
		// The initial limit comes from the page; later values arrive through setLimit.
		this.limit = resultPage.getLimit();
	}

	@Override
	public void dispose() {
		clear();
		searchResult = null;
		super.dispose();
	}

	/* (non-Javadoc)
	 * @see com.sap.ndb.studio.dwb.team.ui.internal.search.IRepositoryTextSearchResultContentProvider#update(java.lang.Object[])
	 */
	public void update(Object[] objectsUpdated) {
		if(searchResult != null){
			// New nodes are built only into an empty list, in the order the search result returns
			// its elements.
			if(fileNodeList.isEmpty()){
				Object[] sortedElements = getLimitedElements(searchResult.getElements(), limit);
				for (Object object : sortedElements) {
					RepositorySearchResultFileNode newNode = new RepositorySearchResultFileNode((IRepositoryFile) object, resultPage);
					fileNodeList.add(newNode);
				}
			} else {
				for (Object object : objectsUpdated) {
					// A single updated file with no matches left clears the list and rebuilds it.
					// The recursive update(null) is safe because the emptied list takes the first
					// branch.
					if (searchResult.getMatchCount(object) == 0) {
						/*
						 * If object has no matches during search,
						 * it will be deleted during search (except search has taken place before)
						 * 
						 * Note: File added is handled by elementsChanged method 
						 */
						clear();
						update(null);
						return;
					}
				}
			}
		}
	}
	
	/* (non-Javadoc)
	 * @see com.sap.ndb.studio.dwb.team.ui.internal.search.IRepositoryTextSearchResultContentProvider#setLimit(int)
	 */
	public void setLimit(int i){
		this.limit = i;
		// Without an input the new limit is only stored and is used by the next rebuild.
		if(searchResult != null){
			clear();
			update(null);
		}
	}
	
	/* (non-Javadoc)
	 * @see com.sap.ndb.studio.dwb.team.ui.internal.search.IRepositoryTextSearchResultContentProvider#clear()
	 */
	public void clear() {
		fileNodeList.clear();
	}

	public void inputChanged(Viewer viewer, Object oldInput, Object newInput) {
		if(newInput instanceof RepositoryTextSearchResult){
			searchResult = (RepositoryTextSearchResult) newInput;

			clear();
			update(null);
		}
	}

	@Override
	public Object[] getChildren(Object element) {
		if(element instanceof RepositoryTextSearchResult)
			return fileNodeList.toArray();
		return super.getChildren(element);
	}
	
	public Object[] getElements(Object element) {
		return getChildren(element);
	}
	
	protected Object[] getLimitedElements(Object[] elements, int limit) {
		// With limit 1000 and 1500 elements the first 1000 are copied. With a limit of zero or
		// less, or no more elements than the limit, the original array is returned as is.
		int actualLimit = limit > 0 ? Math.min(limit, elements.length) : elements.length;

		if (actualLimit < elements.length) {
			Object[] result = new Object[actualLimit];
			System.arraycopy(elements, 0, result, 0, actualLimit);
			return result;
		}

		return elements;
	}
}
