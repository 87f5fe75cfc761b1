package com.sap.ndb.studio.view.ui.providers;

/**
 * Lists the joins with their cardinality details in the performance view.
 */
public class CardinalityDetailsContentProvider extends ArrayOrMapContentProvider {
}
