/*
 * Keeps a name-keyed map of system items that mirrors the SAP systems in the data model, plus a
 * filter of items marked not visible, which is persisted as XML in the plugin state location. The
 * constructor registers an OSGi data-model publisher whose callbacks add, remove and refresh items
 * and forward each change to SystemMonitorPublisher. It also adds a preference listener that
 * restarts the refresh thread when the max-threads preference changes. start() creates a master
 * thread in a fresh thread group, and stop() ends it. dispose() also unregisters the publisher and
 * turns later start, stop and dispose calls into no-ops. initializeFilters() reads the saved file,
 * and saveState() rewrites it from the filter.
 */
package com.sap.ndb.studio.admin.systemmonitor;

import com.sap.ndb.studio.admin.AdminPlugin;
import com.sap.ndb.studio.admin.debug.Debug;
import com.sap.ndb.studio.admin.i18n.Messages;
import com.sap.ndb.studio.datamodel.IElement;
import com.sap.ndb.studio.datamodel.ISAPSystem;
import com.sap.ndb.studio.datamodel.controler.DataModel;
import com.sap.ndb.studio.datamodel.controler.DataModelPublisherAdapter;
import com.sap.ndb.studio.datamodel.controler.IDataModelOperation;
import com.sap.ndb.studio.datamodel.controler.IDataModelPublisher;
import com.sap.ndb.studio.datamodel.internal.SAPSystemClosed;
import com.sap.ndb.studio.datamodel.manager.SAPSystemManager;
import com.sap.ndb.studio.datamodel.manager.SAPSystemObject;
import com.sap.ndb.studio.navigator.NavigatorPlugin;

import java.io.BufferedReader;
import java.io.File;
import java.io.FileInputStream;
import java.io.FileNotFoundException;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStreamReader;
import java.io.OutputStreamWriter;
import java.io.StringReader;
import java.io.StringWriter;
import java.util.ArrayList;
import java.util.Collection;
import java.util.HashMap;
import java.util.Iterator;

import org.eclipse.core.runtime.IPath;
import org.eclipse.core.runtime.PlatformObject;
import org.eclipse.jface.util.IPropertyChangeListener;
import org.eclipse.jface.util.PropertyChangeEvent;
import org.eclipse.osgi.util.NLS;
import org.eclipse.ui.IMemento;
import org.eclipse.ui.WorkbenchException;
import org.eclipse.ui.XMLMemento;
import org.osgi.framework.BundleContext;
import org.osgi.framework.ServiceRegistration;

/**
 * Represents the system monitor model. 
 * Contains the thread which refreshes the SystemMonitorSystemItems from SAPSystemObject's
 * It is initialized with attributes from SystemMonitorGeneralPreferences and contains the SystemMonitorSystemFilter.
 */

public class SystemMonitor extends PlatformObject
{
  /**
   * File name under the plugin state location that saveState writes and restoreState reads.
   */
  private static final String FILE_DEFAULT_SYSMON          = "default.sysmon";                                                //$NON-NLS-1$
  private static final String SYSMON_FILE_VERSION          = "1.0";                                                          //$NON-NLS-1$
  private static final String SYSMON_DEFAULT_NAME          = "default";                                                      //$NON-NLS-1$
  /**
   * Root element type of the saved XML; version and name are written as attributes on it, and the
   * version is only echoed to debug output on restore.
   */
  private static final String TYPE_SYSMON                  = "systemmonitor";                                                //$NON-NLS-1$
  private static final String KEY_VERSION                  = "version";                                                      //$NON-NLS-1$
  private static final String KEY_NAME                     = "name";                                                         //$NON-NLS-1$

  /**
   * Child of the root that holds one TYPE_SAP_SYSTEM element per filtered item.
   */
  private static final String TYPE_FILTERED                = "filtered";                                                     //$NON-NLS-1$

  private static final String TYPE_SAP_SYSTEM              = "sapsystem";                                                    //$NON-NLS-1$

  /**
   * Public defaults and interval markers; none of these is read in this class.
   */
  public static final int     DEFAULT_NUMBER_OF_THREADS    = 8;
  public static final int     MANUAL_INTERVAL              = -1;
  public static final int     GENERAL_INTERVAL             = 0;
  public static final int     DEFAULT_INTERVAL             = 300;
  public static final boolean DEFAULT_RESTORE              = false;
  public static final boolean DEFAULT_PINNED_VIEW          = false;

  public enum EVENT_TYPE {
    /**
     * The SystemItem was refreshed.
     */
    REFRESHED,
    /**
     * A refresh for a SystemItem was started.
     */
    START_REFRESH,
    /**
     * The refresh action has terminated. 
     */
    END_REFRESH
  }

  private static String         THREAD_GROUP_NAME = "SystemMonitorThreadGroup";                          //$NON-NLS-1$
  private static String         MASTER_THREAD_NAME = "SystemMonitorMasterThread";                           //$NON-NLS-1$

  private SystemMonitorGeneralPreferences       generalPreferences;
  /**
   * Keyed by systemItem.getName(), so adding an item with an existing name replaces the earlier
   * entry; lookups by SAPSystemObject scan the values instead.
   */
  private HashMap<String, SystemMonitorSystemItem>        mapOfSystemItem;
  private SystemMonitorSystemFilter             systemFilter;

  /**
   * Set to null by dispose, which marks the registration as already removed.
   */
  private DataModelPublisherAdapter             dataModelPublisher;
  private ServiceRegistration                   dataModelPublisherRegistration;
  /**
   * Both are recreated by each start and dropped by stop.
   */
  private ThreadGroup                           threadGroup;
  private SystemMonitorMasterThread             thread;
  /**
   * Once true, start, stop and dispose return at once.
   */
  private boolean                   disposed              = false;
   
  /**
   * Registration happens here rather than in start, so data-model callbacks can arrive before the
   * refresh thread runs.
   */
  public SystemMonitor()
  {
    generalPreferences = new SystemMonitorGeneralPreferences();
    mapOfSystemItem = new HashMap<String, SystemMonitorSystemItem>();
    systemFilter = new SystemMonitorSystemFilter(this);
    dataModelPublisher = new DataModelPublisherAdapter() {
      // Closing a system is handled as an update, so its item is refreshed and republished rather
      // than removed.
      public void closeElement(IElement element)
      {
        updateElement(element);
      }

      public void addElement(IElement element)
      {
        if (element instanceof ISAPSystem) {
          ISAPSystem sapSystem = (ISAPSystem)element;
          SAPSystemObject sapSystemObject = (SAPSystemObject)sapSystem.getData();
          // An existing item for the same system object is reused, so a repeated add republishes
          // it instead of creating a second item.
          SystemMonitorSystemItem systemItem = getItemBySAPSystemObject(sapSystemObject);
          if (systemItem == null) {
            systemItem = new SystemMonitorSystemItem(SystemMonitor.this, sapSystemObject);
          }
          addItem(systemItem);
        }
      }

      public void deleteElement(IElement element)
      {
        ISAPSystem sapSystem;
        SAPSystemObject sapSystemObject;
        SystemMonitorSystemItem systemItem;
        if (element instanceof ISAPSystem) {
          sapSystem = (ISAPSystem)element;
          // The item is dropped only when the tree holds no ISAPSystem of that name under the
          // root; if one still exists, the size is at least 1 and the item stays.
          Collection<ISAPSystem> list = DataModel.getTree().getElements(DataModel.getTree().getRoot(), ISAPSystem.class, sapSystem.getName());
          if (list.size() == 0) {
            sapSystemObject = (SAPSystemObject)sapSystem.getData();
            systemItem = getItemBySAPSystemObject(sapSystemObject);
            if (systemItem != null)
              removeItem(systemItem);
          }
        } else if (element instanceof SAPSystemClosed) {
          // A closed-system element wraps its ISAPSystem; the same name check decides removal.
          sapSystem = ((SAPSystemClosed)element).getSAPSystem();
          Collection<ISAPSystem> list = DataModel.getTree().getElements(DataModel.getTree().getRoot(), ISAPSystem.class, sapSystem.getName());
          if (list.size() == 0) {
            sapSystemObject = (SAPSystemObject)sapSystem.getData();
            systemItem = getItemBySAPSystemObject(sapSystemObject);
            if (systemItem != null)
              removeItem(systemItem);
          }
        }
      }

      // Elements without an item are ignored; for a known item, refresh is first scheduled, then
      // run, then the change is published.
      public void updateElement(IElement element)
      {
        SystemMonitorSystemItem systemItem;
        SAPSystemObject sapSystemObject;
        if (element instanceof ISAPSystem) {
          ISAPSystem sapSystem = (ISAPSystem)element;
          sapSystemObject = (SAPSystemObject)sapSystem.getData();
          systemItem = getItemBySAPSystemObject(sapSystemObject);
          if (systemItem != null) {
            systemItem.scheduleRefresh();
            systemItem.refresh();
            updateItem(systemItem);
          }
        }
      }

      // Refreshing both before and after an operation lets the monitor show the system's state
      // while the operation runs and once it is done.
      public void operationAboutToRun(IDataModelOperation operation)
      {
        updateElement(operation.getElement());
      }

      public void operationDone(IDataModelOperation operation)
      {
        updateElement(operation.getElement());
      }
    };
    AdminPlugin.getDefault().getPreferenceStore().addPropertyChangeListener( new IPropertyChangeListener() {
      public void propertyChange(PropertyChangeEvent event)
      {
        // Only the max-threads key reacts; stop followed by start builds a new master thread that
        // reads the new getMaxThreads value. After dispose both calls return without effect.
        if (event.getProperty().equals(generalPreferences.getNameFor("maxthreads"))) { //$NON-NLS-1$
          SystemMonitor.this.stop();
          SystemMonitor.this.start();
        }
      }
    });
    BundleContext context = AdminPlugin.getDefault().getBundle().getBundleContext();
    // Registered without service properties; dispose is the only place it is unregistered.
    dataModelPublisherRegistration = context.registerService(IDataModelPublisher.class.getName(), dataModelPublisher, null);
  }

  public SystemMonitorGeneralPreferences getGeneralPreferences()
  {
    return generalPreferences;
  }

  /**
   * The add is published even when the put replaced an item of the same name.
   */
  public void addItem(SystemMonitorSystemItem systemItem)
  {
    mapOfSystemItem.put(systemItem.getName(), systemItem);
    SystemMonitorPublisher.getInstance().addElement(systemItem);
  }

  /**
   * A removed item that the filter still marks as not visible is taken out of the filter, and the
   * file is rewritten so it no longer lists that system. The deletion is published in either case.
   */
  public void removeItem(SystemMonitorSystemItem systemItem)
  {
    mapOfSystemItem.remove(systemItem.getName());
    if (!systemFilter.isVisibleItem(systemItem)) {
      systemFilter.removeItem(systemItem);
      saveState();
    }
    SystemMonitorPublisher.getInstance().deleteElement(systemItem);
  }

  public void updateItem(SystemMonitorSystemItem systemItem)
  {
    SystemMonitorPublisher.getInstance().updateElement(systemItem);
  }

  public SystemMonitorSystemItem[] getItems()
  {
    // Returns a new array, so callers can iterate while the map changes.
    return mapOfSystemItem.values().toArray(new SystemMonitorSystemItem[mapOfSystemItem.size()]);
  }

  public SystemMonitorSystemFilter getSystemFilter()
  {
    return systemFilter;
  }

  /**
   * Saved entries are matched only against items already in the map, so items must be added first;
   * entries without a matching item are dropped.
   */
  public void initializeFilters()
  {
    restoreState();
  }
  
  /**
   * The thread count is read once here and stays fixed until the next stop and start.
   */
  public void start()
  {
    if (isDisposed()) return;
    threadGroup = new ThreadGroup(THREAD_GROUP_NAME);
    thread = new SystemMonitorMasterThread(SystemMonitor.this, threadGroup, MASTER_THREAD_NAME, getGeneralPreferences().getMaxThreads());
    thread.start();
  }
  
  /**
   * References are cleared so the next start creates a new group and thread; a second stop then
   * finds no thread and does nothing.
   */
  public void stop()
  {
    if (isDisposed()) return;
    if (thread != null) {
      thread.stopExecution();
      thread = null;
    }
    threadGroup = null;
  }
  
  public void clear()
  {
    // Does nothing while stopped.
    if (thread != null) {
      thread.clear();
    }
  }
  
  /**
   * The publisher is unregistered before stopping, so no data-model callback reaches a monitor
   * that is half shut down.
   */
  public void dispose()
  {
    if (isDisposed()) return;
    if (dataModelPublisher != null) {
      dataModelPublisherRegistration.unregister();
      dataModelPublisher = null;
    }
    try {
      stop();
    }
    finally {
      // Set in finally so the monitor counts as disposed even if stop throws.
      disposed = true;
    }
  }
  
  public boolean isDisposed()
  {
    return disposed;
  }
  
  /**
   * Only marks each item through scheduleRefresh; no refresh is run here.
   */
  public void scheduleRefresh()
  {
    SystemMonitorSystemItem[] items = getItems();
    for (SystemMonitorSystemItem item: items) {
      item.scheduleRefresh();
    }
  }
  
  /**
   * The memento is serialized to a string first and then written over the file. Failures are
   * logged, not thrown, so callers such as removeItem continue.
   */
  public void saveState()
  {
    if (Debug.DEBUG) {
      Debug.debug("save system monitor state");
    }
    XMLMemento memento = XMLMemento.createWriteRoot(TYPE_SYSMON);
    memento.putString(KEY_VERSION, SYSMON_FILE_VERSION);
    memento.putString(KEY_NAME, SYSMON_DEFAULT_NAME);
    saveState(memento);

    IPath path = AdminPlugin.getDefault().getStateLocation().append(FILE_DEFAULT_SYSMON);
    FileOutputStream fos = null;
    OutputStreamWriter output = null;
    try {
      StringWriter writer = new StringWriter();
      memento.save(writer);
      writer.close();
      final File target = new File(path.toOSString());
      fos = new FileOutputStream(target);
      // UTF-8 matches the encoding restoreState reads with.
      output = new OutputStreamWriter(fos, "utf-8"); //$NON-NLS-1$
      output.write(writer.toString());
    } catch (FileNotFoundException e) {
      NavigatorPlugin.getLogger().log(NLS.bind(Messages.SystemMonitor_FILE_NOT_FOUND_notr, path.toOSString()), e);
    } catch (IOException e) {
      NavigatorPlugin.getLogger().log(NLS.bind(Messages.SystemMonitor_ERROR_ON_WRITING_FILE_notr, path.toOSString()), e);
    } finally {
      // Flush, writer close and stream close each catch their own failure, so a failing step does
      // not skip the later closes.
      if (output != null) {
        try {
          output.flush();
        } catch (IOException ex) {
          NavigatorPlugin.getLogger().log(ex.getMessage(), ex);
        }
        finally {
          try {
            output.close();
          } catch (IOException e) {
            NavigatorPlugin.getLogger().log(e.getMessage(), e);
          }
        }
      }
      if (fos != null) {
        try {
          fos.close();
        } catch (IOException ex) {
          NavigatorPlugin.getLogger().log(ex.getMessage(), ex);
        }
      }
    }

  }

  /**
   * Each filtered item becomes a sapsystem element whose six attributes are the same parts
   * restoreState passes to SAPSystemObject.buildID.
   */
  private void saveState(final IMemento memento)
  {

    final IMemento filteredMemento = memento.createChild(TYPE_FILTERED);
    SystemMonitorSystemItem[] items = systemFilter.getFilteredItems();
    for (SystemMonitorSystemItem item: items) {
      SAPSystemObject sapSystemObject = item.getSAPSystemObject();
      final IMemento systemMemento = filteredMemento.createChild(TYPE_SAP_SYSTEM);
      systemMemento.putString("systemname", sapSystemObject.getSystemName()); //$NON-NLS-1$
      systemMemento.putString("hostname", sapSystemObject.getHostName()); //$NON-NLS-1$
      systemMemento.putInteger("instancenumber", sapSystemObject.getInstanceNumber()); //$NON-NLS-1$
      // Stored by key(); restoreState turns it back with DATABASE_TYPE.keyOf.
      systemMemento.putString("databasetype", sapSystemObject.getDatabaseType().key()); //$NON-NLS-1$
      systemMemento.putString("databasename", sapSystemObject.getDatabaseName()); //$NON-NLS-1$
      systemMemento.putString("username", sapSystemObject.getUserName()); //$NON-NLS-1$
    }
  }

  /**
   * Lines are joined without separators, since readLine strips line ends. A missing or empty file
   * leaves the filter untouched.
   */
  private void restoreState()
  {
    if (Debug.DEBUG) {
      Debug.debug("restore system monitor state");
    }
    String xmlString = null;
    IPath path = AdminPlugin.getDefault().getStateLocation().append(FILE_DEFAULT_SYSMON);
    FileInputStream fis = null;
    InputStreamReader input = null;
    BufferedReader reader = null;
    File file = new File(path.toOSString());
    if (file.exists()) {
      try {
        fis = new FileInputStream(file);
        input = new InputStreamReader(fis, "utf-8"); //$NON-NLS-1$
        reader = new BufferedReader(input);
        final StringBuffer buffer = new StringBuffer();
        String text = null;
        while ((text = reader.readLine()) != null) {
          buffer.append(text);
        }
        xmlString = buffer.toString();
      } catch (FileNotFoundException e) {
        NavigatorPlugin.getLogger().log(NLS.bind(Messages.SystemMonitor_FILE_NOT_FOUND_notr, path.toOSString()), e);
      } catch (IOException e) {
        NavigatorPlugin.getLogger().log(NLS.bind(Messages.SystemMonitor_CAN_NOT_READ_FILE_notr, path.toOSString()), e);
      } finally {
        if (reader != null) {
          try {
            reader.close();
          } catch (IOException ex) {
          }
        }
        if (input != null) {
          try {
            input.close();
          } catch (IOException ex) {
          }
        }
        if (fis != null) {
          try {
            fis.close();
          } catch (IOException ex) {
          }
        }
      }
    }

    // An empty string also covers a read that failed before any line was stored.
    if (xmlString == null || xmlString.length() == 0) return;

    StringReader readerXML = new StringReader(xmlString);
    XMLMemento memento = null;
    try {
      // A parse failure is logged and leaves memento null, which ends the restore below.
      memento = XMLMemento.createReadRoot(readerXML);
    } catch (WorkbenchException e) {
      NavigatorPlugin.getLogger().log(Messages.SystemMonitor_INTERNAL_ERROR_notr, e);
    }
    if (memento == null)
      return; // the stored state could not be parsed

    if (Debug.DEBUG) {
      Debug.debug(memento.getType());
      // Debug output only; the version is never compared with SYSMON_FILE_VERSION.
      String version = memento.getString(KEY_VERSION);
      Debug.debug(version);
    }

    restoreState(memento);
  }

  private void restoreState(final IMemento memento)
  {
    final IMemento filteredMemento = memento.getChild(TYPE_FILTERED);
    // Without a filtered element the current filter is kept; with an empty one it is cleared
    // below.
    if (filteredMemento == null) return;
    final ArrayList<SystemMonitorSystemItem> filteredSystemItems = new ArrayList<SystemMonitorSystemItem>();
    IMemento[] childrenMemento = filteredMemento.getChildren(TYPE_SAP_SYSTEM);
    for (IMemento childMemento: childrenMemento) {
      String systemName = childMemento.getString("systemname"); //$NON-NLS-1$
      String hostName = childMemento.getString("hostname"); //$NON-NLS-1$
      Integer instanceNumber = childMemento.getInteger("instancenumber"); //$NON-NLS-1$
      String databaseTypeName = childMemento.getString("databasetype"); //$NON-NLS-1$
      String databaseName = childMemento.getString("databasename"); //$NON-NLS-1$
      String userName = childMemento.getString("username"); //$NON-NLS-1$
      // A missing or empty type defaults to SINGLE_DB; an unknown key makes keyOf throw and the
      // entry is skipped.
      SAPSystemObject.DATABASE_TYPE databaseType = SAPSystemObject.DATABASE_TYPE.SINGLE_DB;
      if (databaseTypeName != null && databaseTypeName.length() > 0) {
        try {
          databaseType = SAPSystemObject.DATABASE_TYPE.keyOf(databaseTypeName);
        } catch (java.lang.IllegalArgumentException e) {
          continue;
        }
      }
      // USER_DB entries need a non-empty database name, or they are skipped. For other types the
      // name is nulled, so a stored name does not affect the ID. Example: SINGLE_DB with
      // databasename "X" is looked up with null, and USER_DB with "" is skipped.
      if (databaseType != SAPSystemObject.DATABASE_TYPE.USER_DB || (databaseName != null && databaseName.length() != 0)) {
        if (databaseType != SAPSystemObject.DATABASE_TYPE.USER_DB) {
          databaseName = null;
        }
        SAPSystemObject sapSystemObject = SAPSystemManager.getInstance().getSAPSystem(
            SAPSystemObject.buildID(systemName, hostName, instanceNumber, databaseType, databaseName, userName));
        if (sapSystemObject != null) {
          // Every map item whose system object equals the one found is added.
          Collection<SystemMonitorSystemItem> systemItems = this.mapOfSystemItem.values();
          for (SystemMonitorSystemItem systemItem: systemItems) {
            if (systemItem.getSAPSystemObject().equals(sapSystemObject)) {
              filteredSystemItems.add(systemItem);
            }
          }
        }
      }
    }
    // Replaces the filter's whole content with the matches.
    systemFilter.setFilteredItems(filteredSystemItems.toArray(new SystemMonitorSystemItem[filteredSystemItems.size()]));
  }

  private SystemMonitorSystemItem getItemBySAPSystemObject(SAPSystemObject sapSystemObject)
  {
    // Linear scan over the map values; the first equal system object wins.
    Iterator<SystemMonitorSystemItem> i = mapOfSystemItem.values().iterator();
    while (i.hasNext()) {
      SystemMonitorSystemItem systemItem = i.next();
      if (systemItem.getSAPSystemObject().equals(sapSystemObject))
        return systemItem;
    }
    return null;
  }
}
