/*
 * Edits an existing procedure parameter in a dialog chosen by its type: a
 * DefineTableTypeParametersDialog when the type is a TableDataType, otherwise a
 * DefineScalarParameterDialog. The constructor finds the owning procedure through the parameter's
 * container and maps the parameter's kind to an output type for the dialog. On OK, both branches
 * regroup the procedure's parameters with IN and RETURN ones ahead of OUT ones and attach the
 * procedure's adapters to the parameter. Before that, the table branch replaces the type's columns
 * with the dialog's.
 */
package com.sap.ndb.studio.bi.sql.function.actions;

import com.sap.ndb.studio.bi.sql.function.dialogs.DefineScalarParameterDialog;
import com.sap.ndb.studio.bi.sql.function.dialogs.DefineTableTypeParametersDialog;
import com.sap.ndb.studio.bi.sql.function.editors.OutputType;
import com.sap.ndb.studio.bi.sql.function.i18n.Messages;
import com.sap.ndb.studio.bi.sql.function.providers.SQLFunctionContext;
import com.sap.ndb.studio.sql.model.datatypes.TableDataType;
import com.sap.ndb.studio.sql.model.ude.ParamType;
import com.sap.ndb.studio.sql.model.ude.Procedure;
import com.sap.ndb.studio.sql.model.ude.ProcedureParameter;

import java.util.ArrayList;
import java.util.List;

import org.eclipse.emf.common.notify.Adapter;
import org.eclipse.emf.common.util.EList;
import org.eclipse.jface.action.Action;
import org.eclipse.jface.window.Window;
import org.eclipse.swt.widgets.Display;

public class EditParameterAction extends Action {

    /** "..." */
    private static final String DOT = "...";

    private ProcedureParameter parameter;
	private OutputType outputType ;
    private Procedure procedure;
    private SQLFunctionContext sqlFunctionContext;
	
	public EditParameterAction(final ProcedureParameter parameter,
			final SQLFunctionContext sqlFunctionContext) {
		super(Messages.EDIT_XMIT + DOT);
		this.parameter = parameter;
        this.sqlFunctionContext = sqlFunctionContext;
        // The parameter must already sit inside a Procedure; its container is cast without a
        // check.
        procedure = (Procedure) parameter.eContainer();
		// OUT maps to OutputType.OUT and IN or RETURN map to OutputType.IN; any other kind leaves
		// outputType null.
		if(parameter.getParamType().equals(ParamType.OUT)) {
			outputType = OutputType.OUT ;
		}
		
		if(ParamType.IN.equals(parameter.getParamType()) || ParamType.RETURN.equals(parameter.getParamType())) {
			outputType = OutputType.IN ;
		}
	}

	/* (non-Javadoc)
	 * @see org.eclipse.jface.action.Action#run()
	 */
	@Override
	public void run() {
	      		    
        // The dialog is chosen at each run from the parameter's current type, so a scalar
        // parameter never sees the table dialog.
        if (parameter.getType() instanceof TableDataType) {
            DefineTableTypeParametersDialog defineParametersDialog =
                    new DefineTableTypeParametersDialog(Display.getDefault().getActiveShell(), outputType,
                            parameter,procedure, sqlFunctionContext);

            defineParametersDialog.create();
            // Unlike the define actions, which pass false, OK starts enabled here.
            defineParametersDialog.setOKButton(true);
            defineParametersDialog.getShell().setSize(500, 500);
            if (defineParametersDialog.open() == Window.OK) {
                ((TableDataType)parameter.getType()).getColumns().clear();
                ((TableDataType)parameter.getType()).getColumns().addAll(defineParametersDialog.getTableDataType().getColumns());
                   
                // The old columns were cleared before the dialog's columns were added, so the type
                // holds exactly the dialog's set.
                List<ProcedureParameter> outParameters = new ArrayList<ProcedureParameter>();
                EList<ProcedureParameter> parameters = procedure.getParameters();
                for (ProcedureParameter procParameter: parameters) {
                    if (procParameter.getParamType().equals(ParamType.OUT)) {
                        outParameters.add(procParameter);
                    }
                }
                   
                List<ProcedureParameter> inParameters = new ArrayList<ProcedureParameter>();
                parameters = procedure.getParameters();
                for (ProcedureParameter procParameter: parameters) {
                    if (ParamType.IN.equals(procParameter.getParamType()) || ParamType.RETURN.equals(procParameter.getParamType())) {
                        inParameters.add(procParameter);
                    }
                }
                   
                // The edited parameter is still in the procedure when the loops run, so it is
                // already in the group matching its current kind before this add.
                if (parameter.getParamType().equals(ParamType.OUT)) {
                    outParameters.add(parameter);
                } else {
                    inParameters.add(parameter);    
                }

                // Example: [p IN, q OUT, r IN] becomes [p, r, q], so IN and RETURN parameters
                // precede OUT ones after an edit.
                procedure.getParameters().clear();
                procedure.getParameters().addAll(inParameters);
                procedure.getParameters().addAll(outParameters);
                                   
                // Adapters already on the parameter are skipped, so repeated edits do not stack
                // duplicate listeners.
                for (Adapter procAdapter: procedure.eAdapters()) {
                    if (!parameter.eAdapters().contains(procAdapter)) {
                        parameter.eAdapters().add(procAdapter);
                    }
                }
            }
        } else {               
            DefineScalarParameterDialog defineParametersDialog = 
                    new DefineScalarParameterDialog(Display.getDefault().getActiveShell(), outputType, 
                            parameter,procedure,  sqlFunctionContext);
			
            // The shell must be created before setOKButton and setSize can use it.
            defineParametersDialog.create();
            defineParametersDialog.setOKButton(true);
            defineParametersDialog.getShell().setSize(500, 500);
            // The scalar branch touches no columns; after OK it only regroups the parameters and
            // attaches adapters.
            if (defineParametersDialog.open() == Window.OK) {
                List<ProcedureParameter> outParameters = new ArrayList<ProcedureParameter>();
                EList<ProcedureParameter> parameters = procedure.getParameters() ;
                for (ProcedureParameter procParameter: parameters) {
                    if (procParameter.getParamType().equals(ParamType.OUT)) {
                        outParameters.add(procParameter) ;
                    }
                }
                                 
                List<ProcedureParameter> inParameters = new ArrayList<ProcedureParameter>();
                parameters = procedure.getParameters();
                for (ProcedureParameter procParameter: parameters) {
                    if (ParamType.IN.equals(procParameter.getParamType()) || ParamType.RETURN.equals(procParameter.getParamType())) {
                        inParameters.add(procParameter);
                    }
                }
                   
                if (parameter.getParamType().equals(ParamType.OUT)) {
                    outParameters.add(parameter);
                } else {
                    inParameters.add(parameter);    
                }
                   
                procedure.getParameters().clear();
                procedure.getParameters().addAll(inParameters);
                procedure.getParameters().addAll(outParameters);
                   
                for (Adapter procAdapter: procedure.eAdapters()) {
                    if (!parameter.eAdapters().contains(procAdapter)) {
                        parameter.eAdapters().add(procAdapter);
                    }
                }
            }
        }
	}

}
