/*
 * Puts a system-scoped search field into the workbench toolbar: a filter text plus a drop-down
 * tool item whose menu lists the available systems and records the chosen system URI. Pressing
 * Enter or the tool item runs beginSearch, which checks the query length, creates a
 * OneSearchDialog with its own font and colors, and schedules a background job. The job opens a
 * JDBC connection for the chosen system and runs four searches in turn (models, tables, column
 * views, table functions). It stores their results in resultsInputMap and hands control back to
 * the UI thread to fill and open the dialog. A resize listener keeps the dialog under the search
 * field when the workbench shell moves or resizes.
 */
package com.sap.ndb.studio.modeler.onesearch;

import com.sap.ndb.studio.common.text.QuoteUtil;
import com.sap.ndb.studio.datamodel.ISAPSystem;
import com.sap.ndb.studio.jdbc.IJDBCConnectionProps;
import com.sap.ndb.studio.modeler.base.FrameworkIcons;
import com.sap.ndb.studio.modeler.base.util.ConnectionUtil;
import com.sap.ndb.studio.modeler.onesearch.dialogs.OneSearchDialog;
import com.sap.ndb.studio.modeler.onesearch.helpers.ExceptionListener;
import com.sap.ndb.studio.modeler.onesearch.helpers.OneSearchException;
import com.sap.ndb.studio.modeler.onesearch.helpers.SearchResultElement;
import com.sap.ndb.studio.modeler.onesearch.helpers.SearchResultHelper;
import com.sap.ndb.studio.modeler.onesearch.i18n.Messages;
import com.sap.ndb.studio.modeler.onesearch.util.OneSearchUtil;
import com.sap.ndb.studio.modeler.onesearch.util.SearchResultsInputEnum;
import com.sap.ndb.studio.sql.SQLStudioUIPlugin;
import com.sap.ui.controls.swt.basic.texts.FilterText;

import java.net.URI;
import java.sql.Connection;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.EnumMap;
import java.util.Locale;
import java.util.Map;

import org.eclipse.core.runtime.IProgressMonitor;
import org.eclipse.core.runtime.IStatus;
import org.eclipse.core.runtime.Status;
import org.eclipse.core.runtime.jobs.Job;
import org.eclipse.jface.dialogs.MessageDialog;
import org.eclipse.swt.SWT;
import org.eclipse.swt.events.ControlEvent;
import org.eclipse.swt.events.ControlListener;
import org.eclipse.swt.events.DisposeEvent;
import org.eclipse.swt.events.DisposeListener;
import org.eclipse.swt.events.SelectionAdapter;
import org.eclipse.swt.events.SelectionEvent;
import org.eclipse.swt.graphics.Color;
import org.eclipse.swt.graphics.Font;
import org.eclipse.swt.graphics.Point;
import org.eclipse.swt.layout.GridData;
import org.eclipse.swt.layout.GridLayout;
import org.eclipse.swt.widgets.Composite;
import org.eclipse.swt.widgets.Control;
import org.eclipse.swt.widgets.CoolBar;
import org.eclipse.swt.widgets.Display;
import org.eclipse.swt.widgets.Event;
import org.eclipse.swt.widgets.Listener;
import org.eclipse.swt.widgets.Menu;
import org.eclipse.swt.widgets.MenuItem;
import org.eclipse.swt.widgets.Shell;
import org.eclipse.swt.widgets.ToolBar;
import org.eclipse.swt.widgets.ToolItem;
import org.eclipse.ui.PlatformUI;
import org.eclipse.ui.menus.WorkbenchWindowControlContribution;

public class OneSearchToolbarContribution extends WorkbenchWindowControlContribution {

	private FilterText searchText;
	private Composite container;

	/**
	 * JDBC connection borrowed for a single search; set by setVitalParams on the job thread and
	 * handed back through SQLStudioUIPlugin.putConnection in the job's finally block.
	 */
	private Connection myConnection; 
	private Locale connectionLocale;	 //NOPMD
	/**
	 * System the next search runs against. The drop-down menu listeners write it on the UI thread
	 * and the search job reads it; setVitalParams falls back to the default or first system while
	 * it is null.
	 */
	private URI systemNewDBURI;

	/**
	 * Workbench shell hosting the toolbar; it is the parent of every search dialog and of the
	 * short-query information message.
	 */
	private Shell toolBarShell = null;
	/**
	 * Shell of the most recent search dialog; replaced on each search and used as the parent for
	 * error dialogs while it is not disposed.
	 */
	private Shell myShell;

	private OneSearchDialog oneSearchDialog;
	/**
	 * Query copied from the text widget on the UI thread before the job starts, so the background
	 * job never reads the widget itself.
	 */
	private String searchTextString = "";
	
	/**
	 * Results of the last completed search, one entry per result category; built on the job thread
	 * and read by syncWithUi on the UI thread.
	 */
	private Map<SearchResultsInputEnum, SearchResultElement> resultsInputMap;
	/**
	 * System.nanoTime() at the start of the current search; the job measures its stage durations
	 * from it.
	 */
	private long startTime;	
	/**
	 * Rebuilt by each availableSystemsDropMenu call; the previous instance is only read to carry
	 * its selection over.
	 */
	private Menu dropMenu = null;

	private ToolBar buttonToolbar;
	private ToolItem itemDrop;

	public OneSearchToolbarContribution() {
		// NOP
	}

	/**
	 * Resolves the connection and locale for the chosen system, picking the default or first
	 * available system when none is chosen yet, so it must run before any search query. The locale
	 * comes from the system's IJDBCConnectionProps adapter and is not set when the system or
	 * adapter is missing. On any failure, a connection already obtained is passed to
	 * putConnection, both fields are cleared and the error is rethrown as OneSearchException with
	 * the connection error text as prefix.
	 */
	private void setVitalParams() throws OneSearchException {
		try {
			// Check if system is selected, if no, sets the default system or first system
			if (this.systemNewDBURI == null) {
				this.systemNewDBURI = OneSearchUIPlugin.getDefaultOrFirstSystemAvailable();
				// Message text for the default system, e.g. SYSTEM (USER)
				String systemUserName = getSystemNameUserName(OneSearchUIPlugin.getMeaningfulSystemInformation
						(this.systemNewDBURI));
				StringBuilder sbr = new StringBuilder();
				sbr.setLength(0);
				sbr.append(Messages.SEARCH_XMSG);
				sbr.append(" "); //$NON-NLS-1$
				sbr.append(systemUserName); 
			}
			if (this.systemNewDBURI != null) {
				this.myConnection = ConnectionUtil.getJDBCConnection(this.systemNewDBURI);
				ISAPSystem sapSystem = ConnectionUtil.getSAPSystem(this.systemNewDBURI);
				if (sapSystem != null) {
					IJDBCConnectionProps adapter = (IJDBCConnectionProps) sapSystem.getAdapter(IJDBCConnectionProps.class);
					if (adapter != null) {
						this.connectionLocale = adapter.getLocale();
					}
				}
			}
		} catch (Exception e) {
			if (myConnection != null) {
				SQLStudioUIPlugin.putConnection(this.myConnection);
			}
			this.myConnection = null;
			this.connectionLocale = null;
			throw new OneSearchException(Messages.WHILE_OBTAINING_JDBC_CONNECTION_XMSG + e.getMessage(), e);
		}
	}
	
	/**
	 * Places the dialog shell at the given display coordinates and size, opens it and turns redraw
	 * back on. myShell is first assigned in beginSearch, so a search must have run before this is
	 * called.
	 */
	public void open(int x, int y, int width, int height) {
		this.myShell.setLocation(x, y);
		this.myShell.setSize(width, height);
		this.myShell.open();
		this.myShell.setRedraw(true);
	}

	public OneSearchToolbarContribution(String id) {
		super(id);
	}

	/**
	 * Called from the search job's thread, so the dialog work is posted with asyncExec to the UI
	 * thread, where SWT widgets may be touched. It fills the dialog from resultsInputMap and opens
	 * it 325 by 325 pixels, with its top-left corner 20 pixels below the display position of point
	 * (1, 1) in the search field. It then registers a listener that flags the dialog and shows
	 * errors the dialog reports. Failures here are logged and shown over the dialog shell while it
	 * is alive, otherwise over the active workbench window.
	 */
	private void syncWithUi() {
		Display.getDefault().asyncExec(new Runnable() {
			@Override
			public void run() {
				try {
					oneSearchDialog.populateSearchResultInput(resultsInputMap);
					oneSearchDialog.open(myShell, searchText.toDisplay(1, 1).x, searchText.toDisplay(1, 1).y + 20, 325, 325);
					oneSearchDialog.addExceptionListener(new ExceptionListener() {
						@Override
						public void exceptionOccurred(Throwable t) {
							oneSearchDialog.setErrorOccurred(true);
							if(myShell != null && !myShell.isDisposed()){
								MessageDialog.openError(myShell, Messages.ERROR_XMSG, t.getMessage());	
							}else{
								MessageDialog.openError(PlatformUI.getWorkbench().getActiveWorkbenchWindow()
	        							.getShell(), Messages.ERROR_XMSG, t.getMessage());
							}
							
						}
					});
				} catch (Exception ex) {
					OneSearchActivator.getLogger().log(ex.getMessage(), ex);
					if(myShell != null && !myShell.isDisposed()){
						MessageDialog.openError(myShell, Messages.ERROR_OCCURED_XMSG, ex.getMessage());
					}else{
						MessageDialog.openError(PlatformUI.getWorkbench().getActiveWorkbenchWindow()
	        							.getShell(), Messages.ERROR_OCCURED_XMSG, ex.getMessage());
					}
				}
			}
		});
	}
	
	@Override
	public void saveWidgetState() {
		super.saveWidgetState();
	}

	@Override
	public void fill(CoolBar parent, int index) {
		super.fill(parent, index);
	}

	@Override
	protected Control createControl(Composite parent) {

		// The workbench shell is kept as the dialog parent. The listener tracks its moves and
		// resizes, and the display-wide mouse filters tell it whether a button is held.
		this.toolBarShell = parent.getShell();
		// Listening to resize and minimize/maximize
		ResizeListener l = new ResizeListener();
		this.toolBarShell.addControlListener(l);
		this.toolBarShell.getDisplay().addFilter(SWT.MouseDown, l);
		this.toolBarShell.getDisplay().addFilter(SWT.MouseUp, l);

		// Two columns hold the search field and then the tool bar with the drop-down item; the
		// negative top and bottom margins pull the row one pixel tighter on each side.
		container = new Composite(parent, SWT.NONE);
		GridLayout glContainer = new GridLayout(2, false);
		glContainer.marginTop = -1;
		glContainer.marginHeight = 0;
		glContainer.marginWidth = 0;
		glContainer.marginBottom = -1;
		container.setLayout(glContainer);

		GridData glReader = new GridData(SWT.FILL, SWT.CENTER, true, true);
		glReader.widthHint = 200;

		searchText = new FilterText(container, SWT.BORDER);
		buttonToolbar = new ToolBar(container, SWT.FLAT);
		itemDrop = new ToolItem(buttonToolbar, SWT.DROP_DOWN);
		// Building the menu first lets it set the field's hint text to the chosen system. If the
		// hint still equals the default enter-text message afterwards, no item was selected, so
		// the field and tool tip say no system is available.
		this.availableSystemsDropMenu(buttonToolbar);
		if (Messages.CONTROL_MESSAGETEXT_ENTERTEXT_XMSG.equalsIgnoreCase(searchText.getMessage().toString())){
			searchText.setMessage(Messages.NO_SYSTEM_AVAILABLE_TO_SEARCH_XMSG);
			itemDrop.setToolTipText(Messages.NO_SYSTEM_AVAILABLE_TO_SEARCH_XMSG);
		}
		searchText.setLayoutData(glReader);

		// Enter in the field starts a search; other traversal keys are left alone.
		searchText.addListener(SWT.Traverse, new Listener() {
			@Override
			public void handleEvent(Event event) {
				if (SWT.TRAVERSE_RETURN == event.detail) {
					beginSearch();
				}
			}
		});

		itemDrop.setImage(FrameworkIcons.Small.getSearch(true));
		itemDrop.setToolTipText(searchText.getMessage());
		// On a drop-down tool item SWT reports a click on the arrow with detail SWT.ARROW. The
		// menu is then rebuilt so it lists the current systems and is shown at the click point
		// converted to display coordinates. A click on the button part starts a search.
		itemDrop.addSelectionListener(new SelectionAdapter() {
			@Override
			public void widgetSelected(SelectionEvent e) {
				if (e.detail == SWT.ARROW) {
					availableSystemsDropMenu(buttonToolbar);
					ToolItem toolItem = (ToolItem) e.widget;
					ToolBar toolBar = toolItem.getParent();
					Point point = toolBar.toDisplay(new Point(e.x, e.y));
					dropMenu.setLocation(point.x, point.y);
					dropMenu.setVisible(true);
				} else {
					beginSearch();
				}

			}
		});

		return container;
	}

	/**
	 * Returns the text up to and including the first closing parenthesis, or an empty string when
	 * the text is null or has none; for example "HDB (ADMIN) extra" gives "HDB (ADMIN)". This
	 * prefix is the key used to compare menu items with the default system.
	 */
	private String getSystemNameUserName(String text){
		String temp = ""; //$NON-NLS-1$
		if((text != null) && (text.contains(")"))){ //$NON-NLS-1$
			temp = text.substring(0, text.indexOf(")") + 1); //$NON-NLS-1$
		}
		return temp;
	}
	
	/**
	 * Runs on the UI thread from Enter or the tool item. The menu is rebuilt first so
	 * systemNewDBURI reflects the current systems before the job reads it.
	 */
	private void beginSearch() {
		this.startTime = System.nanoTime();
		this.availableSystemsDropMenu(buttonToolbar);
		if(this.searchText != null){
			// Queries shorter than two characters are refused: an open dialog is closed, a hint is
			// shown and focus returns to the field. For example "a" stops here while "ab"
			// proceeds.
			if(this.searchText.getText().length() == 0) {
				if(oneSearchDialog != null){
					oneSearchDialog.getShell().dispose();
				}
				MessageDialog.openInformation(toolBarShell, Messages.INFORMATION_XTXT, 
						Messages.ENTER_AT_LEAST_TWO_CHARACTERS_TO_BEGIN_SEARCH_XMSG);
				searchText.setFocus();
				return;
			}else if(this.searchText.getText().length() < 2) {
				if(oneSearchDialog != null){
					oneSearchDialog.getShell().dispose();
				}
				MessageDialog.openInformation(toolBarShell, Messages.INFORMATION_XTXT, 
						Messages.ENTER_AT_LEAST_TWO_CHARACTERS_TO_BEGIN_SEARCH_XMSG);
				searchText.setFocus();
				return;
			}
		}

		if(this.searchText != null && this.searchText.getText() != null){
			this.searchTextString = this.searchText.getText();
		}
		// A fresh font and set of colors is created for every search and handed to the new dialog.
		// The dispose listener below releases them when that dialog's shell goes away, so each
		// dialog owns its own resources.
		final Font buttonFont = new Font(Display.getCurrent(), "Arial", 8, SWT.NONE);
		final Color highlightColor = new Color(Display.getCurrent(), OneSearchUtil.getColor(OneSearchUtil.OneSearchColorEnum.HIGHLIGHT_COLOR));			
		final Color treeitemBGColor = new Color(Display.getCurrent(), OneSearchUtil.getColor(OneSearchUtil.OneSearchColorEnum.TREE_ITEM_BG_COLOR));			
		final Color treeItemLineSeperatorColor = new Color(Display.getCurrent(), OneSearchUtil.getColor(OneSearchUtil.OneSearchColorEnum.TREE_ITEM_LINE_SEPERATOR_COLOR));			

		Color bgColor;
		Color gradientColor;
		
		// Background and gradient colors differ between macOS and other platforms.
		if(OneSearchUtil.isMac()){
			bgColor = new Color(Display.getCurrent(), OneSearchUtil.getColor(OneSearchUtil.OneSearchColorEnum.MAC_WS_COLOR));
			gradientColor = new Color(Display.getCurrent(), OneSearchUtil.getColor(OneSearchUtil.OneSearchColorEnum.MAC_WS_GRADIENT_COLOR));
		}else{
			bgColor = new Color(Display.getCurrent(), OneSearchUtil.getColor(OneSearchUtil.OneSearchColorEnum.JUNO_WS_COLOR));
			gradientColor = new Color(Display.getCurrent(), OneSearchUtil.getColor(OneSearchUtil.OneSearchColorEnum.JUNO_WS_GRADIENT_COLOR));
		}

		this.oneSearchDialog = new OneSearchDialog (toolBarShell, searchTextString, buttonFont, 
				highlightColor, treeitemBGColor, treeItemLineSeperatorColor, bgColor, gradientColor);

		// A dialog still open from an earlier search is disposed, which runs its own dispose
		// listener and frees its font and colors, before the new dialog's shell takes its place.
		if(this.myShell == null || (this.myShell == null || this.myShell.isDisposed() == true)){
			this.myShell = oneSearchDialog.getShell();
		}else if(this.myShell != null && this.myShell.isDisposed() == false){
			this.myShell.dispose();
			this.myShell = oneSearchDialog.getShell();
		}
		// Returns focus to the search field and frees the resources created above for this dialog.
		this.myShell.addDisposeListener(new DisposeListener() {
			@Override
			public void widgetDisposed (DisposeEvent e) {
				myShell.close();
				searchText.setFocus();
				buttonFont.dispose();
				highlightColor.dispose();
				treeitemBGColor.dispose();
				treeItemLineSeperatorColor.dispose();
				bgColor.dispose();
				gradientColor.dispose();				
			} 
		});

		// The search runs in a user-visible job so the UI thread stays free. Each stage checks the
		// monitor, so a cancel stops before the next query and a cancelled job never reaches
		// syncWithUi.
		Job job = new Job(Messages.SEARCH_XMSG) {
			@Override
			protected IStatus run(IProgressMonitor monitor) {
				StringBuilder sbr = new StringBuilder();
				sbr.append(Messages.SEARCHING_FOR_XMSG);
				sbr.append(QuoteUtil.quote(searchTextString));
				monitor.beginTask(sbr.toString(), 100);
				long searchModelDuration , searchTableDuration, searchTableTypeDuration, searchTableFunctionDuration;
				if (monitor.isCanceled())
					return Status.CANCEL_STATUS;
				// setVitalParams must come first, because every query uses the connection, URI and
				// locale it sets.
				try	{
					//Setting connection and related params from selected system
					setVitalParams();
					long connectionTime = System.nanoTime();
					long connectionDuration = connectionTime - startTime;
					monitor.subTask(Messages.CONNECTION_ESTABLISHED_XMSG);
					monitor.worked(5);
					if(monitor.isCanceled())
						return Status.CANCEL_STATUS;

					SearchResultElement modelResultsInput = SearchResultHelper.populateSearchResults(searchTextString, 
							myConnection, systemNewDBURI, SearchResultsInputEnum.MODEL_RESULTS, connectionLocale);
					long modelResultsTime = System.nanoTime();
					searchModelDuration = modelResultsTime - connectionTime;
					monitor.subTask(Messages.SEARCHED_INFORMATION_MODELS_XMSG);
					monitor.worked(30);
					if(monitor.isCanceled())
						return Status.CANCEL_STATUS;

					SearchResultElement tableResultsInput = SearchResultHelper.populateSearchResults(searchTextString, 
							myConnection, systemNewDBURI, SearchResultsInputEnum.TABLE_RESULTS, connectionLocale);
					long tableResultsTime = System.nanoTime();
					searchTableDuration = tableResultsTime - modelResultsTime;
					monitor.subTask(Messages.SEARCHED_TABLES_XMSG);
					monitor.worked(55);
					if(monitor.isCanceled()) {
						return Status.CANCEL_STATUS;
					}
					SearchResultElement columnViewResultsInput = SearchResultHelper.populateSearchResults(searchTextString, 
							myConnection, systemNewDBURI, SearchResultsInputEnum.COLUMN_VIEW_RESULTS, connectionLocale);
					long columnViewResultsTime = System.nanoTime();
					searchTableTypeDuration = columnViewResultsTime - modelResultsTime;
					monitor.subTask(Messages.SEARCHED_COLUMN_VIEWS_XMSG);
					monitor.worked(80);
					if(monitor.isCanceled())
						return Status.CANCEL_STATUS;
					
					SearchResultElement tableFunctionResultsInput = SearchResultHelper.populateSearchResults(searchTextString, 
							myConnection, systemNewDBURI, SearchResultsInputEnum.TABLE_FUNCTION_RESULTS, connectionLocale);
					long tableFunctionResultsTime = System.nanoTime();
					searchTableFunctionDuration = tableFunctionResultsTime - columnViewResultsTime;
					monitor.subTask("Searched table functions");
					monitor.worked(99);
					if(monitor.isCanceled())
						return Status.CANCEL_STATUS;
					
					// An EnumMap keyed by result category replaces the previous map; the dialog is
					// filled from it.
					resultsInputMap = new EnumMap<SearchResultsInputEnum, SearchResultElement>(SearchResultsInputEnum.class);
					resultsInputMap.put(SearchResultsInputEnum.MODEL_RESULTS, modelResultsInput);
					resultsInputMap.put(SearchResultsInputEnum.TABLE_RESULTS, tableResultsInput);
					resultsInputMap.put(SearchResultsInputEnum.COLUMN_VIEW_RESULTS, columnViewResultsInput);
					resultsInputMap.put(SearchResultsInputEnum.TABLE_FUNCTION_RESULTS, tableFunctionResultsInput);

					monitor.subTask(Messages.DISPLAYING_SEARCH_RESULTS_XMSG);
					monitor.worked(100);
					if(monitor.isCanceled())
						return Status.CANCEL_STATUS;

					//Synchronizing Thread with UI Thread to display Search Results
					OneSearchToolbarContribution.this.syncWithUi();
					long totalDuration = System.nanoTime() - startTime;
				} catch (Exception ex) {
					// Failures from any stage are logged and shown on the UI thread through
					// asyncExec; because the exception is caught here, the job still ends with OK
					// status.
					OneSearchActivator.getLogger().log(ex.getMessage(), ex);
					Display.getDefault().asyncExec(new Runnable() {
						@Override
						public void run() {
							if(myShell != null && !myShell.isDisposed()){
								MessageDialog.openError(myShell,
										Messages.ERROR_XMSG, Messages.ERROR_OCCURED_XMSG + ex.getMessage()); 
							}else{
								MessageDialog.openError(PlatformUI.getWorkbench().getActiveWorkbenchWindow()
	        							.getShell(), Messages.ERROR_XMSG, Messages.ERROR_OCCURED_XMSG + ex.getMessage());
							}				
						}});
				} finally {
					// Runs on success, cancel and failure alike: the connection goes to
					// putConnection and the locale is cleared. systemNewDBURI is kept, so the next
					// search uses the same system.
					SQLStudioUIPlugin.putConnection(myConnection);
					connectionLocale = null;						
				}
				return Status.OK_STATUS;
			}					
		};
		job.setUser(true);
		job.schedule();
	}	

	/**
	 * Keeps an open dialog 20 pixels below the search field after the workbench shell moves or
	 * resizes; does nothing when no dialog is open.
	 */
	private void repositionSearchDialog(){
		if (oneSearchDialog != null && oneSearchDialog.getShell() != null && oneSearchDialog.getShell().isDisposed() != true) {
			oneSearchDialog.getShell().setLocation(searchText.toDisplay(1, 1).x, searchText.toDisplay(1, 1).y + 20);
		}
	}
	
	/**
	 * Rebuilds the system menu from OneSearchUIPlugin.getAllAvailableSystems() and makes sure a
	 * system is chosen. The previous selection is carried over by matching item text, ignoring
	 * case. When nothing ends up selected, the item whose name-and-user prefix matches the default
	 * or first system is selected and its URI becomes systemNewDBURI. Picking an item from the
	 * menu or through that default match also updates the field's hint and the tool item's tool
	 * tip.
	 */
	private void availableSystemsDropMenu(ToolBar toolbar){
			
		/* If drop down is already created, get the  previous selection and apply 
		   to newly created drop down menu to reflect correct selection*/
		MenuItem prevSelectedMenuItem = null;
		if((dropMenu != null) && (dropMenu.isDisposed() == false)) {
			for(MenuItem item : dropMenu.getItems()) {
				if(item.getSelection() == true) {
					prevSelectedMenuItem = item;
				}
			}
		}
		
		// The new menu replaces the tool bar's menu; the old one is only read above.
		dropMenu = new Menu(container);
		toolbar.setMenu(dropMenu);
		// Add Items to the Drop down menu
		ArrayList<URI> availableSystemsList = OneSearchUIPlugin.getAllAvailableSystems();
		// Shared by every item listener below and reset before each use.
		StringBuilder sbr = new StringBuilder();
		sbr.setLength(0);
		for(final URI systemURI : availableSystemsList) {
			MenuItem itemRadio = new MenuItem(dropMenu, SWT.RADIO);
			String meaningfulDisplayName = OneSearchUIPlugin.getMeaningfulSystemInformation(systemURI);
			// SWT treats a single & in menu text as a mnemonic marker, so ampersands are doubled
			// for display and halved again before names are compared or shown.
			String doubleAmpersandString = OneSearchUtil.doubleAmpersandInString(meaningfulDisplayName);
			itemRadio.setText(doubleAmpersandString);
			itemRadio.addSelectionListener(new SelectionAdapter() {
				// SWT radio items also fire a selection event when they lose selection, so only
				// the newly selected item updates the hint, tool tip and chosen URI.
				public void widgetSelected(SelectionEvent e) {
					MenuItem menuItem = (MenuItem) e.widget;
					if(menuItem.getSelection()){
						String halveAmpersandInMenuItem = OneSearchUtil.halveAmpersandInString(menuItem.getText());
						String systemUserName = getSystemNameUserName(halveAmpersandInMenuItem);
						StringBuilder tempSbr = new StringBuilder();
						sbr.setLength(0);
						sbr.append(Messages.SEARCH_XMSG);
						sbr.append(" "); //$NON-NLS-1$
						tempSbr.append(sbr); 
						tempSbr.append(getSystemNameUserName(menuItem.getText()));
						sbr.append(systemUserName); 
						searchText.setMessage(sbr.toString());
						itemDrop.setToolTipText(tempSbr.toString()); 
						systemNewDBURI = systemURI;						
					}
				}
			});
		}
		
		//Select the previously selected menu item again
		for(MenuItem item : dropMenu.getItems()){
			// Matches by text rather than by URI, since the old items belong to the discarded
			// menu.
			if(prevSelectedMenuItem != null && prevSelectedMenuItem.getText().equalsIgnoreCase(item.getText())){
				item.setSelection(true);
			}
		}
		
			/* Set the String in the Filter Text UI as <System_Name> (<System_User_Name>)
			   of the Default or first System available */
			URI defaultSelectedSystem = OneSearchUIPlugin.getDefaultOrFirstSystemAvailable();
			String defaultSystemMeaningfulName = OneSearchUIPlugin.getMeaningfulSystemInformation(defaultSelectedSystem);
			sbr.setLength(0);

			// If no item is selected yet, select the default or first system
			ArrayList<Boolean> systemPreSelectedFlagList = new ArrayList<Boolean>();
			if(dropMenu != null) {
				for(MenuItem item : dropMenu.getItems()) {
					systemPreSelectedFlagList.add(item.getSelection());
				}
				// The flag list printed as text contains "true" exactly when some item is
				// selected; in that case the existing choice is kept and nothing below runs.
				if(Arrays.asList(systemPreSelectedFlagList).toString().contains((Boolean.TRUE).toString().toLowerCase()) == true) {
					return;
				}
				// An empty menu means no system is available, and the loop below then has nothing
				// to select.
				if(dropMenu.getItems() != null && dropMenu.getItems().length == 0) {
					searchText.setMessage(Messages.NO_SYSTEM_AVAILABLE_TO_SEARCH_XMSG);
					itemDrop.setToolTipText(Messages.NO_SYSTEM_AVAILABLE_TO_SEARCH_XMSG);
				}
				for(MenuItem item : dropMenu.getItems()) {
					String halveAmpersandInDropDownItem = OneSearchUtil.halveAmpersandInString(item.getText());
					String halveAmpersandDefaultSelectedSys = OneSearchUtil.halveAmpersandInString(defaultSystemMeaningfulName);
					// Compares each item's name-and-user prefix with the default system's,
					// ignoring case; for example "HDB (ADMIN) a" and "hdb (admin) b" both reduce
					// to matching prefixes.
					if(getSystemNameUserName(halveAmpersandDefaultSelectedSys).equalsIgnoreCase
							(getSystemNameUserName(halveAmpersandInDropDownItem))) {
						item.setSelection(true);
						String systemUserName = getSystemNameUserName(halveAmpersandInDropDownItem);
						sbr.setLength(0);
						sbr.append(Messages.SEARCH_XMSG);
						sbr.append(" ");
						sbr.append(systemUserName);
						searchText.setMessage(sbr.toString());
						itemDrop.setToolTipText(sbr.toString());
						systemNewDBURI = defaultSelectedSystem;
					}
				}
			}
	}
	
	// Class for Resize of UI
	private class ResizeListener implements ControlListener, Runnable, Listener{
		/**
		 * Time of the latest resize in milliseconds; repositioning is deferred through a 50 ms
		 * timer rather than done on every resize event.
		 */
		private long lastEvent = 0;
		/**
		 * False between a mouse button press and its release anywhere on the display, as reported
		 * by the display filters registered in createControl.
		 */
		private boolean mouseUp = true;

		@Override
		public void controlMoved(ControlEvent e) {
			repositionSearchDialog();
		}

		@Override
		public void controlResized(ControlEvent e) {
			// Each resize refreshes the timestamp and schedules run() 50 ms later on the UI
			// thread, so the dialog moves after the delay rather than during each event.
			lastEvent = System.currentTimeMillis();
			Display.getDefault().timerExec(50, this);
		}

		@Override
		public void run() {
			// Repositions only when the mouse button is up, so the dialog is not moved while a
			// window edge is still being dragged.
			if(lastEvent < System.currentTimeMillis() && mouseUp){
				repositionSearchDialog();
			}
		}

		@Override
		public void handleEvent(Event event) {
			// Receives both MouseDown and MouseUp filter events; any event other than MouseUp sets
			// the flag to false.
			mouseUp = event.type == SWT.MouseUp;
		}
	}
}
