package com.sap.ndb.studio.sql.editor.resulteditor;

import com.sap.ndb.studio.catalog.ICatalogObject;
import com.sap.ndb.studio.catalog.IConnectionResource;
import com.sap.ndb.studio.catalog.ITableSDB;
import com.sap.ndb.studio.catalog.internal.TableSDB;
import com.sap.ndb.studio.common.text.ParserUtil;
import com.sap.ndb.studio.jdbc.JDBCPlugin;
import com.sap.ndb.studio.sql.SQLStudioUIPlugin;
import com.sap.ndb.studio.sql.action.CloseAllResultAction;
import com.sap.ndb.studio.sql.action.CloseSubWindowAction;
import com.sap.ndb.studio.sql.action.ExportSQLAction;
import com.sap.ndb.studio.sql.action.ResultDetailsAction;
import com.sap.ndb.studio.sql.action.ResultExportAction;
import com.sap.ndb.studio.sql.action.ResultZoomAction;
import com.sap.ndb.studio.sql.editor.CatalogObjectEditor;
import com.sap.ndb.studio.sql.editor.CatalogObjectFormPage;
import com.sap.ndb.studio.sql.editor.CatalogSQLEditor;
import com.sap.ndb.studio.sql.editor.SQLExecuteFormEditor;
import com.sap.ndb.studio.sql.editor.sqleditor.SQLEditorFormEditor;
import com.sap.ndb.studio.sql.editor.visualsqleditor.VisualSQLFormEditor;
import com.sap.ndb.studio.sql.i18n.Resources;

import java.io.FileWriter;
import java.sql.CallableStatement;
import java.sql.Connection;
import java.sql.ResultSet;
import java.sql.SQLException;
import java.sql.Statement;
import java.util.List;

import org.eclipse.jface.action.Action;
import org.eclipse.jface.action.GroupMarker;
import org.eclipse.jface.action.IMenuManager;
import org.eclipse.jface.action.MenuManager;
import org.eclipse.jface.action.Separator;
import org.eclipse.swt.SWT;
import org.eclipse.swt.custom.CTabFolder;
import org.eclipse.swt.custom.SashForm;
import org.eclipse.swt.custom.StyledText;
import org.eclipse.swt.events.SelectionAdapter;
import org.eclipse.swt.events.SelectionEvent;
import org.eclipse.swt.layout.GridData;
import org.eclipse.swt.layout.GridLayout;
import org.eclipse.swt.widgets.Composite;
import org.eclipse.swt.widgets.Menu;
import org.eclipse.swt.widgets.MenuItem;
import org.eclipse.ui.IEditorInput;
import org.eclipse.ui.IEditorSite;
import org.eclipse.ui.IWorkbenchActionConstants;
import org.eclipse.ui.PartInitException;
import org.eclipse.ui.actions.ActionFactory;
import org.eclipse.ui.forms.IManagedForm;

/**
 * Result Editor Class 
 */
@SuppressWarnings("restriction")
public class ResultEditor extends CatalogObjectEditor {

	/** Editor ID */
	public final static String EDITOR_ID = "com.sap.ndb.studio.sql.editor.resulteditor.ResultEditor"; //$NON-NLS-1$

	/** Embedded SQL test editor */
	private CatalogSQLEditor m_textSQL;

	/** Embedded Result Container */
	private ResultContainer m_resultContainer;

	/** Result zoom action */
	private ResultZoomAction m_zoomAction;
	private ResultDetailsAction m_detailsAction;

	/** Export action */
	private ResultExportAction m_exportCell;
	private ResultExportAction m_exportResult;

	/** Result copy action */
	private MyResultCopyAction m_copyCellAction, m_copyRowAction;
	

	/** Default action for 'CTRL-C' */
	private Action m_defaultCopyAction;

	/** Configure columns action */
	private ConfigureColumnsAction m_ConfigureColumnsAction;  
	
	
	/** Close result Window - only on sub windows */
	private CloseSubWindowAction m_closeAction;

	/** Close All Results - only on sub windows */
	private CloseAllResultAction m_closeAllAction;

	/** Insert SQL Statement **/ 
	private ExportSQLAction m_insertSQL;

	/**
	 * Parent multi page editor which 'owns' this editor, if this editor
	 * isn't part of a multi page editor, this field is null
	 */
	private SQLExecuteFormEditor m_multiPageEditor = null;

  /**
   * shall only a single fetch be done for a resulteditor?
   */
  private boolean m_singleFetchForResult = false;
  
  /**
   * the statement to identify different result editor from same job will be
   * closed if sql is repeated from same statement
   */
  private Statement m_stmtToIdenitfy = null;
  
  
  /** read only state passed to the embedded SQL text editor */
  private boolean m_readOnly = true;
  
	/**
	 * Constructor to use within sub windows
	 * @param multiPageEditor parent result editor
   * @param singleFetchForResult shall only a single fetch be done for a resulteditor?
	 */
  public ResultEditor( SQLExecuteFormEditor multiPageEditor, boolean singleFetchForResult ) {
    // Delegates first so the defaults are set, then overrides them for a sub window.
    this();    
    m_multiPageEditor = multiPageEditor;
    m_singleFetchForResult = singleFetchForResult;
  }

	/**
	 * Constructor
	 */
	public ResultEditor() {
	  m_multiPageEditor = null;
	  // m_editorReadOnly is a separate flag from m_readOnly. This one is passed to the result
	  // container, while m_readOnly goes to the embedded SQL text editor.
	  m_editorReadOnly = true;
	  
	}

	/*
	 * @see org.eclipse.ui.IWorkbenchPart#init(org.eclipse.ui.IEditorSite, org.eclipse.ui.IEditorInput)
	 */
	public void init(IEditorSite site, IEditorInput input) throws PartInitException {
		super.init(site, input);
		
		// Only standalone editors set the part name. Catalog objects show schema and name joined
		// by a dot, for example "SALES.ORDERS".
		if (m_multiPageEditor == null) {
		  // This keeps tab title and name in sync 
	    IConnectionResource connectionResource = (IConnectionResource) getEditorInput().getAdapter(IConnectionResource.class);
	    if( connectionResource instanceof ICatalogObject ) {
        setMyPartName( ((ICatalogObject)connectionResource).getSchema() + "." + connectionResource.getName(), false );
      } else {
        setMyPartName(connectionResource.getName(), false);
      }
		}
		  
	}

  /*
   * get the databaseconnection depending on coming from grid or sql editor!
   * @see com.sap.ndb.studio.sql.editor.CatalogObjectEditor#getConnection()
   */
  public Connection getConnection() {
    // Sub windows share the parent editor's connection.
    if (m_multiPageEditor != null) {
      return m_multiPageEditor.getConnection();
    }
    return super.getConnection();
  }

	/** 
	 * Method common to more then one editor
	 */
	protected Composite createPageContainer(Composite parent) {		
		
		m_container = super.createPageContainer(parent);
		
		// Show(display) information on the page
		createPageContent(m_container);
		return m_container;
	}

	/** 
	 * Creates the data table editor page
	 * @param parent the parent <code>Composite</code> object
	 */
	private void createPageContent(Composite parent) {

		final SashForm sash = new SashForm(parent, SWT.VERTICAL);

		sash.setLayoutData(new GridData(GridData.FILL_BOTH));
		
		GridLayout gridLayout = new GridLayout();
		gridLayout.marginWidth = 0; 
		gridLayout.marginHeight = 0;
		sash.setLayout(gridLayout);

		// Read-only state comes from m_readOnly. It only takes effect if setReadOnly is called
		// before the page controls are created.
		m_textSQL = new CatalogSQLEditor(this, isReadOnly(), false);
		try {
			m_textSQL.init(getEditorSite(), getEditorInput());
		} catch (PartInitException ex) {
			logError(Resources.ErrorText_Init_Editor_YMSG, ex);
		}
		m_textSQL.createPartControl(sash);
		getSqlTextBox().setData("name", "com.sap.ndb.studio.sql.result_editor_sql_text");
    
		GridData gridData = new GridData(GridData.FILL_BOTH);
		gridData.heightHint = 50;
		gridData.widthHint = 100;
		// The layout data is set three levels above the text widget, with smaller hints than the
		// results area (50 against 100).
		getSqlTextBox().getParent().getParent().getParent().setLayoutData(gridData);

		createSQLTextPopupMenu();

		// start with an empty SQL text
		m_textSQL.setText("");
		
		// The creation order fixes the sash order, so the SQL text is on top and the results
		// below.
		m_resultContainer = new ResultContainer(this, sash);

		gridData = new GridData(GridData.FILL_BOTH);
		gridData.heightHint = 100;
		gridData.widthHint = 100;
    m_resultContainer.setLayoutData(gridData);

    m_resultContainer.createContainerArea();

    getSqlTextBox().setData("FormWidgetFactory.drawBorder", "textBorder");

		// Set default weights for this page
		sash.setWeights(new int[] { 1, 5 });

		// Actions are created after the result container exists because they are bound to this
		// editor and its container.
		makeActions();
	}

  public StyledText getSqlTextBox() {
    return m_textSQL.getTextBox();
  }

  /**
   * Fills the header for the editor
   */
  public void setHeaderInfo() { 

    // Only standalone editors fill a header; sub windows rely on the parent editor.
    if( m_multiPageEditor == null  ) {
      super.setHeaderInfo();
    }
  }

  @SuppressWarnings("restriction")
  protected void addPages() {
		try {			
      
			// Call super to create the default data table
			super.addPages();
				
			if (m_multiPageEditor == null) {
	      // Remove the default margin for all simple editors
        GridLayout gridLayout = new GridLayout();
        gridLayout.marginWidth = 5; 
        m_container.setLayout(gridLayout);
			} 

			// Remove the default tab folder header for simple editors and sub windows
      GridData gridData = new GridData();
      gridData.widthHint = 0;
      gridData.heightHint = 0;
      // With exclude set, GridLayout gives the hidden tab folder no space, so only the page
      // content is shown.
      gridData.exclude = true;
      ((CTabFolder)getContainer()).setLayoutData( gridData );
      ((CTabFolder)getContainer()).setVisible( false );
			
			// The page is added after the tab folder is hidden, then selected as the only page.
			addPage( new CatalogObjectFormPage(this, EDITOR_ID, getTitle()));
			
			// Create context menu
			createContextMenu();
			
			// Set and update the actions on the menus or toolbars
			updateActionBars();
			
			setHeaderInfo();
			
			setActivePage(0);
		} catch (Exception ex) {
		  // Just write a message in the log file 
      SQLStudioUIPlugin.error( "CatalogObjectEditor.addPages", ex); //$NON-NLS-1$
		}
	}
	
  @SuppressWarnings("restriction")
  @Override
  public void executeSQL() {
    // Executing here only clears messages. Re-running is handled by refresh.
    clearMessage();
  }
  
	/*
	 * @see com.sap.ndb.studio.sql.editor.CatalogObjectEditor#setFocus()
	 */
	public void setFocus() {
	  // Focus goes to the parent's log window first, then always ends on the result container. The
	  // cast assumes every non-visual parent is a SQLEditorFormEditor.
	  if (m_multiPageEditor != null && !(m_multiPageEditor instanceof VisualSQLFormEditor)) {
	     SQLEditorFormEditor editor = (SQLEditorFormEditor) m_multiPageEditor;
	     editor.getTextLogWindow().setFocus();
	  } else {
	     // The handler is replaced only when it differs, which avoids refreshing the action bars
	     // on every focus change.
	     if(getEditorSite().getActionBars().getGlobalActionHandler(ActionFactory.COPY.getId()) != m_defaultCopyAction ) {
	       getEditorSite().getActionBars().setGlobalActionHandler(ActionFactory.COPY.getId(), m_defaultCopyAction);
	       getEditorSite().getActionBars().updateActionBars();
	     }		   
	  }
	  m_resultContainer.setFocus();
	}

	/*
	 * @see com.sap.ndb.studio.sql.editor.CatalogObjectEditor#createContextMenu()
	 */
	protected void createContextMenu() {

		// Call the super class
		super.createContextMenu();
		
		m_resultContainer.setMenu(m_contextMenu);
    setMenu( m_resultContainer );
	}


	private void checkResultMenus() {
	  // if the actions are not created yet - pass
    if( m_zoomAction == null ) return;
    if( m_detailsAction == null ) return;

    if( m_resultContainer.getIsSelectedColumnForZoom() ) {
      m_zoomAction.setEnabled( true );
      m_exportCell.setEnabled( true );
    } else {
      m_zoomAction.setEnabled( false );
      m_exportCell.setEnabled( false );
    }
    
    if( ! m_resultContainer.getIsExecutingAndDrawing() ) {
      m_refreshAction.setEnabled( true );
      m_exportResult.setEnabled( true );
    } else {
      // no refresh if executing!
      m_refreshAction.setEnabled( false );
      // While a job is executing or drawing, cell zoom and cell export are disabled even if a
      // column is selected. This overrides the first branch above.
      m_exportCell.setEnabled( false );
      m_exportResult.setEnabled( false );
      m_zoomAction.setEnabled( false );
    }
  }
  
	/*
	 * @see com.sap.ndb.studio.sql.editor.CatalogObjectEditor#fillContextMenu(org.eclipse.jface.action.IMenuManager)
	 */
	protected void fillContextMenu( IMenuManager menuMgr ) {
	  
    menuMgr.add(new GroupMarker(IWorkbenchActionConstants.MB_ADDITIONS));
   
    // The cell submenu is added whenever a column is selected for zoom, whether or not there is a
    // result set.
    if (  m_resultContainer.getResultSet() != null ) { 
      if( m_resultContainer.getIsSelectedColumnForZoom() ) {
        menuMgr.add(new Separator());
        MenuManager subMenu = new MenuManager(Resources.Cell_Export_XMIT);
        menuMgr.add( subMenu );
        subMenu.add( m_zoomAction);
        subMenu.add( m_exportCell );
      }
    } else if( m_resultContainer.getIsSelectedColumnForZoom() ) {
      // context menu must appear also if no results are here, but zoom action is anyway
      // relevant if message window is visible
      menuMgr.add(new Separator());
      MenuManager subMenu = new MenuManager(Resources.Cell_Export_XMIT);
      menuMgr.add( subMenu );
      subMenu.add( m_zoomAction);
      subMenu.add( m_exportCell );
    }

    menuMgr.add( m_exportResult );
   
    IConnectionResource connectionResource = 
      (IConnectionResource) getEditorInput().getAdapter(IConnectionResource.class);
    // add insert statement action for a selected row of a table
    if (m_multiPageEditor == null && m_resultContainer.getSelectedRowItem() != null
        && connectionResource instanceof TableSDB) {
      menuMgr.add( m_insertSQL);
      m_insertSQL.setEnabled(true);
    }
    
    menuMgr.add(new Separator());  

    menuMgr.add( m_refreshAction);
    m_refreshAction.setEnabled( ! isExecuting());
    
    menuMgr.add(new Separator());

    if ( m_multiPageEditor != null ) {
      menuMgr.add( m_closeAction);
      m_closeAction.setEnabled( ! isExecuting());
      menuMgr.add( m_closeAllAction);
      m_closeAllAction.setEnabled( ! isExecuting());
    }
	
    menuMgr.add( m_copyCellAction );
    m_copyCellAction.setEnabled( ! isExecuting());
    menuMgr.add( m_copyRowAction );
    m_copyRowAction.setEnabled( ! isExecuting());
    menuMgr.add(m_detailsAction);
    m_detailsAction.setEnabled( ! isExecuting());
    menuMgr.add(m_ConfigureColumnsAction);

    
    // Runs last, so its enabled states win. Refresh ends up following getIsExecutingAndDrawing
    // rather than the isExecuting value set above.
    checkResultMenus();
    
	}

  /**
   * Creates the actions that can be run from the context menu table
   */
  private void makeActions() {
    
    // Create the result zoom action
    m_zoomAction = new ResultZoomAction( false );
    m_zoomAction.setActiveEditor(this);
    
    m_detailsAction = new ResultDetailsAction();
    m_detailsAction.setActiveEditor(this);
    
    m_exportCell = new ResultExportAction(true);
    m_exportCell.setActiveEditor(this);
    
    m_exportResult = new ResultExportAction(false);
    m_exportResult.setActiveEditor(this);
    
    m_ConfigureColumnsAction = new ConfigureColumnsAction();
		
    if ( m_multiPageEditor == null ) {
      // Export SQL Start
      m_insertSQL = new ExportSQLAction();
      m_insertSQL.setActiveEditor(this);
      m_insertSQL.setText( Resources.Insert_Statement_XMIT );
      m_insertSQL.setToolTipText( Resources.Insert_Statement_XMIT );
      // Export SQL End  
    }

    // Create the copy actions which copy a SQL result into the clipboard
    m_copyCellAction = new MyResultCopyAction(true);
    m_copyRowAction = new MyResultCopyAction(false);
    
    // action for ctrl + c
    if(SQLStudioUIPlugin.getPreferences().getCopyCell()) {
      m_defaultCopyAction = m_copyCellAction;  
    } else {
      m_defaultCopyAction = m_copyRowAction;
    }
    
    // Close actions exist only in sub windows, and fillContextMenu adds them only in that case.
    if ( m_multiPageEditor != null ) {
      // Create the close result action
      m_closeAction = new CloseSubWindowAction(this);
      m_closeAllAction = new CloseAllResultAction( m_multiPageEditor );
    }
  }
  
  public void setSql( String sql ) {
    m_textSQL.setText( sql );
  }
  
	/**
	 * Clear the table
	 */
	public void clearTable() {
		m_resultContainer.clearTable();
	}

	/**
	 * Sets the fields in the control
	 * 
	 * @param resultSet the result set
	 */
	public void showResult(String sql, ResultSet resultSet) {
    m_textSQL.setText(sql);
    // The read-only and single-fetch flags are passed through to the result container on every
    // call.
    m_resultContainer.showResult(sql, resultSet, getConnection(), m_editorReadOnly, m_singleFetchForResult);
	}

  public void showDBProc(String sql, CallableStatement stmt) {
    m_textSQL.setText(sql);
    m_resultContainer.showDBProc(sql, stmt, getConnection(), m_editorReadOnly, m_singleFetchForResult);
  }

	/**
	 * Executes a select query and shows its result.
	 * 
	 * @param sql fully evaluated sql
	 */
	public void selectAndShowResult(String sql) {
	  m_textSQL.setText(sql);
    m_resultContainer.selectAndShowResult(sql, getConnection(), m_singleFetchForResult, null);
	}

	/**
	 * @see org.eclipse.ui.part.EditorPart#dispose()
	 */
	public void dispose() {
		if (m_resultContainer != null) {
			m_resultContainer.dispose();
		}
	  super.dispose();
	}

	/**
	 * Zoom up a particular cell.
	 * 
	 * @param binary
	 *            Is this a zoom of a binary column?
	 */
	public void zoomCell(boolean binary) {
		
		m_resultContainer.zoomCell(binary);
	}

	/**
	 * Export the content.
	 * @param onlyCell
	 *            True if only the selected cell is exported
	 */
	public void exportResult(boolean onlyCell){
		m_resultContainer.export(onlyCell, null);
	}

	public void exportResult(String fileName) {
	  m_resultContainer.export(false, fileName);
	}
	
  public void exportResult(String fileName, FileWriter out) {
    m_resultContainer.export(fileName, out);
  }

	/**
	 * Is this result editor executing a query?
	 *
	 * @return true if executing a query, false otherwise
	 */
	public boolean isExecuting() {
		// Returns false before the page content, and with it the result container, has been
		// created.
		if (m_resultContainer == null) {
			return false;
		}
		return m_resultContainer.getIsExecuting();
	}

	/**
	 * Is this result editor executing and drawing a query?
	 *
	 * @return true if executing a query, false otherwise
	 */
	public boolean getIsExecutingAndDrawing() {
		// Returns false before the result container has been created.
		if (m_resultContainer == null) {
			return false;
		}
		return m_resultContainer.getIsExecutingAndDrawing();
	}
	
	/**
	 * copy all or just marked cells
	 */
	public void copyResult() {
	  // The field is null until makeActions has run, so copying before that does nothing.
	  if(m_defaultCopyAction!=null) {
      m_defaultCopyAction.run();
    } 
	}
	
	public String[] getResultColumnNames() {

	    List<String> cn = m_resultContainer.getColumnNames();
	    // Index 0 of the container's column names is skipped, so the array is one shorter than the
	    // list. For example, four names give three entries, taken from positions 1 to 3. An empty
	    // list gives a negative array size, which throws.
	    String[] col_names = new String[ cn.size() - 1 ];
	    for( int i = 1 ; i < cn.size() ; i++ ) {
	        col_names[i - 1] = cn.get( i ).toString();
	    }
	    return col_names;
	}
	
	private class MyResultCopyAction extends ResultCopyAction {

    public MyResultCopyAction( boolean copyCell ) {
      super(copyCell);
    }

    public void run() {
      
      // Check which widget hat focus and copy the data appropriate
      if( ! m_resultContainer.isDisposed() && m_resultContainer.isFocusControl() ) {
        m_resultContainer.copyResult( m_copyCell );
        SQLStudioUIPlugin.debugClipBoardCopy( null );
      } else if( ! m_textSQL.getTextBox().isDisposed() && m_textSQL.getTextBox().isFocusControl() ) {  
        // Check the SQL text field
        SQLStudioUIPlugin.copyTextToClipBoard(m_textSQL.getTextBox());
        SQLStudioUIPlugin.debugClipBoardCopy( m_textSQL.getTextBox() );
      } else if( m_multiPageEditor != null  ) {
        if( m_multiPageEditor instanceof SQLEditorFormEditor ) {
          @SuppressWarnings("restriction")
          SQLEditorFormEditor editor = (SQLEditorFormEditor)m_multiPageEditor;
          StyledText text = editor.getTextLogWindow();
          if( text != null && text.isFocusControl() ) {
            SQLStudioUIPlugin.copyTextToClipBoard(text);
            SQLStudioUIPlugin.debugClipBoardCopy( text );
          }
        }
      }
    }
  }

  /**
   * Configure the columns. 
   */
  private class ConfigureColumnsAction extends Action {
    public ConfigureColumnsAction() {
      super(Resources.Configure_Columns_XMIT);
    }
    public void run() {
      m_resultContainer.displayConfigureColumnsDialog();
    }
  }  
  
  protected void show() {
  }

	/*
	 * Override to handle the CTRL + R
	 * @see com.sap.ndb.studio.sql.editor.CatalogObjectEditor#refresh()
	 */
	public void refresh() {
	  
    // clear the Log if this editor is in a subwindow
    if (m_multiPageEditor != null && SQLStudioUIPlugin.getPreferences().getClearLog() ) {
      // The cast assumes a sub window's parent is a SQLEditorFormEditor whenever the clear-log
      // preference is on.
      SQLEditorFormEditor editor = (SQLEditorFormEditor) m_multiPageEditor;
      editor.clearConsole();
    }
	  
    // The console may already have been cleared above even when this returns early. A running job
    // leaves the table and SQL untouched.
    if( m_resultContainer.getIsExecutingAndDrawing() ) {
      logError( Resources.Job_Is_Running_YMSG );
      return;
    }
	  // We need first to update the SQL statement
		String sql = getSqlTextBox().getText();
    // strip leading whitespace from the statement
		int amountOfLeadingWhitespace = ParserUtil.amountOfLeadingWhitespace( sql );
		if( amountOfLeadingWhitespace > 0 ) {
  		sql = sql.substring( amountOfLeadingWhitespace );
		}

		// re select with last layout of parent
		ResultLayout layout = m_resultContainer.getResultLayout();
		m_resultContainer.clearTable();
		// The match is exact and case-sensitive, and includes the single space and the trailing
		// newline. Any other spelling falls through to the other branches.
		if (sql.startsWith("EXPLAIN PLAN FOR \n")) {
	    m_resultContainer.repeateExplainPlan(sql, getConnection(), layout);
		} else if ( m_multiPageEditor != null
          && ((SQLExecuteFormEditor) m_multiPageEditor).getNumberOfResultEditors(m_stmtToIdenitfy) > 1) {
        // if more then one job with results shall be run - do not use same area for result

        // close old result();
        ( (SQLExecuteFormEditor) m_multiPageEditor ).closeResultEditors(m_stmtToIdenitfy);
        // reset the statement because we created a new one for the new editor
        setStmtToIdenitfy(null);
        try {
          ( (SQLExecuteFormEditor) m_multiPageEditor ).createExecuteJob(sql, layout);
        } catch (SQLException ex) {
          logError(Resources.Error_Job_Execute_YMSG, ex);
        }
      } else {
	    m_resultContainer.selectAndShowResult(sql, getConnection(), m_singleFetchForResult, layout);
	  }
	}
	
	protected void createHeaderContents(IManagedForm headerForm) {
	  
    // Header contents are created only for standalone editors.
    if( m_multiPageEditor == null  ) {
      super.createHeaderContents(headerForm);
    }	  
	}

	public void pasteTable(ITableSDB table) {
	  
	}
  
  /**
   * Set the statement which has started this job
   * @param stmtToIdenitfy
   */
  public void setStmtToIdenitfy(Statement stmtToIdenitfy) {
    m_stmtToIdenitfy = stmtToIdenitfy;
  }

  public void log( String text ) {
    // Log text is dropped when there is no parent editor.
    if( m_multiPageEditor != null) m_multiPageEditor.log( text );
  }
  
  public void clearMessage() {
    if( m_multiPageEditor != null ) {
      m_multiPageEditor.clearMessage();
    } else {
      super.clearMessage();
    }
  }
  
  public void logError( String text ) {
    if( m_multiPageEditor != null) {
      m_multiPageEditor.logError( text );
    } else {
      super.logError( text );
    }
  }
  
  public void logError( String text, Throwable ex ) {
    if( m_multiPageEditor != null) {
      m_multiPageEditor.logError( text, ex );
    } else {
      // Standalone editors show the message and the formatted exception text in one line, joined
      // by a dot.
      super.logError( text + "." +JDBCPlugin.getFormatedExceptionText(ex));
    }
  }
  
  /*
   * Handle multi page editor differently
   */
  public void close() {
    
    // For a multi page editor only the sub window is closed
    if( m_multiPageEditor != null) {
      // In a multi page editor only the sub window is closed, not the whole editor.
      m_multiPageEditor.closeSubWindow();
    } else {
      super.close();
    }
  }
  
  /**
   * Create the popup menu for the SQL text editor field
   */
  private void createSQLTextPopupMenu() {

    // Create a new menu
    Menu logMenu = new Menu( getSqlTextBox() );
  
    // Set the log menu for the SQL text field
    m_textSQL.setMenu(logMenu);
   
    // Add the copy action
    final MenuItem copy = new MenuItem(logMenu, SWT.NONE);
    copy.setText(Resources.Copy_XMIT);
    copy.addSelectionListener(new SelectionAdapter() {
      public void widgetSelected(SelectionEvent e) {
        SQLStudioUIPlugin.copyTextToClipBoard(getSqlTextBox());
      }
    });
  }

  public ResultSet getResultSet(){
   // Returns null until the result container has been created.
   return m_resultContainer!=null?m_resultContainer.getResultSet():null;
  }

  public CallableStatement getDBProcStmt(){
    return m_resultContainer.getDBProcStmt();
  }

  public String getInsertStatementWithValues() {
    // The editor input must adapt to a catalog object here. Schema and name are escaped before
    // they go into the insert statement.
    ICatalogObject catalogResource = (ICatalogObject) getEditorInput().getAdapter(IConnectionResource.class);
    String escapeSchema = SQLStudioUIPlugin.escapeIdentifier(catalogResource.getSchema());
    String escapeName = SQLStudioUIPlugin.escapeIdentifier(catalogResource.getName());
    return m_resultContainer.getInsertStatementWithValues(escapeSchema, escapeName);
  }
  
  public Statement getStatement(){
    return m_resultContainer.getStatement();
  }

  public  SQLExecuteFormEditor getParentEditor(){
    return m_multiPageEditor;
  }
  
  
  /**
   * isn't allowed in result editor
   */
  protected void runEditAction() throws Exception {
    // Always throws, because editing is not supported in a result editor.
    throw new Exception();
  }   

  public void setResultLayout(ResultLayout resultLayout) {
    m_resultContainer.setResultLayout(resultLayout);
  }
  
  public void showDetails() {
    m_resultContainer.showDetails();
  }

  public void setReadOnly(boolean b) {
    m_readOnly = b;
  }

  protected boolean isReadOnly() {
    return m_readOnly;
  }
}
