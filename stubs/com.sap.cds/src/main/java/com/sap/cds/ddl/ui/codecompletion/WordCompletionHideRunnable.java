/*
 * Stand-in for the CDS DDL tooling, which no registry serves: hides the keyword completion of an
 * editor while its code completion list is open.
 */
package com.sap.cds.ddl.ui.codecompletion;

import com.sap.rnd.ui.wordcompletion.RndWordCompletion;

/**
 * Hides the keyword proposals of the word completion, so that only one proposal list shows: it
 * takes the word completion off the viewer (closing its proposals and dropping the proposals
 * pending after typing) and installs it again.
 */
public class WordCompletionHideRunnable implements Runnable {

	private final RndWordCompletion wordCompletion;

	public WordCompletionHideRunnable(RndWordCompletion wordCompletion) {
		this.wordCompletion = wordCompletion;
	}

	public void run() {
		if (wordCompletion == null) {
			return;
		}
		wordCompletion.dispose();
		wordCompletion.addKeywordCompletionListener();
	}
}
