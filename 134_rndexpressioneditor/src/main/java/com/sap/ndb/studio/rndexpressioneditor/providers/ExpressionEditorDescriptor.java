/*
 * Base implementation of IExpressionEditorDescriptor that derives most answers from getName, which
 * subclasses provide. The unique name, the text to insert and the alternative text all fall back
 * to it, and canInsert is true only when the text to insert is non-empty. Feature flags for unique
 * names, collapse and expand all, alternative text, auto-complete and search are plain fields with
 * setters. update returns null so that label providers render text and image themselves.
 */
package com.sap.ndb.studio.rndexpressioneditor.providers;

import com.sap.ndb.studio.rndexpressioneditor.IExpressionEditorDescriptor;
import com.sap.ndb.studio.rndexpressioneditor.controls.ExpressionEditorPanel;
import com.sap.ndb.studio.rndexpressioneditor.keywords.Keywords;
import com.sap.ui.controls.swt.basic.tooltips.TooltipDescriptor;
import com.sap.ui.controls.swt.composites.viewers.SearchMode;

import org.eclipse.jface.text.TextAttribute;
import org.eclipse.jface.viewers.ViewerCell;
import org.eclipse.swt.graphics.Image;

/**
 * Description of an expression editor item. 
 */
public abstract class ExpressionEditorDescriptor implements IExpressionEditorDescriptor
{
	/**
	 * Collapse all, expand all and search start enabled; the other features start disabled.
	 */
	private boolean isUniqueNameSupported = false;
	private boolean isCollapseAllSupported = true;
	private boolean isExpandAllSupported = true;
	private boolean isAlternativeTextSupported = false;
	private boolean isAutoCompleteSupported = false;
	private boolean isSearchSupported = true;

	/**
	 * Search defaults to FILTER mode until setSearchMode changes it.
	 */
	private SearchMode searchMode = SearchMode.FILTER;
	
	public Image getImage( Object element )
	{
		return null;
	}
	
	public String getUniqueName( Object element )
	{
		return getName( element );
	} 	
	
	public boolean canInsert( Object element )
	{
		// Overriding getTextToInsert changes this result; a null or empty string means the element
		// cannot be inserted.
		String textToInsert = getTextToInsert( element );
		
		if( ( textToInsert != null ) && ( textToInsert.length() > 0 ) )
		{
			return true;
		}
		else
		{
			return false;
		}
	}
					
	public String getTextToInsert( Object element )
	{
		return getName( element );
	}
	
	public int getTextToInsertCursorPosition( Object element )
	{
		// -1 is the default for both this and the alternative cursor position.
		return -1;
	}
	
	public boolean isAlternativeTextSupported()
	{
		return this.isAlternativeTextSupported;
	}
	
	public String getAlternativeTextToInsert( Object element )
	{
		// Without overrides, this resolves to getName through getTextToInsert.
		return getTextToInsert( element );
	}
	
	public int getAlternativeTextToInsertCursorPosition( Object element )
	{
		return -1;
	}
	
	public boolean canPreviewMembers( Object element )
	{
		return false;
	}
	
	public TooltipDescriptor getTooltipDescriptor( Object element, int columnIndex )
	{
		return null;
	}
	
	public boolean isUniqueNameSupported()
	{
		return this.isUniqueNameSupported;
	}
	
	public boolean isAutoCompleteSupported()
	{
		return this.isAutoCompleteSupported;
	}
	
	public boolean isCollapseAllSupported()
	{
		return this.isCollapseAllSupported;
	}
	
	public boolean isExpandAllSupported()
	{
		return this.isExpandAllSupported;
	}
	
	public boolean canContributeToAutoComplete( Object element )
	{
		return false;
	}
	
	public boolean isSearchSupported()
	{
		return this.isSearchSupported;
	}
	
	public SearchMode getSearchMode()
	{
		return this.searchMode;
	}

	public void setUniqueNameSupported( boolean isUniqueNameSupported )
	{
		this.isUniqueNameSupported = isUniqueNameSupported;
	}
	
	public void setAlternativeTextSupported( boolean isAlternativeTextSupported )
	{
		this.isAlternativeTextSupported = isAlternativeTextSupported;
	}
	
	public void setAutoCompleteSupported( boolean isAutoCompleteSupported )
	{
		this.isAutoCompleteSupported = isAutoCompleteSupported;
	}
	
	public void setCollapseAllSupported( boolean isCollapseAllSupported )
	{
		this.isCollapseAllSupported = isCollapseAllSupported;
	}
	
	public void setExpandAllSupported( boolean isExpandAllSupported )
	{
		this.isExpandAllSupported = isExpandAllSupported;
	}
	
	public void setSearchSupported( boolean isSearchSupported )
	{
		this.isSearchSupported = isSearchSupported;
	}
	
	public void setSearchMode( SearchMode searchMode )
	{
		this.searchMode = searchMode;
	}
	
								
	// Used mainly for styling the expression editor tree
	public ViewerCell update(ViewerCell viewerCell) 
	{
		// A null result makes ExpressionEditorLabelProvider set the cell's image and text from
		// getImage and getName.
		return null;
	}
	
		
	public TextAttribute getTextAttribute(Object element) 
	{
	    // Every element gets the column text attribute, and keywords match without regard to case,
	    // unless a subclass overrides these methods.
	    return ExpressionEditorPanel.COLUMN_ATTRBUTE;
	}
	
	public Keywords.CaseSensitivity getCaseSensitivity()
	{
	    return Keywords.CaseSensitivity.NotCaseSensitive;
	}
}
