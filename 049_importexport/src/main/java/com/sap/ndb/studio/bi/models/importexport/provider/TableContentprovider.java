package com.sap.ndb.studio.bi.models.importexport.provider;

import org.eclipse.jface.viewers.ArrayContentProvider;

/**
 * Rows of the import result table: the object rows of the input list.
 */
public class TableContentprovider extends ArrayContentProvider {
}
