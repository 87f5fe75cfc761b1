package com.sap.ndb.studio.catalog.dragdrop;

import org.eclipse.jface.util.LocalSelectionTransfer;
import org.eclipse.jface.viewers.IStructuredSelection;
import org.eclipse.swt.dnd.DragSourceEvent;
import org.eclipse.swt.dnd.TextTransfer;
import org.eclipse.swt.dnd.Transfer;
import org.eclipse.ui.navigator.CommonDragAdapterAssistant;

/**
 * The assistant for the CatalogDragAdapter which returns the supported transfer types and stores the content of the dragged element in the event data.<br>
 */
public class CatalogDragAdapterAssistant extends CommonDragAdapterAssistant {

  // Supported transfer types
  private static final Transfer[] SUPPORTED_TRANSFERS = new Transfer[] {
      LocalSelectionTransfer.getTransfer(),
      TextTransfer.getInstance()
  };


  /**
   * Offers the local selection first and plain text second.
   */
  public Transfer[] getSupportedTransferTypes() {
    return SUPPORTED_TRANSFERS;
  }


  public boolean setDragData(DragSourceEvent anEvent, IStructuredSelection aSelection) {
    Object element = aSelection.getFirstElement();
    // Only the first selected element is transferred, as its toString text. Any further selected
    // elements are dropped.
    anEvent.data = element.toString();
    return true;
  }

}
