/*
 * Per-column rendering hooks for cells: text, foreground and background colours, and an icon
 * chosen per value, plus one alignment per column.
 */
package com.sap.ndb.studio.dataexplorer;

import com.sap.ndb.studio.dataexplorer.datatable.DataColumn;

import org.eclipse.swt.graphics.Image;
import org.eclipse.swt.graphics.RGB;

public interface DataTableFormatter {
  String format(DataColumn dataColumn, Object value);

  RGB getForeground(DataColumn dataColumn, Object value);

  RGB getBackground(DataColumn dataColumn, Object value);

  Image getImage(DataColumn dataColumn, Object value);

  int getAlignment(DataColumn dataColumn);
}
