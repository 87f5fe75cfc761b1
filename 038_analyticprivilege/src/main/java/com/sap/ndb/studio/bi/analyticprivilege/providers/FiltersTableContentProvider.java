package com.sap.ndb.studio.bi.analyticprivilege.providers;

import org.eclipse.jface.viewers.ArrayContentProvider;

/**
 * Rows of the restriction tables of an attribute: the filter rows of the input list.
 */
public class FiltersTableContentProvider extends ArrayContentProvider {
}
