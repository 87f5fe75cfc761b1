package com.sap.ndb.studio.view.ui.dialogs;

import com.sap.ndb.studio.view.ui.providers.ArrayOrMapContentProvider;

/**
 * Lists the filter types offered in the rename dialog.
 */
public class FilterTypeContentProvider extends ArrayOrMapContentProvider {
}
