/*
 * Builds the target package tree. The input is a list of root repository packages, and each
 * INewDBRepositoryPackage node's children are its child packages. The inherited getElements
 * delegates to getChildren, so the input list enters through the else branch.
 */
package com.sap.ndb.studio.bi.navigator.provider;

import com.sap.ndb.studio.sdk.repository.model.IRepositoryPackage;
import com.sap.ndb.studio.sdk.repository.newdbrepository.INewDBRepositoryPackage;

import java.util.List;

import org.eclipse.ui.model.BaseWorkbenchContentProvider;

public class TargetAnalyticalObjectsContentProvider extends BaseWorkbenchContentProvider {

    @Override
    public Object[] getChildren(Object object) {
        if (object instanceof INewDBRepositoryPackage) {
            INewDBRepositoryPackage repositoryPackages = (INewDBRepositoryPackage) object;
            if (repositoryPackages.getChildPackages() != null
                    && repositoryPackages.getChildPackages().size() > 0) {
                return repositoryPackages.getChildPackages().toArray();
            }
            // A package without child packages yields null, not an empty array.
            return null;
        } else {
            // Root packages
            List<IRepositoryPackage> repositoryPackages = (List<IRepositoryPackage>) object;
            return repositoryPackages.toArray();
        }
    }

    @Override
    public boolean hasChildren(Object element) {
        if (element instanceof INewDBRepositoryPackage) {
            // Every package reports children without checking, so a leaf package still shows an
            // expander until it is opened.
            return true;
        }
        return false;
    }

}
