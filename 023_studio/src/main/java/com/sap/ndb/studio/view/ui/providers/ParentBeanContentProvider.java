/*
 * Supplies tree content for an expression and attribute picker: getChildren maps each supported
 * model object to its child array, and getElements and hasChildren both route through it. Two
 * different Input types expose their own child lists. A CalculationView expands into three group
 * nodes, and those groups expand into their attributes or variables. No state is held, so one
 * instance can serve any number of viewers.
 */
package com.sap.ndb.studio.view.ui.providers;

import com.sap.ndb.studio.bi.model.calculation.CalculatedViewAttributes;
import com.sap.ndb.studio.bi.model.calculation.CalculationScenario;
import com.sap.ndb.studio.bi.model.calculation.CalculationView;
import com.sap.ndb.studio.bi.model.calculation.ViewAttributes;
import com.sap.ndb.studio.bi.model.variable.LocalVariable;
import com.sap.ndb.studio.bi.model.variable.LocalVariables;
import com.sap.ndb.studio.sql.model.accesscontrol.ValueFilterOperator;
import com.sap.ndb.studio.view.ui.expressioneditor.Input;

import java.util.ArrayList;
import java.util.List;

import org.eclipse.jface.viewers.ITreeContentProvider;
import org.eclipse.jface.viewers.Viewer;

/**
 * Content provider for parent child hierarchy bean class entities
 * 
 */
public class ParentBeanContentProvider implements ITreeContentProvider {

	/**
	 * Types are tested in order and the first match returns. Any unrecognised element, including
	 * null, yields an empty array, so the viewer shows it as a leaf.
	 */
	public Object[] getChildren(Object parentElement) {
		 if(parentElement instanceof Input)
			 {
				 			Input input=(Input)parentElement;
			return input.getChildren().toArray();
			 }
		 if(parentElement instanceof com.sap.ndb.studio.expressioneditor.inputs.Input)
		 {
			com.sap.ndb.studio.expressioneditor.inputs.Input in = (com.sap.ndb.studio.expressioneditor.inputs.Input)parentElement;
			return in.getChildren().toArray();
		 }
		 else if(parentElement instanceof CalculationView){
			 CalculationView cv = (CalculationView)parentElement;
			List<Object> attList = new ArrayList<Object>();
			attList.add(cv.getViewAttributes());
			attList.add(cv.getCalculatedViewAttributes());
			// Assumes the view sits two containment levels below a CalculationScenario; if that
			// nesting differs, the cast throws a ClassCastException.
			attList.add(((CalculationScenario)cv.eContainer().eContainer()).getLocalVariables());
			return attList.toArray();
		 }
		 else if(parentElement instanceof ViewAttributes){
			return ((ViewAttributes) parentElement).getViewAttribute().toArray();
		 }else if(parentElement instanceof CalculatedViewAttributes){
			 return ((CalculatedViewAttributes) parentElement).getCalculatedViewAttribute().toArray();
		 }
		 else if(parentElement instanceof LocalVariables){
			 // Local variables owned directly by a scenario are filtered to those flagged as
			 // parameters. A LocalVariables object held anywhere else returns every variable.
			 if(((LocalVariables) parentElement).eContainer() instanceof CalculationScenario){
				 ArrayList<LocalVariable> list = new ArrayList<LocalVariable>();
				 for (LocalVariable localVariable : ((LocalVariables) parentElement).getVariable()) {
					if (localVariable.isParameter()) {
						list.add(localVariable);
					}
				}
				return list.toArray();
			 }
			 return ((LocalVariables) parentElement).getVariable().toArray();
		 }
		 else if( parentElement instanceof ValueFilterOperator[]) {
			 // An array of operators is its own child list and is returned as is.
			 ValueFilterOperator[] vfo = (ValueFilterOperator[])parentElement;
			 return vfo;
		 }
		 else {
			 return new Object[0];
		 }
		 
	}

	public Object getParent(Object element) {
		// No parent is ever reported, so viewer features that walk upward from an element cannot
		// locate it.
		return null;
	}

	public boolean hasChildren(Object element) {
		if (element instanceof Input) {
			Input input = (Input) element;
			if(input.getChildren().size()>0){
				return true;
			}
			return false;
		}
		// For elements that are not an Input, this builds the full child array just to test
		// whether it is empty.
		if (getChildren(element).length > 0) {
			return true;
		}
		return false;
	}

	public Object[] getElements(Object inputElement) {
		// The viewer's root input is expanded the same way as any parent element.
		return getChildren(inputElement);
	}

	public void dispose() {
	}

	public void inputChanged(Viewer viewer, Object oldInput, Object newInput) {
	}

}
