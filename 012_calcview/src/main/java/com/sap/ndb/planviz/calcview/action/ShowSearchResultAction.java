/*
 * Opens a dialog with the intermediate result of the operator selected in the canvas's active
 * calculation scenario, using the connection of the active scenario editor. The selected
 * operator's source must adapt to a calculation object node, whose name is looked up in the
 * model's debug info map. With an entry the result dialog opens; without one an information
 * message is shown. A missing scenario, operator, model or map ends the action without feedback.
 */
package com.sap.ndb.planviz.calcview.action;

import com.sap.ndb.planviz.calcview.dialog.OptSearchResultDialog;
import com.sap.ndb.planviz.calcview.editor.CalcScenarioEditor;
import com.sap.ndb.planviz.calcview.graph.GraphFigureCanvas;
import com.sap.ndb.planviz.calcview.i18n.Messages;
import com.sap.ndb.planviz.calcview.model.ActiveCalcScenario;
import com.sap.ndb.planviz.calcview.model.CalcModel;
import com.sap.ndb.planviz.calcview.model.DebugInfo;
import com.sap.ndb.planviz.calcview.model.abstraction.CalcAbstractObjectNode;
import com.sap.ndb.planviz.connection.ConnectionContainer;
import com.sap.ndb.planviz.connection.IConnectionContainable;
import com.sap.ndb.planviz.model.operator.IOperator;
import com.sap.ndb.studio.common.planviz.PlanVizConstant;

import java.util.Map;

import org.eclipse.jface.action.Action;
import org.eclipse.jface.dialogs.MessageDialog;
import org.eclipse.ui.IEditorInput;
import org.eclipse.ui.IEditorPart;
import org.eclipse.ui.IWorkbenchPage;
import org.eclipse.ui.IWorkbenchWindow;
import org.eclipse.ui.PlatformUI;

/**
 * Action to show search result of selected operator
 */
public class ShowSearchResultAction extends Action {

    private ActiveCalcScenario activeScenario;
    private GraphFigureCanvas figureCanvas;

    /**
     * Simple constructor.
     */
    public ShowSearchResultAction(GraphFigureCanvas figureCanvas) {
        super(Messages.ShowSearchResultAction_SHOW_INTERMEDIATE_RESULTS_XMIT);
        this.figureCanvas = figureCanvas;
    }

	public void run() {
		IWorkbenchWindow wbwindow = PlatformUI.getWorkbench()
				.getActiveWorkbenchWindow();
		// Stays null when there is no active window or page, since those cases skip the editor
		// checks and go on to the dialog with no connection.
		ConnectionContainer connection = null;

		if (wbwindow != null) {
			IWorkbenchPage page = wbwindow.getActivePage();

			if (page != null) {
				IEditorPart editorpart = page.getActiveEditor();
				// Only a CalcScenarioEditor whose input carries a connection lets the action go
				// on; any other editor, or none, returns here.
				if (editorpart instanceof CalcScenarioEditor) {
					IEditorInput input = ((CalcScenarioEditor) editorpart)
							.getEditorInput();
					if (input instanceof IConnectionContainable) {
						connection = ((IConnectionContainable) input)
								.getConnectionContainer();
					}

					if (connection == null)
						return;
				} else
					return;
			}
		}

		activeScenario = figureCanvas.getActiveCalcScenario();
		if (activeScenario == null) {
			return;
		}

		IOperator sop = activeScenario.getSelectedOperator();
		if (sop == null)
			return;
		// Operators whose source adapts to anything other than a CalcAbstractObjectNode are
		// ignored.
		Object obj = sop.getOperatorSource().getAdaptable();
		if (obj instanceof CalcAbstractObjectNode) {
			CalcAbstractObjectNode node = (CalcAbstractObjectNode) obj;
			CalcModel model = activeScenario.getModel();
			if (model != null) {
				Map<String, DebugInfo> infoMap = model.getDebugInfo();
				if (infoMap != null) {
					// Debug info is keyed by node name, so two nodes with the same name share one
					// entry.
					DebugInfo info = infoMap.get(node.getName());
					if (info != null) {
						final OptSearchResultDialog dlg = new OptSearchResultDialog(
								figureCanvas.getShell(), connection, node, info);

						// In test mode the dialog opens without blocking and is closed straight
						// away; otherwise it keeps whatever blocking it was built with.
						if(PlanVizConstant.TEST_MODE_ENABLED){
						    dlg.setBlockOnOpen(false);
						}
						dlg.open();
						
						if(PlanVizConstant.TEST_MODE_ENABLED){
							dlg.close();
						}
					}

					else {

						// Reached when the node name has no debug info entry in the model.
						MessageDialog
								.openInformation(
										figureCanvas.getShell(),
										Messages.ShowSearchResultAction_SHOW_INTERMEDIATE_RESULT_DLG_XTIT,
										Messages.ShowSearchResultAction_SHOW_INTERMEDIATE_RESULT_DLG_XMSG);
					}
				}
			}
		}
	}

}
