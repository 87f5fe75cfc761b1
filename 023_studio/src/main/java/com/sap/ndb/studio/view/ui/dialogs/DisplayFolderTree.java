/*
 * Builds an in-memory tree of display folders: each node holds a HashSet that mixes sub-folder
 * nodes and Element objects. Sub-folders added through addchild get a back link to their parent,
 * while the root is its own parent. The static helpers search recursively, resolve
 * backslash-separated folder paths and look for empty folders. Because children sit in a HashSet,
 * duplicates by equals are dropped and iteration order is unspecified.
 */
package com.sap.ndb.studio.view.ui.dialogs;

import com.sap.ndb.studio.model.data.type.Element;

import java.util.ArrayList;
import java.util.HashSet;
import java.util.Iterator;
import java.util.List;
import java.util.Set;
import java.util.StringTokenizer;

/**
 * Tree node for display folders; children are sub folders or elements.
 */
public class DisplayFolderTree {

	
	private DisplayFolderTree parent;
	private Set<Object> childern = new HashSet<Object>();
	private String folderName;
	
	public DisplayFolderTree(String folderName) {
		this.folderName = folderName;
		// A root reports itself as parent until addchild attaches it elsewhere.
		parent = this;
	}
	
	public DisplayFolderTree addchild(DisplayFolderTree child) {
		
		
		childern.add(child);
		// Re-parents the child; it is not removed from any former parent's set.
		child.parent = this;
		// Returning the child lets callers add a folder and keep descending into it.
		return child;

	}
	
	public Set<Object> getChildren() {
		return childern;
	}
	public List<Object> getList() {
		// A copy, so changes to the list do not alter the children.
		List<Object> list =  new ArrayList<Object>(childern);
		return list;
	}
	
	public Set<Element> getElements() {
		Iterator<Object> iterator = childern.iterator();
		Set<Element> elementSet = new HashSet<Element>();
		while (iterator.hasNext()) {
			Object next = iterator.next();
			if(next instanceof Element)
			{
				elementSet.add((Element)next);
			}
		}
		return elementSet;
		
	}
	public List<DisplayFolderTree> getMeasureFolder() {
		
		Iterator<Object> iterator = childern.iterator();
		List<DisplayFolderTree> disList = new ArrayList<DisplayFolderTree>();
		while (iterator.hasNext()) {
			Object next = iterator.next();
			if(next instanceof DisplayFolderTree)
			{
				disList.add((DisplayFolderTree)next);
			}
		}
		return disList;
		
	}
	
	public DisplayFolderTree getParent() {
		return parent;
	}
	
	public boolean hasChildren() {
		if(this.getChildren().isEmpty())
			return false;
		else
			return true;
	}
	
	
	public String getFolderName() {
		return folderName;
	}
	
	public void setFolderName(String folderName) {
		this.folderName = folderName;
	}
	
	public static boolean isExist(Element element,
			DisplayFolderTree tree) {
		
		Iterator<Object> iterator = tree.getChildren().iterator();
		while (iterator.hasNext()) {
			Object next = iterator.next();
			if(next instanceof Element)
			{
				// Depth-first search: elements are compared by equals, folders are searched
				// recursively, and the first hit stops the walk.
				if ((((Element)next).equals(element))) {
					return true;
				}
			}
			else
			{
				if (next instanceof DisplayFolderTree) {
					if (isExist(element, (DisplayFolderTree)next)) {
						return true;
					}
				}
			}
		}
		return false;

	}
	public static DisplayFolderTree findElement(String name,
			DisplayFolderTree tree) {
		
		StringTokenizer tokenizer = new StringTokenizer(name, "\\");
		// Starts from whichever child the HashSet iterator yields first; an empty child set throws
		// NoSuchElementException, and an Element child throws ClassCastException.
		DisplayFolderTree lastestDisplayFolderTree = (DisplayFolderTree)tree.getChildren().iterator().next();
		//fall back flow, if it not  a folder.
		if(lastestDisplayFolderTree.getFolderName().equals(name))
		{
			return lastestDisplayFolderTree;
		}
		
		// Example: "A\B" resolves A among the start folder's sub-folders, then B among A's; a
		// missing token returns null, and a name with no tokens returns null.
		while ((tokenizer.hasMoreTokens()))
		{	
			String node = tokenizer.nextToken();
			lastestDisplayFolderTree = getNode(node, lastestDisplayFolderTree);
			if(lastestDisplayFolderTree == null)
				return null;
			if(!tokenizer.hasMoreTokens())
				return lastestDisplayFolderTree;
		}
		return null;

	}

	public static DisplayFolderTree getNode(String nodeName,
			DisplayFolderTree tree) {
		
		
		List<DisplayFolderTree> displayList = tree.getMeasureFolder();
		Iterator<DisplayFolderTree> iterator = displayList.iterator();
		while (iterator.hasNext()) {
			DisplayFolderTree next = iterator.next();
			// Both names are trimmed, so " Sales " matches "Sales".
			if (next.getFolderName().trim().equals(nodeName.trim())) {
				return next;
			}
		}
		return null;

	}
	public static boolean isFolderEmpty(DisplayFolderTree tree) {
		
		Iterator<Object> iterator = tree.getChildren().iterator();
		boolean childContainsFolder = false ;
		while (iterator.hasNext()) {
			Object next = iterator.next();
			if(next instanceof DisplayFolderTree) 
			{
				DisplayFolderTree displayFolderTree = (DisplayFolderTree)next;
				if(displayFolderTree.hasChildren()) 
				{
					// Returns true as soon as any folder reached through sub-folders has no
					// children; elements are ignored, so root{F1{}} gives true and root{E} gives
					// false.
					childContainsFolder = isFolderEmpty(displayFolderTree);
						if(childContainsFolder)
							return true;
				}
				else
				{
					return true;
			
				}
			}
		}
		
		return false;

	}
	public void remove(Object data)
	{
		this.childern.remove(data);
	}

	public void addchild(Element measure) {
		// Elements have no parent link, so only the set changes.
		this.childern.add(measure);
		
	}

}
