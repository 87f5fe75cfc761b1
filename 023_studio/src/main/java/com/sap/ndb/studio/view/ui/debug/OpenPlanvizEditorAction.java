/*
 * Shows a view's calculation model in the plan visualization editor, in one of two forms chosen by
 * the ModelType given at construction. For ORIGINAL, it derives the schema and name from the
 * deployed object name and opens a JDBC connection from the resource agent's system. It then reads
 * the scenario JSON from m_ce_calcscenarios and hands that JSON to CalcEditorUtil. For
 * INSTANTIATED, it asks the view editor paginator, if it is an IViewRuntimeInfoEnricher, for the
 * instantiated scenario and opens that graph. The opened part is remembered and passed to the
 * editor input, and a remembered part that is still open is activated instead of opened again.
 */
package com.sap.ndb.studio.view.ui.debug;

import com.sap.ndb.planviz.calcview.model.ce.CalculationScenario;
import com.sap.ndb.planviz.calcview.util.CalcEditorUtil;
import com.sap.ndb.planviz.common.connection.PVConnectionContainer;
import com.sap.ndb.studio.datamodel.ISAPSystem;
import com.sap.ndb.studio.datamodel.manager.SAPSystemObject;
import com.sap.ndb.studio.datamodel.util.LabelUtil;
import com.sap.ndb.studio.jdbc.IJDBCConnectionProps;
import com.sap.ndb.studio.jdbc.JDBCPlugin;
import com.sap.ndb.studio.sdk.base.exceptions.InvalidURIException;
import com.sap.ndb.studio.view.resource.exception.HANANatureException;
import com.sap.ndb.studio.view.resource.util.HanaProjectUtil;
import com.sap.ndb.studio.view.ui.ViewUIActivator;
import com.sap.ndb.studio.view.ui.base.resource.IDebugEditorProperties;
import com.sap.ndb.studio.view.ui.base.resource.ResourceAgent;
import com.sap.ndb.studio.view.ui.debug.base.annotation.ViewAnnotationException;
import com.sap.ndb.studio.view.ui.editors.IViewContext;
import com.sap.ndb.studio.view.ui.editors.IViewEditorPaginator;
import com.sap.ndb.studio.view.ui.i18n.Messages;

import java.sql.Connection;
import java.sql.PreparedStatement;
import java.sql.ResultSet;

import org.eclipse.jface.action.Action;
import org.eclipse.jface.action.IAction;
import org.eclipse.jface.dialogs.IDialogConstants;
import org.eclipse.jface.dialogs.MessageDialog;
import org.eclipse.osgi.util.NLS;
import org.eclipse.swt.widgets.Display;
import org.eclipse.ui.IEditorInput;
import org.eclipse.ui.IEditorPart;
import org.eclipse.ui.PartInitException;
import org.eclipse.ui.PlatformUI;

/**
 * The action to visualize a view.
 */
public class OpenPlanvizEditorAction extends Action {

  private IViewContext viewContext;

  /**
   * Selects the branch in run; a null value makes the switch throw a NullPointerException.
   */
  private ModelType modelType;

  private ResourceAgent resourceAgent;

  /**
   * The plan visualization editor opened for the instantiated model.
   */
  private IEditorPart planvizEditorPart;

  /**
   * Editor input that is informed about the opened plan visualization editor.
   */
  private IEditorInput editorInput;

  /**
   * @param resourceAgent Current resource agent.
   * @param context The view context.
   * @param modelType The model type.
   */
  public OpenPlanvizEditorAction(IViewContext context, ResourceAgent resourceAgent, ModelType modelType) {
    // Only this constructor sets the action text and push-button style.
    super(Messages.VISUALIZE_VIEW_XMIT, IAction.AS_PUSH_BUTTON);
    this.viewContext = context;
    this.modelType = modelType;
    this.resourceAgent = resourceAgent;
  }

  /**
   * @param editorInput The input of the editor.
   * @param context The view context.
   * @param resourceAgent Current resource agent.
   * @param modelType The model type.
   */
  public OpenPlanvizEditorAction(IEditorInput editorInput, IViewContext context, ResourceAgent resourceAgent,
      ModelType modelType) {
    // This constructor calls the implicit no-argument Action constructor, so no text or style is
    // set here; editorInput is kept so that an opened instantiated-model part can be reported back
    // to it.
    this.editorInput = editorInput;
    this.viewContext = context;
    this.resourceAgent = resourceAgent;
    this.modelType = modelType;
  }

  /**
   * @see org.eclipse.jface.action.Action#run()
   */
  @Override
  public void run() {
    switch (modelType) {
    case ORIGINAL:
      openOriginalModel();
      break;
    case INSTANTIATED:
      openInstantiatedModel();
      break;
    default:
      break;
    }
  }

  /**
   * Open the original model (its calculation-model representation from the tables in HANA).
   */
  private void openOriginalModel() {

    String viewName = ModelerDebugUtil.getDeployedObjectName(viewContext);
    // Splitting on double quotes turns a quoted pair such as "S"."V" into ["", S, ".", V], so
    // index 1 holds the schema and index 3 the name.
    String split[] = viewName.split("\"");
    String schema = split[1];
    String name = split[3];
    // Scenario names are looked up as schema:name; for example, schema S and name V give S:V.
    final String scenarioName = new StringBuilder(String.valueOf(schema)).append(":").append(name).toString();

    if (schema != null && name != null) {
      try {
        ISAPSystem sapSystem = resourceAgent.getSAPSystem();
        Object obj = sapSystem.getAdapter(IJDBCConnectionProps.class);
        // If the system does not adapt to IJDBCConnectionProps, nothing happens and no message is
        // shown.
        if (obj instanceof IJDBCConnectionProps) {

          final IJDBCConnectionProps props = (IJDBCConnectionProps) obj;
          props.getInstanceNumber();

          // The connection, the query and the opening are deferred to the UI thread, so this
          // method returns before any of them happen.
          Display.getDefault().asyncExec(new Runnable() {

            @Override
            public void run() {
              SAPSystemObject systemObject = props.getSAPSystemObject();
              String hostName = props.getHostName();
              String instanceNumber = String.valueOf(props.getInstanceNumber());
              String systemName = LabelUtil.getSAPSystemLabel(systemObject, LabelUtil.LABEL_FORMAT.TAB);
              String userName = props.getUserName();
              String usageType = systemObject.getSystemUsageTypeText(systemObject.getUsageType());

              Connection cnx = null;
              PVConnectionContainer container = null;
              try {
                cnx = JDBCPlugin.createConnection(props);
                container = new PVConnectionContainer(hostName, instanceNumber, userName, systemName, cnx);

                // The scenario name is bound as a parameter, not concatenated into the SQL text.
                String sql = "SELECT JSON from m_ce_calcscenarios WHERE SCENARIO_NAME=?";
                PreparedStatement preparedStatement = container.prepareStatement(sql);
                preparedStatement.setString(1, scenarioName);
                ResultSet rs = preparedStatement.executeQuery();
                String calculationScenario = null;
                if (rs != null) {
                  // If several rows match, the loop keeps the JSON of the last row.
                  while (rs.next()) {
                    calculationScenario = rs.getString("JSON");
                  }
                  rs.close();
                }
                preparedStatement.close();
                // A null or empty JSON means no scenario was found; the user gets an information
                // dialog naming the scenario rather than an error.
                if (calculationScenario != null && !"".equals(calculationScenario)) {

                  CalcEditorUtil.openCalculationGraph(schema, name, usageType, calculationScenario, container, true);

                } else {
                  MessageDialog.openInformation(Display.getDefault().getActiveShell(),
                      Messages.NO_CACL_SCENARIO_FOUND_XTIT,
                      NLS.bind(Messages.NO_CALC_SCENARIO_FOUND_FOR_XMSG, scenarioName));
                }
              } catch (Throwable e) {
                // Any throwable, including connection or parsing failures, leads to this one
                // generic error dialog; the exception itself is not logged.
                MessageDialog.openError(Display.getDefault().getActiveShell(), Messages.ERROR_XTIT,
                    Messages.ERROR_VISUALIZING_PLAN_XMSG);
              }
            }
          });
        }
      } catch (HANANatureException e) {
        // A failure to resolve the system is shown with the error title as both the title and the
        // message.
        MessageDialog.openError(Display.getDefault().getActiveShell(), Messages.ERROR_XTIT, Messages.ERROR_XTIT);
      } catch (InvalidURIException e) {
        MessageDialog.openError(Display.getDefault().getActiveShell(), Messages.ERROR_XTIT, Messages.ERROR_XTIT);
      }
    }

  }

  /**
   * Open the instantiated model (the calculation-model representation from the model enricher).
   */
  private void openInstantiatedModel() {

    // An already open plan visualization is activated instead of opening a new one.
    if (planvizEditorPart != null && ModelerDebugUtil.isEditorOpen(planvizEditorPart)) {
      // Activating the remembered part avoids a second visualization for the same instantiated
      // model.
      PlatformUI.getWorkbench().getActiveWorkbenchWindow().getActivePage().activate(planvizEditorPart);
      return;
    }

    IViewEditorPaginator viewEditorPaginator = viewContext.getViewEditorPaginator();
    // If the paginator does not implement the enricher interface, the action does nothing at all.
    if (viewEditorPaginator instanceof IViewRuntimeInfoEnricher) {
      IViewRuntimeInfoEnricher runtimeInfoEnricher = (IViewRuntimeInfoEnricher) viewEditorPaginator;
      try {
        CalculationScenario calculationScenario = runtimeInfoEnricher.getInstantiatedCalculationScenario();
        // The editor name is derived from the object name, and the returned part is stored so that
        // the next run can activate it.
        planvizEditorPart = CalcEditorUtil.openCalculationGraph(
            ModelerDebugUtil.getPlanvizEditorName(viewContext.getObjectName()),
            calculationScenario, HanaProjectUtil.getJDBCConnectionProps(resourceAgent.getSAPSystem()), true);
        // Only inputs that implement IDebugEditorProperties are told about the visualization part;
        // other inputs are left unchanged.
        if (editorInput instanceof IDebugEditorProperties) {
          ((IDebugEditorProperties) editorInput).setPlanvizEditorPart(planvizEditorPart);
        }
      } catch (ViewAnnotationException exception) {
        // Annotation failures are shown to the user together with their message, while the other
        // failures below are only logged.
        MessageDialog messageDialog = new MessageDialog(null, Messages.OPEN_FAILED_XTIT, null,
            Messages.OPEN_FAILED_XTIT + ":" + " " + exception.getMessage(), MessageDialog.ERROR,
            new String[]{IDialogConstants.OK_LABEL}, 0);
        messageDialog.open();
      } catch (PartInitException exception) {
        ViewUIActivator.getLogger().log(exception.getMessage(), exception);
      } catch (HANANatureException exception) {
        ViewUIActivator.getLogger().log(exception.getMessage(), exception);
      } catch (InvalidURIException exception) {
        ViewUIActivator.getLogger().log(exception.getMessage(), exception);
      }
    }
  }
}
