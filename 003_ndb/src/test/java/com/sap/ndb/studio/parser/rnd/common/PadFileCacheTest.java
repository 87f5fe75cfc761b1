package com.sap.ndb.studio.parser.rnd.common;

import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertNull;

import com.sap.ndb.studio.parser.rnd.ELogger;
import com.sap.ndb.studio.parser.rnd.ParserPlugin;
import com.sap.rnd.rndrt.IPadFileResolver;

import java.io.InputStream;
import java.lang.reflect.Field;
import java.util.concurrent.TimeUnit;

import org.eclipse.core.runtime.Plugin;
import org.junit.jupiter.api.BeforeAll;
import org.junit.jupiter.api.Test;

/**
 * An editor opened without grammar byte code: the failed load ends quietly, is neither cached nor
 * announced to the editors (which would re-parse and load again without end).
 */
class PadFileCacheTest {

	@BeforeAll
	static void quietLogger() throws Exception {
		Field logger = ParserPlugin.class.getDeclaredField("logger"); //$NON-NLS-1$
		logger.setAccessible(true);
		logger.set(null, new ELogger(new Plugin() {
		}) {
			@Override
			public void error(String message, Throwable t) {
			}
		});
	}

	@Test
	void failedLoadEndsWithoutCachingOrAnnouncing() throws Exception {
		IPadFileResolver resolver = new IPadFileResolver() {
			public String getRelease() {
				return "NO_PAD"; //$NON-NLS-1$
			}

			public InputStream getPadFileContent() {
				return null;
			}
		};
		assertNull(PadFileCache.getAsyncPadFileGivenResolver(resolver).get(10, TimeUnit.SECONDS));
		synchronized (PadFileCache.synchronizableObject) {
			assertFalse(PadFileCache.byteCodeByRelease.containsKey("NO_PAD")); //$NON-NLS-1$
		}
	}
}
