/*
 * Opens a compare editor for exactly two files selected in the Repository Browser. setEnabled
 * allows the command only when exactly two nodes are selected, both are file nodes, and the first
 * node's workspace destination reports an ok state. createCompareEditorInput relies on that check
 * when it casts the first two selection elements and places them as left and right.
 */
package com.sap.ndb.studio.dwb.team.ui.internal.handlers;

import com.sap.ndb.studio.dwb.core.destination.IDestination;
import com.sap.ndb.studio.dwb.team.ui.internal.compare.RepositoryCompareEditorInput;
import com.sap.ndb.studio.dwb.team.ui.views.treemodel.RepositoryBrowserFileNode;
import com.sap.ndb.studio.dwb.team.ui.views.treemodel.RepositoryBrowserResourceNode;

import java.util.Set;

import org.eclipse.compare.CompareEditorInput;
import org.eclipse.compare.ITypedElement;

/**
 * Handler for 'Compare With Each Other' action in Repository Browser.
 */
public class BrowserCompareWithEachOtherHandler extends CompareHandler
{
    public static final String COMMAND_ID = "com.sap.ndb.studio.dwb.team.ui.commands.comparewitheachother";

    @Override
    protected CompareEditorInput createCompareEditorInput()
    {
        // get selected files
        Object[] objs = selection.toArray();
        // The casts depend on setEnabled having confirmed two file nodes, and the selection order
        // decides which file appears on the left.
        RepositoryBrowserFileNode fileNode1 = (RepositoryBrowserFileNode)objs[0];
        RepositoryBrowserFileNode fileNode2 = (RepositoryBrowserFileNode)objs[1];
        
        // create ITypedElements
        ITypedElement left = createTypedElement(fileNode1);
        ITypedElement right = createTypedElement(fileNode2);
        return new RepositoryCompareEditorInput(left, right, activePage);
    }

    @Override
    public void setEnabled(Object evaluationContext)
    {
        Set<RepositoryBrowserResourceNode> nodes = getBrowserResourceNodesFromContext(evaluationContext);
        if (nodes != null && nodes.size() == 2)
        {
            //check that both nodes are files, not packages
            for (RepositoryBrowserResourceNode n : nodes)
            {
                if (! (n instanceof RepositoryBrowserFileNode))
                {
                    setBaseEnabled(false);
                    return;
                }
            }
            RepositoryBrowserResourceNode firstNode = nodes.iterator().next();
            IDestination destination = firstNode.getWorkspaceNode().getDestination();
            // Only the first node's destination is checked. Both files are assumed to share it.
            if (destination.getState().isOk())
            {
                setBaseEnabled(true);
                return;
            }
        }
        setBaseEnabled(false);
    }

}
