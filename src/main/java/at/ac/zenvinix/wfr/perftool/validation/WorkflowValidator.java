/*
 * Declares boolean checks for a workflow: validate() for the whole object and one method per
 * feature, covering its ids, uuid, name, activity list, top-level activity and the three event
 * lists.
 */
package at.ac.zenvinix.wfr.perftool.validation;

import at.ac.zenvinix.wfr.perftool.Activity;
import at.ac.zenvinix.wfr.perftool.ComponentStatusEvent;
import at.ac.zenvinix.wfr.perftool.DeviceInstanceStatusEvent;
import at.ac.zenvinix.wfr.perftool.WorkflowStatusEvent;

import org.eclipse.emf.common.util.EList;

/**
 * A sample validator interface for {@link at.ac.zenvinix.wfr.perftool.Workflow}.
 */
public interface WorkflowValidator
{
  boolean validate();

  boolean validateOid(int value);
  boolean validateWfid(long value);
  /**
   * Java binds an int argument to this overload and a long argument to the one above.
   */
  boolean validateWfid(int value);
  boolean validateUuid(String value);
  boolean validateName(String value);
  boolean validateActivities(EList<Activity> value);
  boolean validateToplevelActivity(Activity value);
  boolean validateStatusEvents(EList<WorkflowStatusEvent> value);
  boolean validateDeviceEvents(EList<DeviceInstanceStatusEvent> value);
  boolean validateComponentEvents(EList<ComponentStatusEvent> value);
}
