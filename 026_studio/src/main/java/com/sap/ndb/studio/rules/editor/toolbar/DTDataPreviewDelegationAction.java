/*
 * Data preview action for decision tables that refuses to open the preview, or the SQL editor
 * entry of its menu, when the table cannot be previewed. Before running, it loads the decision
 * table either from the stored URI or from the decision table view context, and checks that every
 * action stub has a variable name and that the relevant condition stubs do not use a table type.
 * If a check fails, an information dialog shows the reason instead. Data providers are built with
 * the same decision table context.
 */
package com.sap.ndb.studio.rules.editor.toolbar;

import com.sap.brms.rom.edit.ActionStubEntry;
import com.sap.brms.rom.edit.ConditionStubEntry;
import com.sap.brms.rom.edit.DecisionTableEntry;
import com.sap.brms.rom.edit.IAliasHolder;
import com.sap.brms.rom.edit.RuleEditorException;
import com.sap.brms.rom.edit.alias.impl.AliasHolder;
import com.sap.dataexplorer.core.dataprovider.DataProvider;
import com.sap.ndb.rules.alias.BaseAlias;
import com.sap.ndb.rules.alias.TableAlias;
import com.sap.ndb.rules.alias.impl.TableAliasImpl;
import com.sap.ndb.rules.core.ModelerType;
import com.sap.ndb.studio.modeler.actions.DataPreviewDelegationAction;
import com.sap.ndb.studio.rules.RulesActivator;
import com.sap.ndb.studio.rules.i18n.Messages;
import com.sap.ndb.studio.rules.utils.DecisionTableUtil;
import com.sap.ndb.studio.rules.utils.DialogUtil;
import com.sap.ndb.studio.sdk.base.ResourceType;
import com.sap.ndb.studio.view.context.DTViewContext;
import com.sap.ndb.studio.view.ui.base.context.IBaseContext;
import com.sap.ndb.studio.view.ui.base.resource.ResourceAgent;
import com.sap.ndb.studio.view.ui.editors.IViewContext;

import java.net.URI;
import java.sql.Connection;

import org.eclipse.jface.action.Action;
import org.eclipse.jface.dialogs.MessageDialog;
import org.eclipse.swt.widgets.Menu;

public class DTDataPreviewDelegationAction extends DataPreviewDelegationAction {

  /**
   * Set only by the URI constructor; when it is non-null, checkPossibilityOfDP reads the table
   * from this URI instead of from the context.
   */
  private URI objectURI = null;
  DTViewContext dtViewContext = null;
  ResourceAgent resourceAgent = null;

  public DTDataPreviewDelegationAction(String objectName, String packageName, Connection connection,
      ResourceType resourceType, IBaseContext context) {

    super(objectName, packageName, connection, resourceType, context);
    // The context must be a DTViewContext, or this cast throws ClassCastException.
    this.dtViewContext = (DTViewContext) context;
  }

  public DTDataPreviewDelegationAction(final IViewContext context, ResourceAgent resourceAgent) {
    super(resourceAgent);
    this.resourceAgent = resourceAgent;
    this.dtViewContext = (DTViewContext) context;
  }

  public DTDataPreviewDelegationAction(final IViewContext context, URI objectURI) {
    super(objectURI);
    // The null check runs after the superclass constructor has already received the URI, so the
    // error comes after super(objectURI) is called.
    if (objectURI == null) {
      throw new IllegalArgumentException("Decision Table URI can not be null.");
    }
    this.objectURI = objectURI;
    this.dtViewContext = (DTViewContext) context;
  }

  protected DataProvider getDataProvider(URI uri) {
    return new DTResultSetDelegationDataProvider(dtViewContext, uri);
  }

  protected DataProvider getDataProvider() {
    return new DTResultSetDelegationDataProvider(dtViewContext, resourceAgent);
  }

  protected DataProvider getDataProvider(String objectName, String packageName, Connection connection,
      ResourceType resourceType, String systemName) {
    return new DTResultSetDelegationDataProvider(objectName, packageName, connection, resourceType, systemName,
        dtViewContext);
  }

  /**
   * The check runs on every invocation, so edits to the table since the last run are taken into
   * account.
   */
  public void run() {

    String errorMsg = checkPossibilityOfDP();
    if (errorMsg != null) {
      showDialogWhenDPNotPossible(errorMsg);
    } else {
      super.run();
    }
  }

  private String checkPossibilityOfDP() {
    String errorMsg = null;
    DecisionTableEntry dtEntry;
    if (objectURI != null) { // decision table loaded from its URI
      dtEntry = DecisionTableUtil.getDecisionTable(objectURI);
      errorMsg = canShowDataPreview(dtEntry);
    } else { // decision table taken from the view context
      dtEntry = dtViewContext.getDecisionTableEntry();
      errorMsg = canShowDataPreview(dtEntry);
    }
    return errorMsg;
  }

  private void showDialogWhenDPNotPossible(String errorMsg) {
    MessageDialog.openInformation(DialogUtil.getShell(), Messages.INFORMATION_HEADER, errorMsg);
  }

  /**
   * Checks if Data Preview can be displayed or not.
   * 
   * @param dtEntry the decision table to check
   * @return the reason why Data Preview is not possible, or null if it is
   */
  private String canShowDataPreview(DecisionTableEntry dtEntry) {
    String errorMsg = null;
    // A RuleEditorException on one stub is logged and that stub is skipped, so only a stub whose
    // alias reports a null variable name blocks the preview.
    int actionStubCount = dtEntry.getActionStubEntriesCount();
    for (int index = 0; index < actionStubCount; index++) {
      try {
        final ActionStubEntry aStubEntry = dtEntry.getActionStubEntryAt(index);
        IAliasHolder stubAlias = aStubEntry.getAliasForActionStub();
        String variableName = stubAlias.getVariableName();
        if (variableName == null) {
          errorMsg = Messages.DATA_PREVIEW_NOT_POSSIBLE;
          return errorMsg;
        }
      } catch (RuleEditorException e) {
        RulesActivator.getLogger().log(e.getLocalizedMessage(), e);
      }
    }

    try {
      // When a horizontal condition stub exists, only it is checked and the vertical stubs are
      // ignored. For example, a table whose horizontal stub is not a table type returns null even
      // if a vertical stub uses a table type.
      ConditionStubEntry hConditionStubEntry = dtEntry.getHConditionStubEntry();
      if (hConditionStubEntry != null) {
        errorMsg = checkTableTypeExists(hConditionStubEntry);
        return errorMsg;
      } else {
        int vConditionCount = dtEntry.getVConditionStubEntriesCount();
        for (int index = 0; index < vConditionCount; index++) {
          final ConditionStubEntry cStubEntry = dtEntry.getVConditionStubEntryAt(index);
          errorMsg = checkTableTypeExists(cStubEntry);
          if (errorMsg != null) {
            return errorMsg;
          }
        }
      }
    } catch (RuleEditorException e) {
      RulesActivator.getLogger().log(e.getLocalizedMessage(), e);
    }
    return errorMsg;
  }

  private String checkTableTypeExists(ConditionStubEntry cStub) {
    String errorMsg = null;
    try {
      IAliasHolder stubAlias = cStub.getAliasForConditionStub();

      // Assumes the holder is the AliasHolder implementation. Any other implementation throws
      // ClassCastException, which the RuleEditorException handler does not catch.
      AliasHolder impl = ((AliasHolder) stubAlias);
      BaseAlias alias = impl.getAlias();
      if (alias instanceof TableAlias) {
        TableAliasImpl tableAlias = (TableAliasImpl) alias;
        ModelerType modelType = tableAlias.getModelType();
        if (modelType.equals(ModelerType.TABLETYPE)) {
          errorMsg = Messages.DP_NOT_POSSIBLE_WHEN_TABLE_TYPE_USED;
          return errorMsg;
        }
      }
    } catch (RuleEditorException e) {
      RulesActivator.getLogger().log(e.getLocalizedMessage(), e);
    }
    // Returns null both when no table type is found and when the alias lookup failed.
    return null;
  }

  /**
   * The SQL editor action is found by comparing its label with the modeler message text. The
   * matching action is replaced by a wrapper with the same label that runs the same check as run()
   * before delegating, and all other actions are added unchanged.
   */
  protected void addActionToMenu(final Menu parent, Action action) {
    if (action.getText().equals(com.sap.ndb.studio.modeler.i18n.Messages.OPEN_SQLEDITOR_XMSG)) {

      final Action implementedSQLAction = action;
      Action openInSQLAction = new Action(com.sap.ndb.studio.modeler.i18n.Messages.OPEN_SQLEDITOR_XMSG) {

        public void run() {
          String errorMsg = checkPossibilityOfDP();
          if (errorMsg != null) {
            showDialogWhenDPNotPossible(errorMsg);
          } else {
            implementedSQLAction.run();
          }
        }
      };

      super.addActionToMenu(parent, openInSQLAction);
    } else {
      super.addActionToMenu(parent, action);
    }
  }
}
