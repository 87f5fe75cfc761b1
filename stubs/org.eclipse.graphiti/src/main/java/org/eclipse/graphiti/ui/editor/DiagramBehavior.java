/* Stand-in for the Graphiti diagram framework (org.eclipse.graphiti): the diagram behavior. */
package org.eclipse.graphiti.ui.editor;

import java.util.ArrayList;
import java.util.List;

import org.eclipse.core.runtime.CoreException;
import org.eclipse.draw2d.FigureCanvas;
import org.eclipse.draw2d.geometry.Dimension;
import org.eclipse.draw2d.geometry.Point;
import org.eclipse.emf.transaction.TransactionalEditingDomain;
import org.eclipse.gef.ContextMenuProvider;
import org.eclipse.gef.DefaultEditDomain;
import org.eclipse.gef.EditPart;
import org.eclipse.gef.GraphicalEditPart;
import org.eclipse.gef.GraphicalViewer;
import org.eclipse.gef.KeyHandler;
import org.eclipse.gef.KeyStroke;
import org.eclipse.gef.SnapToGrid;
import org.eclipse.gef.dnd.TemplateTransferDropTargetListener;
import org.eclipse.gef.editparts.ZoomManager;
import org.eclipse.gef.ui.actions.ActionRegistry;
import org.eclipse.gef.ui.actions.SelectionAction;
import org.eclipse.gef.ui.actions.ZoomInAction;
import org.eclipse.gef.ui.actions.ZoomOutAction;
import org.eclipse.gef.ui.palette.FlyoutPaletteComposite;
import org.eclipse.gef.ui.palette.FlyoutPaletteComposite.FlyoutPreferences;
import org.eclipse.gef.ui.parts.GraphicalViewerKeyHandler;
import org.eclipse.gef.ui.parts.ScrollingGraphicalViewer;
import org.eclipse.graphiti.dt.IDiagramTypeProvider;
import org.eclipse.graphiti.features.IFeature;
import org.eclipse.graphiti.features.context.IContext;
import org.eclipse.graphiti.mm.pictograms.Diagram;
import org.eclipse.graphiti.mm.pictograms.PictogramElement;
import org.eclipse.graphiti.ui.internal.ExtensionManager;
import org.eclipse.graphiti.ui.internal.action.CopyAction;
import org.eclipse.graphiti.ui.internal.action.PasteAction;
import org.eclipse.graphiti.ui.internal.action.UpdateAction;
import org.eclipse.graphiti.ui.internal.command.FeatureCommand;
import org.eclipse.graphiti.ui.internal.command.GFCommandStack;
import org.eclipse.graphiti.ui.internal.config.ConfigurationProvider;
import org.eclipse.graphiti.ui.internal.editor.DirectEditing;
import org.eclipse.graphiti.ui.internal.editor.ObjectDropTargetListener;
import org.eclipse.graphiti.ui.internal.util.gef.ScalableRootEditPartAnimated;
import org.eclipse.graphiti.ui.platform.IConfigurationProvider;
import org.eclipse.jface.action.IAction;
import org.eclipse.jface.util.TransferDropTargetListener;
import org.eclipse.jface.viewers.ISelection;
import org.eclipse.jface.viewers.IStructuredSelection;
import org.eclipse.jface.viewers.StructuredSelection;
import org.eclipse.swt.SWT;
import org.eclipse.swt.custom.ScrolledComposite;
import org.eclipse.swt.custom.StyledText;
import org.eclipse.swt.layout.GridData;
import org.eclipse.swt.layout.GridLayout;
import org.eclipse.swt.widgets.Composite;
import org.eclipse.swt.widgets.Control;
import org.eclipse.swt.widgets.Display;
import org.eclipse.swt.widgets.Label;
import org.eclipse.ui.IWorkbenchPart;
import org.eclipse.ui.actions.ActionFactory;

/**
 * What a diagram editor does, apart from being a workbench part: it loads the diagram of its
 * input, finds the diagram type provider, builds the graphical viewer with edit parts for the
 * pictogram model, runs features as undoable commands in the editing domain, and keeps viewer,
 * palette and selection up to date.
 */
public class DiagramBehavior {

	private final IDiagramContainerUI diagramContainer;
	private final DefaultEditDomain editDomain;
	private final Point mouseLocation = new Point();
	private final FlyoutPreferences palettePreferences = new PalettePreferences();
	private IWorkbenchPart parentPart;
	private DefaultUpdateBehavior updateBehavior;
	private DefaultPersistencyBehavior persistencyBehavior;
	private DefaultPaletteBehavior paletteBehavior;
	private IDiagramTypeProvider diagramTypeProvider;
	private ConfigurationProvider configurationProvider;
	private String initializationError;
	private PictogramElement[] pictogramElementsForSelection;
	private KeyHandler commonKeyHandler;

	/**
	 * @param diagramContainer
	 *            the editor
	 */
	public DiagramBehavior(IDiagramContainerUI diagramContainer) {
		this.diagramContainer = diagramContainer;
		this.editDomain = new DefaultEditDomain(diagramContainer instanceof org.eclipse.ui.IEditorPart
				? (org.eclipse.ui.IEditorPart) diagramContainer : null);
		this.editDomain.setCommandStack(new GFCommandStack(this));
	}

	/**
	 * Makes the update, persistency and palette behaviors that are not made yet.
	 */
	protected void initDefaultBehaviors() {
		getUpdateBehavior();
		getPersistencyBehavior();
		getPaletteBehavior();
	}

	/**
	 * @return a new update behavior
	 */
	protected DefaultUpdateBehavior createUpdateBehavior() {
		return new DefaultUpdateBehavior(this);
	}

	/**
	 * @return a new persistency behavior
	 */
	protected DefaultPersistencyBehavior createPersistencyBehavior() {
		return new DefaultPersistencyBehavior(this);
	}

	/**
	 * @return a new palette behavior
	 */
	protected DefaultPaletteBehavior createPaletteBehaviour() {
		return new DefaultPaletteBehavior(this);
	}

	/**
	 * @return the update behavior
	 */
	public DefaultUpdateBehavior getUpdateBehavior() {
		if (updateBehavior == null) {
			updateBehavior = createUpdateBehavior();
		}
		return updateBehavior;
	}

	/**
	 * @return the persistency behavior
	 */
	public DefaultPersistencyBehavior getPersistencyBehavior() {
		if (persistencyBehavior == null) {
			persistencyBehavior = createPersistencyBehavior();
		}
		return persistencyBehavior;
	}

	/**
	 * @return the palette behavior
	 */
	public DefaultPaletteBehavior getPaletteBehavior() {
		if (paletteBehavior == null) {
			paletteBehavior = createPaletteBehaviour();
		}
		return paletteBehavior;
	}

	/**
	 * @return the editor
	 */
	public IDiagramContainerUI getDiagramContainer() {
		return diagramContainer;
	}

	/**
	 * @return the workbench part hosting the diagram, or null
	 */
	protected IWorkbenchPart getParentPart() {
		return parentPart;
	}

	/**
	 * @param parentPart
	 *            the workbench part hosting the diagram
	 */
	protected void setParentPart(IWorkbenchPart parentPart) {
		this.parentPart = parentPart;
	}

	/**
	 * @return the edit domain
	 */
	public DefaultEditDomain getEditDomain() {
		return editDomain;
	}

	/**
	 * @return the palette's dock location, state and width
	 */
	protected FlyoutPreferences getPalettePreferences() {
		return palettePreferences;
	}

	/**
	 * @return the editing domain, or null before the input is set
	 */
	public TransactionalEditingDomain getEditingDomain() {
		return getUpdateBehavior().getEditingDomain();
	}

	/**
	 * @return the diagram type provider, or null when the input could not be shown
	 */
	public IDiagramTypeProvider getDiagramTypeProvider() {
		return diagramTypeProvider;
	}

	/**
	 * @return the configuration provider, or null when the input could not be shown
	 */
	public IConfigurationProvider getConfigurationProvider() {
		return configurationProvider;
	}

	/**
	 * Loads the diagram of the input and finds its diagram type provider; on failure the editor
	 * shows {@link #getEditorInitializationError()}.
	 * 
	 * @param input
	 *            the input
	 */
	protected void setInput(IDiagramEditorInput input) {
		initializationError = null;
		if (getEditingDomain() == null) {
			getUpdateBehavior().createEditingDomain(input);
		}
		Diagram diagram;
		try {
			diagram = getPersistencyBehavior().loadDiagram(input.getUri());
		} catch (RuntimeException e) {
			initializationError = "The diagram cannot be loaded: " + e.getMessage(); //$NON-NLS-1$
			return;
		}
		if (diagram == null) {
			if (initializationError == null) {
				initializationError = "No diagram found at " + input.getUri(); //$NON-NLS-1$
			}
			return;
		}
		String providerId = input.getProviderId();
		if (providerId == null) {
			providerId = ExtensionManager.getDiagramTypeProviderId(diagram.getDiagramTypeId());
		}
		try {
			diagramTypeProvider = ExtensionManager.createDiagramTypeProvider(providerId);
		} catch (CoreException e) {
			initializationError = e.getMessage();
			return;
		}
		if (diagramTypeProvider == null) {
			initializationError = "No diagram type provider is registered for " //$NON-NLS-1$
					+ (providerId != null ? providerId : diagram.getDiagramTypeId());
			return;
		}
		diagramTypeProvider.init(diagram, this);
		configurationProvider = new ConfigurationProvider(this, diagramTypeProvider);
		getPaletteBehavior().refreshPalette();
	}

	/**
	 * @return why the input could not be shown, or null
	 */
	protected String getEditorInitializationError() {
		return initializationError;
	}

	/**
	 * Shows the initialization error instead of the diagram: a scrolled composite holding an icon
	 * and a styled text with the message.
	 * 
	 * @param parent
	 *            the editor's composite
	 */
	protected void createErrorPartControl(Composite parent) {
		ScrolledComposite scrolled = new ScrolledComposite(parent, SWT.H_SCROLL | SWT.V_SCROLL);
		Composite composite = new Composite(scrolled, SWT.NONE);
		composite.setLayout(new GridLayout(2, false));
		Label icon = new Label(composite, SWT.NONE);
		icon.setImage(parent.getDisplay().getSystemImage(SWT.ICON_ERROR));
		icon.setLayoutData(new GridData(SWT.BEGINNING, SWT.BEGINNING, false, false));
		StyledText text = new StyledText(composite, SWT.READ_ONLY | SWT.WRAP);
		String message = getEditorInitializationError();
		text.setText(message == null ? "" : message); //$NON-NLS-1$
		text.setLayoutData(new GridData(SWT.FILL, SWT.FILL, true, true));
		scrolled.setContent(composite);
		scrolled.setExpandHorizontal(true);
		scrolled.setExpandVertical(true);
		scrolled.setMinSize(composite.computeSize(SWT.DEFAULT, SWT.DEFAULT));
	}

	/**
	 * Makes the graphical viewer on the parent and sets it up.
	 * 
	 * @param parent
	 *            the composite
	 */
	protected void createGraphicalViewer(Composite parent) {
		GraphicalViewer viewer = new ScrollingGraphicalViewer();
		viewer.createControl(parent);
		diagramContainer.setGraphicalViewer(viewer);
		configureGraphicalViewer();
		diagramContainer.hookGraphicalViewer();
		initializeGraphicalViewer();
	}

	/**
	 * Gives the viewer its zoomable root, actions, key handler and the diagram's grid.
	 */
	protected void configureGraphicalViewer() {
		GraphicalViewer viewer = diagramContainer.getGraphicalViewer();
		ScalableRootEditPartAnimated root = new ScalableRootEditPartAnimated();
		viewer.setRootEditPart(root);
		initActionRegistry(root.getZoomManager());
		Diagram diagram = configurationProvider == null ? null : configurationProvider.getDiagram();
		if (diagram != null && diagram.getGridUnit() > 0) {
			viewer.setProperty(SnapToGrid.PROPERTY_GRID_SPACING, new Dimension(diagram.getGridUnit(),
					diagram.getGridUnit()));
			viewer.setProperty(SnapToGrid.PROPERTY_GRID_ENABLED, Boolean.valueOf(diagram.isSnapToGrid()));
			viewer.setProperty(SnapToGrid.PROPERTY_GRID_VISIBLE, Boolean.valueOf(diagram.isSnapToGrid()));
		}
		viewer.setKeyHandler(new GraphicalViewerKeyHandler(viewer).setParent(getCommonKeyHandler()));
	}

	/**
	 * Registers the diagram actions: copy, paste, update and zoom, beside the editor's undo, redo,
	 * delete and select all.
	 * 
	 * @param zoomManager
	 *            the viewer's zoom manager
	 */
	@SuppressWarnings("unchecked")
	protected void initActionRegistry(ZoomManager zoomManager) {
		ActionRegistry registry = diagramContainer.getActionRegistry();
		IWorkbenchPart part = parentPart != null ? parentPart
				: diagramContainer instanceof IWorkbenchPart ? (IWorkbenchPart) diagramContainer : null;
		registerAction(new CopyAction(part, this));
		registerAction(new PasteAction(part, this));
		registerAction(new UpdateAction(part, this));
		if (org.eclipse.ui.PlatformUI.isWorkbenchRunning()) {
			// the zoom actions take their images from the workbench
			registry.registerAction(new ZoomInAction(zoomManager));
			registry.registerAction(new ZoomOutAction(zoomManager));
		}
	}

	/**
	 * Registers an action; actions that follow the selection are updated with it.
	 * 
	 * @param action
	 *            the action
	 */
	@SuppressWarnings("unchecked")
	protected void registerAction(IAction action) {
		if (action == null) {
			return;
		}
		diagramContainer.getActionRegistry().registerAction(action);
		if (action instanceof SelectionAction) {
			diagramContainer.getSelectionActions().add(action.getId());
		}
	}

	/**
	 * @return the key bindings shared by viewer and palette: delete, and F2 for in-place editing
	 */
	protected KeyHandler getCommonKeyHandler() {
		if (commonKeyHandler == null) {
			commonKeyHandler = new KeyHandler();
			ActionRegistry registry = diagramContainer.getActionRegistry();
			commonKeyHandler.put(KeyStroke.getPressed(SWT.DEL, 127, 0), registry.getAction(ActionFactory.DELETE
					.getId()));
		}
		return commonKeyHandler;
	}

	/**
	 * @return whether the context menu is registered with the site for contributions
	 */
	protected boolean shouldRegisterContextMenu() {
		return true;
	}

	/**
	 * @return the context menu provider of the viewer
	 */
	protected ContextMenuProvider createContextMenuProvider() {
		return new DiagramEditorContextMenuProvider(diagramContainer.getGraphicalViewer(),
				diagramContainer.getActionRegistry(), getConfigurationProvider());
	}

	/**
	 * Sets up the viewer: context menu, edit part factory, the diagram as contents, mouse tracking
	 * and drop targets.
	 */
	protected void initializeGraphicalViewer() {
		final GraphicalViewer viewer = diagramContainer.getGraphicalViewer();
		if (configurationProvider == null) {
			return;
		}
		ContextMenuProvider menuProvider = createContextMenuProvider();
		if (menuProvider != null) {
			viewer.setContextMenu(menuProvider);
			if (shouldRegisterContextMenu() && parentPart != null) {
				parentPart.getSite().registerContextMenu(menuProvider, viewer);
			}
		}
		viewer.setEditPartFactory(configurationProvider.getEditPartFactory());
		viewer.setContents(configurationProvider.getDiagram());
		viewer.getControl().addMouseMoveListener(new org.eclipse.swt.events.MouseMoveListener() {
			@Override
			public void mouseMove(org.eclipse.swt.events.MouseEvent e) {
				mouseLocation.setLocation(e.x, e.y);
			}
		});
		for (TransferDropTargetListener listener : createBusinessObjectDropTargetListeners()) {
			viewer.addDropTargetListener(listener);
		}
		TransferDropTargetListener paletteListener = createPaletteDropTargetListener();
		if (paletteListener != null) {
			viewer.addDropTargetListener(paletteListener);
		}
	}

	/**
	 * @return the drop targets that add dropped objects to the diagram through add features
	 */
	protected List<TransferDropTargetListener> createBusinessObjectDropTargetListeners() {
		List<TransferDropTargetListener> listeners = new ArrayList<TransferDropTargetListener>();
		listeners.add(new ObjectDropTargetListener(this));
		return listeners;
	}

	/**
	 * @return the drop target for tools dragged from the palette
	 */
	protected TransferDropTargetListener createPaletteDropTargetListener() {
		return new TemplateTransferDropTargetListener(diagramContainer.getGraphicalViewer());
	}

	/**
	 * @return the last mouse location over the viewer, in control coordinates; changed in place
	 */
	protected Point getMouseLocation() {
		return mouseLocation;
	}

	/**
	 * @param nativeLocation
	 *            a location in control coordinates
	 * @return the location in diagram coordinates (scrolling and zoom taken off)
	 */
	public Point calculateRealMouseLocation(Point nativeLocation) {
		Point point = nativeLocation.getCopy();
		GraphicalViewer viewer = diagramContainer.getGraphicalViewer();
		Control control = viewer == null ? null : viewer.getControl();
		if (control instanceof FigureCanvas) {
			org.eclipse.draw2d.geometry.Point origin = ((FigureCanvas) control).getViewport().getViewLocation();
			point.translate(origin);
		}
		if (viewer != null && viewer.getRootEditPart() instanceof ScalableRootEditPartAnimated) {
			double zoom = ((ScalableRootEditPartAnimated) viewer.getRootEditPart()).getZoomManager().getZoom();
			point.scale(1 / zoom);
		}
		return point;
	}

	/**
	 * @param pe
	 *            an element
	 * @return its edit part in the viewer, or null
	 */
	public GraphicalEditPart getEditPartForPictogramElement(PictogramElement pe) {
		GraphicalViewer viewer = diagramContainer.getGraphicalViewer();
		if (viewer == null || pe == null) {
			return null;
		}
		Object part = viewer.getEditPartRegistry().get(pe);
		return part instanceof GraphicalEditPart ? (GraphicalEditPart) part : null;
	}

	/**
	 * Selects the edit parts of the elements.
	 * 
	 * @param pictogramElements
	 *            the elements
	 */
	public void selectPictogramElements(PictogramElement[] pictogramElements) {
		GraphicalViewer viewer = diagramContainer.getGraphicalViewer();
		if (viewer == null) {
			return;
		}
		List<EditPart> parts = new ArrayList<EditPart>();
		for (PictogramElement pe : pictogramElements) {
			EditPart part = getEditPartForPictogramElement(pe);
			if (part != null && part.isSelectable()) {
				parts.add(part);
			}
		}
		viewer.setSelection(new StructuredSelection(parts));
		if (!parts.isEmpty()) {
			viewer.reveal(parts.get(0));
		}
	}

	/**
	 * @return the selected elements, never null
	 */
	public PictogramElement[] getSelectedPictogramElements() {
		GraphicalViewer viewer = diagramContainer.getGraphicalViewer();
		List<PictogramElement> result = new ArrayList<PictogramElement>();
		ISelection selection = viewer == null ? null : viewer.getSelection();
		if (selection instanceof IStructuredSelection) {
			for (Object o : ((IStructuredSelection) selection).toList()) {
				if (o instanceof EditPart && ((EditPart) o).getModel() instanceof PictogramElement) {
					result.add((PictogramElement) ((EditPart) o).getModel());
				}
			}
		}
		return result.toArray(new PictogramElement[result.size()]);
	}

	/**
	 * @param pictogramElements
	 *            elements to select at the next refresh
	 */
	public void setPictogramElementsForSelection(PictogramElement[] pictogramElements) {
		this.pictogramElementsForSelection = pictogramElements;
	}

	/**
	 * @return the elements to select at the next refresh, or null
	 */
	protected PictogramElement[] getPictogramElementsForSelection() {
		return pictogramElementsForSelection;
	}

	/**
	 * Redraws the diagram and rebuilds the palette; called from another thread (a job's end), it
	 * does so on the display's thread.
	 */
	public void refresh() {
		if (Display.getCurrent() == null) {
			Display.getDefault().asyncExec(new Runnable() {
				@Override
				public void run() {
					refresh();
				}
			});
			return;
		}
		refreshContent();
		refreshPalette();
	}

	/**
	 * Brings all edit parts up to date with the pictogram model, selects what was asked to be
	 * selected, and starts in-place editing when a feature asked for it.
	 */
	public void refreshContent() {
		GraphicalViewer viewer = diagramContainer.getGraphicalViewer();
		if (viewer == null || viewer.getContents() == null || viewer.getControl() == null
				|| viewer.getControl().isDisposed()) {
			return;
		}
		refreshRecursively(viewer.getContents());
		if (pictogramElementsForSelection != null) {
			PictogramElement[] toSelect = pictogramElementsForSelection;
			pictogramElementsForSelection = null;
			selectPictogramElements(toSelect);
		}
		DirectEditing.startIfRequested(this);
	}

	@SuppressWarnings("unchecked")
	private static void refreshRecursively(EditPart part) {
		part.refresh();
		for (EditPart child : new ArrayList<EditPart>(part.getChildren())) {
			refreshRecursively(child);
		}
		if (part instanceof GraphicalEditPart) {
			for (Object connection : ((GraphicalEditPart) part).getSourceConnections()) {
				((EditPart) connection).refresh();
			}
		}
	}

	/**
	 * Redraws the decorators of an element.
	 * 
	 * @param pe
	 *            the element
	 */
	public void refreshRenderingDecorators(PictogramElement pe) {
		EditPart part = getEditPartForPictogramElement(pe);
		if (part != null) {
			part.refresh();
		}
	}

	/**
	 * Rebuilds the palette from the current tool behavior provider.
	 */
	public void refreshPalette() {
		getPaletteBehavior().refreshPalette();
	}

	/**
	 * Runs a feature as an undoable command in the editing domain, if it can run.
	 * 
	 * @param feature
	 *            the feature
	 * @param context
	 *            its context
	 * @return what the feature returned (the added element, created objects...), or null
	 */
	public Object executeFeature(IFeature feature, IContext context) {
		if (feature == null) {
			return null;
		}
		FeatureCommand command = new FeatureCommand(feature, context);
		editDomain.getCommandStack().execute(command);
		return command.getResult();
	}

	/**
	 * @return whether the diagram has unsaved changes
	 */
	public boolean isDirty() {
		return getPersistencyBehavior().isDirty();
	}

	/**
	 * Releases the diagram type provider, palette and editing domain listeners.
	 */
	public void dispose() {
		if (diagramTypeProvider != null) {
			diagramTypeProvider.dispose();
		}
		getPaletteBehavior().dispose();
		getUpdateBehavior().dispose();
	}

	/**
	 * The palette settings of the editor.
	 */
	private static final class PalettePreferences implements FlyoutPreferences {

		private int dockLocation = org.eclipse.draw2d.PositionConstants.EAST;
		private int paletteState = FlyoutPaletteComposite.STATE_PINNED_OPEN;
		private int paletteWidth = 125;

		@Override
		public int getDockLocation() {
			return dockLocation;
		}

		@Override
		public int getPaletteState() {
			return paletteState;
		}

		@Override
		public int getPaletteWidth() {
			return paletteWidth;
		}

		@Override
		public void setDockLocation(int location) {
			dockLocation = location;
		}

		@Override
		public void setPaletteState(int state) {
			paletteState = state;
		}

		@Override
		public void setPaletteWidth(int width) {
			paletteWidth = width;
		}
	}

}
