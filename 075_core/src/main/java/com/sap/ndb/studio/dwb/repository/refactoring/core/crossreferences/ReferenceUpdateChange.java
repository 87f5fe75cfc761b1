package com.sap.ndb.studio.dwb.repository.refactoring.core.crossreferences;

import java.util.ArrayList;
import java.util.List;

import org.eclipse.core.resources.IFile;
import org.eclipse.ltk.core.refactoring.Change;

/**
 * Contains the changes done on a cross referencing file. 
 *
 */
public class ReferenceUpdateChange {

	/** Label to be shown in the ui */
	private String description;

	/** Child changes */
	private List<ReferenceUpdateChange> childUpdateChanges = new ArrayList<ReferenceUpdateChange>();
	
	/** The executable change object */
	private Change ltkChangeObject;

	/** The modified file */
	private IFile modifiedFile;
	
	/** List containing all changed edits */
	private ArrayList<XRefReplaceEdit> allEdits = new ArrayList<XRefReplaceEdit>();
	
	/**
	 * Constructor  
	 */
	public ReferenceUpdateChange() {
		// nothing to do
	}
	
	/**
	 * Returns a label to be shown in the ui
	 * @return Label 
	 */
	public String getDescription() {
		return description;
	}
	
	public void setDescription(String description) {
		this.description = description;
	}
	
	public void addChild(ReferenceUpdateChange childChange) {
		childUpdateChanges.add(childChange);
	}
	
	public void addChildren(List<ReferenceUpdateChange> changes) {
		for (ReferenceUpdateChange referenceUpdateChange : changes) {
			childUpdateChanges.add(referenceUpdateChange);
		}
	}

	/**
	 * Returns the live list, so changes made by callers show up here.
	 */
	public List<ReferenceUpdateChange> getChildUpdateChanges() {
		return childUpdateChanges;
	}

	/**
	 * Holds the CrossRefTextFileChange that UpdateReferenceUtil.createChanges builds to apply the
	 * edits to the file.
	 */
	public void setLTKChangeObject(Change undoChange) {
		this.ltkChangeObject = undoChange;
	}
	
	public Change getLTKChangeObject() {
		return ltkChangeObject;
	}

	/**
	 * Package visible. UpdateReferenceUtil.createChanges sets it together with the edits.
	 */
	void setModifiedFile(IFile ifile) {
		this.modifiedFile = ifile;
	}

	public IFile getModifiedFile() {
		return modifiedFile;
	}
	
	/**
	 * Stores a replace edit of this change
	 * @param rec the edit
	 */
	public void addReplaceEdit(XRefReplaceEdit rec) {
		allEdits.add(rec);
	}

	/**
	 * Returns the list of all edits
	 * @return List of all available edits
	 */
	public List<XRefReplaceEdit> getAllEdits() {
		// Returns the live list. Offsets refer to the file content the diff was made from, which
		// mergeChanges relies on.
		return allEdits;
	}
	
}
