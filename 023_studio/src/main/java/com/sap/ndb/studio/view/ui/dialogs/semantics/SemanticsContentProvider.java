package com.sap.ndb.studio.view.ui.dialogs.semantics;

import com.sap.ndb.studio.view.ui.providers.ArrayOrMapContentProvider;

/**
 * Lists the columns or hierarchies offered for extracting semantics.
 */
public class SemanticsContentProvider extends ArrayOrMapContentProvider {
}
