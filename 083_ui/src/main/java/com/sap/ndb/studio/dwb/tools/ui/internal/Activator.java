/*
 * Provides the bundle's shared instance, logger, status helper, debug flag and tracer, and caches
 * images from the bundle's icon paths in the image registry. Under a running platform, the OSGi
 * framework drives start and stop. Otherwise getDefault starts an instance itself with a null
 * context. When the platform runs, start also registers an inner listener as an
 * IDataModelPublisher service. Adding, deleting, opening or closing a SAP system then refreshes,
 * in every Project Explorer, each workspace project whose destination id matches that system's id.
 */
package com.sap.ndb.studio.dwb.tools.ui.internal;

import com.sap.ndb.studio.common.debug.Debug;
import com.sap.ndb.studio.common.logger.Logger;
import com.sap.ndb.studio.common.status.StatusUtil;
import com.sap.ndb.studio.datamodel.IElement;
import com.sap.ndb.studio.datamodel.ISAPSystem;
import com.sap.ndb.studio.datamodel.controler.DataModelPublisherAdapter;
import com.sap.ndb.studio.datamodel.controler.IDataModelPublisher;
import com.sap.ndb.studio.dwb.core.destination.IDestination;
import com.sap.ndb.studio.dwb.tools.core.internal.util.AdapterUtil;
import com.sap.ndb.studio.dwb.tools.core.project.IHanaProject;

import org.eclipse.core.resources.IProject;
import org.eclipse.core.resources.ResourcesPlugin;
import org.eclipse.core.runtime.IStatus;
import org.eclipse.core.runtime.Platform;
import org.eclipse.core.runtime.Status;
import org.eclipse.jface.resource.ImageDescriptor;
import org.eclipse.jface.resource.ImageRegistry;
import org.eclipse.osgi.service.debug.DebugOptions;
import org.eclipse.osgi.service.debug.DebugOptionsListener;
import org.eclipse.osgi.service.debug.DebugTrace;
import org.eclipse.swt.graphics.Image;
import org.eclipse.swt.widgets.Display;
import org.eclipse.ui.IViewPart;
import org.eclipse.ui.IWorkbenchWindow;
import org.eclipse.ui.PlatformUI;
import org.eclipse.ui.navigator.CommonViewer;
import org.eclipse.ui.navigator.resources.ProjectExplorer;
import org.eclipse.ui.plugin.AbstractUIPlugin;
import org.osgi.framework.BundleContext;
import org.osgi.framework.ServiceRegistration;

/**
 * The activator class controls the plug-in life cycle
 */
public class Activator extends AbstractUIPlugin implements org.eclipse.ui.ISharedImages, DebugOptionsListener {

    public static final String PLUGIN_ID = "com.sap.ndb.studio.dwb.tools.ui"; //$NON-NLS-1$

    public static final String DEBUG = "/debug"; //$NON-NLS-1$

    /**
     * Captured once at class load. It decides whether start registers the data model service and
     * whether getDefault self-starts an instance; injectPlatformRunning can replace it.
     */
    private static boolean platformRunning = Platform.isRunning();

    private static Activator plugin;

    private static Logger logger;

    private static boolean debug = false;

    private static DebugTrace tracer;

    private static StatusUtil statusUtil;

    private ServiceRegistration< ? > serviceRegistration;

    @Override
    public void start(BundleContext context) {
        // A non-null context means the framework is starting the bundle, so this instance becomes
        // the shared one unconditionally. A null context comes from getDefault, where the class
        // lock keeps the first self-started instance and later ones leave plugin unchanged.
        if (context != null) {
            try {
                super.start(context);
            } catch (Exception e) {
                throw new IllegalStateException(e);
            }
            plugin = this;
        } else {
            synchronized (Activator.class) {
                if (plugin == null) {
                    plugin = this;
                }
            }
        }
        // Rebuilt on every start. The logger is bound to plugin, which after a null-context start
        // can be an earlier instance than this one.
        statusUtil = new StatusUtil(PLUGIN_ID);
        logger = new Logger(plugin, statusUtil);
        if (isPlatformRunning()) {
            registerDataModelListenerService(context);
        }
        // Hands this listener to Debug under PLUGIN_ID; optionsChanged is the DebugOptionsListener
        // callback that fills tracer and debug.
        Debug.registerDebugOptionsListener(this, PLUGIN_ID);
    }

    public void optionsChanged(DebugOptions options) {
        tracer = options.newDebugTrace(PLUGIN_ID, getClass());
        // The option key is PLUGIN_ID followed by "/debug", and it defaults to false when unset.
        debug = options.getBooleanOption(PLUGIN_ID + DEBUG, false);
    }

    protected void registerDataModelListenerService(BundleContext context) {
        DataModelPublisherListener dataModelPublisherListener = new DataModelPublisherListener();
        serviceRegistration = context.registerService(IDataModelPublisher.class.getName(), dataModelPublisherListener,
                null);
    }

    @Override
    public void stop(BundleContext context) {
        // Clears the shared reference only if it still points here, so stopping a stale instance
        // cannot drop the current one.
        if (plugin == this) {
            plugin = null;
        }
        if (context != null) {
            try {
                super.stop(context);
            } catch (Exception e) {
                throw new IllegalStateException(e);
            }
        }
        // Non-null only when start ran with the platform running, so the service is unregistered
        // just in that case.
        if (serviceRegistration != null) {
            serviceRegistration.unregister();
        }
    }

    /**
     * Outside a running platform, each call builds and starts a new instance with a null context.
     * Only the first becomes plugin, but every call recreates statusUtil and logger. Inside the
     * platform it returns whatever the framework start set, or null after stop.
     */
    public static Activator getDefault() {
        if (!platformRunning) {
            Activator activator = new Activator();
            try {
                activator.start(null);
            } catch (Exception e) {
                throw new IllegalStateException(e);
            }
        }
        return plugin;
    }

    public static Logger getLogger() {
        return logger;
    }

    public static DebugTrace getTracer() {
        return tracer;
    }

    public static StatusUtil getStatusUtil() {
        return statusUtil;
    }

    public static boolean isDebug() {
        return debug;
    }

    static boolean isPlatformRunning() {
        return platformRunning;
    }

    static void injectPlatformRunning(boolean isPlatformRunning) {
        platformRunning = isPlatformRunning;
    }

    static Activator getActivator() {
        return plugin;
    }

    /**
     * Replaces the shared instance directly, bypassing start, so logger and statusUtil keep their
     * previous values.
     */
    static void injectActivator(Activator activator) {
        plugin = activator;
    }

    @Override
    public String toString() {
        return new StringBuilder(getClass().getName()).append("@").append(Integer.toHexString(hashCode())).toString(); //$NON-NLS-1$
    }

    /**
     * On the first request for a path, a descriptor is loaded from this bundle and stored under
     * the path. The image is then read back, so the registry creates the Image and owns its
     * disposal. Later calls return the cached image.
     */
    public Image getImage(String path) {
        ImageRegistry tools = getImageRegistry();
        Image image = tools.get(path);
        if (image == null) {
            ImageDescriptor descriptor = imageDescriptorFromPlugin(PLUGIN_ID, path);
            tools.put(path, descriptor);
            image = tools.get(path);
        }
        return image;
    }

    /**
     * Same lookup-then-populate sequence as getImage, but only the descriptor is requested, so no
     * Image is created here.
     */
    public ImageDescriptor getImageDescriptor(String path) {
        ImageRegistry tools = getImageRegistry();
        ImageDescriptor image = tools.getDescriptor(path);
        if (image == null) {
            image = imageDescriptorFromPlugin(PLUGIN_ID, path);
            tools.put(path, image);
            image = tools.getDescriptor(path);
        }
        return image;
    }

    /**
     * Reacts to data model events only for ISAPSystem elements; every other element type is
     * ignored.
     */
    private class DataModelPublisherListener extends DataModelPublisherAdapter {

        @Override
        public void addElement(IElement element) {
            if (element instanceof ISAPSystem) {
                refreshProjects((ISAPSystem) element);
            }
        }

        @Override
        public void deleteElement(IElement element) {
            if (element instanceof ISAPSystem) {
                refreshProjects((ISAPSystem) element);
            }
        }

        /**
         * Updates do not change which projects match a system, so nothing is refreshed.
         */
        @Override
        public void updateElement(IElement element) {
        }

        @Override
        public void openElement(IElement element) {
            if (element instanceof ISAPSystem) {
                refreshProjects((ISAPSystem) element);
            }
        }

        @Override
        public void closeElement(IElement element) {
            if (element instanceof ISAPSystem) {
                refreshProjects((ISAPSystem) element);
            }
        }

        /**
         * Always answers OK and never objects to a close.
         */
        @Override
        public IStatus closeElementCancel(IElement element) {
            return Status.OK_STATUS;
        }

        /**
         * Scans all workspace projects and skips closed or missing ones and those that do not
         * adapt to IHanaProject. A project matches when the system id equals its destination id;
         * for example, system id "ABC" refreshes every project whose destination id is "ABC".
         */
        protected void refreshProjects(ISAPSystem sapSystem) {
            IProject[] projects = ResourcesPlugin.getWorkspace().getRoot().getProjects();
            for (IProject project : projects) {
                if (project.isAccessible()) {
                    IHanaProject hanaProject = (IHanaProject) AdapterUtil.getAdapter(project, IHanaProject.class);
                    if (hanaProject != null) {
                        try {
                            IDestination destination = hanaProject.getDestination();
                            if (sapSystem.getId().equals(destination.getId())) {
                                refreshProjectExplorer(project);
                            }
                        } catch (Exception e) {
                            // Any failure while reading or comparing a project's destination is
                            // logged, and the loop continues with the next project.
                            getLog().log(new Status(IStatus.ERROR, PLUGIN_ID, e.getMessage(), e));
                        }
                    }
                }
            }
        }

        /**
         * Looks up the Project Explorer in the active page of every workbench window, so each open
         * explorer instance shows the change.
         */
        private void refreshProjectExplorer(final IProject project) {
            IWorkbenchWindow[] windows = PlatformUI.getWorkbench().getWorkbenchWindows();
            for (final IWorkbenchWindow window : windows) {
                IViewPart view = window.getActivePage().findView(ProjectExplorer.VIEW_ID);
                if (view instanceof ProjectExplorer) {
                    // The refresh is posted to the display thread, because data model events need
                    // not arrive on the UI thread.
                    Display.getDefault().asyncExec(new Runnable() {

                        public void run() {
                            CommonViewer tv = ((ProjectExplorer) view).getCommonViewer();
                            // The view may have been closed between posting and running, so a
                            // disposed control is left alone.
                            if (!tv.getControl().isDisposed()) {
                                tv.refresh(project);
                            }
                        }
                    });
                }
            }
        }
    }
}
