package com.sap.ndb.studio.bi.providers;

import org.eclipse.jface.viewers.ArrayContentProvider;

/**
 * Content of the package table of the package assignment wizard: the rows are the
 * {@link PackageTableWrapper}s of the input (an array or a collection), in the order given.
 */
public class PackageAssignmentContentProvider extends ArrayContentProvider {
}
