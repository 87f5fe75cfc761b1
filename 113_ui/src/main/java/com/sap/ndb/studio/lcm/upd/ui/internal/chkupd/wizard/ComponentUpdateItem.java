/*
 * Wraps one AvailableComponentUpdates as a table row. It lists the full version of each offered
 * update, followed by a final skip entry, or a single not-available entry when no update is
 * offered. It also keeps the index of the chosen entry. The cell editor reads and writes that
 * index. The last position means no update, so isUpdateSelected and getSelectedUpdate treat only
 * earlier positions as real updates and map them to the same position in the update list.
 */
package com.sap.ndb.studio.lcm.upd.ui.internal.chkupd.wizard;

import com.sap.ndb.studio.lcm.upd.ui.internal.chkupd.model.AvailableComponentUpdates;
import com.sap.ndb.studio.lcm.upd.ui.internal.chkupd.model.COMPONENT_STATUS;
import com.sap.ndb.studio.lcm.upd.ui.internal.chkupd.model.ComponentUpdate;
import com.sap.ndb.studio.lcm.upd.ui.internal.chkupd.model.SoftwareComponent;
import com.sap.ndb.studio.lcm.upd.ui.internal.i18n.Messages;

import java.text.MessageFormat;
import java.util.ArrayList;
import java.util.List;

/**
 * ComponentUpdateItem is a wrapper class for the {@link AvailableComponentUpdates} class.
 * It offers some form of 'view model' which is adapted to the table view.
 *
 *
 */
public class ComponentUpdateItem {
    private AvailableComponentUpdates update;
    private int selectedVersionIndex = 0;
    /**
     * Entry i, for i below the number of updates, is the full version of update i; for example,
     * updates 2.0 and 2.1 give [2.0, 2.1, skip].
     */
    private String targetVersions[] = null;

    public ComponentUpdateItem(AvailableComponentUpdates update) {
        this.update = update;
        this.targetVersions = this.getTargetVersions(update);

        SoftwareComponent comp = update.getInstalledSoftwareComponent();
        // An installed component starts on the first offered update. Any other status starts on
        // the last entry (skip or not-available), so nothing is selected by default.
        if (comp.getComponentStatus().equals(COMPONENT_STATUS.INSTALLED)) {
            this.selectedVersionIndex = 0;
        } else {
            this.selectedVersionIndex = this.targetVersions.length-1;
        }

    }

    public ComponentUpdate getSelectedUpdate() {
        if ( isUpdateSelected()) {
            // Index i matches element i of getComponentUpdates because the version array was built
            // in that same order.
            return update.getComponentUpdates().get(selectedVersionIndex);
        }
        return null;
    }

    public String getSelectedVersion() {
        // Throws ArrayIndexOutOfBoundsException if the index was set outside the array.
        return this.targetVersions[this.selectedVersionIndex];
    }

    public String[] getTargetVersions() {
        return this.targetVersions;
    }

    public String getComponentName() {
        return this.update.getInstalledSoftwareComponent().getCaption();
    }

    public String getCurrentVersion() {
        SoftwareComponent comp = this.update.getInstalledSoftwareComponent();

        if (comp.getComponentStatus().equals(COMPONENT_STATUS.INSTALLED)) {
            return this.update.getInstalledSoftwareComponent().getFullVersion();
        } else if (comp.getComponentStatus().equals(COMPONENT_STATUS.NOTINSTALLED)) {
            return Messages.NOT_INSTALLED_XFLD;
        } else {
            return Messages.NOT_DETECTED_XFLD;
        }
    }

    public int getSelectedVersionIndex() {
        return selectedVersionIndex;
    }

    public void setSelectedVersionIndex(int selectedVersionIndex) {
        this.selectedVersionIndex = selectedVersionIndex;
    }

    public boolean isUpdateSelected() {
        if ( this.targetVersions.length==0) {
            return false;
        }
        // The last entry is the skip or not-available option. With [2.0, 2.1, skip], index 2
        // returns false and index 1 returns true. With a single not-available entry, index 0
        // returns false.
        if ( this.selectedVersionIndex == this.targetVersions.length-1) {
            return false;
        }
        return true;
    }

    private String[] getTargetVersions(AvailableComponentUpdates upd) {

        List<ComponentUpdate> updates = upd.getComponentUpdates();
        List<String> result = new ArrayList<String>();

        if(updates.size()>0) {
            for(ComponentUpdate update : updates) {
                result.add(update.getUpdate().getFullVersion());
            }
            // Skip is appended after all versions, so it always occupies the last index.
            result.add(Messages.SKIP_OPTION_XFLD);
        } else {
            result.add(Messages.NA_OPTION_XFLD);
        }
        return result.toArray(new String[result.size()]);
    }

    /**
     * Returns a tooltip for the current component.
     * @return the tooltip text
     */
    public String getTooltip() {
        return MessageFormat.format(Messages.COMPONENT_TOOLTIP_XMSG,
                this.update.getSoftwareFeature().getProduct().getCaption(),
                this.update.getSoftwareFeature().getCaption(),
                this.update.getInstalledSoftwareComponent().getName(),
                this.update.getApplicationSystemInstance().getHost());
    }
}
