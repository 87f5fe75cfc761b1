/*
 * Chooses the tree icons for the system library, with separate images for the online and offline
 * nodes.
 */
package com.sap.ndb.studio.dwb.tools.ui.views.treemodel;

import com.sap.ndb.studio.dwb.tools.ui.internal.Activator;

import org.eclipse.jface.viewers.LabelProvider;
import org.eclipse.swt.graphics.Image;

public class HanaSystemLibraryLabelProvider extends LabelProvider {

    @Override
    public Image getImage(Object element) {
        // The online check must come first because the online node is a subclass of the offline
        // node.
        if (element instanceof HanaSystemLibraryNode) {
            return Activator.getDefault().getImage("$nl$/icons/classpath.gif"); //$NON-NLS-1$
        } else if (element instanceof HanaSystemLibraryOfflineNode) {
            return Activator.getDefault().getImage("$nl$/icons/classpath_offline.gif"); //$NON-NLS-1$
        }
        return super.getImage(element);
    }
}
