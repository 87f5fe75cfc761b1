/*
 * Supplies the text and icon of the single column in a display folder tree, where folders are
 * DisplayFolderTree objects and leaves are Elements; strings are shown as they are. Any column
 * index other than 0 gets no text and no image.
 */
package com.sap.ndb.studio.view.ui.providers;

import com.sap.ndb.studio.model.data.type.Element;
import com.sap.ndb.studio.modeler.base.FrameworkIcons;
import com.sap.ndb.studio.view.ui.dialogs.DisplayFolderTree;

import org.eclipse.jface.viewers.ITableLabelProvider;
import org.eclipse.jface.viewers.LabelProvider;
import org.eclipse.swt.graphics.Image;

/**
 * LabelProvider for the displayFolderTree
 *
 */

public class DisplayFolderTreeLableProvider extends LabelProvider implements
        ITableLabelProvider {
         


    public Image getColumnImage(Object element, int columnIndex) {
        if (columnIndex == 0) {
            if (element instanceof DisplayFolderTree) {
                return FrameworkIcons.Small.getFolder(true);
            } else if (element instanceof Element) {
                Element measureElement=(Element)element;
                // Restricted elements get their icon before the calculation check; unlike the
                // table label provider, calculated elements never get the counter icon here.
                if(measureElement.isRestricted()){
                    return FrameworkIcons.Small.getRestrcitedMeasure(true);
                }
                else if (((Element) element).getCalculationDefinition() != null) {                                        
                    return FrameworkIcons.Small.getCalculatedMeasure(true);
                } else{
                    return FrameworkIcons.Small.getMeasure(true);
                }
            }

        }
        return null;
    }

    public String getColumnText(Object element, int columnIndex) {
        if (columnIndex == 0) {

            if (element instanceof Element) {
                return ((Element) element).getName();
            } else if (element instanceof String) {
                return (String) element;

            } else if (element instanceof DisplayFolderTree) {

                return ((DisplayFolderTree) element).getFolderName();
            }
        }
        return null;
    }
    public String getText(Object element) {
        // A null element gives an empty label, while other unknown objects still give null from
        // getColumnText.
        return element == null ? "" : getColumnText(element, 0);
    }

   
}
