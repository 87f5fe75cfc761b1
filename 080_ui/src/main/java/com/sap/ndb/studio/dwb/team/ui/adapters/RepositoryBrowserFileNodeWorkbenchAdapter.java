/*
 * Presents a repository file node in the workbench. The label is the file id's name, and the icon
 * is whatever the editor registry associates with that name. The tooltip formats the full file id
 * into a message, and the parent is the node's parent node.
 */
package com.sap.ndb.studio.dwb.team.ui.adapters;

import com.sap.ndb.studio.dwb.repository.core.RepositoryFileId;
import com.sap.ndb.studio.dwb.team.ui.i18n.Messages;
import com.sap.ndb.studio.dwb.team.ui.views.treemodel.RepositoryBrowserFileNode;

import org.eclipse.jface.resource.ImageDescriptor;
import org.eclipse.osgi.util.NLS;
import org.eclipse.ui.PlatformUI;
import org.eclipse.ui.model.WorkbenchAdapter;

/**
 * Workbench adapter for nodes of type
 * {@link com.sap.ndb.studio.dwb.team.ui.views.treemodel.RepositoryBrowserFileNode} .
 */
public class RepositoryBrowserFileNodeWorkbenchAdapter extends WorkbenchAdapter implements IToolTipProvider {

    @Override
    public String getLabel(Object object) {
        return getFileName((RepositoryBrowserFileNode) object);
    }

    @Override
    public String getToolTipText(Object element) {
        RepositoryFileId fileId = ((RepositoryBrowserFileNode) element).getFile().getId();
        String toolTip = NLS.bind(Messages.RepositoryBrowserFileNodeWorkbenchAdapter_file_xtol, fileId.toString());
        return toolTip;
    }

    @Override
    public ImageDescriptor getImageDescriptor(Object object) {
        String fileName = getFileName((RepositoryBrowserFileNode) object);
        // The editor registry matches the name against its file associations, so files with the
        // same extension share an icon.
        return PlatformUI.getWorkbench().getEditorRegistry().getImageDescriptor(fileName);
    }

    @Override
    public Object getParent(Object object) {
        return ((RepositoryBrowserFileNode) object).getParentNode();
    }

    protected String getFileName(RepositoryBrowserFileNode fileNode) {
        return fileNode.getFile().getId().getName();
    }

}
