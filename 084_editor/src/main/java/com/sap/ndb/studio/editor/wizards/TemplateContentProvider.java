/*
 * Produces template text for new artifacts, preferring the connected server and falling back to
 * client-side providers registered as OSGi services. Callers pass one or more ArtifactParam
 * objects; generateTemplateContentList first checks whether the system is open and its service
 * version is at least INITIAL_SERVICE_VERSION, then asks the server. If the server is not used or
 * its call fails, every artifact is filled from client providers. Otherwise, only the server
 * entries whose content is null or empty are filled from the client. The client provider
 * references are looked up once and cached in a field.
 */
package com.sap.ndb.studio.editor.wizards;

import com.sap.ndb.studio.datamodel.ISAPSystem;
import com.sap.ndb.studio.editor.HanaEditorPlugin;
import com.sap.ndb.studio.editor.i18n.Messages;
import com.sap.ndb.studio.service.common.interfaces.ServiceCommonException;
import com.sap.ndb.studio.service.common.interfaces.deliveryunit.DeliveryUnitVersionExceptionInvalidVersionFormat;
import com.sap.ndb.studio.service.common.interfaces.project.ArtifactParam;
import com.sap.ndb.studio.service.common.interfaces.project.IProjectTemplate;
import com.sap.ndb.studio.service.common.interfaces.project.InstantiatedArtifact;
import com.sap.ndb.studio.service.common.interfaces.version.IServiceVersion;
import com.sap.ndb.studio.service.common.project.api.ProjectTemplateFactory;
import com.sap.ndb.studio.service.common.version.api.ServiceVersionFactory;

import java.util.ArrayList;
import java.util.Collection;
import java.util.List;

import org.osgi.framework.BundleContext;
import org.osgi.framework.InvalidSyntaxException;
import org.osgi.framework.ServiceReference;

public class TemplateContentProvider implements ITemplateContentProvider {

	// minimum service version that supports getInstantiatedArtifacts()
	protected static final String INITIAL_SERVICE_VERSION = "1.0.5"; //$NON-NLS-1$
	// only client providers that are registered as Equinox services
	private Collection<ServiceReference<IClientTemplateContentProvider>> serviceReferenceList = null;

	@Override
	public String generateTemplateContent(ISAPSystem system, ArtifactParam artifactParam) throws Exception {
		// The single param is wrapped in a list so it takes the same server/client path; the
		// result is the first entry's content, or "" when the list comes back null or empty.
		List<ArtifactParam> artifactParams = new ArrayList<ArtifactParam>();
		artifactParams.add(artifactParam);
		List<InstantiatedArtifact> instantiatedArtifactList = generateTemplateContentList(system, artifactParams);
		if (instantiatedArtifactList != null && instantiatedArtifactList.size() > 0) {
			return instantiatedArtifactList.get(0).getArtifactInstantiatedContent();
		} else {
			return "";
		}
	}

	
	@Override
	public List<InstantiatedArtifact> generateTemplateContentList(ISAPSystem system, List<ArtifactParam> artifactParams) throws Exception {
		
		// A null or empty list is rejected before any server or client lookup happens.
		if (artifactParams == null || artifactParams.size() == 0) {
			throw new Exception(Messages.INVALID_TEMPLATE_PROVIDER_PARAMS_XMSG);
		}

		List<InstantiatedArtifact> instantiatedArtifactListFromServer = null;
		if (isRemoteTemplateSupported(system)) {
			instantiatedArtifactListFromServer = generateTemplateContentListFromServer(system, artifactParams);
		}
		
		// Null here covers both cases: remote templates were not supported, or the server call
		// threw and was logged as a warning inside generateTemplateContentListFromServer.
		if (instantiatedArtifactListFromServer == null ) {
			// server not supporting or call failed
			return generateTemplateContentListFromClient(artifactParams);
		}
		
		// if we reach this point then we have template content from the server side 
		// but some contents might be empty. Let's get the content from the client for those
		List<InstantiatedArtifact> instantiatedArtifactList = new ArrayList<InstantiatedArtifact>();
		// Server results are matched to params by position, so entry i of the server list must
		// belong to artifactParams.get(i).
		for (int i=0; i< artifactParams.size(); i++) {
			String artifactContent = instantiatedArtifactListFromServer.get(i).getArtifactInstantiatedContent();
			// Only missing content is filled in per entry: with two params where the server
			// returns text for the first and "" for the second, only the second is generated on
			// the client.
			if (artifactContent == null || artifactContent.equals("")) {
				artifactContent = generateTemplateContentFromClient(artifactParams.get(i));
			}
			ArtifactParam artifactParam = artifactParams.get(i);
			// A fresh InstantiatedArtifact is built, taking type and subtype from the request
			// param rather than from the server object.
			InstantiatedArtifact instantiatedArtifact = getInstantiatedArtifact(artifactParam.getType(), artifactParam.getSubType(), artifactContent);
			instantiatedArtifactList.add(instantiatedArtifact);
		}
		
		return instantiatedArtifactList;
	}

	private InstantiatedArtifact getInstantiatedArtifact(String type, String subType, String artifactContent) {
		InstantiatedArtifact instantiatedArtifact = new InstantiatedArtifact();
		instantiatedArtifact.setArtifactType(type);
		instantiatedArtifact.setArtifactSubType(subType);
		instantiatedArtifact.setArtifactInstantiatedContent(artifactContent);
		return instantiatedArtifact;
	}
	
	private List<InstantiatedArtifact> generateTemplateContentListFromClient(List<ArtifactParam> artifactParams) {
		List<InstantiatedArtifact> instantiatedArtifactList = new ArrayList<InstantiatedArtifact>();
		for(ArtifactParam artifactParam: artifactParams) {
			String artifactContent = generateTemplateContentFromClient(artifactParam);
			InstantiatedArtifact instantiatedArtifact = getInstantiatedArtifact(artifactParam.getType(), artifactParam.getSubType(), artifactContent);
			instantiatedArtifactList.add(instantiatedArtifact);
		}
		return instantiatedArtifactList;
	}
	
	private Collection<ServiceReference<IClientTemplateContentProvider>> getClientContentProviderServices() {
		// The lookup runs once and is cached; if it throws InvalidSyntaxException the field stays
		// null, so the next call tries again. The null filter matches every registered
		// IClientTemplateContentProvider.
		if (serviceReferenceList == null) {
			BundleContext bundleContext = HanaEditorPlugin.getDefault().getBundle().getBundleContext();
			try {
				serviceReferenceList = bundleContext.getServiceReferences(IClientTemplateContentProvider.class,null);
			} catch (InvalidSyntaxException e) {
				HanaEditorPlugin.getLogger().error(e.getLocalizedMessage());
			}
		}
		
		return serviceReferenceList;
	}
	
	private List<InstantiatedArtifact> generateTemplateContentListFromServer(ISAPSystem system, List<ArtifactParam> artifactParams) {
		
		List<InstantiatedArtifact> instantiatedArtifactTemplateList = null;
		// With a null system no request is made and null is returned, which sends the caller to
		// the client fallback; runtime and service exceptions are logged and also give null.
		if (system != null) {
			try {
				
				IProjectTemplate projectTemplate = ProjectTemplateFactory.getInstance().createProjectTemplate(system);
				instantiatedArtifactTemplateList = projectTemplate.getInstantiatedArtifacts(artifactParams);
				
			} catch (RuntimeException e) {
				handleServerException(Messages.SERVER_TEMPLATE_RETRIEVE_FAILED_XMSG, e);
			}
			 catch (ServiceCommonException e) {
				handleServerException(Messages.SERVER_TEMPLATE_RETRIEVE_FAILED_XMSG, e);
			}
		}
	
	return instantiatedArtifactTemplateList;
	}
	
	protected boolean isRemoteTemplateSupported(ISAPSystem system) {
		// The order of checks matters: the null test guards isOpen, and a closed system is
		// rejected before any service version request is sent.
		if (system != null && isSystemLoggedOn(system) && isServiceVersionSupported(system)) {
			return true;
		} else {
			return false;
		}
	}

	/**
	 * Checks if a system is open
	 */
	protected boolean isSystemLoggedOn(ISAPSystem system) {
		return system.isOpen();
	}
	
	protected boolean isServiceVersionSupported(ISAPSystem system) {
		// Any failure while reading or comparing the service version is logged and treated as
		// unsupported, so templates then come from the client.
		try {
			IServiceVersion serviceVersion = ServiceVersionFactory.getInstance().createServiceVersion(system);
			return serviceVersion.isServiceVersionSupported(INITIAL_SERVICE_VERSION);
		} catch (ServiceCommonException e) {
			handleServerException(Messages.SERVER_TEMPLATE_RETRIEVE_FAILED_XMSG, e);
		} 
		catch (DeliveryUnitVersionExceptionInvalidVersionFormat e) {
			handleServerException(Messages.SERVER_TEMPLATE_RETRIEVE_FAILED_XMSG, e);
		}
		// possible RuntimeException
		catch (RuntimeException e) {
			handleServerException(Messages.SERVER_TEMPLATE_RETRIEVE_FAILED_XMSG, e);
		}
		return false;
	}
	
	protected String generateTemplateContentFromClient(ArtifactParam artifactParam) {
		
		// Stays "" when no registered provider supports the artifact type.
		String templateContent = "";
		BundleContext bundleContext = HanaEditorPlugin.getDefault().getBundle().getBundleContext();
		
		Collection<ServiceReference<IClientTemplateContentProvider>> serviceReferenceList = getClientContentProviderServices();
		// The first provider in the returned order that reports support for the type wins, and
		// later providers are not consulted; references whose service resolves to null are
		// skipped.
		for (ServiceReference<IClientTemplateContentProvider> serviceReference: serviceReferenceList) {
			IClientTemplateContentProvider templateContentProvider = bundleContext.getService(serviceReference);
			if (templateContentProvider != null && templateContentProvider.isArtifactSupported(artifactParam.getType())) {
				templateContent = templateContentProvider.generateTemplateContent(artifactParam);
				break;
			}
		}
		
		return templateContent;
	}
	
	private void handleServerException(String message, Throwable e) {
		// Failures are logged at warning level with the cause attached and never rethrown, so
		// template generation keeps going.
		HanaEditorPlugin.getLogger().warning(message + " " + e.getMessage(), e);
	}
}
