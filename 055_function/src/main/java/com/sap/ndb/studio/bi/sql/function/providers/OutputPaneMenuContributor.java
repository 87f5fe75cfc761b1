/*
 * Fills a parameter pane's context menu from the first selected element. A procedure gets an
 * action to define a table-type parameter, preceded by a scalar-parameter action only when the
 * pane's type is IN. A parameter gets edit, remove and move actions, and the two moves are enabled
 * from its position among the procedure's parameters that share its parameter type.
 */
package com.sap.ndb.studio.bi.sql.function.providers;

import com.sap.ndb.studio.bi.sql.function.actions.DefineScalarParameterAction;
import com.sap.ndb.studio.bi.sql.function.actions.DefineTableTypeParameterAction;
import com.sap.ndb.studio.bi.sql.function.actions.EditParameterAction;
import com.sap.ndb.studio.bi.sql.function.actions.MoveRowUpDownAction;
import com.sap.ndb.studio.bi.sql.function.actions.RemoveParameterAction;
import com.sap.ndb.studio.bi.sql.function.editors.OutputType;
import com.sap.ndb.studio.bi.sql.function.i18n.Messages;
import com.sap.ndb.studio.modeler.base.panes.IContextMenuContributor;
import com.sap.ndb.studio.sql.model.ude.Procedure;
import com.sap.ndb.studio.sql.model.ude.ProcedureParameter;

import java.util.ArrayList;
import java.util.List;

import org.eclipse.jface.action.Action;
import org.eclipse.jface.action.MenuManager;
import org.eclipse.jface.viewers.IStructuredSelection;

public class OutputPaneMenuContributor implements IContextMenuContributor {

	/**
	 * outputType
	 */
	private OutputType outputType;

	// provide the functionlibrary context

	private SQLFunctionContext sqlFunctionContext;

	/**
	 * Constructor
	 * 
	 * @param outputType
	 * @param sqlFunctionContext
	 */
	public OutputPaneMenuContributor(OutputType outputType,
			SQLFunctionContext sqlFunctionContext) {
		this.outputType = outputType;
		this.sqlFunctionContext = sqlFunctionContext;
	}

	@Override
	public void contributeToMenu(MenuManager menuMgr,
			IStructuredSelection selection) {

		// Only the first selected element counts, and any other kind of element leaves the menu
		// unchanged.
		if (selection.getFirstElement() instanceof Procedure) {
			Procedure procedure = (Procedure) selection.getFirstElement();

			// Panes whose type is not IN offer the table-type action alone.
			if (outputType.equals(OutputType.IN)) {
				DefineScalarParameterAction scalarParameterAction = new DefineScalarParameterAction(
						procedure, outputType, sqlFunctionContext);
				menuMgr.add(scalarParameterAction);
			}

			DefineTableTypeParameterAction tableTypeAction = new DefineTableTypeParameterAction(
					procedure, outputType, sqlFunctionContext);
			menuMgr.add(tableTypeAction);

		} else if (selection.getFirstElement() instanceof ProcedureParameter) {

			ProcedureParameter parameter = (ProcedureParameter) selection
					.getFirstElement();

			EditParameterAction editAction = new EditParameterAction(parameter,
					sqlFunctionContext);
			menuMgr.add(editAction);

			RemoveParameterAction removeAction = new RemoveParameterAction(
					parameter);
			menuMgr.add(removeAction);

			// The step argument is -1 for up and 1 for down.
			Action moveUpRow = new MoveRowUpDownAction(
					Messages.MOVE_COLUMN_UP_XMIT, -1, parameter);
			Action moveDownRow = new MoveRowUpDownAction(
					Messages.MOVE_COLUMN_DOWN_XMIT, 1, parameter);

			menuMgr.add(moveUpRow);
			menuMgr.add(moveDownRow);

			// The parameter's EMF container is taken as its procedure so that its sibling list can
			// be reached.
			Procedure procedure = (Procedure) parameter.eContainer();

			List<ProcedureParameter> Parameters = new ArrayList<ProcedureParameter>();

			// Siblings keep the procedure's order and are filtered to the selected parameter's
			// type, so moves are judged within that type group only.
			for (ProcedureParameter param : procedure.getParameters()) {
				if (param.getParamType().equals(parameter.getParamType())) {
					Parameters.add(param);
				}
			}

			if (Parameters.size() > 1) {

				// Example: with same-type parameters a, b and c, selecting a disables only up,
				// selecting c disables only down, and b at index 1 enables both.
				if (Parameters.indexOf(parameter) == 0) {
					// The selected row is at top
					moveDownRow.setEnabled(true);
					moveUpRow.setEnabled(false);

				} else if (Parameters.indexOf(parameter) == Parameters.size() - 1) {
					// The selected row is at bottom
					moveDownRow.setEnabled(false);
					moveUpRow.setEnabled(true);
				} else {
					moveDownRow.setEnabled(true);
					moveUpRow.setEnabled(true);
				}

			} else {
				// There are no rows to move down or up with if only one row
				// is present.
				moveDownRow.setEnabled(false);
				moveUpRow.setEnabled(false);
			}
		}
	}
}
