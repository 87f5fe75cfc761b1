/*
 * Reads the members of one hierarchy from BIMC_MEMBERS with an MDX query over a JDBC connection
 * and turns them into a tree of HierarchyTreeNode objects. getHierarchyTreeInput maps each row
 * into a VariableHierarchyValueHelpWrapper and raises maxLevelNumber as rows arrive. It then hands
 * the flat list to prepareTreeInput, which links members to their parents through addChildren and
 * recurses down from the roots. maxLevelNumber, the data-preview flag and the parent-child flag
 * together decide in getHierarchyTreeNodeType whether a node is DEFAULT or GREY.
 */
package com.sap.ndb.studio.modeler.base.dialogs;

import com.sap.dataexplorer.ui.view.hierarchies.HierarchyTreeNode;
import com.sap.dataexplorer.ui.view.hierarchies.HierarchyTreeNodeImpl;
import com.sap.dataexplorer.ui.view.hierarchies.HierarchyTreeNodeType;
import com.sap.ndb.studio.modeler.base.ModelerBaseActivator;
import com.sap.ndb.studio.modeler.base.i18n.Messages;
import com.sap.ndb.studio.modeler.base.variables.wrapper.VariableHierarchyValueHelpWrapper;
import com.sap.ndb.studio.sdk.base.compatibility.FeatureCompatibilityCheckerService;

import java.sql.Connection;
import java.sql.ResultSet;
import java.sql.SQLException;
import java.sql.Statement;
import java.util.ArrayList;
import java.util.List;

import org.eclipse.core.runtime.IStatus;
import org.eclipse.core.runtime.Status;

public class VariableHierarchyValueHelpUtil {
	private Connection connection;
	public static String NO_VALUES_FOUND=Messages.NO_VALUE_FOUND_XMSG;
	/**
	 * Highest hierarchy level, either passed to the third constructor or raised while rows are
	 * read; a value of zero with SP12 features makes getHierarchyTreeNodeType return DEFAULT for
	 * any non-null member.
	 */
	int maxLevelNumber = 0;
	private boolean isDataPreview;

	public VariableHierarchyValueHelpUtil(Connection connection) {
		this(connection, false);
	}
	
	public VariableHierarchyValueHelpUtil(Connection connection, boolean isDataPreview) {
		this.connection = connection;
		this.isDataPreview = isDataPreview;
	}
	
	public VariableHierarchyValueHelpUtil(Connection connection, int maxLevelNumber) {
		this.connection = connection;
		this.maxLevelNumber= maxLevelNumber;
	}

	/**
	 * Returns the top-level nodes. On a SQLException the list holds a single ERROR node carrying
	 * the driver message, and when no rows come back it holds only an ERROR node with
	 * NO_VALUES_FOUND.
	 */
	protected List<HierarchyTreeNode> getHierarchyTreeInput(String hierarchyViewName, String viewName, String packageName, boolean isParentChild) {
		List<HierarchyTreeNode> treeInputList = new ArrayList<HierarchyTreeNode>();
		
		int totalItems = 0;
		String queryToBeLogged = ""; //$NON-NLS-1$
		ResultSet resultSet =null;
		Statement stmt = null;
		List<VariableHierarchyValueHelpWrapper> hierarchyDetailsWrappers = new ArrayList<VariableHierarchyValueHelpWrapper>();
		try{
			stmt = connection.createStatement();
			// The name is used as given unless it has a dot followed by at least four
			// slash-separated parts.
			String hierarchyUniqueName = hierarchyViewName;
			String[] splits = hierarchyViewName.split("\\.", 2); //$NON-NLS-1$
			if (splits.length == 2) {
				String[] strings = splits[1].split("/"); //$NON-NLS-1$
				if (strings.length >= 4) {
					// Takes the third-from-last part and the last part minus its final character;
					// for example s.a/b/c/d! splits into a, b, c and d!, which yields [b].[d].
					hierarchyUniqueName = "[" + strings[strings.length - 3] + "].[" + strings[strings.length - 1].substring(0, strings[strings.length - 1].length() - 1) + "]"; //$NON-NLS-1$ //$NON-NLS-2$ //$NON-NLS-3$
				}
			}
			// The full text is kept in queryToBeLogged so the catch and finally blocks can write
			// the exact query to the plug-in log.
			queryToBeLogged = "MDX SELECT MEMBER_NAME, MEMBER_CAPTION, MEMBER_UNIQUE_NAME, LEVEL_NUMBER, LEVEL_UNIQUE_NAME, PARENT_UNIQUE_NAME FROM BIMC_MEMBERS" + //$NON-NLS-1$
									" WHERE CUBE_NAME = '" + escapeLiteral(viewName) + "' AND CATALOG_NAME = '" + escapeLiteral(packageName) + "' AND HIERARCHY_UNIQUE_NAME = '" + escapeLiteral(hierarchyUniqueName) + "'"; //$NON-NLS-1$ //$NON-NLS-2$ //$NON-NLS-3$ 
			
			resultSet = stmt.executeQuery(queryToBeLogged);
			
			// A null result set simply ends the loop with totalItems still at zero.
			while(resultSet!=null && resultSet.next()){
					totalItems++;
					VariableHierarchyValueHelpWrapper hierarchyWrapper = new VariableHierarchyValueHelpWrapper();
					hierarchyWrapper.setMemberName(resultSet.getString("MEMBER_NAME"));
					hierarchyWrapper.setMemberUniqueName(resultSet.getString("MEMBER_UNIQUE_NAME"));
					hierarchyWrapper.setMemberDescription(resultSet.getString("MEMBER_CAPTION"));
					hierarchyWrapper.setLevelName(resultSet.getString("LEVEL_UNIQUE_NAME"));
					hierarchyWrapper.setParent(resultSet.getString("PARENT_UNIQUE_NAME"));
					hierarchyWrapper.setLevelNumber(resultSet.getInt("LEVEL_NUMBER"));
					
					setMaxLevelNumber(hierarchyWrapper.getLevelNumber());
					hierarchyDetailsWrappers.add(hierarchyWrapper);
			}
		} catch (SQLException e) {
			// Returning here skips tree building, but the finally block still runs, so on this
			// path the query is logged twice.
			HierarchyTreeNodeImpl nodeImpl = new HierarchyTreeNodeImpl(null, e.getMessage(), null);
			nodeImpl.setNodeType(HierarchyTreeNodeType.ERROR);
			treeInputList.add(nodeImpl);
			IStatus status = new Status(Status.INFO, "com.sap.ndb.studio.modeler.base", queryToBeLogged); //$NON-NLS-1$
			ModelerBaseActivator.getDefault().getLog().log(status);
			return treeInputList;
		}finally {
			if(resultSet!=null){
				try{
					resultSet.close();
					if(stmt!=null){
						stmt.close();
					}
				}catch(SQLException e){
					IStatus status = new Status(Status.INFO, "com.sap.ndb.studio.modeler.base", queryToBeLogged); //$NON-NLS-1$
					ModelerBaseActivator.getDefault().getLog().log(status);
				}
			}
			// Logged on every path, success or failure, at INFO severity under the plug-in id.
			IStatus status = new Status(Status.INFO, "com.sap.ndb.studio.modeler.base", queryToBeLogged); //$NON-NLS-1$
			ModelerBaseActivator.getDefault().getLog().log(status);
		}
		prepareTreeInput(null, hierarchyDetailsWrappers, null , isParentChild, treeInputList);
		if(totalItems == 0){
			HierarchyTreeNodeImpl nodeImpl = new HierarchyTreeNodeImpl(null,NO_VALUES_FOUND, null);
			nodeImpl.setNodeType(HierarchyTreeNodeType.ERROR);
			treeInputList.add(nodeImpl);
		}
		return treeInputList;
	}
	
	// Doubles single quotes so the value stays inside its quoted literal
	private static String escapeLiteral(String value) {
		return value == null ? null : value.replace("'", "''"); //$NON-NLS-1$ //$NON-NLS-2$
	}
	
	/**
	 * Keeps the largest level seen, but only when SP12 features are unsupported or a non-zero
	 * bound is already set. With SP12 and a zero bound it stays zero, which the node-type rule
	 * treats as no level limit.
	 */
	private void setMaxLevelNumber(int levelNumber){
		if(!FeatureCompatibilityCheckerService.SP12_MODELER_FEATURES.isSupported(connection) || maxLevelNumber != 0) {
			if(levelNumber>maxLevelNumber)
				this.maxLevelNumber=levelNumber;
		}
	}
	
	/**
	 * With parent null, it adds each member whose parent name is null or empty as a top-level node
	 * at level 0 and recurses into its children. Otherwise parent is the member itself, attached
	 * under hierarchyTreeNode with a level one above its own LEVEL_NUMBER; for example, a row at
	 * level 1 gets level 2.
	 */
	protected void prepareTreeInput(VariableHierarchyValueHelpWrapper parent,
			List<VariableHierarchyValueHelpWrapper> hierarchyDetailsWrappers, HierarchyTreeNode hierarchyTreeNode, boolean isParentChild, List<HierarchyTreeNode> treeInputList) {
		HierarchyTreeNodeImpl treeNode;
		if (parent == null) {
			for (VariableHierarchyValueHelpWrapper variableHierarchyDetailsWrapper : hierarchyDetailsWrappers) {
				if (!(null != variableHierarchyDetailsWrapper.getParent() && !variableHierarchyDetailsWrapper.getParent().isEmpty())) {					 
					treeNode = new HierarchyTreeNodeImpl(hierarchyTreeNode,
							variableHierarchyDetailsWrapper.getmemberName(), variableHierarchyDetailsWrapper.getMemberDescription());
					treeInputList.add(treeNode);
					treeNode.setNodeType(getHierarchyTreeNodeType(isParentChild, parent));					
					parent = variableHierarchyDetailsWrapper;
					addChildren(parent, hierarchyDetailsWrappers);
					 treeNode.setLevelNumber(0); 					
					for (VariableHierarchyValueHelpWrapper child : parent.getChildren()) {
						
						prepareTreeInput(child, hierarchyDetailsWrappers, treeNode, isParentChild, treeInputList);
					}
				}
			}
		} else {
			treeNode = new HierarchyTreeNodeImpl(hierarchyTreeNode,
					parent.getmemberName(), parent.getMemberDescription());
			// Non-root nodes go only into their tree parent's child list, so treeInputList keeps
			// just the top-level entries.
			hierarchyTreeNode.getChildren().add(treeNode);
			treeNode.setNodeType(getHierarchyTreeNodeType(isParentChild, parent));
			treeNode.setLevelNumber(parent.getLevelNumber() +1);
			addChildren(parent, hierarchyDetailsWrappers);
			for (VariableHierarchyValueHelpWrapper child : parent.getChildren()) {
				prepareTreeInput(child, hierarchyDetailsWrappers, treeNode, isParentChild, treeInputList);
			}
		}
	}
	
	/**
	 * Scans the whole list on every call, matching unique names exactly, so building the tree
	 * costs time proportional to the square of the member count.
	 */
	private void addChildren(VariableHierarchyValueHelpWrapper parent, List<VariableHierarchyValueHelpWrapper> hierarchyDetailsWrappers) {
		for (VariableHierarchyValueHelpWrapper detailsWrapper : hierarchyDetailsWrappers) {
			if (parent.getMemberUniqueName().equals(detailsWrapper.getParent())) {
				parent.getChildren().add(detailsWrapper);
			}
		}
	}
	
	/**
	 * Checks in order: a null member gives GREY, then data preview or a parent-child hierarchy
	 * gives DEFAULT, and after that the level rule decides.
	 */
	private HierarchyTreeNodeType getHierarchyTreeNodeType(boolean isParentChild, VariableHierarchyValueHelpWrapper parent) {		
		if(parent == null) {
			return HierarchyTreeNodeType.GREY;
		} 
		else if(isDataPreview || isParentChild) {
			return HierarchyTreeNodeType.DEFAULT;
		}
		HierarchyTreeNodeType result = HierarchyTreeNodeType.GREY;
		
		// With SP12 modeler features the level just above maxLevelNumber is the selectable one,
		// otherwise the level equal to maxLevelNumber.
		if(FeatureCompatibilityCheckerService.SP12_MODELER_FEATURES.isSupported(connection)) {
			// For example, with maxLevelNumber 3, members at level 2 become DEFAULT under SP12,
			// and members at level 3 without it.
			if(parent.getLevelNumber() == maxLevelNumber-1 || maxLevelNumber == 0) {
				result = HierarchyTreeNodeType.DEFAULT;
			}
		}
		else {
			if(parent.getLevelNumber() == maxLevelNumber) {
				result = HierarchyTreeNodeType.DEFAULT;
			}
		}
		
		return result;
	}
	
}
