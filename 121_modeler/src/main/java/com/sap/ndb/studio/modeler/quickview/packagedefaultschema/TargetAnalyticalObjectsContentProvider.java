/*
 * Feeds a package tree. The root input is a List of packages, and every node below it is an
 * INewDBRepositoryPackage whose child packages become its children. A DummyRepositoryRootPackage
 * is tested first and treated as a leaf, so its null child lists are never read.
 */
package com.sap.ndb.studio.modeler.quickview.packagedefaultschema;

import com.sap.ndb.studio.sdk.repository.model.IRepositoryPackage;
import com.sap.ndb.studio.sdk.repository.newdbrepository.INewDBRepositoryPackage;

import java.util.List;

import org.eclipse.ui.model.BaseWorkbenchContentProvider;

public class TargetAnalyticalObjectsContentProvider extends BaseWorkbenchContentProvider {

	public Object[] getChildren(Object element){
		// Checked first because this type's getChildPackages returns null.
		if(element instanceof DummyRepositoryRootPackage){
			return null;
		} 
		if(element instanceof INewDBRepositoryPackage){
			INewDBRepositoryPackage repositoryPackages = (INewDBRepositoryPackage)element;
			// A null or empty child list gives null, so the package shows as a leaf.
			if(repositoryPackages.getChildPackages() != null && repositoryPackages.getChildPackages().size() > 0){
				return repositoryPackages.getChildPackages().toArray();
			}
			else{
				return null;
			}
		} else {
			// Anything else is taken to be the viewer input, so that input must be a List of
			// packages or the cast fails.
			List<IRepositoryPackage> repositoryPackages = (List<IRepositoryPackage>) element;
			return repositoryPackages.toArray();
		} 

	}

	public boolean hasChildren(Object element) {
		if(element instanceof DummyRepositoryRootPackage){
			return false;
		} 
		// Every element other than the dummy is cast here, so only package nodes may reach this
		// method.
		INewDBRepositoryPackage repositoryPackages = (INewDBRepositoryPackage)element;
		if(repositoryPackages.getChildPackages() != null && repositoryPackages.getChildPackages().size() > 0){
			return true;
		}
		else{
			return false;
		}

	}
}
