package com.sap.ndb.studio.bi.search.ui.providers;

import org.eclipse.jface.viewers.ArrayContentProvider;

/**
 * Content of the search view's result table: the input is the list of search results, one row
 * per result.
 */
public class NBISearchContentProvider extends ArrayContentProvider {
}
