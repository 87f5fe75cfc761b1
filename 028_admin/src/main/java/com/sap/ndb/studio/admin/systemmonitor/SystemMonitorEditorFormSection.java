/*
 * Base class for System Monitor editor sections that take part in the plain-text export. Its write
 * contributes only the section's title and expanded state, and nothing when the section was
 * created without a title.
 */
package com.sap.ndb.studio.admin.systemmonitor;

import com.sap.ndb.studio.ui.editors.base.BaseFormSection;
import com.sap.ndb.studio.ui.editors.plaintext.IPlainTextProvider;
import com.sap.ndb.studio.ui.editors.plaintext.PlainTextWriter;

import org.eclipse.swt.widgets.Composite;
import org.eclipse.ui.forms.widgets.Section;

/**
 * System Monitor editor sections abstract.
 * 
 */
public abstract class SystemMonitorEditorFormSection extends BaseFormSection implements IPlainTextProvider {

    /**
     * Constructor.
     * 
     * @param page the page
     * @param parent the parent composite
     * @param style the style
     */
    public SystemMonitorEditorFormSection(SystemMonitorEditorFormPage page, Composite parent, int style) {
        super(page, parent, style);
    }
    
    
    /***********************************************************************************************
     * IPlainTextProvider
     **********************************************************************************************/
    
    /**
     * Write plain text.
     * 
     * {@inheritDoc}
     * @see com.sap.ndb.studio.ui.editors.plaintext.IPlainTextProvider#write(com.sap.ndb.studio.ui.editors.plaintext.PlainTextWriter)
     */
    @Override
    public void write(PlainTextWriter writer) {
        Section section = getSection();
        // The NO_TITLE bit in the expansion style marks a section without a title; only when that
        // bit is clear is a title line written.
        if ((section.getExpansionStyle() & Section.NO_TITLE) == 0) {
            writer.writeSectionTitle(section.getText(), section.isExpanded());                
        }
    }
    
    
}
