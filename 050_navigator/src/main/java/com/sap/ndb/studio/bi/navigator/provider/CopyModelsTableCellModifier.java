/*
 * Edits cells of the copy-models summary table, where each row is a CopyModelObjectWrapper. Only
 * the copy column can be edited, and only for rows whose folder can be maintained and whose
 * language is compatible. An edit toggles the row's selected flag, then resets the copy column
 * header image, refreshes the viewer and clears the summary page's error message.
 */
package com.sap.ndb.studio.bi.navigator.provider;

import com.sap.ndb.studio.bi.navigator.wizards.pages.CopyModelsSummaryPage;
import com.sap.ndb.studio.modeler.base.FrameworkIcons;
import com.sap.ndb.studio.modeler.i18n.Messages;
import com.sap.ndb.studio.modeler.job.type.copymodels.CopyModelObjectWrapper;

import org.eclipse.jface.viewers.ICellModifier;
import org.eclipse.jface.viewers.TableViewer;
import org.eclipse.jface.viewers.TableViewerColumn;
import org.eclipse.swt.widgets.Item;

public class CopyModelsTableCellModifier implements ICellModifier {

    private TableViewer viewer;

    private TableViewerColumn copy;

    private CopyModelsSummaryPage summaryPage;

    public CopyModelsTableCellModifier(TableViewer viewer, TableViewerColumn copy,
            CopyModelsSummaryPage summaryPage) {
        this.viewer = viewer;
        this.copy = copy;
        this.summaryPage = summaryPage;
    }

    @Override
    public boolean canModify(Object element, String property) {
        // Rows are assumed to be wrappers; any other element type throws ClassCastException.
        CopyModelObjectWrapper tableObject = (CopyModelObjectWrapper) element;
        if (tableObject.canMaintainFolder() && tableObject.isLanguageCompatible()
                && property.equals(CopyModelsSummaryPage.COLUMN_COPY)) {
            return true;
        }
        return false;
    }

    @Override
    public Object getValue(Object element, String property) {
        CopyModelObjectWrapper tableObject = (CopyModelObjectWrapper) element;
        if (property.equals(CopyModelsSummaryPage.COLUMN_NAME)) {
            return tableObject.getModelName();
        } else if (property.equals(CopyModelsSummaryPage.COLUMN_STATUS)) {
            return "";
        } else if (property.equals(CopyModelsSummaryPage.COLUMN_SRC_PKG)) {
            return tableObject.getSrcPackage();
        } else if (property.equals(CopyModelsSummaryPage.COLUMN_TRGT_PKG)) {
            return tableObject.getTargetPackage();
        } else if (property.equals(CopyModelsSummaryPage.COLUMN_COPY)) {
            // The copy column's value is the exists flag, not the selected flag that modify
            // toggles.
            return tableObject.isExists();
        } else if (property.equals(CopyModelsSummaryPage.COLUMN_MESSAGE)) {
            // A selected row means the existing object will be overwritten; an unselected one is
            // reported as a duplicate.
            if (tableObject.isSelected()) {
                return Messages.WILL_OVERWRITE_XMSG;
            } else {
                return Messages.DUPLICATE_OBJECT_FOUND_XMSG;
            }
        }
        return null;
    }

    @Override
    public void modify(Object element, String property, Object value) {
        // JFace may pass the table Item here instead of the row object, so the row is taken from
        // the item's data before casting.
        if (element instanceof Item) {
            element = ((Item) element).getData();
        }
        if (property.equals(CopyModelsSummaryPage.COLUMN_COPY)) {
            CopyModelObjectWrapper tableObject = (CopyModelObjectWrapper) element;
            // The value argument is ignored, and each call flips the selection.
            if (tableObject.isSelected()) {
                tableObject.setSelected(false);
            } else {
                tableObject.setSelected(true);
            }
            // After every toggle the header image goes back to the unchecked checkbox.
            copy.getColumn().setImage(FrameworkIcons.Small.getCheckboxOff(true));
            // Refreshing redraws the rows so the status text that depends on selection is updated.
            viewer.refresh();
            summaryPage.setErrorMessage(null);
        }
    }

}
