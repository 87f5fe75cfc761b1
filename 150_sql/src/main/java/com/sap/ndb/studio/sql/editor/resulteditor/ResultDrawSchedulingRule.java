/*
 * An Eclipse scheduling rule that keeps jobs drawing results for the same editor from running at
 * once. Two rules conflict only when both hold non-null editors that are equal, so jobs for
 * different editors, or jobs with a null editor, may run concurrently.
 */
package com.sap.ndb.studio.sql.editor.resulteditor;

import com.sap.ndb.studio.ui.editors.MessageHeaderFormEditor;

import org.eclipse.core.runtime.jobs.ISchedulingRule;

public class ResultDrawSchedulingRule implements ISchedulingRule {

	private MessageHeaderFormEditor m_editor;
	
	public ResultDrawSchedulingRule(MessageHeaderFormEditor editor) {
		m_editor = editor; 
	}
	
	@Override
	public boolean isConflicting(ISchedulingRule rule) {
		if (rule instanceof ResultDrawSchedulingRule) {
			if (m_editor != null && ((ResultDrawSchedulingRule) rule).m_editor != null && ((ResultDrawSchedulingRule) rule).m_editor.equals(this.m_editor)) {
				return true;
			} else {
				return false;
			}
		}
		return false;
	}

	/**
	 * Uses the same equality test, so a rule with a null editor contains nothing, not even itself.
	 */
	@Override
	public boolean contains(ISchedulingRule rule) {
		if (rule instanceof ResultDrawSchedulingRule) {
			if (m_editor != null && ((ResultDrawSchedulingRule) rule).m_editor != null && ((ResultDrawSchedulingRule) rule).m_editor.equals(this.m_editor)) {
				return true; 
			}
		}
		return false;
	}

}
