/*
 * Shows a join-viewer model as a diagram on a draw2d canvas. The input is a JoinViewerView holding
 * table views, comments and joins. The generic viewer base gets EMF-specific content, event,
 * figure and engine-listener providers. During a root load the visible joins are cached from
 * onBeforeRootLoad until onLoadComplete. Meanwhile table views report unloaded joins as load
 * dependencies, and once loading ends the registered load listeners are notified asynchronously.
 * hookModel and unhookModel attach one shared ModelListener to model objects and their related
 * notifiers, and it forwards EMF notifications to the viewer model.
 */
package com.sap.ndb.studio.joinviewer.emf;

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
import com.sap.ndb.studio.joinviewer.model.Join;
import com.sap.ndb.studio.joinviewer.model.Table;
import com.sap.ndb.studio.joinviewer.model.view.Comment;
import com.sap.ndb.studio.joinviewer.model.view.JoinViewerView;
import com.sap.ndb.studio.joinviewer.model.view.TableView;
import com.sap.ndb.studio.joinviewer.tools.JoinHelper;
import com.sap.ndb.studio.joinviewer.tools.PreferencesHelper;
import com.sap.ndb.studio.joinviewer.tools.ViewerPrefsConstants;
import com.sap.ndb.studio.sql.model.tables.Column;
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

@SuppressWarnings("restriction")
public class EMFViewer extends AbstractViewer<EObject, Integer>
{
    public static final int READ_ONLY = 0;
    public static final int CONTEXT_EDITION = 1;
    
    /**
     * One adapter instance shared by every hooked object; the contains checks in hookModel and
     * unhookModel depend on it being this same instance, so an object never gets the listener
     * twice.
     */
    private ModelListener modelListener = new ModelListener();
    
    /**
     * Snapshot of the visible joins, set in onBeforeRootLoad and reset to null in onLoadComplete;
     * while non-null it replaces live lookups in getConnections and getLoadDependencies.
     */
    private List<Join> cachedJoins;
    /**
     * Assigned in createTooltipProvider, which the constructor calls, so getTooltipDescriptor can
     * delegate to it after construction.
     */
    private EMFTooltipProvider tooltipProvider;

    /**
     * List of load listeners
     */
    private List<Listener> loadListeners = new ArrayList<Listener>();
    
    public EMFViewer(AbstractViewerCanvas<EObject, Integer> canvas, IWorkbenchSite site, SharedContext context)
    {
        super(canvas, site, context);
        // The returned value is discarded; the call is made for its side effects of creating
        // tooltipProvider and attaching the composite tooltip to the canvas.
        createTooltipProvider();
        setCenterOnSelection(true);
    }

    /**
     * Creates the Tooltip provider of the viewer.
     * A Tooltip Provider is a delegate of the canvas.
     * @return null; the tooltip is attached directly to the canvas
     */
    @Override
    protected AbstractTooltipProvider<EObject> createTooltipProvider()
    {
        tooltipProvider = new EMFTooltipProvider();
        // The tooltip instance is not stored; it finds the element under the cursor by hit-testing
        // the root figure at the point and mapping that figure back to its model element through
        // the figure provider.
        new AbstractCompositeTooltip(canvas, tooltipProvider)
        {
            @Override
            protected Object getElementAt(Point toDisplay)
            {
                IFigure fig = getRootFigure().findFigureAt(toDisplay.x, toDisplay.y);
                return getFigureProvider().getElement(fig);
            }
        };
        // No provider is handed to the base viewer; initialize also sets the tooltip provider to
        // null, so tooltips come only from the composite tooltip.
        return null;
    }

    /**
     * Unions the bounds of table and comment figures only, so join connections do not widen the
     * result, then pads the size by 32 pixels. For example, tables at (10,10,100,50) and
     * (200,40,80,60) span x 10 to 280 and y 10 to 100, giving 270 by 90 and a result of 302 by
     * 122; the origin of the area is dropped.
     */
    @Override
    public Dimension getDimensions()
    {
        Region computedRegion = new Region();

        for (IFigure fig : getFigureProvider().getAllFigures())
        {
            if (!(fig instanceof TableFigure) && !(fig instanceof CommentFigure))
            {
                continue;
            }
            Rectangle bounds = fig.getBounds();
            computedRegion.add(bounds.x, bounds.y, bounds.width, bounds.height);
        }
        org.eclipse.swt.graphics.Rectangle regionBounds = computedRegion.getBounds();
        regionBounds.width += 32;
        regionBounds.height += 32;

        // An SWT Region holds a native handle, so it is released after its bounds have been read.
        computedRegion.dispose();
        return new Dimension(regionBounds.width, regionBounds.height);
    }

    /**
     * A selection whose only element is the input JoinViewerView counts as empty, so selecting the
     * diagram root behaves like selecting nothing.
     */
    @Override
    @SuppressWarnings("unchecked")
    public boolean isSelectionEmpty()
    {
        if (super.isSelectionEmpty()) { return true; }
        TemplatedStructuredSelection<EObject> selection = getSelection();
        if (selection.size() == 1)
        {
            List<EObject> elements = selection.toList();
            if (elements.get(0) instanceof JoinViewerView)
            {
                return true;
            }
        }
        return false;
    }
    
    /**
     * Any change to the shared drawing context triggers a full refresh, whatever detail changed.
     */
    @Override
    public void contextChanged(SharedContext.DrawingContextDetail properties)
    {
        refreshAll();
    }
    
    @Override
    public JoinViewerView getInput()
    {
        return (JoinViewerView)super.getInput();
    }
    
    /**
     * During a load this returns the cached visible joins; otherwise it returns every join of the
     * input's join viewer, visible or not.
     */
    public List<Join> getConnections()
    {
        if (cachedJoins != null)
        {
            return cachedJoins;
        }
        return getInput().getJoinViewer().getJoins();
    }

    /**
     * Adding a listener that is already registered does nothing, so each listener is notified at
     * most once per load.
     */
    public void addLoadCompletionListener(Listener listener)
    {
        if (!loadListeners.contains(listener))
        {
            loadListeners.add(listener);
        }
    }
    
    public void removeLoadCompletionListener(Listener listener)
    {
        if (loadListeners.contains(listener))
        {
            loadListeners.remove(listener);
        }
    }
    
    public ModelListener getModelListener()
    {
        return modelListener;
    }
    
    /* (non-Javadoc)
     * @see com.torvevia.bimodeler.bigf.viewer.abstracts.AbstractViewer#createContentProvider()
     */
    @Override
    protected AbstractContentProvider<EObject> createContentProvider()
    {
        return new EMFContentProvider();
    }

    /* (non-Javadoc)
     * @see com.torvevia.bimodeler.bigf.viewer.abstracts.AbstractViewer#createEventProvider()
     */
    @Override
    protected AbstractEventProvider<EObject> createEventProvider()
    {
        return new EMFEventProvider(this);
    }

    /* (non-Javadoc)
     * @see com.torvevia.bimodeler.bigf.viewer.abstracts.AbstractViewer#createFigureProvider()
     */
    @Override
    protected AbstractFigureProvider<EObject> createFigureProvider()
    {
        return new EMFFigureProvider(this);
    }
    
    @SuppressWarnings("unchecked")
    @Override
    protected List<EObject> getLoadDependencies(EObject element)
    {
        // A table view waits for every visible join that is not loaded yet.
        if (element instanceof TableView)
        {
            List<EObject> waiters = new ArrayList<EObject>();
            // Uses the snapshot when a root load is running and recomputes the visible joins
            // otherwise; the list covers all visible unloaded joins, not only those touching this
            // table.
            for (Join join : (cachedJoins != null ? cachedJoins : JoinHelper.getVisibleJoins(getInput())))
            {
                if (!getFigureProvider().isLoaded(join)){
                    waiters.add(join);
                }
            }
            return waiters;
        }
        return super.getLoadDependencies(element);
    }
    
    @SuppressWarnings("unchecked")
    @Override
    protected List<EObject> getUnloadDependencies(EObject element)
    {
    	// Unlike loading, unloading a table view waits only for loaded joins whose left or right
    	// table is this view's table, matched by identity, and it looks at all joins rather than
    	// visible ones; with no join viewer the base rule applies.
    	if (element instanceof TableView && getInput().getJoinViewer() != null)
        {
            List<EObject> waiters = new ArrayList<EObject>();
            TableView tableView = (TableView)element;
            for (Join join : getInput().getJoinViewer().getJoins())
            {
                if ((join.getLeftTable() == tableView.getTable() || join.getRightTable() == tableView.getTable()) && getFigureProvider().isLoaded(join)){
                    waiters.add(join);
                }
            }
            return waiters;
        }
        return super.getUnloadDependencies(element);
    }

    public TooltipDescriptor getTooltipDescriptor(Object element)
    {
    	return tooltipProvider.getTooltipDescriptor(element);
    }


    /**
     * The AbstractViewer method that gives an opportunity of initialization when the figure is not yet created
     */
    @Override
    protected void initialize()
    {
        // Drop the default tooltip provider; tooltips come from the composite tooltip on the canvas
        setTooltipProvider(null); 
    }

    /**
     * Method which creates the main router instance given the preference router type
     * 
     * @return The main router instance
     */
    protected AbstractRouter getMainRouter()
    {
        String routerType = PreferencesHelper.getString(ViewerPrefsConstants.ViewerPrefs.PREF_DFROUTER);
        AbstractRouter newRouter = null;

        // Matching is exact and case-sensitive; any other value, including an unknown one, selects
        // the shortest-path router with spacing 5.
        if (routerType.compareTo("Direct") == 0)    { //$NON-NLS-1$
            newRouter = new DirectConnectionRouter();
        } else if (routerType.compareTo("Manhattan") == 0) { //$NON-NLS-1$
            newRouter = new ManhattanConnectionRouter();
        } else {
            // by default, use the shortest path router
            newRouter = new CustomShortestPathRouter(this);
            ((CustomShortestPathRouter)newRouter).setSpacing(5);
        }
        return newRouter;
    }
    
    @Override
    protected void hookModel(EObject element)
    {
        if (element == null)
        {
            return;
        }

        // The listener is attached before recursing into the related notifiers, so a root view,
        // its join viewer and each table view's table are all observed.
        if (!element.eAdapters().contains(modelListener))
        {
            element.eAdapters().add(modelListener);
        }
        for (EObject currentElement : getRelatedNotifiers(element))
        {
            hookModel(currentElement);
        }
    }
    
    @Override
    protected void unhookModel(EObject element)
    {
        if (element == null)
        {
            return;
        }
        // Related notifiers are unhooked before the element itself, the reverse of hookModel's
        // order.
        for (EObject currentElement : getRelatedNotifiers(element))
        {
            unhookModel(currentElement);
        }
        if (element.eAdapters().contains(modelListener))
        {
            element.eAdapters().remove(modelListener);
        }
    }
    
    /**
     * Decides whether an element belongs to the current input, by type. Views and comments must be
     * members of the input, and joins must be in getConnections. A column is accepted when the
     * figure provider has a table view for its owning object, cast to Table. Any other type is
     * rejected.
     */
    @Override
    public boolean canHandle(EObject element)
    {
        JoinViewerView sqlDesignerView = getInput();
        if (element instanceof JoinViewerView)
        {
            if (sqlDesignerView == element)
            {
                return true;
            }
            return false;
        }
        else if (element instanceof Comment)
        {
            return sqlDesignerView.getComments().contains(element);
        }
        else if (element instanceof TableView)
        {
            return sqlDesignerView.getTableViews().contains(element);
        }
        else if (element instanceof Join)
        {
            return getConnections().contains(element);
        }
        else if (element instanceof Column)
        {
            EMFFigureProvider figureProvider = (EMFFigureProvider)getFigureProvider();
	        TableView tableView = figureProvider.getTableViewFromTable((Table)((Column)element).getColumnBasedObject());
	        if(tableView != null)
	        {
	            return true;
	        }
        }
        return false;        
    }
    
    /**
     * Only a JoinViewerView (its join viewer) and a TableView (its table) have related notifiers;
     * every other element gets an empty list, which ends the hookModel and unhookModel recursion.
     */
    protected List<EObject> getRelatedNotifiers(EObject element)
    {
        List<EObject> notifiers = new ArrayList<EObject>();
        if (element instanceof JoinViewerView)
        {
            notifiers.add(((JoinViewerView)element).getJoinViewer());
        }
        else if (element instanceof TableView)
        {
            notifiers.add(((TableView)element).getTable());
        }
        return notifiers;
    }
    
    @Override
    protected void onDispose()
    {
        super.onDispose();
    }
    
    @Override
    protected void onBeforeRootLoad()
    {
        // Taken once per root load so dependency checks during loading do not recompute the
        // visible joins for every table view.
        cachedJoins = JoinHelper.getVisibleJoins(getInput());
    }
    
    @Override
    protected void onLoad(EObject element)
    {
    }

    protected void onLoadComplete()
    {
        super.onLoadComplete();
        // Cleared so that later calls read the live model instead of the load-time snapshot.
        cachedJoins = null;

        // Display.getCurrent() is non-null only on a UI thread, so this must run on one; the
        // listeners fire on a later event-loop turn, after this load call has returned.
        Display.getCurrent().asyncExec(new Runnable()
        {
            @Override
            public void run()
            {
                fireLoadListeners();
            }
        });
    }
    
    /**
     * Fire the load completion
     */
    protected void fireLoadListeners()
    {
        // Iterates over a copy so a listener may add or remove listeners during notification
        // without a ConcurrentModificationException; each listener gets a fresh, empty Event.
        List<Listener> loadListenersCopy = new ArrayList<Listener>(loadListeners);
        for (Listener listener : loadListenersCopy)
        {
            listener.handleEvent(new Event());
        }
    }
    
    class ModelListener extends EMFListener
    {
        @Override
        public void notifyChanged(Notification arg)
        {
            // Forwards each EMF notification from a hooked object to the viewer model as a
            // property-changed event, passing the event type, feature ID, notifier, old value and
            // new value.
            getModel().firePropertyChanged(arg.getEventType(), arg.getFeatureID(Integer.class), (EObject)arg.getNotifier(), arg.getOldValue(), arg.getNewValue());
        }
    }

	/**
	 * Delegates to the figure provider, which must be an EMFFigureProvider for this cast to
	 * succeed.
	 */
	public void setManualColoring(boolean b) 
	{
		((EMFFigureProvider)getFigureProvider()).setManualColoring(b);
	}

    @Override
    protected IEngineListener<EObject, Integer> createEngineListener()
    {
        return new EMFEngineListener(this);
    }
}
