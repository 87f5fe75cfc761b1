package com.sap.ndb.studio.view.ui.expressioneditor;

import com.sap.ui.controls.swt.basic.tooltips.ITableTooltipProvider;
import com.sap.ui.controls.swt.composites.viewers.SearchMode;

import org.eclipse.jface.viewers.ViewerCell;
import org.eclipse.swt.graphics.Image;

/**
 * Describes how the expression editor shows, inserts, completes and searches its objects. As an
 * ITableTooltipProvider it also supplies their tooltips. Each optional feature pairs a flag with a
 * data method. getUniqueName applies only when isUniqueNameSupported is true, and
 * getAlternativeTextToInsert only when isAlternativeTextSupported is true; otherwise both return
 * null. Insert methods apply to elements for which canInsert is true. getTextToInsert falls back
 * to getName, and each insert text has its own cursor position after insertion.
 */
public interface IExpressionEditorDescriptor extends ITableTooltipProvider {

	/**
	 * Retrieves the basic object image for a given object.
	 * 
	 * @param element
	 *            The given object.
	 * @return The basic image of given object.
	 */
	Image getImage(Object element);

	/**
	 * Retrieves the name text for a given object.
	 * 
	 * @param element
	 *            The given object.
	 * @return The name text of a given object.
	 */
	String getName(Object element);

	/**
	 * Determines whether expand all operation is supported or not.
	 * 
	 * @return Supports expand all operation or not.
	 */
	boolean isExpandAllSupported();

	/**
	 * Determines whether collapse all operation is supported or not.
	 * 
	 * @return Supports collapse all operation or not.
	 */
	boolean isCollapseAllSupported();

	/**
	 * Determines whether unique names are supported.
	 * 
	 * @return Unique names are supported.
	 */
	boolean isUniqueNameSupported();

	/**
	 * Retrieves the unique name for a given object, if supported, otherwise
	 * null.
	 * 
	 * @param element
	 *            The given object.
	 * @return The unique name of a given object, if supported, otherwise null.
	 */
	String getUniqueName(Object element);

	/**
	 * Determines whether a given can be inserted.
	 * 
	 * @param element
	 *            The given object.
	 * @return Can be inserted.
	 */
	boolean canInsert(Object element);

	/**
	 * Retrieves the text to insert, when primary insert is requested for a
	 * given object. The name of the given object is used, if no specific text
	 * is defined.
	 * 
	 * @param element
	 *            The given object.
	 * @return The text to insert, when primary insert is requested for the given
	 *         object.
	 */
	String getTextToInsert(Object element);

	/**
	 * Retrieves the cursor position after insert, when primary insert is
	 * requested for a given object.
	 * 
	 * @param element
	 *            The given object.
	 * @return The cursor position after insert, when primary insert is
	 *         requested for the given object.
	 */
	int getTextToInsertCursorPosition(Object element);

	/**
	 * Determines whether alternative insert is supported.
	 * 
	 * @return Alternative insert is supported.
	 */
	boolean isAlternativeTextSupported();

	/**
	 * Retrieves the alternative text to insert, when alternative insert is
	 * requested for a given object.
	 * 
	 * @param element
	 *            The given object.
	 * @return The alternative text to insert, when alternative insert is
	 *         requested for the given object, if supported, otherwise null.
	 */
	String getAlternativeTextToInsert(Object element);

	/**
	 * Retrieves the cursor position after insert, when alternative insert is
	 * requested for a given object.
	 * 
	 * @param element
	 *            The given object.
	 * @return The cursor position after insert, when alternative insert is
	 *         requested for the given object.
	 */
	int getAlternativeTextToInsertCursorPosition(Object element);

	/**
	 * Determines whether auto complete is supported.
	 * 
	 * @return Auto complete is supported.
	 */
	boolean isAutoCompleteSupported();

	/**
	 * Determines whether a given object can contribute to the auto complete
	 * function.
	 * 
	 * @param element
	 *            The given object.
	 * @return Can contribute to the auto complete function.
	 */
	boolean canContributeToAutoComplete(Object element);

	/**
	 * Determines whether search is supported.
	 * 
	 * @return Search is supported.
	 */
	boolean isSearchSupported();

	/**
	 * Retrieves the search mode.
	 * 
	 * @return The search mode.
	 */
	SearchMode getSearchMode();

	/**
	 * Used for special updates. For example, change colors after updates.
	 * 
	 * @param cell
	 * @return The updated viewer cell after any updates.
	 */
	ViewerCell getUpdate(ViewerCell cell);
}
