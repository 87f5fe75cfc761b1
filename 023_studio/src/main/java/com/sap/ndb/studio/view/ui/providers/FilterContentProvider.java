package com.sap.ndb.studio.view.ui.providers;

/**
 * Lists the filters offered in the language dialog.
 */
public class FilterContentProvider extends ArrayOrMapContentProvider {
}
