package com.sap.ndb.studio.sql.editor.sqleditor;

import com.sap.ndb.studio.common.text.ParserUtil;

import java.util.Vector;

/**
 * Keeps the submitted sql statements.
 *
 */
public class SQLStatementHistory {
	/**
	 * Represents one SQL statement in the sql history
	 *
	 */
	public class StatementHistoryEntry {
		private String sql;
		private String name;
		
		/**
		 * Creates an entry for a SQL statement.
		 * 
		 * @param sql SQL statement
		 */
		public StatementHistoryEntry(String sql) {
			this.sql = sql;

			// The full SQL stays in sql. Only the display name is shortened, with a limit of 100.
			name = ParserUtil.shortenText(sql, 100);
		}
		
		/**
		 * Returns the shortened statement text shown in the history.
		 * 
		 * @return
		 */
		public String getHistoryText() {
			return name;
		}

		/**
		 * Returns the content of the statement.
		 * 
		 * @return
		 */
		public String getContent() {
			return sql;
		}
		
		/* (non-Javadoc)
		 * @see java.lang.Object#equals(java.lang.Object)
		 */
		@Override
		public boolean equals(Object e) {
			if (this == e) {
				return true;
			}
			if (!(e instanceof StatementHistoryEntry)) {
				return false;
			}
			// Equality compares the full SQL text, not the shortened name.
			return sql.equals(((StatementHistoryEntry) e).sql);
		}
	}

	private SQLEditorFormEditor m_editor;

	private boolean m_restoredEditorContent;
	
	/**
	 * currentPos lies in 0..size. Entries below it are offered for backward and the rest for
	 * forward. addEntry sets it to size, so nothing is left forward.
	 */
	private int currentPos;
	private Vector<StatementHistoryEntry> m_statements;

	/**
	 * Creates a history with editor content.
	 * 
	 * @param editor
	 */
	public SQLStatementHistory(SQLEditorFormEditor editor) {
		m_editor = editor;
		m_statements = new Vector<StatementHistoryEntry>();
		currentPos = 0;
		m_restoredEditorContent = false;
	}

	/**
	 * Adds an entry to the history, unless it equals the last entry.
	 * 
	 * @param sql
	 */
	public void addEntry(String sql) {
		StatementHistoryEntry newEntry = new StatementHistoryEntry(sql);
		StatementHistoryEntry lastEntry = null;
		if(m_statements.size() > 0)
		lastEntry = m_statements.get(m_statements.size() - 1);
		// Only a repeat of the last entry is skipped. Adding A, A, B, A stores [A, B, A].
		if((lastEntry == null) || (!lastEntry.equals(newEntry))){
			m_statements.add(newEntry);
		}
		currentPos = m_statements.size();
		
	}

	private StatementHistoryEntry getEntry(int index) {
		if (index >= 0 && index < m_statements.size())
			return (StatementHistoryEntry) m_statements.get(index);
		else
			return null;
	}

	/**
	 * Returns true, if is forward is available
	 * 
	 * @return
	 */
	public boolean canForward() {
		// With no stored statement ahead, forward stays available once to restore the editor
		// content. It turns false only after that restore.
		if (!canForwardStmts())
			if (m_restoredEditorContent)
				return false;

		return true;
	}

	/**
	 * Returns true, if is backwards is available
	 * 
	 * @return
	 */
	public boolean canBackward() {
		if (!canBackwardStmts())
			if (m_restoredEditorContent)
				return false;

		return true;
	}

	private boolean canForwardStmts() {
		if (currentPos < m_statements.size())
			return true;
		else
			return false;
	}

	private boolean canBackwardStmts() {
		if (currentPos > 0)
			return true;
		else
			return false;
	}

	/**
	 * Returns all entries from the current position for backwards.
	 * 
	 * @return
	 */
	public StatementHistoryEntry[] getBackwardEntries() {
		// Newest first. With currentPos 3 the result is [entry 2, entry 1, entry 0].
		StatementHistoryEntry entries[] = new StatementHistoryEntry[currentPos];

		for (int i = 0; i < currentPos; i++)
			entries[currentPos - 1 - i] = getEntry(i);

		return entries;
	}

	/**
	 * Returns all entries from the current position for forwards.
	 * 
	 * @return
	 */
	public StatementHistoryEntry[] getForwardEntries() {
		int length = (m_statements.size() - currentPos);

		length = Math.max(0, length);
		StatementHistoryEntry entries[] = new StatementHistoryEntry[length];

		for (int i = currentPos; i < m_statements.size(); i++)
			entries[i - currentPos] = getEntry(i);

		return entries;
	}

	/**
	 * Forward in the history.
	 */
	public void forward() {
		if (canForwardStmts()) {
			shiftEntry(true);
			m_restoredEditorContent = false;
		} else {
			m_restoredEditorContent = true;
			m_editor.getSQLEditor().restoreEditorContent();

			m_editor.updateSQLStatementHistory(null);
		}
	}

	/**
	 * Backward in the history.
	 */
	public void backward() {
		if (canBackwardStmts()) {
			shiftEntry(false);
			m_restoredEditorContent = false;
		} else {
			m_restoredEditorContent = true;
			m_editor.getSQLEditor().restoreEditorContent();

			m_editor.updateSQLStatementHistory(null);
		}
	}

	private void shiftEntry(boolean forward) {
		int elem = 0;

		if (forward) {
			// Moving forward from position 1 goes to 2 and shows entry 1. Moving backward from 2
			// goes to 1 and also shows entry 1.
			currentPos++;
			elem = currentPos - 1;
		} else {
			currentPos--;
			elem = currentPos;
		}

		StatementHistoryEntry entry = getEntry(elem);

		if (entry != null)
			gotoEntry(entry);
	}

	/**
	 * Jumps to a special entry `forwards` and `backwards' in the history.
	 * 
	 * @param entry
	 * @param forward
	 */
	public void shiftCurrentEntry(StatementHistoryEntry entry, boolean forward) {
		// The position is placed so that the chosen entry falls on the side it was picked from, as
		// in shiftEntry.
		if (forward)
			currentPos = (m_statements.indexOf(entry) + 1);
		else
			currentPos = m_statements.indexOf(entry);

		gotoEntry(entry);
	}

	private void gotoEntry(StatementHistoryEntry entry) {
		if (entry == null)
			return;

		// This replaces the whole document text with the stored statement and then switches to the
		// first page.
		m_editor.getDocumentProvider().getDocument(m_editor.getEditorInput()).set(entry.getContent());

		m_editor.setActivePage(0);
		m_editor.updateSQLStatementHistory(null);
	}

}
