/*
 * Eclipse content-assist processor that turns a caret offset into completion proposals.
 * computeCompletionProposals converts the offset to a 1-based line and column and makes sure a
 * search service exists. That is a real one configured from the editor's search parameters when
 * semantic completion is on and a non-empty password is set, otherwise a no-op one. It then asks
 * the parser for completion information and passes it to the subclass's buildProposals. The search
 * service and the editor's search parameters are cached in fields and reused on later calls.
 * Helpers build default proposals that replace the word around the caret; context information is
 * not offered.
 */
package com.sap.ndb.studio.parser.rnd.common;

import com.sap.ndb.async.codecompletion.CompletionProposalAdaptor;
import com.sap.ndb.async.codecompletion.ICompletionProposalAdaptor;
import com.sap.ndb.studio.parser.rnd.ParserPlugin;
import com.sap.ndb.studio.parser.rnd.api.ISearchService;
import com.sap.ndb.studio.parser.rnd.api.types.CodeCompletionInformation;
import com.sap.ndb.studio.parser.rnd.api.types.SearchServiceInformation;
import com.sap.ndb.studio.parser.rnd.api.types.SearchServiceParameters;
import com.sap.ndb.studio.parser.rnd.intf.IRndExtendedParser;
import com.sap.ndb.studio.parser.rnd.search.NullSearchService;
import com.sap.ndb.studio.parser.rnd.search.SearchService;
import com.sap.ndb.studio.parser.rnd.utils.StringUtil;
import com.sap.ndb.studio.service.common.interfaces.ServiceCommonException;
import com.sap.ndb.studio.service.common.interfaces.metadata.search.MetadataContext;
import com.sap.rnd.rndrt.IPadFileResolver;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

import org.eclipse.jface.text.BadLocationException;
import org.eclipse.jface.text.IDocument;
import org.eclipse.jface.text.ITextViewer;
import org.eclipse.jface.text.contentassist.ICompletionProposal;
import org.eclipse.jface.text.contentassist.IContentAssistProcessor;
import org.eclipse.jface.text.contentassist.IContextInformation;
import org.eclipse.jface.text.contentassist.IContextInformationValidator;

public abstract class BaseCompletionProcessor implements IContentAssistProcessor {

	protected String dialect;
	protected Float version;
	protected IRndExtendedParser parser;
	protected IPadFileResolver resolver;

	/**
	 * Created at most once by computeCompletionProposals unless setTestSearchService set it first;
	 * createContexts and the config methods act on it.
	 */
	protected ISearchService searchService;

	/**
	 * Looked up lazily from the parser's editor parameters by getSearchServiceParameters.
	 */
	protected SearchServiceParameters searchServiceParametersFromEditor;

	public BaseCompletionProcessor(IRndExtendedParser parser, String dialect,
			Float version, IPadFileResolver resolver) {
		this.dialect = dialect;
		this.version = version;
		this.parser = parser;
		this.resolver = resolver;
	}

	/**
	 * A service set here before the first completion request keeps the processor from creating its
	 * own.
	 */
	public void setTestSearchService(ISearchService testSearchService){
		searchService =  testSearchService;
	}


	public ICompletionProposal[] computeCompletionProposals(String source, ITextViewer viewer, int offset) {
		IDocument document = viewer.getDocument();

		int line;
		int lineOffset = 0;
		try {
			// Document lines are 0-based; the parser is given line + 1.
			line = document.getLineOfOffset(offset);
			lineOffset = document.getLineOffset(line);
		} catch (BadLocationException e) {
			ParserPlugin.getLogger().error(e.getMessage(), e);
			// An offset outside the document gives no proposals.
			return new ICompletionProposalAdaptor[0];
		}
		// Column is 1-based: offset 25 on a line starting at offset 20 gives column 6.
		int column = offset - lineOffset + 1;

		// Called for its effect of filling the cached parameters field.
		getSearchServiceParameters();
		// A service is only created while none exists, so once any service, including the no-op
		// one, is set, it stays for the life of this processor.
		if (searchService == null &&
				searchServiceParametersFromEditor != null &&
				searchServiceParametersFromEditor.isSemanticCodeCompletionSupported() &&
				searchServiceParametersFromEditor.getSystem().getPassword() != null &&
				!searchServiceParametersFromEditor.getSystem().getPassword().isEmpty()){
			// ignore create search service if password is empty
			searchService = new SearchService(searchServiceParametersFromEditor);
			if (searchService != null) {
				try {
					// The service is assigned before configuration because configAllSearches acts
					// on the field; a configuration failure replaces it with the no-op service.
					configAllSearches();
				} catch (ServiceCommonException e) {
					ParserPlugin.getLogger().debug("Configuration of search service failed: " + e.getMessage(),e);
					searchService = new NullSearchService();
				}
			}
		}
		if (searchService == null) {
			// fall back to a search service that does nothing
			searchService = new NullSearchService();
		}

		CodeCompletionInformation codeCompletionInformation = parser.getCompletionInformation(resolver, source, line + 1, column);

		List<ICompletionProposal> resultProp = buildProposals(codeCompletionInformation,document,offset);
		return resultProp.toArray(new ICompletionProposal[resultProp.size()]);
	}

	@Override
	public ICompletionProposal[] computeCompletionProposals(ITextViewer viewer, int offset) {
		IDocument document = viewer.getDocument();
		String source = document.get();
		return computeCompletionProposals(source, viewer, offset);
	}

	/**
	 * @return the kind of blank that ends the word before the caret; dialects override it
	 */
	@SuppressWarnings("deprecation")
	protected StringUtil.BlankType getBlankType() {
		return StringUtil.BlankType.REGULAR;
	}

	/**
	 * Build proposals
	 * @param codeCompletionInformation completion information from the parser
	 * @param document text document
	 * @param offset offset
	 * @return list of proposals
	 */
    public abstract List<ICompletionProposal> buildProposals(
    		CodeCompletionInformation codeCompletionInformation,
			IDocument document, int offset);

	/**
	 * For each proposal the replaced range starts one past the blank before the caret, or at 0
	 * when getPervSpace returns 0, and runs to the caret; when the text from that start to the
	 * next blank equals the proposal ignoring case, the whole word is replaced instead.
	 */
	public List<ICompletionProposal> getDefaultCompletionProposals(List<String> parserProposals, IDocument document, int offset) {
		List<ICompletionProposal> result = new ArrayList<ICompletionProposal>();

		for (final String r: parserProposals) {
			String replacementString = StringUtil.rectifyReplacement(r);

			// The caret goes to the end of the proposal text, before any space appended below.
			int cursorPosition = replacementString.length();
			int curroffPrevSapace = StringUtil.getPervSpace(document.get(), offset, getBlankType());
			int curroff;
			if (curroffPrevSapace == 0) {
				curroff = 0;
			} else {
				curroff = curroffPrevSapace + 1;
			}
			// check the length of the word betwen spaces
			int nextspace = StringUtil.getNextSpace(document.get(), offset);
			int replacementLength = offset - curroff;

			// the string comming from the editor
			String shortStr = document.get().substring(curroff, nextspace);

			// Word start 10, caret 12 and next blank 14 over the text from, with proposal FROM:
			// the length grows from 2 to 4, so the whole word is replaced.
			if (replacementString.equalsIgnoreCase(shortStr)) {
				replacementLength = nextspace - curroff;
			}
			int nextspaceTo = nextspace;
			// A space is appended when the word up to the next blank is longer than the proposal,
			// for example word start 10, next blank 17 and a four-letter proposal.
			if ((nextspaceTo - curroff) > replacementString.length()) {
				replacementString = replacementString + Constants.ONE_SPACE;
			}

			result.add(new CompletionProposalAdaptor(replacementString, curroff,replacementLength, cursorPosition, null, r, null, null));
		}

		return result;
	}

	/**
	 * Default proposals for the completion information of the parser: the grammar's proposals, as
	 * {@link #getDefaultCompletionProposals(List, IDocument, int)} builds them. Null information
	 * gives an empty list.
	 */
	public List<ICompletionProposal> getDefaultCompletionProposals(CodeCompletionInformation codeCompletionInformation,
			IDocument document, int offset) {
		if (codeCompletionInformation == null || codeCompletionInformation.getGrammerCompletion() == null) {
			return new ArrayList<ICompletionProposal>();
		}
		return getDefaultCompletionProposals(codeCompletionInformation.getGrammerCompletion(), document, offset);
	}

	/**
	 * Proposals for the grammar's proposals of the parser; dialects that place them by the scanner
	 * tokens override it. By default they are built as
	 * {@link #getDefaultCompletionProposals(List, IDocument, int)} does; null gives an empty list.
	 */
	public List<ICompletionProposal> getParserProposals(List<String> sourceParserProposals,
			SearchServiceInformation searchServiceInformation, int offset, IDocument document) {
		if (sourceParserProposals == null) {
			return new ArrayList<ICompletionProposal>();
		}
		return getDefaultCompletionProposals(sourceParserProposals, document, offset);
	}

	@Override
	public IContextInformation[] computeContextInformation(ITextViewer viewer,
			int offset) {
		// Context information is not offered; the other null returns below mean no auto-activation
		// characters, no error message and no validator.
		return null;
	}

	@Override
	public abstract char[] getCompletionProposalAutoActivationCharacters();


	@Override
	public char[] getContextInformationAutoActivationCharacters() {
		return null;
	}

	@Override
	public String getErrorMessage() {
		return null;
	}

	@Override
	public IContextInformationValidator getContextInformationValidator() {
		return null;
	}

	/**
	 * Returns parameters of searchService
	 * @return SearchServiceParameters
	 */
	public SearchServiceParameters getSearchServiceParameters() {
		// Resolved once; if the editor map lacks the entry the field becomes null and the lookup
		// repeats on the next call, while a null map keeps a default SearchServiceParameters.
		if (searchServiceParametersFromEditor == null){
			searchServiceParametersFromEditor = new SearchServiceParameters();
			Map<String, Object> parametersFromEditor = parser.getParametersFromEditor();
			if(parametersFromEditor != null){
				searchServiceParametersFromEditor =	(SearchServiceParameters) parametersFromEditor.get(SearchServiceParameters.class.getName());
			}
		}
		return searchServiceParametersFromEditor;
	}


	protected List<MetadataContext> createContexts(SearchServiceInformation searchServiceInformation) throws ServiceCommonException {
		List<MetadataContext> metadataContexts = new ArrayList<MetadataContext>();
		// Builds a single context: the mode comes from the editor's parameters, the type and
		// schema from the parser's search information.
		MetadataContext metadataContext = new MetadataContext();
		metadataContext.setMode(getSearchServiceParameters().getMetadataModes());
		metadataContext.setType(searchServiceInformation.getMetadataTypes());
		metadataContext.setSchema(searchServiceInformation.getSchema());
		metadataContexts.add(metadataContext);

		// Also sets full-name and case-insensitive search on the shared service before the
		// contexts are returned.
		configSpecificSearch(searchServiceInformation);
		return metadataContexts;
	}

	/**
	 * Needs both searchService and the cached editor parameters set; computeCompletionProposals
	 * calls it right after creating the service.
	 */
	protected void configAllSearches() throws ServiceCommonException {
		searchService.configMaxResultsNumber(searchServiceParametersFromEditor.getMaxResultsNumber());
		searchService.configMetadataStringSearchMode(searchServiceParametersFromEditor.getMetadataStringSearchMode());
		searchService.configMetadataSort(searchServiceParametersFromEditor.getMetadataSorts());
		searchService.configSynonymSearch(searchServiceParametersFromEditor.isSynonymSearch());
	}

	protected void configSpecificSearch(SearchServiceInformation searchServiceInformation) throws ServiceCommonException {
		searchService.configFullNameSearch(searchServiceInformation.isFullQualifiedName());
		// Case-insensitive search is the negation of the information's case-sensitive flag.
		searchService.configCaseInsensitiveSearch(!searchServiceInformation.isCaseSensitive());
	}

}
