package com.sap.ndb.studio.view.ui.providers;

/**
 * Lists the joins that are proposed twice.
 */
public class DuplicateJoinsContentProvider extends ArrayOrMapContentProvider {
}
