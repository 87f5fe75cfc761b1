/*
 * Lets a table viewer edit the target version of each ComponentUpdateItem row while the other
 * columns stay read-only. Column properties are matched against the localized column titles.
 * getValue hands the editor the row's selected index. modify writes a chosen index back, notifies
 * the SelectUpdatesPage and refreshes the viewer.
 */
package com.sap.ndb.studio.lcm.upd.ui.internal.chkupd.wizard;

import com.sap.ndb.studio.lcm.upd.ui.internal.i18n.Messages;

import org.eclipse.jface.viewers.ICellModifier;
import org.eclipse.jface.viewers.TableViewer;
import org.eclipse.jface.viewers.Viewer;
import org.eclipse.swt.widgets.Item;

public class ComponentUpdateCellModifier implements ICellModifier {
    private Viewer viewer;
    private SelectUpdatesPage selectUpdatesPage;

    public ComponentUpdateCellModifier(TableViewer viewer, SelectUpdatesPage selectUpdatesPage) {
        this.viewer = viewer;
        this.selectUpdatesPage = selectUpdatesPage;
    }

    /**
     * Properties are compared with column titles, so the viewer's column properties must be these
     * same Messages strings for editing to be enabled.
     */
    public boolean canModify(Object element, String property) {
        // Only the target version column is editable
        return Messages.TARGET_VERSION_COLUMN_XTIT.equals(property);
    }

    public Object getValue(Object element, String property) {
        ComponentUpdateItem updateItem = (ComponentUpdateItem) element;
        Object result = null;
        if ( Messages.COMPONENT_NAME_COLUMN_XTIT.equals(property)) {
            result = updateItem.getComponentName();
        }
        if ( Messages.CURRENT_VERSION_COLUMN_XTIT.equals(property)) {
            result = updateItem.getCurrentVersion();
        }
        if ( Messages.TARGET_VERSION_COLUMN_XTIT.equals(property)) {
            // The target column yields an Integer index into the row's getTargetVersions array,
            // not the version text itself.
            result = updateItem.getSelectedVersionIndex();
        }

        return result;
    }

    public void modify(Object element, String property, Object value) {

        // The value corresponds to the index of the
        // selected target version
        if (element instanceof Item)
            element = ((Item) element).getData();

        // The viewer may pass the table Item instead of the row, so the row object is taken from
        // the Item's data above before this cast.
        ComponentUpdateItem updateItem = (ComponentUpdateItem) element;
        if ( Messages.TARGET_VERSION_COLUMN_XTIT.equals(property) ) {
            int selection = (Integer) value;
            // A negative index is ignored, and the row keeps its previous choice.
            if ( selection >= 0) {
                updateItem.setSelectedVersionIndex((Integer)value);
                // The page is notified before the viewer redraws, so the row then shows the newly
                // chosen version text.
                selectUpdatesPage.contentChanged();
                viewer.refresh();
            }

        }
    }
}
