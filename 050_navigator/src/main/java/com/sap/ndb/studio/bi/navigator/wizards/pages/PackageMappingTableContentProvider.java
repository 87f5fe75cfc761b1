package com.sap.ndb.studio.bi.navigator.wizards.pages;

import org.eclipse.jface.viewers.ArrayContentProvider;

/**
 * Rows of the package mapping table: the source and target package pairs of the input list.
 */
public class PackageMappingTableContentProvider extends ArrayContentProvider {
}
