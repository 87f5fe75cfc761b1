package com.sap.ndb.studio.view.ui.providers;

/**
 * Lists the rows of a level hierarchy or partition element table.
 */
public class LevelHierarchyTableContentProvider extends ArrayOrMapContentProvider {
}
