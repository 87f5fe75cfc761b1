package com.sap.ndb.studio.sqlscript.procedure.template.xml.handlers;

import com.sap.ndb.studio.datamodel.ISAPSystem;
import com.sap.ndb.studio.sql.editor.xmlhandlers.IXmlFileProperties;
import com.sap.ndb.studio.sql.parser.api.Dialect;
import com.sap.ndb.studio.sqlscript.procedure.xmlhandlers.ProcedureXmlParser;

import java.io.File;
import java.util.List;

import org.eclipse.core.resources.IFile;
import org.eclipse.core.runtime.IPath;
import org.w3c.dom.Element;

/**
 * Reads procedure template files: a procedure file whose name comes from its description and
 * which lists its template parameters as {@code <templateParameter name="..."/>} elements.
 */
public class ProcedureTemplateXmlParser extends ProcedureXmlParser {

	/** The attribute holding a template parameter's name. */
	public static final String ATTRIBUTE_NAME = "name"; //$NON-NLS-1$

	/** The attribute of the descriptions element holding the template's name. */
	private static final String ATTRIBUTE_DEFAULT_DESCRIPTION = "defaultDescription"; //$NON-NLS-1$

	public ProcedureTemplateXmlParser(ISAPSystem sapSystem, Dialect dialect) {
		super(sapSystem, dialect);
	}

	@Override
	protected IXmlFileProperties createProcedureParameters() {
		return new XmlProcedureTemplateParameters();
	}

	/**
	 * Adds the name of one template parameter element.
	 */
	@Override
	protected void getTempalteParametrs(Element fstElmnt, IXmlFileProperties scriptProperties) {
		String name = formatEscapeCodesToString(fstElmnt.getAttribute(ATTRIBUTE_NAME));
		if (name != null && !name.isEmpty()) {
			scriptProperties.addTemplateParameters(name);
		}
	}

	/**
	 * The template's description, which also serves as its name.
	 */
	@Override
	protected String getDescriptionParams(Element fstElmnt, IXmlFileProperties scriptProperties) {
		String description = formatEscapeCodesToString(fstElmnt.getAttribute(ATTRIBUTE_DEFAULT_DESCRIPTION));
		scriptProperties.setFileDescription(description);
		return description;
	}

	/**
	 * The template parameter names of the given template file; null when the file has no location
	 * or cannot be read as a template.
	 */
	public List<String> getTemplateParametersList(IFile templateFile) {
		if (templateFile == null) {
			return null;
		}
		IPath location = templateFile.getLocation();
		if (location == null) {
			return null;
		}
		IXmlFileProperties properties = parseXMLDocumentFromFile(new File(location.toOSString()));
		if (properties == null) {
			return null;
		}
		return properties.getTemplateParameters();
	}
}
