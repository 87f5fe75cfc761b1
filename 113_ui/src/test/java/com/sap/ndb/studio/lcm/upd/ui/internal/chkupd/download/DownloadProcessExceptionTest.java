/*
 * Tests that a DownloadProcessException collects the download exceptions added to it. Its message
 * is its own text followed by each cause's message, all joined with ':', and it keeps both causes.
 * Its stack trace holds at least as many frames as the two causes together.
 */
package com.sap.ndb.studio.lcm.upd.ui.internal.chkupd.download;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertTrue;

import com.sap.ndb.studio.lcm.upd.ui.internal.chkupd.download.ex.DwnldNotEnoughSpaceException;
import com.sap.ndb.studio.lcm.upd.ui.internal.chkupd.download.ex.DwnldServerException;

import org.junit.jupiter.api.Test;

/**
 * A failed download process reports every download failure it collected.
 */
class DownloadProcessExceptionTest {

	@Test
	void collectsTheFailuresOfTheSingleDownloads() {
		DownloadProcessException process = new DownloadProcessException("Download failed"); //$NON-NLS-1$
		DownloadException space = new DwnldNotEnoughSpaceException("no space"); //$NON-NLS-1$
		DownloadException server = new DwnldServerException("server error 503"); //$NON-NLS-1$
		// Causes appear in the message in the order they were added: "no space" comes before
		// "server error 503".
		process.addCause(space);
		process.addCause(server);

		assertEquals("Download failed:no space:server error 503", process.getMessage()); //$NON-NLS-1$
		assertEquals(2, process.getCausedExceptions().size());
		// The check is ">=" rather than an exact sum, so frames of the process exception's own are
		// allowed in addition to those of the causes.
		assertTrue(process.getStackTrace().length >= space.getStackTrace().length + server.getStackTrace().length);
	}
}
