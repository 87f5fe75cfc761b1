package com.sap.ndb.studio.lcm.upd.ui.internal.chkupd.wizard;

import static org.junit.jupiter.api.Assertions.assertFalse;

import java.lang.reflect.Method;

import org.junit.jupiter.api.Test;

/**
 * An update check that fails with an error (a web service client that cannot be set up) is not a
 * download settings problem: the check ends in its own error dialog rather than a
 * ClassCastException.
 */
class CheckUpdatesControllerTest {

	@Test
	void failureWithAnErrorIsNoDownloadSettingsError() throws Exception {
		CheckUpdatesController controller = new CheckUpdatesController(null, null, null, null);
		Method isSmpConfigurationError = CheckUpdatesController.class.getDeclaredMethod("isSMPConfigurationError", //$NON-NLS-1$
				Throwable.class);
		isSmpConfigurationError.setAccessible(true);
		Throwable failure = new RuntimeException(new ExceptionInInitializerError("no web service runtime")); //$NON-NLS-1$
		assertFalse((Boolean) isSmpConfigurationError.invoke(controller, failure));
	}
}
