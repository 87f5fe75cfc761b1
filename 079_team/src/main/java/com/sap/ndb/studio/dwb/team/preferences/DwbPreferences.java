/*
 * Registers default values for the team plugin's preferences under one node id and reads back the
 * values in effect. initializeDefaultPreferences writes five defaults into the default-scope node.
 * getAllPreferences merges the default scope with the instance scope, and an instance value
 * replaces the default for the same key. If reading the keys of a scope fails, the error is logged
 * and that scope is skipped.
 */
package com.sap.ndb.studio.dwb.team.preferences;

import com.sap.ndb.studio.dwb.team.DwbTeamPlugin;

import java.util.HashMap;
import java.util.Map;

import org.eclipse.core.runtime.IStatus;
import org.eclipse.core.runtime.preferences.AbstractPreferenceInitializer;
import org.eclipse.core.runtime.preferences.DefaultScope;
import org.eclipse.core.runtime.preferences.IEclipsePreferences;
import org.eclipse.core.runtime.preferences.InstanceScope;
import org.eclipse.jface.dialogs.MessageDialogWithToggle;
import org.osgi.service.prefs.BackingStoreException;

public class DwbPreferences extends AbstractPreferenceInitializer
  {
  //
  // Public constants
  //
  
  public static final String PREF_STORE_ID                 = "com.sap.ndb.studio.dwb.team";
  
  /**
   * Each key is the fully qualified class name plus a suffix, so moving or renaming this class
   * changes every key and leaves values stored under the old keys unread.
   */
  public static final String PREF_ENABLE_AUTO_COMMIT       = DwbPreferences.class.getName() + ".enableAutoCommit";
  public static final String PREF_INFO_DIALOG_MIN_LEVEL    = DwbPreferences.class.getName() + ".infoDialogMinLevel";
  public static final String PREF_ENABLE_EXPERT_MODE       = DwbPreferences.class.getName() + ".enableExpertMode";
  public static final String PREF_SHOW_LOCAL_RESOURCES     = DwbPreferences.class.getName() + ".showLocalResources";
  public static final String PREF_SWITCH_PERSPECTIVE       = DwbPreferences.class.getName() + ".switchPerspective";
  
  public static final boolean DEFAULT_AUTO_COMMIT           = true;
  /**
   * Stored with putInt as an IStatus severity.
   */
  public static final int DEFAULT_INFO_DIALOG_MIN_LEVEL     = IStatus.WARNING;
  public static final boolean DEFAULT_ENABLE_EXPERT_MODE    = false;
  public static final boolean DEFAULT_SHOW_LOCAL_RESOURCES  = true;
  /**
   * Stored as a plain string with put, not as a boolean like the other flags.
   */
  public static final String DEFAULT_SWITCH_PERSPECTIVE     = MessageDialogWithToggle.PROMPT;
  
  //
  // Public methods
  //
  
  /**
   * Returns all preferences for the store id.
   * 
   * @return a map of key - value pairs.
   */
  public Map<String, Object> getAllPreferences() {
    Map<String, Object> resultMap = new HashMap<String, Object>();
    
    // First return the default values ...
    IEclipsePreferences defaultScopeNode = DefaultScope.INSTANCE.getNode(PREF_STORE_ID);
    try {
      for (String key : defaultScopeNode.keys()) {
        // Values are read back with get, so booleans and ints arrive as their string forms (for
        // example "true"), even though the map is typed to Object.
        resultMap.put(key, defaultScopeNode.get(key, null));
      }
    } catch (BackingStoreException bse) {
      // Keys read before the failure stay in the map, so the result can hold only part of the
      // defaults.
      DwbTeamPlugin.getLogger().log(bse.getMessage(), bse);
    }
    IEclipsePreferences node = InstanceScope.INSTANCE.getNode(PREF_STORE_ID);
    try {
      // ... then overwrite by the instance values.
      for (String key : node.keys()) {
        // put replaces the default entry for the same key, which gives instance values precedence.
        resultMap.put(key, node.get(key, null));
      }
    } catch (BackingStoreException bse) {
      DwbTeamPlugin.getLogger().log(bse.getMessage(), bse);
    }
    return resultMap;
  }
  
  /**
   * Values written to the default scope are not persisted; they must be written again each time
   * the runtime asks this initializer.
   */
  public void initializeDefaultPreferences() {
    IEclipsePreferences node = DefaultScope.INSTANCE.getNode(PREF_STORE_ID);
    
    node.putBoolean(PREF_ENABLE_AUTO_COMMIT, DEFAULT_AUTO_COMMIT);
    node.putInt(PREF_INFO_DIALOG_MIN_LEVEL, DEFAULT_INFO_DIALOG_MIN_LEVEL);
    node.putBoolean(PREF_ENABLE_EXPERT_MODE, DEFAULT_ENABLE_EXPERT_MODE);
    node.putBoolean(PREF_SHOW_LOCAL_RESOURCES, DEFAULT_SHOW_LOCAL_RESOURCES);
    node.put(PREF_SWITCH_PERSPECTIVE, DEFAULT_SWITCH_PERSPECTIVE);
  }
}
