/*
 * Labels table rows that are model Elements or LogicalColumns with their names and shows no
 * images.
 */
package com.sap.ndb.studio.view.ui.calculatedcolumn;

import com.sap.ndb.studio.bi.model.datafoundation.LogicalColumn;
import com.sap.ndb.studio.model.data.type.Element;

import org.eclipse.jface.viewers.IBaseLabelProvider;
import org.eclipse.jface.viewers.ITableLabelProvider;
import org.eclipse.jface.viewers.LabelProvider;
import org.eclipse.swt.graphics.Image;

/**
 * Provides the column text for elements and logical columns.
 */
public class TableLabel extends LabelProvider implements IBaseLabelProvider, ITableLabelProvider {

  @Override
  public Image getColumnImage(Object element, int columnIndex) {
    // Null for every row and column, so the table shows text only.
    return null;
  }

  @Override
  public String getColumnText(Object element, int columnIndex) {
    // Columns 0 and 1 both show the name; the Element check runs first, so an object of both types
    // is labelled through Element.
    if (columnIndex == 0) {
      if (element instanceof Element) {
        return ((Element) element).getName();
      }
      if (element instanceof LogicalColumn) {
        LogicalColumn attribute = (LogicalColumn) element;
        return attribute.getName();
      }
    }
    if (columnIndex == 1) {
      if (element instanceof Element) {
        return ((Element) element).getName();
      }
      if (element instanceof LogicalColumn) {
        LogicalColumn attribute = (LogicalColumn) element;
        return attribute.getName();
      }
      if (element instanceof LogicalColumn) {
        LogicalColumn attribute = (LogicalColumn) element;
        return attribute.getId();
      }
    }
    // Any other column index, or a row of another type, gets null text.
    return null;
  }
}
