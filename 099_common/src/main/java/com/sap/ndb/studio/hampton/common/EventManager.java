package com.sap.ndb.studio.hampton.common;

import com.sap.ndb.planviz.model.ActivePlan;
import com.sap.ndb.planviz.model.ModelActivator;
import com.sap.ndb.planviz.model.listener.ActivePlanModelChangeListener;
import com.sap.ndb.planviz.model.listener.OperatorSelectionListener;
import com.sap.ndb.planviz.model.operator.IOperator;
import com.sap.ndb.studio.common.debug.Debug;
import com.sap.ndb.studio.common.debug.IDebugOptionsTracker;
import com.sap.ndb.studio.hampton.common.i18n.Messages;

import java.util.HashSet;
import java.util.Set;

import org.eclipse.osgi.service.debug.DebugOptions;
import org.eclipse.osgi.service.debug.DebugOptionsListener;
import org.eclipse.osgi.service.debug.DebugTrace;
import org.eclipse.osgi.util.NLS;
import org.eclipse.ui.IStartup;
import org.eclipse.ui.plugin.AbstractUIPlugin;
import org.osgi.framework.BundleContext;

/**
 * <p>
 * This plugin is responsible for handling and distributing the Plan Viz events. It maintains a set of instances that implement the interface
 * {@link IEventManager}. Each class that wants to receive the events has to implement this interface and register an instance to
 * {@link EventManager#add(IEventManager)}.
 * </p>
 */
public class EventManager extends AbstractUIPlugin implements IStartup, DebugOptionsListener, ActivePlanModelChangeListener, OperatorSelectionListener
{
    /** The plug-in ID. */
    public static final String PLUGIN_ID                   = "com.sap.ndb.studio.hampton.common";

    /** The util tracer. */
    public static DebugTrace   TRACER                      = null;

    /**
     * Appended to PLUGIN_ID to form the debug option key, and also used as the trace option path.
     */
    private static final String DEBUG_EVENTING_OPT_PATH = "/debug/eventing";

    /** Enable debug output for event distribution. */
    private static boolean            DBG_FLAG_EVENTING = false;

    /** Tracker for dynamic change of debug options */
    private IDebugOptionsTracker debugOptionsTracker;

    /** The shared instance. */
    private static EventManager                 plugin;

    /**
     * Last plan passed to update, replayed to late registrants and by forceUpdate; it is null
     * until a plan arrives and after a plan is cleared.
     */
    private static ActivePlan s_lastActivePlan = null;

    /**
     * A HashSet, so adding an instance twice keeps one entry and delivery order is unspecified.
     */
    private static Set<IEventManager> s_registeredInstances = new HashSet<IEventManager>();


    /**
     * Add an event manager instance to the distribution list.
     *
     * @param instance
     */
    public static void add(IEventManager instance)
    {
        s_registeredInstances.add(instance);
        if (DBG_FLAG_EVENTING)
        {
            trace(DEBUG_EVENTING_OPT_PATH, NLS.bind(Messages.EventManager_REMOVE_REGISTERED_CLASS, instance.getClass().getCanonicalName()));
        }
        // Replays the last active plan, which may be null, so an instance registered late starts
        // in step; adding an instance again replays it again.
        instance.planUpdate(s_lastActivePlan);
    }
    
    /**
     * Remove an event manager instance from the distribution list.
     *
     * @param instance
     */
    public static void remove(IEventManager instance)
    {
        s_registeredInstances.remove(instance);
        if (DBG_FLAG_EVENTING)
        {
            trace(DEBUG_EVENTING_OPT_PATH, NLS.bind(Messages.EventManager_REMOVE_CLASSES, instance.getClass().getCanonicalName()));
        }
    }
    
    /**
     * Remove all event manager instances from the distribution list.
     */
    public static void removeAll()
    {
        // Replaces the set rather than clearing it, so a loop already running finishes over the
        // old set.
        s_registeredInstances = new HashSet<IEventManager>();
        if (DBG_FLAG_EVENTING)
        {
            trace(DEBUG_EVENTING_OPT_PATH, Messages.EventManager_REMOVE_ALL_CLASSES);
        }
    }
    
    /**
     * Early startup; 
     * <p>
     * IStartup implementation; only writes a trace message when eventing debug output is enabled
     * </p>
     */
    @Override
    public void earlyStartup()
    {
        if (DBG_FLAG_EVENTING)
        {
            trace(DEBUG_EVENTING_OPT_PATH, Messages.EventManager_STARTUP);
        }
    }

    /*
     * (non-Javadoc)
     * @see org.eclipse.ui.plugin.AbstractUIPlugin#start(org.osgi.framework.BundleContext)
     */
    @Override
    public void start(final BundleContext context) throws Exception
    {
        super.start(context);

        // Must come before the listener registration below, which passes plugin rather than this.
        plugin = this;

        // Tracing stays off until optionsChanged sets TRACER and DBG_FLAG_EVENTING.
        debugOptionsTracker = Debug.registerDebugOptionsListener(this, PLUGIN_ID);

        ModelActivator.getDefault().addActivePlanModelChangeListener(plugin);
    }

    /*
     * (non-Javadoc)
     * @see org.eclipse.core.runtime.Plugin#stop(org.osgi.framework.BundleContext)
     */
    @Override
    public void stop(final BundleContext context) throws Exception
    {
        // Runs before plugin is set to null, because the same reference is used to unregister.
        ModelActivator.getDefault().removeActivePlanModelChangeListener(plugin);

        // unregister listener from the Eclipse debug options support
        debugOptionsTracker.unregister();

        plugin = null;
        super.stop(context);
    }
    
    /**
     * Resends the stored plan without changing it, so receivers must tolerate getting the same
     * plan again.
     */
    public static void forceUpdate()
    {
        for (IEventManager instance : s_registeredInstances)
        {
            instance.planUpdate(s_lastActivePlan);
        }
        if (DBG_FLAG_EVENTING)
        {
            trace(DEBUG_EVENTING_OPT_PATH, Messages.EventManager_FORCED_UPDATE);
        }
    }

    /**
     * {@inheritDoc}
     */
    @Override
    public void update(final ActivePlan activePlan)
    {
        // Stored before notifying, so instances added later get this plan from add.
        s_lastActivePlan = activePlan;
        for (IEventManager instance : s_registeredInstances)
        {
            instance.planUpdate(activePlan);
        }

        if (activePlan != null)
        {
            // Selection events are forwarded for every non-null plan passed here; the listener is
            // not removed from the previous plan.
            activePlan.addOperatorSelectionListener(this);
        }
    }

    /**
     * {@inheritDoc}
     */
    @Override
    public void operatorSelectionChanged(Object invoker, IOperator oper)
    {
        for (IEventManager instance : s_registeredInstances)
        {
            instance.planOperatorSelected(invoker, oper);
        }
    }

    public static EventManager getDefault()
    {
        return plugin;
    }

    /**
     * @see org.eclipse.osgi.service.debug.DebugOptionsListener#optionsChanged(org.eclipse.osgi.service.debug.DebugOptions)
     */
    @Override
    public void optionsChanged(final DebugOptions options)
    {
    	// Static so the static trace method can reach it; it is rebuilt on every options change.
    	TRACER = options.newDebugTrace(getBundle().getSymbolicName());
    	// The key is "com.sap.ndb.studio.hampton.common/debug/eventing"; it defaults to false when
    	// absent.
    	DBG_FLAG_EVENTING = options.getBooleanOption(PLUGIN_ID + DEBUG_EVENTING_OPT_PATH, false);
    }

    /**
     * Writes debug output through the tracer, if one is available.
     * 
     * @param traceOption trace option path, for example "/debug/eventing".
     * @param msg the message to trace
     */
    private static void trace(final String traceOption, final String msg)
    {
        // Messages are dropped when no tracer has been created yet.
        if (TRACER != null)
        {
            TRACER.trace(traceOption, msg);
        }
    }

}
