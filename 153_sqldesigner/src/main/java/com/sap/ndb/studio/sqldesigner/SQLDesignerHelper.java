/*
 * Static helpers for the designer: the next free table alias, auto-arrange with a busy cursor,
 * display names, filtering joins to tables shown in a view, and two ways to size a table view. One
 * builds a throwaway figure and asks its preferred size; the other, TableSizeHelper, measures the
 * name and column texts directly.
 */
package com.sap.ndb.studio.sqldesigner;

import com.torvevia.bimodeler.bigf.figures.ColumnFigure;
import com.torvevia.bimodeler.bigf.figures.TableFigure;
import com.torvevia.bimodeler.bigf.helpers.Fonts;
import com.torvevia.bimodeler.bigf.helpers.ISizeHelper;
import com.sap.ndb.studio.sql.model.tables.Column;
import com.sap.ndb.studio.sqldesigner.model.Join;
import com.sap.ndb.studio.sqldesigner.model.SQLDesigner;
import com.sap.ndb.studio.sqldesigner.model.Table;
import com.sap.ndb.studio.sqldesigner.model.view.SQLDesignerView;
import com.sap.ndb.studio.sqldesigner.model.view.TableView;
import com.sap.ndb.studio.sqldesigner.tools.DataFoundationLabelProvider;
import com.sap.ndb.studio.sqldesigner.tools.JoinHelper;
import com.sap.ndb.studio.sqldesigner.tools.PreferencesHelper;
import com.sap.ndb.studio.sqldesigner.tools.ViewerPrefsConstants;
import com.sap.ui.controls.swt.common.GraphicsHelper;

import java.util.ArrayList;
import java.util.List;

import org.eclipse.draw2d.geometry.Dimension;
import org.eclipse.draw2d.geometry.Point;
import org.eclipse.swt.custom.BusyIndicator;
import org.eclipse.swt.widgets.Display;

public class SQLDesignerHelper {

	private static final String TABLE_ALIAS_NAME_PREFIX = "T";

	/**
	 * Each alias is read as the number after the prefix and its slot is marked used, then the
	 * lowest free slot wins: aliases T0 and T2 give T1. If any alias fails to parse, the logged
	 * exception leaves index at the table count. If all 4096 slots are taken, the result is T4096.
	 */
	public static String getNextTableAliasName(SQLDesigner sqlDesigner) {
		int index = sqlDesigner.getTables().size();
		try {
			boolean[] free = new boolean[4096]; // 12 bits
			for (int i = 0; i < free.length; i++) {
				free[i] = true;
			}

			for (Table table : sqlDesigner.getTables()) {
				String s = table.getAlias();
				String num = s.substring(TABLE_ALIAS_NAME_PREFIX.length());
				free[Integer.parseInt(num)] = false;
			}
			for (index = 0; index < free.length; index++) {
				if (free[index]) {
					break;
				}
			}
		} catch (Exception e) {
			SQLDesignerPlugin.getLogger().log(e.toString(), e);
		}
		return TABLE_ALIAS_NAME_PREFIX + Integer.toString(index);
	}

	public static void autoArrange(final ISizeHelper sizeHelper, final SQLDesignerView view, final Point offset) {
		// showWhile runs the layout at once on the calling thread, with a busy cursor shown on the
		// current display.
		BusyIndicator.showWhile(Display.getCurrent(), new Runnable() {
			@Override
			public void run() {
				AutoArrangeHelper helper = new AutoArrangeHelper(view, sizeHelper);
				helper.doAutoArrange();				
			}
		});
	}

	public static TableFigure.TableName getDisplayableName(Table table) {
		if (table == null) {
			return new TableFigure.TableName("[null]", new NullPointerException());
		} else {
			return new TableFigure.TableName(table.getFullName(), null);
		}
	}

	/**
	 * A join is kept only when both its left and right tables have a view in this designer view.
	 */
	public static List<Join> getVisibleJoins(SQLDesignerView view) {
		List<Join> foundJoins = new ArrayList<Join>();
		for (Join join : view.getSqlDesigner().getJoins()) {
			if (getTableView(view, join.getLeftTable()) != null &&
					getTableView(view, join.getRightTable()) != null) {
				foundJoins.add(join);
			}
		}
		return foundJoins;
	}

	/**
	 * Matches by reference, not by equality, and returns the first match or null.
	 */
	public static TableView getTableView(SQLDesignerView view, Table table) {
		for (TableView tableView : view.getTableViews()) {
			if (tableView.getTable() == table) {
				return tableView;
			}
		}
		return null;
	}

	/**
	 * Builds a figure that is never shown, with both images and one entry per column, and takes
	 * its preferred size with no width or height hint.
	 */
	public static Dimension getPreferredSize(TableView tableView) {
		TableFigure tableFigure = new TableFigure(getDisplayableName(tableView.getTable()));
		tableFigure.setLeftImage(DataFoundationLabelProvider.getInstance().getImage(tableView.getTable()));
		tableFigure.setRightImage(DataFoundationLabelProvider.getInstance().getImage(tableView.getTable()));
		for (Column column : tableView.getTable().getColumns()) {
			ColumnFigure columnFigure = new ColumnFigure(column.getName());
			tableFigure.add(columnFigure);
		}
		org.eclipse.draw2d.geometry.Dimension dim = tableFigure.getPreferredSize(-1, -1);
		return new Dimension(dim.width, dim.height);
	}

	/**
	 * Estimates size from text: width is the widest of the bold name and the column names plus 40.
	 * Height is the name height, plus each column's height plus 4, plus 20 when row counts are
	 * shown, plus 10. A name of 100x14 with two 80x12 columns gives 140x56 without row counts.
	 */
	public static class TableSizeHelper implements ISizeHelper {
		@Override
		public Dimension getSize(Object element) {
			if (element instanceof TableView) {
				TableView tableView = (TableView) element;
				String largestText = getDisplayableName(tableView.getTable()).name;
				org.eclipse.swt.graphics.Point measure =
						GraphicsHelper.measureString(largestText, Fonts.getDefaultBoldFont());
				int largestWidth = measure.x;
				int height = measure.y;
				List<Column> columns = new ArrayList<Column>();
				// EXPANDED counts all columns and JOINS_ONLY counts this table's columns that
				// appear in visible joins, each once. Any other state counts none, leaving only
				// the header.
				switch (tableView.getTableState()) {
				case EXPANDED:
					columns = tableView.getTable().getColumns();
					break;
				case JOINS_ONLY:
					List<Join> joins = JoinHelper.getVisibleJoins(tableView.getTable().getSqlDesigner().getSqlDesignerView(), tableView);
					for (Join join : joins) {
						for (Column column : join.getLeftColumns()) {
							if (column.getColumnBasedObject() == tableView.getTable() &&
									!columns.contains(column)) {
								columns.add(column);
							}
						}
						for (Column column : join.getRightColumns()) {
							if (column.getColumnBasedObject() == tableView.getTable() &&
									!columns.contains(column)) {
								columns.add(column);
							}
						}
					}
					break;
				default:
					break;
				}

				for (Column column : columns) {
					measure = GraphicsHelper.measureString(column.getName(), Fonts.getDefaultFont());
					if (measure.x > largestWidth) {
						largestWidth = measure.x;
					}
					height += measure.y + 4;
				}
				// Add the space for rows count.
				if (PreferencesHelper.getBoolean(ViewerPrefsConstants.ViewerPrefs.PREF_SHOWHIDE_ROWCOUNT)) {
					height += 20;
				}
				return new Dimension(largestWidth + 40, height + 10);
			}
			// Any element that is not a TableView gets a fixed 50x100.
			return new Dimension(50, 100);
		}
	}
}
