/*
 * Supplies drag data for navigator items. It offers only the local selection transfer, and when
 * the drop side asks for that type it hands over the dragged structured selection object itself
 * rather than serialized data.
 */
package com.sap.ndb.studio.navigator.dragdrop;

import org.eclipse.jface.util.LocalSelectionTransfer;
import org.eclipse.jface.viewers.IStructuredSelection;
import org.eclipse.swt.dnd.DragSourceEvent;
import org.eclipse.swt.dnd.Transfer;
import org.eclipse.ui.navigator.CommonDragAdapterAssistant;

public class NavigatorDragAdapterAssistant extends CommonDragAdapterAssistant {

  private static final Transfer[] SUPPORTED_TRANSFERS = new Transfer[] { LocalSelectionTransfer.getTransfer() };

  public NavigatorDragAdapterAssistant() {
    System.out.println();
  }

  @Override
  public Transfer[] getSupportedTransferTypes() {
    return SUPPORTED_TRANSFERS;
  }

  @Override
  public boolean setDragData(DragSourceEvent anEvent, IStructuredSelection aSelection) {

    // Other data types return false and leave the event's data unset.
    if (LocalSelectionTransfer.getTransfer().isSupportedType(anEvent.dataType)) {
      anEvent.data = aSelection;
      return true;
    }
    return false;
  }

}
