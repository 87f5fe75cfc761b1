/*
 * Turns the list of available component updates into one ComponentUpdateItem per entry, in list
 * order, and answers which rows have an update chosen. isUpdateSelected stops at the first chosen
 * row. getSelectedUpdates gathers the ComponentUpdate of each chosen row in row order. An empty
 * input gives no rows, false and an empty list.
 */
package com.sap.ndb.studio.lcm.upd.ui.internal.chkupd.wizard;

import com.sap.ndb.studio.lcm.upd.ui.internal.chkupd.model.AvailableComponentUpdates;
import com.sap.ndb.studio.lcm.upd.ui.internal.chkupd.model.ComponentUpdate;

import java.util.ArrayList;
import java.util.List;

public class ComponentUpdatesModel {
    /**
     * This class contains a list of table items that represents rows on the check for updates dialog.
     */

    private ComponentUpdateItem[] updateItems;

    public ComponentUpdatesModel(List<AvailableComponentUpdates> availableUpdates) {
    List<ComponentUpdateItem> tempUpdateItems = new ArrayList<ComponentUpdateItem>();

    for (AvailableComponentUpdates update : availableUpdates) {

        tempUpdateItems.add(new ComponentUpdateItem(update));
    }

    updateItems = tempUpdateItems.toArray(new ComponentUpdateItem[tempUpdateItems.size()]);
}

    public ComponentUpdateItem[] getUpdateItems() {
        return updateItems;
    }

    public boolean isUpdateSelected() {

        // Returns as soon as one row has an update chosen, and returns false only when every row
        // is on its skip or not-available entry.
        for (ComponentUpdateItem updateItem: updateItems) {
            if (updateItem.isUpdateSelected()) {
                return true;
            }
        }
        return false;
    }

    public List<ComponentUpdate> getSelectedUpdates() {
        List<ComponentUpdate> selectedUpdates = new ArrayList<ComponentUpdate>();

        for (ComponentUpdateItem updateItem: updateItems) {
            if (updateItem.isUpdateSelected()) {
                selectedUpdates.add(updateItem.getSelectedUpdate());
            }
        }
        return selectedUpdates;
    }
}
