/*
 * Offers a chapter link when the hovered offset falls inside one of the LogFileHyperlinkPosition
 * entries that a LogFileDocument holds under the CHAPTER_IN_DUMP category. It returns a single
 * link built from the first covering position, or null for any other document, a document without
 * that category, or an offset outside all titles.
 */
package com.sap.ndb.studio.admin.logfile;

import com.sap.ndb.studio.admin.AdminPlugin;
import com.sap.ndb.studio.admin.i18n.Messages;

import org.eclipse.jface.text.BadPositionCategoryException;
import org.eclipse.jface.text.IDocument;
import org.eclipse.jface.text.IRegion;
import org.eclipse.jface.text.ITextViewer;
import org.eclipse.jface.text.Position;
import org.eclipse.jface.text.Region;
import org.eclipse.jface.text.hyperlink.AbstractHyperlinkDetector;
import org.eclipse.jface.text.hyperlink.IHyperlink;

/**
 * Finds the chapter links of a dump file: a region inside a chapter title position of a
 * {@link LogFileDocument} gives a link to that chapter.
 */
public class LogFileHyperlinkDetector extends AbstractHyperlinkDetector {

	/**
	 * Positions are looked up under this exact category name; positions kept under any other name
	 * are never found.
	 */
	private static final String HYPERLINK_CATEGORY = "CHAPTER_IN_DUMP"; //$NON-NLS-1$

	@Override
	public IHyperlink[] detectHyperlinks(ITextViewer textViewer, IRegion region, boolean canShowMultipleHyperlinks) {
		IDocument document = textViewer != null ? textViewer.getDocument() : null;
		if (!(document instanceof LogFileDocument) || region == null
				|| !document.containsPositionCategory(HYPERLINK_CATEGORY)) {
			return null;
		}
		try {
			for (Position position : document.getPositions(HYPERLINK_CATEGORY)) {
				// Only the start offset of the hovered region is tested, and the first covering
				// position wins.
				if (position instanceof LogFileHyperlinkPosition && position.includes(region.getOffset())) {
					// The link spans the whole chapter title, not only the hovered region.
					return new IHyperlink[] { new LogFileHyperlink(new Region(position.getOffset(), position.getLength()),
							((LogFileHyperlinkPosition) position).getChapterName()) };
				}
			}
		} catch (BadPositionCategoryException e) {
			// The failure is logged and treated as no link.
			AdminPlugin.getLogger().log(Messages.LogFileHyperlinkDetector_error_xlog, e);
		}
		return null;
	}
}
