package com.sap.ndb.studio.dwb.team.internal.util;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Collections;
import java.util.List;
import java.util.concurrent.CountDownLatch;
import java.util.concurrent.TimeUnit;

import org.eclipse.core.runtime.IProgressMonitor;
import org.junit.jupiter.api.Test;

/**
 * Tasks handed to a late worker are collected by id and performed together by one job once the
 * worker has been idle: queuing an id again replaces the waiting task but keeps its place, and
 * postRun receives the whole batch.
 */
class LateWorkerTest {

	/** Records its label when performed. */
	static class LabelTask extends Task {
		private final String label;
		private final List<String> performed;

		LabelTask(String id, String label, List<String> performed) {
			super(id);
			this.label = label;
			this.performed = performed;
		}

		@Override
		public void perform(IProgressMonitor optionalMonitor) {
			performed.add(label);
		}
	}

	@Test
	void performsQueuedTasksOnceInOneBatch() throws Exception {
		final List<String> performed = Collections.synchronizedList(new ArrayList<String>());
		final List<List<String>> batches = Collections.synchronizedList(new ArrayList<List<String>>());
		final CountDownLatch done = new CountDownLatch(1);

		LateWorker<LabelTask> worker = new LateWorker<LabelTask>("late worker test", 50) {
			@Override
			protected void postRun(Collection<LabelTask> tasksDone, IProgressMonitor optionalMonitor) {
				List<String> ids = new ArrayList<String>();
				for (LabelTask task : tasksDone) {
					ids.add(task.getId());
				}
				batches.add(ids);
				done.countDown();
			}
		};

		worker.doLater(new LabelTask("pkg/a.txt", "first a", performed));
		worker.doLater(new LabelTask("pkg/b.txt", "b", performed));
		worker.doLater(new LabelTask("pkg/a.txt", "second a", performed));

		assertTrue(done.await(20, TimeUnit.SECONDS), "the worker's job did not run");
		assertEquals(List.of("second a", "b"), performed);
		assertEquals(List.of(List.of("pkg/a.txt", "pkg/b.txt")), batches);
	}
}
