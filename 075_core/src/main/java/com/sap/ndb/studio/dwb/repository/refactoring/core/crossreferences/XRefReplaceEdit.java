package com.sap.ndb.studio.dwb.repository.refactoring.core.crossreferences;

import org.eclipse.text.edits.ReplaceEdit;

/**
 * Wraps a ReplaceEdit together with its offset, length and replacement text. 
 *
 */
public class XRefReplaceEdit {
	
	private ReplaceEdit replaceEdit;
	private int offset; 
	private int length;
	private String text;

	/**
	 * Constructor
	 * @param off Offset
	 * @param len Length of the replacement
	 * @param string Replacement string
	 */
	public XRefReplaceEdit(int off, int len, String string) {
		this.offset = off;
		this.length = len;
		this.text = string;
		// The ReplaceEdit is built once and shared. An eclipse TextEdit can have only one parent,
		// so it fits into a single MultiTextEdit tree.
		this.replaceEdit = new ReplaceEdit(off, len, string);
	}

	/**
	 * Returns the ReplaceEdit used for the change
	 * @return the edit
	 */
	public ReplaceEdit getReplaceEdit() {
		return replaceEdit;
	}
	
	/**
	 * Returns the length of the replacement
	 * @return Length of the replaced edit
	 */
	public int getLength() {
		return length;
	}
	
	/**
	 * Returns the offset of the replacement
	 * @return Offset of the replaced edit
	 */
	public int getOffset() {
		return offset;
	}
	
	/**
	 * Returns the text of the replacement
	 * @return String of the replaced edit
	 */
	public String getText() {
		return text;
	}	
	
	/**
	 * Two edits are equal when offset, length and text all match. mergeChanges uses this to drop
	 * duplicates.
	 */
	public boolean equals(Object o) {
		if (o instanceof XRefReplaceEdit) {
			XRefReplaceEdit otherCRC = (XRefReplaceEdit) o;
			if (this.length == otherCRC.length) {
				if (this.offset == otherCRC.offset) {
					if (this.text.equals(otherCRC.text)) {
						return true;
					}
				}
			}
		}
		return false;
	}
}
