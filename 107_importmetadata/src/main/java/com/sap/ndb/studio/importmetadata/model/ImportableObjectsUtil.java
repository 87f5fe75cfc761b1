/*
 * Holds import-selection state through one instance that getInstance creates on its first call and
 * returns afterwards: the selected tree nodes, a list of model objects, two node-to-table maps and
 * the extractor names derived from the selection. Setters store the given collections by
 * reference, and getters return those same objects, so callers and this holder share them.
 * prepareImportableExtractors matches selected node names against extractor metadata and keeps the
 * result here, so getListOfImportableExtractors returns null until it has run once.
 */
package com.sap.ndb.studio.importmetadata.model;

import com.sap.ndb.studio.importmetadata.jobs.ExtractorObject;
import com.sap.ndb.studio.importmetadata.treenodes.IDSTreeNode;
import com.sap.ndb.studio.importmetadata.treenodes.ImportBrowseNode;
import com.sap.ndb.studio.sql.model.tables.SQLTable;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.HashSet;
import java.util.LinkedHashSet;

import org.eclipse.emf.ecore.EObject;

/**
 * This contains the mapping for Source and Target Objects along with 
 * selected list of objects
 *
 */
public class ImportableObjectsUtil {
	private ArrayList<EObject> listOfImportableObjects;
	private HashSet<IDSTreeNode> setOfImportableObjects;
	private HashSet<String> listOfImportableExtractors;
	
	public ArrayList<EObject> getListOfImportableObjects() {
		return listOfImportableObjects;
	}
	public HashSet<IDSTreeNode> getsetOfImportableObjects() {
		return setOfImportableObjects;
	}
	
	public void setListOfImportableObjects(ArrayList<EObject> listOfObjects){
		this.listOfImportableObjects = listOfObjects;
	}
	
	public void setImportableObjects(HashSet<IDSTreeNode> setOfObjects){
		this.setOfImportableObjects = setOfObjects;
	}

	/**
	 * Gets the columns of the given table node
	 * @param tableNode
	 * @return
	 */
	public ArrayList<IDSTreeNode> getColumnsForTable(ImportBrowseNode tableNode) {
		ArrayList<IDSTreeNode> columnsList = new ArrayList<IDSTreeNode>();
		// The result is a new list, so adding to or removing from it leaves the collection
		// returned by getColumns unchanged; the column nodes themselves are shared, not copied.
		columnsList.addAll(tableNode.getColumns());
		return columnsList;
	}
  /**
   * returns selected extractors to import
   * @return
   */
	public HashSet<String> getListOfImportableExtractors() {
		return listOfImportableExtractors;
	}
   /**
    * Gets list of selected Extractors based on selected objects and the extractor meta data
    * @param getsetOfImportableObjects
    * @param executeFunctionModule
    * @return
    */
	public HashSet<String> prepareImportableExtractors(HashSet<IDSTreeNode> getsetOfImportableObjects,LinkedHashSet<ExtractorObject> executeFunctionModule) {
		// Each call replaces the previous result instead of adding to it.
		listOfImportableExtractors = new HashSet<String>();
		
		// Every selected node is compared with every extractor by name, ignoring case, and a match
		// stores the extractor's own spelling. Example: node "abc" and extractor "ABC" add "ABC";
		// because the result is a set, several matching nodes still give one entry. Nodes with no
		// matching extractor add nothing.
		for(IDSTreeNode idsTreeNode : getsetOfImportableObjects){
			for(ExtractorObject extractorObject: executeFunctionModule){
				if(extractorObject.getNameOfExtractor().equalsIgnoreCase(idsTreeNode.getName())){
					listOfImportableExtractors.add(extractorObject.getNameOfExtractor());
				}
			}
		}
		// Returns the same set object now held in the field, not a copy.
		return getListOfImportableExtractors();
		
	}
	
	private static ImportableObjectsUtil instance = null;

	/**
	 * The instance is created on the first call and reused afterwards, so all callers of
	 * getInstance see the same fields.
	 */
	public static ImportableObjectsUtil getInstance() {
		
		if(instance == null) {
			instance = new ImportableObjectsUtil();
		}
		return instance;
	}

	/**
	 * Protected rather than private, so code in this package or a subclass can still create
	 * separate instances apart from getInstance.
	 */
	protected ImportableObjectsUtil(){
		
	}
	
	//non-- checked mapping Of ImportableObjects, will be even for unchecked entries too. 
	private HashMap<ImportBrowseNode,SQLTable> mapOfImportableObjects;
	public HashMap<ImportBrowseNode, SQLTable> getMapOfImportableObjects() {
		return mapOfImportableObjects;
	}
	
	public void setMapOfImportableObjects(
			HashMap<ImportBrowseNode, SQLTable> mapOfImportableObjects) {
		this.mapOfImportableObjects = mapOfImportableObjects;
	}
	
	
	/**
	 * Held apart from mapOfImportableObjects; each map has its own setter, and nothing in this
	 * class keeps the two in step.
	 */
	private HashMap<ImportBrowseNode,SQLTable> CheckedmapOfImportableObjects;
	public HashMap<ImportBrowseNode, SQLTable> getCheckedmapOfImportableObjects() {
		return CheckedmapOfImportableObjects;
	}
	public void setCheckedmapOfImportableObjects(
			HashMap<ImportBrowseNode, SQLTable> checkedmapOfImportableObjects) {
		CheckedmapOfImportableObjects = checkedmapOfImportableObjects;
	}

}
