/*
 * Root of the tree shown in the change view. addChange appends Change nodes, and each Change
 * creates two children when it is built: a contributor list at index 0 and a resource list at
 * index 1. Change's contributor and resource methods reach those lists by casting getChild(0) and
 * getChild(1), so they depend on that order. Contributor and resource nodes are leaves. Integer
 * status codes are turned into display text through the two nested enums, whose code-to-constant
 * maps are built on first lookup.
 */
package com.sap.ndb.studio.dwb.tools.changetracking.model;

import com.sap.ndb.studio.dwb.tools.changetracking.i18n.Messages;

import java.util.Calendar;
import java.util.HashMap;
import java.util.Map;

import org.eclipse.core.runtime.IPath;

/**
 * Tree Model for the Repositoray Change View.
 * <br>
 * Structure of the tree:
 * <ul>
 * <li>Root </li>
 * <ul>
 * <li>Change</li>
 * <ul> 
 * <li>Contributors (List)</li>
 * <ul><li>Contributor(s)</li></ul>
 * <li>Repository Resources(s) (List)</li>
 * <ul><li>Repository Resourcce(s)</li></ul>
 * </ul>
 * </ul>
 * </ul>
 */
public class RepositoryChangeTreeModel extends ChangeTreeViewModelNode {
	
	// Enumeration of Status code and its representation
	// always update indexes for each constant and method getStatus (HashMap is to init only in this enum)!
	public static enum changeStatus {		
		UNDEFINED			(0, ""),
		OPEN				(1, Messages.GENERIC_CHANGE_STATUS_OPEN_XSEL),		
		RELEASED			(2, Messages.GENERIC_CHANGE_STATUS_RELEASED_XSEL); 
		
		private final int statusValue;
		private final String statusName;
		
		changeStatus(int statusValue, String statusName) {
			this.statusValue = statusValue;
			this.statusName = statusName;
	    }
		
		public static changeStatus getStatus(int i) {
			// The map is built on the first call. A code with no constant, for example 3, returns
			// null from the map.
			if(codeToStatusMapping == null){
				initMapping();
			}
			return codeToStatusMapping.get(i);
		}		
		
		private static void initMapping(){
			// Keys are the statusValue fields, so 2 maps to RELEASED. Each constant needs a
			// distinct value, or a later one replaces an earlier one in the map.
			codeToStatusMapping = new HashMap<Integer, changeStatus>();
			for (changeStatus s : values()){
				codeToStatusMapping.put(s.statusValue, s);
			}
		}

		/**
		 * Null until the first getStatus call.
		 */
		private static Map<Integer, changeStatus> codeToStatusMapping;
		
		public int getValue() {
			return statusValue;
		}
		
		public String getName() {
			return statusName;
		}
		
		@Override
		public String toString() {
			// Returns the localized display text, so UNDEFINED shows as an empty string; code that
			// needs the constant's identifier must use name().
			return statusName;			
		}		
	};
	
	public static enum contributorStatus {
		
		UNDEFINED 		(0, ""),
		OPEN			(1, Messages.GENERIC_CONTRIBUTOR_STATUS_OPEN_XSEL),
		APPROVED		(2, Messages.GENERIC_CONTRIBUTOR_STATUS_APPROVED_XSEL); 
		
		private final int statusValue;
		private final String statusName;
		
		contributorStatus(int statusValue, String statusName) {
			this.statusValue = statusValue;
			this.statusName = statusName;
	    }
		
		public static contributorStatus getStatus(int i) {
			// Same lazy lookup as changeStatus.getStatus; for example, 2 gives APPROVED.
			if(codeToStatusMapping == null){
				initMapping();
			}
			return codeToStatusMapping.get(i);
		}		
		
		private static void initMapping(){
			codeToStatusMapping = new HashMap<Integer, contributorStatus>();
			for (contributorStatus s : values()){
				codeToStatusMapping.put(s.statusValue, s);
			}
		}

		private static Map<Integer, contributorStatus> codeToStatusMapping;
		
		public int getValue() {
			return statusValue;
		}
		
		public String getName() {
			return statusName;
		}
		
		@Override
		public String toString() {
			return statusName;			
		}		
	};
	
	
	public RepositoryChangeTreeModel() {	
		// The root has no parent and is not a leaf, so addChange can append children to it.
		super(null, false);
	}
	
	/**
	 * The status is kept as a raw int code and mapped to text only in Change.getStatus. The
	 * returned Change already holds its two empty list children.
	 */
	public Change addChange(String id, String description, int status, String createdBy, Calendar createdAt, String releasedBy, Calendar releasedAt) {
		Change change = new Change(id, description, status, createdBy, createdAt, releasedBy, releasedAt, this);
		this.addChild(change);		
		return change;
	}

	/**
	 * Structural Element <Contributor>
	 */
	public class Contributor extends ChangeTreeViewModelNode {
		private final String userId;
		private final String description;
		private final int status;
		private final Calendar validatedAt;
		
		public Contributor(String userId, String description, int status,  Calendar validatedAt, ContributorList parent) {
			super(parent, true);
			this.userId = userId;
			this.description = description;
			this.status = status;
			this.validatedAt = validatedAt;
		}
		
		public String getUserID() {
			return userId;
		}

		public String getDescription() {
			return description;
		}

		public String getStatus() {
			// Maps the stored code through contributorStatus and returns its text: 2 gives the
			// approved label and 0 gives an empty string.
			return ((contributorStatus.getStatus(status))).toString();			
		}
		
		public Calendar getValidatedAt() {
			return validatedAt;
		}
		
		@Override
		public String toString() {
			return this.getUserID();
		}
	}
	
	/**
	 * Structural Element <Contributors>
	 */
	public class ContributorList extends ChangeTreeViewModelNode {
		
		public ContributorList(Change parent) {
			// Built as a non-leaf so contributors can be added; the contributors themselves are
			// leaves.
			super(parent, false);
		}
		
		public void addContributor(Contributor contributor) {
			this.addChild(contributor);
		}
		
		/**
		 * The parameter is an index into this list's contributors; an index at or past the end
		 * returns null through getChild.
		 */
		public Contributor getContributor(int changeIndex) {
			return (Contributor) getChild(changeIndex);			
		}	
		
		@Override
		public String toString() {
			return Messages.MODEL_CONTROBUTORS_XTND;
		}
	}
	
	/**
	 * Structural Element <Object>
	 */
	public class RepositoryResource extends ChangeTreeViewModelNode {
		private final IPath path;
		
		public RepositoryResource(IPath path, RepositoryResourceList parent) {
			super(parent, true);
		    this.path = path;
		}
		
		public IPath getPath() {			
			return path;
		}
		
		@Override
		public String toString() {			
			return path.toString();
		}
		
		public String getPackage(){
			// Joins every segment except the last with dots. For example, a/b/c/D gives a.b.c, a/D
			// gives a, and a single segment D gives an empty string.
			switch (path.segmentCount()) {
			case 1:
				return "";
			case 2:
				return path.segment(0);
			default:
				StringBuffer packageStr = new StringBuffer(path.segment(0)); 
				for(int i = 1; i <= path.segmentCount()-2; i++){
					packageStr.append('.').append(path.segment(i));
				}
				return packageStr.toString();
			}
		}
		
		public String getName(){
			// The last path segment, for example D for a/b/c/D.
			return path.lastSegment();
		}
	}

	/**
	 * Structural Element <Objects>
	 */
	public class RepositoryResourceList extends ChangeTreeViewModelNode {
		
		public RepositoryResourceList(Change parent) {
			super(parent, false);
		}
		
		public void addRepositoryResource(RepositoryResource repositoryResource) {
			this.addChild(repositoryResource);
		}
		
		public RepositoryResource getRepositoryResource(int index) {
			return (RepositoryResource) getChild(index);			
		}
		
		@Override
		public String toString() {
			return Messages.MODEL_OBJECTS_XTND;
		}
	}
	
	/**
	 * Structural Element <Change>
	 */
	public class Change extends ChangeTreeViewModelNode {
		private final String changeID;
		private final String description;
		private final int status;
		private final String createdBy;
		private final Calendar createdAt;
		private final String releasedBy;
		private final Calendar releasedAt;		
		
		public Change(String changeID, String description, int status, String createdBy, Calendar createdAt, String releasedBy, Calendar releasedAt, RepositoryChangeTreeModel parent) {						
			// Built as a non-leaf so the two list nodes below can be added.
			super(parent, false);
			this.changeID = changeID;
			this.description = description;
			this.status = status;
			this.createdBy = createdBy;
			this.createdAt = createdAt;
			this.releasedBy = releasedBy;
			this.releasedAt = releasedAt;
			
			// The order matters: contributors must be child 0 and resources child 1, because every
			// contributor and resource method of Change fetches its list by these indexes.
			this.addChild(new ContributorList(this));	
			this.addChild(new RepositoryResourceList(this));	
		}				
		
		public String getChangeID() {
			return changeID;
		}
		
		public String getDescription() {
			return description;
		}
		
		public String getStatus() {				
			// Uses changeStatus, so status 1 gives the localized open label and 0 gives an empty
			// string.
			return ((changeStatus.getStatus(status))).toString();
		}
		
		public String getCreatedBy() {
			return createdBy;	
		}
		
		public Calendar getCreatedAt() {
			return createdAt;
		}
		
		public String getReleasedBy() {
			return releasedBy;
		}
		
		public Calendar getReleasedAt() {
			return releasedAt;
		}
		
		@Override
		public String toString() {			
			return this.getChangeID();
		}
		
		public void addContributor(String contributorID, String contributorDesc, int status,  Calendar validatedAt) {
			ContributorList contributorList = (ContributorList) this.getChild(0);
			// addChild on the list sets the new contributor's parent to the list, the same effect
			// as ContributorList.addContributor.
			contributorList.addChild(new Contributor(contributorID, contributorDesc, status, validatedAt, contributorList));
		}
		
		public Contributor getContributor(int index) {
			// The index counts within the contributor list, not within the Change's own children.
			ContributorList contributorList = (ContributorList) this.getChild(0);
			return contributorList.getContributor(index);
		}
		
		public void addRepositoryResource(IPath resourcePath) {
			RepositoryResourceList repositoryResourceList = (RepositoryResourceList) this.getChild(1);
			// Each call appends, so adding the same path twice creates two resource nodes.
			repositoryResourceList.addChild(new RepositoryResource(resourcePath, repositoryResourceList));			
		}
		
		public RepositoryResource getRepositoryResource(int index) {
			// The index counts within the resource list; an index at or past its end returns null.
			RepositoryResourceList repositoryResourceList = (RepositoryResourceList) this.getChild(1);
			return repositoryResourceList.getRepositoryResource(index);
		}
	}
}
