package com.sap.ndb.studio.catalog.dragdrop;

import com.sap.ndb.studio.catalog.ITableSDB;

import org.eclipse.core.runtime.IStatus;
import org.eclipse.core.runtime.Status;
import org.eclipse.jface.util.LocalSelectionTransfer;
import org.eclipse.jface.viewers.TreeSelection;
import org.eclipse.swt.dnd.DND;
import org.eclipse.swt.dnd.DropTargetEvent;
import org.eclipse.swt.dnd.TransferData;
import org.eclipse.ui.navigator.CommonDropAdapter;
import org.eclipse.ui.navigator.CommonDropAdapterAssistant;

/**
 * The assistant for the DropAdapter to handle drop actions.<br>
 */
public class CatalogDropAdapterAssistant extends CommonDropAdapterAssistant {


  /**
   * Accepts only a copy of a local selection whose first element is an ITableSDB with table type
   * 0. These checks must match validateDrop.
   */
  @Override
  public IStatus handleDrop(CommonDropAdapter aDropAdapter, DropTargetEvent aDropTargetEvent, Object aTarget) {
    if (aDropAdapter.getCurrentOperation() == DND.DROP_COPY) {
      // The transfer is a local selection
      if (LocalSelectionTransfer.getTransfer().isSupportedType(aDropAdapter.getCurrentTransfer())) {
        // Only the first element is checked; any others in the selection are not examined.
        TreeSelection tmpSelection = (TreeSelection) LocalSelectionTransfer.getTransfer().getSelection();
        if (tmpSelection != null) {
          Object tmpElement = tmpSelection.getFirstElement();
          // Only an ITableSDB element of table type 0 is accepted
          if ((tmpElement instanceof ITableSDB) && (((ITableSDB) tmpElement).getTableType() == 0)) {
            return Status.OK_STATUS;
          }
        }
      }
   }
    // Any rejected drop returns null, not an error status.
    return null;
  }

 /**
  * Validates a drop versus a transfer type and an operation
  * @param target the drop target
  * @param operation the operation that is performed
  * @param transferType the transferType for the drag object
  * @return If the target / operation / transferType combination is valid.
  */
  public IStatus validateDrop(Object target, int operation, TransferData transferType) {
    // Uses the same conditions as handleDrop, so a drop that validates here is also accepted
    // there.
    if (operation == DND.DROP_COPY) {
      // The transfer is a local selection
      if (LocalSelectionTransfer.getTransfer().isSupportedType(transferType)) {
        TreeSelection tmpSelection = (TreeSelection) LocalSelectionTransfer.getTransfer().getSelection();
        if (tmpSelection != null) {
          Object tmpElement = tmpSelection.getFirstElement();
          // Only an ITableSDB element of table type 0 is accepted
          if ((tmpElement instanceof ITableSDB) && (((ITableSDB) tmpElement).getTableType() == 0)) {
            return Status.OK_STATUS;
          }
        }
      }
   }
   return null;
 }

}
