/*
 * Base descriptor that supplies defaults for an expression editor's element tree and relies on
 * getName, which this class does not implement. The text methods chain back to getName:
 * getUniqueName and getTextToInsert return it, and getKeywordText returns getTextToInsert, so
 * overriding getTextToInsert also changes the keyword text. The feature flags are plain fields
 * with setters. ExpressionEditorNavigatorItem reads them when it is constructed and when it
 * creates its control, so they must be set before then.
 */
package com.sap.ndb.studio.flowgraph.ui.expression;

import com.sap.ui.controls.swt.basic.tooltips.TooltipDescriptor;
import com.sap.ui.controls.swt.composites.viewers.SearchMode;

import org.eclipse.jface.text.TextAttribute;
import org.eclipse.swt.graphics.Image;

/**
 * ExpressionEditorDescriptor provides a default implemenation of the IExpressionEditorDescriptor interface.
 * It is recommended to extend this class and override getName(), getImage(), 
 * getTextToInsert(), or any of the other methods as needed. 
 */
public abstract class ExpressionEditorDescriptor implements IExpressionEditorDescriptor
{
	/**
	 * Defaults: unique names, auto-expand and auto-complete are off; collapse-all, expand-all and
	 * search are on, with search in FILTER mode.
	 */
	private boolean isUniqueNameSupported = false;
	private boolean isCollapseAllSupported = true;
	private boolean isExpandAllSupported = true;
	private boolean isAutoExpandOnOpen = false;
	private boolean isAutoCompleteSupported = false;
	private boolean isSearchSupported = true;
	private SearchMode searchMode = SearchMode.FILTER;
	
	/** ExpressionEditorDescriptor constructor. */
	public ExpressionEditorDescriptor()
	{
	}

	@Override
	public Image getImage(Object element)
	{
		return null;
	}

	@Override
	public String getUniqueName(Object element)
	{
		return getName(element);
	}

	/**
	 * Every element may be inserted by default; the navigator item checks this before letting a
	 * drag start.
	 */
	@Override
	public boolean canInsert(Object element)
	{
		return true;
	}
	
	@Override
	public String getTextToInsert(Object element)
	{
		return getName(element);
	}
	
	@Override
	public int getTextToInsertCursorPosition(Object element)
	{
		// Returns -1 for every element rather than an offset into the inserted text.
		return -1;
	}

	@Override
	public String getKeywordText(Object element)
	{
		return getTextToInsert(element);
	}

	@Override
	public TextAttribute getKeywordTextAttribute(Object element)
	{
		return null;
	}

	/**
	 * Returning false keeps the navigator item from widening rows and drawing the menu button for
	 * any element.
	 */
	@Override
	public boolean canPreviewDistinctValues(Object element)
	{
		return false;
	}
	
	@Override
	public TooltipDescriptor getTooltipDescriptor(Object element)
	{
		return null;
	}

	@Override
	public boolean isUniqueNameSupported()
	{
		return isUniqueNameSupported;
	}

	@Override
	public boolean isAutoCompleteSupported()
	{
		return isAutoCompleteSupported;
	}
	
	@Override
	public boolean isCollapseAllSupported()
	{
		return isCollapseAllSupported;
	}

	@Override
	public boolean isExpandAllSupported()
	{
		return isExpandAllSupported;
	}
	
	@Override
	public boolean isAutoExpandOnOpen()
	{
		return isAutoExpandOnOpen;
	}
	
	/**
	 * No element contributes to auto-complete by default, even when isAutoCompleteSupported is
	 * switched on.
	 */
	@Override
	public boolean canContributeToAutoComplete(Object element)
	{
		return false;
	}
	
	@Override
	public boolean isSearchSupported()
	{
		return isSearchSupported;
	}
	
	@Override
	public SearchMode getSearchMode()
	{
		return searchMode;
	}
	
	public void setUniqueNameSupported(boolean isUniqueNameSupported)
	{
		this.isUniqueNameSupported = isUniqueNameSupported;
	}

	public void setAutoCompleteSupported(boolean isAutoCompleteSupported)
	{
		this.isAutoCompleteSupported = isAutoCompleteSupported;
	}

	public void setCollapseAllSupported(boolean isCollapseAllSupported)
	{
		this.isCollapseAllSupported = isCollapseAllSupported;
	}

	public void setExpandAllSupported(boolean isExpandAllSupported)
	{
		this.isExpandAllSupported = isExpandAllSupported;
	}
	
	public void setAutoExpandOnOpen(boolean isAutoExpandOnOpen)
	{
		this.isAutoExpandOnOpen = isAutoExpandOnOpen;
	}
	
	public void setSearchSupported(boolean isSearchSupported)
	{
		this.isSearchSupported = isSearchSupported;
	}
	
	public void setSearchMode(SearchMode searchMode)
	{
		this.searchMode = searchMode;
	}
}
