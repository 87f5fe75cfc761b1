package com.sap.ndb.studio.admin.logfile;

import org.eclipse.jface.text.Position;

/**
 * Position of a chapter title in a dump file shown in the log file editor; a hyperlink there
 * jumps to the chapter.
 */
public class LogFileHyperlinkPosition extends Position {

	private final String chapterName;

	public LogFileHyperlinkPosition(String chapterName, int offset, int length) {
		super(offset, length);
		this.chapterName = chapterName;
	}

	/**
	 * @return the name of the chapter the link jumps to
	 */
	public String getChapterName() {
		return chapterName;
	}
}
