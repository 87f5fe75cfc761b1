package com.sap.ndb.studio.joinviewer;

import com.torvevia.bimodeler.bigf.helpers.ISizeHelper;
import com.sap.ndb.studio.joinviewer.model.Join;
import com.sap.ndb.studio.joinviewer.model.Table;
import com.sap.ndb.studio.joinviewer.model.view.JoinViewerView;
import com.sap.ndb.studio.joinviewer.model.view.TableView;
import com.sap.ndb.studio.joinviewer.model.view.tools.Point;
import com.sap.ndb.studio.joinviewer.model.view.tools.Rectangle;
import com.sap.ndb.studio.joinviewer.tools.JoinHelper;
import com.sap.ndb.studio.sql.model.tables.Column;

import java.awt.Dimension;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * Arranges table views to reduce the crossing of join connections. The most
 * connected table is placed in the center, the tables joined to it are
 * distributed in columns to its left and right, and all tables without visible
 * joins are placed in rows below.
 */
public class AutoArrangeHelper
{

	/** Placement state of a table view */
	private enum PlaceSide
	{
		/**
		 * PLC_PLACED marks the root and every table already put into a column. Tables not reached
		 * from the root keep PLC_UNKNOWN and are placed in the rows below.
		 */
		PLC_UNKNOWN, PLC_LEFT, PLC_RIGHT, PLC_PLACED,
	}

	/** Internal usage. @see PlaceSide */
	private static class TableViewInfo
	{
		/** Side group assigned to the table */
		public PlaceSide side = PlaceSide.PLC_UNKNOWN;
		/** Computed bounds of the table */
		public Rectangle bounds = new Rectangle(-1, -1, -1, -1);
	}

	/** Design View to arrange. If null, tableViewsToArrange are used. */
	private JoinViewerView sqlDesignerView = null;
	/** Magnetic grid for auto arrange tables */
	private static final int SCALE = 16;

	/** All computed data of arrange */
	private Map<TableView, TableViewInfo> tableInfos = new HashMap<TableView, TableViewInfo>();
	/** Reference to get the table size */
	private ISizeHelper sizeHelper = null;

	/** Table Views to arrange. Used if sqlDesignerView is null */
	private List<TableView> tableViewsToArrange = null;

	/**
	 * When null, the layout keeps its own top-left margin of one SCALE unit.
	 */
	private Point offset;

	/**
	 * Constructor on SQL designer level
	 */
	public AutoArrangeHelper(JoinViewerView sqlDesignerView, ISizeHelper sizeHelper)
	{
		this.sqlDesignerView = sqlDesignerView;
		this.sizeHelper = sizeHelper;
	}

	public AutoArrangeHelper(List<TableView> tableViewsToArrange, ISizeHelper sizeHelper)
	{
		this.tableViewsToArrange = tableViewsToArrange;
		this.sizeHelper = sizeHelper;
	}

	/**
	 * Main method
	 */
	public void doAutoArrange()
	{
		// With both sources null the call does nothing. When both are set, the design view is
		// used.
		if (sqlDesignerView != null || tableViewsToArrange != null)
		{
			// 00) Initializations
			tableInfos.clear();
			TableView rootTable = null;
			int maxInitialJoins = 0;
			for (TableView tv : sqlDesignerView != null ? sqlDesignerView.getTableViews() : tableViewsToArrange)
			{
				int nbrJoins = preparePlacement(tv);
				// "<=" makes the last table with the highest count the root. With no joins at all,
				// rootTable is still set but maxInitialJoins stays 0, so step 01 is skipped.
				if (maxInitialJoins <= nbrJoins)
				{
					maxInitialJoins = nbrJoins;
					rootTable = tv;
				}
			}
			int hMax = 0; // Height of the area taken by the root table and its connected tables
			final int xGap = 4 * SCALE;
			int x = 1 * SCALE;

			if (rootTable != null && maxInitialJoins > 0)
			{
				// 01) Assign left and right sides to all tables connected to the root table
				setAllSides(rootTable);
				// 02) Collect the columns of tables left and right of the root table
				List<List<TableView>> aRightTables = new ArrayList<List<TableView>>();
				List<List<TableView>> aLeftTables = new ArrayList<List<TableView>>();
				List<Integer> aRightHeight = new ArrayList<Integer>();
				List<Integer> aRightWidth = new ArrayList<Integer>();
				List<Integer> aLeftHeight = new ArrayList<Integer>();
				List<Integer> aLeftWidth = new ArrayList<Integer>();
				// Column 0 collects the root's direct neighbours: right ones into aRightTables[0],
				// left ones into aLeftTables[0].
				Dimension extCenter = placeConnectedTables(rootTable, 0, aRightTables, aLeftTables);
				hMax = extCenter.height;
				// 03) Mostly the tree has always something left and right. The next step
				// is to put the level 1 left and right to level 0 ... then for level 2 level 1 ...
				for (int iCol = 1; iCol <= aRightTables.size(); iCol++)
				{
					List<TableView> aTables = aRightTables.get(iCol - 1);
					Dimension extCol = new Dimension(0, 0);
					int num = aTables.size();
					for (int i = 0; i < num; i++)
					{
						Dimension ext = placeConnectedTables(aTables.get(i), iCol, aRightTables, aLeftTables);
						// A column is as wide as its widest table and as high as the sum of its
						// placement heights (table height plus 24).
						if (extCol.width < ext.width)
							extCol.width = ext.width;
						extCol.height += ext.height;
					}
					aRightWidth.add(extCol.width);
					aRightHeight.add(extCol.height);
					if (hMax < extCol.height)
						hMax = extCol.height;
				}
				// Same for Left
				for (int iCol = 1; iCol <= aLeftTables.size(); iCol++)
				{
					List<TableView> aTables = aLeftTables.get(iCol - 1);
					Dimension extCol = new Dimension(0, 0);
					int num = aTables.size();
					for (int i = 0; i < num; i++)
					{
						Dimension ext = placeConnectedTables(aTables.get(i), -iCol, aRightTables, aLeftTables);
						if (extCol.width < ext.width)
							extCol.width = ext.width;
						extCol.height += ext.height;
					}
					aLeftWidth.add(extCol.width);
					aLeftHeight.add(extCol.height);
					if (hMax < extCol.height)
						hMax = extCol.height;
				}
				// 04) Put all tables to real place
				// Put left
				x = 1 * SCALE;
				// Left columns are laid out from the farthest inwards, so x grows towards the
				// root.
				for (int iCol = aLeftTables.size() - 1; iCol >= 0; iCol--)
				{
					// Centers the column in hMax and snaps down to the grid. For example, hMax 300
					// and column height 100 give 116, snapped to 112. hMax is at least the column
					// height, so y is not negative here.
					int y = (hMax - aLeftHeight.get(iCol)) / 2 + 1 * SCALE;
					y -= (y % SCALE);
					List<TableView> aTables = aLeftTables.get(iCol);
					int num = aTables.size();
					for (int i = 0; i < num; i++)
					{
						TableView table = aTables.get(i);
						setPos(table, x, y);
						y += heightPlace(table);
					}
					x += aLeftWidth.get(iCol) + xGap;
				}
				// Center
				int y = (hMax - extCenter.height) / 2 + 1 * SCALE;
				y -= (y % SCALE);
				setPos(rootTable, x, y);
				x += extCenter.width + xGap;
				// Put Right
				int numCol = aRightTables.size();
				for (int iCol = 0; iCol < numCol; iCol++)
				{
					y = (hMax - aRightHeight.get(iCol)) / 2 + 1 * SCALE;
					y -= (y % SCALE);
					List<TableView> aTables = aRightTables.get(iCol);
					int num = aTables.size();
					for (int i = 0; i < num; i++)
					{
						TableView table = aTables.get(i);
						setPos(table, x, y);
						y += heightPlace(table);
					}
					x += aRightWidth.get(iCol) + xGap;
				}
			}

			// 05) Place all unplaced nodes
			// Finally place the not linked nodes in rows below the connected area
			hMax += 1 * SCALE;
			int dy = 0;
			// Minimum row width before wrapping
			int xM = 800;
			if (xM < x)
				xM = x;
			x = 1 * SCALE;
			int y = hMax;
			for (TableView table : sqlDesignerView != null ? sqlDesignerView.getTableViews() : tableViewsToArrange)
			{
				// Left is only set when node is placed
				if (left(table) < 0)
				{
					setPos(table, x, y);
					// Row height is the highest table of the row
					int dyi = heightPlace(table);
					if (dy < dyi)
						dy = dyi;
					// The test uses the start of the table just placed. A row therefore ends only
					// after a table starting at or past xM, and can be wider than xM.
					if (x < xM)
						x = right(table) + xGap;
					else
					{
						x = 1 * SCALE;
						// dy already includes the table that triggered the wrap.
						y += dy;
						dy = 0;
					}
				}
			}

			// 06) Update all boundaries
			for (TableView tableView : sqlDesignerView != null ? sqlDesignerView.getTableViews() : tableViewsToArrange)
			{
				// Needs the same table views as step 00; a view without an entry fails here.
				Rectangle b = tableInfos.get(tableView).bounds;
				// Only the position comes from the layout. The size used to compute it is replaced
				// by the view's current size.
				b.width = tableView.getBounds().width;
				b.height = tableView.getBounds().height;
				if (offset != null)
				{
					// Moves the one-unit margin onto offset; offset (100, 50) turns (16, 16) into
					// (100, 50).
					b.x += offset.x - 1 * SCALE;
					b.y += offset.y - 1 * SCALE;
				}
				tableView.setBounds(b);
			}
		}
	}

	/**
	 * Create and initialize the tableInfo associated to the tableView
	 * 
	 * @param tableView View whom initialization is done
	 * @return numLink The number of connections on this TableView
	 */
	private int preparePlacement(TableView tableView)
	{
		// Replaces the info of any previous run; x = -1 marks the table as not yet placed.
		TableViewInfo tvInfo = new TableViewInfo();
		tableInfos.put(tableView, tvInfo);
		org.eclipse.draw2d.geometry.Dimension dim;
		if (sizeHelper != null)
			dim = sizeHelper.getSize(tableView);
		else
			dim = JoinViewerHelper.getPreferredSize(tableView);

		tvInfo.bounds.setBounds(-1, -1, dim.width, dim.height);
		// Number of visible joins, used to find the table with most connections
		return getVisibleJoins(tableView).size();
	}

	/**
	 * Get all joins visible from the table view
	 * 
	 * @param tableView
	 * @return all joins visible from the table view
	 */
	private List<Join> getVisibleJoins(TableView tableView)
	{
		// In list mode, each table view's own JoinViewerView supplies the joins.
		return JoinHelper.getVisibleJoins(sqlDesignerView != null ? sqlDesignerView : tableView.getJoinViewerView(),
				tableView);
	}

	/**
	 * Get all joins visible from the column
	 * 
	 * @param col
	 * @return all joins visible from the column
	 */
	private List<Join> getVisibleJoins(Column col, TableView tableView)
	{
		return JoinHelper.getVisibleJoins(sqlDesignerView != null ? sqlDesignerView : tableView.getJoinViewerView(),
				col);
	}

	private TableView findTableView(Table table)
	{
		if (sqlDesignerView != null)
			return JoinViewerHelper.getTableView(sqlDesignerView, table);
		else if (tableViewsToArrange != null)
		{
			for (TableView tv : tableViewsToArrange)
			{
				// Identity match. A table outside the list yields null, so joins to it take no
				// part in the layout.
				if (tv.getTable() == table)
					return tv;
			}
			return null;
		}
		else
			return null;
	}

	/**
	 * @param tableView
	 * @return The tableView associated to the other part of the join which the table contributes
	 */
	private TableView getOtherTable(TableView tableView, Join join)
	{
		// A join with an empty column list gives no other table; callers skip null.
		if (join.getRightColumns().size() == 0)
			return null;

		if (join.getLeftColumns().size() == 0)
			return null;

		// Only the first column of each side is examined, and its owner is cast to Table. For a
		// self join both sides match, so the view itself is returned.
		if (join.getRightColumns().get(0).getColumnBasedObject() == tableView.getTable())
			return findTableView((Table) join.getLeftColumns().get(0).getColumnBasedObject());
		else
			return findTableView((Table) join.getRightColumns().get(0).getColumnBasedObject());
	}

	/**
	 * Marks the root table as placed and assigns a side to all tables linked to it by a join,
	 * alternating sides to balance the heights
	 * 
	 * @param tableView Associated tableView
	 */
	private void setAllSides(TableView tableView)
	{
		tableInfos.get(tableView).side = PlaceSide.PLC_PLACED;
		// dy is the signed sum of heights already assigned. The next neighbour goes left while the
		// right side is higher, right otherwise, so the first goes right. Heights 100 then 60:
		// first right (dy 100), second left (dy 40), third left again. Only directly joined tables
		// count, not those reached through them.
		int dy = 0;
		for (Column c : tableView.getTable().getColumns())
		{
			List<Join> ajs = getVisibleJoins(c, tableView);
			if (ajs.size() == 0)
				continue;
			for (Join jv : ajs)
			{
				dy += setSide(getOtherTable(tableView, jv), dy > 0 ? PlaceSide.PLC_LEFT
						: PlaceSide.PLC_RIGHT);
			}
		}
	}

	/**
	 * Sets all tables linked on this table by a join on the specified side
	 * 
	 * @param tableView Associated tableView
	 * @param side Side to set
	 * @return Associated y value for this side : 
	 *  	PLC_LEFT -> -height, PLC_RIGHT -> +height to compensate results in parents
	 */
	private int setSide(TableView tableView, PlaceSide side)
	{
		// Allow to manage and filter unlinked nodes
		if (tableView == null)
			return 0;

		// Each table gets a side once, which also ends the recursion on join cycles. Tables
		// reached through a neighbour inherit its side.
		if (tableInfos.get(tableView).side == PlaceSide.PLC_UNKNOWN)
		{
			tableInfos.get(tableView).side = side;
			for (Column c : tableView.getTable().getColumns())
			{
				List<Join> ajs = getVisibleJoins(c, tableView);
				if (ajs.size() == 0)
					continue;
				for (Join jv : ajs)
				{
					setSide(getOtherTable(tableView, jv), side);
				}
			}
		}
		// The height is returned even when the table already had a side, and it is signed by the
		// requested side, not the stored one.
		return side == PlaceSide.PLC_LEFT ? -heightPlace(tableView)
				: heightPlace(tableView);
	}

	/**
	 * Set top, left coordinate of the table
	 */
	private void setPos(TableView table, int x, int y)
	{
		Rectangle r = tableInfos.get(table).bounds;
		r.x = x;
		r.y = y;
	}

	private int heightPlace(TableView table)
	{
		// 24 is the vertical gap below each table, counted in both column and row heights.
		return tableInfos.get(table).bounds.height + 24;
	}

	private int left(TableView table)
	{
		return tableInfos.get(table).bounds.x;
	}

	private int right(TableView table)
	{
		Rectangle tableBounds = tableInfos.get(table).bounds;
		return tableBounds.x + tableBounds.width;
	}

	/**
	 * Moves the connected tables with an assigned side into the next column on that side
	 * 
	 * @param tableView
	 * @param iCol Column of place assigned (0 for root, 1,2,3 ... for right and -1,-2 ... for left
	 * @return The width and placement height of the table
	 */
	private Dimension placeConnectedTables(TableView tableView,
			int iCol,
			List<List<TableView>> aRightTables,
			List<List<TableView>> aLeftTables)
	{
		Rectangle tableBounds = tableInfos.get(tableView).bounds;
		for (Column c : tableView.getTable().getColumns())
		{
			List<Join> ajs = getVisibleJoins(c, tableView);
			// skip unconnected columns
			if (ajs.size() == 0)
				continue;
			for (Join jv : ajs)
			{
				TableView otherTable = getOtherTable(tableView, jv);
				// The other table has no table view to arrange
				if (otherTable == null)
					continue;
				// Only tables with a pending side are taken; PLC_PLACED and PLC_UNKNOWN tables are
				// left alone.
				PlaceSide side = tableInfos.get(otherTable).side;
				// Put not yet placed tables into the column next to this one
				if (side == PlaceSide.PLC_RIGHT)
				{
					tableInfos.get(otherTable).side = PlaceSide.PLC_PLACED;
					// Grows the list so index iCol exists; column order is distance from the root.
					while (aRightTables.size() < iCol + 1)
						aRightTables.add(new ArrayList<TableView>());
					List<TableView> list = aRightTables.get(iCol);
					list.add(otherTable);
				}
				else if (side == PlaceSide.PLC_LEFT)
				{
					tableInfos.get(otherTable).side = PlaceSide.PLC_PLACED;
					while (aLeftTables.size() < -iCol + 1)
						aLeftTables.add(new ArrayList<TableView>());
					List<TableView> list = aLeftTables.get(-iCol);
					list.add(otherTable);
				}
			}
		}
		// Only this table's own size is returned. Tables it adds are measured when their column is
		// processed.
		return new Dimension(tableBounds.width, heightPlace(tableView));
	}

	public void setOffset(Point offset)
	{
		this.offset = offset;
	}
}
