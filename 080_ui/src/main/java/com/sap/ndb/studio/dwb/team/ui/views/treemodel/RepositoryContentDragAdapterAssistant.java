/*
 * Supplies drag data for the repository content tree by handing the current selection over through
 * the in-process LocalSelectionTransfer, the only transfer type it offers.
 */
package com.sap.ndb.studio.dwb.team.ui.views.treemodel;

import org.eclipse.jface.util.LocalSelectionTransfer;
import org.eclipse.jface.viewers.IStructuredSelection;
import org.eclipse.swt.dnd.DragSourceEvent;
import org.eclipse.swt.dnd.Transfer;
import org.eclipse.ui.navigator.CommonDragAdapterAssistant;

public class RepositoryContentDragAdapterAssistant extends CommonDragAdapterAssistant {

    private static final Transfer[] SUPPORTED_TRANSFERS = new Transfer[] { LocalSelectionTransfer.getTransfer() };
    
    @Override
    public Transfer[] getSupportedTransferTypes() {
        return SUPPORTED_TRANSFERS;
    }

    @Override
    public boolean setDragData(DragSourceEvent anEvent, IStructuredSelection selection) {
        if (LocalSelectionTransfer.getTransfer().isSupportedType(anEvent.dataType)) {
            // The structured selection itself becomes the drag data; any other requested type
            // returns false and sets nothing.
            anEvent.data = selection;
            return true;
        }
        
        return false;
    }

}
