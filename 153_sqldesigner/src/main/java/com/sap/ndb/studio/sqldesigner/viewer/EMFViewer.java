/*
 * Shows a design model (one root view holding table views, comments and joins) as draw2d figures
 * on a canvas. The viewer supplies content, event, figure and engine providers to the framework
 * base class. It attaches one shared EMF adapter to model objects and their related objects, so
 * every model notification is forwarded to the viewer's model as a property change. During a root
 * load the visible joins are taken once as a snapshot, and table views get their join dependencies
 * from it. The snapshot is cleared when loading completes, and registered load listeners are then
 * notified later on the display thread.
 */
package com.sap.ndb.studio.sqldesigner.viewer;

import com.torvevia.bimodeler.bigf.figures.CommentFigure;
import com.torvevia.bimodeler.bigf.figures.TableFigure;
import com.torvevia.bimodeler.bigf.figures.utilitary.connection.CustomShortestPathRouter;
import com.torvevia.bimodeler.bigf.figures.utilitary.connection.DirectConnectionRouter;
import com.torvevia.bimodeler.bigf.figures.utilitary.connection.ManhattanConnectionRouter;
import com.torvevia.bimodeler.bigf.helpers.SharedContext;
import com.torvevia.bimodeler.bigf.viewer.abstracts.AbstractContentProvider;
import com.torvevia.bimodeler.bigf.viewer.abstracts.AbstractEventProvider;
import com.torvevia.bimodeler.bigf.viewer.abstracts.AbstractFigureProvider;
import com.torvevia.bimodeler.bigf.viewer.abstracts.AbstractTooltipProvider;
import com.torvevia.bimodeler.bigf.viewer.abstracts.AbstractViewer;
import com.torvevia.bimodeler.bigf.viewer.abstracts.AbstractViewerCanvas;
import com.torvevia.bimodeler.bigf.viewer.interfaces.IEngineListener;
import com.sap.ndb.studio.sql.model.tables.Column;
import com.sap.ndb.studio.sqldesigner.model.Join;
import com.sap.ndb.studio.sqldesigner.model.Table;
import com.sap.ndb.studio.sqldesigner.model.view.Comment;
import com.sap.ndb.studio.sqldesigner.model.view.SQLDesignerView;
import com.sap.ndb.studio.sqldesigner.model.view.TableView;
import com.sap.ndb.studio.sqldesigner.tools.JoinHelper;
import com.sap.ndb.studio.sqldesigner.tools.PreferencesHelper;
import com.sap.ndb.studio.sqldesigner.tools.ViewerPrefsConstants;
import com.sap.ui.controls.swt.basic.tooltips.AbstractCompositeTooltip;
import com.sap.ui.controls.swt.basic.tooltips.TooltipDescriptor;

import java.util.ArrayList;
import java.util.List;

import org.eclipse.draw2d.AbstractRouter;
import org.eclipse.draw2d.IFigure;
import org.eclipse.draw2d.geometry.Dimension;
import org.eclipse.draw2d.geometry.Rectangle;
import org.eclipse.emf.common.notify.Notification;
import org.eclipse.emf.ecore.EObject;
import org.eclipse.swt.graphics.Point;
import org.eclipse.swt.graphics.Region;
import org.eclipse.swt.widgets.Display;
import org.eclipse.swt.widgets.Event;
import org.eclipse.swt.widgets.Listener;
import org.eclipse.ui.IWorkbenchSite;

public class EMFViewer extends AbstractViewer<EObject, Integer> {

	public static final int READ_ONLY = 0;
	public static final int CONTEXT_EDITION = 1;

	/**
	 * One adapter instance is shared by all hooked objects; hookModel and unhookModel check
	 * eAdapters first, so it is attached at most once per object.
	 */
	private ModelListener modelListener = new ModelListener();
	/**
	 * Set only between onBeforeRootLoad and onLoadComplete; while non-null, getConnections and
	 * getLoadDependencies read this snapshot instead of asking the model again.
	 */
	private List<Join> cachedJoins;
	private EMFTooltipProvider tooltipProvider;
	private List<Listener> loadListeners = new ArrayList<Listener>();

	public EMFViewer(AbstractViewerCanvas<EObject, Integer> canvas, IWorkbenchSite site, SharedContext sharedContext) {
		super(canvas, site, sharedContext);
		// The return value is ignored; the call matters only for its side effect of filling
		// tooltipProvider and creating the canvas tooltip.
		createTooltipProvider();
		setCenterOnSelection(true);
	}

	/**
	 * The tooltip maps a canvas point to the figure under it and then to that figure's model
	 * element. The method returns null; the provider is kept only in the field that
	 * getTooltipDescriptor reads.
	 */
	protected AbstractTooltipProvider<EObject> createTooltipProvider() {
		tooltipProvider = new EMFTooltipProvider();
		new AbstractCompositeTooltip(canvas, tooltipProvider) {

			protected Object getElementAt(Point where) {
				IFigure figure = getRootFigure().findFigureAt(where.x, where.y);
				return getFigureProvider().getElement(figure);
			}
		};

		return null;
	}

	/**
	 * Only table and comment figures count, so connections do not widen the result.
	 */
	public Dimension getDimensions() {
		Region region = new Region();
		for (IFigure figure : getFigureProvider().getAllFigures()) {
			if (figure instanceof TableFigure || figure instanceof CommentFigure) {
				Rectangle rect = figure.getBounds();
				region.add(rect.x, rect.y, rect.width, rect.height);
			}
		}

		// compute buffer
		org.eclipse.swt.graphics.Rectangle regionBounds = region.getBounds();
		regionBounds.width += 32;
		regionBounds.height += 32;

		// Region wraps a native resource, so it is disposed once its bounds have been read.
		region.dispose();
		return new Dimension(regionBounds.width, regionBounds.height);
	}

	@Override
	public boolean isSelectionEmpty() {
		if (super.isSelectionEmpty()) {
			return true;
		}
		TemplatedStructuredSelection<EObject> selection = getSelection();
		// A selection holding only the root view is treated as empty, like selecting the blank
		// canvas.
		if (selection.size() == 1 && selection.toList().get(0) instanceof SQLDesignerView) {
			return true;
		}
		return false;
	}

	public void contextChanged(SharedContext.DrawingContextDetail contextChange) {
		refreshAll();
	}

	@Override
	public SQLDesignerView getInput() {
		return (SQLDesignerView) super.getInput();
	}

	/**
	 * During a load this returns the cached visible joins; at other times it returns every join of
	 * the designer, visible or not.
	 */
	public List<Join> getConnections() {
		if (cachedJoins != null) {
			return cachedJoins;
		}
		return getInput().getSqlDesigner().getJoins();
	}

	public void addLoadCompletionListener(Listener listener) {
		if (!loadListeners.contains(listener)) {
			loadListeners.add(listener);
		}
	}

	public void removeLoadCompletionListener(Listener listener) {
		if (loadListeners.contains(listener)) {
			loadListeners.remove(listener);
		}
	}

	public ModelListener getModelListener() {
		return this.modelListener;
	}

	protected AbstractContentProvider<EObject> createContentProvider() {
		return new EMFContentProvider();
	}

	protected AbstractEventProvider<EObject> createEventProvider() {
		return new EMFEventProvider(this);
	}

	protected AbstractFigureProvider<EObject> createFigureProvider() {
		return new EMFFigureProvider(this);
	}

	@Override
	protected List<EObject> getLoadDependencies(EObject element) {
		if (element instanceof TableView) {
			List<EObject> dependencies = new ArrayList<EObject>();
			// Every visible join that is not yet loaded is returned, not only the joins that touch
			// this table.
			for (Join join : cachedJoins != null ? cachedJoins : JoinHelper.getVisibleJoins(getInput())) {
				if (!getFigureProvider().isLoaded(join)) {
					dependencies.add(join);
				}
			}
			return dependencies;
		}
		return super.getLoadDependencies(element);
	}

	@Override
	protected List<EObject> getUnloadDependencies(EObject element) {
		// Only loaded joins whose left or right table is this view's table are returned. The
		// designer null check skips this when the input has no designer.
		if (element instanceof TableView && getInput().getSqlDesigner() != null) {
			List<EObject> dependencies = new ArrayList<EObject>();
			TableView tableView = (TableView) element;
			for (Join join : getInput().getSqlDesigner().getJoins()) {
				if ((join.getLeftTable() == tableView.getTable() || join.getRightTable() == tableView.getTable())
						&& getFigureProvider().isLoaded(join)) {
					dependencies.add(join);
				}
			}
			return dependencies;
		}
		return super.getUnloadDependencies(element);
	}

	public TooltipDescriptor getTooltipDescriptor(Object element) {
		return tooltipProvider.getTooltipDescriptor(element);
	}

	protected void initialize() {
		setTooltipProvider(null);
	}

	protected AbstractRouter getMainRouter() {
		AbstractRouter newRouter = null;
		String routerType = PreferencesHelper.getString(ViewerPrefsConstants.ViewerPrefs.PREF_DFROUTER);
		// "Direct" and "Manhattan" pick those routers; any other value falls through to the
		// shortest-path router with a spacing of 5.
		if (routerType.compareTo("Direct") == 0)
			newRouter = new DirectConnectionRouter();
		else if (routerType.compareTo("Manhattan") == 0)
			newRouter = new ManhattanConnectionRouter();
		else {
			newRouter = new CustomShortestPathRouter(this);
			((CustomShortestPathRouter) newRouter).setSpacing(5);
		}
		return newRouter;
	}

	@Override
	protected void hookModel(EObject element) {
		if (element == null) {
			return;
		}
		// Recursion follows getRelatedNotifiers: the root view hooks its designer, and a table
		// view hooks its table. A null related object stops at the null check above.
		if (!element.eAdapters().contains(modelListener)) {
			element.eAdapters().add(modelListener);
		}
		for (EObject relatedElement : getRelatedNotifiers(element)) {
			hookModel(relatedElement);
		}
	}

	@Override
	protected void unhookModel(EObject element) {
		if (element == null) {
			return;
		}
		// Related objects are unhooked before the element itself, the reverse of the order used in
		// hookModel.
		for (EObject relatedElement : getRelatedNotifiers(element)) {
			unhookModel(relatedElement);
		}
		if (element.eAdapters().contains(modelListener)) {
			element.eAdapters().remove(modelListener);
		}
	}

	@Override
	public boolean canHandle(EObject element) {
		SQLDesignerView sqlDesignerView = getInput();
		if (element instanceof SQLDesignerView) {
			return sqlDesignerView == element;
		} else if (element instanceof Comment) {
			return sqlDesignerView.getComments().contains(element);
		} else if (element instanceof TableView) {
			return sqlDesignerView.getTableViews().contains(element);
		} else if (element instanceof Join) {
			return getConnections().contains(element);
		} else if (element instanceof Column) {
			// A column is accepted when the table that owns it has a table view known to the
			// figure provider.
			EMFFigureProvider figureProvider = (EMFFigureProvider) getFigureProvider();
			TableView tableView = figureProvider.getTableViewFromTable((Table) ((Column) element).getColumnBasedObject());
			if (tableView != null) {
				return true;
			}
		}
		return false;
	}

	protected List<EObject> getRelatedNotifiers(EObject element) {
		List<EObject> relatedNotifiers = new ArrayList<EObject>();
		if (element instanceof SQLDesignerView) {

			// Only these two element types have related notifiers, one each; every other type
			// yields an empty list.
			relatedNotifiers.add(((SQLDesignerView) element).getSqlDesigner());

		} else if (element instanceof TableView) {

			relatedNotifiers.add(((TableView) element).getTable());
		}
		return relatedNotifiers;
	}

	@Override
	protected void onDispose() {
		super.onDispose();
	}

	protected void onBeforeRootLoad() {
		// The snapshot is taken before the root load begins, so all table views loaded in this
		// pass see the same join list.
		cachedJoins = JoinHelper.getVisibleJoins(getInput());
	}

	@Override
	protected void onLoadComplete() {
		super.onLoadComplete();
		// The cache is cleared before listeners run, so later calls read the live model again.
		cachedJoins = null;
		// Display.getCurrent() is only non-null on the UI thread, so this must run there.
		// Listeners fire in a later event-loop pass, after the current load call has returned.
		Display.getCurrent().asyncExec(new Runnable() {

			@Override
			public void run() {
				fireLoadListeners();
			}
		});
	}

	protected void fireLoadListeners() {
		// Iterating over a copy lets a listener add or remove listeners while being notified
		// without a ConcurrentModificationException. Each listener receives its own new, empty
		// Event.
		List<Listener> copy = new ArrayList<Listener>(loadListeners);
		for (Listener listener : copy) {
			listener.handleEvent(new Event());
		}
	}

	@Override
	protected void onLoad(EObject element) {
	}

	class ModelListener extends EMFListener {

		public void notifyChanged(Notification notification) {
			// Each notification's event type, feature ID, notifier, old value and new value are
			// passed unchanged to the viewer model's property-change event.
			getModel().firePropertyChanged(notification.getEventType(), notification.getFeatureID(Integer.class), (EObject) notification.getNotifier(),
					notification.getOldValue(), notification.getNewValue());
		}
	}

	public void setManualColoring(boolean manualColoring) {
		((EMFFigureProvider) getFigureProvider()).setManualColoring(manualColoring);
	}

	protected IEngineListener<EObject, Integer> createEngineListener() {
		return new EMFEngineListener(this);
	}
}
