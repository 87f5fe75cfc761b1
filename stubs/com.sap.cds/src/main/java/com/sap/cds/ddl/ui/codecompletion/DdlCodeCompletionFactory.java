/*
 * Stand-in for the CDS DDL tooling, which no registry serves: builds the content assistant of the
 * DDL editor.
 */
package com.sap.cds.ddl.ui.codecompletion;

import com.sap.ide.platform.common.ui.async.codecompletion.CodeCompletionFactory;
import com.sap.ide.platform.common.ui.async.codecompletion.ICodeCompletionInsertionHelper;
import com.sap.rnd.ui.syntaxcoloring.synchronous.internal.SynchronousPresentationReconciler;

/**
 * Code completion for DDL sources: the subclass gives the completion service; tokens are found by
 * a {@link DdlCodeCompletionInsertionHelper} that knows the literals and comments of the viewer's
 * colouring.
 */
public abstract class DdlCodeCompletionFactory extends CodeCompletionFactory {

	private final SynchronousPresentationReconciler reconciler;

	/**
	 * @param reconciler
	 *            the colouring of the viewer, or null
	 */
	public DdlCodeCompletionFactory(SynchronousPresentationReconciler reconciler) {
		this.reconciler = reconciler;
	}

	@Override
	protected ICodeCompletionInsertionHelper createCodeCompletionInsertionHelper() {
		return new DdlCodeCompletionInsertionHelper(reconciler == null ? null : reconciler.getWordRule());
	}
}
