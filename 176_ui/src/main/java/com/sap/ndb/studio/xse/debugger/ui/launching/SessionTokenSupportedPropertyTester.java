package com.sap.ndb.studio.xse.debugger.ui.launching;

import com.sap.ndb.studio.datamodel.ISAPSystem;
import com.sap.ndb.studio.tools.common.versionconfiguration.FeaturesFactorySingelton;
import com.sap.ndb.studio.tools.common.versionconfiguration.ISupportedFeatures;
import com.sap.ndb.studio.xse.debugger.core.XSDBGRepositoryUtil;

import org.eclipse.core.expressions.PropertyTester;
import org.eclipse.core.resources.IFile;
import org.eclipse.ui.IFileEditorInput;

/**
 * This class tests whether selected item connected system supports session token.
 */
public class SessionTokenSupportedPropertyTester extends PropertyTester {
	@Override
	public boolean test(Object receiver, String property, Object[] args, Object expectedValue) {
		// This returns null unless the receiver is an IFile or an IFileEditorInput.
		IFile selectedFile = getFile(receiver);

		if (null == receiver) {
			return false;
		}

		if (property.equals("isSessionTokenSupported")) {
			// Despite its name, isSystemLogged here tests session-token support through the
			// debugger feature version, not the login state.
			return isSystemLogged(selectedFile);
		}
		return false;
	}

	/**
	 * Get file from receiver.
	 *
	 * @param receiver
	 *            an object that will be checked.
	 *
	 * @return {@link IFile}
	 */
	private IFile getFile(Object receiver) {
		IFile selectedFile = null;

		if (receiver instanceof IFile) {
			selectedFile = (IFile) receiver;
		}

		if (receiver instanceof IFileEditorInput) {
			selectedFile = ((IFileEditorInput) receiver).getFile();
		}

		return selectedFile;
	}

	/**
	 * Check if selected system is supports session token.
	 *
	 * @param selectedFile
	 *            file of selected item that will be checked.
	 *
	 * @return boolean value.
	 */
	private boolean isSystemLogged(IFile selectedFile) {
		XSDBGRepositoryUtil instance = XSDBGRepositoryUtil.getInstance();
		ISAPSystem sapSystem = instance.getSAPSystem(selectedFile);
		// Without a resolvable system there is no feature version to ask for, so the result is
		// false.
		if (null != sapSystem) {
			ISupportedFeatures supportedFeatures = FeaturesFactorySingelton.getInstance(sapSystem,
			        "'XS'");
			// The sentinel is compared first so an unreachable server reads as unsupported
			// whatever its numeric value. For example, 1.0 or 1.5 give true and 0.9 gives false.
			float featureVer = supportedFeatures.getSupportedFeatureVersion("DEBUGGER");
			// session token needs debugger feature version 1.0 or higher
			if (featureVer != ISupportedFeatures.NO_CONNECTION_TO_SERVER.floatValue()
			        && featureVer >= 1.0F) {
				return true;
			}
			return false;
		}

		return false;
	}
}
