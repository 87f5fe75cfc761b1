package com.sap.ndb.studio.view.ui.dialogs;

import com.sap.ndb.studio.view.ui.providers.ArrayOrMapContentProvider;

/**
 * Lists the restriction rows of a restricted measure.
 */
public class RestrictedMeasuresTableContentProvider extends ArrayOrMapContentProvider {
}
