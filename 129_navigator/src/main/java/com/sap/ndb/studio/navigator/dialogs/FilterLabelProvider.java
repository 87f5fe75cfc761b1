package com.sap.ndb.studio.navigator.dialogs;

import org.eclipse.jface.viewers.LabelProvider;

/**
 * Label provider for the filters shown in the filter dialogs and menus of the Systems view: a
 * filter is shown by its text, without an image.
 */
public class FilterLabelProvider extends LabelProvider {
}
