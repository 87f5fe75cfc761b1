/*
 * Content-assist processor that passes parser, dialect, version and resolver to
 * BaseCompletionProcessor. It builds proposals only from the grammar completions in the parse
 * result and triggers on StringUtil's default activation characters.
 */
package com.sap.ndb.studio.parser.rnd.ui;

import com.sap.ndb.studio.parser.rnd.api.types.CodeCompletionInformation;
import com.sap.ndb.studio.parser.rnd.common.BaseCompletionProcessor;
import com.sap.ndb.studio.parser.rnd.intf.IRndExtendedParser;
import com.sap.ndb.studio.parser.rnd.utils.StringUtil;
import com.sap.rnd.rndrt.IPadFileResolver;

import java.util.List;

import org.eclipse.jface.text.IDocument;
import org.eclipse.jface.text.contentassist.ICompletionProposal;

public class SimpleCompletionProcessor extends BaseCompletionProcessor {

    public SimpleCompletionProcessor(final IRndExtendedParser parser, final String dialect,
            Float version, IPadFileResolver resolver) {
        super(parser, dialect, version, resolver);
    }

    /**
     * Uses the default auto activation characters of {@link StringUtil}<br>
     * <br>
     * {@inheritDoc}
     */
    @Override
    public char[] getCompletionProposalAutoActivationCharacters() {
        // toCharArray returns a new array on each call, so a caller that changes it cannot alter
        // the shared defaults.
        return StringUtil.getDefaultAutoActivationCharacters().toCharArray();
    }

    /**
     * {@inheritDoc}
     */
    @Override
    public List<ICompletionProposal> buildProposals(CodeCompletionInformation codeCompletionInformation, IDocument doc,
            int currentOffset) {
        // Only the grammar completion part of the information is used; the base class's default
        // builder turns it into proposals for the given document and offset.
        return super.getDefaultCompletionProposals(codeCompletionInformation.getGrammerCompletion(), doc, currentOffset);
    }

}
