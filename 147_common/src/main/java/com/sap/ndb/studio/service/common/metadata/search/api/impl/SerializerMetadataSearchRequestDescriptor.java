/*
 * Holds the options of one metadata search request, its name part and its list of contexts as
 * plain fields, each written by its own setter. No shown method reads them back. Every field has a
 * wrapper or reference type, so a field whose setter is never called stays null. Setters may be
 * called in any order.
 */
package com.sap.ndb.studio.service.common.metadata.search.api.impl;

import com.sap.ndb.studio.service.common.interfaces.metadata.search.MetadataContext;

import java.util.List;

/**
 * This class is used to serialize the service input parameters to the form html request using Gson lib.
 * 
 */
public class SerializerMetadataSearchRequestDescriptor 
{
   
    private Boolean isFullNameSearch;
    private Boolean isSynonymSearch;
    private Boolean isCaseInsensitiveSearch;
    private Boolean isUriExcludeSearch;
    private String metadataStringSearchMode;
    private List<String> metadataSort;
    private Integer maxResultsNumber;
    
    private String metadataNamePart;
    private List<MetadataContext> metadataContext;
    
    /**
     * Unlike the other flag setters this takes a primitive boolean, so a null Boolean passed here
     * fails on unboxing at the call.
     */
    public void setFullNameSearch(boolean p_isFullNameSearch){
    	this.isFullNameSearch = p_isFullNameSearch;
    }
    
    public void setSynonymSearch(Boolean p_isSynonymSearch){
    	this.isSynonymSearch = p_isSynonymSearch;
    }
    
    public void setCaseInsensitiveSearch(Boolean p_isCaseInsensitiveSearch){
       	this.isCaseInsensitiveSearch = p_isCaseInsensitiveSearch;
    }
    
    public void setMetadataStringSearchMode(String  p_metadataStringSearchMode){
    	this.metadataStringSearchMode = p_metadataStringSearchMode;
    }
    
    public void setUriExcludeSearch(Boolean p_isUriExcludeSearch){
    	this.isUriExcludeSearch = p_isUriExcludeSearch;
    }
    
    public void setMetadataSort(List <String> p_metadataSort){
    	this.metadataSort = p_metadataSort;
    }
    
    /**
     * The int argument is boxed into the Integer field, so once this is called the field can no
     * longer be null.
     */
    public void setMaxResultsNumber(int p_maxResultsNumber){
    	this.maxResultsNumber = p_maxResultsNumber;
    }

    public void setMetadataNamePart(String p_metadataNamePart){
    	this.metadataNamePart = p_metadataNamePart;
        }
    
    /**
     * Keeps the caller's list reference rather than a copy, so later changes to that list show in
     * this field.
     */
    public void setMetadataContext(List <MetadataContext> p_metadataContext){
    	this.metadataContext = p_metadataContext;
    	}
}
