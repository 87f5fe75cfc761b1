package com.sap.ndb.studio.sql.editor.common.toolseditor;

import java.util.ArrayList;
import java.util.List;

import org.eclipse.jface.text.rules.IPredicateRule;
import org.eclipse.jface.text.rules.IToken;
import org.eclipse.jface.text.rules.MultiLineRule;
import org.eclipse.jface.text.rules.PatternRule;
import org.eclipse.jface.text.rules.RuleBasedPartitionScanner;
import org.eclipse.jface.text.rules.SingleLineRule;
import org.eclipse.jface.text.rules.Token;

/**
 * This class defines the partition scanner for tools editor
 */
public class PartitionScanner extends RuleBasedPartitionScanner {

	/**
	 * Multiline comment type
	 */
	public final static String TOOLS_MULTILINE_COMMENT = "__tools_multiline_comment"; //$NON-NLS-1$
	
	/**
	 * Single line comment type
	 */
	public final static String TOOLS_SINGLELINE_COMMENT = "__tools_single_comment"; //$NON-NLS-1$

	/**
	 * The set of partition types that can be recognized among statements
	 */
	public final static String[] TOOLS_PARTITION_TYPES = new String[] {
			TOOLS_MULTILINE_COMMENT, TOOLS_SINGLELINE_COMMENT };

	/**
	 * Default constructor
	 */
	public PartitionScanner() {
		IToken multiComment = new Token(TOOLS_MULTILINE_COMMENT);
		IToken singleComment = new Token(TOOLS_SINGLELINE_COMMENT);
		List<PatternRule> rules = new ArrayList<PatternRule>();
		// An escape character of 0 disables escapes; true lets an unterminated comment run to the
		// end of the document.
		rules.add(new MultiLineRule("/*", "*/", multiComment, (char) 0, true)); //$NON-NLS-1$ //$NON-NLS-2$
		// An empty end sequence ends the comment at the line end; true also accepts a comment on
		// the last line with no newline.
		rules.add(new SingleLineRule("--", "", singleComment, (char) 0, true)); //$NON-NLS-1$ //$NON-NLS-2$
		IPredicateRule[] result = new IPredicateRule[rules.size()];
		rules.toArray(result);
		setPredicateRules(result);
	}
}
