/*
 * Wraps a forms Section whose client area is an OverviewFormTable. The constructor takes the
 * editor's hyperlink listener, creates the section and table, and installs the table body as the
 * section's client. refreshOutTable then updates the table from an array of OverviewRow, matching
 * rows by id.
 */
package com.sap.ndb.studio.admin.overview;

import com.sap.ndb.studio.admin.editors.AdministrationEditor;

import org.eclipse.jface.layout.GridLayoutFactory;
import org.eclipse.swt.graphics.Color;
import org.eclipse.swt.widgets.Composite;
import org.eclipse.ui.forms.events.IHyperlinkListener;
import org.eclipse.ui.forms.widgets.FormToolkit;
import org.eclipse.ui.forms.widgets.Section;

public class OverviewSubSection {

	private Section section;
	private OverviewFormTable outTable = null;
	private IHyperlinkListener listener = null;

	public OverviewSubSection(final Composite comp,final FormToolkit toolkit,final AdministrationEditor editor) {
		// Defaults to a section with a title bar.
		this(comp, toolkit, editor, Section.TITLE_BAR);
	}

	public OverviewSubSection(final Composite comp,final FormToolkit toolkit,final AdministrationEditor editor,int style) {

		// Fetched once here and passed to every row on each refresh.
		listener = editor.getHyperlinkListener();
		section = toolkit.createSection(comp, style);
		GridLayoutFactory.swtDefaults().extendedMargins(5, 5, 0, 0).applyTo(section);

		// The table is created with the section as its parent before its body can be set as the
		// section's client.
		outTable = new OverviewFormTable(section, toolkit);

		section.setClient(outTable.getBody());
	}

	public void setTitle(final String title) {
		section.setText(title);
	}
	
	public void setBackground (final Color bg) {
		section.setBackground(bg);
	}
	
	public org.eclipse.ui.forms.widgets.Section getSection() {
		return section;
	}
	
	public void setLabelWidth(int labelWidth){
		outTable.setLabelWidth(labelWidth);
	}
	
	public void setGaugeWidth(int gaugeWidth){
		outTable.setGaugeWidth(gaugeWidth);
	}

	/**
	 * Null entries are skipped. A row whose id is not yet in the table is appended, and all rows
	 * are refreshed. Table rows missing from the model stay as they are, and a null array throws.
	 */
	public void refreshOutTable(OverviewRow[] outModel){
		for (OverviewRow ovRow: outModel){
			if (ovRow != null){
				OverviewFormTable.OverviewFormTableRow outRow = outTable.getRow(ovRow.getID());
				if (outRow == null) 
					outRow = outTable.addRow(ovRow);
				outRow.refreshRow(ovRow, listener, "Administration_Overview_");

			}
		}
	}


}
