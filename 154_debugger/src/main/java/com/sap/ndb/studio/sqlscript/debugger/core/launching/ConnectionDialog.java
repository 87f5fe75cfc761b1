/*
 * Lets the user pick one database connection to debug and writes its id into the launch
 * configuration. When the dialog area is built, the table is filled once from a query on
 * M_CONNECTIONS that returns rows with a positive connection id, in descending START_TIME order. A
 * text box filters the rows on every key release, using a regular-expression match against each
 * row's joined fields. Selecting a row shows it in bold and enables OK. Pressing OK copies the id
 * of the first selected row into the configuration and closes the dialog.
 */
package com.sap.ndb.studio.sqlscript.debugger.core.launching;

import com.sap.ndb.studio.sqlscript.debugger.core.SQLScriptDebuggerCorePlugin;
import com.sap.ndb.studio.sqlscript.debugger.core.i18n.Messages;
import com.sap.ndb.studio.sqlscript.debugger.core.utils.Utility;

import java.sql.Connection;
import java.sql.PreparedStatement;
import java.sql.ResultSet;
import java.sql.SQLException;
import java.util.ArrayList;
import java.util.List;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import org.eclipse.jface.dialogs.IDialogConstants;
import org.eclipse.jface.viewers.ArrayContentProvider;
import org.eclipse.jface.viewers.ColumnLabelProvider;
import org.eclipse.jface.viewers.ISelectionChangedListener;
import org.eclipse.jface.viewers.SelectionChangedEvent;
import org.eclipse.jface.viewers.StructuredSelection;
import org.eclipse.jface.viewers.TableViewer;
import org.eclipse.jface.viewers.TableViewerColumn;
import org.eclipse.jface.viewers.Viewer;
import org.eclipse.jface.viewers.ViewerFilter;
import org.eclipse.swt.SWT;
import org.eclipse.swt.events.KeyAdapter;
import org.eclipse.swt.events.KeyEvent;
import org.eclipse.swt.graphics.Font;
import org.eclipse.swt.graphics.FontData;
import org.eclipse.swt.layout.GridData;
import org.eclipse.swt.layout.GridLayout;
import org.eclipse.swt.widgets.Button;
import org.eclipse.swt.widgets.Composite;
import org.eclipse.swt.widgets.Control;
import org.eclipse.swt.widgets.Label;
import org.eclipse.swt.widgets.Shell;
import org.eclipse.swt.widgets.Table;
import org.eclipse.swt.widgets.TableColumn;
import org.eclipse.swt.widgets.TableItem;
import org.eclipse.swt.widgets.Text;
import org.eclipse.ui.dialogs.SelectionDialog;

/**
 * Dialog for the user to select an active debug server connection.
 *
 *
 */
public class ConnectionDialog extends SelectionDialog {

	private TableViewer tableViewer;
	private ConnectionFilter filter;
	/**
	 * Launch parameters from the caller: it supplies the system to query and receives the chosen
	 * connection id on OK.
	 */
	private SQLScriptDbgConfigParameters configuration;
	
	/**
	 * Constructs a server connection selection dialog.
	 *
	 * @param parentShell
	 *            the parent shell.
	 */
	protected ConnectionDialog(Shell parentShell, SQLScriptDbgConfigParameters sqlScriptDbgConfigParameters) {
		super(parentShell);
		configuration = sqlScriptDbgConfigParameters;
	}

	/**
	 *
	 * {@inheritDoc}
	 *
	 */
	protected void createButtonsForButtonBar(Composite parent) {
		super.createButtonsForButtonBar(parent);
		Button ok = getButton(IDialogConstants.OK_ID);
		// OK starts disabled and only the selection listener enables it, so the OK branch of
		// buttonPressed runs only with a row selected.
		ok.setEnabled(false);	
		setButtonLayoutData(ok);
		setDialogHelpAvailable(false);
	}	
	
	/**
	 * {@inheritDoc}
	 * 
	 * @see org.eclipse.jface.dialogs.Dialog#buttonPressed(int)
	 */
	protected void buttonPressed(int buttonId) {
		if (buttonId == IDialogConstants.OK_ID) {
			// Only the first selected row is used, even though the table allows several rows to be
			// selected.
			ConnectionDetails connectionDetails = (ConnectionDetails) ((StructuredSelection) tableViewer.getSelection())
					.getFirstElement();			
			// This writes into the caller's configuration object before the dialog closes.
			configuration.setConnectionID(connectionDetails.geConnectionID());
			okPressed();
		}
		else
			if (IDialogConstants.CANCEL_ID == buttonId){
				cancelPressed();
			}
	}

	@Override
	protected Control createDialogArea(Composite parent) {
		// Two-column grid: the select label spans both columns, then come the filter label and its
		// text box, then the available-connections label, and the table is added last, spanning
		// both columns.
		GridLayout layout = new GridLayout(2, false);
		parent.setLayout(layout);

		Label selectConnectionLabel = new Label(parent, SWT.NONE);
		selectConnectionLabel.setText(Messages.SQLDBG_SELECT_CONN_XFLD);
		selectConnectionLabel.setLayoutData(new GridData(SWT.LEFT, SWT.CENTER, false, false, 2, 1));

		Label filterByLabel = new Label(parent, SWT.NONE);
		filterByLabel.setText(Messages.SQLDBG_FILTER_BY_XFLD);
		filterByLabel.setLayoutData(new GridData(SWT.FILL, SWT.CENTER, false, false, 1, 1));

		final Text filterByText = new Text(parent, SWT.BORDER | SWT.SEARCH);
		filterByText.setLayoutData(new GridData(SWT.FILL, SWT.BOTTOM, false, false, 1, 1));
		filterByText.setSize(SWT.DEFAULT, 60);

		Label availableConnection = new Label(parent, SWT.NONE);
		availableConnection.setText(Messages.SQLDBG_AVAILABLE_CONN_XTIT);
		availableConnection.setLayoutData(new GridData(SWT.FILL, SWT.BOTTOM, false, false, 1, 1));
		this.getShell().setText(Messages.SQLDBG_SELECT_CONN_HEADER_XTIT);
		createTableViewer(parent, filterByText);
		return super.createDialogArea(parent);
	}

	private void createTableViewer(Composite parent, final Text filterByText) {
		// SWT.MULTI allows several rows to be selected, but buttonPressed reads only the first.
		tableViewer = new TableViewer(parent, SWT.MULTI | SWT.H_SCROLL | SWT.V_SCROLL | SWT.FULL_SELECTION | SWT.BORDER);

		createColumns(parent, tableViewer);
		final Table table = tableViewer.getTable();
		table.setHeaderVisible(true);
		table.setLinesVisible(true);
		// ArrayContentProvider accepts the List passed to setInput and shows one row per element.
		tableViewer.setContentProvider(new ArrayContentProvider());
		// Filter
        filter = new ConnectionFilter();
		// Create Key listener for filter
		filterByText.addKeyListener(new KeyAdapter() {
			// Each key release rebuilds the pattern from the whole text box, and refresh runs the
			// filter again over every row.
			public void keyReleased(KeyEvent ke) {
				filter.setSearchText(filterByText.getText());
				tableViewer.refresh();
			}
		});
		tableViewer.addFilter(filter);
		// The database query runs here, once for each dialog; if it fails, the list stays empty
		// and the table shows no rows.
		tableViewer.setInput(new ConnectionModelProvider().getConnectionsDetails());
		 final GridData gridData = new GridData();
	        gridData.verticalAlignment = GridData.FILL;
	        gridData.horizontalSpan = 2;
	        gridData.grabExcessHorizontalSpace = true;
	        gridData.grabExcessVerticalSpace = true;
	        gridData.horizontalAlignment = GridData.FILL;
	        tableViewer.getControl().setLayoutData(gridData);
		tableViewer.addSelectionChangedListener(new ISelectionChangedListener() {
			@Override
			public void selectionChanged(SelectionChangedEvent event) {
				// All rows are first reset to normal style, so only the currently selected row
				// ends up bold.
				TableItem[] items = table.getItems();
				for (int i = 0; i < items.length; i++) {
					TableItem item = table.getItem(i);
					// Get the font passed on the item
					FontData[] fontData = item.getFont().getFontData();
					// set Style
					fontData[0].setStyle(SWT.NORMAL);
					// Create a new font with the passed fontData
					item.setFont(new Font(item.getDisplay(), fontData[0]));
				}

				// getSelectionIndex is -1 when nothing is selected, so with three rows an index of
				// 1 passes and enables OK, while -1 fails and disables it.
				if (items.length > table.getSelectionIndex() && items.length > 0 && table.getSelectionIndex() >= 0) {

					TableItem item = table.getItem(table.getSelectionIndex());

					// Get the font passed on the item
					FontData[] fontData = item.getFont().getFontData();

					// set Style
					fontData[0].setStyle(SWT.BOLD);

					// Create a new font with the passed fontData
					item.setFont(new Font(item.getDisplay(), fontData[0]));
					getButton(IDialogConstants.OK_ID).setEnabled(true);
				} else {
					getButton(IDialogConstants.OK_ID).setEnabled(false);
				}
			}
		});		
	}

	private void createColumns(Composite parent, TableViewer viewer) {
		String[] titles = { Messages.SQLDBG_CONNECTION_ID_XCOL, Messages.SQLDBG_CONNECTION_STATUS_XCOL, Messages.SQLDBG_START_TIME_XCOL,
				Messages.SQLDBG_USER_NAME_XCOL };
		// Every column starts 110 pixels wide; the user can resize and move columns afterwards.
		int[] bounds = { 110, 110, 110, 110 };

		// Connection ID column
		TableViewerColumn col = createTableViewerColumn(titles[0], bounds[0], 0);
		col.setLabelProvider(new ColumnLabelProvider() {
			@Override
			public String getText(Object element) {
				ConnectionDetails connectionDetails = (ConnectionDetails) element;
				return connectionDetails.geConnectionID();
			}
		});
		// Connection Status column
		col = createTableViewerColumn(titles[1], bounds[1], 1);
		col.setLabelProvider(new ColumnLabelProvider() {
			@Override
			public String getText(Object element) {
				ConnectionDetails connectionDetails = (ConnectionDetails) element;
				return connectionDetails.getConnectionStatus();
			}
		});
		// Start Time column
		col = createTableViewerColumn(titles[2], bounds[2], 2);
		col.setLabelProvider(new ColumnLabelProvider() {
			@Override
			public String getText(Object element) {
				ConnectionDetails connectionDetails = (ConnectionDetails) element;
				return connectionDetails.getStartTime();
			}
		});
		// User Name column
		col = createTableViewerColumn(titles[3], bounds[3], 3);
		col.setLabelProvider(new ColumnLabelProvider() {
			@Override
			public String getText(Object element) {
				ConnectionDetails connectionDetails = (ConnectionDetails) element;
				return connectionDetails.getUserName();
			}
		});
	}

	/**
	 * Creates an empty resizable, movable column with the given title and width; the caller
	 * attaches the label provider that fills its cells.
	 */
	private TableViewerColumn createTableViewerColumn(String title, int bound, final int colNumber) {
		final TableViewerColumn viewerColumn = new TableViewerColumn(tableViewer, SWT.NONE);
		final TableColumn column = viewerColumn.getColumn();
		column.setText(title);
		column.setWidth(bound);
		column.setResizable(true);
		column.setMoveable(true);
		return viewerColumn;
	}
	
	/**
	 * Keeps a row when its joined id, status, user and start time match the search pattern; with
	 * no search text yet, every row is kept.
	 */
	public class ConnectionFilter extends ViewerFilter {

		private Pattern searchPattern;
		private String searchString;

		public void setSearchText(String s) {
			// Search must be a substring of existing value
			this.searchString = ".*" + s.replace("*", ".*") + ".*";
			searchPattern = Pattern.compile(searchString);
		}

		@Override
		public boolean select(Viewer viewer, Object parentElement, Object element) {
			// searchString is null until the first key release, so every row is shown at first;
			// empty text later becomes ".*.*", which also matches every row.
			if (searchString == null || searchString.length() == 0) {
				return true;
			}

			ConnectionDetails row = ((ConnectionDetails) element);
			// The fields are joined with no separator, so a match can span field boundaries, as
			// with "12" and "RUNNING" joined into "12RUNNING".
			Matcher m = searchPattern.matcher(row.geConnectionID()+row.getConnectionStatus()+row.getUserName()+row.getStartTime());
			if (m.matches()) {
				return true;
			} else {
				return false;
			}
		}
	}

	/**
	 * Loads every row in its constructor; getConnectionsDetails only returns the list already
	 * built.
	 */
	private class ConnectionModelProvider {
		private List<ConnectionDetails> connections;

		private ConnectionModelProvider() {
			this.connections = new ArrayList<ConnectionDetails>();
			ResultSet rs = null;
            Connection connection = null;
			// If no connection is returned, an error is logged and the list stays empty.
			connection = Utility.getConnection(configuration.getSapSystem());
			if (connection != null) {

				try {
					// ORDER BY 3 sorts on the third selected column, START_TIME, in descending
					// order; rows with a connection id of 0 or less are excluded.
					String query = "SELECT CONNECTION_ID,CONNECTION_STATUS,START_TIME,USER_NAME FROM M_CONNECTIONS WHERE CONNECTION_ID>0 ORDER BY 3 DESC";
					PreparedStatement queryStatement = connection.prepareCall(query);
					rs = queryStatement.executeQuery();
					while (rs.next()) {
						// Every column is read as a string, so the table shows the values in the
						// server's text form.
						connections.add(new ConnectionDetails(rs.getString("CONNECTION_ID"), rs.getString("CONNECTION_STATUS"), rs
								.getString("START_TIME"), rs.getString("USER_NAME")));
					}
					queryStatement.close();
					queryStatement = null;
				} catch (SQLException e) {
					// Rows read before the exception stay in the list and are still shown.
					SQLScriptDebuggerCorePlugin.error("get M_CONNECTIONS failed" , e );
				}
				finally {
					try {
						if( rs!=null )
						{
		                    rs.close( );  
						}
	                    if( connection!=null )
	                    {
	                    	connection.close( );
	                    	// Set to null so the close after this try block skips a connection
	                    	// that is already closed.
	                    	connection = null;
	                    }
					} catch (SQLException e) {
						SQLScriptDebuggerCorePlugin.error("get M_CONNECTIONS failed to close result set or connection" , e );
					}					
				}

			} else {
                SQLScriptDebuggerCorePlugin.error("get Debug Procedure In Parameters failed to connect to repository");
			}
			// If rs.close threw in the finally block, the connection was not closed there and is
			// still non-null, so it is closed here; otherwise connection is null and this block
			// does nothing.
			try {
				if( connection!=null )
				{
					connection.close( );
					connection = null;
				}
			} catch (SQLException e) {
				SQLScriptDebuggerCorePlugin.error("get M_CONNECTIONS failed to close result set or connection" , e );
			}					
		}

		public List<ConnectionDetails> getConnectionsDetails() {
			return connections;
		}
	}

	/**
	 * One row of the table, holding the four query columns as strings; its fields are set only in
	 * the constructor.
	 */
	private class ConnectionDetails {
		private String connectioID;
		private String connectionStatus;
		private String startTime;
		private String userName;

		public ConnectionDetails(String connectioID, String connectionStatus, String startTime, String userName) {
			this.connectioID = connectioID;
			this.connectionStatus = connectionStatus;
			this.startTime = startTime;
			this.userName = userName;
		}

		public String geConnectionID() {
			return connectioID;
		}

		public String getStartTime() {
			return startTime;
		}

		public String getConnectionStatus() {
			return connectionStatus;
		}

		public String getUserName() {
			return userName;
		}
	}
}
