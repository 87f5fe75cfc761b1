package com.sap.ndb.studio.bi.providers;

import org.eclipse.ui.model.WorkbenchLabelProvider;
import org.eclipse.ui.navigator.IDescriptionProvider;

/**
 * A workbench label provider whose getDescription returns null for every element, so no
 * description text is supplied.
 */
public class AssignPackagesLabelProvider extends WorkbenchLabelProvider implements IDescriptionProvider{

	@Override
	public String getDescription(Object anElement) {
		return null;
	}
}
