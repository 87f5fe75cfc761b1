/*
 * Value object for one where-used entry, holding a name, type, package and URI that equals
 * compares field by field.
 */
package com.sap.ndb.studio.bi.whereused.model;

import java.net.URI;

public class Model {


	private String objectName;

	private String type;

	private String packageName;
	
	@Override
	public boolean equals(Object obj) {
		boolean isSame = false;
		if(obj instanceof Model){
			Model mod = (Model)obj;
			
			// The argument's name, type and package must be non-null and equal to this object's. A
			// null there makes the objects unequal even if this object's field is also null.
			if(mod.getObjectName() != null && mod.getObjectName().equals(this.objectName)
				&& mod.getType() != null && mod.getType().equals(this.type) 
				&& mod.getPackageName() != null && mod.getPackageName().equals(this.packageName)){
				if(mod.getObjectURI() != null && mod.getObjectURI().equals(this.objectURI)){
					// URIs count as matching when they are equal or when both are null.
					return true;
				}else if(mod.getObjectURI() == null && this.objectURI == null){
					return true;
				}
			}
		}
		return isSame;
	}

	private URI objectURI;
	
	public void setObjectName(String objectName) {
		this.objectName = objectName;
	}

	public String getObjectName() {
		return objectName;
	}
	public void setType(String type) {
		this.type = type;
	}

	public String getType() {
		return type;
	}

	public void setPackageName(String packageName) {
		this.packageName = packageName;
	}

	public String getPackageName() {
		return packageName;
	}

	public URI getObjectURI() {
		return objectURI;
	}

	public void setObjectURI(URI objectURI) {
		this.objectURI = objectURI;
	}

}
