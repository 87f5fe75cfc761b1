/*
 * Shows a small resizable popup shell, placed near the top-right of the editor's shell, holding an
 * embedded SQL editor, a toolbar and a read-only log area, and passes the typed query to a debug
 * editor. The constructor creates the shell, wires the move and drag listeners, then builds the
 * widget tree. open() sizes and places the shell and runs a nested event loop that blocks its
 * caller until the shell is disposed. Executing a query closes the popup and then, using the
 * shared SqlEditorState, either brings forward the debug editor already showing that query or,
 * after confirmation, replaces it through a lazily created OpenPerformanceDebugEditor.
 */
package com.sap.ndb.studio.view.ui.debug;

import com.sap.ndb.studio.catalog.IConnectionResource;
import com.sap.ndb.studio.images.Images;
import com.sap.ndb.studio.modeler.base.FrameworkIcons;
import com.sap.ndb.studio.modeler.base.ViewEditorInput;
import com.sap.ndb.studio.modeler.base.util.ConnectionUtil;
import com.sap.ndb.studio.sql.editor.SQLResource;
import com.sap.ndb.studio.sql.editor.common.ResourceEditorInput;
import com.sap.ndb.studio.sql.editor.sqleditor.SQLEditor;
import com.sap.ndb.studio.sql.editor.sqleditor.SQLEditorFormEditor;
import com.sap.ndb.studio.view.ui.ViewUIActivator;
import com.sap.ndb.studio.view.ui.base.resource.IDebugEditorProperties;
import com.sap.ndb.studio.view.ui.base.resource.PerformanceDebugFileEditorInput;
import com.sap.ndb.studio.view.ui.editors.IViewContext;
import com.sap.ndb.studio.view.ui.editors.ViewMultiPageEditor;
import com.sap.ndb.studio.view.ui.i18n.Messages;
import com.sap.ndb.studio.view.ui.providers.SelectionProviderAdapter;
import com.sap.ui.controls.swt.basic.splitters.SplitterForm;
import com.sap.ui.controls.swt.common.Colors;

import org.eclipse.jface.action.IMenuManager;
import org.eclipse.jface.dialogs.MessageDialog;
import org.eclipse.jface.layout.GridDataFactory;
import org.eclipse.swt.SWT;
import org.eclipse.swt.custom.StyledText;
import org.eclipse.swt.events.DisposeEvent;
import org.eclipse.swt.events.DisposeListener;
import org.eclipse.swt.events.KeyAdapter;
import org.eclipse.swt.events.KeyEvent;
import org.eclipse.swt.events.MouseEvent;
import org.eclipse.swt.events.MouseListener;
import org.eclipse.swt.events.MouseMoveListener;
import org.eclipse.swt.events.SelectionAdapter;
import org.eclipse.swt.events.SelectionEvent;
import org.eclipse.swt.events.ShellAdapter;
import org.eclipse.swt.graphics.Point;
import org.eclipse.swt.graphics.Rectangle;
import org.eclipse.swt.layout.FillLayout;
import org.eclipse.swt.layout.GridData;
import org.eclipse.swt.layout.GridLayout;
import org.eclipse.swt.widgets.Composite;
import org.eclipse.swt.widgets.Control;
import org.eclipse.swt.widgets.Display;
import org.eclipse.swt.widgets.Event;
import org.eclipse.swt.widgets.Listener;
import org.eclipse.swt.widgets.Shell;
import org.eclipse.swt.widgets.ToolBar;
import org.eclipse.swt.widgets.ToolItem;
import org.eclipse.ui.IEditorInput;
import org.eclipse.ui.IEditorPart;
import org.eclipse.ui.IEditorReference;
import org.eclipse.ui.IEditorSite;
import org.eclipse.ui.PartInitException;
import org.eclipse.ui.PlatformUI;

/**
 * This class is responsible to populate the query input to the user as per the content of the object being used
 * Here user can write ,user can text,execute query
 */
@SuppressWarnings("restriction")
public class PerformanceDebugSqlPopup {
	
	/**
	 * Popup width and height
	 */
	private static final int POPUP_WIDTH = 400, POPUP_HEIGHT = 500;
	
	/**
	 * Default Query.To be selected according to the query input to the user
	 */
	private static final String DEFAULT_QUERY = "select <attribute_names> ...\nfrom ";
	
	/**
	 * Empty String used frequently 
	 */
	private static final String EMPTY_STRING = "";
	
	/**
	 * Default name to be provided for the deployed object name
	 */
	private static final String DEFAULT_DEPLOYED_OBJECT_NAME = "<deployed_object_name>";
	
	/**
	 * To distinguish,three types of log( for message display)
	 */
	private enum LogType {
		/**
		 * setLogText maps ERROR to red, INFO to blue and DEFAULT to black text in the log area.
		 */
		ERROR, INFO, DEFAULT
	}
	
	/**
	 * Parent Shell
	 */
	private Shell parentShell;
	
	/**
	 * SQL shell
	 */
	private Shell sqlShell;
	
	/**
	 * Site
	 */
	private IEditorSite editorSite;
	
	/**
	 * IViewContext context
	 */
	private IViewContext context;
	
	/**
	 * Sql shell size
	 */
	private Rectangle sqlShellSizeAndLocation;
	
	/**
	 * to check if sql shell is open
	 */
	private boolean isOpen = false;
	
	/**
	 * SqlEditorState resource
	 */
	private SqlEditorState sqlEditorState;
	
	/**
	 * Contains old query
	 */
	private String oldSqlQuery;
	
	/**
	 * SQL editor
	 */
	private SQLEditor sqlEditor;
	
	/**
	 * Log text
	 */
	private StyledText logText;
	
	/**
	 * Open editor action
	 */
	private OpenPerformanceDebugEditor openEditorAction;
	
	/**
	 * Selection provider adapter
	 */
	private SelectionProviderAdapter selectionProviderAdapter;
	
	/**
	 * True only between mouseDown and mouseUp on the shell itself; xPos and yPos hold the press
	 * point in shell-relative coordinates for the drag logic in the move listener.
	 */
	private boolean blnMouseDown;
	private int xPos;
	private int yPos;
	/**
	 * Kept as a field so the F8 key listener in the embedded editor can fire the same selection
	 * listeners as a click.
	 */
	private ToolItem executeItem;
	
	/**
	 * Constructing the Sql Pop-up
	 * @param parentShell
	 * @param context
	 * @param site
	 * @param sqlEditorState
	 * @param selectionProviderAdapter
	 */
	public PerformanceDebugSqlPopup(final Shell parentShell, final IViewContext context, final IEditorSite site,
			final SqlEditorState sqlEditorState, final SelectionProviderAdapter selectionProviderAdapter) {
		this.parentShell = parentShell;
		this.context = context;
		this.editorSite = site;
		// The style requests only SWT.RESIZE; moving the popup relies on the mouse listeners added
		// in hookListeners.
		this.sqlShell = new Shell(parentShell, SWT.RESIZE);
		this.sqlEditorState = sqlEditorState;
		// Read once at construction; createSqlEditor uses it to choose between prefilling the
		// editor with this text or with a proposed query.
		this.oldSqlQuery = sqlEditorState.getSqlQuery();
		this.selectionProviderAdapter = selectionProviderAdapter;

		// Listeners go on the shell before initComposite fills it with controls.
		hookListeners();
		initComposite();
	}

	public void updateAction() {
	}

	/**
	 * A method to add the Disposable listener to the window
	 */
	private void hookListeners() {
		
		this.sqlShell.setBackground(Colors.White);
		
		// On dispose the updateAction hook runs; it has an empty body in this class.
		this.sqlShell.addDisposeListener(new DisposeListener() {
			public void widgetDisposed(DisposeEvent e) {
				updateAction();
			}
		});

		// Whenever the parent shell moves or resizes, the popup's position is recomputed from the
		// editor shell; only the location is applied, so any size the user gave the popup is kept.
		Listener moveResizeListener = new Listener() {
			public void handleEvent(Event event) {
				if (sqlShell != null && !sqlShell.isDisposed()) {
					Rectangle sqlShellSizeAndLocation = getSqlShellSizeAndLocation();
					sqlShell.setLocation(sqlShellSizeAndLocation.x, sqlShellSizeAndLocation.y);
				}
			}
		};

		parentShell.addListener(SWT.Move, moveResizeListener);
		parentShell.addListener(SWT.Resize, moveResizeListener);
		
		sqlShell.addMouseListener(new MouseListener(){

			public void mouseDoubleClick(MouseEvent arg0) {}

			// The press point is stored relative to the shell so later move events can be turned
			// into a delta.
			public void mouseDown(MouseEvent e) {
				blnMouseDown = true;
		        xPos = e.x;
		        yPos = e.y;				
			}

			public void mouseUp(MouseEvent arg0) {
				blnMouseDown = false;
			}
			
		});
		
		sqlShell.addMouseMoveListener(new MouseMoveListener(){
			public void mouseMove(MouseEvent e) {
				// Moves the shell by the pointer's offset from the press point; pressed at (10,5)
				// and now at (30,5) moves the shell 20 pixels right.
				if (blnMouseDown){
				    sqlShell.setLocation(
				    		sqlShell.getLocation().x + (e.x - xPos), 
				    		sqlShell.getLocation().y + (e.y - yPos));
				}
			}
		});
	}

	/**
	 * Calculating the size and Location of the sql shell
	 * @return rectangle sqlShellSizeAndLocation 
	 */
	protected Rectangle getSqlShellSizeAndLocation() {
		// One Rectangle is reused, so every caller receives the same instance and its fields are
		// overwritten on each call.
		if (sqlShellSizeAndLocation == null) {
			sqlShellSizeAndLocation = new Rectangle(0, 0, 0, 0);
		}

		// x is 500 pixels left of the right edge of the editor shell's client origin plus width, y
		// is 90 pixels below its top; an editor shell at display x=100 and width 1200 gives x=800.
		sqlShellSizeAndLocation.x = getEditorShell().toDisplay(0, 0).x + getEditorShell().getBounds().width
				- 500;
		sqlShellSizeAndLocation.y = getEditorShell().toDisplay(0, 0).y + 90;
		sqlShellSizeAndLocation.width = POPUP_WIDTH;
		sqlShellSizeAndLocation.height = POPUP_HEIGHT;

		// popupX2 is the popup's right edge, editorShellX2 the editor shell's right edge taken
		// from its bounds.
		int popupX2 = sqlShellSizeAndLocation.x + sqlShellSizeAndLocation.width;
		int editorShellX2 = getEditorShell().getBounds().x + getEditorShell().getBounds().width;

		// When the popup would stick out, it is shifted left by the overhang plus a 20-pixel
		// margin; an overhang of 30 moves it 50 pixels left.
		if (popupX2 > editorShellX2) {
			sqlShellSizeAndLocation.x = sqlShellSizeAndLocation.x - (popupX2 - editorShellX2) - 20;
		}
		return sqlShellSizeAndLocation;
	}

	/**
	 * Returning the shell of the editor i.e view editor
	 * @return editor shell
	 */
	private Control getEditorShell() {
		// editorSite.getShell returns a Shell, handed back here as a Control.
		return editorSite.getShell();
	}

	/**
	 * closing the window
	 */
	public void close() {
		// Closing disposes the shell, which also ends the loop in runEventLoop and lets open()
		// return.
		if (sqlShell != null) {
			sqlShell.close();
		}
	}

	/**
	 * setting the layout to the SQL shell
	 */
	private void initComposite() {
		// Margins are zeroed at every nesting level so the editor reaches the popup's edges.
		GridLayout gridLayout = new GridLayout(1, true);
		gridLayout.marginWidth = 0;
		gridLayout.marginHeight = 0;
		gridLayout.marginBottom = 0;
		gridLayout.marginRight = 0;
		gridLayout.marginLeft = 0;
		gridLayout.marginTop = 0;
		sqlShell.setLayout(gridLayout);

		// The outer composite uses RIGHT_TO_LEFT orientation, while createControl builds its child
		// with LEFT_TO_RIGHT for the editor content.
		Composite composite = new Composite(sqlShell, SWT.RIGHT_TO_LEFT);
		gridLayout = new GridLayout(1, true);
		gridLayout.marginWidth = 0;
		gridLayout.marginHeight = 0;
		gridLayout.marginBottom = 0;
		gridLayout.marginRight = 0;
		gridLayout.marginLeft = 0;
		gridLayout.marginTop = 0;
		composite.setLayout(gridLayout);
		GridDataFactory.fillDefaults().grab(true, true).applyTo(composite);

		createControl(composite);
	}

	/**
	 * A method for creating the composite i.e.SQL editor 
	 * @param parent
	 * @return composite
	 */
	private Composite createControl(Composite parent) {
		Composite composite = new Composite(parent, SWT.LEFT_TO_RIGHT);
		GridLayout gridLayout = new GridLayout(1, true);
		gridLayout.marginWidth = 0;
		gridLayout.marginHeight = 0;
		gridLayout.marginBottom = 0;
		gridLayout.marginRight = 0;
		gridLayout.marginLeft = 0;
		gridLayout.marginTop = 0;
		composite.setLayout(gridLayout);
		composite.setLayoutData(new GridData(SWT.FILL, SWT.FILL, true, true));

		SplitterForm splitterFormComposite = new SplitterForm(composite, SWT.VERTICAL);
		// A splitter width of 0 leaves no visible divider in the vertical splitter.
		splitterFormComposite.setSplitterWidth(0);
		GridDataFactory.fillDefaults().grab(true, true).applyTo(splitterFormComposite);

		IConnectionResource connectionResource = null;
		// A failed connection lookup is only logged; connectionResource stays null and the
		// SQLResource is still built with it.
		try {
			connectionResource = ConnectionUtil.getConnectionResource(context.getSAPSystemName());
		} catch (Exception e) {
			ViewUIActivator.getLogger().log(e.getMessage(), e);
		}

		SQLResource sqlRes = new SQLResource(connectionResource, context.getObjectName());
		ResourceEditorInput editorInput = new ResourceEditorInput(sqlRes);

		// The form editor is initialized against the hosting editor site; a PartInitException is
		// logged and construction carries on.
		SQLEditorFormEditor formEditor = new SQLEditorFormEditor();
		try {
			formEditor.init(editorSite, editorInput);
		} catch (PartInitException e) {
			ViewUIActivator.getLogger().log(e.getMessage(), e);
		}

		createSqlEditor(splitterFormComposite, editorInput, formEditor);

		return composite;
	}

	/**
	 * creating the log field, composite etc. for sql editor
	 * @param splitterFormComposite
	 * @param input
	 * @param formEditor
	 */
	private void createSqlEditor(SplitterForm splitterFormComposite, ResourceEditorInput input,
			SQLEditorFormEditor formEditor) {
		Composite upperComposite = new Composite(splitterFormComposite, SWT.NONE);
		GridLayout gridLayout = new GridLayout(1, true);
		gridLayout.marginWidth = 0;
		gridLayout.marginHeight = 0;
		gridLayout.marginBottom = 0;
		gridLayout.marginRight = 0;
		gridLayout.marginLeft = 0;
		gridLayout.marginTop = 0;
		upperComposite.setLayout(gridLayout);
		upperComposite.setLayoutData(new GridData(SWT.FILL, SWT.FILL, true, true));

		// The toolbar sits in a right-aligned, right-to-left composite above the SQL editor.
		final Composite toolbarComposite = new Composite(upperComposite, SWT.RIGHT_TO_LEFT);
		gridLayout = new GridLayout(1, true);
		toolbarComposite.setLayout(gridLayout);
		GridDataFactory.fillDefaults().grab(true, false).align(SWT.RIGHT, SWT.FILL).applyTo(toolbarComposite);

		ToolBar toolBar = new ToolBar(toolbarComposite, SWT.FLAT | SWT.RIGHT);
		GridDataFactory.fillDefaults().grab(true, false).align(SWT.RIGHT, SWT.CENTER).applyTo(toolBar);

		ToolItem proposeQueryItem = new ToolItem(toolBar, SWT.PUSH | SWT.RIGHT);
		proposeQueryItem.setImage(FrameworkIcons.Small.getProposeDebugQuery(true));
		proposeQueryItem.setToolTipText(Messages.PROPOSE_QUERY_XTOL);
		proposeQueryItem.addSelectionListener(new SelectionAdapter() {
			public void widgetSelected(SelectionEvent e) {
				// The proposed query is shown in blue in the log area; it is not inserted into the
				// editor.
				setLogText(LogType.INFO, getProposedQuery());
			}
		});

		executeItem = new ToolItem(toolBar, SWT.PUSH | SWT.RIGHT);
		executeItem.setImage(Images.IMAGES_OBJ16.EXECUTE.image());
		executeItem.setToolTipText(Messages.EXECUTE_QUERY_XTOL);
		executeItem.addSelectionListener(new SelectionAdapter() {
			public void widgetSelected(SelectionEvent e) {
				// The log is cleared first so a previous error message disappears before the new
				// run.
				setLogText(LogType.DEFAULT, EMPTY_STRING);

				String sqlQuery = getSqlQuery();
				// The popup's own shell is passed so executeSqlEditorQuery can close it when a
				// non-empty query is run.
				executeSqlEditorQuery(toolbarComposite.getShell(), sqlQuery);
			}
		});

		// Index 0 inserts the close item ahead of the two items created before it.
		ToolItem cancelItem = new ToolItem(toolBar, SWT.PUSH | SWT.RIGHT, 0);
		cancelItem.setImage(Images.IMAGES_OBJ16.CLOSE.image());
		cancelItem.setToolTipText(Messages.CLOSE_XMIT);
		cancelItem.addSelectionListener(new SelectionAdapter() {
			public void widgetSelected(SelectionEvent e) {
				// Closing the shell disposes it, ending the nested event loop started by open().
				if (toolbarComposite.getShell() != null && !toolbarComposite.getShell().isDisposed()) {
					toolbarComposite.getShell().close();
				}
			}
		});

		Composite sqlEditorComposite = new Composite(upperComposite, SWT.NONE);
		sqlEditorComposite.setLayout(new FillLayout());
		sqlEditorComposite.setLayoutData(new GridData(SWT.FILL, SWT.FILL, true, true));

		// Anonymous subclass skips key binding scope setup and suppresses the context menu for use
		// inside the popup.
		sqlEditor = new SQLEditor(formEditor, false) {
			@Override
			protected void initializeKeyBindingScopes() {
			}

			@Override
			protected void editorContextMenuAboutToShow(IMenuManager menu) {
				// No context menu in the popup
			}
			
			@Override
			public void createPartControl(Composite parent) {
				super.createPartControl(parent);
				// The Delete key is bound directly on the text widget, since the workbench key
				// binding scopes are not initialized above.
				getSourceViewer().getTextWidget().setKeyBinding(SWT.DEL, SWT.DEL);
				
				// F8 executes the query
				getSourceViewer().getTextWidget().addKeyListener(new KeyAdapter () {
					@Override
					public void keyPressed (KeyEvent e) {
						if (e.keyCode == SWT.F8){
							// F8 fires executeItem's selection listeners, so keyboard and toolbar
							// execution follow the same path.
							executeItem.notifyListeners(SWT.Selection,	new Event());
						}           
					}
				});				
			}	
		};
		
		try {
			// init must precede createPartControl; a PartInitException is logged and the control
			// is still created.
			sqlEditor.init(editorSite, input);
		} catch (PartInitException e) {
			ViewUIActivator.getLogger().log(e.getMessage(), e);
		}
		sqlEditor.createPartControl(sqlEditorComposite);
		// The hosting site's selection provider is replaced by the adapter supplied to the
		// constructor.
		editorSite.setSelectionProvider(selectionProviderAdapter);

		// propose query if no old query exists
		if (oldSqlQuery.isEmpty()) {
			sqlEditor.append(getProposedQuery());
		} else {
			sqlEditor.append(oldSqlQuery);
		}

		// The log area lies below the editor and stays hidden with zero height until setLogText
		// receives non-empty text.
		logText = new StyledText(upperComposite, SWT.MULTI | SWT.READ_ONLY | SWT.WRAP | SWT.BORDER | SWT.V_SCROLL);
		logText.setLeftMargin(Math.max(logText.getLeftMargin(), 2));
		setLogText(LogType.DEFAULT, EMPTY_STRING);
	}

	/**
	 * Returning the proposed Query
	 * @return proposedQuery
	 */
	protected String getProposedQuery() {
		// When the helper yields null or an empty string the fallback is the template plus the
		// object name, e.g. "select <attribute_names> ...\nfrom <deployed_object_name>" when no
		// name is known.
		String proposedQuery = ModelerDebugUtil.getProposedQuery(context);

		if (proposedQuery == null || proposedQuery.isEmpty()) {
			proposedQuery = DEFAULT_QUERY + getDeployedObjectName();
		}

		return proposedQuery;
	}

	/**
	 * Returns deployed object name
	 * @return deployedObjectName
	 */
	private String getDeployedObjectName() {
		// Only null falls back to the placeholder; an empty name is returned as is.
		String deployedObjectName = ModelerDebugUtil.getDeployedObjectName(context);

		if (deployedObjectName != null) {
			return deployedObjectName;
		}
		return DEFAULT_DEPLOYED_OBJECT_NAME;
	}

	/**
	 * Executing the Sql query 
	 * @param popup
	 * @param sql
	 */
	protected void executeSqlEditorQuery(Shell popup, String sql) {
		// A null query does nothing; an empty one shows a red error and leaves the popup open.
		if (sql != null && sql.isEmpty()) {
			setLogText(LogType.ERROR, Messages.ENTER_QUERY_TO_EXECUTE_XMSG);
		} else if (sql != null && !sql.isEmpty()) {
			// The popup is closed before any editor work, which ends the nested loop in open().
			if (popup != null && !popup.isDisposed()) {
				popup.close();
			}

			OpenPerformanceDebugEditor action = getOpenEditorAction();

			// The same query as the last execution, with its debug editor still open, only brings
			// that editor forward.
			if (sql.equals(sqlEditorState.getExecutedSqlQuery()) && 
					ModelerDebugUtil.isEditorOpen(sqlEditorState.getDebugEditorPart())) {
				activateDebugEditor();
			} else {
				// ask the user to re-open new editor if: not the same query and debug editor already
				// opened!!!
				if (sqlEditorState.getDebugEditorPart() != null && 
						ModelerDebugUtil.isEditorOpen(sqlEditorState.getDebugEditorPart())) {
					// Declining keeps the old debug editor, activates it and returns without
					// changing the recorded executed query.
					boolean userConfirmation = MessageDialog.openQuestion(Display.getDefault().getActiveShell(),
							Messages.SQL_DEBUGGER_XTXT, Messages.QUESTION_TO_REOPEN_EDITOR_XMSG);
					if (!userConfirmation) {
						activateDebugEditor();
						return;
					}
					
					IEditorInput oldEditorInput = sqlEditorState.getDebugEditorPart().getEditorInput();
					// The old input is marked as not closing with the main editor before it is
					// closed; closeEditor with false skips saving.
					if (oldEditorInput instanceof IDebugEditorProperties) {
						IDebugEditorProperties editorProperties = (IDebugEditorProperties) oldEditorInput;
						editorProperties.setMainEditorClosing(false);
					}
					
					PlatformUI.getWorkbench().getActiveWorkbenchWindow().getActivePage()
						.closeEditor(sqlEditorState.getDebugEditorPart(), false);
				}
				// The query is recorded before opening so the next execution can compare against
				// it.
				sqlEditorState.setExecutedSqlQuery(sql);
				
				// instead of new instance of action, just set the new SQL query!!!
				action.setSqlQuery(sql);
				// The single cached action instance is updated with the new query and then opened.
				action.open();
				
			}
		}
	}

	/**
	 * A method to synchronize the editors
	 */
	private void syncEditors() {
		// Returns early when a debug editor is already known or an executed query is recorded;
		// getExecutedSqlQuery must not return null here.
		IEditorPart editorPart = sqlEditorState.getDebugEditorPart();

		if (editorPart != null || !sqlEditorState.getExecutedSqlQuery().isEmpty()) {
			return;
		}

		// Otherwise scans the active page's editors for a ViewMultiPageEditor whose part name
		// matches the debug editor name for this object, adopting it and its query.
		IEditorReference editorReferences[] = PlatformUI.getWorkbench().getActiveWorkbenchWindow()
				.getActivePage().getEditorReferences();

		for (IEditorReference editorReference : editorReferences) {
			// getEditor(false) does not restore editors, so editors not yet restored come back
			// null and are skipped by the instanceof test.
			IEditorPart editor = editorReference.getEditor(false);
			if (editor instanceof ViewMultiPageEditor) { // main debug views editor
				String newEditorId = ModelerDebugUtil.getDebugEditorName(context.getObjectName());
				if (newEditorId.equals(editorReference.getPartName())) {
					sqlEditorState.setDebugEditorPart(editor);

					try {
						IEditorInput editorInput = editorReference.getEditorInput();
						if (editorInput instanceof ViewEditorInput) {
							ViewEditorInput viewEditorInput = (ViewEditorInput) editorInput;
							sqlEditorState.setExecutedSqlQuery(viewEditorInput.getDebugSqlQuery());
						} else if (editorInput instanceof PerformanceDebugFileEditorInput) {
							PerformanceDebugFileEditorInput fileEditorInput = (PerformanceDebugFileEditorInput) editorInput;
							sqlEditorState.setExecutedSqlQuery(fileEditorInput.getDebugSqlQuery());
						}
					} catch (PartInitException e) {
						ViewUIActivator.getLogger().log(e.getMessage(), e);
					}

					// The first matching editor wins; the scan stops there.
					break;
				}
			}
		}
	}

	/**
	 * Activates the Debug window 
	 */
	private void activateDebugEditor() {
		// Nothing happens when no debug editor part is recorded.
		if (sqlEditorState.getDebugEditorPart() != null) {
			PlatformUI.getWorkbench().getActiveWorkbenchWindow().getActivePage()
					.activate(sqlEditorState.getDebugEditorPart());
		}
	}

	/**
	 * Open editor and return its action
	 * @return openEditorAction 
	 */
	private OpenPerformanceDebugEditor getOpenEditorAction() {
		// Created on first use and reused, so all executions from this popup share one action and
		// its state.
		if (openEditorAction == null) {
			openEditorAction = new OpenPerformanceDebugEditor(context, sqlEditorState);
		}
		return openEditorAction;
	}

	/**
	 * Returns query text
	 * @return the text in sql editor
	 */
	public String getSqlQuery() {
		if (sqlEditor != null) {
			// Returns the whole document text of the embedded editor, not the current selection;
			// null before the editor exists.
			return sqlEditor.getDocumentProvider().getDocument(sqlEditor.getEditorInput()).get();
		}
		return null;
	}

	/**
	 * Shows the given text in the log field, colored according to the log type
	 * @param logType
	 * @param query
	 */
	public void setLogText(LogType logType, String query) {
		// A null log type is rejected with ModelerDebugException.
		if (logType == null) {
			throw new ModelerDebugException("Log type not set");
		}

		// The colour is chosen from the log type before the text is set.
		switch (logType) {
		case ERROR:
			logText.setForeground(Colors.Red);
			break;
		case INFO:
			logText.setForeground(Colors.Blue);
			break;
		case DEFAULT:
			logText.setForeground(Colors.Black);
			break;
		default:
			logText.setForeground(Colors.Black);
		}

		if (logText != null) {
			logText.setText(query);

			// Non-empty text shows the log area with a 60-pixel height hint; empty text hides it
			// with a zero height hint so the editor takes the space.
			if (!query.isEmpty()) {
				logText.setVisible(true);
				GridDataFactory.fillDefaults().grab(true, false).hint(0, 60).applyTo(logText);
			} else {
				logText.setVisible(false);
				GridDataFactory.fillDefaults().grab(true, false).hint(0, 0).applyTo(logText);
			}

			// Relayout of the parent is needed for the new visibility and height hint to take
			// effect.
			logText.getParent().layout(true);
		}
	}

	/**
	 * Opening the Window
	 */
	public void open() {
		// Places the popup from the same calculation used when the parent shell moves.
		Rectangle sqlShellSizeAndLocation = getSqlShellSizeAndLocation();
		sqlShell.setLocation(sqlShellSizeAndLocation.x, sqlShellSizeAndLocation.y);

		// The preferred height is applied first, then the shell is forced to the fixed 400 by 500
		// size.
		Point point = sqlShell.computeSize(SWT.DEFAULT, SWT.DEFAULT);
		sqlShell.setSize(sqlShellSizeAndLocation.width, point.y);

		sqlShell.getLayout();
		GridData data = new GridData(0, 0, false, false);
		
		data.widthHint = sqlShellSizeAndLocation.width;
		data.heightHint = sqlShellSizeAndLocation.height;
		sqlShell.setLayoutData(data);

		GridDataFactory.fillDefaults().hint(sqlShellSizeAndLocation.width, sqlShellSizeAndLocation.height)
				.grab(false, false).applyTo(sqlShell);

		sqlShell.setSize(sqlShellSizeAndLocation.width, sqlShellSizeAndLocation.height);
		sqlShell.layout(true);
		// isOpen is set before the shell opens and is not reset by this class.
		isOpen = true;
		sqlShell.open();
		sqlShell.setRedraw(true);
		// Blocks here until the shell is disposed by close, the close item or a query execution.
		runEventLoop(sqlShell);
	}

	/**
	 * precise run loop, for custom processing 
	 * @param loopShell
	 */
	protected void runEventLoop(Shell loopShell) {
		// The display comes from loopShell when sqlShell is set, otherwise from the current
		// thread.
		Display display = null;

		if (sqlShell == null) {
			display = Display.getCurrent();
		} else {
			display = loopShell.getDisplay();
		}

		// Throwables raised while dispatching are swallowed so the loop keeps running until the
		// shell is disposed.
		while (loopShell != null && !loopShell.isDisposed()) {
			try {
				if (!display.readAndDispatch()) {
					display.sleep();
				}
			} catch (Throwable e) {
				// Ignored
			}
		}

		// After the loop ends, update processes pending paint requests on the display.
		display.update();
	}

	public void setVisible(boolean isVisible) {
		if (sqlShell != null && !sqlShell.isDisposed()) {
			// No-op once the shell is null or disposed.
			sqlShell.setVisible(isVisible);
		}
	}

	/**
	 * Returns whether the window is disposed
	 * @return status of the window
	 */
	public boolean isDisposed() {
		// sqlShell is assigned in the constructor, so this reports the popup shell's disposal
		// state.
		return sqlShell.isDisposed();
	}

	/**
	 * returning the status of the window
	 * @return status of the window
	 */
	public boolean isOpen() {
		return isOpen;
	}

	/**
	 * Adding the Shell Listener ,for disposing
	 * @param shellAdapter
	 */
	public void addShellListener(ShellAdapter shellAdapter) {
		// Lets callers react to shell events such as closing or deactivation of the popup.
		sqlShell.addShellListener(shellAdapter);
	}
}
