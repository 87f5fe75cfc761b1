/*
 * Diagram behavior for the decision-table view editor that passes most editor-level work to the
 * owning DTViewEditor. That work covers selection, the unselection list, adapters, the graphical
 * viewer and the action registry. Its update behavior does not create an editing domain of its
 * own. It initializes from the domain stored on the editor, so that domain must be set before the
 * update behavior creates one. When a palette viewer exists, initializeGraphicalViewer sets up the
 * viewer itself: palette layout, print action, context menu, edit part factory, contents, mouse
 * tracking and drop listeners. Without a palette it defers to the superclass. Only the
 * package-private constructor sets the parent part and the palette preferences.
 */
package com.sap.ndb.studio.view.ui.editors;

import com.sap.ndb.studio.modeler.base.ModelerBaseActivator;
import com.sap.ndb.studio.modeler.base.preferences.PreferenceConstants;
import com.sap.ndb.studio.view.context.DTViewContext;
import com.sap.ndb.studio.view.model.view.Input;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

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
import org.eclipse.ui.IWorkbenchPart;
import org.eclipse.ui.actions.ActionFactory;

public class DTViewEditorDiagramBehavior extends ViewEditorDiagramBehavior {

	/**
	 * Just to emulate ViewEditor Behavior, we give ourselves a ViewEditor reference.
	 */
	private final DTViewEditor viewEditor;
	
	/** Can be considered as analogous to ViewEditor.context.
	 */
	public final DTViewContext viewContext;
				
	/**
	 * Used by DTViewEditor.createDiagramBehavior. viewContext stays null here, so callers go
	 * through getViewContext, which asks the editor. setParentPart runs before
	 * initDefaultBehaviors.
	 */
	DTViewEditorDiagramBehavior(DTViewEditor viewEditor, IDiagramContainerUI diagramContainer) {
		super(diagramContainer);
		this.viewEditor = viewEditor;
		this.viewContext = null;
		setParentPart(this.viewEditor);
		initDefaultBehaviors();
		
		// The palette preference decides the layout. The flyout value gives state 4, dock location
		// 8 and width 30. Any other stored value gives state 8 only.
		if (ModelerBaseActivator.getDefault().getPreferenceStore().getString(PreferenceConstants.PALETE_PREFERENCE_EDITOR).equals(PreferenceConstants.SHOW_FLYOUT_PALETE)
				) {
			getPalettePreferences().setPaletteState(4);
			getPalettePreferences().setDockLocation(8);
			getPalettePreferences().setPaletteWidth(30);
		} else {
			getPalettePreferences().setPaletteState(8);
		}
	}

	@Override
	public ViewEditor getViewEditor() {
		return viewEditor;
	}
	
	/**
	 * Leaves viewEditor null. Every method that delegates to the editor dereferences that field.
	 * Parent part and palette preferences are not set here.
	 */
	public DTViewEditorDiagramBehavior(IDiagramContainerUI diagramContainer) {
		super(diagramContainer);
		this.viewEditor = null;
		this.viewContext = null;
	}
	
	/**
	 * Stores the given editor and context but, unlike the package-private constructor, does not
	 * set a parent part or palette preferences.
	 */
	public DTViewEditorDiagramBehavior(IDiagramContainerUI diagramContainer, DTViewEditor viewEditor, DTViewContext viewContext) {
		super(diagramContainer);
		this.viewEditor = viewEditor;
		this.viewContext = viewContext;
	}
	
	/**
	 * Replaces domain creation with initializeEditingDomain on
	 * viewEditor.externallySetEditingDomain, so the diagram shares the domain handed to the editor
	 * instead of building its own.
	 */
	protected DefaultUpdateBehavior createUpdateBehavior() {
		return new DefaultUpdateBehavior(this) {
			protected void createEditingDomain(IDiagramEditorInput input) {
				initializeEditingDomain(viewEditor.externallySetEditingDomain);
			}
		};
	}
	
	@Override
	public IConfigurationProvider getConfigurationProvider() {
		return super.getConfigurationProvider();
	}
	
	@Override
	protected PictogramElement[] getPictogramElementsForSelection() {
		return super.getPictogramElementsForSelection();
	}
	
	protected ContextMenuProvider createContextMenuProvider() {
		// Builds the menu on the editor's graphical viewer and action registry rather than on this
		// behavior's own.
		return new ViewEditorContextMenuProvider(viewEditor.getGraphicalViewer(), viewEditor.getActionRegistry(), getConfigurationProvider());
	}

	/* Following methods delegate to the view editor.
	 */
	
	public void select(PictogramElement peToSelect) {
		viewEditor.select(peToSelect);
	}
	
	public boolean canUpdateMessageHeader() {
		return true;
	}

	public IViewContext getViewContext() {
		return viewEditor.getContext();
	}

	@Override
	public void selectPictogramElements(PictogramElement[] pictogramElements) {
		super.selectPictogramElements(pictogramElements);
	}

	public void addToUnSelectionList(Input input) {
		viewEditor.addToUnSelectionList(input);
	}

	public void removeFromUnSelectionList(Input input) {
		viewEditor.removeFromUnSelectionList(input);
	}

	public Object getAdapterFromViewEditor(Class type) {
		return viewEditor.getAdapter(type);
	}

	@Override
	protected void initializeGraphicalViewer() {
		// A null palette viewer means no palette, and the else branch falls back to the superclass
		// setup.
		PaletteViewer paletteViewer = getEditDomain().getPaletteViewer();
		ContextMenuProvider contextMenuProvider = null;
		IWorkbenchPart parentPart = getParentPart();
		GraphicalViewer graphicalViewer = getDiagramContainer().getGraphicalViewer();

		//when there is palette enabled
		if (paletteViewer != null) {

			IPreferenceStore store = GraphitiUIPlugin.getDefault()
					.getPreferenceStore();
			
			// palleteviwer customization START
			PaletteViewerPreferences palleteViewerPreference = paletteViewer
					.getPaletteViewerPreferences();
			palleteViewerPreference
					.setLayoutSetting(PaletteViewerPreferences.LAYOUT_LIST);
			// Sets a default of one column in the shared Graphiti preference store. The event with
			// null old and new values makes listeners on that key re-read the setting.
			store.setDefault("Use Large Icons - Columns", 1);
			store.firePropertyChangeEvent(
					"Use Large Icons - Columns", null, null);
			// palleteviwer customization END
		
			
			IFeatureProvider featureProvider = getConfigurationProvider()
					.getDiagramTypeProvider().getFeatureProvider();
			if (featureProvider != null) {
				IPrintFeature pf = featureProvider.getPrintFeature();
				if (pf != null) {
					// we have a print feature, so register the print action,
					// but only if we are hosted in some workbench part
					if (parentPart != null) {
						// Registered only if the feature provider exists, it offers a print
						// feature, and a parent part is set.
						registerAction(new PrintGraphicalViewerAction(this,
								getConfigurationProvider()));
					}
				}
			}
			
			contextMenuProvider = createContextMenuProvider();
			if (contextMenuProvider != null) {
				graphicalViewer.setContextMenu(contextMenuProvider);
		
				// The menu is always attached to the viewer, but it is registered with the
				// workbench site only when both conditions hold.
				if (shouldRegisterContextMenu() && parentPart != null) {
					parentPart.getSite().registerContextMenu(contextMenuProvider,
							graphicalViewer);
				}
			}
			// The factory must be in place before setContents, because GEF builds the root edit
			// part from the contents through this factory.
			graphicalViewer
			.setEditPartFactory(((IConfigurationProviderInternal) getConfigurationProvider())
					.getEditPartFactory());
	
	
				graphicalViewer.setContents(getConfigurationProvider()
						.getDiagram());
	
			
			// Each mouse move writes the control-relative x and y into the behavior's mouse
			// location point.
			graphicalViewer.getControl().addMouseMoveListener(new MouseMoveListener() {
				public void mouseMove(MouseEvent e) {
					setMouseLocation(e.x, e.y);
				}
			});
			
			// Every element is cast to TransferDropTargetListener, so the list must hold only such
			// listeners.
			List objectDropTargetListeners = createBusinessObjectDropTargetListeners();
			Iterator it = objectDropTargetListeners.iterator();
			while (it.hasNext()) {
				TransferDropTargetListener dropTargetListener = (TransferDropTargetListener) it
						.next();
				graphicalViewer.addDropTargetListener(dropTargetListener);
			}
			
			// The palette drop listener is optional and is added after the business-object
			// listeners.
			TransferDropTargetListener paletteDropTargetListener = createPaletteDropTargetListener();
			if(paletteDropTargetListener != null)
				graphicalViewer.addDropTargetListener(paletteDropTargetListener);

		}
		else {
			//when there is no palleate the regular DiagramBehavior's initializeGraphicalViewer() can be invoked.
			super.initializeGraphicalViewer();
		}

	}
	
	// removes the "SELECT_ALL" action from the view editor's action registry
	protected void unregisterSelectAll() {
		// Looks up the action registered under the workbench SELECT_ALL id and removes it from the
		// editor's registry.
		viewEditor.getActionRegistry().removeAction(
				viewEditor.getActionRegistry().getAction(ActionFactory.SELECT_ALL.getId()));
	}

	private void setMouseLocation(final int x, final int y) {
		// Updates the existing point in place rather than replacing it, so holders of that point
		// see the new coordinates.
		getMouseLocation().setLocation(x, y);
	}

	public boolean isInUnSelectionList(Input input) {
		return viewEditor.isInUnSelectionList(input);
	}

	/**
	 * Reads the selection of the editor's graphical viewer and keeps the models of edit parts that
	 * are PictogramElements. Other items are dropped: for example, two edit parts, one with a
	 * PictogramElement model and one with any other model, yield a one-element array. With no
	 * viewer or a non-structured selection, the result is an empty array, never null.
	 */
	public PictogramElement[] getSelectedPictogramElements() {
		PictogramElement[] pe = new PictogramElement[0]; 
		ISelectionProvider selectionProvider = viewEditor.getGraphicalViewer();
		if (selectionProvider != null) {
			ISelection s = selectionProvider.getSelection();
			if (s instanceof IStructuredSelection) {
				IStructuredSelection sel = (IStructuredSelection) s;
				List<PictogramElement> list = new ArrayList<PictogramElement>();
				for (Iterator<?> iter = sel.iterator(); iter.hasNext();) {
					Object o = iter.next();
					if (o instanceof EditPart) {
						EditPart editPart = (EditPart) o;

						if (editPart.getModel() instanceof PictogramElement) {
							list.add((PictogramElement) editPart.getModel());
						} 
					}
				}
				pe = (PictogramElement[]) list.toArray(new PictogramElement[0]);
				return pe;
			}
		}
		return pe;
	}
	
	@Override
	public Point calculateRealMouseLocation(Point nativeLocation) {
		try {
			return super.calculateRealMouseLocation(nativeLocation);
		} catch (Exception e) {
			return nativeLocation;
		}
	}
}
