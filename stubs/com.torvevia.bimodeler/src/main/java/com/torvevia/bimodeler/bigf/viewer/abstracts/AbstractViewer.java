/* Stand-in for the Torvevia BI modeler graphical framework (com.torvevia.bimodeler.bigf): the generic diagram viewer that loads model elements as Draw2d figures. */
package com.torvevia.bimodeler.bigf.viewer.abstracts;

import com.torvevia.bimodeler.bigf.figures.RootFigure;
import com.torvevia.bimodeler.bigf.figures.interfaces.IHighlightable;
import com.torvevia.bimodeler.bigf.figures.utilitary.connection.DirectConnectionRouter;
import com.torvevia.bimodeler.bigf.helpers.SharedContext;
import com.torvevia.bimodeler.bigf.model.abstracts.AbstractModel;
import com.torvevia.bimodeler.bigf.viewer.adapters.dnd.DropTargetAdapterEx;
import com.torvevia.bimodeler.bigf.viewer.interfaces.IEngineListener;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Iterator;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Set;

import org.eclipse.core.runtime.ListenerList;
import org.eclipse.draw2d.AbstractRouter;
import org.eclipse.draw2d.Connection;
import org.eclipse.draw2d.ConnectionRouter;
import org.eclipse.draw2d.FreeformLayer;
import org.eclipse.draw2d.IFigure;
import org.eclipse.draw2d.Viewport;
import org.eclipse.draw2d.geometry.Dimension;
import org.eclipse.draw2d.geometry.Rectangle;
import org.eclipse.jface.viewers.ISelection;
import org.eclipse.jface.viewers.ISelectionChangedListener;
import org.eclipse.jface.viewers.ISelectionProvider;
import org.eclipse.jface.viewers.IStructuredSelection;
import org.eclipse.jface.viewers.SelectionChangedEvent;
import org.eclipse.jface.viewers.StructuredSelection;
import org.eclipse.ui.IWorkbenchSite;

/**
 * Shows a model as a Draw2d diagram on an {@link AbstractViewerCanvas}. The input becomes the
 * {@link RootFigure}; the content provider tells which elements go below each element, the figure
 * provider creates their figures and tells where they go, the event provider handles the user's
 * gestures and the engine listener turns model changes into loads, unloads and redraws.
 * <p>
 * An element is loaded when the viewer handles it ({@link #canHandle(Object)}): its figure is
 * created, placed, hooked to the model and brought up to date, then its children are loaded. Its
 * load completes ({@link #onLoad(Object)}) once its load dependencies are loaded. Unloading first
 * unloads the unload dependencies. The viewer is the selection provider of its elements.
 * 
 * @param <E>
 *            type of the model elements
 * @param <F>
 *            type of the property identifiers
 */
public abstract class AbstractViewer<E, F> implements ISelectionProvider, SharedContext.ISharedContextListener {

	/**
	 * A structured selection of elements of one type.
	 * 
	 * @param <T>
	 *            type of the selected elements
	 */
	public static class TemplatedStructuredSelection<T> extends StructuredSelection {

		/**
		 * Creates an empty selection.
		 */
		public TemplatedStructuredSelection() {
			super();
		}

		/**
		 * @param elements
		 *            the selected elements, in order
		 */
		public TemplatedStructuredSelection(List<T> elements) {
			super(elements);
		}

		@SuppressWarnings("unchecked")
		@Override
		public List<T> toList() {
			return super.toList();
		}

		@SuppressWarnings("unchecked")
		@Override
		public Iterator<T> iterator() {
			return super.iterator();
		}

		@SuppressWarnings("unchecked")
		@Override
		public T getFirstElement() {
			return (T) super.getFirstElement();
		}
	}

	/** Edition mode: the user may change the diagram. */
	private static final int EDITION_MODE = -1;

	/** The dimming given to dimmed elements, in percent. */
	private static final int DIM_LEVEL = 20;

	/** The canvas that shows the diagram. */
	protected final AbstractViewerCanvas<E, F> canvas;

	private final IWorkbenchSite site;

	private final SharedContext sharedContext;

	private final double[] availableScaleValues = { 0.25, 0.5, 0.75, 1.0, 1.25, 1.5, 2.0, 3.0, 4.0 };

	private final List<E> selection = new ArrayList<E>();

	private final ListenerList<ISelectionChangedListener> selectionListeners = new ListenerList<ISelectionChangedListener>();

	private final Set<E> highlightedElements = new LinkedHashSet<E>();

	private final Set<E> dimmedElements = new LinkedHashSet<E>();

	private final Set<E> waitingElements = new LinkedHashSet<E>();

	private AbstractModel<E, F> model;

	private AbstractContentProvider<E> contentProvider;

	private AbstractFigureProvider<E> figureProvider;

	private AbstractEventProvider<E> eventProvider;

	private AbstractTooltipProvider<E> tooltipProvider;

	private IEngineListener<E, F> engineListener;

	private ConnectionRouter connectionRouter;

	private E input;

	private RootFigure rootFigure;

	private String id;

	private int mode = EDITION_MODE;

	private boolean centerOnSelection;

	private boolean initialized;

	private boolean disposed;

	/**
	 * @param canvas
	 *            the canvas that shows the diagram
	 * @param site
	 *            the workbench site of the part showing the viewer, may be <code>null</code>
	 * @param sharedContext
	 *            the drawing settings of the diagram
	 */
	public AbstractViewer(AbstractViewerCanvas<E, F> canvas, IWorkbenchSite site, SharedContext sharedContext) {
		this.canvas = canvas;
		this.site = site;
		this.sharedContext = sharedContext != null ? sharedContext : new SharedContext();
		this.sharedContext.addContextListener(this);
	}

	// --------------------------------------------------------------------------------------------
	// parts created by subclasses

	/**
	 * @return the content provider; created once, when first needed
	 */
	protected abstract AbstractContentProvider<E> createContentProvider();

	/**
	 * @return the figure provider; created once, when first needed
	 */
	protected abstract AbstractFigureProvider<E> createFigureProvider();

	/**
	 * @return the event provider; created once, when first needed
	 */
	protected abstract AbstractEventProvider<E> createEventProvider();

	/**
	 * @return a tooltip provider for {@link #setTooltipProvider(AbstractTooltipProvider)},
	 *         <code>null</code> when tooltips come from elsewhere
	 */
	protected abstract AbstractTooltipProvider<E> createTooltipProvider();

	/**
	 * @return the listener put on the model; created once, when first needed
	 */
	protected abstract IEngineListener<E, F> createEngineListener();

	/**
	 * Starts listening to the changes of a loaded element.
	 * 
	 * @param element
	 *            the element
	 */
	protected abstract void hookModel(E element);

	/**
	 * Stops listening to the changes of an element being unloaded.
	 * 
	 * @param element
	 *            the element
	 */
	protected abstract void unhookModel(E element);

	/**
	 * @return the content provider
	 */
	public AbstractContentProvider<E> getContentProvider() {
		if (contentProvider == null) {
			contentProvider = createContentProvider();
		}
		return contentProvider;
	}

	/**
	 * @return the figure provider
	 */
	public AbstractFigureProvider<E> getFigureProvider() {
		if (figureProvider == null) {
			figureProvider = createFigureProvider();
		}
		return figureProvider;
	}

	/**
	 * @return the event provider
	 */
	public AbstractEventProvider<E> getEventProvider() {
		if (eventProvider == null) {
			eventProvider = createEventProvider();
			eventProvider.hookCanvas(canvas);
			for (IFigure figure : createdFigures()) {
				eventProvider.hookFigure(figure);
			}
		}
		return eventProvider;
	}

	/**
	 * @param tooltipProvider
	 *            gives the tooltips of the figures loaded from now on; <code>null</code> for none
	 */
	public void setTooltipProvider(AbstractTooltipProvider<E> tooltipProvider) {
		this.tooltipProvider = tooltipProvider;
	}

	/**
	 * @return the model, <code>null</code> before one is set
	 */
	public AbstractModel<E, F> getModel() {
		return model;
	}

	/**
	 * Sets the model; the viewer's engine listener moves from the old model to the new one.
	 * 
	 * @param model
	 *            the model
	 */
	public void setModel(AbstractModel<E, F> model) {
		if (engineListener == null) {
			engineListener = createEngineListener();
		}
		if (this.model != null) {
			this.model.removeEngineListener(engineListener);
		}
		this.model = model;
		if (model != null) {
			model.addEngineListener(engineListener);
		}
	}

	// --------------------------------------------------------------------------------------------
	// simple properties

	/**
	 * @return the canvas that shows the diagram
	 */
	public AbstractViewerCanvas<E, F> getCanvas() {
		return canvas;
	}

	/**
	 * @return the workbench site, may be <code>null</code>
	 */
	public IWorkbenchSite getSite() {
		return site;
	}

	/**
	 * @return the drawing settings of the diagram
	 */
	public SharedContext getSharedContext() {
		return sharedContext;
	}

	/**
	 * @return the id of the viewer
	 */
	public String getId() {
		return id;
	}

	/**
	 * @param id
	 *            the id of the viewer, for example the name of the shown diagram
	 */
	public void setId(String id) {
		this.id = id;
	}

	/**
	 * @return -1 in edition mode (the default); other values are read-only modes defined by the
	 *         subclasses
	 */
	public int getMode() {
		return mode;
	}

	/**
	 * @param mode
	 *            -1 for edition, another value for a read-only mode
	 */
	public void setMode(int mode) {
		this.mode = mode;
	}

	/**
	 * @param centerOnSelection
	 *            whether selecting an element with reveal scrolls it to the centre of the canvas
	 */
	public void setCenterOnSelection(boolean centerOnSelection) {
		this.centerOnSelection = centerOnSelection;
	}

	/**
	 * @return the zoom levels offered, in increasing order
	 */
	public double[] getAvailableScaleValues() {
		return availableScaleValues.clone();
	}

	/**
	 * @return whether the viewer shows the element; by default any element
	 */
	public boolean canHandle(E element) {
		return element != null;
	}

	/**
	 * @return the input, <code>null</code> if none
	 */
	public E getInput() {
		return input;
	}

	/**
	 * Shows another model: the current diagram is unloaded, then the new input is loaded.
	 * 
	 * @param input
	 *            the new input, <code>null</code> for an empty viewer
	 */
	public void setInput(E input) {
		if (this.input != null) {
			unloadFromUI(this.input);
		}
		unloadAll();
		this.input = input;
		if (input != null) {
			loadFromModel(input);
		}
	}

	/**
	 * @return the root figure, loading the input if it is not loaded yet; <code>null</code>
	 *         without input
	 */
	public RootFigure getRootFigure() {
		if (rootFigure == null && input != null) {
			loadFromModel(input);
		}
		return rootFigure;
	}

	/**
	 * @return the root figure if it exists, else <code>null</code>
	 */
	public RootFigure getRootFigureNoCreate() {
		return rootFigure;
	}

	/**
	 * @return the drop target of the canvas
	 */
	public DropTargetAdapterEx getDropTargetAdapter() {
		return canvas.dropTargetAdapter;
	}

	/**
	 * @return the size the diagram takes: from the origin to the right and bottom edges of its
	 *         figures
	 */
	public Dimension getDimensions() {
		Rectangle union = null;
		for (IFigure figure : createdFigures()) {
			if (figure == rootFigure || !figure.isVisible()) {
				continue;
			}
			union = union == null ? figure.getBounds().getCopy() : union.union(figure.getBounds());
		}
		return union == null ? new Dimension(0, 0) : new Dimension(Math.max(0, union.right()), Math.max(0, union.bottom()));
	}

	// --------------------------------------------------------------------------------------------
	// loading

	/**
	 * Called once, before the first root figure is created.
	 */
	protected void initialize() {
		// hook: nothing by default
	}

	/**
	 * Called before the input is loaded.
	 */
	protected void onBeforeRootLoad() {
		// hook: nothing by default
	}

	/**
	 * Called when the load of an element completes, its load dependencies being loaded.
	 * 
	 * @param element
	 *            the element
	 */
	protected void onLoad(E element) {
		// hook: nothing by default
	}

	/**
	 * Called when the input and everything below it is loaded. Routes the joins and draws the
	 * diagram again.
	 */
	protected void onLoadComplete() {
		routeConnections();
		if (rootFigure != null) {
			rootFigure.revalidate();
			rootFigure.repaint();
		}
	}

	/**
	 * @param element
	 *            an element being loaded
	 * @return the elements that must be loaded for its load to complete; by default none
	 */
	protected List<E> getLoadDependencies(E element) {
		return new ArrayList<E>();
	}

	/**
	 * @param element
	 *            an element being unloaded
	 * @return the elements to unload before it; by default none
	 */
	protected List<E> getUnloadDependencies(E element) {
		return new ArrayList<E>();
	}

	/**
	 * @return the router of the joins when none is set; by default straight lines
	 */
	protected AbstractRouter getMainRouter() {
		return new DirectConnectionRouter();
	}

	/**
	 * Loads an element, and below it what the content provider gives. Loading the input loads the
	 * whole diagram.
	 * 
	 * @param element
	 *            the element
	 */
	public void loadFromModel(E element) {
		if (element == null || disposed || !canHandle(element)) {
			return;
		}
		boolean root = element == input && rootFigure == null;
		if (root) {
			if (!initialized) {
				initialized = true;
				initialize();
			}
			onBeforeRootLoad();
		}
		getEventProvider();
		loadElement(element);
		completeWaitingLoads();
		if (root) {
			onLoadComplete();
		} else {
			routeConnections();
		}
	}

	private void loadElement(E element) {
		if (!canHandle(element)) {
			return;
		}
		AbstractFigureProvider<E> provider = getFigureProvider();
		IFigure figure = provider.registered(element);
		boolean created = false;
		if (figure == null) {
			figure = provider.create(element);
			if (figure == null || provider.registered(element) != null) {
				return;
			}
			provider.register(element, figure);
			created = true;
			if (element == input && figure instanceof RootFigure) {
				rootFigure = (RootFigure) figure;
				canvas.setContents(rootFigure);
			}
		}
		if (figure.getParent() == null && figure != rootFigure) {
			IFigure parent = provider.getParentFigure(element);
			if (parent != null) {
				parent.add(figure);
			}
		}
		if (created) {
			if (figure instanceof Connection) {
				((Connection) figure).setConnectionRouter(getConnectionRouter());
			}
			if (figure instanceof SharedContext.ISharedContextSupport
					&& ((SharedContext.ISharedContextSupport) figure).getSharedContext() == null) {
				((SharedContext.ISharedContextSupport) figure).setSharedContext(sharedContext);
			}
			if (tooltipProvider != null) {
				figure.setToolTip(tooltipProvider.getTooltip(element));
			}
			getEventProvider().hookFigure(figure);
			hookModel(element);
			provider.updateFigure(element);
			applyAppearance(element, figure);
			for (E child : getContentProvider().getDisplayableChildren(element)) {
				loadElement(child);
			}
			waitingElements.add(element);
		}
	}

	/**
	 * Completes the loads whose dependencies are loaded; a dependency still missing is loaded
	 * first when the viewer handles it.
	 */
	private void completeWaitingLoads() {
		boolean progress = true;
		while (progress && !waitingElements.isEmpty()) {
			progress = false;
			for (E element : new ArrayList<E>(waitingElements)) {
				List<E> missing = new ArrayList<E>();
				for (E dependency : getLoadDependencies(element)) {
					if (!getFigureProvider().isLoaded(dependency)) {
						missing.add(dependency);
					}
				}
				for (E dependency : missing) {
					loadElement(dependency);
				}
				boolean complete = true;
				for (E dependency : missing) {
					complete &= getFigureProvider().isLoaded(dependency);
				}
				if (complete) {
					waitingElements.remove(element);
					onLoad(element);
					progress = true;
				}
			}
		}
	}

	/**
	 * Unloads an element: first its unload dependencies, then the elements shown inside its
	 * figure, then the element itself.
	 * 
	 * @param element
	 *            the element
	 */
	public void unloadFromUI(E element) {
		AbstractFigureProvider<E> provider = figureProvider;
		IFigure figure = element != null && provider != null ? provider.registered(element) : null;
		if (figure == null) {
			return;
		}
		for (E dependency : getUnloadDependencies(element)) {
			if (dependency != element) {
				unloadFromUI(dependency);
			}
		}
		for (E loaded : provider.loadedElements()) {
			IFigure other = provider.registered(loaded);
			if (other != null && other != figure && isInside(other, figure)) {
				unloadFromUI(loaded);
			}
		}
		provider.unregister(element);
		unhookModel(element);
		waitingElements.remove(element);
		highlightedElements.remove(element);
		dimmedElements.remove(element);
		if (eventProvider != null) {
			eventProvider.unhookFigure(figure);
		}
		if (figure == rootFigure) {
			rootFigure = null;
			if (!canvas.isDisposed()) {
				canvas.setContents(new FreeformLayer());
			}
		} else if (figure.getParent() != null) {
			figure.getParent().remove(figure);
		}
		if (selection.remove(element)) {
			fireSelectionChanged();
		}
	}

	/**
	 * @return the created figures; none while the figure provider is not created, so that it is
	 *         not created before the subclass is ready for it
	 */
	private List<IFigure> createdFigures() {
		return figureProvider != null ? figureProvider.getAllFigures() : new ArrayList<IFigure>();
	}

	/**
	 * @return the figure of an element; none while the figure provider is not created
	 */
	private IFigure figureOf(E element) {
		return figureProvider != null ? figureProvider.getFigureNoCreate(element) : null;
	}

	/**
	 * @return the loaded elements; none while the figure provider is not created
	 */
	private List<E> loadedElements() {
		return figureProvider != null ? figureProvider.loadedElements() : new ArrayList<E>();
	}

	private static boolean isInside(IFigure figure, IFigure container) {
		for (IFigure parent = figure.getParent(); parent != null; parent = parent.getParent()) {
			if (parent == container) {
				return true;
			}
		}
		return false;
	}

	private void unloadAll() {
		List<E> loaded = new ArrayList<E>(loadedElements());
		Collections.reverse(loaded);
		for (E element : loaded) {
			unloadFromUI(element);
		}
	}

	/**
	 * Brings the figure of an element up to date with the element.
	 * 
	 * @param element
	 *            the element
	 */
	public void updateFigure(E element) {
		getFigureProvider().updateFigure(element);
	}

	/**
	 * Brings every figure up to date and draws the diagram again.
	 */
	public void refreshAll() {
		for (E element : loadedElements()) {
			getFigureProvider().updateFigure(element);
		}
		routeConnections();
		if (rootFigure != null) {
			rootFigure.revalidate();
			rootFigure.repaint();
		}
	}

	/**
	 * Lays out and draws the diagram now, instead of on the next update.
	 */
	public void forceUpdate() {
		if (rootFigure != null) {
			rootFigure.validate();
		}
		if (!canvas.isDisposed()) {
			canvas.getLightweightSystem().getUpdateManager().performUpdate();
		}
	}

	/**
	 * Redraws the drawing settings change: by default the whole diagram is refreshed.
	 */
	@Override
	public void contextChanged(SharedContext.DrawingContextDetail detail) {
		refreshAll();
	}

	// --------------------------------------------------------------------------------------------
	// routing

	private ConnectionRouter getConnectionRouter() {
		if (connectionRouter == null) {
			connectionRouter = getMainRouter();
			if (connectionRouter == null) {
				connectionRouter = ConnectionRouter.NULL;
			}
		}
		return connectionRouter;
	}

	/**
	 * Sets the router of the joins and routes them again.
	 * 
	 * @param router
	 *            the router
	 */
	public void setConnectionRouter(ConnectionRouter router) {
		this.connectionRouter = router;
		for (IFigure figure : createdFigures()) {
			if (figure instanceof Connection) {
				((Connection) figure).setConnectionRouter(getConnectionRouter());
			}
		}
	}

	/**
	 * Routes the connection of an element again.
	 * 
	 * @param element
	 *            the element of a connection
	 */
	public void routeConnection(E element) {
		IFigure figure = figureOf(element);
		if (figure instanceof Connection) {
			Connection connection = (Connection) figure;
			if (connection.getConnectionRouter() == null || connection.getConnectionRouter() == ConnectionRouter.NULL) {
				connection.setConnectionRouter(getConnectionRouter());
			}
			connection.revalidate();
		}
	}

	/**
	 * Routes all connections again.
	 */
	public void routeConnections() {
		for (IFigure figure : createdFigures()) {
			if (figure instanceof Connection) {
				figure.revalidate();
			}
		}
	}

	// --------------------------------------------------------------------------------------------
	// highlighting

	/**
	 * @return the highlighted elements
	 */
	public Set<E> getHighlightedElements() {
		return Collections.unmodifiableSet(highlightedElements);
	}

	/**
	 * @return the dimmed elements
	 */
	public Set<E> getDimmedElements() {
		return Collections.unmodifiableSet(dimmedElements);
	}

	/**
	 * Highlights elements, in addition to those highlighted before.
	 * 
	 * @param elements
	 *            the elements
	 */
	public void highlightElements(List<? extends E> elements) {
		for (E element : elements) {
			dimmedElements.remove(element);
			highlightedElements.add(element);
			applyAppearance(element, figureOf(element));
		}
	}

	/**
	 * Dims elements, in addition to those dimmed before.
	 * 
	 * @param elements
	 *            the elements
	 */
	public void dimElements(List<? extends E> elements) {
		for (E element : elements) {
			highlightedElements.remove(element);
			dimmedElements.add(element);
			applyAppearance(element, figureOf(element));
		}
	}

	/**
	 * Gives every figure its normal look again.
	 */
	public void resetAppearance() {
		highlightedElements.clear();
		dimmedElements.clear();
		for (IFigure figure : createdFigures()) {
			if (figure instanceof IHighlightable) {
				((IHighlightable) figure).dim(0);
			}
		}
	}

	private void applyAppearance(E element, IFigure figure) {
		if (figure instanceof IHighlightable) {
			if (highlightedElements.contains(element)) {
				((IHighlightable) figure).highlight();
			} else if (dimmedElements.contains(element)) {
				((IHighlightable) figure).dim(DIM_LEVEL);
			}
		}
	}

	// --------------------------------------------------------------------------------------------
	// selection

	@Override
	public TemplatedStructuredSelection<E> getSelection() {
		return new TemplatedStructuredSelection<E>(new ArrayList<E>(selection));
	}

	/**
	 * @return whether nothing is selected
	 */
	public boolean isSelectionEmpty() {
		return selection.isEmpty();
	}

	/**
	 * Selects the shown elements among those of the selection, as the event provider works them
	 * out.
	 */
	@SuppressWarnings("unchecked")
	@Override
	public void setSelection(ISelection newSelection) {
		List<E> asked = new ArrayList<E>();
		if (newSelection instanceof IStructuredSelection) {
			asked.addAll(((IStructuredSelection) newSelection).toList());
		}
		E first = asked.isEmpty() ? null : asked.get(0);
		select(getEventProvider().inferEnclosingSelection(first, asked), true);
	}

	/**
	 * Selects one element.
	 * 
	 * @param element
	 *            the element, <code>null</code> to clear the selection
	 * @param reveal
	 *            whether to scroll the element into view
	 */
	public void setSelection(E element, boolean reveal) {
		List<E> elements = new ArrayList<E>();
		if (element != null) {
			elements.add(element);
		}
		select(elements, reveal);
	}

	/**
	 * Replaces the selection, redraws the figures whose selection changed and tells the listeners.
	 */
	void select(List<E> elements, boolean reveal) {
		List<E> old = new ArrayList<E>(selection);
		selection.clear();
		for (E element : elements) {
			if (element != null && !selection.contains(element)) {
				selection.add(element);
			}
		}
		if (old.equals(selection)) {
			if (reveal && !selection.isEmpty()) {
				reveal(selection.get(0));
			}
			return;
		}
		Set<E> changed = new LinkedHashSet<E>(old);
		changed.addAll(selection);
		for (E element : changed) {
			IFigure figure = figureOf(element);
			if (figure != null) {
				figure.repaint();
				for (Object child : figure.getChildren()) {
					((IFigure) child).repaint();
				}
			}
		}
		if (reveal && !selection.isEmpty()) {
			reveal(selection.get(0));
		}
		fireSelectionChanged();
	}

	/**
	 * Shows an element: scrolls its figure into view (to the centre of the canvas when the viewer
	 * centres on selection). With <code>null</code>, zooms so that the whole diagram fits the
	 * canvas, within the available scale values.
	 * 
	 * @param element
	 *            the element, <code>null</code> for the whole diagram
	 */
	public void reveal(E element) {
		if (rootFigure == null || canvas.isDisposed()) {
			return;
		}
		if (element == null) {
			fitToWindow();
			return;
		}
		IFigure figure = figureOf(element);
		if (figure == null || figure == rootFigure) {
			return;
		}
		Rectangle bounds = figure.getBounds().getCopy();
		figure.translateToAbsolute(bounds);
		Viewport viewport = canvas.getViewport();
		Rectangle visible = viewport.getClientArea().getCopy();
		viewport.translateToAbsolute(visible);
		int x = viewport.getViewLocation().x;
		int y = viewport.getViewLocation().y;
		if (centerOnSelection) {
			x += bounds.getCenter().x - visible.getCenter().x;
			y += bounds.getCenter().y - visible.getCenter().y;
		} else if (!visible.contains(bounds)) {
			if (bounds.x < visible.x || bounds.width > visible.width) {
				x += bounds.x - visible.x;
			} else if (bounds.right() > visible.right()) {
				x += bounds.right() - visible.right();
			}
			if (bounds.y < visible.y || bounds.height > visible.height) {
				y += bounds.y - visible.y;
			} else if (bounds.bottom() > visible.bottom()) {
				y += bounds.bottom() - visible.bottom();
			}
		}
		canvas.scrollTo(Math.max(0, x), Math.max(0, y));
	}

	private void fitToWindow() {
		Dimension diagram = getDimensions();
		org.eclipse.swt.graphics.Rectangle area = canvas.getClientArea();
		if (diagram.width <= 0 || diagram.height <= 0 || area.width <= 0 || area.height <= 0) {
			return;
		}
		double scale = Math.min((double) area.width / diagram.width, (double) area.height / diagram.height);
		rootFigure.setScale(scale);
		canvas.scrollTo(0, 0);
	}

	@Override
	public void addSelectionChangedListener(ISelectionChangedListener listener) {
		selectionListeners.add(listener);
	}

	@Override
	public void removeSelectionChangedListener(ISelectionChangedListener listener) {
		selectionListeners.remove(listener);
	}

	private void fireSelectionChanged() {
		SelectionChangedEvent event = new SelectionChangedEvent(this, getSelection());
		for (ISelectionChangedListener listener : selectionListeners) {
			listener.selectionChanged(event);
		}
	}

	// --------------------------------------------------------------------------------------------
	// disposal

	/**
	 * Called when the canvas is disposed: stops listening to every loaded element and to the
	 * drawing settings.
	 */
	protected void onDispose() {
		for (E element : loadedElements()) {
			unhookModel(element);
		}
		sharedContext.removeContextListener(this);
		if (model != null && engineListener != null) {
			model.removeEngineListener(engineListener);
		}
	}

	/**
	 * Disposes the viewer with its canvas.
	 */
	void dispose() {
		if (!disposed) {
			disposed = true;
			onDispose();
		}
	}
}
