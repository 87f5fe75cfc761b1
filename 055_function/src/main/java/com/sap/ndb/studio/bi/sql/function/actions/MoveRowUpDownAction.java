/*
 * Moves a parameter one or more places within its procedure's parameter list by the signed step
 * given at construction.
 */
package com.sap.ndb.studio.bi.sql.function.actions;

import com.sap.ndb.studio.sql.model.ude.Procedure;
import com.sap.ndb.studio.sql.model.ude.ProcedureParameter;

import org.eclipse.jface.action.Action;

public class MoveRowUpDownAction extends Action {
	
	private int crement = 0;
    private Procedure procedure;
    private ProcedureParameter parameter;	

	public MoveRowUpDownAction(String title, int crement, ProcedureParameter parameter) {
		super(title);
		this.crement = crement;
		this.parameter = parameter;
        this.procedure = (Procedure) parameter.eContainer();
	}

	@Override
	public void run() {
		moveObject(crement);
		
	}
	
	/**
	 * The target index is the current index plus crement: a parameter at index 2 with crement -1
	 * moves to index 1; the result must stay within the list.
	 */
	private void moveObject(int crement) {
		 procedure.getParameters().move(procedure.getParameters().indexOf(parameter)+crement,
				 procedure.getParameters().indexOf(parameter));
	}
}
