package com.sap.ndb.studio.expressioneditor;

import com.sap.ndb.studio.expressioneditor.keywords.Keywords;
import com.sap.ui.controls.swt.basic.tooltips.ITableTooltipProvider;
import com.sap.ui.controls.swt.composites.viewers.SearchMode;

import org.eclipse.jface.text.TextAttribute;
import org.eclipse.jface.viewers.ViewerCell;
import org.eclipse.swt.graphics.Image;

/**
 * An Interface describing the properties of Every item of the Function and
 * Operator Tree
 * 
 */
public interface IExpressionEditorDescriptor extends ITableTooltipProvider {

	/**
	 * Returns the image icon to be shown for the expression
	 * 
	 * @param element
	 * @return
	 */
	public Image getImage(Object element);

	/**
	 * Returns the Expression Name
	 * 
	 * @param element
	 * @return
	 */
	public String getName(Object element);

	/**
	 * Return true if the expression type in Expression Editor supports
	 * "Expand All" action
	 */
	public boolean isExpandAllSupported();

	/**
	 * Return true if the Expression Editor supports "Collapse All" action
	 */
	public boolean isCollapseAllSupported();

	/**
	 * Return true if an expression can be inserted on double click
	 * 
	 * @return
	 */
	
	public boolean canInsert(Object element);

	/**
	 * Returns formated text to be inserted on double click
	 * 
	 * @param element
	 * @return
	 */
	public String getTextToInsert(Object element);

	/**
	 * Returns true if the Expression Editor supports AutoComplete feature
	 * 
	 * @return 
	 */
	public boolean isAutoCompleteSupported();

	/**
	 * 
	 * @param element
	 * @return true if an expression can contribute in AutoComplete
	 */
	public boolean canContributeToAutoComplete(Object element);

	/**
	 * Returns the ToolTip Support viewer
	 * 
	 * @param cell
	 * @return viewerCell
	 */
	public ViewerCell update(ViewerCell cell);

	/**
	 * Returns true if an expression type supports Unique Name
	 * @return boolean
	 */
	public boolean isUniqueNameSupported();

	/**
	 * If isUniqueNameSupported returns true, then 
	 * use it to get "getUniqueName" 
	 * @return uniqueName
	 */
	public String getUniqueName(Object element);
	
	/**
	 * Returns the cursor position of a text
	 * where iserted text comes form
	 * @param element
	 * @return
	 */
	public int getTextToInsertCursorPosition(Object element);
	
	/**
	 * Returns true if an expression type supports Alternative Text To Insert (ALT + double click)
	 * @return boolean
	 */
	
	public boolean isAlternativeTextSupported();
	
	/**
	 * If isAlternativeTextSupported returns true, then 
	 * use it to get AlternativeTextToInsert on ALT + doubleclick
	 * @param element
	 * @return
	 */
	public String getAlternativeTextToInsert(Object element);
	
	/**
	 * This method is called if isAlternativeTextSupported returns true 
	 * @param element
	 * @return
	 */
	public int getAlternativeTextToInsertCursorPosition(Object element);
	
	/**
	 * Returns true if expression type supports search functionality
	 * @return boolean
	 */
	
	public boolean isSearchSupported();
	
	/**
	 * if Search is supported, it define SearchMode
	 * 
	 * @see SearchMode
	 * @return
	 */
	public SearchMode getSearchMode();
	
	/**
	 * Returns TextAttribute for every element in Expression Editor Panel
	 * @param element
	 * @return
	 */
	public TextAttribute getTextAttribute(Object element);
	
	/**
	 * Returns Case Sensitivity
	 * 
	 * @see Keywords
	 * @return
	 */
	public Keywords.CaseSensitivity getCaseSensitivity();

}
