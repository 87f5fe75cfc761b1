package com.sap.ndb.studio.bi.search.model;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.eclipse.jface.action.IAction;
import org.eclipse.swt.graphics.Image;

/**
 * Model class for Object Types.
 *
 */
public class ObjectType {
	
	public String objectType;
	public Map<String, SearchAttribute> attributes;
	public Map<String, ObjectRelation> relations;
	public String description;
	public List<Operation> operations;
	private Map<String, IAction> opernHandlers;
	private Image icon;
	
	// prevent use of default constructor
	@SuppressWarnings("unused")
	private ObjectType(){
	}
	
	public ObjectType(String objectType){
		this.objectType = objectType;
		this.attributes = new HashMap<String,SearchAttribute>();
		this.relations = new HashMap<String,ObjectRelation>();
		this.operations = new ArrayList<Operation>();
	}
	
	/**
	 * Returns the attribute model object with the name passed as a parameter.
	 * 
	 * @param attrName
	 * @return SearchAttribute
	 */
	public SearchAttribute getAttribute(String attrName){
		if(this.attributes.containsKey(attrName))
			return attributes.get(attrName);
		return null;
	}

	/**
	 * Returns the operation hash map passed from provider as a parameter.
	 * Key is the operation description and the Value is the IAction is the operation Event Handler. 
	 * 
	 * @return Map of Operations (Description and Operation Event Handler)
	 */
	public Map<String, IAction> getOperations(){
		// Built once on the first call and cached, so operations added later never appear. Keys
		// are descriptions, so operations sharing a description keep only the last one. Handlers
		// carry no result until setResult is called.
		if(this.opernHandlers == null){
			this.opernHandlers = new HashMap<String, IAction>(this.operations.size());
			for(Operation opern : this.operations)
				this.opernHandlers.put(opern.description, new OperationEventHandler(opern));
		}
		return this.opernHandlers;
	}
	
	/**
	 * Returns the first operation whose name matches, or null when none does.
	 */
	public Operation getOperation(String operationName) {
		Operation opernRef = null;
		for (Operation opern : operations)
			if (opern.name.equals(operationName)) {
				opernRef = opern;
				break;
			}
		return opernRef;
	}

	public void setIcon(Image image) {
		icon = image;
	}
	
	public Image getIcon() {
		return icon;
	}
}
