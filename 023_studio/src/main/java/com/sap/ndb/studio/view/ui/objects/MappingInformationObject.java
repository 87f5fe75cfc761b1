/*
 * Bundles what a parameter mapping works with: the target parameters, the mapping list, the
 * parameter, a value-help view, an attribute element and a script entity. Every field starts null
 * and is filled only through its setter. setParamaterMappings stores a copy of the list it
 * receives, while setTargetParameters keeps the reference it is given.
 */
package com.sap.ndb.studio.view.ui.objects;

import com.sap.ndb.studio.model.data.type.AbstractParameterMapping;
import com.sap.ndb.studio.model.data.type.Element;
import com.sap.ndb.studio.view.model.param.Parameter;
import com.sap.ndb.studio.view.model.view.ScriptEntity;

import java.util.LinkedList;
import java.util.List;

public class MappingInformationObject {
	private List<Parameter> targetParameters;
	private List<AbstractParameterMapping> paramaterMappings;
	private Parameter parameter;
	/**
	 * Declared as Object, so callers must cast it back to the type they stored.
	 */
	private Object valueHelpView;
	private Element attribute;
	private ScriptEntity procedure;

	public MappingInformationObject() {

	}

	public List<AbstractParameterMapping> getParamaterMappings() {
		return paramaterMappings;
	}

	public List<Parameter> getTargetParameters() {
		return targetParameters;
	}

	public Parameter getParameter() {
		return parameter;
	}

	public void setParamaterMappings(List<AbstractParameterMapping> paramaterMappings) {
		// Copies into a new LinkedList, so later edits to the caller's list do not show here, and
		// edits through getParamaterMappings do not reach the caller. A null argument throws
		// NullPointerException from the LinkedList constructor.
		this.paramaterMappings = new LinkedList<AbstractParameterMapping>(paramaterMappings);
	}

	public void setParameter(Parameter parameter) {
		this.parameter = parameter;
	}

	/**
	 * Stores the given list itself, so changes the caller makes to it remain visible through
	 * getTargetParameters.
	 */
	public void setTargetParameters(List<Parameter> targetParameters) {
		this.targetParameters = targetParameters;
	}

	public void setValueHelpView(Object valueHelpView) {
		this.valueHelpView = valueHelpView;
	}

	public Object getValueHelpView() {
		return valueHelpView;
	}

	public ScriptEntity getProcedure() {
		return procedure;
	}

	public void setProcedure(ScriptEntity procedure) {
		this.procedure = procedure;
	}

	public Element getAttribute() {
		return attribute;
	}

	public void setAttribute(Element attribute) {
		this.attribute = attribute;
	}
}
