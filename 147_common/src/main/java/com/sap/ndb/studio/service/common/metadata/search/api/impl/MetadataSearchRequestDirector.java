package com.sap.ndb.studio.service.common.metadata.search.api.impl;

import com.sap.ndb.studio.service.common.core.IServiceCommonRequest;
import com.sap.ndb.studio.service.common.core.IServiceCommonRequestBuilder;
import com.sap.ndb.studio.service.common.core.IServiceCommonRequestDirector;
import com.sap.ndb.studio.service.common.interfaces.ServiceCommonException;
import com.sap.ndb.studio.service.common.interfaces.metadata.search.IMetadataSearch;
import com.sap.ndb.studio.service.common.interfaces.metadata.search.MetadataContext;
import com.sap.ndb.studio.service.common.interfaces.metadata.search.MetadataMode;
import com.sap.ndb.studio.service.common.interfaces.metadata.search.MetadataType;

import java.util.ArrayList;
import java.util.List;

/**
 * Concrete Metadata Search Director to create concrete service common request instance
 * 
 */
public class MetadataSearchRequestDirector implements IServiceCommonRequestDirector {

	/**
	 * The search settings, the name part and the context list are fixed by the constructor. Only
	 * the single-context constructor can leave metadataContextList null.
	 */
	private String metadataPartName;
	private List<MetadataContext> metadataContextList;
	private MetadataSearch metadataSearch;

	
	/**
	 * Every public constructor chains here first, so the search whose options build() later reads
	 * is always set.
	 */
	private MetadataSearchRequestDirector(IMetadataSearch metadataSearch) {
		// The argument must be a MetadataSearch, because build() reads its fields. Any other
		// IMetadataSearch implementation fails this cast with a ClassCastException.
		this.metadataSearch = (MetadataSearch) metadataSearch;
	}

	/**
	 * Constructs the director for returning Artifact information of those artifacts
	 * 			Incomplete or no information for artifacts that do not match the specified context. 
	 * The context is specified by the <code>metadataContext</code>.
	 * 
	 * @param metadataSearch configured instance of the <code>IMetadataSearch</code> 
	 * @param metadataPartName <code>URISearchFilterParts</code> where the search should be performed against
	 * @param metadataContextList array of search context
	 */
	public MetadataSearchRequestDirector(IMetadataSearch metadataSearch, String metadataPartName, List<MetadataContext> metadataContextList) {
		// The caller's list is kept by reference, so changes made to it before build() are sent
		// with the request.
		this(metadataSearch);
		this.metadataPartName = metadataPartName ;
		this.metadataContextList= metadataContextList;
		
	}

	/**
	 * Constructs the director for returning Artifact information of those artifacts
	 * 			Incomplete or no information for artifacts that do not match the specified context. 
	 * The context is specified by the <code>metadataContext</code>.
	 * 
	 * @param metadataSearch configured instance of the <code>IMetadataSearch</code> 
	 * @param metadataPartName <code>URISearchFilterParts</code> where the search should be performed against
	 * @param metadataContext <code> MetadataContext </code> instance
	 */
	public MetadataSearchRequestDirector(IMetadataSearch metadataSearch, String metadataPartName, MetadataContext metadataContext) {
		this(metadataSearch);
		this.metadataPartName = metadataPartName ;
			// A null context leaves metadataContextList null rather than empty, and build() passes
			// that null on to the builder.
			if (metadataContext != null)
			{
				List<MetadataContext> metadataContextList = new ArrayList<MetadataContext>();
				metadataContextList.add(metadataContext);
				this.metadataContextList= metadataContextList;
			}
		
	}

	/**
	 * Constructs the director for returning Artifact information of those artifacts
	 * 			Incomplete or no information for artifacts that do not match the specified context. 
	 * 
	 * @param metadataSearch configured instance of the <code>IMetadataSearch</code> 
	 * @param metadataPartName <code>URISearchFilterParts</code> where the search should be performed against
	 * @param metadataSchema <code>metadataSchema</code> name of the schema against which the search should be perform
	 * @param metadataNamespace <code>metadataNamespace</code> name of the namespace 
	 * @param metadataMode<code> mode of search </code> possible values of this parameter can be <code>REPOSITORY,INCLUDED,AUTO</code>or<code> DERIVED </code>
	 * @param metadataType<code> type of artifact to search upon </code> object of of <code> MetadataType </code> 
	 */
	public MetadataSearchRequestDirector(IMetadataSearch metadataSearch, String metadataPartName, String metadataSchema, String metadataNamespace, MetadataMode metadataMode, MetadataType metadataType) {
		this(metadataSearch);
		this.metadataPartName = metadataPartName;
		// Exactly one context is always created, even when all four filters are null. So this
		// constructor never leaves the list null; it sends one empty context instead.
		MetadataContext metadataContext= new MetadataContext();
				if(metadataSchema != null)
				{
					metadataContext.setSchema(metadataSchema);
				}
				if(metadataNamespace != null)
				{
					metadataContext.setNamespace(metadataNamespace);
				}
				if(metadataMode != null)
				{
					// The builder takes modes as a list, so the single mode becomes a one-element
					// list.
					List<MetadataMode> metadataModeList = new ArrayList<MetadataMode>();
					metadataModeList.add(metadataMode);
					metadataContext.setMode(metadataModeList);
				}
				if(metadataType != null)
				{
					List<MetadataType> metadataTypeList= new ArrayList<MetadataType> ();
					metadataTypeList.add(metadataType);
					metadataContext.setType(metadataTypeList);
				}
				List<MetadataContext> metadataContextList= new ArrayList<MetadataContext> ();
				metadataContextList.add(metadataContext);
				this.metadataContextList= metadataContextList;
		
	}

	/**
	 * Constructs the director for returning Artifact information of those artifacts
	 * 			Incomplete or no information for artifacts that do not match the specified context. 
	 * 
	 * @param metadataSearch configured instance of the <code>IMetadataSearch</code> 
	 * @param metadataPartName <code>URISearchFilterParts</code> where the search should be performed against
	 * @param metadataSchema <code>metadataSchema</code> name of the schema against which the search should be perform
	 * @param metadataNamespace <code>metadataNamespace</code> name of the namespace 
	 * @param metadataMode<code> mode of search </code> possible values of this parameter can be <code>REPOSITORY,INCLUDED,AUTO</code>or<code> DERIVED </code>
	 * @param metadataType<code> type of artifact to search upon </code> object of of <code> MetadataType </code> 
	 */
	@Deprecated
	public MetadataSearchRequestDirector(MetadataSearch metadataSearch, String metadataPartName, String metadataSchema, String metadataNamespace, List<MetadataMode> metadataMode, MetadataType metadataType) {
		// In this constructor the mode list is passed through by reference, and the single type is
		// wrapped in a one-element list.
		this(metadataSearch);
		this.metadataPartName = metadataPartName;
		MetadataContext metadataContext= new MetadataContext();
				if(metadataSchema != null)
				{
					metadataContext.setSchema(metadataSchema);
				}
				if(metadataNamespace != null)
				{
					metadataContext.setNamespace(metadataNamespace);
				}
				if(metadataMode != null)
				{
					metadataContext.setMode(metadataMode);
				}
				if(metadataType != null)
				{
					List<MetadataType> metadataTypeList= new ArrayList<MetadataType> ();
					metadataTypeList.add(metadataType);
					metadataContext.setType(metadataTypeList);
				}
				List<MetadataContext> metadataContextList= new ArrayList<MetadataContext> ();
				metadataContextList.add(metadataContext);
				this.metadataContextList= metadataContextList;
	}
	/**
	 * Constructs the director for returning Artifact information of those artifacts
	 * 			Incomplete or no information for artifacts that do not match the specified context. 
	 * 
	 * @param metadataSearch configured instance of the <code>IMetadataSearch</code> 
	 * @param metadataPartName <code>URISearchFilterParts</code> where the search should be performed against
	 * @param metadataSchema <code>metadataSchema</code> name of the schema against which the search should be perform
	 * @param metadataNamespace <code>metadataNamespace</code> name of the namespace 
	 * @param metadataMode<code> mode of search </code> possible values of this parameter can be <code>REPOSITORY,INCLUDED,AUTO</code>or<code> DERIVED </code>
	 * @param metadataType<code> type of artifact to search upon </code> object of of <code> MetadataType </code> 
	 */
		@Deprecated
	public MetadataSearchRequestDirector(MetadataSearch metadataSearch, String metadataPartName, String metadataSchema, String metadataNamespace, List<MetadataMode> metadataMode, List<MetadataType> metadataType) {
		// In this constructor both the mode list and the type list are passed through by
		// reference. Null lists are simply left unset on the context.
		this(metadataSearch);
		this.metadataPartName = metadataPartName;
		MetadataContext metadataContext= new MetadataContext();
				if(metadataSchema != null)
				{
					metadataContext.setSchema(metadataSchema);
				}
				if(metadataNamespace != null)
				{
					metadataContext.setNamespace(metadataNamespace);
				}
				if(metadataMode != null)
				{
					metadataContext.setMode(metadataMode);
				}
				if(metadataType != null)
				{
					metadataContext.setType(metadataType);
				}
	
		
				List<MetadataContext> metadataContextList= new ArrayList<MetadataContext> ();
				metadataContextList.add(metadataContext);
				this.metadataContextList= metadataContextList;
	}


	/**
	 * The search options are read from metadataSearch when build() runs, not when the director is
	 * constructed. Changes made to the search in between are therefore included.
	 */
	@Override
	public IServiceCommonRequest build(IServiceCommonRequestBuilder builder) throws ServiceCommonException {
		// No type check is made here. A builder that is not a MetadataSearchRequestBuilder fails
		// with a ClassCastException.
		MetadataSearchRequestBuilder metadataSearchRequestBuilder = (MetadataSearchRequestBuilder) builder;

		metadataSearchRequestBuilder.setFullNameSearch(metadataSearch.isFullNameSearch);
		metadataSearchRequestBuilder.setSynonymSearch(metadataSearch.isSynonymSearch);
		metadataSearchRequestBuilder.setCaseInsensitiveSearch(metadataSearch.isCaseInsensitiveSearch);
		metadataSearchRequestBuilder.setUriExcludeSearch(metadataSearch.isUriExclude);
		metadataSearchRequestBuilder.setMetadataStringSearchMode(metadataSearch.metadataStringSearchMode);
		metadataSearchRequestBuilder.setMetadataSort(metadataSearch.metadataSort);
		metadataSearchRequestBuilder.setMaxResultsNumber(metadataSearch.maxResultsNumber);

		// The name part and contexts come from this director; everything above comes from the
		// shared search configuration.
		metadataSearchRequestBuilder.setMetadataNamePart(metadataPartName);
		metadataSearchRequestBuilder.setMetadataContext(metadataContextList);

		return metadataSearchRequestBuilder.getProduct();
	}
}
