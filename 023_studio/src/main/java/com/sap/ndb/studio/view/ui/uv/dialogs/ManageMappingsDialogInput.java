/*
 * Holds one row of a mappings dialog: an Input, the model child it maps to, a constant string, and
 * a null flag that the constructor derives from the child and the setters may later change.
 */
package com.sap.ndb.studio.view.ui.uv.dialogs;

import com.sap.ndb.studio.model.data.type.ConstantElementMapping;
import com.sap.ndb.studio.view.model.view.Input;

public class ManageMappingsDialogInput {

	private Input input;
	private Object nodeChild;

	// used to generate constant element in Attribute mapping
	private String constant;
	private boolean isNull = false;


	public ManageMappingsDialogInput(Input input, Object nodeChild, String constant){
		this.input = input;
		this.nodeChild = nodeChild;
		this.constant = constant;
		
		// The flag becomes true only when the child is a ConstantElementMapping whose null
		// attribute is set and true; any other child, including null, leaves it false.
		if (nodeChild != null && (nodeChild instanceof ConstantElementMapping)) {
			if(((ConstantElementMapping)nodeChild).isSetNull()){
				if (((ConstantElementMapping)nodeChild).isNull()) {
					isNull = true;
				}
			} else {
				isNull = false;
			}
		}
	}

	public Input getInput() {
		return input;
	}

	public Object getNodeChild() {
		return nodeChild;
	}

	public void setNodeChild(Object nodeChild) {
		this.nodeChild = nodeChild;
	}

	public String getConstant() {
		return constant;
	}

	public void setConstant(String constant) {
		this.constant = constant;
	}

	public boolean isNull() {
		return isNull;
	}

	public void setNull(boolean isNull) {
		this.isNull = isNull;
	}
}
