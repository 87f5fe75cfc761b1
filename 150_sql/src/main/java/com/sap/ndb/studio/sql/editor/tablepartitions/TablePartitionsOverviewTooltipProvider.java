package com.sap.ndb.studio.sql.editor.tablepartitions;

import com.sap.ndb.studio.sql.i18n.Resources;
import com.sap.ndb.studio.ui.fonts.Fonts;
import com.sap.ui.controls.swt.basic.tooltips.ITableTooltipProvider;
import com.sap.ui.controls.swt.basic.tooltips.ITooltipProvider;
import com.sap.ui.controls.swt.basic.tooltips.TooltipDescriptor;

import java.text.NumberFormat;
import java.util.ArrayList;

import org.eclipse.osgi.util.NLS;
import org.eclipse.ui.progress.PendingUpdateAdapter;

/**
 * Tooltip provider for the table partitions tree.
 */
public class TablePartitionsOverviewTooltipProvider implements ITableTooltipProvider, ITooltipProvider {

	/**
	 * The current LabelProvider
	 * (needed for its text and image methods)
	 */
	private TablePartitionsOverviewLabelProvider labelProvider;

	/**
	 * @param label - the current LabelProvider
	 */
	public TablePartitionsOverviewTooltipProvider(TablePartitionsOverviewLabelProvider label) {
		labelProvider = label;
	}

	/**
	 * Only per-cell tooltips are offered; the element-only variant never yields one.
	 */
	public TooltipDescriptor getTooltipDescriptor(Object element) {
		return null;
	}

	/**
	 * A plain cell tooltip repeats the first column's text for a pending placeholder, or any row's
	 * text in the type column. Other columns of a TablePartitionsObject get the detailed tooltip.
	 * All remaining cells get none.
	 */
	public TooltipDescriptor getTooltipDescriptor(Object element, int column) {
		// column 0 with pending adapter OR
		// any element in the type column
		// means tooltip for the cell is needed
		if ((element instanceof PendingUpdateAdapter && column == 0)
				|| labelProvider.getViewer().getColumns().getColumn(column).getDescription().getID()
					.equals(TablePartitionsOverviewViewer.TABLE_COLUMNS.TYPE.name())) {
			TooltipDescriptor tooltip = new TooltipDescriptor();
			tooltip.setHeaderImage(null);
			tooltip.setHeaderText(null);
			if (element instanceof PendingUpdateAdapter) {
				tooltip.setContentText(labelProvider.getPlainText(element, 0));
			} else {
				tooltip.setContentText(labelProvider.getPlainTextByID(element,
						TablePartitionsOverviewViewer.TABLE_COLUMNS.TYPE.name()));
			}
			return tooltip;
		}
		// Tooltip for the table part itself in the table partition tree
		if (element instanceof TablePartitionsObject) {
			TablePartitionsObject po = (TablePartitionsObject) element;
			TooltipDescriptor tooltip = null;
			tooltip = new TooltipDescriptor();
			tooltip.setHeaderFont(Fonts.getDefaultBoldFont());
			tooltip.setHeaderImage(labelProvider.getColumnImageByID(element,
					TablePartitionsOverviewViewer.TABLE_COLUMNS.TYPE.name()));
			// Ampersands are doubled so the tooltip shows them literally rather than as a mnemonic
			// prefix.
			tooltip.setHeaderText(("\"" + po.getSchema() + "\"" + "." + "\"" + po.getName() + "\"").replace("&", "&&"));
			String content = "";
			// curent location
			String curLoc = "";
			for (String s : po.getLocationWithPartitions().keySet()) {
				curLoc += s + ",";
			}
			// Drops the trailing comma. An empty map leaves curLoc empty and no current-location
			// bullet is written.
			if (curLoc.length() > 0) {
				curLoc = curLoc.substring(0, curLoc.length() - 1);
			}
			if (po.getLocationWithPartitions().size() > 0) {
				int i = 0;
				// Only the first chunk gets the bullet and label; later chunks are indented under
				// it.
				for (String str : splitLocations(curLoc, null)) {
					if (i++ == 0) {
						content += ("<bullet> " + NLS.bind(Resources.TablePartitionsTooltip_CurrentLocation_XFLD, str));
					} else {
						content += ("       " + str);
					}
				}
			}
			// possible location
			if (!po.getPossibleLocation().equals("")) {
				int i = 0;
				for (String str : splitLocations(po.getPossibleLocation(), po.getPossibleLocationRole())) {
					if (i++ == 0) {
						content += ("<bullet> " + NLS.bind(Resources.TablePartitionsTooltip_Possible_Location_XFLD, str));
					} else {
						content += ("       " + str);
					}
				}
				// location match
				content += ("<bullet> " + NLS.bind(Resources.TablePartitionsTooltip_LocationMatch_XFLD,
					po.getLocationMatch()) + "\n");
				// Only SPLIT tables get the partitioning parameter lines, formatted with the
				// default locale's grouping.
				if (po.getType().equals(TablePartitionsOverviewContent.TableType.SPLIT.name())) {
					content += "\n";
					// minimum rows for partitioning
					content += ("<bullet> " + NLS.bind(Resources.TablePartitionsTooltip_MinNumber_XTXT, NumberFormat
						.getInstance().format(Long.valueOf(po.getMinRowsForPartitioning())),
						po.getMinRowsForPartitioningMatch()) + "\n");
					// partitioning threshold
					content += ("<bullet> " + NLS.bind(Resources.TablePartitionsTooltip_MaxNumber_XTXT, NumberFormat
						.getInstance().format(Long.valueOf(po.getPartitioningThreashold())),
						po.getPartitioningThreasholdMatch()) + "\n");
					// initial number of partitions
					content += ("<bullet> " + NLS.bind(Resources.TablePartitionsTooltip_InitialNumber_XTXT, NumberFormat
						.getInstance().format(Long.valueOf(po.getInitialPartition())),
						po.getInitialPartitionMatch()) + "\n");
				}
			}
			tooltip.setContentText(content);
			return tooltip;
		}
		return null;
	}

	/**
	 * This method splits current location/possible location into several string representations
	 * each holding at most three locations
	 * 
	 * @param locations - comma separated current/possible locations
	 * @param type - role of the locations (only for possible location otherwise null)
	 * @return an array list of string representation of current/possible location 
	 */
	private ArrayList<String> splitLocations(String locations, String type) {
		// The result has at most two entries: the first three locations, then all the rest. Only
		// the third location can trigger a split. Example: "a,b,c,d" with null type gives "a, b,
		// c, \n" and "d\n". "a,b" with type "R" gives "R (a, b)\n".
		ArrayList<String> list = new ArrayList<String>();
		if (type == null) {
			type = "";
		}
		String[] locArray = locations.split(",");
		int i = 0;
		// create representation of the possible location
		String location = type + (type.length() == 0 ? "" : " (");
		for (String loc : locArray) {
			// add host name
			location += loc.trim() + ", ";
			// if there are three locations
			if (++i == 3 && i < locArray.length) {
				// new line for any not last element
				location += "\n";
				list.add(location);
				// reset the current location
				location = "";
			}
		}
		// After a split with nothing left, location is empty and nothing more is added. Otherwise
		// the trailing ", " is cut and the role bracket closed.
		if (location.length() > 1) {
			list.add(location.substring(0, location.length() - 2)
				+ (type.length() == 0 ? "" : ")")
				+ "\n");
		}
		return list;
	}
}
