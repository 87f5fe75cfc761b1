/*
 * Adapts editor inputs that point at a file-system store to workspace files, so an editor opened
 * on a plain URI can be treated as an IResource. It serves and declares only the IResource adapter
 * type and returns null for everything else.
 */
package com.sap.ndb.studio.dwb.team.ui.adapters;

import java.net.URI;

import org.eclipse.core.resources.IFile;
import org.eclipse.core.resources.IResource;
import org.eclipse.core.resources.ResourcesPlugin;
import org.eclipse.core.runtime.IAdapterFactory;
import org.eclipse.core.runtime.IPath;
import org.eclipse.core.runtime.Path;
import org.eclipse.ui.ide.FileStoreEditorInput;

public class FileStoreEditorInputAdapterFactory implements IAdapterFactory {

    @Override
    public Object getAdapter(Object adaptableObject, Class adapterType) {
        if (adaptableObject instanceof FileStoreEditorInput && adapterType == IResource.class) {

            URI uri = ((FileStoreEditorInput) adaptableObject).getURI();
            // Only the path part of the URI is kept, so the lookup treats it as a local
            // file-system location.
            IPath path = new Path(uri.getPath());
            return getFile(path);
        }
        return null;
    }

    protected IFile getFile(IPath path) {
        return ResourcesPlugin.getWorkspace().getRoot().getFileForLocation(path);
    }


    @Override
    public Class[] getAdapterList() {
        return new Class[] {IResource.class};
    }

}
