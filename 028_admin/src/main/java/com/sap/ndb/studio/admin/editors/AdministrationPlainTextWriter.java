/*
 * Writes administration overview rows as plain text, one label and value line per row, with an
 * empty line after the whole table.
 */
package com.sap.ndb.studio.admin.editors;

import com.sap.ndb.studio.admin.overview.OverviewRow;
import com.sap.ndb.studio.ui.editors.plaintext.PlainTextWriter;

import java.io.Writer;

public class AdministrationPlainTextWriter extends PlainTextWriter {

	public AdministrationPlainTextWriter(Writer out) {
		super(out);
	}

	public void writeOverviewRowTable(OverviewRow[] rows) {
		for (OverviewRow row : rows) {
			// skip single link entries and hidden rows
			if( (row.isSingleEntry() && row.isLink()) || !row.isVisible() ) {
				continue;
			}

			writeOverviewRow(row);
		}

		println();
	}

	public void writeOverviewRow(OverviewRow row) {
		String label = row.getLabel();
		if (row.isSingleEntry()) {
			writeText(row.getText());
		} else {
			writeLabel(label);
			if (row.isGauge()) {
				String text = row.getGaugeText();
				// When the gauge shows a peak, the total is appended, so gauge text "40" with
				// total "100" prints as "40/100".
				if(row.getGaugeData().getDisplayPeak()) {
					text += "/" + row.getGaugeData().getTextTotalValue();
				}
				print(text);
			} else {
				print(row.getText());
			}
			println();
		}
	}
}
