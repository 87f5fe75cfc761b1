/*
 * Shows a preference page with two checkboxes, one to enable communication logging and one to show
 * a reminder, and gives static helpers that read and write the same "Log.enabled" and
 * "Log.showReminder" keys under the "com.sap.ndb.studio.comlog.ui" node. Reading the enabled flag
 * also updates the communication log when it disagrees, so that getter has a side effect. The
 * setters write to the instance scope and flush it; a flush failure is logged and does not stop
 * the call. The field editors load and store through the Activator's preference store.
 */
package com.sap.ndb.studio.comlog.ui.internal;

import com.sap.ndb.studio.comlog.ComlogPlugin;
import com.sap.ndb.studio.comlog.ui.internal.i18n.Messages;

import org.eclipse.core.runtime.Platform;
import org.eclipse.core.runtime.preferences.DefaultScope;
import org.eclipse.core.runtime.preferences.IEclipsePreferences;
import org.eclipse.core.runtime.preferences.IPreferencesService;
import org.eclipse.core.runtime.preferences.IScopeContext;
import org.eclipse.core.runtime.preferences.InstanceScope;
import org.eclipse.jface.layout.GridDataFactory;
import org.eclipse.jface.layout.GridLayoutFactory;
import org.eclipse.jface.preference.BooleanFieldEditor;
import org.eclipse.jface.preference.FieldEditorPreferencePage;
import org.eclipse.jface.preference.IPreferenceStore;
import org.eclipse.swt.SWT;
import org.eclipse.swt.widgets.Composite;
import org.eclipse.swt.widgets.Group;
import org.eclipse.ui.IWorkbench;
import org.eclipse.ui.IWorkbenchPreferencePage;
import org.osgi.service.prefs.BackingStoreException;

public class LoggingViewPreferenceContributor extends FieldEditorPreferencePage implements IWorkbenchPreferencePage {

  /**
   * Looks in instance scope, then default scope, falling back to false. Without a preferences
   * service it reads the instance node directly.
   */
  static boolean getPrefLoggingIsEnabled() {
    boolean enabled = false;
    final boolean sEnabled = ComlogPlugin.getDefault().getCommunicationLog().isEnabled();
    IPreferencesService preferenceService = Platform.getPreferencesService();
    if (preferenceService == null) {
      IEclipsePreferences node = InstanceScope.INSTANCE.getNode("com.sap.ndb.studio.comlog.ui");
      enabled = node.getBoolean("Log.enabled", false);
    } else {
      IScopeContext[] contexts = { InstanceScope.INSTANCE, DefaultScope.INSTANCE };
      enabled = preferenceService.getBoolean("com.sap.ndb.studio.comlog.ui",
          "Log.enabled", false,
          contexts);
    }
    // keep the communication log in sync with the preference
    if (enabled != sEnabled) {
      ComlogPlugin.getDefault().getCommunicationLog().setEnabled(enabled);
    }
    return enabled;
  }

  /**
   * Same lookup order as the enabled flag, but the fallback is true, so the reminder shows until
   * it is turned off.
   */
  static boolean getPrefShowActiveLogWarning() {
    IPreferencesService preferenceService = Platform.getPreferencesService();
    if (preferenceService == null) {
      IEclipsePreferences node = InstanceScope.INSTANCE.getNode("com.sap.ndb.studio.comlog.ui");
      return node.getBoolean("Log.showReminder", true);
    }
    IScopeContext[] contexts = { InstanceScope.INSTANCE, DefaultScope.INSTANCE };
    return preferenceService.getBoolean("com.sap.ndb.studio.comlog.ui",
        "Log.showReminder",
        true, contexts);
  }

  /**
   * Enables or disables the communication log at once, before the flush; if the flush fails, the
   * error is logged at severity 4 and the in-memory value and log state remain.
   */
  static void setPrefLoggingIsEnabled(boolean enable) {
    IEclipsePreferences commPreferences = InstanceScope.INSTANCE.getNode("com.sap.ndb.studio.comlog.ui");
    if (commPreferences != null) {
      commPreferences.putBoolean("Log.enabled", enable);
      ComlogPlugin.getDefault().getCommunicationLog().setEnabled(enable);
      try {
        commPreferences.flush();
      } catch (BackingStoreException e) {
        Activator.getLogger().log(e.getLocalizedMessage(), e, 4);
      }
    }
  }

  /**
   * Stores the reminder flag in instance scope and flushes it, logging a flush failure at severity
   * 4.
   */
  static void setPrefShowActiveLogWarning(boolean showActiveWarning) {
    IEclipsePreferences commPreferences = InstanceScope.INSTANCE.getNode("com.sap.ndb.studio.comlog.ui");
    if (commPreferences != null) {
      commPreferences.putBoolean("Log.showReminder", showActiveWarning);
      try {
        commPreferences.flush();
      } catch (BackingStoreException e) {
        Activator.getLogger().log(e.getLocalizedMessage(), e, 4);
      }
    }
  }

  public LoggingViewPreferenceContributor() {
    super();
  }

  @Override
  protected void createFieldEditors() {
    Composite parent = getFieldEditorParent();
    // The parent gets a two-column grid so that the group below can span the full width.
    GridLayoutFactory.fillDefaults().numColumns(2).applyTo(parent);

    Group group = new Group(parent, SWT.NONE);
    group.setText(Messages.LoggingView_groupLogView_xgrp);
    // The group spans both columns, grows horizontally only and sits 12 pixels below the content
    // above it.
    GridDataFactory.fillDefaults().indent(0, 12).span(2, 1).grab(true, false).applyTo(group);

    BooleanFieldEditor checkboxEnableLog = new BooleanFieldEditor("Log.enabled",
        Messages.LoggingView_enableLogging_xckl, group);

    addField(checkboxEnableLog);
    // Lays each checkbox across the group's two columns.
    checkboxEnableLog.fillIntoGrid(group, 2);
    BooleanFieldEditor checkboxShowReminder = new BooleanFieldEditor(
        "Log.showReminder", Messages.LoggingView_showReminder_xckl, group);

    addField(checkboxShowReminder);
    checkboxShowReminder.fillIntoGrid(group, 2);
    // The group's own layout is applied last, after both editors have placed their controls in it,
    // with 6 by 8 pixel margins.
    GridLayoutFactory.swtDefaults().margins(6, 8).numColumns(2).applyTo(group);
  }

  @Override
  public void init(IWorkbench workbench) {
    // nothing needed
  }

  /**
   * Field editors load and store the two keys through the Activator's preference store.
   */
  @Override
  protected IPreferenceStore doGetPreferenceStore() {
    IPreferenceStore store = Activator.getDefault().getPreferenceStore();
    return store;
  }

}
