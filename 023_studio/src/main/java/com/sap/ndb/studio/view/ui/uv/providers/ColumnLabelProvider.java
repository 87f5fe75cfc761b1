/*
 * Turns each view attribute into the text of five table columns: one-based row position, name,
 * primitive type literal, length and scale. The position is looked up through the wrapper of the
 * parent OutputContainer, so it follows the current list order. A row without a name shows a
 * prompt and no type, and no column images are provided.
 */
package com.sap.ndb.studio.view.ui.uv.providers;

import com.sap.ndb.studio.model.data.type.Element;
import com.sap.ndb.studio.view.ui.uv.dialogs.OutputContainer;

import org.eclipse.jface.viewers.ITableLabelProvider;
import org.eclipse.jface.viewers.LabelProvider;
import org.eclipse.swt.graphics.Image;

public class ColumnLabelProvider extends LabelProvider implements ITableLabelProvider {

  private OutputContainer m_parent;

  public ColumnLabelProvider(OutputContainer parent) {
    super();
    m_parent = parent;
  }

  /**
   * {@inheritDoc}
   */
  public Image getColumnImage(Object element, int columnIndex) {
    return null;
  }

  /**
   * {@inheritDoc}
   */
  public String getColumnText(Object element, int columnIndex) {
    // Image elements get empty text in every column.
    if (element instanceof Image) {
      return "";
    }

    String result = "";

    final Element viewAttr = (Element) element;
    switch (columnIndex) {
      case 0:
        // getPos returns the list index, so the first row shows 1 and an element not in the list
        // shows 0.
        result = Integer.toString(m_parent.getViewAttributesWrapper().getPos(viewAttr) + 1);
        break;
      case 1: 
        if (viewAttr.getName() == null) {
          result = "<Click to add>";
        } else {
          result = viewAttr.getName();
        }
        break;
      case 2:
        if (viewAttr.getName() == null) {
          result = "";
        } else {
          // The type literal appears only after the row has a name.
          result = viewAttr.getInlineType() == null ? "" : viewAttr.getInlineType().getPrimitiveType().getLiteral();
        }
        break;
      case 3:
        // Length appears only when it was set explicitly on the inline type; with no inline type
        // the cell is empty.
        if (viewAttr.getInlineType() == null || viewAttr.getInlineType().isSetLength()) {
          result = viewAttr.getInlineType() == null ? "" : String.valueOf(viewAttr.getInlineType().getLength());
        } else {
          result = "";
        }
        break;
      case 4: 
        // Scale follows the same rule as length: shown only when set explicitly.
        if (viewAttr.getInlineType() == null || viewAttr.getInlineType().isSetScale()) {
          result = viewAttr.getInlineType() == null ? "" : String.valueOf(viewAttr.getInlineType().getScale());
        } else {
          result = "";
        }
        break;
    }
    return result;
  }
}
