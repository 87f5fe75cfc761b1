/*
 * Builds content-assist proposals for OSDL text from the strings a parser returns. Placeholder
 * tokens such as "#ID#" inside those strings are replaced with readable hints from ParserConstants
 * through the TOKENDISPLAY table, and each result gets a trailing space. buildProposals goes
 * through getDefaultCompletionProposals(CodeCompletionInformation, ...) to getParserProposals,
 * which finds the replacement start from the parser's scanner tokens and lets StringUtil decide
 * the replacement text and length. The list-based getDefaultCompletionProposals instead computes
 * the span from the blanks around the offset in the document text.
 */
package com.sap.ndb.studio.xse.editor.parser;

import com.sap.ndb.async.codecompletion.CompletionProposalAdaptor;
import com.sap.ndb.studio.parser.rnd.api.types.CodeCompletionInformation;
import com.sap.ndb.studio.parser.rnd.api.types.SearchServiceInformation;
import com.sap.ndb.studio.parser.rnd.common.BaseCompletionProcessor;
import com.sap.ndb.studio.parser.rnd.intf.IRndExtendedParser;
import com.sap.ndb.studio.parser.rnd.utils.CodeCompletionCalculationInformation;
import com.sap.ndb.studio.parser.rnd.utils.StringUtil;
import com.sap.rnd.rndrt.IPadFileResolver;
import com.sap.rnd.rndrt.Token;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.eclipse.jface.text.IDocument;
import org.eclipse.jface.text.contentassist.ICompletionProposal;

/**
 * OSDL implementation of the code completion
 * 
 */
public class OSDLCompletionProcessor extends BaseCompletionProcessor {

    /** Mapping of tokens returned by parser to be displayed to user for OSDL Proposals */
    private static final Map<String, String> TOKENDISPLAY = new HashMap<String, String>();

    /** Used internally to initialize proposal display for tokens returned by the parser */
    static {

        TOKENDISPLAY.put("#NUM_CATOBJECT#", ParserConstants.MESSAGE_FOR_CATOBJECT_XMSG);
        TOKENDISPLAY.put("#NUM_REPOBJECT#", ParserConstants.MESSAGE_FOR_REPOBJECT_XMSG);
        TOKENDISPLAY.put("#MULTIPLICITY_ONE#", ParserConstants.MESSAGE_FOR_MULTIPLICITY_ONE_XMSG);
        TOKENDISPLAY.put("#MULTIPLICITY_MANY#", ParserConstants.MESSAGE_FOR_MULTIPLICITY_MANY_XMSG);
        TOKENDISPLAY.put("#MULTIPLICITY_ZERO_OR_ONE#",
                ParserConstants.MESSAGE_FOR_MULTIPLICITY_ZERO_OR_ONE_XMSG);
        TOKENDISPLAY.put("#MULTIPLICITY_ONE_OR_MORE#",
                ParserConstants.MESSAGE_FOR_MULTIPLICITY_ONE_OR_MORE_XMSG);
        TOKENDISPLAY.put("#QUOTED_ID#", ParserConstants.MESSAGE_FOR_QUOTED_ID_XMSG);
        TOKENDISPLAY.put("#ID#", ParserConstants.MESSAGE_FOR_ID_XMSG);
    }

    /**
     * Constructor of OSDLCompletionProcessor
     * 
     * @param parser parser
     * @param dialect dialect
     * @param version version
     * @param resolver pad file resolver
     */
    public OSDLCompletionProcessor(final IRndExtendedParser parser, final String dialect,
            final Float version, final IPadFileResolver resolver) {
        super(parser, dialect, version, resolver);
    }

    @Override
    public List<ICompletionProposal> getDefaultCompletionProposals(
            final List<String> parserProposals, final IDocument document, final int offset) {
        final List<ICompletionProposal> result = new ArrayList<ICompletionProposal>();
        for (final String r : parserProposals) {
            // Proposals equal to "keys" (ignoring case) are dropped in this path, whereas
            // rectifyProposal keeps them.
            if (r.equalsIgnoreCase("keys")) {
                continue;
            }
            StringBuilder sb = new StringBuilder(r);
            int index = -1;

            // Every occurrence of each placeholder is replaced, for example "#ID# : #ID#" becomes
            // "<String _Identifier> : <String _Identifier>"; since no display text contains '#',
            // the unordered HashMap key iteration does not change the result.
            for (String token : TOKENDISPLAY.keySet()) {
                index = sb.indexOf(token);
                while (index != -1) {
                    String disp = TOKENDISPLAY.get(token);
                    sb.replace(index, index + token.length(), disp);
                    // The search resumes after the inserted text, so it always moves forward
                    // through the builder.
                    index += disp.length();
                    index = sb.indexOf(token, index);
                }

            }

            String replacementString = sb.append(' ').toString();
            // The cursor is placed after the trailing space, at the end of the inserted text.
            int cursorPosition = replacementString.length();
            // The word being completed starts one past the previous blank before offset, or at 0
            // when the helper returns 0.
            int curroffPrevSapace =
                    StringUtil.getPervSpaceForOSDL(document.get(), offset,
                            StringUtil.BlankType.REGULAR);
            int curroff;
            if (curroffPrevSapace == 0) {
                curroff = 0;
            } else {
                curroff = curroffPrevSapace + 1;
            }

            int nextspace = StringUtil.getNextSpace(document.get(), offset);

            // By default only the typed prefix is replaced: with offset 10 and curroff 7, three
            // characters; if the whole span up to the next space equals the proposal ignoring
            // case, the whole span is replaced instead.
            int replacementLength = offset - curroff;
            if (replacementString.equalsIgnoreCase(document.get().substring(curroff, nextspace))) {
                replacementLength = nextspace - curroff;
            }

            // When the span in the document is longer than the proposal, one more space is
            // appended to the replacement and display text, while cursorPosition keeps the value
            // taken from the shorter string.
            if (nextspace - curroff > replacementString.length()) {
                replacementString = replacementString + " ";
            }

            // The replacement string doubles as the display string, so users see the resolved
            // placeholder hints with their trailing spaces.
            result.add(new CompletionProposalAdaptor(replacementString, curroff, replacementLength,
                    cursorPosition, null, replacementString, null, null));
        }
        return result;
    }

    @Override
    public List<ICompletionProposal> getDefaultCompletionProposals(
            final CodeCompletionInformation codeCompletionInformation, final IDocument document,
            final int offset) {
        final List<ICompletionProposal> resultProposals = new ArrayList<ICompletionProposal>();
        // A null completion info yields an empty list rather than an exception.
        if (codeCompletionInformation == null) {
            return resultProposals;
        }

        resultProposals.addAll(getParserProposals(codeCompletionInformation.getGrammerCompletion(),
                codeCompletionInformation.getSearchServiceInformation(), offset, document));
        return resultProposals;
    }

    @Override
    public char[] getCompletionProposalAutoActivationCharacters() {
        final char[] result = StringUtil.getDefaultAutoActivationCharacters().toCharArray();
        return result;
    }

    @Override
    public List<ICompletionProposal> buildProposals(
            final CodeCompletionInformation codeCompletionInformation, final IDocument document,
            final int offset) {

        // buildProposals adds nothing of its own and returns exactly the default proposals.
        final List<ICompletionProposal> list =
                getDefaultCompletionProposals(codeCompletionInformation, document, offset);
        return list;
    }

    @Override
    public List<ICompletionProposal> getParserProposals(
            final List<String> sourceParserProposals,
            final SearchServiceInformation searchServiceInformation, final int offset,
            final IDocument document) {

        final List<ICompletionProposal> resultProposals = new ArrayList<ICompletionProposal>();
        String concatReplacementString = "";
        int curroff = 0;
        int replacementLength = 0;
        int cursorPosition = 0;

        // added for scanner Input token
        Map<String, Integer> mapReplacementString = new HashMap<String, Integer>();
        // With no parser proposals the method returns an empty list without touching the parser or
        // its scanner.
        if ((sourceParserProposals != null) && (!sourceParserProposals.isEmpty())) {
            // The replacement start is computed once from the parser's scanner tokens and shared
            // by every proposal in this call.
            final List<Token> scannerTokens =
                    parser.getParser(resolver).m_scanner.getInput();
            CodeCompletionCalculationInformation calcInfo =
                    StringUtil.calculateScannerOffset(scannerTokens, offset, false);
            curroff = calcInfo.getReplacementOffset();

            for (final String parserProposal : sourceParserProposals) {
                String replacementString = rectifyProposal(parserProposal);
                if ((replacementString == null) || (replacementString.isEmpty())) {
                    // proposals should not be empty or null
                    continue;
                }
                // StringUtil returns a map from replacement text to replacement length; the loop
                // below keeps the key and value of the last entry it iterates.
                mapReplacementString =
                        StringUtil.calculateReplacementString(replacementString, offset, document,
                                curroff);
                for (Map.Entry<String, Integer> e : mapReplacementString.entrySet()) {
                    concatReplacementString = e.getKey();
                    replacementLength = e.getValue();
                    cursorPosition = concatReplacementString.length();
                }

                if (!replacementString.isEmpty()) {
                    resultProposals.add(new CompletionProposalAdaptor(concatReplacementString,
                            curroff, replacementLength, cursorPosition, null,
                            concatReplacementString, null, null));
                }
            }
        }
        return resultProposals;
    }

    /**
     * This method edits the given string data by replacing tokens as returned by the parser, with
     * meaningful messages to be shown to the user.
     */
    private String rectifyProposal(final String parserProposal) {
        StringBuilder sb = new StringBuilder(parserProposal);

        // A "keys" proposal is returned with only a trailing space, skipping placeholder
        // replacement.
        if (parserProposal.equalsIgnoreCase("keys")) {
            return sb.append(' ').toString();
        }

        int index = -1;

        for (String token : TOKENDISPLAY.keySet()) {
            index = sb.indexOf(token);
            while (index != -1) {
                String disp = TOKENDISPLAY.get(token);
                sb.replace(index, index + token.length(), disp);
                index += disp.length();
                index = sb.indexOf(token, index);
            }

        }

        // The trailing space matches the list-based path, so an accepted proposal leaves the
        // cursor ready for the next word.
        return sb.append(' ').toString();
    }
}
