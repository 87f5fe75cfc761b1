package com.sap.ndb.studio.aflconnector.util;

import com.sap.ndb.studio.aflconnector.AFLConnectorPlugin;
import com.sap.ndb.studio.aflconnector.aflmodel.Procedure;

import java.io.Closeable;
import java.io.IOException;
import java.util.List;

import javax.xml.XMLConstants;
import javax.xml.parsers.DocumentBuilderFactory;
import javax.xml.parsers.ParserConfigurationException;

import org.eclipse.emf.ecore.EObject;
import org.eclipse.emf.ecore.resource.Resource;

/**
 * Helpers shared by the AFL model's PMML reading and writing: a document builder factory that
 * does not reach out for external entities, quiet closing of streams, and finding the procedure
 * among loaded model objects.
 */
public final class AfmUtil {

	private static final String EXTERNAL_GENERAL_ENTITIES = "http://xml.org/sax/features/external-general-entities"; //$NON-NLS-1$

	private static final String EXTERNAL_PARAMETER_ENTITIES = "http://xml.org/sax/features/external-parameter-entities"; //$NON-NLS-1$

	private static final String LOAD_EXTERNAL_DTD = "http://apache.org/xml/features/nonvalidating/load-external-dtd"; //$NON-NLS-1$

	private AfmUtil() {
		// static helpers only
	}

	/**
	 * Returns a new factory with secure processing on and external entities, external DTDs and
	 * XInclude off, so that parsing a .aflpmml file reads nothing but the file. The factory is not
	 * namespace aware, as the helpers' XPath expressions use unprefixed element names.
	 * 
	 * @return the configured factory
	 * @throws ParserConfigurationException
	 *             if the XML implementation does not support secure processing
	 */
	public static DocumentBuilderFactory getSecuredDocumentBuilderFactory() throws ParserConfigurationException {
		DocumentBuilderFactory factory = DocumentBuilderFactory.newInstance();
		factory.setFeature(XMLConstants.FEATURE_SECURE_PROCESSING, true);
		setFeatureIfSupported(factory, EXTERNAL_GENERAL_ENTITIES, false);
		setFeatureIfSupported(factory, EXTERNAL_PARAMETER_ENTITIES, false);
		setFeatureIfSupported(factory, LOAD_EXTERNAL_DTD, false);
		factory.setXIncludeAware(false);
		factory.setExpandEntityReferences(false);
		return factory;
	}

	private static void setFeatureIfSupported(DocumentBuilderFactory factory, String feature, boolean value) {
		try {
			factory.setFeature(feature, value);
		} catch (ParserConfigurationException e) {
			// this parser does not know the feature; secure processing still applies
		}
	}

	/**
	 * Closes the given stream, if any. A failure to close is logged, not thrown, so that it does not
	 * hide the outcome of the work done with the stream.
	 * 
	 * @param closeable
	 *            the stream to close, may be <code>null</code>
	 */
	public static void safeClose(Closeable closeable) {
		if (closeable == null) {
			return;
		}
		try {
			closeable.close();
		} catch (IOException e) {
			if (AFLConnectorPlugin.getLogger() != null) {
				AFLConnectorPlugin.getLogger().log(e.getMessage(), e);
			}
		}
	}

	/**
	 * Returns the first {@link Procedure} in the given list of model objects, as read from a
	 * .aflpmml file.
	 * 
	 * @param objects
	 *            the model objects, may be <code>null</code>
	 * @return the procedure, or <code>null</code> if the list holds none
	 */
	public static Procedure getProcedureFromList(List<? extends EObject> objects) {
		if (objects == null) {
			return null;
		}
		for (EObject object : objects) {
			if (object instanceof Procedure) {
				return (Procedure) object;
			}
		}
		return null;
	}

	/**
	 * Returns the first {@link Procedure} among the top-level contents of the given resource.
	 * 
	 * @param resource
	 *            the AFL model resource, may be <code>null</code>
	 * @return the procedure, or <code>null</code> if the resource holds none
	 */
	public static Procedure getProcedureFromResource(Resource resource) {
		if (resource == null) {
			return null;
		}
		return getProcedureFromList(resource.getContents());
	}
}
