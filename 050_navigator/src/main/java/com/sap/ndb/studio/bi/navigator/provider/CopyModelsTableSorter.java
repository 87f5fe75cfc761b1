/*
 * Sorts copy-models table rows by one column. doSort picks the column, and a repeated call on the
 * same column flips the direction. compare orders rows by that column's field and negates the
 * result when descending.
 */
package com.sap.ndb.studio.bi.navigator.provider;

import com.sap.ndb.studio.modeler.job.type.copymodels.CopyModelObjectWrapper;

import org.eclipse.jface.viewers.Viewer;
import org.eclipse.jface.viewers.ViewerSorter;

public class CopyModelsTableSorter extends ViewerSorter {

    private static final int ASCENDING = 0;

    private static final int DESCENDING = 1;

    /**
     * Starts at 0, which matches no case, so all rows compare equal until doSort picks a column.
     */
    private int column;

    private int direction;

    public void doSort(int column) {
        if (column == this.column) {
            // Subtracting from 1 flips 0 to 1 and 1 to 0, so repeated clicks alternate ascending
            // and descending.
            direction = 1 - direction;
        } else {
            this.column = column;
            direction = ASCENDING;
        }
    }

    public int compare(Viewer viewer, Object e1, Object e2) {
        int rc = 0;
        CopyModelObjectWrapper model1 = (CopyModelObjectWrapper) e1;
        CopyModelObjectWrapper model2 = (CopyModelObjectWrapper) e2;

        switch (column) {
        case 1:
            rc = model1.getModelName().compareTo(model2.getModelName());
            break;
        case 2:
            // The exists flags are compared as text, and "false" sorts before "true", so rows for
            // objects that do not exist come first when ascending.
            rc = String.valueOf(model1.isExists()).compareTo(
                    String.valueOf(model2.isExists()));
            break;
        case 3:
            rc = model1.getSrcPackage().compareTo(model2.getSrcPackage());
            break;
        case 4:
            rc = model1.getTargetPackage().compareTo(model2.getTargetPackage());
            break;

        default:
            break;
        }
        // If descending order, flip the direction
        if (direction == DESCENDING) {
            rc = -rc;
        }
        return rc;
    }

}
