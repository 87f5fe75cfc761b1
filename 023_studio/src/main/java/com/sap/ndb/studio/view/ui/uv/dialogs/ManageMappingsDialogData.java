package com.sap.ndb.studio.view.ui.uv.dialogs;

import com.sap.ndb.studio.model.data.type.Element;

import java.util.List;
import java.util.Map;

import org.eclipse.emf.ecore.EObject;

/**
 * Holds the input for one target element of the manage-mappings dialog and receives the dialog's
 * rows through setOutputList.
 */
public class ManageMappingsDialogData {

	private Map<EObject, Map<EObject, String>> currentTargetMap;// Map <Target
																// column to edit
																// Map <Source
																// column, value
																// for source
																// column>>
	// Map <EObject column source , List<Object> Possible values for Target>>
	private Map<EObject, List<Object>> dropDownData;
	private EObject targetElement;
	private String targetColumn;
	private ManageMappingsDialogDataType mmddt;

	/**
	 * Null until setOutputList is called.
	 */
	private List<ManageMappingsDialogInput> outputList;

	/**
	 * @param currentTargetMap - Map (EObject, Map(EObject, String)): key = Target element --> mappedColumns Map(EObject, String) where key = Source element, value = String value for edit
	 * @param targetElement - the key of currentTargetMap 
	 * @param dropDownData - Map(EObject, List(Object))  where key = targetElement List of mappingValues String or EObjects
	 */
	public ManageMappingsDialogData(Map<EObject, Map<EObject, String>> currentTargetMap, EObject targetElement, Map<EObject, List<Object>> dropDownData, ManageMappingsDialogDataType mmddt) {
		this.currentTargetMap = currentTargetMap;
		this.targetElement = targetElement;
		// The target must be an Element, or this cast throws ClassCastException; a null target
		// throws NullPointerException. The name is read only once, so renaming the element later
		// does not change getTargetColumn.
		this.targetColumn = ((Element) targetElement).getName();
		this.dropDownData = dropDownData;
		this.mmddt = mmddt;
	}
	
	public Map<EObject, Map<EObject, String>> getCurrentTargetMap() {
		return currentTargetMap;
	}

	public String getTargetColumn() {
		return targetColumn;
	}
	
	public Map<EObject, List<Object>> getDropDownData() {
		return dropDownData;
	}

	public EObject getTargetElement() {
		return targetElement;
	}

	public List<ManageMappingsDialogInput> getOutputList() {
		return outputList;
	}

	public void setOutputList(List<ManageMappingsDialogInput> outputList) {
		this.outputList = outputList;
	}

	public ManageMappingsDialogDataType getDataType() {
		return mmddt;
	}

	public void setDataType(ManageMappingsDialogDataType mmddt) {
		this.mmddt = mmddt;
	}

}
