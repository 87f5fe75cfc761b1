/*
 * Adapts the Graphiti diagram behavior to the view editor, handing editing domain, context menu,
 * selection and unselection-list handling to the owning ViewEditor. The package-private
 * constructor also sets the palette layout from the modeler preference, and the other constructors
 * skip that setup. When a palette viewer exists, initializeGraphicalViewer wires the viewer
 * itself: print action, context menu, edit part factory, contents, mouse tracking and drop
 * listeners. Otherwise it uses the superclass setup, and in both cases it then removes the
 * select-all action. Methods that reach viewEditor need it to be non-null, so the container-only
 * constructor suits only code paths that never call them.
 */
package com.sap.ndb.studio.view.ui.editors;

import com.sap.ndb.studio.modeler.base.ModelerBaseActivator;
import com.sap.ndb.studio.modeler.base.preferences.PreferenceConstants;
import com.sap.ndb.studio.view.model.view.Input;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

import org.eclipse.draw2d.FigureCanvas;
import org.eclipse.draw2d.geometry.Point;
import org.eclipse.gef.ContextMenuProvider;
import org.eclipse.gef.EditPart;
import org.eclipse.gef.GraphicalViewer;
import org.eclipse.gef.ui.palette.PaletteViewer;
import org.eclipse.gef.ui.palette.PaletteViewerPreferences;
import org.eclipse.graphiti.features.IFeatureProvider;
import org.eclipse.graphiti.features.IPrintFeature;
import org.eclipse.graphiti.mm.pictograms.PictogramElement;
import org.eclipse.graphiti.ui.editor.DefaultUpdateBehavior;
import org.eclipse.graphiti.ui.editor.DiagramBehavior;
import org.eclipse.graphiti.ui.editor.IDiagramContainerUI;
import org.eclipse.graphiti.ui.editor.IDiagramEditorInput;
import org.eclipse.graphiti.ui.internal.GraphitiUIPlugin;
import org.eclipse.graphiti.ui.internal.action.PrintGraphicalViewerAction;
import org.eclipse.graphiti.ui.internal.config.IConfigurationProviderInternal;
import org.eclipse.graphiti.ui.platform.IConfigurationProvider;
import org.eclipse.jface.preference.IPreferenceStore;
import org.eclipse.jface.util.TransferDropTargetListener;
import org.eclipse.jface.viewers.ISelection;
import org.eclipse.jface.viewers.ISelectionProvider;
import org.eclipse.jface.viewers.IStructuredSelection;
import org.eclipse.swt.events.MouseEvent;
import org.eclipse.swt.events.MouseMoveListener;
import org.eclipse.swt.widgets.Control;
import org.eclipse.ui.IWorkbenchPart;
import org.eclipse.ui.actions.ActionFactory;

/**
 * Diagram behavior of the view editor.
 */
public class ViewEditorDiagramBehavior extends DiagramBehavior
{

	/**
	 * Editor that most methods delegate to; it stays null when the container-only constructor is
	 * used.
	 */
	private final ViewEditor viewEditor;
	/** View Context */
	public final IViewContext viewContext;

	/**
	 * returns ViewEditor
	 * 
	 * @return ViewEditor
	 */
	public ViewEditor getViewEditor()
	{
		return viewEditor;
	}

	/**
	 * Creates the behavior for the given view editor and sets up the palette from the preferences.
	 * 
	 * @param viewEditor
	 * @param diagramContainer
	 */
	ViewEditorDiagramBehavior(final ViewEditor viewEditor, final IDiagramContainerUI diagramContainer)
	{
		super(diagramContainer);
		this.viewEditor = viewEditor;
		// The viewContext field stays null here, and getViewContext reads the context from the
		// editor instead of this field.
		this.viewContext = null;

		// The parent part set here is read again in initializeGraphicalViewer to decide on the
		// print action and to register the context menu with the workbench site.
		setParentPart(this.viewEditor);
		initDefaultBehaviors();
		// When the modeler preference equals the flyout value, palette state, dock location and a
		// width of 30 are set; any other value sets only a different palette state.
		if (ModelerBaseActivator.getDefault().getPreferenceStore()
				.getString(PreferenceConstants.PALETE_PREFERENCE_EDITOR)
				.equals(PreferenceConstants.SHOW_FLYOUT_PALETE))
		{
			getPalettePreferences().setPaletteState(4);
			getPalettePreferences().setDockLocation(8);
			getPalettePreferences().setPaletteWidth(30);
		}
		else
		{
			getPalettePreferences().setPaletteState(8);
		}
	}

	/**
	 * Creates a diagram behavior without a view editor.
	 * 
	 * @param diagramContainer
	 */
	public ViewEditorDiagramBehavior(final IDiagramContainerUI diagramContainer)
	{
		super(diagramContainer);
		this.viewEditor = null;
		this.viewContext = null;
	}

	public ViewEditorDiagramBehavior(final IDiagramContainerUI diagramContainer, final ViewEditor viewEditor,
			final IViewContext viewContext)
	{
		super(diagramContainer);
		this.viewEditor = viewEditor;
		this.viewContext = viewContext;
	}

	@Override
	protected DefaultUpdateBehavior createUpdateBehavior()
	{
		return new DefaultUpdateBehavior(this)
		{
			@Override
			protected void createEditingDomain(final IDiagramEditorInput input)
			{
				// The editing domain is not built from the editor input but taken from the one set
				// on the editor, so viewEditor must be non-null before this runs.
				initializeEditingDomain(viewEditor.externallySetEditingDomain);
			}
		};
	}

	@Override
	public IConfigurationProvider getConfigurationProvider()
	{
		return super.getConfigurationProvider();
	}

	@Override
	protected PictogramElement[] getPictogramElementsForSelection()
	{
		return super.getPictogramElementsForSelection();
	}

	@Override
	protected ContextMenuProvider createContextMenuProvider()
	{
		// The menu is built over the editor's graphical viewer and action registry rather than
		// this behavior's own, so menu actions come from the editor.
		return new ViewEditorContextMenuProvider(viewEditor.getGraphicalViewer(), viewEditor.getActionRegistry(),
				getConfigurationProvider());
	}

	/**
	 * Selects the pictogram element.
	 * 
	 * @param peToSelect
	 */
	public void select(final PictogramElement peToSelect)
	{
		viewEditor.select(peToSelect);
	}

	public boolean canUpdateMessageHeader()
	{
		return true;
	}

	public IViewContext getViewContext()
	{
		// Reads the context from the editor each time instead of returning the viewContext field.
		return viewEditor.getContext();
	}

	@Override
	public void selectPictogramElements(final PictogramElement[] pictogramElements)
	{
		super.selectPictogramElements(pictogramElements);
	}

	public void addToUnSelectionList(final Input input)
	{
		viewEditor.addToUnSelectionList(input);
	}

	public void removeFromUnSelectionList(final Input input)
	{
		viewEditor.removeFromUnSelectionList(input);
	}

	@SuppressWarnings("rawtypes")
	public Object getAdapterFromViewEditor(final Class type)
	{
		return viewEditor.getAdapter(type);
	}

	@Override
	protected void initializeGraphicalViewer()
	{
		final PaletteViewer paletteViewer = getEditDomain().getPaletteViewer();

		ContextMenuProvider contextMenuProvider = null;
		final IWorkbenchPart parentPart = getParentPart();
		final GraphicalViewer graphicalViewer = getDiagramContainer().getGraphicalViewer();
		// The custom setup runs only when the edit domain has a palette viewer; without one the
		// superclass initializes the viewer.
		if (paletteViewer != null)
		{
			final IPreferenceStore store = GraphitiUIPlugin.getDefault().getPreferenceStore();
			final PaletteViewerPreferences palleteViewerPreference = paletteViewer.getPaletteViewerPreferences();

			palleteViewerPreference.setLayoutSetting(1);
			store.setDefault("Use Large Icons - Columns", 1);
			// Firing a change with null old and new values makes listeners of this key re-read the
			// default just set.
			store.firePropertyChangeEvent("Use Large Icons - Columns", null, null);

			final IFeatureProvider featureProvider = getConfigurationProvider().getDiagramTypeProvider()
					.getFeatureProvider();
			if (featureProvider != null)
			{
				final IPrintFeature pf = featureProvider.getPrintFeature();
				// The print action is registered only when the feature provider offers a print
				// feature and a parent part exists.
				if (pf != null && parentPart != null)
				{
					registerAction(new PrintGraphicalViewerAction(this, getConfigurationProvider()));
				}
			}

			contextMenuProvider = createContextMenuProvider();
			if (contextMenuProvider != null)
			{
				graphicalViewer.setContextMenu(contextMenuProvider);
				// Registering with the site needs a parent part and the shouldRegisterContextMenu
				// flag; otherwise the menu is only attached to the viewer.
				if (shouldRegisterContextMenu() && parentPart != null)
				{
					parentPart.getSite().registerContextMenu(contextMenuProvider, graphicalViewer);
				}
			}

			// The cast assumes the configuration provider also implements the internal interface,
			// and throws ClassCastException otherwise.
			graphicalViewer.setEditPartFactory(((IConfigurationProviderInternal) getConfigurationProvider())
					.getEditPartFactory());
			// The factory is set first because setting the contents makes the viewer build edit
			// parts from the diagram through it.
			graphicalViewer.setContents(getConfigurationProvider().getDiagram());

			graphicalViewer.getControl().addMouseMoveListener(new MouseMoveListener()
			{
				public void mouseMove(final MouseEvent e)
				{
					// Keeps the shared mouse location in viewer control coordinates on every move.
					setMouseLocation(e.x, e.y);
				}
			});

			//-- DND -----------------------------------------------------------------------------------------
			final List<TransferDropTargetListener> objectDropTargetListeners = createBusinessObjectDropTargetListeners();
			// Every business object listener is added before the optional palette listener.
			for (final TransferDropTargetListener dropTargetListener : objectDropTargetListeners)
			{
				graphicalViewer.addDropTargetListener(dropTargetListener);
			}

			//-- PALETTE DND, Drop from Palette ----------------------------------------------------------------
			final TransferDropTargetListener paletteDropTargetListener = createPaletteDropTargetListener();
			if (paletteDropTargetListener != null)
			{
				graphicalViewer.addDropTargetListener(paletteDropTargetListener);
			}
		}
		else
		{
			super.initializeGraphicalViewer();
		}
		// Runs after either branch, so select-all is never left in the editor's action registry.
		unregisterSelectAll();
	}

	private void setMouseLocation(final int x, final int y)
	{
		getMouseLocation().setLocation(x, y);
	}

	public boolean isInUnSelectionList(final Input input)
	{
		return viewEditor.isInUnSelectionList(input);
	}

	protected void unregisterSelectAll()
	{
		viewEditor.getActionRegistry().removeAction(
				viewEditor.getActionRegistry().getAction(ActionFactory.SELECT_ALL.getId()));
	}

	@Override
	public PictogramElement[] getSelectedPictogramElements()
	{
		// An empty array is returned when there is no viewer or the selection is not structured.
		PictogramElement[] pe = new PictogramElement[0];
		final ISelectionProvider selectionProvider = viewEditor.getGraphicalViewer();
		if (selectionProvider != null)
		{
			final ISelection s = selectionProvider.getSelection();
			if (s instanceof IStructuredSelection)
			{
				final IStructuredSelection sel = (IStructuredSelection) s;
				final List<PictogramElement> list = new ArrayList<PictogramElement>();
				final Iterator<?> iter = sel.iterator();
				while (iter.hasNext())
				{
					final Object o = iter.next();
					// Only edit parts whose model is a PictogramElement are kept; for a selection
					// of one such edit part and one other object, the result has one element.
					if (o instanceof EditPart)
					{
						final EditPart editPart = (EditPart) o;
						if (editPart.getModel() instanceof PictogramElement)
						{
							list.add((PictogramElement) editPart.getModel());
						}
					}
				}
				pe = list.toArray(new PictogramElement[0]);
				return pe;
			}
		}
		return pe;
	}

	@Override
	public Point calculateRealMouseLocation(final Point nativeLocation)
	{
		try
		{
			return super.calculateRealMouseLocation(nativeLocation);
		}
		catch (Exception e)
		{

			// Any exception from the superclass conversion falls back to the unconverted native
			// point.
			return nativeLocation;
		}
	}

	public Point getViewPortLocation()
	{
		// Returns the scroll offset of the diagram canvas viewport.
		return getFigureCanvas().getViewport().getViewLocation();
	}

	private FigureCanvas getFigureCanvas()
	{
		// Returns the canvas only when a viewer exists and its control is a FigureCanvas;
		// otherwise null.
		final GraphicalViewer viewer = getDiagramContainer().getGraphicalViewer();
		if (viewer != null)
		{
			final Control control = viewer.getControl();
			if (control instanceof FigureCanvas)
			{
				return (FigureCanvas) control;
			}
		}
		return null;
	}
}
