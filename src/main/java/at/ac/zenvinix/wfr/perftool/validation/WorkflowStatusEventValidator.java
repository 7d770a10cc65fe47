/*
 * Declares boolean checks for a workflow status event: validate() for the whole object and one
 * method per feature, including status strings, timestamp and parent workflow.
 */
package at.ac.zenvinix.wfr.perftool.validation;

import at.ac.zenvinix.wfr.perftool.Workflow;

/**
 * A sample validator interface for {@link at.ac.zenvinix.wfr.perftool.WorkflowStatusEvent}.
 */
public interface WorkflowStatusEventValidator
{
  boolean validate();

  boolean validateOid(int value);
  boolean validateNewStatus(String value);
  boolean validateOldStatus(String value);
  boolean validateTimestamp(int value);
  boolean validateTimestamp(long value);
  boolean validateParentWorkflow(Workflow value);
}
