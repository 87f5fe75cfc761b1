/*
 * Supplies the tree content for the storage view: the root VolumesContent yields its storages, and
 * each Storage yields its partitions. Unlike the services provider, the root returns its storages
 * directly without a deferred fetch, though hasChildren still asks the manager for the root.
 */
package com.sap.ndb.studio.admin.volumes;

import com.sap.ndb.studio.admin.AdminDeferredContentProvider;
import com.sap.ndb.studio.admin.model.storage.Storage;

import org.eclipse.ui.progress.DeferredTreeContentManager;

public class StoragesContentProvider extends AdminDeferredContentProvider {

    public StoragesContentProvider(DeferredTreeContentManager manager) {
        super(manager);
    }

    @Override
    public Object[] getChildren(Object parentElement) {
        if (parentElement instanceof VolumesContent) {

            return ((VolumesContent) parentElement).getStorages();
        } else if (parentElement instanceof Storage) {
            return ((Storage) parentElement).getPartitions().toArray();
        } else {
            return new Object[0];
        }
    }

    public boolean hasChildren(Object element) {
        if (element instanceof VolumesContent) {
        return manager.mayHaveChildren(element);
        } else if (element instanceof Storage) {
            Storage storage = (Storage) element;
            // A storage has an expand arrow only when its partition collection is non-empty,
            // matching what getChildren returns.
            return !storage.getPartitions().isEmpty();
        } else {
            return false;
        }
    }
}
