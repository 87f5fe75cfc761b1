/*
 * One column of the workflow chart, named by host and port and placed by its index. It keeps its
 * jobs as given, plus a merged view in which jobs that overlap in time are combined into
 * aggregated jobs, and it collects incoming and outgoing transactions.
 */
package com.sap.ndb.planviz.statistics.common.module.workflow;

import com.google.common.collect.Lists;
import com.sap.ndb.planviz.algorithm.Dual;
import com.sap.ndb.planviz.common.util.ColorUtil;
import com.sap.ndb.planviz.model.chart.IStatisticsGroup;
import com.sap.ndb.planviz.util.TimeUtil;

import java.sql.Timestamp;
import java.util.ArrayList;
import java.util.Collections;

import org.eclipse.swt.graphics.Color;

public class WorkflowGroup implements IStatisticsGroup {
  private final String host;
  private final int port;
  /**
   * idx sets both the column position (getX) and the background color.
   */
  private final int idx;

  private WorkflowJob[] jobs;
  private WorkflowAggregatedJob[] aggregatedJobs;
  private final ArrayList<WorkflowTransaction> inList = Lists.newArrayList();
  private final ArrayList<WorkflowTransaction> outList = Lists.newArrayList();

  public WorkflowGroup(String host, int port, int idx) {
    this.host = host;
    this.port = port;
    this.idx = idx;
  }

  @Override
  public String getName() {
    return getLocation();
  }

  public String getLocation() {
    // String.valueOf turns a null host into the text "null" rather than failing.
    return new StringBuilder(String.valueOf(host)).append(':').append(port).toString();
  }

  @Override
  public Color getColor() {
    return ColorUtil.getBackgroundColorForLocation(idx);
  }

  /**
   * The operator id is the host:port name, and WorkflowComposite matches it against operator
   * source ids.
   */
  @Override
  public String getOperatorId() {
    return getName();
  }

  @Override
  public int hashCode() {
    return host.hashCode() + port;
  }

  public int getX() {
    // Columns are 120 pixels wide, the same as the header labels; idx 2 starts at x 240.
    return idx * 120;
  }

  public WorkflowJob[] getJobs() {
    return jobs;
  }

  public WorkflowAggregatedJob[] getAggregatedJobs() {
    return aggregatedJobs;
  }

  /**
   * The raw array is kept as given, while a sorted copy is merged into aggregatedJobs.
   */
  public void setJobs(WorkflowJob[] jobs) {
    this.jobs = jobs;
    ArrayList<WorkflowJob> jobList = Lists.newArrayList(jobs);
    Collections.sort(jobList, new WorkflowJobComparator());
    ArrayList<WorkflowAggregatedJob> aggregatedJobList = mergeTimestamps(jobList);
    this.aggregatedJobs = aggregatedJobList.toArray(new WorkflowAggregatedJob[0]);
  }

  /* This magic algorithm will merge all jobs - which have the same start time or the joined bars
   * i.e. if one job ends before the next one starts but the end of the first is actually
   * later than the start of the second -> it means that the first job is "cut" by the start of the second
   * on the final representation...*/
  private ArrayList<WorkflowAggregatedJob> mergeTimestamps(ArrayList<WorkflowJob> jobList) {
    // Walks the sorted list, starting a chunk at i and growing it while the next job starts at the
    // chunk's start, at its end or before its end; the chunk's start and end are widened through
    // TimeUtil, so a chain of overlaps joins into one chunk. For example, A[0,5], B[3,8], C[10,12]
    // gives the chunk {A,B} and C on its own, because C starts after B ends.
    ArrayList<WorkflowAggregatedJob> ret = Lists.newArrayList();
    int sz = jobList.size();
    for (int i = 0; i < sz; ++i) {
      int chunkSize = 1;
      Timestamp chunkStart = jobList.get(i).getExecutionTime().getFirst();
      Timestamp chunkEnd = jobList.get(i).getExecutionTime().getSecond();
      for (int j = i + 1; j < sz; ++j) {
        if (chunkStart.equals(jobList.get(j).getExecutionTime().getFirst()) ||
            chunkEnd.equals(jobList.get(j).getExecutionTime().getFirst()) ||
            chunkEnd.after(jobList.get(j).getExecutionTime().getFirst())) {
          chunkSize++;
          chunkStart = TimeUtil.earlierTimestamp(chunkStart, jobList.get(j).getExecutionTime().getFirst());
          chunkEnd = TimeUtil.laterTimestamp(chunkEnd, jobList.get(j).getExecutionTime().getSecond());
        } else {
          break;
        }
      }
      if (chunkSize > 1) {
        ArrayList<WorkflowJob> jobs = Lists.newArrayList();
        // Removes the chunk's first chunkSize-1 jobs from the list, leaving the last one at index
        // i, which the outer ++i then steps past; sz follows the shrinking list.
        for (int j = 0; j < chunkSize - 1; ++j) {
          jobs.add(jobList.get(i));
          jobList.remove(i);
          sz--;
        }
        jobs.add(jobList.get(i));
        ret.add(new WorkflowAggregatedJob(jobs.toArray(new WorkflowJob[0]), new Dual<Timestamp>(chunkStart, chunkEnd)));
      } else {
        // A job that overlaps nothing is wrapped on its own.
        ret.add(new WorkflowAggregatedJob(jobList.get(i)));
      }
    }

    return ret;
  }

  public void addInTransaction(WorkflowTransaction transaction) {
    inList.add(transaction);
  }

  public void addOutTransaction(WorkflowTransaction transaction) {
    outList.add(transaction);
  }
}
