/*
 * Declares how the elements shown in an expression editor panel are described: their image, name,
 * unique and alternative names, insertion text with cursor position, auto-complete and search
 * support, text coloring and keyword case sensitivity. Extending ITableTooltipProvider makes each
 * descriptor a tooltip source too.
 */
package com.sap.ndb.studio.rndexpressioneditor;

import com.sap.ndb.studio.rndexpressioneditor.keywords.Keywords;
import com.sap.ui.controls.swt.basic.tooltips.ITableTooltipProvider;
import com.sap.ui.controls.swt.composites.viewers.SearchMode;

import org.eclipse.jface.text.TextAttribute;
import org.eclipse.jface.viewers.ViewerCell;
import org.eclipse.swt.graphics.Image;

public interface IExpressionEditorDescriptor extends ITableTooltipProvider {

    Image getImage(Object element);

    String getName(Object element);

    boolean isExpandAllSupported();

    boolean isCollapseAllSupported();

    /**
     * canInsert, getTextToInsert and getTextToInsertCursorPosition each take the selected element,
     * as does the alternative-text pair further down.
     */
    boolean canInsert(Object selectedElement);

    String getTextToInsert(Object selectedElement);

    int getTextToInsertCursorPosition(Object selectedElement);

    boolean isAutoCompleteSupported();

    boolean canContributeToAutoComplete(Object element);

    ViewerCell update(ViewerCell cell);

    boolean isUniqueNameSupported();

    String getUniqueName(Object element);

    boolean isAlternativeTextSupported();

    String getAlternativeTextToInsert(Object selectedElement);

    int getAlternativeTextToInsertCursorPosition(Object selectedElement);

    boolean isSearchSupported();

    SearchMode getSearchMode();

    TextAttribute getTextAttribute(Object element);


    Keywords.CaseSensitivity getCaseSensitivity();




}
