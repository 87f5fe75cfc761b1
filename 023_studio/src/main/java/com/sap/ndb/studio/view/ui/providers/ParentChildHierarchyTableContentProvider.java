package com.sap.ndb.studio.view.ui.providers;

/**
 * Lists the parent-child pairs of a parent-child hierarchy.
 */
public class ParentChildHierarchyTableContentProvider extends ArrayOrMapContentProvider {
}
