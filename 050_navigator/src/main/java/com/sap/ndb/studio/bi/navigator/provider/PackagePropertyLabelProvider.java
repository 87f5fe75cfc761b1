/*
 * Labels a tree selection by its first element, and only when that element is a package: the text
 * is the package name and the image comes from the decorator's package image with overlays. The
 * listener and dispose methods do nothing, and no property is reported as affecting the label.
 */
package com.sap.ndb.studio.bi.navigator.provider;

import com.sap.ndb.studio.bi.navigator.decorator.InformationModelerLabelDecorator;
import com.sap.ndb.studio.modeler.base.navigator.IPackage;

import org.eclipse.jface.viewers.ILabelProvider;
import org.eclipse.jface.viewers.ILabelProviderListener;
import org.eclipse.jface.viewers.ITreeSelection;
import org.eclipse.swt.graphics.Image;

/**
 * Label provider showing the package selected first in a tree selection.
 * 
 */
public class PackagePropertyLabelProvider implements ILabelProvider {

    @Override
    public void addListener(ILabelProviderListener listener) {

    }

    @Override
    public void dispose() {

    }

    @Override
    public boolean isLabelProperty(Object element, String property) {
        return false;
    }

    @Override
    public void removeListener(ILabelProviderListener listener) {

    }

    @Override
    public Image getImage(Object element) {
        IPackage modelPackage = null;
        // The element passed in is the selection itself, not a tree node.
        if (element instanceof ITreeSelection) {
            ITreeSelection iSelection = (ITreeSelection) element;
            Object selection = iSelection.getFirstElement();

            if (selection instanceof IPackage) {
                modelPackage = (IPackage) selection;
                return InformationModelerLabelDecorator.getPackageImageWithOverlay(null,
                        modelPackage);
            }

        }

        return null;
    }

    @Override
    public String getText(Object element) {
        Object selElement = null;

        if (element instanceof ITreeSelection) {
            selElement = ((ITreeSelection) element).getFirstElement();
        }

        if (selElement instanceof IPackage) {
            return ((IPackage) selElement).getName();
        }

        // Any input that is not a tree selection whose first element is a package gets empty text;
        // getImage returns null in the same cases.
        return "";
    }

}
