/*
 * Adds a new scalar parameter to a procedure through a dialog. run builds an empty parameter whose
 * IN or OUT kind comes from the output type given at construction, and shows a
 * DefineScalarParameterDialog with OK disabled at first. Only on OK does it rebuild the
 * procedure's parameter list so that IN and RETURN parameters come before OUT ones, with the new
 * parameter at the end of its group. Last, it copies the procedure's adapters onto the new
 * parameter.
 */
package com.sap.ndb.studio.bi.sql.function.actions;

import com.sap.ndb.studio.bi.sql.function.dialogs.DefineScalarParameterDialog;
import com.sap.ndb.studio.bi.sql.function.editors.OutputType;
import com.sap.ndb.studio.bi.sql.function.i18n.Messages;
import com.sap.ndb.studio.bi.sql.function.providers.SQLFunctionContext;
import com.sap.ndb.studio.sql.model.ude.ParamType;
import com.sap.ndb.studio.sql.model.ude.Procedure;
import com.sap.ndb.studio.sql.model.ude.ProcedureParameter;
import com.sap.ndb.studio.sql.model.ude.UdeFactory;

import java.util.ArrayList;
import java.util.List;

import org.eclipse.emf.common.notify.Adapter;
import org.eclipse.emf.common.util.EList;
import org.eclipse.jface.action.Action;
import org.eclipse.jface.window.Window;
import org.eclipse.swt.widgets.Display;

public class DefineScalarParameterAction extends Action {
	
	/** "..."            */  
    private static final String DOT = "...";
    private Procedure procedure;
    private OutputType outputType ;
    private SQLFunctionContext sqlFunctionContext;

    public DefineScalarParameterAction(Procedure function, OutputType outputType,
            SQLFunctionContext sqlFunctionContext) {
		super(Messages.NEW_SCALAR_PARAMETER_XMIT + DOT);
		this.procedure = function;
        this.outputType = outputType;
        this.sqlFunctionContext = sqlFunctionContext;
		
	}

	/* (non-Javadoc)
	 * @see org.eclipse.jface.action.Action#run()
	 */
	@Override
	public void run() {
			
			// Creates a new parameter.
            ProcedureParameter parameter = UdeFactory.eINSTANCE.createProcedureParameter();
           
            // Sets parameter type to OUT.
    		if(outputType.equals(OutputType.OUT)) {
    			parameter.setParamType(ParamType.OUT) ;
    		}
    		
    		// An output type other than IN or OUT leaves the parameter's kind as the factory set
    		// it.
    		if(outputType.equals(OutputType.IN)) {
    			parameter.setParamType(ParamType.IN) ;
    		}
    		
            // Creates an instance of "DefineScalarParameterDialog"
    		DefineScalarParameterDialog defineParametersDialog =
    			new DefineScalarParameterDialog(Display.getDefault().getActiveShell() , outputType, parameter ,procedure,  sqlFunctionContext);
			
    		// create() must run first so the shell and buttons exist for setOKButton and setSize.
    		defineParametersDialog.create();
    		defineParametersDialog.setOKButton(false);
    		defineParametersDialog.getShell().setSize(500, 500);
			if( defineParametersDialog.open() == Window.OK) {
					
			   List<ProcedureParameter> outParameters = new ArrayList<ProcedureParameter>();
			   EList<ProcedureParameter> parameters = procedure.getParameters() ;
			   for(ProcedureParameter procParameter: parameters) {
				   if(procParameter.getParamType().equals(ParamType.OUT)) {
					   outParameters.add(procParameter) ;
				   }
			   }
			 			   
			   List<ProcedureParameter> inParameters = new ArrayList<ProcedureParameter>();
			   parameters = procedure.getParameters() ;
			   for(ProcedureParameter procParameter: parameters) {
				   if(ParamType.IN.equals(procParameter.getParamType()) || ParamType.RETURN.equals(procParameter.getParamType())) {
					   inParameters.add(procParameter) ;
				   }
			   }
			   
			   if(parameter.getParamType().equals(ParamType.OUT)) {
				   outParameters.add(parameter) ;
			   } else {
			    inParameters.add(parameter) ;	
			   }
			   			   
			   // Example: with [a IN, b OUT, c RETURN] and a new OUT parameter d, the list becomes
			   // [a, c, b, d]; parameters of any other kind are not re-added after clear.
			   procedure.getParameters().clear();
			   procedure.getParameters().addAll(inParameters) ;
			   procedure.getParameters().addAll(outParameters) ;
			   			   
			   // Each procedure adapter is attached to the new parameter once, skipping any it
			   // already has, so listeners on the procedure also receive the parameter's
			   // notifications.
			   for (Adapter procAdapter: procedure.eAdapters()) {
				   if (!parameter.eAdapters().contains(procAdapter)) {
					   parameter.eAdapters().add(procAdapter) ;
				   }
			   }
			   
			}
	}
	
}
