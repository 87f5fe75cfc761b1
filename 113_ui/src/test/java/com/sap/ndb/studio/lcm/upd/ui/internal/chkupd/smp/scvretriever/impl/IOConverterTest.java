/*
 * Tests for IOConverter using web service responses that are built by hand and then converted
 * against a list of requested components. requested supplies the one component being asked for,
 * result supplies one result row, and response wraps result rows together with an empty error
 * table. The first test expects the matching row and an error row to be sorted onto the requested
 * component while an unrelated row is dropped. The second test expects a download address that is
 * not a URL to fail the conversion.
 */
package com.sap.ndb.studio.lcm.upd.ui.internal.chkupd.smp.scvretriever.impl;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertThrows;

import com.sap.ndb.studio.lcm.upd.ui.internal.chkupd.smp.scvretriever.Component;
import com.sap.ndb.studio.lcm.upd.ui.internal.chkupd.smp.scvretriever.ComponentResult;
import com.sap.ndb.studio.lcm.upd.ui.internal.chkupd.smp.scvretriever.ErrorCode;
import com.sap.ndb.studio.lcm.upd.ui.internal.chkupd.smp.scvretriever.ErrorComponent;
import com.sap.ndb.studio.lcm.upd.ui.internal.chkupd.smp.scvretriever.FileSizeUnit;
import com.sap.ndb.studio.lcm.upd.ui.internal.chkupd.smp.scvretriever.NewComponent;
import com.sap.ndb.studio.lcm.upd.ui.internal.chkupd.smp.scvretriever.OperatingSystem;
import com.sap.ndb.studio.lcm.upd.ui.internal.chkupd.smp.scvretriever.RetrieverException;
import com.sap.ndb.studio.lcm.upd.ui.internal.chkupd.smp.scvretriever.wsproxy.SWDCAPIFORHANADETDWNLOADResponse;
import com.sap.ndb.studio.lcm.upd.ui.internal.chkupd.smp.scvretriever.wsproxy.SWDCAPIFORHANASSCVERROR;
import com.sap.ndb.studio.lcm.upd.ui.internal.chkupd.smp.scvretriever.wsproxy.SWDCAPIFORHANASSCVRESLT;

import java.math.BigDecimal;
import java.util.List;

import org.junit.jupiter.api.Test;

/**
 * The answer of the component version service becomes, per requested component, the new versions
 * with their download files and the errors reported for it; entries for other components are
 * dropped.
 */
class IOConverterTest {

	/**
	 * The requested component, with number 111, name DB, release 2.00, the vendor, SP 45 and Linux
	 * x64; result rows are matched against these values.
	 */
	private static Component requested() {
		Component component = new Component();
		component.setPPMS("111"); //$NON-NLS-1$
		component.setName("DB"); //$NON-NLS-1$
		component.setRelease("2.00"); //$NON-NLS-1$
		component.setVendor("vendor.example"); //$NON-NLS-1$
		component.setSpLevel(45);
		component.setOperatingSystem(OperatingSystem.LINUX_X64);
		return component;
	}

	/**
	 * A raw result row. Only the number, the name and the URL vary between rows; every row offers
	 * SP 48 patch 2, above the requested SP 45, in a file of size 3 with unit "MB".
	 */
	private static SWDCAPIFORHANASSCVRESLT result(String ppms, String name, String url) {
		SWDCAPIFORHANASSCVRESLT result = new SWDCAPIFORHANASSCVRESLT();
		result.setCVNR(ppms);
		result.setPAKKTXT(name);
		result.setALETXT("2.00"); //$NON-NLS-1$
		result.setVENDOR("vendor.example"); //$NON-NLS-1$
		result.setPECGRSCIS("LINUX_X64"); //$NON-NLS-1$
		result.setSPLEVELIS(Integer.valueOf(48));
		result.setPATCHLEVELIS(Integer.valueOf(2));
		result.setFASTKEY("key-1"); //$NON-NLS-1$
		result.setFILENAME("DB48_2.zip"); //$NON-NLS-1$
		result.setFILESIZE(Integer.valueOf(3));
		result.setFILESIZEUNIT("MB"); //$NON-NLS-1$
		result.setCHANGEDON(new BigDecimal("20240102030405")); //$NON-NLS-1$
		result.setDLURL(url);
		return result;
	}

	/**
	 * Both tables are set before any row is added, so that getItem has a list to add to; error
	 * rows are added later by the caller.
	 */
	private static SWDCAPIFORHANADETDWNLOADResponse response(SWDCAPIFORHANASSCVRESLT... results) {
		SWDCAPIFORHANADETDWNLOADResponse response = new SWDCAPIFORHANADETDWNLOADResponse();
		response.setETSCVERROR(new SWDCAPIFORHANADETDWNLOADResponse.ETSCVERROR());
		response.setETSCVRESULT(new SWDCAPIFORHANADETDWNLOADResponse.ETSCVRESULT());
		for (SWDCAPIFORHANASSCVRESLT result : results) {
			response.getETSCVRESULT().getItem().add(result);
		}
		return response;
	}

	@Test
	void resultsAndErrorsAreSortedToTheirComponent() throws Exception {
		SWDCAPIFORHANADETDWNLOADResponse response = response(result("111", "DB", "https://downloads.example/1"), //$NON-NLS-1$ //$NON-NLS-2$ //$NON-NLS-3$
				// another component: neither its number nor its name, release and vendor match
				result("999", "OTHER", "https://downloads.example/2")); //$NON-NLS-1$ //$NON-NLS-2$ //$NON-NLS-3$
		SWDCAPIFORHANASSCVERROR error = new SWDCAPIFORHANASSCVERROR();
		error.setCVNR("111"); //$NON-NLS-1$
		// The test expects this byte code to convert to DOWNLOAD_OBJECT_NO_DOWNLOAD_PERMISSIONS,
		// as asserted below.
		error.setERRORCODE(Byte.valueOf((byte) 10));
		error.setERRORREASON("no permission"); //$NON-NLS-1$
		error.setSPLEVELIS(Integer.valueOf(48));
		error.setPATCHLEVELIS(Integer.valueOf(2));
		response.getETSCVERROR().getItem().add(error);

		// One requested component yields exactly one ComponentResult.
		List<ComponentResult> results = new IOConverter().convertToComponentResults(response, List.of(requested()));

		assertEquals(1, results.size());
		List<NewComponent> found = results.get(0).getNewComponents();
		// Only the "111" row is kept; the "999"/"OTHER" row matches neither by number nor by name,
		// release and vendor.
		assertEquals(1, found.size());
		NewComponent newComponent = found.get(0);
		// SP and patch levels come from the result row (48, 2), not from the request (45).
		assertEquals(48, newComponent.getSpLevel());
		assertEquals(2, newComponent.getPatchLevel());
		// The unit text "MB" becomes the FileSizeUnit constant.
		assertEquals(FileSizeUnit.MB, newComponent.getFileSizeUnit());
		assertEquals("https://downloads.example/1", newComponent.getDownloadURL().toString()); //$NON-NLS-1$
		assertEquals("DB48_2.zip", newComponent.getFileName()); //$NON-NLS-1$

		// The error row is attached to the same component, because its number is 111.
		List<ErrorComponent> errors = results.get(0).getErrorComponents();
		assertEquals(1, errors.size());
		assertEquals(ErrorCode.DOWNLOAD_OBJECT_NO_DOWNLOAD_PERMISSIONS, errors.get(0).getErrorCode());
		assertEquals("no permission", errors.get(0).getErrorText()); //$NON-NLS-1$
	}

	@Test
	void aDownloadAddressThatIsNoUrlIsRejected() {
		SWDCAPIFORHANADETDWNLOADResponse response = response(result("111", "DB", "not a url")); //$NON-NLS-1$ //$NON-NLS-2$ //$NON-NLS-3$
		// The bad address is reported as RetrieverException rather than as a URL parsing
		// exception.
		assertThrows(RetrieverException.class, () -> new IOConverter().convertToComponentResults(response, List.of(requested())));
	}
}
