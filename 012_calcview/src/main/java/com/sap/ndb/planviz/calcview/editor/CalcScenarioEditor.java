/*
 * A multi-tab form editor that shows calculation scenarios either as a list page and a debug page
 * for a live connection, or as closable graph tabs built from a scenario file or a JSON or parsed
 * model. init converts file inputs, whether from outside or inside the workspace, into the
 * editor's own input type and picks the part name; it also records in isFromFile whether the
 * scenario came from a file. createHeaderContents fills the shared header's title and message from
 * the same input, and createPages picks which pages to add. Each tab switch goes through
 * pageChange, which rebuilds the header toolbar and adds the graph page's details to the message
 * after " - ". dispose clears the shared selection and closes the input's connection.
 */
package com.sap.ndb.planviz.calcview.editor;

import com.sap.ndb.planviz.calcview.CalcViewPlugin;
import com.sap.ndb.planviz.calcview.graph.CalcGraphComposite;
import com.sap.ndb.planviz.calcview.i18n.Messages;
import com.sap.ndb.planviz.calcview.model.ActiveCalcScenario;
import com.sap.ndb.planviz.calcview.model.DebugInfo;
import com.sap.ndb.planviz.calcview.model.operator.CalcModelParser;
import com.sap.ndb.planviz.calcview.util.CalcEditorUtil;
import com.sap.ndb.planviz.common.action.SelectionProviderAdapter;
import com.sap.ndb.planviz.common.base.BaseActivator;
import com.sap.ndb.planviz.common.exception.ExceptionManager;
import com.sap.ndb.planviz.common.graph.IGraphPart;
import com.sap.ndb.planviz.common.property.UnsortedPropertySheetPage;
import com.sap.ndb.planviz.common.util.ColorUtil;
import com.sap.ndb.planviz.connection.ConnectionContainer;
import com.sap.ndb.planviz.exception.PlanVizException;

import java.io.File;
import java.util.Map;

import org.eclipse.core.runtime.IProgressMonitor;
import org.eclipse.draw2d.FigureCanvas;
import org.eclipse.gef.editparts.ZoomManager;
import org.eclipse.jface.action.IToolBarManager;
import org.eclipse.jface.dialogs.IMessageProvider;
import org.eclipse.jface.preference.IPreferenceStore;
import org.eclipse.swt.SWT;
import org.eclipse.swt.custom.CTabFolder;
import org.eclipse.swt.custom.CTabFolder2Listener;
import org.eclipse.swt.custom.CTabFolderEvent;
import org.eclipse.swt.custom.CTabItem;
import org.eclipse.swt.events.SelectionEvent;
import org.eclipse.swt.events.SelectionListener;
import org.eclipse.swt.graphics.Color;
import org.eclipse.swt.graphics.RGB;
import org.eclipse.swt.layout.FillLayout;
import org.eclipse.swt.layout.GridData;
import org.eclipse.swt.widgets.Control;
import org.eclipse.swt.widgets.Display;
import org.eclipse.ui.IEditorInput;
import org.eclipse.ui.IEditorPart;
import org.eclipse.ui.IEditorSite;
import org.eclipse.ui.PartInitException;
import org.eclipse.ui.forms.IManagedForm;
import org.eclipse.ui.forms.editor.IFormPage;
import org.eclipse.ui.forms.editor.SharedHeaderFormEditor;
import org.eclipse.ui.forms.widgets.ScrolledForm;
import org.eclipse.ui.ide.FileStoreEditorInput;
import org.eclipse.ui.part.FileEditorInput;
import org.eclipse.ui.views.properties.IPropertySheetPage;
import org.eclipse.ui.views.properties.tabbed.ITabbedPropertySheetPageContributor;
import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

/**
 * An editor with multiple tabs for graphical display of calculation scenario content
 * running against the database.
 */
public class CalcScenarioEditor extends SharedHeaderFormEditor implements ITabbedPropertySheetPageContributor, IGraphPart {

    /** Constant EDITOR_ID. */
    public static final String EDITOR_ID = "com.sap.ndb.planviz.calcview.calcScenarioEditor"; //$NON-NLS-1$

    private static final Logger logger = LoggerFactory.getLogger(CalcScenarioEditor.class.getName());

    /**
     * Static, so every editor instance shares one selection provider; createPages registers it
     * with the site and dispose clears its operator selection.
     */
    private static SelectionProviderAdapter selectionProviderAdapter = SelectionProviderAdapter.instance;

    /**
     * Stored by createHeaderContents; pageChange reads it to rewrite the header message, so it
     * must be set before any page change.
     */
    private IManagedForm headerForm;
    private CalcScenarioFormPage listPage;
    private CalcScenarioDebugFormPage dbgListPage;
    /**
     * True when the scenario was loaded from a file rather than a connection; createHeaderContents
     * and createPages read it to choose a file-based title and a single graph tab.
     */
    private boolean isFromFile;

    @Override
    public void init(IEditorSite site, IEditorInput input) throws PartInitException {
        setSite(site);
        /*The editor starts with the calculation scenario image.*/
        setTitleImage(CalcViewPlugin.getImageDescriptor("icons" + File.separatorChar + "calculation_scenario.png").createImage()); //$NON-NLS-1$ //$NON-NLS-2$

        // A file opened from outside the workspace is converted to the editor's own input. The
        // chain below starts with a separate if, so the converted input is then handled like any
        // other input; unreadable content aborts opening.
        if (input instanceof FileStoreEditorInput) { //open a calc file
            String path = ((FileStoreEditorInput) input).getURI().getPath();
            try {
                input = CalcEditorUtil.getCalcScenarioEditorInput(new File(path));
            } catch (PlanVizException e) {
                throw new PartInitException("Invalid calculation scenario file content  detected.");
            }
        }

        if (input instanceof CalcScenarioEditorInput) {
            CalcScenarioEditorInput calcEditorInput = (CalcScenarioEditorInput) input;
            ConnectionContainer connectionContainer = calcEditorInput.getConnectionContainer();

            // Without a connection, the input is either a saved file, named by its file name, or a
            // new scenario, which gets a default part name.
            if (connectionContainer == null) { //open a saved calc file
                String fileName = calcEditorInput.getFileName();
                if (fileName != null) {
                    isFromFile = true;
                    super.setPartName(fileName); //only file name
                } else {
                    super.setPartName(Messages.CalcScenarioEditor_EDITOR_NO_CONNECTION_DEFAULT_XTBS); //new scenario editor
                }
            } else {
                super.setPartName(connectionContainer.getInstanceName());
            }
        } else if (input instanceof CalcScenarioGraphInput) {
            CalcScenarioGraphInput graphInput = (CalcScenarioGraphInput) input;
            ConnectionContainer connection = graphInput.getConnection();
            
            // scenarioName is used for the part name below.
            String scenarioName = null;
            // Both schema and view are needed for the qualified form. For example, schema "S",
            // view "V" and instance "HDB" give the part name "HDB - S.V"; otherwise the scenario
            // name is used.
            if (graphInput.getSchema() != null && graphInput.getViewName() != null) {
                scenarioName = graphInput.getSchema() + "." + graphInput.getViewName();
            } else {
                scenarioName = graphInput.getScenarioName();
            }
            
            if (connection == null) {
                super.setPartName(scenarioName);
            } else {
                super.setPartName(connection.getInstanceName() + " - " + scenarioName); //$NON-NLS-1$
            }
        } else if (input instanceof FileEditorInput) {
            // The converted input replaces the workspace file input for super.init; like a file
            // opened from outside the workspace, it is shown as a saved scenario under its name.
            FileEditorInput fInput = (FileEditorInput) input;
            // Only the "cal" extension is accepted, in any letter case.
            if (!"cal".equalsIgnoreCase(fInput.getPath().getFileExtension())) { //$NON-NLS-1$
                throw new PartInitException("Calculation scenario editor does not support currently selected file.");
            }
            try {
                input = CalcEditorUtil.getCalcScenarioEditorInput(fInput.getPath().toFile());
            } catch (PlanVizException e) {
                throw new PartInitException("Invalid calculation scenario file content detected.");
            }
            isFromFile = true;
            super.setPartName(fInput.getName());
        } else {
            // Any other input kind is refused, so the editor can't open with an input that none of
            // its methods handle.
            throw new PartInitException("Invalid editor input detected.");
        }

        // The possibly converted input is passed on, so later calls to getEditorInput see the
        // editor's own input type and not the file input. The title change is fired so the part
        // name set above is shown.
        super.init(site, input);
        firePropertyChange(IEditorPart.PROP_TITLE);
    }

    /**
     * With a connection, the title is "instance (user)" and the message is "host : port". A
     * file-backed input shows its file name in both places, and a new input shows its own name and
     * message. For graph inputs the user id is upper-cased and the message is "host instanceNum";
     * with no connection, no message is set.
     */
    protected void createHeaderContents(IManagedForm headerForm) {
        this.headerForm = headerForm;
        final ScrolledForm form = headerForm.getForm();

        IEditorInput input = getEditorInput();
        if (input instanceof CalcScenarioEditorInput) {
            CalcScenarioEditorInput calcEditorInput = (CalcScenarioEditorInput) input;
            ConnectionContainer connectionContainer = calcEditorInput.getConnectionContainer();

            if (connectionContainer != null) {
                form.setText(connectionContainer.getInstanceName() + " (" + connectionContainer.getUserId() + ")");
            } else {
                if (isFromFile)
                    form.setText(calcEditorInput.getFileName());
                else
                    form.setText(calcEditorInput.getName());
            }

            if (connectionContainer != null) {
                form.setMessage(connectionContainer.getHostname() + " : " + connectionContainer.getPort(), IMessageProvider.NONE);
            } else {
                if (isFromFile)
                    form.setMessage(calcEditorInput.getFileName(), IMessageProvider.NONE);
                else
                    form.setMessage(calcEditorInput.getMessage(), IMessageProvider.NONE);
            }
        } else if (input instanceof CalcScenarioGraphInput) {
            CalcScenarioGraphInput calcEditorInput = (CalcScenarioGraphInput) input;
            ConnectionContainer connectionContainer = calcEditorInput.getConnection();

            if (connectionContainer != null) {
                form.setText(connectionContainer.getInstanceName() + " (" + connectionContainer.getUserId().toUpperCase() + ")");
            } else {
                form.setText(calcEditorInput.getScenarioName());
            }

            if (connectionContainer != null) {
                form.setMessage(connectionContainer.getHostname() + " " + connectionContainer.getInstanceNum(), IMessageProvider.NONE);
            }
        }

        // The body gets a FillLayout so the header form's content takes the whole area.
        getToolkit().decorateFormHeading(form.getForm());
        form.getForm().getBody().setLayout(new FillLayout());

        createToolbar();
    }

    private void createToolbar() {
        IToolBarManager toolbarManager = getHeaderForm().getForm().getToolBarManager();
        // update(false) refreshes only items that are marked dirty; pageChange replaces the
        // actions later.
        toolbarManager.update(false);
    }

    protected void createPages() {
        getTabFolder().setTabPosition(SWT.TOP);
        // The tab container takes the form toolkit's colours without focus or keyboard tracking.
        getToolkit().adapt(getContainer(), false, false);

        /*
         * getSite() has been set by super.init() at this point. If we try to get the site earlier in the life cycle,
         * it will be null.
         */
        getSite().setSelectionProvider(selectionProviderAdapter);

        // A new connection-backed input gets the list page at index 0 and the debug page at index
        // 1. A file-backed input gets one graph tab named after its file. A graph input is parsed
        // from its JSON model first, then from its parsed model, and if it has neither a null
        // scenario is passed. On failure the error is reported and the folder styling below is
        // skipped.
        try {
            IEditorInput eInput = getEditorInput();

            if (eInput instanceof CalcScenarioEditorInput) {
                CalcScenarioEditorInput input = (CalcScenarioEditorInput) eInput;
                
                if (!isFromFile) { //first new a calc editor, and not from an existing calc file
                    listPage = new CalcScenarioFormPage(this, input); // list page
                    dbgListPage = new CalcScenarioDebugFormPage(this, input); // debug info page

                    addPage(0, listPage);
                    addPage(1, dbgListPage);
                } else {
                    addScenarioGraph(input.getFileName(), input.getActiveScenario(), true);
                }

            } else if (eInput instanceof CalcScenarioGraphInput) {
                CalcScenarioGraphInput input = (CalcScenarioGraphInput) eInput;
                ActiveCalcScenario activeScenario = null;
                CalcModelParser parser = new CalcModelParser();
                if (input.getJsonModel() != null) {
                    activeScenario = parser.parse(input.getJsonModel());
                } else if (input.getParsedModel() != null) {
                    activeScenario = parser.parse(input.getParsedModel());
                }
                addScenarioGraph(input.getScenarioName(), activeScenario, false);
            }
        } catch (PartInitException e) {
            ExceptionManager.getInstance().handleException(e, logger);
            return;
        } catch (PlanVizException e) {
        	ExceptionManager.getInstance().handleException(e, logger);
        	return;
        }

        // -1 means no page was added, for example after an exception above, so there is no folder
        // to style.
        if (getActivePage() == -1) {
            return; // no pages
        }

        CTabFolder folder = getTabFolder();
        /* WHITE background behind the folder and its tabs */
        folder.setBackground(ColorUtil.WHITE);
        /* Enable tab folder widget to grab when widget's bounds change */
        folder.setLayoutData(new GridData(SWT.FILL, SWT.FILL, true, false));

        // customize selected folder appearance
        Display display = getSite().getShell().getDisplay();
        // Close buttons show only on the selected tab. The selected tab gets a vertical gradient
        // from the light colour to the darker one across 100 percent of its height.
        folder.setUnselectedCloseVisible(false);
        folder.setSimple(false);
        folder.setSelectionBackground(
                new Color[] { new Color(display, new RGB(242, 244, 247)), new Color(display, new RGB(157, 167, 195)) },
                new int[] { 100 }, true);

        folder.addSelectionListener(new SelectionListener() {
            @Override
            public void widgetSelected(SelectionEvent e) {
            }
            
            @Override
            public void widgetDefaultSelected(SelectionEvent e) {
            }
        });
    }
    
    private void tabChanged(CTabItem item) {
    	//do nothing
    }

    @Override
    protected void pageChange(int newPageIndex) {
        // super must run first so that getActivePageInstance below returns the newly shown page.
        super.pageChange(newPageIndex); //First activate the given page.

        IFormPage page = getActivePageInstance();
        // Each page adds its own header actions, so the toolbar is cleared on every switch.
        IToolBarManager toolBarManager = getHeaderForm().getForm().getToolBarManager();
        //remove everything first so that we won't get duplicates
        toolBarManager.removeAll();

        String delimeter = " - ";
        ScrolledForm form = headerForm.getForm();
        String msg = form.getMessage();
        // Without a header message the method stops here, so the new page adds no toolbar actions.
        if (msg == null)
        	return;
        
        // Keeps only the base message before the first " - ", removing details left by the
        // previous graph page. For example, "host : 30015 - <details>" becomes "host : 30015".
        msg = msg.split(delimeter)[0];
        form.setMessage(msg, IMessageProvider.NONE);

        if (page instanceof CalcScenarioFormPage) {
            ((CalcScenarioFormPage) page).createHeaderBarActions();
        } else if (page instanceof CalcScenarioDebugFormPage) {
            ((CalcScenarioDebugFormPage) page).createHeaderBarActions();
        } else if (page instanceof CalcScenarioGraphFormPage) {
            ((CalcScenarioGraphFormPage) page).createHeaderBarActions();
            String scenarioName = ((CalcScenarioGraphFormPage) page).getScenarioName();
            String type = ((CalcScenarioGraphFormPage) page).getType();
            String statementId = ((CalcScenarioGraphFormPage) page).getStatementId();
            // The parts are joined with no separator between them. Only the non-null ones are
            // appended, and the suffix is added only when at least one of them exists.
            StringBuffer sb = new StringBuffer();
            if (scenarioName != null) {
            	sb.append(Messages.CalcScenarioEditor_SCENARIO_NAME_XMSG + " " + scenarioName);
            }
            if (type != null) {
            	sb.append(Messages.CalcScenarioEditor_TYPE_XMSG + " " +type);
            }
            if (statementId != null) {
            	sb.append(Messages.CalcScenarioEditor_STATEMENT_XMSG + " " + statementId);
            }
            if (sb.length() > 0) {
            	form.setMessage(msg + delimeter + sb.toString(), IMessageProvider.NONE);
            }
        }
    }

    public void doSave(IProgressMonitor monitor) {
        // not supported
    }

    public void doSaveAs() {
        // not supported
    }

    /**
     * Saving is not offered: doSave and doSaveAs do nothing.
     */
    public boolean isSaveAsAllowed() {
        return false;
    }

    @Override
    public FigureCanvas getCurrentFigureCanvas() {
        // TBD: this will have to be worked out really; callers need to have
        // access to the used control in order to get the canvas part
        return null;
    }

    @Override
    public Control getCurrentTabControl() {
        // With no tab selected, there is no control to return.
        CTabItem item = getTabFolder().getSelection();
        if (item == null) {
            return null;
        }

        // The tab's data object is checked against the page classes. A graph page yields its graph
        // composite and a list page its body; a debug page or other data yields null.
        Object data = item.getData();
        if (CalcScenarioGraphFormPage.class.isInstance(data)) {
            return ((CalcScenarioGraphFormPage) CalcScenarioGraphFormPage.class.cast(data)).getGraphComposite();
        } else if (CalcScenarioFormPage.class.isInstance(data)) {
            return ((CalcScenarioFormPage) CalcScenarioFormPage.class.cast(data)).getBody();
        }

        return null;
    }

    public CTabFolder getTabFolder() {
        return (CTabFolder) getContainer();
    }
    
    /**
     * Returns the index of the existing page bound to the given scenario graph page id. If not found, -1 is returned.
     */
    public int getScenarioGraphPageIndex(String scenarioName, String type, String statementId) {
        int index = -1;
        IFormPage foundPage = null;
        
    	String pageId = generateGraphPageId(scenarioName, type, statementId);
    	
    	foundPage = findPage(pageId);
    	if (foundPage != null) {
    		index = foundPage.getIndex();
    	} else {
    		index = -1;
    	}

    	return index;
    }
    
    /**
     * An id is "CV_" plus the scenario name, and the type and statement id are added only when the
     * type is not "ORIGINAL". For example, ("S", "ORIGINAL", "7") gives "CV_S", ("S", "X", "7")
     * gives "CV_S_X_7", and (null, null, "7") gives "CV__7". Null parts are skipped.
     */
    public String generateGraphPageId(String scenarioName, String type, String statementId) {
    	//create caption name
    	StringBuffer sb = new StringBuffer();
    	sb.append("CV_");
    	if (scenarioName != null) {
    		sb.append(scenarioName);
    	}
    	
    	if (!"ORIGINAL".equals(type)) {
    		if (type != null) {
    			sb.append("_" + type);
    		}
    		
    		if (statementId != null) {
    			sb.append("_" + statementId);
    		}
    	}

    	return sb.toString();
    }
    
    /**
     * Add calculation scenario graph tab.
     * 
     * @param contentName
     * @param scenario
     * @param isFile
     * @throws PartInitException
     */
    public void addScenarioGraph(String contentName, ActiveCalcScenario scenario, boolean isFile) throws PartInitException {
        String title = "Calculation Scenario";
        // Always replaces the default assigned just above, so the tab caption is the shortened
        // content name.
        title = abbrTitleName(contentName);
        
        CalcScenarioGraphFormPage graphPage = new CalcScenarioGraphFormPage(this, contentName, scenario, title, isFile);
        graphPage.setScenarioName(contentName);
        // Only graph inputs carry a JSON model; for file-backed inputs the page gets none.
        if (getEditorInput() instanceof CalcScenarioGraphInput) {
            graphPage.setJsonString(((CalcScenarioGraphInput) getEditorInput()).getJsonModel());
        }
        
        int index = addPage(graphPage, getEditorInput());
        CTabFolder tabFolder = getTabFolder();
        CTabItem graphTabItem = tabFolder.getItem(index);

        // Each call adds another listener to the shared folder, so several listeners receive every
        // close event. The first one removes the page and disposes the item, and the isDisposed
        // check then makes the others skip it.
        tabFolder.addCTabFolder2Listener(new CTabFolder2Listener() {
            @Override
            public void showList(CTabFolderEvent event) {
            }
            
            @Override
            public void restore(CTabFolderEvent event) {
            }
            
            @Override
            public void minimize(CTabFolderEvent event) {
            }
            
            @Override
            public void maximize(CTabFolderEvent event) {
            }
            
            @Override
            public void close(CTabFolderEvent event) {
                CTabItem item = (CTabItem) event.item;
                if (item != null && !item.isDisposed()) {
                	// The closed tab's data is cast to a graph page; the listener relies on only
                	// graph tabs being closed.
                	CalcScenarioGraphFormPage page = (CalcScenarioGraphFormPage) item.getData();
                    int index = page.getIndex();
                    removePage(index);
                    item.dispose();
                }
            }
        });

        // set tool tip for title
        graphTabItem.setToolTipText(contentName);

        // show new page
        tabFolder.setSelection(index);
        // Activating the page as well as selecting the tab runs pageChange, so the header toolbar
        // and message follow the new graph.
        setActivePage(index);
    }
    
    /**
     * Make long graph title name short.
     * 
     * @param contentName
     * @return 
     */
    private String abbrTitleName(String contentName) {
    	String title;
    	// Names of at most 20 characters are kept. Longer ones become their first 17 characters
    	// plus "...", which is again 20: a 25-character name yields 17 characters and "...".
    	// contentName must not be null.
    	if (contentName.length() <= 20) {
    		title = contentName;
    	} else {
    		title = contentName.substring(0, 17) + "...";
    	}
    	return title;
    } 
    
    public void addScenarioGraph(String scenarioName, String type, String statementId, String jsonModel, Map<String, DebugInfo> debugInfo)
            throws PartInitException {
        String title = "Calculation Scenario";
        title = abbrTitleName(scenarioName);
        
        CalcScenarioGraphFormPage graphPage = null;
        // Only a non-empty debug map selects the constructor that takes debug info; null or empty
        // maps use the plain one.
        if (debugInfo != null && debugInfo.size() > 0) {
        	graphPage = new CalcScenarioGraphFormPage(this, scenarioName, type, statementId, jsonModel, title, debugInfo);
        } else {
        	graphPage = new CalcScenarioGraphFormPage(this, scenarioName, type, statementId, jsonModel, title);
        }

        int index = addPage(graphPage, getEditorInput());
        BaseActivator graphActivator = BaseActivator.getDefault();
        if (graphActivator != null) {
            IPreferenceStore preferenceStore = graphActivator.getPreferenceStore();
            if (preferenceStore != null) {
            	// getInt returns 0 for a key that was never stored, so the first right-hand tab is
            	// shown by default; negative values also map to 0.
            	int tabIndex = preferenceStore.getInt("calc_graph_page_tab_index");
            	graphPage.getRightFolder().setSelection(tabIndex > -1 ? tabIndex : 0);
            }
        }
        
        CTabFolder tabFolder = getTabFolder();
        CTabItem graphTabItem = tabFolder.getItem(index);
        // Unlike the other overload, this tab is given a close button explicitly.
        graphTabItem.setShowClose(true);
        
        tabFolder.addCTabFolder2Listener(new CTabFolder2Listener() {
            @Override
            public void showList(CTabFolderEvent event) {
            }
            
            @Override
            public void restore(CTabFolderEvent event) {
			}
            
            @Override
            public void minimize(CTabFolderEvent event) {
			}
            
            @Override
            public void maximize(CTabFolderEvent event) {
			}
            
            @Override
            public void close(CTabFolderEvent event) {
                CTabItem item = (CTabItem) event.item;
                if (item != null && !item.isDisposed()) {
                	CalcScenarioGraphFormPage page = (CalcScenarioGraphFormPage) item.getData();
                    int index = page.getIndex();
                    removePage(index);
                    
                    // After a graph tab closes, the first page becomes active again.
                    setActivePage(0);

                    item.dispose();
                }
            }
        });

        graphTabItem.setToolTipText(scenarioName);

        // show new page
        tabFolder.setSelection(index);
        setActivePage(index);
    }

    @Override
    public String getContributorId() {
        // The editor site id serves as the contributor id for tabbed property sheets.
        return getEditorSite().getId();
    }

    @Override
    public Object getAdapter(Class adapter) {
        // Each request creates a new property sheet page that keeps the properties unsorted.
        if (IPropertySheetPage.class.equals(adapter)) {
            return new UnsortedPropertySheetPage();
        } else if (adapter == ZoomManager.class) {
            // A zoom manager exists only when the selected tab shows a graph composite; otherwise
            // the request falls through to super.
            Control selected = getCurrentTabControl();
            if (selected instanceof CalcGraphComposite) {
                return ((CalcGraphComposite) selected).getFigureCanvas().getZoomManager();
            }
        }

        return super.getAdapter(adapter);
    }

    @Override
    protected void addPages() {
        // do nothing
    }
    
    @Override
    public void dispose() {
        // clear the current operator selection
        selectionProviderAdapter.operatorSelectionChanged(null, null);
        IEditorInput input = getEditorInput();
        // A graph input closes its container only if it is still open. A connection-backed input
        // closes its JDBC connection through the input. super.dispose runs last.
        if (input instanceof CalcScenarioGraphInput){
            CalcScenarioGraphInput gInput = (CalcScenarioGraphInput)input;
            ConnectionContainer container = gInput.getConnection();
            if(container != null && !container.isClosed()){
                container.closeConnection();
            }
        } else if (input instanceof CalcScenarioEditorInput) {
            CalcScenarioEditorInput eInput = (CalcScenarioEditorInput)input;
            eInput.closeConnection();
        }
        super.dispose();
    }

	@Override
	public void setFocus() {
		// Focus goes to the body of a list or graph page; with a debug page or no active page,
		// nothing gets focus.
		IFormPage page = getActivePageInstance();

		if (page != null) {
			if (page instanceof CalcScenarioFormPage) {
				((CalcScenarioFormPage) page).getBody().setFocus();
			} else if (page instanceof CalcScenarioGraphFormPage) {
				((CalcScenarioGraphFormPage) page).getBody().setFocus();
			}
		}
	}
}
