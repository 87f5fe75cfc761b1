/*
 * Turns HostConfiguration rows into cell text and status images for a viewer whose columns can
 * change. Each call resolves the column from the viewer's column description ID, which must equal
 * a CONFIGURATION_VIEW_COLUMNS name. getColumnValue then reads the matching HostConfiguration
 * getter, and both text and image are derived from that one value. PendingUpdateAdapter
 * placeholders from deferred loading get a pending message in the first column. Any other element
 * falls back to the base provider's text.
 */
package com.sap.ndb.studio.admin.landscape.configuration.overview;

import com.sap.ndb.studio.admin.i18n.Messages;
import com.sap.ndb.studio.admin.landscape.configuration.overview.LandscapeConfigurationViewer.CONFIGURATION_VIEW_COLUMNS;
import com.sap.ndb.studio.admin.model.system.HostConfiguration;
import com.sap.ndb.studio.images.Images.IMAGES_OBJ16;
import com.sap.ndb.studio.ui.viewers.ExtendedViewerLabelProvider;
import com.sap.ndb.studio.ui.viewers.IExtendedViewer;

import org.eclipse.swt.graphics.Image;
import org.eclipse.ui.progress.PendingUpdateAdapter;

public class ConfigurationLabelProvider extends ExtendedViewerLabelProvider {

	public ConfigurationLabelProvider(IExtendedViewer viewer) {
		super(viewer);
	}

	@Override
	public Image getColumnImage(Object element, int columnIndex) {

		if (element instanceof PendingUpdateAdapter) {
			if (columnIndex == 0) {
				// The placeholder row shows only the pending text in column 0, so it gets no icon
				// there; its other columns also end at the final null.
				return null;
			}
		}

		if (element instanceof HostConfiguration) {

			// Avoid NPE by checking the column count in the viewer. Multiple
			// events for switching columns can lead to the problem that a label
			// provider without columns is used to display old column headers in
			// tables.
			if ((columnIndex == 0) && (viewer.getColumnCount() == 0)) {
				return null;
			}

			// Enum valueOf throws IllegalArgumentException when the description ID is not a
			// constant name, so every viewer column must use one of these names as its ID.
			CONFIGURATION_VIEW_COLUMNS column = CONFIGURATION_VIEW_COLUMNS.valueOf(viewer.getColumns()
					.getColumn(columnIndex).getDescription().getID());

			Object value = getColumnValue(element, column.name());

			if (value != null) {
				// Only the two status columns carry icons; every other column leaves the switch
				// and gets null.
				switch (column) {

				case HOST_ACTIVE:

					// The value is cast to String, and matching ignores case. YES gives green;
					// STARTING, PARTIAL and STOPPING give yellow; NO gives red. Any other string
					// breaks out with no image.
					if (((String) value).equalsIgnoreCase("YES")) {
						return IMAGES_OBJ16.LED_GREEN.image();
					} else if (((String) value).equalsIgnoreCase("STARTING")) {
						return IMAGES_OBJ16.LED_YELLOW.image();
					} else if (((String) value).equalsIgnoreCase("PARTIAL")) {
						return IMAGES_OBJ16.LED_YELLOW.image();
					} else if (((String) value).equalsIgnoreCase("STOPPING")) {
						return IMAGES_OBJ16.LED_YELLOW.image();
					} else if (((String) value).equalsIgnoreCase("NO")) {
						return IMAGES_OBJ16.LED_RED.image();
					}
					break;

				case HOST_STATUS:

					// OK gives green and IGNORE the unknown LED, while INFO, WARNING and ERROR get
					// their own icons. Unmatched strings get no image.
					if (((String) value).equalsIgnoreCase("OK")) {
						return IMAGES_OBJ16.LED_GREEN.image();
					} else if (((String) value).equalsIgnoreCase("IGNORE")) {
						return IMAGES_OBJ16.LED_UNKNOWN.image();
					} else if (((String) value).equalsIgnoreCase("INFO")) {
						return IMAGES_OBJ16.INFO.image();
					} else if (((String) value).equalsIgnoreCase("WARNING")) {
						return IMAGES_OBJ16.WARNING.image();
					} else if (((String) value).equalsIgnoreCase("ERROR")) {
						return IMAGES_OBJ16.ERROR.image();
					}
					break;
				}
			}

		}

		return null;
	}

	@Override
	public String getColumnText(Object element, int columnIndex) {

		if (element instanceof PendingUpdateAdapter) {
			if (columnIndex == 0) {
				// Placeholder rows read as pending in their first cell; their other cells fall
				// through to the base provider.
				return Messages.PENDING_xtnd;
			}
		}

		if (element instanceof HostConfiguration) {

			// Avoid NPE by checking the column count in the viewer. Multiple
			// events for switching columns can lead to the problem that a label
			// provider without columns is used to display old column headers in
			// tables.
			if ((columnIndex == 0) && (viewer.getColumnCount() == 0)) {
				return null;
			}

			CONFIGURATION_VIEW_COLUMNS column = CONFIGURATION_VIEW_COLUMNS.valueOf(viewer.getColumns()
					.getColumn(columnIndex).getDescription().getID());

			Object value = getColumnValue(element, column.name());

			if (value == null) {
				// A null value shows as an empty cell instead of the text "null" that
				// String.valueOf would produce.
				return ""; //$NON-NLS-1$
			}

			switch (column) {

			case HOST:
			case HOST_ACTIVE:
			case HOST_STATUS:
			case FAILOVER_STATUS:
			case NAMESERVER_CONFIG_ROLE:
			case NAMESERVER_ACTUAL_ROLE:
			case INDEXSERVER_CONFIG_ROLE:
			case INDEXSERVER_ACTUAL_ROLE:
			case WORKER_CONFIG_GROUPS:
			case WORKER_ACTUAL_GROUPS:
			case FAILOVER_GROUP:
			case FAILOVER_CONFIG_GROUP:
			case FAILOVER_ACTUAL_GROUP:
			case HOST_CONFIG_ROLES:
			case HOST_ACTUAL_ROLES:
			case REMOVE_STATUS:
				return String.valueOf(value);
			case STORAGE_PARTITION:
				String storageP = String.valueOf(value);
				// A partition of 0, even padded with spaces, shows as a dash. For example, " 0 "
				// gives "-", while "2" is shown unchanged.
				if(storageP.trim().equals("0")) {
					return "-";
				}
				return storageP;
			}
		}

		// Reached for non-host elements and for any host column constant that has no case above.
		return super.getColumnText(element, columnIndex);
	}

	/*
	 * (non-Javadoc)
	 * 
	 * @see com.sap.ndb.studio.ui.viewers.ExtendedViewerLabelProvider#getColumnValue(java.lang.Object ,
	 * java.lang.String)
	 */
	@Override
	public Object getColumnValue(Object element, String id) {

		if (element instanceof HostConfiguration) {

			HostConfiguration host = (HostConfiguration) element;

			// The id is a constant name, as passed in by column.name() from the text and image
			// methods.
			CONFIGURATION_VIEW_COLUMNS column = CONFIGURATION_VIEW_COLUMNS.valueOf(id);

			switch (column) {

			case HOST:
				return host.getHostName();
			case HOST_ACTIVE:
				return host.getHostActive();
			case HOST_STATUS:
				return host.getHostStatus();
			case FAILOVER_STATUS:
				return host.getFailOverStatus();
			case NAMESERVER_CONFIG_ROLE:
				return host.getNameserverConfigRole();
			case NAMESERVER_ACTUAL_ROLE:
				return host.getNameServerActualRole();
			case INDEXSERVER_CONFIG_ROLE:
				return host.getIndexserverConfigRole();
			case INDEXSERVER_ACTUAL_ROLE:
				return host.getIndexserverActualRole();
			case WORKER_CONFIG_GROUPS:
				return host.getWorkerConfigGroups();
			case WORKER_ACTUAL_GROUPS:
				return host.getWorkerActualGroups();
			case FAILOVER_GROUP:
				return host.getFailoverGroup();
			case FAILOVER_CONFIG_GROUP:
				return host.getFailoverConfigGroup();
			case FAILOVER_ACTUAL_GROUP:
				return host.getFailoverActualGroup();
			case HOST_CONFIG_ROLES:
				return host.getHostConfigRoles();
			case HOST_ACTUAL_ROLES:
				return host.getHostActualRoles();
			case STORAGE_PARTITION:
				return host.getStoragePartition();
			case REMOVE_STATUS:
				return host.getRemoveStatus();
			}

		}

		// Non-host elements, and host columns without a case, get a new plain Object rather than
		// null.
		return new Object();
	}
}
