/*
 * Holds one migration input node: its URI, child URIs, nested inputs, three flags and a map from
 * URI to boolean status. The getters return the fields' own lists and map, so callers build the
 * tree by adding to the returned lists.
 */
package com.sap.ndb.studio.migration.ui.util;

import java.net.URI;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class MigrateInput {

  private List<URI> children = new ArrayList<URI>();
  private URI uri=null;
  private List<MigrateInput>migrateInputs=new ArrayList<MigrateInput>();
  private boolean isExist=false;
  private boolean isSimulate=false;
  private boolean isActive=false;
  private Map<URI,Boolean>statusMap=new HashMap<URI,Boolean>();



/**
 * Keeps the caller's map object itself, so the caller's later changes to that map show through
 * getStatusMap.
 */
public void setStatusMap(final Map<URI,Boolean>statusMap){
		this.statusMap=statusMap;
	}



	/**
	 * The URI may be null, as for a root that only groups nested inputs.
	 */
	public MigrateInput(URI uri){
		this.uri=uri;
	}

	public List<URI> getChildren() {
		return children;
	}
	public Map<URI,Boolean>getStatusMap(){
		return statusMap;

	}

	public URI getURI(){
		return uri;

	}
	public List<MigrateInput> getMigrateInput(){
		return migrateInputs;
		
	}
	
  public void setExist(final boolean isExist){
		this.isExist=isExist;
	}
	
	public boolean isExist(){
		return isExist;
	}
	
	  public void setActive(final boolean isActive){
			this.isActive=isActive;
		}
		
		public boolean isActive(){
			return isActive;
		}

		
	  public void setSimulate(final boolean isSimulate){
			this.isSimulate=isSimulate;
		}
		
		public boolean isSimulate(){
			return isSimulate;
		}
}
