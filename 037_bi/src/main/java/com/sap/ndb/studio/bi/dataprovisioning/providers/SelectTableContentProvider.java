/*
 * Supplies the table-selection tree: a root node whose children are source tables fetched through
 * DataLoadManager, continue rows that load the next batch, and a search row that runs a text
 * search. Fetched rows are held in tableList. After a continue expansion the merged list is kept
 * as finalTableList and served on later root expansions, and inputChanged posts an asynchronous
 * refresh. Fetch failures are shown on the owning SelectTablesPage through setErrorMessage.
 */
package com.sap.ndb.studio.bi.dataprovisioning.providers;

import com.sap.ndb.studio.bi.dataprovisioning.i18n.Messages;
import com.sap.ndb.studio.bi.dataprovisioning.pending.TableRootNode;
import com.sap.ndb.studio.bi.dataprovisioning.slt.DataLoadManager;
import com.sap.ndb.studio.bi.dataprovisioning.slt.DataLoadTableModel;
import com.sap.ndb.studio.bi.dataprovisioning.wizard.SelectTablesPage;

import java.net.URI;
import java.sql.Connection;
import java.util.ArrayList;
import java.util.List;

import org.eclipse.jface.viewers.ITreeContentProvider;
import org.eclipse.jface.viewers.TreeViewer;
import org.eclipse.jface.viewers.Viewer;
import org.eclipse.swt.widgets.Display;

public class SelectTableContentProvider implements ITreeContentProvider {
	private TreeViewer ttv;
	private Connection connection;
	/**
	 * Holds the latest fetch result; continue expansions append to it, so it grows across batches.
	 */
	ArrayList<DataLoadTableModel> tableList = new ArrayList();
	ArrayList<DataLoadTableModel> searchTableList = new ArrayList();
	/**
	 * Set to the merged list after a continue expansion and emptied after a search; while it is
	 * non-empty, root expansions return it without fetching.
	 */
	ArrayList<DataLoadTableModel> finalTableList = new ArrayList();
	/**
	 * Guards inputChanged so that one posted refresh runs per reset; each continue expansion
	 * clears it again.
	 */
	private boolean setFlag = false;
	private String commandName;
	private URI uri;
	private SelectTablesPage.SearchText searchText;
	private DataLoadManager dlManager;
	private boolean flagForSearch =false;
	/**
	 * Static, so every instance shares it; the first search-type expansion sees zero and bumps it,
	 * which changes the branch later expansions take.
	 */
	public static int searchCount=0;
	private String targetSchema;
	private String sourceSID;
	private String hostName;
	private SelectTablesPage selectTablesPage;
	private String language;
		
	public SelectTableContentProvider(String commandName,
			URI uri, TreeViewer ttv,
			Connection connection, String searchText1,
			DataLoadManager dlManager, String sourceSID,
			String hostName, String targetSchema,
			SelectTablesPage selectTablesPage, String language) {
		this.commandName = commandName;
		this.uri = uri;
		this.ttv = ttv;
		this.connection = connection;
		this.dlManager = dlManager;
		this.targetSchema = targetSchema;
		this.sourceSID = sourceSID;
		this.hostName = hostName;
		this.selectTablesPage=selectTablesPage;
		this.language= language;
		
	}
	
	public void dispose() {
	}
	/**
	 * The refresh is queued on the UI thread and runs only with a non-null viewer and old input
	 * while setFlag is false; setting the flag first keeps repeated calls from refreshing again.
	 */
	public void inputChanged(final Viewer viewer, final Object oldInput, final Object newInput) {
		Display.getDefault().asyncExec(new Runnable() {
			public void run() {
				try{
					if(viewer!=null && oldInput!=null && !setFlag){
					getDefaultNodes();
					setFlag = true;
					ttv.refresh();
					}
				}catch(Exception e){
					
				}
			}
		});
	}
	
	public Object[] getElements(Object inputElement) {
		// The input must be a List, or the cast fails.
		List<String> list = (List)(inputElement);
		return list.toArray();
	}
	
	public Object[] getChildren(Object parentElement) {
		
		
		if(parentElement instanceof TableRootNode){
			// Fetches when the page asked for a clear or no merged list exists; resetting the flag
			// lets later expansions reuse the merged list.
			if(SelectTablesPage.clearFlag || finalTableList.size()==0){
			SelectTablesPage.clearFlag=false;
			tableList = new ArrayList();
			String connVar="newCon";
			try {
				tableList = dlManager.fetchTableList(commandName, sourceSID, hostName, targetSchema, connection, false, null,connVar, language);
			} catch (Exception e) {
				setErrorMessage(e.getMessage());
				}
			return tableList.toArray();
			}else{
				return finalTableList.toArray();
			}
		}
		else if(parentElement instanceof DataLoadTableModel){
			DataLoadTableModel model = (DataLoadTableModel)parentElement;
			if(model.getType()!=null && model.getType().equalsIgnoreCase("C")){
				// Drops the last entry of tableList before the next batch is appended to it.
				tableList.remove(tableList.size()-1);
			ArrayList<DataLoadTableModel> tableListContinue=null;
				try {
					tableListContinue = dlManager.fetchTableList(commandName, sourceSID, hostName, targetSchema, connection, false, null,null, language);
				} catch (Exception e) {
					setErrorMessage(e.getMessage());
						}
				for(DataLoadTableModel dataLoadTableModel:tableListContinue){
					tableList.add(dataLoadTableModel);
				}
				finalTableList = new ArrayList();
				// finalTableList now aliases tableList, so later appends show up in both.
				finalTableList=tableList;
				setFlag=false;
				// Re-entering inputChanged with tableList as the old input, after setFlag was
				// cleared, posts a refresh that rebuilds the tree; this expansion itself yields no
				// children.
				ttv.getContentProvider().inputChanged(ttv,tableList,finalTableList);
				return null;
			}else if(searchCount==0){
				searchCount++;
				tableList = new ArrayList();
				try {
					tableList = dlManager.fetchTableList(commandName, sourceSID, hostName, targetSchema, connection, true, SelectTablesPage.getSearchText(), null, language);
				} catch (Exception e) {
					setErrorMessage(e.getMessage());
					}
				if(tableList.size()==0){
					DataLoadTableModel dataLoadTableModel = new DataLoadTableModel();
					dataLoadTableModel.setTable(Messages.NO_RESULT_FOUND_XMSG);
					tableList.add(dataLoadTableModel);
					}
					finalTableList = new ArrayList();
					return tableList.toArray();
				
			}
			else if( (searchCount !=0) && (finalTableList.size()!=0)){
				return finalTableList.toArray();
			}else if( (searchCount !=0) && model.getTable().equalsIgnoreCase(Messages.SEARCH_RESULT_XMSG)){
				tableList = new ArrayList();
				try {
					tableList = dlManager.fetchTableList(commandName, sourceSID, hostName, targetSchema, connection, true, SelectTablesPage.getSearchText(), null, language);
				} catch (Exception e) {
					setErrorMessage(e.getMessage());
					}
				if(tableList.size()==0){
					DataLoadTableModel dataLoadTableModel = new DataLoadTableModel();
					dataLoadTableModel.setTable(Messages.NO_RESULT_FOUND_XMSG);
					tableList.add(dataLoadTableModel);
					}
					finalTableList = new ArrayList();
					return tableList.toArray();

			}
		}
		

		// Any other node has no children.
		return null;  
	}
	
	public Object getParent(Object element) {
		if( element instanceof TableRootNode ) {
			TableRootNode tableNode = (TableRootNode)element;
		return tableNode.getTableRootNode();
	}
		return null;
	}
	
	/**
	 * Only the root, continue rows and the search-result row are expandable, matching the branches
	 * of getChildren.
	 */
	public boolean hasChildren(Object element) {
		if( element instanceof TableRootNode ){
			return true;
			}
		else if(element instanceof DataLoadTableModel){
		       DataLoadTableModel tableNode = (DataLoadTableModel)element;
		       if( tableNode.getType()!=null && tableNode.getType().equalsIgnoreCase("C")){
		    	   return true;
		       }else if(tableNode.getTable().equalsIgnoreCase(Messages.SEARCH_RESULT_XMSG))
		    	   return true;
		       return false;
		 }
		
		  return false;
	}

	/**
	 * Builds a one-element list holding a root node labelled Tables.
	 */
	private ArrayList<TableRootNode> getDefaultNodes() {
			ArrayList<TableRootNode> tableRootNodeList = new ArrayList<TableRootNode>();
			TableRootNode tableNode = new TableRootNode("Tables");
			tableRootNodeList.add(tableNode);
		return  tableRootNodeList;
		
	}
	
	// Breaks the message into lines of at most 100 characters before showing it on the page.
	private void setErrorMessage(String errorMessage){
		StringBuffer strbuf = new StringBuffer();
		strbuf.append(errorMessage);
		int totalLength= errorMessage.length();
		int fixedSize = 100;
		final int tempfixsize = 100;
		int count = 0;
		// count is the number of 100-character chunks, rounded up: 250 characters give 3, and
		// exactly 200 give 2.
		if( totalLength%fixedSize==0 ){
			count=totalLength/fixedSize;
		}else{
			count=(totalLength/fixedSize)+1;
		}
		
		// Inserts one newline per chunk boundary. For 250 characters, newlines go in at index 100
		// and then at index 200 of the already lengthened buffer, so each break is shifted by the
		// newlines inserted before it.
		for(int i=0; i<count-1; i++){
			if(totalLength>fixedSize){
			strbuf.insert(fixedSize, "\n");
			fixedSize+=tempfixsize;
			}
		}
		
		selectTablesPage.setErrorMessage(strbuf.toString());
	}

}
