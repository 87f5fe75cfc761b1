package com.sap.ndb.studio.modeler.onesearch;

import com.sap.ndb.studio.catalog.IConnectionResource;
import com.sap.ndb.studio.datamodel.ISAPSystem;
import com.sap.ndb.studio.datamodel.controler.DataModel;
import com.sap.ndb.studio.datamodel.util.LabelUtil;
import com.sap.ndb.studio.modeler.base.ModelerBaseActivator;
import com.sap.ndb.studio.modeler.base.util.ConnectionUtil;
import com.sap.ndb.studio.modeler.command.handlers.OpenObjectHandler;
import com.sap.ndb.studio.modeler.onesearch.util.OneSearchUtil;
import com.sap.ndb.studio.sdk.base.exceptions.InvalidURIException;
import com.sap.ndb.studio.sql.SQLStudioUIPlugin;

import java.net.URI;
import java.util.ArrayList;
import java.util.Collection;
import java.util.List;
import java.util.TreeMap;

import org.eclipse.ui.IWorkbenchPage;

/**
 * Provides some commonly used UI related methods used by the OneSearch Plugin.
 *
 */
public class OneSearchUIPlugin {

  /**
   * Opens the Modeler's Table Editor for the input connection.
   *
   * @param connResource  connection for which table editor is to be opened
   * @param schemaName    name of the Schema
   * @param tableName     name of the Table
   * @param tableType     type of the Table
   * @param activePage    current Workbench Page
   */
  public static void openTableEditor(final IConnectionResource connResource,
                                     final String schemaName,
                                     final String tableName,
                                     final String tableType,
                                     final IWorkbenchPage activePage) {
    // The editor is opened through SQLStudioUIPlugin using only the connection, schema, table name
    // and table type.
    SQLStudioUIPlugin.openTableEditor(connResource, schemaName, tableName, tableType);
  }//end of method openTableEditor


  /**
   * Opens an Information Model Editor
   *
   * @param newURIList  the list of Information Model URIs
   */
  public static void openInformationModelEditor(final List<URI> newURIList) {
    OpenObjectHandler openObjectHandler = new OpenObjectHandler(newURIList, null);
    openObjectHandler.openEditor();
  }//end of method openInformationModelEditor

  /**
   * Returns the System URI of the Default/First System available.
   *
   * @return  the System URI of the Default/First System available
   */
  public static URI getDefaultOrFirstSystemAvailable() {
    ISAPSystem isapSystemToBeSelected = null;
    Collection<ISAPSystem> sapSystemColl = DataModel.getTree().getElements(DataModel.getTree().getRoot(), ISAPSystem.class);

    // An unset preference key comes back from the Eclipse preference store as an empty string, so
    // the checks below compare against "".
    final String defaultSystemLabel = ModelerBaseActivator.getDefault().getPreferenceStore().getString("defaultQuickLaunchConnection");
    final String lastQuickLaunchLogin = ModelerBaseActivator.getDefault().getPreferenceStore().getString("quickLaunchConnection");

    // The last quick-launch login is only looked up when no default system is configured.
    if (defaultSystemLabel.equals("") && lastQuickLaunchLogin != null && !lastQuickLaunchLogin.equals("")) {
      for (ISAPSystem newISAPSystem : sapSystemColl) {
        if (newISAPSystem.getLabel().equals(lastQuickLaunchLogin)) {
          isapSystemToBeSelected = newISAPSystem;
          break;
        }//end of if
      }//end of for
    }//end of if

    // If nothing matched so far, fall back to the first system in the tree's collection order.
    if (!sapSystemColl.isEmpty() && isapSystemToBeSelected == null) {
      isapSystemToBeSelected = sapSystemColl.iterator().next();
    }//end of if

    // This runs last so that a configured default overrides both earlier picks. If the default
    // label matches no system, the earlier pick is kept.
    if (!defaultSystemLabel.equals("")) {
      for (ISAPSystem newISAPSystem : sapSystemColl) {
        if (newISAPSystem.getLabel().equals(defaultSystemLabel)) {
          isapSystemToBeSelected = newISAPSystem;
          break;
        }//end of if
      }//end of for
    }//end of if

    URI systemUri = null;
    if (isapSystemToBeSelected != null) {
      // Remember the chosen label as the last quick-launch login so a later call without a default
      // prefers it again. putValue sets the value without sending change notifications.
      ModelerBaseActivator.getDefault().getPreferenceStore().putValue("quickLaunchConnection", isapSystemToBeSelected.getLabel());
      systemUri = ConnectionUtil.getSystemURI(isapSystemToBeSelected);
    }//end of if

    // Null only when the data model holds no systems.
    return systemUri;
  }//end of method getDefaultOrFirstSystemAvailable

  /**
   * Returns a list of all available Systems.
   *
   * @return  a list of all available Systems
   */
  public static ArrayList<URI> getAllAvailableSystems() {
    // Keyed by system name so the URIs come out sorted by name. Systems sharing a name keep only
    // the last URI put.
    TreeMap<String, URI> systemURIMap = new TreeMap<String, URI>();

    Collection<ISAPSystem> sapSystemColl = DataModel.getTree().getElements(DataModel.getTree().getRoot(), ISAPSystem.class);

    for (ISAPSystem newISAPSystem : sapSystemColl) {
      String systemName = newISAPSystem.getName();
      URI systemURI = ConnectionUtil.getSystemURI(newISAPSystem);
      systemURIMap.put(systemName, systemURI);
    }//end of for

    ArrayList<URI> systemURIs = new ArrayList<URI>();
    // Keys iterate in ascending name order, so the list is sorted the same way.
    for (String key : systemURIMap.keySet()) {
      systemURIs.add(systemURIMap.get(key));
    }//end of for

    return systemURIs;
  }//end of method getAllAvailableSystems

  /**
   * Creates a String that contains meaningful system information.
   *
   * @param systemURI  the System URI
   * @return  meaningful system information
   */
  public static String getMeaningfulSystemInformation(final URI systemURI) {
    StringBuilder sbr = new StringBuilder();

    // A null or invalid URI yields an empty string; the invalid case is also logged.
    if (systemURI != null) {
      try {
        ISAPSystem sapSystem = ConnectionUtil.getSAPSystem(systemURI);
        // Result is the tree label, two spaces, then the short label.
        sbr.append(LabelUtil.getSAPSystemLabel(sapSystem, LabelUtil.LABEL_FORMAT.TREE))
           .append(OneSearchUtil.generateNumberOfSpaces(2)).
           append(LabelUtil.getSAPSystemLabel(sapSystem, LabelUtil.LABEL_FORMAT.SHORT));
      }
      catch (InvalidURIException e) {
        OneSearchActivator.getLogger().log(e.getMessage(), e);
      }
    }//end of if

    return sbr.toString();
  }//end of method getMeaningfulSystemInformation

}//end of class OneSearchUIPlugin
