/*
 * Displays a JoinViewer EMF model as a diagram inside a workbench editor, with a zoom toolbar
 * above it. The constructor builds the adapter factory, the command stack and a model listener.
 * init wraps the input's resource set in an editing domain and attaches the listener.
 * createPartControl then builds the widgets, wires undo and redo to the command stack and
 * auto-arranges the view. The root JoinViewer is always read from the first object of the first
 * resource, so init must run before any accessor. The part listener turns the editor's key-binding
 * context on and off as parts are activated and deactivated.
 */
package com.sap.ndb.studio.joinviewer.editor;

import com.sap.ndb.studio.joinviewer.Icons;
import com.sap.ndb.studio.joinviewer.JoinViewerHelper;
import com.sap.ndb.studio.joinviewer.actions.AutoArrangeTablesAction;
import com.sap.ndb.studio.joinviewer.actions.EMFRedoAction;
import com.sap.ndb.studio.joinviewer.actions.EMFUndoAction;
import com.sap.ndb.studio.joinviewer.emf.EMFListener;
import com.sap.ndb.studio.joinviewer.emf.EMFViewer;
import com.sap.ndb.studio.joinviewer.i18n.Messages;
import com.sap.ndb.studio.joinviewer.model.JoinViewer;
import com.sap.ndb.studio.joinviewer.model.view.JoinViewerView;
import com.sap.ui.controls.swt.basic.sliders.SliderAdapter;
import com.sap.ui.controls.swt.basic.sliders.ZoomSlider;
import com.sap.ui.controls.swt.jface.RoutingSelectionProvider;

import java.util.EventObject;

import org.eclipse.core.runtime.IProgressMonitor;
import org.eclipse.emf.common.command.BasicCommandStack;
import org.eclipse.emf.common.command.CommandStack;
import org.eclipse.emf.common.command.CommandStackListener;
import org.eclipse.emf.common.notify.Notification;
import org.eclipse.emf.ecore.resource.Resource;
import org.eclipse.emf.edit.domain.AdapterFactoryEditingDomain;
import org.eclipse.emf.edit.domain.EditingDomain;
import org.eclipse.emf.edit.provider.ComposedAdapterFactory;
import org.eclipse.emf.edit.provider.ReflectiveItemProviderAdapterFactory;
import org.eclipse.jface.layout.GridDataFactory;
import org.eclipse.jface.layout.GridLayoutFactory;
import org.eclipse.jface.viewers.StructuredSelection;
import org.eclipse.swt.SWT;
import org.eclipse.swt.events.SelectionAdapter;
import org.eclipse.swt.events.SelectionEvent;
import org.eclipse.swt.layout.FillLayout;
import org.eclipse.swt.widgets.Composite;
import org.eclipse.swt.widgets.Label;
import org.eclipse.swt.widgets.ToolBar;
import org.eclipse.swt.widgets.ToolItem;
import org.eclipse.ui.IActionBars;
import org.eclipse.ui.IEditorInput;
import org.eclipse.ui.IEditorPart;
import org.eclipse.ui.IEditorSite;
import org.eclipse.ui.IPartListener;
import org.eclipse.ui.IWorkbenchPart;
import org.eclipse.ui.PartInitException;
import org.eclipse.ui.actions.ActionFactory;
import org.eclipse.ui.contexts.IContextActivation;
import org.eclipse.ui.contexts.IContextService;
import org.eclipse.ui.part.EditorPart;

/**
 * This is an extension of {@link EditorPart} which contains the <code>JoinViewer</code> figure for viewing the JoinViewerView which
 * display e.g., the JoinViewer entities and connect with each other.
 * It uses a <code>CommandStack</code> to manage the command executions and to implement the undo/redo behaviors
 *
 *
 */
public class JoinViewerEditor extends EditorPart implements IPartListener
{

    /**
     * The editor Id for this <code>JoinViewerEditor</code>.
     */
    public static final String EDITOR_ID = "com.sap.ndb.studio.joinviewer.editor"; //$NON-NLS-1$
    
    /**
     * Key-binding context that activateKeybindings turns on while this editor is the active part.
     */
    private final static String CONTEXT_ID = "com.sap.ndb.studio.joinviewer.context"; //$NON-NLS-1$
    
    /**
     * Built in init from the input's resource set; it is null before init and after dispose, so
     * every accessor that goes through it fails outside that window.
     */
    private AdapterFactoryEditingDomain editingDomain;

    // This keeps track of the selection of the editor as a whole
    private RoutingSelectionProvider routingSelectionProvider = new RoutingSelectionProvider();

    // Adapter factory used for the view
    private ComposedAdapterFactory adapterFactory;

	// Listener for the emf model
	private EMFListener joinViewerListener;

    // The object for the editor
    private Composite editorComposite;
    
    
	// Toolbar for this editor
	private ToolBar toolbarZoom = null;
	/**
	 * These tool items are kept as fields but are only read inside initializeToolBar; itemZoom is
	 * the item that hosts the zoom slider control.
	 */
	private ToolItem itemAutoArrange = null;
	private ToolItem itemBestZoom = null;
	private ToolItem itemResetZoom = null;
	private ToolItem itemZoom = null;

	// Context composite for this editor
	private JoinViewerViewComposite joinViewerComposite;

	// The undo/redo actions
    private EMFUndoAction undoAction;
    /**
     * Both actions are created in createPartControl, so they are null until then; the command
     * stack listener checks for null before updating them.
     */
    private EMFRedoAction redoAction;

    // the command stack
    private BasicCommandStack commandStack;

   /**
    * Non-null only while the context is active; it stops a second activation and gives
    * deactivation the same handle back.
    */
   protected IContextActivation m_contextActivation;


    /**
     * Everything built here must exist before init, which needs the adapter factory and command
     * stack to create the editing domain and attaches joinViewerListener.
     */
    public JoinViewerEditor()
    {
        // Combines item providers from the global registry with the reflective factory, which can
        // supply generic item providers for EMF objects.
        adapterFactory = new ComposedAdapterFactory(ComposedAdapterFactory.Descriptor.Registry.INSTANCE);
        adapterFactory.addAdapterFactory(new ReflectiveItemProviderAdapterFactory());

        // This one stack is handed to the editing domain in init, so every command run through the
        // domain notifies the listener below.
        commandStack = new BasicCommandStack();
        // adding default catalog command stack listener (to fire changes to the editor system)
        commandStack.addCommandStackListener(new CommandStackListener()
        {
            public void commandStackChanged(final EventObject event)
            {
                // The refresh is queued with asyncExec, so it runs later on the UI thread rather
                // than inside the command stack's own notification.
                getSite().getShell().getDisplay().asyncExec(new Runnable()
                {
                    public void run()
                    {
                        // Asks the workbench to query isDirty again, then re-evaluates undo and
                        // redo enablement against the new stack state.
                        firePropertyChange(IEditorPart.PROP_DIRTY);
                        if (undoAction != null)
                        {
                            undoAction.update();
                        }
                        if (redoAction != null)
                        {
                            redoAction.update();
                        }
                    }
                });
            }
        });

        // Attached to the root JoinViewer in init and removed again in dispose.
        joinViewerListener = new EMFListener()
        {
			@Override
			public void notifyChanged(Notification notification)
			{
				// adjust the selection of the joinViewerListener if a JoinViewerView
				// changes in the JoinViewer
				int feature = notification.getFeatureID(JoinViewer.class);
				// Only feature ID 5 of JoinViewer is handled. For it, a remove, remove-many or
				// move event re-sends the model's current JoinViewerView to the composite. Adds
				// and every other event are ignored.
				switch (feature)
				{
					case 5:
					switch (notification.getEventType())
					{
						case Notification.REMOVE:
						case Notification.REMOVE_MANY:
						case Notification.MOVE:
							selectJoinViewerView(getJoinViewer().getJoinViewerView());
						break;
					}
					break;
				}

			}
		};
    }

    /**
    *
    * @return the <code>EditingDomain</code> using for this editor
    */
    public EditingDomain getEditingDomain()
    {
        return editingDomain;
    }

    public JoinViewer getJoinViewer()
    {
        // The root is the first object in the first resource, where JoinViewerEditorInput puts it.
        // This throws if the resource set is empty, or if editingDomain is null before init or
        // after dispose.
        return (JoinViewer) editingDomain.getResourceSet().getResources().get(0).getContents().get(0);
    }

    public EMFViewer getCurrentViewer()
    {
        // Only valid after createPartControl, which creates joinViewerComposite.
        return joinViewerComposite.getViewer();
    }
    
    public JoinViewerView getCurrentJoinViewerView()
    {
        return getJoinViewer().getJoinViewerView();
    }
    /**
     * This is overridden to permit access to the editing domain.
     */
    @Override
    @SuppressWarnings("rawtypes")
    public Object getAdapter(Class key)
    {
        // Lets the workbench and actions reach the model, view, domain, viewer and command stack
        // by type. A request for Object.class also yields the root JoinViewer, and any other key
        // goes to EditorPart.
        if (key == JoinViewer.class)
        {
            return getJoinViewer();
        }
        else if (key == JoinViewerView.class)
        {
            return getCurrentJoinViewerView();
        }
        else if (key == EditingDomain.class)
        {
            return getEditingDomain();
        }
        else if (key == EMFViewer.class)
        {
            return getCurrentViewer();
        }
        else if(key == CommandStack.class)
        {
            // The domain's stack is the commandStack created in the constructor.
            return getEditingDomain().getCommandStack();
        }
        else if(key == Object.class)
        {
            return getJoinViewer();
        }
        else
        {
            return super.getAdapter(key);
        }
    }

    public void doSave(IProgressMonitor monitor)
    {
        // do nothing
    }

    public void doSaveAs()
    {
        // do nothing
    }

    public void init(IEditorSite site, IEditorInput input) throws PartInitException
    {
        // The input is cast to JoinViewerEditorInput, so any other input type throws
        // ClassCastException. The domain must exist before getJoinViewer on the next line can
        // work.
        editingDomain = new AdapterFactoryEditingDomain(adapterFactory, commandStack, ((JoinViewerEditorInput) input).getResourceSet());

		getJoinViewer().eAdapters().add(joinViewerListener);

        setSite(site);
        setInputWithNotify(input);
        setPartName(input.getName());
        
        // Registers for part events on the page, so partActivated and partDeactivated can toggle
        // the key bindings.
        getSite().getPage().addPartListener(this);
    }

    public boolean isDirty()
    {
        // Always reports clean, so the PROP_DIRTY events fired by the command stack listener never
        // turn on a dirty marker.
        return false;
    }

    public boolean isSaveAsAllowed()
    {
        return false;
    }

    public void createPartControl(Composite parent)
    {
        // Order matters here: initializeControls creates joinViewerComposite, which the selection
        // provider, setJoinViewerView and autoArrange below all use.
        editorComposite = new Composite(parent, SWT.NONE);
        editorComposite.setLayout(new FillLayout());
        initializeControls(editorComposite);

        // Register this pane as the default selection provider
        routingSelectionProvider.setCurrentSelectionProvider(joinViewerComposite.getViewer());
        // Routing lets the site's selection follow whichever viewer is set as current; here that
        // is the diagram viewer.
        getSite().setSelectionProvider(routingSelectionProvider);

        IActionBars actionBars = getEditorSite().getActionBars();
        // Both actions work on the domain's command stack and are registered as global handlers,
        // so the workbench Undo and Redo commands reach them.
        undoAction = new EMFUndoAction(editingDomain);
        redoAction = new EMFRedoAction(editingDomain);
        actionBars.setGlobalActionHandler(ActionFactory.UNDO.getId(), undoAction);
        actionBars.setGlobalActionHandler(ActionFactory.REDO.getId(), redoAction);

        // Shows the model's view, makes it the editor's initial selection, then lays the tables
        // out; null is passed as the third argument of autoArrange.
        joinViewerComposite.setJoinViewerView(getJoinViewer().getJoinViewerView());
        routingSelectionProvider.setSelection(new StructuredSelection(getJoinViewer().getJoinViewerView()));
      JoinViewerHelper.autoArrange(getCurrentViewer().getFigureProvider(), getJoinViewer().getJoinViewerView(), null);
    }

    public void setFocus()
    {
        // Guards against focus requests that arrive before createPartControl.
        if (editorComposite != null)
        {
        	editorComposite.setFocus();
        }
    }

    @Override
    public void dispose()
    {
        // The listener is detached first, while getJoinViewer can still reach the root through the
        // resources; after they are unloaded and cleared it could not.
        getJoinViewer().eAdapters().remove(joinViewerListener);
        for (Resource resources : getEditingDomain().getResourceSet().getResources())
        {
            resources.unload();
        }
        // Unloaded resources are also removed from the set, then the adapter factory is disposed.
        // Nulling the fields makes later calls through them fail instead of touching released
        // objects.
        editingDomain.getResourceSet().getResources().clear();
        adapterFactory.dispose();

        adapterFactory = null;
        editingDomain = null;
        joinViewerListener = null;

        super.dispose();
    }

    private void initializeControls(Composite parent)
    {
        // Lays out the toolbar, the separator and the diagram in one column with no spacing; only
        // the diagram grabs vertical space.
        GridLayoutFactory.fillDefaults().spacing(0, 0).applyTo(parent);

		toolbarZoom = new ToolBar(parent, SWT.FLAT);
		GridDataFactory.fillDefaults().grab(true, false).applyTo(toolbarZoom);

		Label labelSeparatorSchemaTop = new Label(parent, SWT.SEPARATOR | SWT.HORIZONTAL);
		GridDataFactory.fillDefaults().grab(true, false).applyTo(labelSeparatorSchemaTop);

        // The diagram composite shares this editor's editing domain and site.
        joinViewerComposite = new JoinViewerViewComposite(parent, SWT.NONE, editingDomain, getSite());
        GridDataFactory.fillDefaults().grab(true, true).applyTo(joinViewerComposite);

        initializeToolBar(toolbarZoom);
    }

	/**
	 * Initializes the toolbar
	 *
	 * @param toolBar
	 *            {@link ToolBar} instance to initialize.
	 */
	private void initializeToolBar(ToolBar toolBar)
	{
		itemAutoArrange = new ToolItem(toolBar, SWT.NONE);
		itemAutoArrange.setToolTipText(Messages.ARRANGE_TABLES_TOOLITEM_XMSG);
		itemAutoArrange.setImage(Icons.Small.getAutoArrange(true));
		itemAutoArrange.addSelectionListener(new SelectionAdapter() {
			public void widgetSelected(SelectionEvent e) {
				// Each click builds a fresh action with the current view as its selection and runs
				// it at once.
				AutoArrangeTablesAction action = new AutoArrangeTablesAction();
				action.setSelection( new StructuredSelection(getCurrentJoinViewerView()));
		        action.run();
			}
		});
		new ToolItem(toolBar, SWT.SEPARATOR);

		itemBestZoom = new ToolItem(toolBar, SWT.NONE);
		itemBestZoom.setImage(Icons.Small.getFitToWindow(true));
		itemBestZoom.setToolTipText(Messages.FIT_TO_WINDOW_TOOLITEM_XMSG);
		itemBestZoom.addSelectionListener(new SelectionAdapter() {
			public void widgetSelected(SelectionEvent e) {
				// Fit-to-window calls reveal with null rather than with a particular element.
				joinViewerComposite.getViewer().reveal(null);
			}
		});

		itemResetZoom = new ToolItem(toolBar, SWT.NONE);
		itemResetZoom.setImage(Icons.Small.getResetZoom(true));
		itemResetZoom.setToolTipText(Messages.RESET_ZOOM_TOOLITEM_XMSG);
		itemResetZoom.addSelectionListener(new SelectionAdapter() {
			public void widgetSelected(SelectionEvent e) {
				// Sets the root figure's scale straight back to 1.0.
				joinViewerComposite.getViewer().getRootFigure().setScale(1.0);
			}
		});

		// A SEPARATOR tool item serves as the container that lets the slider control sit in the
		// toolbar; setWidth gives it 180 pixels.
		itemZoom = new ToolItem(toolBar, SWT.SEPARATOR);
		final ZoomSlider zoomSlider = new ZoomSlider(toolBar, SWT.NONE);
		zoomSlider.addSliderListener(new SliderAdapter() {
			@Override
			public void sliderMoving(Object source, int value) {
				// The slider position is an index into getZoomDiscreteValues, whose entries are
				// read as percentages; for example, an entry of 150 gives a scale of 150 / 100d =
				// 1.5.
				joinViewerComposite.getViewer().getRootFigure().setScale(zoomSlider.getZoomDiscreteValues()[value] / 100d);
			}
		});
		itemZoom.setControl(zoomSlider);
		itemZoom.setWidth(180);
		// Starts the slider at 100, the value that maps to scale 1.0 under the division above.
		zoomSlider.setZoom(100);

	}


	private void selectJoinViewerView(JoinViewerView joinViewerView)
	{
		// Called from the model listener to push a view to the composite.
		joinViewerComposite.setJoinViewerView(joinViewerView);
	}

	//--------------------------------------------------------------
	// IPartListener implementation
	//--------------------------------------------------------------
    /* (non-Javadoc)
     * @see org.eclipse.ui.IPartListener#partActivated(org.eclipse.ui.IWorkbenchPart)
     */
    @Override
    public void partActivated(IWorkbenchPart part)
    {
        //if the activated part is this one, then activate its keybindings
        if(part.equals(this))
        {
            // Only this editor's own activation turns on its context; the activation of any other
            // part is ignored.
            activateKeybindings();
        }
    }

    /**
     * activate the keybindings
     */
    public void activateKeybindings()
    {
        // The null check keeps repeated activations from stacking contexts. If the site offers no
        // IContextService, nothing is activated and the field stays null.
        if(m_contextActivation == null)
        {
            IContextService contextService = (IContextService) getSite().getService(IContextService.class);
            if (contextService != null)
            {
                m_contextActivation = contextService.activateContext(CONTEXT_ID);
            }
        }
    }

    /* (non-Javadoc)
     * @see org.eclipse.ui.IPartListener#partBroughtToTop(org.eclipse.ui.IWorkbenchPart)
     */
    @Override
    public void partBroughtToTop(IWorkbenchPart part)
    {
    }

    /* (non-Javadoc)
     * @see org.eclipse.ui.IPartListener#partClosed(org.eclipse.ui.IWorkbenchPart)
     */
    @Override
    public void partClosed(IWorkbenchPart part)
    {
    }

    /* (non-Javadoc)
     * @see org.eclipse.ui.IPartListener#partDeactivated(org.eclipse.ui.IWorkbenchPart)
     */
    @Override
    public void partDeactivated(IWorkbenchPart part)
    {
        // Unlike partActivated, this runs when any part is deactivated, not only this one; with no
        // active context it does nothing.
        deActivateKeybindings();
    }

    /**
     * deactivate the keybindings
     */
    public void deActivateKeybindings()
    {
        if(m_contextActivation != null)
        {
            IContextService contextService = (IContextService) getSite().getService(IContextService.class);
            if (contextService != null)
            {
                contextService.deactivateContext(m_contextActivation);
                // Cleared only after a successful deactivate, so a later activation can create a
                // fresh one.
                m_contextActivation = null;
            }
        }
    }

    /* (non-Javadoc)
     * @see org.eclipse.ui.IPartListener#partOpened(org.eclipse.ui.IWorkbenchPart)
     */
    @Override
    public void partOpened(IWorkbenchPart part)
    {
    }

	//--------------------------------------------------------------

}
