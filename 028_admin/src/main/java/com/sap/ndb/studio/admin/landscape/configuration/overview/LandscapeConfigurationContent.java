package com.sap.ndb.studio.admin.landscape.configuration.overview;

import com.sap.ndb.studio.admin.AdminContent;
import com.sap.ndb.studio.admin.AdminContentEvent.EVENT_TYPE;
import com.sap.ndb.studio.admin.AdminContentManager;
import com.sap.ndb.studio.admin.AdminContentManager.ADMIN_CONTENT;
import com.sap.ndb.studio.admin.AdminPlugin;
import com.sap.ndb.studio.admin.model.system.Engine;
import com.sap.ndb.studio.admin.model.system.Host;
import com.sap.ndb.studio.admin.model.system.HostConfiguration;
import com.sap.ndb.studio.admin.model.system.Instance;

import java.util.Collection;
import java.util.HashMap;

import org.eclipse.core.runtime.IProgressMonitor;
import org.eclipse.core.runtime.IStatus;
import org.eclipse.core.runtime.Status;
import org.eclipse.ui.progress.IElementCollector;

/**
 * Keeps one HostConfiguration per host name, rebuilt on every update.
 */
public class LandscapeConfigurationContent extends AdminContent {

	private HashMap<String, HostConfiguration> map = new HashMap<String, HostConfiguration>();

	public LandscapeConfigurationContent(AdminContentManager adminContentManager) {
		super(adminContentManager);
	}

	@Override
	public IStatus update(IProgressMonitor monitor, IElementCollector collector) {

		// Initialize status
		status = Status.OK_STATUS;

		// Notify event listeners to show progress indicator
		notifyListeners(EVENT_TYPE.UPDATE_BEGIN, this, status);

		// First update HostsContent as needed to populate hosts
		status = adminContentManager.getContent(ADMIN_CONTENT.HOSTS).update(monitor, null);

		Engine engine = getEngine();

		// With an invalid license the instances are not repopulated, and the map is rebuilt from
		// what the engine already holds.
		if (isInvalidLicenseException(status) == false) {
			// Populate Instances engine content
			status = engine.getInstances().populate(adminConnection.getConnection());
		}

		// Errors are only logged; the map is still rebuilt and the status returned to the caller.
		if ((status != null) && (status.getSeverity() == IStatus.ERROR)) {
			AdminPlugin.getLogger().log(status);
		}

		// Clear global map to allow reupdate
		map.clear();

		// Populate the global map using the host name as the key and the HostConfiguration object as the value
		for (Instance instance : engine.getInstances().getInstances()) {

			Host host = instance.getHost();
			// Instances without a host or host configuration are skipped; for two instances with
			// the same host name the later one wins.
			if ((host != null) && (host.getHostConfiguration() != null)) {
				map.put(host.getHostname(), host.getHostConfiguration());
			}
		}

		stale = false;

		// Notify event listeners to update UI
		notifyListeners(EVENT_TYPE.UPDATE_CONTENT, this, status);

		return status;
	}

	public Collection<HostConfiguration> getValues() {
		// This is a view of the map, so it changes when the next update clears and refills it.
		return map.values();
	}
}
