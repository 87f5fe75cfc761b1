/*
 * Shows a resizable dialog that lists the distinct values of one quoted column of a database
 * object, filtered by a search text, and fetches them in pages of up to 1000. The flow starts in
 * fetchItems(String, boolean), which disables the controls, shows the fetch indicator and
 * schedules one reused ExecuteQueryJob. On a find, the job resets paging, runs a COUNT over the
 * subquery from createSubQuery and, if errors were collected, turns them into list entries.
 * Otherwise it pulls the next page through createQuery and executeQuery and adds a Continue marker
 * while rows remain. When the job completes, its listener schedules a UIJob that adds listOfValues
 * to the ListViewer and re-enables the controls, so the paging counters, text, errorList and
 * listOfValues are shared between the background job and the UI thread.
 */
package com.sap.ndb.studio.modeler.base.dialogs;

import com.sap.ndb.studio.modeler.base.ModelerBaseActivator;
import com.sap.ndb.studio.modeler.base.i18n.Messages;
import com.sap.ndb.studio.modeler.base.util.DataPreviewUtil;
import com.sap.ui.controls.swt.basic.labels.WaitLabel;
import com.sap.ui.controls.swt.common.ColorScheme;

import java.sql.Connection;
import java.sql.PreparedStatement;
import java.sql.ResultSet;
import java.sql.ResultSetMetaData;
import java.sql.SQLException;
import java.sql.Statement;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.TreeSet;

import org.eclipse.core.runtime.IProgressMonitor;
import org.eclipse.core.runtime.IStatus;
import org.eclipse.core.runtime.Status;
import org.eclipse.core.runtime.jobs.IJobChangeEvent;
import org.eclipse.core.runtime.jobs.Job;
import org.eclipse.core.runtime.jobs.JobChangeAdapter;
import org.eclipse.jface.dialogs.Dialog;
import org.eclipse.jface.dialogs.IDialogConstants;
import org.eclipse.jface.viewers.ArrayContentProvider;
import org.eclipse.jface.viewers.LabelProvider;
import org.eclipse.jface.viewers.ListViewer;
import org.eclipse.swt.SWT;
import org.eclipse.swt.events.PaintEvent;
import org.eclipse.swt.events.PaintListener;
import org.eclipse.swt.graphics.Font;
import org.eclipse.swt.graphics.GC;
import org.eclipse.swt.graphics.Rectangle;
import org.eclipse.swt.layout.FormAttachment;
import org.eclipse.swt.layout.FormData;
import org.eclipse.swt.layout.FormLayout;
import org.eclipse.swt.widgets.Button;
import org.eclipse.swt.widgets.Composite;
import org.eclipse.swt.widgets.Control;
import org.eclipse.swt.widgets.Display;
import org.eclipse.swt.widgets.Label;
import org.eclipse.swt.widgets.Shell;
import org.eclipse.swt.widgets.Text;
import org.eclipse.ui.progress.UIJob;

/**
 * Value help dialog , which retrieves list of attributes from HA and displays
 * in List based on query passed.
 */

public class ValueHelpDialog extends Dialog {
	
	/**
	 * Value read through getHelpValue; in this class it changes only through setHelpValue.
	 */
	private String helpValue;

	protected Button okButton;
	protected Connection connection;
	/**
	 * Both messages are public, static and non-final; NO_VALUES_FOUND is added as an error when
	 * the count is zero and is compared with the first list entry in updateListViewer.
	 */
	public static String NO_VALUES_FOUND=Messages.NO_VALUE_FOUND_XMSG;	
	public static String ACTIVE_RESOURCE_NOT_FOUND=Messages.ACTIVE_RESOURCE_NOT_FOUND_XMSG;
	
	/**
	 * Page size: a find starts with 1000 rows, and each later page asks for at most this many.
	 */
	private final int maxFetchableItems = 1000;
	/**
	 * Rows already delivered by earlier pages; createQuery removes them with MINUS.
	 */
	private int itemsNotToBeFetched = 0;
	/**
	 * Running upper bound for TOP, grown by each page's size in fetchItems(int).
	 */
	private int itemsToBeFetched = 0;
	/**
	 * Rows counted but not yet fetched; it starts at totalItems and each page subtracts its size
	 * from it.
	 */
	private int itemsNotRetrieved = 0;
	/**
	 * Size of the next page, clamped by the job to itemsNotRetrieved.
	 */
	private int itemsToBeRetrieved = 0;
	/**
	 * Row count from the last COUNT query, reset to 0 when a page query fails.
	 */
	private int totalItems=0;
	
	protected String attrName;
	protected String deployedObjectName;
	private String subQuery = "";
	/**
	 * Errors from query building and execution; when it is non-empty after a count, its entries
	 * become the list items instead of values.
	 */
	private List<Object> errorList = new ArrayList<Object>();
	/**
	 * Search text with single quotes doubled, bound into every query parameter.
	 */
	private String text = "";
	
	protected Text searchString;
	protected Button findButton;
	protected org.eclipse.jface.viewers.ListViewer listOfSelectedTables = null;
	protected ProgressComposite progressComposite;
	/**
	 * Read only in createDialogArea, so it must be set before the dialog area is built.
	 */
	private boolean multiSelect = false;

	/**
	 * Bold font created by ProgressComposite and disposed in close.
	 */
	public Font font;

	/**
	 * Items of the latest page, written by the job and read by the job-change listener.
	 */
	private Object[] listOfValues;

	/**
	 * Created once in getExecuteQueryJob and rescheduled for every fetch.
	 */
	private ExecuteQueryJob executeQueryJob;
	
	/**
	 * When true, the search text is bound as is instead of wrapped in % wildcards, so it must
	 * match exactly apart from case.
	 */
	protected boolean isBooleanDataType = false;
	
	/**
	 * Creates instance for value help
	 * @param parentShell
	 * @param attrName
	 * @param deployedObjectName
	 * @param connection
	 */
	public ValueHelpDialog(final Shell parentShell,final String attrName ,final String deployedObjectName, final Connection connection) {
		super(parentShell);
		this.connection = connection;
		// Wraps the name in double quotes so it is used as a quoted SQL identifier, e.g. Region
		// becomes "Region".
		this.attrName = "\"" + attrName +"\"";
		this.deployedObjectName = deployedObjectName;
	}
	
	/**
	 * Draw the dialog area should be overridden by the instance
	 */
	@Override
	protected Control createDialogArea(final Composite parent) {
		Composite control = (Composite) super.createDialogArea(parent);
		
		FormLayout layout = new FormLayout();
		control.setLayout(layout);

		// Defines the components for value help contents: fetch indicator, search text, find button and list
		progressComposite = new ProgressComposite(control, SWT.NONE);
		// Stays hidden until fetchItems(String, boolean) shows it; updateListViewer hides it
		// again.
		progressComposite.setVisible(false);
		searchString = new Text(control, SWT.BORDER);
		
		findButton = new Button(control,SWT.PUSH);
		findButton.setText(Messages.FIND_BUTTON_XBUT);
		
		// SWT.MULTI is added only when setMultiSelect(true) was called earlier.
		if (multiSelect) {		
			listOfSelectedTables = new ListViewer(control, SWT.MULTI | SWT.H_SCROLL | SWT.V_SCROLL | SWT.BORDER);
		} else {
			listOfSelectedTables = new ListViewer(control, SWT.H_SCROLL | SWT.V_SCROLL | SWT.BORDER);
		}
		listOfSelectedTables.setLabelProvider(new LabelProvider());
		listOfSelectedTables.setContentProvider(new ArrayContentProvider());
		
		// Attaching left, right and top to the list's centre places the fetch indicator centred
		// over the list.
		FormData data = new FormData();
		data.left = new FormAttachment(listOfSelectedTables.getList(), 0, SWT.CENTER);
		data.right = new FormAttachment(listOfSelectedTables.getList(), 0, SWT.CENTER);
		data.top = new FormAttachment(listOfSelectedTables.getList(), 0, SWT.CENTER);
		progressComposite.setLayoutData(data);
		
		return control;
	}
	
	/**
	 * Show the dialog with Value help title
	 */
	@Override
	protected void configureShell(final Shell newShell) {
		super.configureShell(newShell);
		newShell.setText(Messages.VALUE_HELP_DIALOG_XMSG);		
		// Adds SWT.RESIZE to the inherited shell style.
		setShellStyle(getShellStyle() | SWT.RESIZE);
	}
	/**
	 * Fetches the next page of distinct items.
	 * @param itemsToBeRetrieved
	 * @return
	 */
	private String[] fetchItems(final int itemsToBeRetrieved) {
		String query = "";
		// Paging example with 2500 rows: the first page gives fetched 1000 and skipped 0, the
		// second gives 2000 and 1000, and the third, clamped to 500, gives 2500 and 2000.
		itemsToBeFetched += itemsToBeRetrieved;
		itemsNotToBeFetched =itemsToBeFetched - itemsToBeRetrieved;
		
		query = createQuery();
		
		return executeQuery(query);
	}
	
	/**
	 *  Return the list  
	 */
	protected Object[] getItems() {
		// Returns an empty array rather than null before any page has been set.
		if (null == listOfValues) {
			listOfValues = new String[] {};
		}
		return listOfValues;
	}

	/**
	 * Set Items which is to be displayed 
	 * @param items
	 */
	protected void setItems(final Object[] items) {		
		listOfValues = items;
	}
	
	protected void setSubQuery(final String query) {
		subQuery =  query;
	}
	
	public String getSubQuery() {
		return subQuery;
	}
	
	/**
	 * will be changed by subclass
	 * @param text
	 */
	protected  void createSubQuery(final String text){	
		// The subquery matches the column case-insensitively through one LIKE placeholder; with no
		// column or object name, an error is recorded and the previous subquery is kept.
		if(getAttrName() != null && deployedObjectName != null) {
		
			String sqlWhere = " WHERE upper(" + getAttrName() + ") LIKE upper(?)";			
			String query =  "SELECT DISTINCT " + getAttrName() + " FROM " + deployedObjectName + sqlWhere;
			
			setSubQuery(query);
		} else {
			setErrors(Messages.NO_ATTRB_SELECTED_YMSG);
		}		
	}
	
	/**
	 * Create query for execution.
	 * @return
	 */
	protected String createQuery() {	
		String mainQuery = "";
		
		// Returns an empty string when there is no subquery. With fetched 2000 and skipped 1000,
		// the query is SELECT TOP 2000 col FROM (sub) MINUS SELECT TOP 1000 col FROM (sub), so the
		// subquery and its placeholder appear twice.
		if (!getSubQuery().isEmpty()) {
			String selectQuery =  "SELECT TOP " + itemsToBeFetched +" " + getAttrName() + " FROM ("; 
				if (itemsNotToBeFetched > 0) {
					String minusSelectQuery =  " MINUS SELECT TOP " + itemsNotToBeFetched + " " + getAttrName() + " FROM ("; 
					mainQuery =  selectQuery + subQuery + ")" + minusSelectQuery + subQuery + ")";
				} else {
					mainQuery =  selectQuery + subQuery + ")";
				}
		}
		
		return mainQuery;
	}
	
	
	/**
	 * Execute the query and returns array of results
	 * @param query
	 * @return
	 */
	protected String[] executeQuery (final String query) {
		// The TreeSet drops duplicate strings and returns the page in natural String order.
		Set<String> items = new TreeSet<String>();
		
		// Without a connection, the error is recorded and an empty array is returned.
		if (null == connection) {
			setErrors(Messages.NO_CONNECTION_CONFIGURED_YMSG);
			return items.toArray(new String[items.size()]);
		}
		
		PreparedStatement stmt = null;
		ResultSet resultSet = null;
		
		try {
			stmt = connection.prepareStatement(query);
			
            // The first placeholder gets the text, or %text% for a LIKE match; e.g. ab becomes
            // %ab%.
            if (query.contains("?")) {
            	if(isBooleanDataType){
            		stmt.setString(1, text);
            	}
            	else {
            		stmt.setString(1, '%' + text + '%');
            	}
            	
            	// The part from the first WHERE onward holds a second placeholder only when the
            	// MINUS form repeats the subquery, and that placeholder is then bound the same
            	// way.
            	String splitQuery;		          	
        	   	splitQuery = query.substring(query.indexOf("WHERE"));
        	   	if(splitQuery!=null && splitQuery.isEmpty())	
  	   			splitQuery = query;
        	   	
  	           	if(splitQuery.indexOf("?") != splitQuery.lastIndexOf("?"))  
  	           	{
  	           		if(isBooleanDataType){
  	           			stmt.setString(2, text);
  	           		}
  	           		else {
  	           			stmt.setString(2, '%' + text + '%');
  	           		}		          
  	           	}
        	   		            	
            }
			
			resultSet = stmt.executeQuery();
			ResultSetMetaData metaData = resultSet.getMetaData();

			DataPreviewUtil dpUtil = new DataPreviewUtil();
			
			// Each first-column value is formatted by DataPreviewUtil for its column type and
			// stored as a string.
			while (resultSet.next()) {
				Object value = resultSet.getObject(1);
				int columnType = metaData.getColumnType(1);
				
				value = dpUtil.getFormattedValue(columnType, 1, resultSet);
				
				items.add(String.valueOf(value));
			}
			
		} catch (SQLException e) {
			// On failure, totalItems is reset, the message is recorded and logged, and the rows
			// read so far are returned.
			totalItems = 0;
			setErrors(e.getMessage());
			ModelerBaseActivator.getLogger().log(e.getMessage(), e);
			return items.toArray(new String[items.size()]);
		} finally {
			try {
				if(resultSet != null)
					resultSet.close();
				if (stmt != null)
					stmt.close();
			} catch (SQLException e) {
				totalItems = 0;
				setErrors(e.getMessage());
				ModelerBaseActivator.getLogger().log(e.getMessage(), e);
				return items.toArray(new String[items.size()]);
			}
			// After the statement is closed, the executed query text is logged as INFO.
			IStatus status = new Status(IStatus.INFO,
					"com.sap.ndb.studio.modeler.base", query);
			ModelerBaseActivator.getDefault().getLog().log(status);
		}
		
		return items.toArray(new String[items.size()]);		
	}

	
	/**
	 * returns the selected Value
	 * @return
	 */
	public String getHelpValue() {
		return helpValue;
	}

	/**
	 * Sets the user selected value
	 * @param helpValue
	 */
	public void setHelpValue(String helpValue) {
		this.helpValue = helpValue;
	}

	
	/**
	 * disables the Ok button.
	 */
	@Override
	public void create() {
		super.create();
		
		// OK starts disabled; the button is kept in okButton for later enablement.
		okButton = getButton(IDialogConstants.OK_ID);
		getButton(IDialogConstants.OK_ID).setEnabled(false);
	}
	
	
	/**
	 * Computes total number of items based on sub Query formed
	 */
	protected void getTotalItems() {
		String query = "";
		
		// Builds the subquery from the current text and stops early if it is empty or any error
		// has already been recorded.
		createSubQuery(text);
		
		if (getSubQuery().isEmpty()) {
			return;
		}
		
		if(!getErrors().isEmpty()) { 
			return; 
		}
		
		if(null == connection) {
			setErrors(Messages.NO_CONNECTION_CONFIGURED_YMSG);
			return;
		}
				
		// The count wraps the subquery, so it has exactly one placeholder to bind.
		query = "SELECT COUNT(*) FROM (" + subQuery + ")";

		PreparedStatement stmt = null;
		ResultSet resultSet = null;
		
		try {			
			stmt = connection.prepareStatement(query);
		
            if (query.contains("?")) {
            	if(isBooleanDataType){
            		stmt.setString(1, text);
            	}
            	else {
            		stmt.setString(1, '%' +text+ '%');
            	}
            }
           
            resultSet = stmt.executeQuery();
			
			while (resultSet.next()) {				
				// The count query gives one row; its value becomes totalItems.
				totalItems = resultSet.getInt(1);
			}	
				
		} catch (SQLException e) {
			ModelerBaseActivator.getLogger().log(e.getMessage(), e);
			setExceptionAsError(e.getMessage());
			return;
		}finally {
			try {
				if(resultSet != null) {
					resultSet.close();
				}
				if (stmt != null)
					stmt.close();
			} catch (SQLException e) {
				ModelerBaseActivator.getLogger().log(e.getMessage(), e);
				setExceptionAsError(e.getMessage());
				return;
			}
			// Runs even after the catch block's return, so the remaining count always resets to
			// totalItems unless closing fails.
			itemsNotRetrieved = totalItems;
		}	
		
		// A zero count becomes the NO_VALUES_FOUND error, which the job then shows as the only
		// list item.
		if (0 == totalItems) {
			setErrors(NO_VALUES_FOUND);
		}
	}
	
	
	/**
	 * Triggers list to choose
	 * @param searchText
	 * @param isfind
	 */
	protected void fetchItems(final String searchText, final boolean isfind) {	
		// Controls stay disabled and the indicator stays visible until updateListViewer(Object[])
		// runs on the UI thread after the job.
		updateUIEnablement(false);
		progressComposite.setVisible(true);
		Job job = getExecuteQueryJob(isfind, searchText);
	    job.schedule();
	}
	
	
	private String getUpdatedSearchText(final String searchString) {
		String  text = searchString;		
		// Each single quote is doubled, e.g. O'Neil becomes O''Neil.
		if(searchString.contains("'")) {
			text = searchString.replaceAll("'", "''");
		}			
		return text;
	}

	/**
	 * Syncs list viewer with the result set async.
	 * @param itemlist
	 */
	public void updateListViewer(final List<Object> itemlist) {
		// The list is not touched here; a UIJob does the update on the UI thread.
		getUpdateListjob(itemlist).schedule();
	}
	
	/**
	 * Will be overridden by child class method
	 * @param itemlist items to populate
	 */
	public void updateListViewer(final Object[] itemlist) {	
		if (itemlist != null && itemlist.length != 0 && listOfSelectedTables != null && !listOfSelectedTables.getList().isDisposed()) {
		    // A first item equal to NO_VALUES_FOUND clears the list first; otherwise the items are
		    // appended after the existing entries.
		    if (NO_VALUES_FOUND.equals(itemlist[0]))
		    {
		    listOfSelectedTables.getList().removeAll();
		    }		 
		    for (Object item : itemlist) {
				listOfSelectedTables.add(item);
			}
		}
		// Controls are re-enabled and the indicator hidden even when there are no items.
		updateUIEnablement(true);
		
        if (progressComposite != null && !progressComposite.isDisposed()) {
        	progressComposite.setVisible(false);
		}		
	}
	
	/**
	 * Returns the UI job which adds the given items to the list.
	 * @param itemlist
	 * @return
	 */
	public UIJob getUpdateListjob(final List<Object> itemlist) {
		// Runs on the UI thread, so the list widget may be changed from a background job's
		// completion.
		UIJob uiJob = new UIJob("Updating List") {
			
			@Override
			public IStatus runInUIThread(final IProgressMonitor monitor) {
				updateListViewer(itemlist.toArray());
				
				return Status.OK_STATUS;
			}
		};
		return uiJob;
	}

	public String getAttrName() {
		return attrName;
	}
	
	/**
	 * Stores the name without adding the quotes that the constructor applies.
	 */
	protected void setAttrName(final String attrName) {
		this.attrName = attrName;		
	}

	/**
	 * Adds errors.
	 * @param error
	 */
	public void setErrors(final String error) {
		// Errors are only appended; they are cleared by clearErrorList or at the start of a find.
		errorList.add(error);
	}

	/**
	 * Returns List of errors if any
	 * @return
	 */
	public List<Object> getErrors() {
		return errorList;
	}
	
	/**
	 * Adds exceptions as error to errors list.
	 * @param exception
	 */
	public void setExceptionAsError(final String exception) {
		// Exception messages go into the same list as other errors.
		setErrors(exception);
	}
	
	/**
	 * Enables UI ListViewer and Button Enablement
	 */
	protected void updateUIEnablement(final boolean isEnable) {
		// Disposed widgets are skipped, because the UI job can still run after the dialog closes.
		if(listOfSelectedTables != null && !listOfSelectedTables.getList().isDisposed() ) {
			listOfSelectedTables.getList().setEnabled(isEnable);
		}
		if(findButton != null && !findButton.isDisposed() ) {
			findButton.setEnabled(isEnable);
		}
	}
	
	/** 
	 * <p>The last item in the Listviewer when more items can be fetched.</p>
	 * 
	 */
		
	public class Continue {
		/**
		 * Its text is the last list entry when more rows remain; the job adds one after a page
		 * whenever itemsNotRetrieved stays above zero.
		 */
		@Override
		public String toString() {
			return "continue...";
		}
	}
	
	/**
	 * <p>Indicator while fetching the items</p>
	 */
	public class ProgressComposite extends Composite {
		private WaitLabel waitLabel = null;
		private Label labelTitle = null;

		public ProgressComposite(final Composite parent, final int style) {
			super(parent, style);
			// Child labels take this composite's background.
			this.setBackgroundMode(SWT.INHERIT_FORCE);

			// Draws a one-pixel border; subtracting 1 keeps the right and bottom edges inside the
			// client area.
			this.addPaintListener( new PaintListener() {
				public void paintControl(final PaintEvent e) {
					GC gc = e.gc;
					gc.setForeground(ColorScheme.getCurrent().primaryArea3Color);
					Rectangle rect = getClientArea();
					gc.drawRectangle(rect.x, rect.y, rect.width - 1, rect.height - 1);
				}
			});
			waitLabel = new WaitLabel(this, SWT.NONE);
			labelTitle = new Label(this, SWT.NONE);
			labelTitle.setText("Fetching..."); //$NON-NLS-1$
			// Bold copy of the parent's first font; it is stored in the outer font field so close
			// can dispose it.
			font=new Font(Display.getCurrent(),parent.getFont().getFontData()[0].getName(),parent.getFont().getFontData()[0].getHeight(),SWT.BOLD);
			labelTitle.setFont(font);
			// A 5-pixel margin on each side, with the label 5 pixels right of the wait label and 2
			// pixels lower.
			FormLayout layout = new FormLayout();
			layout.marginTop = 5;
			layout.marginBottom = 5;
			layout.marginLeft = 5;
			layout.marginRight = 5;
			this.setLayout(layout);

			FormData data = new FormData();
			data.left = new FormAttachment(0, 0);
			data.top = new FormAttachment(0, 0);
			waitLabel.setLayoutData(data);

			data = new FormData();
			data.left = new FormAttachment(waitLabel, 5);
			data.top = new FormAttachment(0, 2);
			labelTitle.setLayoutData(data);
			
		}
	}
	
	/**
	 * Returns Place holder query for mandatory parameters
	 * @param objectName
	 * @param packageName
	 * @return
	 */
	protected String getPlaceholderQueryForMandatoryParameters(String objectName, String packageName) {
		String placeholderQuery = " (";
		boolean isPlaceHolder = false;
		ResultSet variableResultSet = null;
		Statement createStatement = null;
		try {
			// Maps the name of each mandatory placeholder to its default value; only the first row
			// seen for a name is kept.
			Map<String, String> mandatoryParametersList = new HashMap<String, String>();

			// Single quotes are doubled so the names stay inside their string literals
			String variablesViewQuery = "MDX SELECT * FROM BIMC_VARIABLE_VIEW "
					+ "WHERE CUBE_NAME = '" + (objectName == null ? null : objectName.replace("'", "''")) + "' "
					+ "AND CATALOG_NAME = '" + (packageName == null ? null : packageName.replace("'", "''")) + "'"
					+ " and model_element_type <> 'Hierarchy'";

			// A null object or package name is concatenated as the text null inside the literal.
			createStatement = connection.createStatement();
			boolean ret = createStatement.execute(variablesViewQuery);
			if (ret) {
				variableResultSet = createStatement.getResultSet();
			}
			
			while (variableResultSet != null && variableResultSet.next()) {
				// Rows need a non-null PLACEHOLDER_NAME and a true MANDATORY flag to be kept.
				if (variableResultSet.getString("PLACEHOLDER_NAME") != null
						&& variableResultSet.getBoolean("MANDATORY")
						&& !mandatoryParametersList.containsKey(variableResultSet
								.getString("PLACEHOLDER_NAME"))) {

					mandatoryParametersList.put(variableResultSet
							.getString("PLACEHOLDER_NAME"), variableResultSet
							.getString("DEFAULT_VALUE"));

				}
			}
			
			placeholderQuery = " (";

			// Only the first entry in HashMap iteration order is used, giving e.g. "
			// ('PLACEHOLDER' = ('$$p$$', 'x'), " with a trailing comma for the caller to continue.
			if (mandatoryParametersList.entrySet().iterator().hasNext()) {
				isPlaceHolder = true;
				Map.Entry<String, String> entry = mandatoryParametersList
						.entrySet().iterator().next();
				placeholderQuery += "'PLACEHOLDER' = ('" + entry.getKey()
						+ "', '" + entry.getValue() + "'), ";
			}
		} catch (SQLException e) {
			setErrors(e.getMessage());
			ModelerBaseActivator.getLogger().log(e.getMessage(), e);
		} finally {
			try {
				if (variableResultSet != null) {
					variableResultSet.close();
				}
				if (createStatement != null) {
					createStatement.close();
				}
			} catch (SQLException e) {
				setErrors(e.getMessage());
				ModelerBaseActivator.getLogger().log(e.getMessage(), e);
			}
		}
		// Returns null when no mandatory placeholder was found, including when the query failed.
		if (isPlaceHolder) {
			return placeholderQuery;
		} else {
			return null;
		}
	}
	
	/**
	 * Allows Multiselection for List items
	 * @param multiSelect
	 */
	public void setMultiSelect(boolean multiSelect) {
		// Takes effect only if called before the dialog area is created.
		this.multiSelect = multiSelect;
	}
	
	@Override
    public boolean close() {
        // Disposes the bold font and the fetch indicator before the shell closes.
        if (font != null) {
            font.dispose();
        }
        if (progressComposite!=null)
        	progressComposite.dispose();
        return super.close();
    }
	
	/**
	 * Clears the errors listed
	 */
	public void clearErrorList(){
		// Same effect as the clear done at the start of each find.
		errorList.clear();
	}
	
	public Connection getConnection(){
		return connection;
	}
	
	public Job getExecuteQueryJob(boolean find, String searchtext){
		// The listener is added only once, so each finished run schedules exactly one list update
		// from getItems.
		if(executeQueryJob==null){
			executeQueryJob = new ExecuteQueryJob();
			executeQueryJob.addJobChangeListener(new JobChangeAdapter(){
				@Override
				public void done(IJobChangeEvent event) {
					updateListViewer(Arrays.asList(getItems()));
				}
			});
		}
		executeQueryJob.setFind(find);
		executeQueryJob.setSearchText(searchtext);
		return executeQueryJob;
	}
	
	private class ExecuteQueryJob extends Job{
		boolean isFind = true;
		String searchText = "";
		public ExecuteQueryJob() {
			super("Fetching Data");
		}
		@Override
		protected IStatus run(IProgressMonitor monitor) {
			// A find resets paging to a first page of 1000, stores the escaped text, clears errors
			// and recounts rows.
			if(isFind) {
				itemsToBeRetrieved = maxFetchableItems ;
				itemsToBeFetched = 0;
				text = getUpdatedSearchText(searchText);
				getErrors().clear();
				getTotalItems();
				// Errors replace the values as list items, and the subquery is logged for
				// diagnosis.
				if(!getErrors().isEmpty()) {
					setItems(getErrors().toArray());
					if (!subQuery.isEmpty()) {
						IStatus status = new Status(IStatus.INFO, "com.sap.ndb.studio.modeler.base", subQuery);
						ModelerBaseActivator.getDefault().getLog().log(status);
					}
				done(Status.OK_STATUS);
				return Status.OK_STATUS;
				}
			}

			// Clamps the last page to the rows that remain, e.g. 500 instead of 1000.
			if(itemsToBeRetrieved > itemsNotRetrieved){
				itemsToBeRetrieved =itemsNotRetrieved;
			}
			
			ArrayList<Object> items = new ArrayList<Object>();
			items.addAll(Arrays.asList(fetchItems(itemsToBeRetrieved)));
			// Continue is added only while rows remain after this page.
			itemsNotRetrieved -= itemsToBeRetrieved;
			if (itemsNotRetrieved > 0) {
				items.add(new Continue());
			}
			setItems(items.toArray());
			
			done(Status.OK_STATUS);
			return Status.OK_STATUS;
		}
		public void setFind(boolean isFind){
			this.isFind = isFind;
		}
		public void setSearchText(String searchText){
			this.searchText =searchText;
		}
	}

	/**
	 * Returns the escaped text bound in the latest find.
	 */
	public String getText() {
		return text;
	}
}
