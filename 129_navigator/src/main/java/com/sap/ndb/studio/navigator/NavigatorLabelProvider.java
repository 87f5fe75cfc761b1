/*
 * Labels navigator items through the workbench adapters and gives an IElement its label text as
 * its description, and any other object none; the navigator init and state hooks do nothing.
 */
package com.sap.ndb.studio.navigator;

import com.sap.ndb.studio.datamodel.IElement;

import org.eclipse.ui.IMemento;
import org.eclipse.ui.model.WorkbenchLabelProvider;
import org.eclipse.ui.navigator.ICommonContentExtensionSite;
import org.eclipse.ui.navigator.ICommonLabelProvider;

public class NavigatorLabelProvider extends WorkbenchLabelProvider implements ICommonLabelProvider {
	
	@Override
	public void init(ICommonContentExtensionSite aConfig) {
	}
	
	@Override
	public void saveState(IMemento aMemento) {
	}
	
	@Override
	public void restoreState(IMemento aMemento) {
	}
	
	@Override
	public String getDescription(Object anElement) {
		return anElement instanceof IElement ? getText(anElement) : null;
	}
}
