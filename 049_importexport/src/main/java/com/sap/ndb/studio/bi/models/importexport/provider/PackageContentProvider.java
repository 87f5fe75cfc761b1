package com.sap.ndb.studio.bi.models.importexport.provider;

import org.eclipse.jface.viewers.ArrayContentProvider;

/**
 * Rows of the delivery unit package table: the packages of the input list.
 */
public class PackageContentProvider extends ArrayContentProvider {
}
