/*
 * Fans out communication cycle start and finish events to two listener lists: one is notified on
 * the caller's thread, the other on a single-thread executor created on demand. At construction,
 * listener elements contributed to the communication listener extension point are wrapped in
 * proxies. Each proxy creates the contributed class only on first use and is filed as synchronous
 * or asynchronous by its attribute. The shared INSTANCE is the object the service delegator
 * forwards to. Removing a listener when none remain shuts the executor down, and the next
 * asynchronous notification creates a new one.
 */
package com.sap.ndb.studio.comlog.internal.notification;

import com.sap.ndb.studio.comlog.internal.Activator;
import com.sap.ndb.studio.comlog.notification.CommunicationListenerAdapter;
import com.sap.ndb.studio.comlog.notification.ICommunicationCycleData;
import com.sap.ndb.studio.comlog.notification.ICommunicationListener;
import com.sap.ndb.studio.comlog.notification.ISessionNotificationManager;

import java.text.MessageFormat;
import java.util.concurrent.Callable;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

import org.eclipse.core.runtime.CoreException;
import org.eclipse.core.runtime.IConfigurationElement;
import org.eclipse.core.runtime.IExtensionRegistry;
import org.eclipse.core.runtime.IStatus;
import org.eclipse.core.runtime.ListenerList;
import org.eclipse.core.runtime.Platform;

public final class SessionNotificationManager implements ISessionNotificationManager {

   /**
    * Stands in for a contributed listener so that the contributed class is instantiated only when
    * the first event arrives, not when the manager is built.
    */
   private static final class ContributedListenerProxy implements  ICommunicationListener {
      /**
       * Shared do-nothing listener returned when the contributed class cannot be created; because
       * it is cached in delegate, creation is tried only once per proxy.
       */
      private static final ICommunicationListener NULL_DELEGATE = new CommunicationListenerAdapter() {
      };
      private final IConfigurationElement cfgElement;
      private ICommunicationListener delegate;

      ContributedListenerProxy(IConfigurationElement element) {
         this.cfgElement = element;
      }

      @SuppressWarnings("boxing")
      private ICommunicationListener createDelegate(IConfigurationElement element) {
         try {
            // Instantiates the class named by the element's class attribute; a CoreException or an
            // object of the wrong type is logged and leads to NULL_DELEGATE.
            Object listenerObj = element.createExecutableExtension(SessionNotificationManager.ATT_CLASS);
            if (listenerObj instanceof ICommunicationListener) {
               return (ICommunicationListener) listenerObj;
            } else {
               Activator.getLogger().log(
                     listenerObj + " is not an instance of " + ICommunicationListener.class.getName(),
                     null,
                     IStatus.ERROR);
            }
         } catch (CoreException e) {
            Activator.getLogger().log(e.getStatus());
         }
         return NULL_DELEGATE;
      }

      @Override
      public void cycleFinished(ICommunicationCycleData cycleData) {
         getDelegate().cycleFinished(cycleData);
      }

      @Override
      public void cycleStarted(ICommunicationCycleData cycleData) {
         getDelegate().cycleStarted(cycleData);
      }

      /**
       * Creates the delegate on the first call and keeps it, even when it is NULL_DELEGATE, so
       * later events skip the creation step.
       */
      private ICommunicationListener getDelegate() {
         if (delegate == null) {
            delegate = createDelegate(this.cfgElement);
         }
         return delegate;
      }

      @Override
      public String toString() {
         // Before the first event, delegate is still null, so this prints "null (from <contributor
         // name>)".
         return MessageFormat.format("{0} (from {1})", String.valueOf(delegate), cfgElement.getContributor().getName());
      }
   }

   /**
    * Singleton
    */
   public static final ISessionNotificationManager INSTANCE = new SessionNotificationManager();

   /**
    * Attribute name constant for the listener implementation class.
    */
   static final String ATT_CLASS = "class";

   /**
    * Attribute name constant for communication listener notification. <br>
    * See {@link ICommunicationListener#cycleFinished(ICommunicationCycleData)} and
    * {@link ICommunicationListener#cycleStarted(ICommunicationCycleData)}.
    */
   static final String ATT_SYNC_NOTIFICATION = "synchronousNotification";

   /**
    * Element name constant for communication listeners.
    */
   static final String ELEMENT_LISTENER = "listener";

   /**
    * The id of the communication listener extension point.
    */
   static final String EXT_POINT_LISTENERS = "com.sap.ndb.studio.comlog.communicationListeners";

   /**
    * Listeners notified on the executor thread; identity comparison means add and remove match
    * only the same object, and adding it twice has no effect.
    */
   private final ListenerList asyncListeners = new ListenerList(ListenerList.IDENTITY);

   /**
    * Lazily initialized!
    */
   private ExecutorService executorService;

   /**
    * Listeners notified on the thread that calls notifyCycleStarted or notifyCycleFinished, before
    * any asynchronous task is queued.
    */
   private final ListenerList syncListeners = new ListenerList(ListenerList.IDENTITY);

   public SessionNotificationManager() {
      this(Platform.getExtensionRegistry());
   }

   /**
    * Package-visible so another registry can be supplied, or null to skip contributed listeners
    * entirely; the public constructor passes the platform registry.
    */
   SessionNotificationManager(IExtensionRegistry extensionRegistry) {
      addContributedListeners(extensionRegistry);
   }

   private void addContributedListeners(IExtensionRegistry extensionRegistry) {
      if (extensionRegistry != null) {
         for (IConfigurationElement element : extensionRegistry.getConfigurationElementsFor(EXT_POINT_LISTENERS)) {
            // Only elements named listener are used; other element names under the extension point
            // are skipped.
            if (ELEMENT_LISTENER.equals(element.getName())) {
               ContributedListenerProxy proxy = new ContributedListenerProxy(element);

               String syncAttribute = element.getAttribute(ATT_SYNC_NOTIFICATION);
               // parseBoolean yields true only for "true" in any case, so a missing or different
               // value files the proxy as asynchronous.
               boolean isSynchronous = Boolean.parseBoolean(syncAttribute);

               addListener(proxy, isSynchronous);
            }
         }
      }
   }

   @Override
   public synchronized void addListener(ICommunicationListener listener, boolean synchronousNotification) {
      // Calling this twice for one listener with both flag values puts it in both lists, and it is
      // then notified twice per event; removeListener clears it from both.
      if (synchronousNotification) {
         syncListeners.add(listener);
      } else {
         asyncListeners.add(listener);
      }
   }

   /**
    * Synchronized so that concurrent notifications do not each create an executor. With a single
    * thread, queued notifications run one at a time in submission order, so a start event
    * submitted before a finish event reaches asynchronous listeners first.
    */
   private synchronized ExecutorService getExecutor() {
      if (executorService == null) {
         executorService = Executors.newSingleThreadExecutor();
      }
      return executorService;
   }

   private boolean hasListeners() {
      return syncListeners.size() > 0 || asyncListeners.size() > 0;
   }

   @Override
   public void notifyCycleFinished(final ICommunicationCycleData communicationCycleData) {
      // Synchronous listeners run first, on this thread, and this call returns only after all of
      // them have run.
      if (!syncListeners.isEmpty()) {
         notifyCycleFinished(communicationCycleData, syncListeners.getListeners());
      }
      if (!asyncListeners.isEmpty()) {
         // The task reads the asynchronous list when it runs, not when it is queued, so a listener
         // added or removed in between gets or misses this event accordingly.
         getExecutor().submit(new Callable<Void>() {
            @Override
            public Void call() throws Exception {
               notifyCycleFinished(communicationCycleData, asyncListeners.getListeners());
               return null;
            }
         });
      }
   }

   private void notifyCycleFinished(ICommunicationCycleData cycle, Object[] listeners) {
      // Each listener has its own try block, so a listener that throws is logged together with the
      // cycle data and the rest are still notified.
      for (Object listener : listeners) {
         try {
            ICommunicationListener rlistener = (ICommunicationListener) listener;
            rlistener.cycleFinished(cycle);
         } catch (Exception e) {
            Activator.getLogger().log("Error in listener for data: " + cycle, e, IStatus.ERROR);
         }
      }
   }

   @Override
   public void notifyCycleStarted(final ICommunicationCycleData communicationCycleData) {
      if (!syncListeners.isEmpty()) {
         notifyCycleStarted(communicationCycleData, syncListeners.getListeners());
      }
      if (!asyncListeners.isEmpty()) {
         // Same order as notifyCycleFinished: synchronous listeners run inline, then one task is
         // queued for the whole asynchronous list.
         getExecutor().submit(new Callable<Void>() {
            @Override
            public Void call() throws Exception {
               notifyCycleStarted(communicationCycleData, asyncListeners.getListeners());
               return null;
            }
         });
      }
   }

   private void notifyCycleStarted(ICommunicationCycleData cycle, Object[] listeners) {
      for (Object listener : listeners) {
         try {
            ICommunicationListener rListener = (ICommunicationListener) listener;
            rListener.cycleStarted(cycle);
         } catch (Exception e) {
            Activator.getLogger().log("Error in listener for data: " + cycle, e, IStatus.ERROR);
         }
      }
   }

   @Override
   public synchronized void removeListener(ICommunicationListener listener) {
      syncListeners.remove(listener);
      asyncListeners.remove(listener);
      // Shuts the executor down only when both lists are empty; tasks already queued still run,
      // and a later getExecutor call creates a fresh executor.
      if (!hasListeners() && executorService != null) {
         executorService.shutdown();
         executorService = null;
      }
   }
}
