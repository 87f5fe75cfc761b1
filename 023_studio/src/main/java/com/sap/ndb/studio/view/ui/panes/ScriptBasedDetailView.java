/*
 * Hosts the detail pane of a script-based calculation view. A stacked panel switches between a
 * diagram canvas, an embedded SQL script editor and a semantic-node composite, depending on the
 * node selected elsewhere. createComposite must run first: it builds the canvas, the footer
 * toolbar, the script editor and the semantic composite. init then loads the definition of the
 * view's first Script node, or a sample body, into the editor document, and save writes that
 * document back to the node through an EMF command before calling the context's execution pattern.
 * The init flag is shared with the editor's property listener, so loading text is not treated as a
 * user edit.
 */
package com.sap.ndb.studio.view.ui.panes;

import com.torvevia.bimodeler.bigf.helpers.Fonts;
import com.sap.ndb.studio.catalog.IConnectionResource;
import com.sap.ndb.studio.modeler.base.FrameworkIcons;
import com.sap.ndb.studio.modeler.base.util.ConnectionUtil;
import com.sap.ndb.studio.sdk.base.exceptions.InvalidURIException;
import com.sap.ndb.studio.sql.editor.SQLResource;
import com.sap.ndb.studio.sql.editor.common.ResourceEditorInput;
import com.sap.ndb.studio.sql.editor.sqleditor.SQLEditor;
import com.sap.ndb.studio.sql.editor.sqleditor.SQLEditorFormEditor;
import com.sap.ndb.studio.view.model.view.ColumnView;
import com.sap.ndb.studio.view.model.view.Input;
import com.sap.ndb.studio.view.model.view.Script;
import com.sap.ndb.studio.view.model.view.Union;
import com.sap.ndb.studio.view.model.view.ViewNode;
import com.sap.ndb.studio.view.ui.InputContentProvider;
import com.sap.ndb.studio.view.ui.ViewUIActivator;
import com.sap.ndb.studio.view.ui.bigf.DetailsAutoLayoutHelper;
import com.sap.ndb.studio.view.ui.bigf.DetailsFigureCanvas;
import com.sap.ndb.studio.view.ui.bigf.DetailsViewer;
import com.sap.ndb.studio.view.ui.editors.IViewContext;
import com.sap.ndb.studio.view.ui.editors.ViewEditor;
import com.sap.ndb.studio.view.ui.helpers.ShowOutlineView;
import com.sap.ndb.studio.view.ui.i18n.Messages;
import com.sap.ndb.studio.view.ui.model.SemanticNode;
import com.sap.ndb.studio.view.ui.providers.SelectionProviderAdapter;
import com.sap.ndb.studio.view.ui.uv.UnionMappingViewer;
import com.sap.ui.controls.swt.basic.sliders.SliderAdapter;
import com.sap.ui.controls.swt.basic.sliders.ZoomSlider;
import com.sap.ui.controls.swt.composites.misc.SplitComposite;
import com.sap.ui.controls.swt.composites.panels.EditorPanel;
import com.sap.ui.controls.swt.enums.Alignment;

import org.eclipse.emf.common.command.CommandStack;
import org.eclipse.emf.edit.domain.EditingDomain;
import org.eclipse.emf.transaction.RecordingCommand;
import org.eclipse.emf.transaction.TransactionalEditingDomain;
import org.eclipse.emf.transaction.util.TransactionUtil;
import org.eclipse.jface.action.IMenuManager;
import org.eclipse.jface.layout.GridDataFactory;
import org.eclipse.jface.layout.GridLayoutFactory;
import org.eclipse.jface.text.IDocument;
import org.eclipse.jface.text.TextSelection;
import org.eclipse.jface.viewers.IStructuredSelection;
import org.eclipse.jface.viewers.SelectionChangedEvent;
import org.eclipse.swt.SWT;
import org.eclipse.swt.custom.StyledText;
import org.eclipse.swt.custom.StackLayout;
import org.eclipse.swt.events.SelectionAdapter;
import org.eclipse.swt.events.SelectionEvent;
import org.eclipse.swt.graphics.Point;
import org.eclipse.swt.graphics.Rectangle;
import org.eclipse.swt.layout.FillLayout;
import org.eclipse.swt.widgets.Composite;
import org.eclipse.swt.widgets.Display;
import org.eclipse.swt.widgets.Event;
import org.eclipse.swt.widgets.Listener;
import org.eclipse.swt.widgets.ToolBar;
import org.eclipse.swt.widgets.ToolItem;
import org.eclipse.ui.IEditorSite;
import org.eclipse.ui.IPropertyListener;
import org.eclipse.ui.IWorkbenchSite;
import org.eclipse.ui.PartInitException;
import org.eclipse.ui.texteditor.IDocumentProvider;

public class ScriptBasedDetailView implements IDetailView {
	private DetailsFigureCanvas detailsFigureCanvas;

	private EditorPanel panelEditingZone;

	private StackLayout stackLayout;

	/**
	 * Records the page shown last, so changeStackedComposite can undo that page's side effects
	 * (toolbar visibility, splitter state) before switching.
	 */
	private StackedCompostiteType currentStackedCompositeType = StackedCompostiteType.CAL_VIEW_COMPOSITE;

	/**
	 * Cached splitter state that lets collapseOutputPane skip redundant calls; it starts false,
	 * meaning the splitter is assumed to be centred.
	 */
	private boolean outputCollapsed = false;

	private ToolBar bottomToolBar;

	private ZoomSlider zoomSlider;

	private ResourceEditorInput resourceEditorInput;

	private Composite toolsEditorComposite;

	/**
	 * Fixed once from the context in the constructor; setReadOnly does not change it, and it is
	 * passed to the script editor when that is built.
	 */
	private boolean readOnly = false;

	private SelectionProviderAdapter selectionProviderAdapter;

	private SemanticNodeComposite semanticNodeComposite;

	private IViewContext context;

	private Object currentInput;

	/**
	 * True only while init() replaces the document text, so the editor's property listener ignores
	 * the change events this causes.
	 */
	private boolean init = false;

	private CalculationViewScriptEditor sqlEditor;

	/**
	 * Editability is read only once here; a later setContext call does not recompute readOnly.
	 */
	public ScriptBasedDetailView(IViewContext context) {
		this.context = context;
		readOnly = !context.isEditable();
	}

	/**
	 * Does nothing; this view reads the view model from the context instead.
	 */
	@Override
	public void setView(ColumnView view) {
	}

	@Override
	public void createComposite(Composite parent, int style, EditingDomain editingDomain, IWorkbenchSite site) {
		// A one-column grid with zero spacing stacks the editing panel and the toolbar added later
		// directly beneath each other, with no gap.
		GridLayoutFactory.fillDefaults().spacing(0, 0).applyTo(parent);
		panelEditingZone = new EditorPanel(parent, SWT.NONE);
		panelEditingZone.setText(ViewEditor.ViewType.DETAIL_VIEW.getText());
		panelEditingZone.setFont(Fonts.getDefaultBoldFont());
		GridDataFactory.fillDefaults().grab(true, true).applyTo(panelEditingZone);

		// StackLayout shows only its topControl; the canvas, the script composite and the semantic
		// composite created below are its pages, selected by changeStackedComposite.
		stackLayout = new StackLayout();
		panelEditingZone.setLayout(stackLayout);

		// setFocus is overridden to return true without calling super, so focus requests on the
		// canvas report success but do not move focus through this call.
		detailsFigureCanvas = new DetailsFigureCanvas(panelEditingZone, style, new Object[] { site }) {
			@Override
			public boolean setFocus() {
				return true;
			}
		};

		// The toolbar is added to parent after the panel, so it takes the grid row below it; the
		// other two pages are children of panelEditingZone.
		initializeToolbar(parent);

		initScriptViewComposite(site);

		initSemanticNodeComposite();

	}

	/**
	 * If the connection lookup fails, the error is logged and resource stays null; it is still
	 * passed to SQLResource, so the editor is built either way.
	 */
	private void initScriptViewComposite(IWorkbenchSite site) {
		toolsEditorComposite = new Composite(panelEditingZone, SWT.NONE);
		toolsEditorComposite.setLayout(new FillLayout());

		SQLEditorFormEditor formEditor = new SQLEditorFormEditor();

		IConnectionResource resource = null;
		try {
			resource = ConnectionUtil.getConnectionResource(context.getSystemName());
		} catch (InvalidURIException e1) {
			ViewUIActivator.getLogger().log(e1.getMessage(), e1);
		} catch (Exception e) {
			ViewUIActivator.getLogger().log(e.getMessage(), e);
		}

		SQLResource sqlResource = new SQLResource(resource, context.getView().getName());
		try {
			resourceEditorInput = new ResourceEditorInput(sqlResource);

			// The site must be an IEditorSite, otherwise this cast throws ClassCastException,
			// which the PartInitException handler does not catch.
			IEditorSite siteInit = (IEditorSite) site;

			sqlEditor = new CalculationViewScriptEditor(formEditor, readOnly);

			// The script editor and its form editor are both initialised with the same site and
			// input before the part control is created inside toolsEditorComposite.
			sqlEditor.init(siteInit, resourceEditorInput);
			formEditor.init(siteInit, resourceEditorInput);
			sqlEditor.createPartControl(toolsEditorComposite);

			// Each property change reported by the editor, outside init and only when the view is
			// editable, runs a command that inverts the view's catalogOnly flag. For example,
			// false becomes true after one event and false again after a second.
			sqlEditor.addPropertyListener(new IPropertyListener() {

				public void propertyChanged(Object source, int propId) {
					if (init || !context.isEditable()) {
						return;
					}

					TransactionalEditingDomain eDomain = TransactionUtil.getEditingDomain(context.getView());
					CommandStack commandStack = eDomain.getCommandStack();

					commandStack.execute(new RecordingCommand(eDomain) {
						@Override
						protected void doExecute() {
							if (context.getView().isCatalogOnly()) {
								context.getView().setCatalogOnly(false);
							} else {
								context.getView().setCatalogOnly(true);
							}
						}

						// Returning false for undo and redo keeps this flag change out of the
						// user's undo and redo history.
						@Override
						public boolean canUndo() {
							return false;
						}

						@Override
						public boolean canRedo() {
							return false;
						}

						@Override
						public String getLabel() {
							return Messages.SCRIPTVIEW_PROPERTYCHANGE_UNDO_REDO_XFLD;
						}

					});
				}
			});
		} catch (PartInitException e) {
			ViewUIActivator.getLogger().log(e.getMessage(), e);
		}
	}

	/*
	 * Add the toolbar with buttons
	 */
	private void initializeToolbar(Composite parent) {
		// RIGHT_TO_LEFT orientation lays the items out from the right edge, so the first item
		// created appears rightmost.
		bottomToolBar = new ToolBar(parent, SWT.RIGHT_TO_LEFT);
		GridDataFactory.fillDefaults().grab(true, false).applyTo(bottomToolBar);
		ToolItem itemAutoLayout = new ToolItem(bottomToolBar, SWT.NONE);
		itemAutoLayout.setImage(FrameworkIcons.Small.getAutoArrange(true));
		itemAutoLayout.setToolTipText(Messages.AUTO_LAYOUT_XMSG);
		itemAutoLayout.addSelectionListener(new SelectionAdapter() {
			@Override
			public void widgetSelected(SelectionEvent e) {
				// Auto-arrange works on whatever node the viewer currently shows as input.
				new DetailsAutoLayoutHelper(getDetailsInput(), getViewer()).executeAutoArrange();
			}
		});

		ToolItem itemShowOutline = new ToolItem(bottomToolBar, SWT.NONE);
		itemShowOutline.setImage(FrameworkIcons.Small.getShowNavigator(true));
		itemShowOutline.setToolTipText(Messages.SHOWOUTLINE_XMSG);
		itemShowOutline.addSelectionListener(new SelectionAdapter() {
			@Override
			public void widgetSelected(SelectionEvent e) {
				ShowOutlineView dlg = new ShowOutlineView(bottomToolBar.getShell(), getViewer());
				Rectangle itemBounds = itemShowOutline.getBounds();
				// The dialog is placed so that its bottom-right corner meets the top-right corner
				// of the outline button. For example, an item at x=100, width 24, y=5 with a
				// 200x150 shell opens at display point (124-200, 5-150) relative to that converted
				// corner.
				Point location = bottomToolBar.toDisplay(itemBounds.x + itemBounds.width, itemBounds.y);
				Point prefSize = dlg.getShell().getSize();
				dlg.open(location.x - prefSize.x, location.y - prefSize.y);
			}
		});

		ToolItem itemBestZoom = new ToolItem(bottomToolBar, SWT.NONE);
		itemBestZoom.setImage(FrameworkIcons.Small.getFitToWindow(true));
		itemBestZoom.setToolTipText(Messages.FIT_TO_WINDOW_YMSG);
		itemBestZoom.addSelectionListener(new SelectionAdapter() {
			@Override
			public void widgetSelected(SelectionEvent e) {
				getViewer().reveal(null);
			}
		});

		ToolItem itemResetZoom = new ToolItem(bottomToolBar, SWT.NONE);
		itemResetZoom.setImage(FrameworkIcons.Small.getResetZoom(true));
		itemResetZoom.setToolTipText(Messages.RESET_ZOOM_YMSG);

		zoomSlider = new ZoomSlider(bottomToolBar, SWT.LEFT_TO_RIGHT);
		zoomSlider.addSliderListener(new SliderAdapter() {
			@Override
			public void sliderMoving(Object source, int value) {
				// The slider value is an index into the discrete zoom percentages, and the scale
				// is that percentage divided by 100; a 150 entry gives a scale of 1.5.
				getViewer().getRootFigure().setScale(zoomSlider.getZoomDiscreteValues()[value] / 100.0);
			}
		});

		// This separator item hosts the slider control; its width of 180 pixels is restored by the
		// reset action.
		final ToolItem itemZoom = new ToolItem(bottomToolBar, SWT.SEPARATOR);

		itemResetZoom.setImage(FrameworkIcons.Small.getResetZoom(true));
		itemResetZoom.setToolTipText(Messages.RESET_ZOOM_YMSG);
		// Resetting sets the canvas scale to 1.0 and the slider to 100, so the slider and the
		// canvas show the same zoom.
		itemResetZoom.addSelectionListener(new SelectionAdapter() {
			@Override
			public void widgetSelected(SelectionEvent e) {
				getViewer().getRootFigure().setScale(1.0);
				itemZoom.setWidth(180);
				zoomSlider.setZoom(100);
			}
		});

		itemZoom.setControl(zoomSlider);
		itemZoom.setWidth(180);
		zoomSlider.setZoom(100);

		// Hides the toolbar when the viewer already shows a Union or SemanticNode; a null input
		// passes neither test and leaves the toolbar visible.
		if (getDetailsInput() instanceof Union || getDetailsInput() instanceof SemanticNode) {
			bottomToolBar.setVisible(false);
		}
	}

	@Override
	public void dispose() {
		// The form editor is fetched before the SQL editor is disposed and is disposed after it;
		// the canvas and panels are child widgets and go with their parent.
		if (semanticNodeComposite != null) {
			semanticNodeComposite.dispose();
			semanticNodeComposite = null;
		}

		if (sqlEditor != null) {
			SQLEditorFormEditor formEditor = sqlEditor.getParent();
			sqlEditor.dispose();
			if (formEditor != null) {
				formEditor.dispose();
			}
		}
	}

	/**
	 * Does nothing; read-only state is fixed when the view is constructed.
	 */
	@Override
	public void setReadOnly(boolean readOnly) {
	}

	@Override
	public void setContext(IViewContext context) {
		this.context = context;
	}

	public IViewContext getContext() {
		return context;
	}

	@Override
	public void selectionChanged(SelectionChangedEvent event) {
		// Only the first element of the selection is used. An empty selection gives null, which
		// setViewerInput ignores apart from refreshing the header.
		IStructuredSelection selection = (IStructuredSelection) event.getSelection();
		Object object = selection.getFirstElement();
		setViewerInput(object);
	}

	private void setViewerInput(Object object) {
		// Script is excluded here and handled by the separate check below, so a Script gets the
		// script editor page rather than the diagram canvas.
		if (object instanceof ViewNode && !(object instanceof Script)) {
			ViewNode viewNode = (ViewNode) object;
			changeStackedComposite(StackedCompostiteType.CAL_VIEW_COMPOSITE);
			detailsFigureCanvas.getViewer().setInput(viewNode);
			setCurrentInput(viewNode);
		} else if (object instanceof SemanticNode) {
			SemanticNode semanticNode = (SemanticNode) object;
			detailsFigureCanvas.getViewer().setInput(semanticNode);
			// For semantic nodes, the composite receives its input before its page is brought to
			// the top; the other branches switch pages first.
			semanticNodeComposite.setInput(semanticNode);
			changeStackedComposite(StackedCompostiteType.SEMANTIC_NODE);
			setCurrentInput(semanticNode);
		}
		if (object instanceof Script) {
			Script viewNode = (Script) object;
			changeStackedComposite(StackedCompostiteType.SCRIPT_COMPOSITE);
			detailsFigureCanvas.getViewer().setInput(viewNode);
			setCurrentInput(viewNode);
		}
		changeHeaderText();
	}

	private void initSemanticNodeComposite() {
		// The composite is given this view as well as the context.
		semanticNodeComposite = new SemanticNodeComposite(panelEditingZone, SWT.NONE, context, this);
		semanticNodeComposite.initializeControls();
	}

	/*
	 * Load the script node's definition (or a sample script) into the editor
	 */
	@Override
	public void init() {
		((DetailsViewer) detailsFigureCanvas.getViewer()).setViewContext(context);

		// The flag is raised before the document is replaced and cleared after, so the property
		// listener ignores the edits that document.set triggers.
		init = true;
		Script scriptView = null;
		// Only the first Script among the view nodes is loaded; with no Script at all, the empty
		// string is loaded.
		for (ViewNode calculationView : context.getView().getViewNodes()) {
			if (calculationView instanceof Script) {
				scriptView = (Script) calculationView;
				break;
			}
		}
		String stringToLoad = "";
		if (scriptView != null) {
			if (scriptView.getDefinition() == null) {
				stringToLoad = getNewFunctionScript();
				Display.getCurrent().asyncExec(new Runnable() {

					@Override
					public void run() {
					}

				});

			} else
				stringToLoad = scriptView.getDefinition();
		}

		// The document is looked up by resourceEditorInput, the same key save() uses to read the
		// text back.
		IDocumentProvider documentProvider = sqlEditor.getDocumentProvider();
		IDocument document = documentProvider.getDocument(resourceEditorInput);
		document.set(stringToLoad);
		init = false;
	}

	/**
	 * Returns a BEGIN/END skeleton with a placeholder var_out assignment, used when a Script node
	 * has no definition yet.
	 */
	protected String getNewFunctionScript() {
		String sampleScript = " \n /********* Begin Procedure Script ************/ \n BEGIN \n \t var_out = .. \n\n";

		sampleScript += "END /********* End Procedure Script ************/";

		return sampleScript;
	}

	@Override
	public boolean save() {
		// Uses the same first-Script lookup as init(). With no Script, nothing is written, but
		// onSave still runs and its result is returned.
		Script scriptView = null;
		for (ViewNode calculationView : context.getView().getViewNodes()) {
			if (calculationView instanceof Script) {
				scriptView = (Script) calculationView;
				break;
			}
		}

		final Script finalSCT = scriptView;

		if (scriptView != null) {
			// The editing domain is taken from the script's resource set, so the Script must
			// belong to a resource.
			TransactionalEditingDomain ted = TransactionUtil.getEditingDomain(scriptView.eResource().getResourceSet());
			ted.getCommandStack().execute(new RecordingCommand(ted) {
				@Override
				protected void doExecute() {
					// Both assignments run inside one recording command, and the final definition
					// is the editor's current document text.
					finalSCT.setDefinition(null);
					finalSCT.setDefinition(sqlEditor.getDocumentProvider()
							.getDocument(resourceEditorInput).get());
				}

				@Override
				public boolean canUndo() {
					return false;
				}

				@Override
				public boolean canRedo() {
					return false;
				}

				@Override
				public String getLabel() {
					return Messages.SCRIPTVIEWSAVE_UNDO_REDO_XFLD;
				}
			});
		}
		return context.getExecutionPattern().onSave(context.getView());
	}

	/**
	 * Assumes the panel's grandparent is a SplitComposite. FAR collapses the output side and
	 * CENTER restores it; the cached flag avoids repeating a state already set.
	 */
	private void collapseOutputPane(boolean collapse) {
		/*
		 * return immediately if the outputCollapsed state is already the same as the given parameter
		 */
		if (collapse == outputCollapsed)
			return;

		if (collapse) {
			((SplitComposite) panelEditingZone.getParent().getParent()).setSplitterState(Alignment.FAR);
		} else {
			((SplitComposite) panelEditingZone.getParent().getParent()).setSplitterState(Alignment.CENTER);
		}
		outputCollapsed = collapse;
	}

	private void showFooterToolbar(boolean visibility) {
		/*
		 * return immediately if the visibility state of the toolbar is already the same as the given parameter
		 */
		if (visibility == bottomToolBar.isVisible())
			return;

		bottomToolBar.setVisible(visibility);
	}

	@Override
	public void changeStackedComposite(StackedCompostiteType type) {
		// Listeners on the semantic composite are unhooked whenever the target is not
		// SEMANTIC_NODE, even if that page was not the one showing.
		if (!StackedCompostiteType.SEMANTIC_NODE.equals(type)) {
			semanticNodeComposite.unHookListeners();
		}
		// First undoes the effects of the page being left: leaving the canvas hides the toolbar,
		// and leaving the semantic page restores the splitter. Then it applies the new page's
		// effects. For example, SEMANTIC_NODE to SCRIPT_COMPOSITE centres the splitter, hides the
		// toolbar and shows the editor.
		switch (currentStackedCompositeType) {
		case CAL_VIEW_COMPOSITE:
			showFooterToolbar(false);
			break;
		case SEMANTIC_NODE:
			collapseOutputPane(false);
			break;
		}
		currentStackedCompositeType = type;
		switch (type) {
		case CAL_VIEW_COMPOSITE:
			stackLayout.topControl = detailsFigureCanvas;
			showFooterToolbar(true);
			break;
		case SCRIPT_COMPOSITE:
			showFooterToolbar(false);
			stackLayout.topControl = toolsEditorComposite;
			collapseOutputPane(false);
			break;
		case SEMANTIC_NODE:
			stackLayout.topControl = semanticNodeComposite;
			collapseOutputPane(true);
			break;
		}
		// layout() is needed for the StackLayout to display the new topControl.
		panelEditingZone.layout();
	}

	@Override
	public void setInputContentProvider(InputContentProvider inputContentProvider) {
		((DetailsViewer) detailsFigureCanvas.getViewer()).setInputContentProvider(inputContentProvider);
	}

	@Override
	public void setSelectionProviderAdapter(SelectionProviderAdapter selectionProviderAdapter) {
		this.selectionProviderAdapter = selectionProviderAdapter;
		// createComposite must have run first, because the semantic composite is dereferenced
		// here.
		semanticNodeComposite.setSelectionProviderAdapter(selectionProviderAdapter);
	}

	@Override
	public DetailsViewer getViewer() {
		return (DetailsViewer) detailsFigureCanvas.getViewer();
	}

	private ViewNode getDetailsInput() {
		// The viewer input is cast to ViewNode; a null input is returned as null.
		return (ViewNode) getViewer().getInput();
	}

	@Override
	public SemanticNodeComposite getSemanticNodeComposite() {
		return semanticNodeComposite;
	}

	@Override
	public ZoomSlider getZoomSlider() {
		return zoomSlider;
	}

	@Override
	public void changeHeaderText() {
		// Shows the partial-view title as soon as one input of the current ViewNode is in the
		// unselection list. Otherwise, each unlisted input sets the default title. For inputs A
		// (unlisted) then B (listed), the title becomes the default and then partial. A ViewNode
		// with no inputs leaves the title unchanged, and any other input, including null, gets the
		// default title.
		if (getCurrentInput() != null && getCurrentInput() instanceof ViewNode) {
			ViewNode viewNode = (ViewNode) getCurrentInput();
			for (Input input : viewNode.getInputs()) {
				if (getViewContext().getInputContentProvider().isInUnSelectionList(input)) {
					setHeaderText(Messages.PARTIAL_VIEW_XTIT);
					return;
				}
				setHeaderText(ViewEditor.ViewType.DETAIL_VIEW.getText());
			}
			return;
		}
		setHeaderText(ViewEditor.ViewType.DETAIL_VIEW.getText());
	}

	private void setHeaderText(String title) {
		// Calls setText only when the title actually differs, which also covers a panel text that
		// is still null.
		if (panelEditingZone.getText() == null || !panelEditingZone.getText().equals(title))
			panelEditingZone.setText(title);
	}

	private IViewContext getViewContext() {
		return getContext();
	}

	public Object getCurrentInput() {
		return currentInput;
	}

	public void setCurrentInput(Object currentInput) {
		this.currentInput = currentInput;
	}

	/**
	 * Always returns null, so callers of this view must handle the absence of a union mapping
	 * viewer.
	 */
	@Override
	public UnionMappingViewer getUnionMappingViewer() {
		return null;
	}

	/**
	 * Does nothing.
	 */
	@Override
	public void refresh() {
	}
	
	public CalculationViewScriptEditor getSqlEditor() { return sqlEditor; }
	
	@Override
	public SelectionProviderAdapter getSelectionProviderAdapter() { return selectionProviderAdapter; }

	/**
	 * An inner class, so it reads the enclosing view's sqlEditor and resourceEditorInput; its
	 * private constructor lets only the enclosing class create instances.
	 */
	public final class CalculationViewScriptEditor extends SQLEditor {
		private CalculationViewScriptEditor(SQLEditorFormEditor parent, boolean readOnly) {
			super(parent, readOnly);
		}

		@Override
		protected void editorContextMenuAboutToShow(IMenuManager menu) {
			// An Execute action is added only when some text is selected; that selection is stored
			// in the input's buffer and handed to the action together with the resource.
			String selection = "";
			TextSelection textSelection = (TextSelection) sqlEditor.getSelectionProvider().getSelection();
			if (textSelection.getLength() > 0) {
				selection = textSelection.getText();
				resourceEditorInput.setBuffer(selection);

				OpenSQLEditorAction sqlEditorAction = new OpenSQLEditorAction(resourceEditorInput.getResource(),
						selection);
				sqlEditorAction.setText("Execute");
				menu.add(sqlEditorAction);
			}
		}

		@Override
		public void createPartControl(Composite parent) {
			// The listener is attached only if a text widget exists after super creates the
			// controls.
			super.createPartControl(parent);
			if (getM_textBox() != null) {
				getM_textBox().addListener(SWT.FocusOut, new Listener() {
					public void handleEvent(Event e) {
						// On focus loss, the caret returns to offset 0 and the actions that depend
						// on the selection are updated.
						getM_textBox().setCaretOffset(0);
						updateSelectionDependentActions();
					}

				});
			}
		}

		@Override
		public void format() {
			super.format();
		}

		/**
		 * The text widget of the script editor; null before the part control exists.
		 */
		private StyledText getM_textBox() {
			return getSourceViewer() != null ? getSourceViewer().getTextWidget() : null;
		}

	}
}
