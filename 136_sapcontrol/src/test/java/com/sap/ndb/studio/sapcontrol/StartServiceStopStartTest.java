package com.sap.ndb.studio.sapcontrol;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertTrue;

import com.sap.ndb.studio.sapcontrol.enums.START_STOP_OPTION;
import com.sap.ndb.studio.sapcontrol.enums.STATE_COLOR;
import com.sap.ndb.studio.sapcontrol.operations.GetProcessListOperation;
import com.sap.ndb.studio.sapcontrol.operations.GetSystemInstanceListOperation;

import org.junit.jupiter.api.Test;

/**
 * Recovery (job 8) stops the system through the start service, waits until its processes report
 * stopped and runs the recovery script: SAPControl opens on the instance's port, reads the
 * instance (whose host commands need the administrator's sign-in), stops it, sees the processes
 * stopped and starts it again.
 */
class StartServiceStopStartTest {

	@Test
	void systemIsStoppedAndStartedThroughTheStartService() throws Exception {
		int instance = 91;
		sapcontrol.service.StartService.main(new String[] { String.valueOf(instance), "TST" }); //$NON-NLS-1$
		SAPControl control = new SAPControl(SAPControl.createURL("localhost", instance, false, false), //$NON-NLS-1$
				new SAPControlCredentials("tstadm", "secret")); //$NON-NLS-1$ //$NON-NLS-2$
		control.open();
		assertTrue(control.getProtectedMethods().contains(SAPControl.METHOD.OS_EXECUTE));
		assertEquals("TST", control.getSystemName()); //$NON-NLS-1$
		assertEquals(instance, control.getInstanceNumber());
		GetSystemInstanceListOperation.SystemInstance systemInstance = control.getSystemInstanceList().iterator().next();
		assertEquals(STATE_COLOR.SAP_CONTROL_GREEN, systemInstance.getDispStatus());

		control.stopSystem(START_STOP_OPTION.SAP_CONTROL_ALL_INSTANCES, null, 300, 100);
		for (GetProcessListOperation.Process process : control.getProcessList()) {
			assertEquals("Stopped", process.getTextStatus()); //$NON-NLS-1$
		}
		assertTrue(control.osExecute("/usr/sap/TST/HDB91/HDBSettings.sh recoverSys.py --silent --command=\"RECOVER DATA ALL\" --semaphoreOnly", //$NON-NLS-1$
				false, 0, null).getExitCode().equals("0")); //$NON-NLS-1$
		assertEquals(STATE_COLOR.SAP_CONTROL_GREEN, control.getProcessList().iterator().next().getDispStatus());
		control.close();
	}
}
