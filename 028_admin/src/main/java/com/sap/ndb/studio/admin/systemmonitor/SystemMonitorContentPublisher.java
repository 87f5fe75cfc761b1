/*
 * Forwards changes in the System Monitor model to a JFace tree viewer. Each notification method
 * first returns early if the viewer is null, its tree is disposed, or its input is not a
 * SystemMonitor. Otherwise it queues the matching viewer call on the workbench display thread with
 * asyncExec, so callers on any thread can use it. The queued runnable repeats the disposal check,
 * because the tree can be disposed between queuing and running. aboutToRun and done both map to a
 * label update of the item.
 */
package com.sap.ndb.studio.admin.systemmonitor;

import org.eclipse.jface.viewers.TreeViewer;
import org.eclipse.ui.PlatformUI;

/**
 * Publishes System Monitor changes to the tree viewer.
 */
public class SystemMonitorContentPublisher implements ISystemMonitorPublisher {

    /** The viewer. */
    private TreeViewer viewer;

    /**
     * Constructor.
     * 
     * @param viewer the tree viewer
     */
    public SystemMonitorContentPublisher(TreeViewer viewer) {
        // A null viewer is allowed; every method then returns without doing anything.
        this.viewer = viewer;
    }

    /**
     * Refresh the tree viewer.
     */
    @Override
    public void refresh() {
        if (viewer == null || viewer.getTree().isDisposed()) {
            return;
        }
        
        // The viewer may show other input; changes are applied only while it shows a
        // SystemMonitor.
        if (!(viewer.getInput() instanceof SystemMonitor)) {
            return;
        }
        
        // asyncExec returns at once; the refresh runs later on the UI thread, where SWT widgets
        // may be touched.
        PlatformUI.getWorkbench().getDisplay().asyncExec(new Runnable() {
            @Override
            public void run() {
                // Checked again because the editor can be closed after the runnable was queued but
                // before it runs.
                if (viewer == null || viewer.getTree().isDisposed()) {
                    return;
                }
                // A full refresh re-reads the whole tree structure from the content provider.
                viewer.refresh();
            }
        });
    }
    
    /**
     * Refresh the tree viewer after an element was added.
     * 
     * @param element the added element
     */
    @Override
    public void addElement(final SystemMonitorSystemItem element) {
        if (element == null || viewer == null || viewer.getTree().isDisposed()) {
            return;
        }
        
        if (!(viewer.getInput() instanceof SystemMonitor)) {
            return;
        }
        
        PlatformUI.getWorkbench().getDisplay().asyncExec(new Runnable() {
            @Override
            public void run() {
                if (viewer == null || viewer.getTree().isDisposed()) {
                    return;
                }
                // Adding does a full refresh instead of inserting a node, so the new item's place
                // in the tree comes from the content provider; the element only takes part in the
                // null check.
                viewer.refresh();
            }
        });
    }

    /**
     * Remove an element of the tree viewer.
     * 
     * @param element the element to remove
     */
    @Override
    public void deleteElement(final SystemMonitorSystemItem element) {
        if (element == null || viewer == null || viewer.getTree().isDisposed()) {
            return;
        }
        
        if (!(viewer.getInput() instanceof SystemMonitor)) {
            return;
        }
        
        PlatformUI.getWorkbench().getDisplay().asyncExec(new Runnable() {
            @Override
            public void run() {
                if (viewer == null || viewer.getTree().isDisposed()) {
                    return;
                }
                // Removes only this element's node, without asking the content provider again.
                viewer.remove(element);
            }
        });
    }

    /**
     * Refresh an element of the tree viewer.
     * 
     * @param element the element to refresh
     */
    @Override
    public void refreshElement(final SystemMonitorSystemItem element) {
        if (element == null || viewer == null || viewer.getTree().isDisposed()) {
            return;
        }
        
        if (!(viewer.getInput() instanceof SystemMonitor)) {
            return;
        }
        
        PlatformUI.getWorkbench().getDisplay().asyncExec(new Runnable() {
            @Override
            public void run() {
                if (viewer == null || viewer.getTree().isDisposed()) {
                    return;
                }
                // Re-reads this element's children and labels, leaving the rest of the tree
                // untouched.
                viewer.refresh(element);
            }
        });
    }

    /**
     * Update an element of the tree viewer.
     * 
     * @param element the element to update
     */
    @Override
    public void updateElement(final SystemMonitorSystemItem element) {
        if (element == null || viewer == null || viewer.getTree().isDisposed()) {
            return;
        }
        
        if (!(viewer.getInput() instanceof SystemMonitor)) {
            return;
        }
        
        PlatformUI.getWorkbench().getDisplay().asyncExec(new Runnable() {
            @Override
            public void run() {
                if (viewer == null || viewer.getTree().isDisposed()) {
                    return;
                }
                // A null property list redraws the element's label and image unconditionally,
                // without changing the tree structure.
                viewer.update(element, null);
            }
        });
    }
    
    /**
     * Both run notifications reuse updateElement, so all its guards apply and only the item's
     * label is redrawn.
     */
    @Override
    public void aboutToRun(SystemMonitorSystemItem element) {
        updateElement(element);
    }
    
    @Override
    public void done(SystemMonitorSystemItem element) {
        updateElement(element);
    }
    
}
