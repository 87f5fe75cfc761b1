package com.sap.ndb.studio.bi.analyticprivilege.providers;

import org.eclipse.jface.viewers.ArrayContentProvider;

/**
 * Rows of the restricted attributes table: the attribute filters of the input list.
 */
public class AttributesTableContentProvider extends ArrayContentProvider {
}
