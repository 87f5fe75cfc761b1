package com.sap.ndb.studio.xse.editor.editors;

import com.sap.ndb.studio.editor.editors.AbstractHanaTextEditor;

/**
 * The XSOdata page editor.
 */
public class XSODataPageEditor extends AbstractHanaTextEditor {

	/**
	 * Constructs a XSOData page editor
	 */
	public XSODataPageEditor() {
		super();

		// Help context for this editor type; each editor class uses its own ID.
		setHelpContextId("com.sap.ndb.studio.devhelper.help.1a8c8a3eaefc4e2aa7ab23195b684b16"); //$NON-NLS-1$
	}

	@Override
	public boolean isCompatible() {
		// Always reports compatible, so both incompatibility message getters return null. Unlike
		// the other XS editors here, it also turns off semantic completion.
		return true;
	}

	@Override
	public String getIncompatibleShortMessage() {
		return null;
	}

	@Override
	public String getIncompatibleLongMessage() {
		return null;
	}
	
	/**
	 * @return <code>true</code> if semantic code completion is supported.
	 * If false the semantic code completion will not be enabled and provided by
	 * this editor
	 */
    @Override
	public boolean isSemanticCodeCompletionSupportedByEditor() {
    	return false;
    }
}
