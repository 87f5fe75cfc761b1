/*
 * Hyperlink that, when opened, runs declaration navigation at the start offset of its region,
 * using the parser, resolver and editor set by the detector. All setters should be called before
 * open. The parser must also be an IDdlParser, because open casts it.
 */
package com.sap.ndb.studio.cds.editor.ui.editor;

import com.sap.cds.ddl.parser.IDdlParser;
import com.sap.cds.ddl.ui.internal.Messages;
import com.sap.ndb.studio.cds.editor.ui.editor.navigation.NavigateToAction;
import com.sap.rnd.rndrt.IPadFileResolver;
import com.sap.rnd.rndrt.IRndParser;

import java.util.ResourceBundle;

import org.eclipse.jface.text.IRegion;
import org.eclipse.jface.text.hyperlink.IHyperlink;

@SuppressWarnings("restriction")
public class DdlNavigateHyperLink implements IHyperlink {
	private IRegion hyperlinkRegion;
	private IRndParser parser;
	private IPadFileResolver resolver;
	private CDSTextEditor editor;

	public void setRegion(IRegion hyperlinkRegion) {
		this.hyperlinkRegion = hyperlinkRegion;
	}

	public IRegion getHyperlinkRegion() {
		return hyperlinkRegion;
	}

	public String getTypeLabel() {
		// No type label is supplied.
		return null;
	}

	public String getHyperlinkText() {
		return Messages.DdlNavigation_DeclarationHyperlink_xmsg;
	}

	public void open() {
		// The overridden initialize does nothing, so it makes no use of the null bundle or the
		// empty prefix passed here.
		NavigateToAction navigate = new NavigateToAction(null, "", editor) { // NON-NLS-1

			protected void initialize(ResourceBundle resourceBundle,
					String prefix) {
				// nothing
			}

		};
		// Only the region's offset is used, not its length; a parser that is not an IDdlParser
		// makes this cast throw ClassCastException.
		navigate.navigate((IDdlParser) parser, resolver, editor,
				hyperlinkRegion.getOffset());

	}

	public void setParser(IRndParser parser) {
		this.parser = parser;
	}

	public void setResolver(IPadFileResolver resolver) {
		this.resolver = resolver;
	}

	public void setEditor(CDSTextEditor editor) {
		this.editor = editor;
	}

}
