/*
 * Data explorer group that shows the replication status table and attaches a context help entry to
 * itself. The viewer id it passes on depends on the newest replication feature the server reports.
 */
package com.sap.ndb.studio.admin.landscape.systemreplication;

import com.sap.ndb.studio.admin.model.ActiveFeature;
import com.sap.ndb.studio.dataexplorer.DataExplorerGroup;

import java.util.List;

import org.eclipse.swt.widgets.Composite;
import org.eclipse.ui.PlatformUI;

public class ReplicationStatusGroup extends DataExplorerGroup {
	private static final String VIEWER_ID = "com.sap.ndb.studio.admin.replicationstatus";
	private static final String VIEWER_ID_VERSION_1 = VIEWER_ID + ".1a";
	private static final String VIEWER_ID_VERSION_2 = VIEWER_ID + ".2";
	private static final String VIEWER_ID_VERSION_3 = VIEWER_ID + ".3";

		
	public ReplicationStatusGroup(Composite parent, int style, List <String>features) {
		
		// The most recent feature wins: with M_SR_REPLAYED_LOG_POSITION present the id ends in
		// ".3" whatever else is listed; with none of the three features the plain VIEWER_ID is
		// used.
		super(parent, style,
				features.contains(ActiveFeature.M_SR_REPLAYED_LOG_POSITION.name()) ? VIEWER_ID_VERSION_3 : 
				(features.contains(ActiveFeature.M_SR_SECONDARY_FULLY_RECOVERABLE.name()) ? VIEWER_ID_VERSION_2 : 
				 (features.contains(ActiveFeature.M_SERVICE_REPLICATION_FULL_SYNC.name()) ? 	 VIEWER_ID_VERSION_1 : VIEWER_ID)), null);

			
		// Registers the context help entry for this group.
		PlatformUI.getWorkbench().getHelpSystem().setHelp(this, "com.sap.ndb.studio.admin.be8bebc020b442e7aec255b935276ead");
		
	}

}
