package com.sap.ndb.studio.backup;

import org.eclipse.ui.model.WorkbenchLabelProvider;

/**
 * Label provider for backup and recovery. Delegates to the
 * workbench's label provider. Useful to centrally change 
 * label provider for backup plugin.
 */
public class BackupLabelProvider extends WorkbenchLabelProvider {

}
