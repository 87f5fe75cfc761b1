/*
 * Sorts Model entries by ascending object name with an in-place bubble sort and returns the very
 * list it was given, not a copy.
 */
package com.sap.ndb.studio.bi.whereused.actions;

import com.sap.ndb.studio.bi.whereused.model.Model;

import java.util.ArrayList;

public class SortClass {


	public static ArrayList<Model> getSortedList(ArrayList<Model> elements) {
		ArrayList<Model> sortList = elements;  
       for(int j=0;j<elements.size()-1; j++) {
    	   for(int i=0;i<elements.size()-1;i++) {
    		   
    		   // Object names must be non-null for compareTo; an empty or one-element list skips
    		   // both loops and comes back unchanged.
    		   if(sortList.get(i).getObjectName().compareTo(sortList.get(i+1).getObjectName())>0) {
    			   Model m=sortList.get(i+1);
    			   sortList.set(i+1, sortList.get(i));
    			   sortList.set(i, m);
    		   }
    		  
    		   
    	   }
    	   
       }
		return sortList;
}
}
