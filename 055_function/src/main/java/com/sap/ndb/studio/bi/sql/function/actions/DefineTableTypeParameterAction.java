/*
 * Adds a new table-typed parameter to a procedure through a dialog. run gives the parameter a
 * fresh TableDataType whose new Schema takes the procedure's schema name when the procedure has a
 * schema. It sets IN or OUT from the output type and opens a DefineTableTypeParametersDialog with
 * OK disabled at first. On OK it copies the dialog's columns into the parameter's type and
 * rebuilds the parameter list with IN and RETURN parameters ahead of OUT ones, the new parameter
 * last in its group. It then attaches the procedure's adapters to the parameter.
 */
package com.sap.ndb.studio.bi.sql.function.actions;

import com.sap.ndb.studio.bi.sql.function.dialogs.DefineTableTypeParametersDialog;
import com.sap.ndb.studio.bi.sql.function.editors.OutputType;
import com.sap.ndb.studio.bi.sql.function.i18n.Messages;
import com.sap.ndb.studio.bi.sql.function.providers.SQLFunctionContext;
import com.sap.ndb.studio.sql.model.datatypes.DatatypesFactory;
import com.sap.ndb.studio.sql.model.datatypes.TableDataType;
import com.sap.ndb.studio.sql.model.tables.Schema;
import com.sap.ndb.studio.sql.model.tables.TablesFactory;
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

public class DefineTableTypeParameterAction extends Action {
	
	/** "..."            */  
    private static final String DOT = "...";
    private Procedure procedure;
    private OutputType outputType ;
    private SQLFunctionContext sqlFunctionContext;

    public DefineTableTypeParameterAction(Procedure function, OutputType outputType,
            SQLFunctionContext sqlFunctionContext) {
		super(Messages.NEW_XMIT + DOT);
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
            TableDataType tableDataType = DatatypesFactory.eINSTANCE.createTableDataType();
            Schema schema = TablesFactory.eINSTANCE.createSchema();
            // Without a procedure schema the table type still gets a Schema object, only unnamed.
            if (procedure.getSchema() != null) {
                schema.setName(procedure.getSchema().getName());
            }
            tableDataType.setSchema(schema );
            
            parameter.setType(tableDataType) ;
            // Sets parameter type to OUT.
    		if(outputType.equals(OutputType.OUT)) {
    			parameter.setParamType(ParamType.OUT) ;
    		}
    		
    		// Any other output type leaves the parameter's kind unset by this action.
    		if(outputType.equals(OutputType.IN)) {
    			parameter.setParamType(ParamType.IN) ;
    		}
    		
            // Creates an instance of "DefineTableTypeParametersDialog"
    		DefineTableTypeParametersDialog defineParametersDialog =  
    			new DefineTableTypeParametersDialog(Display.getDefault().getActiveShell(), outputType, parameter ,procedure, sqlFunctionContext) ;
			
    		// create() must come first so the shell and buttons exist for the next two calls; the
    		// window is set to 500 by 500 pixels.
    		defineParametersDialog.create();
    		defineParametersDialog.setOKButton(false);
    		defineParametersDialog.getShell().setSize(500, 500);
			if(defineParametersDialog.open() == Window.OK) {
					((TableDataType)parameter.getType()).getColumns().addAll(defineParametersDialog.getTableDataType().getColumns());
					
					   // The dialog's columns were copied into the parameter's table type just
					   // above; the parameter list is now split into OUT parameters and, below, IN
					   // and RETURN parameters.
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
					   
					   // Clearing and re-adding puts IN and RETURN parameters before OUT ones; for
					   // [x OUT, y IN] plus a new IN table parameter t, the result is [y, t, x].
					   procedure.getParameters().clear();
					   procedure.getParameters().addAll(inParameters) ;
					   procedure.getParameters().addAll(outParameters) ;
					   			   
					   // The contains check keeps an adapter from being added twice to the
					   // parameter.
					   for (Adapter procAdapter: procedure.eAdapters()) {
						   if (!parameter.eAdapters().contains(procAdapter)) {
							   parameter.eAdapters().add(procAdapter) ;
						   }
					   }
			}
	}
	
}
