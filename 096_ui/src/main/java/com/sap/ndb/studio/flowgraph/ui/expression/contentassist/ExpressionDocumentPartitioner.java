/*
 * Maintains a flat list of typed regions for an expression document, rebuilt from the full
 * document text on construction, on connect and after every change. The text goes through
 * PartitionUtil, and each resulting SQLExpressionPartition becomes a TypedRegion whose type string
 * is the partition type's display name. getPartition and getContentType answer the framework's
 * queries by scanning that list from the start. If no document is held, the text is read from the
 * source viewer's document instead.
 */
package com.sap.ndb.studio.flowgraph.ui.expression.contentassist;

import com.sap.ndb.studio.flowgraph.resources.parser.PartitionUtil;
import com.sap.ndb.studio.flowgraph.resources.parser.SQLExpressionPartition;
import com.sap.ndb.studio.flowgraph.ui.expression.DocumentContentType;
import com.sap.ndb.studio.flowgraph.ui.expression.ExpressionSourceViewerConfiguration;

import java.util.ArrayList;
import java.util.List;
import java.util.logging.Level;
import java.util.logging.Logger;

import org.eclipse.jface.text.DocumentEvent;
import org.eclipse.jface.text.IDocument;
import org.eclipse.jface.text.IDocumentPartitioner;
import org.eclipse.jface.text.ITypedRegion;
import org.eclipse.jface.text.TypedRegion;
import org.eclipse.jface.text.source.ISourceViewer;

/**
 * Partitions the expression document.
 */
public class ExpressionDocumentPartitioner implements IDocumentPartitioner {

	private ISourceViewer sourceViewer;
	private IDocument document;
	/**
	 * Holds regions in the order PartitionUtil returns them. The early break in getPartition picks
	 * the next region correctly only if they ascend by offset.
	 */
	private List<ITypedRegion> partitions = new ArrayList<ITypedRegion>();

	private static final Logger LOGGER = Logger
			.getLogger(ExpressionDocumentPartitioner.class.getName());

	public ExpressionDocumentPartitioner(IDocument doc, ISourceViewer sourceViewer,
			DocumentContentType editorContentType) {
		document = doc;
		this.sourceViewer = sourceViewer;
		// With a null document, the list stays empty until connect supplies one.
		if (document != null) {
			initPartitions(0, document.getLength());
		}
	}

	public ExpressionDocumentPartitioner(IDocument doc) {
		this(doc, null, DocumentContentType.VALUE_EXPRESSION);
	}

	/**
	 * get the partition for a specific offset.
	 * 
	 * 
	 * @param offset
	 *            the offset of the region
	 * @return {@link ITypedRegion}- returns the partition's start offset,
	 *         length and type.
	 */
	public ITypedRegion getPartition(int offset) {
		ITypedRegion o = null;
		// Example with regions (0,5) and (8,3): offset 6 falls in the gap. The second check
		// matches because 6 < 8, so a copy of (8,3) is returned rather than a region holding the
		// offset.
		for (ITypedRegion p : partitions) {
			if (offset >= p.getOffset() && offset < p.getLength() + p.getOffset()) {
				o = p;
				break;
			}
			if (offset < p.getOffset()) {
				o = new TypedRegion(p.getOffset(), p.getLength(), p.getType());
				break;
			}
		}

		// No region contains or follows the offset, so the result is a default-type region running
		// from the offset to the document end.
		if (o == null) {
			o = new TypedRegion(offset, document.getLength() - offset,
					IDocument.DEFAULT_CONTENT_TYPE);
		}
		String partType = o.getType();

		log("offset:" + Integer.toString(offset) + "type:" + partType);
		return o;
	}

	public String[] getLegalContentTypes() {
		return ExpressionSourceViewerConfiguration.getLegalContentTypes();
	}

	/**
	 * get the content type for a specific offset.
	 * 
	 * 
	 * @param offset
	 *            the offset of the region
	 * @return {@link String}- the content type of the offset | IDocument.DEFAULT_CONTENT_TYPE.
	 */
	public String getContentType(int offset) {
		ITypedRegion lastTypRegion = null;
		for (ITypedRegion typRegion : partitions) {
			if (typRegion.getOffset() <= offset
					&& (offset - typRegion.getOffset()) < typRegion.getLength()) {
				return typRegion.getType();
			}
			lastTypRegion = typRegion;
		}
		// The test uses > rather than >=, so an offset exactly at the end of the last region still
		// gets that region's type. For a last region (8,3), offset 11 gives 11-8=3, which is not >
		// 3, so its type is returned. This covers a caret placed right after the final character.
		if (lastTypRegion == null || lastTypRegion.getOffset() > offset
				|| (offset - lastTypRegion.getOffset()) > lastTypRegion.getLength()) {
			return IDocument.DEFAULT_CONTENT_TYPE;
		}

		return lastTypRegion.getType();
	}

	public boolean documentChanged(DocumentEvent event) {
		// Re-parses the whole document whatever the event covered. The result is always true, so
		// the framework treats every edit as changing the partitioning.
		return initPartitions(0, document.getLength());
	}

	public void documentAboutToBeChanged(DocumentEvent event) {
		// Do nothing
	}

	public void disconnect() {
		// Do nothing
	}

	@Override
	public void connect(IDocument document) {
		this.document = document;
		initPartitions(0, document.getLength());
	}

	public ITypedRegion[] computePartitioning(int offset, int length) {
		ITypedRegion[] ret = null;
		String text = document.get();
		if (text == null) {
			return ret;
		}

		text = text.substring(offset, offset + length);

		// Rebuilds the shared list from just the requested range, replacing any regions built for
		// the whole document.
		initPartitions(offset, length);
		return partitions.toArray(new ITypedRegion[0]);
	}

	/**
	 * init regions.
	 * 
	 * @param offset
	 *            the offset of the region
	 * @param length
	 *            number of characters
	 * @return always true
	 */
	private boolean initPartitions(int offset, int length) {
		partitions.clear();
		String text = "";
		// The asserts only run with assertions enabled. Without them, a null viewer fails on the
		// following call instead.
		if (document == null) {
			assert sourceViewer != null;
			assert sourceViewer.getDocument() != null;
			text = sourceViewer.getDocument().get();
		} else {
			text = document.get();
		}

		// Empty text leaves the list empty, so every lookup falls back to the default content
		// type.
		if (text == null || text.isEmpty()) {
			return true;
		}

		// PartitionUtil sees only this substring, so its start indices are relative to offset.
		// They equal document offsets only when offset is 0, as in the constructor, connect and
		// documentChanged.
		text = text.substring(offset, offset + length);
		List<SQLExpressionPartition> parserPartitions = new ArrayList<SQLExpressionPartition>();
		PartitionUtil.getPartitions(text, parserPartitions);

		StringBuffer sb = new StringBuffer();
		sb.append("partitions: ");
		for (SQLExpressionPartition parserPart : parserPartitions) {

			// The display name becomes the content type. This is the same key ExpressionTextHover
			// uses to find the identifier processor.
			TypedRegion region = new TypedRegion(parserPart.getStartIdx(), parserPart.getLength(),
					parserPart.getType().getDisplayName());

			partitions.add(region);
			sb.append(region.getType() + "(" + Integer.toString(region.getOffset()) + ","
					+ Integer.toString(region.getLength()) + ") ");
		}
		log(sb.toString());

		return true;
	}

	/**
	 * Messages appear only when the logger is set to FINEST.
	 */
	private void log(String msg) {
		LOGGER.log(Level.FINEST, msg);
	}
}
