/*
 * Replaceable singleton that supplies MetadataSearch with the pieces of each lookup. It returns
 * directors that carry the search object and the query arguments, plus builders and response
 * processors. Every getter constructs a new object, so separate lookups share nothing except this
 * factory instance. setInstance is protected, so a subclass or code in the same package can swap
 * the instance that getInstance returns.
 */
package com.sap.ndb.studio.service.common.metadata.api.impl;

import com.sap.ndb.studio.service.common.core.IServiceCommonRequestBuilder;
import com.sap.ndb.studio.service.common.core.IServiceCommonRequestDirector;
import com.sap.ndb.studio.service.common.interfaces.metadata.IMetadataSearch;
import com.sap.ndb.studio.service.common.interfaces.metadata.MetadataScope;

import java.util.List;

public class MetadataSearchBuilderFactory
{
	/**
	 * Created eagerly at class load and not final, so setInstance can replace it.
	 */
	private static MetadataSearchBuilderFactory _INSTANCE = new MetadataSearchBuilderFactory();

	/**
	 * Protected so that only subclasses and this package can create alternative factories to
	 * install.
	 */
	protected MetadataSearchBuilderFactory()
	{

	}

	public static MetadataSearchBuilderFactory getInstance()
	{
		return _INSTANCE;
	}

	/**
	 * Every later getInstance call sees the replacement, including the ones MetadataSearch makes
	 * on each lookup.
	 */
	protected static void setInstance(final MetadataSearchBuilderFactory instance)
	{
		MetadataSearchBuilderFactory._INSTANCE = instance;
	}

	/**
	 * Takes IMetadataSearch where the other overloads take MetadataSearch. A call from
	 * MetadataSearch with a String type and a String mode still resolves here, because
	 * MetadataSearch implements IMetadataSearch and this is the only overload whose type parameter
	 * is a String.
	 */
	public IServiceCommonRequestDirector getMetadataSuggestionDirector(final IMetadataSearch metadataSearch, final String metadataPartName,
		final String metadataNamespace, final String metadataType, final String metadataMode)
	{

		final IServiceCommonRequestDirector director = new MetadataSuggestionRequestDirector(metadataSearch, metadataPartName, metadataNamespace,
			metadataType, metadataMode);
		return director;
	}

	public IServiceCommonRequestDirector getMetadataSuggestionDirector(final MetadataSearch metadataSearch, final String metadataNamePart,
		final String metadataNamespace, final List<String> metadataTypeList, final String metadataMode)
	{

		final IServiceCommonRequestDirector director = new MetadataSuggestionRequestDirector(metadataSearch, metadataNamePart, metadataNamespace,
			metadataTypeList, metadataMode);
		return director;
	}

	/**
	 * List type and list mode form; the director receives both lists as given.
	 */
	public IServiceCommonRequestDirector getMetadataSuggestionDirector(final MetadataSearch metadataSearch, final String metadataNamePart,
		final String metadataNamespace, final List<String> metadataTypeList, final List<String> metadataModeList)
	{

		final IServiceCommonRequestDirector director = new MetadataSuggestionRequestDirector(metadataSearch, metadataNamePart, metadataNamespace,
			metadataTypeList, metadataModeList);
		return director;
	}

	public IServiceCommonRequestDirector getMetadataSuggestionDirector(final MetadataSearch metadataSearch, final String metadataNamePart,
		final List<MetadataScope> metadataScopeList)
	{

		final IServiceCommonRequestDirector director = new MetadataSuggestionRequestDirector(metadataSearch, metadataNamePart, metadataScopeList);
		return director;
	}

	/**
	 * Existence counterpart of the String-typed suggestion overload, with the same IMetadataSearch
	 * parameter.
	 */
	public IServiceCommonRequestDirector getMetadataExistenceDirector(final IMetadataSearch metadataSearch, final String metadataLocalName,
		final String metadataNamespace, final String metadataType, final String metadataMode)
	{

		final MetadataExistenceRequestDirector director = new MetadataExistenceRequestDirector(metadataSearch, metadataLocalName, metadataNamespace,
			metadataType, metadataMode);
		return director;
	}

	public IServiceCommonRequestDirector getMetadataExistenceDirector(final MetadataSearch metadataSearch, final String metadataLocalName,
		final String metadataNamespace, final List<String> metadataType, final String metadataMode)
	{

		final MetadataExistenceRequestDirector director = new MetadataExistenceRequestDirector(metadataSearch, metadataLocalName, metadataNamespace,
			metadataType, metadataMode);
		return director;
	}

	public IServiceCommonRequestDirector getMetadataExistenceDirector(final MetadataSearch metadataSearch, final String metadataLocalName,
		final String metadataNamespace, final List<String> metadataType, final List<String> metadataMode)
	{

		final MetadataExistenceRequestDirector director = new MetadataExistenceRequestDirector(metadataSearch, metadataLocalName, metadataNamespace,
			metadataType, metadataMode);
		return director;
	}

	public IServiceCommonRequestDirector getMetadataExistenceDirector(final MetadataSearch metadataSearch, final String metadataLocalName,
		final List<MetadataScope> metadataScope)
	{

		final MetadataExistenceRequestDirector director = new MetadataExistenceRequestDirector(metadataSearch, metadataLocalName, metadataScope);
		return director;
	}

	/**
	 * A new builder per call, since MetadataSearch asks for one on every lookup.
	 */
	public IServiceCommonRequestBuilder getMetadataSuggestionBuilder()
	{
		return new MetadataSuggestionRequestBuilder();
	}

	/**
	 * Declared with the concrete processor type, but MetadataSearch uses it only through
	 * IServiceCommonResponseProcessor.
	 */
	public MetadataSuggestionResponseProcessor getSuggestionResponseProcessor()
	{
		return new MetadataSuggestionResponseProcessor();
	}

	public IServiceCommonRequestBuilder getMetadataExistenceBuilder()
	{
		return new MetadataExistenceRequestBuilder();
	}

	public MetadataExistenceResponseProcessor getMetadataExistenceResponseProcessor()
	{
		return new MetadataExistenceResponseProcessor();
	}
}
