/*
 * Stand-in for the RND parser runtime (com.sap.rnd), which no registry serves: the JFace rule
 * based scanner that syntax colouring runs its word rule in.
 */
package com.sap.rnd.ui.syntaxcoloring.internal;

import org.eclipse.jface.text.TextAttribute;
import org.eclipse.jface.text.rules.IRule;
import org.eclipse.jface.text.rules.RuleBasedScanner;
import org.eclipse.jface.text.rules.Token;

/**
 * A JFace {@link RuleBasedScanner} with one rule, the parser-backed word rule of syntax colouring.
 * Text the rule does not claim gets the default (plain) attribute.
 */
public class RndRuleBasedScanner extends RuleBasedScanner {

	/**
	 * @param wordRule
	 *            the rule that colours the parser's tokens
	 */
	public RndRuleBasedScanner(IRule wordRule) {
		setRules(new IRule[] { wordRule });
		setDefaultReturnToken(new Token(new TextAttribute(null)));
	}
}
