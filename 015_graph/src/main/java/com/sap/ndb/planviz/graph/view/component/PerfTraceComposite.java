/*
 * Shows a JSON array of objects as a sortable table. The constructor first turns each JSON object
 * into a Properties row and gathers the union of their keys, sorted, as column keys. It then
 * builds the viewer with one column per key, each with a sorter and label provider that read that
 * key, and gives every column the same width weight. A popup menu appears only on right-clicks in
 * the header row. Double-clicking a cell opens a dialog with its text, and dispose releases the
 * clipboard and empties the model.
 */
package com.sap.ndb.planviz.graph.view.component;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.sap.ndb.planviz.graph.dialog.ColumnDetailDialog;
import com.sap.ndb.planviz.swt.component.table.AbstractInvertableTableSorter;
import com.sap.ndb.planviz.swt.component.table.TableSortSelectionListener;
import com.sap.ndb.planviz.swt.component.table.TableUtil;
import com.sap.ndb.planviz.util.StringUtils;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.Map;
import java.util.Properties;
import java.util.Set;

import org.eclipse.jface.layout.TableColumnLayout;
import org.eclipse.jface.util.Util;
import org.eclipse.jface.viewers.ArrayContentProvider;
import org.eclipse.jface.viewers.ColumnLabelProvider;
import org.eclipse.jface.viewers.ColumnViewerToolTipSupport;
import org.eclipse.jface.viewers.ColumnWeightData;
import org.eclipse.jface.viewers.TableViewer;
import org.eclipse.jface.viewers.Viewer;
import org.eclipse.jface.viewers.ViewerCell;
import org.eclipse.jface.window.ToolTip;
import org.eclipse.swt.SWT;
import org.eclipse.swt.dnd.Clipboard;
import org.eclipse.swt.events.MouseEvent;
import org.eclipse.swt.events.MouseListener;
import org.eclipse.swt.graphics.Image;
import org.eclipse.swt.graphics.Point;
import org.eclipse.swt.widgets.Composite;
import org.eclipse.swt.widgets.Display;
import org.eclipse.swt.widgets.Event;
import org.eclipse.swt.widgets.Listener;
import org.eclipse.swt.widgets.Menu;
import org.eclipse.swt.widgets.Shell;
import org.eclipse.swt.widgets.Table;
import org.eclipse.swt.widgets.TableColumn;

public class PerfTraceComposite extends Composite {

	/**
	 * Shown for, and compared as, the value of any key a row lacks.
	 */
	private String defaultValue = "-";
	
	private JsonArray ja;
	
	/**
	 * Distinct JSON keys in sorted order; column i reads the key at index i.
	 */
	private List<String> headerList = null;	
	
	/**
	 * One Properties per JSON object; this list is the viewer input.
	 */
	private List<Properties> propList = null;
	
	private TableViewer viewer;
	
	private Menu headerMenu;
	
	Clipboard clipboard;

    /**
     * initModel must run before createTable, because the columns come from headerList and the
     * input is propList.
     */
    public PerfTraceComposite(Composite parent, int style, JsonArray jArray) {
    	super(parent, style);
    	ja = jArray;
    	headerList = new ArrayList<String>();
    	propList = new ArrayList<Properties>();
    	initModel(ja);    	
    	clipboard = new Clipboard(parent.getDisplay());
    	createTable();
    }

    /**
     * Creates the table viewer and its columns from the model built out of the JSON Array
     */
    private void createTable() {
    	viewer = new TableViewer(this, SWT.SINGLE | SWT.FULL_SELECTION | SWT.V_SCROLL | SWT.H_SCROLL);
    	viewer.setContentProvider(new ArrayContentProvider());
    	viewer.getTable().setLinesVisible(true);
    	viewer.getTable().setHeaderVisible(true);

    	
		headerMenu = new Menu(getShell(), SWT.POP_UP);


    	// Workaround for missing click-event on the table-header: listen on RMouseDown with empty menu and set menu to table only if the mouseevent was on the header row
		  	
    			viewer.getTable().addListener(SWT.MenuDetect,
    					new Listener() {
    						public void handleEvent(Event event) {
    							// Evaluate coordinate of mouseclick relativ to table
    							Table table = viewer.getTable();
    							Point relativePos = table.toControl(event.x, event.y);
    							//Set menu only if header row is activated
    							if (table.getHeaderHeight() > relativePos.y) {
    								table.setMenu(headerMenu);
    							} else {
    								table.setMenu(null);
    							}
    						}
    					});
    	
    	ColumnViewerToolTipSupport.enableFor(viewer, ToolTip.NO_RECREATE);
    	
    	createTableHeaderAndColumn();
    	
    	viewer.setInput(propList);
    	
    	addMouseListener();
	}
    
    private void addMouseListener() {
    	
    	viewer.getTable().addMouseListener(new MouseListener() {
			
			@Override
			public void mouseUp(MouseEvent e) {
				
			}
			
			@Override
			public void mouseDown(MouseEvent e) {
				
			}
			
			@Override
			public void mouseDoubleClick(MouseEvent e) {
				
				// getCell gives null when the point lies outside any cell, for example below the
				// last row.
				ViewerCell cell = viewer.getCell(new Point(e.x, e.y));
				if(cell != null){
					String text = cell.getText();
					if(text != null){
						Shell shell = Display.getCurrent().getActiveShell();
						ColumnDetailDialog dlg = new ColumnDetailDialog(shell, "Value", text);
						dlg.open();
					}
				}
			}
		});
    	
    }
    
    private void createTableHeaderAndColumn(){
    	
    	// With no keys, no columns are created and no layout is set.
    	if (headerList == null || headerList.size() < 1){
    		return;
    	}
    		
		// equal weight for every column
		int weight = 100/headerList.size();
		
		TableColumnLayout tableColumnLayout = new TableColumnLayout(); 
		
		for (int i = 0; i < headerList.size(); i++) {
			
			// A per-iteration copy of i for the anonymous sorter and label provider, which read
			// the key at this index later.
			int temp = i;
			

			String h = headerList.get(i);
			String[] hs = null;
			if(h != null)
				hs = h.split("_");
			String header = h;
			// The label drops everything up to the first underscore, so "A_B_C" becomes "B_C". A
			// key without an underscore stays whole, as does "A_", because split drops trailing
			// empty strings.
			if(hs != null && hs.length > 1){
				header = "";
				for(int j = 1; j < hs.length; j++){
					header += hs[j];
					if((j+1)<hs.length)
						header += "_";
				}
			}
			TableSortSelectionListener listener = TableUtil.createTableViewerColumn(viewer, headerMenu, 
					StringUtils.capitalizeString(header), 70, new AbstractInvertableTableSorter() {
				
				public int compare(Viewer viewer, Object e1, Object e2) {
						
					
					// A pair that is not two Properties is ordered as e1 first.
					if ((e1 instanceof Properties) == false || (e2 instanceof Properties) == false) {
						return -1;
					}
					Properties c1 = (Properties) e1;
					Properties c2 = (Properties) e2;

					// Values are strings, so the order is lexical: "10" sorts before "9".
					return Util.compare(
							c1.getProperty(headerList.get(temp), defaultValue),
							c2.getProperty(headerList.get(temp), defaultValue)
					);

				};
			}, 
			new ColumnLabelProvider() {
				
				@Override
				public Image getImage(Object element) {
					return super.getImage(element);
				}
				
				@Override
				public String getText(Object element) {
					if (element instanceof Properties) {
						Properties e = (Properties) element;
						// Falls back to defaultValue when this row has no such key.
						return e.getProperty(headerList.get(temp), defaultValue);
					}
					return super.getText(element);
				}
			}
			, 1024, false, true );
			
			TableColumn col = listener.getColumn();
			tableColumnLayout.setColumnData(col, new ColumnWeightData(weight));
		}
		
		setLayout(tableColumnLayout);
	}
    
    
    private void initModel(JsonArray array){
    	if(array == null || array.size() < 1)
    		return;
    	for (int i = 0; i < array.size(); i++) {
			JsonElement je = array.get(i);
			// Array elements that are not objects produce no row.
			if(je.isJsonObject())
			{
				JsonObject jo = je.getAsJsonObject();
				Set<Map.Entry<String, JsonElement>> set = jo.entrySet();
				Properties prop = new Properties();
				for (Map.Entry<String, JsonElement>e : set) {
					String header = e.getKey();
					// New keys are appended in first-seen order; the sort at the end fixes the
					// final order.
					if(headerList.contains(header) == false)
						headerList.add(header);
					JsonElement v = e.getValue();
					String value = "";
					// Primitives are stored unquoted, while objects, arrays and JSON null are
					// stored as their JSON text, such as "null".
					if(v.isJsonPrimitive())
						value = v.getAsString();
					else
						value = v.toString();
					prop.setProperty(header, value);
				}
				propList.add(prop);
			}
		}
    	// Sorting after all rows are read makes column order alphabetical by raw key, whatever
    	// order the keys had in the JSON.
    	Collections.sort(headerList);

    }
    
    @Override
    public void dispose() {
    	if(clipboard != null)
    		clipboard.dispose();
    	// Input is detached before the lists are cleared, so the viewer no longer refers to the
    	// emptied list.
    	this.viewer.setInput(null);
    	this.propList.clear();
    	this.headerList.clear();
    	super.dispose();
    };

}
