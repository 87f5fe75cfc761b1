/*
 * To open a link, it finds the active editor's LogFileDocument and looks for a "CHAPTER_IN_DUMP"
 * position that holds the link's offset. It then places a one-character range indication at the
 * last place where the chapter name appears in the text. The link's region, label and text come
 * straight from the constructor's arguments.
 */
package com.sap.ndb.studio.admin.logfile;

import com.sap.ndb.studio.admin.AdminPlugin;
import com.sap.ndb.studio.admin.i18n.Messages;

import org.eclipse.jface.text.BadPositionCategoryException;
import org.eclipse.jface.text.IRegion;
import org.eclipse.jface.text.Position;
import org.eclipse.jface.text.hyperlink.IHyperlink;
import org.eclipse.ui.IWorkbenchPage;
import org.eclipse.ui.IWorkbenchWindow;
import org.eclipse.ui.PlatformUI;

/**
 * Hyperlink that jumps to a chapter in a dump file.
 */
public class LogFileHyperlink implements IHyperlink {

	private String chapterName;
	private IRegion markPosition;

	public LogFileHyperlink(IRegion markPosition, String chapterName) {
		this.markPosition = markPosition;
		this.chapterName = chapterName;
	}

	@Override
	public IRegion getHyperlinkRegion() {
		return this.markPosition;
	}

	@Override
	public String getTypeLabel() {
		return this.chapterName;
	}

	@Override
	public String getHyperlinkText() {
		return this.chapterName;
	}

	@Override
	public void open() {
		// A link without a chapter name does nothing when opened, and so does one with no active
		// window or page.
		if (this.chapterName != null) {
			IWorkbenchWindow window = PlatformUI.getWorkbench().getActiveWorkbenchWindow();
			if (window == null) {
				return;
			}
			IWorkbenchPage page = window.getActivePage();
			if (page == null) {
				return;
			}

			LogFileEditor editor = (LogFileEditor) page.getActiveEditor();

			try {
				LogFileDocument logFileDocument = (LogFileDocument) editor.getPage().getViewer().getDocument();
				Position[] positions = logFileDocument
						.getPositions("CHAPTER_IN_DUMP");
				for (Position position : positions) {
					// Only a LogFileHyperlinkPosition that contains the link's start offset
					// counts, and the search stops at the first match.
					if (position instanceof LogFileHyperlinkPosition && position.includes(this.markPosition.getOffset())) {
						editor.getPage()
								.getViewer()
								.setRangeIndication(logFileDocument.get().lastIndexOf(this.chapterName), 1, true);
						break;
					}
				}
			} catch (BadPositionCategoryException e) {
				// If the document has no "CHAPTER_IN_DUMP" position category, the exception is
				// logged and nothing is marked.
				AdminPlugin.getLogger().log(Messages.LogFileHyperlink_error_xlog, e);
			}
		}
	}
}
