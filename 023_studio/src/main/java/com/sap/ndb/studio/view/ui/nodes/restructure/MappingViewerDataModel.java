/*
 * Holds the view node and input on both sides of a replacement, an old pair and a new pair, with
 * plain getters and setters and no checks.
 */
package com.sap.ndb.studio.view.ui.nodes.restructure;

import com.sap.ndb.studio.view.model.view.Input;
import com.sap.ndb.studio.view.model.view.ViewNode;

public class MappingViewerDataModel {
	
	private ViewNode oldViewNode;
	private ViewNode newViewNode;
	private Input oldInput;
	private Input newInput;
	
	/**
	 * The arguments alternate old node, old input, new node, new input, which differs from the
	 * order of the fields.
	 */
	public MappingViewerDataModel(ViewNode old, Input inputOld, ViewNode newVN,Input inputNew){
		oldViewNode=old;
		newViewNode=newVN;
		oldInput=inputOld;
		newInput=inputNew;
	}

	public ViewNode getOldViewNode() {
		return oldViewNode;
	}

	public void setOldViewNode(ViewNode oldViewNode) {
		this.oldViewNode = oldViewNode;
	}

	public ViewNode getNewViewNode() {
		return newViewNode;
	}

	public void setNewViewNode(ViewNode newViewNode) {
		this.newViewNode = newViewNode;
	}

	public Input getNewInput() {
		return newInput;
	}

	public void setNewInput(Input newInput) {
		this.newInput = newInput;
	}

	public Input getOldInput() {
		return oldInput;
	}

	public void setOldInput(Input oldInput) {
		this.oldInput = oldInput;
	}
	
}
