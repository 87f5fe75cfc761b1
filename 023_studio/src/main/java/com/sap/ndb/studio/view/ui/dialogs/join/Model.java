/*
 * Wraps a single data element so it can appear as a join source, and builds one wrapper per
 * element of an input.
 */
package com.sap.ndb.studio.view.ui.dialogs.join;

import com.sap.ndb.studio.model.data.type.Element;
import com.sap.ndb.studio.view.model.view.Input;

import java.util.ArrayList;
import java.util.List;

public class Model {
	private Element element;
		
	public Model(Element object) {
		this.setElement(object);
	}

	public Element getElement() {
		return element;
	}

	public void setElement(Element object) {
		this.element = object;
	}

	
	/**
	 * Reads elements from the input's entity when it has one, otherwise from its view node. With
	 * neither, the list is empty; the input itself must not be null.
	 */
	public static List<Model> createModel(Input input){
		List<Model> modelList = new ArrayList<Model>();
		if(input.getEntity() != null){
			for(Element e : input.getEntity().getElements()){
	       	 	Model model = new Model(e); 
	       	 	modelList.add(model);
	    	}
		}else if(input.getViewNode() != null){
			for(Element element : input.getViewNode().getElements()){
				Model model = new Model(element); 
		       	 modelList.add(model);
			}
		}
		return modelList;
	}
}
