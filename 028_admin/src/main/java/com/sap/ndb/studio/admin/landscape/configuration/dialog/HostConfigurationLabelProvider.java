package com.sap.ndb.studio.admin.landscape.configuration.dialog;

import com.sap.ndb.studio.admin.i18n.Messages;
import com.sap.ndb.studio.admin.landscape.configuration.dialog.helper.AbstractNodeElement;
import com.sap.ndb.studio.admin.landscape.configuration.dialog.helper.IndexserverElement;
import com.sap.ndb.studio.admin.landscape.configuration.dialog.helper.IndexserverNode;
import com.sap.ndb.studio.admin.landscape.configuration.dialog.helper.NameserverElement;
import com.sap.ndb.studio.admin.landscape.configuration.dialog.helper.NameserverNode;
import com.sap.ndb.studio.admin.model.system.HostConfiguration;

import org.eclipse.jface.viewers.ColumnLabelProvider;
import org.eclipse.jface.viewers.ViewerCell;

/**
 * Label provider for the content of the host configuration table
 */
class HostConfigurationLabelProvider extends ColumnLabelProvider {

	/**
	 * The column this provider renders; getText picks the field by it, so one instance serves
	 * exactly one column.
	 */
	private int columnIndex;

	public HostConfigurationLabelProvider(int columnIndex) {
		this.columnIndex = columnIndex;
	}

	@Override
	public void update(ViewerCell cell) {
		super.update(cell);
	}

	/**
	 * Never returns null. A null field, a column with no case or an unknown element type all yield
	 * the empty string.
	 */
	public String getText(Object element) {

		// Group rows label only the first column. Every other column falls through to the empty
		// string at the end.
		if (element instanceof NameserverNode || element instanceof IndexserverNode) {

			switch (columnIndex) {
				case 0:
					if (element instanceof NameserverNode) {
						return Messages.HA_CONFIG_NAMESERVER_xfld;
					} else if (element instanceof IndexserverNode) {
						return Messages.HA_CONFIG_INDEXSERVER_xfld;
					}
					break;
			}
		} else if (element instanceof IndexserverElement) {
			HostConfiguration hostConfiguration = ((AbstractNodeElement) element).getHostConfiguration();
			switch (columnIndex) {
				case 0: {
					String hostName = hostConfiguration.getHostName();
					return hostName == null ? "" : hostName;
				}
				case 1: {
					// An edit value counts as absent only when it equals the empty string.
					String indexserverConfigRole = "";
					// if there's no "edit role" then we show the config role of the host
					// configuration
					if ("".equals(hostConfiguration.getIndexserverEditRole())) {
						indexserverConfigRole = hostConfiguration.getIndexserverConfigRole();
					}
					// if there's an "edit role" then we show this one, as it was edited
					// but not yet saved
					else {
						indexserverConfigRole = hostConfiguration.getIndexserverEditRole();
					}
					return indexserverConfigRole == null ? "" : indexserverConfigRole;
				}
				// Actual values have no edit counterpart and are shown as read.
				case 2: {
					String indexserverActualRole = hostConfiguration.getIndexserverActualRole();
					return indexserverActualRole == null ? "" : indexserverActualRole;
				}
				case 3: {
					String name = "";
					// if there's no "edit group" then we show the failover group of the host
					// configuration
					if ("".equals(hostConfiguration.getFailoverEditGroup())) {
						name = hostConfiguration.getFailoverGroup();
					}
					// if there's an "edit group" then we show this one, as it was edited
					// but not yet saved
					else {
						name = hostConfiguration.getFailoverEditGroup();
					}
					return name == null ? "" : name;
				}
				case 4: {
					String failoverActualGroup = hostConfiguration.getFailoverActualGroup();
					return failoverActualGroup == null ? "" : failoverActualGroup;
				}
				// Uses the same edit group as column 3 but falls back to the failover config group
				// instead of the failover group. The two columns can differ only while no edit is
				// pending.
				case 5: {
					String failoverConfigGroup = "";
					// the edited group takes precedence over the configured one
					if ("".equals(hostConfiguration.getFailoverEditGroup())) {
						failoverConfigGroup = hostConfiguration.getFailoverConfigGroup();
					} else {
						failoverConfigGroup = hostConfiguration.getFailoverEditGroup();
					}
					return failoverConfigGroup == null ? "" : failoverConfigGroup;
				}
				case 6: {
					String workerActualGroups = hostConfiguration.getWorkerActualGroups();
					return workerActualGroups == null ? "" : workerActualGroups;
				}
				case 7: {
					String name = "";
					// if there's no "edit groups" then we show the config groups of the host
					// configuration
					if ("".equals(hostConfiguration.getWorkerEditGroups())) {
						name = hostConfiguration.getWorkerConfigGroups();
					}
					// if there are "edit groups" then we show these, as they were edited
					// but not yet saved
					else {
						name = hostConfiguration.getWorkerEditGroups();
					}
					return name == null ? "" : name;
				}
			} // end of switch

		} else if (element instanceof NameserverElement) {
			HostConfiguration hostConfiguration = ((AbstractNodeElement) element).getHostConfiguration();
			switch (columnIndex) {
				case 0: {
					String hostName = hostConfiguration.getHostName();
					return hostName == null ? "" : hostName;
				}
				case 1: {
					String nameserverConfigRole = "";
					// if there's no "edit role" then we show the config role of the host
					// configuration
					if ("".equals(hostConfiguration.getNameServerEditRole())) {
						nameserverConfigRole = hostConfiguration.getNameserverConfigRole();
					}
					// if there's an "edit role" then we show this one, as it was edited
					// but not yet saved
					else {
						nameserverConfigRole = hostConfiguration.getNameServerEditRole();
					}
					return nameserverConfigRole == null ? "" : nameserverConfigRole;
				}
				case 2: {
					String nameServerActualRole = hostConfiguration.getNameServerActualRole();
					return nameServerActualRole == null ? "" : nameServerActualRole;
				}
				// Nameserver rows have no failover or worker groups. Columns 4 and 5 reach the
				// same empty result through the final return.
				case 3:
				case 6:
				case 7:
					return "";
			} // end of switch
		}

		return "";
	}
}
