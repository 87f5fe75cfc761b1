/*
 * Plug-in activator that keeps the running instance in a static field. The logging helpers all
 * write to that instance's log, so start must have run before any of them is called.
 */
package com.sap.ndb.studio.dwb.repository.refactoring.core.internal;

import org.eclipse.core.runtime.IStatus;
import org.eclipse.core.runtime.Status;
import org.eclipse.ui.plugin.AbstractUIPlugin;
import org.osgi.framework.BundleContext;

public class RefactoringCoreActivator extends AbstractUIPlugin {

	public static final String PLUGIN_ID = "com.sap.ndb.studio.dwb.refactoring.core";

	private static RefactoringCoreActivator plugin;

	
	public void start(BundleContext context) {
		// With a framework context the inherited start runs, and its checked exception is wrapped
		// as IllegalStateException. Without a context only the static field is set, and only if it
		// is still empty.
		if (context != null) {
			try {
				super.start(context);
			} catch (Exception e) {
				throw new IllegalStateException(e);
			}
			plugin = this;
		} else {
			synchronized (RefactoringCoreActivator.class) {
				if (plugin == null) {
					plugin = this;
				}
			}
		}
	}

	public void stop(BundleContext context) {
		// The field is cleared only when it holds this instance, so stopping a stale instance
		// leaves a newer one registered.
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
	}

	public static RefactoringCoreActivator getDefault() {
		return plugin;
	}
	
	
	public static void log(String message, Throwable t) {
		Status status = new Status(IStatus.ERROR, PLUGIN_ID, message, t);
		getDefault().getLog().log(status);
	}
	
	
	public static String getPluginId() {
		return PLUGIN_ID;
	}
	
	public static void logErrorMessage(String message) {
		log(new Status(IStatus.ERROR, getPluginId(), 10000, message, null));	
	}
	
	public static void log(final IStatus status) {
			getDefault().getLog().log(status);
	}
	
}
