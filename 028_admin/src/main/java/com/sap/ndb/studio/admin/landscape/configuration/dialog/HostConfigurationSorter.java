package com.sap.ndb.studio.admin.landscape.configuration.dialog;

import com.sap.ndb.studio.admin.landscape.configuration.dialog.helper.AbstractNodeElement;
import com.sap.ndb.studio.admin.landscape.configuration.dialog.helper.IndexserverElement;
import com.sap.ndb.studio.admin.model.system.HostConfiguration;

import org.eclipse.jface.viewers.Viewer;
import org.eclipse.jface.viewers.ViewerSorter;

/**
 * Sorter for the content of the host configuration table
 */
public class HostConfigurationSorter extends ViewerSorter {

	/**
	 * We start with index = -1 so that the default sorting (by role, then by name) is used at start.
	 */
	private int propertyIndex = -1;
	/**
	 * ASCENDING is 0 and DESCENDING is 1, so 1 - direction toggles between them: 1 - 0 = 1 and 1 -
	 * 1 = 0.
	 */
	private static final int ASCENDING = 0;
	private static final int DESCENDING = 1;
	private int direction;

	/**
	 * See if this sorter already includes the given column, and if it does automatically change
	 * direction of the sort.
	 * 
	 * @param column
	 */
	public void doSort(int column) {
		// Sorting again by the current column flips the direction. A different column always
		// starts ascending.
		if (column == propertyIndex) {
			direction = 1 - direction;
		} else {
			propertyIndex = column;
			direction = ASCENDING;
		}
	}

	/**
	 * Compares only when both sides are Strings. A null or non-String on either side returns 0, so
	 * such a row ties with any other.
	 */
	private int compareObjects(Object left, Object right) {
		int rc = 0;

		if (left instanceof String && right instanceof String) {
			rc = ((String) left).compareTo((String) right);
		}

		return rc;
	}

	/**
	 * Follows the label provider's role column: a pending edit role wins unless it is the empty
	 * string, so the order matches what is displayed.
	 */
	String getConfigRoleForSorting(AbstractNodeElement element) {
		HostConfiguration hostConfiguration = element.getHostConfiguration();

		if (element instanceof IndexserverElement) {
			if ("".equals(hostConfiguration.getIndexserverEditRole())) {
				return hostConfiguration.getIndexserverConfigRole();
			} else {
				return hostConfiguration.getIndexserverEditRole();
			}
		} else {
			if ("".equals(hostConfiguration.getNameServerEditRole())) {
				return hostConfiguration.getNameserverConfigRole();
			} else {
				return hostConfiguration.getNameServerEditRole();
			}
		}
	}

	String getNameForSorting(AbstractNodeElement element) {
		HostConfiguration hostConfiguration = element.getHostConfiguration();
		return hostConfiguration.getHostName();
	}

	String getActualRoleForSorting(AbstractNodeElement element) {

		HostConfiguration hostConfiguration = element.getHostConfiguration();

		if (element instanceof IndexserverElement) {
			return hostConfiguration.getIndexserverActualRole();
		} else {
			return hostConfiguration.getNameServerActualRole();
		}
	}

	String getFailoverGroupForSorting(AbstractNodeElement element) {
		HostConfiguration hostConfiguration = element.getHostConfiguration();
		if (element instanceof IndexserverElement) {
			if ("".equals(hostConfiguration.getFailoverEditGroup())) {
				return hostConfiguration.getFailoverGroup();
			} else {
				return hostConfiguration.getFailoverEditGroup();
			}
		} else {
			// Nameserver rows have no failover group. The empty string sorts before any non-empty
			// group.
			return "";
		}
	}

	/*
	 * (non-Javadoc)
	 * @see
	 * org.eclipse.jface.viewers.ViewerSorter#compare(org.eclipse
	 * .jface.viewers.Viewer, java.lang.Object, java.lang.Object)
	 */
	public int compare(Viewer viewer, Object e1, Object e2) {
		int rc = -1;

		if (e1 instanceof AbstractNodeElement && e2 instanceof AbstractNodeElement) {

			AbstractNodeElement entry1 = (AbstractNodeElement) e1;
			AbstractNodeElement entry2 = (AbstractNodeElement) e2;

			HostConfiguration hostConfiguration1 = entry1.getHostConfiguration();
			HostConfiguration hostConfiguration2 = entry2.getHostConfiguration();

			Object left;
			Object right;

			// The default order is role, then host name. Direction starts at 0, so this order is
			// ascending until a column is chosen.
			if (propertyIndex == -1) {
				// if we don't have any sorted column yet, we sort by role first
				// and by host name as a second criterion
				left = getConfigRoleForSorting(entry1);
				right = getConfigRoleForSorting(entry2);
				rc = compareObjects(left, right);

				if (rc == 0) {
					// if the role is the same, we'll sort by name
					left = hostConfiguration1.getHostName();
					right = hostConfiguration2.getHostName();
					rc = compareObjects(left, right);
				}
			} else {
				switch (propertyIndex) {
					case 0:
						left = getNameForSorting(entry1);
						right = getNameForSorting(entry2);
						break;
					case 1:
						left = getConfigRoleForSorting(entry1);
						right = getConfigRoleForSorting(entry2);
						break;
					case 2:
						left = getActualRoleForSorting(entry1);
						right = getActualRoleForSorting(entry2);
						break;
					case 3:
						left = getFailoverGroupForSorting(entry1);
						right = getFailoverGroupForSorting(entry2);
						break;
					// Columns without their own key, such as the groups columns, sort by host
					// name.
					default:
						left = getNameForSorting(entry1);
						right = getNameForSorting(entry2);
						break;
				}

				rc = compareObjects(left, right);
			}

			// The negation also reverses the default role-then-name order.
			if (direction == DESCENDING) {
				rc = -rc;
			}
			return rc;
		}
		// Rows that are not node elements, such as the group nodes, compare as equal.
		return 0;
	}
}
