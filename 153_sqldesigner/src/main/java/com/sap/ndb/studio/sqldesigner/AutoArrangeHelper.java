/*
 * Lays out the table views of a designer view, or of a given list, as columns around the table
 * that has the most visible joins. doAutoArrange first sizes every view and counts its joins
 * (preparePlacement), then marks every table reachable through joins as left or right of the
 * centre (setAllSides, setSide). It then walks outward column by column, queuing each neighbour
 * one column further out (placeConnectedTables). Each column is stacked and centred vertically,
 * tables without joins are wrapped in rows below, and the results are written back. All steps
 * share the tableInfos map, so preparePlacement must have run for a view before any other helper
 * looks it up.
 */
package com.sap.ndb.studio.sqldesigner;

import com.torvevia.bimodeler.bigf.helpers.ISizeHelper;
import com.sap.ndb.studio.sql.model.tables.Column;
import com.sap.ndb.studio.sqldesigner.model.Join;
import com.sap.ndb.studio.sqldesigner.model.Table;
import com.sap.ndb.studio.sqldesigner.model.view.SQLDesignerView;
import com.sap.ndb.studio.sqldesigner.model.view.TableView;
import com.sap.ndb.studio.sqldesigner.model.view.tools.Rectangle;
import com.sap.ndb.studio.sqldesigner.tools.JoinHelper;

import java.awt.Dimension;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.eclipse.draw2d.geometry.Point;

public class AutoArrangeHelper {

	/**
	 * Per-view layout state; bounds x and y stay at -1 until a position is assigned, which is how
	 * unplaced tables are found later.
	 */
	private static class TableViewInfo {
		public PlaceSide side = PlaceSide.PLC_UNKNOWN;
		public Rectangle bounds = new Rectangle(-1, -1, -1, -1);
	}

	private SQLDesignerView sqlDesignerView = null;
	/**
	 * Grid step: column tops are snapped down to multiples of 16, and 24 (16 * 3 / 2) of vertical
	 * spacing is added below each table.
	 */
	private static final int SCALE = 16;

	private Map<TableView, TableViewInfo> tableInfos = new HashMap<TableView, TableViewInfo>();
	private ISizeHelper sizeHelper = null;
	private List<TableView> tableViewsToArrange = null;
	private Point offset;

	public AutoArrangeHelper(SQLDesignerView sqlDesignerView, ISizeHelper sizeHelper) {
		this.sqlDesignerView = sqlDesignerView;
		this.sizeHelper = sizeHelper;
	}

	public AutoArrangeHelper(List<TableView> tableViewsToArrange, ISizeHelper sizeHelperParam) {
		this.tableViewsToArrange = tableViewsToArrange;
		this.sizeHelper = sizeHelperParam;
	}

	public void doAutoArrange() {
		if (sqlDesignerView == null && tableViewsToArrange == null) {
			return;
		}
		tableInfos.clear();
		TableView centerTable = null;
		int numLink = 0;
		int numLinkMax = 0;
		// Uses the designer view's tables when that constructor was used, otherwise the given
		// list. Because the test is <=, ties go to the later view, so with counts 2, 3, 3 the
		// third view becomes the centre.
		for (TableView tableView : (sqlDesignerView != null ? sqlDesignerView.getTableViews() : tableViewsToArrange)) {
			numLink = preparePlacement(tableView);
			if (numLinkMax <= numLink) {
				numLinkMax = numLink;
				centerTable = tableView;
			}
		}
		int cx = 64; // horizontal gap between columns
		// Left margin of 16.
		int x = cx / 4;
		int hMax = 0;

		// With no joins at all this block is skipped, hMax stays 0 and every table is laid out in
		// rows starting at y = 16.
		if (centerTable != null && numLinkMax > 0) {
			// The centre is marked PLACED so later walks never queue it into a column.
			setAllSides(centerTable);
			// lists of objects placed left and right to the central object
			List<List<TableView>> aRightTables = new ArrayList<List<TableView>>();
			List<List<TableView>> aLeftTables = new ArrayList<List<TableView>>();
			// extents of each column
			List<Integer> aRightHeight = new ArrayList<Integer>();
			List<Integer> aRightWidth = new ArrayList<Integer>();
			List<Integer> aLeftHeight = new ArrayList<Integer>();
			List<Integer> aLeftWidth = new ArrayList<Integer>();

			// place all analyzed tables
			Dimension extCenter = placeConnectedTables(centerTable, 0, aRightTables, aLeftTables);
			hMax = extCenter.height;

			int iCol, num, i;
			Dimension extCol;

			// The size is re-read on each pass because placing column iCol - 1 appends column
			// iCol, so the loop keeps going until a pass adds no new column.
			for (iCol = 1; iCol <= aRightTables.size(); iCol++) {
				List<TableView> aTables = aRightTables.get(iCol - 1);
				extCol = new Dimension(0, 0);
				num = aTables.size();
				for (i = 0; i < num; i++) {
					Dimension ext = placeConnectedTables(aTables.get(i), iCol, aRightTables, aLeftTables);
					if (extCol.width < ext.width) {
						extCol.width = ext.width;
					}
					extCol.height += ext.height;
				}
				aRightWidth.add(extCol.width);
				aRightHeight.add(extCol.height);
				if (hMax < extCol.height) {
					hMax = extCol.height;
				}
			}
			// Same walk to the left; negative column numbers tell placeConnectedTables to queue
			// into aLeftTables.
			for (iCol = 1; iCol <= aLeftTables.size(); iCol++) {
				List<TableView> aTables = aLeftTables.get(iCol - 1);
				extCol = new Dimension(0, 0);
				num = aTables.size();
				for (i = 0; i < num; i++) {
					Dimension ext = placeConnectedTables(aTables.get(i), -iCol, aRightTables, aLeftTables);
					if (extCol.width < ext.width) {
						extCol.width = ext.width;
					}
					extCol.height += ext.height;
				}
				aLeftWidth.add(extCol.width);
				aLeftHeight.add(extCol.height);
				if (hMax < extCol.height) {
					hMax = extCol.height;
				}
			}

			// Place left tables
			x = cx / 4;
			int y = 0;
			// Left columns are drawn from the outermost inward so x grows toward the centre.
			for (iCol = aLeftTables.size() - 1; iCol >= 0; iCol--) {
				// Centres the column within the tallest column and snaps it down to the grid, e.g.
				// hMax 400 and column height 200 give 100 + 16 = 116, then 116 - 4 = 112.
				y = (hMax - aLeftHeight.get(iCol)) / 2 + cx / 4;
				y -= y % SCALE;
				List<TableView> aTables = aLeftTables.get(iCol);
				num = aTables.size();
				for (i = 0; i < num; i++) {
					TableView table = aTables.get(i);
					setPos(table, x, y);
					y += heightPlace(table);
				}
				x += aLeftWidth.get(iCol) + cx;
			}
			// Place central table
			y = (hMax - extCenter.height) / 2 + cx / 4;
			y -= y % SCALE;
			setPos(centerTable, x, y);
			x += extCenter.width + cx;
			// Place right tables
			int numCol = aRightTables.size();
			for (iCol = 0; iCol < numCol; iCol++) {
				y = (hMax - aRightHeight.get(iCol)) / 2 + cx / 4;
				y -= y % SCALE;
				List<TableView> aTables = aRightTables.get(iCol);
				num = aTables.size();
				for (i = 0; i < num; i++) {
					TableView table = aTables.get(i);
					setPos(table, x, y);
					y += heightPlace(table);
				}
				x += aRightWidth.get(iCol) + cx;
			}
		}
		// Place all other objects assuming width=800
		int dy = 0;
		int xM = 800;
		if (xM < x) {
			xM = x;
		}
		x = cx / 4;
		int y = hMax + cx / 4;

		for (TableView table : (sqlDesignerView != null ? sqlDesignerView.getTableViews() : tableViewsToArrange)) {
			// Only views still at x = -1, meaning not placed in a column, are placed here. A row
			// wraps after the first table that starts at or beyond xM, and the next row starts
			// below the tallest table in the previous row.
			if (left(table) < 0) {
				setPos(table, x, y);
				int dyi = heightPlace(table);
				if (dy < dyi) {
					dy = dyi;
				}
				if (x < xM) {
					x = right(table) + cx;
				} else {
					x = cx / 4;
					y += dy;
					dy = 0;
				}
			}
		}

		// Set bounds for all views
		for (TableView tableView : (sqlDesignerView != null ? sqlDesignerView.getTableViews() : tableViewsToArrange)) {
			// Only the computed position is kept; width and height are reset to the view's current
			// bounds, and an optional offset shifts everything, less 16.
			Rectangle b = tableInfos.get(tableView).bounds;
			b.width = tableView.getBounds().width;
			b.height = tableView.getBounds().height;
			if (offset != null) {
				b.x += offset.x - 16;
				b.y += offset.y - 16;
			}
			tableView.setBounds(b);
		}
	}

	/**
	 * UNKNOWN is the start state, LEFT or RIGHT is assigned by setSide, and PLACED is set once a
	 * table is queued into a column or is the centre.
	 */
	private enum PlaceSide {
		PLC_UNKNOWN, PLC_LEFT, PLC_RIGHT, PLC_PLACED
	}

	/**
	 * Registers a fresh info entry with size from the size helper if one was given, otherwise from
	 * a built figure, and returns the number of visible joins used to pick the centre.
	 */
	private int preparePlacement(TableView tableView) {
		TableViewInfo tvInfo = new TableViewInfo();
		tableInfos.put(tableView, tvInfo);
		org.eclipse.draw2d.geometry.Dimension dim;
		if (sizeHelper != null) {
			dim = sizeHelper.getSize(tableView);
		} else {
			dim = SQLDesignerHelper.getPreferredSize(tableView);
		}
		tvInfo.bounds.setBounds(-1, -1, dim.width, dim.height);
		return getVisibleJoins(tableView).size();
	}

	private List<Join> getVisibleJoins(TableView tableView) {
		return JoinHelper.getVisibleJoins(sqlDesignerView != null ? sqlDesignerView : tableView.getSqlDesignerView(), tableView);
	}

	private List<Join> getVisibleJoins(Column col, TableView tableView) {
		return JoinHelper.getVisibleJoins(sqlDesignerView != null ? sqlDesignerView : tableView.getSqlDesignerView(), col);
	}

	private TableView findTableView(Table table) {
		if (sqlDesignerView != null) {
			return SQLDesignerHelper.getTableView(sqlDesignerView, table);
		} else if (tableViewsToArrange != null) {
			for (TableView tableView : tableViewsToArrange) {
				if (tableView.getTable() == table) {
					return tableView;
				}
			}
		}
		return null;
	}

	/**
	 * Resolves the table at the other end of a join from the first column on each side: if the
	 * right side belongs to this table the left side's view is returned, otherwise the right
	 * side's. Gives null when either side has no columns or no view matches.
	 */
	private TableView getOtherTable(TableView tableView, Join join) {
		if (join.getRightColumns().size() == 0) {
			return null;
		}
		if (join.getLeftColumns().size() == 0) {
			return null;
		}
		if (join.getRightColumns().get(0).getColumnBasedObject() == tableView.getTable()) {
			return findTableView((Table) join.getLeftColumns().get(0).getColumnBasedObject());
		} else {
			return findTableView((Table) join.getRightColumns().get(0).getColumnBasedObject());
		}
	}

	/**
	 * Alternates sides to balance heights: the first neighbour goes right (dy 0), which makes dy
	 * positive, so the next goes left and subtracts its height. With heights 100 then 60, dy goes
	 * 124, then 40, then the next goes right again.
	 */
	private void setAllSides(TableView tableView) {
		tableInfos.get(tableView).side = PlaceSide.PLC_PLACED;
		int dy = 0;
		List<Join> visibleJoins;
		for (Column column : tableView.getTable().getColumns()) {
			visibleJoins = getVisibleJoins(column, tableView);
			if (visibleJoins.size() == 0) {
				continue;
			}
			for (Join jv : visibleJoins) {
				dy += setSide(getOtherTable(tableView, jv), dy > 0 ? PlaceSide.PLC_LEFT : PlaceSide.PLC_RIGHT);
			}
		}
	}

	/**
	 * Only an UNKNOWN table takes the side and passes it on to its whole joined group;
	 * already-sided tables stop the recursion, which also ends cycles. It always returns the
	 * signed placement height, even for an already-sided table.
	 */
	private int setSide(TableView tableView, PlaceSide side) {
		if (tableView == null) {
			return 0;
		}
		if (tableInfos.get(tableView).side == PlaceSide.PLC_UNKNOWN) {
			tableInfos.get(tableView).side = side;
			List<Join> visibleJoins;
			for (Column column : tableView.getTable().getColumns()) {
				visibleJoins = getVisibleJoins(column, tableView);
				if (visibleJoins.size() == 0) {
					continue;
				}
				for (Join jv : visibleJoins) {
					setSide(getOtherTable(tableView, jv), side);
				}
			}
		}
		return side == PlaceSide.PLC_LEFT ? -heightPlace(tableView) : heightPlace(tableView);
	}

	private void setPos(TableView t, int x, int y) {
		Rectangle r = tableInfos.get(t).bounds;
		r.x = x;
		r.y = y;
	}

	private int heightPlace(TableView t) {
		return tableInfos.get(t).bounds.height + SCALE * 3 / 2;
	}

	private int left(TableView t) {
		return tableInfos.get(t).bounds.x;
	}

	private int right(TableView t) {
		Rectangle tableBounds = tableInfos.get(t).bounds;
		return tableBounds.x + tableBounds.width;
	}

	/**
	 * Queues each LEFT or RIGHT neighbour into column iCol, right for iCol >= 0 and left for
	 * -iCol, grows the column lists as needed, and marks the neighbour PLACED so it is queued only
	 * once. Returns this table's width and spaced height for column sizing.
	 */
	private Dimension placeConnectedTables(TableView tableView, int iCol, List<List<TableView>> aRightTables,
			List<List<TableView>> aLeftTables) {

		Rectangle tableBounds = tableInfos.get(tableView).bounds;

		List<Join> visibleJoins;
		for (Column column : tableView.getTable().getColumns()) {
			visibleJoins = getVisibleJoins(column, tableView);
			if (visibleJoins.size() == 0) {
				continue;
			}
			for (Join jv : visibleJoins) {
				TableView otherTable = getOtherTable(tableView, jv);
				if (otherTable == null) {
					continue;
				}
				PlaceSide side = tableInfos.get(otherTable).side;
				if (side == PlaceSide.PLC_RIGHT) {
					tableInfos.get(otherTable).side = PlaceSide.PLC_PLACED;
					while (aRightTables.size() < iCol + 1) {
						aRightTables.add(new ArrayList<TableView>());
					}
					List<TableView> arrayList = aRightTables.get(iCol);
					arrayList.add(otherTable);
				} else if (side == PlaceSide.PLC_LEFT) {
					tableInfos.get(otherTable).side = PlaceSide.PLC_PLACED;
					while (aLeftTables.size() < -iCol + 1) {
						aLeftTables.add(new ArrayList<TableView>());
					}
					List<TableView> arrayList = aLeftTables.get(-iCol);
					arrayList.add(otherTable);
				}
			}
		}
		return new Dimension(tableBounds.width, heightPlace(tableView));
	}
	
	public void setOffset(Point offset) {
		this.offset = offset;
	}

}
