/*
 * Builds the list of browse nodes offered for import. It copies the configured repository and data
 * store into the shared DSTablesSearchService, asks it for objects, and filters the results by the
 * current text of the type combo on SourceTargetConfigPage. setRepoName and setDataStoreName
 * therefore have to be called before getTablesMetaData. getModel returns null until
 * getTablesMetaData has run, and each run replaces the previous list.
 */
package com.sap.ndb.studio.importmetadata.model;

import com.sap.ndb.studio.importmetadata.i18n.Messages;
import com.sap.ndb.studio.importmetadata.jobs.DSTablesSearchService;
import com.sap.ndb.studio.importmetadata.stubs.services.MetadataBrowseNodeType;
import com.sap.ndb.studio.importmetadata.treenodes.IDSTreeNode;
import com.sap.ndb.studio.importmetadata.treenodes.ImportBrowseNode;
import com.sap.ndb.studio.importmetadata.treenodes.TableRoot;
import com.sap.ndb.studio.importmetadata.wizard.pages.SourceTargetConfigPage;

import java.util.ArrayList;

/**
 * Model for storing the repository and data store names and getting the meta data for
 * tables and views using web services.
 *
 */
public class Model {
	
	private ArrayList<IDSTreeNode> tablesListModel = null;
	private String repoName = null;
	private String dataStoreName  = null;
	
	public Model(){
		
	}

	public void setRepoName(String repoName){
		this.repoName = repoName;
	}
	
	public void setDataStoreName(String dataStoreName){
		this.dataStoreName = dataStoreName;
	}

	 public void getTablesMetaData() {
		 getTablesUsingWebServices(); 
		}
		

	private void getTablesUsingWebServices() {

		
		// A new list is created first, so an earlier result is dropped even if this search returns
		// nothing.
		tablesListModel = new ArrayList<IDSTreeNode>();
		
		@SuppressWarnings("unused")
		TableRoot tablesRoot = new TableRoot("R3_Folders");
		
		// The service is a single shared instance, so these two setters overwrite whatever
		// repository and data store another caller set on it.
		DSTablesSearchService dsTablesSearchService = DSTablesSearchService.getInstance();
		dsTablesSearchService.setDataStoreName(dataStoreName);
		dsTablesSearchService.setRepoName(repoName);
		
		ArrayList<ImportBrowseNode> tablesList =  dsTablesSearchService.getObjects("");
		
		for(ImportBrowseNode tableNode:tablesList){
			// Null entries in the service result are skipped.
			if (tableNode == null) {
				continue;
			}
			// "All" or empty text keeps every node. "Extractors" keeps only nodes whose object
			// type equals the R3_Extractor_Folder value, ignoring case. Any other text keeps every
			// node except those. Example: with the combo at "Extractors", a node of that folder
			// type is kept and any other node is dropped; with any other selection the reverse
			// holds.
			if(SourceTargetConfigPage.imortableObjectTypeCombo.getText().equals("All") || SourceTargetConfigPage.imortableObjectTypeCombo.getText().equals("")){
				tablesListModel.add(tableNode);
			}else if(SourceTargetConfigPage.imortableObjectTypeCombo.getText().equals("Extractors")){
				if(tableNode.getObjectType().equalsIgnoreCase(MetadataBrowseNodeType.R3_Extractor_Folder.getValue())){
					tablesListModel.add(tableNode);
				}
			}else{
				if(!tableNode.getObjectType().equalsIgnoreCase(MetadataBrowseNodeType.R3_Extractor_Folder.getValue())){
					tablesListModel.add(tableNode);
				}
			}
		}
		
	}
	
	private void getWorkAround() {
		
		tablesListModel = new ArrayList<IDSTreeNode>();
	
		
		TableRoot tablesRoot = new TableRoot("Tables");
		
		ImportBrowseNode table1 = new ImportBrowseNode("Production.product");
		table1.setDescription(Messages.PRODUCT_XMSG);
		ImportBrowseNode table2 = new ImportBrowseNode("Production.material");
		table2.setDescription(Messages.MATERIAL_XMSG);
		ImportBrowseNode table3 = new ImportBrowseNode("Production.catagory");
		table3.setDescription(Messages.CATAGORY_XMSG);
		
		tablesRoot.addChildren(table1);
		tablesRoot.addChildren(table2);
		tablesRoot.addChildren(table3);
		
		tablesListModel.add(tablesRoot);
		
	}

	/**
	 * returns the list of tree items
	 * @return
	 */
	public ArrayList<IDSTreeNode> getModel(){
		// Returns the field itself, not a copy, so changes by the caller show in later calls.
		return this.tablesListModel;
	}
}
