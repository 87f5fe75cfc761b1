/*
 * Builds SQL content-assist proposals from two sources: metadata objects found by the inherited
 * search service, and grammar items the parser reports as valid at the caret. buildProposals lists
 * search results first, followed by grammar proposals. Both paths find where replacement starts
 * from the tokens of the parser's last scan around the caret offset. StringUtil then computes each
 * replacement text and length. The parser, resolver, dialect and search service all come from
 * BaseCompletionProcessor.
 */
package com.sap.ndb.studio.sql.parser.common;

import com.sap.ndb.studio.parser.rnd.api.types.CodeCompletionInformation;
import com.sap.ndb.studio.parser.rnd.api.types.SearchServiceInformation;
import com.sap.ndb.studio.parser.rnd.common.BaseCompletionProcessor;
import com.sap.ndb.studio.parser.rnd.i18n.Resources;
import com.sap.ndb.studio.parser.rnd.intf.IRndExtendedParser;
import com.sap.ndb.studio.parser.rnd.ui.KeywordCompletionProposals;
import com.sap.ndb.studio.parser.rnd.ui.SearchCompletionProposal;
import com.sap.ndb.studio.parser.rnd.utils.CodeCompletionCalculationInformation;
import com.sap.ndb.studio.parser.rnd.utils.StringUtil;
import com.sap.ndb.studio.service.common.interfaces.ServiceCommonException;
import com.sap.ndb.studio.service.common.interfaces.metadata.search.MetadataContext;
import com.sap.ndb.studio.service.common.interfaces.metadata.search.MetadataSearchResult;
import com.sap.ndb.studio.service.common.interfaces.metadata.search.MetadataSearchResultElement;
import com.sap.ndb.studio.sql.parser.ParserPlugin;
import com.sap.ndb.studio.sql.parser.api.Dialect;
import com.sap.rnd.rndrt.IPadFileResolver;
import com.sap.rnd.rndrt.Token;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Map;

import org.eclipse.jface.text.IDocument;
import org.eclipse.jface.text.contentassist.ICompletionProposal;
import org.eclipse.jface.text.contentassist.IContextInformation;

/**
 * Class computes code completions from the following sources: The RnD parser,
 * the semantic parser, and a specified search service
 */

public class SQLCompletionProcessor extends BaseCompletionProcessor
{
	MetadataSearchResult metadataSearchResult = null;
	final String BLANK = " ";

	/**
	 * @param parser
	 *            instance of code parser
	 * @param dialect
	 */
	public SQLCompletionProcessor(IRndExtendedParser parser, String dialect, Float version,
			IPadFileResolver iPadFileResolver)
	{
		super(parser, dialect, version, iPadFileResolver);
	}

	/**
	 * A null information object yields an empty list. Search results are gathered only when search
	 * information exists and marks the service relevant, while grammar proposals are always
	 * appended after them.
	 */
	@Override
	public List<ICompletionProposal> buildProposals(CodeCompletionInformation codeCompletionInformation,
			IDocument document, int offset)
	{
		List<ICompletionProposal> resultProposals = new ArrayList<ICompletionProposal>();
		if (codeCompletionInformation == null)
		{
			return resultProposals;
		}

		SearchServiceInformation searchServiceInformation = codeCompletionInformation.getSearchServiceInformation();

		if (searchServiceInformation != null)
		{
			if (searchServiceInformation.isSearchServiceRelevant())
			{
				resultProposals.addAll(getSearchServiceProposals(codeCompletionInformation, offset, document));
			}
		}


		resultProposals.addAll(getParserProposals(codeCompletionInformation.getGrammerCompletion(), codeCompletionInformation.getSearchServiceInformation(), offset, document));

		return resultProposals;
	}

	/**
	 * Adds '~', '-' and '>' to the default trigger characters, so typing any of them, as in the
	 * arrow "->", opens content assist.
	 */
	public char[] getCompletionProposalAutoActivationCharacters()
	{

		return (StringUtil.getDefaultAutoActivationCharacters() + "~->").toCharArray();
	}

	/**
	 * Only the procedure table type dialect gets the star-and-slash blank type, matched by
	 * comparing the dialect string with that enum's value. Every other dialect gets the regular
	 * type. The dialect must not be null.
	 */
	@Override
	protected StringUtil.BlankType getBlankType()
	{
		if (dialect.equals(Dialect.DTPROCEDURETABLETYPE.getValue()))
		{
			return StringUtil.BlankType.STAR_AND_SLASH;
		}
		else
		{
			return StringUtil.BlankType.REGULAR;
		}
	}

	/**
	 * Searches with the name part and the contexts derived from the search information, then
	 * builds one SearchCompletionProposal per result element, each replacing text from curroff up
	 * to the caret. No service, a failed search or an empty result gives an empty list, and
	 * failures are only logged.
	 */
	protected List<ICompletionProposal> getSearchServiceProposals(CodeCompletionInformation codeCompletionInformation,
			int offset, IDocument document)
	{
		int replacementLength = 0;
		List<ICompletionProposal> listProposals = new ArrayList<ICompletionProposal>();
		MetadataSearchResult metadataSearchResult = null;
		Map<String, Integer> mapReplacementString = new HashMap<String, Integer>();
		IContextInformation contextInformation = null;
		String defaultSchema = null;
		int cursorPosition = 0;
		
		if (codeCompletionInformation == null)
		{

			ParserPlugin.getLogger().debug("getSearchServiceProposals no codeCompletionInformation");
			return listProposals;
		}
		defaultSchema = getDefaultSchemaFromParser(codeCompletionInformation);

		SearchServiceInformation searchServiceInformation = codeCompletionInformation.getSearchServiceInformation();
		try
		{
			// build metadata context
			List<MetadataContext> metadataContext = createContexts(searchServiceInformation);

			// get the metadata
			String metadataNamePart = searchServiceInformation.getMetadataNamePart();

			if (searchService != null)
			{
				try
				{
					// A search failure is logged here and leaves the result null, so control
					// reaches the "returned no value" branch rather than the outer catch.
					metadataSearchResult = searchService.search(metadataNamePart, metadataContext);
				}
				catch (ServiceCommonException serviceCommonException)
				{
					StringBuilder message = new StringBuilder("Metadata search service failed, ").append(serviceCommonException.getMessage());
					ParserPlugin.getLogger().debug(message.toString(), serviceCommonException);
				}
			}

			if (metadataSearchResult != null)
			{
				List<MetadataSearchResultElement> proposalsList = metadataSearchResult.getMetadata();

				if (proposalsList == null || proposalsList.isEmpty())
				{
					return listProposals;
				}
				// For a partial result, an indicator element is appended to the returned list. Its
				// object name is the indicator text, and the loop gives it an empty replacement
				// string.
				if (metadataSearchResult.isPartialResult() != null && metadataSearchResult.isPartialResult() == true)
				{
					MetadataSearchResultElement metaDataIndicator = new MetadataSearchResultElement();
					metaDataIndicator.setObjectName(Resources.METADATA_TYPE_INFORMATON_XFLD);
					proposalsList.add(metaDataIndicator);
				}
				Iterator<MetadataSearchResultElement> iterator = proposalsList.iterator();
				MetadataSearchResultElement metadataSearchResultElement = null;
				String replacementString;
				// Computed once for all results, with the flag false as in the local-variable
				// provider.
				List<Token> scannerTokens = parser.getParser(resolver).m_scanner.getInput();
				CodeCompletionCalculationInformation calcInfo = StringUtil
						.calculateScannerOffset(scannerTokens, offset, false);
				int curroff = calcInfo.getReplacementOffset();
				while (iterator.hasNext())
				{
					metadataSearchResultElement = iterator.next();
					if (metadataSearchResultElement.getObjectName().equals(Resources.METADATA_TYPE_INFORMATON_XFLD))
					{
						replacementString = "";
					}
					else
					{
						replacementString = metadataSearchResultElement.getObjectName();
					}

					// replacementString has to be not null
					if (replacementString == null)
						continue;

					// Get the user input prefix
					String source = document.get();
					// The typed prefix with tabs removed. For example, in "SELECT * FROM MY" with
					// the caret at 16 and curroff 14, it is "MY"; curroff must not exceed offset.
					String inputString = source.substring(curroff, offset).replaceAll("\t", "");
					mapReplacementString = StringUtil.calculateReplacementString(replacementString, offset, document,
							curroff);

					// Only the last entry's text and length are kept for the proposal.
					for (Map.Entry<String, Integer> e : mapReplacementString.entrySet())
					{
						replacementString = e.getKey();
						replacementLength = e.getValue();
					}
					// A computed length of zero falls back to the prefix length, so the typed
					// prefix is still overwritten.
					if (replacementLength == 0)
					{
						replacementLength = inputString.length();
					}
					// Cursor position relative to the replacement start, which puts the caret
					// after the inserted text.
					cursorPosition = replacementString.length();

					listProposals.add(new SearchCompletionProposal(inputString.toUpperCase(),
							codeCompletionInformation, searchServiceInformation.getMetadataNamePart(),
							metadataSearchResultElement, curroff, replacementLength, cursorPosition, contextInformation, defaultSchema));
				}
			}
			else
			{
				ParserPlugin.getLogger().debug("In getSearchServiceProposals metadata search sevice returned no value");
			}// end if else
		}
		catch (ServiceCommonException serviceCommonException)
		{
			ParserPlugin.getLogger().debug(
					"getSearchServiceProposals failed: " + serviceCommonException.getMessage(), serviceCommonException);
		}

		return listProposals;
	}

	/**
	 * Get the grammar proposals from the parser and build the code completion
	 * proposals.
	 * 
	 * @param sourceParserProposals
	 *            to get code completion information.
	 * 
	 * @param searchServiceInformation
	 * 
	 * @return list of code completion proposals.
	 */
	public List<ICompletionProposal> getParserProposals(List<String> sourceParserProposals,
			SearchServiceInformation searchServiceInformation, int offset, IDocument document)
	{
		List<ICompletionProposal> resultProposals = new ArrayList<ICompletionProposal>();
		String concatReplacementString = "";
		int curroff = 0;
		int replacementLength = 0;
		int cursorPosition = 0;
		Map<String, Integer> mapReplacementString = new HashMap<String, Integer>();

		if (sourceParserProposals == null || sourceParserProposals.isEmpty())
		{
			return resultProposals;
		}

		// Unlike the search path, the scanner offset here is computed with the flag true.
		List<Token> scannerTokens = parser.getParser(resolver).m_scanner.getInput();
		CodeCompletionCalculationInformation calcInfo = StringUtil
				.calculateScannerOffset(scannerTokens, offset, true);
		curroff = calcInfo.getReplacementOffset();

		for (String parserProposal : sourceParserProposals)
		{
			// rectifyReplacement may return null or empty text, and such proposals are skipped.
			String replacementString = StringUtil.rectifyReplacement(parserProposal);

			if (replacementString != null && !replacementString.isEmpty())
			{

				mapReplacementString = StringUtil.calculateReplacementString(replacementString, offset, document,
						curroff);

				// As in the search path, only the last entry's text and length survive the loop.
				for (Map.Entry<String, Integer> e : mapReplacementString.entrySet())
				{
					concatReplacementString = e.getKey();
					replacementLength = e.getValue();
					cursorPosition = concatReplacementString.length();
				}
				if (!replacementString.isEmpty())
				{
					String metadataNamePart = null;
					// Without search information, the keyword proposal gets an empty name part.
					if (searchServiceInformation != null)
					{
						metadataNamePart = searchServiceInformation.getMetadataNamePart();
					}
					else
					{
						metadataNamePart = new String();
					}
					resultProposals.add(new KeywordCompletionProposals(metadataNamePart, concatReplacementString,
							replacementString, curroff, replacementLength, cursorPosition));
				}
			}

		}// end for
		return resultProposals;
	}

	/**
	 * Returns, as a string, the defaultSchema entry nested in the "SQLScriptProperties" map of the
	 * source properties; for example, {SQLScriptProperties={defaultSchema=S1}} gives "S1". Missing
	 * properties, a missing key or a null value give null, and the nested value must be a Map or
	 * the cast fails.
	 */
	private String getDefaultSchemaFromParser(CodeCompletionInformation codeCompletionInformation)
	{

		if (codeCompletionInformation.getSourceProperties() != null)
		{
			for (Map.Entry<String, Object> e : codeCompletionInformation.getSourceProperties().entrySet())
			{
				Map<String, Object> propertyValue;
				if (e.getKey().equals("SQLScriptProperties"))
				{
					propertyValue = (Map<String, Object>)e.getValue();
					for ( Map.Entry<String, Object> e2  : propertyValue.entrySet())
					{
						if (e2.getKey().equals("defaultSchema"))
						{
							if ( e2.getValue() != null)
							{
								return e2.getValue().toString();
							}
						}
							
					}
				}	
			}
			return null;
		}
		else
		{
			return null;
		}
	}
}
