/*
 * Opens the main editor, in studio mode, for connection details carried as a map in the triggering
 * SWT event, by running an empty MetaJobUnit followed by the editor-opening job.
 */
package com.sap.ndb.planviz.plantrace.handler;

import com.sap.ndb.planviz.common.connection.PVConnectionContainer;
import com.sap.ndb.planviz.common.handler.UKAbstractHandler;
import com.sap.ndb.planviz.common.job.MetaJobUnit;
import com.sap.ndb.planviz.plantrace.job.OpenEditorJobUnit;

import java.sql.Connection;
import java.util.Map;

import org.eclipse.core.commands.ExecutionEvent;
import org.eclipse.core.commands.ExecutionException;
import org.eclipse.swt.widgets.Event;
import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

public class OpenEditorHandler extends UKAbstractHandler {

	private static final Logger logger = LoggerFactory.getLogger(OpenEditorHandler.class.getName());

	@Override
	public Object execute(ExecutionEvent event) throws ExecutionException {
		Object obj = event.getTrigger();

		if (obj instanceof Event) {
			Event eobj = (Event) obj;

			// The event data must be a Map; a key it lacks gives null for that value.
			@SuppressWarnings("unchecked")
			Map<String, Object> conInfo = (Map<String, Object>) eobj.data;

			String hostName = (String) conInfo.get("host_name");
			String instanceName = (String) conInfo.get("instance_name");
			String instanceNumber = (String) conInfo.get("instance_number");
			String userName = (String) conInfo.get("user_name");
			Connection conn = (Connection) conInfo.get("connection");

			try {
				// Constructor order is host, instance number, user, instance name, connection,
				// which differs from the order the values were read.
				PVConnectionContainer container = new PVConnectionContainer(hostName, instanceNumber, userName, instanceName, conn);

				MetaJobUnit meta = new MetaJobUnit(null);
				OpenEditorJobUnit openEditorJobUnit = new OpenEditorJobUnit("Opening main editor", container, true);
				meta.setNext(openEditorJobUnit);
				run("Connecting...", meta);
			} catch (Exception e) {
				// Any failure while building the container or starting the job goes to the
				// inherited handleException with this class's logger.
				handleException(e, logger);
			}
		}

		return null;
	}
}
