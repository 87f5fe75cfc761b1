/*
 * Schedules a refresh of one backup element in a tree viewer, but only when the element and viewer
 * exist, the tree is not disposed and the viewer's input is a BackupCatalog; the refresh itself
 * runs in a Runnable handed to DisplayShellHelper.asyncExec.
 */
package com.sap.ndb.studio.backup.editors.pages.catalog.table;

import com.sap.ndb.studio.backup.editors.pages.catalog.data.Backup;
import com.sap.ndb.studio.backup.editors.pages.catalog.data.BackupCatalog;
import com.sap.ndb.studio.common.DisplayShellHelper;

import org.eclipse.jface.viewers.TreeViewer;

public class BackupContentPublisher {

    private TreeViewer viewer;

    public BackupContentPublisher(TreeViewer viewer) {
        this.viewer = viewer;
    }
    
    public void refreshElement(final Backup element){
        
        if (element != null && viewer != null && !viewer.getTree().isDisposed() && viewer.getInput() instanceof BackupCatalog){        
            DisplayShellHelper.asyncExec(new Runnable() {
                @Override
                public void run() {
                    // Checked again inside the Runnable because it may run after the outer check,
                    // by which time the tree can already be disposed.
                    if (viewer != null && !viewer.getTree().isDisposed()){
                        viewer.refresh(element);
                    }
                }
            });
        }
    }
}
