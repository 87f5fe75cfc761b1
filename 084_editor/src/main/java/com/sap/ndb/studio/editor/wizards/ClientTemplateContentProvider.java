package com.sap.ndb.studio.editor.wizards;

import com.sap.ndb.studio.editor.HanaEditorPlugin;
import com.sap.ndb.studio.editor.common.tools.EditorConstants;
import com.sap.ndb.studio.service.common.interfaces.project.ArtifactParam;
import com.sap.ndb.studio.service.common.interfaces.project.TemplateParam;

import java.io.BufferedReader;
import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.net.URL;
import java.util.List;

/**
 * An abstract template content provider that should be adopted by the template content providers for each plug-in.
 * 
 * It provides a generic method to parse a template file that supports simple template parameters which should be in the form of {{templateParameterName}}.
 * 
 *
 */
public abstract class ClientTemplateContentProvider implements IClientTemplateContentProvider {

	protected static final String TEMPLATE_FILE_EXTENSION = "template";
	protected static final String TEMPLATE_PLACEHOLDER_OPEN = "{{";
	protected static final String TEMPLATE_PLACEHOLDER_CLOSE = "}}";

	/**
	 * Generate the template content based on the given artifact type and template parameters.
	 * 
	 * The template content will be read from the template file for the given artifact type and then inject the given template parameters.
	 *
	 */
	@Override
	public String generateTemplateContent(ArtifactParam artifactParam) {

		// The template is looked up from the artifact type plus the optional subtype, so both must
		// match a template file name.
		URL templateURL = getTemplateURL(artifactParam.getType(), artifactParam.getSubType());
		StringBuilder templateContentSB = new StringBuilder();

		if (templateURL != null) {
			try {
				InputStream templateInputStream = templateURL.openStream();
				BufferedReader templateReader = new BufferedReader(new InputStreamReader(templateInputStream));

				String inputLine;

				while ((inputLine = templateReader.readLine()) != null) {
					// Every line, including the last, gets EditorConstants.LINE_SEP, so the result
					// always ends with a separator whatever line endings the file used.
					templateContentSB.append(inputLine + EditorConstants.LINE_SEP);
				}

				templateReader.close();

			} catch (IOException e) {
				// A read error is only logged: the lines read so far still go through parameter
				// injection. A null URL yields empty content.
				HanaEditorPlugin.getLogger().error(e.getMessage());
			}
		}

		return injectTemplateParameters(templateContentSB.toString(), artifactParam.getTemplateParam());
	}

	/**
	 * Inject the given template parameters to the given template.
	 * 
	 */
	private String injectTemplateParameters(String templateContent, List<TemplateParam> templateParams) {

		// no parameter need to be injected - just simply return the content read from the template file
		if (templateParams == null)
			return templateContent;

		// inject the template parameters to the template content
		for (TemplateParam templateParam : templateParams) {
			// String.replace is literal, not regex, and replaces every occurrence. A placeholder
			// with no matching parameter stays in the output unchanged.
			templateContent = templateContent
					.replace(TEMPLATE_PLACEHOLDER_OPEN + templateParam.getName() + TEMPLATE_PLACEHOLDER_CLOSE,
							templateParam.getValue());
		}

		return templateContent;
	}

	private URL getTemplateURL(String artifactType, String artifactSubType) {

		// Example: type "xsjs", subtype "lib" and template path "templates/" give
		// "templates/xsjs-lib.template". Without a subtype this is "templates/xsjs.template".
		String templateFileName = artifactSubType != null ? new StringBuilder(String.valueOf(artifactType)).append("-").append(artifactSubType).toString()
				: artifactType;
		String path = new StringBuilder(String.valueOf(getTemplatePath())).append(templateFileName).append(".").append(TEMPLATE_FILE_EXTENSION).toString();

		URL url = getURL(path);

		return url;
	}

	abstract protected String getTemplatePath();

	abstract protected URL getURL(String templatePath);

	@Override
	abstract public boolean isArtifactSupported(String artifactType);
}
