/*
 * Presents one chosen ComponentUpdate as a downloads-table row, giving the component caption, the
 * target full version and an archive size in MB.
 */
package com.sap.ndb.studio.lcm.upd.ui.internal.chkupd.wizard;

import com.sap.ndb.studio.lcm.upd.ui.internal.chkupd.model.Archive;
import com.sap.ndb.studio.lcm.upd.ui.internal.chkupd.model.ComponentUpdate;
import com.sap.ndb.studio.lcm.upd.ui.internal.chkupd.model.SMPArchive;
import com.sap.ndb.studio.lcm.upd.ui.internal.chkupd.model.SupportPackage;

import java.util.List;

/**
 * Table view model representing one line in the downloads table in the second wizard page.
 *
 */
public class DownloadItem {
    private ComponentUpdate update;

    public DownloadItem(ComponentUpdate update) {
        this.update = update;
    }

    public String getComponentName() {
        return this.update.getInstalledSoftwareComponent().getCaption();
    }

    public String getVersion() {
        return this.update.getUpdate().getFullVersion();
    }

    /**
     * Sums getFileSizeKB over the archives of the first support package only, then divides by 1024
     * with integer division: 1536 KB plus 512 KB gives 2, while 1000 KB gives 0. Returns -1 when
     * there is no support package. Each archive is cast to SMPArchive, so any other Archive type
     * throws ClassCastException.
     */
    public long getArchiveSize() {
        List<SupportPackage> supportPackages = this.update.getUpdate().getSupportPackages();

        long totalSize = 0;
        if (supportPackages.size()>0) {
            List<Archive> archives = supportPackages.get(0).getArchives();
            for (Archive archive: archives) {
                totalSize += ((SMPArchive)archive).getFileSizeKB();
            }
            return totalSize/1024;
        }
        return -1;
    }
}
