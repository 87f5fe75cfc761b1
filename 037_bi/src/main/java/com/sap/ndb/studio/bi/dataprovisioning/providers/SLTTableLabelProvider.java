/*
 * Turns each SLT status row, a String array, into the cells of a seven-column JFace table: text
 * for every column and an image only for the status column 3.
 */
package com.sap.ndb.studio.bi.dataprovisioning.providers;

import org.eclipse.jface.viewers.ILabelProviderListener;
import org.eclipse.jface.viewers.ITableLabelProvider;
import org.eclipse.swt.graphics.Image;

public class SLTTableLabelProvider implements ITableLabelProvider {
    
    /**
     * {@inheritDoc}
     */
    public void addListener(ILabelProviderListener listener) {
    }
    
    /**
     * {@inheritDoc}
     */
    public void dispose() {
    }
    
    /**
     * {@inheritDoc}
     */
    public boolean isLabelProperty(Object element, String property) {
        // Returning false means a viewer update naming a property never forces the labels to be
        // recomputed.
        return false;
    }
    
    /**
     * {@inheritDoc}
     */
    public void removeListener(ILabelProviderListener listener) {
    }
    
    /**
     * {@inheritDoc}
     */
    public Image getColumnImage(Object element, int columnIndex) {
        
        String objectArray[] = (String[]) element;
        
        switch (columnIndex) {
        case 3:
            return StatusKind.imageOf(objectArray[3].toUpperCase());        
        default:
            return null;
        }
    }
    
    /**
     * {@inheritDoc}
     */
    public String getColumnText(Object element, int columnIndex) {        
        String objectArray[] = (String[]) element;
        
        switch (columnIndex) {
        case 0:
            return objectArray[0];
            
        case 1:
            return objectArray[1];
            
        case 2:
            // The action code is upper-cased and looked up by constant name; for example, "r"
            // gives R and its literal. An unknown code throws IllegalArgumentException, and a null
            // one throws NullPointerException.
            return ActionKind.valueOf(objectArray[2].toUpperCase()).getLiteral();
            
        case 3:
            return StatusKind.valueOf(objectArray[3].toUpperCase()).getLiteral();
            
        // Display order differs from array order: columns 4, 5 and 6 show indexes 6, 4 and 5, so
        // each row needs at least seven entries.
        case 4:
            return objectArray[6];
            
        case 5:            
            return objectArray[4];
            
        case 6:            
            return objectArray[5];
            
        default:
            return null;
        }
    }        
}
