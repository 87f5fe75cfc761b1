/*
 * Runs metadata suggestion and existence lookups against one system, with search options set
 * beforehand through chainable config calls. Each public lookup rejects a null name, gets a
 * director and a builder from the shared MetadataSearchBuilderFactory, and has the director build
 * a request. An executor for the stored system then runs the request into a fresh response
 * processor. The processor's response object is cast to the result type, and a null result becomes
 * a ServiceCommonException. The options live in protected fields of this instance, and the
 * instance itself is passed to every director it creates.
 */
package com.sap.ndb.studio.service.common.metadata.api.impl;

import com.sap.ndb.studio.service.common.ServiceCommonPlugin;
import com.sap.ndb.studio.service.common.core.IServiceCommonRequest;
import com.sap.ndb.studio.service.common.core.IServiceCommonRequestBuilder;
import com.sap.ndb.studio.service.common.core.IServiceCommonRequestDirector;
import com.sap.ndb.studio.service.common.core.IServiceCommonRequestExecutor;
import com.sap.ndb.studio.service.common.core.IServiceCommonResponseProcessor;
import com.sap.ndb.studio.service.common.core.ServiceCommonRequestExecutorFactory;
import com.sap.ndb.studio.service.common.i18n.Messages;
import com.sap.ndb.studio.service.common.interfaces.ISystem;
import com.sap.ndb.studio.service.common.interfaces.ServiceCommonException;
import com.sap.ndb.studio.service.common.interfaces.metadata.IMetadataSearch;
import com.sap.ndb.studio.service.common.interfaces.metadata.MetadataExistence;
import com.sap.ndb.studio.service.common.interfaces.metadata.MetadataScope;
import com.sap.ndb.studio.service.common.interfaces.metadata.MetadataSuggestion;

import java.util.ArrayList;
import java.util.List;

public class MetadataSearch implements IMetadataSearch
{
	/**
	 * Fixed at construction and handed to the executor factory on every lookup, so one instance
	 * always queries the same system.
	 */
	private final ISystem system;
	/**
	 * Only set through configMaxResultsNumber, which limits it to 1..100; until then it keeps
	 * Java's default of 0.
	 */
	protected int maxResultsNumber;
	/**
	 * The three flags below start as false and change only through their config methods.
	 */
	protected boolean fullNameSearchRequired;
	protected boolean synonymSearchRequired;
	protected boolean caseInsensitiveSearchRequired;
	/**
	 * Stays null until configWorkspaceName is called.
	 */
	protected String workspaceName;
	protected String metadataStringSearchMode;
	/**
	 * Starts as an empty list of our own; the single-value setter clears and refills it, while the
	 * list setter replaces the reference entirely.
	 */
	protected List<String> metadataSortMode = new ArrayList<String>();

	public MetadataSearch(final ISystem system)
	{
		this.system = system;
	}

	/**
	 * Single type and single mode form; the other overloads differ only in which director overload
	 * receives the arguments, and all share the same build, execute and check steps.
	 */
	public MetadataSuggestion getMetadataSuggestion(final String metadataNamePart, final String metadataNamespace,
		final String metadataType, final String metadataMode) throws ServiceCommonException
	{
		// Runs before anything is built, so a null name fails without a request; an empty string
		// passes this check.
		preValidation(metadataNamePart);
		final IServiceCommonRequestDirector director = MetadataSearchBuilderFactory.getInstance()
			.getMetadataSuggestionDirector(this, metadataNamePart, metadataNamespace, metadataType, metadataMode);
		final IServiceCommonRequestBuilder builder = MetadataSearchBuilderFactory.getInstance().getMetadataSuggestionBuilder();
		final MetadataSuggestion metadataSuggestion = createMetadataSuggestion(director, builder);
		// A null from the processor is turned into an exception here, so callers never receive
		// null.
		return postValidationMetadataSuggestion(metadataSuggestion);
	}

	public MetadataSuggestion getMetadataSuggestion(final String metadataNamePart, final String metadataNamespace,
		final List<String> metadataType, final String metadataMode) throws ServiceCommonException
	{
		preValidation(metadataNamePart);
		final IServiceCommonRequestDirector director = MetadataSearchBuilderFactory.getInstance()
			.getMetadataSuggestionDirector(this, metadataNamePart, metadataNamespace, metadataType, metadataMode);
		final IServiceCommonRequestBuilder builder = MetadataSearchBuilderFactory.getInstance().getMetadataSuggestionBuilder();
		final MetadataSuggestion metadataSuggestion = createMetadataSuggestion(director, builder);
		return postValidationMetadataSuggestion(metadataSuggestion);
	}

	public MetadataSuggestion getMetadataSuggestion(final String metadataNamePart, final String metadataNamespace,
		final List<String> metadataType, final List<String> metadataMode) throws ServiceCommonException
	{
		preValidation(metadataNamePart);
		final IServiceCommonRequestDirector director = MetadataSearchBuilderFactory.getInstance()
			.getMetadataSuggestionDirector(this, metadataNamePart, metadataNamespace, metadataType, metadataMode);
		final IServiceCommonRequestBuilder builder = MetadataSearchBuilderFactory.getInstance().getMetadataSuggestionBuilder();
		final MetadataSuggestion metadataSuggestion = createMetadataSuggestion(director, builder);
		return postValidationMetadataSuggestion(metadataSuggestion);
	}

	/**
	 * Scope form: each MetadataScope carries its own namespace, types and modes, so several scopes
	 * can go into one request.
	 */
	@Override
	public MetadataSuggestion getMetadataSuggestion(final String metadataNamePart, final List<MetadataScope> metadataScopeList)
		throws ServiceCommonException
	{
		preValidation(metadataNamePart);
		final IServiceCommonRequestDirector director = MetadataSearchBuilderFactory.getInstance()
			.getMetadataSuggestionDirector(this, metadataNamePart, metadataScopeList);
		final IServiceCommonRequestBuilder builder = MetadataSearchBuilderFactory.getInstance().getMetadataSuggestionBuilder();
		final MetadataSuggestion metadataSuggestion = createMetadataSuggestion(director, builder);
		return postValidationMetadataSuggestion(metadataSuggestion);
	}

	/**
	 * Shared by all suggestion overloads: the director assembles the request through the builder,
	 * then the executor fills the processor with the response.
	 */
	private MetadataSuggestion createMetadataSuggestion(final IServiceCommonRequestDirector director,
		final IServiceCommonRequestBuilder builder) throws ServiceCommonException
	{
		final IServiceCommonRequest request = director.build(builder);
		// The factory returns a new processor on each call, so no response state carries over from
		// one lookup to the next.
		final IServiceCommonResponseProcessor responseProcessor = MetadataSearchBuilderFactory.getInstance().getSuggestionResponseProcessor();
		final IServiceCommonRequestExecutor executor = ServiceCommonRequestExecutorFactory.getInstance().getExecutor(system);
		executor.execute(request, responseProcessor);
		// The cast relies on the suggestion processor yielding a MetadataSuggestion; a null
		// response object passes through and is rejected by postValidationMetadataSuggestion.
		return (MetadataSuggestion) responseProcessor.getResponseObject();
	}

	/**
	 * Existence overloads follow the same sequence as the suggestion ones, but use the existence
	 * director, builder and processor.
	 */
	public MetadataExistence checkMetadataExistence(final String metadataLocalName, final String metadataNamespace, final String metadataType,
		final String metadataMode) throws ServiceCommonException
	{
		preValidation(metadataLocalName);
		final IServiceCommonRequestDirector director = MetadataSearchBuilderFactory.getInstance().getMetadataExistenceDirector(this, metadataLocalName,
			metadataNamespace, metadataType, metadataMode);
		final IServiceCommonRequestBuilder builder = MetadataSearchBuilderFactory.getInstance().getMetadataExistenceBuilder();
		final MetadataExistence metadataExistence = createMetadataExistence(director, builder);
		return postValidationMetadataExistence(metadataExistence);
	}

	public MetadataExistence checkMetadataExistence(final String metadataLocalName, final String metadataNamespace,
		final List<String> metadataType, final String metadataMode) throws ServiceCommonException
	{
		preValidation(metadataLocalName);
		final IServiceCommonRequestDirector director = MetadataSearchBuilderFactory.getInstance().getMetadataExistenceDirector(this, metadataLocalName,
			metadataNamespace, metadataType, metadataMode);
		final IServiceCommonRequestBuilder builder = MetadataSearchBuilderFactory.getInstance().getMetadataExistenceBuilder();
		final MetadataExistence metadataExistence = createMetadataExistence(director, builder);
		return postValidationMetadataExistence(metadataExistence);
	}

	public MetadataExistence checkMetadataExistence(final String metadataLocalName, final String metadataNamespace,
		final List<String> metadataType, final List<String> metadataMode) throws ServiceCommonException
	{
		preValidation(metadataLocalName);
		final IServiceCommonRequestDirector director = MetadataSearchBuilderFactory.getInstance().getMetadataExistenceDirector(this, metadataLocalName,
			metadataNamespace, metadataType, metadataMode);
		final IServiceCommonRequestBuilder builder = MetadataSearchBuilderFactory.getInstance().getMetadataExistenceBuilder();
		final MetadataExistence metadataExistence = createMetadataExistence(director, builder);
		return postValidationMetadataExistence(metadataExistence);
	}

	public MetadataExistence checkMetadataExistence(final String metadataLocalName, final List<MetadataScope> metadataScope)
		throws ServiceCommonException
	{
		preValidation(metadataLocalName);
		final IServiceCommonRequestDirector director = MetadataSearchBuilderFactory.getInstance().getMetadataExistenceDirector(this,
			metadataLocalName, metadataScope);
		final IServiceCommonRequestBuilder builder = MetadataSearchBuilderFactory.getInstance().getMetadataExistenceBuilder();
		final MetadataExistence metadataExistence = createMetadataExistence(director, builder);
		return postValidationMetadataExistence(metadataExistence);
	}

	/**
	 * Mirrors createMetadataSuggestion; only the response processor and the cast target differ.
	 */
	private MetadataExistence createMetadataExistence(final IServiceCommonRequestDirector director, final IServiceCommonRequestBuilder builder)
		throws ServiceCommonException
	{
		final IServiceCommonRequest request = director.build(builder);
		final IServiceCommonResponseProcessor responseProcessor = MetadataSearchBuilderFactory.getInstance().getMetadataExistenceResponseProcessor();
		final IServiceCommonRequestExecutor executor = ServiceCommonRequestExecutorFactory.getInstance().getExecutor(system);
		executor.execute(request, responseProcessor);
		return (MetadataExistence) responseProcessor.getResponseObject();
	}

	/**
	 * Accepts values from 1 to 100 inclusive: 0 or 101 throws INVALID_INPUT_PARAMS with status
	 * code 4 and leaves the old value in place, while 100 is stored. Returns this so calls can be
	 * chained.
	 */
	@Override
	public IMetadataSearch configMaxResultsNumber(final int maxResultsNumber) throws ServiceCommonException
	{
		if ((maxResultsNumber < 1) || (maxResultsNumber > 100))
			throw new ServiceCommonException(ServiceCommonPlugin.getStatusUtil().getStatus(4, Messages.INVALID_INPUT_PARAMS_XMSG));
		this.maxResultsNumber = maxResultsNumber;
		return this;
	}

	@Override
	public IMetadataSearch configFullNameSearchRequired(final boolean isFullNameSearchRequired) throws ServiceCommonException
	{
		this.fullNameSearchRequired = isFullNameSearchRequired;
		return this;
	}

	@Override
	public IMetadataSearch configSynonymSearchRequired(final boolean isSynonymSearchRequired) throws ServiceCommonException
	{
		this.synonymSearchRequired = isSynonymSearchRequired;
		return this;
	}

	@Override
	public IMetadataSearch configCaseInsensitiveSearchRequired(final boolean isCaseInsensitive) throws ServiceCommonException
	{
		this.caseInsensitiveSearchRequired = isCaseInsensitive;
		return this;
	}

	/**
	 * Unlike the other setters, this one declares no exception and is not marked as an interface
	 * override.
	 */
	public IMetadataSearch configWorkspaceName(final String workspaceName)
	{
		this.workspaceName = workspaceName;
		return this;
	}

	@Override
	public IMetadataSearch configMetadataStringSearchMode(final String metadataStringSearchMode) throws ServiceCommonException
	{
		this.metadataStringSearchMode = metadataStringSearchMode;
		return this;
	}

	/**
	 * After this call the sort list holds exactly one entry, even when the argument is null. If
	 * the list overload stored a caller's list earlier, clear and add act on that caller's list.
	 */
	@Override
	public IMetadataSearch configMetadataSortMode(final String metadataSortMode) throws ServiceCommonException
	{
		this.metadataSortMode.clear();
		this.metadataSortMode.add(metadataSortMode);
		return this;
	}

	/**
	 * Keeps the caller's reference as given, with no copy, so later changes to that list show up
	 * in this search; null is accepted.
	 */
	@Override
	public IMetadataSearch configMetadataSortMode(final List<String> metadataSortMode) throws ServiceCommonException
	{
		this.metadataSortMode = metadataSortMode;
		return this;
	}

	/**
	 * Shared null guard for every lookup name, using the same status code and message as the max
	 * results range check.
	 */
	private void preValidation(final String metadataName) throws ServiceCommonException
	{
		if (null == metadataName)
			throw new ServiceCommonException(ServiceCommonPlugin.getStatusUtil().getStatus(4, Messages.INVALID_INPUT_PARAMS_XMSG));
	}

	/**
	 * A missing response object is reported as HTTP_PROCESS_FAILED rather than as invalid input,
	 * because by this point the request has already been executed.
	 */
	private MetadataSuggestion postValidationMetadataSuggestion(final MetadataSuggestion metadataSuggestion) throws ServiceCommonException
	{
		if (null == metadataSuggestion)
			throw new ServiceCommonException(ServiceCommonPlugin.getStatusUtil().getStatus(4, Messages.HTTP_PROCESS_FAILED_XMSG));
		return metadataSuggestion;
	}

	private MetadataExistence postValidationMetadataExistence(final MetadataExistence metadataExistence) throws ServiceCommonException
	{
		if (null == metadataExistence)
			throw new ServiceCommonException(ServiceCommonPlugin.getStatusUtil().getStatus(4, Messages.HTTP_PROCESS_FAILED_XMSG));
		return metadataExistence;
	}
}
