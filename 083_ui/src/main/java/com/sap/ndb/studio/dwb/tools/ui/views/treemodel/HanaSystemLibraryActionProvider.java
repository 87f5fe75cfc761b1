/*
 * Adds three named, empty separator groups to the system library tree's context menu, so other
 * contributions can place their actions into the edit, refresh and export/import groups.
 */
package com.sap.ndb.studio.dwb.tools.ui.views.treemodel;

import org.eclipse.jface.action.IMenuManager;
import org.eclipse.jface.action.Separator;
import org.eclipse.ui.navigator.CommonActionProvider;

public class HanaSystemLibraryActionProvider extends CommonActionProvider {

    public HanaSystemLibraryActionProvider() {
    }

    @Override
    public void fillContextMenu(IMenuManager menu) {
        menu.add(new Separator("group.projectexplorer.edit")); //$NON-NLS-1$
        menu.add(new Separator("group.projectexplorer.refresh")); //$NON-NLS-1$
        menu.add(new Separator("group.exportimport")); //$NON-NLS-1$
    }
}
