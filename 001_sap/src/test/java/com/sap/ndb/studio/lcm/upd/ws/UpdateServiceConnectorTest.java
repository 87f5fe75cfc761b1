/*
 * Builds a connector through the factory and checks the exceptions two of its calls raise. The web
 * service client is overridden. A dynamic proxy answers as the service: getTransientStatus returns
 * a status that finished with errors, and every other method throws a WebServiceException.
 * failedStatus and cause assemble that status from the web service types, including a list of
 * causes and a log-file attribute. The order is: install the overriding factory as the shared
 * instance, create the connector, make the calls, then reset the factory after the test.
 */
package com.sap.ndb.studio.lcm.upd.ws;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertSame;
import static org.junit.jupiter.api.Assertions.assertThrows;

import com.sap.lm.hana.updatewebservice.api.OperationType;
import com.sap.lm.hana.updatewebservice.api.UpdateExceptionEnum;
import com.sap.lm.hana.updatewebservice.api.WebProgressAndStatusObserver;
import com.sap.lm.hana.updatewebservice.api.WebProgressInfo;
import com.sap.lm.hana.updatewebservice.api.WebUpdateExceptionInfo;
import com.sap.lm.hana.updatewebservice.impl.HanaUpdateWebService;
import com.sap.ndb.studio.lcm.upd.ws.types.ISessionInfo;
import com.sap.ndb.studio.lcm.upd.ws.types.factories.SapAdminCredentialsFactory;
import com.sap.ndb.studio.lcm.upd.ws.types.factories.SessionInfoFactory;
import com.sap.ndb.studio.lcm.upd.ws.types.factories.UpdateSettingsFactory;

import java.lang.reflect.Proxy;
import java.util.Locale;

import javax.xml.ws.WebServiceException;

import org.junit.jupiter.api.AfterEach;
import org.junit.jupiter.api.Test;

/**
 * The connector built by the factory turns the update service's answers into the UI's types: a
 * failed operation becomes a keyed SUMServerException with the joined messages and the log file,
 * and an unreachable service becomes UPDATE_SERVICE_NOT_REACHABLE_EXCEPTION. The remote service is
 * replaced by an in-process answerer.
 */
class UpdateServiceConnectorTest {

	/**
	 * Runs after each test. It puts null back as the factory instance so that the overriding
	 * factory installed below is not seen by later tests.
	 */
	@AfterEach
	void resetFactory() {
		UpdateServiceConnectorFactory.setInstance(null);
	}

	@Test
	void failedOperationAndUnreachableServiceBecomeKeyedExceptions() {
		WebProgressAndStatusObserver status = failedStatus();
		// getTransientStatus returns the prepared status. Every other method throws
		// WebServiceException("connection refused"), which drives the unreachable-service check
		// further down.
		HanaUpdateWebService service = (HanaUpdateWebService) Proxy.newProxyInstance(
				HanaUpdateWebService.class.getClassLoader(), new Class<?>[] { HanaUpdateWebService.class },
				(proxy, method, args) -> {
					if ("getTransientStatus".equals(method.getName())) {
						return status;
					}
					throw new WebServiceException("connection refused");
				});
		// createWsClient ignores its configuration argument and returns the proxy whatever
		// configuration is passed.
		UpdateServiceConnectorFactory.setInstance(new UpdateServiceConnectorFactory() {
			@Override
			protected HanaUpdateWebService createWsClient(IUpdateServiceConfiguration pServiceConfiguration) {
				return service;
			}
		});
		// Every method of this configuration proxy returns null. It only has to exist, because the
		// overriding createWsClient does not read it.
		IUpdateServiceConfiguration config = (IUpdateServiceConfiguration) Proxy.newProxyInstance(
				IUpdateServiceConfiguration.class.getClassLoader(), new Class<?>[] { IUpdateServiceConfiguration.class },
				(proxy, method, args) -> null);
		IUpdateServiceConnector connector = UpdateServiceConnectorFactory.getInstance().createUpdateServiceConnector(config);
		ISessionInfo session = SessionInfoFactory.createSessionInfo(
				SapAdminCredentialsFactory.createSapAdminCredentials("sapadm", "secret", "hana-host"),
				UpdateSettingsFactory.createUpdateSettings(Locale.ENGLISH), "S-1");

		// Expected: the service's SMP_AUTHENTICATION_EXCEPTION maps to the key of the same name.
		// The message lists the causes last to first and then the main text. The cause whose text
		// is "No exception message available" does not appear in it.
		SUMServerException failed = assertThrows(SUMServerException.class, () -> connector.getTransientStatus(session));
		assertSame(HanaConnectivityErrorKey.SMP_AUTHENTICATION_EXCEPTION, failed.getErrorKey());
		// The parts of the expected message are joined by the platform line separator, not by a
		// fixed newline.
		String nl = System.getProperty("line.separator");
		assertEquals("second cause" + nl + "first cause" + nl + "login to SMP failed", failed.getMessage());
		// The log file name comes from the logFileName entry of the exception's attributes.
		assertEquals("update.log", failed.getLogFileName());
		// The status info carried by the exception points back to this same exception.
		assertSame(failed, failed.getStatusInfo().getException());

		// Any call other than getTransientStatus makes the proxy throw. This call must therefore
		// surface as a HanaConnectivityException that keeps the proxy's message.
		HanaConnectivityException unreachable = assertThrows(HanaConnectivityException.class,
				connector::getGuiRepositoryRelativePath);
		assertSame(HanaConnectivityErrorKey.UPDATE_SERVICE_NOT_REACHABLE_EXCEPTION, unreachable.getErrorKey());
		assertEquals("connection refused", unreachable.getMessage());
	}

	private static WebProgressAndStatusObserver failedStatus() {
		WebUpdateExceptionInfo info = new WebUpdateExceptionInfo();
		info.setUpdateExceptionEnum(UpdateExceptionEnum.SMP_AUTHENTICATION_EXCEPTION);
		info.setExceptionMsgText("login to SMP failed");
		info.getCausingExceptionsList().add(cause("first cause"));
		info.getCausingExceptionsList().add(cause("second cause"));
		// This third cause carries the text that the expected message leaves out.
		info.getCausingExceptionsList().add(cause("No exception message available"));
		WebUpdateExceptionInfo.Attributes attributes = new WebUpdateExceptionInfo.Attributes();
		WebUpdateExceptionInfo.Attributes.Entry entry = new WebUpdateExceptionInfo.Attributes.Entry();
		entry.setKey("logFileName");
		entry.setValue("update.log");
		attributes.getEntry().add(entry);
		info.setAttributes(attributes);

		// These progress values only fill out the status; the assertions above do not check them.
		WebProgressInfo progress = new WebProgressInfo();
		progress.setCurrentProgressStep(2);
		progress.setMaximumNumberOfProgressSteps(5);
		progress.setDescription("download");
		WebProgressAndStatusObserver status = new WebProgressAndStatusObserver();
		status.setOperationType(OperationType.DOWNLOAD);
		status.setIsRunning(false);
		status.setHasFinishedWithErrors(true);
		status.setWebProgressInfo(progress);
		status.setWebUpdateExceptionInfo(info);
		return status;
	}

	private static WebUpdateExceptionInfo cause(String text) {
		WebUpdateExceptionInfo cause = new WebUpdateExceptionInfo();
		cause.setExceptionMsgText(text);
		return cause;
	}
}
