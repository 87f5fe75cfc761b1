/*
 * Static helpers for the join viewer model and diagram: the next free table alias, automatic
 * layout under a busy cursor, lookup of the table views and joins a view shows, and table box
 * sizes. getPreferredSize lets a throwaway figure lay itself out, while TableSizeHelper adds up
 * font metrics itself, depending on the table view's state and the row-count preference.
 */
package com.sap.ndb.studio.joinviewer;

import com.torvevia.bimodeler.bigf.figures.ColumnFigure;
import com.torvevia.bimodeler.bigf.figures.TableFigure;
import com.torvevia.bimodeler.bigf.helpers.Fonts;
import com.torvevia.bimodeler.bigf.helpers.ISizeHelper;
import com.sap.ndb.studio.joinviewer.model.Join;
import com.sap.ndb.studio.joinviewer.model.JoinViewer;
import com.sap.ndb.studio.joinviewer.model.Table;
import com.sap.ndb.studio.joinviewer.model.view.JoinViewerView;
import com.sap.ndb.studio.joinviewer.model.view.TableView;
import com.sap.ndb.studio.joinviewer.tools.DataFoundationLabelProvider;
import com.sap.ndb.studio.joinviewer.tools.JoinHelper;
import com.sap.ndb.studio.joinviewer.tools.PreferencesHelper;
import com.sap.ndb.studio.joinviewer.tools.ViewerPrefsConstants;
import com.sap.ndb.studio.sql.model.tables.Column;
import com.sap.ui.controls.swt.common.GraphicsHelper;

import java.util.ArrayList;
import java.util.List;

import org.eclipse.draw2d.geometry.Dimension;
import org.eclipse.draw2d.geometry.Point;
import org.eclipse.swt.custom.BusyIndicator;
import org.eclipse.swt.widgets.Display;

/**
 * Helper class for join viewer. Used by model and viewer for input for
 * example
 * 
 */
public class JoinViewerHelper {

	/**
	 * Used by model for generated alias names
	 */
	private static final String TABLE_ALIAS_NAME_PREFIX = "T"; //$NON-NLS-1$

	
	/**
	 * Reuses the lowest alias number below the table count that no table holds; if all are taken,
	 * the search loop ends at the count. An alias whose numeric part does not parse, or is not
	 * below the count, raises and leaves index at the count. Example: aliases T0 and T1 fill both
	 * slots and give T2.
	 */
	public static String getNextTableAliasName(JoinViewer joinViewer) {

		int index = joinViewer.getTables().size();

		try {
			boolean[] free = new boolean[joinViewer.getTables().size()];
			for (int i = 0; i < free.length; i++) {
				free[i] = true;
			}
			for (Table table : joinViewer.getTables()) {
				String s = table.getAlias();
				String num = s.substring(TABLE_ALIAS_NAME_PREFIX.length());
				free[Integer.parseInt(num)] = false;
			}
			for (index = 0; index < free.length; ++index) {
				if (free[index]) {
					break;
				}
			}
		} catch (Exception e) {
			// Aliases not following the generated pattern: fall back to the table count
		}

		return TABLE_ALIAS_NAME_PREFIX + Integer.toString(index);
	}

	public static void autoArrange(final ISizeHelper sizeHelper, final JoinViewerView view , Point offset)
	{
		// showWhile runs the runnable on the calling thread and returns when it finishes, showing
		// a busy cursor meanwhile.
		BusyIndicator.showWhile(Display.getCurrent(), new Runnable() {
			public void run() {
				AutoArrangeHelper autoArrangeHelper = new AutoArrangeHelper(view, sizeHelper);
				autoArrangeHelper.doAutoArrange();
			}
		});		
	}
	
	public static TableFigure.TableName getDisplayableName(Table table) {
		// A null table still gets a name object: a placeholder label with an exception carried
		// alongside.
		if(table == null)
			return new TableFigure.TableName("[null]", new NullPointerException());
		return new TableFigure.TableName(table.getFullName(), null);
	}
		
	public static List<Join> getVisibleJoins(JoinViewerView view) {		
	    List<Join> foundJoins = new ArrayList<Join>();
	    for (Join join: view.getJoinViewer().getJoins()) {
	      // A join is visible only when both its tables have a view here; getTableView matches
	      // tables by identity, not by equals.
	      if (getTableView(view, join.getLeftTable()) != null && getTableView(view, join.getRightTable()) != null) {
	        foundJoins.add(join);
	      }
	    }
	    return foundJoins;
	}
	
	public static TableView getTableView(JoinViewerView view, Table table) {
	    for (TableView tableView: view.getTableViews()) {
	      if (tableView.getTable() == table) {
	        return tableView;
	      }
	    }
	    return null;
	  }
	
	public static Dimension getPreferredSize(TableView tableView) {
	    TableFigure tableFigure = new TableFigure(getDisplayableName(tableView.getTable()));
	    tableFigure.setLeftImage(DataFoundationLabelProvider.getInstance().getImage(tableView.getTable()));
	    tableFigure.setRightImage(DataFoundationLabelProvider.getInstance().getImage(tableView.getTable()));
	    for (Column column: tableView.getTable().getColumns()) {
	      ColumnFigure columnFigure = new ColumnFigure(column.getName());
	      tableFigure.add(columnFigure);
	    }		
	    // Hints of -1 leave width and height unconstrained, so the figure reports its natural size
	    // for the name, the images and all column rows.
	    Dimension dim = tableFigure.getPreferredSize(-1,-1);		
	    return new Dimension(dim.width,dim.height);
	}
	
	/**
	 * Estimates a table box from text metrics. Width is the widest of the bold name and the listed
	 * column names, plus 40. Height is the name height, plus each column's height plus 4, plus 20
	 * if row counts are shown, plus 10. Example: a 100x15 name and two 80x14 columns, with row
	 * counts hidden, give 140 x 61.
	 */
	public static class TableSizeHelper implements ISizeHelper {
		public Dimension getSize(Object element) {
			if (element instanceof TableView) {
				TableView tableView = (TableView)element;
				String largestText = getDisplayableName(tableView.getTable()).name;
				org.eclipse.swt.graphics.Point measure = GraphicsHelper.measureString(largestText, Fonts.getDefaultBoldFont());
				int largestWidth = measure.x;
				int height = measure.y;
				
				List<Column> columns= new ArrayList<Column>();
				// Only EXPANDED and JOINS_ONLY list columns; any other state sizes the box for the
				// name alone.
				switch (tableView.getTableState()) {
				case EXPANDED:				
					columns = tableView.getTable().getColumns();
					break;
				case JOINS_ONLY:
					List<Join> joins = JoinHelper.getVisibleJoins(tableView.getTable().getJoinViewer().getJoinViewerView(), tableView);
					for (Join join : joins) {
						for (Column column : join.getLeftColumns()) {
							// Keeps only columns owned by this table, from either side of each
							// visible join, and skips ones already collected.
							if ((column.getColumnBasedObject() == tableView.getTable()) && !columns.contains(column))
								columns.add(column);
						}
						for (Column column : join.getRightColumns()) {
							if ((column.getColumnBasedObject() == tableView.getTable()) && !columns.contains(column))
								columns.add(column);
						}
					}
					break;				
				}
				for (Column column : columns) {
					measure = GraphicsHelper.measureString(column.getName(), Fonts.getDefaultFont());
					
					if (measure.x > largestWidth)
						largestWidth = measure.x;
					height += (measure.y+4);
				}
				// if the row count is shown, add height for it
				if(PreferencesHelper.getBoolean(ViewerPrefsConstants.ViewerPrefs.PREF_SHOWHIDE_ROWCOUNT))
				{
					height += 20;
				}
				return new Dimension(largestWidth+40, height + 10);
			}
			// Anything other than a TableView gets a fixed fallback size.
			return new Dimension(50,100);	
		}
	}
	
}
