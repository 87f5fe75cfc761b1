/*
 * Supplies content-assist proposals for local variables and locally declared tables in a SQL
 * editor. getClientCompletionProposals reparses the whole document and turns the caret offset into
 * a 1-based line and column. It then asks the parser which kinds of local names fit there and
 * gathers the matching declarations from the SQL semantic parser. getVariablesProposals builds one
 * proposal per replacement candidate. The parser and pad file resolver stored by init are shared
 * by every call and can be swapped through refresh.
 */
package com.sap.ndb.studio.sql.parser.async.codecompletion;

import com.sap.ide.platform.common.ui.async.codecompletion.IClientProposalsProvider;
import com.sap.ndb.studio.parser.rnd.ParserPlugin;
import com.sap.ndb.studio.parser.rnd.api.types.CodeCompletionInformation;
import com.sap.ndb.studio.parser.rnd.api.types.LocalVariablesCodeCompletionInformation;
import com.sap.ndb.studio.parser.rnd.common.SemanticParser;
import com.sap.ndb.studio.parser.rnd.intf.IRndExtendedParser;
import com.sap.ndb.studio.parser.rnd.ui.LocalVariableCompletionProposals;
import com.sap.ndb.studio.parser.rnd.utils.CodeCompletionCalculationInformation;
import com.sap.ndb.studio.parser.rnd.utils.StringUtil;
import com.sap.ndb.studio.sql.parser.common.SQLSemanticParser;
import com.sap.ndb.studio.sql.parser.types.VariableDefinition;
import com.sap.rnd.rndrt.IPadFileResolver;
import com.sap.rnd.rndrt.Token;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.HashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;

import org.eclipse.jface.text.BadLocationException;
import org.eclipse.jface.text.IDocument;
import org.eclipse.jface.text.ITextViewer;
import org.eclipse.jface.text.contentassist.ICompletionProposal;

public class LocalVaribalesProposalProvider implements IClientProposalsProvider
{
	/**
	 * Must also be a SemanticParser and an SQLSemanticParser, because getClientCompletionProposals
	 * casts it to both.
	 */
	IRndExtendedParser parser;
	IPadFileResolver iPadFileResolver;

	public LocalVaribalesProposalProvider(IRndExtendedParser parser, IPadFileResolver iPadFileResolver) {
		init(parser, iPadFileResolver);

	}

	/**
	 * Replaces the parser and resolver that every later completion request reads.
	 */
	public void refresh(IRndExtendedParser parser, IPadFileResolver iPadFileResolver) {
		init(parser, iPadFileResolver);
	}

	private void init(IRndExtendedParser parser, IPadFileResolver iPadFileResolver) {
		this.parser = parser;
		this.iPadFileResolver = iPadFileResolver;

	}

	/**
	 * Orders proposals by replacement string ignoring case, upper-casing with the English locale
	 * so the order does not depend on the default locale. When the first argument is another
	 * proposal type, the result is 0.
	 */
	Comparator<ICompletionProposal> comparator = new Comparator<ICompletionProposal>()
	{
		public int compare(ICompletionProposal localVar1, ICompletionProposal localVar2)
		{
			if (localVar1 instanceof LocalVariableCompletionProposals)
			{
				return ((LocalVariableCompletionProposals) localVar1).getReplacementString().toUpperCase(
						Locale.ENGLISH).compareTo(
						((LocalVariableCompletionProposals) localVar2).getReplacementString().toUpperCase(
								Locale.ENGLISH));

			}
			return 0;
		}
	};

	public List<ICompletionProposal> getClientCompletionProposals(ITextViewer textViewer, int offset)
	{
		IDocument document = textViewer.getDocument();
		String partName = "";
		int docLine = 0;
		int editorLine = 0;
		int column = 0;

		((SemanticParser) parser).getParser().setisActionDisabledDuringErrorReplay(false);

		// Reparses the full current text, so the declarations and scanner tokens read later match
		// the editor content.
		parser.parseSource(iPadFileResolver, document.get());

		List<ICompletionProposal> proposals = new ArrayList<ICompletionProposal>();

		try
		{
			docLine = document.getLineOfOffset(offset);
			column = getEditorColumnFromLineOffset(document, docLine, offset);
			editorLine = docLine + 1;
		}
		catch (BadLocationException e)
		{
			ParserPlugin.getLogger().debug(e.getMessage(), e);
			// An offset outside the document yields an empty list rather than an error.
			return proposals;
		}

		CodeCompletionInformation codeCompletionInformation = getCodeCompletionInformation(document, editorLine, column);

		LocalVariablesCodeCompletionInformation localVariablesCoCoInformation = codeCompletionInformation
				.getLocalVariablesCodeCompletionInformation();

		// Without local-variable information there is nothing to look up, so an empty list is
		// returned.
		if (localVariablesCoCoInformation == null)
		{
			ParserPlugin.getLogger().debug("getClientCompletionProposals: localVariablesCoCoInformation is null ");
			return proposals;
		}
		// partName stays empty unless the search information carries a name part, and an empty
		// partName matches every variable in the filter.
		if (codeCompletionInformation.getSearchServiceInformation() != null)
		{

			if (codeCompletionInformation.getSearchServiceInformation().getMetadataNamePart() == null)
			{
				ParserPlugin.getLogger().debug("getClientCompletionProposals: searchServiceInformation is null ");
				partName = "";
			}
			else
			{
				partName = codeCompletionInformation.getSearchServiceInformation().getMetadataNamePart();
			}
		}

		// Tables are added before local variables, and the final sort then merges both groups
		// alphabetically.
		if (localVariablesCoCoInformation.isLocalTablesRelevant())
		{
			// Both line-based lookups take the 1-based editorLine, not the document line.
			List<VariableDefinition> tables = ((SQLSemanticParser) parser).getAllTablesDeclaredBeforeLine(editorLine);

			proposals.addAll(getVariablesProposals(partName, offset, document, tables,
					localVariablesCoCoInformation.isStartsWithColon()));
		}

		if (localVariablesCoCoInformation.isLocalVariablesRelevant())
		{
			List<VariableDefinition> localVariables = ((SQLSemanticParser) parser)
					.getLocalVariablesInScope(editorLine);
			proposals.addAll(getVariablesProposals(partName, offset, document, localVariables,
					localVariablesCoCoInformation.isStartsWithColon()));
		}

		Collections.sort(proposals, comparator);

		return proposals;
	}

	/**
	 * Keeps every variable whose name contains partName, ignoring case; for example, "cou" keeps
	 * LV_COUNT but not LV_SUM. All proposals share the replacement start curroff, taken from the
	 * scanner tokens around offset, and put the cursor after the inserted text.
	 */
	protected List<ICompletionProposal> getVariablesProposals(String partName, int offset, IDocument document,
			List<VariableDefinition> variables, boolean isStartsWithColon)
	{
		String concatReplacementString = null;
		int cursorPosition = offset;
		int curroff = 0;
		int replacementLength = 0;
		Map<String, Integer> mapReplacementString = new HashMap<String, Integer>();
		List<ICompletionProposal> proposals = new ArrayList<ICompletionProposal>();
		LocalVariableCompletionProposals proposal = null;

		List<Token> scannerTokens = parser.getParser(iPadFileResolver).m_scanner.getInput();
		CodeCompletionCalculationInformation calcInfo = StringUtil.calculateScannerOffset(scannerTokens, offset, false);
		curroff = calcInfo.getReplacementOffset();


		for (VariableDefinition variable : variables)
		{
			String variableName = variable.getName();
			// Each variable needs a non-null type, since toString is called on it directly.
			String type = variable.getType().toString();

			// Each map entry is one candidate text with the number of characters it replaces, so
			// one variable can yield several proposals.
			mapReplacementString = StringUtil.calculateReplacementString(variableName, offset, document, curroff);

			for (Map.Entry<String, Integer> e : mapReplacementString.entrySet())
			{
				concatReplacementString = e.getKey();
				replacementLength = e.getValue();
				cursorPosition = concatReplacementString.length();
				if (variableName.toUpperCase().contains(partName.toUpperCase()))
				{
					proposal = new LocalVariableCompletionProposals(partName, concatReplacementString, variableName,
							curroff, replacementLength, cursorPosition, type, isStartsWithColon);
					proposals.add(proposal);
				}
			}
		}
		return proposals;
	}

	protected CodeCompletionInformation getCodeCompletionInformation(IDocument document, int line, int column)
	{
		CodeCompletionInformation codeCompletionInformation = null;

		codeCompletionInformation = parser.getCompletionInformation(iPadFileResolver, document.get(), line, column);

		return codeCompletionInformation;
	}

	/**
	 * Returns a 1-based column, computed as offset minus the line's start offset plus one, so a
	 * line's first character is column 1.
	 */
	protected int getEditorColumnFromLineOffset(IDocument document, int line, int offset) throws BadLocationException
	{
		final int column;
		int lineOffset = 0;

		lineOffset = document.getLineOffset(line);
		column = offset - lineOffset + 1;
		return column;
	}

}
