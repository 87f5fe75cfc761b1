/*
 * Exposes one "Parser Version" property of a CDS text editor to a property sheet. The value is
 * read from the editor's pad file resolver on every request, so it follows whatever resolver the
 * editor currently holds.
 */
package com.sap.ndb.studio.cds.editor.ui.properties;

import com.sap.ndb.studio.cds.editor.internal.parser.versions.CdsDdlPadFileResolver;
import com.sap.ndb.studio.cds.editor.ui.editor.CDSTextEditor;
import com.sap.rnd.rndrt.IPadFileResolver;

import org.eclipse.ui.views.properties.IPropertyDescriptor;
import org.eclipse.ui.views.properties.IPropertySource;
import org.eclipse.ui.views.properties.TextPropertyDescriptor;

public class PropertySource implements IPropertySource{
	
	protected static final String PROPERTY_VERSION = "propertyVersion"; //$NON-NLS-1$
	private CDSTextEditor cdsEditor = null;
	
	public PropertySource( Object adaptableObject ) {
		// Any object that is not a CDSTextEditor throws ClassCastException here.
		this.cdsEditor = (CDSTextEditor) adaptableObject;
	}
	
	public IPropertyDescriptor[] getPropertyDescriptors() {
		return new IPropertyDescriptor[] {
				new TextPropertyDescriptor(PROPERTY_VERSION, "Parser Version") //$NON-NLS-1$
		};
	}

	public Object getPropertyValue(Object id) {
		if (id.equals(PROPERTY_VERSION)) {
			IPadFileResolver padFileResolver = cdsEditor.getPadFileResolver();
			// Assumes the editor's resolver is a CdsDdlPadFileResolver; any other resolver type
			// throws ClassCastException.
			String version = ((CdsDdlPadFileResolver) padFileResolver).getVersion();
			return version;
		}
		// Unknown property ids yield null.
		return null;
	}

	public Object getEditableValue() {
		return null;
	}

	/**
	 * Nothing can be edited or reset: every property reports unset, and reset and set do nothing.
	 */
	public boolean isPropertySet(Object id) {
		return false;
	}

	public void resetPropertyValue(Object id) {
	}

	public void setPropertyValue(Object id, Object value) {
	}
}
