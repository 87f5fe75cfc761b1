/*
 * Holds one column's name, width and colours as plain settable fields. Colours start as null until
 * set. The column cannot be selected and has no editor. Subclasses override getWidth or getName to
 * derive these values from a live model instead of the stored fields.
 */
package com.sap.ndb.studio.rules.editor.dt.model;

import com.sap.ndb.studio.rules.editor.dt.celleditors.SpanningTableCellEditor;

import org.eclipse.swt.graphics.RGB;

public class TableColumn implements ITableColumn {

    private RGB background;
    private RGB headerBackground;
    private RGB headerFontColor;
    private String name;
    private int width;

    public TableColumn(String name) {
        this.name = name;
        // Width defaults to 60 until setWidth is called.
        width = 60;
    }
    
    public RGB getFontColor() {
        return headerFontColor;
    }
    
    public void setFontColor(RGB fontColor) {
    	headerFontColor = fontColor;
    }
    public RGB getBackground() {
        return background;
    }
    
    public void setBackground(RGB bgColor) {
        background = bgColor;
    }
    
    public String getName() {
        return name;
    }
    
    public void setName(String newName){
    	name = newName;
    }
    public RGB getHeaderBackground() {
        return headerBackground;
    }
    
    public void setHeaderBackground(RGB rgb) {
        headerBackground = rgb;
    }
    
    public int getWidth() {
        return width;
    }
    
    public void setWidth(int width) {
        this.width = width;
    }    
    
	/**
	 * A plain column is never selectable, and getEditor returns null, so callers must allow for a
	 * missing editor.
	 */
	public boolean isSelectable() {
		return false;
	}
    
	public SpanningTableCellEditor getEditor() {
		return null;
	}
}
