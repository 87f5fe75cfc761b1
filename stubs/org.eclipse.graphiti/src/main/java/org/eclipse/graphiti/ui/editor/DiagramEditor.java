/* Stand-in for the Graphiti diagram framework (org.eclipse.graphiti): the diagram editor. */
package org.eclipse.graphiti.ui.editor;

import java.util.EventObject;
import java.util.List;

import org.eclipse.core.resources.IFile;
import org.eclipse.core.runtime.IProgressMonitor;
import org.eclipse.emf.common.util.URI;
import org.eclipse.emf.transaction.TransactionalEditingDomain;
import org.eclipse.gef.DefaultEditDomain;
import org.eclipse.gef.GraphicalViewer;
import org.eclipse.gef.editparts.ZoomManager;
import org.eclipse.gef.palette.PaletteRoot;
import org.eclipse.gef.ui.actions.ActionRegistry;
import org.eclipse.gef.ui.palette.FlyoutPaletteComposite.FlyoutPreferences;
import org.eclipse.gef.dnd.TemplateTransferDragSourceListener;
import org.eclipse.gef.ui.palette.PaletteViewer;
import org.eclipse.gef.ui.parts.GraphicalEditorWithPalette;
import org.eclipse.graphiti.ui.internal.editor.GFPaletteViewer;
import org.eclipse.graphiti.ui.internal.editor.SafeActionRegistry;
import org.eclipse.graphiti.dt.IDiagramTypeProvider;
import org.eclipse.graphiti.mm.pictograms.PictogramElement;
import org.eclipse.graphiti.tb.IToolBehaviorProvider;
import org.eclipse.swt.widgets.Composite;
import org.eclipse.ui.IEditorInput;
import org.eclipse.ui.IEditorSite;
import org.eclipse.ui.IFileEditorInput;
import org.eclipse.ui.PartInitException;
import org.eclipse.ui.views.properties.tabbed.ITabbedPropertySheetPageContributor;

/**
 * The editor of diagrams: a GEF editor with a palette whose work is done by its
 * {@link DiagramBehavior}. It opens diagram editor inputs, and files (whose diagram type then
 * decides the diagram type provider). The palette sits beside the viewer in a splitter, and the
 * palette viewer and action registry avoid the GEF 3.2 code that needs JFace's removed Assert
 * class.
 */
public class DiagramEditor extends GraphicalEditorWithPalette implements IDiagramContainerUI,
		ITabbedPropertySheetPageContributor {

	/** The flyout palette state that hides the palette (private in the flyout palette composite). */
	private static final int PALETTE_HIDDEN = 8;

	private DiagramBehavior diagramBehavior;

	/**
	 * @return a new behavior for this editor
	 */
	protected DiagramBehavior createDiagramBehavior() {
		return new DiagramBehavior(this);
	}

	@Override
	public DiagramBehavior getDiagramBehavior() {
		if (diagramBehavior == null) {
			diagramBehavior = createDiagramBehavior();
		}
		return diagramBehavior;
	}

	@Override
	public void init(IEditorSite site, IEditorInput input) throws PartInitException {
		DiagramBehavior behavior = getDiagramBehavior();
		if (behavior.getParentPart() == null) {
			behavior.setParentPart(this);
		}
		behavior.initDefaultBehaviors();
		setActionRegistry(new SafeActionRegistry());
		setEditDomain(behavior.getEditDomain());
		super.init(site, input);
	}

	@Override
	protected void setInput(IEditorInput input) {
		IDiagramEditorInput diagramInput;
		if (input instanceof IDiagramEditorInput) {
			diagramInput = (IDiagramEditorInput) input;
		} else if (input instanceof IFileEditorInput) {
			IFile file = ((IFileEditorInput) input).getFile();
			diagramInput = new FileDiagramEditorInput(URI.createPlatformResourceURI(file.getFullPath().toString(),
					true), (IFileEditorInput) input);
		} else {
			throw new IllegalArgumentException("Not a diagram editor input: " + input); //$NON-NLS-1$
		}
		super.setInput(input);
		getDiagramBehavior().setInput(diagramInput);
		IDiagramTypeProvider dtp = getDiagramTypeProvider();
		String title = dtp == null ? null : dtp.getDiagramTitle();
		setPartName(title != null && title.length() > 0 ? title : input.getName());
	}

	@Override
	public IDiagramTypeProvider getDiagramTypeProvider() {
		return getDiagramBehavior().getDiagramTypeProvider();
	}

	/**
	 * @return the editing domain
	 */
	public TransactionalEditingDomain getEditingDomain() {
		return getDiagramBehavior().getEditingDomain();
	}

	@Override
	public DefaultEditDomain getEditDomain() {
		return super.getEditDomain();
	}

	@Override
	public GraphicalViewer getGraphicalViewer() {
		return super.getGraphicalViewer();
	}

	@Override
	public void setGraphicalViewer(GraphicalViewer viewer) {
		super.setGraphicalViewer(viewer);
	}

	@Override
	public void hookGraphicalViewer() {
		super.hookGraphicalViewer();
	}

	@Override
	public ActionRegistry getActionRegistry() {
		return super.getActionRegistry();
	}

	@SuppressWarnings("rawtypes")
	@Override
	public List getSelectionActions() {
		return super.getSelectionActions();
	}

	@Override
	protected PaletteRoot getPaletteRoot() {
		return getDiagramBehavior().getPaletteBehavior().getPaletteRoot();
	}

	/**
	 * @return whether the palette is shown: not when the tool behavior provider or the palette
	 *         preferences hide it
	 */
	private boolean isPaletteShown() {
		IDiagramTypeProvider dtp = getDiagramTypeProvider();
		IToolBehaviorProvider tbp = dtp == null ? null : dtp.getCurrentToolBehaviorProvider();
		FlyoutPreferences preferences = getDiagramBehavior().getPalettePreferences();
		return (tbp == null || tbp.isShowFlyoutPalette()) && preferences.getPaletteState() != PALETTE_HIDDEN;
	}

	@Override
	public void createPartControl(Composite parent) {
		if (getDiagramTypeProvider() == null) {
			getDiagramBehavior().createErrorPartControl(parent);
		} else if (isPaletteShown()) {
			// Graphiti's own editor builds on GEF's flyout palette editor, where a hidden or
			// collapsed palette is still a flyout beside the viewer. This stub instead has the
			// palette in a fixed side pane, and when the palette is hidden it builds the viewer
			// alone.
			super.createPartControl(parent);
		} else {
			createGraphicalViewer(parent);
		}
	}

	@Override
	protected void createPaletteViewer(Composite parent) {
		PaletteViewer viewer = new GFPaletteViewer();
		setPaletteViewer(viewer);
		viewer.createControl(parent);
		configurePaletteViewer();
		hookPaletteViewer();
		initializePaletteViewer();
	}

	@Override
	protected void initializePaletteViewer() {
		getPaletteViewer().addDragSourceListener(new TemplateTransferDragSourceListener(getPaletteViewer()));
	}

	@Override
	protected int getInitialPaletteSize() {
		int width = getDiagramBehavior().getPalettePreferences().getPaletteWidth();
		return width > 0 ? width : super.getInitialPaletteSize();
	}

	@Override
	protected void handlePaletteResized(int newSize) {
		getDiagramBehavior().getPalettePreferences().setPaletteWidth(newSize);
	}

	@Override
	protected void createGraphicalViewer(Composite parent) {
		getDiagramBehavior().createGraphicalViewer(parent);
	}

	@Override
	protected void initializeGraphicalViewer() {
		getDiagramBehavior().initializeGraphicalViewer();
	}

	@Override
	public void selectPictogramElements(PictogramElement[] pictogramElements) {
		getDiagramBehavior().selectPictogramElements(pictogramElements);
	}

	@Override
	public PictogramElement[] getSelectedPictogramElements() {
		return getDiagramBehavior().getSelectedPictogramElements();
	}

	@Override
	public void setPictogramElementForSelection(PictogramElement pictogramElement) {
		getDiagramBehavior().setPictogramElementsForSelection(pictogramElement == null ? null
				: new PictogramElement[] { pictogramElement });
	}

	@Override
	public void setPictogramElementsForSelection(PictogramElement[] pictogramElements) {
		getDiagramBehavior().setPictogramElementsForSelection(pictogramElements);
	}

	@Override
	public void updateDirtyState() {
		firePropertyChange(PROP_DIRTY);
	}

	@Override
	public void commandStackChanged(EventObject event) {
		super.commandStackChanged(event);
		updateDirtyState();
	}

	@Override
	public boolean isDirty() {
		return getDiagramBehavior().isDirty();
	}

	@Override
	public void doSave(IProgressMonitor monitor) {
		getDiagramBehavior().getPersistencyBehavior().saveDiagram(monitor);
		updateDirtyState();
	}

	@Override
	public boolean isSaveAsAllowed() {
		return false;
	}

	@Override
	public String getContributorId() {
		// Graphiti's tabbed property contributor of a diagram: its diagram type id + ".PropertyContributor".
		IDiagramTypeProvider provider = getDiagramTypeProvider();
		return provider != null && provider.getDiagram() != null
				? provider.getDiagram().getDiagramTypeId() + ".PropertyContributor" : getSite().getId(); //$NON-NLS-1$
	}

	@SuppressWarnings("rawtypes")
	@Override
	public Object getAdapter(Class type) {
		if (type == IDiagramContainerUI.class || type == DiagramBehavior.class) {
			return type == DiagramBehavior.class ? getDiagramBehavior() : this;
		}
		if (type == TransactionalEditingDomain.class) {
			return getEditingDomain();
		}
		if (type == ZoomManager.class && getGraphicalViewer() != null) {
			return getGraphicalViewer().getProperty(ZoomManager.class.toString());
		}
		return super.getAdapter(type);
	}

	@Override
	public void dispose() {
		if (diagramBehavior != null) {
			diagramBehavior.dispose();
		}
		super.dispose();
	}

	/**
	 * A diagram input made for a file input: the diagram is found in the file, its type decides
	 * the provider, and the file input's name, tool tip and persistence are kept.
	 */
	private static final class FileDiagramEditorInput extends DiagramEditorInput {

		private final IFileEditorInput fileInput;

		FileDiagramEditorInput(URI uri, IFileEditorInput fileInput) {
			super(uri, null);
			this.fileInput = fileInput;
		}

		@Override
		public String getName() {
			return fileInput.getName();
		}
	}
}
