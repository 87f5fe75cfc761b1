/*
 * Base class for panel descriptors whose defaults all flow from getName. The unique name, the
 * inserted text and the alternative text each fall back to it in turn, and canInsert is true only
 * when the inserted text is non-empty. Both cursor position methods return -1, and images,
 * tooltips, member preview and auto-complete contributions are off. Collapse, expand and search
 * start on, while unique names, alternative text and auto-complete start off, and the search mode
 * starts as filtering; subclasses change these through the setters.
 */
package com.sap.ndb.studio.sqldesigner.dialogs;

import com.sap.ui.controls.swt.basic.tooltips.TooltipDescriptor;
import com.sap.ui.controls.swt.composites.viewers.SearchMode;

import org.eclipse.swt.graphics.Image;

public abstract class ExpressionEditorDescriptor implements IExpressionEditorDescriptor
{
	private boolean isUniqueNameSupported = false;
	private boolean isCollapseAllSupported = true;
	private boolean isExpandAllSupported = true;
	private boolean isAlternativeTextSupported = false;
	private boolean isAutoCompleteSupported = false;
	private boolean isSearchSupported = true;
	private SearchMode searchMode = SearchMode.FILTER;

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

	@Override
	public boolean canInsert(Object element)
	{
		String textToInsert = getTextToInsert(element);
		// If a subclass's getTextToInsert returns null or an empty string, canInsert becomes false
		// and double-clicking that element inserts nothing.
		if (textToInsert != null && textToInsert.length() > 0)
			return true;
		return false;
	}

	@Override
	public String getTextToInsert(Object element)
	{
		return getName(element);
	}

	@Override
	public int getTextToInsertCursorPosition(Object element)
	{
		return -1;
	}

	@Override
	public boolean isAlternativeTextSupported()
	{
		return isAlternativeTextSupported;
	}

	@Override
	public String getAlternativeTextToInsert(Object element)
	{
		// Alternative text defaults to the plain text, so switching a panel to alternative-text
		// mode changes nothing unless this method is overridden.
		return getTextToInsert(element);
	}

	@Override
	public int getAlternativeTextToInsertCursorPosition(Object element)
	{
		return -1;
	}

	public boolean canPreviewMembers(Object element)
	{
		return false;
	}

	@Override
	public TooltipDescriptor getTooltipDescriptor(Object element, int index)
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

	public void setAlternativeTextSupported(boolean isAlternativeTextSupported)
	{
		this.isAlternativeTextSupported = isAlternativeTextSupported;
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

	public void setSearchSupported(boolean isSearchSupported)
	{
		this.isSearchSupported = isSearchSupported;
	}

	public void setSearchMode(SearchMode searchMode)
	{
		this.searchMode = searchMode;
	}
}
