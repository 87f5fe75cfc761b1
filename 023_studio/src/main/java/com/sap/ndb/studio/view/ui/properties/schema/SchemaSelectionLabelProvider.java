/*
 * Labels the schema selection tree: elements implementing IFolderNode take their icon and text
 * from the node, so folders show their SchemaFolderType literal and folder icon. Any other element
 * is left to the inherited StyledCellLabelProvider update.
 */
package com.sap.ndb.studio.view.ui.properties.schema;

import com.sap.ndb.studio.view.ui.nodes.IFolderNode;

import org.eclipse.jface.viewers.StyledCellLabelProvider;
import org.eclipse.jface.viewers.ViewerCell;

public class SchemaSelectionLabelProvider extends StyledCellLabelProvider {

  /*
   * (non-Javadoc)
   * @see org.eclipse.jface.viewers.StyledCellLabelProvider#update(org.eclipse.jface.viewers.ViewerCell)
   */
  @Override
  public void update(final ViewerCell cell) {

    if (cell.getElement() instanceof IFolderNode) {

      final IFolderNode folderNode = (IFolderNode) cell.getElement();

      cell.setImage(folderNode.getImage());
      cell.setText(folderNode.getText());

    } else {
      super.update(cell);
    }

  }

}
