/*
 * Offers a link when the hovered offset lies inside a TraceTextHyperlinkPosition kept under the
 * TRACE_TEXT_HYPERLINK_BLOCK category, and hands the link the block's text read from the document.
 * Unlike the log file detector it accepts any document that has the category. It returns a single
 * link from the first covering position, or null when there is none.
 */
package com.sap.ndb.studio.admin.mergedtrace.editor;

import com.sap.ndb.studio.admin.AdminPlugin;
import com.sap.ndb.studio.admin.i18n.Messages;

import org.eclipse.jface.text.BadLocationException;
import org.eclipse.jface.text.BadPositionCategoryException;
import org.eclipse.jface.text.IDocument;
import org.eclipse.jface.text.IRegion;
import org.eclipse.jface.text.ITextViewer;
import org.eclipse.jface.text.Position;
import org.eclipse.jface.text.Region;
import org.eclipse.jface.text.hyperlink.AbstractHyperlinkDetector;
import org.eclipse.jface.text.hyperlink.IHyperlink;

/**
 * Finds the trace text blocks of the merged trace: a region inside a block gives a link that
 * shows the complete trace text of the block's line item.
 */
public class TraceTextHyperlinkDetector extends AbstractHyperlinkDetector {

	@Override
	public IHyperlink[] detectHyperlinks(ITextViewer textViewer, IRegion region, boolean canShowMultipleHyperlinks) {
		IDocument document = textViewer != null ? textViewer.getDocument() : null;
		if (document == null || region == null
				|| !document.containsPositionCategory(TraceTextHyperlinkPosition.TRACE_TEXT_HYPERLINK_BLOCK)) {
			return null;
		}
		try {
			for (Position position : document.getPositions(TraceTextHyperlinkPosition.TRACE_TEXT_HYPERLINK_BLOCK)) {
				// Only the start offset of the hovered region is tested, and the first covering
				// position wins.
				if (position instanceof TraceTextHyperlinkPosition && position.includes(region.getOffset())) {
					// The text is read from the document under the position, so it is its current
					// content; for example, a block at offset 120 with length 40 gives a link over
					// 120 to 160 carrying those 40 characters.
					return new IHyperlink[] { new TraceTextHyperlink(new Region(position.getOffset(), position.getLength()),
							document.get(position.getOffset(), position.getLength())) };
				}
			}
		} catch (BadPositionCategoryException e) {
			// Either failure is logged under the same message and yields no link.
			AdminPlugin.getLogger().log(Messages.MergedTrace_ERR_GET_HYPERLINK_POSITIONS_xlog, e);
		} catch (BadLocationException e) {
			AdminPlugin.getLogger().log(Messages.MergedTrace_ERR_GET_HYPERLINK_POSITIONS_xlog, e);
		}
		return null;
	}
}
