/*
 * Carries the inputs and the result of the union mapping dialog: the fixed source model and column
 * names, the candidate target elements, and the element the user picks.
 */
package com.sap.ndb.studio.view.ui.uv.dialogs;

import com.sap.ndb.studio.model.data.type.Element;

import java.util.List;
import java.util.Set;
import java.util.TreeSet;

import org.eclipse.emf.ecore.EObject;

public class CreateUnionDialogData {
	
	private String sourceModel;
	private String sourceColumn;
	/**
	 * Names of the target elements, sorted, with duplicate names kept once; getTargetColumnList
	 * returns this set itself.
	 */
	private TreeSet<String> targetColumnList = new TreeSet<String>();
	private List<Element> targetList;
    private EObject selectedElement;
    private Element targetColumn;
    private String existingTargetColumn;
    
	public CreateUnionDialogData(String sourceModel, String sourceColumn, EObject selectedElement, String existingTargetColumn, List<Element> targetColumn) {
		this.sourceModel = sourceModel;
		this.sourceColumn = sourceColumn;
		this.selectedElement = selectedElement;
		this.existingTargetColumn = existingTargetColumn;
		this.targetList = targetColumn;
		for (Element va : targetColumn) {
			targetColumnList.add(va.getName());
		}
	}
	
	public String getSourceModel() {
		return sourceModel;
	}

	public String getSourceColumn() {
		return sourceColumn;
	}
	
	public Element getTargetColumn() {
		return targetColumn;
	}
	
	/**
	 * Picks the first element whose name matches case-insensitively; with no match, the previous
	 * target is kept, which is null at first.
	 */
	public void setTargetColumn(String targetName) {
		for (Element va : targetList) {
			if(va.getName().equalsIgnoreCase(targetName)) {
				this.targetColumn = va;
				break;
			}
		}
	}
	
	public String getExistingTargetColumn() {
		return existingTargetColumn;
	}
	
	public Set<String> getTargetColumnList() {
		return targetColumnList;
	}
	
	public EObject getSelectedElement() {
		return selectedElement;
	}
}
