/*
 * Lets a repository browser element adapt to IHanaProjectProvider. It walks up the parent chain to
 * the nearest HANA project content node and returns a provider bound to that node's project. Other
 * adapter types, objects that are not elements and elements with no such ancestor all get null.
 */
package com.sap.ndb.studio.dwb.team.ui.adapters;

import com.sap.ndb.studio.dwb.team.ui.views.treemodel.HanaProjectContentNode;
import com.sap.ndb.studio.dwb.team.ui.views.treemodel.IRepositoryBrowserElementNode;
import com.sap.ndb.studio.dwb.tools.core.project.IHanaProject;
import com.sap.ndb.studio.dwb.tools.core.project.IHanaProjectProvider;

import org.eclipse.core.runtime.IAdapterFactory;

/**
 * Adapter factory for IHanaProjectProvider
 */
public class RepositoryBrowserHanaProjectProviderAdapterFactory implements IAdapterFactory {

    @Override
    public Object getAdapter(Object adaptableObject, Class adapterType) {

        if (!adapterType.equals(IHanaProjectProvider.class)) {
            return null;
        }
        if (!(adaptableObject instanceof IRepositoryBrowserElementNode)) {
            return null;
        }

        IRepositoryBrowserElementNode node = (IRepositoryBrowserElementNode) adaptableObject;
        // The element itself counts if it is a content node; the loop stops at the first match or
        // when a parent is null.
        while (node != null) {
            if (node instanceof HanaProjectContentNode) {
                break;
            }
            node = node.getParentNode();
        }

        if (!(node instanceof HanaProjectContentNode)) {
            return null;
        }

        final IHanaProject hanaProject = ((HanaProjectContentNode) node).getHanaProject();
        // The project reference is read once and captured here, so the provider keeps returning
        // that same object afterwards.
        return new IHanaProjectProvider() {

            @Override
            public IHanaProject getHanaProject() {
                return hanaProject;
            }

        };
    }

    @Override
    public Class[] getAdapterList() {
        return new Class[] {IHanaProjectProvider.class};
    }

}
