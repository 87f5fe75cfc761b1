/*
 * A fixed set of four hierarchy node styles, each carrying a name string identical to its constant
 * name.
 */
package com.sap.ndb.studio.modeler.base.variables.wrapper;

public enum HierarchyNodeStyle {  
	PARENT_CHILD("PARENT_CHILD"), LEVEL_NAME("LEVEL_NAME"), NAME_ONLY("NAME_ONLY"), NAME_PATH("NAME_PATH");

    private final String name;        

    public String getName() {
		return name;
	}

    HierarchyNodeStyle(String name) {
        this.name = name;
    }
    
}
