/*
 * Builds the tree for one output pane, filtered by the output type given at construction. A list
 * input becomes the top level. A procedure expands to its OUT parameters for an OUT pane, or to
 * its IN and RETURN parameters for an IN pane. A parameter of table type expands to its columns.
 * Anything else, including a procedure under any other output type, gets an empty array.
 */
package com.sap.ndb.studio.bi.sql.function.providers;

import com.sap.ndb.studio.bi.sql.function.editors.OutputType;
import com.sap.ndb.studio.sql.model.datatypes.TableDataType;
import com.sap.ndb.studio.sql.model.tables.Column;
import com.sap.ndb.studio.sql.model.ude.ParamType;
import com.sap.ndb.studio.sql.model.ude.Procedure;
import com.sap.ndb.studio.sql.model.ude.ProcedureParameter;

import java.util.ArrayList;
import java.util.List;

import org.eclipse.emf.common.util.EList;
import org.eclipse.emf.ecore.EObject;
import org.eclipse.jface.viewers.ITreeContentProvider;
import org.eclipse.jface.viewers.Viewer;

/** Provides filtered content for the Output Pane based upon output type.
 */
public class OutputPaneContentProvider implements ITreeContentProvider {

	/**
	 * Fixed per instance; it chooses which parameter kinds a procedure expands to.
	 */
	private OutputType outputType;
	
	public OutputPaneContentProvider(OutputType outputType) {
		this.outputType = outputType;
	}
	
	@Override
	public void dispose() {
	}

	@Override
	public void inputChanged(Viewer viewer, Object oldInput, Object newInput) {
	}

	@Override
	public Object[] getElements(Object inputElement) {
		return getChildren(inputElement);
	}

	@Override
	public Object[] getChildren(Object parentElement) {
		
		if (parentElement instanceof List<?>) {
			return ((List<?>) parentElement).toArray();
		} else if (parentElement instanceof Procedure) {
			if (outputType.equals(OutputType.OUT)) {
				List<ProcedureParameter> outParameters = new ArrayList<ProcedureParameter>();
				EList<ProcedureParameter> parameters = ((Procedure) parentElement).getParameters();
				for (ProcedureParameter parameter: parameters) {
					if (parameter.getParamType().equals(ParamType.OUT)) {
						outParameters.add(parameter);
					}
				}
				return outParameters.toArray();
			} else if (outputType.equals(OutputType.IN)) {
				List<ProcedureParameter> inParameters = new ArrayList<ProcedureParameter>();
				EList<ProcedureParameter> parameters = ((Procedure) parentElement).getParameters();
				for (ProcedureParameter parameter: parameters) {
					if (ParamType.IN.equals(parameter.getParamType()) || 
							ParamType.RETURN.equals(parameter.getParamType())) {
						inParameters.add(parameter);
					}
				}
				return inParameters.toArray();
			}
		} else if (parentElement instanceof ProcedureParameter) {
			ProcedureParameter parameter = (ProcedureParameter) parentElement;
			// OUT, IN and RETURN parameters of table type expand to their columns whatever the
			// pane's output type is; any other parameter gets the empty array.
			if (parameter.getParamType().equals(ParamType.OUT)) {
				if (parameter.getType() instanceof TableDataType) {
					return ((TableDataType) parameter.getType()).getColumns().toArray();
				}
			} else if (ParamType.IN.equals(parameter.getParamType()) || 
					ParamType.RETURN.equals(parameter.getParamType())) {
				if (parameter.getType() instanceof TableDataType) {
					return ((TableDataType) parameter.getType()).getColumns().toArray();
				}
			}
		}
		
		// An empty array rather than null is returned for every unmatched case.
		return new EObject[0];
	}

	@Override
	public Object getParent(Object element) {
		// Parents are not tracked; null is returned for every element.
		return null;
	}

	@Override
	public boolean hasChildren(Object element) {
		if (element instanceof ProcedureParameter) {
			ProcedureParameter parameter = (ProcedureParameter) element;
			if (parameter.getType() instanceof TableDataType) {
				return true;
			} else {
				return false;
			}
		} else if (element instanceof Column) {
			return false;
		} else {
			// Anything that is neither a parameter nor a column, such as a procedure, reports
			// children without consulting getChildren, so expanding it can show an empty node.
			return true;
		}
	}
}
