package com.sap.ndb.studio.view.ui.wizards.pages;

import com.sap.ndb.studio.view.ui.providers.ArrayOrMapContentProvider;

/**
 * Lists the nodes offered in the combo of the replace wizard.
 */
public class ComboContentProvider extends ArrayOrMapContentProvider {
}
