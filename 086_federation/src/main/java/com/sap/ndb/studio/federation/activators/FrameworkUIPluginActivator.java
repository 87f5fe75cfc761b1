package com.sap.ndb.studio.federation.activators;

import com.sap.ndb.studio.common.logger.Logger;
import com.sap.ndb.studio.common.status.StatusUtil;
import com.sap.ndb.studio.federation.i18n.FederationMessages;

import java.io.IOException;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.HashSet;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.PropertyResourceBundle;
import java.util.Set;

import org.eclipse.core.runtime.FileLocator;
import org.eclipse.core.runtime.IStatus;
import org.eclipse.core.runtime.Path;
import org.eclipse.core.runtime.Platform;
import org.eclipse.core.runtime.Status;
import org.eclipse.jface.dialogs.MessageDialog;
import org.eclipse.jface.resource.ImageDescriptor;
import org.eclipse.jface.resource.ImageRegistry;
import org.eclipse.swt.graphics.Image;
import org.eclipse.swt.widgets.Display;
import org.eclipse.ui.plugin.AbstractUIPlugin;
import org.osgi.framework.BundleContext;
import org.osgi.util.tracker.ServiceTracker;

/**
 * Base UI activator. It builds the status and log helpers and fills the image registry from
 * getImages(). It keeps one service per tracked interface, fed by ServiceTrackers.
 */
public abstract class FrameworkUIPluginActivator extends AbstractUIPlugin implements IServiceTracker{
	
    private static final String OPTION_DEBUG = "com.sap.ndb.studio.federation/debug";
    /**
     * Read once at class load. Only the option value "true", in any case, enables debug logging.
     */
    private static final boolean DEBUG = Boolean.TRUE.toString().equalsIgnoreCase(Platform.getDebugOption(OPTION_DEBUG));

	/** Plugin properties located by this name as a child of the plugin folder */
	protected static final String PLUGIN_PROPERTIES = "plugin.properties";

	/**
	 * Static, so it is shared by every subclass, and the last plug-in started sets it. The static
	 * log methods must not be called before some plug-in has started.
	 */
	private static Logger logger;
	private StatusUtil statusUtil;

	/** Plugin properties */
	private PropertyResourceBundle pluginProperties;
    
    /**
     * Static as well. debug() stamps statuses with the id of the last plug-in started.
     */
    private static String pluginId;
	
	private Map<Class<?>, Object> services = new HashMap<Class<?>, Object>();
	private Class<?>[] trackedServices;
	private Set<ServiceTracker<Object, Object>> trackers = new HashSet<ServiceTracker<Object,Object>>();
	
	/**
	 * The constructor.
	 */
	public FrameworkUIPluginActivator() {
		super();
	}
	
	/**
	 * This method is called upon plug-in activation
	 */
	@Override
	public void start(BundleContext context) throws Exception {
		// super.start must run first so the bundle is available to the helpers built below.
		super.start(context);
		FrameworkUIPluginActivator plugin = getDefault();
		pluginId = getPluginId();
		// Built before the logger, because the Logger takes the StatusUtil.
		statusUtil = new StatusUtil(plugin);
		logger = new Logger(plugin, statusUtil);
		
		trackedServices = getTrackedServices();
		for (Class<?> clazz: trackedServices) {	
			DSServiceTrackerCustomizer stc = new DSServiceTrackerCustomizer(this, clazz, context);
			ServiceTracker<Object, Object> st = new ServiceTracker<Object, Object>(context, clazz.getName(), stc);
			// open() delivers services that are already registered right away through
			// addingService, so the map can be filled before start returns.
			st.open();
			
			trackers.add(st);
		}
	}
	
	/**
	 * Return the plug-in ID of the current plug-in
	 * 
	 * @return String - plug-in ID
	 */
	public abstract String getPluginId();
	
	/**
	 * This is the abstract method that has to be implemented by subclasses
	 * 
	 * @return Plugin - the current plug-in
	 */
	protected abstract FrameworkUIPluginActivator getDefault();
	
	public Logger getLogger() {
		return logger;
	}
	
	/**
	 * Logs the given throwable to the Eclipse log file
	 * 
	 * @param message
	 * @param throwable
	 */
	public static void logThrowable(String message, Throwable throwable) {
		logger.log(message, throwable);
	}

	/**
	 * Logs the given throwable to the Eclipse log file
	 * 
	 * @param throwable
	 */
	public static void logThrowable(Throwable throwable) {
		logger.log(null, throwable);
	}
	
    /**
     * Log the given text as an info status, if debug mode is enabled.
     * 
     * @param text
     */
    public static void debug(String text) {
        // With debug off, no Status is built at all.
        if (DEBUG) {
            Status status = new Status(IStatus.INFO, pluginId, text);
            try {
            	// Logging failures are swallowed, so debug() never throws to its caller.
            	logger().log(status);            
            } catch (Exception e) {
                // ignore logging error
            }
        }
    }
    
	/**
	 * This method is called when the plug-in is stopped
	 */
	@Override
	public void stop(BundleContext context) throws Exception {
		// Trackers are closed after super.stop. The set is not cleared.
		super.stop(context);
		
		Iterator<ServiceTracker<Object, Object>> i = trackers.iterator();
		
		while(i.hasNext()) {
			ServiceTracker<Object, Object> st = i.next();		
			st.close();
		}
	}
	
	/**
	 * Return the plug-in properties file, return null if can not be created
	 * 
	 * @return PropertyResourceBundle - the properties file as a bundle
	 */
	public PropertyResourceBundle getPluginProperties() {
		// Loaded once on first use. On IOException the field stays null and the next call tries
		// again.
		if (pluginProperties == null) {
			try {
				pluginProperties = new PropertyResourceBundle(FileLocator.openStream(
					getBundle(), new Path(PLUGIN_PROPERTIES), false));
			} catch (IOException e) {
				logger.log(null, e);
			}
		}
		return pluginProperties;
	}
	
	public static Logger logger() {
		return logger;
	}
	
	/**
	 * Add all images to the image registry
	 */
	@Override
	protected void initializeImageRegistry(ImageRegistry registry) {
		super.initializeImageRegistry(registry);
		
		Map<String, ImageDescriptor> images = getImages();
		// A null map from a subclass means no extra images.
		if ( images != null ) {
			for (String imgKey: images.keySet()) {
				registry.put(imgKey, images.get(imgKey));
			}
		}
	}
	
	protected Map<String, ImageDescriptor> getImages() {
		return new HashMap<String, ImageDescriptor>();
	}

	protected ImageDescriptor createImageDescriptor(String url) {
		// The path is resolved relative to the bundle root.
		return ImageDescriptor.createFromURL(FileLocator.find(getBundle(), new Path(url), null));
	}

	/**
	 * Get an Image from the image registry
	 * @param imageId
	 * @return
	 */
	public Image getImage(String imageId) {
		return getImageRegistry().get(imageId);
	}

	/**
	 * Get an ImageDescriptor from the image registry
	 * @param imageId
	 * @return
	 */
	public ImageDescriptor getImageDescriptor(String imageId) {
		return getImageRegistry().getDescriptor(imageId);
	}

    /**
     * The following message will be displayed in a message box with an SWT thread
     * with both title and message equal to <code>message</code>
     *
     * @param message
     */
    public static void displayErrorMessage(String message) {
        // The same text serves as both title and message.
        displayErrorMessage(message, message);
    }

    /**
     * The following message will be displayed in a message box with an SWT thread
     * with a title equals to <code>text</code> and a message equals to <code>reason</code>
     *
     * @param text
     * @param reason
     */
    public static void displayErrorMessage(String text, final String reason) {
        final String tmpText = text;
        final String tmpReason = reason;
        // syncExec runs the dialog on the UI thread and blocks the caller until it closes, so this
        // can be called from any thread.
        Display.getDefault().syncExec(new Runnable() {
            public void run() {
                MessageDialog.openError(Display.getDefault().getActiveShell(), tmpText, tmpReason);
            }
        });
    }

    /**
     * Display an information message
     * @param reason
     */
    public static void displayInfoMessage(final String reason) {
        final String tmpReason = reason;
        Display.getDefault().syncExec(new Runnable() {
            public void run() {
                MessageDialog.openInformation(Display.getDefault().getActiveShell(),
                		FederationMessages.title_information, tmpReason);
            }
        });
    }

    public static boolean displayQuestionMessage(final String title, final String question) {
        // The list carries the answer out of the Runnable. It is read only after syncExec has
        // returned, so element 0 is present.
        final List<Boolean> ret = new ArrayList<Boolean>();
        Display.getDefault().syncExec(new Runnable() {
            public void run() {
            	ret.add(MessageDialog.openQuestion(Display.getDefault().getActiveShell(), title, question));
            }
        });
        
        return ret.get(0).booleanValue();
    }
	
	protected Class<?>[] getTrackedServices() {
		// By default no services are tracked.
		return new Class[0];
	}
	
	@SuppressWarnings("unchecked")
	public <T> T getService(Class<T> service) {
		T instance = (T)services.get(service);
		if(instance == null) {
			// A missing service is reported as an exception, never as null.
			throw new IllegalStateException("Service '"+service+"' not found");
		}
		return instance;
	}

	@Override
	public void addService(Object service, Class<?> clazz) {
		// A later registration for the same interface replaces the earlier one.
		services.put(clazz,  service);
	}

	@Override
	public void removeService(Class<?> clazz) {
		services.remove(clazz);
	}
	
	public StatusUtil getStatusUtil() {
		return statusUtil;
	}

}
