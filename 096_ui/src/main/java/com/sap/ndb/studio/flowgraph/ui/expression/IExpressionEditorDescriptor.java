package com.sap.ndb.studio.flowgraph.ui.expression;

import com.sap.ui.controls.swt.basic.tooltips.ITooltipProvider;
import com.sap.ui.controls.swt.composites.viewers.SearchMode;

import org.eclipse.jface.text.TextAttribute;
import org.eclipse.swt.graphics.Image;

/**
 * Describes the way a table, function or parameter is presented in  {@link ExpressionEditorComposite}.
 * Different implementations will provide the different ways of presenting this data, and also with and without dragging specific data tips.
 */
public interface IExpressionEditorDescriptor extends ITooltipProvider {


  /**
   * Will return the image according to the column, function or parameter that you use/
   * @param element is the table, function or parameter.
   * @return the Image object 
   */
  Image getImage( Object element );
  
  /**
   * Will return the name of the table, function or parameter to present in the list box/tree.
   * @param elem is the table, function or parameter
   * @return the string with the name of the element that should be presented in the list box/tree.
   */
  String getName( Object elem );
  
  /**
   * Tells if you can expand all nodes of the tree.
   * @return <code>true</code> if can expand all nodes of the tree, <code>false</code> otherwise.
   */
  boolean isExpandAllSupported(); 
  
  /**
   * Tells if you can collapse all nodes of the tree.
   * @return <code>true</code> if you can collapse all nodes of the tree, <code>false</code> otherwise.
   */
  boolean isCollapseAllSupported(); 
  
  /**
   * Independent of isExpandAllSupported; an implementation can start with its nodes expanded
   * without offering an expand-all action.
   */
  boolean isAutoExpandOnOpen(); // Do we support auto expand on creation?
     
  /**
   * Pairs with getUniqueName, which is documented to return null when unique names are not
   * supported, so this tells callers whether that result is meaningful.
   */
  boolean isUniqueNameSupported();
  
  /**
   * Indicates the unique name of the object.
   * @param obj the object to use in order to return the unique name. The unique name can be for example with the qualification such as: SCHEMA.TABLE
   * @return the unique name of the object, or null in case not supported.
   */
  String getUniqueName( Object obj );
  
  /**
   * Indicates whether you can insert the object. For example a text string cannot be inserted.
   * @param obj the object to check whether you can insert it.
   * @return true if you can insert the obj object, false otherwise.
   */
  boolean canInsert( Object obj );
  
  /**
   * Indicates what is the text to insert in case you insert the object.
   * For example in case of a date object you can return: || to split the string parts.
   * @param obj the object to check what is the text to insert in case you insert the object.
   * @return the text to insert in case you decide to insert the object.
   */
  String getTextToInsert( Object obj );
  
  /**
   * Indicates what is the position of the cursor inside the text that is inserted in order to position it back in the expression editor.
   * For example in case of the || object you may want the cursor in the middle.
   * If not supported just return -1.
   * @param obj the object to check the position of the cursor inside the text that is inserted in order to position it back in the expression editor.
   * @return the position offset to set the cursor inside the text that is inserted, in case of inserting the object. -1 is not position change is needed.
   */
  int getTextToInsertCursorPosition( Object obj );
  
  /**
   * Indicates the text representing the keyword object, so you can draw it in different color.
   * @param obj the object to check whether a keyword should be drawn.
   * @return the keyword string or null in case the received object is no a keyword.
   */
  String getKeywordText( Object obj );
  
  /**
   * Indicates the text color representing the keyword object, so you can draw it in different color.
   * @param obj the object to check whether a keyword should be drawn.
   * @return the keyword color attribute or null in case the received object is no a keyword.
   */
  TextAttribute getKeywordTextAttribute( Object obj );
  
  /**
   * Indicates if distinct values for this object e can be previewed on tooltip.
   * @return true if distinct values for this object can be previewed on tooltip, false otherwise.
   */
  boolean canPreviewDistinctValues( Object obj );
  
  
  /**
   * Indicates if the tree auto complete is supported
   * @return true if the tree auto complete is supported, false otherwise.
   */
  boolean isAutoCompleteSupported();  
  
  /**
   * Indicates if the specific object you can contribute to the tree auto complete.
   * @param obj the object to check whether you can contribute it to the auto complete tree.
   * @return true if you can contribute the specific obj object, false otherwise.
   */  
  boolean canContributeToAutoComplete( Object obj );
  
  /**
   * Indicates if auto search feature is supported/
   * @return true if auto search feature is supported, false otherwise.
   */
  
  boolean isSearchSupported();
  
  /**
   * Returns the SearchMode of this list part.
   *
   * @return the SearchMode
   */
  SearchMode getSearchMode( );
	 
}
