/*
 * Runs as a system state job that marks a SAP system relevant or not relevant, depending on
 * whether the configured feature reaches the configured version. cloneWithSystem attaches the
 * feature set for the clone's system and component, and run reads that set, so run depends on the
 * clone step having set it.
 */
package com.sap.ndb.studio.tools.common.versionconfiguration;

import com.sap.ndb.studio.datamodel.ISAPSystem;
import com.sap.ndb.studio.tools.common.hana.nature.SystemState;
import com.sap.ndb.studio.tools.common.hana.nature.SystemStateJob;

import org.eclipse.core.runtime.IProgressMonitor;
import org.eclipse.core.runtime.IStatus;
import org.eclipse.core.runtime.Status;

public class MFeatureJob extends SystemStateJob {

	private String compnentName;
	private String featureName;
	private Float version;
	private ISupportedFeatures supportedFeatures;
	private final static String M_FEATURE_JOB = "M_FEATURE Job";

	public MFeatureJob(String aCompnentName, String aFeatureName, Float aVersion) {
		super(M_FEATURE_JOB);
		compnentName = aCompnentName;
		featureName = aFeatureName;
		version = aVersion;
	}

	@Override
	protected SystemStateJob cloneWithSystem(ISAPSystem aSapSystem) throws CloneNotSupportedException {
		SystemStateJob res = super.cloneWithSystem(aSapSystem);
		MFeatureJob mclonedfeaturejob = ((MFeatureJob)res);
		// The factory may build the feature set here and query the server on first use for this
		// system and component.
		mclonedfeaturejob.setSupportedFeatures(FeaturesFactorySingelton.getInstance(aSapSystem, compnentName));
		return mclonedfeaturejob;
	}

	@Override
	protected IStatus run(IProgressMonitor monitor) {

		String msg = null;

		// With an empty feature map, meaning no server connection, this yields true, so the system
		// is marked relevant.
		boolean isSupport = supportedFeatures.isFeatureSupportedForVersion(featureName, version);
		if (isSupport) {
			setSapSystemState(SystemState.RELEVANT);
			msg = "Job: " + getName() + " is relevant";
		} else {
			setSapSystemState(SystemState.NOT_RELEVANT);
			msg = "Job: " + getName() + " is not relevant";
		}
		// Severity, plugin and code come from the inherited iStatus. Only the message reflects the
		// outcome.
		return new Status(iStatus.getSeverity(), iStatus.getPlugin(), iStatus.getCode(), msg, null);

	}

	public ISupportedFeatures getSupportedFeatures() {
		return supportedFeatures;
	}

	public void setSupportedFeatures(ISupportedFeatures m_supportedFeatures) {
		this.supportedFeatures = m_supportedFeatures;
	}

}
