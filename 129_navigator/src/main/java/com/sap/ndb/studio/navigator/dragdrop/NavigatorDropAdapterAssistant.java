/*
 * Validates and performs copy and move drops of navigator elements into folders or the tree root.
 * The framework calls validateDrop first, which reads the dragged selection from the local
 * selection transfer into the selection field and checks it against the target. handleDrop then
 * reads that same field, so it depends on validateDrop having run before it. Performed drops
 * change the DataModel tree and then report each added or moved element through
 * DataModelPublisher.
 */
package com.sap.ndb.studio.navigator.dragdrop;

import com.sap.ndb.studio.datamodel.IContainer;
import com.sap.ndb.studio.datamodel.IElement;
import com.sap.ndb.studio.datamodel.IFolder;
import com.sap.ndb.studio.datamodel.ILink;
import com.sap.ndb.studio.datamodel.ISAPSystem;
import com.sap.ndb.studio.datamodel.ISAPSystemClosed;
import com.sap.ndb.studio.datamodel.controler.DataModel;
import com.sap.ndb.studio.datamodel.controler.DataModelPublisher;

import org.eclipse.core.resources.IWorkspaceRoot;
import org.eclipse.core.runtime.IStatus;
import org.eclipse.core.runtime.Status;
import org.eclipse.jface.util.LocalSelectionTransfer;
import org.eclipse.jface.viewers.ISelection;
import org.eclipse.jface.viewers.IStructuredSelection;
import org.eclipse.jface.viewers.StructuredSelection;
import org.eclipse.swt.dnd.DND;
import org.eclipse.swt.dnd.DropTargetEvent;
import org.eclipse.swt.dnd.TransferData;
import org.eclipse.ui.navigator.CommonDropAdapter;
import org.eclipse.ui.navigator.CommonDropAdapterAssistant;

public class NavigatorDropAdapterAssistant extends CommonDropAdapterAssistant {

  /**
   * Snapshot of the dragged items, refreshed on each validateDrop call and set to an empty
   * selection when the transfer holds no structured selection.
   */
  private IStructuredSelection selection;

  @Override
  public IStatus handleDrop(CommonDropAdapter dropAdapter, DropTargetEvent dropTargetEvent, Object target) {

    if (!LocalSelectionTransfer.getTransfer().isSupportedType(dropAdapter.getCurrentTransfer())) {
      return Status.CANCEL_STATUS;
    }

    // Operations other than copy and move change nothing, yet they still return OK.
    switch (dropAdapter.getCurrentOperation()) {
      case DND.DROP_COPY:
        handleDropCopy(target);
        break;
      case DND.DROP_MOVE:
        handleDropMove(target);
        break;
    }

    return Status.OK_STATUS;
  }

  @Override
  public IStatus validateDrop(Object target, int operation, TransferData transferType) {

    IStatus result = Status.OK_STATUS;
    if (LocalSelectionTransfer.getTransfer().isSupportedType(transferType)) {

      // Must come first, because validateSelection and validateTarget both read the field it sets.
      initializeSelection();

      if (validateSelection()) {

        if (validateTarget(target)) {
          switch (operation) {

            case DND.DROP_COPY:
              result = (handleValidateCopy(target) != DND.DROP_NONE)
                                                                    ? Status.OK_STATUS
                                                                    : Status.CANCEL_STATUS;
              break;
            case DND.DROP_MOVE:
              result = (handleValidateMove(target) != DND.DROP_NONE)
                                                                    ? Status.OK_STATUS
                                                                    : Status.CANCEL_STATUS;
              break;
            // A default operation is checked with the move rules, since handleValidateDefault
            // delegates to handleValidateMove.
            case DND.DROP_DEFAULT:
              result = (handleValidateDefault(target) != DND.DROP_NONE)
                                                                       ? Status.OK_STATUS
                                                                       : Status.CANCEL_STATUS;
              break;
          }
        }
        else {
          result = Status.CANCEL_STATUS;
        }
      }
      else {
        result = Status.CANCEL_STATUS;
      }
    }
    return result;
  }

  private void handleDropCopy(Object target) {
    IContainer container;
    if (target instanceof IContainer) {
      container = (IContainer)target;
    }
    else if (target instanceof IWorkspaceRoot) {
      container = DataModel.getTree().getRoot();
    }
    else {
      return;
    }
    for (Object t : selection.toList()) {
      if (t instanceof IElement) {
        // Each element is copied into the container and the new copy, not the original, is
        // published; items that are not IElement are skipped.
        IElement newElement = DataModel.getTree().copy((IElement)t, container);
        DataModelPublisher.getInstance().addElement(newElement);
      }
    }
  }

  private void handleDropMove(Object target) {
    IContainer container;

    if (target instanceof IContainer) {
      container = (IContainer)target;
    }
    else if (target instanceof IWorkspaceRoot) {
      container = DataModel.getTree().getRoot();
    }
    else {
      return;
    }
    IElement element = null;
    for (Object t : selection.toList()) {
      if (t instanceof IElement) {
        element = (IElement)t;

        // The parent is read before the move, because afterwards it would be the target container
        // and the publisher could not be told where the element came from.
        IContainer source = DataModel.getTree().getParent(element);
        DataModel.getTree().move(element, container);
        DataModelPublisher.getInstance().moveElement(element, source, container);
      }
    }
  }

  private boolean validateSelection() {

    // Every selected element must sit on the same tree level, so levels 2, 2, 3 fail on the third
    // item. Items that are not IElement are ignored, and -1 marks that no level has been seen yet.
    int level = -1;
    for (Object t : selection.toList()) {
      if (t instanceof IElement) {
        if (level == -1) {
          level = DataModel.getTree().getLevel((IElement)t);
        }
        else {
          if (level != DataModel.getTree().getLevel((IElement)t)) {
            return false;
          }
        }
      }
    }

    // Only the first item decides which kinds are accepted; an empty selection yields null here
    // and is rejected.
    Object object = selection.getFirstElement();
    if (object instanceof IFolder) {
      return true;
    }
    else if (object instanceof ISAPSystem) {
      return true;
    }
    else if (object instanceof ISAPSystemClosed) {
      return true;
    }
    else if (object instanceof ILink) {
      return true;
    }
    return false;
  }

  private boolean validateTarget(Object target) {
    // A drop onto an item that is itself part of the selection is refused.
    if (selection.toList().contains(target)) {
      return false;
    }

    IContainer container;
    // During validation only folders and the workspace root are accepted targets, even though the
    // drop handlers also take any other IContainer.
    if (target instanceof IFolder) {
      container = (IContainer)target;
    }
    else if (target instanceof IWorkspaceRoot) {
      container = DataModel.getTree().getRoot();
    }
    else {
      return false;
    }

    Object element = selection.getFirstElement();
    if (element instanceof IElement) {

      // Refused when the first selected element is among the container's parents, which would
      // place an element inside its own subtree.
      if (DataModel.getTree().getParents(container).contains(element)) {
        return false;
      }

      // Refused when the container already has a child with the same name; only the first selected
      // element's name is checked.
      IElement child = DataModel.getTree().getChild(container, ((IElement)element).getName());
      if (child != null) {
        return false;
      }
      return true;
    }
    return false;
  }

  private int handleValidateDefault(Object target) {
    if (target == null) {
      return DND.DROP_NONE;
    }
    return handleValidateMove(target);
  }

  private int handleValidateCopy(Object target) {
    if (target == null) {
      return DND.DROP_NONE;
    }
    return DND.DROP_COPY;
  }

  private int handleValidateMove(Object target) {
    // A move is refused when selectionIsInLink reports that the selection lies in a link.
    if ((target == null) || selectionIsInLink()) {
      return DND.DROP_NONE;
    }
    return DND.DROP_MOVE;
  }

  private void initializeSelection() {

    ISelection selection = LocalSelectionTransfer.getTransfer().getSelection();
    if (!(selection instanceof IStructuredSelection)) {

      // Create an empty selection in case of failure
      this.selection = new StructuredSelection();
      return;
    }
    this.selection = (IStructuredSelection)selection;
  }

  private boolean selectionIsInLink() {

    Object element = selection.getFirstElement();

    // A link without a location counts as being in a link, while a link with a location does not.
    if (element instanceof ILink) {
      if (((ILink)element).getLocation() == null) {
        return true;
      }
      return false;
    }
    else if (element instanceof ISAPSystem || element instanceof ISAPSystemClosed) {
      // A system or closed system counts as being in a link when its direct parent is a link.
      IContainer parent = DataModel.getTree().getParent((IElement)element);
      return parent instanceof ILink;
    }
    return false;
  }
}
