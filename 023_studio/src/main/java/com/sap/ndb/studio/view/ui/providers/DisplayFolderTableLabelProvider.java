/*
 * Draws the rows of a display folder table as styled cells. Each Element gets its name, an icon
 * chosen by its kind, and a bold font when it already appears in the display folder tree given to
 * the constructor, or the default font otherwise. getText and getImage also answer plain label
 * requests, and for those they handle folder tree nodes and strings as well.
 */
package com.sap.ndb.studio.view.ui.providers;

import com.torvevia.bimodeler.bigf.helpers.Fonts;
import com.sap.ndb.studio.model.data.type.Element;
import com.sap.ndb.studio.modeler.base.FrameworkIcons;
import com.sap.ndb.studio.view.ui.dialogs.DisplayFolderTree;

import java.util.ArrayList;
import java.util.List;

import org.eclipse.jface.viewers.ILabelProvider;
import org.eclipse.jface.viewers.StyledCellLabelProvider;
import org.eclipse.jface.viewers.ViewerCell;
import org.eclipse.swt.custom.StyleRange;
import org.eclipse.swt.graphics.Image;

/**
 * Label provider for the display folder table
 */
public class DisplayFolderTableLabelProvider extends StyledCellLabelProvider
        implements ILabelProvider {
    /**
     * Field containing the display folder tree
     */
    private DisplayFolderTree displayFolderTree;
/**
 * Constructor
 * @param rooDisplayFolderTree
 */
    public DisplayFolderTableLabelProvider(DisplayFolderTree rooDisplayFolderTree) {
        // The tree is only read, through DisplayFolderTree.isExist, to decide whether a name is
        // drawn bold.
        this.displayFolderTree = rooDisplayFolderTree;
    }

@Override
public void update(ViewerCell cell) {
    // Cells whose element is not an Element are left untouched.
    Object element = cell.getElement();
    List<StyleRange> styleRange = new ArrayList<StyleRange>();

    if (element instanceof Element) {
        Element ele=(Element)element;
        cell.setText(ele.getName());
        cell.setImage(getImage(ele));
        
        // One style range covers the whole name, so a name of 8 characters gets start 0 and length
        // 8.
        StyleRange Style = new StyleRange(0, 0, null, null);
        if(DisplayFolderTree.isExist(ele, displayFolderTree))        
        {
            Style.font=Fonts.getDefaultBoldFont();
        }
        else
        {
            Style.font=Fonts.getDefaultFont();
        }
        Style.start = 0;                                
        Style.length = ((Element) element).getName().length();
        styleRange.add(Style);
        cell.setStyleRanges(styleRange.toArray(new StyleRange[styleRange.size()]));

    }
}
/**
 * Get text from element
 */
    public String getText(Object element) {

        if (element instanceof Element) {
            return ((Element) element).getName();
        } else if (element instanceof String) {
            return (String) element;

        } else if (element instanceof DisplayFolderTree) {

            return ((DisplayFolderTree) element).getFolderName();
        }
        return null;
    }

    /**
     * Get image for the element
     */
    public Image getImage(Object element) {
        if (element instanceof DisplayFolderTree) {
            return FrameworkIcons.Small.getFolder(true);
        }
        if (element instanceof Element) {
            Element ele=(Element)element    ;
            // Restricted elements are checked first; calculated ones get the counter icon when
            // they have exception aggregation steps and the calculated measure icon otherwise, and
            // every other element gets the plain measure icon.
            if(ele.isRestricted()){
                return FrameworkIcons.Small.getRestrcitedMeasure(true);
            }
            else if (((Element) element).getCalculationDefinition() != null) {
                if(((Element) element).getExceptionAggregationSteps()!=null&&!((Element) element).getExceptionAggregationSteps().isEmpty()){
                return FrameworkIcons.Small.getCounter(true);
                }
                return FrameworkIcons.Small.getCalculatedMeasure(true);
            } else{
                return FrameworkIcons.Small.getMeasure(true);
            }
        }
        // Any other object, strings included, gets no image.
        return null;

    }
}
