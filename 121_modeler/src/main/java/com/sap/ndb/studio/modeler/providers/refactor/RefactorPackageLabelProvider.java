/*
 * Labels repository packages with the package icon and their name; any other element gets no icon
 * and its toString text.
 */
package com.sap.ndb.studio.modeler.providers.refactor;

import com.sap.ndb.studio.modeler.base.FrameworkIcons;
import com.sap.ndb.studio.sdk.repository.model.IRepositoryPackage;

import org.eclipse.jface.viewers.LabelProvider;
import org.eclipse.swt.graphics.Image;

public class RefactorPackageLabelProvider extends LabelProvider {
	@Override
    public Image getImage(Object element) {
		if (element instanceof IRepositoryPackage){
			return FrameworkIcons.Misc.getPackage(false);
		}
		return null;
	}
	
	@Override
    public String getText(Object element) {
		if (element instanceof IRepositoryPackage){
			return ((IRepositoryPackage)element).getName();
		}
		return element.toString();
	}
}
