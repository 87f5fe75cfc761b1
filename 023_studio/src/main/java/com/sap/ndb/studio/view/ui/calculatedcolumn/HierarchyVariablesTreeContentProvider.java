package com.sap.ndb.studio.view.ui.calculatedcolumn;

/**
 * Tree of the input parameters the root node of a hierarchy can be taken from; the same tree the
 * value dialogs show.
 */
public class HierarchyVariablesTreeContentProvider extends VariablesTreeContentProvider {

	public HierarchyVariablesTreeContentProvider(boolean isMultiParametersSupported) {
		super(isMultiParametersSupported);
	}
}
