/*
 * Describes one table or header column: its name, width, whether it can be selected, an optional
 * cell editor, and RGB colours for the background, the header background and the font.
 */
package com.sap.ndb.studio.rules.editor.dt.model;

import com.sap.ndb.studio.rules.editor.dt.celleditors.SpanningTableCellEditor;

import org.eclipse.swt.graphics.RGB;

public interface ITableColumn {
	
	public String getName();
	public RGB getBackground();
	public void setBackground(RGB backColor);
	public int getWidth();
	public void setWidth(int newValue);
	public boolean isSelectable();
	public SpanningTableCellEditor getEditor();
	public RGB getHeaderBackground();
	public void setHeaderBackground(RGB headerBackColor);
	public void setFontColor(RGB headerFontColor);
	public RGB getFontColor();
}
