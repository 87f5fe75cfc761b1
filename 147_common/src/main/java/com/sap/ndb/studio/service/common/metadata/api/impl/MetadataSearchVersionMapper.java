/*
 * Converts between the context-based search types (MetadataContext, MetadataMode, MetadataType,
 * MetadataSearchResult) and the scope and suggestion types that MetadataSearch works with. Input
 * contexts become MetadataScope lists of type main names, a schema used as the namespace, and mode
 * main names. Suggestions become search results. Throughout, only mode "RT" survives, compared
 * without regard to case: a context with no RT mode produces no scope, and suggestion elements in
 * other modes are dropped. The instance is a replaceable singleton, like the builder factory.
 */
package com.sap.ndb.studio.service.common.metadata.api.impl;

import com.sap.ndb.studio.service.common.interfaces.metadata.MetadataScope;
import com.sap.ndb.studio.service.common.interfaces.metadata.MetadataSuggestion;
import com.sap.ndb.studio.service.common.interfaces.metadata.MetadataSuggestionElement;
import com.sap.ndb.studio.service.common.interfaces.metadata.search.MetadataContext;
import com.sap.ndb.studio.service.common.interfaces.metadata.search.MetadataMode;
import com.sap.ndb.studio.service.common.interfaces.metadata.search.MetadataSearchResult;
import com.sap.ndb.studio.service.common.interfaces.metadata.search.MetadataSearchResultElement;
import com.sap.ndb.studio.service.common.interfaces.metadata.search.MetadataType;

import java.util.ArrayList;
import java.util.List;

public class MetadataSearchVersionMapper
{

	private static MetadataSearchVersionMapper _INSTANCE = new MetadataSearchVersionMapper();

	protected MetadataSearchVersionMapper()
	{

	}

	public static MetadataSearchVersionMapper getInstance()
	{
		return _INSTANCE;
	}

	protected static void setInstance(final MetadataSearchVersionMapper instance)
	{
		MetadataSearchVersionMapper._INSTANCE = instance;
	}

	/**
	 * Returns a one-element list, or null (not an empty list) when the context is null or has no
	 * RT mode; for example, a context whose only mode is "DT" gives null.
	 */
	public List<MetadataScope> convertMetadataContextToScope(final MetadataContext metadataContext)
	{
		final MetadataScope metadataScope = mapContextToScope(metadataContext);
		if (null != metadataScope)
		{
			final List<MetadataScope> metadataScopeList = new ArrayList<MetadataScope>();
			metadataScopeList.add(metadataScope);
			return metadataScopeList;
		}
		else
		{
			return null;
		}
	}

	/**
	 * The mode check gates everything: types and namespace are filled in only when at least one RT
	 * mode remains.
	 */
	private MetadataScope mapContextToScope(final MetadataContext metadataContext)
	{
		if (null == metadataContext)
			return null;
		final MetadataScope metadataScope = new MetadataScope();
		final List<String> metadataModeList = mapMetadataMode(metadataContext.getMode());
		// Both null and empty mean no RT mode was found, so no scope is built.
		if (null != metadataModeList && !metadataModeList.isEmpty())
		{
			metadataScope.setMetadataType(mapMetadataTypes(metadataContext.getType()));
			metadataScope.setMetadataScopeNamespace(mapMetadataNamespace(metadataContext));
			metadataScope.setMetadataMode(metadataModeList);
			return metadataScope;
		}
		return null;
	}

	/**
	 * A null list gives null, but contexts that fail mapping (null or without RT) are skipped. For
	 * example, [RT context, DT context, null] gives one scope, and a list where every context
	 * fails gives an empty list rather than null.
	 */
	public List<MetadataScope> convertMetadataContextToScope(final List<MetadataContext> metadataContextList)
	{
		if (null == metadataContextList)
			return null;
		final List<MetadataScope> metadataScopeList = new ArrayList<MetadataScope>();
		for (final MetadataContext metadataContext : metadataContextList)
		{
			final MetadataScope metadataScope = mapContextToScope(metadataContext);
			if (null != metadataScope)
			{
				metadataScopeList.add(metadataScope);
			}
		}
		return metadataScopeList;
	}

	/**
	 * Builds one scope directly from the arguments: the schema becomes the namespace unchanged,
	 * and a null type leaves the scope's type as null.
	 */
	public List<MetadataScope> convertMetadataContextToScope(final String metadataNamePart, final String metadataSchema,
		final MetadataMode metadataMode, final MetadataType metadataType)
	{
		final MetadataScope metadataScope = new MetadataScope();
		final List<String> metadataModeList = mapMetadataMode(metadataMode);
		if (null != metadataModeList && !metadataModeList.isEmpty())
		{
			metadataScope.setMetadataType(mapMetadataTypes(metadataType));
			metadataScope.setMetadataScopeNamespace(metadataSchema);
			metadataScope.setMetadataMode(metadataModeList);

			final List<MetadataScope> metadataScopeList = new ArrayList<MetadataScope>();
			metadataScopeList.add(metadataScope);
			return metadataScopeList;
		}
		return null;
	}

	/**
	 * Keeps only the RT entries of the mode list, so [RT, DT] becomes ["RT"]; null, an empty list
	 * or a list without RT returns null.
	 */
	@Deprecated
	public List<MetadataScope> convertMetadataContextToScope(final String metadataNamePart, final String metadataSchema,
		final List<MetadataMode> metadataMode, final MetadataType metadataType)
	{
		final MetadataScope metadataScope = new MetadataScope();
		final List<String> metadataModeList = mapMetadataMode(metadataMode);
		if (null != metadataModeList && !metadataModeList.isEmpty())
		{
			metadataScope.setMetadataType(mapMetadataTypes(metadataType));
			metadataScope.setMetadataScopeNamespace(metadataSchema);
			metadataScope.setMetadataMode(metadataModeList);

			final List<MetadataScope> metadataScopeList = new ArrayList<MetadataScope>();
			metadataScopeList.add(metadataScope);
			return metadataScopeList;
		}
		return null;
	}

	/**
	 * Same as the previous overload, but every type in the list is mapped, in order.
	 */
	@Deprecated
	public List<MetadataScope> convertMetadataContextToScope(final String metadataNamePart, final String metadataSchema,
		final List<MetadataMode> metadataMode, final List<MetadataType> metadataType)
	{
		final MetadataScope metadataScope = new MetadataScope();
		final List<String> metadataModeList = mapMetadataMode(metadataMode);
		if (null != metadataModeList && !metadataModeList.isEmpty())
		{
			metadataScope.setMetadataType(mapMetadataTypes(metadataType));
			metadataScope.setMetadataScopeNamespace(metadataSchema);
			metadataScope.setMetadataMode(metadataModeList);

			final List<MetadataScope> metadataScopeList = new ArrayList<MetadataScope>();
			metadataScopeList.add(metadataScope);
			return metadataScopeList;
		}
		return null;
	}

	/**
	 * Expects a non-null suggestion whose metadata list is non-null, since both are dereferenced
	 * without checks; the partial-result flag is copied unchanged.
	 */
	public MetadataSearchResult convertMetadataSuggestionToResult(final MetadataSuggestion metadataSearchSuggestion)
	{
		final MetadataSearchResult metadataSearchResult = new MetadataSearchResult();

		metadataSearchResult.setPartialResult(metadataSearchSuggestion.isPartialResult());
		metadataSearchResult.setMetaData(mapMetadataResultList(metadataSearchSuggestion));

		return metadataSearchResult;
	}

	/**
	 * Null in gives null out; otherwise the main types are returned in input order.
	 */
	private List<String> mapMetadataTypes(final List<MetadataType> metadataContextTypeList)
	{

		if (null == metadataContextTypeList)
			return null;

		final List<String> metadataScopeTypeList = new ArrayList<String>();
		for (final MetadataType metadataType : metadataContextTypeList)
			metadataScopeTypeList.add(metadataType.getMainType());

		return metadataScopeTypeList;
	}

	private List<String> mapMetadataTypes(final MetadataType metadataType)
	{

		if (null == metadataType)
			return null;

		final List<String> metadataScopeTypeList = new ArrayList<String>();
		metadataScopeTypeList.add(metadataType.getMainType());

		return metadataScopeTypeList;
	}

	private String mapMetadataNamespace(final MetadataContext metadataContext)
	{
		return metadataContext.getSchema();
	}

	/**
	 * Keeps each RT mode's string exactly as given, so "rt" stays "rt". The list and each
	 * element's main mode must be non-null, since equalsIgnoreCase is called on them.
	 */
	private List<String> mapMetadataMode(final List<MetadataMode> metadataContextModeList)
	{

		if (null == metadataContextModeList)
			return null;

		final List<String> metadataScopeModeList = new ArrayList<String>();
		for (final MetadataMode metadataMode : metadataContextModeList)
		{
			if (metadataMode.getMainMode().equalsIgnoreCase("RT"))
			{
				metadataScopeModeList.add(metadataMode.getMainMode());
			}
		}
		return metadataScopeModeList;
	}

	/**
	 * Gives an empty list, not null, for a non-RT mode, and callers treat empty and null alike.
	 */
	private List<String> mapMetadataMode(final MetadataMode metadataMode)
	{

		if (null == metadataMode)
			return null;

		final List<String> metadataScopeModeList = new ArrayList<String>();
		if (metadataMode.getMainMode().equalsIgnoreCase("RT"))
		{
			metadataScopeModeList.add(metadataMode.getMainMode());
		}
		return metadataScopeModeList;
	}

	/**
	 * Drops every element whose mode is not RT and keeps the order of the rest; each element must
	 * have a non-null mode.
	 */
	private List<MetadataSearchResultElement> mapMetadataResultList(final MetadataSuggestion metadataSuggestion)
	{
		final List<MetadataSuggestionElement> metadataSuggestionList = metadataSuggestion.getMetadata();
		final List<MetadataSearchResultElement> metadataSearchList = new ArrayList<MetadataSearchResultElement>();

		for (final MetadataSuggestionElement metadataSuggestionElement : metadataSuggestionList)
		{
			if (metadataSuggestionElement.getMetadataMode().equalsIgnoreCase("RT"))
			{
				metadataSearchList.add(mapMetadataSearchResultElement(metadataSuggestionElement));
			}
		}

		return metadataSearchList;
	}

	/**
	 * Copies mode to main mode, namespace to schema, type to main type and local name to object
	 * name, and always sets "." as the separator.
	 */
	private MetadataSearchResultElement mapMetadataSearchResultElement(final MetadataSuggestionElement metadataSuggestionElement)
	{
		final MetadataSearchResultElement metadataSearchResultElement = new MetadataSearchResultElement();

		metadataSearchResultElement.setMainMode(metadataSuggestionElement.getMetadataMode());
		metadataSearchResultElement.setSchema(metadataSuggestionElement.getMetadataNamespace());
		metadataSearchResultElement.setMainType(metadataSuggestionElement.getMetadataType());
		metadataSearchResultElement.setObjectName(metadataSuggestionElement.getMetadataLocalName());
		metadataSearchResultElement.setSeparator(".");

		return metadataSearchResultElement;
	}

}
