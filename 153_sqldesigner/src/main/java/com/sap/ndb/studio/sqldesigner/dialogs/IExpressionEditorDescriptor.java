/*
 * Callback contract through which the navigator item and its label providers get images, names and
 * unique names, insertable text with cursor positions, and feature flags for toolbar buttons,
 * search and auto-complete. Tooltip content comes through the inherited table tooltip provider and
 * is used as the keyword description.
 */
package com.sap.ndb.studio.sqldesigner.dialogs;

import com.sap.ui.controls.swt.basic.tooltips.ITableTooltipProvider;
import com.sap.ui.controls.swt.composites.viewers.SearchMode;

import org.eclipse.swt.graphics.Image;

public interface IExpressionEditorDescriptor extends ITableTooltipProvider {

	public Image getImage(Object element);

	public String getName(Object element);

	public boolean isExpandAllSupported();
	
	public boolean isCollapseAllSupported();
	
	public boolean isUniqueNameSupported();

	public String getUniqueName(Object element);

	/**
	 * Decides whether an element may be dragged and whether it may become a keyword.
	 */
	public boolean canInsert(Object element);
	
	public String getTextToInsert(Object element);

	public int getTextToInsertCursorPosition(Object element);

	public boolean isAlternativeTextSupported();
	
	public String getAlternativeTextToInsert(Object element);
	
	public int getAlternativeTextToInsertCursorPosition(Object element);

	public boolean isAutoCompleteSupported();
	
	public boolean canContributeToAutoComplete(Object element);
	
	public boolean isSearchSupported();
	
	public SearchMode getSearchMode();
}
