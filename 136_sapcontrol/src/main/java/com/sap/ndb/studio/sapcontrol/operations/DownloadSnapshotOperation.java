package com.sap.ndb.studio.sapcontrol.operations;

import com.sap.ndb.studio.sapcontrol.SAPControl;
import com.sap.ndb.studio.sapcontrol.SAPControlPlugin;
import com.sap.ndb.studio.sapcontrol.util.Base64;

import java.io.FileNotFoundException;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.OutputStream;

import javax.xml.soap.SOAPElement;
import javax.xml.soap.SOAPException;

/**
 * Download teh given hostcontrol snapshot
 * 
 */
public class DownloadSnapshotOperation extends SAPControlOperation {

	private static final String OPERATION = "ReadSnapshot";
	private static final String FILENAME = "filename";
	private static final String TAG_SNAPSHOT = "SNAPSHOT";

	/** name of the snapshot to download */
	private String snapshotName;
	
	/** the name of the local file to store the snapshot to */
	private String localFileName;

	/**
	 * Download teh given hostcontrol snapshot
	 * @param sc            - the hostcontrol SOAP Web service to execute the operation on
	 * @param snapshotName  - name of the snapshot to download
	 * @param localFileName - the name of the local file to store the snapshot to
	 */
	public DownloadSnapshotOperation(SAPControl sc, String snapshotName, String localFileName) {
		super(sc, OPERATION);
		this.snapshotName = snapshotName;
		this.localFileName = localFileName;
	}

	@Override
	protected void prepareOperation(SOAPElement operation) throws SOAPException {
		// set the parameter
		SOAPElement element = operation.addChildElement(FILENAME);
		element.setTextContent(snapshotName);
	}

	@Override
	protected void analyzeResult(SOAPElement body) { 
		// write the snapshot to the file
		OutputStream os = null;
		try {
			// The file is created or truncated before the response is examined. A missing or empty
			// SNAPSHOT element therefore leaves an empty local file.
			os = new FileOutputStream(localFileName);
			// get the SNAPSHOT element
			SOAPElement element = this.getElement(body, TAG_SNAPSHOT);
			if (element != null) {
				// get the base64 encoded snapshot
				String snapshot = element.getTextContent();
				// The whole base64 text is decoded in memory and written in one call.
				if (snapshot != null && !snapshot.isEmpty()) {
					// write the decoded snapshot
					os.write(Base64.decode(snapshot));
				} 
			}
		} catch (FileNotFoundException e) {
			// Failures are only logged and not rethrown, so callers are not told that the file was
			// not written.
			SAPControlPlugin.getLogger().log(e.getMessage(), e);
		} catch (IOException e) {
			SAPControlPlugin.getLogger().log(e.getMessage(), e);
		} finally {
			// Closed in finally so that the file handle is released even when writing fails.
			if (os != null) {
				try {
					os.close();
				} catch (IOException e) {
					SAPControlPlugin.getLogger().log(e.getMessage(), e);
				}
			}
		}
	}
}
