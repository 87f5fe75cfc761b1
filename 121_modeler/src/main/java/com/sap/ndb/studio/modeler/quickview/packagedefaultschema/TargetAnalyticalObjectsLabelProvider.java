/*
 * Gives the labels and icons for the package tree fed by TargetAnalyticalObjectsContentProvider.
 * INewDBRepositoryPackage nodes get an icon that depends on their structural flag and a name that
 * depends on the package presentation preference. The dummy root gets no image and fixed text, and
 * any other element gets the plain package icon and its toString. Listeners are never kept and
 * isLabelProperty answers false, so no property change makes the viewer update a label.
 */
package com.sap.ndb.studio.modeler.quickview.packagedefaultschema;

import com.sap.ndb.studio.modeler.base.FrameworkIcons;
import com.sap.ndb.studio.modeler.base.ModelerBaseActivator;
import com.sap.ndb.studio.sdk.repository.newdbrepository.INewDBRepositoryPackage;

import org.eclipse.jface.viewers.ILabelProvider;
import org.eclipse.jface.viewers.ILabelProviderListener;
import org.eclipse.swt.graphics.Image;

public class TargetAnalyticalObjectsLabelProvider implements ILabelProvider {

	public void addListener(ILabelProviderListener listener) {
		
	}

	public void dispose() {
		
	}

	public boolean isLabelProperty(Object element, String property) {
		return false;
	}

	public void removeListener(ILabelProviderListener listener) {
		
	}

	public Image getImage(Object element) {
		
		if (element instanceof INewDBRepositoryPackage) {
			
			INewDBRepositoryPackage repositoryPackage = (INewDBRepositoryPackage)element;
			// Structural packages get their own icon, and all others get the plain small package
			// icon.
			if(repositoryPackage.isStructural()){
				return FrameworkIcons.Misc.getStructualPackage(true);
			}else{
				return FrameworkIcons.Small.getPackage(true);
			}
		}
		
		// Any element that is neither a repository package nor the dummy, such as a package of
		// another kind, still gets the plain package icon.
		if (element instanceof DummyRepositoryRootPackage) {
			return null;
		} else {
			return FrameworkIcons.Small.getPackage(true);
		}
		
	}

	public String getText(Object element) {
		
		if (element instanceof INewDBRepositoryPackage) {
			
			INewDBRepositoryPackage repositoryPackage = (INewDBRepositoryPackage)element;
			// The preference is read on every call, so a change between "Flat" and any other value
			// shows up the next time labels are fetched. With "Flat" the label is getName, and
			// otherwise it is getDisplayName.
			boolean isFlatStructure = ((ModelerBaseActivator.getDefault().getPreferenceStore().getString("Package Presentation").equals("Flat"))); //$NON-NLS-1$ //$NON-NLS-2$
			if(isFlatStructure){
				return repositoryPackage.getName();
			}
			else{
				return repositoryPackage.getDisplayName();
			}
		}
		
		if (element instanceof DummyRepositoryRootPackage) {
			// Fixed placeholder text, since the dummy's own getDisplayName returns null.
			return "<rootpackage>"; //$NON-NLS-1$
		} else {
			return element.toString();
		}
	}

}
