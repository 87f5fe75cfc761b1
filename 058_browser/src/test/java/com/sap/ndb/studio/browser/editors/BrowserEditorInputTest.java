package com.sap.ndb.studio.browser.editors;

import static org.junit.jupiter.api.Assertions.assertArrayEquals;
import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertNotEquals;
import static org.junit.jupiter.api.Assertions.assertNotNull;
import static org.junit.jupiter.api.Assertions.assertNull;

import java.net.URL;

import org.junit.jupiter.api.Test;

/**
 * What a browser editor opens: the page's URL with the request headers collected for it. An open
 * editor is found again for an input that asks for the same page.
 */
public class BrowserEditorInputTest {

	@Test
	public void collectsHeadersAndMatchesSamePage() throws Exception {
		URL url = new URL("https://hana.example.com:4300/sap/hana/xs/ide/"); //$NON-NLS-1$
		BrowserEditorInput input = new BrowserEditorInput(null, url, "init();", null); //$NON-NLS-1$

		// Headers given in two calls are appended, not replaced.
		input.setHeaders(new String[] { "Accept-Language: en" }); //$NON-NLS-1$
		input.setHeaders(new String[] { "X-Csrf-Token: Fetch", "Cache-Control: no-cache" }); //$NON-NLS-1$ //$NON-NLS-2$
		assertArrayEquals(new String[] { "Accept-Language: en", "X-Csrf-Token: Fetch", "Cache-Control: no-cache" }, //$NON-NLS-1$ //$NON-NLS-2$ //$NON-NLS-3$
				input.getHeaders());
		assertEquals("https://hana.example.com:4300", input.getHost()); //$NON-NLS-1$

		BrowserEditorInput same = new BrowserEditorInput(null, new URL(url.toString()), "init();", null); //$NON-NLS-1$
		same.setHeaders(input.getHeaders());
		assertEquals(input, same);

		same.setPostData("user=SYSTEM"); //$NON-NLS-1$
		assertNotEquals(input, same);

		// null clears the headers; a missing configuration is replaced by a default one.
		input.setHeaders(null);
		assertNull(input.getHeaders());
		assertNotNull(input.getConfiguration());
	}
}
