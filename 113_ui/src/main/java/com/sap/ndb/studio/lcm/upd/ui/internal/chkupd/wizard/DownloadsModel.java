package com.sap.ndb.studio.lcm.upd.ui.internal.chkupd.wizard;

import com.sap.ndb.studio.lcm.upd.ui.internal.chkupd.model.ComponentUpdate;

import java.util.ArrayList;
import java.util.List;

/**
 * One DownloadItem per selected update, in list order; an empty list gives an empty table. A new
 * model is built each time the download page is shown.
 */
public class DownloadsModel {
    /**
     * This class contains a list of table items that represents rows on the second wizard dialog.
     * This lists all files that should be downloaded from the SMP
     */

    private DownloadItem[] downloadItems;

    public DownloadsModel(List<ComponentUpdate> updates) {
        List<DownloadItem> tempDownloadItems = new ArrayList<DownloadItem>();
    
        for (ComponentUpdate update : updates) {
            tempDownloadItems.add(new DownloadItem(update));
        }
    
        downloadItems = tempDownloadItems.toArray(new DownloadItem[tempDownloadItems.size()]);
    }

    public DownloadItem[] getDownloadItems() {
        return downloadItems;
    }
}
