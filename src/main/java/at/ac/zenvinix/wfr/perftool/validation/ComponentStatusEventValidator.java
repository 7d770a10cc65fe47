/*
 * Declares boolean checks for a component status event: validate() for the whole object and one
 * method per feature, from component type and status strings to timestamp and workflow.
 */
package at.ac.zenvinix.wfr.perftool.validation;

import at.ac.zenvinix.wfr.perftool.Workflow;

/**
 * A sample validator interface for {@link at.ac.zenvinix.wfr.perftool.ComponentStatusEvent}.
 */
public interface ComponentStatusEventValidator
{
  boolean validate();

  boolean validateOid(int value);
  boolean validateComponentType(String value);
  boolean validateNewStatus(String value);
  boolean validateOldStatus(String value);
  boolean validateTimestamp(long value);
  boolean validateTimestamp(int value);
  boolean validateWorkflow(Workflow value);
}
