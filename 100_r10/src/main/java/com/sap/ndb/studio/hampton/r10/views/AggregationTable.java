/*
 * Builds a three-row SWT table that sits alongside a rich data table and shows per-column
 * aggregates. The first row holds one read-only combo per visible column for choosing an
 * aggregation. The second and third rows show that aggregation taken from the IN and OUT values of
 * R10TableStatistics. The constructor creates the table and rows, and setDataModel adds an empty
 * leading column plus one column and combo per visible rich column. A combo choice is stored in
 * inSelection and triggers a recompute, while updateAggregation feeds new cached data into the
 * statistics before recomputing. Table column 0 is the empty label column, so every loop starts
 * its index at 1 and applies the same visibility skip to keep cells aligned.
 */
package com.sap.ndb.studio.hampton.r10.views;

import com.sap.ndb.studio.hampton.common.richDataTable.RichDataTable;
import com.sap.ndb.studio.hampton.common.richDataTable.RichDataTableColumn.AggregationType;
import com.sap.ndb.studio.hampton.common.richDataTable.RichDataTableColumn.ColumnType;
import com.sap.ndb.studio.hampton.common.richDataTable.annotations.RichColumn;
import com.sap.ndb.studio.hampton.r10.R10Plugin;
import com.sap.ndb.studio.hampton.r10.R10TableStatistics;

import java.util.AbstractMap;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.HashSet;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import org.eclipse.core.runtime.IStatus;
import org.eclipse.core.runtime.preferences.InstanceScope;
import org.eclipse.swt.SWT;
import org.eclipse.swt.custom.CCombo;
import org.eclipse.swt.custom.TableEditor;
import org.eclipse.swt.events.SelectionEvent;
import org.eclipse.swt.events.SelectionListener;
import org.eclipse.swt.layout.GridData;
import org.eclipse.swt.widgets.Composite;
import org.eclipse.swt.widgets.Table;
import org.eclipse.swt.widgets.TableColumn;
import org.eclipse.swt.widgets.TableItem;
import org.eclipse.ui.statushandlers.StatusManager;
import org.osgi.service.prefs.Preferences;

public class AggregationTable {
	public static final int LABEL_WIDTH = 100;
	
	private RichDataTable richTable;
	private Table aggregationTable;
	private R10TableStatistics tableStatistics;
	/**
	 * One combo per visible column, in column order, so combo k sits in table column k+1.
	 */
	private List<CCombo> combos;
	/**
	 * Maps a column key to the aggregation name chosen for it. A key is added only once a combo
	 * entry has been selected, and "none" is stored like any other choice.
	 */
	private Map<String,String> inSelection = new HashMap<String,String>();
	private TableItem in;
	private TableItem inResult;
	private TableItem outResult;
	private int lineHeight;	
	
	/**
	 * Instance-scope node whose "ColumnVisibility" child is also written by SearchHandler. A
	 * missing key means visible.
	 */
	private Preferences prefs = InstanceScope.INSTANCE.getNode("com.sap.ndb.studio.hampton.r10");
	private Preferences visibility = prefs.node("ColumnVisibility");
	
	/**
	 * Creates the three rows in a fixed order. setDataModel must run before
	 * updateAggregationTable, because that method reads richTable.
	 */
	public AggregationTable(Composite parent) {
		tableStatistics = new R10TableStatistics();
		
		aggregationTable = new Table(parent, 67602);
		
		/**
		 *  Configure Aggregation Table
		 */		
		aggregationTable.setHeaderVisible(false);
		aggregationTable.setLinesVisible(true);
		
		in = new TableItem(aggregationTable, 0);	 // select aggregation
		inResult = new TableItem(aggregationTable, 0); // in aggregation results
		outResult = new TableItem(aggregationTable, 0);// out aggregation results
	}
	
	public void setLayoutData(Object layoutData) {
		this.aggregationTable.setLayoutData(layoutData); 
	}
	
	/**
	 * Builds the columns in two passes over getColumnInfo(), both using the same skip test. The
	 * i-th combo therefore lands under the i-th column created in the first pass.
	 */
	public void setDataModel(RichDataTable richTable) {
		this.richTable = richTable;
		
		//
		// Add empty first column
		//
		TableColumn column = new TableColumn(aggregationTable, SWT.LEFT);
		column.setText(new String());
		column.setResizable(false);
		column.setMoveable(false);
		
		//
		// ADD AGGREGATION COLUMNS (without any funcionality, just to correctly align the values
		//
		for (Map.Entry<String, RichColumn> entry : richTable.getColumnInfo().entrySet()) {
			
			// Hidden columns get no table column here and no combo below.
			if(!visibility.getBoolean(entry.getKey(), true)) {
				continue;
			}

			//
			// Figure out: ALIGNMENT in COLUMN TABLE
			//		
			int alignment;
			// AUTO and any unlisted value both fall back to the alignment RichDataTable derives
			// from the column type.
			switch(entry.getValue().alignment()) {
				case AUTO : alignment = RichDataTable.getAutoAlignment(entry.getValue().type()); break;
				case LEFT : alignment = SWT.LEFT; break;
				case RIGHT: alignment = SWT.RIGHT; break;
				case CENTER : alignment = SWT.CENTER; break;
				default: alignment = RichDataTable.getAutoAlignment(entry.getValue().type());
			}
			
			column = new TableColumn(aggregationTable, alignment);
			column.setText(entry.getKey());
			column.setWidth(entry.getValue().width());
			column.setResizable(true);
			column.setMoveable(true);
			
		}

		// Text and boolean columns offer only none and distinct. All other types offer none, min,
		// max, avg and sum.
		final String[] itemsTxt = { AggregationType.none.toString(), AggregationType.distinct.toString() }; 
		final String[] itemsNumber = { AggregationType.none.toString(), AggregationType.min.toString(), AggregationType.max.toString(), 
					AggregationType.avg.toString(), AggregationType.sum.toString() };	
		
		//
		// ADD 1ST ROW: combo drop-boxes
		//
		int i = 1;
		combos = new ArrayList<CCombo>();

		
		for (Map.Entry<String, RichColumn> entry : richTable.getColumnInfo().entrySet()) {

			if(!visibility.getBoolean(entry.getKey(), true)) {
				continue;
			}

		
			//
			// Add combo boxes for the aggregation type
			//
			final CCombo c = new CCombo(aggregationTable, SWT.READ_ONLY);
			combos.add(c);
	
			TableEditor editor = new TableEditor(aggregationTable);
			editor.grabHorizontal = true;
			editor.grabVertical = true;
			// Places the combo in the first row at column i. The grab flags make it fill the whole
			// cell.
			editor.setEditor(c, in, i);
			editor.layout();

			
			if (entry.getValue().type().equals(ColumnType.TEXT) || entry.getValue().type().equals(ColumnType.BOOLEAN)) {
				c.setItems(itemsTxt);
				
				
				// Preselects the entry equal to the column's default aggregation type and records
				// it, which recomputes the table at once. If the default is not in the list (for
				// example sum on a text column), nothing is selected and no entry is stored.
				for ( int ii = 0; ii < itemsTxt.length; ii++) {
					if ( itemsTxt[ii].equals(entry.getValue().aggregationType().toString())) {
						c.select(ii);
						selectIn(entry.getKey(),itemsTxt[c.getSelectionIndex()]);
					}
				}

				// Both normal and default selection record the chosen item under this column's
				// key.
				c.addSelectionListener(new SelectionListener() {
					
					@Override
					public void widgetSelected(SelectionEvent e) {
						selectIn(entry.getKey(),itemsTxt[c.getSelectionIndex()]);
						}
	
					@Override
					public void widgetDefaultSelected(SelectionEvent e) {
						selectIn(entry.getKey(),itemsTxt[c.getSelectionIndex()]);
						}
	
				});
			} else {
				c.setItems(itemsNumber);
				
				for ( int ii = 0; ii < itemsNumber.length; ii++) {
					if ( itemsNumber[ii].equals(entry.getValue().aggregationType().toString())) {
						c.select(ii);
						selectIn(entry.getKey(),itemsNumber[c.getSelectionIndex()]);
					}
				}
				
				c.addSelectionListener(new SelectionListener() {
					
					@Override
					public void widgetSelected(SelectionEvent e) {
						selectIn(entry.getKey(),itemsNumber[c.getSelectionIndex()]);
						}

					@Override
					public void widgetDefaultSelected(SelectionEvent e) {
						selectIn(entry.getKey(),itemsNumber[c.getSelectionIndex()]);
						}
				});

			}
			i++;
		}
	}
	
	/**
	 * Returns an empty string when no aggregation has been recorded for the key.
	 */
	public String getAggregationType(String key) {
		return (inSelection.get(key) == null) ? "" : inSelection.get(key);
	}
	
	/**
	 * Each change recomputes the result cells of every visible column, not only this one.
	 */
	private void selectIn(String key, String value) {
		inSelection.put(key, value);
		updateAggregationTable();		
	}
	
	@SuppressWarnings("unchecked")
	public void updateAggregationTable() {
				// Starts at 1 to skip the empty label column, matching the column layout built in
				// setDataModel.
				int i=1;
				for (Map.Entry<String, RichColumn> entry : richTable.getColumnInfo().entrySet()) {

					if(!visibility.getBoolean(entry.getKey(), true)) {
						continue;
					}

					// Both result cells are cleared first. A column whose choice is none, or that
					// has no statistics, is then left blank.
					inResult.setText(i, "");
					outResult.setText(i, "");
					
					if (inSelection.get(entry.getKey())==null) {
						i++;
						continue;
					}
					
					// The per-column map goes from statistic type to value. Its entries are cast
					// to HashSet or passed to beautifyNumber, depending on the chosen aggregation.
					LinkedHashMap<R10TableStatistics.StatisticType, Object> statistics = 
							(LinkedHashMap<R10TableStatistics.StatisticType, Object>) tableStatistics.getStatistics().get(entry.getKey());
					if (statistics==null) {
						i++;
						continue;
					}		
					
					
					// Any failure, such as a value of an unexpected type, is logged at INFO. The
					// i++ after the catch still moves on to the next column.
					try {
					
					//
					// DISTINCT	
					//
					if (inSelection.get(entry.getKey()).equals(AggregationType.distinct.toString())) {
							HashSet<String> in = (HashSet<String>)statistics.get(R10TableStatistics.StatisticType.AGGREGATE_IN_DISTINCT);
							HashSet<String> out = (HashSet<String>)statistics.get(R10TableStatistics.StatisticType.AGGREGATE_OUT_DISTINCT);
							
							inResult.setText(i,printDistinct(in));							
							outResult.setText(i,printDistinct(out));
						}

					//
					// MAX
					//
					if (inSelection.get(entry.getKey()).equals(AggregationType.max.toString())) {
							// Both values are formatted with the column's own numberFormat, the
							// same as min, avg and sum below.
							inResult.setText(i,RichDataTable.beautifyNumber(statistics.get(R10TableStatistics.StatisticType.AGGREGATE_IN_MAX),entry.getValue().numberFormat()));							
							outResult.setText(i,RichDataTable.beautifyNumber(statistics.get(R10TableStatistics.StatisticType.AGGREGATE_OUT_MAX),entry.getValue().numberFormat()));
						}
				
					//
					// MIN
					//
					if (inSelection.get(entry.getKey()).equals(AggregationType.min.toString())) {
							inResult.setText(i,RichDataTable.beautifyNumber(statistics.get(R10TableStatistics.StatisticType.AGGREGATE_IN_MIN),entry.getValue().numberFormat()));							
							outResult.setText(i,RichDataTable.beautifyNumber(statistics.get(R10TableStatistics.StatisticType.AGGREGATE_OUT_MIN),entry.getValue().numberFormat()));
						}
				
					//
					// AVG
					//
					if (inSelection.get(entry.getKey()).equals(AggregationType.avg.toString())) {
							inResult.setText(i,RichDataTable.beautifyNumber(statistics.get(R10TableStatistics.StatisticType.AGGREGATE_IN_AVG),entry.getValue().numberFormat()));							
							outResult.setText(i,RichDataTable.beautifyNumber(statistics.get(R10TableStatistics.StatisticType.AGGREGATE_OUT_AVG),entry.getValue().numberFormat()));
						}
					
					
					//
					// SUM
					//
					if (inSelection.get(entry.getKey()).equals(AggregationType.sum.toString())) {
							inResult.setText(i,RichDataTable.beautifyNumber(statistics.get(R10TableStatistics.StatisticType.AGGREGATE_IN_SUM),entry.getValue().numberFormat()));							
							outResult.setText(i,RichDataTable.beautifyNumber(statistics.get(R10TableStatistics.StatisticType.AGGREGATE_OUT_SUM),entry.getValue().numberFormat()));
						}
									
				}
				catch (Exception e) {
					IStatus status = R10Plugin.getStatusUtil().getStatus(IStatus.INFO, "Problem updating Aggregation Table", e);
					StatusManager.getManager().handle(status, StatusManager.LOG);
				}
				i++;
			
			}	
	}
	
	/**
	 * Passes the cached rows to the statistics and recomputes them, then rewrites the result cells
	 * and redraws. Each cache key maps to a list of name/value pairs plus a Boolean.
	 */
	public void updateAggregation(Map<Integer, AbstractMap.SimpleEntry<List<AbstractMap.SimpleEntry<String, String>>, Boolean>> cache) {
		tableStatistics.setDataMap(cache);
		tableStatistics.refresh();
		
		updateAggregationTable();
		
		aggregationTable.redraw();
	}
	
	/**
	 * Requires GridData as layout data, since any other type throws ClassCastException. With
	 * GridLayout, exclude takes effect only on the parent's next layout pass; show works the same
	 * way.
	 */
	public void hide() {
		GridData data = (GridData) aggregationTable.getLayoutData();
		data.exclude = true;
	}
	
	public void show() {
		GridData data = (GridData) aggregationTable.getLayoutData();
		data.exclude = false;
	}
	
	public Table getTable() {
		return aggregationTable;
	}
	
	/**
	 * Only stored and returned here; nothing in this class reads it.
	 */
	public int getLineHeight() {
		return lineHeight;
	}

	public void setLineHeight(int lineHeight) {
		this.lineHeight = lineHeight;
	}
	
	public List<CCombo> getCombos() {
		return combos;
	}

	public void setCombos(List<CCombo> combos) {
		this.combos = combos;
	}

	/**
	 * Joins non-empty entries with ", " and then removes the trailing two characters. For example,
	 * {"A","","B"} gives "A, B, " and then "A, B", with order following HashSet iteration. A null
	 * or all-empty set yields "".
	 */
	private String printDistinct(HashSet<String> set){
		String result = new String();
		
		if (set != null ) {
			for (String tmpstr : set) {
				if (!tmpstr.isEmpty()) {
					result += tmpstr + ", ";
				}
			}
		}
		// strip the trailing ", "
		if (result.length()>1) {
			result = result.substring(0, result.length()-2);
		}
		return result;
		
	}
	
	public R10TableStatistics getTableStatistics() {
		return tableStatistics;
	}
}
