package com.sap.ndb.studio.comlog.debug;

import com.sap.ndb.studio.comlog.IComlogPlugin;

import java.text.MessageFormat;

import org.eclipse.core.runtime.ILog;
import org.eclipse.core.runtime.ILogListener;
import org.eclipse.core.runtime.IStatus;
import org.eclipse.core.runtime.Platform;
import org.eclipse.core.runtime.Plugin;
import org.eclipse.core.runtime.Status;
import org.osgi.framework.Bundle;

/**
 * Utility to write text messages to the plugin log file.
 * 
 */
public class Logger {

  /**
   * Never null after construction: it holds either the plug-in log or the console fallback.
   */
  private ILog log = null;

  /**
   * The constructor creates a new <code>Logger</code> instance for a
   * specified <code>Plugin</code>.
   * 
   * @param plugin
   *            The plugin for which log entries will be delegated to the
   *            plugin log.
   */
  public Logger(Plugin plugin) {
    // Delegate to the platform log only if the platform runs at all.
    if (Platform.isRunning()) {
      // plugin is only dereferenced on this branch, so it may be null outside a running platform.
      log = plugin.getLog();
    }
    else {
      // Console fallback: each status goes to standard output, log listeners are ignored and there
      // is no bundle.
      log = new ILog() {
        @Override
        public void removeLogListener(ILogListener logListener) {
        }

        @Override
        public void log(IStatus status) {
          System.out.println(status);
        }

        @Override
        public Bundle getBundle() {
          return null;
        }

        @Override
        public void addLogListener(ILogListener logListener) {
        }
      };
    }

  }

  /**
   * Write a message to the plugin log.
   * 
   * @param message
   *            Message text to log.
   */
  public synchronized void log(String message) {
    // Plain messages are always logged with ERROR severity.
    getLog().log(new Status(IStatus.ERROR, IComlogPlugin.PLUGIN_ID, message,
        null));
  }

  /**
   * The method returns the <code>ILog</code> instance for the logger.
   * 
   * @return The <code>ILog</code> instance.
   */
  private ILog getLog() {
    return log;
  }

  /**
   * Write a message and a stack trace to the plugin log.
   * 
   * @param message
   *            Message text to log. If the parameter is
   *            <code>null</code> the exeption message will be logged.
   * @param thr
   *            Exception that needs to be logged.
   */
  public synchronized void log(String message, Throwable thr) {
    // When message is null, thr must not be null, because its message is used instead.
    if (message == null) {
      message = thr.getMessage();
    }
    IStatus status = new Status(IStatus.ERROR, IComlogPlugin.PLUGIN_ID,
        message, thr);
    getLog().log(status);
  }

  /**
   * Log a message and a stack trace to the plugin log.
   * 
   * @param message
   *            Message text to log. If the parameter is
   *            <code>null</code> the exeption message will be written to the
   *            plugin log.
   * @param throwable
   *            Exception that needs to be logged.
   * @param severity
   *            Severity of the log message.
   */
  public synchronized void log(String message, Throwable throwable,
      int severity) {
    // The same rule applies: throwable must not be null when message is null.
    if (message == null) {
      message = throwable.getMessage();
    }
    IStatus status = new Status(severity, IComlogPlugin.PLUGIN_ID, message,
        throwable);
    getLog().log(status);
  }

  /**
   * The method logs standard message for any caught exception.
   * 
   * @param classFrom
   *            Class where the exception was caught.
   * @param methodFrom
   *            Method where the exception was caught.
   * @param refException
   *            Caught exception.
   */
  public synchronized void log(Class<?> classFrom, String methodFrom,
      Throwable refException) {
    // {2} is the exception's toString(), e.g. "Exception in a.B.run: java.io.IOException: x".
    String message = MessageFormat.format("Exception in {0}.{1}: {2}",
        classFrom.getName(), methodFrom, refException);
    // Delegates to the two-argument log, so the severity is ERROR.
    log(message, refException);
  }

  /**
   * Log a status from Core to the platform log.
   * 
   * @param status
   *            Status to be logged.
   */
  public synchronized void log(IStatus status) {
    getLog().log(status);
  }

}
