/*
 * Owner-draws checkbox images, with cell backgrounds, into index editor table cells. paint asks
 * getColumnImage for the painted column. Column 0 shows whether the row's column belongs to the
 * container's index, while columns 8, 10, 11, 13 and 14 show flags of the index, which must then
 * be a FullTextIndex. The background colour depends on the container's table cursor, the table's
 * focus and its selection. For an IndexContainer, images are drawn only for named non-LOB columns
 * and are followed by the column's index position.
 */
package com.sap.ndb.studio.sql.editor.indexeditor;

import com.sap.ndb.studio.images.Images;
import com.sap.ndb.studio.sql.dbutil.FullTextIndex;
import com.sap.ndb.studio.sql.dbutil.IndexColumn;
import com.sap.ndb.studio.sql.dbutil.NDBColumn;

import org.eclipse.jface.viewers.ITableLabelProvider;
import org.eclipse.jface.viewers.OwnerDrawLabelProvider;
import org.eclipse.swt.SWT;
import org.eclipse.swt.custom.TableCursor;
import org.eclipse.swt.graphics.Color;
import org.eclipse.swt.graphics.Image;
import org.eclipse.swt.graphics.Point;
import org.eclipse.swt.graphics.Rectangle;
import org.eclipse.swt.widgets.Event;
import org.eclipse.swt.widgets.TableItem;

/**
 * Provides a label and cell appearance for cell with checkbox type
 * 
 *
 */
public class CheckboxLabelProvider extends OwnerDrawLabelProvider
		implements ITableLabelProvider {

	/**
	 * Container supplying the index, display, table viewer, cursor and background colour; it is
	 * read on every paint.
	 */
	IndexMainContainer m_parent = null;

	/**
	 * Creates the label provider for the given container.
	 */
	public CheckboxLabelProvider(IndexMainContainer parent) {
		super();
		m_parent = parent;
	}

	@Override
	protected void measure(Event event, Object element) {
		// Nothing to do
	}

	@Override
	protected void paint(Event event, Object element) {
		// event.index is the table column being painted and serves as the property for choosing an
		// image.
		int property = event.index;
		Image img = getColumnImage(property, element);
		// Cells without an image, meaning any column other than 0, 8, 10, 11, 13 and 14, get
		// neither a background fill nor an image.
		if (img != null) {
			Rectangle bounds = ((TableItem) event.item).getBounds(event.index);
			Rectangle imgBounds = img.getBounds();

			// paint background
			Color selectedRowBackground = m_parent.getDisplay().getSystemColor(
					SWT.COLOR_LIST_SELECTION);
			Color selectedCellBackground = m_parent.getDisplay()
					.getSystemColor(SWT.COLOR_LIST_SELECTION_TEXT);
			Color tableBackground = m_parent.getM_parentEditor()
					.getTableBKGColor();
			// Without a cursor or a cursor row, the gc keeps its current background for the fill
			// below.
			TableCursor cursor = m_parent.getTableCursor();
			if (cursor != null) {
				TableItem ti = cursor.getRow();
				if (ti != null) {

					boolean tableHasFocus = m_parent.getTableViewer()
							.getTable().isFocusControl();

					Rectangle cursorRect = cursor.getRow().getBounds(
							cursor.getColumn());
					Point pt = new Point(cursorRect.x, cursorRect.y);
					// The cursor's cell is recognised by its top-left corner lying within this
					// cell's bounds.
					if (bounds.contains(pt)) {
						if (tableHasFocus) {
							event.gc.setBackground(selectedCellBackground);
						} else {
							event.gc.setBackground(tableBackground);
						}

					} else {
						// Cells other than the cursor cell get the selection colour whenever the
						// table has focus and at least one row is selected; otherwise they get the
						// table background.
						if (tableHasFocus
								&& m_parent.getTableViewer().getTable()
										.getSelectionCount() > 0) {
							event.gc.setBackground(selectedRowBackground);
						} else
							event.gc.setBackground(tableBackground);
					}

				}
			}

			event.gc.fillRectangle(bounds.x, bounds.y, bounds.width,
					bounds.height);

			// Centring example: a 60x20 cell and a 16x16 image give a width offset of 60/2 - 8 =
			// 22 and a height offset of 20/2 - 8 = 2, so the image goes at (x+22, y+2). A
			// non-positive offset falls back to the cell's edge.
			bounds.width /= 2;
			bounds.width -= imgBounds.width / 2;
			bounds.height /= 2;
			bounds.height -= imgBounds.height / 2;

			int x = bounds.width > 0 ? bounds.x + bounds.width : bounds.x;
			int y = bounds.height > 0 ? bounds.y + bounds.height : bounds.y;

			if (m_parent instanceof IndexContainer) {
				// paint columns which have index position:
				NDBColumn col = ((NDBColumn) element);
				// LOB columns and columns with an empty name get only the background.
				if (!col.isLOB() && col.getName().length() > 0) {
					event.gc.drawImage(img, x, y);
					IndexColumn indexCol = m_parent.getIndex()
							.getIndexColumnByName(col.getName());
					if (indexCol != null) {
						String text = "("
								+ Integer.toString(indexCol.getIndexPos())
								+ ")";
						// The index position, for example "(2)", is drawn 20 pixels to the right
						// of the image.
						event.gc.drawText(text, x + 20, y);
					}
				}
			} else {
				event.gc.drawImage(img, x, y);
			}
		}
	} // paint

	/**
	 * @return the proper column image
	 */
	private Image getColumnImage(int property, Object element) {
		Image img = null;
		// Column 0 is checked when the index has a column with the row's name. The other cases
		// cast the index to FullTextIndex, so a ClassCastException follows if another index type
		// reaches them.
		switch (property) {
		case 0: { // Column
			NDBColumn col = (NDBColumn) element;
			IndexColumn indexCol = m_parent.getIndex().getIndexColumnByName(
					col.getName());
			img = getColumnImage(indexCol != null);
			break;
		}
		case 8: { // Fuzzy Search Index
			img = getColumnImage(((FullTextIndex) m_parent.getIndex())
					.isFuzzySearchIndex());
			break;
		}
		case 10: { // Search only
			img = getColumnImage(((FullTextIndex) m_parent.getIndex())
					.isSearchOnly());
			break;
		}
		case 11: { // Fast preprocess
			img = getColumnImage(((FullTextIndex) m_parent.getIndex())
					.isFastPreprocess());
			break;
		}
		case 13: { // Text Mining
			img = getColumnImage(((FullTextIndex) m_parent.getIndex())
					.isTextMining());
			break;
		}

		case 14: { // Text Analysis
			img = getColumnImage(((FullTextIndex) m_parent.getIndex())
					.isTextAnalysis());
			break;
		}

		default:
			break;
		}
		return img;
	}

	/**
	 * @return the proper image
	 */
	private Image getColumnImage(boolean usedColumn) {
		Image image = null;

		if (usedColumn) {
			image = Images.IMAGES_OBJ16.CHECK_YES.image();
		} else {
			image = Images.IMAGES_OBJ16.CHECK_NO.image();
		}
		return image;
	}

	/**
	 * Gives the same flags as the private lookup for columns 8, 10, 11, 13 and 14, but returns
	 * null for column 0 and any other column.
	 */
	public Image getColumnImage(Object element, int columnIndex) {

		Image image = null;
		switch (columnIndex) {
		case 8: // Fuzzy Search Index
			if (((FullTextIndex) m_parent.getIndex()).isFuzzySearchIndex()) {
				image = Images.IMAGES_OBJ16.CHECK_YES.image();
			} else {
				image = Images.IMAGES_OBJ16.CHECK_NO.image();
			}
			break;
		case 10: // Search only
			if (((FullTextIndex) m_parent.getIndex()).isSearchOnly()) {
				image = Images.IMAGES_OBJ16.CHECK_YES.image();
			} else {
				image = Images.IMAGES_OBJ16.CHECK_NO.image();
			}
			break;
		case 11: // Fast preprocess
			if (((FullTextIndex) m_parent.getIndex()).isFastPreprocess()) {
				image = Images.IMAGES_OBJ16.CHECK_YES.image();
			} else {
				image = Images.IMAGES_OBJ16.CHECK_NO.image();
			}
			break;
		case 13: // Text Mining
			if (((FullTextIndex) m_parent.getIndex()).isTextMining()) {
				image = Images.IMAGES_OBJ16.CHECK_YES.image();
			} else {
				image = Images.IMAGES_OBJ16.CHECK_NO.image();
			}
			break;
		case 14: // Text Analysis
			if (((FullTextIndex) m_parent.getIndex()).isTextAnalysis()) {
				image = Images.IMAGES_OBJ16.CHECK_YES.image();
			} else {
				image = Images.IMAGES_OBJ16.CHECK_NO.image();
			}
			break;
		default:
			break;
		} // switch

		return image;
	}

	public String getColumnText(Object element, int columnIndex) {
		// No text is given for any cell, since everything is drawn in paint.
		return null;
	}

} // class
