/*
 * Builds the list of available updates for one system: it first assembles a ClusterSystem model of
 * the system's components, then passes it to the SMP updates detector's scanForPatches. With
 * detection on, the model returned by SystemDetector is merged with a template of all known
 * components, loaded from an XML resource beside this class, so components the system lacks appear
 * with status NOTINSTALLED. With detection off, the template alone is used and every component is
 * marked NOTDETECTED. Components whose PPMS number is a key of the correlation map are taken out
 * of their feature and collected in a separate list that goes to the scan with the model.
 * Collaborators are created lazily unless injected through the setters.
 */
package com.sap.ndb.studio.lcm.upd.ui.internal.chkupd.detect;

import com.sap.lm.hana.updateui.util.misc.Closer;
import com.sap.ndb.studio.common.BaseCredentials;
import com.sap.ndb.studio.datamodel.ISAPSystem;
import com.sap.ndb.studio.lcm.upd.ui.hostcontrol.InvalidHostControlCredentialsException;
import com.sap.ndb.studio.lcm.upd.ui.hostcontrol.SAPHostControlException;
import com.sap.ndb.studio.lcm.upd.ui.internal.chkupd.download.DownloadConfiguration;
import com.sap.ndb.studio.lcm.upd.ui.internal.chkupd.model.ApplicationSystemInstance;
import com.sap.ndb.studio.lcm.upd.ui.internal.chkupd.model.AvailableComponentUpdates;
import com.sap.ndb.studio.lcm.upd.ui.internal.chkupd.model.COMPONENT_STATUS;
import com.sap.ndb.studio.lcm.upd.ui.internal.chkupd.model.ClusterSystem;
import com.sap.ndb.studio.lcm.upd.ui.internal.chkupd.model.OperatingSystem;
import com.sap.ndb.studio.lcm.upd.ui.internal.chkupd.model.Product;
import com.sap.ndb.studio.lcm.upd.ui.internal.chkupd.model.SoftwareComponent;
import com.sap.ndb.studio.lcm.upd.ui.internal.chkupd.model.SoftwareFeature;
import com.sap.ndb.studio.lcm.upd.ui.internal.chkupd.repo.license.LicenseDetector;
import com.sap.ndb.studio.lcm.upd.ui.internal.chkupd.smp.progress.ProgressObserverIF;
import com.sap.ndb.studio.lcm.upd.ui.internal.i18n.Messages;

import java.io.BufferedReader;
import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.io.Reader;
import java.io.StringWriter;
import java.io.Writer;
import java.text.MessageFormat;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

public class AvailableUpdatesDetector {

	private SystemDetector systemDetector;

	private LicenseDetector licenseDetector;

	private SMPUpdatesDetector smpDetector;

	// Maps a component PPMS number to the PPMS number of its correlated component
	private HashMap<String, String> componentPpmsCorrelations;

	/**
	 * Each key is the PPMS number of a correlated component and each value the number it is
	 * matched against; only key membership decides whether a component is pulled out of its
	 * feature.
	 */
	public AvailableUpdatesDetector() {
		componentPpmsCorrelations = new HashMap<String, String>();

		componentPpmsCorrelations.put("73554900100200000585", "01200615320200017791");
		componentPpmsCorrelations.put("67838200100200018473", "01200314690200011329");
	}

	/**
	 * Fills a fresh correlatedComponents list during model building and hands it to scanForPatches
	 * with the model; returns null if the observer reports cancellation after the first step.
	 */
	public List<AvailableComponentUpdates> getAvailableUpdates(ISAPSystem sapSystem, BaseCredentials sidAdminCredentials,
			DownloadConfiguration smpConfiguration, boolean detectComponents, ProgressObserverIF progressObserver) throws DetectionException,
			InvalidHostControlCredentialsException, SAPHostControlException {

		String sid = sapSystem.getSystemName();
		String hostName = sapSystem.getHostName();

		// Detect installed components
		String progressMessage = MessageFormat.format(Messages.DETECT_INSTALLED_COMPONENT_XMSG, sid, hostName);
		// Progress is reported out of 4 steps; only steps 0 and 1 are set here.
		progressObserver.setProgress(0, 4);
		progressObserver.setProgressText(progressMessage);
		List<SoftwareComponent> correlatedComponents = new ArrayList<SoftwareComponent>();
		ClusterSystem clusterSystem = null;
		// The template path still needs the license detector to supply the system number, whereas
		// the detection path reads it from the live system.
		if (detectComponents) {
			clusterSystem = detectInstalledComponents(sid, hostName, sidAdminCredentials, correlatedComponents);
		} else {
			// No detection: assume all known components
			clusterSystem = getAllComponentsWithoutDetection(sapSystem, correlatedComponents);
		}
		// Cancellation is checked only between the two phases, so a cancel during the SMP scan
		// still returns its result.
		if (progressObserver.isCanceled()) {
			return null;
		}

		// Search for available updates in the SMP
		progressMessage = Messages.SCAN_SMP_BEGIN_XMSG;
		progressObserver.setProgressText(progressMessage);
		progressObserver.setProgress(1, 4);
		List<AvailableComponentUpdates> scanForPatches = getSmpDetector().scanForPatches(clusterSystem, smpConfiguration, correlatedComponents);

		progressObserver.setProgress(1, 4);

		return scanForPatches;
	}

	public void setSystemDetector(SystemDetector systemDetector) {
		this.systemDetector = systemDetector;
	}

	public void setLicenseDetector(LicenseDetector licenseDetector) {
		this.licenseDetector = licenseDetector;
	}

	public void setSmpDetector(SMPUpdatesDetector smpDetector) {
		this.smpDetector = smpDetector;
	}

	/**
	 * Lazy default so callers and tests may inject a detector through the setter before the first
	 * call; once created, the instance is reused.
	 */
	SystemDetector getSystemDetector() {
		if (systemDetector == null) {
			systemDetector = new SystemDetector();
		}
		return systemDetector;
	}

	SMPUpdatesDetector getSmpDetector() {
		if (smpDetector == null) {
			smpDetector = new SMPUpdatesDetector();
		}
		return smpDetector;
	}

	LicenseDetector getLicenseDetector() {
		if (licenseDetector == null) {
			licenseDetector = new LicenseDetector();
		}
		return licenseDetector;
	}

	/**
	 * A new parser is created on every call, so no parser state carries over between loads.
	 */
	LandscapeDescriptionParser getLandscapeDescriptionParser() {
		LandscapeDescriptionParser landscapeDescriptionParser = new LandscapeDescriptionParser();
		return landscapeDescriptionParser;
	}

	/**
	 * Order matters: the template is adjusted (host, sid, OS, status, parent product) before
	 * merging, because template objects are then added directly into the detected tree and must
	 * already carry the installed system's values.
	 */
	ClusterSystem detectInstalledComponents(String sid, String hostName, BaseCredentials sidAdminCredentials,
			List<SoftwareComponent> correlatedComponents) throws DetectionException, InvalidHostControlCredentialsException,
			SAPHostControlException {
		// Detect installed products
		ClusterSystem clusterSystem = getSystemDetector().getSystemDetails(sid, hostName, sidAdminCredentials);

		// Add optional features that are not installed
		ClusterSystem optionalComponentsSystem = getAllComponentsSystem();
		adjustNotInstalledcomponents(clusterSystem, optionalComponentsSystem);

		// Added detected and Not Installed components
		addNotInstalledComponents(clusterSystem, optionalComponentsSystem, correlatedComponents);
		return clusterSystem;
	}

	/**
	 * Returns a system definition on the basis of the allCoreComponentsDescription.xml resource next to this class.
	 * 
	 * @return ClusterSystem
	 * @throws DetectionException
	 */
	private ClusterSystem getAllComponentsSystem() throws DetectionException {
		String allComponentsDescription;
		try {
			// Read afresh on each call, so each caller gets its own template tree to mutate
			// without affecting other calls.
			allComponentsDescription = getResourceAsString(AvailableUpdatesDetector.class, "allCoreComponentsDescription.xml");
		} catch (IOException e) {
			throw new DetectionException(e);
		}
		ClusterSystem allComponentsSystem = getLandscapeDescriptionParser().loadLandscapeDescription(allComponentsDescription);
		return allComponentsSystem;
	}

	/**
	 * Builds the model purely from the template, filling host and sid from the given system on
	 * every instance.
	 */
	private ClusterSystem getAllComponentsWithoutDetection(ISAPSystem sapSystem, List<SoftwareComponent> correlatedComponents)
			throws DetectionException {
		String sid = sapSystem.getSystemName();
		String hostName = sapSystem.getHostName();
		ClusterSystem system = getAllComponentsSystem();

		// The template carries no system number, so it is read through the license detector and
		// set on the NewDb system.
		String readSystemNumber = getLicenseDetector().readSystemNumber(sapSystem);
		system.getNewDbSystem().setSystemNumber(readSystemNumber);
		List<ApplicationSystemInstance> systemInstances = system.getApplicationSystemInstances();
		for (ApplicationSystemInstance systemInstance : systemInstances) {
			systemInstance.getComputerSystem().setHost(hostName);
			systemInstance.setSid(sid);
			List<Product> products = systemInstance.getInstalledProducts();
			for (Product product : products) {
				List<SoftwareFeature> features = product.getSoftwareFeatures();
				for (SoftwareFeature feature : features) {
					List<SoftwareComponent> newComponents = new ArrayList<SoftwareComponent>();
					List<SoftwareComponent> components = feature.getSoftwareComponents();
					for (SoftwareComponent component : components) {
						// Status is set before the correlation split, so components moved into
						// correlatedComponents are also marked NOTDETECTED.
						component.setComponentStatus(COMPONENT_STATUS.NOTDETECTED);
						if (!componentPpmsCorrelations.containsKey(component.getPpmsNumber())) {
							newComponents.add(component);
						} else {
							// Treat correlated components outside any Software Features hierarchy
							correlatedComponents.add(component);
						}
					}
					// The feature's list is replaced, not edited in place, so only non-correlated
					// components stay in the hierarchy.
					feature.setSoftwareComponents(newComponents);
				}
			}
		}
		return system;
	}

	/**
	 * Picks the OS to stamp on template components: first the first component of the first feature
	 * of getHANAProduct, then the first component found anywhere in the instances, and LINUXX86_64
	 * if there is none.
	 */
	private OperatingSystem getHanaSystemOS(ClusterSystem installedSystem) {
		List<SoftwareFeature> softwareFeatures = installedSystem.getHANAProduct().getSoftwareFeatures();

		// Only this first lookup guards against null lists; the fallback loops assume non-null
		// lists.
		if (softwareFeatures != null && softwareFeatures.size() > 0) {
			List<SoftwareComponent> softwareComponents = softwareFeatures.get(0).getSoftwareComponents();
			if (softwareComponents != null && softwareComponents.size() > 0) {
				return softwareComponents.get(0).getOperatingSystem();
			}
		}

		List<ApplicationSystemInstance> installedSystemInstances = installedSystem.getApplicationSystemInstances();

		for (ApplicationSystemInstance installedInstance : installedSystemInstances) {
			List<Product> installedProducts = installedInstance.getInstalledProducts();
			for (Product installedProduct : installedProducts) {
				List<SoftwareFeature> installedFeatures = installedProduct.getSoftwareFeatures();
				for (SoftwareFeature installedFeature : installedFeatures) {
					List<SoftwareComponent> installedComponents = installedFeature.getSoftwareComponents();
					for (SoftwareComponent installedComponent : installedComponents) {
						// Returns on the first component reached, so the loops serve only to skip
						// empty instances, products and features.
						return installedComponent.getOperatingSystem();
					}
				}
			}
		}

		return OperatingSystem.LINUXX86_64;
	}

	/**
	 * Rewrites every template instance, feature and component so they look like part of the
	 * installed system before merging.
	 */
	private void adjustNotInstalledcomponents(ClusterSystem installedSystem, ClusterSystem optionalComponentsSystem) {

		// Host and sid come from the NewDb system of the detected model and are copied to every
		// template instance.
		String hostName = installedSystem.getNewDbSystem().getHost();
		String sid = installedSystem.getNewDbSystem().getSid();

		OperatingSystem hanaSystemOS = getHanaSystemOS(installedSystem);

		List<ApplicationSystemInstance> optionalSystemInstances = optionalComponentsSystem.getApplicationSystemInstances();
		for (ApplicationSystemInstance optionalInstance : optionalSystemInstances) {

			// fix the Instance properties
			optionalInstance.getComputerSystem().setHost(hostName);
			optionalInstance.setSid(sid);

			List<Product> optionalProducts = optionalInstance.getInstalledProducts();
			for (Product optionalProduct : optionalProducts) {

				List<SoftwareFeature> optionalFeatures = optionalProduct.getSoftwareFeatures();
				for (SoftwareFeature optionalFeature : optionalFeatures) {

					// fix the parent product of the feature
					optionalFeature.setProduct(installedSystem.getHANAProduct());

					List<SoftwareComponent> optionalComponents = optionalFeature.getSoftwareComponents();
					for (SoftwareComponent optionalComponent : optionalComponents) {

						// Every template component starts as NOTINSTALLED; those matching an
						// installed component are not added during merging, so the status only
						// shows on those that are.
						optionalComponent.setComponentStatus(COMPONENT_STATUS.NOTINSTALLED);
						optionalComponent.setOperatingSystem(hanaSystemOS);
					}
				}
			}
		}
	}

	/**
	 * Same split as in the no-detection path, but statuses are left unchanged; used when a whole
	 * template instance is added.
	 */
	private void mergeCorrelatedComponents(ApplicationSystemInstance optionalInstance, List<SoftwareComponent> correlatedComponents) {

		List<Product> optionalProducts = optionalInstance.getInstalledProducts();
		for (Product optionalProduct : optionalProducts) {

			List<SoftwareFeature> optionalFeatures = optionalProduct.getSoftwareFeatures();
			for (SoftwareFeature optionalFeature : optionalFeatures) {
				List<SoftwareComponent> mergedComponents = new ArrayList<SoftwareComponent>();

				List<SoftwareComponent> optionalComponents = optionalFeature.getSoftwareComponents();
				for (SoftwareComponent optionalComponent : optionalComponents) {
					if (!componentPpmsCorrelations.containsKey(optionalComponent.getPpmsNumber())) {
						mergedComponents.add(optionalComponent);
					} else {
						// Treat correlated components outside any Software Features hierarchy
						correlatedComponents.add(optionalComponent);
					}
				}
				// Replacing the list removes correlated components from the feature even when none
				// were found.
				optionalFeature.setSoftwareComponents(mergedComponents);
			}
		}
	}

	/**
	 * Adds the Not installed components to the cluster system we have. This manipulates the cluster system passed to the method.
	 * 
	 * @param installedSystem
	 * @param optionalComponentsSystem
	 */
	private void addNotInstalledComponents(ClusterSystem installedSystem, ClusterSystem optionalComponentsSystem, List<SoftwareComponent> correlatedComponents) {

		List<ApplicationSystemInstance> installedInstances = installedSystem.getApplicationSystemInstances();
		List<ApplicationSystemInstance> optionalSystemInstances = optionalComponentsSystem.getApplicationSystemInstances();
		for (ApplicationSystemInstance optionalInstance : optionalSystemInstances) {
			ApplicationSystemInstance foundASI = null;
			for (ApplicationSystemInstance installedInstance : installedInstances) {

				// Instances, products and features are matched with equals, so matching depends on
				// those classes' equals implementations.
				if (installedInstance.equals(optionalInstance)) {
					foundASI = installedInstance;
					break;
				}
			}

			// Instance not found, add the instance
			if (foundASI == null) {
				// Correlated components are stripped only when a whole instance is added; a
				// product or feature added during deeper merging is added as is.
				mergeCorrelatedComponents(optionalInstance, correlatedComponents);
				installedInstances.add(optionalInstance);
			} else {
				// A matching instance is merged product by product, then feature by feature, down
				// to components.
				mergeApplicationInstances(foundASI, optionalInstance, correlatedComponents);
			}
		}
	}

	/**
	 * Adds template products absent from the installed instance and merges matching ones.
	 */
	private void mergeApplicationInstances(ApplicationSystemInstance installedInstance, ApplicationSystemInstance optionalInstance,
			List<SoftwareComponent> correlatedComponents) {

		List<Product> installedProducts = installedInstance.getInstalledProducts();
		List<Product> optionalProducts = optionalInstance.getInstalledProducts();
		for (Product optionalProduct : optionalProducts) {
			Product foundProduct = null;
			for (Product installedProduct : installedProducts) {
				if (installedProduct.equals(optionalProduct)) {
					foundProduct = installedProduct;
					break;
				}
			}

			if (foundProduct == null) {
				installedProducts.add(optionalProduct);
			} else {
				mergeProducts(foundProduct, optionalProduct, correlatedComponents);
			}
		}

	}

	/**
	 * Adds template features absent from the installed product and merges matching ones.
	 */
	private void mergeProducts(Product installedProduct, Product optionalProduct, List<SoftwareComponent> correlatedComponents) {
		List<SoftwareFeature> installedFeatures = installedProduct.getSoftwareFeatures();
		List<SoftwareFeature> optionalFeatures = optionalProduct.getSoftwareFeatures();
		for (SoftwareFeature optionalFeature : optionalFeatures) {
			SoftwareFeature foundSF = null;
			for (SoftwareFeature installedFeature : installedFeatures) {
				if (installedFeature.equals(optionalFeature)) {
					foundSF = installedFeature;
					break;
				}
			}

			if (foundSF == null) {
				installedFeatures.add(optionalFeature);
			} else {
				mergeFeatures(foundSF, optionalFeature, correlatedComponents);
			}
		}
	}

	/**
	 * Compares each template component with each installed one in three ways: equal PPMS numbers,
	 * the template number mapped through the correlation map, or the installed number mapped. With
	 * K mapped to V and installed [V], K fails the direct test, is flagged correlated, and its
	 * mapped V matches, so it goes to correlatedComponents. With X mapped to P and installed [X],
	 * template P matches through X's mapping and nothing is added.
	 */
	private void mergeFeatures(SoftwareFeature installedFeature, SoftwareFeature optionalFeature, List<SoftwareComponent> correlatedComponents) {
		List<SoftwareComponent> installedComponents = installedFeature.getSoftwareComponents();
		List<SoftwareComponent> optionalComponents = optionalFeature.getSoftwareComponents();
		boolean isCorrelatedComponent = false;
		for (SoftwareComponent optionalComponent : optionalComponents) {

			// Reset per template component; if the installed list is empty the inner loop never
			// runs, so the flag stays false and the component is added to the feature even when
			// correlated.
			isCorrelatedComponent = false;
			boolean foundComponent = false;
			for (SoftwareComponent installedComponent : installedComponents) {

				// A direct match breaks before the flag is updated: with installed [K] alone,
				// template K is found with the flag false and is neither added nor collected.
				if (optionalComponent.getPpmsNumber().equals(installedComponent.getPpmsNumber())) {
					foundComponent = true;
					break;
				}

				// The flag reflects the last installed component visited; it is true whenever the
				// template number is a map key and at least one comparison got past the direct
				// test.
				isCorrelatedComponent = false;
				String optionalComponentPpms = optionalComponent.getPpmsNumber();
				if (componentPpmsCorrelations.containsKey(optionalComponentPpms)) {
					// Use the ppms number of the correlation of the optional component
					optionalComponentPpms = componentPpmsCorrelations.get(optionalComponentPpms);
					isCorrelatedComponent = true;
				}

				// A template component matches here only when its number is a map key and the
				// mapped value equals the installed number.
				if (optionalComponentPpms.equals(installedComponent.getPpmsNumber())) {
					foundComponent = true;
					break;
				}

				String installedComponentPpms = installedComponent.getPpmsNumber();
				if (componentPpmsCorrelations.containsKey(installedComponentPpms)) {
					// Use the ppms number of the correlation in the installed components
					installedComponentPpms = componentPpmsCorrelations.get(installedComponentPpms);
				}
				// Covers the reverse direction: an installed correlated component whose mapped
				// value equals the template number.
				if (installedComponentPpms.equals(optionalComponent.getPpmsNumber())) {
					foundComponent = true;
					break;
				}

			}

			// Correlated components are collected even when found, and their flag takes priority
			// over adding, so they never enter the feature list here.
			if (isCorrelatedComponent) {
				correlatedComponents.add(optionalComponent);
			} else if (!foundComponent) {
				installedComponents.add(optionalComponent);
			}
		}
	}

	/**
	 * Resolves resourceName relative to the class's package through Class.getResourceAsStream and
	 * returns null when no such resource exists.
	 */
	private String getResourceAsString(Class clazz, String resourceName) throws IOException {

		InputStream is = clazz.getResourceAsStream(resourceName);

		if (is != null) {
			Writer writer = new StringWriter();
			char[] buffer = new char[1024];
			try {
				// Bytes are decoded as UTF-8 and copied in 1024-char chunks until read returns -1.
				Reader reader = new BufferedReader(new InputStreamReader(is, "UTF-8"));
				int n;
				while ((n = reader.read(buffer)) != -1) {
					writer.write(buffer, 0, n);
				}
			} finally {
				// Closing the underlying stream in finally releases it even when reading throws.
				Closer.close(is);
			}
			return writer.toString();
		}

		return null;
	}
}
