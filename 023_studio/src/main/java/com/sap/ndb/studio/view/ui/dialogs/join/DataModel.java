/*
 * Holds both sides of a join mapping. Each element of the left input becomes a source Model, and
 * each element of the right input becomes a TargetModel. Setting an input rebuilds its list.
 * loadExistingMappings then links targets to sources by pairing the join's left and right element
 * names.
 */
package com.sap.ndb.studio.view.ui.dialogs.join;

import com.sap.ndb.studio.model.data.type.Element;
import com.sap.ndb.studio.view.model.view.Input;
import com.sap.ndb.studio.view.model.view.Join;
import com.sap.ndb.studio.view.model.view.JoinNode;

import java.util.Collections;
import java.util.List;

public class DataModel {
	
	/**
	 * One entry per element of the left input, or an empty list when no left input is set.
	 */
	private List<Model> sourceModel;
	private List<TargetModel> targetModel;
	private Input leftTable;
	private Input rightTable;
	
	public DataModel(Input leftInput, Input rightInput, JoinNode joinNode) {
		setLeftInput(leftInput);
		setRightInput(rightInput);
 	
	}

	public DataModel(Input leftInput, Input rightInput, JoinNode joinNode,
			Join join) {
		setLeftInput(leftInput);
		setRightInput(rightInput);
		// Must run after both setters, because it reads the target list and the left input that
		// they fill in.
		loadExistingMappings(join);
	}
	
	public List<TargetModel> getTargets(){
		return targetModel;
	}
	
	public List<Model> getSources(){
		return sourceModel;
	}

	public Input getLeftInput() {
		return leftTable;
	}
	
	public void setLeftInput(Input leftInput){
		this.leftTable = leftInput;
		if(leftInput != null){
			
			sourceModel = Model.createModel(leftInput);
		}else{
			// The immutable empty list means getSources and getTargets return a list rather than
			// null.
			sourceModel = Collections.emptyList();
		}
		
	}
	
	public Input getRightInput() {
		return rightTable;
	}
	
	public void setRightInput(Input rightInput){
		this.rightTable = rightInput;
		if(rightInput != null){
			targetModel = TargetModel.createTargetModel(rightInput);
		}else{
			targetModel = Collections.emptyList();
		}
	}
	
	/**
	 * Linear search by element equality; returns null when no source wraps the given element.
	 */
	private Model getSourceModel(Element element){
		for (Model model : sourceModel) {
			if(model.getElement().equals(element)){
				return model;
			}
		}
		return null;
	}
	
	/**
	 * For each target, this scans the join's right element names. Every index whose name equals
	 * the target's element name is paired with the left name at the same index. That left name is
	 * resolved against the left input and its source Model is appended to the target's mapped
	 * sources. Example: right names [B, C] and left names [X, Y] give target C the source Y.
	 */
	public void loadExistingMappings(Join join) {
		
		// With no right input there are no targets to map, so the join is not read.
		if(rightTable == null){
			return;
		}
		
		
		for (TargetModel targetModel : getTargets()) {
			
			for (int i = 0; i < join.getRightElementNames().size(); i++) {
				String rightElementName = join.getRightElementNames().get(i);
				
				if(rightElementName.equals(targetModel.getElement().getName())){
					String leftElementName = join.getLeftElementNames().get(i);
					// The entity takes precedence over the view node, matching how
					// Model.createModel built the source list.
					if(leftTable.getEntity() != null){
						targetModel.getMappedSources().add(getSourceModel(leftTable.getEntity().getElementByName(leftElementName)));
					}else if(leftTable.getViewNode() != null){
						targetModel.getMappedSources().add(getSourceModel(leftTable.getViewNode().getElementByName(leftElementName)));
					}
				}
			}
		}
		
		
	}

}
